package com.galnero.myphone.clap.findphone.byclap

import android.app.ActivityManager
import android.app.Dialog
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.galnero.myphone.clap.findphone.byclap.activities.ApplySoundActivity
import com.galnero.myphone.clap.findphone.byclap.activities.DashboardActivity
import com.galnero.myphone.clap.findphone.byclap.activities.HowToActivity
import com.galnero.myphone.clap.findphone.byclap.activities.PermissionsActivity
import com.galnero.myphone.clap.findphone.byclap.activities.SplashActivity
import com.galnero.myphone.clap.findphone.byclap.ads.AdsConfig
import com.galnero.myphone.clap.findphone.byclap.ads.AdsManagerClass
import com.galnero.myphone.clap.findphone.byclap.ads.AppOpenManagerLoadandShowMethod
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class AdsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetAds() {
        AdsConfig.ad_counter = 1L
        AdsConfig.firstclick_main = false
        AdsConfig.firstClick_mainUsed = false
        AdsConfig.choosefav_ad_CBanner = true
        AdsConfig.choosefav_inter_skip_next = true
        AdsManagerClass.getInstance().counter = 0
    }

    /** Drops its notification-permission request. */
    private fun dashboard() = Host.launch<DashboardActivity>(Intent(app, DashboardActivity::class.java))
        .also { Host.nextStarted() }

    private fun sounds(fromMain: Boolean) =
        Host.launch<PreferredSoundsActivity>(Intent(app, PreferredSoundsActivity::class.java).putExtra("fromMain", fromMain)).get()

    /** Clicks; a skipped ad moves on at once, a loaded one shows its loading dialog until the load fails. */
    private fun click(view: View, loads: Boolean): Intent {
        val before = ShadowDialog.getLatestDialog()
        view.performClick()
        if (loads) {
            assertNull(Host.nextStarted())
            val dialog = ShadowDialog.getLatestDialog()
            assertNotSame(before, dialog)
            assertTrue(dialog.isShowing)
            Host.idle()
            assertFalse(dialog.isShowing)
        } else assertSame(before, ShadowDialog.getLatestDialog())
        return Host.nextStarted()!!
    }

    @Test
    fun firstClickOnMainSkipsTheAdThenTheNextLoadsAndBothOpenSounds() {
        val sounds = dashboard().get().findViewById<View>(R.id.soundsll)
        val first = click(sounds, loads = false)
        assertEquals(PreferredSoundsActivity::class.java.name, first.component!!.className)
        assertTrue(first.getBooleanExtra("fromMain", false))
        assertTrue(AdsConfig.firstclick_main)
        click(sounds, loads = true)
        click(sounds, loads = false)

        AdsConfig.firstClick_mainUsed = false
        AdsManagerClass.getInstance().counter = 0
        click(sounds, loads = true)
    }

    @Test
    fun counterSkipsUntilAdCounterThenLoadsAndEveryClickOpensTheSound() {
        val cat = sounds(fromMain = true).findViewById<View>(R.id.catLl)
        for (loads in listOf(false, true, false, true)) {
            val next = click(cat, loads)
            assertEquals(ApplySoundActivity::class.java.name, next.component!!.className)
            assertEquals("cat", next.getStringExtra("fileName"))
        }
    }

    @Test
    fun onboardingSoundsShowsBannerAndSkipWaitsForTheAdThenMovesOn() {
        val screen = sounds(fromMain = false)
        assertTrue(screen.findViewById<FrameLayout>(R.id.bannerContainer).getChildAt(0) is AdView)
        val next = click(screen.findViewById(R.id.skipBtn), loads = true)
        assertEquals(PermissionsActivity::class.java.name, next.component!!.className)
        assertFalse(next.getBooleanExtra("customSelected", true))
    }

    /** The phone's part: once the app is in the background its process is no longer in the foreground. */
    private fun leaveAndReturn(screen: ActivityController<*>) {
        val process = RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        screen.pause().stop()
        Host.idle()
        screen.restart().resume()
    }

    @Test
    fun appOpenAdOnReturnToALaterScreenDismissesItsDialogWhenTheLoadFails() {
        val splash = Host.launch<SplashActivity>(Intent(app, SplashActivity::class.java))
        val before = ShadowDialog.getLatestDialog()
        leaveAndReturn(splash)
        assertSame(before, ShadowDialog.getLatestDialog())
        splash.pause().stop()

        leaveAndReturn(dashboard())
        val dialog = ShadowDialog.getLatestDialog()
        assertNotSame(before, dialog)
        assertTrue(dialog.isShowing)
        Host.idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun appOpenAdLoadedAfterThePreviousScreenClosedShowsOnTheCurrentOneOrClosesItsDialog() {
        val manager = ApplicationClass::class.java.getDeclaredField("appOpenManager")
            .apply { isAccessible = true }.get(null) as AppOpenManagerLoadandShowMethod
        val previous = Host.launch<HowToActivity>(Intent(app, HowToActivity::class.java)).pause()
        val current = Host.launch<HowToActivity>(Intent(app, HowToActivity::class.java)).get()
        previous.stop().destroy()
        manager.appOpenAd = object : AppOpenAd() {}
        val dialog = Dialog(current).apply { show() }
        manager.showAd(dialog) // shown on the current screen
        // While an interstitial is up the ad waits, and its loading dialog closes.
        (app as ApplicationClass).isCurrentlyDisplayingInterstitial = true
        manager.showAd(dialog)
        assertFalse(dialog.isShowing)
    }
}
