/*
 * Loads remote configuration flags into AdsConfig, runs the consent check, then requests a splash
 * interstitial and opens SplashActivity. onCreate starts an asynchronous Remote Config fetch and,
 * in parallel, the consent path getConsentStatus → loadForm (zero or more times) →
 * afterConsentGoNext → showAdGoNext → goToNextActivityInstant. The consentInformation and
 * consentForm fields carry state between the consent callbacks. Whatever the consent or ad
 * outcome, control reaches the same navigation step, which finishes this activity.
 */
package com.galnero.myphone.clap.findphone.byclap.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.galnero.myphone.clap.findphone.byclap.MyPreferences
import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.ads.AdsConfig
import com.galnero.myphone.clap.findphone.byclap.ads.AdsManagerClass
import com.galnero.myphone.clap.findphone.byclap.ads.LoadListener
import com.galnero.myphone.clap.findphone.byclap.utils.FirebaseEvents
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class SplashActivityOne : AppCompatActivity() {
    private val COUNTER_TIME = 2000L

    /**
     * Assigned in getConsentStatus before the consent request starts; the update and form
     * callbacks read it later, so loadForm must not run before getConsentStatus.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Replaced with the newly loaded form each time loadForm succeeds.
     */
    private lateinit var consentForm: ConsentForm

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so any locale change it makes applies to the inflated
        // layout.
        MyPreferences.setLocale(MyPreferences.getLangValue(this), this)
        setContentView(R.layout.activity_splash_one)
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A fetch within 8 seconds of the previous successful fetch is served from the cache
        // rather than the network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(8).build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The XML defaults are what the getters return for any key that has no activated fetched
        // value.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val fetchAndActivate = firebaseRemoteConfig.fetchAndActivate()

        // addOnCompleteListener fires on the main thread for success and failure alike;
        // task.isSuccessful picks the branch.
        fetchAndActivate.addOnCompleteListener(
            TaskExecutors.MAIN_THREAD
        ) { task ->
            if (task.isSuccessful) {
                // After a successful fetchAndActivate, the getters return the freshly activated
                // values.
                AdsConfig.onboarding_ad_native =
                    firebaseRemoteConfig.getBoolean("onboarding_ad_native")
                AdsConfig.choosefav_ad_CBanner =
                    firebaseRemoteConfig.getBoolean("choosefav_ad_CBanner")
                AdsConfig.choosefav_inter_skip_next =
                    firebaseRemoteConfig.getBoolean("choosefav_inter_skip_next")
                AdsConfig.firstclick_main =
                    firebaseRemoteConfig.getBoolean("firstclick_main")
                AdsConfig.firstclick_soundsscreen =
                    firebaseRemoteConfig.getBoolean("firstclick_soundsscreen")
                AdsConfig.consecutive_ads_logic =
                    firebaseRemoteConfig.getBoolean("consecutive_ads_logic")
                AdsConfig.native_permission =
                    firebaseRemoteConfig.getBoolean("native_permission")
                // Read as a Long; a key missing from both the fetched values and the defaults
                // yields 0.
                AdsConfig.ad_counter = firebaseRemoteConfig.getLong("ad_counter")
                Log.e(
                    "SplashActivityConfig ",
                    " onComplete  if: onboarding_ad_native " + AdsConfig.onboarding_ad_native
                )
                Log.e(
                    "SplashActivityConfig ",
                    " onComplete  if: choosefav_ad_CBanner " + AdsConfig.choosefav_ad_CBanner
                )
                Log.e(
                    "SplashActivityConfig ",
                    " onComplete  if: choosefav_inter_skip_next " + AdsConfig.choosefav_inter_skip_next
                )
                Log.e(
                    "SplashActivityConfig ",
                    " onComplete  if: firstclick_main " + AdsConfig.firstclick_main
                )
            } else {
                // The fetch failed, so the same getters return the previously activated values or
                // the XML defaults; the flags are still assigned, so later screens never see them
                // unset by this step.
                AdsConfig.onboarding_ad_native =
                    firebaseRemoteConfig.getBoolean("onboarding_ad_native")
                AdsConfig.choosefav_ad_CBanner =
                    firebaseRemoteConfig.getBoolean("choosefav_ad_CBanner")
                AdsConfig.choosefav_inter_skip_next =
                    firebaseRemoteConfig.getBoolean("choosefav_inter_skip_next")
                AdsConfig.firstclick_main =
                    firebaseRemoteConfig.getBoolean("firstclick_main")
                AdsConfig.firstclick_soundsscreen =
                    firebaseRemoteConfig.getBoolean("firstclick_soundsscreen")
                AdsConfig.consecutive_ads_logic =
                    firebaseRemoteConfig.getBoolean("consecutive_ads_logic")
                AdsConfig.native_permission =
                    firebaseRemoteConfig.getBoolean("native_permission")
                AdsConfig.ad_counter = firebaseRemoteConfig.getLong("ad_counter")
                Log.e(
                    "SplashActivityConfig ",
                    " onComplete  else: onboarding_ad_native " + AdsConfig.onboarding_ad_native
                )
                Log.e(
                    "SplashActivityConfig ",
                    " onComplete  else: choosefav_ad_CBanner " + AdsConfig.choosefav_ad_CBanner
                )
                Log.e(
                    "SplashActivityConfig ",
                    " onComplete  else: choosefav_inter_skip_next " + AdsConfig.choosefav_inter_skip_next
                )
                Log.e(
                    "SplashActivityConfig ",
                    " onComplete  else: firstclick_main " + AdsConfig.firstclick_main
                )
            }
        }.addOnFailureListener(TaskExecutors.MAIN_THREAD) {
            // addOnCompleteListener returns the same task, so this listener is also attached to
            // fetchAndActivate. On failure it runs together with the else branch above, and
            // AdsConfig is assigned the same values twice.
            AdsConfig.onboarding_ad_native =
                firebaseRemoteConfig.getBoolean("onboarding_ad_native")
            AdsConfig.choosefav_ad_CBanner =
                firebaseRemoteConfig.getBoolean("choosefav_ad_CBanner")
            AdsConfig.choosefav_inter_skip_next =
                firebaseRemoteConfig.getBoolean("choosefav_inter_skip_next")
            AdsConfig.firstclick_main =
                firebaseRemoteConfig.getBoolean("firstclick_main")
            AdsConfig.firstclick_soundsscreen =
                firebaseRemoteConfig.getBoolean("firstclick_soundsscreen")
            AdsConfig.consecutive_ads_logic =
                firebaseRemoteConfig.getBoolean("consecutive_ads_logic")
            AdsConfig.native_permission =
                firebaseRemoteConfig.getBoolean("native_permission")
            AdsConfig.ad_counter = firebaseRemoteConfig.getLong("ad_counter")
            Log.e(
                "SplashActivityConfig ",
                " onFailed if: onboarding_ad_native " + AdsConfig.onboarding_ad_native
            )
            Log.e(
                "SplashActivityConfig ",
                " onFailed if: choosefav_ad_CBanner " + AdsConfig.choosefav_ad_CBanner
            )
            Log.e(
                "SplashActivityConfig ",
                " onFailed if: choosefav_inter_skip_next " + AdsConfig.choosefav_inter_skip_next
            )
            Log.e("SplashActivityConfig ", " onFailed if: firstclick_main " + AdsConfig.firstclick_main)
        }
        // Consent is requested right away, without waiting for the remote config task, so
        // navigation can begin before the AdsConfig values above are assigned; those listeners are
        // not tied to this activity, so they still run after it has finished.
        getConsentStatus()
    }

    /**
     * Single exit from the consent flow, reached from four callbacks: no form available, info
     * update failure, consent not needed, and form load failure.
     */
    private fun afterConsentGoNext() {

        showAdGoNext()
    }

    /**
     * Both listener callbacks lead to the same navigation, so the app moves on whether or not the
     * splash interstitial loads.
     */
    private fun showAdGoNext() {
        AdsManagerClass.getInstance().showInterstitialForLoadSplashDirectMethod(
            this@SplashActivityOne,
            getString(R.string.inter_adId_splash),
            object : LoadListener {
                override fun onAdLoaded() {
                    goToNextActivityInstant()
                }

                override fun onAdFailed() {
                    goToNextActivityInstant()
                }
            })

    }

    /**
     * finish removes this screen from the back stack, so pressing back in SplashActivity does not
     * return here.
     */
    private fun goToNextActivityInstant() {
        FirebaseEvents.postEvents(this, "Splash_One_Complete")
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Requests fresh consent info with the under-age tag set to false. On success, a form is
     * loaded only if one is available; otherwise, or when the update fails, the app proceeds
     * without a form.
     */
    private fun getConsentStatus() {
        Log.e("SplashAct", "getConsentStatus: ")

        val params = ConsentRequestParameters
            .Builder().setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this, params, OnConsentInfoUpdateSuccessListener {
                if (consentInformation.isConsentFormAvailable) {
                    loadForm()
                } else {
                    afterConsentGoNext()
                }
            }, OnConsentInfoUpdateFailureListener {
                afterConsentGoNext()

            })

    }

    /**
     * Each successful load checks the current status. Example: on a first run the status is
     * REQUIRED, so the form is shown. After the user answers and dismisses it, the status becomes
     * OBTAINED. The reload then takes the else branch and proceeds. A load failure at any pass
     * proceeds too.
     */
    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(this, OnConsentFormLoadSuccessListener { consentFormParam ->
            this.consentForm = consentFormParam
            val consentStatus = consentInformation.consentStatus
            if (consentStatus == ConsentInformation.ConsentStatus.UNKNOWN ||
                consentStatus == ConsentInformation.ConsentStatus.REQUIRED
            ) {
                // The trailing lambda is the dismissal listener, invoked once the user closes the
                // form.
                consentForm.show(this) {
                    consentInformation.consentStatus
                    // Reload the form after dismissal so the updated status decides the next step
                    loadForm()
                }
            } else {
                afterConsentGoNext()
            }
        }, OnConsentFormLoadFailureListener { formError ->
            afterConsentGoNext()
        })
    }
}
