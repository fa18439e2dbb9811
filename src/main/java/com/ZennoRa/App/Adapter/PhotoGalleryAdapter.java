/*
 * Presents a list of photo files as square grid cells, loading each file's image into its cell and
 * passing the file's absolute path to an ItemSelectListener when that cell is clicked. The list is
 * held as given, so its size is the cell count and each position indexes it directly. The listener
 * is read at click time, so it can be set after the views exist.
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
import com.photocollageart2016.collage2016.R;

import java.io.File;
import java.util.ArrayList;

public final class PhotoGalleryAdapter extends BaseAdapter {
    private BaseActivity activity;
    private ArrayList<File> photoFiles;
    private ItemSelectListener listener;
    private int itemSize = 0;

    /**
     * files must be non-null; size is the side length in pixels of every cell.
     */
    public PhotoGalleryAdapter(BaseActivity activity, ArrayList<File> files, int size) {
        this.activity = activity;
        photoFiles = files;
        this.itemSize = size;
    }

    @Override
    public int getCount() {
        return photoFiles.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
    	FrameLayout layout = (FrameLayout)LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_row_photo_gallery, parent, false);
    	
        // The holder only performs the two view lookups; it is never attached to a RecyclerView.
        final GalleryViewHolder holder = new GalleryViewHolder(layout);
        
        holder.container.getLayoutParams().width=itemSize;
        holder.container.getLayoutParams().height=itemSize;

        // The absolute path is both the image source and the value reported on click; position
        // must be below photoFiles.size().
        final String path = photoFiles.get(position).getAbsolutePath();
        DirectoryUtils.loadImage(activity, holder.thumbnail, path, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {

            }

            @Override
            public void onLoadFailed() {

            }
        });

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onPathSelected(path);
            }
        });
        return layout;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public static final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;
        public ImageView thumbnail;

        public GalleryViewHolder(FrameLayout view) {
            super(view);
            container = (FrameLayout) view.findViewById(R.id.layoutContainerItemRowPhoto);
            thumbnail = (ImageView) view.findViewById(R.id.imagePhoto);
        }
    }
}
