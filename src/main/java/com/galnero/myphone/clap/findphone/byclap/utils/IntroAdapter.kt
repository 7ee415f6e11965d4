/*
 * Supplies a ViewPager2 with two intro pages. Each page is built by IntroFragment.newInstance from
 * a title string, a description string and a drawable, all read through the passed Context.
 */
package com.galnero.myphone.clap.findphone.byclap.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galnero.myphone.clap.findphone.byclap.IntroFragment
import com.galnero.myphone.clap.findphone.byclap.R

class IntroAdapter(fragmentActivity: FragmentActivity, private val context: Context) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // Position 0 gets step 1. Every other position gets step 2, and since the count is 2 that
        // is only position 1.
        return if (position == 0) {
            IntroFragment.newInstance(
                context.resources.getString(R.string.step1_title),
                context.resources.getString(R.string.step1_desc),
                R.drawable.intro_1
            )
        } else {
            IntroFragment.newInstance(
                context.resources.getString(R.string.step2_title),
                context.resources.getString(R.string.step2_desc),
                R.drawable.intro_2
            )

        }
    }

    override fun getItemCount(): Int {
        return 2
    }

}
