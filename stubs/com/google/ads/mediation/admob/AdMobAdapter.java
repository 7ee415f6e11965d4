// Stand-in for the Google Mobile Ads SDK's AdMobAdapter, whose class names the network extras
// bundle of a request. A plain stand-in, since that SDK is not served here.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
