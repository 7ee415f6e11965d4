/*
 * Exercises choosing, previewing and applying sounds across the preferred-sounds and sounds lists,
 * ApplySoundActivity and the service that plays the stored choice. Before each test, ad state and
 * the shared isSoundPlaying flag are reset, and every MediaPlayer created is appended to players.
 * Tests then inspect the preview player as players.single() or players.last(). Host.start gives
 * every media source a length of 3000 ms. A bundled sound is stored by name, while a saved
 * recording is stored as its path in the external cache.
 */
package com.galnero.myphone.clap.findphone.byclap

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import com.galnero.myphone.clap.findphone.byclap.activities.ApplySoundActivity
import com.galnero.myphone.clap.findphone.byclap.activities.AvailableCustomSoundsActivity
import com.galnero.myphone.clap.findphone.byclap.activities.CustomSoundActivity
import com.galnero.myphone.clap.findphone.byclap.activities.DashboardActivity
import com.galnero.myphone.clap.findphone.byclap.activities.PermissionsActivity
import com.galnero.myphone.clap.findphone.byclap.activities.SoundsActivity
import com.galnero.myphone.clap.findphone.byclap.ads.AdsConfig
import com.galnero.myphone.clap.findphone.byclap.ads.AdsManagerClass
import com.galnero.myphone.clap.findphone.byclap.utils.constvalues
import com.marcinmoskala.arcseekbar.ArcSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException

