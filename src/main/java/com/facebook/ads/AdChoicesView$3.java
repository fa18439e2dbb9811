package com.facebook.ads;

import android.view.animation.Animation;

/**
 * After the AdChoices label has expanded, collapses it again a few seconds later.
 */
class AdChoicesView$3 implements Animation.AnimationListener {
    final AdChoicesView this$0;

    AdChoicesView$3(AdChoicesView view) {
        this$0 = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this$0.postDelayed(new AdChoicesView$3$1(this), 3000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
