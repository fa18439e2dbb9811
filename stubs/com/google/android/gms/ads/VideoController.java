// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad ever fills.
package com.google.android.gms.ads;

/**
 * b() tells whether the ad has video; a() of the callbacks is the end of the video.
 */
public final class VideoController {
    /**
     * The callbacks are dropped, so a() never fires.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean b() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void a() {
        }
    }
}
