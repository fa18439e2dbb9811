/*
 * Lists the image files in AppConstants.ROOT_DIR, newest first, as one grid row per calendar day,
 * and opens PhotoDetailActivity for the tapped photo. After read-storage permission is confirmed,
 * listPhotos runs its work inside an AppHelper task: it gathers and sorts the files, splits them
 * into groups keyed 0, 1, 2 and so on, and fillRows builds a titled row per group, handing each
 * addView to AppHelper.post. photoFiles and photoGroups are shared by that task, fillRows and the
 * tap handler. The static isFileChanged flag makes onResume reload, and onDestroy cancels the task
 * and releases the ads.
 */
package com.ZennoRa.App.MainUiActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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
import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.callback.TaskCallback;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.ToastUtil;
import com.ZennoRa.App.AppConstants;
import com.ZennoRa.App.Adapter.PhotoGalleryAdapter;
import com.ZennoRa.App.UiCustomViewAndroid.CustomGridView;
import com.ZennoRa.App.UiTab.ToolsTop;
import com.ZennoRa.App.Util.AppUtils;
import com.ZennoRa.App.Util.ScreenSize;
import com.ZennoRa.App.listeners.ItemSelectListener;
import com.ZennoRa.App.listeners.UndoRedoListener;
import com.synovan.AdManager;
import com.photocollageart2016.collage2016.R;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PhotoGalleryActivity extends BaseActivity implements ItemSelectListener,
        UndoRedoListener, ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = "PhotoGalleryActivity";

    /**
     * Public and static, so other code can request a reload; onResume reloads and resets it when
     * it is true.
     */
    public static boolean isFileChanged = false;

    private static final int PERMISSION_REQUEST_CODE = 1111;

    /**
     * Key given to MenuNative.loadMenuAds in onCreate and to AdManager.destroyAll in onDestroy,
     * tying both calls to this screen.
     */
    public final String sessionId = "" + System.currentTimeMillis();

    /**
     * Set from onTaskCreated once AppHelper.runTask creates the task; stays null if no load has
     * started, which onDestroy checks.
     */
    private BatchTask currentTask;

    /**
     * Sorted list from the latest load; the whole list is handed to PhotoDetailActivity, and the
     * ArrayList built in onBegin satisfies the Serializable cast there.
     */
    private List<File> photoFiles;

    /**
     * Day groups under consecutive keys from 0; fillRows depends on that, since it looks groups up
     * by counting from 0 to size minus 1.
     */
    private HashMap<Integer, ArrayList<File>> photoGroups;

    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;

    @BindView(R.id.layoutAds)
    LinearLayout layoutAds;

    private ToolsTop toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);

        ButterKnife.bind(this);
        toolbar = new ToolsTop(this);
        toolbar.setListener(this);
        String title = getResources().getString(R.string.text_title_gallery);
        toolbar.setTitle(title);
        toolbar.getBtnSaveTopBar().setVisibility(View.GONE);

        // This load already sees every change, so the first onResume does not start a second one.
        isFileChanged = false;
        // Without the permission, photos are loaded from onRequestPermissionsResult once it is
        // granted; ads load either way.
        if(AppUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            loadPhotos();

        } else {

            requestStoragePermission();
        }
        if(AppHelper.canShowAds(this)) {

            MenuNative.loadMenuAds(this, NativeAdSize.HEIGHT_LARGER, layoutAds, sessionId);
        }

    }

    void requestStoragePermission() {

        AppUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSION_REQUEST_CODE);
    }

    /**
     * Same flow as the first load: a grant loads photos, a denial with no rationale opens the
     * settings dialog, and a denial with rationale offers a dialog that requests again.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] pemissions, @NonNull int[] grantResults) {

        if(requestCode == PERMISSION_REQUEST_CODE) {
            // Check if the only required permission has been granted
            if(AppUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                loadPhotos();

            } else {

                boolean rationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);

                if(!rationale) { // "Never ask again" selected, or device policy prohibits the app from having that permission.

                    AppUtils.showPermissionSettingsDialog(this);

                } else {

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
     * An exception thrown while starting the load is shown as a toast with its message instead of
     * closing the activity.
     */
    private void loadPhotos() {
        try {

            listPhotos();

        } catch (Exception ex) {

            ex.printStackTrace();
            ToastUtil.show2("" + ex.getMessage());
        }
    }

    @SuppressLint("UseSparseArrays")
    private void listPhotos() {


        if(layoutContainer == null ) {
            return;
        }

        Logger.error(TAG, "call showListPhoto");

        // A new map for each load, so groups from an earlier load are dropped before new ones are
        // added.
        photoGroups = new HashMap<>();

        // Old rows are removed now; new rows only arrive through the posted addView tasks.
        layoutContainer.removeAllViews();

        AppHelper.getInstance().runTask(new TaskCallback() {
            @Override
            public void onBegin() {

                // A null result means the folder is missing and is handled like an empty folder.
                File[] files = getPhotoFiles();

                if(files != null && files.length > 0) {

                    photoFiles = new ArrayList<>(Arrays.asList(files) );

                    // Newest first
                    Collections.sort(photoFiles, new Comparator() {

                        @Override
                        public int compare(Object o1, Object o2) {
                            File file1 = (File) o1;
                            File file2 = (File) o2;

                            // Files compare as equal when either no longer exists;
                            // Collections.sort is stable, so such files and files with identical
                            // times keep the order getPhotoFiles returned.
                            if (file1.exists() && file2.exists()) {

                                // Returning -1 for the later time puts it first, e.g. times 200
                                // and 100 sort as 200 then 100.
                                if(file1.lastModified() > file2.lastModified()) {
                                    return -1;
                                }

                                if (file1.lastModified() < file2.lastModified()) {
                                    return 1;
                                }
                            }

                            return 0;
                        }

                        private int compareByModified(File file1, File file2) {

                            if (file1.exists() && file2.exists()) {

                                if(file1.lastModified() > file2.lastModified()) {
                                    return -1;
                                }

                                if (file1.lastModified() < file2.lastModified()) {
                                    return 1;
                                }
                            }

                            return 0;
                        }
                    });

                    File previous = null;

                    ArrayList<File> listModel = new ArrayList<>();
                    int key = 0;

                    // Group consecutive photos taken on the same day
                    for (File current : photoFiles) {

                        // The first file always opens group 0.
                        if (previous == null) {

                            listModel.add(current);

                        } else {

                            Date castTime1 = new Date(current.lastModified());
                            Date castTime2 = new Date(previous.lastModified());

                            // Only each file and the one before it are compared, so a day forms a
                            // single group as long as its files are adjacent after the sort.
                            boolean isSameDay = isSameDay(castTime1, castTime2);

                            if(isSameDay) {

                                listModel.add(current);

                            } else {

                                // Closes the group: the finished list goes under the current key
                                // and a new list starts under the next. For example, two files
                                // from one day followed by one from the day before give key 0 with
                                // two files and key 1 with one.
                                photoGroups.put(key, listModel);

                                key = key +1;
                                // Create new
                                listModel = new ArrayList<>();
                                listModel.add(current);
                            }
                        }
                        // switch
                        previous = current;
                    }

                    // Add Last
                    photoGroups.put(key, listModel);

                    // Called directly from onBegin; the rows are built here and only their addView
                    // calls are posted.
                    fillRows(photoGroups);

                } else { // Not have photo

                    AppHelper.getInstance().post(new DelayedTask() {
                        @Override
                        public void run() {
                            ToastUtil.showResId(R.string.message_no_photo);
                        }
                    });

                    // With no photos the toast is posted and the activity finishes instead of
                    // showing an empty screen.
                    finish();

                }

            }

            @Override
            public void onFinish(BatchTask task) {

            }
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask task) {

                currentTask = task;
            }
        });

    }

    /**
     * Compares day of month, month and year from Calendar.getInstance, so the default time zone
     * decides the day; two instants a few minutes apart across midnight count as different days.
     */
    private static boolean isSameDay(Date date1, Date date2) {

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        int day1 = cal1.get(Calendar.DAY_OF_MONTH);
        int month1 = cal1.get(Calendar.MONTH);
        int year1 = cal1.get(Calendar.YEAR);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        int day2 = cal2.get(Calendar.DAY_OF_MONTH);
        int month2 = cal2.get(Calendar.MONTH);
        int year2 = cal2.get(Calendar.YEAR);

        Logger.error(TAG, " ");

        Logger.error(TAG, "Date 1 : day1 = " + day1 + "\t month = "+month1
                +"\tyear = " + year1 );
        Logger.error(TAG, "Date 2 : day2 = " + day2 + "\t month = "+month2
                +"\tyear = " + year2 );
        Logger.error(TAG, " ");
        Logger.error(TAG, " ");

        return (day1 == day2) && (month1 == month2) && year1 == year2;
    }

    private static String formatDateLabel(File file) {

        long lastModified = file.lastModified();
        Date date = new Date(lastModified);

        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMMM");

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        String month = simpleDateformat.format(date);
        String day = "" + cal.get(Calendar.DATE);
        String year = "" + cal.get(Calendar.YEAR);

        String value = month + " " + day + ", " +year;

        return value;
    }

    /**
     * Keys are read as 0 up to size minus 1, matching how listPhotos numbers groups; a map with a
     * gap in its keys would leave its highest groups unread.
     */
    private void fillRows(HashMap<Integer, ArrayList<File>> list) {

        if(list == null || list.size() == 0 ) {
            return;
        }

        Logger.error(TAG, "fillData 1");

        for (int i = 0; i < list.size(); i++) {
            ArrayList<File> photos = list.get(i);

            if(photos == null || photos.size() <= 0) {
                continue;
            }

            Logger.error(TAG, "fillData 2");

            // A third of the screen width per cell, truncated to int, e.g. 720 pixels gives 240.
            int itemHeight = (int) ( ScreenSize.screenWidth / 3.0F);

            PhotoGalleryAdapter adapter = new PhotoGalleryAdapter(this, photos, itemHeight);
            adapter.setListener(this);

            final LinearLayout row = (LinearLayout) View.inflate(this, R.layout.row_photo_gallery, null);
            CustomGridView gridView  = (CustomGridView ) row.findViewById(R.id.gridView);
            gridView.setAdapter(adapter);

            // The title comes from the group's first and newest file: the full month name in the
            // default locale, then the day, a comma and the year.
            File file = photos.get(0);
            long lastModified = file.lastModified();
            Date date = new Date(lastModified);

            SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMMM");

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            String month = simpleDateformat.format(date);
            String day = "" + cal.get(Calendar.DATE);
            String year = "" + cal.get(Calendar.YEAR);

            String value = month + " " + day + ", " +year;

            TextView titleText = (TextView) row.findViewById(R.id.titleRow);
            titleText.setText(value);

            // Only the addView call is posted through AppHelper.post. Rows are created before
            // it.
            AppHelper.getInstance().post(new DelayedTask() {
                @Override
                public void run() {
                    layoutContainer.addView(row);

                    Logger.error(TAG, "Add row_photo_gallery ");
                }
            });

        }
    }

    /**
     * Returns null when ROOT_DIR does not exist, otherwise the files whose names end with one of
     * AppConstants.IMAGE_EXTENSIONS; String.endsWith makes that match case sensitive.
     */
    private File[] getPhotoFiles() {

        String photoStorage = AppConstants.ROOT_DIR;

        File photoStorageDir = new File(photoStorage );
        if(photoStorageDir.exists()) {

            File[] files = photoStorageDir.listFiles(new FilenameFilter() {

                @Override
                public boolean accept(File dir, String filename) {

                    for (String extension : AppConstants.IMAGE_EXTENSIONS) {
                        if (filename.endsWith(extension)) {
                            return true;
                        }
                    }
                    return false;
                }

            });

            if(files != null) {
                // Arrays.asList is a view over the array, so reversing it reverses the returned
                // array itself; listPhotos then sorts by time, and this reversed order only
                // survives among files the comparator treats as equal.
                List list = Arrays.asList(files);

                Collections.reverse(list);
            }

            return files;
        }

        return null;
    }

    private void openPhotoDetail(String pathPhoto) {
        Bundle b = new Bundle();
        b.putString("KEY_IMAGE_PHOTO_GALLERY_SELECT", pathPhoto);
        b.putSerializable("KEY_LIST_FILE_PHOTO_GALLERY", (Serializable) photoFiles);

        Intent intent = new Intent(PhotoGalleryActivity.this, PhotoDetailActivity.class);
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Logger.debug(TAG, "FILE CHANGED: " + isFileChanged);

        // Reloads the whole list when the flag is set and then clears it, so the next resume does
        // not reload again.
        if(isFileChanged) {
            loadPhotos();
            isFileChanged = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getInstance();
        AdManager.destroyAll(sessionId);

        // Stops a load that may still be in progress, if a task was ever created.
        if(currentTask!= null) {
            currentTask.cancel(true);
        }
    }



    /****************************************
     *               ON CLICK LISTENER
     *  ****************************************/

    @Override
    public void undo() {
        // The toolbar's undo action acts as back navigation on this screen.
        onBackPressed();
    }

    @Override
    public void redo() {

    }

    @Override
    public void onPathSelected(String pathFile) {

        Bundle b = new Bundle();
        b.putString("KEY_IMAGE_PHOTO_GALLERY_SELECT", pathFile);
        b.putSerializable("KEY_LIST_FILE_PHOTO_GALLERY", (Serializable) photoFiles);

        Intent intent = new Intent(PhotoGalleryActivity.this, PhotoDetailActivity.class);
        intent.putExtras(b);
        startActivity(intent);

    }

    @Override
    public void onIndexSelected(int position) {

    }
}
