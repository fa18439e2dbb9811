/*
 * Builds a RelativeLayout that shows an AdChoices label for a native ad, optionally beside an
 * icon, and opens the ad's link when tapped. When expandable and an icon exists, the view starts
 * as the icon alone with a zero-width label. The first touch calls expand(), whose ExpandListener
 * posts a CollapseTask three seconds after the animation ends, and that task calls collapse(). The
 * labelShown flag is the state shared by the touch listener, expand(), collapse() and
 * CollapseTask, all of which run on the UI thread.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.internal.n.f;
import com.facebook.ads.internal.n.h;
import com.facebook.ads.internal.q.a.j;
import com.facebook.ads.internal.q.a.x;
import com.facebook.ads.internal.q.c.g;

public class AdChoicesView extends RelativeLayout {

    /**
     * Supplies the label text, icon and link URI, and is read again by the touch listener after
     * construction.
     */
    private final NativeAdBase nativeAd;
    /**
     * Copied from x.b once; every size below multiplies unit values by it to get pixels.
     */
    final float density;
    String labelText;
    TextView label;
    /**
     * When false, the next tap expands the label; when true, the next tap opens the link.
     */
    boolean labelShown = false;

    /**
     * Passes expandable as false, so no icon is added and labelShown starts true.
     */
    private AdChoicesView(Context context, NativeAdBase nativeAd) {
        this(context, nativeAd, false);
    }

    public AdChoicesView(final Context context, final NativeAdBase nativeAd, boolean expandable) {
        super(context);

        this.nativeAd = nativeAd;
        this.density = x.b;

        // Returns before adding the label or a touch listener, so labelText and label stay null.
        if (this.nativeAd.i() && !this.nativeAd.h().i()) {
            this.setVisibility(GONE);
            return;
        }

        // Falls back to the literal "AdChoices" when the ad gives null or empty text.
        this.labelText = this.nativeAd.r();
        if (TextUtils.isEmpty(this.labelText)) {
            this.labelText = "AdChoices";
        }

        // May be null, in which case the label-only layout is used even when expandable.
        h adChoicesIcon = this.nativeAd.g().y();
        // Both dimensions wrap content unless the icon branch replaces them.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is consumed; every other action returns false.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Once the label is showing, a tap opens the AdChoices link; otherwise it expands the label
                    if (AdChoicesView.this.labelShown) {
                        // With an empty URI the tap is still consumed but nothing opens.
                        if (!TextUtils.isEmpty(nativeAd.q())) {
                            new g().a(AdChoicesView.this.getContext(), Uri.parse(nativeAd.q()), AdChoicesView.this.nativeAd.s());
                        }

                    } else {
                        AdChoicesView.this.expand();
                    }

                    return true;
                }
                return false;
            }
        });

        this.label = new TextView(this.getContext());
        this.addView(this.label);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        boolean collapsed = true;

        if (expandable && adChoicesIcon != null) {
            ImageView imageView = this.addIcon(adChoicesIcon);
            labelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, imageView.getId());

            // Zero width hides the label until expand() widens it.
            labelParams.width = 0;

            // Container is the icon plus padding in scaled units. Example: a 16x16 icon with density 2
            // gives 40 x 36.
            params.width = Math.round((adChoicesIcon.b() + 4) * density);
            params.height = Math.round((adChoicesIcon.c() + 2) * density);
            // Makes labelShown false, so the first tap expands instead of opening the link.
            collapsed = false;
        }

        // labelShown ends up true when no icon is shown, so the first tap opens the link directly.
        this.labelShown = collapsed;
        this.setLayoutParams(params);
        labelParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        this.label.setLayoutParams(labelParams);
        this.label.setSingleLine();
        this.label.setText(this.labelText);
        this.label.setTextSize(10);
        this.label.setTextColor(-4341303);

        j.a(this, j.INTERNAL_AD_CHOICES_ICON);
        j.a(this.label, j.INTERNAL_AD_CHOICES_ICON);
    }

    /**
     * Sizes the image to the icon's dimensions times density, pins it left and centred vertically,
     * and hands the icon to f.a; for a 16x16 icon at density 2 the image is 32x32 px with margins
     * of 8, 4, 4 and 4.
     */
    private ImageView addIcon(h adChoicesIcon) {
        ImageView imageView = new ImageView(this.getContext());
        this.addView(imageView);

        LayoutParams adChoicesIconParams = new LayoutParams(Math.round(adChoicesIcon.b() * this.density), Math.round(adChoicesIcon.c() * this.density));
        adChoicesIconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adChoicesIconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        adChoicesIconParams.setMargins(Math.round(4.0F * this.density), Math.round(2.0F * this.density), Math.round(2.0F * this.density), Math.round(2.0F * this.density));

        imageView.setLayoutParams(adChoicesIconParams);
        f.a(adChoicesIcon, imageView);
        return imageView;
    }

    /**
     * Animates over 300 ms from the current width to that width plus the label width, setting the
     * label's width each frame to the amount gained so far; with a start of 40 and a gain of 68,
     * at interpolatedTime 0.5 the container is 74 and the label 34.
     */
    private void expand() {
        Paint paint = new Paint();
        paint.setTextSize(this.label.getTextSize());

        // The width grows by the measured label text plus 4 scaled units. Example: 60 px of text
        // with density 2 adds 68.
        int targetWidth = Math.round(paint.measureText(this.labelText) + 4.0F * this.density);
        // The laid-out width at tap time, read before any layout params change.
        int startWidth = this.getWidth();
        // labelShown is set before the animation runs, so a tap during expansion opens the link
        // rather than expanding twice.
        this.labelShown = true;
        final int endWidth = startWidth + targetWidth;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                int newWidth = (int) (startWidth + (endWidth - startWidth) * interpolatedTime);
                AdChoicesView.this.getLayoutParams().width = newWidth;
                AdChoicesView.this.requestLayout();

                AdChoicesView.this.label.getLayoutParams().width = newWidth - startWidth;
                AdChoicesView.this.label.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Starts the three-second countdown to collapse once the expansion ends.
        animation.setAnimationListener(new ExpandListener());
        animation.setDuration(300L);
        // Keeps the final frame instead of snapping back after the animation.
        animation.setFillAfter(true);

        this.startAnimation(animation);
    }

    /**
     * Reverses expand() over 300 ms, and the label's width shrinks to zero as newWidth reaches
     * endWidth; starting at 108 with a gain of 68, the end is 40 and at 0.5 the container is 74
     * and the label 34.
     */
    void collapse() {
        Paint paint = new Paint();
        paint.setTextSize(this.label.getTextSize());

        // Recomputed from the same text and text size, so it removes exactly the width that
        // expand() added.
        int targetWidth = Math.round(paint.measureText(this.labelText) + 4.0F * this.density);
        int startWidth = this.getWidth();
        final int endWidth = startWidth - targetWidth;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                int newWidth = (int) (startWidth + (endWidth - startWidth) * interpolatedTime);
                AdChoicesView.this.getLayoutParams().width = newWidth;
                AdChoicesView.this.requestLayout();

                AdChoicesView.this.label.getLayoutParams().width = newWidth - endWidth;
                AdChoicesView.this.label.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // labelShown is cleared only at the end, so taps during the collapse still open the link.
                AdChoicesView.this.labelShown = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setDuration(300L);
        animation.setFillAfter(true);

        this.startAnimation(animation);
    }

    /**
     * After the AdChoices label has expanded, collapses it again a few seconds later.
     */
    private final class ExpandListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Runs on the view's UI thread 3000 ms after the expansion finishes.
            postDelayed(new CollapseTask(), 3000);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    private final class CollapseTask implements Runnable {
        @Override
        public void run() {
            // Skips the collapse when labelShown was already cleared, so it never shrinks twice.
            if (!labelShown) {
                return;
            }

            collapse();
        }
    }
}
