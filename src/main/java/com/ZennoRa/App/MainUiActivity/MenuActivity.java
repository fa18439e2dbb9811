/*
 * Runs the main menu screen. onCreate resets and reconfigures the shared ad managers, records
 * whether this is the first launch, creates the image directory with its marker file and wires up
 * a sliding panel that lists other apps. Photo pickers launched from here report back through
 * onActivityResult, which stores the chosen paths in fields and then goes through runWithAd, so an
 * interstitial may play before openEditor builds the editor intent from those fields. The window
 * stops taking touches while an interstitial is shown, and touch is allowed again once the next
 * activity has been started. A back press first closes the panel; after that, a second press
 * within the delay is needed to leave.
 */
package com.ZennoRa.App.MainUiActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ChoosePhoto.ChoosePhotoOnDeviceActivity;
import com.ads.AdCallback;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.Prefs;
import com.ZaldeVan.cache.ToastUtil;
import com.ZennoRa.App.AppConstants;
import com.ZennoRa.App.Util.AppUtils;
import com.ZennoRa.App.constants.EditorMode;
import com.ZennoRa.App.more.FrameItem;
import com.ZennoRa.App.more.MoreAppAdapter;
import com.ZennoRa.App.more.MoreAppData;
import com.synovan.AdKeyProvider;
import com.synovan.AdManager;
import com.synovan.AdMobConfig;
import com.synovan.FacebookAdConfig;
import com.ixdatro.NativeAdManager;
import com.google.android.gms.ads.MobileAds;
import com.photocollageart2016.collage2016.R;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Main menu screen. It sets up the ad managers, prepares the image directory and shows a sliding
 * panel of other apps. It implements both View.OnClickListener and ClickListener; the panel
 * buttons are routed through ClickListener.onCustomClick.
 */
public class MenuActivity extends BaseActivity implements View.OnClickListener, ClickListener {
	private static final String TAG = "MenuActivity";
	/**
	 * Milliseconds at construction with "1" appended as text, so 1234 ms gives "12341"; onDestroy
	 * passes this value to destroyAll.
	 */
	public final String uniqueId = System.currentTimeMillis() + "1";

	/**
	 * Tells onActivityResult which picker produced a 1002 result: 0 is the multi-image collage
	 * picker and 1 is the single-image path; it stays -1 until a picker is launched.
	 */
	private int pickAction = -1;
	/**
	 * These are filled from picker results and read by openEditor, so each must be set before its
	 * matching editor mode is opened.
	 */
	private String editorImagePath, framePath;
	private ArrayList<String> selectedImages;
	private FrameItem selectedFrame;

	@BindView(R.id.btnBackTopMoreApp) ImageView btnBackTopMoreApp;
	@BindView(R.id.btnMoreApp)        ImageView btnMoreApp;

	@BindView(R.id.rootLayoutMoreApp) LinearLayout rootLayoutMoreApp;
	@BindView(R.id.listViewMoreApp)   ListView     listViewMoreApp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug("RUN", TAG);

		setContentView(R.layout.activity_menu);
		ButterKnife.bind(this);

		if (Logger.isEnabled()) AppUtils.getKeyHash(this);

		// Clears the shared static ad state and resets both native managers before any of the
		// getInstance() configuration below.
		AdManager.instance = null;
		NativeAdManager.resetInstance();
		com.ads.NativeAdManager.resetInstance();
		AdManager.adMobFullView = null;
		AdManager.adMobLayout = null;
		AdManager.adMobBannerView = null;
		AdManager.facebookLayout = null;
		AdManager.facebookNativeView = null;
		AdManager.bannerLayout = null;

		AdManager.getInstance().disableBanner();
		AdManager.getInstance().disableRewarded();
		com.ads.AdManager.getInstance().adsEnabled = true;

		AdKeyProvider keyProvider;
		AdMobConfig keyAdMob = new AdMobConfig();
		// isBannerEnabled() chooses between the two AdMob key sets, and the Facebook block below
		// uses the same test.
		if (AdManager.getInstance().isBannerEnabled()) {
			keyAdMob.setKeyAdMobBanner("ca-app-pub-3940256099942544/6300978111");
			keyAdMob.setKeyAdMobFull("ca-app-pub-3940256099942544/1033173712");
			keyAdMob.setKeyAdMobAdvanced("ca-app-pub-3940256099942544/2247696110");
		}
		else {
			keyAdMob.setKeyAdMobBanner("YOUR_ADMOB_BANNER_UNIT_ID");
			keyAdMob.setKeyAdMobFull("YOUR_ADMOB_FULL_UNIT_ID");
			keyAdMob.setKeyAdMobAdvanced("");
		}

