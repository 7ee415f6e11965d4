/*
 * Lets the user preview one alarm sound, set its volume and playback length, and then save it as
 * the chosen sound. Built-in sounds are raw resources looked up by the name passed in the
 * launching intent, while saved sounds are files in the external cache directory reached through a
 * file Uri. Starting a preview creates a looping MediaPlayer and posts a delayed stop on
 * stopHandler that fires after the selected duration. The play button's text doubles as the
 * playing state, and the stop code in the click handlers, toggles, onPause and onDestroy catches
 * the errors raised by a player that was never created or was already released. Applying saves the
 * sound choice in preferences after the interstitial ad loads or fails, then shows a confirmation
 * dialog that leads to the dashboard.
 */
package com.galnero.myphone.clap.findphone.byclap.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.app.AppCompatActivity

import com.galnero.myphone.clap.findphone.byclap.MyPreferences
import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.ads.AdsManagerClass
import com.galnero.myphone.clap.findphone.byclap.ads.LoadListener
import com.galnero.myphone.clap.findphone.byclap.databinding.ApplyDialogBinding
import com.galnero.myphone.clap.findphone.byclap.utils.FirebaseEvents
import com.galnero.myphone.clap.findphone.byclap.utils.constvalues
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.marcinmoskala.arcseekbar.ArcSeekBar
import com.marcinmoskala.arcseekbar.ProgressListener

import java.io.File

class ApplySoundActivity : AppCompatActivity() {

    private lateinit var seekbarVol: ArcSeekBar
    private lateinit var playBtn: TextView
    private lateinit var soundplus: ImageView
    private lateinit var soundminus: ImageView
    private lateinit var soundTv: TextView
    private lateinit var audioManager: AudioManager
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var dialog: Dialog
    /**
     * Raw resource id of the built-in sound; it starts as R.raw.cat and is replaced by
     * setRawFromName only when a raw resource with the intent's name exists.
     */
    private var soundValue = 0
    /** Runs the stop at the end of the chosen duration; one preview's stop at a time. */
    private val stopHandler = Handler(Looper.getMainLooper())
    /**
     * Preview length in milliseconds; the default is replaced in onCreate by the stored value and
     * later by the duration toggles.
     */
    private var duration: Long = 15000
    /**
     * Kept so onDestroy can destroy the ad that showNative loaded.
     */
    var nativeAd: NativeAd? = null
    /**
     * Chooses the saved-file path over the built-in raw path for playback, applying and titles.
     */
    var fromSaved = false
    private lateinit var sec5: ToggleButton
    private lateinit var sec10: ToggleButton
    private lateinit var sec15: ToggleButton
    private lateinit var sec30: ToggleButton
    private lateinit var sec45: ToggleButton
    private lateinit var sec60: ToggleButton
    private lateinit var applyDialogBinding: ApplyDialogBinding
    private lateinit var toolbarTv: TextView
    /**
     * Either a raw/drawable resource name for built-in sounds or a file name inside the external
     * cache directory for saved ones.
     */
    var fileName = "cat"

    /**
     * Wraps the path in a file Uri, so MediaPlayer.create reads the file directly from disk.
     */
    private fun getAudioFileUri(audioFilePath: String): Uri {
        val audioFile = File(audioFilePath)
        return Uri.fromFile(audioFile)
    }

