/*
 * Sends a named event to Firebase Analytics and swallows any exception raised while doing so.
 */
package com.galnero.myphone.clap.findphone.byclap.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEvents {
    public static void postEvents(Context context, String event) {
        try {
            Bundle params = new Bundle();
            // The event name is also the only parameter key, always with the value "1".
            params.putString(event, "1");
            FirebaseAnalytics.getInstance(context).logEvent(event, params);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
}