		FacebookAdConfig keyFacebookAds = new FacebookAdConfig();
		if (AdManager.getInstance().isBannerEnabled()) {
			keyFacebookAds.setKeyFacebookBanner("YOUR_PLACEMENT_ID");
			keyFacebookAds.setKeyFacebookFull("YOUR_PLACEMENT_ID");
			keyFacebookAds.setKeyFacebookAdvanced("YOUR_PLACEMENT_ID");
		}
		else {
			keyFacebookAds.setKeyFacebookBanner("");
			keyFacebookAds.setKeyFacebookFull("");
			keyFacebookAds.setKeyFacebookAdvanced("");
		}

		// Both key sets go into one provider, and the enable calls and the reload run only after
		// that provider is set.
		keyProvider = new AdKeyProvider(keyAdMob, keyFacebookAds);
		AdManager.getInstance().setKeyProvider(keyProvider);
		AdManager.getInstance().enableInterstitial();
		AdManager.getInstance().enableFullscreen();
		AdManager.getInstance().enableNative();
		AdManager.getInstance().reloadAdsFacebookFirst();

		// On first launch the flag defaults to true and is flipped to false, and
		// isShowFullWhenActivityResult is stored as false, so runWithAd plays no interstitial in
		// that session; every later launch stores true.
		if (Prefs.getBoolean("OPEN_FIRST_APP", true)) {
			Prefs.putBoolean("OPEN_FIRST_APP", false);
			Prefs.putBoolean("isShowFullWhenActivityResult", false);//not ads for first open app
		}
		else {
			Prefs.putBoolean("isShowFullWhenActivityResult", true);
		}

		// Creates the image directory first, so the marker file inside it can then be created.
		prepareFile(AppConstants.IMAGE_DIR, AppConstants.NOMEDIA_PATH);
		// The value is the package name with .fileprovider appended, so com.example gives
		// com.example.fileprovider.
		AppConstants.SELECTED_PATH = getPackageName() + ".fileprovider";
		MenuNative.newInstance(this);

		AppUtils.ensureStoragePermissions(this);

		// Initialize the Mobile Ads SDK.
		if (AdManager.getInstance().isBannerEnabled()) {
			MobileAds.initialize(this, "ca-app-pub-3940256099942544~3347511713");// Test app of google
		}
		else {
			MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
		}
		// The interstitial preload runs after the Mobile Ads SDK initialize call.
		AdManager.getInstance().loadInterstitial(this);

