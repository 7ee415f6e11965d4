// Stand-in for the Google Mobile Ads SDK's InitializationStatus. A plain stand-in, since that SDK
// is not served here; the app reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
