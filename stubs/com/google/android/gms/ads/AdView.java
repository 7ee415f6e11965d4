// Stand-in for the Google Mobile Ads SDK's AdView: the banner view. A plain stand-in, since that
// SDK is not served here; it stays an empty FrameLayout, as no banner ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike the SDK, setting a second size does not throw here.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // There is no ad server, and the app sets no AdListener, so nothing is loaded or reported.
    public void loadAd(AdRequest adRequest) {
    }
}
