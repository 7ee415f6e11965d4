/*
 * Gates entry to DashboardActivity on microphone access, and on Android 13 and later also on
 * permission to post notifications. onCreate wires the two cards, the two toggles and the go
 * button so that every request goes through requestPermissions, which asks for one or both
 * permissions under a single request code. The system's reply arrives in
 * onRequestPermissionsResult, which shows a toast for each denial and then calls updateToggles.
 * updateToggles is the only place that sets the toggles from the real grant state. It runs on
 * resume, after each result and before the go button decides, so the go check sees actual grants
 * rather than the user's taps.
 */
package com.galnero.myphone.clap.findphone.byclap.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.ads.AdsConfig
import com.galnero.myphone.clap.findphone.byclap.utils.FirebaseEvents
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

class PermissionsActivity : AppCompatActivity() {


    companion object {
        const val REQUEST_CODE_PERMISSIONS = 1
    }

    private lateinit var audioPermissionToggle: ToggleButton
    private lateinit var notificationPermissionToggle: ToggleButton
    private lateinit var audioCardView: CardView
    private lateinit var notiCardView: CardView
    private lateinit var goBtn: TextView
    /**
     * Set on each denial: true when the system no longer offers a rationale for that permission,
     * false when it does.
     */
    private var deniedPermanently = false
    /**
     * Kept so onDestroy can release the loaded ad.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Loading is asynchronous: the template view stays empty until the forNativeAd callback
     * delivers an ad. If no ad arrives, nothing here hides the view.
     */
    fun nativeAdLoadShow() {
        val adUnitId = getString(R.string.nativeAd_permission)
        val columnView = findViewById<TemplateView>(R.id.native_ad)
        val adLoader = AdLoader.Builder(this, adUnitId)
            .forNativeAd { nativeAd ->
                this.nativeAd = nativeAd
                columnView.setStyles(NativeTemplateStyle.Builder().build())
                columnView.setNativeAd(nativeAd)

            }.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions)
        Log.e("PermissionsActivity ", "onCreate : 56 " )
        audioPermissionToggle = findViewById(R.id.switchAudio)
        notificationPermissionToggle = findViewById(R.id.switchNotification)
        audioCardView = findViewById(R.id.cardView_audio_permission)
        notiCardView = findViewById(R.id.cardView_notification_permission)
        goBtn = findViewById(R.id.goBtn)

        // When AdsConfig.native_permission is false, no ad is requested and the template is
        // removed from the layout.
        if (AdsConfig.native_permission) {
            nativeAdLoadShow()
        } else {
            findViewById<TemplateView>(R.id.native_ad).visibility = View.GONE
        }
        // The notification card is shown only where POST_NOTIFICATIONS is a runtime permission,
        // which is Android 13 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notiCardView.visibility = View.VISIBLE
        } else {
            notiCardView.visibility = View.GONE

        }
        // Defaults to false when the extra is absent. It is forwarded unchanged to
        // DashboardActivity.
        val customSelected = intent.getBooleanExtra("customSelected",false)

        notiCardView.setOnClickListener {
            requestPermissions()

        }

        audioCardView.setOnClickListener {
            requestPermissions()
        }

        goBtn.setOnClickListener {
            FirebaseEvents.postEvents(this, "Permission_Complete")
            // Refreshes the toggles from the real grants first, so a toggle the user checked but
            // the system never granted still blocks navigation.
            updateToggles()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!audioPermissionToggle.isChecked || !notificationPermissionToggle.isChecked) {
                    Toast.makeText(this, "You need to allow these permissions first!", Toast.LENGTH_LONG).show()

                } else {
                    startActivity(Intent(this, DashboardActivity::class.java).putExtra("customSelected",customSelected))
                    finish()
                }
            } else {
                if (!audioPermissionToggle.isChecked) {
                    Toast.makeText(this, "You need to allow this permission first!", Toast.LENGTH_LONG).show()

                } else {
                    startActivity(Intent(this, DashboardActivity::class.java).putExtra("customSelected",customSelected))
                    finish()
                }
            }
        }
        // Both listeners react only to becoming checked, and they also fire when updateToggles
        // sets isChecked. So a toggle that flips to checked during a refresh triggers another
        // permission request.
        audioPermissionToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestPermissions()
            }
        }
        notificationPermissionToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestPermissions()
            }
        }


    }

    private fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asks for both permissions together, whichever card or toggle started the request.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE_PERMISSIONS)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE_PERMISSIONS)
        }
    }

    private fun updateToggles() {
        val audioPermission = Manifest.permission.RECORD_AUDIO
        val audioGranted = ContextCompat.checkSelfPermission(this, audioPermission)

        audioPermissionToggle.isChecked = (audioGranted == PackageManager.PERMISSION_GRANTED)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationPermission = Manifest.permission.POST_NOTIFICATIONS
            val notificationGranted = ContextCompat.checkSelfPermission(this, notificationPermission)
            notificationPermissionToggle.isChecked = (notificationGranted == PackageManager.PERMISSION_GRANTED)
        } else {
            // Before Android 13 there is no runtime grant to check, so the toggle is forced on and
            // never blocks the go button.
            notificationPermissionToggle.isChecked = true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // permissions and grantResults are parallel arrays. If the request was interrupted
            // they come back empty, the loop does nothing, and the toggles are still refreshed
            // below.
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // A false rationale after a denial is treated as "don't ask again", so the
                    // user is sent to settings. If both permissions are denied, two toasts are
                    // shown.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        deniedPermanently = false
                        Toast.makeText(this, "App won't work without these permissions.", Toast.LENGTH_SHORT).show()
                    } else {
                        deniedPermanently = true
                        Toast.makeText(this, "You need to allow permissions from settings.", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        updateToggles()
    }

    override fun onResume() {
        super.onResume()

        // Re-reads the grants whenever the screen returns, for example after the user changes them
        // in system settings.
        updateToggles()

    }

    override fun onDestroy() {
        nativeAd?.destroy()
        super.onDestroy()
    }
}
