/*
 * Shows an exit confirmation dialog with a native ad. onCreateView inflates the layout, wires both
 * buttons and starts the ad request. The loaded ad is kept in a field so onDestroy can release it,
 * and onStart sizes the window once the dialog exists.
 */
package com.galnero.myphone.clap.findphone.byclap.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galnero.myphone.clap.findphone.byclap.R
import com.galnero.myphone.clap.findphone.byclap.databinding.ExitDialogBinding
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class ExitDialog : DialogFragment() {
    private var exitDialogLayoutBinding: ExitDialogBinding? = null
    var nativeAdExit: NativeAd? = null

    override fun onStart() {
        super.onStart()
        // The width is 95% of the screen, so 1080 px gives 1026 px, and the height follows the
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Removes the default dialog background so only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ExitDialogBinding.inflate(inflater, container, false)
        exitDialogLayoutBinding = binding


        binding.ivBtnNegative.setOnClickListener {
            dismiss()

        }
        binding.ivBtnPositive.setOnClickListener {
            // finishAffinity finishes this activity and those below it in the task with the same
            // affinity; finish is then also called on it.
            requireActivity().finishAffinity()
            requireActivity().finish()

        }



        val nativeAd: TemplateView = binding.nativeAd
        val testAdUnit = getString(R.string.nativeAdId)
        val builder = AdLoader.Builder(requireContext(), testAdUnit)
            .forNativeAd { ad ->
                // Assign native ad object to our native ad object
                nativeAdExit = ad

                val styles = NativeTemplateStyle.Builder().build()
                nativeAd.setStyles(styles)
                nativeAd.visibility = View.VISIBLE
                nativeAd.setNativeAd(nativeAdExit)
            }
            .withAdListener(object : AdListener() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }

                override fun onAdImpression() {
                    super.onAdImpression()

                }
            })
            .build()
        // Starts the asynchronous request; forNativeAd runs only when an ad comes back, and
        // nothing is done when loading fails.
        builder.loadAd(AdRequest.Builder().build())
        return binding.getRoot()
    }

    override fun onDestroy() {
        // This is null if no ad ever loaded, and then nothing is released.
        nativeAdExit?.destroy()
        super.onDestroy()
    }


}
