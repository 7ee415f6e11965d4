/*
 * The dashboard screen switches the phone finder service (PhoneFinderServices) on and off, shows
 * which alert sound is selected, and hosts a side drawer with language, rating, more-apps,
 * privacy, share and exit entries. onCreate first applies the saved language. It then restores the
 * on/off look from MyPreferences' check value, wires the click listeners and asks for the
 * notification permission. Last, it registers a local "STOP_SERVICE" receiver that returns the
 * button and icon to the inactive look. The start button passes through permission checks and an
 * explanation dialog before performstartBtnclick flips the stored flag and sends a start or kill
 * action to the service. If the activity is destroyed outside a configuration change and without
 * the theme flag set, the whole process ends.
 */
package com.galnero.myphone.clap.findphone.byclap.activities

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.galnero.myphone.clap.findphone.byclap.BuildConfig
import com.galnero.myphone.clap.findphone.byclap.MyPreferences
import com.galnero.myphone.clap.findphone.byclap.PhoneFinderServices
import com.galnero.myphone.clap.findphone.byclap.PreferredSoundsActivity
import com.galnero.myphone.clap.findphone.byclap.PrefrencesDatabase
import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.ads.AdsManagerClass
import com.galnero.myphone.clap.findphone.byclap.ads.LoadListener
import com.galnero.myphone.clap.findphone.byclap.databinding.ActivateDialogBinding
import com.galnero.myphone.clap.findphone.byclap.databinding.DialogNotificationPermissionsBinding
import com.galnero.myphone.clap.findphone.byclap.dialogs.ExitDialog
import com.galnero.myphone.clap.findphone.byclap.utils.FirebaseEvents
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

import kotlin.system.exitProcess

class DashboardActivity : AppCompatActivity() {
    lateinit var startBtn: TextView
    /**
     * Shared by showPermissionRequiredDialog and activatedDialog. Each call replaces the
     * reference, so only the most recently built dialog is reachable through this field.
     */
    private lateinit var dialog: Dialog

    lateinit var soundsll: LinearLayout
    lateinit var themell: LinearLayout
    lateinit var selectedImg: ImageView
    lateinit var selectedSound: TextView
    private lateinit var settingsll: LinearLayout
    /**
     * Mirrors MyPreferences' saving value. onCreate sets its state before attaching the listener,
     * and every later toggle is written back at once.
     */
    private lateinit var switchSmartMode: ToggleButton
    private lateinit var ratell: LinearLayout
    private lateinit var moreapps: LinearLayout
    private lateinit var privacypolicy: LinearLayout
    private lateinit var exitll: LinearLayout
    private lateinit var shareLl: LinearLayout
    private lateinit var menuBtn: ImageView
    private lateinit var langll: LinearLayout
    private lateinit var tvVersion: TextView
    private lateinit var dialogBinding: DialogNotificationPermissionsBinding
    private lateinit var activeDialogBinding: ActivateDialogBinding

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var activatedAnim: LottieAnimationView
    /**
     * Set by the ad callback in showNative and destroyed in onDestroy. It stays null until an ad
     * has actually been delivered.
     */
    var nativeAd: NativeAd? = null
    private var permission: Boolean = false

    val recordAudioPermission: String = Manifest.permission.RECORD_AUDIO
    val postNotification: String = Manifest.permission.POST_NOTIFICATIONS

    /**
     * Request codes that tell permission callbacks apart. REQUEST_CODE is the microphone-only
     * request made at or below S_V2. PERMISSION_REQUEST_CODE is the combined notification and
     * microphone request. PERMISSION_NOTIFICATION_CODE is the startup notification request, which
     * onRequestPermissionsResult does not handle.
     */
    val REQUEST_CODE = 123
    val PERMISSION_REQUEST_CODE = 112
    val PERMISSION_NOTIFICATION_CODE = 120

    var disabletext: String = ""

