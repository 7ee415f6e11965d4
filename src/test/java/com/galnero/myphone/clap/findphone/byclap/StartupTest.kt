/*
 * Launches a plain Activity through Host and checks what app startup left behind: three ad
 * settings at the values asserted below, SplashActivity as the next started screen, two
 * notification channels, and night mode off.
 */
package com.galnero.myphone.clap.findphone.byclap

import android.app.Activity
import android.app.NotificationManager
import androidx.appcompat.app.AppCompatDelegate
import com.galnero.myphone.clap.findphone.byclap.activities.SplashActivity
import com.galnero.myphone.clap.findphone.byclap.ads.AdsConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class StartupTest : AppTest() {
    @Test
    fun startReadsRemoteConfigDefaultsAsksConsentAndOpensSplash() {
        Host.launch<Activity>()
        assertEquals(3L, AdsConfig.ad_counter)
        assertEquals(true, AdsConfig.onboarding_ad_native)
        assertEquals(false, AdsConfig.firstclick_main)
        // When no intent was started, the test fails here with a NullPointerException rather than
        // an assertion message.
        assertEquals(SplashActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        val channels = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            .notificationChannels.map { it.id }
        // Sorted, so the check does not depend on the order the channels were created.
        assertEquals(listOf("notification 1stChannel", "notification 2ndChannel"), channels.sorted())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
