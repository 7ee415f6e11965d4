/*
 * Splash screen that applies the saved locale, shows the app version and counts launches in shared
 * preferences to decide where Continue leads. The count read in onCreate is the value from before
 * this launch's increment, so the first launch sees 0. Continue opens DashboardActivity only when
 * the stored language flag is true and the language screen is not due this session. Otherwise it
 * opens LanguagesActivity with fromMain false and gotoMain set to the scheduled-reshow result.
 */
package com.galnero.myphone.clap.findphone.byclap.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galnero.myphone.clap.findphone.byclap.BuildConfig
import com.galnero.myphone.clap.findphone.byclap.MyPreferences
import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.utils.ConstantsSP
import com.galnero.myphone.clap.findphone.byclap.utils.FirebaseEvents

class SplashActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // Runs before setContentView, so any locale change it makes applies to the views inflated
       // next.
       MyPreferences.setLocale(MyPreferences.getLangValue(this),this)
        setContentView(R.layout.activity_splash)
        Log.e("lifecycleActt", "onCreate: Splash"+"" )

        // Lets the layout draw behind the status bar, which the transparent color below then
        // reveals.
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        Log.d("oncreate123", "splash")

        val tvVersion = findViewById<TextView>(R.id.tvVersion)
        tvVersion.text = getString(R.string.version, BuildConfig.VERSION_NAME)


        // Reads 0 when the key has never been written.
        val sessionNo= getintFromPref(this, ConstantsSP.prefskeyclap, ConstantsSP.prefs_sessionno)

        // apply() writes asynchronously. onCreate also runs again when the activity is recreated,
        // for example on rotation, so the count is bumped again.
        setintInPref(this, ConstantsSP.prefskeyclap, ConstantsSP.prefs_sessionno, sessionNo+1)
        // For example, sessionNo 0 gives false, 3 gives true, 4 gives false and 6 gives true.
        val showlang = checkshowlang(sessionNo, (sessionNo%3))

        findViewById<TextView>(R.id.tvContinue).setOnClickListener {
            FirebaseEvents.postEvents(this, "Splash_Two_Complete")
            // If the language flag is not true, the language screen opens even when showlang is
            // false, with gotoMain false.
            if (MyPreferences.getLanguageValue()==true && showlang==false) {
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            } else {
                    startActivity(
                        Intent(this, LanguagesActivity::class.java).putExtra(
                            "fromMain",
                            false
                        ).putExtra("gotoMain",showlang)
                    )
                finish()
            }
        }
    }
    private fun getintFromPref(context: Context, sharedPref:String, constantName: String):Int{
        val appPrefrences  =
            context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE)

        return  appPrefrences.getInt(constantName,0)

    }
    private fun setintInPref(context: Context, sharedPref:String, constantName: String, value:Int){
        val appPrefrences  =
            context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = appPrefrences.edit()
        editor.putInt(constantName, value)
        editor.apply()
    }
    override fun onResume() {
        super.onResume()
        Log.e("lifecycleActt", "onResume: Splash" )
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("lifecycleActt", "onDestroy: Splash" )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    // Language screen is shown on every third session, never on the first
    private fun checkshowlang(sessionNo: Int, sessionRemainder: Int): Boolean {
        // The initial true is always overwritten by one of the branches below.
        var checklang = true
        if (sessionNo == 0) {
            checklang = false
        } else {

            if (sessionRemainder == 0) {
                checklang = true
            } else {
                checklang = false
            }
        }
        return checklang
    }


}
