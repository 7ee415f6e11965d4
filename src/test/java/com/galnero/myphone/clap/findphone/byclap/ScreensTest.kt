/*
 * Holds ScreensBase, the helpers shared by the screen tests, and ScreensTest, which walks splash,
 * languages, intro, permissions, the dashboard, its drawer and its exit dialog. ScreensBase's taps
 * idle the main looper after each click. frame() draws the window so sliding views can settle.
 * next, follow and open check and launch screens. Tests read outcomes from started intents,
 * toasts, dialogs, requested permissions and MyPreferences, rather than from what is drawn.
 */
package com.galnero.myphone.clap.findphone.byclap

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.galnero.myphone.clap.findphone.byclap.activities.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.reflect.KClass

/** Helpers of the screen tests, and the statics they rely on. */
abstract class ScreensBase : AppTest() {
    protected val app = RuntimeEnvironment.getApplication()

    /**
     * Host.close sets this flag to true while it destroys screens, so each test needs it put back
     * to false to start clean.
     */
    @Before
    fun resetStatics() { PrefrencesDatabase.isthemechanged = false }

    /** Clicks a view of a screen (or a dialog's view) as a user would, then lets the main looper run. */
    fun View.tap() { performClick(); Host.idle() }
    /**
     * Both helpers fail with a NullPointerException if the id is not in the screen's current
     * layout.
     */
    fun Activity.tap(id: Int) = findViewById<View>(id).tap()
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /** Draws a frame, as a phone's display does and Robolectric does not; sliding views (the drawer) settle in it. */
    fun Activity.frame() { Host.idle(); window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))); Host.idle() }

    /** The next screen the app started, checked to be of the given class. */
    fun next(type: KClass<*>): Intent = Host.next(type.java)
    /**
     * Checks that the app started the given class, then launches that very intent, so any extras
     * the app set reach the new screen.
     */
    fun <T : Activity> follow(type: KClass<T>): T = Host.launch<T>(next(type)).get()
    /**
     * Starts a screen directly, with no extras, as if the app had opened it without arguments.
     */
    fun <T : Activity> open(type: KClass<T>): T = Host.launch<T>(Intent(app, type.java)).get()
}

class ScreensTest : ScreensBase() {
    /**
     * Each call opens a new splash and taps continue, which counts as one session; the returned
     * intent shows where that session went.
     */
    private fun splashContinue(): Intent {
        open(SplashActivity::class).tap(R.id.tvContinue)
        return Host.nextStarted()!!
    }

    @Test
    fun splashShowsVersionAndContinuesToLanguagesOnFirstRun() {
        val splash = open(SplashActivity::class)
        assertTrue(Host.texts(splash).contains("Version 1.0.8"))
        splash.tap(R.id.tvContinue)
        val lang = next(LanguagesActivity::class)
        // Both extras are read with a default of true, so a missing extra fails: on first run both
        // must be present and false.
        assertFalse(lang.getBooleanExtra("fromMain", true))
        assertFalse(lang.getBooleanExtra("gotoMain", true))
        // Splash finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashCountsSessionsAndAsksLanguageEveryThirdOnceSaved() {
        // The language is marked as chosen before the first session, so the periodic prompt is the
        // only reason left to show languages.
        MyPreferences.addLanguageValue(true)
        // Seven sessions, indices 0 to 6: sessions 3 and 6 go to languages, and the other five go
        // to the dashboard.
        val targets = (0..6).map { splashContinue() }
        assertEquals(listOf(0, 1, 2, 4, 5).map { DashboardActivity::class.java.name },
            listOf(0, 1, 2, 4, 5).map { targets[it].component!!.className })
        listOf(3, 6).forEach {
            assertEquals(LanguagesActivity::class.java.name, targets[it].component!!.className)
            // gotoMain true makes saving on that languages screen go on to the dashboard, as the
            // next test checks.
            assertTrue(targets[it].getBooleanExtra("gotoMain", false))
        }
        // The session counter in shared preferences ends at 7, one for each tap of continue.
        assertEquals(7, app.getSharedPreferences("prefs_key_clap", 0).getInt("prefs_sessionno", 0))
    }

    @Test
    fun languagesSavesTappedLanguageAndIntroAppliesIt() {
        open(SplashActivity::class).tap(R.id.tvContinue)
        // The first-run splash starts languages with its onboarding extras, which follow carries
        // over.
        val languages = follow(LanguagesActivity::class)
        // Tapping the Spanish row and then saving stores es and marks a language as chosen.
        languages.tap(R.id.esp)
        languages.tap(R.id.saveBtn)
        assertEquals("es", MyPreferences.getLangValue(app))
        assertTrue(MyPreferences.getLanguageValue())
        // Saving during onboarding goes on to the intro, whose resources must already use the
        // saved locale.
        val intro = follow(IntroActivity::class)
        assertEquals("es", intro.resources.configuration.locales[0].language)
    }

