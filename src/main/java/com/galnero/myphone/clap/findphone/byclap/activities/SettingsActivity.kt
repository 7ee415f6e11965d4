/*
 * Presents a settings screen whose toggles mirror values read from and written back to
 * MyPreferences. These values cover the light theme, flash and vibration on/off, a saving flag,
 * single or double clap mode, and one-of-several flash and vibration patterns. onCreate first
 * applies the stored theme, then binds views and restores each toggle from preferences. It
 * attaches listeners only after that, so restoring state writes nothing back. The pattern groups
 * behave like radio groups: click listeners leave only the tapped toggle checked, and check-change
 * listeners save a value only when a toggle becomes checked. A native ad loaded by showNative is
 * kept in nativeAd until onDestroy releases it.
 */
package com.galnero.myphone.clap.findphone.byclap.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.galnero.myphone.clap.findphone.byclap.ApplicationClass
import com.galnero.myphone.clap.findphone.byclap.MyPreferences
import com.galnero.myphone.clap.findphone.byclap.PrefrencesDatabase
import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.dialogs.ExitDialog
import com.galnero.myphone.clap.findphone.byclap.utils.FirebaseEvents
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

class SettingsActivity : AppCompatActivity() {

    private lateinit var vibrationOnOff: ToggleButton
    private lateinit var flashOnOff: ToggleButton
    /**
     * Whole row around the flash switch; tapping it flips flashOnOff, which then runs that
     * switch's own listener.
     */
    private lateinit var flashSettinsLl: LinearLayout
    private lateinit var languagell: LinearLayout
    private lateinit var vibrationSettingLl: LinearLayout
    /**
     * Container of the flash pattern toggles, dimmed to 0.34 alpha when flash is off and shown at
     * full opacity when on.
     */
    private lateinit var flashSetll: LinearLayout
    private lateinit var vibSetll: LinearLayout
    private lateinit var switchStrongVibration: ToggleButton
    private lateinit var switchHeartbeatVibration: ToggleButton
    private lateinit var switchTicktockVibration: ToggleButton
    private lateinit var switchDefaultVibration: ToggleButton
    private lateinit var switchDefaultFlash: ToggleButton
    private lateinit var switchDiscoFlash: ToggleButton
    private lateinit var switchSosFlash: ToggleButton
    private lateinit var switchSmartMode: ToggleButton
    private lateinit var doubleClapMode: ToggleButton
    private lateinit var singleClapMode: ToggleButton
    /**
     * Holds the ad delivered to showNative's callback so onDestroy can release it; null until an
     * ad arrives.
     */
    var nativeAd: NativeAd? = null
    private lateinit var themeToggleMain: ToggleButton
    private lateinit var themell: LinearLayout

