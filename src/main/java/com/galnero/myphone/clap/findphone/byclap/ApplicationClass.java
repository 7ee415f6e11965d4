/*
 * Sets up process-wide state when the app starts. onCreate applies the saved light or dark choice,
 * publishes the Application as a static context, registers two high-importance notification
 * channels, starts Mobile Ads initialization and creates the app-open ad manager. MyPreferences
 * reads that static context through getAppsContext, so it is null until onCreate has run. A static
 * helper also reports whether the active network offers a cellular, Wi-Fi or Ethernet link.
 */
package com.galnero.myphone.clap.findphone.byclap;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.galnero.myphone.clap.findphone.byclap.ads.AppOpenManagerLoadandShowMethod;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ApplicationClass extends Application {
    /**
     * Held in a static field so the manager lives as long as the process; its constructor receives
     * this Application for both arguments.
     */
    private static AppOpenManagerLoadandShowMethod appOpenManager = null;
    public static final String CHANNEL_ID_1 = "notification 1stChannel";
    public static final String CHANNEL_ID_2 = "notification 2ndChannel";
    private static Application context = null;
    public static final String ACTION_STOP = "stop";
    /**
     * Starts false and is read and written only through the accessor pair below.
     */
    private boolean isCurrentlyDisplayingInterstitial = false;

    /**
     * Returns null if called before onCreate assigns the field.
     */
    public static Context getAppsContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("lifecycleActt", "onCreate: Application:");
        // Reads the same file and key that MyPreferences.addLightThemeValue writes, but uses this
        // directly because the static context is not set yet; with no stored value the theme stays
        // light.
        SharedPreferences themePref = getSharedPreferences(MyPreferences.THEME_PREF, Context.MODE_PRIVATE);
        boolean isLightTheme = true;
        if (themePref.contains(MyPreferences.THEME_VALUE)) {
            isLightTheme = themePref.getBoolean(MyPreferences.THEME_VALUE, true);
        }
        // Done in onCreate so the default night mode is in place before the first activity is
        // created.
        if (isLightTheme) {
            setDayMode();
        } else {
            setNightMode();
        }
        // MyPreferences accessors that go through getAppsContext work only from here on; calling
        // them earlier would dereference null.
        context = this;
        getNotification();
        // Initialization runs asynchronously and the empty callback ignores its status, so
        // onCreate continues without waiting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        appOpenManager = new AppOpenManagerLoadandShowMethod(this, this);
    }

    /**
     * Forces night mode for every activity in the process, whatever the system setting is.
     */
    public static void setNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    /**
     * Forces day mode for every activity in the process.
     */
    public static void setDayMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private void getNotification() {
        // Notification channels exist only from Android 8.0 (API 26); on older releases nothing is
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id and the visible name are the same string.
            NotificationChannel channel1 = new NotificationChannel(CHANNEL_ID_1, CHANNEL_ID_1, NotificationManager.IMPORTANCE_HIGH);
            channel1.setDescription("Notification 1st Channel");
            NotificationChannel channel2 = new NotificationChannel(CHANNEL_ID_2, CHANNEL_ID_2, NotificationManager.IMPORTANCE_HIGH);
            channel2.setDescription("Notification 2nd Channel");
            // Registering the channels on every start does no harm: for an existing id the system
            // keeps any importance the user has changed.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel1);
            notificationManager.createNotificationChannel(channel2);
        }
    }

    public boolean isCurrentlyDisplayingInterstitial() {
        return this.isCurrentlyDisplayingInterstitial;
    }

    public void setCurrentlyDisplayingInterstitial(boolean currentlyDisplayingInterstitial) {
        this.isCurrentlyDisplayingInterstitial = currentlyDisplayingInterstitial;
    }

    /**
     * Returns true only when the active network uses cellular, Wi-Fi or Ethernet. Any
     * other transport, no connectivity service, or any exception gives false.
     */
    public static boolean onlineConnection(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // From Android 10 (API 29) the capabilities of the active network are checked;
                // older releases fall back to NetworkInfo.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (capabilities != null) {
                        // A Bluetooth network, for example, has none of these three transports and
                        // falls through to false.
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            return true;
                        }
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            return true;
                        }
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            return true;
                        }
                    }
                } else {
                    try {
                        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                        if (activeNetwork != null) {
                            // Any connected network counts here, so a Bluetooth-tethered link
                            // returns true below API 29 but false above it.
                            if (activeNetwork.isConnected()) {
                                return true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
}
