// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    /**
     * Shows no media here, unlike the real MediaView.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
