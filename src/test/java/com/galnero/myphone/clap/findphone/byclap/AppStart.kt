package com.galnero.myphone.clap.findphone.byclap

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start in its host (README: mvn -B test -Dtest=AppStart): creates ApplicationClass,
 * launches the manifest's LAUNCHER activity and each screen it opens by itself, printing each
 * screen with its visible texts. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        Host.start()
        var controller = Host.launch<Activity>()
        while (true) {
            val activity = controller.get()
            println("== " + activity.javaClass.simpleName)
            Host.texts(activity).forEach { println("   " + it) }
            val next = Host.nextStarted() ?: break
            controller = Host.launch(next)
        }
        Host.close()
    }
}
