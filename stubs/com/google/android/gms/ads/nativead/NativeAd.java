// Stand-in for the Google Mobile Ads SDK's NativeAd. A plain stand-in, since that SDK is not
// served here; no native ad is ever made, and destroy has nothing to release.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