    /**
     * Requests one native ad for the id in R.string.nativeAdId and renders it into the
     * TemplateView with a default style once loaded. The load is asynchronous, so nativeAd stays
     * null until the callback fires. If the layout has no native_ad view, the safe calls skip
     * rendering but the ad is still stored.
     */
    fun showNative() {
        val adId = getString(R.string.nativeAdId)
        val adLayout = findViewById<TemplateView>(R.id.native_ad)
        val adLoader = AdLoader.Builder(this, adId)
            .forNativeAd { mNativeAd ->
                nativeAd = mNativeAd
                val styles = NativeTemplateStyle.Builder().build()
                adLayout?.setStyles(styles)
                adLayout?.setNativeAd(mNativeAd)
            }
            .build()
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.e("SettingsActivity ", "onCreate : 78 ", )
        // Night mode is set before super.onCreate so the activity is created and its layout
        // inflated under the stored theme: a true light-theme value gives MODE_NIGHT_NO, and false
        // gives MODE_NIGHT_YES.
        if (MyPreferences.getLightThemeValue()) {
            Log.e("SettingsActivity ", "onCreate : 80 ", )
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            Log.e("SettingsActivity ", "onCreate : 83 ", )
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        Log.e("lifecycleActt", "onCreate: Settings:")

        flashSettinsLl = findViewById(R.id.flashlightSet)
        vibrationSettingLl = findViewById(R.id.vibrationSet)
        flashOnOff = findViewById(R.id.switchFlash)
        vibrationOnOff = findViewById(R.id.switchvibration)
        flashSetll = findViewById(R.id.flashSetll)
        vibSetll = findViewById(R.id.vibSetll)
        languagell = findViewById(R.id.languagell)
        themell = findViewById(R.id.themell)

        switchStrongVibration = findViewById(R.id.strongVibrationToggle)
        switchHeartbeatVibration = findViewById(R.id.heartbeatModeVibrationToggle)
        switchTicktockVibration = findViewById(R.id.ticktockModeVibrationToggle)
        switchDefaultVibration = findViewById(R.id.defaultVibrationModeToggle)

        switchDefaultFlash = findViewById(R.id.defaultModeToggle)
        switchDiscoFlash = findViewById(R.id.discoFlashToggle)
        switchSosFlash = findViewById(R.id.sosModeFlashToggle)

        switchSmartMode = findViewById(R.id.smartToggle)
        doubleClapMode = findViewById(R.id.doubleModeToggle)
        singleClapMode = findViewById(R.id.singleModeToggle)

        themeToggleMain = findViewById(R.id.themeToggleMain)
        // State is restored before the listener below is attached; attaching it first would make
        // the restore itself raise the theme-changed flag and rewrite the preference.
        themeToggleMain.isChecked = MyPreferences.getLightThemeValue()
        // Checked means light theme. Each change raises PrefrencesDatabase.isthemechanged and
        // saves the new value. It then calls ApplicationClass.setDayMode when checked and
        // setNightMode otherwise.
        themeToggleMain.setOnCheckedChangeListener { buttonView, isChecked ->
            PrefrencesDatabase.isthemechanged = true
            MyPreferences.addLightThemeValue(isChecked)

            Log.e("SettingsActivity ", "onCheckedChanged : 126 ", )
            if (isChecked) {
                Log.e("SettingsActivity ", "onCheckedChanged : 128 ", )
                ApplicationClass.setDayMode()


            } else {
                Log.e("SettingsActivity ", "onCheckedChanged : 133 ", )
                ApplicationClass.setNightMode()
            }
        }

        // Opens ThemeActivity and finishes this screen, so backing out of the theme screen does
        // not return here.
        themell.setOnClickListener {
            FirebaseEvents.postEvents(this, "Settings_Theme_Click")
            startActivity(Intent(this, ThemeActivity::class.java))
            finish()
        }


        //flash mode
        val mode = MyPreferences.getFlashMode()
        // Only "sos" and "disco" select those patterns; any other stored value shows the default
        // flash pattern checked.
        if (mode == "sos") {
            switchSosFlash.isChecked = true
            switchDefaultFlash.isChecked = false
            switchDiscoFlash.isChecked = false
        } else if (mode == "disco") {
            switchSosFlash.isChecked = false
            switchDefaultFlash.isChecked = false
            switchDiscoFlash.isChecked = true
        } else {
            switchSosFlash.isChecked = false
            switchDefaultFlash.isChecked = true
            switchDiscoFlash.isChecked = false
        }

        val clapMode = MyPreferences.getModeValue()
        // Unlike the flash group there is no fallback: a value other than "single" or "double"
        // leaves both clap toggles as the layout declares them.
        if (clapMode == "single") {
            singleClapMode.isChecked = true
            doubleClapMode.isChecked = false
        } else if (clapMode == "double") {
            singleClapMode.isChecked = false
            doubleClapMode.isChecked = true
        }

        //default modes
        val vibrate = MyPreferences.getVibrationMode()
        // Same mapping as the flash group; for example, a stored "heartbeat" checks only the
        // heartbeat toggle, and any unrecognised value checks the default toggle.
        when (vibrate) {
            "ticktock" -> {
                switchTicktockVibration.isChecked = true
                switchStrongVibration.isChecked = false
                switchHeartbeatVibration.isChecked = false
                switchDefaultVibration.isChecked = false

            }

            "heartbeat" -> {
                switchTicktockVibration.isChecked = false
                switchStrongVibration.isChecked = false
                switchHeartbeatVibration.isChecked = true
                switchDefaultVibration.isChecked = false

            }

            "strong" -> {
                switchTicktockVibration.isChecked = false
                switchStrongVibration.isChecked = true
                switchHeartbeatVibration.isChecked = false
                switchDefaultVibration.isChecked = false

            }

            else -> {
                switchTicktockVibration.isChecked = false
                switchStrongVibration.isChecked = false
                switchHeartbeatVibration.isChecked = false
                switchDefaultVibration.isChecked = true

            }
        }

        //toggle values
        flashOnOff.isChecked = MyPreferences.getFlashValue()
        // These plain boolean preferences are also copied onto their switches ahead of listener
        // registration, so no value is written back during setup.
        vibrationOnOff.isChecked = MyPreferences.getVibrationValue()
        switchSmartMode.isChecked = MyPreferences.getSavingValue()


        //flash vibration linear Layout listeners
        flashSettinsLl.setOnClickListener {
            // Setting isChecked in code still fires flashOnOff's check-change listener, so a row
            // tap saves the flag and updates the alpha just as a tap on the switch would.
            flashOnOff.isChecked = !flashOnOff.isChecked
        }

        vibrationSettingLl.setOnClickListener {
            vibrationOnOff.isChecked = !vibrationOnOff.isChecked
        }


        // Writes the saving flag on every change, both on and off.
        switchSmartMode.setOnCheckedChangeListener { buttonView, isChecked ->
            MyPreferences.addSavingValue(isChecked)
        }

        // Turning flash on saves true and shows the pattern block at full opacity; turning it off
        // saves false and dims the block to 0.34.
        flashOnOff.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MyPreferences.addFlashValue(true)
                flashSetll.alpha = 1.0f
            } else {
                MyPreferences.addFlashValue(false)
                flashSetll.alpha = 0.34f
            }
        }


