// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: the events of a shown
// full-screen ad. A plain stand-in, since that SDK is not served here; no ad is ever shown, so
// these are never called by it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
