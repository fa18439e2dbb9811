/*
 * Arranges photos as a collage inside this FrameLayout. For a chosen item count and layout index
 * it computes pixel rectangles, inflates one CollageItemContainer per rectangle into a child
 * container found by tag, and clips each container with a path chosen from the rectangle's shape
 * mode. setupCollage has to run first, because it stores the activity, sizes the view, finds the
 * container and border views and creates the TemplateLayout whose bounds the rectangles come from.
 * Rectangles pass from createItemRects through applyEdgeFactors into applySpaceToItem and
 * applyPathShape, and each PathShape stays on its container as the view tag for later spacing and
 * corner changes. The collage mode and the item event listener go into SharedState, the listener
 * keeps selectedItem current, and a Handler repeats zoom or rotate steps on that item until the
 * matching stop method removes them.
 */
package com.CyreZa;

import com.photocollageart2016.collage2016.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.Logger;
import com.CyreZa.customview.CollageItemContainer;
import com.CyreZa.customview.ViewBorder;
import com.CyreZa.enums.CollageType;
import com.CyreZa.enums.RotateDirection;
import com.CyreZa.enums.ShapeType;
import com.CyreZa.enums.ZoomDirection;
import com.CyreZa.layout.ColumnLayout;
import com.CyreZa.layout.GridLayout;
import com.CyreZa.layout.MosaicLayout;
import com.CyreZa.layout.PrimaryLayout;
import com.CyreZa.layout.RadialLayout;
import com.CyreZa.layout.SecondaryLayout;
import com.CyreZa.layout.ShapePaths;
import com.CyreZa.layout.StackLayout;
import com.CyreZa.layout.TemplateLayout;
import com.CyreZa.layout.WaveLayout;
import com.CyreZa.listener.ItemEventListener;
import com.CyreZa.listener.ScaleListener;
import com.CyreZa.shapes.PathShape;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class ManagerCollage extends FrameLayout {

    private final String logTag = "ManagerCollage";
    private Activity activity;
    /**
     * Raw percentage last passed to setCollageScale or setSize, kept before clamping; the view's
     * actual scale factor is not stored here.
     */
    private int size = 0;
    /**
     * Corner radius in pixels handed to every item and to the border; setupCollage resets it to 0
     * in PHOTO_COLLAGE mode, and RECT shapes read it when their path is rebuilt.
     */
    private int corner = 0;
    /**
     * Spacing in pixels between items. In PHOTO_COLLAGE mode setupCollage derives it from the view
     * size, for example size 1200 gives maxProgressSpace 100 and space 10. applyPathShape doubles
     * it when shrinking the inner path of HEART, CIRCLE and RECT items.
     */
    private int space = 0;
    /**
     * Upper limits for spacing and corner values, set in setupCollage as a twelfth and a quarter
     * of the collage size; callers read them through the getters.
     */
    private int maxProgressSpace = 0;
    private int maxProgressCorner = 0;
    /**
     * Parent that receives every inflated item; it stays null until setupCollage finds it by tag,
     * so adding items before that call fails.
     */
    private FrameLayout containerLayout;
    /**
     * Holds the live item views in the same order as itemRects, so container i is always
     * positioned from rectangle i. Entries are appended by addItemContainers and changeItemCount
     * and removed only by changeItemCount.
     */
    private ArrayList<CollageItemContainer> itemContainers = new ArrayList<>();
    /**
     * Latest list returned by createItemRects; for one item it is the very list owned by
     * collageLayout, not a copy.
     */
    private ArrayList<PathShape> itemRects;
    /**
     * Supplies layoutWidth and layoutHeight, the bounds every rectangle is computed from; it is
     * replaced whenever the collage size changes.
     */
    private TemplateLayout collageLayout;
    /**
     * Item that flip, rotate, zoom and setItemBitmap act on; set by the listener's onItemSelected
     * or by setCollageItemContainerIsSelected, and null until one of them runs.
     */
    private CollageItemContainer selectedItem;
    private int backgroundColor = Color.WHITE;
    private Bitmap backgroundBitmap = null;
    /**
     * Overlay that draws the border and background; looked up only in PHOTO_COLLAGE mode, so in
     * PHOTO_FRAME mode it stays null unless setViewBorder supplies one, and every use here checks
     * for null.
     */
    private ViewBorder viewBorder;
    /**
     * Scale values reported to the ScaleListener on touch down and touch up.
     */
    private final float pressedScale = 0.7f;
    private final float releasedScale = 1.0f;
    private ScaleListener callback;
    /**
     * Number of item rectangles the current layout has; createItemRects overwrites it on every
     * call, along with indexDefine.
     */
    private int totalItems = 2;
    private int indexDefine = 0;
    /**
     * Collage bounds in pixels, used by isPointInside to tell shared edges from outer edges and by
     * loadBitmap as the target size for decoding.
     */
    private float width = 0;
    private float height = 0;
    public static final float DEFAULT_SPACE_RATIO = 0.02f;
    public static final int DEFAULT_TOTAL_ITEMS = 2;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs this view; the zoom and rotate runnables run there.
     */
    private Handler handler = new Handler();
    private RotateDirection rotateMode;

    private ZoomDirection zoomMode;
    /**
     * Applies one zoom step, in or out by zoomMode, then reposts itself, so the loop runs until
     * stopZoom removes it. With animDelay 10 that is at most about 100 steps a second. It keeps
     * reposting even while no item is selected.
     */
    private Runnable zoomRunnable = new Runnable() {
        @Override
        public void run() {
            if (selectedItem != null) {
                if (zoomMode == ZoomDirection.ZOOM_IN) {
                    selectedItem.zoomIn();
                } else {
                    selectedItem.zoomOut();
                }
            }
            scheduleZoom();
        }
    };
    /**
     * Delay in milliseconds between repeated zoom or rotate steps.
     */
    private int animDelay = 10;
    /**
     * Same self-reposting pattern as zoomRunnable, rotating left for ROTATE_L and right for any
     * other mode, until stopRotate removes it.
     */
    private Runnable rotateRunnable = new Runnable() {
        @Override
        public void run() {
            if (selectedItem != null) {
                if (rotateMode == RotateDirection.ROTATE_L) {
                    selectedItem.rotateLeft();
                } else {
                    selectedItem.rotateRight();
                }
            }
            scheduleRotate();
        }
    };

    /**
     * The constructors only pass through to FrameLayout; every collage field stays at its default
     * until setupCollage runs.
     */
    public ManagerCollage(@NonNull Context context) {
        super(context);
    }

    public ManagerCollage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ManagerCollage(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static final float MAX_PROGRESS_VALUE = 10000f;

    /**
     * Builds a PHOTO_FRAME layout with the given count and index using the current space and
     * corner. The count and index must be stored before addItemContainers, because createItemRects
     * reads them from the fields.
     */
    private void setupPhotoFrame(int totalItems, int indexDefine) {
        Logger.error(logTag, "\n");
        Logger.error(logTag, "PhotoFrame");
        Logger.error(logTag, "totalCollageItemContainer = " + totalItems);
        Logger.error(logTag, "indexDefineCollage = " + indexDefine);
        Logger.error(logTag, "\n");

        setTotalCollageItemContainer(totalItems);
        setIndexDefineCollage(indexDefine);
        addItemContainers();
        setSpaceAllViewItemCollage(space);
        setCornerAllViewItemCollage(corner);
    }

    /**
     * Builds one container per image path and loads each image into the container with the same
     * index. With a single image, spacing and corner are skipped so that photo fills the whole
     * frame.
     */
    private void fillCollage(ArrayList<String> imageList) {
        setTotalCollageItemContainer(imageList.size());
        addItemContainers();
        if (totalItems != 1) {
            setSpaceAllViewItemCollage(space);
            setCornerAllViewItemCollage(corner);
            if (viewBorder != null) {
                viewBorder.setSpace(space);
                viewBorder.setCorner(corner);
            }
        }
        // Called only after the containers exist, since setItemBitmaps walks itemContainers and
        // reads the path list at the same index.
        setItemBitmaps(imageList);
    }

    /**
     * Main setup entry. The view must already have layout params, for instance from inflation
     * inside a parent, because the size is written into them. In PHOTO_COLLAGE mode the item count
     * comes from the size of bitmaps, not from totalCollageItemContainer. In PHOTO_FRAME mode the
     * given count is used and no images are loaded.
     */
    public final void setupCollage(Activity activity, int size, ArrayList<String> bitmaps, int totalCollageItemContainer, int indexDefineCollage, CollageType mode, ScaleListener scaleChangeCallback) {
        this.activity = activity;
        this.callback = scaleChangeCallback;
        this.totalItems = totalCollageItemContainer;
        this.indexDefine = indexDefineCollage;
        // Forces a square size; width and height are then read back from the params so they match
        // the view.
        getLayoutParams().width = size;
        getLayoutParams().height = size;

        this.width = getLayoutParams().width;
        this.height = getLayoutParams().height;

        // The container is located by tag, so a layout without a view carrying this tag leaves
        // containerLayout null and item creation fails.
        containerLayout = (FrameLayout) findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");

        // The template is built from the same square size, so rectangle bounds equal the view
        // bounds.
        collageLayout = new TemplateLayout(getLayoutParams().width, getLayoutParams().height);

        // The shared mode is read later by setItemsVisibility and relayoutItems.
        SharedState.mode = mode;

        // The listener is installed before any item is created, so items made below can report
        // touches at once.
        setOnTouchViewItemCollage();

        if (mode == CollageType.PHOTO_COLLAGE) {
            String TAG = "TAG";

            int sizeContainer = size;

            // Example: a size of 1080 gives maxProgressSpace 90, maxProgressCorner 270 and a
            // starting space of 9, with corner 0.
            maxProgressSpace = sizeContainer / 12;
            maxProgressCorner = sizeContainer / 4;

            corner = 0;
            space = maxProgressSpace / 10;

            Logger.error(logTag, "totalCollageItemContainer = " + totalCollageItemContainer);
            Logger.error(logTag, "maxProgressSpace = " + maxProgressSpace);
            Logger.error(logTag, "maxProgressCorner = " + maxProgressCorner);
            Logger.error(logTag, "corner = " + corner);
            Logger.error(logTag, "space = " + space);
            Logger.error(logTag, ">>>>>>>>>>>>>>>>>>>>>>>>>");

            // The border is looked up by tag and sized to match the collage before its bitmaps are
            // allocated, so it covers the same square.
            viewBorder = (ViewBorder) findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_BORDER");
            viewBorder.getLayoutParams().width = sizeContainer;
            viewBorder.getLayoutParams().height = sizeContainer;
            viewBorder.initBitmaps(sizeContainer, sizeContainer);
            viewBorder.setCorner(corner);
            viewBorder.setSpace(space);

            Logger.error(TAG, "ABC" + sizeContainer + " " + sizeContainer);

            // Overrides the count with the number of images; indexDefine keeps the value passed
            // in.
            setTotalCollageItemContainer(bitmaps.size());
            addItemContainers();
            // A single item gets no spacing or rounding, so it covers the full collage.
            if (totalItems != 1) {
                setSpaceAllViewItemCollage(space);
                setCornerAllViewItemCollage(corner);
                if (viewBorder != null) {
                    viewBorder.setSpace(space);
                    viewBorder.setCorner(corner);
                }
            }
            setItemBitmaps(bitmaps);
        } else if (mode == CollageType.PHOTO_FRAME) {
            Logger.error(logTag, "\n");
            Logger.error(logTag, "PhotoFrame");
            Logger.error(logTag, "totalCollageItemContainer = " + totalCollageItemContainer);
            Logger.error(logTag, "indexDefineCollage = " + indexDefineCollage);
            Logger.error(logTag, "\n");

            // Count and index are stored before addItemContainers because createItemRects takes
            // them from the fields. Space and corner keep their current values, which are 0 on a
            // first call.
            setTotalCollageItemContainer(totalCollageItemContainer);
            setIndexDefineCollage(indexDefineCollage);
            addItemContainers();
            setSpaceAllViewItemCollage(space);
            setCornerAllViewItemCollage(corner);
        }
    }

    /**
     * Replaces the shared listener with one bound to this collage. Item start is passed to the
     * callback as onScaleEnd and item end as onScaleStart. Touch down and up send the pressed and
     * released scales. Every callback call is skipped while no ScaleListener is set.
     */
    public void setOnTouchViewItemCollage() {
        SharedState.current = new ItemEventListener() {
            @Override
            public void onItemStart() {
                if (callback != null) {
                    callback.onScaleEnd();
                }
            }

            @Override
            public void onTouch(final MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP are reported; moves and cancels send nothing.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (callback != null) {
                        callback.onScale(pressedScale);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (callback != null) {
                        callback.onScale(releasedScale);
                    }
                }
            }

            @Override
            public void onItemSelected(CollageItemContainer view) {
                // The callback scale is reset only when selection moves to a different item;
                // tapping the selected item again leaves it.
                if (selectedItem != null && selectedItem != view && callback != null) {
                    callback.onScaleReset();
                }

                selectedItem = view;
                // Refreshes the item icons so that only the new selection shows its controls.
                setItemsVisibility(View.VISIBLE);
            }

            @Override
            public void onItemEnd() {
                if (callback != null) {
                    callback.onScaleStart();
                }
            }
        };
    }

    /**
     * Does nothing when the size is unchanged. Otherwise it stores the new size, which may be
     * non-square unlike setupCollage, builds a new template from it and repositions the existing
     * items with the current layout index.
     */
    public final void resizeCollage(final int biggestSide, int mHeight) {
        if (width != biggestSide || height != mHeight) {

            width = biggestSide;
            height = mHeight;
            getLayoutParams().width = biggestSide;
            getLayoutParams().height = mHeight;

            width = biggestSide;
            height = mHeight;
            collageLayout = new TemplateLayout(width, height);

            relayoutItems(indexDefine);
        }
    }

    /**
     * Takes a percentage and scales the whole view, so the layout size stays the same. Example: 50
     * gives 0.5, while 5 gives 0.05, which is raised to the floor of 0.1. The border receives the
     * raw percentage.
     */
    public final void setCollageScale(final int scale) {
        size = scale;
        float finalScale = scale / 100f;
        if (finalScale < 0.1f) {
            finalScale = 0.1f;
        }

        setScaleX(finalScale);
        setScaleY(finalScale);

        if (viewBorder != null) {
            viewBorder.setSize(scale);
            viewBorder.refresh();
        }

        Logger.error(logTag, "sizeChange size = " + getWidth() * finalScale);
    }

    /**
     * Acts only in PHOTO_COLLAGE mode with a selected item. Every other item has its icons hidden,
     * the selected one is shown, and passing View.GONE then hides the selected item's icons too;
     * any other value leaves them visible.
     */
    public final void setItemsVisibility(int visibility) {
        if (selectedItem == null || SharedState.mode != CollageType.PHOTO_COLLAGE) {
            return;
        }

        for (CollageItemContainer item : itemContainers) {
            if (item != selectedItem) {
                item.setIconVisibility(View.GONE, true);
            }
        }
        selectedItem.setIconVisibility(View.VISIBLE, false);
        if (visibility == View.GONE) {
            selectedItem.setIconVisibility(View.GONE, false);
        }
    }

    /**
     * The radius is always stored, but views change only when there is more than one item; with a
     * single item the stored value is used by later path rebuilds.
     */
    public final void applyCorner(final int radius) {
        corner = radius;
        if (totalItems != 1) {
            setCornerAllViewItemCollage(corner);
            if (viewBorder != null) {
                viewBorder.setCorner(corner);
                viewBorder.refresh();
            }
        }
    }

    /**
     * Unlike applyCorner, the border gets the new spacing even when there is only one item, while
     * the item views are resized only when there are several.
     */
    public final void applySpace(final int spacing) {
        space = spacing;
        if (totalItems != 1) {
            setSpaceAllViewItemCollage(space);
        }
        if (viewBorder != null) {
            viewBorder.setSpace(space);
            viewBorder.refresh();
        }
    }

    /**
     * Returns rectangles in pixels, with x1 and y1 as the position and x2 and y2 as the width and
     * height, as the callers use them. It also stores total and index in the fields. Counts 1 and
     * 2 are built here; counts 3 to 9 go to a layout class each. Any other count, or an index
     * outside 1 to 15 for two items, returns null.
     */
    private ArrayList<PathShape> createItemRects(int total, int index) {
        this.totalItems = total;
        this.indexDefine = index;

        ArrayList<PathShape> ratios = null;
        // One item covers the whole template. The template's own list is cleared first so repeated
        // calls don't add duplicates, and that list itself is returned.
        if (total == 1) {
            collageLayout.items.clear();
            collageLayout.itemX = 0.0f;
            collageLayout.itemY = 0.0f;
            collageLayout.itemWidth = collageLayout.layoutWidth;
            collageLayout.itemHeight = collageLayout.layoutHeight;
            collageLayout.currentItem = new PathShape(collageLayout.itemIndex, collageLayout.itemX, collageLayout.itemY, collageLayout.itemWidth, collageLayout.itemHeight);
            collageLayout.items.add(collageLayout.currentItem);
            ratios = collageLayout.items;
        } else if (total == 2) {
            collageLayout.items.clear();
            // A new SecondaryLayout is made on each call from the current template size, so its
            // list starts with only this layout's two items.
            SecondaryLayout layout = new SecondaryLayout(collageLayout.layoutWidth, collageLayout.layoutHeight);
            layout.items.clear();
            // Index 1 splits left and right; for a 1000 by 1000 collage that gives (0, 0, 500,
            // 1000) and (500, 0, 500, 1000).
            if (index == 1) {
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth / 2.0f;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.itemIndex = 1;
                layout.itemX = layout.layoutWidth / 2.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth / 2.0f;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                ratios = layout.items;
            } else if (index == 2) {
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight / 2.0f;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.itemIndex = 1;
                layout.itemX = 0.0f;
                layout.itemY = layout.layoutHeight / 2.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight / 2.0f;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                ratios = layout.items;
            } else if (index == 3) {
                layout.unitWidth = layout.layoutWidth / 3.0f;
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.unitWidth * 2.0f;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.itemIndex = 1;
                layout.itemX = layout.unitWidth * 2.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.unitWidth;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                ratios = layout.items;
            } else if (index == 4) {
                layout.unitHeight = layout.layoutHeight / 3.0f;
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.unitHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.itemIndex = 1;
                layout.itemX = 0.0f;
                layout.itemY = layout.unitHeight;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.unitHeight * 2.0f;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                ratios = layout.items;
            } else if (index == 5) {
                // Layouts 5 to 12: a full background item with an inset rectangle on top
                layout.unitWidth = 0.0f;
                layout.unitHeight = 0.0f;
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.itemIndex = 1;
                // Example at 1000 by 1000: unitWidth 500, margin 50, so the inset square is (50,
                // 50, 450, 450) in the top-left quarter, drawn over the full background item.
                layout.unitWidth = layout.layoutWidth / 2.0f;
                layout.itemX = layout.unitWidth / 10.0f;
                layout.itemY = layout.itemX;
                layout.itemWidth = layout.unitWidth - layout.itemX;
                layout.itemHeight = layout.itemWidth;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.currentItem.setMode(ShapeType.RECT);
                layout.items.add(layout.currentItem);
                ratios = layout.items;
            } else if (index == 6) {
                layout.unitWidth = 0.0f;
                layout.unitHeight = 0.0f;
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.unitWidth = layout.layoutWidth / 2.0f;
                layout.itemIndex = 1;
                layout.itemX = layout.unitWidth / 10.0f;
                layout.itemY = layout.itemX;
                layout.itemWidth = layout.unitWidth - layout.itemX;
                layout.itemHeight = layout.itemWidth;
                // The square is computed exactly as for index 5 and only its x is moved to the
                // half line, giving (500, 50, 450, 450) at 1000 wide.
                layout.itemX = layout.unitWidth;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.currentItem.setMode(ShapeType.RECT);
                layout.items.add(layout.currentItem);
                ratios = layout.items;
            } else if (index == 7) {
                layout.unitWidth = 0.0f;
                layout.unitHeight = 0.0f;
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.unitWidth = layout.layoutWidth / 2.0f;
                layout.itemIndex = 1;
                layout.itemX = layout.unitWidth / 10.0f;
                layout.itemY = layout.itemX;
                layout.itemWidth = layout.unitWidth - layout.itemX;
                layout.itemHeight = layout.itemWidth;
                // Same square with its y moved down to the half line, giving (50, 500, 450, 450)
                // at 1000 by 1000.
                layout.itemY = layout.unitWidth;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.currentItem.setMode(ShapeType.RECT);
                layout.items.add(layout.currentItem);
                ratios = layout.items;
            } else if (index == 8) {
                layout.unitWidth = 0.0f;
                layout.unitHeight = 0.0f;
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                float halfWidth = layout.layoutWidth / 2.0f;
                layout.itemIndex = 1;
                layout.itemX = halfWidth / 10.0f;
                layout.itemY = layout.itemX;
                layout.itemWidth = halfWidth - layout.itemX;
                layout.itemHeight = layout.itemWidth;
                // Both x and y move to half the width, placing the square in the bottom-right
                // quarter at (500, 500, 450, 450); y uses the width, so the collage is assumed
                // square here.
                layout.itemX = halfWidth;
                layout.itemY = halfWidth;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.currentItem.setMode(ShapeType.RECT);
                layout.items.add(layout.currentItem);
                ratios = layout.items;
            } else if (index == 9) {
                layout.unitWidth = 0.0f;
                layout.unitHeight = 0.0f;
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.itemIndex = 1;
                // Top band: at 1000 by 1000 the margin is 100, giving (100, 100, 800, 400), with
                // the height running to the vertical middle.
                layout.itemX = layout.layoutWidth / 10.0f;
                layout.itemY = layout.itemX;
                layout.itemWidth = layout.layoutWidth - layout.itemX * 2.0f;
                layout.itemHeight = layout.layoutHeight / 2.0f - layout.itemY;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.currentItem.setMode(ShapeType.RECT);
                layout.items.add(layout.currentItem);
                ratios = layout.items;
            } else if (index == 10) {
                layout.unitWidth = 0.0f;
                layout.unitHeight = 0.0f;
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.itemIndex = 1;
                // Left band: at 1000 by 1000 this gives (100, 100, 400, 800), reaching the
                // horizontal middle.
                layout.itemX = layout.layoutWidth / 10.0f;
                layout.itemY = layout.itemX;
                layout.itemWidth = layout.layoutWidth / 2.0f - layout.itemX;
                layout.itemHeight = layout.layoutHeight - layout.itemY * 2.0f;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.currentItem.setMode(ShapeType.RECT);
                layout.items.add(layout.currentItem);
                ratios = layout.items;
            } else if (index == 11) {
                layout.unitWidth = 0.0f;
                layout.unitHeight = 0.0f;
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.itemIndex = 1;
                // Bottom band starting at the vertical middle; the bottom margin reuses the x
                // margin, giving (100, 500, 800, 400) at 1000 by 1000.
                layout.itemX = layout.layoutWidth / 10.0f;
                layout.itemY = layout.layoutHeight / 2.0f;
                layout.itemWidth = layout.layoutWidth - layout.itemX * 2.0f;
                layout.itemHeight = layout.layoutHeight / 2.0f - layout.itemX;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.currentItem.setMode(ShapeType.RECT);
                layout.items.add(layout.currentItem);
                ratios = layout.items;
            } else if (index == 12) {
                layout.unitWidth = 0.0f;
                layout.unitHeight = 0.0f;
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.itemIndex = 1;
                layout.itemX = layout.layoutWidth / 10.0f;
                layout.itemY = layout.itemX;
                layout.itemWidth = layout.layoutWidth / 2.0f - layout.itemX;
                layout.itemHeight = layout.layoutHeight - layout.itemY * 2.0f;
                // The left-band size from index 10 is kept, and x moves to the middle, giving
                // (500, 100, 400, 800) at 1000 by 1000.
                layout.itemX = layout.layoutWidth / 2.0f;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.currentItem.setMode(ShapeType.RECT);
                layout.items.add(layout.currentItem);
                ratios = layout.items;
            } else if (index == 13) {
                // Layouts 13 to 15: a full background item with a centered shape on top
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.itemIndex = 1;
                // The heart takes four fifths of each side and is centred, for example 800 by 800
                // at (100, 100) in a 1000 square. It is built as a local shape, so currentItem
                // still refers to the background item.
                layout.itemWidth = layout.layoutWidth / 5.0f * 4.0f;
                layout.itemHeight = layout.layoutHeight / 5.0f * 4.0f;
                layout.itemX = (layout.layoutWidth - layout.itemWidth) / 2.0f;
                layout.itemY = (layout.layoutHeight - layout.itemHeight) / 2.0f;
                PathShape shape = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                shape.setMode(ShapeType.HEART);
                layout.items.add(shape);
                ratios = layout.items;
            } else if (index == 14) {
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.itemIndex = 1;
                // The circle takes three fifths and is centred, 600 at (200, 200) for 1000. It is
                // disabled, so applyEdgeFactors leaves it alone and applySpaceToItem scales it
                // slightly instead of adding padding.
                layout.itemWidth = layout.layoutWidth / 5.0f * 3.0f;
                layout.itemHeight = layout.layoutHeight / 5.0f * 3.0f;
                layout.itemX = (layout.layoutWidth - layout.itemWidth) / 2.0f;
                layout.itemY = (layout.layoutHeight - layout.itemHeight) / 2.0f;
                PathShape shape = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                shape.setMode(ShapeType.CIRCLE);
                shape.disable();
                layout.items.add(shape);
                ratios = layout.items;
            } else if (index == 15) {
                layout.itemIndex = 0;
                layout.itemX = 0.0f;
                layout.itemY = 0.0f;
                layout.itemWidth = layout.layoutWidth;
                layout.itemHeight = layout.layoutHeight;
                layout.currentItem = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                layout.items.add(layout.currentItem);
                layout.itemIndex = 1;
                // The centred rectangle is half of each side, 500 at (250, 250) for 1000.
                layout.itemWidth = layout.layoutWidth / 2.0f;
                layout.itemHeight = layout.layoutHeight / 2.0f;
                layout.itemX = (layout.layoutWidth - layout.itemWidth) / 2.0f;
                layout.itemY = (layout.layoutHeight - layout.itemHeight) / 2.0f;
                PathShape shape = new PathShape(layout.itemIndex, layout.itemX, layout.itemY, layout.itemWidth, layout.itemHeight);
                shape.setMode(ShapeType.RECT);
                layout.items.add(shape);
                ratios = layout.items;
            }
        } else if (total == 3) {
            collageLayout.items.clear();
            // Counts 3 to 9 each get a new layout object built from the template bounds, and its
            // createLayout result for the index is returned; the template's list is cleared but
            // not used for the result.
            ratios = new PrimaryLayout(collageLayout.layoutWidth, collageLayout.layoutHeight).createLayout(index);
        } else if (total == 4) {
            collageLayout.items.clear();
            ratios = new ColumnLayout(collageLayout.layoutWidth, collageLayout.layoutHeight).createLayout(index);
        } else if (total == 5) {
            collageLayout.items.clear();
            ratios = new RadialLayout(collageLayout.layoutWidth, collageLayout.layoutHeight).createLayout(index);
        } else if (total == 6) {
            collageLayout.items.clear();
            ratios = new StackLayout(collageLayout.layoutWidth, collageLayout.layoutHeight).createLayout(index);
        } else if (total == 7) {
            collageLayout.items.clear();
            ratios = new MosaicLayout(collageLayout.layoutWidth, collageLayout.layoutHeight).createLayout(index);
        } else if (total == 8) {
            collageLayout.items.clear();
            ratios = new WaveLayout(collageLayout.layoutWidth, collageLayout.layoutHeight).createLayout(index);
        } else if (total == 9) {
            collageLayout.items.clear();
            ratios = new GridLayout(collageLayout.layoutWidth, collageLayout.layoutHeight).createLayout(index);
        }

        return ratios;
    }

    /**
     * Builds rectangles for the current count and index and appends one new container per
     * rectangle; containers already in the list are kept, so the list grows on each call. Each
     * container is placed, given edge factors and a clip path, and tagged with its rectangle.
     */
    private void addItemContainers() {
        Logger.error(logTag, "addItemCollage_To_LayoutListViewItemCollage is call totalCollageItemContainer = " + totalItems + " indexDefineCollage = " + indexDefine);

        itemRects = createItemRects(totalItems, indexDefine);

        int size = itemRects.size();

        PathShape ratio;

        LayoutInflater inflater = LayoutInflater.from(activity);

        for (int i = 0; i < size; i++) {
            // Inflated without a root, so the view has no layout params until addView gives it
            // FrameLayout defaults; adding first lets the width and height lines below work.
            CollageItemContainer viewItemCollage = (CollageItemContainer) inflater.inflate(R.layout.item_collage, null);
            viewItemCollage.findViews();
            containerLayout.addView(viewItemCollage);
            ratio = itemRects.get(i);
            // The rectangle's x2 and y2 become the size and x1 and y1 the position.
            viewItemCollage.getLayoutParams().width = (int) ratio.getX2();
            viewItemCollage.getLayoutParams().height = (int) ratio.getY2();
            viewItemCollage.setX(ratio.getX1());
            viewItemCollage.setY(ratio.getY1());
            // Edge factors must be set before the tag is stored, because applySpaceToItem later
            // reads them from the tag to size the padding.
            ratio = applyEdgeFactors(ratio);
            applyPathShape(viewItemCollage, ratio);
            // The tag keeps the PathShape; applySpaceToItem and setCornerAllViewItemCollage cast
            // it back, so every container must carry one.
            viewItemCollage.setTag(ratio);
            itemContainers.add(viewItemCollage);
        }

        if (viewBorder != null) {
            // The border gets the full container list so it can draw around each item.
            viewBorder.setListItemCollage(itemContainers);
        }
    }

    /**
     * Sets the container's clip path by shape mode, using the container's current layout size.
     * HEART, CIRCLE and RECT also set the spacing and a second path shrunk by twice the spacing;
     * most other modes set one path from ShapePaths with the container passed in. Many cases also
     * set the border's draw type and scale, so when several items do this, the last one processed
     * decides the border. Unlisted modes get a null path and no border shape.
     */
    private void applyPathShape(CollageItemContainer item, PathShape ratio) {
        int type = ratio.getMode();
        float w = item.getLayoutParams().width;
        float h = item.getLayoutParams().height;

        // Clears any point list left from an earlier shape before the new path is built.
        item.getImageViewCollage().setListPointOfPath(null);

        // For these three shapes the inner path is smaller by twice the spacing; with space 10 a
        // 450 by 450 item gets a 430 by 430 inner path, and every one of them turns the border
        // shape off.
        switch (type) {
            case ShapeType.HEART:
                item.setSpace(space * 2);
                item.setPathDefine(ShapePaths.squarePath(w, h));
                item.setPathDefineWithCorner(ShapePaths.squarePath(w - space * 2, h - space * 2));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(ShapeType.NONE);
                }

                break;
            case ShapeType.CIRCLE:
                item.setSpace(space * 2);
                item.setPathDefine(ShapePaths.circlePath(w, h, Path.Direction.CW));
                item.setPathDefineWithCorner(ShapePaths.circlePath(w - space * 2, h - space * 2, Path.Direction.CW));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(ShapeType.NONE);
                }

                break;
            // Of the three shapes, only RECT passes the corner radius into its path, so corner
            // changes reach its outline here.
            case ShapeType.RECT:
                item.setSpace(space * 2);
                item.setPathDefine(ShapePaths.rectPath(w, h, corner, Path.Direction.CW));
                item.setPathDefineWithCorner(ShapePaths.rectPath(w - space * 2, h - space * 2, corner, Path.Direction.CW));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(ShapeType.NONE);
                }

                break;
            case ShapeType.PATH_RECT:
                item.setPathDefine(ShapePaths.trianglePath(w, h, item));
                break;
            case ShapeType.PATH_2_1:
                item.setPathDefine(ShapePaths.triangle2Path(w, h, item));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_2_1);
                    // A scale of 1 and 1 draws the border type as it is.
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_2_2:
                item.setPathDefine(ShapePaths.triangle3Path(w, h, item));
                break;
            case ShapeType.PATH_2_3:
                item.setPathDefine(ShapePaths.triangle4Path(w, h, item));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_2_3);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_2_4:
                item.setPathDefine(ShapePaths.triangle5Path(w, h, item));
                break;
            case ShapeType.PATH_2_5:
                item.setPathDefine(ShapePaths.triangle6Path(w, h, item));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_2_3);
                    // Reuses the PATH_2_3 border type with an x scale of -1.
                    viewBorder.applyScale(-1f, 1f);
                }

                break;
            case ShapeType.PATH_2_6:
                item.setPathDefine(ShapePaths.triangle7Path(w, h, item));

                break;
            case ShapeType.PATH_2_7:
                item.setPathDefine(ShapePaths.triangle8Path(w, h, item));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_2_7);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_2_8:
                item.setPathDefine(ShapePaths.triangle9Path(w, h, item));
                break;
            case ShapeType.PATH_2_9:
                item.setPathDefine(ShapePaths.triangle10Path(w, h, item));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_2_7);
                    // Reuses the PATH_2_7 border type with an x scale of -1.
                    viewBorder.applyScale(-1f, 1f);
                }

                break;
            case ShapeType.PATH_2_10:
                item.setPathDefine(ShapePaths.triangle11Path(w, h, item));
                break;
            case ShapeType.PATH_2_11:
                item.setPathDefine(ShapePaths.triangle12Path(w, h, item));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_2_11);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_2_12:
                item.setPathDefine(ShapePaths.triangle13Path(w, h, item));
                break;
            case ShapeType.HEXAGON_SHAPE_2:
                item.setPathDefine(ShapePaths.hexagonPath(w, h, item));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(ShapeType.HEXAGON_SHAPE_2);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.HEXAGON_SHAPE_7:
                item.setPathDefine(ShapePaths.hexagon2Path(w, h, item));
                break;
            case ShapeType.PATH_3_1:
                item.setPathDefine(ShapePaths.pentagonPath(w, h, item));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_1);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_3_2:
                item.setPathDefine(ShapePaths.pentagon2Path(w, h, item));
                break;
            case ShapeType.PATH_3_3:
                item.setPathDefine(ShapePaths.pentagon3Path(w, h, item));
                break;
            case ShapeType.PATH_3_4:
                item.setPathDefine(ShapePaths.pentagon4Path(w, h, item));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_1);
                    // Reuses the PATH_3_1 border type with a y scale of -1.
                    viewBorder.applyScale(1f, -1f);
                }
                break;
            case ShapeType.PATH_3_5:
                item.setPathDefine(ShapePaths.pentagon5Path(w, h, item));
                break;
            case ShapeType.PATH_3_6:
                item.setPathDefine(ShapePaths.pentagon6Path(w, h, item));
                break;
            case ShapeType.PATH_3_7:
                item.setPathDefine(ShapePaths.pentagon7Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_7);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_3_8:
                item.setPathDefine(ShapePaths.pentagon8Path(w, h, item));
                break;
            case ShapeType.PATH_3_9:
                item.setPathDefine(ShapePaths.pentagon9Path(w, h, item));
                break;
            case ShapeType.PATH_3_10:
                item.setPathDefine(ShapePaths.pentagon10Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_7);
                    // Reuses the PATH_3_7 border type with an x scale of -1.
                    viewBorder.applyScale(-1f, 1f);
                }
                break;
            case ShapeType.PATH_3_11:
                item.setPathDefine(ShapePaths.pentagon11Path(w, h, item));

                break;
            case ShapeType.PATH_3_12:
                item.setPathDefine(ShapePaths.pentagon12Path(w, h, item));

                break;
            case ShapeType.PATH_3_13:
                item.setPathDefine(ShapePaths.pentagon13Path(w, h, item));
                break;
            case ShapeType.PATH_3_14:
                item.setPathDefine(ShapePaths.pentagon14Path(w, h, item));

                break;
            case ShapeType.PATH_3_15:
                item.setPathDefine(ShapePaths.pentagon15Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_15);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_3_16:
                item.setPathDefine(ShapePaths.pentagon16Path(w, h, item));
                break;
            case ShapeType.PATH_3_17:
                item.setPathDefine(ShapePaths.pentagon17Path(w, h, item));
                break;
            case ShapeType.PATH_3_18:
                item.setPathDefine(ShapePaths.pentagon18Path(w, h, item));

                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_18);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_3_19:
                item.setPathDefine(ShapePaths.pentagon19Path(w, h, item));
                break;
            case ShapeType.PATH_3_20:
                item.setPathDefine(ShapePaths.pentagon20Path(w, h, item));
                break;
            case ShapeType.PATH_3_21:
                item.setPathDefine(ShapePaths.pentagon21Path(w, h, item));

                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_21);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_3_22:
                item.setPathDefine(ShapePaths.pentagon22Path(w, h, item));

                break;
            case ShapeType.PATH_3_23:
                item.setPathDefine(ShapePaths.pentagon23Path(w, h, item));
                break;
            case ShapeType.PATH_3_24:
                item.setPathDefine(ShapePaths.pentagon24Path(w, h, item));

                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_24);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_3_25:
                item.setPathDefine(ShapePaths.pentagon25Path(w, h, item));
                break;
            case ShapeType.PATH_3_26:
                item.setPathDefine(ShapePaths.pentagon26Path(w, h, item));
                break;
            case ShapeType.PATH_3_27:
                item.setPathDefine(ShapePaths.pentagon27Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_27);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_3_28:
                item.setPathDefine(ShapePaths.pentagon28Path(w, h, item));
                break;
            case ShapeType.PATH_3_29:
                item.setPathDefine(ShapePaths.pentagon29Path(w, h, item));
                break;
            case ShapeType.PATH_3_30:
                item.setPathDefine(ShapePaths.pentagon30Path(w, h, item));

                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_30);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_3_31:
                item.setPathDefine(ShapePaths.pentagon31Path(w, h, item));
                break;
            case ShapeType.PATH_3_32:
                item.setPathDefine(ShapePaths.pentagon32Path(w, h, item));
                break;
            case ShapeType.PATH_3_33:
                item.setPathDefine(ShapePaths.pentagon33Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_33);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_3_34:
                item.setPathDefine(ShapePaths.pentagon34Path(w, h, item));
                break;
            case ShapeType.PATH_3_35:
                item.setPathDefine(ShapePaths.pentagon35Path(w, h, item));
                break;
            case ShapeType.PATH_3_36:
                item.setPathDefine(ShapePaths.pentagon36Path(w, h, item));

                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_36);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_3_37:
                item.setPathDefine(ShapePaths.pentagon37Path(w, h, item));

                break;
            case ShapeType.PATH_3_38:
                item.setPathDefine(ShapePaths.pentagon38Path(w, h, item));
                break;
            case ShapeType.PATH_3_39:
                item.setPathDefine(ShapePaths.pentagon39Path(w, h, item));

                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_39);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_3_40:
                item.setPathDefine(ShapePaths.pentagon40Path(w, h, item));

                break;
            case ShapeType.PATH_3_41:
                item.setPathDefine(ShapePaths.pentagon41Path(w, h, item));
                break;
            case ShapeType.PATH_3_42:
                item.setPathDefine(ShapePaths.pentagon42Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_42);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_3_43:
                item.setPathDefine(ShapePaths.pentagon43Path(w, h, item));
                break;
            case ShapeType.PATH_3_44:
                item.setPathDefine(ShapePaths.pentagon44Path(w, h, item));

                break;
            case ShapeType.PATH_3_45:
                item.setPathDefine(ShapePaths.pentagon45Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_42);
                    // Reuses the PATH_3_42 border type with an x scale of -1.
                    viewBorder.applyScale(-1f, 1f);
                }
                break;
            case ShapeType.PATH_3_46:
                item.setPathDefine(ShapePaths.pentagon46Path(w, h, item));
                break;
            case ShapeType.PATH_3_47:
                item.setPathDefine(ShapePaths.pentagon47Path(w, h, item));
                break;
            case ShapeType.PATH_3_48:
                item.setPathDefine(ShapePaths.pentagon48Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_48);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_3_49:
                item.setPathDefine(ShapePaths.pentagon49Path(w, h, item));
                break;
            case ShapeType.PATH_3_50:
                item.setPathDefine(ShapePaths.pentagon50Path(w, h, item));
                break;
            case ShapeType.PATH_3_51:
                item.setPathDefine(ShapePaths.pentagon51Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_48);
                    // Reuses the PATH_3_48 border type with an x scale of -1.
                    viewBorder.applyScale(-1f, 1f);
                }
                break;
            case ShapeType.PATH_3_52:
                item.setPathDefine(ShapePaths.pentagon52Path(w, h, item));
                break;
            case ShapeType.PATH_3_53:
                item.setPathDefine(ShapePaths.pentagon53Path(w, h, item));

                break;
            case ShapeType.PATH_3_54:
                item.setPathDefine(ShapePaths.pentagon54Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_54);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_3_55:
                item.setPathDefine(ShapePaths.pentagon55Path(w, h, item));
                break;
            case ShapeType.PATH_3_56:
                item.setPathDefine(ShapePaths.pentagon56Path(w, h, item));
                break;
            case ShapeType.PATH_3_57:
                item.setPathDefine(ShapePaths.pentagon57Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_54);
                    // Reuses the PATH_3_54 border type with a y scale of -1.
                    viewBorder.applyScale(1f, -1f);
                }
                break;
            case ShapeType.PATH_3_58:
                item.setPathDefine(ShapePaths.pentagon58Path(w, h, item));

                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_58);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_3_59:
                item.setPathDefine(ShapePaths.pentagon59Path(w, h, item));
                break;
            case ShapeType.PATH_3_60:
                item.setPathDefine(ShapePaths.pentagon60Path(w, h, item));
                break;
            case ShapeType.PATH_3_61:
                item.setPathDefine(ShapePaths.pentagon61Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_3_61);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_3_62:
                item.setPathDefine(ShapePaths.pentagon62Path(w, h, item));
                break;
            case ShapeType.PATH_3_63:
                item.setPathDefine(ShapePaths.pentagon63Path(w, h, item));
                break;
            case ShapeType.PATH_4_1:
                item.setPathDefine(ShapePaths.quadrilateralPath(w, h, item));
                break;
            case ShapeType.PATH_4_2:
                item.setPathDefine(ShapePaths.quadrilateral2Path(w, h, item));
                break;
            case ShapeType.PATH_4_3:
                item.setPathDefine(ShapePaths.quadrilateral3Path(w, h, item));
                break;
            case ShapeType.PATH_4_4:
                item.setPathDefine(ShapePaths.quadrilateral4Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_4_4);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_4_5:
                item.setPathDefine(ShapePaths.quadrilateral5Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_4_5);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_4_6:
                item.setPathDefine(ShapePaths.quadrilateral6Path(w, h, item));
                break;
            case ShapeType.PATH_4_7:
                item.setPathDefine(ShapePaths.quadrilateral7Path(w, h, item));
                break;
            case ShapeType.PATH_4_8:
                item.setPathDefine(ShapePaths.quadrilateral8Path(w, h, item));
                break;
            case ShapeType.PATH_4_9:
                item.setPathDefine(ShapePaths.quadrilateral9Path(w, h, item));
                break;
            case ShapeType.PATH_4_10:
                item.setPathDefine(ShapePaths.quadrilateral10Path(w, h, item));
                break;
            case ShapeType.PATH_4_11:
                item.setPathDefine(ShapePaths.quadrilateral11Path(w, h, item));
                break;
            case ShapeType.PATH_4_12:
                item.setPathDefine(ShapePaths.quadrilateral12Path(w, h, item));
                break;
            case ShapeType.PATH_4_13:
                item.setPathDefine(ShapePaths.quadrilateral13Path(w, h, item));
                break;
            case ShapeType.PATH_4_14:
                item.setPathDefine(ShapePaths.quadrilateral14Path(w, h, item));
                break;
            case ShapeType.PATH_4_15:
                item.setPathDefine(ShapePaths.quadrilateral15Path(w, h, item));
                break;
            case ShapeType.PATH_4_20:
                item.setPathDefine(ShapePaths.quadrilateral16Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_4_20);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_4_21:
                item.setPathDefine(ShapePaths.quadrilateral17Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_4_21);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_4_22:
                item.setPathDefine(ShapePaths.quadrilateral18Path(w, h, item));
                break;
            case ShapeType.PATH_4_23:
                item.setPathDefine(ShapePaths.quadrilateral19Path(w, h, item));
                break;
            case ShapeType.PATH_4_24:
                item.setPathDefine(ShapePaths.quadrilateral20Path(w, h, item));
                break;
            case ShapeType.PATH_4_25:
                item.setPathDefine(ShapePaths.quadrilateral21Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_4_25);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_4_26:
                item.setPathDefine(ShapePaths.quadrilateral22Path(w, h, item));
                break;
            case ShapeType.PATH_4_27:
                item.setPathDefine(ShapePaths.quadrilateral23Path(w, h, item));
                break;
            case ShapeType.PATH_4_28:
                item.setPathDefine(ShapePaths.quadrilateral24Path(w, h, item));
                break;
            case ShapeType.PATH_4_29:
                item.setPathDefine(ShapePaths.quadrilateral25Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_4_29);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_4_30:
                item.setPathDefine(ShapePaths.quadrilateral26Path(w, h, item));
                break;
            case ShapeType.PATH_4_31:
                item.setPathDefine(ShapePaths.quadrilateral27Path(w, h, item));
                break;
            case ShapeType.PATH_4_32:
                item.setPathDefine(ShapePaths.quadrilateral28Path(w, h, item));
                break;
            case ShapeType.PATH_4_33:
                item.setPathDefine(ShapePaths.quadrilateral29Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_4_33);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_4_34:
                item.setPathDefine(ShapePaths.quadrilateral30Path(w, h, item));
                break;
            case ShapeType.PATH_4_35:
                item.setPathDefine(ShapePaths.quadrilateral31Path(w, h, item));
                break;
            case ShapeType.PATH_4_36:
                item.setPathDefine(ShapePaths.quadrilateral32Path(w, h, item));
                break;
            case ShapeType.PATH_4_37:
                item.setPathDefine(ShapePaths.quadrilateral33Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_4_37);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_4_38:
                item.setPathDefine(ShapePaths.quadrilateral34Path(w, h, item));
                break;
            case ShapeType.PATH_4_39:
                item.setPathDefine(ShapePaths.quadrilateral35Path(w, h, item));
                break;
            case ShapeType.PATH_4_40:
                item.setPathDefine(ShapePaths.quadrilateral36Path(w, h, item));
                break;
            case ShapeType.PATH_5_1:
                item.setPathDefine(ShapePaths.pentagon64Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_5_1);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_5_2:
                item.setPathDefine(ShapePaths.pentagon65Path(w, h, item));
                break;
            case ShapeType.PATH_5_3:
                item.setPathDefine(ShapePaths.pentagon66Path(w, h, item));
                break;
            case ShapeType.PATH_5_4:
                item.setPathDefine(ShapePaths.pentagon67Path(w, h, item));
                break;
            case ShapeType.PATH_5_5:
                item.setPathDefine(ShapePaths.pentagon68Path(w, h, item));
                break;
            case ShapeType.PATH_5_6:
                item.setPathDefine(ShapePaths.pentagon69Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_5_6);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_5_7:
                item.setPathDefine(ShapePaths.pentagon69Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_5_7);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_5_8:
                item.setPathDefine(ShapePaths.pentagon71Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_5_8);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_5_9:
                item.setPathDefine(ShapePaths.pentagon72Path(w, h, item));

                break;
            case ShapeType.PATH_5_10:
                item.setPathDefine(ShapePaths.pentagon73Path(w, h, item));

                break;
            case ShapeType.PATH_5_11:
                item.setPathDefine(ShapePaths.pentagon74Path(w, h, item));
                break;
            case ShapeType.PATH_5_12:
                item.setPathDefine(ShapePaths.pentagon69Path(w, h, item));
                break;
            case ShapeType.PATH_5_13:
                item.setPathDefine(ShapePaths.pentagon76Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_5_13);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_5_14:
                item.setPathDefine(ShapePaths.pentagon77Path(w, h, item));

                break;
            case ShapeType.PATH_5_15:
                item.setPathDefine(ShapePaths.pentagon78Path(w, h, item));
                break;
            case ShapeType.PATH_5_16:
                item.setPathDefine(ShapePaths.pentagon79Path(w, h, item));
                break;
            case ShapeType.PATH_5_17:
                item.setPathDefine(ShapePaths.pentagon80Path(w, h, item));
                break;
            case ShapeType.PATH_5_18:
                item.setPathDefine(ShapePaths.pentagon81Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_5_18);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_5_19:
                item.setPathDefine(ShapePaths.pentagon82Path(w, h, item));
                break;
            case ShapeType.PATH_5_20:
                item.setPathDefine(ShapePaths.trianglePath(w, h, item));
                break;
            case ShapeType.PATH_5_21:
                item.setPathDefine(ShapePaths.pentagon84Path(w, h, item));
                break;
            case ShapeType.PATH_5_22:
                item.setPathDefine(ShapePaths.pentagon85Path(w, h, item));
                break;
            case ShapeType.PATH_5_23:
                item.setPathDefine(ShapePaths.pentagon86Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_5_23);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_5_55:
                item.setPathDefine(ShapePaths.trianglePath(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_5_55);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_5_66:
                item.setPathDefine(ShapePaths.trianglePath(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_5_66);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_6_1:
                item.setPathDefine(ShapePaths.hexagon3Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_6_1);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_6_2:
                item.setPathDefine(ShapePaths.hexagon4Path(w, h, item));
                break;
            case ShapeType.PATH_6_3:
                item.setPathDefine(ShapePaths.hexagon5Path(w, h, item));
                break;
            case ShapeType.PATH_6_4:
                item.setPathDefine(ShapePaths.hexagon6Path(w, h, item));
                break;
            case ShapeType.PATH_6_5:
                item.setPathDefine(ShapePaths.hexagon7Path(w, h, item));
                break;
            case ShapeType.PATH_6_6:
                item.setPathDefine(ShapePaths.hexagon8Path(w, h, item));
                break;
            case ShapeType.PATH_6_7:
                item.setPathDefine(ShapePaths.hexagon9Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_6_7);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_6_8:
                item.setPathDefine(ShapePaths.hexagon10Path(w, h, item));
                break;
            case ShapeType.PATH_6_9:
                item.setPathDefine(ShapePaths.trianglePath(w, h, item));
                break;
            case ShapeType.PATH_6_10:
                item.setPathDefine(ShapePaths.trianglePath(w, h, item));
                break;
            case ShapeType.PATH_6_11:
                item.setPathDefine(ShapePaths.trianglePath(w, h, item));
                break;
            case ShapeType.PATH_6_12:
                item.setPathDefine(ShapePaths.trianglePath(w, h, item));
                break;
            case ShapeType.PATH_6_13:
                item.setPathDefine(ShapePaths.heptagon5Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_6_13);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_6_14:
                item.setPathDefine(ShapePaths.heptagon6Path(w, h, item));
                break;
            case ShapeType.PATH_6_15:
                item.setPathDefine(ShapePaths.trianglePath(w, h, item));
                break;
            case ShapeType.PATH_6_16:
                item.setPathDefine(ShapePaths.trianglePath(w, h, item));
                break;
            case ShapeType.PATH_6_17:
                item.setPathDefine(ShapePaths.trianglePath(w, h, item));
                break;
            case ShapeType.PATH_6_18:
                item.setPathDefine(ShapePaths.trianglePath(w, h, item));
                break;
            case ShapeType.PATH_8_1:
                item.setPathDefine(ShapePaths.octagon5Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_8_1);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            case ShapeType.PATH_8_2:
                item.setPathDefine(ShapePaths.octagon6Path(w, h, item));
                break;
            case ShapeType.PATH_8_3:
                item.setPathDefine(ShapePaths.octagon7Path(w, h, item));
                break;
            case ShapeType.PATH_8_4:
                item.setPathDefine(ShapePaths.octagon8Path(w, h, item));
                break;
            case ShapeType.PATH_8_5:
                item.setPathDefine(ShapePaths.octagon7Path(w, h, item));
                break;
            case ShapeType.PATH_8_6:
                item.setPathDefine(ShapePaths.octagon8Path(w, h, item));
                break;
            case ShapeType.PATH_8_7:
                item.setPathDefine(ShapePaths.octagon5Path(w, h, item));
                break;
            case ShapeType.PATH_8_8:
                item.setPathDefine(ShapePaths.octagon6Path(w, h, item));
                break;
            case ShapeType.PATH_9_1:
                item.setPathDefine(ShapePaths.octagon13Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_9_1);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_9_2:
                item.setPathDefine(ShapePaths.octagon14Path(w, h, item));
                break;
            case ShapeType.PATH_9_3:
                item.setPathDefine(ShapePaths.octagon15Path(w, h, item));
                break;
            case ShapeType.PATH_9_4:
                item.setPathDefine(ShapePaths.octagon16Path(w, h, item));
                break;
            case ShapeType.PATH_9_5:
                item.setPathDefine(ShapePaths.octagon17Path(w, h, item));
                break;
            case ShapeType.PATH_9_6:
                item.setPathDefine(ShapePaths.octagon18Path(w, h, item));
                break;
            case ShapeType.PATH_9_7:
                item.setPathDefine(ShapePaths.octagon19Path(w, h, item));
                break;
            case ShapeType.PATH_9_8:
                item.setPathDefine(ShapePaths.octagon20Path(w, h, item));
                break;
            case ShapeType.PATH_9_9:
                item.setPathDefine(ShapePaths.octagon21Path(w, h, item));
                break;

            case ShapeType.PATH_9_11:
                item.setPathDefine(ShapePaths.octagon5Path(w, h, item));
                break;
            case ShapeType.PATH_9_10:
                item.setPathDefine(ShapePaths.octagon23Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_9_10);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_9_21:
                item.setPathDefine(ShapePaths.octagon24Path(w, h, item));
                break;
            case ShapeType.PATH_9_22:
                item.setPathDefine(ShapePaths.octagon25Path(w, h, item));
                break;
            case ShapeType.PATH_9_23:
                item.setPathDefine(ShapePaths.octagon26Path(w, h, item));
                break;
            case ShapeType.PATH_9_24:
                item.setPathDefine(ShapePaths.octagon27Path(w, h, item));
                break;
            case ShapeType.PATH_9_29:
                item.setPathDefine(ShapePaths.octagon28Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_9_29);
                    viewBorder.applyScale(1f, 1f);
                }
                break;
            case ShapeType.PATH_9_31:
                item.setPathDefine(ShapePaths.octagon29Path(w, h, item));
                break;
            case ShapeType.PATH_9_32:
                item.setPathDefine(ShapePaths.octagon30Path(w, h, item));
                break;
            case ShapeType.PATH_9_39:
                item.setPathDefine(ShapePaths.octagon31Path(w, h, item));
                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.PATH_9_39);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
            default:
                // Any mode not listed above gets no clip path, and the border is reset to no shape
                // at normal scale.
                item.setPathDefine(null);

                if (viewBorder != null)
                {
                    viewBorder.setTypeBorderDraw(ShapeType.NONE);
                    viewBorder.applyScale(1f, 1f);
                }

                break;
        }
    }

    /**
     * Upper limit for spacing, derived from the collage size in setupCollage and 0 before that.
     */
    public final int getMaxProgressSpace() {
        return maxProgressSpace;
    }

    public void setMaxProgressSpace(int maxProgressSpace) {
        this.maxProgressSpace = maxProgressSpace;
    }

    /**
     * Upper limit for corner radius, a quarter of the collage size once setupCollage has run.
     */
    public final int getMaxProgressCorner() {
        return maxProgressCorner;
    }

    public void setMaxProgressCorner(int maxProgressCorner) {
        this.maxProgressCorner = maxProgressCorner;
    }

    /**
     * Pads and reshapes every container for the given spacing, then refreshes it. The spacing is
     * not stored here; applySpace stores it in the field first.
     */
    public void setSpaceAllViewItemCollage(final int spacing) {
        Logger.debug(logTag, "setSpaceAllViewItemCollage is call");
        for (CollageItemContainer item : itemContainers) {
            applySpaceToItem(spacing, item);
            item.refresh();
        }
    }

    /**
     * Passes the radius to every container and rebuilds its path from the PathShape in its tag, so
     * it must run only after the containers have their tags.
     */
    public void setCornerAllViewItemCollage(final int radius) {
        Logger.debug(logTag, "setCornerAllViewItemCollage is call");
        for (final CollageItemContainer item : itemContainers) {
            item.setRadius(radius);
            applyPathShape(item, (PathShape) item.getTag());
        }
    }

    /**
     * Sizes one container for a spacing. The tag must hold its PathShape, with edge factors
     * already set for enabled shapes. Padding on each side is spacing times that side's factor.
     * Example: spacing 20, shape (0, 0, 500, 1000) in a 1000 square, right edge shared (0.5):
     * left, top and bottom pads are 20 and the right pad is 10, so realPx 20, realPy 20, width 470
     * and height 960.
     */
    private void applySpaceToItem(final int spacing, final CollageItemContainer item) {
        Logger.debug(logTag, "setManagerViewItemCollage is call");

        PathShape managerViewItemCollage = (PathShape) item.getTag();

        // Disabled shapes keep their size and are shrunk to 0.995 whenever spacing is not zero;
        // the change is posted to run after the current message.
        if (!managerViewItemCollage.isEnabled()) {
            if (spacing != 0) {
                item.post(new Runnable() {
                    @Override
                    public void run() {
                        item.setScaleX(0.995f);
                        item.setScaleY(0.995f);
                    }
                });
            }
        } else {
            // The factor fields follow applyEdgeFactors: y3 is left, x4 right, x3 top and y4
            // bottom.
            float paddingLeft = spacing * managerViewItemCollage.getY3();
            float paddingRight = spacing * managerViewItemCollage.getX4();
            float paddingTop = spacing * managerViewItemCollage.getX3();
            float paddingBottom = spacing * managerViewItemCollage.getY4();
            float paddingX = paddingLeft + paddingRight;
            float paddingY = paddingTop + paddingBottom;

            Logger.error(logTag, "paddingLeft = " + paddingLeft);
            Logger.error(logTag, "paddingRight = " + paddingRight);

            Logger.error(logTag, "paddingTop = " + paddingTop);
            Logger.error(logTag, "paddingBottom = " + paddingBottom);

            Logger.error(logTag, "paddingW = " + paddingX);
            Logger.error(logTag, "paddingH = " + paddingY);

            // The real position moves by the left and top pads, so the content stays inside the
            // padded area.
            item.setRealPx(managerViewItemCollage.getX1() + paddingLeft);
            item.setRealPy(managerViewItemCollage.getY1() + paddingTop);

            item.getLayoutParams().width = (int) (managerViewItemCollage.getX2() - paddingX);
            item.getLayoutParams().height = (int) (managerViewItemCollage.getY2() - paddingY);

            Logger.error(logTag, "viewItemCollage.getLayoutParams().width = " + item.getLayoutParams().width);
            Logger.error(logTag, "viewItemCollage.getLayoutParams().height = " + item.getLayoutParams().height);
            Logger.error(logTag, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        }

        // Zero spacing restores full scale for both enabled and disabled shapes, undoing the 0.995
        // shrink.
        if (spacing == 0) {
            item.post(new Runnable() {
                @Override
                public void run() {
                    item.setScaleX(releasedScale);
                    item.setScaleY(releasedScale);
                }
            });
        }

        // The path is rebuilt last, since it reads the width and height just changed.
        applyPathShape(item, managerViewItemCollage);
    }

    // Edges whose midpoint lies inside the collage touch a neighbour and get half the spacing
    private PathShape applyEdgeFactors(PathShape path) {
        // Disabled shapes return unchanged. Enabled ones are changed in place and the same object
        // is returned.
        if (!path.isEnabled()) {
            return path;
        }

        // Coordinates are cut to int and halved with integer division before the edge midpoints
        // are found.
        int x = (int) path.getX1();
        int y = (int) path.getY1();
        int w = (int) path.getX2();
        int h = (int) path.getY2();
        int halfW = w / 2;
        int halfH = h / 2;

        Point top = new Point(x + halfW, y);
        Point left = new Point(x, y + halfH);
        Point bottom = new Point(x + halfW, y + h);
        Point right = new Point(x + w, y + halfH);

        // Each edge whose midpoint lies inside gets 0.5, others 1. Example: shape (500, 0, 500,
        // 1000) in a 1000 square has top midpoint (750, 0), outside because y is not above 0, and
        // left midpoint (500, 500), inside; so top 1, left 0.5, bottom 1, right 1.
        if (isPointInside(top)) {
            path.setX3(0.5f);
        } else {
            path.setX3(1f);
        }

        if (isPointInside(left)) {
            path.setY3(0.5f);
        } else {
            path.setY3(1f);
        }

        if (isPointInside(bottom)) {
            path.setY4(0.5f);
        } else {
            path.setY4(1f);
        }

        if (isPointInside(right)) {
            path.setX4(0.5f);
        } else {
            path.setX4(1f);
        }

        return path;
    }

    /**
     * The bounds are strict, so a point exactly on the collage edge counts as outside; that puts
     * outer edges at the full factor of 1.
     */
    private boolean isPointInside(Point avg) {
        return ((avg.x > 0 && avg.x < width) && (avg.y > 0 && avg.y < height));
    }

    /**
     * Same effect as resizeCollage, but it always rebuilds and leaves the layout params unchanged.
     */
    private void setCollageSize(int w, int h) {
        width = w;
        height = h;
        collageLayout = new TemplateLayout(width, height);
        relayoutItems(indexDefine);
    }

    /**
     * Only refreshes the existing containers and the border with the current corner and spacing;
     * no padding or shape is recomputed. The border gets the corner, then a background scale, then
     * the spacing, then a redraw.
     */
    public final void refreshItemSpacing() {
        if (itemContainers == null) {
            return;
        }

        int size = itemContainers.size();
        for (int i = 0; i < size; i++) {
            itemContainers.get(i).refresh();
        }

        if (viewBorder != null) {
            if (viewBorder != null) {

                viewBorder.setCornerNotCallSetSpace(corner);
                viewBorder.scaleBackground();
                viewBorder.setSpace(space);
                viewBorder.refresh();
            }
        }
    }

    /**
     * Recomputes rectangles for the current count with a new index and applies them to the
     * existing containers by index, so there must be at least as many rectangles as containers. It
     * stops when no rectangles come back, and also for a single PHOTO_COLLAGE item, though the
     * index is updated in both cases.
     */
    public final void relayoutItems(int index) {
        this.indexDefine = index;
        itemRects = createItemRects(totalItems, index);

        if (itemRects == null) {
            Logger.error(logTag, "resizeAllViewItemCollage listItemCollage = null");
            return;
        }

        if (totalItems == 1 && SharedState.mode == CollageType.PHOTO_COLLAGE) {
            return;
        }

        PathShape rect;

        int size = itemContainers.size();
        for (int i = 0; i < size; i++) {
            CollageItemContainer item = itemContainers.get(i);
            rect = itemRects.get(i);
            item.getLayoutParams().width = (int) rect.getX2();
            item.getLayoutParams().height = (int) rect.getY2();

            // Position is first set to the unpadded rectangle origin; applySpaceToItem below then
            // moves the real position by the padding.
            item.setRealPx(rect.getX1());
            item.setRealPy(rect.getY1());
            item.setX(rect.getX1());
            item.setY(rect.getY1());

            // The steps keep this order: edge factors, path, tag, then spacing, because the
            // spacing step reads the factors from the tag and resizes the item.
            rect = applyEdgeFactors(rect);
            applyPathShape(item, rect);
            item.setTag(rect);
            applySpaceToItem(space, item);

            // After resizing, the image is refreshed to fit the new frame.
            item.refreshImage();
        }
    }

    /**
     * Pushes the current corner and spacing to the border in the same order as refreshItemSpacing.
     */
    private void refreshBorder() {
        if (viewBorder != null) {
            viewBorder.setCornerNotCallSetSpace(corner);
            viewBorder.scaleBackground();
            viewBorder.setSpace(space);
            viewBorder.refresh();
        }
    }

    /**
     * Loads the i-th path into the i-th container on the calling thread; the path list must have
     * at least as many entries as there are containers. A path that fails to load leaves that
     * container's image unchanged.
     */
    private void setItemBitmaps(ArrayList<String> bitmaps) {
        int size = itemContainers.size();
        for (int i = 0; i < size; i++) {
            CollageItemContainer item = itemContainers.get(i);
            final Bitmap bitmap = loadBitmap(bitmaps.get(i));
            if (bitmap != null) {
                item.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Decodes an image file scaled to cover the collage, passes it through
     * DirectoryUtils.rotateByExif with the same path and returns that result. Any exception yields
     * null. Decoding runs on the caller's thread.
     */
    private Bitmap loadBitmap(String path) {
        Bitmap bitmap = null;
        try {
            Logger.error("AAA", "path = " + path);
            // The file path is turned into a file Uri so the content resolver can open it.
            Uri uri = Uri.fromFile(new File(path));
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the image bounds. The stream is opened again for the real
            // decode because this pass consumes it; each is closed after its pass.
            o.inJustDecodeBounds = true;

            InputStream in = activity.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, o);
            in.close();

            int imageHeight = o.outHeight;
            int imageWidth = o.outWidth;

            o.inJustDecodeBounds = false;
            in = activity.getContentResolver().openInputStream(uri);

            // Images more than 1.5 times the collage in either side are decoded at half size.
            // Example: with a 1000 collage, a 1600-wide image is decoded about 800 wide, while a
            // 1400 by 1400 image is decoded in full without the options.
            if (imageWidth > 1.5f * width || imageHeight > 1.5f * height) {
                o.inSampleSize = 2;

                bitmap = BitmapFactory.decodeStream(in, null, o);

                Logger.error(logTag, "Giảm chất lượng xuống 1 nửa");

            } else {
                bitmap = BitmapFactory.decodeStream(in);
            }
            in.close();

            // Width and height stay 0 when the decoded image fits the collage, and then no scaling
            // happens. Otherwise the image is scaled to cover: 1200 by 900 in a 1000 square first
            // gives 1000 by 750, and since 750 is under 1000 it becomes about 1333 by 1000.
            float w = 0;
            float h = 0;
            if (bitmap.getWidth() > width) {
                w = width;
                h = w * bitmap.getHeight() / bitmap.getWidth();
                if (h < height) {
                    h = height;
                    w = h * bitmap.getWidth() / bitmap.getHeight();
                }
            } else if (bitmap.getHeight() > height) {
                h = height;
                w = h * bitmap.getWidth() / bitmap.getHeight();
                if (w > width) {
                    w = width;
                    h = w * bitmap.getHeight() / bitmap.getWidth();
                }
            }

            if (h != 0 && w != 0) {
                // The target is passed as height then width, each cut to int.
                bitmap = AppHelper.scaleBitmap(bitmap, (int) h, (int) w);
            }

            // When scaling returns null, that null is returned before the EXIF step.
            if (bitmap == null) {
                return bitmap;
            }

            bitmap = DirectoryUtils.rotateByExif(bitmap, path);
        } catch (final Exception e) {
            Logger.error("getBitmapFromUri = " + e.toString());
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Does nothing without a selection. The image is decoded on the calling thread, and only the
     * view update is posted to the UI thread. selectedItem is read again when the posted code
     * runs, so a selection made in between receives the image.
     */
    public final void setItemBitmap(String path) {
        if (selectedItem == null) {
            return;
        }
        final Bitmap bitmap = loadBitmap(path);
        if (bitmap != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    selectedItem.setImageBitmap(bitmap);
                }
            });
        }
    }


    /**
     * Does nothing when no item is selected; otherwise it forwards to the selected container.
     */
    public final void flipItemHorizontal() {
        if (selectedItem != null) {
            selectedItem.flipVertical();
        }
    }

    public final void flipItemVertical() {
        if (selectedItem != null) {
            selectedItem.flipHorizontal();
        }
    }

    /**
     * One rotation step; startRotate repeats steps until stopRotate.
     */
    public final void rotateItemLeft() {
        if (selectedItem != null) {
            selectedItem.rotateLeft();
        }
    }

    public final void rotateItemRight() {
        if (selectedItem != null) {
            selectedItem.rotateRight();
        }
    }

    /**
     * Any pending step is removed before scheduling, so repeated calls never run two zoom loops at
     * once.
     */
    public final void startZoom(ZoomDirection stat) {
        zoomMode = stat;
        stopZoom();
        scheduleZoom();
    }

    /**
     * After the loop is removed, the selected item's image view updates its matrix; stopRotate
     * does no such update.
     */
    public final void stopZoom() {
        handler.removeCallbacks(zoomRunnable);
        if (selectedItem != null) {
            selectedItem.getImageViewCollage().updateMatrix();
        }
    }

    private void scheduleZoom() {
        handler.postDelayed(zoomRunnable, animDelay);
    }

    /**
     * Same pattern as startZoom: the mode is stored, any pending step is removed, then one step is
     * scheduled.
     */
    public final void startRotate(RotateDirection stat) {
        rotateMode = stat;
        stopRotate();
        scheduleRotate();
    }

    public final void stopRotate() {
        handler.removeCallbacks(rotateRunnable);
    }

    private void scheduleRotate() {
        handler.postDelayed(rotateRunnable, animDelay);
    }

    /**
     * Changes the number of items while keeping the existing containers and their images. Growing
     * reuses current containers and inflates the rest; shrinking removes containers from the end.
     * Each container then gets its new rectangle as tag, its real position and a frame reset. When
     * the count is the same, only the count and index fields are updated.
     */
    public final void changeItemCount(int total, int index) {
        if (total > totalItems) {
            // The comparison above uses the old count, since createItemRects overwrites totalItems
            // here.
            itemRects = createItemRects(total, index);
            int size = itemRects.size();

            LayoutInflater inflater = LayoutInflater.from(activity);
            CollageItemContainer item;

            PathShape rect;

            int currentCount = itemContainers.size();
            for (int i = 0; i < size; i++) {
                if (i < currentCount) {
                    item = itemContainers.get(i);
                } else {
                    // New containers are added to the parent before their layout params are
                    // touched, for the same reason as in addItemContainers.
                    item = (CollageItemContainer) inflater.inflate(R.layout.item_collage, null);
                    item.findViews();
                    containerLayout.addView(item);
                    itemContainers.add(item);
                }

                rect = itemRects.get(i);
                item.getLayoutParams().width = (int) rect.getX2();
                item.getLayoutParams().height = (int) rect.getY2();

                item.setRealPx(rect.getX1());
                item.setRealPy(rect.getY1());

                item.setTag(rect);
                item.resetFramePosition();
            }
            refreshItemSpacing();

            Logger.error("TAG_FRAME", "totalCollageItemContainerChange , Add item collageItemContainerArrayList.size = " + itemContainers.size());
            Logger.error("TAG_FRAME", "totalCollageItemContainerChange , Add item layoutListViewItemCollage.size = " + containerLayout.getChildCount());
        } else if (total < totalItems) {
            // Example: going from 4 to 2 items deletes two, taking the containers at indexes 3 and
            // then 2.
            int numDelete = totalItems - total;
            int currentCount = itemContainers.size();

            CollageItemContainer item;

            // With fewer containers than items to delete, nothing is changed, not even the count
            // fields.
            if (currentCount < numDelete) {
                return;
            }

            // Runs at least once; numDelete is at least 1 because this branch needs total below
            // totalItems.
            do {
                item = itemContainers.get(--currentCount);
                itemContainers.remove(item);
                // Containers without a parent are only dropped from the list.
                ViewGroup parent = (ViewGroup) item.getParent();
                if (parent != null)
                    parent.removeView(item);
            } while (--numDelete > 0);

            PathShape rect;

            // Rectangles are computed after the removals, and their count must not exceed the
            // containers left.
            itemRects = createItemRects(total, index);
            int size = itemRects.size();
            for (int i = 0; i < size; i++) {
                item = itemContainers.get(i);

                rect = itemRects.get(i);
                item.getLayoutParams().width = (int) rect.getX2();
                item.getLayoutParams().height = (int) rect.getY2();

                item.setRealPx(rect.getX1());
                item.setRealPy(rect.getY1());

                item.setTag(rect);
                item.resetFramePosition();
            }
            refreshItemSpacing();

            Logger.error("TAG_FRAME", "totalCollageItemContainerChange , delete item collageItemContainerArrayList.size = " + itemContainers.size());
            Logger.error("TAG_FRAME", "totalCollageItemContainerChange , delete item layoutListViewItemCollage.size = " + containerLayout.getChildCount());
        }
        totalItems = total;
        indexDefine = index;
    }

    /**
     * Rearranges the current containers into another layout with the same count; each rectangle
     * needs a container at the same index. Unlike relayoutItems, no edge factors, padding or path
     * are recomputed here; a refresh of spacing and border follows.
     */
    public final void changeIndexDefine(final int index) {
        PathShape rect;
        CollageItemContainer item;
        itemRects = createItemRects(totalItems, index);
        int size = itemRects.size();
        for (int i = 0; i < size; i++) {
            item = itemContainers.get(i);

            rect = itemRects.get(i);
            item.getLayoutParams().width = (int) rect.getX2();
            item.getLayoutParams().height = (int) rect.getY2();
            item.setRealPx(rect.getX1());
            item.setRealPy(rect.getY1());
            item.setTag(rect);
            item.resetFramePosition();

            Logger.error("TAG_FRAME", "");
            Logger.error("TAG_FRAME", "newIndexDefineCollage = " + index);
        }

        refreshItemSpacing();
        indexDefine = index;
    }

    // Ray casting: each polygon edge crossed left of the point toggles the result
    public static boolean isPointInPolygon(PointF[] vertexs, PointF point1) {
        // A missing vertex array counts as containing every point; an empty array returns false
        // because the loop body never runs.
        if (vertexs == null) {
            return true;
        }

        boolean intersection = false;
        // j trails i by one vertex, so each edge, including the closing edge from the last vertex
        // to the first, is tested once.
        for (int i = 0, j = vertexs.length - 1; i < vertexs.length; j = i++) {
            // The y test is half-open, so an edge ending exactly at the point's height is counted
            // once, not twice. Example: in the square (0,0),(10,0),(10,10),(0,10), point (5,5)
            // crosses only the left edge, at x 0, so the result is true.
            if (((vertexs[i].y < point1.y && vertexs[j].y >= point1.y) || (vertexs[j].y < point1.y && vertexs[i].y >= point1.y)) &&
                    (vertexs[i].x <= point1.x || vertexs[j].x <= point1.x)) {
                // vt is the x offset along the edge at the point's height; a crossing counts only
                // if it lies left of the point.
                float vt = (point1.y - vertexs[i].y) / (vertexs[j].y - vertexs[i].y) * (vertexs[j].x - vertexs[i].x);
                if (vertexs[i].x + vt < point1.x) {
                    intersection = !intersection;
                }
            }
        }
        return intersection;
    }

    /**
     * Returns the raw percentage from setCollageScale or setSize.
     */
    private int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public final int getCorner() {
        return corner;
    }

    /**
     * Only stores the radius; applyCorner is the call that also updates the items and border.
     */
    public void setCorner(int corner) {
        this.corner = corner;
    }

    public final int getSpace() {
        return space;
    }

    /**
     * Only stores the spacing; applySpace also pads the items and updates the border.
     */
    public void setSpace(int space) {
        this.space = space;
    }

    private CollageItemContainer getSelectedItem() {
        return selectedItem;
    }

    /**
     * Sets the selection directly, with no scale reset and no icon update as the listener does.
     */
    public void setCollageItemContainerIsSelected(CollageItemContainer view) {
        this.selectedItem = view;
    }

    private int getIndexDefineCollage() {
        return indexDefine;
    }

    /**
     * Stored for the next createItemRects call; the current layout stays until a relayout.
     */
    public void setIndexDefineCollage(int indexDefineCollage) {
        this.indexDefine = indexDefineCollage;
    }

    private int getTotalCollageItemContainer() {
        return totalItems;
    }

    /**
     * Stored for the next item build; existing containers are not added or removed.
     */
    public void setTotalCollageItemContainer(int totalCollageItemContainer) {
        this.totalItems = totalCollageItemContainer;
    }

    private int getBackgroundColorCollage() {
        return backgroundColor;
    }

    /**
     * Stored, and passed to the border as its fill color when a border exists.
     */
    public void setBackgroundColorCollage(int backgroundColorCollage) {
        this.backgroundColor = backgroundColorCollage;
        if (viewBorder != null) {
            viewBorder.setFillColor(backgroundColorCollage);
        }
    }

    private Bitmap getBackgroundBitmapCollage() {
        return backgroundBitmap;
    }

    /**
     * Always stored, but passed to the border only when there is more than one item.
     */
    public void setBackgroundBitmapCollage(Bitmap backgroundBitmapCollage) {
        this.backgroundBitmap = backgroundBitmapCollage;
        if (viewBorder != null && totalItems != 1) {
            viewBorder.setBackgroundImage(backgroundBitmapCollage);
        }
    }

    public final ViewBorder getViewBorder() {
        return viewBorder;
    }

    /**
     * Replaces the border used by every later border update; passing null turns those updates off.
     */
    public void setViewBorder(ViewBorder viewBorder) {
        this.viewBorder = viewBorder;
    }

    private static void noop() {}
}
