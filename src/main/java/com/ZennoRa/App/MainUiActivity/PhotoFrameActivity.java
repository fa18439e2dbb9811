/*
 * Shows the collage frame layouts as titled grid rows and hands the chosen one back to the caller
 * as an activity result. Once read-storage permission is held, populateFrameRows parses
 * CollageConfig.JSON_CONFIG into frameModel, groups its frame definitions by how many collage
 * items each holds and builds one grid row per group. FrameAdapter reports taps through the
 * ItemSelectListener callbacks: onIndexSelected records a position on frameModel, and
 * onPathSelected returns the path with frameModel and finishes. frameModel stays null until
 * loading has run, and both callbacks depend on it.
 */
package com.ZennoRa.App.MainUiActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.NativeAdSize;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.ToastUtil;
import com.ZennoRa.App.Adapter.FrameAdapter;
import com.ZennoRa.App.CollageConfig;
import com.ZennoRa.App.UiCustomViewAndroid.CustomGridView;
import com.ZennoRa.App.UiTab.ToolsTop;
import com.ZennoRa.App.Util.AppUtils;
import com.ZennoRa.App.Util.ScreenSize;
import com.ZennoRa.App.listeners.ItemSelectListener;
import com.ZennoRa.App.listeners.UndoRedoListener;
import com.ZennoRa.App.more.FrameItem;
import com.ZennoRa.App.more.FrameRange;
import com.synovan.AdManager;
import com.google.gson.Gson;
import com.photocollageart2016.collage2016.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoFrameActivity extends BaseActivity implements ItemSelectListener ,
        UndoRedoListener, ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = "PhotoFrameActivity";

    /**
     * Request code matched in onRequestPermissionsResult; results carrying any other code are
     * ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 1111;

    /**
     * Captured once at construction; onCreate passes it to MenuNative.loadMenuAds and onDestroy
     * passes the same string to AdManager.destroyAll.
     */
    public final String timeStamp = "" + System.currentTimeMillis();

    private FrameItem frameModel;

    private ToolsTop toolbar;

    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;

    @BindView(R.id.layoutAds)
    LinearLayout layoutAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_frame);

        // Must run after setContentView so layoutContainer and layoutAds can be found in the
        // inflated layout; populateFrameRows returns early if layoutContainer is still null.
        ButterKnife.bind(this);

        // ToolsTop calls back into this activity through UndoRedoListener, so its undo action
        // reaches the undo method below.
        toolbar = new ToolsTop(this);
        toolbar.setListener(this);
        String title = getResources().getString(R.string.text_title_photo_frames);
        toolbar.setTitle(title);
        toolbar.getBtnSaveTopBar().setVisibility(View.GONE);

        // Without the permission, frames are loaded later from onRequestPermissionsResult once it
        // is granted; the ads below are loaded in either case.
        if(AppUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            loadFrames();

        } else {

            requestStoragePermission();
        }

        if(AppHelper.canShowAds(this)) {
            MenuNative.loadMenuAds(this, NativeAdSize.HEIGHT_LARGER, layoutAds, timeStamp);
        }

    }


    void requestStoragePermission() {

        AppUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSION_REQUEST_CODE);
    }

    /**
     * The permission is checked again rather than reading grantResults. When it is still missing,
     * shouldShowRequestPermissionRationale splits the two denial cases: false sends the user to
     * the settings dialog, true shows a dialog whose button asks again and can lead back into this
     * callback.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] pemissions, @NonNull int[] grantResults) {

        if(requestCode == PERMISSION_REQUEST_CODE) {
            // Check if the only required permission has been granted
            if(AppUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                loadFrames();

            } else {

                boolean rationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);

                if(!rationale) { // "Never ask again" selected, or device policy prohibits the app from having that permission.

                    AppUtils.showPermissionSettingsDialog(this);

                } else {

                    // Each click on this dialog starts a new request, so deny and retry can repeat
                    // until the permission is granted or no further prompt is allowed.
                    AppUtils.showPermissionDeniedDialog(this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestStoragePermission();
                        }
                    });

                }
            }

        }
    }

    private void showPermissionRationale() {
        AppUtils.showPermissionDeniedDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestStoragePermission();
            }
        });
    }

    /**
     * An exception from parsing or building rows becomes a toast with its message instead of
     * closing the activity; rows already posted before the failure are still added.
     */
    private void loadFrames() {
        try {

            populateFrameRows();

        } catch (Exception ex) {

            ex.printStackTrace();
            ToastUtil.show2("" + ex.getMessage());
        }
    }


    @SuppressLint("UseSparseArrays")
    private void populateFrameRows() {


        if(layoutContainer == null ) {
            return;
        }

        // Clears earlier rows so a repeated load does not stack duplicates; the new rows come back
        // through the posted tasks below.
        layoutContainer.removeAllViews();

        // frameModel is stored on the field because onIndexSelected and returnFrameResult
        // use it later.
        frameModel = new Gson().fromJson(CollageConfig.JSON_CONFIG, FrameItem.class);

        Logger.error("ModelFrames", "modelFrames = " + frameModel.getTotalImage());

        List<FrameRange> frames = frameModel.getDefines();

        // Only groups with 1 to 8 collage items get a row, because the second loop runs i from 1
        // while i < 9; definitions with a count of 0, below 0 or above 8 are grouped but never
        // shown.
        int maxRow = 9;
        HashMap<Integer, List<FrameRange>> listHashMap = new HashMap<>();

        // Group the frames by their number of collage items
        for (int i = 0; i < frames.size(); i++) {

            FrameRange item = frames.get(i);

            // Frames are keyed by item count, so definitions with counts 2, 3, 2 give key 2 with
            // two frames and key 3 with one, each list keeping config order.
            int key = item.getTotalCollageItemContainer();

            List<FrameRange> listModel = listHashMap.get(key);

            // A new list is made for the first frame of a count; the put below stores it, and
            // storing an existing list again changes nothing.
            if(listModel == null) {
                listModel = new ArrayList();
            }

            listModel.add(item);

            listHashMap.put(key, listModel);
        }

        Logger.error("ModelFrames", "listHashMap.size() = " + listHashMap.size());

        // Walking i upward instead of iterating the map puts rows in ascending item count
        // regardless of HashMap order.
        for (int i = 1; i < maxRow; i++) {

            List<FrameRange> _models = listHashMap.get(i);

            if(_models == null || _models.size() == 0 ) {
                continue;
            }

            // Each grid cell is a third of the screen width, truncated to int, e.g. 1080 pixels
            // gives 360.
            int itemHeight = (int) ( ScreenSize.screenWidth / 3.0F);

            final FrameAdapter adapter = new FrameAdapter(this, _models, itemHeight);

            adapter.setListener(this);

            LinearLayout row = (LinearLayout) View.inflate(this, R.layout.row_photo_gallery, null);
            CustomGridView gridView  = (CustomGridView ) row.findViewById(R.id.gridView);
            gridView.setAdapter(adapter);

            String titleFormat = getResources().getString(R.string.text_title_row_photo_frames);
            // Equal to i, since every list stored under key i holds frames with that item count.
            int count = _models.get(0).getTotalCollageItemContainer();

            String titleText = String.format(titleFormat, count);

            TextView titleRow = (TextView) row.findViewById(R.id.titleRow);
            // Titles for counts above 1 get an s appended to the formatted text, so a count of 1
            // stays singular and a count of 4 gets the extra s.
            if (i ==1) {
                titleRow.setText(titleText);
            } else {
                titleText = titleText+"s";
                titleRow.setText(titleText);
            }
            final LinearLayout finalRow = row;
            // The row is added through AppHelper.post, so layoutContainer is changed there and
            // not in this loop.
            AppHelper.getInstance().post(new DelayedTask() {
                @Override
                public void run() {

                    layoutContainer.addView(finalRow);

                    Logger.error(TAG, "Add row_photo_gallery ");
                }
            });

        }



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getInstance();
        // AdManager.getInstance runs first, then destroyAll releases by the same timeStamp used
        // when the ads were loaded in onCreate.
        AdManager.destroyAll(timeStamp);
    }

    /************************************************
     *                 ON CLICK LISTENER
     *  *************************************************/

    @Override
    public void undo() {
        // The toolbar's undo action acts as back navigation on this screen.
        onBackPressed();
    }

    @Override
    public void redo() {

    }

    @Override
    public void onIndexSelected(int position) {
        // Requires populateFrameRows to have run, since frameModel is null before then; the stored
        // position travels with the result.
        frameModel.setPhotoFramePosition(position);

    }

    /**
     * Delivers the selected path under BUNDLE_KEY_FRAME_PATH with RESULT_OK and closes, so the
     * caller receives it in onActivityResult.
     */
    private void returnFrameResult(String pathFrame) {
        Intent i = new Intent();
        i.putExtra("BUNDLE_KEY_FRAME_PATH", pathFrame);
        // The whole model, including the position stored by onIndexSelected, goes back to
        // the caller.
        i.putExtra("BUNDLE_KEY_FRAME_SELECTED", frameModel);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    @Override
    public void onPathSelected(String path) {
        returnFrameResult(path);
    }
}
