package com.facebook.ads;

class AdChoicesView$3$1 implements Runnable {
    final AdChoicesView$3 owner;

    AdChoicesView$3$1(AdChoicesView$3 o) {
        owner = o;
    }

    @Override
    public void run() {
        // Skips the collapse when c was already cleared, so it never shrinks twice.
        if (!owner.this$0.c) {
            return;
        }

        owner.this$0.b();
    }
}
