/*
 * Splits grid items, grouped by grid style, into fixed-size pages and shows each page as a
 * fragment in a ViewPager. Each page lays its items out in a RecyclerView grid sized to fit the
 * page. The outer object holds the shared settings: each style's data in the order it was added,
 * the column and row counts, the target ratio, the layout direction and the listener. The pager
 * adapter and the fragments read these settings straight from the outer object. Setup needs this
 * order: create, then addPageData once per style, then setGrid, which requires the data and
 * computes the page count, then initPager or resetPager to install a fresh adapter.
 */
package com.ZaldeVan.Custom.pager;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ZaldeVan.GridItem;
import com.photocollageart2016.collage2016.R;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.callback.GridStyleListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GridMultiFramePager
{
    public static final String TAG = "GridMultiFramePager";

    /**
     * Bundle key under which getItem stores a page's item list and the page fragment reads it
     * back.
     */
    private static final String FRAME_DATA_KEY = "FRAME_DATA";
    private FragmentManager fragmentManager;
    private Context context;

    GridStyleListener listener;

    private ViewPager viewPager;
    /**
     * Items for each grid style. Keys are unique, because addPageData throws before storing a
     * duplicate style.
     */
    private Map<Integer, List<GridItem>> pageData;
    /**
     * Style keys in the order they were added. A HashMap keeps no order, so getItem walks this
     * list to decide which style fills the next page.
     */
    private ArrayList<Integer> styles;
    FramePagerAdapter pagerAdapter;

    /**
     * Target aspect ratio for the image box in each cell. While either value is 0, onGlobalLayout
     * computes no scaled size and passes 0 for both.
     */
    private int ratioWidth = 0;
    private int ratioHeight = 0;

    private int columns = 0;
    private int rows = 0;
    private int pageCount = 0;
    /**
     * Equal to columns * rows once setGrid has run. This is the most items one page can hold.
     */
    private int itemsPerPage = 0;

    /**
     * Both flags are copied into each page's GridLayoutManager when that page's view is created.
     */
    private boolean reverseLayout = false;
    private boolean stackFromEnd = false;

    /**
     * Sets only the context, fragment manager and ViewPager; everything else comes from the
     * chained setters that follow.
     */
    private static GridMultiFramePager create(Context context, FragmentManager fm, ViewPager viewPager)
    {
        GridMultiFramePager pager = new GridMultiFramePager();
        pager.context = context;
        pager.fragmentManager = fm;
        pager.viewPager = viewPager;
        return pager;
    }

    /**
     * Creates the map and the order list together on first use, so styles and pageData always hold
     * the same keys. The duplicate check runs before either is changed.
     */
    private GridMultiFramePager addPageData(int gridStyle, List<GridItem> data)
    {
        if(pageData == null)
        {
            pageData = new HashMap<>();
            styles = new ArrayList<>();
        }

        if(pageData.containsKey(gridStyle)) throw new RuntimeException("Don't add duplicate keys");

        pageData.put(gridStyle, data);
        styles.add(gridStyle);
        return this;
    }

    /**
     * Set Required item size in order to calculate the scale down size
     * from the original size
     * @param setWidth  Specify width has required
     * @param setHeight Specify height has required
     */
    private GridMultiFramePager setRatio(int setWidth, int setHeight)
    {
        this.ratioWidth = setWidth;
        this.ratioHeight = setHeight;
        return this;
    }

    /**
     * Must run after addPageData, because the page count comes from the item counts already
     * stored. Each style gets its own pages, so each style's count is rounded up separately and
     * the results are added. For example, a 4x2 grid holds 8 items per page, so styles with 20 and
     * 0 items give 3 + 0 = 3 pages. The sum is added to pageCount, which starts at zero.
     */
    private GridMultiFramePager setGrid(int col, int row)
    {
        if(pageData == null) throw new RuntimeException("You must call addStyleAndData() method first.");

        this.columns = col;
        this.rows = row;
        this.itemsPerPage = columns * rows;

        int size = pageData.size();
        Set<Map.Entry<Integer, List<GridItem>>> entrySet = pageData.entrySet();
        for(Map.Entry<Integer, List<GridItem>> entry : entrySet)
        {
            int gridStyle = entry.getKey();
            List<GridItem> item = pageData.get(gridStyle);
            int items = item.size();

            // 11 / 6 = 1.83 -> 2 page
            // 5 / 6 = 0.83 -> 1 page
            pageCount += (int) Math.ceil( (float)items / (float)itemsPerPage);
        }

        // Letting the pager keep up to pageCount pages on each side of the current one means no
        // page is destroyed and rebuilt while scrolling. The sequential page building in getItem
        // depends on this.
        viewPager.setOffscreenPageLimit(pageCount);
        return this;
    }

    /**
     * The listener is read when each page's view is created and is then handed to that page's
     * FrameAdapter, so it must be set before pages are built.
     */
    private GridMultiFramePager setListener(GridStyleListener listener)
    {
        this.listener = listener;
        return this;
    }

    private GridMultiFramePager setReverseLayout(boolean reverse)
    {
        this.reverseLayout = reverse;
        return this;
    }

    private GridMultiFramePager setStackFromEnd(boolean stackEnd)
    {
        this.stackFromEnd = stackEnd;
        return this;
    }

    /**
     * Adds a page-change listener, then installs a new adapter and shows the first page.
     */
    private void initPager()
    {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public final void onPageSelected(int position)
            {
                if(pagerAdapter != null && listener != null)
                {
                    Integer curStyle = pagerAdapter.getStyleForPage(position);
                }
            }

            @Override
            public final void onPageScrollStateChanged(int state) {}
            @Override
            public final void onPageScrolled(int position, float scrollOffset, int positionOffsetPixels) {}
        });

        viewPager.setAdapter(null);
        // A new adapter starts with itemIndex, styleIndex and pageStyles empty, so paging restarts
        // at the first item of the first style.
        pagerAdapter = new FramePagerAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * Only adds a page-change listener and leaves the current adapter in place.
     */
    private void attachPageListener()
    {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public final void onPageSelected(int position)
            {
                if(pagerAdapter != null && listener != null)
                {
                    Integer curStyle = pagerAdapter.getStyleForPage(position);
                }
            }

            @Override
            public final void onPageScrollStateChanged(int state) {}
            @Override
            public final void onPageScrolled(int position, float scrollOffset, int positionOffsetPixels) {}
        });
    }

    /**
     * Same as initPager except that it first removes every page-change listener on the ViewPager,
     * so repeated resets leave exactly one listener from this class.
     */
    private void resetPager()
    {
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public final void onPageSelected(int position)
            {
                if(pagerAdapter != null && listener != null)
                {
                    Integer curStyle = pagerAdapter.getStyleForPage(position);
                }
            }

            @Override
            public final void onPageScrollStateChanged(int state) {}
            @Override
            public final void onPageScrolled(int position, float scrollOffset, int positionOffsetPixels) {}
        });

        viewPager.setAdapter(null);
        pagerAdapter = new FramePagerAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * Builds pages by taking the current style's items in chunks of itemsPerPage. itemIndex is the
     * next unread item within the current style, and styleIndex is the current position in styles.
     * Both carry over from one getItem call to the next. pageStyles records which style each built
     * page came from.
     */
    public final class FramePagerAdapter extends FragmentStatePagerAdapter
    {
        private final String TAG = "GridMultiFramePager";
        private List<GridItem> currentItems;
        private int itemIndex = 0;
        private int styleIndex = 0;

        private Map<Integer, Integer> pageStyles = new HashMap<>();

        public FramePagerAdapter(FragmentManager fm)
        {
            super(fm);
            Logger.debug(TAG, "MAX PAGE: " + pageCount);
            Logger.debug(TAG, "MAX ITEM ON PAGE: " + itemsPerPage);
        }

        /**
         * Scans the pages built so far. A page that has not been built yet yields 1.
         */
        public final int getStyleForPage(int page)
        {
            Set<Map.Entry<Integer, Integer>> entrySet = pageStyles.entrySet();
            for(Map.Entry<Integer, Integer> entry : entrySet)
            {
                int key = entry.getKey();
                if(key == page)
                {
                    return entry.getValue();
                }
            }

            return 1;
        }

        /**
         * The position is used only to record the page's style. The content comes from the running
         * indexes. Example with 8 items per page, style A holding 10 items and style B holding 3:
         * the first call takes A[0..7]; the second takes A[8..9] and moves on to B; the third
         * takes B[0..2]. A page therefore never mixes styles, and the last page of a style can be
         * partly filled.
         */
        @Override
        public final Fragment getItem(int position)
        {
            Logger.debug(TAG, "PAGE: " + position);

            if(pageData == null || pageData.isEmpty())
                return null;

            // A style with no items has no page of its own.
            while (pageData.get(styles.get(styleIndex)).isEmpty()) styleIndex++;
            currentItems = pageData.get(styles.get(styleIndex));
            pageStyles.put(position, styles.get(styleIndex));

            int itemSize = currentItems.size();
            List<GridItem> items = new ArrayList<>();
            // Exclusive end of this page's slice. The loop also stops early at the end of the
            // style's list.
            int offset = itemIndex + itemsPerPage;

            for (int i = itemIndex; i < offset; i++)
            {
                if(i >= itemSize) break;

                GridItem gridItem = currentItems.get(i);
                items.add(gridItem);
                // Advancing the shared index per copied item lets the next call resume where this
                // page stopped.
                itemIndex++;
            }

            // Indicate that the style has changes
            if(itemIndex >= itemSize)
            {
                // Reset item index to start over
                itemIndex = 0;

                // Move to next grid style
                styleIndex++;
                Logger.debug(TAG, ">>> NEXT GRID STYLE");
            }

            Bundle bundle = new Bundle();
            // The list is an ArrayList, so the cast to Serializable holds.
            bundle.putSerializable(FRAME_DATA_KEY, (Serializable) items);

            Logger.debug(TAG, "ITEM ITEM: " + items.size());

            GridPageFragment fragment = new GridPageFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public final int getCount() {
            // Fixed by setGrid, so it matches the number of chunks getItem will produce.
            return pageCount;
        }
    }

    /**
     * The fragment is used to display grid item on a page
     */
    public final class GridPageFragment extends Fragment
    {
        private static final String TAG = "GridMultiFramePager";

        private FrameAdapter adapter;
        private View rootView;
        private RecyclerView recyclerView;
        private RelativeLayout pageLayout;
        /**
         * This page's items, read back from the arguments that getItem set.
         */
        private List<GridItem> frameItems;

        @Override
        public final void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Nullable
        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState)
        {
            // Only inflates the layout and finds the RecyclerView. Setup waits for onViewCreated.
            rootView = inflater.inflate(R.layout.fragment_grid_page, container, false);
            recyclerView = (RecyclerView)rootView.findViewById(R.id.recycler_view);
            return rootView;
        }

        @Override
        public final void onViewCreated(View rootView, @Nullable Bundle savedInstanceState)
        {
            super.onViewCreated(rootView, savedInstanceState);

            final Context context = getActivity();

            // The span count is the outer column count. Rows matter only for sizing the cells
            // below.
            GridLayoutManager layoutManager = new GridLayoutManager(context, columns);
            layoutManager.setReverseLayout(reverseLayout);
            layoutManager.setStackFromEnd(stackFromEnd);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(false);

            frameItems = (List<GridItem>) getArguments().getSerializable(FRAME_DATA_KEY);
            // The adapter starts empty. Items are added in the first layout pass, because the cell
            // size needs the RecyclerView's measured width and height.
            adapter = new FrameAdapter(context, recyclerView);
            adapter.setListener(listener);
            recyclerView.setAdapter(adapter);

            Logger.debug(TAG, "LIST FRAME: " + frameItems.size());

            // Runs after layout, when getWidth and getHeight return the real size of the
            // RecyclerView.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    int defaultMargin = getResources().getDimensionPixelSize(R.dimen.default_margin);
                    int recyclerWidth = recyclerView.getWidth();
                    int recyclerHeight = recyclerView.getHeight();

                    // Each cell gets an equal share of the RecyclerView minus one margin. For
                    // example, a width of 1080 with 3 columns and a 16 px margin gives 360 - 16 =
                    // 344.
                    int itemWidth = (recyclerWidth / columns) - defaultMargin;
                    int itemHeight = (recyclerHeight / rows) - defaultMargin;

                    int scaleWidth = 0, scaleHeight = 0;
                    // Fits the largest box of the target ratio inside the cell. For example, a 3:4
                    // ratio in a 344x500 cell gives min(114.67, 125) = 114.67, so the box is
                    // 344x459.
                    if(ratioWidth > 0 && ratioHeight > 0)
                    {
                        float scaleSize = Math.min(
                                (float)itemWidth / ratioWidth,
                                (float)itemHeight / ratioHeight);

                        scaleWidth = Math.round(ratioWidth * scaleSize);
                        scaleHeight = Math.round(ratioHeight * scaleSize);
                    }

                    // Passes the cell size and the fitted box size along with the items. The
                    // adapter sets its sizes before it rebinds.
                    adapter.loadItems(frameItems, itemWidth, itemHeight, scaleWidth, scaleHeight);
                    // Only the first layout pass is needed
                    DirectoryUtils.removeGlobalLayoutListener(recyclerView, this);

                    Rect rect = new Rect();
                    recyclerView.getGlobalVisibleRect(rect);
                    Logger.debug(TAG, "RECT RECT: " + rect.left);
                }
            });
        }

        /**
         * Returns the style of the page's first item, or the first registered style when the page
         * has no item list.
         */
        private int resolveGridStyle()
        {
            int gridStyle = 0;
            if(frameItems != null)
            {
                GridItem firstItem = frameItems.get(0);
                gridStyle = firstItem.getGridStyle();
            } else gridStyle = styles.get(0);

            return gridStyle;
        }

        /**
         * Repeats the argument read and adapter setup from onViewCreated without the layout pass.
         * loadItems is never called here, so the adapter stays empty.
         */
        private void bindFrames()
        {
            frameItems = (List<GridItem>) getArguments().getSerializable(FRAME_DATA_KEY);
            adapter = new FrameAdapter(getActivity(), recyclerView);
            adapter.setListener(listener);
            recyclerView.setAdapter(adapter);

            Logger.debug(TAG, "LIST FRAME: " + frameItems.size());
        }

        /**
         * Holds one page's items and the sizes given by loadItems. Each bind sizes the cell and
         * the image and then loads the thumbnail.
         */
        final class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameHolder>
        {
            private List<GridItem> items;
            private RecyclerView recyclerView;
            private Context context;

            GridStyleListener listener;

            /**
             * All four sizes stay 0 until loadItems runs, which happens after the first layout
             * pass.
             */
            private int frameWidth = 0;
            private int frameHeight = 0;
            private int imageWidth = 0;
            private int imageHeight = 0;

            public FrameAdapter(Context context, RecyclerView recyclerView)
            {
                this.context = context;
                this.items = new ArrayList<>();
                this.recyclerView = recyclerView;
            }

            public final void setListener(GridStyleListener listener)
            {
                this.listener = listener;
            }

            /**
             * Stores the sizes before notifying, so the rebind uses them. Items are appended
             * rather than replaced, so two calls show both lists.
             */
            public final void loadItems(List<GridItem> itemMore, int setFrameWidth, int setFrameHeight, int setImageWidth, int setImageHeight)
            {
                frameWidth = setFrameWidth;
                frameHeight = setFrameHeight;
                imageWidth = setImageWidth;
                imageHeight = setImageHeight;

                if(items == null)
                    items = new ArrayList<>();
                items.addAll(itemMore);
                notifyDataSetChanged();
            }

            @Override
            public final long getItemId(int position) {
                return super.getItemId(position);
            }

            private FrameHolder inflateHolder(ViewGroup parent)
            {
                final LayoutInflater inflater = LayoutInflater.from(context);
                View rootView = inflater.inflate(R.layout.item_grid_frame, parent, false);
                return new FrameHolder(rootView);
            }

            private void bindItem(
                    final FrameHolder holder,
                    final int position)
            {
                GridItem item = items.get(position);

                int scaleWidth = imageWidth / 3 * 2;
                int scaleHeight = imageHeight / 3 * 2;

                holder.imageView.getLayoutParams().width = scaleWidth;
                holder.imageView.getLayoutParams().height = scaleHeight;

                holder.frameLayout.getLayoutParams().width = frameWidth;
                holder.frameLayout.getLayoutParams().height = frameHeight;

                DirectoryUtils.loadImage(context, holder.imageView, item.getThumbPath());

                holder.frameLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        holder.frameLayout.setSelected(true);
                        if(listener != null)
                        {
                            listener.onIndexSelected(position);
                        }
                    }
                });
            }

            @Override
            public final int getItemCount()
            {
                return items.size();
            }

            @Override
            public final FrameHolder onCreateViewHolder(ViewGroup parent, int viewType)
            {
                final LayoutInflater inflater = LayoutInflater.from(context);
                View rootView = inflater.inflate(R.layout.item_grid_frame, parent, false);
                return new FrameHolder(rootView);
            }

            @Override
            public final void onBindViewHolder(final FrameHolder holder, final int position)
            {
                GridItem item = items.get(position);

                // The image takes two thirds of the fitted box. The division happens first, so 459
                // becomes 459 / 3 * 2 = 306, and 344 becomes 114 * 2 = 228.
                int scaleWidth = imageWidth / 3 * 2;
                int scaleHeight = imageHeight / 3 * 2;

                holder.imageView.getLayoutParams().width = scaleWidth;
                holder.imageView.getLayoutParams().height = scaleHeight;

                // The whole cell is set to the size computed in onGlobalLayout.
                holder.frameLayout.getLayoutParams().width = frameWidth;
                holder.frameLayout.getLayoutParams().height = frameHeight;

                DirectoryUtils.loadImage(context, holder.imageView, item.getThumbPath());

                // Marks the tapped cell selected and reports the adapter position captured at bind
                // time. That position counts from the start of this page, not across all pages.
                holder.frameLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        holder.frameLayout.setSelected(true);
                        if(listener != null)
                        {
                            listener.onIndexSelected(position);
                        }
                    }
                });
            }

            /**
             * Looks up the cell's container and image view once, so later binds reuse them.
             */
            final class FrameHolder extends RecyclerView.ViewHolder
            {
                RelativeLayout frameLayout;
                ImageView imageView;

                public FrameHolder(View itemView)
                {
                    super(itemView);

                    frameLayout = (RelativeLayout)itemView.findViewById(R.id.frame_layout);
                    imageView = (ImageView)itemView.findViewById(R.id.image_view);
                }
            }
        }
    }
}
