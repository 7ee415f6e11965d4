/*
 * Runs onboarding as swipeable ViewPager2 pages from IntroAdapter, linked to a TabLayout page
 * indicator. The main button moves from page 0 to the next page, and on any later page it logs an
 * event and opens PreferredSoundsActivity with fromMain=false. Back press goes to the same
 * destination. If AdsConfig.onboarding_ad_native is set, a native ad is loaded into the template
 * view and kept in nativeAd so that onDestroy can release it.
 */
package com.galnero.myphone.clap.findphone.byclap.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.galnero.myphone.clap.findphone.byclap.MyPreferences
import com.galnero.myphone.clap.findphone.byclap.PreferredSoundsActivity
import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.ads.AdsConfig
import com.galnero.myphone.clap.findphone.byclap.databinding.ActivityIntroBinding
import com.galnero.myphone.clap.findphone.byclap.utils.FirebaseEvents
import com.galnero.myphone.clap.findphone.byclap.utils.IntroAdapter
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy

class IntroActivity : AppCompatActivity() {

    private lateinit var mViewPager: ViewPager2
    private lateinit var btnSkip: Button
    private var nativeAd: NativeAd? = null

    private lateinit var binding: ActivityIntroBinding

    /**
     * Reads the pager's current page on each access; it is usable only after mViewPager is
     * assigned in onCreate.
     */
    private val item: Int
        get() = mViewPager.currentItem

    /**
     * Requests one native ad for the unit id in the string resource. The success callback stores
     * the ad and binds it to the TemplateView with a default style. No failure callback is set, so
     * a failed load leaves the view as laid out.
     */
    fun nativeAdLoadShow(){

        val nativeAdId = getString(R.string.nativeAd_onboard)
        val myAdView =findViewById<TemplateView>(R.id.native_ad)
        val adLoader = AdLoader.Builder(this, nativeAdId)
            .forNativeAd { ad: NativeAd ->
                nativeAd = ad
                val styles = NativeTemplateStyle.Builder().build()
                myAdView.setStyles(styles)
                myAdView.setNativeAd(ad)

            }
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied before super.onCreate and inflation so that strings resolve in the
        // saved language.
        MyPreferences.setLocale(MyPreferences.getLangValue(this), this);
        super.onCreate(savedInstanceState)

        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.e("IntroActivity ", "onCreate : 50 ")

        if (AdsConfig.onboarding_ad_native) {
            nativeAdLoadShow()
        } else {
            findViewById<TemplateView>(R.id.native_ad).visibility= View.GONE
        }

        mViewPager = binding.viewPager
        mViewPager.adapter = IntroAdapter(this,this)
        // Keeps one neighbouring page on each side built while off screen.
        mViewPager.offscreenPageLimit = 1

        btnSkip = binding.btnSkip

        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.e("OnBoardingActivity", "onPageSelected  : line(33) :  " + position)
                // The label reads start only on page 1, while the click handler completes on any
                // page above 0.
                if (position == 1) {
                    btnSkip.text = resources.getString(R.string.start)
                } else {
                    btnSkip.text = resources.getString(R.string.next)
                }
            }
        })

        val indicator = binding.pageIndicator
        val tabLayoutMediator = TabLayoutMediator(
            indicator,
            mViewPager,
            TabConfigurationStrategy { tab: TabLayout.Tab, position: Int -> })
        tabLayoutMediator.attach()

        btnSkip.setOnClickListener(View.OnClickListener {

            Log.e("OnBoardingActivity", "onCreate  : line(50) : " + item)
            // For example, on page 0 a click smooth-scrolls to page 1, and a click on page 1
            // leaves onboarding.
            if (item > 0) {
                Log.e("OnBoardingActivity", "onCreate  : line(52) : ")
                FirebaseEvents.postEvents(this, "OnBoard_Complete")
                startActivity(Intent(this, PreferredSoundsActivity::class.java).putExtra("fromMain",false))
                finish()
            } else {
                Log.e("OnBoardingActivity", "onCreate  : line(55) : ")
                mViewPager.setCurrentItem(item + 1, true)
            }

        })
    }

    /**
     * Back does not simply close onboarding: it skips the remaining pages and opens the same
     * screen as the finish path.
     */
    override fun onBackPressed() {
        startActivity(Intent(this,PreferredSoundsActivity::class.java).putExtra("fromMain",false))
        finish()
    }

    override fun onDestroy() {
        // nativeAd is null if no ad ever loaded; otherwise it is destroyed before the activity is
        // torn down.
        nativeAd?.destroy()
        super.onDestroy()
    }
}
