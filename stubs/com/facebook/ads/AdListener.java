// Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad ever fills.
package com.facebook.ads;

/**
 * a() clicked, a(AdError) failed, b() impression, c() loaded.
 */
public interface AdListener {
    void a();

    void a(AdError error);

    void b();

    void c();
}
