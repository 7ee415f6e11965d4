package com.galnero.myphone.clap.findphone.byclap

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/** The host's part that a phone does and Robolectric does not: the manifest's providers, media info. */
object Host {
    private val screens = mutableListOf<ActivityController<*>>()

    fun start() {
        // Robolectric creates no manifest providers, so the ones the app's startup relies on are
        // created here, before any test launches a screen.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // Every data source any MediaPlayer opens is given a 3000 ms length and a preparation
        // delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
    }

    /** Launches the activity an intent names (the manifest's LAUNCHER when null) and idles the main looper. */
    fun <T : Activity> launch(intent: Intent? = null): ActivityController<T> {
        val app = RuntimeEnvironment.getApplication()
        // With no intent, the manifest must declare a launcher activity, or the !! throws.
        val start = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The intent must name a component; a T that does not match that class fails only where
        // the result is used.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(start.component!!.className) as Class<T>
        // setup() takes the screen through create, start and resume, and makes it visible.
        val controller = Robolectric.buildActivity(type, start).setup()
        screens += controller
        idle()
        return controller
    }

    /** Closes the screens launched and leaves the next test a fresh process lifecycle. */
    fun close() {
        screens.forEach {
            // A destroyed DashboardActivity ends the process (exitProcess) unless a theme change is
            // under way; the end of a test is no exit from the app.
            PrefrencesDatabase.isthemechanged = true
            // A screen that already finished may throw on these steps; catching keeps one screen
            // from stopping the rest being closed.
            runCatching { it.pause().stop().destroy() }
        }
        screens.clear()
        // Runs what the teardown posted before the process state is reset.
        idle()
        freshProcess()
    }

    /** Robolectric keeps ProcessLifecycleOwner across tests in one JVM; a phone starts each process afresh. */
    private fun freshProcess() {
        val owner = ProcessLifecycleOwner.get()
        // These are the library's private fields, so a renamed field throws here. The values set
        // below are those of a process that has started no activity yet.
        fun set(name: String, value: Any) =
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("mRegistry", LifecycleRegistry(owner))
        set("mStartedCounter", 0)
        set("mResumedCounter", 0)
        set("mPauseSent", true)
        set("mStopSent", true)
    }

    /**
     * Runs the main-looper tasks due within the given time and moves the clock forward; one second
     * by default.
     */
    fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS)

    /** Clicks a screen's view as a user would, then lets the main looper run. */
    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** The next screen the app started, checked to be of the given class. */
    fun next(type: Class<*>): Intent = nextStarted()!!.also { assertEquals(type.name, it.component!!.className) }

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The texts of the visible TextViews (buttons too) of an activity's screen. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * A hidden view and everything under it count for nothing, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Base of the app's tests: each starts from the host's start and closes its screens after. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun startHost() = Host.start()

    @After
    fun closeScreens() = Host.close()
}
