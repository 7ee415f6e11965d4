/*
 * Shows the how-to layout; tapping the settingBtn image only finishes this activity, returning to
 * whichever screen launched it.
 */
package com.galnero.myphone.clap.findphone.byclap.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.galnero.myphone.clap.findphone.byclap.R

class HowToActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.howto_activity)

        findViewById<ImageView>(R.id.settingBtn).setOnClickListener {
            this.finish()
        }
    }
}
