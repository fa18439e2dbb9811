/*
 * Runs one editing screen in three modes, chosen by an EditorMode extra: a single photo, a collage
 * of several picked photos, or a photo set inside a frame picture. onCreate binds the views and
 * sizes the banner. It then starts a tracked task whose onBegin posts the mode's state load to the
 * main thread, and whose onFinish builds the sticker handles and tool tabs and runs the mode's
 * done callback. Tool callbacks from the bottom bars branch on editorMode. In the single-photo
 * mode they act on the photo itself, through the zoom runnable, matrix transforms and the filter
 * overlay; in the other modes they go to ManagerCollage. Every background task joins pendingTasks
 * when created and leaves it in onFinish, so onDestroy cancels only what is still running. The
 * exitToMenu flag decides whether back leaves straight to the menu or first asks to save. Most
 * edits clear it, and opening the saved photo sets it again.
 */
package com.ZennoRa.App.MainUiActivity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ChoosePhoto.ChoosePhotoOnDeviceActivity;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.Prefs;
import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.callback.TaskCallback;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.CyreZa.ManagerCollage;
import com.CyreZa.enums.CollageType;
import com.CyreZa.enums.RotateDirection;
import com.CyreZa.enums.ZoomDirection;
import com.CyreZa.listener.ScaleListener;
import com.ZennoRa.App.AppConstants;
import com.ZennoRa.App.UiCustomViewAndroid.FrameView;
import com.ZennoRa.App.UiTab.BitmapBlur;
import com.ZennoRa.App.UiTab.ImageLoaderHelper;
import com.ZennoRa.App.UiTab.TabBackground;
import com.ZennoRa.App.UiTab.TabBorder;
import com.ZennoRa.App.UiTab.TabColorPhotoEditor;
import com.ZennoRa.App.UiTab.TabFilter;
import com.ZennoRa.App.UiTab.TabFrame;
import com.ZennoRa.App.UiTab.TabLayout;
import com.ZennoRa.App.UiTab.TabSticker;
import com.ZennoRa.App.UiTab.ToolsBottom;
import com.ZennoRa.App.UiTab.ToolsMasterBottom;
import com.ZennoRa.App.UiTab.ToolsTop;
import com.ZennoRa.App.Util.AppUtils;
import com.ZennoRa.App.Util.ScreenSize;
import com.ZennoRa.App.constants.EditorMode;
import com.ZennoRa.App.constants.TransformMode;
import com.ZennoRa.App.dialog.ConfirmSaveDialog;
import com.ZennoRa.App.listeners.BorderChangeListener;
import com.ZennoRa.App.listeners.FilterListener;
import com.ZennoRa.App.listeners.FrameListener;
import com.ZennoRa.App.listeners.OverlayListener;
import com.ZennoRa.App.listeners.PanelListener;
import com.ZennoRa.App.listeners.CollageListener;
import com.ZennoRa.App.listeners.ToolListener;
import com.ZennoRa.App.listeners.ToolsMasterListener;
import com.ZennoRa.App.listeners.UndoRedoListener;
import com.ZennoRa.App.more.FrameItem;
import com.ZennoRa.App.more.FrameRange;
import com.ZalroLin.DeleteIconEvent;
import com.ZalroLin.DrawableSticker;
import com.ZalroLin.FlipIconEvent;
import com.ZalroLin.ScaleImageView;
import com.ZalroLin.Sticker;
import com.ZalroLin.StickerIcon;
import com.ZalroLin.StickerView;
import com.ZalroLin.StickerViewTouchHandler;
import com.ZalroLin.ZoomLayout;
import com.ads.RewardedVideoAdHelper;
import com.synovan.AdManager;
import com.photocollageart2016.collage2016.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements every tool, tab and collage listener interface itself, so the toolbars, tabs and
 * ManagerCollage get this activity as their listener and call back into it directly.
 */
