/*
 * Tests the com.synovan ad manager singleton on a bare Activity. setUp repeats a menu screen's ad
 * set-up: banner and rewarded off, AdMob keys for banner and full screen, and interstitial, full
 * screen and native on. It then starts one interstitial load and idles the main looper so that
 * results are delivered. The tests check that an interstitial request still ends in onAdClosed,
 * that a disabled banner adds nothing to its area, and that a rewarded video helper reports a
 * failed load.
 */
package com.synovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.ZaldeVan.BannerSize;
import com.ads.AdCallback;
import com.ads.RewardedVideoAdHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private Activity activity;
    /**
     * Holds the names of callback events in the order they arrive; each test gets a new instance,
     * so it starts empty.
     */
    private final List<String> heard = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onAdLoaded() {
            heard.add("loaded");
        }

        @Override
        public void onAdFailedToLoad() {
            heard.add("failed");
        }

        @Override
        public void onAdClosed() {
            heard.add("closed");
        }
    };

    /** The set-up of MenuActivity.onCreate. */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing the static instance makes getInstance build a new manager, so no test sees
        // settings left by another.
        AdManager.instance = null;
        AdManager.getInstance().disableBanner();
        AdManager.getInstance().disableRewarded();
        // This sets the flag on com.ads.AdManager, a different class from the AdManager configured
        // around it.
        com.ads.AdManager.getInstance().adsEnabled = true;
        AdMobConfig keyAdMob = new AdMobConfig();
        keyAdMob.setKeyAdMobBanner("banner");
        keyAdMob.setKeyAdMobFull("full");
        keyAdMob.setKeyAdMobAdvanced("");
        FacebookAdConfig keyFacebook = new FacebookAdConfig();
        keyFacebook.setKeyFacebookBanner("");
        keyFacebook.setKeyFacebookFull("");
        keyFacebook.setKeyFacebookAdvanced("");
        AdManager.getInstance().setKeyProvider(new AdKeyProvider(keyAdMob, keyFacebook));
        AdManager.getInstance().enableInterstitial();
        AdManager.getInstance().enableFullscreen();
        AdManager.getInstance().enableNative();
        AdManager.getInstance().reloadAdsFacebookFirst();
        AdManager.getInstance().loadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialRequestEndsInClosedSoTheCallerGoesOn() {
        AdManager.getInstance().showInterstitialAdWithCallback(callback);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one event arrives: the caller hears closed, never loaded or failed.
        assertEquals(1, heard.size());
        assertEquals("closed", heard.get(0));
    }

    @Test
    public void disabledBannerIsNotRequestedAndLeavesTheAdAreaHidden() {
        LinearLayout adArea = new LinearLayout(activity);
        adArea.setVisibility(View.GONE);
        AdManager.getInstance().loadBannerWithCallback(activity, adArea, BannerSize.HEIGHT_50DP, callback, "menu");
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last event is checked; the area stays hidden and gets no child views.
        assertEquals("closed", heard.get(heard.size() - 1));
        assertEquals(View.GONE, adArea.getVisibility());
        assertEquals(0, adArea.getChildCount());

        AdManager.destroyAll("menu");
    }

    @Test
    public void rewardedVideoThatFailsToLoadTellsItsListener() {
        RewardedVideoAdHelper helper = new RewardedVideoAdHelper(activity, "video");
        final boolean[] failed = new boolean[1];
        helper.videoListener = new RewardedVideoAdHelper.VideoAdListener() {
            public void onLoaded() { }
            public void onOpened() { }
            public void onStarted() { }
            public void onClosed() { }
            public void onRewarded() { }
            public void onLeftApplication() { }
            public void onFailedToLoad() { failed[0] = true; }
        };
        // The listener is set after the helper is built and still hears the failure once the
        // looper runs, so the failure is posted rather than reported during construction.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failed[0]);
    }
}
