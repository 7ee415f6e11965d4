// Stand-in for the Google Mobile Ads SDK's AdSize: a banner's width and height in dp.
// A plain stand-in, since that SDK is not served here.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // The anchored adaptive banner keeps the given width; 50 dp is the standard banner height.
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The SDK derives the height from the device; here it is always 50.
        return new AdSize(width, 50);
    }
}