    @Test
    fun languagesNextScreenAndBackFollowFromMainAndGotoMain() {
        // Builds a languages screen with only the given extras, so any extra that is absent tests
        // the screen's default.
        fun languages(vararg extras: Pair<String, Boolean>): Activity {
            val intent = Intent(app, LanguagesActivity::class.java)
            extras.forEach { intent.putExtra(it.first, it.second) }
            return Host.launch<Activity>(intent).get()
        }
        // Opened from the dashboard or settings (no extras), and on the periodic prompt: saving returns to the dashboard.
        // Saved with no row tapped, the stored language stays.
        MyPreferences.addLangValue("fr", app)
        // No row is tapped, so the stored fr must survive the save.
        languages().tap(R.id.saveBtn)
        next(DashboardActivity::class)
        assertEquals("fr", MyPreferences.getLangValue(app))
        // fromMain false with gotoMain true is the pair the periodic prompt from splash sends.
        languages("fromMain" to false, "gotoMain" to true).tap(R.id.saveBtn)
        next(DashboardActivity::class)
        // Back during onboarding closes the screen and opens nothing.
        val onboarding = languages("fromMain" to false)
        // doneTick is this screen's back control.
        onboarding.tap(R.id.doneTick)
        assertTrue(onboarding.isFinishing)
        assertNull(Host.nextStarted())
    }

