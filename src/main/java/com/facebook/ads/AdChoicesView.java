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

    private final NativeAdBase a;
    final float b;
    String e;
    TextView d;
    boolean c = false;

    private AdChoicesView(Context context, NativeAdBase nativeAd) {
        this(context, nativeAd, false);
    }

    public AdChoicesView(final Context context, final NativeAdBase nativeAd, boolean expandable) {
        super(context);

        this.a = nativeAd;
        this.b = x.b;

        // Returns before adding the label or a touch listener, so e and d stay null.
        if (this.a.i() && !this.a.h().i()) {
            this.setVisibility(GONE);
            return;
        }

        this.e = this.a.r();
        // Falls back to a fixed label when the text is null or empty.
        if (TextUtils.isEmpty(this.e)) {
            this.e = "AdChoices";
        }

        h adChoicesIcon = this.a.g().y();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Once the label is showing, a tap opens the AdChoices link; otherwise it expands the label
                    if (AdChoicesView.this.c) {
                        if (!TextUtils.isEmpty(nativeAd.q())) {
                            new g().a(AdChoicesView.this.getContext(), Uri.parse(nativeAd.q()), AdChoicesView.this.a.s());
                        }

                    } else {
                        AdChoicesView.this.a();
                    }

                    return true;
                }
                return false;
            }
        });

        this.d = new TextView(this.getContext());
        this.addView(this.d);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        boolean collapsed = true;

        if (expandable && adChoicesIcon != null) {
            ImageView imageView = this.a(adChoicesIcon);
            labelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, imageView.getId());

            // The label starts at zero width behind the icon, and only the expand animation widens
            // it.
            labelParams.width = 0;

            // Container is the icon plus padding in scaled units. Example: a 16x16 icon with b = 2
            // gives 40 x 36.
            params.width = Math.round((adChoicesIcon.b() + 4) * b);
            params.height = Math.round((adChoicesIcon.c() + 2) * b);
            collapsed = false;
        }

        // c ends up true when no icon is shown, so the first tap opens the link directly.
        this.c = collapsed;
        this.setLayoutParams(params);
        // -1 is RelativeLayout.TRUE, which switches the rule on.
        labelParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        this.d.setLayoutParams(labelParams);
        this.d.setSingleLine();
        this.d.setText(this.e);
        this.d.setTextSize(10);
        this.d.setTextColor(-4341303);

        j.a(this, j.INTERNAL_AD_CHOICES_ICON);
        j.a(this.d, j.INTERNAL_AD_CHOICES_ICON);
    }

    private ImageView a(h adChoicesIcon) {
        ImageView imageView = new ImageView(this.getContext());
        this.addView(imageView);

        LayoutParams adChoicesIconParams = new LayoutParams(Math.round(adChoicesIcon.b() * this.b), Math.round(adChoicesIcon.c() * this.b));
        adChoicesIconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adChoicesIconParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        adChoicesIconParams.setMargins(Math.round(4.0F * this.b), Math.round(2.0F * this.b), Math.round(2.0F * this.b), Math.round(2.0F * this.b));

        imageView.setLayoutParams(adChoicesIconParams);
        f.a(adChoicesIcon, imageView);
        return imageView;
    }

    private void a() {
        Paint paint = new Paint();
        paint.setTextSize(this.d.getTextSize());

        // The width grows by the measured label text plus 4 scaled units. Example: 60 px of text
        // with b = 2 adds 68.
        int targetWidth = Math.round(paint.measureText(this.e) + 4.0F * this.b);
        int startWidth = this.getWidth();
        // c is set before the animation runs, so a tap during expansion opens the link rather than
        // expanding twice.
        this.c = true;
        final int endWidth = startWidth + targetWidth;
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                int newWidth = (int) (startWidth + (endWidth - startWidth) * interpolatedTime);
                AdChoicesView.this.getLayoutParams().width = newWidth;
                AdChoicesView.this.requestLayout();

                // The label takes only the growth past startWidth, ending at targetWidth.
                AdChoicesView.this.d.getLayoutParams().width = newWidth - startWidth;
                AdChoicesView.this.d.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setAnimationListener(new AdChoicesView$3(this));
        a.setDuration(300L);
        // Keeps the final size after the animation ends instead of snapping back.
        a.setFillAfter(true);

        this.startAnimation(a);
    }

    void b() {
        Paint paint = new Paint();
        paint.setTextSize(this.d.getTextSize());

        int targetWidth = Math.round(paint.measureText(this.e) + 4.0F * this.b);
        int startWidth = this.getWidth();
        // The view shrinks by the same measured amount the expansion added.
        final int endWidth = startWidth - targetWidth;
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                int newWidth = (int) (startWidth + (endWidth - startWidth) * interpolatedTime);
                AdChoicesView.this.getLayoutParams().width = newWidth;
                AdChoicesView.this.requestLayout();

                // The label width runs from targetWidth down to 0.
                AdChoicesView.this.d.getLayoutParams().width = newWidth - endWidth;
                AdChoicesView.this.d.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // c is cleared only at the end, so taps during the collapse still open the link.
                AdChoicesView.this.c = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        a.setDuration(300L);
        a.setFillAfter(true);

        this.startAnimation(a);
    }
}
