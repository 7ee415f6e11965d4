/*
 * Shows a screen where the user chooses a light or dark look for the app and saves that choice
 * through MyPreferences. onCreate finds the views and reads the stored flag. It then sets the
 * three toggles and paints the screen with dayMode or nightMode. Last, it loads a collapsible
 * banner and wires the click handlers. Each handler that applies a theme posts an analytics event,
 * raises PrefrencesDatabase.isthemechanged, saves the flag, syncs the toggles and repaints.
 * dayMode and nightMode also record which look is showing in daytheme, and the default card reads
 * that value.
 */
package com.galnero.myphone.clap.findphone.byclap.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.galnero.myphone.clap.findphone.byclap.MyPreferences
import com.galnero.myphone.clap.findphone.byclap.PrefrencesDatabase
import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.ads.AdsManagerClass
import com.galnero.myphone.clap.findphone.byclap.utils.FirebaseEvents

class ThemeActivity : AppCompatActivity() {

    private lateinit var themeToggleLight:ToggleButton
    private lateinit var themeToggleDark : ToggleButton
    private lateinit var switchDefault:ToggleButton
    private lateinit var lightll:LinearLayout
    private lateinit var darkll: LinearLayout
    private lateinit var cardview_default: CardView
    private lateinit var parentL:ConstraintLayout
    private lateinit var toolbarTv:TextView
    private lateinit var tv1:TextView
    private lateinit var tv2:TextView
    private lateinit var tv3:TextView
    private  lateinit var backBtn:ImageView
    /**
     * Tracks which of dayMode or nightMode ran last, so the default card can tell whether the
     * light look is already showing.
     */
    private var daytheme = true
    /**
     * Holds only the value read in onCreate, because the click handlers save straight to
     * MyPreferences without updating this field.
     */
    private var isLightTheme : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_theme)

        themeToggleLight = findViewById(R.id.lightthemeSwitch)
        themeToggleDark = findViewById(R.id.darkThemeSwitch)
        switchDefault = findViewById(R.id.switchDefault)
        lightll = findViewById(R.id.lightll)
        darkll = findViewById(R.id.darkll)
        cardview_default = findViewById(R.id.cardview_default)
        parentL = findViewById(R.id.parentL)
        toolbarTv = findViewById(R.id.toolbarTv)
        tv1 = findViewById(R.id.tv1)
        tv2 = findViewById(R.id.tv2)
        tv3 = findViewById(R.id.tv3)
       backBtn = findViewById(R.id.backBtn)

        // Taps on the toggles themselves are ignored, so they change only through the row and card
        // listeners below and stay in step with the saved flag.
        themeToggleDark.isClickable = false
        themeToggleLight.isClickable = false
        switchDefault.isClickable = false


        // A stored true checks the light and default toggles and paints day colours. A stored
        // false checks only the dark toggle and paints night colours.
        isLightTheme = MyPreferences.getLightThemeValue();
        if (isLightTheme) {
            themeToggleDark.isChecked = false
            themeToggleLight.isChecked = true
            switchDefault.isChecked = true
            dayMode()
        } else {
            themeToggleDark.isChecked = true
            themeToggleLight.isChecked = false
            switchDefault.isChecked = false
            nightMode()
        }

        val bannerCollapsable = findViewById<FrameLayout>(R.id.bannerContainer)
        val collapseBannerAdId = this.getString(R.string.collapsable_banner_all)
        AdsManagerClass.loadCollapsibleBannerAd(this,bannerCollapsable ,collapseBannerAdId)


        lightll.setOnClickListener {
            FirebaseEvents.postEvents(this,"Theme_Light_Applied")
            // Saving true here means the next onCreate opens in day mode with the light and
            // default toggles checked.
            PrefrencesDatabase.isthemechanged = true
            MyPreferences.addLightThemeValue(true)
            themeToggleLight.isChecked = true
            themeToggleDark.isChecked = false
            switchDefault.isChecked = true
           dayMode()
        }


        // Mirrors the light row with false, which leaves both the light and default toggles
        // unchecked.
        darkll.setOnClickListener {
            FirebaseEvents.postEvents(this,"Theme_Dark_Applied")
            PrefrencesDatabase.isthemechanged = true
            MyPreferences.addLightThemeValue(false)
            themeToggleLight.isChecked = false
            themeToggleDark.isChecked = true
            switchDefault.isChecked = false
            nightMode()

        }

        cardview_default.setOnClickListener {
            // The default theme is the same as the light theme. If daytheme is already true, only
            // a toast appears and nothing is saved or logged. After a tap on the dark row,
            // daytheme is false, so this tap applies the light look.
            if(daytheme){
                Toast.makeText(this, "Default theme already applied!", Toast.LENGTH_SHORT).show()
            }else{
                FirebaseEvents.postEvents(this,"Theme_Default_Applied")
                PrefrencesDatabase.isthemechanged = true
                MyPreferences.addLightThemeValue(true)
                themeToggleLight.isChecked = true
                themeToggleDark.isChecked = false
                switchDefault.isChecked= true
                dayMode()
            }
        }


         backBtn.setOnClickListener{
             onBackPressed()
         }

    }
    /**
     * Repaints the background, the three labels, the toolbar title, the card and the back icon.
     * Setting daytheme at the end keeps the default card's check in step with what is on screen.
     */
    private fun dayMode(){
        parentL.setBackgroundColor(Color.parseColor("#F5F4F4"))
        tv1.setTextColor(Color.parseColor("#1F1F1F"))
        tv2.setTextColor(Color.parseColor("#1F1F1F"))
        tv3.setTextColor(Color.parseColor("#1F1F1F"))
        toolbarTv.setTextColor(Color.parseColor("#1F1F1F"))

        cardview_default.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
        backBtn.setImageResource(R.drawable.back_ic3)

        daytheme = true
    }

    private fun nightMode(){
        parentL.setBackgroundColor(Color.parseColor("#1e1e1e"))
        tv1.setTextColor(Color.parseColor("#FFFFFF"))
        tv2.setTextColor(Color.parseColor("#FFFFFF"))
        tv3.setTextColor(Color.parseColor("#FFFFFF"))
        toolbarTv.setTextColor(Color.parseColor("#FFFFFF"))

        cardview_default.setCardBackgroundColor(Color.parseColor("#383838"))
        backBtn.setImageResource(R.drawable.back_ic2)

        daytheme=false
    }

    /**
     * Instead of returning to the previous screen, this opens a new SettingsActivity and then
     * finishes this one. The back icon routes through here too.
     */
    override fun onBackPressed() {

        startActivity(Intent(this, SettingsActivity::class.java))
        finish() }

}
