/*
 * Runs the main menu screen of a MenuActivity: it binds the buttons, icons and ad area, sizes the
 * icons, wires the clicks, and loads an ad into the menu. The private constructor does all setup
 * in a fixed order: bind views, start the spinner, resize icons, register clicks, then call
 * setupAds. This order means every bound field is set before it is read. Taps arrive through
 * onClick or onCustomClick and end in one switch that opens the gallery behind an interstitial,
 * starts activities, or opens store and web pages.
 */
package com.ZennoRa.App.MainUiActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ZaldeVan.NativeAdSize;
import com.ZaldeVan.BannerSize;
import com.ads.AdCallback;
import com.ZaldeVan.callback.ClickListener;
import com.ZaldeVan.cache.AppHelper;
import com.ZaldeVan.cache.DirectoryUtils;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.ToastUtil;
import com.ZennoRa.App.AppConstants;
import com.synovan.AdManager;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.photocollageart2016.collage2016.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One object serves as both the platform click listener and AppHelper's ClickListener, so every
 * menu tap lands in the same code.
 */
public class MenuNative implements View.OnClickListener, ClickListener {

    private static final String TAG = "MenuNative";

    /**
     * Binding needs the menu layout already on the activity's window, because every bound view is
     * required.
     */
    public static MenuNative newInstance(MenuActivity activity){
        return new MenuNative(activity);
    }

    @BindView(R.id.btnFrameMenu)
    LinearLayout btnFrameMenu;
    @BindView(R.id.btnCollageMenu)
    LinearLayout btnCollageMenu;
    @BindView(R.id.btnGalleryMenu)
    LinearLayout btnGalleryMenu;

    @BindView(R.id.btnRateMenu)
    LinearLayout btnRateMenu;
    @BindView(R.id.btnShoppingMenu)
    LinearLayout btnShoppingMenu;
    @BindView(R.id.btnMoreMenu)
    LinearLayout btnMoreMenu;
    /**
     * Ad container; it stays hidden until an ad loads and then takes photoMenu's place.
     */
    @BindView(R.id.layoutAds)
    LinearLayout layoutAds;
    @BindView(R.id.photoMenu)
    LinearLayout photoMenu;
    @BindView(R.id.icon_collage)
    ImageView icon_collage;
    @BindView(R.id.icon_frame_menu)
    ImageView icon_frame_menu;

    @BindView(R.id.icon_share_menu)
    ImageView icon_share_menu;
    @BindView(R.id.icon_feedback)
    ImageView icon_feedback;
    @BindView(R.id.icon_shop)
    ImageView icon_shop;
    @BindView(R.id.icon_more_menu)
    ImageView icon_more_menu;

    @BindView(R.id.txtPrivacy)
    TextView txtPrivacy;

    @BindView(R.id.iconLoading)
    ImageView iconLoading;

    /**
     * Owning screen; it supplies the window, uniqueId, the image filter, the interstitial callback
     * and the collage picker.
     */
    private MenuActivity activity;

    @Override
    public void onCustomClick(final View view){
        // Routes AppHelper's custom click into onClick so both click paths share one switch.
        onClick(view);
    }

    @SuppressWarnings("ConstantConditions")
    private MenuNative(MenuActivity activity){
        this.activity = activity;
        // Fills all @BindView fields from the decor view; this has to come before any field is
        // read below, or they would still be null.
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rotate);
        iconLoading.startAnimation(rotateAnimation);

        // Each menu icon is 20% of the screen width
        float iconSize = (Resources.getSystem().getDisplayMetrics().widthPixels / 100f) * 20;
        // On a 1080 px wide screen, 1080 / 100 * 20 = 216, so each icon becomes 216 x 216 px; the
        // int cast truncates any fraction.
        icon_collage.getLayoutParams().width = (int) iconSize;
        icon_collage.getLayoutParams().height = (int) iconSize;
        icon_frame_menu.getLayoutParams().width = (int) iconSize;
        icon_frame_menu.getLayoutParams().height = (int) iconSize;
        icon_share_menu.getLayoutParams().width = (int) iconSize;
        icon_share_menu.getLayoutParams().height = (int) iconSize;
        icon_feedback.getLayoutParams().width = (int) iconSize;
        icon_feedback.getLayoutParams().height = (int) iconSize;
        icon_shop.getLayoutParams().width = (int) iconSize;
        icon_shop.getLayoutParams().height = (int) iconSize;
        icon_more_menu.getLayoutParams().width = (int) iconSize;
        icon_more_menu.getLayoutParams().height = (int) iconSize;

