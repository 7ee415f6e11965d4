/*
 * Wraps Google Mobile Ads for the app: one lazily created instance from getInstance holds app-open
 * and interstitial state, and each show method reports back through a LoadListener. The listener's
 * onAdLoaded is called after an interstitial is dismissed, and onAdFailed is called when no ad was
 * shown. Each interstitial method first checks connectivity with isOnline. The gated variants then
 * use the shared counter and AdsConfig flags to decide whether to skip this call. Otherwise they
 * open a blocking loading dialog, load an interstitial, show it as soon as it arrives and close
 * the dialog on dismissal or failure. The companion also builds collapsible adaptive banners sized
 * from the host layout's width.
 */
package com.galnero.myphone.clap.findphone.byclap.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.widget.FrameLayout
import android.widget.Toast

import com.galnero.myphone.clap.findphone.byclap.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Holds ad state per instance, but callers that go through getInstance all share one object. So
 * counter, lastTimeAdShown and appOpenAd are shared by every screen that uses it.
 */
class AdsManagerClass {

    var adDismiss: (() -> Unit)? = null

    private var appOpenAd: AppOpenAd? = null
    private var isSplashAdLoading = false
    private var isSplashAdAlreadyShown = false
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Epoch milliseconds of the last interstitial that was dismissed or failed to show in the
     * dialog-based methods; shouldShowAd compares against it. A load failure leaves it unchanged.
     */
    var lastTimeAdShown: Long = 0
    val TIME_DELTA: Long = 0
    /**
     * One count shared by loadAndShowAdmobInterstitial, loadAndShowAdmobInterstitialMain and
     * loadAndShowAdmobInterstitialApply. A skip in any of them advances it, and a load attempt in
     * any of them resets it to 0.
     */
    var counter = 0L

