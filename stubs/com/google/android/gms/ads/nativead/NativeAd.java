// Stand-in for the Google Mobile Ads SDK's NativeAd. A plain stand-in, since that SDK is not
// served here; no native ad is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
