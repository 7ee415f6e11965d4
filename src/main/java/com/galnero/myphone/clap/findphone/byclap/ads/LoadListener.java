/*
 * Callback pair that reports whether an ad load succeeded or failed.
 */
package com.galnero.myphone.clap.findphone.byclap.ads;

public interface LoadListener {
     void onAdLoaded();
     void onAdFailed();
}