    @Test
    fun introPagesTwoStepsThenOpensPreferredSoundsInOnboardingMode() {
        val intro = open(IntroActivity::class) as FragmentActivity
        // Both pages are read from the fragment manager right after launch, so both page fragments
        // must already have views without any swiping.
        val pages = intro.supportFragmentManager.fragments.map { it.requireView() }
        assertEquals(listOf(R.string.step1_title, R.string.step2_title).map { app.getString(it) },
            pages.map { it.findViewById<TextView>(R.id.howToTitle).text.toString() })
        // createdFromResId names the drawable resource that each page's image was built from.
        assertEquals(listOf(R.drawable.intro_1, R.drawable.intro_2),
            pages.map { shadowOf(it.findViewById<ImageView>(R.id.animationView2).drawable).createdFromResId })
        // The first tap moves to page 1 and relabels the button Start without leaving the screen;
        // only the second tap opens preferred sounds.
        intro.tap(R.id.btn_skip)
        assertEquals(1, intro.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertEquals("Start", intro.text(R.id.btn_skip))
        assertNull(Host.nextStarted())
        intro.tap(R.id.btn_skip)
        // fromMain false marks onboarding mode, and the default of true makes a missing extra
        // fail.
        assertFalse(next(PreferredSoundsActivity::class).getBooleanExtra("fromMain", true))
    }

    @Test
    fun permissionsKeepUserUntilAudioAndNotificationsAreGranted() {
        val screen = Host.launch<Activity>(Intent(app, PermissionsActivity::class.java).putExtra("customSelected", true)).get()
        // The audio card requests both permissions in a single request.
        screen.tap(R.id.cardView_audio_permission)
        assertEquals(listOf(RECORD_AUDIO, POST_NOTIFICATIONS),
            shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        // With only audio granted, go must not open the dashboard; it shows a toast instead. The
        // latest started intent is checked only to make sure it does not name the dashboard.
        screen.tap(R.id.goBtn)
        assertNotEquals(DashboardActivity::class.java.name, Host.nextStarted()!!.component?.className)
        assertEquals("You need to allow these permissions first!", ShadowToast.getTextOfLatestToast())
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        screen.tap(R.id.goBtn)
        // With both permissions granted, go opens the dashboard and passes customSelected through
        // from its own intent.
        assertTrue(next(DashboardActivity::class).getBooleanExtra("customSelected", false))
    }

    @Test
    fun dashboardShowsSoundTogglesSmartModeAndOpensScreens() {
        // dog is stored before launch, so the dashboard reads it when it is created.
        MyPreferences.addRingtoneValue("dog")
        val screen = Host.launch<DashboardActivity>(Intent(app, DashboardActivity::class.java))
        // A rotation recreates the screen, and the app keeps running.
        screen.configurationChange(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        // get() after the configuration change returns the recreated activity, and its views are
        // the ones checked.
        val dash = screen.get()
        // The stored name dog is shown capitalised, as Dog.
        assertEquals("Selected sound: Dog", dash.text(R.id.selectedSound))
        assertEquals(R.drawable.dog, shadowOf(dash.findViewById<ImageView>(R.id.selectedImg).drawable).createdFromResId)
        // This toggle writes the same saving value that the smartToggle in settings writes.
        dash.tap(R.id.smartToggleMain)
        assertTrue(MyPreferences.getSavingValue())
        dash.tap(R.id.howToBtn)
        next(HowToActivity::class)
        dash.tap(R.id.settingsll)
        next(SettingsActivity::class)
        dash.tap(R.id.soundsll)
        // From the dashboard, sounds opens with fromMain true, unlike the onboarding path.
        assertTrue(next(PreferredSoundsActivity::class).getBooleanExtra("fromMain", false))
    }

    @Test
    fun dashboardAsksMissingPermissionsThroughItsDialog() {
        val dash = open(DashboardActivity::class)
        // With no permissions granted, start shows the app's own dialog.
        dash.tap(R.id.startBtn)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvAllow).tap()
        assertFalse(dialog.isShowing)
        // Here notifications are requested first, the reverse of the permissions screen's order.
        assertEquals(listOf(POST_NOTIFICATIONS, RECORD_AUDIO),
            shadowOf(dash).lastRequestedPermission.requestedPermissions.toList())
        assertFalse(MyPreferences.getCheckValue())
        // A denial points the user to the app's system settings.
        dash.onRequestPermissionsResult(112, arrayOf(POST_NOTIFICATIONS, RECORD_AUDIO),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.permissionsalertdesc2), alert.findViewById<TextView>(android.R.id.message)!!.text)
    }

    @Test
    fun dashboardDrawerItemsWork() {
        val dash = open(DashboardActivity::class) as FragmentActivity
        val drawer = dash.findViewById<DrawerLayout>(R.id.drawer_layout_id)
        dash.tap(R.id.menuBtn)
        // The drawer slides open, so a frame must be drawn before isDrawerOpen reports the settled
        // state.
        dash.frame()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // Back with the drawer open only closes the drawer, so no exit dialog is added.
        dash.onBackPressed()
        dash.frame()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertNull(dash.supportFragmentManager.findFragmentByTag("exitDialog"))
        // Opens the rate dialog, picks a star and submits; submitting always closes the dialog.
        fun rate(star: Int) {
            dash.tap(R.id.rateApp)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(star).tap()
            dialog.findViewById<View>(R.id.submitButton).tap()
            assertFalse(dialog.isShowing)
        }
        // Three stars only thank the user in a toast and open no view intent.
        rate(R.id.star3)
        assertEquals(app.getString(R.string.thanks_for_your_feedback), ShadowToast.getTextOfLatestToast())
        assertNotEquals(Intent.ACTION_VIEW, Host.nextStarted()?.action)
        // Four stars open the store page for the app's package name.
        rate(R.id.star4)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", Host.nextStarted()!!.dataString)
        dash.tap(R.id.shareApp)
        // Share wraps its send intent in a chooser, so the text sits in the chooser's
        // EXTRA_INTENT, and it must end with the package name.
        val share = Host.nextStarted()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(app.packageName))
        dash.tap(R.id.privacyPolicy)
        assertEquals(Intent.ACTION_VIEW, Host.nextStarted()!!.action)
        dash.tap(R.id.moreApps)
        assertTrue(Host.nextStarted()!!.dataString!!.contains("/developer?"))
        dash.tap(R.id.appLang)
        next(LanguagesActivity::class)
    }

    @Test
    fun exitDialogStaysOrClosesTheApp() {
        val dash = open(DashboardActivity::class) as FragmentActivity
        fun exitDialog(): DialogFragment {
            // The exit dialog is a DialogFragment added by tag, so idling first lets the fragment
            // transaction commit before the lookup.
            Host.idle()
            return dash.supportFragmentManager.findFragmentByTag("exitDialog") as DialogFragment
        }
        dash.tap(R.id.exitApp)
        // The negative button removes the fragment and leaves the dashboard open.
        exitDialog().dialog!!.findViewById<View>(R.id.iv_Btn_Negative).tap()
        assertNull(dash.supportFragmentManager.findFragmentByTag("exitDialog"))
        assertFalse(dash.isFinishing)
        // Back with the drawer closed asks the same.
        dash.onBackPressed()
        // The positive button finishes the dashboard.
        exitDialog().dialog!!.findViewById<View>(R.id.iv_Btn_Positive).tap()
        assertTrue(dash.isFinishing)
    }

    @Test
    fun howToClosesOnItsButton() {
        val howTo = open(HowToActivity::class)
        // settingBtn is the close control on this screen.
        howTo.tap(R.id.settingBtn)
        assertTrue(howTo.isFinishing)
    }
}