		rootLayoutMoreApp.setOnClickListener(this);
		// The panel starts hidden; toggleMoreAppPanel chooses between show and hide from
		// isShown().
		rootLayoutMoreApp.setVisibility(View.GONE);
		final MoreAppAdapter adapter = new MoreAppAdapter(this);
		listViewMoreApp.setAdapter(adapter);
		listViewMoreApp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter item at the tapped position is cast to AppInfo, and its package name
				// is opened in the app store.
				MoreAppData.AppInfo appInfo = (MoreAppData.AppInfo) adapter.getItem(position);
				AppHelper.openAppStore(MenuActivity.this, appInfo.getPackageName());
			}
		});
		// Both panel buttons go through AppHelper's custom click rather than onClick, and end up
		// in onCustomClick.
		AppHelper.getInstance().setOnCustomClick(btnBackTopMoreApp, this);
		AppHelper.getInstance().setOnCustomClick(btnMoreApp, this);

		Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
		btnMoreApp.startAnimation(myAnim);

		Logger.debug(TAG, "isShowFullWhenActivityResult = " + showFullAfterResult);
	}

	/**
	 * Repeats the reset-and-configure ad sequence from onCreate, without the first-launch, file
	 * and UI steps.
	 */
	private void initAds() {
		if (Logger.isEnabled()) AppUtils.getKeyHash(this);

		AdManager.instance = null;
		NativeAdManager.resetInstance();
		com.ads.NativeAdManager.resetInstance();
		AdManager.adMobFullView = null;
		AdManager.adMobLayout = null;
		AdManager.adMobBannerView = null;
		AdManager.facebookLayout = null;
		AdManager.facebookNativeView = null;
		AdManager.bannerLayout = null;

		AdManager.getInstance().disableBanner();
		AdManager.getInstance().disableRewarded();
		com.ads.AdManager.getInstance().adsEnabled = true;

		AdKeyProvider keyProvider;
		AdMobConfig keyAdMob = new AdMobConfig();
		if (AdManager.getInstance().isBannerEnabled()) {
			keyAdMob.setKeyAdMobBanner("ca-app-pub-3940256099942544/6300978111");
			keyAdMob.setKeyAdMobFull("ca-app-pub-3940256099942544/1033173712");
			keyAdMob.setKeyAdMobAdvanced("ca-app-pub-3940256099942544/2247696110");
		}
		else {
			keyAdMob.setKeyAdMobBanner("YOUR_ADMOB_BANNER_UNIT_ID");
			keyAdMob.setKeyAdMobFull("YOUR_ADMOB_FULL_UNIT_ID");
			keyAdMob.setKeyAdMobAdvanced("");
		}

		FacebookAdConfig keyFacebookAds = new FacebookAdConfig();
		if (AdManager.getInstance().isBannerEnabled()) {
			keyFacebookAds.setKeyFacebookBanner("YOUR_PLACEMENT_ID");
			keyFacebookAds.setKeyFacebookFull("YOUR_PLACEMENT_ID");
			keyFacebookAds.setKeyFacebookAdvanced("YOUR_PLACEMENT_ID");
		}
		else {
			keyFacebookAds.setKeyFacebookBanner("");
			keyFacebookAds.setKeyFacebookFull("");
			keyFacebookAds.setKeyFacebookAdvanced("");
		}

		keyProvider = new AdKeyProvider(keyAdMob, keyFacebookAds);
		AdManager.getInstance().setKeyProvider(keyProvider);
		AdManager.getInstance().enableInterstitial();
		AdManager.getInstance().enableFullscreen();
		AdManager.getInstance().enableNative();
		AdManager.getInstance().reloadAdsFacebookFirst();
	}

	private void showMoreAppPanel() {
		// The slide-in only plays when the panel is hidden, so repeated calls don't restart it;
		// the list is still scrolled back to the first item on every call.
		if (rootLayoutMoreApp != null && !rootLayoutMoreApp.isShown()) {
			rootLayoutMoreApp.setVisibility(View.VISIBLE);
			final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_show_bottom_to_top);
			rootLayoutMoreApp.startAnimation(myAnim);
		}

		listViewMoreApp.setSelection(0);
	}

	private void hideMoreAppPanel() {
		// Hides the panel before starting the slide-out animation; a panel that is already hidden
		// is left alone.
		if (rootLayoutMoreApp != null && rootLayoutMoreApp.isShown()) {
			rootLayoutMoreApp.setVisibility(View.GONE);
			final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_hide_top_to_bottom);
			rootLayoutMoreApp.startAnimation(myAnim);
		}
	}

	private void toggleMoreAppPanel() {
		// isShown() also requires every parent to be visible, so a panel inside a hidden parent
		// counts as hidden and gets shown.
		if (rootLayoutMoreApp != null && rootLayoutMoreApp.isShown()) {
			hideMoreAppPanel();
		}
		else {
			showMoreAppPanel();
		}
	}

	/**
	 * Makes sure dirPath exists, then creates an empty file at filePath if none is there; a failed
	 * create is only printed, and the menu carries on.
	 */
	private static void prepareFile(String dirPath, String filePath) {
		DirectoryUtils.createDirectory(dirPath);
		File nomedia = new File(filePath);
		if (!nomedia.exists()) {
			try {
				nomedia.createNewFile();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Builds the editor intent from fields set in onActivityResult. PHOTO_EDITOR passes
	 * editorImagePath. PHOTO_COLLAGE passes the image list, its size as the grid style (three
	 * picked images give grid style 3) and start index 0. PHOTO_FRAME passes the frame path and
	 * the frame item. The mode itself is added in every case.
	 */
	public final void openEditor(EditorMode editorMode) {
		Intent intent = new Intent(MenuActivity.this, PhotoEditorActivity.class);
		if (editorMode == EditorMode.PHOTO_EDITOR) {
			intent.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", editorImagePath);
		}
		else if (editorMode == EditorMode.PHOTO_COLLAGE) {
			intent.putExtra("BUNDLE_KEY_GRID_STYLE", selectedImages.size());
			intent.putExtra("BUNDLE_KEY_IMAGE_INDEX", 0);
			intent.putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", selectedImages);
		}
		else if (editorMode == EditorMode.PHOTO_FRAME) {
			intent.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", framePath);
			intent.putExtra("BUNDLE_KEY_FRAME_SELECTED", selectedFrame);
		}
		intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", editorMode);
		startActivity(intent);

		// Lifts the touch block that runWithAd sets before showing an interstitial; when no ad was
		// shown, clearing the flag has no effect.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
	}

	/**
	 * Looks in ROOT_DIR for files that ImageFileFilter accepts, but only to choose between opening
	 * the gallery after an interstitial and showing a no-photo toast; the list itself is not
	 * passed on.
	 */
	private void openPhotoGallery() {
		File[] files;

		File file = new File(AppConstants.ROOT_DIR);

		if (file.exists()) {
			files = file.listFiles(new ImageFileFilter());

			if (files != null) {
				// Arrays.asList is a view over the array, so reversing the list reverses files in
				// place.
				Collections.reverse(Arrays.asList(files));
			}
		}
		else {
			files = null;
		}


		if (files != null && files.length > 0) {
			// Touch is blocked until onAdClosed() clears it.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			AdManager.getInstance().showInterstitialAdWithCallback(new MenuAdCallback());
		}
		else {
			ToastUtil.showResId(R.string.message_no_photo);
		}
	}

	/**
	 * Does the same lookup as openPhotoGallery. Returns null when ROOT_DIR is missing or can't be
	 * listed, and otherwise the reversed array, which may be empty.
	 */
	private File[] listSavedPhotos() {
		File file = new File(AppConstants.ROOT_DIR);
		File[] files = null;
		if (file.exists()) {
			files = file.listFiles(new ImageFileFilter());

			if (files != null) {
				Collections.reverse(Arrays.asList(files));
			}
		}
		return files;
	}

	/**
	 * Sets pickAction to 0 before launching, so the 1002 result is read as a collage list of 2 to
	 * 9 images.
	 */
	private void launchCollagePicker() {
		pickAction = 0;
		Intent imgPickerCollageIntent = new Intent(MenuActivity.this, ChoosePhotoOnDeviceActivity.class);
		imgPickerCollageIntent.putExtra("KEY_LIMIT_MAX_IMAGE", 9);
		imgPickerCollageIntent.putExtra("KEY_LIMIT_MIN_IMAGE", 2);
		imgPickerCollageIntent.putExtra("KEY_ACTION", 0);
		startActivityForResult(imgPickerCollageIntent, 1002);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK, such as a cancelled picker, is ignored; on success,
		// data is expected to carry extras.
		if (resultCode == RESULT_OK) {
			if (requestCode == 1002) {
				//Multi picker
				if (pickAction == 0) {
					// A null or empty list opens nothing.
					selectedImages = data.getExtras().getStringArrayList("KEY_DATA_RESULT");
					Logger.debug(TAG, "LIST IMG: " + (selectedImages != null ? selectedImages.toString() : "ARR NULL"));
					if (selectedImages != null && !selectedImages.isEmpty()) {
						runWithAd(new AdCallback() {
							@Override public void onAdClosed() {
								openEditor(EditorMode.PHOTO_COLLAGE);
							}

							public void onAdLoaded() { }

							public void onAdFailedToLoad() { }
						});
					}
				}
				else if (pickAction == 1) {
					//Single picker
					editorImagePath = data.getExtras().getString("KEY_PATH_IMAGE_RESULT");
					runWithAd(new AdCallback() {
						@Override public void onAdClosed() {
							openEditor(EditorMode.PHOTO_EDITOR);
						}

						public void onAdLoaded() { }

						public void onAdFailedToLoad() { }
					});
				}
			}
			else if (requestCode == 1001) {
				// Request 1001 carries the frame's file path and its serialized FrameItem;
				// openEditor reads both for PHOTO_FRAME.
				framePath = data.getStringExtra("BUNDLE_KEY_FRAME_PATH");
				selectedFrame = (FrameItem) data.getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");
				runWithAd(new AdCallback() {
					@Override public void onAdClosed() {
						openEditor(EditorMode.PHOTO_FRAME);
					}

					public void onAdLoaded() { }

					public void onAdFailedToLoad() { }
				});
			}
		}
	}

	private boolean showFullAfterResult = false;

	/**
	 * The preference is read on every call with a default of true. When no ad is shown, onAdClosed() runs
	 * directly on this thread.
	 */
	private void runWithAd(AdCallback callback) {
		// Also stored in the field, which the log line in onCreate reads.
		showFullAfterResult = Prefs.getBoolean("isShowFullWhenActivityResult", true);
		// The window stops taking touches and the interstitial gets the callback only when
		// randomInt(1) returns 1 and the preference is true. Otherwise onAdClosed() runs at once
		// and the editor opens with no ad.
		if (AppHelper.getInstance().randomInt(1) == 1 && showFullAfterResult) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			AdManager.getInstance().showInterstitialAdWithCallback(callback);
		}
		else {
			callback.onAdClosed();
		}
	}

	// BACK PRESS 2 TIMES
	private boolean backPressedOnce = false;
	/**
	 * How long, in milliseconds, the first back press stays armed.
	 */
	private int DOUBLE_BACK_DELAY = 2000;

	@Override
	public void onBackPressed() {

		// An open panel consumes the back press without arming the double-back flag.
		if (rootLayoutMoreApp.isShown()) {
			toggleMoreAppPanel();
			return;
		}

		if (backPressedOnce) {
			super.onBackPressed();
		}
		else {

			// The first press arms the flag and shows a hint, and the delayed task disarms it
			// after DOUBLE_BACK_DELAY. A second press at 1500 ms therefore exits, while one at
			// 2500 ms just arms the flag again.
			backPressedOnce = true;
			Toast.makeText(MenuActivity.this, getResources().getString(R.string.text_message_on_double_back), Toast.LENGTH_SHORT).show();

			AppHelper.getInstance().postDelayed(new DelayedTask() {
				@Override
				public void run() {
					backPressedOnce = false;
				}
			}, DOUBLE_BACK_DELAY);
		}

	}

	@Override
	public final void onCustomClick(View view) {
		// Either panel button toggles the panel; any other view is ignored.
		if (view.getId() == R.id.btnBackTopMoreApp) {
			toggleMoreAppPanel();
		}
		else if (view.getId() == R.id.btnMoreApp) {
			toggleMoreAppPanel();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Releases the ads tied to this activity's uniqueId.
		AdManager.getInstance().destroyAll(uniqueId);
	}

	/**
	 * Does the same launch as launchCollagePicker, but can be called from outside the class.
	 */
	public final void startCollagePicker() {
		pickAction = 0;
		Intent imgPickerCollageIntent = new Intent(MenuActivity.this, ChoosePhotoOnDeviceActivity.class);
		imgPickerCollageIntent.putExtra("KEY_LIMIT_MAX_IMAGE", 9);
		imgPickerCollageIntent.putExtra("KEY_LIMIT_MIN_IMAGE", 2);
		imgPickerCollageIntent.putExtra("KEY_ACTION", 0);
		startActivityForResult(imgPickerCollageIntent, 1002);
	}


	/**
	 * The saved photos: files whose name ends with one of AppConstants.IMAGE_EXTENSIONS.
	 */
	class ImageFileFilter implements FilenameFilter {
		@Override
		public boolean accept(File dir, String name) {
			for (String extension : AppConstants.IMAGE_EXTENSIONS) {
				// endsWith is case-sensitive, so a name matches only when the extension's case
				// matches exactly.
				if (name.endsWith(extension)) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Opens the gallery once the interstitial is done with, and lets touches through again.
	 */
	class MenuAdCallback implements AdCallback {
		@Override
		public void onAdClosed() {
			// Starts the gallery first, then clears the touch block set in openPhotoGallery.
			Intent intentGallery = new Intent(MenuActivity.this, PhotoGalleryActivity.class);
			startActivity(intentGallery);

			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		}

		@Override
		public void onAdLoaded() { }

		@Override
		public void onAdFailedToLoad() { }
	}
}
