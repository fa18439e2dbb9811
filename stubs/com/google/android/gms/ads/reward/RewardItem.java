// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad ever fills.
package com.google.android.gms.ads.reward;

/**
 * Has no type or amount, unlike the SDK's.
 */
public interface RewardItem {
}