    /**
     * Runs only above S_V2, that is on API 33 and later, where POST_NOTIFICATIONS is a runtime
     * permission; on older levels it does nothing. Its result arrives with
     * PERMISSION_NOTIFICATION_CODE, so a denial here never opens the settings alert. Any exception
     * is swallowed.
     */
    fun requestNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_NOTIFICATION_CODE
                )
            }
        } catch (e: Exception) {;}
    }

    /**
     * Asks for both permissions in one system prompt on API levels above S_V2. The answer reaches
     * onRequestPermissionsResult under PERMISSION_REQUEST_CODE, which decides whether to show
     * alertDialog.
     */
    fun requestNotificationAudioPermission() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS,
                        Manifest.permission.RECORD_AUDIO
                    ),
                    PERMISSION_REQUEST_CODE
                )
            }
        } catch (e: Exception) {;}
    }

    /**
     * Shown when a handled permission request ends without the needed grants. It cannot be
     * cancelled, so the user must choose a button. The positive button opens this app's system
     * details page, where permissions can be granted by hand.
     */
    private fun alertDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.permissionsalerttitle))
        builder.setMessage(getString(R.string.permissionsalertdesc2))

        builder.setPositiveButton(getString(R.string.alertbtnpositive)) { dialog, which ->
            // Redirect user to app's settings page
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package:" scheme plus this app's package name points the settings screen at
            // this app rather than at a generic list.
            intent.data = Uri.parse("package:" + packageName)
            startActivity(intent)
        }

        builder.setNegativeButton(
            getString(R.string.alertbtnnegative)
        ) { dialog, which ->
            // Dismiss the dialog
            dialog.dismiss()
        }

        val dialog: AlertDialog = builder.create()

        // AlertDialog buttons can only be fetched once the dialog is shown, so their text is
        // colored black inside the show listener rather than right after create.
        dialog.setOnShowListener {
            val positiveButton: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val negativeButton: Button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)

            positiveButton.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            negativeButton.setTextColor(ContextCompat.getColor(this, android.R.color.black))
        }

        dialog.setCancelable(false)

        dialog.show()
    }

    /**
     * Loads a native ad using the unit id from resources. When one arrives, it is kept in nativeAd
     * for later destruction. It is bound to the TemplateView only if the current layout contains
     * R.id.native_ad; if the view is absent, the safe calls skip binding but the ad is still
     * stored.
     */
    fun showNative() {
        val adId = getString(R.string.nativeAdId)
        val templateView: TemplateView? = findViewById(R.id.native_ad)
        val builder: AdLoader.Builder = AdLoader.Builder(this, adId)
            .forNativeAd { nativeAd ->
                this.nativeAd = nativeAd
                val styles: NativeTemplateStyle =
                    NativeTemplateStyle.Builder().build()
                templateView?.setStyles(styles)
                templateView?.setNativeAd(nativeAd)
            }
        val adLoader: AdLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so whatever it changes is in place before
        // any layout or string is loaded below.
        MyPreferences.setLocale(MyPreferences.getLangValue(this), this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.drawer_layout)

        Log.e("lifecycleActt", "onCreate: DashBoard:")

        // With the "customSelected" extra set to true, the custom sounds screen is opened on top
        // and the collapsible banner is not loaded. Otherwise the banner fills bannerContainer.
        if (intent.getBooleanExtra("customSelected", false)) {
            startActivity(
                Intent(
                    this,
                    AvailableCustomSoundsActivity::class.java
                )
            )
        } else {
            AdsManagerClass.loadCollapsibleBannerAd(
                this,
                findViewById(R.id.bannerContainer),
                getString(R.string.collapsable_banner_all)
            )
        }

        Log.d("oncreate123", "DashBoard")

        // On every creation of this screen the notification permission is requested. At or below
        // S_V2 the call does nothing.
        requestNotificationPermission()

        startBtn = findViewById(R.id.startBtn)
        themell = findViewById(R.id.themell)
        settingsll = findViewById(R.id.settingsll)
        soundsll = findViewById(R.id.soundsll)
        switchSmartMode = findViewById(R.id.smartToggleMain)
        ratell = findViewById(R.id.rateApp)
        moreapps = findViewById(R.id.moreApps)
        privacypolicy = findViewById(R.id.privacyPolicy)
        exitll = findViewById(R.id.exitApp)
        shareLl = findViewById(R.id.shareApp)
        langll = findViewById(R.id.appLang)
        menuBtn = findViewById(R.id.menuBtn)
        tvVersion = findViewById(R.id.tvVersion)
        activatedAnim = findViewById(R.id.activatedAnim)
        drawerLayout = findViewById(R.id.drawer_layout_id)

        findViewById<ImageView>(R.id.howToBtn).setOnClickListener {
            FirebaseEvents.postEvents(this, "Main_Howto_Click")
            startActivity(
                Intent(
                    this,
                    HowToActivity::class.java
                )
            )
        }

        // The saved state is applied before the listener is attached, so restoring it does not
        // trigger a write back to MyPreferences.
        switchSmartMode.isChecked = MyPreferences.getSavingValue()
        switchSmartMode.setOnCheckedChangeListener { _, isChecked ->
            MyPreferences.addSavingValue(isChecked)
        }

        tvVersion.text = getString(R.string.version, BuildConfig.VERSION_NAME)

        selectedImg = findViewById(R.id.selectedImg)
        selectedSound = findViewById(R.id.selectedSound)
        val soundName = getSelectedSoundText()

        // The button text and icon style follow the stored active flag. The sound label is set the
        // same way in both branches.
        if (MyPreferences.getCheckValue()) {
            startBtn.text = getString(R.string.tap_to_deactivate)
            makeIconColored()
            selectedSound.text = getString(R.string.selectedsoundvalue, soundName)
        } else {
            startBtn.text = getString(R.string.tap_to_nactivate)
            makeIconBW()
            selectedSound.text = getString(R.string.selectedsoundvalue, soundName)
        }

        // Opening the sound picker goes through the interstitial ad helper. Both the loaded and
        // the failed callback start PreferredSoundsActivity with "fromMain" set to true, so
        // navigation proceeds whichever way the ad ends.
        soundsll.setOnClickListener {
            FirebaseEvents.postEvents(this, "Main_Sounds_Click")
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitialMain(
                this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        startActivity(
                            Intent(
                                this@DashboardActivity,
                                PreferredSoundsActivity::class.java
                            ).putExtra(
                                "fromMain", true
                            )
                        )
                    }

                    override fun onAdFailed() {
                        startActivity(
                            Intent(
                                this@DashboardActivity,
                                PreferredSoundsActivity::class.java
                            ).putExtra(
                                "fromMain", true
                            )
                        )
                    }
                })
        }

        settingsll.setOnClickListener {
            FirebaseEvents.postEvents(this, "Main_Settings_Click")
            startActivity(
                Intent(
                    this,
                    SettingsActivity::class.java
                )
            )
        }


        // Permission gate for the finder toggle. Above S_V2 a missing notification permission
        // shows the explanation dialog and stops here. A missing microphone permission also shows
        // it. Only with every needed grant does performstartBtnclick run. For example, on API 34
        // with notifications granted but the microphone denied, the dialog appears. Because the
        // check comes first, turning the finder off also needs the permissions.
        startBtn.setOnClickListener {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        postNotification
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    showPermissionRequiredDialog()
                    return@setOnClickListener
                }
            }
            if (ContextCompat.checkSelfPermission(
                    this, recordAudioPermission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showPermissionRequiredDialog()
            } else {
                performstartBtnclick()
            }
        }

        selectedImg.setOnClickListener {
        }

        // A failure while opening the drawer is ignored, so the tap simply has no effect.
        menuBtn.setOnClickListener {
            try {
                openDrawer()
            } catch (e: Exception) {
                ;
            }
        }

        langll.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    LanguagesActivity::class.java
                )
            )
        }

        ratell.setOnClickListener {
            showRatingDialog()
        }

        moreapps.setOnClickListener {
            moreapps()
        }

        privacypolicy.setOnClickListener {
            privacyPolicy()
        }

        shareLl.setOnClickListener {
            shareThisApp()
        }

        exitll.setOnClickListener {
            exit()
        }


        // Registered last in onCreate and unregistered in onDestroy in both branches. Since this
        // is LocalBroadcastManager, only broadcasts sent inside this app's process reach the
        // receiver.
        val intentFilter = IntentFilter("STOP_SERVICE")
        LocalBroadcastManager.getInstance(this).registerReceiver(stopServiceReceiver, intentFilter)
    }



    /**
     * Property initializers run when the activity object is built, before onCreate, so this
     * receiver already exists when onCreate registers it. On "STOP_SERVICE" it only resets the
     * button text and icon; it does not change MyPreferences' check value itself.
     */
    private val stopServiceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            Log.e("DashboardAct", "stopServiceReceiver: onReceive")
            if (intent.action == "STOP_SERVICE") {
                Log.e("DashboardAct", "stopServiceReceiver: onReceive STOP_SERVICE")
                startBtn.text = getString(R.string.tap_to_nactivate)
                makeIconBW()
            }
        }
    }

    /**
     * Only the combined request and the microphone-only request are evaluated. Each permission
     * name is paired with its grant result by index. Notifications count as required only above
     * S_V2; below that recordAudioNoti stays true. Example: on API 33, microphone granted but
     * notifications denied, the result is false and alertDialog opens. An empty result array
     * leaves both flags false and also opens it. A full grant does not start the service; the user
     * taps the button again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE || requestCode == REQUEST_CODE) {
            var recordAudioGranted = false
            var postNotificationsGranted = false

            for (i in permissions.indices) {
                val permission = permissions[i]
                val grantResult = grantResults[i]

                if (permission == Manifest.permission.RECORD_AUDIO) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        recordAudioGranted = true
                    }
                } else if (permission == Manifest.permission.POST_NOTIFICATIONS) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        postNotificationsGranted = true
                    }
                }
            }
            var recordAudioNoti: Boolean = true
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                recordAudioNoti = postNotificationsGranted
            }
            if (recordAudioGranted && recordAudioNoti) {
                /*
                 * Permissions granted.
                 */
            } else {
                alertDialog()
                /*
                 * Permissions denied.
                 */
            }
        }
    }

    //***********************************Findphone function**************************************************
    fun performstartBtnclick() {
        Log.e("TAGDashACt", "performstartBtnclick: ")
        if (MyPreferences.getCheckValue()) {
            Log.e("TAGDashACt", "performstartBtnclick: if")
            // stop the service
            val serviceIntent1 =
                Intent(applicationContext, PhoneFinderServices::class.java)
            serviceIntent1.action = PhoneFinderServices.KILL_ACTION
            startService(serviceIntent1)
            //   disable phone finder here
            MyPreferences.addCheckValue(false)
            startBtn.text = getString(R.string.tap_to_nactivate)
            makeIconBW()
        } else {
            Log.e("TAGDashACt", "performstartBtnclick: else")
            MyPreferences.addCheckValue(true)
            // activate phone finder here
            //start the service
            val serviceIntent =
                Intent(this, PhoneFinderServices::class.java)
            serviceIntent.action = PhoneFinderServices.START_ACTION
            startService(serviceIntent)
            startBtn.text = getString(R.string.tap_to_deactivate)
            makeIconColored()
            activatedDialog()
        }
    }

    companion object {
        var disabletextcompanion: String = ""

        fun disabled() {

            Log.e("DashboardAct", "disabled: ")

        }
    }

    /**
     * Turns the stored ringtone key into a fixed label for the "selected sound" text. Labels are
     * literal strings, not resources, so they do not follow the language setting. Any key not
     * listed, for example "bird", is shown as "Custom".
     */
    private fun getSelectedSoundText(): String {
        return when (MyPreferences.getRingtoneValue()) {
            "imhere" -> {
                "Imhere"
            }

            "police" -> {
                "Police"
            }

            "car" -> {
                "Car"
            }

            "cat" -> {
                "Cat"
            }

            "dog" -> {
                "Dog"
            }

            "hello" -> {
                "Hello"
            }

            "party" -> {
                "Party"
            }

            "cavalry" -> {
                "Cavalry"
            }

            "doorbell" -> {
                "Doorbell"
            }

            "whistle" -> {
                "Whistle"
            }

            "stayhere" -> {
                "Stayhere"
            }

            else -> {
                "Custom"
            }
        }
    }

    /**
     * Active look: shows and plays the Lottie animation, picks the image for the stored ringtone
     * key using the same keys as getSelectedSoundText, and falls back to the mic drawable for any
     * other key. It then runs a 700 ms pulse on the image. A failure in the animation view is
     * ignored, and the image is still set.
     */
    private fun makeIconColored() {
        try {
            activatedAnim.visibility = View.VISIBLE
            activatedAnim.playAnimation()
        } catch (e: Exception) {
            ;
        }
        when (MyPreferences.getRingtoneValue()) {
            "imhere" -> {
                selectedImg.setImageResource(R.drawable.imhere)
            }

            "police" -> {
                selectedImg.setImageResource(R.drawable.policecar)
            }

            "car" -> {
                selectedImg.setImageResource(R.drawable.car)
            }

            "cat" -> {
                selectedImg.setImageResource(R.drawable.cat)
            }

            "dog" -> {
                selectedImg.setImageResource(R.drawable.dog)
            }

            "hello" -> {
                selectedImg.setImageResource(R.drawable.hello)
            }

            "party" -> {
                selectedImg.setImageResource(R.drawable.party)
            }

            "cavalry" -> {
                selectedImg.setImageResource(R.drawable.cavalry)
            }

            "doorbell" -> {
                selectedImg.setImageResource(R.drawable.doorbell)
            }

            "whistle" -> {
                selectedImg.setImageResource(R.drawable.whistle)
            }

            "stayhere" -> {
                selectedImg.setImageResource(R.drawable.stayhere)
            }

            else -> {
                selectedImg.setImageResource(R.drawable.mic)
            }
        }
        YoYo.with(Techniques.Pulse)
            .duration(700)
            .repeat(1)
            .playOn(selectedImg)
    }

    /**
     * Inactive look: hides and pauses the Lottie animation and sets the same drawable that
     * makeIconColored would choose for the key. The difference between the two states on screen
     * comes from the hidden animation, the missing pulse and the button text.
     */
    private fun makeIconBW() {
        try {
            activatedAnim.visibility = View.INVISIBLE
            activatedAnim.pauseAnimation()
        } catch (e: Exception) {
            ;
        }
        when (MyPreferences.getRingtoneValue()) {
            "imhere" -> {
                selectedImg.setImageResource(R.drawable.imhere)
            }

            "police" -> {
                selectedImg.setImageResource(R.drawable.policecar)
            }

            "car" -> {
                selectedImg.setImageResource(R.drawable.car)
            }

            "cat" -> {
                selectedImg.setImageResource(R.drawable.cat)
            }

            "dog" -> {
                selectedImg.setImageResource(R.drawable.dog)
            }

            "hello" -> {
                selectedImg.setImageResource(R.drawable.hello)
            }

            "party" -> {
                selectedImg.setImageResource(R.drawable.party)
            }

            "cavalry" -> {
                selectedImg.setImageResource(R.drawable.cavalry)
            }

            "doorbell" -> {
                selectedImg.setImageResource(R.drawable.doorbell)
            }

            "whistle" -> {
                selectedImg.setImageResource(R.drawable.whistle)
            }

            "stayhere" -> {
                selectedImg.setImageResource(R.drawable.stayhere)
            }

            else -> {
                selectedImg.setImageResource(R.drawable.mic)
            }
        }
    }

    /**
     * Back first closes an open drawer. Otherwise it shows the exit dialog instead of calling
     * super, so Back never finishes this screen directly.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
            exit()
        }
    }

    /**
     * Shows the ExitDialog fragment under the tag "exitDialog". What happens on confirm is decided
     * inside that dialog.
     */
    private fun exit() {

        val dialog = ExitDialog()
        dialog.show(supportFragmentManager, "exitDialog")
    }

    override fun onResume() {
        super.onResume()
        Log.e("lifecycleActt", "onResume: Dashboard")
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.e("lifecycleActt", "onDestroy: Dashboard")
        // Releases the native ad's resources if one was loaded; if nativeAd is still null, nothing
        // happens.
        nativeAd?.destroy()
        // Unless the isthemechanged flag is set or a configuration change (such as a rotation) is
        // recreating this screen, destroying it ends the whole process. Code that recreates this
        // screen on purpose must set the flag first.
        if (PrefrencesDatabase.isthemechanged || isChangingConfigurations) {
            // Clearing the flag means the next destroy that is not a configuration change ends the
            // process again.
            PrefrencesDatabase.isthemechanged = false
            LocalBroadcastManager.getInstance(this).unregisterReceiver(stopServiceReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(stopServiceReceiver)
            // finishAffinity closes this task's activities, and exitProcess(0) then stops the
            // process, so nothing else in it keeps running after this screen goes away.
            finishAffinity()
            finish()
            exitProcess(0)
        }
    }

    private fun closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Opens the developer's store listing in any app that handles the link. If no app can open it,
     * the exception is swallowed and nothing happens.
     */
    private fun moreapps() {
        try {
            val uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            ;
        }
    }

    /**
     * Builds a plain-text ACTION_SEND with the app name as subject and a store link made from
     * packageName, then shows the system chooser. Failures are only printed.
     */
    private fun shareThisApp() {
        try {
            val linkToShare: String = "https://play.google.com/store/apps/details?id=$packageName"
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, linkToShare)
            this.startActivity(Intent.createChooser(shareIntent, "Share Using"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the privacy policy page in a viewer app. A missing handler is ignored.
     */
    private fun privacyPolicy() {
        try {
            val uri = Uri.parse("https://privacy-policy.example/privacy-policy.html")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            ;
        }
    }

    /**
     * Explanation screen shown before asking for permissions. It uses a full-window overlay theme
     * and cannot be cancelled. The second instruction line is shown only above S_V2, where
     * notifications also need consent. Cancel only dismisses. Allow dismisses and then asks for
     * both permissions on API 33 and later, or for the microphone alone with REQUEST_CODE on older
     * levels; both answers are evaluated in onRequestPermissionsResult.
     */
    private fun showPermissionRequiredDialog() {
        dialog = Dialog(this, android.R.style.ThemeOverlay)
        dialogBinding = DialogNotificationPermissionsBinding.inflate(LayoutInflater.from(this))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            dialogBinding.tvInstruction2.visibility = View.VISIBLE
        } else {
            dialogBinding.tvInstruction2.visibility = View.GONE
        }
        dialogBinding.tvCancel.setOnClickListener {

            dialog.dismiss()
        }
        dialogBinding.tvAllow.setOnClickListener {

            dialog.dismiss()
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                requestNotificationAudioPermission()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(recordAudioPermission),
                    REQUEST_CODE
                )
            }

        }
        dialog.show()
    }

    /**
     * Confirmation shown right after the finder is switched on. It cannot be cancelled by Back or
     * an outside tap; only ivBtnPositive closes it.
     */
    private fun activatedDialog() {

        dialog = Dialog(this, android.R.style.ThemeOverlay)
        activeDialogBinding = ActivateDialogBinding.inflate(LayoutInflater.from(this))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(activeDialogBinding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        activeDialogBinding.ivBtnPositive.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Five-star rating dialog. The lambdas capture currentRating, which starts at 0. Tapping star
     * n sets the rating to n, fills stars 1 to n and shows the matching image. Submit with a
     * rating of 3 or less, including 0 when no star was tapped, calls composeEmail. A rating of 4
     * or 5 calls rateUs. For example, tapping the third star and submitting only shows the thanks
     * toast.
     */
    private fun showRatingDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.rating_dialog)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val starImageViews = listOf(
            dialog.findViewById<ImageView>(R.id.star1),
            dialog.findViewById<ImageView>(R.id.star2),
            dialog.findViewById<ImageView>(R.id.star3),
            dialog.findViewById<ImageView>(R.id.star4),
            dialog.findViewById<ImageView>(R.id.star5)
        )

        var currentRating = 0
        val ratingImageView = dialog.findViewById<ImageView>(R.id.ratingImageView)

        starImageViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                currentRating = index + 1
                updateStarImages(starImageViews, currentRating)
                when (currentRating) {
                    1 -> ratingImageView.setImageResource(R.drawable.ic_star)
                    2 -> ratingImageView.setImageResource(R.drawable.ic_star2)
                    3 -> ratingImageView.setImageResource(R.drawable.ic_star3)
                    4 -> ratingImageView.setImageResource(R.drawable.ic_star4)
                    5 -> ratingImageView.setImageResource(R.drawable.ic_star5)
                }
            }
        }
        val submitButton = dialog.findViewById<TextView>(R.id.submitButton)
        submitButton.setOnClickListener {
            if (currentRating <= 3) {
                composeEmail()
            } else {
                rateUs()
            }
            dialog.dismiss()
        }

        val noThanksButton = dialog.findViewById<Button>(R.id.noThanksButton)
        noThanksButton.setOnClickListener {
            // Handle "No, Thanks" button click
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Fills a star when its index is below the rating. Example: rating 2 gives yellow stars at
     * indices 0 and 1 and border stars at 2 to 4; rating 0 leaves all five as borders.
     */
    private fun updateStarImages(starImageViews: List<ImageView>, rating: Int) {
        starImageViews.forEachIndexed { index, imageView ->
            if (index < rating) {
                imageView.setImageResource(R.drawable.ic_star_yellow)
            } else {
                imageView.setImageResource(R.drawable.ic_star_border)
            }
        }
    }

    /**
     * Opens this app's store details page, built from packageName. If nothing can handle the link,
     * the exception is swallowed.
     */
    fun rateUs() {
        try {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            ;
        }
    }

    /**
     * Only shows a "thanks for your feedback" toast. No email or other message is composed or
     * sent, and any failure showing the toast is ignored.
     */
    fun composeEmail() {
        try {
            Toast.makeText(this, getString(R.string.thanks_for_your_feedback), Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            ;
        }
    }
}
