/*
 * Lets the user pick one of eight app languages, highlight the chosen row and save its code to
 * MyPreferences, then open the dashboard or the intro screen. onCreate applies the stored theme,
 * inflates the layout, starts a native ad load and reads two intent flags. It fills bgList before
 * the stored language is highlighted. Row taps and initialBg both reset every row in bgList before
 * marking one, and a tap also sets lang. applyLang posts analytics events and routes on the two
 * flags; the loaded ad is kept so onDestroy can release it.
 */
package com.galnero.myphone.clap.findphone.byclap.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.galnero.myphone.clap.findphone.byclap.MyPreferences
import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.databinding.ActivityLanguagesBinding
import com.galnero.myphone.clap.findphone.byclap.utils.FirebaseEvents
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

class LanguagesActivity : AppCompatActivity() {

    lateinit var binding: ActivityLanguagesBinding
    /**
     * Defaults to true when the intent has no extra; it decides both where saving goes and how the
     * back press behaves.
     */
    var fromMain = true
    var gotoMain = false

    /**
     * Set only when an ad arrives in the forNativeAd callback, so it stays null if nothing loads.
     */
    private var nativeAd: NativeAd? = null

    fun nativeAdLoadShow() {

        val nativeAdView = findViewById<TemplateView>(R.id.native_ad)
        val nativeAdId = getString(R.string.nativeAd_Lang)

        val builder: AdLoader.Builder = AdLoader.Builder(this, nativeAdId)
            .forNativeAd {

                val styles =
                    NativeTemplateStyle.Builder().build()

                nativeAd = it

                nativeAdView.setStyles(styles);
                nativeAdView.setNativeAd(it)
            }

        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate so the activity is created in the chosen mode: a true light
        // value gives MODE_NIGHT_NO, false gives MODE_NIGHT_YES.
        val mode = if (MyPreferences.getLightThemeValue()) AppCompatDelegate.MODE_NIGHT_NO
        else AppCompatDelegate.MODE_NIGHT_YES
        AppCompatDelegate.setDefaultNightMode(mode)

        super.onCreate(savedInstanceState)
        binding = ActivityLanguagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Log.d("oncreate123", "languages")
        nativeAdLoadShow()

        fromMain = intent.getBooleanExtra("fromMain", true)
        gotoMain = intent.getBooleanExtra("gotoMain", false)

        val saveBtn: ImageView = findViewById(R.id.saveBtn)
        saveBtn.setOnClickListener {
            applyLang()
        }
        // Show the save button after a delay
        Handler(Looper.getMainLooper()).postDelayed({
            saveBtn.visibility = View.VISIBLE
        }, 3500)


        // The list must hold every row before any highlight runs, because taps and initialBg clear
        // only the rows listed here.
        bgList.add(binding.eng)
        bgList.add(binding.esp)
        bgList.add(binding.port)
        bgList.add(binding.hindi)
        bgList.add(binding.french)
        bgList.add(binding.turkish)
        bgList.add(binding.korean)
        bgList.add(binding.arabic)

        // These codes are what gets saved, and they also form event names, for example
        // "Language_Selected_es".
        setupClickListener(binding.eng, "en")
        setupClickListener(binding.esp, "es")
        setupClickListener(binding.port, "pt")
        setupClickListener(binding.hindi, "hi")
        setupClickListener(binding.french, "fr")
        setupClickListener(binding.turkish, "tr")
        setupClickListener(binding.korean, "ko")
        setupClickListener(binding.arabic, "ar")

        val backBtn: ImageView = findViewById(R.id.doneTick)

        backBtn.setOnClickListener {
            onBackPressed()
        }


        // Any stored code not listed here highlights English; lang starts as the stored code (none
        // gives "en"), so saving without tapping a row keeps it.
        lang = MyPreferences.getLangValue(this)
        when (lang){
            "en" -> initialBg(binding.eng)
            "es" -> initialBg(binding.esp)
            "hi" -> initialBg(binding.hindi)
            "pt" -> initialBg(binding.port)
            "fr" -> initialBg(binding.french)
            "ko" -> initialBg(binding.korean)
            "tr" -> initialBg(binding.turkish)
            "ar" -> initialBg(binding.arabic)
            else -> initialBg(binding.eng)
        }


    }

    /**
     * Loaded from preferences in onCreate, then set by the tapped row.
     */
    private var lang = "en"

    private val bgList = mutableListOf<LinearLayout>()
    /**
     * Tapping the Spanish row sets all eight rows to rect_unslctd, marks that row rect_slcted and
     * sets lang to "es". Nothing is stored until the save button is tapped.
     */
    private fun setupClickListener(buttonroot: LinearLayout, name: String) {
        buttonroot.setOnClickListener {

            bgList.forEach {
                it.setBackgroundResource(R.drawable.rect_unslctd)
            }
            buttonroot.setBackgroundResource(R.drawable.rect_slcted)

            lang = name

        }
    }

    /**
     * Gives the same highlight as a tap but leaves lang unchanged.
     */
    private fun initialBg(buttonroot: LinearLayout) {
        bgList.forEach {
            it.setBackgroundResource(R.drawable.rect_unslctd)
        }
        buttonroot.setBackgroundResource(R.drawable.rect_slcted)
    }

    private fun applyLang() {
        FirebaseEvents.postEvents(this@LanguagesActivity, "Language_Complete")
        FirebaseEvents.postEvents(this@LanguagesActivity, "Language_Selected_$lang")
        // Both branches store the same values; only the next screen differs. Either flag being
        // true opens DashboardActivity, otherwise IntroActivity. finish removes this screen from
        // the back stack.
        if (fromMain || gotoMain) {
            MyPreferences.addLangValue(lang, this)
            MyPreferences.addLanguageValue(true)
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            MyPreferences.addLangValue(lang, this)
            MyPreferences.addLanguageValue(true)
            val intent = Intent(this, IntroActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onBackPressed() {
        // A fromMain of true goes back normally; false also closes the other activities in this
        // task through finishAffinity.
        if (fromMain) {
            super.onBackPressed()
        } else {
            finish()
            finishAffinity()
        }
    }

    override fun onDestroy() {
        // Frees the ad kept from the load callback; the null check skips this when no ad arrived.
        nativeAd?.destroy()
        super.onDestroy()
    }


}
