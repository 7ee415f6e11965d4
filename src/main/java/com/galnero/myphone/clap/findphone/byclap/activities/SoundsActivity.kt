/*
 * Lists selectable sounds and sends the user to the screen that applies the chosen one, with a
 * native ad shown at the top. onCreate inflates the layout, requests the native ad, binds each
 * sound row and gives it a click listener. Each row first calls the shared interstitial helper,
 * and both of its callbacks open the same destination, so the user gets there whether the ad loads
 * or fails. The loaded native ad is kept in a field so that onDestroy can release it.
 */
package com.galnero.myphone.clap.findphone.byclap.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.ads.AdsManagerClass
import com.galnero.myphone.clap.findphone.byclap.ads.LoadListener
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

class SoundsActivity : AppCompatActivity() {
   /**
    * Each row field is bound in onCreate after setContentView. Reading one before that throws
    * UninitializedPropertyAccessException. A row's sound comes from the string literal in its
    * listener, not from the field name.
    */
   lateinit var catll  : LinearLayout
    lateinit var policell  : LinearLayout
    lateinit var doorbellll  : LinearLayout
    lateinit var micll  : LinearLayout
    lateinit var dogll  : LinearLayout
    lateinit var helloll  : LinearLayout
    lateinit var seetill  : LinearLayout
    lateinit var bachill  : LinearLayout
    lateinit var bachall  : LinearLayout
    lateinit var carll  : LinearLayout
    lateinit var cavalryll  : LinearLayout
    lateinit var imherell  : LinearLayout
    /**
     * Null until the AdLoader callback delivers an ad. It stays null if the request never
     * succeeds, which is why onDestroy uses a null-safe call.
     */
    var nativeAd: NativeAd? = null



