package com.ZennoRa.App.MainUiActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.NativeAdSize;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.callback.DelayedTask;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.ToastUtil;
import com.ZennoRa.App.UiTab.ShareIntents;
import com.ZennoRa.App.UiTab.ToolsTop;
import com.ZennoRa.App.Util.ScreenSize;
import com.ZennoRa.App.listeners.UndoRedoListener;
import com.synovan.AdManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.photocollageart2016.collage2016.R;

import java.io.File;

/**
 * The activity is its own handler for plain clicks, AppHelper custom clicks and the top bar's
 * undo/redo callbacks.
 */
public class SavedPhotoActivity extends BaseActivity implements View.OnClickListener, ClickListener, UndoRedoListener
{
	private static final String TAG = "SavedPhotoActivity";
	
	@BindView(R.id.btnGallery)
	LinearLayout btnGallery;
	@BindView(R.id.btnShareFacebook)
	LinearLayout btnShareFacebook;
	@BindView(R.id.btnShareGooglePlus)
	LinearLayout btnShareGooglePlus;
	@BindView(R.id.btnShareInstagram)
	LinearLayout btnShareInstagram;
	@BindView(R.id.btnShareMessageFacebook)
	LinearLayout btnShareMessageFacebook;
	@BindView(R.id.btnShareMessageMore)
	LinearLayout btnShareMessageMore;
	@BindView(R.id.btnShareTwitter)
	LinearLayout btnShareTwitter;
	@BindView(R.id.btnWallpaper)
	LinearLayout btnWallpaper;
	@BindView(R.id.iconGallery)
	ImageView iconGallery;
	@BindView(R.id.iconShareFacebook)
	ImageView iconShareFacebook;
	@BindView(R.id.iconShareGooglePlus)
	ImageView iconShareGooglePlus;
	@BindView(R.id.iconShareInstagram)
	ImageView iconShareInstagram;
	@BindView(R.id.iconShareMessageFacebook)
	ImageView iconShareMessageFacebook;
	@BindView(R.id.iconShareMessageMore)
	ImageView iconShareMessageMore;
	@BindView(R.id.iconShareTwitter)
	ImageView iconShareTwitter;
	@BindView(R.id.iconWallpaper)
	ImageView iconWallpaper;
	@BindView(R.id.image_photo_saved)
	ImageView imagePhotoSaved;
	@BindView(R.id.layoutAds)
	LinearLayout layoutAds;
	@BindView(R.id.layoutPath)
	FrameLayout layoutPath;
	@BindView(R.id.text_save_path)
	TextView textPhotoPath;
	@BindView(R.id.mainViewSavePhoto)
	LinearLayout mainViewSavePhoto;
	private ToolsTop topBar;
	private ShareIntents helper;
	private String photoPath;
	private String photoUri = "";
	/**
	 * Ad tags built from the creation time in milliseconds plus a one-digit suffix, so each
	 * instance has its own keys; a time of 1234 gives "12341" and "12342".
	 */
	public final String uniqueTagOne = System.currentTimeMillis() + "1";
	public final String uniqueTagTwo = System.currentTimeMillis() + "2";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before binding, because the bind step looks up every annotated
		// view in this hierarchy and throws if one is missing.
		setContentView(R.layout.activity_saved_photo);
		
		// Bind views
		ButterKnife.bind(this);
		
		// Init top tool bar
		topBar = new ToolsTop(this);
		// Registering this activity routes the bar's back and done actions into undo() and redo().
		topBar.setListener(this);
		String title = getResources().getString(R.string.text_title_save_share);
		topBar.setTitle(title);
		String text = getResources().getString(R.string.text_done_button_top);
		topBar.setSaveText(text);
		layoutPath.setOnClickListener(this);
		
		// Size every icon to a seventh of the screen width
		float width = ScreenSize.screenWidth;
		float icWidth = width / 7;
		// One params object, taken from the first icon, is set on all eight icons, so they share a
		// single instance. The cast requires that icon's parent to be a LinearLayout. For example,
		// a 1080 px wide screen gives 1080 / 7 = 154.28, truncated to 154 px square.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iconShareFacebook.getLayoutParams();
		params.width = (int) icWidth;
		params.height = (int) icWidth;
		iconShareTwitter.setLayoutParams(params);
		iconShareFacebook.setLayoutParams(params);
		iconShareInstagram.setLayoutParams(params);
		iconWallpaper.setLayoutParams(params);
		iconShareGooglePlus.setLayoutParams(params);
		iconShareMessageFacebook.setLayoutParams(params);
		iconShareMessageMore.setLayoutParams(params);
		iconGallery.setLayoutParams(params);
		imagePhotoSaved.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		
		// Initiate
		Intent intent = getIntent();
		// Every later step (preview, display text, share URI, wallpaper file) derives from this
		// single string.
		photoPath = intent.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH");
		photoUri = "file:///" + photoPath;
		helper = new ShareIntents();
		// Photo path
		String path = String.format(getString(R.string.title_path), photoPath)
			.replace("/mnt/", "")
			.replace("mnt/", "");
		// Any "/mnt/" and then any leftover "mnt/" is removed from the formatted text, so a path
		// of "/mnt/sdcard/a.jpg" is shown as "sdcard/a.jpg" inside the title_path format.
		textPhotoPath.setText(path);
		
		
		// Skipping the memory cache makes each load read the file again rather than reuse a
		// decoded bitmap. SOURCE caches the original data on disk, and dontAnimate shows the image
		// without a transition.
		Glide.with(SavedPhotoActivity.this)
			.load(photoPath).skipMemoryCache(true)
			.diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate()
			.into(imagePhotoSaved);
		
