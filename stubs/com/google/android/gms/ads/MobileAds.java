// Stand-in for the Google Mobile Ads SDK's MobileAds entry point. A plain stand-in, since that SDK
// is not served here: initialization has nothing to do and completes at once, reported on the main
// looper as the real SDK's callback arrives later.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() {}));
    }
}
