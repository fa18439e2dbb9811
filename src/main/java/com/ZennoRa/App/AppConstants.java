/*
 * Collects the app's asset folder names, path format strings, bundle keys, ad and store fields,
 * storage paths and a palette of hex color strings. The asset formats are filled in with
 * String.format. The storage paths are built once from ROOT_DIR when the class is first loaded.
 * ROOT_DIR and SELECTED_PATH are plain static strings that code may reassign at runtime.
 */
package com.ZennoRa.App;

import android.Manifest;

import java.util.Arrays;
import java.util.List;

public final class AppConstants {
    // Ảnh sticker icon
    public static final String STICKER_ICON_PATH_FORMAT = "file:///android_asset/sticker/%s/icon.png";
    // Format frame
    public static final String FRAME_FOLDER = "frame";
    public static final String FRAME_PREFIX = "frame_";
    /**
     * %d takes a frame number, e.g. 3 gives frame/frame_3.png; FRAME_ASSET_FORMAT gives the same
     * file as an asset URL.
     */
    public static final String FRAME_FILE_FORMAT = "frame/frame_%d.png";
    public static final String FRAME_ASSET_FORMAT = "file:///android_asset/frame/frame_%d.png";
    //format filter
    public static final String FILTER_FOLDER = "filter";
    //format layout
    public static final String LAYOUT_FOLDER = "layout";
    public static final String LAYOUT_FILE_FORMAT = "layout/%d";
    /**
     * Two %d slots, the first naming the subfolder and the second the image inside it, e.g. (4, 2)
     * gives layout/4/2.png under the asset root.
     */
    public static final String LAYOUT_ASSET_FORMAT = "file:///android_asset/layout/%d/%d.png";
    //format background
    public static final String BACKGROUND_FOLDER = "background";
    public static final String BACKGROUND_SUBFOLDER = "background";
    /**
     * %d takes a background number, e.g. 5 gives background/background5.png, with no separator
     * between name and number.
     */
    public static final String BACKGROUND_FILE_FORMAT = "background/background%d.png";
    public static final String BACKGROUND_ASSET_FORMAT = "file:///android_asset/background/background%d.png";
    //Max Image collage
    public static final int MAX_PHOTO_COUNT = 9;
    public static final int DEFAULT_COLUMN_COUNT = 2;
    // file that keeps the media scanner out of a folder
    public static final String NOMEDIA_FILE_NAME = ".nomedia";
    // bundle keys
    public static final String STICKER_PATH_KEY = "BUNDLE_KEY_STICKER_PATH";
    public static final String FRAME_PATH_KEY = "BUNDLE_KEY_FRAME_PATH";
    public static final String FRAME_SELECTED_KEY = "BUNDLE_KEY_FRAME_SELECTED";
    public static final String TYPE_PHOTO_EDITOR_KEY = "BUNDLE_KEY_TYPE_PHOTO_EDITOR";
    public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static final String GRID_STYLE_KEY = "BUNDLE_KEY_GRID_STYLE";
    public static final String LIST_IMG_PICK_KEY = "BUNDLE_KEY_LIST_IMG_PICK";
    public static final String PATH_FILE_BLUR_KEY = "BUNDLE_KEY_PATH_FILE_BLUR";
    public static final String PATH_FILE_CROP_KEY = "BUNDLE_KEY_PATH_FILE_CROP";
    //after edit path file
    public static final String PATH_FILE_EDITOR_KEY = "BUNDLE_KEY_PATH_FILE_EDITOR";
    public static final String PHOTO_SAVED_PATH_KEY = "BUNDLE_KEY_PHOTO_SAVED_PATH";
    //get info photo with file frame
    public static final String PATH_FILE_FRAME_KEY = "BUNDLE_KEY_PATH_FILE_FRAME";
    public static final String IMAGE_INDEX_KEY = "BUNDLE_KEY_IMAGE_INDEX";
    //size icon sticker
    public static final int ITEM_SIZE_DP = 50;
    /**
     * Marks "nothing selected" with a value below any valid list index.
     */
    public static final int NO_SELECTION = -1;
    private static final String LOG_TAG = "PhotoCollageArt";
    // admob ads
    public static final String AD_UNIT_ID_1 = "YOUR_AD_UNIT_ID_1";
    public static final String AD_UNIT_ID_2 = "YOUR_AD_UNIT_ID_2";
    public static final String AD_UNIT_ID_3 = "YOUR_AD_UNIT_ID_3";
    public static final String EMPTY_1 = "";
    public static final String EMPTY_2 = "";
    public static final String EMPTY_3 = "";
    public static final String EMPTY_4 = "";
    // link other apps
    public static final String APP_PACKAGE_NAME = "com.example.otherapp";
    public static final String PRIVACY_POLICY_URL = "https://apps.example/privacy-policy/";
    public static final String DEVELOPER_STORE_URL = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
    public static final String STORE_DETAILS_URL = "https://play.google.com/store/apps/details?id=";
    //gallery select
    public static final String GALLERY_SELECT_KEY = "KEY_IMAGE_PHOTO_GALLERY_SELECT";
    public static final String GALLERY_FILE_LIST_KEY = "KEY_LIST_FILE_PHOTO_GALLERY";
    public static final String COMPANY_NAME = "ExampleStudio";
    /**
     * Several of these hold the same ".png" value, so comparing against any one of them matches
     * the same files.
     */
    public static final String DOT = ".", PNG_EXTENSION = ".png", PNG_EXTENSION_ALT = ".png",
            PNG_SUFFIX = ".png", PNG_SUFFIX_ALT = ".png", JPG_EXTENSION = ".jpg";
    /**
     * Not final, but reassigning it at runtime does not move IMAGE_DIR, NOMEDIA_PATH or
     * TEMP_TEXT_EDITOR_IMAGE_PATH, which copy its value when the class is initialized.
     */
    public static String ROOT_DIR = "mnt/sdcard/PhotoCollageArt/";
    public static final String IMAGE_FOLDER = "image";
    public static final String ASSET_PREFIX = "file:///android_asset";
    public static final String STICKER_FOLDER = "sticker";
    /**
     * Extensions are listed without the leading dot and in lower case.
     */
    public static final String[] IMAGE_EXTENSIONS = new String[]{"jpg", "png", "gif", "jpeg"};
    /**
     * Mutable shared state rather than a constant; any code may overwrite it.
     */
    public static String SELECTED_PATH = "";
    /**
     * Arrays.asList gives a fixed-size list, so adding or removing permissions throws.
     */
    public static final List<String> STORAGE_PERMISSIONS = Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    /**
     * Resolves to mnt/sdcard/PhotoCollageArt/.Image/; the leading dot marks a hidden folder on
     * Unix-like file systems.
     */
    public static final String IMAGE_DIR = ROOT_DIR + ".Image/";
    /**
     * Places that marker inside IMAGE_DIR, giving mnt/sdcard/PhotoCollageArt/.Image/.nomedia.
     */
    public static final String NOMEDIA_PATH = IMAGE_DIR + NOMEDIA_FILE_NAME;
    /**
     * A single fixed path, so every user of it shares one file.
     */
    public static final String TEMP_TEXT_EDITOR_IMAGE_PATH = IMAGE_DIR + "TempTextEditor" + ".png";
    /**
     * Six-digit RRGGBB hex strings without '#' or an alpha part, so Color.parseColor cannot read
     * them as they stand.
     */
    public static final String[] PALETTE_COLORS = {
            // grey
            "FFFFFF", "F5F5F5", "E0E0E0", "9E9E9E", "616161", "212121", "000000",
            // red
            "FFEBEE", "FFCDD2", "EF9A9A", "E57373", "EF5350", "F44336",
            // pink
            "F8BBD0", "F48FB1", "F06292", "EC407A", "E91E63", "D81B60",
            // purple
            "F3E5F5", "E1BEE7", "CE93D8", "BA68C8", "AB47BC", "9C27B0",
            // deep-purple
            "EDE7F6", "D1C4E9", "B39DDB", "9575CD", "7E57C2", "673AB7",
            // indigo
            "C5CAE9", "9FA8DA", "7986CB", "5C6BC0", "3F51B5", "3949AB",
            // blue
            "BBDEFB", "90CAF9", "64B5F6", "42A5F5", "2196F3", "1E88E5",
            // cyan
            "B2EBF2", "80DEEA", "4DD0E1", "26C6DA", "00BCD4", "00ACC1",
            // teal
            "B2DFDB", "80CBC4", "4DB6AC", "26A69A", "00897B", "00695C",
            // green
            "C8E6C9", "A5D6A7", "81C784", "66BB6A", "4CAF50", "388E3C",
            // lime
            "F0F4C3", "E6EE9C", "DCE775", "D4E157", "CDDC39", "C0CA33", "AFB42B", "9E9D24",
            // yellow
            "FFF59D", "FFEE58", "FDD835", "F9A825",
            // amber
            "FFECB3", "FFD54F", "FFC107", "FFA000", "FF6F00",
            // orange
            "FFE0B2", "FFA726", "FB8C00", "EF6C00", "E65100",
            // deep-orange
            "FFAB91", "FF5722", "E64A19", "BF360C",
            // brown
            "BCAAA4", "795548", "5D4037", "3E2723",
            // grey
            "EEEEEE", "BDBDBD", "616161",
            // blue-grey
            "607D8B", "455A64", "263238"
    };
}
