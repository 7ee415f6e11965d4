/*
 * Shows one page built from a title, a description and an image resource that are handed in
 * through newInstance. newInstance packs the three values into the fragment's arguments, onCreate
 * copies them into fields, and onCreateView puts them on the inflated views. Because onCreateView
 * reads fields that only onCreate fills, instances need to be made with newInstance.
 */
package com.galnero.myphone.clap.findphone.byclap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.galnero.myphone.clap.findphone.byclap.databinding.FragmentIntroBinding

class IntroFragment: Fragment() {
    private lateinit var title: TextView
    private lateinit var titleText: String
    private lateinit var description: String
   private var imageResource:Int = 0
    private lateinit var tvDescription: AppCompatTextView
    private lateinit var image: ImageView
    // This property is only available between onCreateView and
    // onDestroyView.
    private var _binding: FragmentIntroBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * The values travel in the arguments Bundle rather than constructor parameters, so the
         * framework hands them back when it recreates the fragment.
         */
        fun newInstance(titleText: String, description: String,imageResource: Int): IntroFragment {
            val fragment = IntroFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, titleText)
            args.putString(ARG_PARAM2, description)
            args.putInt(ARG_PARAM3, imageResource)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // read the page content passed to newInstance
        if (arguments != null) {
            // The !! throws if the key is missing; if arguments is null, the lateinit fields stay
            // unset and onCreateView fails when it reads titleText.
            titleText = requireArguments().getString(ARG_PARAM1)!!
            description = requireArguments().getString(ARG_PARAM2)!!
            imageResource = requireArguments().getInt(ARG_PARAM3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentIntroBinding.inflate(inflater, container, false)
        val view = binding.root

        title = binding.howToTitle
        tvDescription = binding.textOnboardingDescription
        image= binding.animationView2
        // titleText and description were filled in onCreate, which runs before onCreateView.
        title.text = titleText
        tvDescription.text = description
        image.setImageResource(imageResource)


        return view
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment object itself may stay alive, for example on the
        // back stack.
        _binding = null
    }
}
