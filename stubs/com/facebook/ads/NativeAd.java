// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * a(listener) sets the listener, a() loads, c() destroys; m title, n social context, o call to
 * action, p body; a(View, MediaView, ImageView, List) registers the views for clicks.
 */
public class NativeAd extends NativeAdBase {
    private NativeAdListener listener;

    /**
     * Context and placement id are ignored here, unlike the real NativeAd.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void a(NativeAdListener listener) {
        this.listener = listener;
    }

    public void a() {
        NoFill.report(new NoFill.Source() {
            @Override
            public AdListener listener() {
                return listener;
            }
        });
    }

    public void c() {
    }

    public String m() {
        return null;
    }

    public String n() {
        return null;
    }

    public String o() {
        return null;
    }

    public String p() {
        return null;
    }

    public void a(View view, MediaView mediaView, ImageView iconView, List<View> clickableViews) {
    }
}