public class PhotoEditorActivity extends BaseActivity
                                 implements
        View.OnClickListener,
        ScaleListener, BorderChangeListener,
        ToolListener, FilterListener, FrameListener, CollageListener,
        ToolsMasterListener,
        PanelListener, UndoRedoListener {
	private final static String TAG = "PhotoEditorActivity";

	/**
	 * Scale of the collage border view, saved by prepareSaveCollage just before that view's X
	 * scale is set to 0 for the first capture, and used to restore it afterwards.
	 */
	float collageScaleX, collageScaleY;
	/**
	 * Captured on the main thread by prepareSaveCollage: the collage with the border view hidden,
	 * and the border view alone. The background step then draws the second over a copy of the
	 * first.
	 */
	Bitmap rootCollageBitmap, collageBitmap;
	// ===== EDITORS ============================================================
	public ToolsMasterBottom toolsMaster;
	/**
	 * Made in onCreate only when extras exist; in collage mode it gets the collage title.
	 */
	private ToolsTop 		 toolsTop;
	/**
	 * Made in setupStickerAndTabs, so it is null until the setup task's onFinish has run;
	 * onBackPressed and onBottomBarHeightChanged check for that.
	 */
	private ToolsBottom      toolsBottom;

	// ===== TABS VIEW ==========================================================
	private TabFilter     	   tabFilter;
	/**
	 * Made only by loadCollageState, so it stays null in the other two modes.
	 */
	private TabLayout          tabLayout;
	/**
	 * Made only by loadFrameState, so it stays null in the other two modes.
	 */
	private TabFrame           tabFrame;
	/**
	 * Made only by loadCollageState; in single-photo mode the zoom listener null-checks it before
	 * hiding it.
	 */
	private TabBorder          tabBorder;
	/**
	 * Made in setupStickerAndTabs once the setup task finishes.
	 */
	private TabSticker	      tabSticker;
	/**
	 * Null-checked in onBackPressed, onDestroy and hideTools before use.
	 */
	TabColorPhotoEditor   tabColorPhotoEditor;
    /**
     * Null-checked in onBackPressed and hideTools; onBackgroundSelected uses it directly.
     */
    TabBackground         tabBackground;

    // ===== LAYOUT OF APPLICATION ==============================================
    @BindView(R.id.frameView)
    FrameView            frameView;

    /**
     * Made by showInterstitial only when the network is up; the lifecycle methods forward resume,
     * pause and destroy to it only when it is non-null.
     */
    public RewardedVideoAdHelper    interstitialAd;
	@BindView(R.id.layoutAds)
    LinearLayout             layoutAds;
    /**
     * Overlay with a spinning icon, shown while the rewarded video loads and hidden again on close
     * or on a failed load.
     */
    @BindView(R.id.layoutLoadingAdsPhotoEditor)
    LinearLayout             layoutLoadingAdsPhotoEditor;
	@BindView(R.id.root_layout_sticker_view)
    RelativeLayout           layoutRootSticker;
	/**
	 * Its first child is the view that the zoom buttons and pinches scale and move; touch on it is
	 * enabled only in single-photo mode.
	 */
	@BindView(R.id.layout_zoom_photo)
    ZoomLayout            		layoutZoom;
    @BindView(R.id.mainView)
    FrameLayout               mainView;
    @BindView(R.id.managerCollage)
    ManagerCollage            managerCollage;
	// ===== MAIN CONTENT VIEW ==================================================
	EditorMode editorMode;
    /**
     * Overlay over photoMain that shows the current filter bitmap, scaled and centre-cropped to
     * the target size by refreshFilterPreview.
     */
    @BindView(R.id.photo_filter_overlay)
	ScaleImageView 			photoFilter;
    @BindView(R.id.photo_main)
	ScaleImageView             photoMain;

    /**
     * Photo paths picked for the collage, read from the extras in collage mode only.
     */
    ArrayList<String>      listImagePick;
    /**
     * Starts as the path from the extras; loadPhoto points it at the reduced copy, and
     * saveStickerAsPhoto at the temporary sticker capture.
     */
    private String         pathFileEditor;
    @BindView(R.id.root_collage)
	FrameLayout               rootCollage;
    /**
     * Asset path of the frame picture in frame mode; a photo picked in frame mode replaces it with
     * the picked file's path.
     */
    private String         pathFileFrame;
    @BindView(R.id.sticker_view)
	StickerView               stickerView;

	/**
	 * Frame description from the intent; its photo frame position picks the FrameRange that sets
	 * the cell count and layout index.
	 */
	private FrameItem 	       frameModel;
    // ===== OTHER VARIABLES ====================================================
    Bitmap                     photoBitmap;
	/**
	 * Sticker selected most recently; closeFrames reselects it in single-photo mode, and it is
	 * cleared when a sticker is deleted.
	 */
	private Sticker           lastSticker;
    @BindView(R.id.viewBackgroundCollage)
	RelativeLayout             viewBackgroundCollage;
    /**
     * Both are -1 until a state load sets them: 1 cell and index 0 for a single photo, values from
     * the extras for a collage, and the matching FrameRange for a frame.
     */
    int indexDefineCollage              =   -1;
    int totalCollageItemContainer       =   -1;
    private boolean busyFlag 			=   false;
    /**
     * Set to 1 just before the picker opens; onActivityResult acts on a picker result only when it
     * is 1.
     */
    private int pickAction 				=	0;
    /**
     * Frame asset shown now; onFrameSelected compares a tapped path against it to skip reloading
     * the same frame.
     */
    private String framePath 			= "";
    private String backgroundPath 		= "";
    /**
     * Cleared while a filter image downloads and set again when the download succeeds or fails;
     * onFrameSelected returns early while it is false.
     */
    boolean frameChangeEnabled 	        = true;

    /**
     * Displayed frame size worked out by setFrameBitmap; refreshFilterPreview crops to this size
     * in frame mode.
     */
    private int frameWidth 				= 0;
    private int frameHeight 			= 0;
    /**
     * True means back goes to the menu without a save prompt; loadEditorState and openSavedPhoto
     * set it, and each edit clears it.
     */
    boolean exitToMenu			        = true;

    /**
     * Tasks still running; each is added by its TaskCreatedListener and removed in its own
     * onFinish.
     */
    ArrayList<BatchTask> pendingTasks 	    = new ArrayList<>();
    /**
     * Creation time in milliseconds as text, passed to the banner load.
     */
    private final String sessionTime =  System.currentTimeMillis() + "";
    /**
     * In a collage of exactly one photo, that photo decoded, shrunk to a half-screen-width square
     * and blurred, for use as the background.
     */
    Bitmap singlePhotoBitmap = null;
    /**
     * Shared sticker callbacks. Touch-down and add do nothing while the sticker view is locked.
     * Each selection path records the current sticker in lastSticker, shows the handles and hides
     * the bottom photo tools.
     */
    private StickerView.OnStickerOperationListener stickerListener = new StickerView.OnStickerOperationListener() {
		@RequiresApi(api = Build.VERSION_CODES.KITKAT)
		@Override
		public void onStickerTouchedDown() {
			Logger.debug(TAG, "onStickerTouchDown");
			if (!stickerView.isLocked()) {
				Logger.debug(TAG, "SHOW STICKER TOOLS");
				refreshFilterOverlay();
				lastSticker = stickerView.getCurrentSticker();
				updateStickerTools(true);
				showMainPhotoTools(false);
			}
		}

		@RequiresApi(api = Build.VERSION_CODES.KITKAT)
		@Override
		public void onStickerAdded() {
			Logger.debug(TAG, "onStickerAdded");
			if (!stickerView.isLocked()) {
				// A new sticker in single-photo mode rebuilds the filter overlay from the tab's
				// source bitmap at photo size, before the refresh below does the same in that
				// mode.
				if (editorMode == EditorMode.PHOTO_EDITOR) {
					showFilterOverlay(false);
				}
				refreshFilterOverlay();
				lastSticker = stickerView.getCurrentSticker();
				updateStickerTools(true);
				showMainPhotoTools(false);
			}
		}

		@RequiresApi(api = Build.VERSION_CODES.KITKAT)
		@Override
		public void onStickerClicked() {
			lastSticker = stickerView.getCurrentSticker();
			updateStickerTools(true);
			showMainPhotoTools(false);
		}

		@RequiresApi(api = Build.VERSION_CODES.KITKAT)
		@Override
		public void onStickerDeleted() {
			// Cleared so closeFrames has nothing stale to reselect. A locked view only refreshes
			// the overlay; otherwise the handles and border are hidden.
			lastSticker = null;
			if (stickerView.isLocked()) {
				refreshFilterOverlay();
			} else {
				updateStickerTools(false);
			}
		}

		@RequiresApi(api = Build.VERSION_CODES.KITKAT)
		@Override
		public void onStickerDragFinished() {
			Logger.debug(TAG, "onStickerDragFinished: ");
			lastSticker = stickerView.getCurrentSticker();
			updateStickerTools(true);
			showMainPhotoTools(false);
		}

		@Override
		public void onStickerZoomFinished() {

		}

		@Override
		public void onStickerFlipped() {

		}

		@Override
		public void onStickerDoubleTapped() {

		}
	};

	/**
	 * Hook run once at the end of the setup task's onFinish, after the sticker icons and tabs
	 * exist; loadCollageState sets one.
	 */
	interface EditorDoneCallback {
		void onDone();
	}
	private EditorDoneCallback doneCallback;


	/**
	 * With no extras the screen finishes at once. Otherwise it starts in single-photo mode,
	 * replaces that with the mode from the extras, and loads state in a tracked task under a
	 * loading indicator.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.anim_fade_in,R.anim.anim_fade_out);
		setContentView(R.layout.activity_photo_editor);
		ButterKnife.bind(this);
		Prefs.putBoolean("isShowFullWhenActivityResult", true);
		editorMode = EditorMode.PHOTO_EDITOR;
		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
            if (AppHelper.isNetworkAvailable(this)) {
                // Screen height in dp is pixels divided by densityDpi/160. For example, 1920 px at
                // 480 dpi is 640 dp, which keeps the 50 dp banner; 800 px at 320 dpi is 400 dp,
                // which gives 32 dp, and anything above 720 dp gives 90 dp.
                float screenHeightDP = ScreenSize.screenHeight / (getResources().getDisplayMetrics().densityDpi / 160f);
                Logger.error("loadAds","loadAds screenHeightDP = " + screenHeightDP);
                int h = 50;
                if (screenHeightDP <= 400f) h = 32;
                else if (screenHeightDP > 720f) h = 90;
                // The chosen dp height is turned into pixels before it is set on the banner
                // container.
                layoutAds.getLayoutParams().height = (int) DirectoryUtils.dpToPx(h, this);
                AdManager.getInstance().loadDefaultBanner(this, layoutAds, sessionTime);

            } else {
                layoutAds.setVisibility(View.GONE);
            }
            // Starts the spinner on the rewarded-video loading overlay so it already turns
            // whenever showInterstitial makes that overlay visible.
            ImageView imgLoading = (ImageView) layoutLoadingAdsPhotoEditor.findViewById(R.id.iconLoadingLoadAdsDefaultPhotoEditor);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anin_rotate_icon_loading_ads_default);
            imgLoading.startAnimation(animation);
			editorMode = (EditorMode) extras.getSerializable("BUNDLE_KEY_TYPE_PHOTO_EDITOR");

			// The top bar is made here, before the setup task, so its title can be set at once in
			// collage mode.
			toolsTop = new ToolsTop(this);
			toolsTop.setListener(this);
			if (editorMode == EditorMode.PHOTO_COLLAGE) {
				String title = getResources().getString(R.string.title_photo_collage);
				toolsTop.setTitle(title);
			}

			// Hidden again in the setup task's onFinish.
			AppHelper.getInstance().showLoading(this);

			// A tracked task posts the state loading to the main thread. onFinish then builds the
			// sticker icons and tabs and runs the mode's done callback. Tasks remove themselves from
			// pendingTasks when finished, so onDestroy cancels only unfinished ones.
			AppHelper.getInstance().runTask(new TaskCallback(){
				@Override
				public void onBegin() {
					// The state goes into views, which only the main thread may touch. Posted from
					// here, it still runs before onFinish.
					AppHelper.getInstance().post(new DelayedTask() {
						@Override
						public void run() {
							if (editorMode == EditorMode.PHOTO_EDITOR) {
								loadEditorState(extras);

							} else if (editorMode == EditorMode.PHOTO_COLLAGE) {
								loadCollageState(extras);

							} else if (editorMode == EditorMode.PHOTO_FRAME) {
								loadFrameState(extras);
							}
						}
					});
					Logger.error(TAG, "typePhotoEditor = " + editorMode);
					Logger.error(TAG, "totalCollageItemContainer = " + totalCollageItemContainer);
					Logger.error(TAG, "indexDefineCollage = " + indexDefineCollage);
				}

				@Override
				public void onFinish(BatchTask task) {
					// Tabs come first because the done callback builds on them; the loading
					// indicator is hidden only after both have run.
					setupStickerAndTabs();
					if (doneCallback != null) {
						doneCallback.onDone();
					}
					AppHelper.getInstance().hideLoading();
					pendingTasks.remove(task);
				}
			}, new TaskCreatedListener() {
				@Override
				public void onTaskCreated(BatchTask task) {
					pendingTasks.add(task);
				}
			});
		} else {
			finish();
		}
	}

	/**
	 * Same banner sizing as in onCreate: a 32, 50 or 90 dp height by screen height in dp, or the
	 * banner hidden when offline, followed by the spinner start.
	 */
	private void loadAdsBanner() {
        if (AppHelper.isNetworkAvailable(this)) {
            float screenHeightDP = ScreenSize.screenHeight / (getResources().getDisplayMetrics().densityDpi / 160f);
            Logger.error("loadAds","loadAds screenHeightDP = " + screenHeightDP);
            int h = 50;
            if (screenHeightDP <= 400f) h = 32;
            else if (screenHeightDP > 720f) h = 90;
            layoutAds.getLayoutParams().height = (int) DirectoryUtils.dpToPx(h, this);
            AdManager.getInstance().loadDefaultBanner(this, layoutAds, sessionTime);

        } else {
            layoutAds.setVisibility(View.GONE);
        }
        ImageView imgLoading = (ImageView) layoutLoadingAdsPhotoEditor.findViewById(R.id.iconLoadingLoadAdsDefaultPhotoEditor);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anin_rotate_icon_loading_ads_default);
        imgLoading.startAnimation(animation);
    }

    /**
     * Offline, only a toast is shown. Online, the loading overlay appears and a rewarded video
     * helper is made, and the caller's reward listener is attached only once the video has loaded.
     */
    public void showInterstitial(final RewardedVideoAdHelper.RewardListener rewardListener) {
        if (AppHelper.isNetworkAvailable(this)) {
            layoutLoadingAdsPhotoEditor.setVisibility(View.VISIBLE);
            // A click listener makes the overlay clickable, so taps land on it and go to the empty
            // onClick instead of the views beneath.
            layoutLoadingAdsPhotoEditor.setOnClickListener(this);
            interstitialAd = new RewardedVideoAdHelper(this, "ca-app-pub-0000000000000000/0000000000");
            interstitialAd.videoListener = new RewardedVideoAdHelper.VideoAdListener() {
                @Override
                public void onLoaded() {
                    interstitialAd.setRewardListener(rewardListener);
                }

                @Override
                public void onOpened() {

                }

                @Override
                public void onStarted() {

                }

                @Override
                public void onClosed() {
                    layoutLoadingAdsPhotoEditor.setVisibility(View.GONE);
                }

                @Override
                public void onFailedToLoad() {
                    layoutLoadingAdsPhotoEditor.setVisibility(View.GONE);
                }

                @Override
                public void onLeftApplication() {

                }

                @Override
                public void onRewarded() {

                }
            };

        } else {
            Toast.makeText(this, R.string.message_not_connect_network, Toast.LENGTH_SHORT).show();
        }
    }
	/**
	 * Frame mode: zoom touch is off and back asks to save. The frame asset path and FrameItem come
	 * from the extras and intent, and the matching FrameRange sets the cell count before TabFrame
	 * is built.
	 */
	private void loadFrameState(Bundle extras) {
		exitToMenu = false;
        setZoomTouchEnabled(false);
		pathFileFrame = extras.getString("BUNDLE_KEY_PATH_FILE_FRAME", "");
		// The frame strip ignores a tap on the frame already shown.
		framePath = pathFileFrame;
		frameModel = (FrameItem) getIntent().getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");
		if (frameModel == null) {
			finish();
		}
		if (frameModel.getDefines().size() < 0) {
			finish();
		}
		resolveFrameDefine();
		tabFrame = new TabFrame(this, mainView, frameModel);
		Logger.error(TAG, "pathFileFrame = " + pathFileFrame );
		// The frame picture is decoded here and handed to the posted setup task, which sizes the
		// views from it.
		final Bitmap bitmap = AppHelper.getInstance().loadAssetBitmap(getAssets(), pathFileFrame);
		// The frame's photo slots are set up first, then the frame goes over them.
		AppHelper.getInstance().post(new SetupFrameCollageTask(this, bitmap));
		Logger.error(TAG, "modelFrames = " + frameModel.getDefines().toString());
		Logger.error(TAG, "bitmap.getWidth() = " + bitmap.getWidth());
		Logger.error(TAG, "bitmap.getHeight() = " + bitmap.getHeight());
	}

	/**
	 * Finds the first FrameRange whose inclusive start..end holds the frame position, and copies
	 * its cell count and layout index. For example, with ranges 0..4 and 5..9, position 6 picks
	 * the second range.
	 */
	private void resolveFrameDefine() {
		FrameRange defineModel;
		int pos = frameModel.getPhotoFramePosition();
		defineModel = null;
		for (FrameRange item : frameModel.getDefines()) {
			if (item.getStart() <= pos && pos <= item.getEnd()) {
				defineModel = item;
				break;
			}
		}
		if (defineModel == null) {
			finish();
		}
		totalCollageItemContainer = defineModel.getTotalCollageItemContainer();
		indexDefineCollage = defineModel.getIndexDefineCollage();
	}

	/**
	 * Collage mode: zoom touch is off and back asks to save. The cell count, layout index and
	 * picked paths come from the bundle, and ManagerCollage is set up at screen width before the
	 * border tab reads its values.
	 */
	private void loadCollageState(Bundle bundle) {
		exitToMenu = false;
        setZoomTouchEnabled(false);
		totalCollageItemContainer = bundle.getInt("BUNDLE_KEY_GRID_STYLE");
		indexDefineCollage = bundle.getInt("BUNDLE_KEY_IMAGE_INDEX");
		listImagePick = bundle.getStringArrayList("BUNDLE_KEY_LIST_IMG_PICK");
		tabLayout = new TabLayout(this, mainView, totalCollageItemContainer);
		managerCollage.setupCollage(this, ScreenSize.screenWidth, listImagePick,
				0, 1, CollageType.PHOTO_COLLAGE, this);
		tabBorder = new TabBorder(this, mainView);
        // A single-photo collage gets a border range of 200 instead of 100, has no corner control,
        // and builds the blurred background from its one photo.
        int maxBorder = 100;
        if (listImagePick.size() == 1) {
            maxBorder = 200;
            singlePhotoBitmap = BitmapFactory.decodeFile(listImagePick.get(0));
            // Shrinking before blurring keeps the blur on a small bitmap; a 1080 px wide screen
            // gives a 540 x 540 square.
            singlePhotoBitmap = AppHelper.scaleBitmap(singlePhotoBitmap, ScreenSize.screenWidth/2, ScreenSize.screenWidth/2);
            singlePhotoBitmap = BitmapBlur.blurBitmap(singlePhotoBitmap);
            tabBorder.hideCorner();
        }
        // Slider positions and limits come from ManagerCollage's current corner and spacing, so
        // the tab opens matching the collage as it was set up.
        tabBorder.setProgressValues(managerCollage.getCorner(), managerCollage.getSpace());
        tabBorder.setMaxValues(managerCollage.getMaxProgressCorner(), managerCollage.getMaxProgressSpace(), maxBorder);
		Logger.error(TAG, "managerCollage.getCorner() = " + managerCollage.getCorner());
		Logger.error(TAG, "managerCollage.getSpace() = " + managerCollage.getSpace());
		Logger.error(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>");
		// Runs after setupStickerAndTabs in the setup task's onFinish: makes the background and
		// colour tabs, and the background (the blurred photo when only one was picked).
		doneCallback = new FrameDoneCallback(this);
	}

	/**
	 * Single-photo mode: back goes to the menu, zoom touch is on, and the photo counts as one cell
	 * at index 0 before the reduced copy is loaded.
	 */
	private void loadEditorState(Bundle bundle) {
		exitToMenu = true;
        setZoomTouchEnabled(true);
		// Keeps the sticker handles at their size and the pan and scale known while pinching.
		layoutZoom.setZoomListener(new EditorZoomListener(this));
		totalCollageItemContainer = 1;
		indexDefineCollage = 0;

		pathFileEditor = bundle.getString("BUNDLE_KEY_PATH_FILE_EDITOR", "");
		Logger.error(TAG, "pathFileEditor = " + pathFileEditor);

		// The start of any zoom gesture closes the border, frame and filter panels; zoom steps and
		// touch-up are only logged.
		layoutZoom.setListener(new ZoomLayout.ZoomActionListener() {
			@Override
			public void onEnter() {
				if (tabBorder != null) {
					tabBorder.setLayoutVisibility(View.GONE);
				}
				if (tabFrame != null) {
					tabFrame.setListVisibility(View.GONE);
				}
				if (tabFilter != null) {
					tabFilter.setListVisibility(View.GONE);
				}
			}

			@Override
			public void onZoom(int direction) {
				Logger.info(TAG, "ZOOM >>>>>");
			}

			@Override
			public void onTouchUp() {
				Logger.info(TAG, "TOUCH UP");
			}
		});
		loadPhoto(pathFileEditor);
	}

	/**
	 * New layout sizes take effect only after requestLayout, which is why it follows the size
	 * change.
	 */
	void resizeZoomLayout(int width, int height) {
		layoutZoom.getLayoutParams().width = width;
		layoutZoom.getLayoutParams().height = height;
		layoutZoom.requestLayout();
		layoutZoom.invalidate();
	}

	/**
	 * Fits the frame to screen width and, when that is taller than the measured frameView height,
	 * fits to that height instead. For example, an 800 x 1200 frame on a 1080 px screen gives 1080
	 * x 1620; with frameHeight 1400 that becomes 933 x 1400. A frameHeight of 0 skips the cap.
	 */
	void setFrameBitmap(Bitmap bitmap) {

		Logger.error("FRAME_VIEW", "SET FRAME");
		frameView.setImageBitmap(bitmap);

		int widthNew;
		int heightNew;

		widthNew = ScreenSize.screenWidth;
		heightNew = bitmap.getHeight() * widthNew / bitmap.getWidth();
		Logger.error("FRAME_VIEW", "widthNew = " +  widthNew);
		Logger.error("FRAME_VIEW", "heightNew = " + heightNew);
		Logger.error("FRAME_VIEW", "frameView.getHeightFrameView() = " + frameView.frameHeight);

		if (heightNew > frameView.frameHeight && frameView.frameHeight != 0){
			heightNew = frameView.frameHeight;
			widthNew = bitmap.getWidth() * heightNew / bitmap.getHeight();
		}
		Logger.error("FRAME_VIEW", " ");
		Logger.error("FRAME_VIEW", "widthNew = " +  widthNew);
		Logger.error("FRAME_VIEW", "heightNew = " + heightNew);
		Logger.error("FRAME_VIEW", " ");
		Logger.error("FRAME_VIEW", " ");

		// The zoom area, sticker view and background all take the frame's size, and it is stored
		// for the filter crop before the filter is re-cropped and the collage is resized.
		resizeZoomLayout(widthNew, heightNew);
		resizeStickerView(widthNew, heightNew);
		resizeBackgroundView(widthNew, heightNew);
		frameWidth = widthNew;
		frameHeight = heightNew;
		refreshFilterPreview();
		managerCollage.resizeCollage(widthNew, heightNew);
	}

	/**
	 * Sticker handle icons are square at 7% of screen width, so a 1080 px screen gives 75 px. The
	 * smallest sticker width allowed is 1.3 times that, about 97 px. The sticker, toolbar and
	 * filter tabs are made here as well.
	 */
	private void setupStickerAndTabs() {
		stickerView.setOnStickerOperationListener(stickerListener);
		int stickerBoderColor = DirectoryUtils.getColor(this,R.color.colorStrokeToolSticker);

		int width = (int) (ScreenSize.screenWidth / 100f * 7f);
        Drawable drawableZoom = ContextCompat.getDrawable(this, R.drawable.sticker_ic_close);
        drawableZoom = scaleDrawable(drawableZoom, width, width);
        StickerIcon closeIcon = new StickerIcon(drawableZoom, 0);
        closeIcon.setIconEvent(new DeleteIconEvent());

        Drawable drawableScale = ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale);
        drawableScale = scaleDrawable(drawableScale, width, width);
        StickerIcon scaleIcon = new StickerIcon(drawableScale, 3);
        scaleIcon.setIconEvent(new StickerViewTouchHandler());

        Drawable drawableFlip = ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip);
        drawableFlip = scaleDrawable(drawableFlip, width, width);
        StickerIcon flipIcon = new StickerIcon(drawableFlip, 2);
        flipIcon.setIconEvent(new FlipIconEvent());

		List<StickerIcon> icons =
				Arrays.asList(
						closeIcon,
						scaleIcon,
						flipIcon
				);

		stickerView.setIcons(icons);
		stickerView.setMinScaleWidth(closeIcon.getIconWidth() * 1.3f);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.initIcons();
		stickerView.initBorder();
		stickerView.setStrokeBorderLinePaint(stickerBoderColor);

		tabSticker = new TabSticker(this);

		toolsMaster = new ToolsMasterBottom(this);
		toolsBottom = new ToolsBottom(this);
		// The bottom tools take their click height from the master bar's layout height, and
		// onBottomBarHeightChanged keeps it updated later.
		toolsBottom.setClickHeight(toolsMaster.getLayoutHeight());
        tabFilter = new TabFilter(this, photoFilter);
	}

	/**
	 * Puts back the same zoom listener that loadEditorState installs and reloads the photo from
	 * the current pathFileEditor.
	 */
	private void resetZoomListener() {
		layoutZoom.setListener(new ZoomLayout.ZoomActionListener() {
			@Override
			public void onEnter() {
				if (tabBorder != null) {
					tabBorder.setLayoutVisibility(View.GONE);
				}
				if (tabFrame != null) {
					tabFrame.setListVisibility(View.GONE);
				}
                if (tabFilter != null) {
                    tabFilter.setListVisibility(View.GONE);
                }
			}

			@Override
			public void onZoom(int direction) {
				Logger.info(TAG, "ZOOM >>>>>");
			}

			@Override
			public void onTouchUp() {
				Logger.info(TAG, "TOUCH UP");
			}
		});
		loadPhoto(pathFileEditor);
	}

    private void setZoomTouchEnabled(boolean enabled) {
        layoutZoom.setEnableTouch(enabled);
    }

    /**
     * Puts the zoomed child back at scale 1 with no offset and tells ZoomLayout and the sticker
     * view, so the next pinch, filter or sticker starts from an unzoomed view that matches the
     * photo.
     */
    private void resetZoomAndSticker() {
        ZoomLayout layoutZoom = this.layoutZoom;
        View zoomedChild = layoutZoom.getChildAt(0);
        zoomedChild.setScaleX(1f);
        zoomedChild.setScaleY(1f);
        zoomedChild.setTranslationX(-0f);
        zoomedChild.setTranslationY(-0f);
        layoutZoom.setLastScale(1f);
        layoutZoom.setDxDy(-0f, 0f);
		stickerView.setZoomLayoutScale(1);
	}

	/**
	 * The field changes at once, so code that runs before the posted step already sees the new
	 * size; the view update and filter re-crop run later on the main thread.
	 */
	void loadPhotoBitmap(Bitmap bitmap) {
        Logger.debug(TAG, "loadPhotoBitmap");
		photoBitmap = bitmap;
        AppHelper.getInstance().post(new DelayedTask(){
            @Override
            public void run() {
                photoMain.setImageBitmap(photoBitmap);
                if (tabFilter != null) {
                    Logger.debug(TAG, "LIST FILTER IS SHOW >>>>>");
                    refreshFilterPreview();
                }
            }
        });

	}

	/**
	 * Scales the filter bitmap to cover the target size without distortion, then centre-crops it.
	 * The target is the photo's size in single-photo mode, a screen-width square in collage mode,
	 * and the frame size in frame mode. For example, for a 1000 x 800 target and a 500 x 500
	 * filter, the filter is scaled to 1000 x 1000 and cropped from y = 100.
	 */
	public void refreshFilterPreview() {
		if (tabFilter == null) {
			return;
		}

		int width = editorMode == EditorMode.PHOTO_EDITOR ? photoBitmap.getWidth() : ScreenSize.screenWidth;
		int height = editorMode == EditorMode.PHOTO_EDITOR ? photoBitmap.getHeight() : ScreenSize.screenWidth;

		if (editorMode == EditorMode.PHOTO_FRAME) {
			width = frameWidth;
			height = frameHeight;
		}
		Bitmap bitmap = tabFilter.getCurrentBitmap();
		if (bitmap == null) {
			return;
		}
		Logger.error(TAG, "bitmapFilter  [" + bitmap.getWidth() + "][" + bitmap.getHeight() + "]");
		float widthNew = width;
		float heightNew = bitmap.getHeight() * widthNew / bitmap.getWidth();

		// Matching the width first can leave the height short, for a filter wider than the target;
		// in that case the height is matched and the width grows past the target instead.
		if (heightNew < height) {
			heightNew = height;
			widthNew = bitmap.getWidth() * heightNew / bitmap.getHeight();
		}

		Logger.error(TAG, "new  [" + widthNew + "][" + heightNew + "]");

		bitmap = AppHelper.scaleBitmap(bitmap, (int) heightNew, (int) widthNew);

		float x = (bitmap.getWidth() - width) / 2f;
		float y = (bitmap.getHeight() - height) / 2f;

		Logger.error(TAG, "Position  [" + x + "][" + y + "]");

		bitmap = Bitmap.createBitmap(bitmap, (int) x, (int) y, width, height);

		Logger.error(TAG, "bitmapFilter final [" + bitmap.getWidth() + "][" + bitmap.getHeight() + "]");
		Logger.error(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n");
		photoFilter.setImageBitmap(bitmap);
	}

	/**
	 * Writes a copy reduced to the screen to IMAGE_DIR/photo_main.jpg and shows it, and the field
	 * then points at that copy. If memory runs out, it falls back to decoding the original and
	 * rotating it by its EXIF tag.
	 */
	private void loadPhoto(String pathFileEditor) {
		String path = AppConstants.IMAGE_DIR;
		DirectoryUtils.createDirectory(path);
		this.pathFileEditor = path + "photo_main.jpg";
		try {
			saveReducedPhoto(pathFileEditor, this.pathFileEditor);
			Bitmap pImg = BitmapFactory.decodeFile(this.pathFileEditor);
			loadPhotoBitmap(pImg);
			Logger.debug(TAG, "PHOTO IS REDUCE DONE");
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			Bitmap pImg = BitmapFactory.decodeFile(pathFileEditor);
			pImg = DirectoryUtils.rotateByExif(pImg,pathFileEditor);
			loadPhotoBitmap(pImg);
			Logger.error(TAG, "FIX ORIGIN SIZE: " +  pImg.getByteCount());
		}
	}

	/**
	 * A bounds-only decode reads the photo's size. The size is then fitted into a box the screen's
	 * height wide and the screen's width tall. The photo is decoded with a sample size, drawn at
	 * that exact size, turned upright from EXIF and saved as JPEG.
	 */
	private void saveReducedPhoto(String pathFile, String savePath) throws OutOfMemoryError {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(pathFile, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        float maxHeight, maxWidth;
        float imgRatio, maxRatio;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        maxWidth = metrics.widthPixels;
        maxHeight = metrics.heightPixels;

        // imgRatio is an int quotient turned into a float, so a 4000 x 3000 photo gives 1. On a
        // 1080 x 1920 screen maxRatio is about 1.78, so the first branch sets the height to 1080
        // and the width to 0.36 x 4000 = 1440.
        imgRatio = actualWidth / actualHeight;
        maxRatio = maxHeight / maxWidth;

		if (actualHeight > maxWidth || actualWidth > maxHeight) {

            if (imgRatio < maxRatio) {
                imgRatio = maxWidth / (float)actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxWidth;
            }
            else if (imgRatio > maxRatio) {
                imgRatio = maxHeight / (float)actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxHeight;
            } else {
                actualHeight = (int) maxWidth;
                actualWidth = (int) maxHeight;
            }
		}

		// The sample size cuts memory during decode; the canvas step below then brings the sampled
		// bitmap to the exact size worked out above.
		options.inSampleSize = calcSampleSize(options, actualWidth, actualHeight);
		options.inJustDecodeBounds = false;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inTempStorage = new byte[16*1024];

		bitmap = BitmapFactory.decodeFile(pathFile, options);

		Bitmap bitmapDecode = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
		// After the full decode, outWidth and outHeight hold the sampled bitmap's size, so these
		// ratios scale it to the target. Drawing it centred and scaling about the middle fills the
		// target exactly.
		float ratioX = actualWidth / (float)options.outWidth;
		float ratioY = actualHeight/ (float)options.outHeight;
		float middleX = actualWidth / 2.0f;
		float middleY = actualHeight / 2.0f;

		Matrix scaleMatrix = new Matrix();
		scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
		Canvas canvas = new Canvas(bitmapDecode);
		canvas.setMatrix(scaleMatrix);
		canvas.drawBitmap(bitmap, middleX - bitmap.getWidth()/2, middleY - bitmap.getHeight()/2,
                new Paint(Paint.FILTER_BITMAP_FLAG));

        // EXIF orientation 6, 3 and 8 turn the image 90, 180 and 270 degrees so the saved copy is
        // upright; any other value, or an unreadable tag, leaves it as it is.
        try {
            ExifInterface exif = new ExifInterface(pathFile);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Logger.debug(TAG, "Exif: " + orientation);

            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
                Logger.debug(TAG, "Exif: " + orientation);
            }
            else if (orientation == 3) {
                matrix.postRotate(180);
                Logger.debug(TAG, "Exif: " + orientation);
            }
            else if (orientation == 8) {
                matrix.postRotate(270);
                Logger.debug(TAG, "Exif: " + orientation);
            }
            bitmapDecode = Bitmap.createBitmap(bitmapDecode, 0, 0,
                    bitmapDecode.getWidth(), bitmapDecode.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

		// Saved as JPEG at quality 85; a write failure is only printed, and the caller then
		// decodes whatever the file holds.
		try {
			FileOutputStream outStream = new FileOutputStream(savePath);
			bitmapDecode.compress(Bitmap.CompressFormat.JPEG, 85, outStream);
			outStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts from the smaller of the rounded height and width ratios, then grows until the decoded
	 * pixel count fits the cap. For example, 4000 x 3000 to 1440 x 1080 gives round(2.78) = 3 on
	 * both sides; 12,000,000 / 9 is about 1.33 million pixels, under the cap of about 3.11
	 * million, so the result is 3.
	 */
	private static int calcSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = Math.round(((float) height) / reqHeight);
            final int halfWidth = Math.round(((float) width) / reqWidth);

            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }

        final float totalPixels = width * height;

        // Keep the decoded pixel count within twice the requested area
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
	}

	/**
	 * Does the same handle-icon setup as setupStickerAndTabs, without making any tabs.
	 */
	private void setupStickerIcons() {
		stickerView.setOnStickerOperationListener(stickerListener);
		int stickerBoderColor = DirectoryUtils.getColor(this,R.color.colorStrokeToolSticker);

		int width = (int) (ScreenSize.screenWidth / 100f * 7f);
        Drawable drawableZoom = ContextCompat.getDrawable(this, R.drawable.sticker_ic_close);
        drawableZoom = scaleDrawable(drawableZoom, width, width);
        StickerIcon closeIcon = new StickerIcon(drawableZoom, 0);
        closeIcon.setIconEvent(new DeleteIconEvent());

        Drawable drawableScale = ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale);
        drawableScale = scaleDrawable(drawableScale, width, width);
        StickerIcon scaleIcon = new StickerIcon(drawableScale, 3);
        scaleIcon.setIconEvent(new StickerViewTouchHandler());

        Drawable drawableFlip = ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip);
        drawableFlip = scaleDrawable(drawableFlip, width, width);
        StickerIcon flipIcon = new StickerIcon(drawableFlip, 2);
        flipIcon.setIconEvent(new FlipIconEvent());

		List<StickerIcon> icons =
				Arrays.asList(
						closeIcon,
						scaleIcon,
						flipIcon
				);

		stickerView.setIcons(icons);
		stickerView.setMinScaleWidth(closeIcon.getIconWidth() * 1.3f);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.initIcons();
		stickerView.initBorder();
		stickerView.setStrokeBorderLinePaint(stickerBoderColor);
	}

	/**
	 * The drawable must be a BitmapDrawable, or the cast throws; it is resized without filtering
	 * to w x h.
	 */
	private Drawable scaleDrawable(Drawable drawable, int w, int h) {
        Bitmap b = ((BitmapDrawable)drawable).getBitmap();
        Bitmap bitmapResized = Bitmap.createScaledBitmap(b, w, h, false);
        return new BitmapDrawable(getResources(), bitmapResized);
    }

	/**
	 * Only the layout params change, so the new size shows on the next layout pass, such as the
	 * one resizeZoomLayout requests in setFrameBitmap.
	 */
	void resizeStickerView(int width, int height) {
        stickerView.getLayoutParams().width = width;
        stickerView.getLayoutParams().height = height;
	}

    /**
     * Picture stickers are centred on a transparent canvas 1.5 times their size, so a 200 x 100
     * bitmap becomes 300 x 150, drawn at 50, 25. Text stickers go in as they are. The alpha runs
     * from 0 to 255.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
	private void addStickerBitmap(Bitmap bitmap, int alpha, boolean isTextSticker) {
        if (!isTextSticker) {
            int BITMAP_RESIZE = 3;
            int newWidthPhoto = (int) (((float) bitmap.getWidth()) * BITMAP_RESIZE / 2);
            int newHeightPhoto = (int) (((float) bitmap.getHeight()) * BITMAP_RESIZE / 2);

            Bitmap resultBitmap = Bitmap.createBitmap(newWidthPhoto, newHeightPhoto, Bitmap.Config.ARGB_8888);
            float xPhoto = (float) newWidthPhoto / 2 - ((float) bitmap.getWidth()) / 2;
            float yPhoto = (float) newHeightPhoto / 2 - ((float) bitmap.getHeight()) / 2;
            Canvas cvPhoto = new Canvas(resultBitmap);
            cvPhoto.drawBitmap(bitmap, xPhoto, yPhoto, null);
            bitmap = resultBitmap;
        }
		Resources res = getResources();
		BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
		DrawableSticker sticker = new DrawableSticker(drawable).setAlpha(alpha);
		stickerView.addSticker(sticker);

		updateStickerTools(true);
	}

    /**
     * Goes through runOnUiThread so sticker callbacks and tasks can call it from any thread.
     */
    private void showMainPhotoTools(final boolean isShow) {
		Logger.debug(TAG, "showMainPhotoTools: " + isShow);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isShow) {
					toolsBottom.showTools();
				} else {
					toolsBottom.hideTools();
				}
			}
		});

	}

    /**
     * Shows or hides the sticker handles and border. When a sticker is selected it also reads that
     * sticker's alpha, using the drawable's getAlpha from API 19 and a helper on older versions.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
	void updateStickerTools(boolean isSelected) {
        setStickerIconsVisible(isSelected);
        if (isSelected) {
            Sticker sticker = stickerView.getCurrentSticker();
            int alpha = 0;
            if (sticker != null) {
                if (Build.VERSION.SDK_INT >= 19) {
                    alpha = sticker.getDrawable().getAlpha();
                } else {
                    alpha = AppUtils.getDrawableAlpha(sticker.getDrawable());
                }
            }

        }
    }

	/**
	 * postInvalidate can be called from a background thread, which matters because the capture
	 * paths hide the handles inside task onBegin.
	 */
	private void setStickerIconsVisible(boolean visible) {
		stickerView.setShowIcons(visible);
		stickerView.setShowBorder(visible);
		stickerView.postInvalidate();
	}

	/**
	 * Back closes the first open panel in this fixed order and clears the toolbar selection. With
	 * nothing open it goes to the menu when exitToMenu is set, and otherwise shows the save
	 * prompt.
	 */
	@Override
	public void onBackPressed() {
		if (tabBackground != null && tabBackground.hideIfShown()) {
			toolsMaster.clearSelection();
			Logger.error("BACK", "tabBackground");
		} else if (tabBorder != null && tabBorder.hideIfVisible()) {
            toolsMaster.clearSelection();
            Logger.error("BACK", "borderLayout");
        } else if (tabFrame != null && tabFrame.hideListIfVisible()) {
            toolsMaster.clearSelection();
            Logger.error("BACK", "tabFrame");
		} else if (toolsBottom != null && toolsBottom.hideIfShown())  {
            toolsMaster.clearSelection();
            Logger.error("BACK", "toolsBottom");
		} else if (tabLayout != null && tabLayout.hideIfShown()) {
            toolsMaster.clearSelection();
            Logger.error("BACK", "tabLayout");
        } else if (tabFilter != null && tabFilter.hideFilterList()) {
            toolsMaster.clearSelection();
            Logger.error("BACK", "tabFilter");
		} else if (tabSticker != null && tabSticker.hideIfShown()) {
            toolsMaster.clearSelection();
            Logger.error("BACK", "tabSticker");
		} else if (tabColorPhotoEditor != null && tabColorPhotoEditor.hideIfVisible()) {
            toolsMaster.clearSelection();
            Logger.error("BACK", "tabColorPhotoEditor");
		} else if (exitToMenu) {
			goToMenu();
		} else {
			new ConfirmSaveDialog(this, (byte) 0).show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
        if (interstitialAd != null) interstitialAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
        if (interstitialAd != null) interstitialAd.onPause();
	}

	/**
	 * Stops any running collage zoom or rotate and cancels every task not yet finished. It also
	 * stops the filter and layout tabs from loading further.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

        if (interstitialAd != null) interstitialAd.onDestroy();
		// A zoom or rotate button held while the screen closes sends no release.
		zoomHandler.removeCallbacks(zoomRunnable);
		if (managerCollage != null) {
			managerCollage.stopZoom();
			managerCollage.stopRotate();
		}

		for (BatchTask task : pendingTasks) {
			if (task != null) {
				task.cancel(true);
			}
		}
		pendingTasks.clear();
		if (tabColorPhotoEditor != null) {
			tabColorPhotoEditor.refreshAdapter();
		}
		if (tabFilter != null) {
			tabFilter.cancelLoading();
		}
		if (tabLayout != null) {
			tabLayout.cancelLoading();
		}
	}

    @Override
    public void onClick(View view) {

    }

    /**
     * Each of these opens one tab's panel. The tabs exist only in some modes, so for example the
     * layout and border panels rely on collage mode and the frame panel on frame mode.
     */
    @Override
    public void onFrameSelected() {
		tabFrame.setListVisibility(View.VISIBLE);
    }

    @Override
    public void onStickerSelected() {
		tabSticker.setLayoutVisibility(View.VISIBLE);
    }

    @Override
    public void onLayoutSelected() {
		tabLayout.setLayoutVisibility(View.VISIBLE);
    }

    @Override
    public void onBorderSelected() {
		tabBorder.setLayoutVisibility(View.VISIBLE);
    }

    /**
     * The zoom is reset first so the filter overlay lines up with the unscaled photo.
     */
    @Override
    public void onFilterSelected() {
		resetZoomAndSticker();
        tabFilter.setListVisibility(View.VISIBLE);
    }

    @Override
    public void onShareSelected() {
		saveAndExport();
    }

    @Override
    public void openFilters() {

    }

    @Override
    public void closeFilters() {

    }

    /**
     * Request 1003 is answered in onActivityResult by reading the text image the text editor
     * writes to the temp path and adding it as a sticker.
     */
    @Override
    public void onTextSelected() {
        Intent intent = new Intent(this, TextEditorActivity.class);
        startActivityForResult(intent, 1003);
    }
    @Override
    public void onBackgroundSelected() {
		tabBackground.setVisibilityAnimated(View.VISIBLE);
    }

    @Override
    public void onColorSelected() {
		tabColorPhotoEditor.setTabVisibility(View.VISIBLE);
    }

    /**
     * Keeps the bottom tools' click height in step with the master bar once setup has made them.
     */
    @Override
    public void onBottomBarHeightChanged(int toolPosition) {
		if (toolsBottom != null) {
			toolsBottom.setClickHeight(toolPosition);
		}
    }

    /**
     * Opens the photo picker, request 1002, whose result replaces the photo or a cell's photo.
     */
    @Override
    public void resetTool() {

        openPhotoPicker();

    }

	/**
	 * Zoom-in control. In single-photo mode, type 1 is the button release: it stops the ticks and
	 * commits the scale to ZoomLayout, and any other type starts stepping up every 30 ms. In the
	 * other modes ManagerCollage zooms in until type 1 stops it.
	 */
	@Override
	public void selectTool(int type) {
		if (editorMode == EditorMode.PHOTO_EDITOR) {
			zoomDirection = 1;
			exitToMenu = false;
            if (type == 1) {
                zoomHandler.removeCallbacks(zoomRunnable);
                Logger.debug(TAG, "ZOOM IN >> TOUCH UP");
                layoutZoom.updateZoom();
            } else {
                postZoomTick();
            }
		} else {
			exitToMenu = false;
			if (type == 1) {
				managerCollage.stopZoom();
			} else {
				managerCollage.startZoom(ZoomDirection.ZOOM_IN);
			}
		}
	}

	/**
	 * Zoom-out counterpart of selectTool: the same release and start handling, but stepping down
	 * towards 1x, or telling ManagerCollage to zoom out.
	 */
	@Override
	public void setToolSize(int type) {
		if (editorMode == EditorMode.PHOTO_EDITOR) {
			zoomDirection = 0;
			exitToMenu = false;
			if (type == 1) {
				zoomHandler.removeCallbacks(zoomRunnable);
				Logger.debug(TAG, "ZOOM OUT >> TOUCH UP");
				layoutZoom.updateZoom();
			} else {
				postZoomTick();
			}
		} else {
			exitToMenu = false;
			if (type == 1) {
				managerCollage.stopZoom();
			} else {
				managerCollage.startZoom(ZoomDirection.ZOOM_OUT);
			}
		}
	}

	/**
	 * Rotate-left control. In collage mode type 0 turns the selected cell one step; in frame mode
	 * type 1 stops a continuous rotation and any other type starts one. Single-photo mode only
	 * clears exitToMenu here.
	 */
	@Override
	public void setToolMode(int type) {
		exitToMenu = false;
		if (editorMode != EditorMode.PHOTO_EDITOR) {
			if (type == 0) {
				if (editorMode == EditorMode.PHOTO_COLLAGE) {
					managerCollage.rotateItemLeft();
				}
			}
			if (editorMode == EditorMode.PHOTO_FRAME) {
				if (type == 1) {
					managerCollage.stopRotate();
				} else {
					managerCollage.startRotate(RotateDirection.ROTATE_L);
				}
			}
		}
	}

	/**
	 * Rotate-right counterpart of setToolMode, with the same type handling in collage and frame
	 * modes.
	 */
	@Override
	public void setToolColor(int type) {
		exitToMenu = false;
		if (editorMode == EditorMode.PHOTO_EDITOR) {
			return;
		} else {
			if (type == 0) {
				if (editorMode == EditorMode.PHOTO_COLLAGE) {
					managerCollage.rotateItemRight();
				}
			}
			if (editorMode == EditorMode.PHOTO_FRAME) {
				if (type == 1) {
					managerCollage.stopRotate();
				} else {
					managerCollage.startRotate(RotateDirection.ROTATE_R);
				}
			}
		}
	}

	/**
	 * Flips the single photo top to bottom with scale (1, -1); in the other modes the selected
	 * cell flips horizontally.
	 */
	@Override
	public synchronized void clearTool() {
		exitToMenu = false;
		if (editorMode == EditorMode.PHOTO_EDITOR) {
			applyImageTransform(TransformMode.FLIP_V);
		} else {
			managerCollage.flipItemHorizontal();
		}
	}

	/**
	 * Flips the single photo left to right with scale (-1, 1); in the other modes the selected
	 * cell flips vertically.
	 */
	@Override
	public synchronized void applyTool() {
		exitToMenu = false;
		if (editorMode == EditorMode.PHOTO_EDITOR) {
			applyImageTransform(TransformMode.FLIP_H);
		} else {
			managerCollage.flipItemVertical();
		}
	}

	/**
	 * Turns the single photo 90 degrees; in the other modes the value is passed to setToolColor as
	 * its type, so it acts as rotate right.
	 */
	@Override
	public synchronized void setToolOpacity(int opacity) {
		exitToMenu = false;
		if (editorMode == EditorMode.PHOTO_EDITOR) {
			applyImageTransform(TransformMode.ROTATE);
		} else {
			setToolColor(opacity);
		}
	}

	/**
	 * Type 8 in collage mode hides the cells' controls and clears the selected cell. Any other
	 * type closes every panel and clears the toolbar selection.
	 */
	@Override
	public synchronized void setToolRotation(int type) {
		Logger.debug(TAG, " ======>> OnShowHideLayoutToolsBottom: " + (type));
		if (type == 8) {
			if (managerCollage != null && editorMode == EditorMode.PHOTO_COLLAGE) {
				managerCollage.setItemsVisibility(View.GONE);
				managerCollage.setCollageItemContainerIsSelected(null);
			}

		} else {
            if (toolsMaster != null) {
            	hideTools();
                toolsMaster.clearSelection();
            }
		}
	}

    /**
     * A photo zoomed past 1x is reset first. The task copies the photo, applies the matrix in
     * onBegin and shows the result in onFinish. A rotation swaps the sides, so 1440 x 1080 becomes
     * 1080 x 1440, and loadPhotoBitmap re-crops the filter to the new size.
     */
    private void applyImageTransform(final int mode) {
        busyFlag = true;
        if (currentScale > 1) {
            resetZoomAndSticker();
            currentScale = 0;
        }

        AppHelper.getInstance().runTask(new TaskCallback() {
            private Bitmap transformedBitmap;

            @Override
            public void onBegin() {
                // A mutable copy is transformed, so photoBitmap keeps showing until onFinish swaps
                // in the result.
                Bitmap bitmap = photoBitmap.copy(photoBitmap.getConfig(), true);
                Matrix matrix = new Matrix();
                switch (mode) {
                    case TransformMode.FLIP_V:
                        matrix.postScale(1,-1);
                        break;
                    case TransformMode.FLIP_H:
                        matrix.postScale(-1,1);
                        break;
                    case TransformMode.ROTATE:
                        matrix.setRotate(90);
                        break;
                }
                transformedBitmap = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
            }

            @Override
            public void onFinish(BatchTask task) {
                loadPhotoBitmap(transformedBitmap);
                refreshFilterOverlay();
                pendingTasks.remove(task);
            }
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask task) {
                pendingTasks.add(task);
            }
        });
    }

	/**
	 * In single-photo mode the sticker view, photo and stickers together, is captured into the
	 * photo and a temp file in a tracked task, and the overlay is then shown. The zoom reset runs
	 * at once, ahead of the posted work. The other modes only hide the handles.
	 */
	@Override
	public void openFrames() {
		if (editorMode == EditorMode.PHOTO_EDITOR) {
			AppHelper.getInstance().post(new DelayedTask(){
				@Override
				public void run() {
					AppHelper.getInstance().showLoading(PhotoEditorActivity.this);
					AppHelper.getInstance().runTask(new TaskCallback() {
						@Override
						public void onBegin() {
							saveStickerAsPhoto();
						}

						@Override
						public void onFinish(BatchTask task) {
							showFilterOverlay(true);
							AppHelper.getInstance().hideLoading();
							pendingTasks.remove(task);
						}
					}, new TaskCreatedListener() {
						@Override
						public void onTaskCreated(BatchTask task) {
							pendingTasks.add(task);
						}
					});

				}
			});
			resetZoomAndSticker();
		} else {
			setStickerIconsVisible(false);
		}
	}

	/**
	 * Reselects the last sticker in single-photo mode; the other modes only hide the handles.
	 */
	@Override
	public void closeFrames() {
		if (editorMode == EditorMode.PHOTO_EDITOR) {
            if (lastSticker != null) {
                stickerView.selectSticker(lastSticker);
            }
		} else {
			setStickerIconsVisible(false);
		}
	}

    @Override
    public void undo() {
        onBackPressed();
    }

    @Override
    public void redo() {
        saveAndExport();
    }

    /**
     * Loads the bundled filter image for that list index; index 3, for example, reads
     * filter/filter3.png from the assets.
     */
    @Override
    public void onFilterSelected(int index) {
		String path = "filter/" + "filter" + index + ".png";
		applyFilterBitmap(AppHelper.getInstance().loadAssetBitmap(getAssets(), path));
    }

    /**
     * The tab keeps the new bitmap as its current one, so refreshFilterPreview can then crop it to
     * the target before the overlay is shown.
     */
    void applyFilterBitmap(Bitmap bitmap) {
		tabFilter.setCurrentBitmap(bitmap);
        photoFilter.setImageBitmap(bitmap);
        refreshFilterPreview();
        showFilterOverlay(true);
    }

    /**
     * With false, the overlay is rebuilt from the tab's source bitmap, scaled to the photo in
     * single-photo mode or to the zoom area otherwise, and shown. With true, the overlay is only
     * made visible and exitToMenu is cleared.
     */
    public void showFilterOverlay(boolean isShowOnlineFilter) {
        if (photoFilter != null && !isShowOnlineFilter) {
			Bitmap bitmap;
			if (editorMode == EditorMode.PHOTO_EDITOR) {
				bitmap = Bitmap.createScaledBitmap(
                        tabFilter.getSourceBitmap(),photoBitmap.getWidth(), photoBitmap.getHeight(),true);
			} else {
				bitmap = Bitmap.createScaledBitmap(tabFilter.getSourceBitmap(),
						layoutZoom.getLayoutParams().width,layoutZoom.getLayoutParams().height,true);
			}
			photoFilter.setImageBitmap(bitmap);
			photoFilter.setVisibility(View.VISIBLE);
        } else {
			exitToMenu = false;
            photoFilter.setVisibility(View.VISIBLE);
        }
    }

	/**
	 * True only when the filter tab exists and reports that it is not scaled.
	 */
	public boolean isFilterShowing() {
		return tabFilter != null && tabFilter.isNotScaled();
	}

	/**
	 * frameChangeEnabled stays false until the download either succeeds or fails. This blocks
	 * onFrameSelected while the filter image is loading.
	 */
	void loadFilterTab(String path, final int position) {
		frameChangeEnabled = false;
		// Of these callbacks only clearOverlay acts: it reopens the filter list before the
		// download starts.
		final OverlayListener overlay = new OverlayListener() {
			@Override
			public void clearOverlay() {
				tabFilter.setListVisibility(View.VISIBLE);
			}

			@Override
			public void setOverlayBitmap(Bitmap overlayBitmap) {
			}

			@Override
			public void setOverlayAlpha(int alpha) {
			}

			@Override
			public void applyOverlay() {
			}
		};

		overlay.clearOverlay();

		// The cache path is worked out first, so that after a successful load the decoder reads
		// the image ImageLoaderHelper stored there.
		final String cachePath = ImageLoaderHelper.getCachePath(this, path);
		ImageLoaderHelper.loadImage(this, path,
				new ImageLoaderHelper.OnLoadedListener() {
					@Override
					public void onLoaded() {
						applyFilterBitmap(BitmapFactory.decodeFile(cachePath));
						frameChangeEnabled = true;
					}
				}, new ImageLoaderHelper.OnFailedListener() {
					@Override
					public void onFailed() {
						frameChangeEnabled = true;
					}
				});

	}

	/**
	 * Same download and apply as loadFilterTab, using the caller's overlay. It does not clear
	 * frameChangeEnabled first, but sets it again when the download ends.
	 */
	private void retryLoadTab(String path, final OverlayListener overlay, final int position) {
		overlay.clearOverlay();
		final String cachePath = ImageLoaderHelper.getCachePath(this, path);
		ImageLoaderHelper.loadImage(this, path,
				new ImageLoaderHelper.OnLoadedListener() {
					@Override
					public void onLoaded() {
						applyFilterBitmap(BitmapFactory.decodeFile(cachePath));
						frameChangeEnabled = true;
					}
				}, new ImageLoaderHelper.OnFailedListener() {
					@Override
					public void onFailed() {
						frameChangeEnabled = true;
					}
				});
	}

	/**
	 * Only RESULT_OK is handled. Request 1002 is the photo picker, and is acted on only when
	 * pickAction is 1; request 1003 is the text editor. pickingForCollage is cleared on every
	 * return, so a cancelled background pick does not send the next pick to the background.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    if (pickAction == 1) {
                        exitToMenu = false;
                        Bundle bundle = data.getExtras();
                        final String pathImageResult = bundle.getString("KEY_PATH_IMAGE_RESULT");
                        if (editorMode == EditorMode.PHOTO_EDITOR) {
                            // A new single photo resets the filter scaling, zoom and overlay, so
                            // nothing keeps the old photo's size.
                            pathFileEditor = pathImageResult;
                            busyFlag = false;
							tabFilter.rescaleFiltered();
                            loadPhoto(pathFileEditor);
                            resetZoomAndSticker();
                            refreshFilterOverlay();
                            Logger.debug(TAG, "NEW PHOTO LOADED" + pathFileEditor);

                        } else if (editorMode == EditorMode.PHOTO_FRAME) {
                            // In frame mode the picked photo goes into the selected frame cell.
                            pathFileFrame = pathImageResult;
                            managerCollage.setItemBitmap(pathImageResult);
                        } else if (editorMode == EditorMode.PHOTO_COLLAGE) {
                            Logger.debug(TAG, "NEW PHOTO LOADED" + pathImageResult);
							// A pick made for the background tab (openPickerForCollage) is blurred
							// into the collage background under a loading indicator inside a
							// tracked task. Other collage picks replace the selected cell's photo.
							if (pickingForCollage) {
								pickingForCollage = false;
								AppHelper.getInstance().showLoading(this);
								AppHelper.getInstance().runTask(new BlurBackgroundTask(this, pathImageResult),
										new PendingTaskListener(this));
							} else {
								managerCollage.setItemBitmap(pathImageResult);
							}
						}
					}
					break;
				case 1003:
					// The text editor leaves its result in the temp file; text stickers skip the
					// 1.5x padding, and a missing file adds nothing.
					Bitmap bitmap = BitmapFactory.decodeFile(AppConstants.TEMP_TEXT_EDITOR_IMAGE_PATH);
					if (bitmap != null) {
						addStickerBitmap(bitmap, 255, true);
						resetZoomAndSticker();
						Logger.error(TAG, "createSticker done from text done");
					}
					exitToMenu = false;
					break;
            }
        }
		pickingForCollage = false;
        super.onActivityResult(requestCode, resultCode, data);
    }

	/**
	 * Does what the 1003 result does: adds the temp text image as a sticker at full opacity and
	 * resets the zoom.
	 */
	@SuppressLint("NewApi")
	private void applyTextSticker() {
        Bitmap bitmap = BitmapFactory.decodeFile(AppConstants.TEMP_TEXT_EDITOR_IMAGE_PATH);
        if (bitmap != null) {
			addStickerBitmap(bitmap, 255, true);
			resetZoomAndSticker();
            Logger.error(TAG, "createSticker done from text done");
        }
        exitToMenu = false;
	}

	@SuppressLint("NewApi")
	private void addStickerFromIntent(Intent data) {
		if (data != null) {
			String stickerPath = data.getStringExtra("BUNDLE_KEY_STICKER_PATH");
			Logger.debug(TAG, "STICKER PATH >>" + stickerPath);
			int alpha = 255;
			if (stickerPath.contains("Tattoo")) {
				alpha = 125;
			}
			Logger.debug(TAG, "STICKER ALPHA >>" + alpha);

			Bitmap bitmap = BitmapFactory.decodeFile(stickerPath);
			if (bitmap != null) {
				addStickerBitmap(bitmap, alpha, false);
				resetZoomAndSticker();
			}
			exitToMenu = false;
		}

	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void createStickerFromAsset(String assetPath) {
		Bitmap bitmap = decodeAssetBitmap(assetPath);
		Logger.error(TAG, "createSticker bitmap = " + bitmap);
		if (bitmap != null) {
			addStickerBitmap(bitmap, 255, false);
			resetZoomAndSticker();
			Logger.error(TAG, "createSticker done");
		}
		exitToMenu = false;
	}

	/**
	 * Returns null when the asset cannot be opened or decoded, and closes the stream whenever it
	 * was opened.
	 */
	private Bitmap decodeAssetBitmap(String filePath) {
		InputStream istr = null;
		Bitmap bitmap = null;
		try {
			istr = getAssets().open(filePath);
			bitmap = BitmapFactory.decodeStream(istr);
		} catch (IOException ex) {
		} finally {
			if (istr != null) {
				try {
					istr.close();
				} catch (IOException ex) {
				}
			}
		}
		return bitmap;
	}

	/**
	 * Handles a pick with request code 1 the way onActivityResult handles 1002. A background pick
	 * in collage mode sets the cell's photo inside a tracked task under a loading indicator, with
	 * no blur.
	 */
	private void handlePickResult(Intent data, int requestCode) {
		if (requestCode == 1) {
			exitToMenu = false;
			Bundle bundle = data.getExtras();
			final String pathImageResult = bundle.getString("KEY_PATH_IMAGE_RESULT");
			if (editorMode == EditorMode.PHOTO_EDITOR) {
				pathFileEditor = pathImageResult;
				busyFlag = false;
				tabFilter.rescaleFiltered();
				loadPhoto(pathFileEditor);
				resetZoomAndSticker();
				refreshFilterOverlay();
				Logger.debug(TAG, "NEW PHOTO LOADED" + pathFileEditor);

			} else if (editorMode == EditorMode.PHOTO_FRAME) {
				pathFileFrame = pathImageResult;
				managerCollage.setItemBitmap(pathImageResult);
			} else if (editorMode == EditorMode.PHOTO_COLLAGE) {
				Logger.debug(TAG, "NEW PHOTO LOADED" + pathImageResult);
				if (pickingForCollage) {
					pickingForCollage = false;
					AppHelper.getInstance().showLoading(this);
					AppHelper.getInstance().runTask(new TaskCallback() {
						@Override
						public void onBegin() {
							managerCollage.setItemBitmap(pathImageResult);
						}

						@Override
						public void onFinish(BatchTask task) {
							AppHelper.getInstance().hideLoading();
							pendingTasks.remove(task);
						}
					}, new TaskCreatedListener() {
						@Override
						public void onTaskCreated(BatchTask task) {
							pendingTasks.add(task);
						}
					});
				} else {
					managerCollage.setItemBitmap(pathImageResult);
				}
			}
		}
	}

	/**
	 * Captures the whole sticker view, the photo with its stickers on it; single-photo saving uses
	 * this as the output image.
	 */
	Bitmap getStickerBitmap() {
		return AppUtils.captureView(stickerView);
	}

	/**
	 * Returns null while the sticker view is locked; otherwise it hides the handles first so they
	 * stay out of the capture.
	 */
	private Bitmap captureStickerBitmap() {
		Bitmap bitmapStockerView = null;
		if (!stickerView.isLocked()) {
			setStickerIconsVisible(false);
			bitmapStockerView = AppUtils.captureView(stickerView);
		}
		return bitmapStockerView;
	}

	/**
	 * Runs inside a task's onBegin, so the new image reaches photoMain through a post to the view.
	 * pathFileEditor then points at the hidden temp file, and a failed save is not reported.
	 */
	private void saveStickerAsPhoto() {
		final Bitmap bitmapStockerView;
		if (!stickerView.isLocked()) {
			setStickerIconsVisible(false);
			bitmapStockerView = AppUtils.captureView(stickerView);
		} else {
			bitmapStockerView = null;
		}
		if (bitmapStockerView == null) {
			return;
		}

		photoMain.post(new Runnable() {
			@Override
			public void run() {
				photoMain.setImageBitmap(bitmapStockerView);
			}
		});

		pathFileEditor = AppConstants.IMAGE_DIR + ".tmp_photo_sticker.jpg";

		if (DirectoryUtils.saveBitmap(bitmapStockerView, pathFileEditor)) {
			Logger.debug("OnApplyToolsSticker", "pathFileEditor = " + pathFileEditor);

		}
	}
	/**
	 * Toasts through runOnUiThread, so save tasks can report from onBegin.
	 */
	void showMessage(final String mess) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(PhotoEditorActivity.this, mess, Toast.LENGTH_SHORT).show();
			}
		});
	}
	/**
	 * Saves to ROOT_DIR as image<millis>.jpg. Handles, cell controls and panels are hidden first,
	 * and the capture waits 100 ms so the views can redraw without them.
	 */
	private void saveAndExport() {
		String fileName = "image" + System.currentTimeMillis() + ".jpg";
		final String path = AppConstants.ROOT_DIR + fileName;
		setStickerIconsVisible(false);
		managerCollage.setItemsVisibility(View.GONE);
		hideTools();
		toolsMaster.clearSelection();
		AppHelper.getInstance().postDelayed(new DelayedTask() {
			@Override
			public void run() {
				if (editorMode == EditorMode.PHOTO_EDITOR) {
					prepareSaveFrame(path);
				} else {
					prepareSaveCollage(path);
				}
			}
		}, 100 );
	}
	/**
	 * Collage: the collage is captured with the border view's X scale at 0, the scale is put back,
	 * and the border is captured alone. The background step draws the border over a copy of the
	 * collage. Frame: the cells are captured, and the frame picture is drawn over them at the
	 * capture's size.
	 */
	private void prepareSaveCollage(final String pathPhoto) {
		if (editorMode == EditorMode.PHOTO_COLLAGE) {
			collageScaleX = managerCollage.getViewBorder().getScaleX();
			collageScaleY = managerCollage.getViewBorder().getScaleY();
			managerCollage.getViewBorder().setScaleX(0);
			rootCollageBitmap = AppUtils.captureView(rootCollage);
			managerCollage.getViewBorder().setScaleX(collageScaleX);
			collageBitmap = AppUtils.captureView(managerCollage.getViewBorder());
		}
		AppHelper.getInstance().showLoading(this);
		AppHelper.getInstance().runTask(new TaskCallback() {
			@Override
			public void onBegin() {
				Bitmap bitmapSave;
				if (editorMode == EditorMode.PHOTO_COLLAGE) {
					bitmapSave = rootCollageBitmap.copy(Bitmap.Config.ARGB_8888, true);
					Canvas canvas = new Canvas(bitmapSave);
					canvas.drawBitmap(collageBitmap, 0, 0, null);
				} else {
					bitmapSave = AppUtils.captureView(rootCollage);
					// The frame lies over the photos in its own view, outside rootCollage, which
					// has the frame's size.
					new Canvas(bitmapSave).drawBitmap(((BitmapDrawable) frameView.getDrawable()).getBitmap(), null,
							new Rect(0, 0, bitmapSave.getWidth(), bitmapSave.getHeight()), null);
				}
				// The success toast and media scan happen only when the write succeeds, but the
				// saved-photo screen opens in onFinish either way.
				if (DirectoryUtils.saveBitmap(bitmapSave, pathPhoto)) {
					showMessage("Save successful!");
					AppUtils.scanMediaFile(PhotoEditorActivity.this, pathPhoto);
				}
			}

			@Override
			public void onFinish(BatchTask task) {
				AppHelper.getInstance().hideLoading();
				openSavedPhoto(pathPhoto);
				pendingTasks.remove(task);
			}
		}, new TaskCreatedListener() {
			@Override
			public void onTaskCreated(BatchTask task) {
				pendingTasks.add(task);
			}
		});
	}
	/**
	 * Used for single-photo mode: it captures the sticker view inside the task and saves it. It
	 * then opens the saved-photo screen like the collage path.
	 */
	private void prepareSaveFrame(final String pathPhoto) {
		AppHelper.getInstance().showLoading(this);
		AppHelper.getInstance().runTask(new TaskCallback() {
			@Override
			public void onBegin() {
				Bitmap bitmapSave = getStickerBitmap();
				if (DirectoryUtils.saveBitmap(bitmapSave, pathPhoto)) {
					showMessage("Save successful!");
					AppUtils.scanMediaFile(PhotoEditorActivity.this, pathPhoto);
				}
			}

			@Override
			public void onFinish(BatchTask task) {
				AppHelper.getInstance().hideLoading();
				openSavedPhoto(pathPhoto);
				pendingTasks.remove(task);
			}
		}, new TaskCreatedListener() {
			@Override
			public void onTaskCreated(BatchTask task) {
				pendingTasks.add(task);
			}
		});
	}

	/**
	 * Rebuilds the collage with the picked layout index in a tracked task under a loading
	 * indicator, then reapplies the spacing once the task finishes.
	 */
	@Override
	public void onCollageItemClick(final int index) {
        Logger.error(TAG, "OnItemLayoutClick index = " + index );
		AppHelper.getInstance().showLoading(this);
		AppHelper.getInstance().runTask(new TaskCallback() {
			@Override
			public void onBegin() {
				exitToMenu = false;
					managerCollage.relayoutItems(index);
			}

			@Override
			public void onFinish(BatchTask task) {
				AppHelper.getInstance().hideLoading();
				managerCollage.refreshItemSpacing();
				pendingTasks.remove(task);
			}
		},
				new TaskCreatedListener() {
			@Override
			public void onTaskCreated(BatchTask task) {
					pendingTasks.add(task);
				}
		});
	}

	/**
	 * A touch on a collage cell refreshes the overlay and hides the sticker handles. It then shows
	 * the cell tools and closes the layout and frame panels.
	 */
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	@Override
	public void onScaleStart() {
		Logger.debug(TAG, "COLLAGE TOUCHED!");
		refreshFilterOverlay();
		updateStickerTools(false);
		toolsBottom.showTools();
		if (tabLayout != null) {
			tabLayout.setLayoutVisibility(View.GONE);
		}
		if (tabFrame != null) {
			tabFrame.setListVisibility(View.GONE);
		}
	}

	/**
	 * The end of a cell gesture hides the bottom tools and opens the picker, so the cell can take
	 * a new photo.
	 */
	@Override
	public void onScaleEnd() {
		showMainPhotoTools(false);
		openPhotoPicker();
	}

    /**
     * The frame view's opacity follows the scale value, so the value is expected in the 0 to 1
     * alpha range.
     */
    @Override
    public void onScale(float scaleValue) {
        if (frameView != null) {
			frameView.setAlpha(scaleValue);
		}
    }

	@Override
	public void onScaleReset() {
		toolsBottom.animateButtonsIn();
	}

	/**
	 * Ignored while a filter downloads or when the same frame is tapped again. Otherwise it loads
	 * and sizes the new frame, records its position and finds its range, and tells the collage
	 * only what changed. Going from 2 cells at index 0 to 3 cells at index 1 calls both
	 * changeItemCount and changeIndexDefine.
	 */
	@Override
	public void onFrameSelected(String item, int position) {
		if (!frameChangeEnabled) {
			return;
		}
		if (!framePath.equals(item)) {
			framePath = item;
			Bitmap bitmap = AppHelper.getInstance().loadAssetBitmap(getAssets(), framePath);
			setFrameBitmap(bitmap);
			frameModel.setPhotoFramePosition(position);

			int saveIndexDefineCollage = indexDefineCollage;
			int saveTotalCollageItemContainer = totalCollageItemContainer;

			resolveFrameDefine();
			Logger.error("TAG_FRAME", "");
			Logger.error("TAG_FRAME", "saveIndexDefineCollage = " + saveIndexDefineCollage);
			Logger.error("TAG_FRAME", "saveTotalCollageItemContainer = " + saveTotalCollageItemContainer);
			Logger.error("TAG_FRAME", "indexDefineCollage = " + indexDefineCollage);
			Logger.error("TAG_FRAME", "totalCollageItemContainer = " + totalCollageItemContainer);
			Logger.error("TAG_FRAME", "=============================================================");
			if (saveIndexDefineCollage != indexDefineCollage || saveTotalCollageItemContainer != totalCollageItemContainer) {
				if (saveTotalCollageItemContainer != totalCollageItemContainer) {
					managerCollage.changeItemCount(totalCollageItemContainer, indexDefineCollage);
				}
				if (saveIndexDefineCollage != indexDefineCollage) {
					managerCollage.changeIndexDefine(indexDefineCollage);
				}
			}
		}
	}

	/**
	 * Each slider change goes straight to ManagerCollage and marks the work as edited.
	 */
	@Override
	public void onSizeChanged(int scale) {
		exitToMenu = false;
		managerCollage.setCollageScale(scale);
	}

	@Override
	public void onCornerChanged(int radius) {
		exitToMenu = false;
		managerCollage.applyCorner(radius);
	}

	@Override
	public void onSpaceChanged(int size) {
		exitToMenu = false;
		managerCollage.applySpace(size);
	}

	/**
	 * Color.parseColor takes strings such as #RRGGBB and throws IllegalArgumentException on text
	 * it cannot parse.
	 */
	private void setBackgroundColorFromString(String color) {
        exitToMenu = false;
        setBackgroundColorCollage(Color.parseColor(color));
    }

    /**
     * The colour goes to both the visible background view and ManagerCollage.
     */
    public void setBackgroundColorCollage(int color) {
		viewBackgroundCollage.setBackgroundColor(color);
        managerCollage.setBackgroundColorCollage(color);
    }

    /**
     * Blur: the bitmap is scaled to a screen-width square and used by both the view and
     * ManagerCollage. Otherwise it is tiled across the view and drawn into a bitmap of the view's
     * current size for ManagerCollage, so the view must already be laid out with a non-zero size.
     */
    void setBackgroundImage(Bitmap bitmap, boolean isBlur) {
	    exitToMenu = false;
        if (isBlur) {
            int screenWidth = ScreenSize.screenWidth;
            Bitmap blurBitmapBackground = AppHelper.scaleBitmap(bitmap, screenWidth, screenWidth);
            managerCollage.setBackgroundBitmapCollage(blurBitmapBackground);
            Drawable blurBackground = new BitmapDrawable(getResources(), blurBitmapBackground);
            viewBackgroundCollage.setBackground(blurBackground);
            Logger.error(TAG, "Blur for background");

        } else {
			BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
			drawable.setTileModeX(Shader.TileMode.REPEAT);
			drawable.setTileModeY(Shader.TileMode.REPEAT);
            viewBackgroundCollage.setBackground(drawable);
            Bitmap bitmapBackground;
            int width = viewBackgroundCollage.getWidth();
            int height = viewBackgroundCollage.getHeight();
			bitmapBackground = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmapBackground);
			drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
			managerCollage.setBackgroundBitmapCollage(bitmapBackground);
        }
    }

	/**
	 * Sizes the background to match the zoom area and shows it; like resizeStickerView, it relies
	 * on a later layout pass.
	 */
	void resizeBackgroundView(int width, int height) {
		viewBackgroundCollage.getLayoutParams().width = width;
		viewBackgroundCollage.getLayoutParams().height = height;
		viewBackgroundCollage.setVisibility(View.VISIBLE);
	}
	/**
	 * Remembers the asset path and applies it as a tiled, unblurred background.
	 */
	public void loadBackgroundAsset(String pathAssetFile) {
		backgroundPath = pathAssetFile;
		setBackgroundImage(AppHelper.getInstance().loadAssetBitmap(getAssets(), backgroundPath), false);
	}
    public EditorMode getEditorMode() {
		return editorMode;
    }

    private ToolsTop getToolsTop() {
		return toolsTop;
	}

	/**
	 * Only single-photo mode rebuilds the overlay here; the other modes leave it alone.
	 */
	void refreshFilterOverlay() {
		if (editorMode == EditorMode.PHOTO_EDITOR) {
			showFilterOverlay(false);
		}
	}


	public void clearStickerSelection() {
		if (editorMode == EditorMode.PHOTO_EDITOR) {
			stickerView.unselectSticker();
		}
	}

	/**
	 * Closes every panel that exists; the tabs are null-checked because each mode makes only some
	 * of them.
	 */
	public void hideTools() {
        if (tabLayout != null) {
            tabLayout.setLayoutVisibility(View.GONE);
        }
        if (tabFrame != null) {
            tabFrame.setListVisibility(View.GONE);
        }
        if (tabBorder != null) {
            tabBorder.setLayoutVisibility(View.GONE);
        }
        if (tabBackground != null) {
            tabBackground.setVisibilityAnimated(View.GONE);
        }
        if (tabFilter != null) {
            tabFilter.setListVisibility(View.GONE);
        }
        if (tabSticker != null) {
            tabSticker.setLayoutVisibility(View.GONE);
        }
        if (toolsMaster != null) {
            toolsMaster.resetButtonColors();
        }
        if (tabColorPhotoEditor != null) {
            tabColorPhotoEditor.setTabVisibility(View.GONE);
        }
	}

	float zoomStartX = 0, zoomStartY = 0;
	/**
	 * Last scale set by the zoom buttons; applyImageTransform resets the zoom when it is above 1.
	 */
	float currentScale = 0;
	/**
	 * 1 steps in and 0 steps out; selectTool and setToolSize set it before ticks start.
	 */
	private int zoomDirection = 1;
	float zoomStep = 0.05f;
	/**
	 * Made while the activity is built on the main thread, so the zoom ticks run there and may
	 * touch views.
	 */
	private Handler zoomHandler = new Handler();
	// Steps the photo zoom every 30 ms while a zoom button is held, between 1x and 8x
	private Runnable zoomRunnable = new Runnable() {
		@Override
		public void run() {
			// One step is 0.05 per 30 ms tick, so a button held for a second adds about 1.6 to the
			// scale.
			zoomStep = zoomDirection == 1 ? 0.05f : -0.05f;
			View zoomedChild = getZoomedChild();
			float scaleX = zoomedChild.getScaleX();
			float scaleY = zoomedChild.getScaleY();
			Logger.info(TAG, "ZOOM X:" + scaleX);
			Logger.info(TAG, "ZOOM TYPE:" + zoomDirection);
			if (zoomDirection == 1) {
				// Zooming in overshoots by at most one step and is then clamped. For example, 7.98
				// becomes 8.03 and the next tick sets 8; at exactly 8 nothing changes. The Y scale
				// is left as it is on the clamping tick.
				if (scaleX > 8) {
					applyZoomScale(zoomedChild, 8, scaleY);
				} else if (scaleX < 8) {
					applyZoomScale(zoomedChild, scaleX + zoomStep, scaleY + zoomStep);
				}
			} else  {
				// Zooming out mirrors this: 1.02 becomes 0.97, and the next tick sets 1.
				if (scaleX <= 1) {
					applyZoomScale(zoomedChild, 1, scaleY);
				} else if (scaleX > 1) {
					applyZoomScale(zoomedChild, scaleX + zoomStep, scaleY + zoomStep);
				}
			}
			// Reposts itself every tick until a button release or onDestroy removes it.
			postZoomTick();
		}
	};

	/**
	 * Records the scale and passes it to ZoomLayout, so a later pinch starts from the scale the
	 * buttons left.
	 */
	private void applyZoomScale(View zoomedChild, float scaleX, float scaleY) {
		currentScale = scaleX;
		zoomedChild.setScaleX(scaleX);
		zoomedChild.setScaleY(scaleY);
		layoutZoom.setLastScale(scaleX);
	}

	private void postZoomTick() {
		zoomHandler.postDelayed(zoomRunnable, 30);
	}

	private View getZoomedChild() {
		return layoutZoom.getChildAt(0);
	}

	private void resetZoomLayout() {
        layoutZoom.updateZoom();
	}

	/**
	 * Set by openPickerForCollage so the next picker result in collage mode becomes the blurred
	 * background instead of a cell photo.
	 */
	private boolean pickingForCollage = false;
	public void openPickerForCollage() {
		pickingForCollage = true;
		openPhotoPicker();
	}

    /**
     * CLEAR_TOP with SINGLE_TOP brings back an existing menu activity in this task, dropping the
     * screens above it, and this screen finishes.
     */
    public void goToMenu() {
        Intent intent = new Intent(this, MenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
	/**
	 * Opens the device picker with at most 9 and at least 2 images and action 1, as request 1002.
	 */
	private void openPhotoPicker() {
        pickAction = 1;
		Intent intent = new Intent(this, ChoosePhotoOnDeviceActivity.class);
		intent.putExtra("KEY_LIMIT_MAX_IMAGE", 9);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 2);
		intent.putExtra("KEY_ACTION", pickAction);
		startActivityForResult(intent, 1002);
	}
	/**
	 * Sets exitToMenu so that back, after returning from the saved photo, goes to the menu without
	 * the save prompt.
	 */
	void openSavedPhoto(String path) {
        exitToMenu = true;
		Intent intent = new Intent(this, SavedPhotoActivity.class);
		intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", path);
		startActivity(intent);
	}
}
