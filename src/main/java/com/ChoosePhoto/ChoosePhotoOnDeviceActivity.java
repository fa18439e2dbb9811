/*
 * Lets the user pick photos found by walking external storage and hands them back through the
 * activity result. onCreate reads the limits and mode from the extras, wires the grid and buttons,
 * then loads the list at once or, once permission comes in, from onRequestPermissionsResult.
 * loadPhotos rebuilds the photos list, and the inner adapter reads that list directly. Taps either
 * finish at once or toggle entries in picked. Every change to either list is followed by
 * updateDoneButton and notifyDataSetChanged, so the label and checkmarks stay current.
 */
package com.ChoosePhoto;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.ToastUtil;
import com.ZaldeVan.callback.ClickListener;
import com.ZennoRa.App.AppConstants;
import com.ZennoRa.App.Util.AppUtils;
import com.photocollageart2016.collage2016.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Shows the photos on the device's storage, newest first. With KEY_ACTION 1 a tap returns that
 * photo in KEY_PATH_IMAGE_RESULT; with 0 taps pick and unpick up to KEY_LIMIT_MAX_IMAGE photos,
 * and Done returns them in KEY_DATA_RESULT once at least KEY_LIMIT_MIN_IMAGE are picked.
 */
public class ChoosePhotoOnDeviceActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, ClickListener {

    /**
     * Default mode when KEY_ACTION is absent. Any other value, 0 included, takes the multi-pick
     * path, since only equality with 1 is tested.
     */
    private static final int ACTION_SINGLE = 1;

    private final ArrayList<String> photos = new ArrayList<>();
    /**
     * Paths in the order they were tapped, which is the order returned. The toggle in onItemClick
     * keeps each path in it at most once.
     */
    private final ArrayList<String> picked = new ArrayList<>();
    private int maxImages;
    private int minImages;
    private int action;
    private BaseAdapter adapter;
    private TextView btnDone;
    private View btnBack;
    private TextView txtEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_photo);
        // getExtras() is null when the intent carries none; an empty Bundle lets every getInt
        // below fall back to its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        maxImages = extras.getInt("KEY_LIMIT_MAX_IMAGE", AppConstants.MAX_PHOTO_COUNT);
        minImages = extras.getInt("KEY_LIMIT_MIN_IMAGE", 1);
        action = extras.getInt("KEY_ACTION", ACTION_SINGLE);

        btnBack = findViewById(R.id.btnBackChoosePhoto);
        btnDone = (TextView) findViewById(R.id.btnDoneChoosePhoto);
        txtEmpty = (TextView) findViewById(R.id.txtEmptyChoosePhoto);
        btnDone.setVisibility(action == ACTION_SINGLE ? View.GONE : View.VISIBLE);
        AppHelper.getInstance().setOnCustomClick(btnBack, this);
        AppHelper.getInstance().setOnCustomClick(btnDone, this);

        adapter = new PhotoAdapter();
        GridView grid = (GridView) findViewById(R.id.gridChoosePhoto);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        updateDoneButton();
        if (AppUtils.ensureStoragePermissions(this)) {
            loadPhotos();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any storage permission was denied, the method returns without loading. Other
        // permissions are ignored, and an empty result array still loads.
        for (int i = 0; i < permissions.length; i++) {
            if (AppConstants.STORAGE_PERMISSIONS.contains(permissions[i]) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        loadPhotos();
    }

    private void loadPhotos() {
        photos.clear();
        collectPhotos(Environment.getExternalStorageDirectory());
        // Newest first: b is compared against a, so a file modified at 200 sorts before one
        // modified at 100. lastModified is read again on every comparison.
        Collections.sort(photos, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Long.compare(new File(b).lastModified(), new File(a).lastModified());
            }
        });
        txtEmpty.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void collectPhotos(File dir) {
        // listFiles returns null for a folder that cannot be read, and such a folder is skipped.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-cased so extension matching ignores case. Names starting with a dot, folders
            // included, are skipped.
            String name = file.getName().toLowerCase();
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collectPhotos(file);
            } else if (Arrays.asList(AppConstants.IMAGE_EXTENSIONS).contains(name.substring(name.lastIndexOf('.') + 1))) {
                photos.add(file.getPath());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = photos.get(position);
        if (action == ACTION_SINGLE) {
            setResult(RESULT_OK, new Intent().putExtra("KEY_PATH_IMAGE_RESULT", path));
            finish();
            return;
        }
        // A picked path is removed. A new path is added only while fewer than maxImages are
        // picked; otherwise a toast shows and nothing changes.
        if (picked.contains(path)) {
            picked.remove(path);
        } else if (picked.size() >= maxImages) {
            ToastUtil.show2(getString(R.string.message_choose_photo_max, maxImages));
        } else {
            picked.add(path);
        }
        updateDoneButton();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCustomClick(View view) {
        // Only btnBack and btnDone are registered, so any other view is treated as Done.
        if (view == btnBack) {
            finish();
        } else if (picked.size() < minImages) {
            ToastUtil.show2(getString(R.string.message_choose_photo_min, minImages));
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("KEY_DATA_RESULT", picked));
            finish();
        }
    }

    private void updateDoneButton() {
        btnDone.setText(getString(R.string.text_choose_photo_done, picked.size(), maxImages));
    }

    private final class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_choose_photo, parent, false);
            String path = photos.get(position);
            DirectoryUtils.loadImage(ChoosePhotoOnDeviceActivity.this, (ImageView) item.findViewById(R.id.imageChoosePhoto), path);
            // Recomputed on every bind because a recycled convertView still shows the checkmark of
            // the photo it held before.
            item.findViewById(R.id.selectedChoosePhoto).setVisibility(picked.contains(path) ? View.VISIBLE : View.GONE);
            return item;
        }
    }
}
