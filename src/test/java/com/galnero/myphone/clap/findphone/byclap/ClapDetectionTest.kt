package com.galnero.myphone.clap.findphone.byclap

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.RECORD_AUDIO
import android.app.NotificationManager
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.AudioManager.STREAM_RING
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import com.galnero.myphone.clap.findphone.byclap.PhoneFinderServices.NotificationServiceForIntent
import com.galnero.myphone.clap.findphone.byclap.activities.DashboardActivity
import com.galnero.myphone.clap.findphone.byclap.utils.constvalues
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class ClapDetectionTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val audio = app.getSystemService(AudioManager::class.java)
    private val camera = app.getSystemService(CameraManager::class.java)
    private val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
    private val notifications = app.getSystemService(NotificationManager::class.java)
    private var lastService: PhoneFinderServices? = null

    @Before
    fun phone() {
        PhoneFinderServices.isRunning = false
        constvalues.isSoundPlaying = false
        // The phone's part: a torch camera, Do Not Disturb off, a ring volume below max.
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        Settings.Global.putInt(app.contentResolver, "zen_mode", 0)
        audio.setStreamVolume(STREAM_RING, 2, 0)
        // The "default" flash mode re-posts its torch flip with 0 ms, so the paused main looper's idle never ends.
        MyPreferences.addFlashMode("disco")
    }

    @Test
    fun startButtonDetectsAClapRingsForTheSavedDurationAndATapStopsIt() {
        MyPreferences.addModeValue("single")
        MyPreferences.addVibrationMode("ticktock")
        MyPreferences.addDurationValue(10000L)
        MyPreferences.addRingtoneValue("dog")
        val mic = Mic(sound(clap = 1.0), sound())
        val (dashboard, service) = activate()
        assertEquals(1, shadowOf(service.get()).lastForegroundNotificationId)
        assertEquals("notification 2ndChannel", notifications.activeNotifications.single().notification.channelId)
        mic.heard()
        assertFalse(shadowOf(service.get()).isStoppedBySelf) // it keeps listening in the foreground

        assertTrue(shadowOf(camera).getTorchMode("0"))
        assertArrayEquals(pattern(0, 200, 100, 200), vibrator.pattern)
        assertEquals(audio.getStreamMaxVolume(STREAM_RING), audio.getStreamVolume(STREAM_RING))
        val ringtone = service.get().ringtone()
        assertEquals(DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/raw/dog")),
            shadowOf(ringtone).dataSource)
        assertTrue(ringtone.isPlaying && ringtone.isLooping)
        Host.idle(9)
        assertTrue(ringtone.isPlaying)
        assertFalse(shadowOf(camera).getTorchMode("0"))
        Host.idle(2)
        assertEquals(State.END, shadowOf(ringtone).state)

        dashboard.startBtn.performClick()
        assertEquals(dashboard.getString(R.string.tap_to_nactivate), dashboard.startBtn.text)
        stop(service, shadowOf(app).nextStartedService)
        assertEquals(2, audio.getStreamVolume(STREAM_RING))
        assertFalse(mic.next()) // the app stopped listening
    }

    @Test
    fun notificationCloseButtonStopsTheRingingAlarmAndResetsTheStartButton() {
        MyPreferences.addModeValue("single")
        val mic = Mic(sound(clap = 1.0))
        val (dashboard, service) = activate()
        mic.heard()
        val ringtone = service.get().ringtone()
        assertTrue(ringtone.isPlaying)

        val notification = shadowOf(service.get()).lastForegroundNotification
        notification.contentView.apply(app, FrameLayout(app)).findViewById<View>(R.id.off).performClick()
        val close = shadowOf(app).nextStartedService
        assertEquals("close", close.action)
        Robolectric.buildIntentService(NotificationServiceForIntent::class.java, close).create().handleIntent()
        Host.idle()
        assertEquals(dashboard.getString(R.string.tap_to_nactivate), dashboard.startBtn.text)
        assertFalse(MyPreferences.getCheckValue())
        stop(service, shadowOf(app).nextStartedService)
        assertEquals(State.END, shadowOf(ringtone).state)
        assertTrue(vibrator.isCancelled)
        assertEquals(2, audio.getStreamVolume(STREAM_RING))
    }

    @Test
    fun doubleModeRingsOnlyOnASecondClapWithinTwoSeconds() {
        MyPreferences.addDurationValue(5000L)
        val mic = detect(*Array(5) { sound(clap = 1.0) })
        assertFalse(rang()) // one clap alone
        Host.idle(3)
        mic.next()
        assertFalse(rang()) // 3 s after the first
        Host.idle(1)
        mic.next()
        assertTrue(rang()) // 1 s after the second
        val first = lastService!!.ringtone()
        shadowOf(first).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE // a phone's throws once released
        Host.idle(6) // the sound has played its 5 s
        mic.next()
        Host.idle(1)
        mic.next()
        assertNotSame(first, lastService!!.ringtone()) // the next pair rings again
        assertTrue(lastService!!.ringtone().isPlaying)
    }

    @Test
    fun silenceSteadyNoiseAndClapsUnderAGuardRingNothing() {
        MyPreferences.addModeValue("single")
        detect(sound(noise = 0.0))
        detect(sound(seconds = 6.0, noise = 0.2))
        assertFalse(rang())
        MyPreferences.addSavingValue(true) // smart mode, screen on
        detect(sound(clap = 1.0))
        MyPreferences.addSavingValue(false)
        audio.mode = AudioManager.MODE_IN_CALL
        detect(sound(clap = 1.0))
        audio.mode = AudioManager.MODE_NORMAL
        constvalues.isSoundPlaying = true
        detect(sound(clap = 1.0))
        assertFalse(rang())
        constvalues.isSoundPlaying = false
        MyPreferences.addSavingValue(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(false)
        detect(sound(clap = 1.0))
        assertTrue(rang()) // smart mode with the screen off
    }

    @Test
    fun alarmVibratesInTheSavedModeAndPlaysARecordedSound() {
        MyPreferences.addModeValue("single")
        val recording = File(app.externalCacheDir, "recording.mp3").path
        MyPreferences.addRingtoneValue(recording)
        mapOf("default" to pattern(0, 100, 100), "strong" to pattern(0, 200, 50, 200, 50, 200, 200, 300),
            "heartbeat" to pattern(0, 100, 100, 100, 300, 100, 400), "ticktock" to pattern(0, 200, 100, 200)
        ).forEach { (mode, pattern) ->
            MyPreferences.addVibrationMode(mode)
            detect(sound(clap = 1.0))
            assertArrayEquals(mode, pattern, vibrator.pattern)
        }
        assertEquals(DataSource.toDataSource(app, Uri.fromFile(File(recording))), shadowOf(lastService!!.ringtone()).dataSource)
    }

    @Test
    fun doNotDisturbKeepsTheRingVolumeUnlessPolicyAccessIsGranted() {
        MyPreferences.addModeValue("single")
        Settings.Global.putInt(app.contentResolver, "zen_mode", 1)
        detect(sound(clap = 1.0))
        assertFalse(rang())
        shadowOf(notifications).setNotificationPolicyAccessGranted(true)
        detect(sound(clap = 1.0))
        assertTrue(rang())
    }

    /** Taps the dashboard's start button (permissions granted) and runs the service it starts, up to detection. */
    private fun activate(): Pair<DashboardActivity, ServiceController<PhoneFinderServices>> {
        shadowOf(app).grantPermissions(RECORD_AUDIO, POST_NOTIFICATIONS)
        val dashboard = Host.launch<DashboardActivity>(Intent(app, DashboardActivity::class.java)).get()
        assertEquals(dashboard.getString(R.string.tap_to_nactivate), dashboard.startBtn.text)
        dashboard.startBtn.performClick()
        assertEquals(dashboard.getString(R.string.tap_to_deactivate), dashboard.startBtn.text)
        val service = Robolectric.buildService(PhoneFinderServices::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS)
        return dashboard to service
    }

    /** Runs the "stop" intent the app sent; the service ends detection, alarm, foreground and notification. */
    private fun stop(service: ServiceController<PhoneFinderServices>, intent: Intent) {
        assertEquals("stop", intent.action)
        service.withIntent(intent).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isForegroundStopped && shadowOf(service.get()).isStoppedBySelf)
        assertTrue(notifications.activeNotifications.isEmpty())
        service.destroy() // as the system does after stopSelf
    }

    /** Starts the service with "detect" and waits until the microphone's first clip is heard. */
    private fun detect(vararg clips: ShortArray): Mic {
        val mic = Mic(*clips)
        lastService = Robolectric.buildService(PhoneFinderServices::class.java,
            Intent(app, PhoneFinderServices::class.java).setAction("detect")).create().startCommand(0, 1).get()
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS)
        mic.heard()
        return mic
    }

    private fun rang() = audio.getStreamVolume(STREAM_RING) == audio.getStreamMaxVolume(STREAM_RING)

    private fun PhoneFinderServices.ringtone() =
        javaClass.getDeclaredField("ringtone").apply { isAccessible = true }.get(this) as MediaPlayer

    /** A vibration pattern repeated to fill 5 s. */
    private fun pattern(vararg p: Long) = LongArray((5000 / p.sum()).toInt() * p.size) { p[it % p.size] }

    /** 16-bit 22050 Hz audio: room noise of the given level, and a hand clap (a 20 ms burst) at [clap] s. */
    private fun sound(seconds: Double = 3.0, noise: Double = 0.001, clap: Double = -1.0): ShortArray {
        val random = Random(1)
        val x = DoubleArray((seconds * 22050 / 1024).toInt() * 1024) { noise * random.nextDouble(-1.0, 1.0) }
        var level = 0.5
        if (clap >= 0) for (i in (clap * 22050).toInt() until (clap * 22050).toInt() + 441) {
            x[i] += level * random.nextDouble(-1.0, 1.0)
            level *= 0.989
        }
        return ShortArray(x.size) { (x[it] * 32767).toInt().toShort() }
    }

    /** The microphone as Robolectric's AudioRecord reads it: each clip, a pause until next(), the end after the last. */
    private class Mic(vararg clips: ShortArray) : ShadowAudioRecord.AudioRecordSource {
        private val clips = ArrayDeque(clips.toList())
        private var at = 0
        private val paused = Semaphore(0)
        private val go = Semaphore(0)
        @Volatile private var thread: Thread? = null

        init {
            ShadowAudioRecord.setSourceProvider { this }
        }

        override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
            thread = Thread.currentThread()
            if (at == clips.first().size) {
                clips.removeFirst()
                at = 0
                paused.release()
                if (clips.isEmpty()) return 0
                go.acquire()
            }
            val n = minOf(size, clips.first().size - at)
            clips.first().copyInto(data, offset, at, at + n)
            at += n
            return n
        }

        /**
         * Waits until the app's audio thread has taken in the clip playing (true) or stopped reading (false),
         * then runs the main looper's due work.
         */
        fun heard(): Boolean {
            var heard = false
            for (i in 1..2000) if (paused.tryAcquire(10, TimeUnit.MILLISECONDS).also { heard = it } || thread?.isAlive == false) break
            assertTrue(heard || thread?.isAlive == false)
            shadowOf(Looper.getMainLooper()).idle()
            return heard
        }

        fun next(): Boolean {
            go.release()
            return heard()
        }
    }
}