        // Each button and the privacy text are handed to AppHelper with this object as their
        // ClickListener.
        AppHelper.getInstance().setOnCustomClick(btnFrameMenu, this);
        AppHelper.getInstance().setOnCustomClick(btnCollageMenu, this);
        AppHelper.getInstance().setOnCustomClick(btnGalleryMenu, this);
        AppHelper.getInstance().setOnCustomClick(btnRateMenu, this);
        AppHelper.getInstance().setOnCustomClick(btnShoppingMenu, this);
        AppHelper.getInstance().setOnCustomClick(btnMoreMenu, this);
        AppHelper.getInstance().setOnCustomClick(txtPrivacy, this);

        // The larger native size is the request when native ads are on; otherwise setupAds
        // overrides the height with the 250 dp banner height.
        final NativeAdSize adSize = NativeAdSize.HEIGHT_LARGER;
        final LinearLayout layoutAds = this.layoutAds;
        final String uniqueId = activity.uniqueId;
        setupAds(activity, adSize, layoutAds, uniqueId);
    }

    /**
     * Sizes the container and requests a native ad or a 250 dp banner, depending on
     * isRewardedEnabled; on success the photo menu is hidden and the ad shown, while a failure or
     * close changes nothing and the menu stays.
     */
    private void setupAds(final Activity activity, final NativeAdSize adSize, final LinearLayout layoutAds, final String uniqueId) {
        // Hidden first so an empty box takes no space before onAdLoaded.
        layoutAds.setVisibility(View.GONE);
        int height = (int) DirectoryUtils.dpToPx(adSize.getValue(), activity);
        if (!AdManager.getInstance().isRewardedEnabled()) {
            height = (int)DirectoryUtils.dpToPx(BannerSize.HEIGHT_250DP.getValue(), activity);
        }
        // The cast requires layoutAds to sit directly in a FrameLayout; any other parent throws
        // ClassCastException here.
        FrameLayout.LayoutParams layoutBannerReGameParams = (FrameLayout.LayoutParams) layoutAds.getLayoutParams();
        layoutBannerReGameParams.height = height;
        layoutAds.setLayoutParams(layoutBannerReGameParams);

        if (AdManager.getInstance().isRewardedEnabled()) {
            // Clears earlier content so a repeated call doesn't stack ads.
            layoutAds.removeAllViews();
            // Inflated with no parent; AdManager gets it as the view for the native ad.
            NativeAppInstallAdView nativeAdView = (NativeAppInstallAdView) View.inflate(this.activity, R.layout.custom_layout_admob_app_install_larger, null);
            AdManager.getInstance().loadBannerWithView(activity, layoutAds, nativeAdView, adSize, new AdCallback() {
                @Override
                public void onAdLoaded() {

                    photoMenu.setVisibility(View.GONE);
                    layoutAds.setVisibility(View.VISIBLE);
                    Logger.error("loadAdvancedForMenu", "OnLoaded :D");
                }

                @Override
                public void onAdFailedToLoad() {

                }

                @Override
                public void onAdClosed() {

                }
            }, uniqueId);
        } else {
            layoutAds.removeAllViews();
            // The banner uses the same 250 dp size as the height set above, so the box fits it.
            AdManager.getInstance().loadBannerWithCallback(activity, layoutAds, BannerSize.HEIGHT_250DP, new AdCallback() {
                @Override
                public void onAdLoaded() {

                    photoMenu.setVisibility(View.GONE);
                    layoutAds.setVisibility(View.VISIBLE);
                    Logger.error("loadAdvancedForMenu", "OnLoaded :D");
                }

                @Override
                public void onAdFailedToLoad() {

                }

                @Override
                public void onAdClosed() {

                }
            }, uniqueId);
        }
    }

    /**
     * Unlike setupAds, this wraps the ad in a bordered layout and shows a spinning placeholder in
     * the inner box. menuLayoutAds is emptied and given the wrapper at once, so the placeholder
     * shows even if loading fails.
     */
    public static void loadMenuAds(final Activity activity, NativeAdSize adSize, final LinearLayout menuLayoutAds, String uniqueId) {
        LinearLayout v = (LinearLayout) View.inflate(activity, R.layout.layout_border_for_ads_280dp, null);
        final LinearLayout layoutAds = (LinearLayout) v.findViewById(R.id.layoutAds);
        final RelativeLayout defaultAd = (RelativeLayout) View.inflate(activity, R.layout.layout_admob_default_larger, null);
        ImageView iconLoading = (ImageView) defaultAd.findViewById(R.id.iconLoadingLoadAdsDefault);
        Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anin_rotate_icon_loading_ads_default);
        iconLoading.startAnimation(rotateAnimation);
        int height = (int) DirectoryUtils.dpToPx(adSize.getValue(), activity);
        if (!AdManager.getInstance().isRewardedEnabled()) {
            height = (int)DirectoryUtils.dpToPx(BannerSize.HEIGHT_250DP.getValue(), activity);
        }
        // These params come from the inner box's parent in the inflated wrapper, so that parent
        // must be a LinearLayout.
        LinearLayout.LayoutParams layoutBannerReGameParams = (LinearLayout.LayoutParams) layoutAds.getLayoutParams();
        layoutBannerReGameParams.height = height;
        layoutAds.setLayoutParams(layoutBannerReGameParams);
        // The placeholder is added before the request, so it shows while loading and is only
        // hidden, not removed, once the ad arrives.
        layoutAds.addView(defaultAd);
        if (AdManager.getInstance().isRewardedEnabled()) {
            menuLayoutAds.removeAllViews();
            menuLayoutAds.addView(v);
            // The native ad goes into the inner box, as does the banner below.
            AdManager.getInstance().loadBannerWithView(activity, layoutAds, null, adSize, new AdCallback() {
                @Override
                public void onAdLoaded() {
                    defaultAd.setVisibility(View.GONE);
                    Logger.error("loadAdvancedMenu", "OnLoaded :D");
                }

                // On failure the spinning placeholder simply stays visible.
                @Override
                public void onAdFailedToLoad() {

                }

                @Override
                public void onAdClosed() {

                }
            }, uniqueId);
        } else {
            menuLayoutAds.removeAllViews();
            menuLayoutAds.addView(v);
            AdManager.getInstance().loadBannerWithCallback(activity, layoutAds, BannerSize.HEIGHT_250DP, new AdCallback() {
                @Override
                public void onAdLoaded() {
                    defaultAd.setVisibility(View.GONE);
                    Logger.error("loadAdvancedMenu", "OnLoaded :D");
                }

                @Override
                public void onAdFailedToLoad() {

                }

                @Override
                public void onAdClosed() {

                }
            }, uniqueId);
        }

    }

    @Override
    public void onClick(View view) {
        // Ids not matched below fall through and do nothing.
        switch (view.getId()){
            case R.id.btnGalleryMenu: {
                String photoRootUrl = AppConstants.ROOT_DIR;
                File imgDir = new File(photoRootUrl);
                File[] imgFiles = null;
                if (imgDir.exists()) {
                    // Lists ROOT_DIR through MenuActivity's inner ImageFileFilter, hence the
                    // activity.new form.
                    imgFiles = imgDir
                            .listFiles(activity.new ImageFileFilter());
                    if (imgFiles != null) {
                        // Arrays.asList is a view over the array, so reversing it reverses
                        // imgFiles in place.
                        List<File> files = Arrays.asList(imgFiles);
                        Collections.reverse(files);
                    }
                }
                // A missing directory, a null listing or zero matching files all end here with a
                // toast and no ad.
                if (imgFiles == null || imgFiles.length <= 0) {
                    ToastUtil.showResId(R.string.message_no_photo);
                    return;
                }
                // The whole window stops taking touches, so more taps can't start a second
                // interstitial; MenuAdCallback, an inner class of the activity, receives the ad's
                // outcome.
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                AdManager manager = AdManager.getInstance();
                manager.showInterstitialAdWithCallback(activity.new MenuAdCallback());
                break;
            }
            case R.id.btnFrameMenu: {
                Intent intent = new Intent(activity, PhotoFrameActivity.class);
                // Request code 1001 lets the activity pick out this result in its
                // onActivityResult.
                activity.startActivityForResult(intent, 1001);
                break;
            }
            case R.id.btnCollageMenu: {
                activity.startCollagePicker();
                break;
            }
            case R.id.btnRateMenu: {
                // Opens the store entry for this app's own package.
                AppHelper.openAppStore(activity, activity.getPackageName());
                break;
            }
            case R.id.btnShoppingMenu: {
                AppHelper.openAppStore(activity, "com.couplephotoframe.coupleframe");
                break;
            }
            case R.id.btnMoreMenu: {
                // ACTION_VIEW on a web URI; startActivity throws ActivityNotFoundException if no
                // installed app handles it.
                final Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                activity.startActivity(intent);
                break;
            }
            case R.id.txtPrivacy: {
                final Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/privacy-policy/"));
                activity.startActivity(intent);
                break;
            }
        }
    }
}
