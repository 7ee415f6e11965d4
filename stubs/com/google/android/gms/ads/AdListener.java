// Stand-in for the Google Mobile Ads SDK's AdListener: the events of a banner or native ad load.
// A plain stand-in, since that SDK is not served here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }
}
