/*
 * Lets the user pick a ringtone sound from a grid of twelve tiles, in one of two modes chosen by
 * the "fromMain" intent extra. From the main flow (the default), each tile shows an interstitial
 * ad and then, whether the ad loads or fails, opens either the custom-sound list or
 * ApplySoundActivity for that sound. Otherwise the screen is a setup step: tapping a tile
 * highlights it, stores its name in soundName and previews its raw audio, and the skip/next button
 * saves soundName through MyPreferences before moving on to PermissionsActivity. fromMain must be
 * read before setupClickListener runs, and one MediaPlayer field is shared by the preview and the
 * lifecycle callbacks that stop it.
 */
package com.galnero.myphone.clap.findphone.byclap

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.galnero.myphone.clap.findphone.byclap.activities.ApplySoundActivity
import com.galnero.myphone.clap.findphone.byclap.activities.AvailableCustomSoundsActivity
import com.galnero.myphone.clap.findphone.byclap.activities.PermissionsActivity
import com.galnero.myphone.clap.findphone.byclap.ads.AdsConfig
import com.galnero.myphone.clap.findphone.byclap.ads.AdsManagerClass
import com.galnero.myphone.clap.findphone.byclap.ads.LoadListener
import com.galnero.myphone.clap.findphone.byclap.databinding.ActivityPrefferedSoundsBinding
import com.galnero.myphone.clap.findphone.byclap.utils.FirebaseEvents

class PreferredSoundsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrefferedSoundsBinding
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Holds the twelve tile images so the setup-mode listener can reset every background before
     * highlighting the tapped one; it is filled in onCreate before any tile can be tapped.
     */
    private val imageViewList = mutableListOf<ImageView>()
    /**
     * Saved when skip/next is pressed; stays "cat" if no tile is tapped, so skipping still stores
     * a sound.
     */
    var soundName = "cat"
    /**
     * True when the extra is absent.
     */
    private var fromMain = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrefferedSoundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.e("PreferredSoundsActivity ", "onCreate : 36 ")

        fromMain = intent.getBooleanExtra("fromMain", true)

        // Main mode shows the back arrow and hides skip; setup mode does the reverse, leaving
        // skip/next or the overridden back press as the ways out.
        if (fromMain) {
            binding.backBtn.visibility = View.VISIBLE
            binding.toolbarTv.text = getString(R.string.sounds)
            binding.skipBtn.visibility = View.GONE
        } else {
            binding.backBtn.visibility = View.GONE
            binding.toolbarTv.text = getString(R.string.select_your_preffered)
            binding.skipBtn.visibility = View.VISIBLE
        }

        // The collapsible banner loads only when this AdsConfig flag is set.
        if (AdsConfig.choosefav_ad_CBanner) {
            AdsManagerClass.loadCollapsibleBannerAd(
                this, binding.bannerContainer, getString(R.string.collapsable_banner_all)
            )
        }



        imageViewList.add(binding.customIv)
        imageViewList.add(binding.catIv)
        imageViewList.add(binding.dogIv)
        imageViewList.add(binding.carIv)
        imageViewList.add(binding.partyIv)
        imageViewList.add(binding.cavelryIv)
        imageViewList.add(binding.doorbellIv)
        imageViewList.add(binding.imhereIv)
        imageViewList.add(binding.policeIv)
        imageViewList.add(binding.helloIv)
        imageViewList.add(binding.seetiIv)
        imageViewList.add(binding.stayIv)

        // Each call pairs a row, its image and a sound name; the name is also the raw resource
        // name used by startPlaying and, once sanitized, the fileName extra, while "custom" is
        // handled separately in both modes.
        setupClickListener(binding.micLl, binding.customIv, "custom")
        setupClickListener(binding.catLl, binding.catIv, "cat")
        setupClickListener(binding.dogll, binding.dogIv, "dog")
        setupClickListener(binding.carll, binding.carIv, "car")
        setupClickListener(binding.bachall, binding.partyIv, "party")
        setupClickListener(binding.cavalryll, binding.cavelryIv, "cavalry")
        setupClickListener(binding.doorbellll, binding.doorbellIv, "doorbell")
        setupClickListener(binding.imherell, binding.imhereIv, "imhere")
        setupClickListener(binding.policell, binding.policeIv, "police")
        setupClickListener(binding.helloll, binding.helloIv, "hello")
        setupClickListener(binding.seetill, binding.seetiIv, "whistle")
        setupClickListener(binding.bachill, binding.stayIv, "stayhere")

        // The preference is written before any ad is shown, and both ad outcomes continue to
        // goNext, so a failed ad never blocks the flow.
        binding.skipBtn.setOnClickListener {
            FirebaseEvents.postEvents(this, "Prefer_Sound_Complete")
            MyPreferences.addRingtoneValue(soundName)
            if (AdsConfig.choosefav_inter_skip_next) {
                AdsManagerClass.getInstance().loadAndShowAdmobInterstitialMust(this, object :
                    LoadListener {
                    override fun onAdLoaded() {
                        goNext(soundName)
                    }

                    override fun onAdFailed() {
                        goNext(soundName)
                    }

                })
            } else {
                goNext(soundName)
            }
        }

        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Both branches open PermissionsActivity and finish this screen; only the "customSelected"
     * extra differs, true just for "custom".
     */
    fun goNext(soundName: String) {
        if (soundName == "custom") {
            startActivity(
                Intent(
                    this@PreferredSoundsActivity, PermissionsActivity::class.java
                ).putExtra("customSelected", true)
            )
            finish()
        } else {
            startActivity(
                Intent(
                    this@PreferredSoundsActivity, PermissionsActivity::class.java
                ).putExtra("customSelected", false)
            )
            finish()
        }
    }

    /**
     * The listener installed depends on fromMain at call time and is not swapped later, so this
     * must run after fromMain is read.
     */
    private fun setupClickListener(layout: LinearLayout, imageView: ImageView, name: String) {
        if (fromMain) {
            layout.setOnClickListener {
                // onAdLoaded and onAdFailed perform the same navigation, so the chosen screen
                // opens either way.
                AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this, object :
                    LoadListener {
                    override fun onAdLoaded() {
                        if (name == "custom") {
                            val intent = Intent(
                                this@PreferredSoundsActivity,
                                AvailableCustomSoundsActivity::class.java
                            )
                            startActivity(intent)
                        } else {
                            // The analytics event name and the fileName extra use the same
                            // sanitized value; "stayhere" passes through unchanged.
                            val file = sanitizeFileName(name)
                            FirebaseEvents.postEvents(this@PreferredSoundsActivity, "Sound_Clicked_${file}")
                            startActivity(
                                Intent(
                                    this@PreferredSoundsActivity,
                                    ApplySoundActivity::class.java
                                ).putExtra("fileName", file).putExtra("fromSaved", false)
                            )
                        }
                    }

                    override fun onAdFailed() {
                        if (name == "custom") {
                            val intent = Intent(
                                this@PreferredSoundsActivity,
                                AvailableCustomSoundsActivity::class.java
                            )
                            startActivity(intent)
                        } else {
                            val file = sanitizeFileName(name)
                            FirebaseEvents.postEvents(this@PreferredSoundsActivity, "Sound_Clicked_${file}")
                            startActivity(
                                Intent(
                                    this@PreferredSoundsActivity,
                                    ApplySoundActivity::class.java
                                ).putExtra("fileName", file).putExtra("fromSaved", false)
                            )

                        }


                    }

                })
            }
        } else {
            layout.setOnClickListener {
                // All twelve backgrounds are reset first so only one tile appears selected.
                for (view in imageViewList) {
                    view.setBackgroundResource(R.drawable.squarerect)
                }
                imageView.setBackgroundResource(R.drawable.squarerect_selected)
                this.soundName = name
                // Relabels the skip button once a choice has been made.
                binding.skipBtn.text = getString(R.string.next)
                startPlaying(name)
            }
        }


    }

    /**
     * Any character outside letters, digits, dot, underscore and hyphen becomes an underscore, so
     * "my sound!" becomes "my_sound_".
     */
    fun sanitizeFileName(fileName: String): String {
        return fileName.replace(Regex("[^a-zA-Z0-9._-]"), "_")
    }

    private fun startPlaying(value: String) {
        // "custom" has no bundled raw sound, so there is nothing to preview.
        if (value == "custom") return
        try {
            // The player is created only on the first preview, hence the isInitialized check; one
            // still playing is stopped and released before a new one replaces it.
            if (::mediaPlayer.isInitialized) {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                    mediaPlayer.release() // Release resources
                }
            }
        } catch (_: Exception) {

        }
        // The raw resource is looked up by name, so each sound name must match a raw file name.
        val id = resources.getIdentifier(value, "raw", packageName)


        mediaPlayer = MediaPlayer.create(this@PreferredSoundsActivity, id)
        mediaPlayer.start()

        // The player releases itself when playback ends.
        mediaPlayer.setOnCompletionListener { mp ->
            mp.release()
        }
    }

    /**
     * Stops a running preview when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (::mediaPlayer.isInitialized) {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                    mediaPlayer.release() // Release resources
                }
            }
        } catch (_: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (::mediaPlayer.isInitialized) {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                    mediaPlayer.release() // Release resources
                }
            }
        } catch (_: Exception) {

        }
    }

    /**
     * In setup mode, back moves forward to PermissionsActivity without the customSelected extra
     * and without saving soundName.
     */
    override fun onBackPressed() {
        if (fromMain) {
            super.onBackPressed()
        } else {
            startActivity(Intent(this@PreferredSoundsActivity, PermissionsActivity::class.java))
            finish()
        }

    }
}