    /**
     * With TIME_DELTA at 0 this returns true whenever the clock has not moved backwards. For
     * example, lastTimeAdShown starts at 0, so the first check compares the current time against 0
     * and passes.
     */
    fun shouldShowAd(): Boolean {
        return System.currentTimeMillis() - this.lastTimeAdShown >= TIME_DELTA
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    fun loadAppOpenAd(activity: Activity, listener: LoadListener) {
        Log.d("OpenAppAd", "Loading...")
        Log.e("AdsManager", "loadAppOpenAd  : line(195) : ")

        // The callback is kept in loadCallback. On success it stores the ad in appOpenAd, which is
        // the only field showAppOpenAd reads to decide whether it can show.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                Log.e("AdsManager", "onAdLoaded  : line(203) : ")
                Log.d("OpenAppAd", "Loaded")
                appOpenAd = ad
                listener.onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                Log.e("AdsManager", "onAdFailedToLoad  : line(219) : ")
                Log.d("OpenAppAd", "Failed Loading...")
                listener.onAdLoaded()
            }
        }
        getAdRequest()
        isOnline(activity)
    }


    /**
     * Shows a previously stored app-open ad. Dismissal is reported as onAdLoaded and failure to
     * show as onAdFailed.
     */
    fun showAppOpenAd(activity: Activity, listener: LoadListener) {
        Log.e("AdsManager", "showAppOpenAd  : line(242) : ")
        val callback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.e("AdsManager", "onAdDismissedFullScreenContent  : line(246) : ")
                Log.d("OpenAppAd", "Ad Dismissed")
                // Clearing the reference means the next showAppOpenAd call takes the null branch
                // and reports onAdFailed until another ad has been stored.
                appOpenAd = null

                Log.d("OpenAppAd", if (appOpenAd == null) "null" else "not null")
                Log.d("OpenAppAd", activity.localClassName)

                //when ad Dismissed
                listener.onAdLoaded()

            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                //when ad failed to show
                Log.e("AdsManager", "onAdFailedToShowFullScreenContent  : line(258) : ")
                listener.onAdFailed()
            }

            override fun onAdShowedFullScreenContent() {
                //show ad
                Log.e("AdsManager", "onAdShowedFullScreenContent  : line(264) : ")
            }
        }
        // The callback is attached before show so dismissal and failure events reach the listener.
        // With no stored ad, the listener is told onAdFailed synchronously.
        if (appOpenAd != null) {
            appOpenAd!!.fullScreenContentCallback = callback
            appOpenAd!!.show(activity)
        } else {
            listener.onAdFailed()
        }
    }

    /**
     * Returns the dialog already shown; each caller keeps the reference and must dismiss it from
     * every ad callback path, because the user cannot close it.
     */
    private fun showAdLoadingDialog(activity: Activity): Dialog {
        val dialog = Dialog(activity, android.R.style.ThemeOverlay)
        dialog.setContentView(R.layout.ad_dialog)
        try {
            // If the dialog has no window, the non-null assertion throws and the catch leaves the
            // theme's default background in place.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Exception) {
        }
        // Non-cancelable means back presses are ignored, so the ad callbacks are the only way the
        // overlay goes away.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun loadAndShowAdmobInterstitial(activity: Activity, listener: LoadListener) {
        if (!isOnline(activity)) {
            listener.onAdFailed()
            return
        }


        // Skips until counter reaches AdsConfig.ad_counter. With ad_counter = 2 and counter = 0,
        // the first two calls raise counter to 1 and then 2 and report onAdFailed. The third call
        // finds 2 < 2 false and loads.
        if (counter < AdsConfig.ad_counter) {
            counter++
            listener.onAdFailed()
            Log.e("TAGAdsManager", "loadAndShowAdmobInterstitial: counter : $counter")
            return
        }

        val dialog = showAdLoadingDialog(activity)
        val request = AdRequest.Builder().build()
        // Reset before the load starts, so the next ad_counter calls are skipped again whether
        // this load succeeds or fails.
        counter = 0
        AdsConfig.firstClick_soundsUsed = true

        InterstitialAd.load(
            activity, activity.getString(R.string.intrestialAdId), request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {

                    // The ad is shown the moment it loads, so the loading dialog stays underneath
                    // until one of the callbacks below dismisses it.
                    interstitialAd.show(activity)
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("AdsManagerClass", "The ad was dismissed.")
                            // The shared AdsConfig counter is cleared only when an ad is actually
                            // dismissed, not on load or show failure.
                            AdsConfig.interstitail_counter = 0
                            dialog.dismiss()
                            listener.onAdLoaded()
                            lastTimeAdShown = System.currentTimeMillis()
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            dialog.dismiss()
                            listener.onAdFailed()
                            lastTimeAdShown = System.currentTimeMillis()
                            Log.d("AdsManagerClass", "The ad failed to show.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("TAG", "The ad was shown.")
                        }
                    }
                    Log.d("AdsManagerClass", "onAdLoaded")
                }

                // Load failure closes the dialog and reports failure without touching
                // lastTimeAdShown or counter, which was already reset.
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    dialog.dismiss()
                    listener.onAdFailed()
                    Log.e("AdsManagerClass", p0.message)
                }
            })
    }

    /**
     * Same load-and-show flow as loadAndShowAdmobInterstitial, with a first-use rule driven by
     * AdsConfig flags and with AdsConfig.adAlreadyShown tracking whether the ad appeared.
     */
    fun loadAndShowAdmobInterstitialMain(activity: Activity, listener: LoadListener) {
        if (!isOnline(activity)) {
            listener.onAdFailed()
            return
        }

        // Once firstClick_mainUsed is set, the counter rule applies as in
        // loadAndShowAdmobInterstitial. Before that, the first call with firstclick_main false is
        // skipped. If firstclick_main is already true, the call falls straight through to loading.
        if (AdsConfig.firstClick_mainUsed){
            if (counter < AdsConfig.ad_counter) {
                counter++
                listener.onAdFailed()
                Log.e("TAGAdsManager", "loadAndShowAdmobInterstitial: counter : $counter")
                return
            }
        }else{
            if (!AdsConfig.firstclick_main){
                AdsConfig.firstclick_main = true
                AdsConfig.firstClick_mainUsed = true
                // Setting counter to ad_counter makes the next call pass the gate. With ad_counter
                // = 2, call one is skipped here and call two finds 2 < 2 false and loads.
                counter = AdsConfig.ad_counter
                listener.onAdFailed()
                return
            }
        }



        val dialog = showAdLoadingDialog(activity)
        val request = AdRequest.Builder().build()
        counter = 0
        AdsConfig.firstClick_mainUsed = true

        InterstitialAd.load(
            activity, activity.getString(R.string.intrestialAdId), request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {

                    interstitialAd.show(activity)
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("AdsManagerClass", "The ad was dismissed.")
                            AdsConfig.interstitail_counter = 0
                            dialog.dismiss()
                            listener.onAdLoaded()
                            lastTimeAdShown = System.currentTimeMillis()
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            dialog.dismiss()
                            // adAlreadyShown is set true only when the ad appears and false on
                            // either failure. Dismissal leaves it as it was.
                            AdsConfig.adAlreadyShown = false
                            listener.onAdFailed()
                            lastTimeAdShown = System.currentTimeMillis()
                            Log.d("AdsManagerClass", "The ad failed to show.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("TAG", "The ad was shown.")
                            AdsConfig.adAlreadyShown = true
                        }
                    }
                    Log.d("AdsManagerClass", "onAdLoaded")
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    dialog.dismiss()
                    AdsConfig.adAlreadyShown = false
                    listener.onAdFailed()
                    Log.e("AdsManagerClass", p0.message)
                }
            })
    }

    /**
     * Skips the counter and first-click rules and never changes counter. It shows an interstitial
     * whenever the device is online, using the separate inter_adId_choose unit.
     */
    fun loadAndShowAdmobInterstitialMust(activity: Activity, listener: LoadListener) {
        Log.e("AdsManager", "loadAndShowAdmobInterstitialMain: Top")
        if (!isOnline(activity)) {
            listener.onAdFailed()
            return
        }

        val dialog = showAdLoadingDialog(activity)
        val request = AdRequest.Builder().build()

        InterstitialAd.load(
            activity, activity.getString(R.string.inter_adId_choose), request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {

                    interstitialAd.show(activity)
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("AdsManagerClass", "The ad was dismissed.")
                            AdsConfig.interstitail_counter = 0
                            dialog.dismiss()
                            listener.onAdLoaded()
                            lastTimeAdShown = System.currentTimeMillis()
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            dialog.dismiss()
                            listener.onAdFailed()
                            lastTimeAdShown = System.currentTimeMillis()
                            Log.d("AdsManagerClass", "The ad failed to show.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("TAG", "The ad was shown.")
                        }
                    }
                    Log.d("AdsManagerClass", "onAdLoaded")
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    dialog.dismiss()
                    listener.onAdFailed()
                    Log.e("AdsManagerClass", p0.message)
                }
            })
    }

    /**
     * Loads the caller-supplied ad unit with no loading dialog and no counter. lastTimeAdShown is
     * not recorded, so only the listener learns the outcome.
     */
    fun showInterstitialForLoadSplashDirectMethod(
        activity: Activity, adID: String, listener: LoadListener
    ) {
        if (!isOnline(activity)) {
            listener.onAdFailed()
            return
        }

        Log.d("oncreate123", "splashRequest")

        val splashRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            activity, adID, splashRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("oncreate123", "onAdLoaded")

                    interstitialAd.show(activity)
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.")
                            listener.onAdLoaded()
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            listener.onAdFailed()
                            Log.d("TAG", "The ad failed to show.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("TAG", "The ad was shown.")
                        }
                    }
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    listener.onAdFailed()
                    Log.e("oncreate123", p0.message)
                }
            })
    }

    fun loadAndShowAdmobInterstitialApply(activity: Activity, listener: LoadListener) {
        Log.e("AdsManager", "loadAndShowAdmobInterstitial: top")
        // Shows the current AdsConfig.adAlreadyShown value on screen on every call, before any
        // gating.
        Toast.makeText(activity, "adAlreadyShown: ${AdsConfig.adAlreadyShown}", Toast.LENGTH_SHORT).show()
        if (!isOnline(activity)) {
            listener.onAdFailed()
            return
        }
        // The first call ever, tracked by the AdsConfig flag, is skipped without touching counter.
        // Later calls go on to the shared counter rule below.
        if (!AdsConfig.firstclick_soundsscreen) {
            AdsConfig.firstclick_soundsscreen = true
            listener.onAdFailed()
            return
        }
        // Because counter is shared, skips made in the other gated methods count toward this gate
        // too.
        if (counter < AdsConfig.ad_counter) {
            counter++
            listener.onAdFailed()
            return
        }

        val dialog = showAdLoadingDialog(activity)
        val request = AdRequest.Builder().build()
        counter = 0

        InterstitialAd.load(
            activity, activity.getString(R.string.intrestialAdId), request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {

                    interstitialAd.show(activity)
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("AdsManagerClass", "The ad was dismissed.")
                            AdsConfig.interstitail_counter = 0
                            dialog.dismiss()
                            listener.onAdLoaded()
                            lastTimeAdShown = System.currentTimeMillis()
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            dialog.dismiss()
                            AdsConfig.adAlreadyShown = false
                            listener.onAdFailed()
                            lastTimeAdShown = System.currentTimeMillis()
                            Log.d("AdsManagerClass", "The ad failed to show.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("TAG", "The ad was shown.")
                            AdsConfig.adAlreadyShown = true
                        }
                    }
                    Log.d("AdsManagerClass", "onAdLoaded")
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    dialog.dismiss()
                    AdsConfig.adAlreadyShown = false
                    listener.onAdFailed()
                    Log.e("AdsManagerClass", p0.message)
                }
            })
    }



    companion object {

        /**
         * Volatile together with the synchronized second check in getInstance means only one
         * instance is created even if threads race on the first call.
         */
        @Volatile
        private var instance: AdsManagerClass? = null
        var isfirstClickAd = true

        /**
         * Returns true only if the active network reports a cellular, Wi-Fi or Ethernet transport.
         * No active network gives null capabilities, and any other transport also yields false.
         */
        private fun isOnline(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                        return true
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                        return true
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                        return true
                    }
                }
            }
            return false
        }


        fun getInstance(): AdsManagerClass = instance ?: synchronized(this) {
            instance ?: AdsManagerClass().also { instance = it }
        }

        /**
         * Each call creates a new AdView and adds it to adlayout. Any views already in the layout
         * are left there.
         */
        fun loadCollapsibleBannerAd(activity: Activity, adlayout: FrameLayout, adid: String) {
            val adView = AdView(activity)
            adView.adUnitId = adid

            // create the banner ad as collapsible
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                adView.setAdSize(getAdSizeFromWindowMetrics(activity, adlayout))

            } else {
                adView.setAdSize(getAdSize(activity, adlayout))
            }


            val extras = Bundle()
            // The "collapsible" extra, passed to the AdMob adapter, asks for a collapsible banner
            // anchored at the bottom.
            extras.putString("collapsible", "bottom")

            val adRequest: AdRequest =
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()

            // The view is attached before loadAd, so its layout slot exists while the request is
            // in flight.
            adlayout.addView(adView)

            // start loading the ad
            adView.loadAd(adRequest)
        }

        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        fun getAdSizeFromWindowMetrics(activity: Activity, adlayout: FrameLayout): AdSize {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val bounds: Rect = windowMetrics.bounds
            var adWidthPixels = adlayout.width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width
            if (adWidthPixels == 0f) {
                // The window bounds include system bars, so the fallback width can be wider than
                // the visible content area.
                adWidthPixels = bounds.width().toFloat()
            }

            val density: Float = activity.resources.displayMetrics.density
            // Converts pixels to density-independent units and truncates. For example, 1080 px at
            // density 2.75 gives 392.7, so 392 dp is requested.
            val adWidth = (adWidthPixels / density).toInt()


            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }

        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        fun getAdSize(activity: Activity, adlayout: FrameLayout): AdSize {
            // defaultDisplay and getMetrics give the display size used on devices below API 30.
            val display: Display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density: Float = outMetrics.density

            var adWidthPixels = adlayout.width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            // Same conversion as getAdSizeFromWindowMetrics. For example, a 720 px layout at
            // density 2.0 requests 360 dp.
            val adWidth = (adWidthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }

    }
}