    /**
     * Requests a native ad and, when it arrives, styles the TemplateView with default styles and
     * shows the ad in it; if the layout has no native_ad view the ad is still kept in nativeAd.
     */
    @SuppressLint("MissingPermission")
    fun showNative() {
        val adId = getString(R.string.nativeAdId)
        val adPlaceholder = findViewById<TemplateView>(R.id.native_ad)
        val builder = AdLoader.Builder(this, adId)
            .forNativeAd { ad : NativeAd ->
                nativeAd = ad

                val styles = NativeTemplateStyle.Builder().build()
                if (adPlaceholder != null) {
                    adPlaceholder.setStyles(styles)
                }
                adPlaceholder?.setNativeAd(ad)

            }
            .build()

        val adRequest = AdRequest.Builder().build()

        builder.loadAd(adRequest)

    }


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_sound)

        val frameLayout: FrameLayout = findViewById(R.id.bannerContainer)
        // The banner is requested before any extras are read, so it loads whatever sound the
        // screen ends up showing.
        AdsManagerClass.loadCollapsibleBannerAd(this, frameLayout, getString(R.string.collapsable_banner_all))


        try {

            fromSaved = intent.getBooleanExtra("fromSaved", false)
            // If the extra is absent, toString on the null result gives the text "null", so
            // fileName becomes "null" instead of keeping its "cat" default.
            fileName = intent.getStringExtra("fileName").toString()
        } catch (_: Exception) {

        }
        val mainImg: ImageView = findViewById(R.id.mainImg)
        val applyBtn: TextView = findViewById(R.id.applyBtn)
        playBtn = findViewById(R.id.startBtn)
        toolbarTv = findViewById(R.id.toolbarTv)
        soundTv = findViewById(R.id.soundTv)
        soundminus = findViewById(R.id.soundminus)
        soundplus = findViewById(R.id.soundplus)
        seekbarVol = findViewById(R.id.seekbarVolume)

        sec5 = findViewById(R.id.sec5)
        sec10 = findViewById(R.id.sec10)
        sec15 = findViewById(R.id.sec15)
        sec30 = findViewById(R.id.sec30)
        sec45 = findViewById(R.id.sec45)
        sec60 = findViewById(R.id.sec60)


        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The arc's range matches the music stream, so one arc step is one system volume step.
        seekbarVol.maxProgress = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        seekbarVol.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            onBackPressed()
        }
        // Fallback used when setRawFromName finds no raw resource for fileName.
        soundValue = R.raw.cat

        if (!fromSaved) {
            //not Saved only
            setRawFromName(fileName)
            setImageFromDrawableName(mainImg, fileName)
            playBtn.setOnClickListener {
                // The button label is the only play/stop state: "play" means idle, anything else
                // means a preview is running.
                if (playBtn.text == getString(R.string.play)) {
                    constvalues.isSoundPlaying = true
                    startPlaying(soundValue, null, false)
                } else {
                    try {
                        constvalues.isSoundPlaying = false
                        // The delayed stop posted by startPlaying stays queued here; a later
                        // startPlaying clears it before posting its own, and the stop inside it
                        // catches the error from the released player.
                        mediaPlayer.stop()
                        mediaPlayer.release()
                        playBtn.text = getString(R.string.play)
                    } catch (_: Exception) {
                    }
                }
            }
        } else {
            //savedsound only
            val audioFilePath by lazy {
                buildString {
                    append(this@ApplySoundActivity.externalCacheDir?.absolutePath)
                    append("/")
                    append(fileName)
                }
            }
            mainImg.setImageResource(R.drawable.savedsounds_ic)
            toolbarTv.text = getString(R.string.custom_sound)
            soundTv.text = fileName
            playBtn.setOnClickListener {
                if (playBtn.text == getString(R.string.play)) {
                    constvalues.isSoundPlaying = true
                    // soundValue is passed only to fill the parameter; startPlaying ignores it
                    // when fromSaved is true.
                    startPlaying(soundValue, getAudioFileUri(audioFilePath), true)
                } else {
                    try {
                        constvalues.isSoundPlaying = false
                        mediaPlayer.stop()
                        mediaPlayer.release()
                        playBtn.text = getString(R.string.play)
                    } catch (_: Exception) {
                    }
                }
            }

        }

        // Names not listed here leave the titles as set above, which for saved files means the
        // file name and the custom-sound label.
        if (fileName == "cat") {
            toolbarTv.text = getString(R.string.cat_meowing)
            soundTv.text = getString(R.string.cat_meowing)
        } else if (fileName == "dog") {
            toolbarTv.text = getString(R.string.dog_woof)
            soundTv.text = getString(R.string.dog_woof)
        } else if (fileName == "stayhere") {
            toolbarTv.text = getString(R.string.stay_here)
            soundTv.text = getString(R.string.stay_here)
        } else if (fileName == "whistle") {
            toolbarTv.text = getString(R.string.whistle)
            soundTv.text = getString(R.string.whistle)
        } else if (fileName == "hello") {
            toolbarTv.text = getString(R.string.hello)
            soundTv.text = getString(R.string.hello)
        } else if (fileName == "car") {
            toolbarTv.text = getString(R.string.car_honk)
            soundTv.text = getString(R.string.car_honk)
        } else if (fileName == "doorbell") {
            toolbarTv.text = getString(R.string.doorbell)
            soundTv.text = getString(R.string.doorbell)
        } else if (fileName == "party") {
            toolbarTv.text = getString(R.string.party_horn)
            soundTv.text = getString(R.string.party_horn)
        } else if (fileName == "police") {
            toolbarTv.text = getString(R.string.police_horn)
            soundTv.text = getString(R.string.police_horn)
        } else if (fileName == "cavalry") {
            toolbarTv.text = getString(R.string.cavalry)
            soundTv.text = getString(R.string.cavalry)
        } else if (fileName == "imhere") {
            toolbarTv.text = getString(R.string.i_m_here)
            soundTv.text = getString(R.string.i_m_here)
        }

        // The event is posted on every tap, before the ad result is known.
        applyBtn.setOnClickListener {
            FirebaseEvents.postEvents(this, "Sound_Applied")



            // Both callbacks save the same choice and open the dialog; only a loaded ad also
            // clears isfirstClickAd.
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,object :
                LoadListener {
                override fun onAdLoaded() {
                    AdsManagerClass.isfirstClickAd = false

                    if (!fromSaved)
                        // Built-in sounds are stored by bare resource name, for example "dog".
                        MyPreferences.addRingtoneValue(fileName)
                    else {
                        val audioFilePath by lazy {
                            buildString {
                                append(this@ApplySoundActivity.externalCacheDir?.absolutePath)
                                append("/")
                                append(fileName)
                            }

                        }
                        // Saved sounds are stored by full path, for example the cache directory
                        // followed by "/" and the file name, unlike built-in names.
                        MyPreferences.addRingtoneValue(audioFilePath)
                    }
                    applyDialog()

                }

                override fun onAdFailed() {
                    if (!fromSaved)
                        MyPreferences.addRingtoneValue(fileName)
                    else {
                        val audioFilePath by lazy {
                            buildString {
                                append(this@ApplySoundActivity.externalCacheDir?.absolutePath)
                                append("/")
                                append(fileName)
                            }

                        }
                        MyPreferences.addRingtoneValue(audioFilePath)
                    }
                    applyDialog()
                }
            })

        }

        //getting volume
        val curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        seekbarVol.maxProgress = maxVolume
        seekbarVol.progress = curVolume

        val listener = ProgressListener { value: Int ->
            Log.i("SeekBar", "Value is $value")

            // Flag 0 changes the music stream without showing the system volume panel.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)
        }

        //set OnProgress
        listener.invoke(curVolume)
        seekbarVol.onProgressChangedListener = listener

        //volume up
        soundplus.setOnClickListener {
            // The limit comes from the real stream volume rather than the arc, so at the stream
            // maximum taps do nothing.
            val currentVol: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (currentVol < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
                seekbarVol.progress = seekbarVol.progress + 1
        }
        soundminus.setOnClickListener {
            // At stream volume 0 the arc is not lowered further, so the progress never goes below
            // zero from this button.
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0)
                seekbarVol.progress = seekbarVol.progress - 1
        }

        //restoring values
        val durationShared = MyPreferences.getDurationValue()
        // Values that match no listed range, such as 50000 or 5500, fall to the last branch and
        // check sec5.
        if (durationShared >= 60000) {
            sec60.isChecked = true
            sec60.setTextColor(resources.getColor(R.color.white))
        } else if (durationShared in 16000..30000) {
            sec30.isChecked = true
            sec30.setTextColor(resources.getColor(R.color.white))
        } else if (durationShared in 31000..45000) {
            sec45.isChecked = true
            sec45.setTextColor(resources.getColor(R.color.white))
        } else if (durationShared in 11000..15000) {
            sec15.isChecked = true
            sec15.setTextColor(resources.getColor(R.color.white))
        } else if (durationShared in 6000..10000) {
            sec10.isChecked = true
            sec10.setTextColor(resources.getColor(R.color.white))
        } else {
            sec5.isChecked = true
            sec5.setTextColor(resources.getColor(R.color.white))
        }

        // The stored number is kept as is even when it differs from the checked button; 50000
        // checks sec5 yet previews last 50 s.
        duration = durationShared


        // Each toggle acts as one of a radio group: checking it saves its duration and unchecks
        // the rest, whose own listeners then run their else branch and reset their text color.
        sec5.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                duration = 5000
                MyPreferences.addDurationValue(duration)
                sec10.isChecked = false
                sec15.isChecked = false
                sec30.isChecked = false
                sec45.isChecked = false
                sec60.isChecked = false
                sec5.setTextColor(resources.getColor(R.color.white))
                try {
                    // A running preview is stopped so the next play uses the new duration;
                    // isPlaying on a released or never-created player throws and is caught.
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                        mediaPlayer.release()
                        playBtn.text = getString(R.string.play)
                    }
                } catch (_: Exception) {
                }

            } else {
                // Unchecking the active button by tapping it only recolors it; duration keeps its
                // last value and no button stays checked.
                sec5.setTextColor(resources.getColor(R.color.textColor))
            }

        }


        sec10.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                duration = 10000
                MyPreferences.addDurationValue(duration)
                sec5.isChecked = false
                sec15.isChecked = false
                sec30.isChecked = false
                sec45.isChecked = false
                sec60.isChecked = false
                sec10.setTextColor(resources.getColor(R.color.white))
                try {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                        mediaPlayer.release()
                        playBtn.text = getString(R.string.play)
                    }
                } catch (_: Exception) {
                }

            } else {
                sec10.setTextColor(resources.getColor(R.color.textColor))
            }

        }

        sec15.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 15000 ms matches the field's default, so this choice previews for the same
                // length a fresh screen would before restoring.
                duration = 15000
                MyPreferences.addDurationValue(duration)
                sec5.isChecked = false
                sec10.isChecked = false
                sec30.isChecked = false
                sec45.isChecked = false
                sec60.isChecked = false
                sec15.setTextColor(resources.getColor(R.color.white))
                try {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                        mediaPlayer.release()
                        playBtn.text = getString(R.string.play)
                    }

                } catch (_: Exception) {
                }

            } else {
                sec15.setTextColor(resources.getColor(R.color.textColor))
            }

        }

        sec30.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 30000 ms is stored; restoring later maps any stored value from 16000 to 30000
                // back to this button.
                duration = 30000
                MyPreferences.addDurationValue(duration)
                sec5.isChecked = false
                sec10.isChecked = false
                sec15.isChecked = false
                sec45.isChecked = false
                sec60.isChecked = false
                sec30.setTextColor(resources.getColor(R.color.white))

                try {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                        mediaPlayer.release()
                        playBtn.text = getString(R.string.play)
                    }

                } catch (_: Exception) {
                }

            } else {
                sec30.setTextColor(resources.getColor(R.color.textColor))
            }

        }

        sec45.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 45000 ms is stored; restoring maps 31000 to 45000 back to this button.
                duration = 45000
                MyPreferences.addDurationValue(duration)
                sec5.isChecked = false
                sec10.isChecked = false
                sec30.isChecked = false
                sec15.isChecked = false
                sec60.isChecked = false
                sec45.setTextColor(resources.getColor(R.color.white))

                try {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                        mediaPlayer.release()
                        playBtn.text = getString(R.string.play)
                    }

                } catch (_: Exception) {
                }

            } else {
                sec45.setTextColor(resources.getColor(R.color.textColor))
            }

        }

        sec60.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 60000 ms is stored; restoring checks this button for any stored value of 60000
                // or more.
                duration = 60000
                MyPreferences.addDurationValue(duration)
                sec5.isChecked = false
                sec10.isChecked = false
                sec30.isChecked = false
                sec45.isChecked = false
                sec15.isChecked = false
                sec60.setTextColor(resources.getColor(R.color.white))

                try {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                        mediaPlayer.release()
                        playBtn.text = getString(R.string.play)
                    }

                } catch (_: Exception) {
                }

            } else {
                sec60.setTextColor(resources.getColor(R.color.textColor))
            }

        }


    }


    /**
     * The value argument is ignored when fromSaved is true, and audioFileUri is ignored otherwise.
     * MediaPlayer.create returns null when a saved file cannot be opened; then nothing plays and
     * the play button stays as it was.
     */
    private fun startPlaying(value: Int, audioFileUri: Uri?, fromSaved: Boolean) {
        // This parameter shadows the field of the same name, so the caller decides which source is
        // played.
        if (fromSaved)
            // A null player means the file could not be opened; the flag is reset and the method
            // returns before the button or the stop timer change.
            mediaPlayer = MediaPlayer.create(this, audioFileUri) ?: run {
                constvalues.isSoundPlaying = false
                return
            }
        else
            mediaPlayer = MediaPlayer.create(this, value)
        // Looping makes the clip repeat until the delayed stop ends it, so a 2 s clip with
        // duration 15000 plays about seven and a half times.
        mediaPlayer.start()
        mediaPlayer.isLooping = true

        // Stop playback once the selected duration has elapsed; an earlier preview's stop is
        // dropped so that it cannot end this one.
        stopHandler.removeCallbacksAndMessages(null)
        // With duration 15000, the player stops and the button returns to "play" 15 s after
        // starting.
        stopHandler.postDelayed({
            try {
                // The try covers the case where the player was already released by a pause tap, a
                // toggle or onPause.
                constvalues.isSoundPlaying = false
                mediaPlayer.stop()
                mediaPlayer.release()
                playBtn.text = getString(R.string.play)
            } catch (e: Exception) {

            }

        }, duration)

        // Setting the label last marks the preview as running for the play button's next tap.
        playBtn.text = getString(R.string.pause)
    }

    private fun setImageFromDrawableName(imageView: ImageView, drawableName: String) {
        // getIdentifier returns 0 when no drawable has that name, which leaves the image
        // unchanged; saved-file names usually land here.
        val resId = resources.getIdentifier(drawableName, "drawable", packageName)
        if (resId != 0) {
            imageView.setImageResource(resId)
        } else {
            Log.d("ApplySoundTag", "drawable not found")
        }
    }

    private fun setRawFromName(rawName: String) {
        // When no raw resource matches, soundValue keeps its earlier value, which is R.raw.cat
        // unless changed.
        val resId = resources.getIdentifier(rawName, "raw", packageName)
        if (resId != 0) {
            soundValue = resId
        } else {
            Log.d("ApplySoundTag", "raw not found")
        }
    }

    /**
     * Shows a full-screen, non-cancelable confirmation and then leaves for the dashboard, about 3
     * s after it appears.
     */
    fun applyDialog() {
        // The ThemeOverlay style together with the transparent window background lets the layout
        // draw its own backdrop.
        dialog = Dialog(this@ApplySoundActivity, android.R.style.ThemeOverlay)
        applyDialogBinding = ApplyDialogBinding.inflate(
            LayoutInflater.from(this@ApplySoundActivity)
        )
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(applyDialogBinding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The no-argument Handler uses the calling thread's looper, which here is the main thread
        // because this runs from the ad callback on the UI.
        Handler().postDelayed({

            try {

                val applysound: ImageView = applyDialogBinding.appliedSoundIv
                // The image is filled 1.5 s after the dialog shows; for a saved file no drawable
                // matches and the image stays as inflated.
                setImageFromDrawableName(applysound, fileName)
                // A second 1.5 s wait follows, so navigation happens about 3 s after show.
                Handler().postDelayed({

                    try {

                        dialog.dismiss()
                        startActivity(
                            Intent(
                                this@ApplySoundActivity,
                                DashboardActivity::class.java
                            )
                        )
                        // Finishing removes this screen from the back stack, so back from the
                        // dashboard does not return here.
                        finish()

                    } catch (e: java.lang.Exception) {
                        // Any failure is rethrown unchecked, which ends the app rather than
                        // leaving the dialog stuck open.
                        throw java.lang.RuntimeException(e)
                    }


                }, 1500)

            } catch (e: java.lang.Exception) {
                throw java.lang.RuntimeException(e)
            }


        }, 1500)
        // show runs right after the delays are posted, so the timers count from when the dialog
        // appears.
        dialog.show()

    }

    override fun onPause() {
        super.onPause()
        try {
            // Playback stops whenever the screen leaves the foreground; isPlaying throws on a
            // player that was never created or already released, and the catch absorbs that.
            if (mediaPlayer.isPlaying) {
                constvalues.isSoundPlaying = false
                mediaPlayer.stop()
                mediaPlayer.release()
                playBtn.text = getString(R.string.play)
            }
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ad cleanup runs before the player check, so it happens even when the player code throws.
        nativeAd?.destroy()
        try {
            // Unlike onPause, this path does not reset isSoundPlaying.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.release()
                playBtn.text = getString(R.string.play)
            }
        } catch (_: Exception) {
        }
    }
}
