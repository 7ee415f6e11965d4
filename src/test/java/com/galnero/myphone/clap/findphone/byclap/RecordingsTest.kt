/*
 * Drives the recording and saved-recordings screens end to end, using the app's external cache
 * directory as the only place takes are stored. Each test starts from an emptied cache and reset
 * ad state. It then launches screens through Host, clicks their views and checks which intent the
 * app started next. Robolectric's recorder writes no audio, so lasts registers a track with a
 * duration for a file, which lets the list show a length. A file with no registered track reads as
 * zero length. record grants the microphone permission before opening the recorder and tapping its
 * mic, so the tap starts a take instead of asking.
 */
package com.galnero.myphone.clap.findphone.byclap

import android.Manifest
import android.content.Intent
import android.media.MediaFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnero.myphone.clap.findphone.byclap.activities.ApplySoundActivity
import com.galnero.myphone.clap.findphone.byclap.activities.AvailableCustomSoundsActivity
import com.galnero.myphone.clap.findphone.byclap.activities.CustomSoundActivity
import com.galnero.myphone.clap.findphone.byclap.ads.AdsConfig
import com.galnero.myphone.clap.findphone.byclap.ads.AdsManagerClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Jobs 12 and 13: recording a custom sound and listing the saved recordings. */
class RecordingsTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks the application again for its external cache directory; the !!
     * fails the test at once if there is none.
     */
    private val cache get() = app.externalCacheDir!!

    @Before
    fun resetStatics() {
        // These statics outlive a single test in the same JVM, so each test puts them back to the
        // same starting values.
        AdsConfig.ad_counter = 0L
        AdsManagerClass.getInstance().counter = 0
        AdsManagerClass.isfirstClickAd = true
        // Removes every file and folder left in the cache, so the single() and size checks below
        // see only this test's takes.
        cache.listFiles()!!.forEach { it.deleteRecursively() }
    }

    /** The phone's part: a recording's length as the device's media extractor reads it (Robolectric's recorder writes nothing). */
    private fun lasts(file: File, micros: Long) = ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.absolutePath),
        MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1).apply { setLong(MediaFormat.KEY_DURATION, micros) }, ByteArray(0))

    /**
     * Opens the list with an explicit intent and returns the live activity after Host.launch has
     * idled the main looper.
     */
    private fun list() = Host.launch<AvailableCustomSoundsActivity>(Intent(app, AvailableCustomSoundsActivity::class.java)).get()

    private fun record(): CustomSoundActivity {
        // Without this grant the mic tap shows the permission dialog instead, as
        // withoutMicrophonePermissionTheDialogAsksForIt checks.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Host.launch<CustomSoundActivity>(Intent(app, CustomSoundActivity::class.java)).get()
        Host.click(screen, R.id.mic3d)
        return screen
    }

    @Test
    fun listShowsRecordingsWithLengthAndOpensTheTappedOneAndTheRecorder() {
        // 125,000,000 microseconds is 125 seconds, which the list shows as 2:05: 2 minutes and 5
        // seconds.
        lasts(File(cache, "Recording_1.mp3").apply { createNewFile() }, 125_000_000)
        File(cache, "Recording_2.mp3").createNewFile() // cut short: no track to read
        val screen = list()
        // containsAll checks presence, not order, so the test does not depend on how the list
        // sorts the two files.
        assertTrue(Host.texts(screen).containsAll(listOf("Recording_1.mp3", "2:05", "Recording_2.mp3", "0:00")))
        // Row 0 holds Recording_1.mp3, as the fileName extra checked below confirms.
        screen.findViewById<RecyclerView>(R.id.soundsRv).getChildAt(0).performClick()
        val open = Host.next(ApplySoundActivity::class.java)
        assertTrue(open.getBooleanExtra("fromSaved", false))
        assertEquals("Recording_1.mp3", open.getStringExtra("fileName"))
        // The list stays open after the row tap, so its add button can still be clicked and must
        // open the recorder.
        Host.click(screen, R.id.addSoundBtn)
        Host.next(CustomSoundActivity::class.java)
    }

    @Test
    fun onlyMp3FilesCountSoOtherFilesAndFoldersGiveTheEmptyState() {
        // Only a plain file ending in .mp3 counts, so a .wav file, a .txt file and a directory
        // named old.mp3 together must leave the list empty.
        File(cache, "a.wav").createNewFile()
        File(cache, "notes.txt").createNewFile()
        File(cache, "old.mp3").mkdir()
        val screen = list()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.nothingTv).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.soundsRv).visibility)
    }

    @Test
    fun recordingIsSavedInTheCacheListedAndAppliedByItsFullPath() {
        val screen = record()
        // Two idled seconds advance the on-screen timer from 00:00 to 00:02.
        Host.idle(2)
        assertEquals("00:02", screen.findViewById<TextView>(R.id.timerTv).text)
        // single() fails unless the take made exactly one file in the cache.
        val take = cache.listFiles()!!.single()
        assertTrue(take.name.endsWith(".mp3"))
        Host.click(screen, R.id.saveBtn)
        // The length is registered after saving but before the list reads it: 3,000,000
        // microseconds is 3 seconds, shown as 0:03.
        lasts(take, 3_000_000)
        // Launches the exact intent Save started, after checking that it names the list screen.
        val list = Host.launch<AvailableCustomSoundsActivity>(Host.next(AvailableCustomSoundsActivity::class.java)).get()
        assertTrue(Host.texts(list).containsAll(listOf(take.name, "0:03")))
        list.findViewById<RecyclerView>(R.id.soundsRv).getChildAt(0).performClick()
        val apply = Host.launch<ApplySoundActivity>(Host.next(ApplySoundActivity::class.java)).get()
        Host.click(apply, R.id.applyBtn)
        // A saved recording is stored as its absolute path, whereas a bundled sound is stored by
        // name.
        assertEquals(take.absolutePath, MyPreferences.getRingtoneValue())
    }

    @Test
    fun cancelDiscardsTheTakeAndApplyOpensApplySoundForIt() {
        val screen = record()
        // Cancel deletes the take's file and resets the timer.
        Host.click(screen, R.id.cancelBtn)
        assertEquals(0, cache.listFiles()!!.size)
        assertEquals("00:00", screen.findViewById<TextView>(R.id.timerTv).text)
        // A second mic tap starts a new take, whose file is then the only one in the cache, so its
        // name is what Apply must pass on.
        Host.click(screen, R.id.mic3d)
        Host.click(screen, R.id.applyBtn)
        val open = Host.next(ApplySoundActivity::class.java)
        assertTrue(open.getBooleanExtra("fromSaved", false))
        assertEquals(cache.listFiles()!!.single().name, open.getStringExtra("fileName"))
    }

    @Test
    fun withoutMicrophonePermissionTheDialogAsksForIt() {
        val screen = Host.launch<CustomSoundActivity>(Intent(app, CustomSoundActivity::class.java)).get()
        Host.click(screen, R.id.mic3d)
        assertEquals(0, cache.listFiles()!!.size)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvAllow).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO),
            shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
    }
}