/** Jobs 5, 11 and 14: choosing a bundled sound, previewing and applying it. */
class SoundChoiceTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test, so this list holds only the players created
     * during the current test.
     */
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun resetStatics() {
        AdsConfig.ad_counter = 0L
        AdsConfig.firstclick_main = false
        AdsConfig.firstClick_mainUsed = false
        AdsConfig.choosefav_inter_skip_next = false
        AdsConfig.choosefav_ad_CBanner = false
        AdsManagerClass.getInstance().counter = 0
        AdsManagerClass.isfirstClickAd = true
        constvalues.isSoundPlaying = false
        // Appending on creation lets tests reach players that the screens build internally.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    }

    /**
     * Reads which drawable resource a drawable was inflated from.
     */
    private fun resId(drawable: android.graphics.drawable.Drawable) = shadowOf(drawable).createdFromResId

    private fun apply(name: String) = Host.launch<ApplySoundActivity>(
        Intent(app, ApplySoundActivity::class.java).putExtra("fileName", name).putExtra("fromSaved", false)).get()

    @Test
    fun onboardingTapHighlightsAndPreviewsThenNextSavesAndOpensPermissions() {
        // fromMain false puts the screen in onboarding mode, where a tap highlights and previews
        // the sound instead of opening ApplySoundActivity.
        val screen = Host.launch<PreferredSoundsActivity>(
            Intent(app, PreferredSoundsActivity::class.java).putExtra("fromMain", false)).get()
        Host.click(screen, R.id.dogll)
        assertEquals(R.drawable.squarerect_selected, resId(screen.findViewById<ImageView>(R.id.dogIv).background))
        assertEquals(R.drawable.squarerect, resId(screen.findViewById<ImageView>(R.id.catIv).background))
        // The tap created exactly one player, and that player is playing.
        assertTrue(players.single().isPlaying)
        // After a pick, the skip button reads Next, and tapping it saves the pick.
        assertEquals("Next", screen.findViewById<TextView>(R.id.skipBtn).text)
        Host.click(screen, R.id.skipBtn)
        assertEquals("dog", MyPreferences.getRingtoneValue())
        // customSelected must be sent as false; the default of true catches a missing extra.
        assertFalse(Host.next(PermissionsActivity::class.java).getBooleanExtra("customSelected", true))
    }

    @Test
    fun mainModeTapOpensApplySoundWithItsTitleAndPicture() {
        val dashboard = Host.launch<DashboardActivity>(Intent(app, DashboardActivity::class.java)).get()
        // Reached from the dashboard, the sounds screen has fromMain true, so a tap opens
        // ApplySoundActivity.
        Host.click(dashboard, R.id.soundsll)
        val sounds = Host.launch<PreferredSoundsActivity>(Host.next(PreferredSoundsActivity::class.java)).get()
        Host.click(sounds, R.id.policell)
        val screen = Host.launch<ApplySoundActivity>(Host.next(ApplySoundActivity::class.java)).get()
        assertEquals("Police Horn", screen.findViewById<TextView>(R.id.toolbarTv).text)
        assertEquals(R.drawable.police, resId(screen.findViewById<ImageView>(R.id.mainImg).drawable))
        // The sounds screen is still live, so its mic row can be clicked, and it opens the
        // saved-recordings list.
        Host.click(sounds, R.id.micLl)
        Host.next(AvailableCustomSoundsActivity::class.java)
    }

    @Test
    fun applySoundPreviewsSetsDurationAndVolumeThenAppliesAndDashboardShowsIt() {
        val audio = app.getSystemService(AudioManager::class.java)
        // Volume 3 is set before launch, and opening the screen must leave it unchanged.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        val controller = Host.launch<ApplySoundActivity>(
            Intent(app, ApplySoundActivity::class.java).putExtra("fileName", "dog").putExtra("fromSaved", false))
        val screen = controller.get()
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC)) // opening keeps the volume
        val play = screen.findViewById<TextView>(R.id.startBtn)
        Host.click(screen, R.id.startBtn)
        // A playing preview loops and sets the shared isSoundPlaying flag; a second tap pauses it
        // and clears the flag.
        assertEquals("Pause", play.text)
        assertTrue(players.single().isPlaying && players.single().isLooping && constvalues.isSoundPlaying)
        Host.click(screen, R.id.startBtn)
        assertEquals("Play", play.text)
        assertFalse(constvalues.isSoundPlaying)

        // Picking 10 s stores 10000 ms and unchecks the 5 s band.
        Host.click(screen, R.id.sec10)
        assertEquals(10000L, MyPreferences.getDurationValue())
        assertFalse(screen.findViewById<ToggleButton>(R.id.sec5).isChecked)
        // Timeline: start at t=0 and idle to t=6, stop and restart at t=6, then idle to t=12. The
        // first preview's 10 s limit falls at t=10 and must not stop the second. The second's
        // limit at t=16 is reached by the 4 s idle, which stops it and resets the label.
        Host.click(screen, R.id.startBtn)
        Host.idle(6)
        Host.click(screen, R.id.startBtn)
        Host.click(screen, R.id.startBtn)
        Host.idle(6)
        assertTrue(players.last().isPlaying) // the first preview's end leaves this one playing
        Host.idle(4)
        assertEquals("Play", play.text)
        assertFalse(players.last().isPlaying)
        // A preview stopped by a new length or by leaving the screen no longer holds off claps.
        Host.click(screen, R.id.startBtn)
        shadowOf(players.last()).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE // a phone's throws once released
        // Choosing 15 s during a preview stops it, and after 10 idle seconds the flag must still
        // be clear.
        Host.click(screen, R.id.sec15)
        Host.idle(10)
        assertFalse(constvalues.isSoundPlaying)
        Host.click(screen, R.id.startBtn)
        // Pausing the screen during a preview clears the flag; resume brings the screen back for
        // the volume steps.
        controller.pause()
        assertFalse(constvalues.isSoundPlaying)
        controller.resume()

        // Setting the arc's progress sets the music volume to the same value, and plus and minus
        // each step it by one.
        screen.findViewById<ArcSeekBar>(R.id.seekbarVolume).progress = 4
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        Host.click(screen, R.id.soundplus)
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        Host.click(screen, R.id.soundminus)
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // Apply saves dog and shows a dialog with the sound's picture. After 3 idle seconds the
        // dialog is gone, the screen is finishing and the dashboard has been started.
        Host.click(screen, R.id.applyBtn)
        assertEquals("dog", MyPreferences.getRingtoneValue())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        Host.idle(3)
        assertEquals(R.drawable.dog, resId(dialog.findViewById<ImageView>(R.id.appliedSoundIv).drawable))
        assertTrue(!dialog.isShowing && screen.isFinishing)
        val dashboard = Host.launch<DashboardActivity>(Host.next(DashboardActivity::class.java)).get()
        assertEquals("Selected sound: Dog", dashboard.findViewById<TextView>(R.id.selectedSound).text)
        assertEquals(R.drawable.dog, resId(dashboard.findViewById<ImageView>(R.id.selectedImg).drawable))
    }

    @Test
    fun soundsRowsOpenApplySoundWithTheirSoundAndMicRowOpensRecorder() {
        val screen = Host.launch<SoundsActivity>(Intent(app, SoundsActivity::class.java)).get()
        // Each row id is paired with the sound name its tap must pass as fileName.
        mapOf(R.id.catLl to "cat", R.id.dogll to "dog", R.id.bachill to "stayhere", R.id.seetill to "whistle",
            R.id.helloll to "hello", R.id.carll to "car", R.id.doorbellll to "doorbell", R.id.bachall to "party",
            R.id.policell to "police", R.id.cavalryll to "cavalry", R.id.imherell to "imhere").forEach { (row, name) ->
            Host.click(screen, row)
            assertEquals(name, Host.next(ApplySoundActivity::class.java).getStringExtra("fileName"))
        }
        // Opened here, the dog sound's title is Dog Woof, while the dashboard shows it as Dog.
        Host.click(screen, R.id.dogll)
        val apply = Host.launch<ApplySoundActivity>(Host.next(ApplySoundActivity::class.java)).get()
        assertEquals("Dog Woof", apply.findViewById<TextView>(R.id.toolbarTv).text)
        Host.click(screen, R.id.micLl)
        Host.next(CustomSoundActivity::class.java)
    }

    @Test
    fun storedDurationHighlightsItsBandAndValuesBetweenBandsFallBackTo5s() {
        // Each exact band value checks its own toggle; 45500 matches no band, so the 5 s toggle is
        // checked instead.
        mapOf(60000L to R.id.sec60, 45000L to R.id.sec45, 30000L to R.id.sec30, 15000L to R.id.sec15,
            10000L to R.id.sec10, 5000L to R.id.sec5, 45500L to R.id.sec5).forEach { (stored, id) ->
            MyPreferences.addDurationValue(stored)
            // A new ApplySoundActivity is made for each stored value, because the value is read
            // when the screen is created.
            val screen = apply("cat")
            val checked = listOf(R.id.sec5, R.id.sec10, R.id.sec15, R.id.sec30, R.id.sec45, R.id.sec60)
                .filter { screen.findViewById<ToggleButton>(it).isChecked }
            // The stored value is used as the assertion message, so a failure names the case that
            // failed.
            assertEquals("$stored", listOf(id), checked)
        }
    }

    @Test
    fun bundledSoundIsStoredByNameSavedOneByPathAndTheServicePlaysEach() {
        // Builds a fresh service, makes it play the stored ringtone, and returns the source URI of
        // the newest player.
        fun served(): String {
            Robolectric.buildService(PhoneFinderServices::class.java).get().playRingtone()
            return shadowOf(players.last()).sourceUri.toString()
        }
        Host.click(apply("cavalry"), R.id.applyBtn)
        assertEquals("cavalry", MyPreferences.getRingtoneValue())
        // A bundled name resolves to the app's raw resource URI.
        assertEquals("android.resource://${app.packageName}/raw/cavalry", served())

        // fromSaved true turns the fileName into a path under the external cache and titles the
        // screen Custom Sound.
        val saved = Host.launch<ApplySoundActivity>(Intent(app, ApplySoundActivity::class.java)
            .putExtra("fileName", "Recording_1.mp3").putExtra("fromSaved", true)).get()
        assertEquals("Custom Sound", saved.findViewById<TextView>(R.id.toolbarTv).text)
        Host.click(saved, R.id.applyBtn)
        val path = app.externalCacheDir!!.absolutePath + "/Recording_1.mp3"
        assertEquals(path, MyPreferences.getRingtoneValue())
        // A stored path is played as a file URI.
        assertEquals("file://$path", served())
        // Once its file is gone (it can't be opened), play plays nothing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse("file://$path")), IOException("gone"))
        Host.click(saved, R.id.startBtn)
        // The failed play leaves the label at Play and the flag off.
        assertEquals("Play", saved.findViewById<TextView>(R.id.startBtn).text)
        assertFalse(constvalues.isSoundPlaying)
        // The apply dialog closes after 3 s, and the dashboard shows a stored path as Custom.
        Host.idle(3)
        val dashboard = Host.launch<DashboardActivity>(Host.next(DashboardActivity::class.java)).get()
        assertEquals("Selected sound: Custom", dashboard.findViewById<TextView>(R.id.selectedSound).text)
    }
}
