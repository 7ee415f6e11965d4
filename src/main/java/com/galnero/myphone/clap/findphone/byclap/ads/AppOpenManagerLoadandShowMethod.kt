/*
 * Shows an app-open ad when the whole app comes back to the foreground. The constructor registers
 * for per-activity callbacks, which keep currentActivity and lastActivity on the activity most
 * recently started, resumed, paused or stopped, and for process lifecycle events. On process
 * resume, onResume skips the ad activity and both splash screens, then loadAndShowAd opens a
 * loading dialog and requests an ad, and showAd displays it over currentActivity once loaded. On
 * process pause, a background thread sets the application's isCurrentlyDisplayingInterstitial
 * flag, which onResume and showAd read to suppress the ad.
 */
package com.galnero.myphone.clap.findphone.byclap.ads

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.galnero.myphone.clap.findphone.byclap.ApplicationClass
import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.activities.SplashActivity
import com.galnero.myphone.clap.findphone.byclap.activities.SplashActivityOne
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

class AppOpenManagerLoadandShowMethod(private val context: Context, private val appClass: ApplicationClass) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    private var currentActivity: Activity? = null
    private var lastActivity: Activity? = null
    private var loadCallback: AppOpenAdLoadCallback? = null
    init {
        appClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * A new request is built on every read.
     */
    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    private fun loadAndShowAd() {

        // Calling run() on a Thread executes the block on the calling thread, so the dialog is
        // built and shown on the thread that delivered the resume event.
        Thread {
            val loadingDialog = showLoadingDialog()
            Log.d("OpenAppAd", "Loading...")

            // On load the ad is stored before showAd reads it; on failure only the dialog is
            // closed, since it is not cancelable and would otherwise stay over the screen.
            loadCallback = object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d("OpenAppAd", "Loaded")
                    appOpenAd = ad
                    showAd(loadingDialog)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("OpenAppAd", "Failed Loading...")
                    loadingDialog.dismiss()
                }
            }
            // The ad is requested only when online; otherwise the dialog is neither shown nor
            // loaded into.
            if (ApplicationClass.onlineConnection(context)) {
                loadingDialog.show()
                AppOpenAd.load(
                    appClass,
                    appClass.getString(R.string.app_open_ad_onresume),
                    adRequest,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback!!
                )
            }
        }.run()
    }

    /**
     * Set by onAdLoaded and cleared on dismissal, so each resume loads a new ad.
     */
    var appOpenAd: AppOpenAd? = null
    fun showAd(
        loadingDialog: Dialog
    ) {
        // Each outcome, whether dismissed, failed to show or shown, closes the loading dialog;
        // only dismissal clears the stored ad.
        val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("OpenAppAd", "Ad Dismissed")
                this@AppOpenManagerLoadandShowMethod.appOpenAd = null
                Log.d("OpenAppAd", if (this@AppOpenManagerLoadandShowMethod.appOpenAd != null) "not null" else "null")
                Log.d("OpenAppAd", lastActivity!!.localClassName)
                loadingDialog.dismiss()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                loadingDialog.dismiss()
            }

            override fun onAdShowedFullScreenContent() {
                loadingDialog.dismiss()
            }
        }

        // The callback is attached before show so its events reach this dialog; appOpenAd is
        // non-null here when called from onAdLoaded.
        appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
        // The flag is written by the `onPause` thread; while it is true, or offline, the loaded ad
        // is kept but not shown, and the loading dialog is closed.
        if (!appClass.isCurrentlyDisplayingInterstitial) {
            if (ApplicationClass.onlineConnection(context)) {
                appOpenAd!!.show(currentActivity!!)
            } else {
                loadingDialog.dismiss()
            }
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        Log.e("lifecycleAct", "onActivityResumed: AppOpen: " + activity.localClassName)
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        Log.e("lifecycleAct", "onActivityStopped: AppOpen: " + activity.localClassName)
        lastActivity = activity
    }

    /**
     * Pausing updates both references, so lastActivity is set even before onActivityStopped runs.
     */
    override fun onActivityPaused(activity: Activity) {
        Log.e("lifecycleAct", "onActivityPaused: AppOpen: " + activity.localClassName)
        currentActivity = activity
        lastActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    /**
     * A reference to the destroyed activity is dropped; one to another activity stays.
     */
    override fun onActivityDestroyed(activity: Activity) {
        Log.e("lifecycleAct", "onActivityDestroyed: AppOpen: " + activity.localClassName)
        if (currentActivity === activity) currentActivity = null
        if (lastActivity === activity) lastActivity = null
    }

    /**
     * Process-level ON_RESUME fires when the app as a whole returns to the foreground, not on each
     * switch between its own activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

        Log.e("AppOpen", "onResume: actname:: " + currentActivity!!.localClassName)

        Log.d("onresumeTAg", "on resume called")

        // Any exception in this block, including the non-null assertion on currentActivity, is
        // swallowed and no ad is loaded.
        try {
            Log.d("onResume: ", currentActivity!!.localClassName)
            if (currentActivity != null) {
                // Resuming from the ad's own activity must not start another ad.
                if (!currentActivity!!.localClassName.contentEquals("com.google.android.gms.ads.AdActivity")) {
                    if (currentActivity !is SplashActivity && currentActivity !is SplashActivityOne) {
                        // The flag reflects the most recent process pause.
                        if (!(context.applicationContext as ApplicationClass).isCurrentlyDisplayingInterstitial) {
                            loadAndShowAd()

                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        try {
            // The process check runs on a new thread, so the flag is written asynchronously after
            // onPause returns.
            Thread {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val appProcesses = activityManager.runningAppProcesses
                val packageName = context.packageName
                try {
                    // Still in the foreground while paused: a system dialog (e.g. permission) is covering the app
                    for (appProcess in appProcesses) {
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName) {
                            (context.applicationContext as ApplicationClass).isCurrentlyDisplayingInterstitial = true
                            Log.d("OpenAppAd", "Not allowed to show (Special case Mic/permission only!)")
                            return@Thread
                        }
                    }
                } catch (ignored: Exception) {
                }
                Log.d("OpenAppAd", "Allowed to Show")
                (context.applicationContext as ApplicationClass).isCurrentlyDisplayingInterstitial = false
            }.start()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Needs a tracked currentActivity; the overlay theme covers the screen and, being
     * non-cancelable, stays until one of the ad callbacks dismisses it.
     */
    private fun showLoadingDialog(): Dialog {
        val loadingDialog = Dialog(currentActivity!!, android.R.style.ThemeOverlay)
        loadingDialog.setContentView(R.layout.appopen_dialog)
        loadingDialog.setCancelable(false)
        return loadingDialog
    }

}