    /**
     * Builds an AdLoader for the ad unit id stored in string resources and sends one request. The
     * result comes back later through the forNativeAd callback, which keeps the ad and hands it to
     * the template view with a default style. If no ad arrives, nothing is set on the template.
     */
    fun showNative() {
        val adUnitId = getString(R.string.nativeAdId)//admob native id

        // The view is looked up here, so this method only works after setContentView. The ?. calls
        // below skip styling and binding when the layout has no native_ad view.
        val nativeTemplateView_loadingscreen = findViewById<TemplateView>(R.id.native_ad)
        val builders = AdLoader.Builder(this, adUnitId).forNativeAd { nativeAd ->
            this.nativeAd = nativeAd
            // An empty NativeTemplateStyle builder leaves the template's own layout defaults in
            // place.
            val styles = NativeTemplateStyle.Builder().build()

            nativeTemplateView_loadingscreen?.setStyles(styles)
            nativeTemplateView_loadingscreen?.setNativeAd(nativeAd)

        }
        val adLoader = builders.build()

        // loadAd returns at once. onCreate continues binding rows while the request runs, and the
        // callback may fire after the user has already left this screen.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sounds)
        // Must come after setContentView because showNative looks up R.id.native_ad in the
        // inflated layout.
        showNative()
        micll = findViewById(R.id.micLl)
        catll = findViewById(R.id.catLl)
        dogll = findViewById(R.id.dogll)
        bachill = findViewById(R.id.bachill)
        seetill = findViewById(R.id.seetill)
        helloll = findViewById(R.id.helloll)
        carll = findViewById(R.id.carll)
        doorbellll = findViewById(R.id.doorbellll)
        bachall = findViewById(R.id.bachall)
        policell = findViewById(R.id.policell)
        cavalryll = findViewById(R.id.cavalryll)
        imherell = findViewById(R.id.imherell)


        // One Intent is reused by every sound row; each click overwrites the "fileName" extra
        // before starting, so the last row tapped decides which sound ApplySoundActivity receives.
        val i = Intent(this,ApplySoundActivity::class.java)



        // Despite its id, this button only returns to the previous screen through onBackPressed.
        findViewById<ImageView>(R.id.settingBtn).setOnClickListener {
            onBackPressed()
        }

        micll.setOnClickListener {
            // The helper receives this screen as its Activity and reports through one of the two
            // LoadListener callbacks. Each of them starts CustomSoundActivity, so the outcome of
            // the ad only changes what happens before navigation, not where the user lands.
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        // The microphone row opens CustomSoundActivity instead of the shared
                        // Intent, so it carries no "fileName" extra.
                        startActivity(
                            Intent(
                                this@SoundsActivity,
                                CustomSoundActivity::class.java
                            )
                        )
                    }

                    // A failed interstitial still opens the same screen, so ad errors never block
                    // the microphone option.
                    override fun onAdFailed() {
                        startActivity(
                            Intent(
                                this@SoundsActivity,
                                CustomSoundActivity::class.java
                            )
                        )
                    }
                })
        }
        // Every remaining row follows this pattern: set "fileName" on the shared Intent inside
        // both callbacks, then start it. For example, the cat row sends "cat", and the dog row
        // sends "dog".
        catll.setOnClickListener {
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        // The extra is set inside the callback rather than at click time. A second
                        // tap on another row before a callback fires would therefore change the
                        // value only when that later callback runs.
                        i.putExtra("fileName","cat")
                        startActivity(i)
                    }

                    override fun onAdFailed() {
                        i.putExtra("fileName","cat")
                        startActivity(i)
                    }
                })
        }
        dogll.setOnClickListener {
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        i.putExtra("fileName","dog")
                        startActivity(i)
                    }

                    override fun onAdFailed() {
                        i.putExtra("fileName","dog")
                        startActivity(i)
                    }
                })
        }
        // The bachill row sends "stayhere" as its file name.
        bachill.setOnClickListener {
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        i.putExtra("fileName","stayhere")
                        startActivity(i)
                    }

                    override fun onAdFailed() {
                        i.putExtra("fileName","stayhere")
                        startActivity(i)
                    }
                })
        }
        // The seetill row sends "whistle" as its file name.
        seetill.setOnClickListener {
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        i.putExtra("fileName","whistle")
                        startActivity(i)
                    }

                    override fun onAdFailed() {
                        i.putExtra("fileName","whistle")
                        startActivity(i)
                    }
                })
        }
        // The hello row sends "hello". Strings here must match whatever names ApplySoundActivity
        // resolves, since nothing on this screen checks them.
        helloll.setOnClickListener {
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        i.putExtra("fileName","hello")
                        startActivity(i)
                    }

                    override fun onAdFailed() {
                        i.putExtra("fileName","hello")
                        startActivity(i)
                    }
                })
        }
        // The car row sends "car" as its file name.
        carll.setOnClickListener {
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        i.putExtra("fileName","car")
                        startActivity(i)
                    }

                    override fun onAdFailed() {
                        i.putExtra("fileName","car")
                        startActivity(i)
                    }
                })
        }
        // The doorbell row sends "doorbell" as its file name.
        doorbellll.setOnClickListener {
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        i.putExtra("fileName","doorbell")
                        startActivity(i)
                    }

                    override fun onAdFailed() {
                        i.putExtra("fileName","doorbell")
                        startActivity(i)
                    }
                })
        }
        // The bachall row sends "party" as its file name.
        bachall.setOnClickListener {
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        i.putExtra("fileName","party")
                        startActivity(i)
                    }

                    override fun onAdFailed() {
                        i.putExtra("fileName","party")
                        startActivity(i)
                    }
                })
        }
        // The police row sends "police" as its file name.
        policell.setOnClickListener {
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        i.putExtra("fileName","police")
                        startActivity(i)
                    }

                    override fun onAdFailed() {
                        i.putExtra("fileName","police")
                        startActivity(i)
                    }
                })
        }
        // The cavalry row sends "cavalry" as its file name.
        cavalryll.setOnClickListener {
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        i.putExtra("fileName","cavalry")
                        startActivity(i)
                    }

                    override fun onAdFailed() {
                        i.putExtra("fileName","cavalry")
                        startActivity(i)
                    }
                })
        }
        // The imhere row sends "imhere" as its file name.
        imherell.setOnClickListener {
            AdsManagerClass.getInstance().loadAndShowAdmobInterstitial(this,
                object : LoadListener {
                    override fun onAdLoaded() {
                        i.putExtra("fileName","imhere")
                        startActivity(i)
                    }

                    override fun onAdFailed() {
                        i.putExtra("fileName","imhere")
                        startActivity(i)
                    }
                })
        }
    }

    /**
     * Releases the native ad held by this screen before the Activity is torn down. Only the ad
     * stored in the field is destroyed.
     */
    override fun onDestroy() {
        // Skipped when no ad was ever delivered, since the field is still null in that case.
        nativeAd?.destroy()
        super.onDestroy()
    }
}
