// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * a() loads, c() destroys.
 */
public class AdView extends RelativeLayout {
    private AdListener listener;

    /**
     * Placement id and size are ignored here, unlike the real AdView.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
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
}
