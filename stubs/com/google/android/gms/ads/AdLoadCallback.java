// Stand-in for the Google Mobile Ads SDK's AdLoadCallback: the base of the load callbacks of
// full-screen ads. A plain stand-in, since that SDK is not served here.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
