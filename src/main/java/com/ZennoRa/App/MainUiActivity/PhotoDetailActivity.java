/*
 * Reads a file list and a selected path from the launching intent, finds the selected index, and
 * shows that file with its place in the list. Every button arrives in onCustomClick. Navigation
 * and deletion only change position or photoFiles and then call showPhoto. showPhoto is the one
 * place that clamps the index, redraws, and closes the screen once the list is empty.
 */
package com.ZennoRa.App.MainUiActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.callback.ClickListener;
import com.ZennoRa.App.UiTab.ShareIntents;
import com.ZennoRa.App.Util.AppUtils;
import com.bumptech.glide.Glide;
import com.photocollageart2016.collage2016.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One saved photo of the gallery, with the others of its list a tap away: share it or delete it.
 * A deletion tells the media scanner and makes the gallery reload when it shows again.
 */
public class PhotoDetailActivity extends BaseActivity implements ClickListener {

    /**
     * addAll copies the references into this list, so removals here leave the list from the extras
     * alone.
     */
    private final List<File> photoFiles = new ArrayList<>();
    /**
     * Index into photoFiles; it stays 0 when no file matches the selected path.
     */
    private int position;
    private ImageView imagePhoto;
    private TextView txtPosition;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_detail);
        Bundle extras = getIntent().getExtras();
        List<File> files = (List<File>) extras.getSerializable("KEY_LIST_FILE_PHOTO_GALLERY");
        // A missing list leaves photoFiles empty, and showPhoto then finishes at once.
        if (files != null) {
            photoFiles.addAll(files);
        }
        // The gallery hands the tapped photo as an absolute path; the list holds the folder's own form.
        File selected = new File(extras.getString("KEY_IMAGE_PHOTO_GALLERY_SELECT", "")).getAbsoluteFile();
        // The loop does not stop at the first match, so a file listed twice resolves to its later
        // index.
        for (int i = 0; i < photoFiles.size(); i++) {
            if (photoFiles.get(i).getAbsoluteFile().equals(selected)) {
                position = i;
            }
        }
        imagePhoto = (ImageView) findViewById(R.id.imagePhotoDetail);
        txtPosition = (TextView) findViewById(R.id.txtPositionPhotoDetail);
        for (int id : new int[]{R.id.btnBackPhotoDetail, R.id.btnPreviousPhotoDetail, R.id.btnNextPhotoDetail,
                R.id.btnSharePhotoDetail, R.id.btnDeletePhotoDetail}) {
            AppHelper.getInstance().setOnCustomClick(findViewById(id), this);
        }
        showPhoto();
    }

    private void showPhoto() {
        if (photoFiles.isEmpty()) {
            finish();
            return;
        }
        // Keeps position valid after a deletion: deleting the last of four at index 3 leaves three
        // files, and min(3, 2) gives 2.
        position = Math.min(position, photoFiles.size() - 1);
        // Shown one-based: index 1 of 5 files reads as position 2 of 5.
        txtPosition.setText(getString(R.string.text_position_photo_detail, position + 1, photoFiles.size()));
        Glide.with(this).load(photoFiles.get(position)).into(imagePhoto);
    }

    @Override
    public void onCustomClick(View view) {
        switch (view.getId()) {
            case R.id.btnBackPhotoDetail:
                finish();
                break;
            case R.id.btnPreviousPhotoDetail:
                // Adding size before subtracting keeps the value non-negative, so going back from
                // 0 with 4 files gives (0 + 4 - 1) % 4 = 3, the last file.
                position = (position + photoFiles.size() - 1) % photoFiles.size();
                showPhoto();
                break;
            case R.id.btnNextPhotoDetail:
                // Wraps forward: from 3 with 4 files, (3 + 1) % 4 = 0.
                position = (position + 1) % photoFiles.size();
                showPhoto();
                break;
            case R.id.btnSharePhotoDetail:
                ShareIntents.disableFileUriExposure();
                ShareIntents.shareWithMessage(this, "file:///" + photoFiles.get(position).getPath());
                break;
            case R.id.btnDeletePhotoDetail:
                // showPhoto afterwards either clamps the index to the shorter list or closes the
                // screen when the list is empty.
                File file = photoFiles.remove(position);
                if (file.delete()) {
                    // The media scan and the gallery flag happen only when delete returned true.
                    AppUtils.scanMediaFile(this, file.getAbsolutePath());
                    PhotoGalleryActivity.isFileChanged = true;
                }
                showPhoto();
                break;
            default:
                break;
        }
    }
}
