/*
 * Shows a contiguous run of numbered frame images as square grid cells and reports the chosen
 * frame to an ItemSelectListener. The constructor reduces the list of ranges to a first frame
 * number and a cell count. getView maps each position to a frame number, loads that frame's
 * bundled asset image and wires a click handler. The listener from setListener is read only when a
 * cell is clicked, so it can be set after the views exist.
 */
package com.ZennoRa.App.Adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ZaldeVan.callback.ImageLoadCallback;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZennoRa.App.MainUiActivity.BaseActivity;
import com.ZennoRa.App.listeners.ItemSelectListener;
import com.ZennoRa.App.more.FrameRange;
import com.photocollageart2016.collage2016.R;

import java.util.List;
import java.util.Locale;

public final class FrameAdapter extends BaseAdapter {
    private BaseActivity activity;
    private ItemSelectListener listener;
    private int count = 0, startFrame = 0;
    private int size = 0;

    /**
     * The ranges must be non-empty and ordered so that the first start and the last end bound
     * every frame; an empty list throws IndexOutOfBoundsException. Gaps between ranges are still
     * counted: ranges 1–5 and 8–10 give startFrame 1 and count 10 − 1 + 1 = 10.
     */
    public FrameAdapter(BaseActivity activity, List<FrameRange> ranges, int size) {
        this.activity = activity;
        this.size = size;
        startFrame = ranges.get(0).getStart();
        count = ranges.get(ranges.size() - 1).getEnd() - ranges.get(0).getStart() + 1;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

    	FrameLayout layout = (FrameLayout)LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_row_photo_frame, parent, false);
    	
        final FrameViewHolder holder = new FrameViewHolder(layout);
        // Forces each cell to a size × size square in pixels, overriding the layout's own
        // dimensions.
        holder.container.getLayoutParams().width=size;
        holder.container.getLayoutParams().height=size;        
        // Position 0 maps to startFrame, so with startFrame 1, position 4 shows frame_5.png.
        final int frameNumber = startFrame + position;
        // Locale.US keeps the number in ASCII digits so the file names match on any device locale.
        // The asset URL is used for loading, while the relative path is what the listener
        // receives.
        final String pathAsset=String.format(Locale.US, "file:///android_asset/frame/frame_%d.png", frameNumber);
        final String pathFile=String.format(Locale.US, "frame/frame_%d.png", frameNumber);
        DirectoryUtils.loadImage(activity, holder.frameImage, pathAsset, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {}

            @Override
            public void onLoadFailed() {
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is reported before the path.
                if (listener != null) {
                    listener.onIndexSelected(frameNumber);
                    listener.onPathSelected(pathFile);
                }
            }
        });
        return layout;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public static final class FrameViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;
        public ImageView frameImage;
        public FrameViewHolder(FrameLayout view) {
            super(view);
            container = (FrameLayout) view.findViewById(R.id.layoutContainerItemRowPhoto);
            frameImage = (ImageView) view.findViewById(R.id.imagePhoto);
        }
    }
}