		// Click Listener
		AppHelper.getInstance().setOnCustomClick(btnGallery, this);
		AppHelper.getInstance().setOnCustomClick(btnWallpaper, this);
		AppHelper.getInstance().setOnCustomClick(btnShareFacebook, this);
		AppHelper.getInstance().setOnCustomClick(btnShareInstagram, this);
		AppHelper.getInstance().setOnCustomClick(btnShareMessageFacebook, this);
		AppHelper.getInstance().setOnCustomClick(btnShareGooglePlus, this);
		AppHelper.getInstance().setOnCustomClick(btnShareTwitter, this);
		AppHelper.getInstance().setOnCustomClick(btnShareMessageMore, this);
		// Banner
		if (AppHelper.canShowAds(SavedPhotoActivity.this))
		{
			MenuNative.loadMenuAds(SavedPhotoActivity.this, NativeAdSize.HEIGHT_LARGER, layoutAds, uniqueTagOne);
		}
	}
	
	/**
	 * Repeats the icon sizing from onCreate, including the preview's CENTER_INSIDE scale type.
	 */
	private void applyIconLayout()
	{
		// Size every icon to a seventh of the screen width
		float width = ScreenSize.screenWidth;
		float icWidth = width / 7;
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iconShareFacebook.getLayoutParams();
		params.width = (int) icWidth;
		params.height = (int) icWidth;
		iconShareTwitter.setLayoutParams(params);
		iconShareFacebook.setLayoutParams(params);
		iconShareInstagram.setLayoutParams(params);
		iconWallpaper.setLayoutParams(params);
		iconShareGooglePlus.setLayoutParams(params);
		iconShareMessageFacebook.setLayoutParams(params);
		iconShareMessageMore.setLayoutParams(params);
		iconGallery.setLayoutParams(params);
		imagePhotoSaved.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
	}
	
	/**
	 * Same sizing as applyIconLayout but leaves the preview's scale type as it is.
	 */
	private void resizeIcons()
	{
		// Size every icon to a seventh of the screen width
		float width = ScreenSize.screenWidth;
		float icWidth = width / 7;
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iconShareFacebook.getLayoutParams();
		params.width = (int) icWidth;
		params.height = (int) icWidth;
		iconShareTwitter.setLayoutParams(params);
		iconShareFacebook.setLayoutParams(params);
		iconShareInstagram.setLayoutParams(params);
		iconWallpaper.setLayoutParams(params);
		iconShareGooglePlus.setLayoutParams(params);
		iconShareMessageFacebook.setLayoutParams(params);
		iconShareMessageMore.setLayoutParams(params);
		iconGallery.setLayoutParams(params);
	}
	
	/**
	 * Loads the preview again with the same Glide options as onCreate.
	 */
	private void reloadPhoto()
	{
		Glide.with(SavedPhotoActivity.this)
			.load(photoPath).skipMemoryCache(true)
			.diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate()
			.into(imagePhotoSaved);
	}
	
	private void setAsWallpaper()
	{
		// Allow handing a file:// uri to other apps on API 24+
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			try
			{
				StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
		// ACTION_ATTACH_DATA with an image MIME type lets the user choose an app that can use the
		// picture, such as a wallpaper setter; request code 1 is passed with it.
		intent.setDataAndType(Uri.fromFile(new File(photoPath)), "image/*");
		intent.putExtra("jpg", "image/*");
		startActivityForResult(Intent.createChooser(intent, getString(R.string.text_set_wallpaper)), 1);
	}
	
	@Override
	public void onClick(View v)
	{
		// Dispatch is by view id; an id with no case here does nothing.
		switch (v.getId())
		{
			case R.id.btnGallery:
				showPathHint();
				break;
			case R.id.btnWallpaper:
				setAsWallpaper();
				break;
			case R.id.btnShareFacebook:
			{
				// === SHARE TO FACEBOOK ===
				String uri = photoUri;
				ShareIntents.disableFileUriExposure();
				try
				{
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
					intent.putExtra(Intent.EXTRA_TEXT, "Some text you would like to share...");
					intent.setPackage("com.facebook.katana");
					startActivity(Intent.createChooser(intent, "Share photo to Facebook"));
				}
				catch (ActivityNotFoundException e)
				{
					e.printStackTrace();
					ToastUtil.show2("Please install Facebook app to use this function!");
				}
				break;
			}
			case R.id.btnShareInstagram:
			{
				String uri = photoUri;
				ShareIntents.disableFileUriExposure();
				try
				{
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
					intent.putExtra(Intent.EXTRA_TEXT, "Some text you would like to share...");
					intent.setPackage("com.instagram.android");
					startActivity(Intent.createChooser(intent, "Share photo to Instagram"));
				}
				catch (ActivityNotFoundException e)
				{
					e.printStackTrace();
					ToastUtil.show2("Please install Instagram app to use this function!");
				}
				break;
			}
			case R.id.btnShareMessageFacebook:
			{
				String uri = photoUri;
				ShareIntents.disableFileUriExposure();
				try
				{
					Logger.debug("Share", "PATH FILE: " + uri);
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setPackage("com.facebook.orca");
					String appName = getString(R.string.app_name);
					String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
					// The shared text is "Created by " plus the app name and " :", followed by a
					// store-details link that ends in this app's own package name.
					intent.putExtra(Intent.EXTRA_TEXT, "Created by " + appName + " :" + storeLink);
					intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
					intent.setType("image/*");
					// NEW_TASK starts the target outside this activity's task.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(Intent.createChooser(intent, "Share photo to Facebook Messenger"));
				}
				catch (ActivityNotFoundException e)
				{
					e.printStackTrace();
					ToastUtil.show2("Please install FB Messenger to use this function!");
				}
				break;
			}
			case R.id.btnShareGooglePlus:
			{
				String uri = photoUri;
				ShareIntents.disableFileUriExposure();
				try
				{
					Logger.debug("Share", "PATH FILE: " + uri);
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setPackage("com.google.android.apps.plus");
					String appName = getString(R.string.app_name);
					String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
					intent.putExtra(Intent.EXTRA_TEXT, "Created by " + appName + " :" + storeLink);
					intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
					intent.setType("image/*");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(Intent.createChooser(intent, "Share photo to Google+"));
				}
				catch (ActivityNotFoundException e)
				{
					e.printStackTrace();
					ToastUtil.show2("Please install Google+ to use this function!");
				}
				break;
			}
			case R.id.btnShareTwitter:
			{
				String uri = photoUri;
				ShareIntents.disableFileUriExposure();
				try
				{
					Logger.debug("Share", "PATH FILE: " + uri);
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setPackage("com.twitter.android");
					String appName = getString(R.string.app_name);
					String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
					intent.putExtra(Intent.EXTRA_TEXT, "Created by " + appName + " :" + storeLink);
					intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
					intent.setType("image/*");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(Intent.createChooser(intent, "Share Photo to Twitter"));
				}
				catch (ActivityNotFoundException e)
				{
					e.printStackTrace();
					ToastUtil.show2("Please install Twitter to use this function!");
				}
				break;
			}
			case R.id.btnShareMessageMore:
				// The remaining button hands the URI to ShareIntents without pinning a package.
				ShareIntents.shareWithMessage(SavedPhotoActivity.this, photoUri);
				break;
		}
	}
	
	/**
	 * True from the moment the path banner is shown until its delayed hide runs.
	 */
	private boolean pathHintShowing = false;
	
	private void showPathHint()
	{
		// Taps while the banner is up are ignored, so at most one delayed hide is ever pending.
		if (!pathHintShowing)
		{
			pathHintShowing = true;
			// Show
			layoutPath.setVisibility(View.VISIBLE);
			Animation animation = AnimationUtils.loadAnimation(SavedPhotoActivity.this, R.anim.anin_show_top);
			layoutPath.startAnimation(animation);
			// Hide the path again after five seconds
			AppHelper appHelper = AppHelper.getInstance();
			// After 5000 ms the banner is hidden with the exit animation and the flag is cleared,
			// so the next tap can show it again.
			appHelper.postDelayed(new DelayedTask()
			{
				@Override
				public final void run()
				{
					layoutPath.setVisibility(View.GONE);
					Animation animation = AnimationUtils.loadAnimation(SavedPhotoActivity.this, R.anim.anin_hide_top);
					layoutPath.startAnimation(animation);
					pathHintShowing = false;
				}
			}, 5000);
		}
	}
	
	/**
	 * CLEAR_TASK with NEW_TASK leaves the menu as the only activity in a new task, and finish()
	 * closes this screen.
	 */
	private void goToMenu()
	{
		Intent intent = new Intent(SavedPhotoActivity.this, MenuActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}
	
	@Override
	public final void onCustomClick(View view)
	{
		// Custom clicks registered through AppHelper share the single onClick switch.
		onClick(view);
	}
	
	@Override
	public final void undo()
	{
		// Undo in the top bar acts like the system back key.
		this.onBackPressed();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Ads under both tags are destroyed, including uniqueTagTwo even though onCreate loads ads
		// only under uniqueTagOne.
		AdManager.getInstance().destroyAll(uniqueTagOne);
		AdManager.getInstance().destroyAll(uniqueTagTwo);
	}
	
	@Override
	public final void redo()
	{
		// Does the same as goToMenu, so done in the top bar restarts the menu as a fresh task.
		Intent intent = new Intent(SavedPhotoActivity.this, MenuActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}
}