        // Mirrors the flash listener for vibration, moving vibSetll alpha between 1.0 and 0.34.
        vibrationOnOff.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                MyPreferences.addVibrationValue(true)

                vibSetll.alpha = 1.0f

            } else {
                MyPreferences.addVibrationValue(false)
                vibSetll.alpha = 0.34f

            }
        }





        // A ToggleButton flips itself before its click listener runs. Tapping an already checked
        // single toggle therefore unchecks it first, and this handler re-checks it, keeping a clap
        // mode selected.
        singleClapMode.setOnClickListener {
            singleClapMode.isChecked = true
            doubleClapMode.isChecked = false
        }

        doubleClapMode.setOnClickListener {
            singleClapMode.isChecked = false
            doubleClapMode.isChecked = true
        }

        // The vibration and flash click handlers below follow the same pattern: the tapped toggle
        // ends checked and its siblings are cleared. For example, tapping strong while heartbeat
        // is set first checks strong, whose check listener saves "strong". This handler then
        // clears heartbeat, and heartbeat's listener ignores the false state.
        switchStrongVibration.setOnClickListener {
            switchTicktockVibration.isChecked = false
            switchStrongVibration.isChecked = true
            switchHeartbeatVibration.isChecked = false
            switchDefaultVibration.isChecked = false

        }

        switchHeartbeatVibration.setOnClickListener {
            switchTicktockVibration.isChecked = false
            switchStrongVibration.isChecked = false
            switchHeartbeatVibration.isChecked = true
            switchDefaultVibration.isChecked = false

        }

        switchTicktockVibration.setOnClickListener {
            switchTicktockVibration.isChecked = true
            switchStrongVibration.isChecked = false
            switchHeartbeatVibration.isChecked = false
            switchDefaultVibration.isChecked = false

        }

        switchDefaultVibration.setOnClickListener {
            switchTicktockVibration.isChecked = false
            switchStrongVibration.isChecked = false
            switchHeartbeatVibration.isChecked = false
            switchDefaultVibration.isChecked = true

        }

        switchDefaultFlash.setOnClickListener {
            switchSosFlash.isChecked = false
            switchDefaultFlash.isChecked = true
            switchDiscoFlash.isChecked = false
        }

        switchDiscoFlash.setOnClickListener {
            switchSosFlash.isChecked = false
            switchDefaultFlash.isChecked = false
            switchDiscoFlash.isChecked = true
        }

        switchSosFlash.setOnClickListener {
            switchSosFlash.isChecked = true
            switchDefaultFlash.isChecked = false
            switchDiscoFlash.isChecked = false
        }

        // Saves only on becoming checked, so clearing the sibling in a click handler never
        // overwrites the saved mode.
        singleClapMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MyPreferences.addModeValue("single")
            }
        }


        doubleClapMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MyPreferences.addModeValue("double")
            }
        }



        // Each pattern listener writes its own string. These strings must match the ones compared
        // when state is restored above; otherwise a saved choice comes back as the default.
        switchDefaultVibration.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MyPreferences.addVibrationMode("default")
            }
        }

        switchHeartbeatVibration.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MyPreferences.addVibrationMode("heartbeat")
            }
        }

        switchStrongVibration.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MyPreferences.addVibrationMode("strong")
            }
        }

        switchTicktockVibration.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MyPreferences.addVibrationMode("ticktock")
            }
        }

        //flash mode modes
        switchDefaultFlash.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MyPreferences.addFlashMode("default")
            }
        }

        switchDiscoFlash.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MyPreferences.addFlashMode("disco")
            }
        }

        switchSosFlash.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MyPreferences.addFlashMode("sos")
            }
        }

        // Opens the language screen on top of this one without finishing it, unlike the theme row.
        languagell.setOnClickListener {
            startActivity(Intent(this, LanguagesActivity::class.java))
        }

        // Routes the on-screen back arrow through the normal back handling.
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        Log.e("lifecycleActt", "onResume: Settings:")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("lifecycleActt", "onDestroy: Settings:")
        // Releases the ad if one was delivered; when loading never completed, nativeAd is null and
        // nothing happens.
        nativeAd?.destroy()
    }

    /**
     * Opens the developer's store page in a viewer. Any exception, such as no app able to handle
     * the link, is caught and ignored, so the screen stays as it is.
     */
    private fun moreapps() {
        try {
            val myWebLink = Intent(Intent.ACTION_VIEW)
            myWebLink.data =
                Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Dev+House")
            startActivity(myWebLink)
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a store link from this app's packageName and shares it through a system chooser, with
     * the app name as subject. Failures are printed and otherwise ignored.
     */
    private fun shareThisApp() {
        try {
            val url = "https://play.google.com/store/apps/details?id=" + packageName
            val subject = resources.getString(R.string.app_name)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(shareIntent, "Share Using"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows ExitDialog through the support fragment manager under the tag "exitDialog".
     */
    private fun exit() {
        ExitDialog().show(supportFragmentManager, "exitDialog")
    }

    /**
     * Follows the same steps as moreapps for the privacy policy page: a view intent, with any
     * exception caught and ignored.
     */
    private fun privacyPolicy() {
        try {
            val myWebLink = Intent(Intent.ACTION_VIEW)
            myWebLink.data =
                Uri.parse("https://privacy-policy.example/privacy-policy.html")
            startActivity(myWebLink)
        } catch (e: Exception) {
        }
    }


    private fun disableFlashModes() {
    }
}
