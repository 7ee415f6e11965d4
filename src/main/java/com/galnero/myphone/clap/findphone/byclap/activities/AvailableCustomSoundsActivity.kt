/*
 * Lists the .mp3 files in the app's external cache directory as Recording entries with their
 * durations and shows them in a three-column grid, or shows the empty-state view when there are
 * none. Tapping an entry opens ApplySoundActivity with the file name. The add button asks
 * AdsManagerClass for an interstitial and then opens CustomSoundActivity. getRecordings runs once
 * in onCreate, so the list is fixed until the activity is created again.
 */
package com.galnero.myphone.clap.findphone.byclap.activities

import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.adapters.RecordingAdapter
import com.galnero.myphone.clap.findphone.byclap.ads.AdsManagerClass
import com.galnero.myphone.clap.findphone.byclap.ads.LoadListener
import com.galnero.myphone.clap.findphone.byclap.utils.Recording
import java.io.File

class AvailableCustomSoundsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_available_custom_sounds)
        val availableCustomSounds = findViewById<RecyclerView>(R.id.soundsRv)
        val addSoundBtn: TextView = findViewById(R.id.addSoundBtn)
        val nothingTv: LinearLayout = findViewById(R.id.nothingTv)
        val recordings: List<Recording> = getRecordings()
        // With no recordings the grid is hidden and nothingTv shown; otherwise the reverse, so
        // exactly one of the two is visible.
        if (recordings.isEmpty()) {
            availableCustomSounds.visibility = View.GONE
            nothingTv.visibility = View.VISIBLE
        } else {
            availableCustomSounds.visibility = View.VISIBLE
            nothingTv.visibility = View.GONE

            // Only the bare file name is passed, not the directory, together with fromSaved=true.
            val recordingAdapter = RecordingAdapter(recordings) { recording ->
                val intent = Intent(this, ApplySoundActivity::class.java)
                intent.putExtra("fromSaved", true)
                intent.putExtra("fileName", recording.fileName)
                startActivity(intent)
            }
            availableCustomSounds.layoutManager = GridLayoutManager(this, 3)
            availableCustomSounds.adapter = recordingAdapter
        }
        addSoundBtn.setOnClickListener {
            // Both callbacks do the same thing, so navigation happens whether or not the ad loads.
            // finish() removes this screen from the back stack, and returning from
            // CustomSoundActivity rebuilds it with a fresh list.
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this, object : LoadListener {
                override fun onAdLoaded() {
                    startActivity(Intent(this@AvailableCustomSoundsActivity, CustomSoundActivity::class.java))
                    finish()
                }
                override fun onAdFailed() {
                    startActivity(Intent(this@AvailableCustomSoundsActivity, CustomSoundActivity::class.java))
                    finish()
                }
            })
        }
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Scans only the top level of the cache directory, and the suffix test is case-sensitive, so
     * "a.MP3" is skipped. Entries keep listFiles order, which is not sorted.
     */
    fun getRecordings(): List<Recording> {
        val direcoryPath: File? = this.externalCacheDir
        val recordings: MutableList<Recording> = mutableListOf()
        // listFiles returns null when the path is not a readable directory, which yields an empty
        // list instead of an exception.
        val files = direcoryPath!!.listFiles() ?: return emptyList()
        files
            .filter { it.isFile && it.name.endsWith(".mp3") }
            .forEach { file ->
                recordings +=
                    Recording(
                        file.name, getRecordingLength(file)
                    )
            }
        return recordings
    }
    /**
     * Reads the duration of track 0; a file that can't be read, or has no tracks or no duration
     * key, counts as 0. The extractor is released either way.
     */
    private fun getRecordingLength(file: File): Long {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(file.absolutePath)
            extractor.selectTrack(0)
            val format = extractor.getTrackFormat(0)
            // For example, a 3.5 s clip reports 3500000 here and is returned as 3500.
            val duration = format.getLong(MediaFormat.KEY_DURATION)
            // microseconds to milliseconds
            return duration / 1000
        } catch (e: Exception) {
            return 0
        } finally {
            extractor.release()
        }
    }

}
