/*
 * Checks the settings and theme screens by tapping toggles and then reading both MyPreferences and
 * the toggles' checked state. The flash, vibration and clap maps pair each mode toggle with the
 * string saved for it. Their key arrays give the ids that checked scans, returning those that are
 * on. Settings must persist into a reopened screen, and each mode group must keep exactly one
 * toggle checked. The theme must be applied through AppCompatDelegate's default night mode.
 */
package com.galnero.myphone.clap.findphone.byclap

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatDelegate
import com.galnero.myphone.clap.findphone.byclap.activities.*
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SettingsTest : ScreensBase() {
    /**
     * Returns the checked ids in the order they were asked for, so expected lists must use that
     * same order.
     */
    private fun Activity.checked(vararg ids: Int) = ids.filter { findViewById<ToggleButton>(it).isChecked }

    private val flash = mapOf(R.id.defaultModeToggle to "default", R.id.discoFlashToggle to "disco", R.id.sosModeFlashToggle to "sos")
    private val vibration = mapOf(R.id.defaultVibrationModeToggle to "default", R.id.strongVibrationToggle to "strong",
        R.id.heartbeatModeVibrationToggle to "heartbeat", R.id.ticktockModeVibrationToggle to "ticktock")
    private val clap = mapOf(R.id.singleModeToggle to "single", R.id.doubleModeToggle to "double")
    private val flashModes = flash.keys.toIntArray()
    private val vibrationModes = vibration.keys.toIntArray()
    private val clapModes = clap.keys.toIntArray()

    @Test
    fun settingsSavesEverySettingAndAReopenedScreenShowsIt() {
        val settings = open(SettingsActivity::class)
        listOf(R.id.flashlightSet, R.id.vibrationSet, R.id.sosModeFlashToggle, R.id.heartbeatModeVibrationToggle,
            R.id.singleModeToggle, R.id.smartToggle).forEach { settings.tap(it) }
        // What the service reads.
        assertEquals(listOf(false, false, true), listOf(MyPreferences.getFlashValue(),
            MyPreferences.getVibrationValue(), MyPreferences.getSavingValue()))
        assertEquals(listOf("sos", "heartbeat", "single"), listOf(MyPreferences.getFlashMode(),
            MyPreferences.getVibrationMode(), MyPreferences.getModeValue()))
        // A fresh screen must read the saved values back instead of just reflecting the taps.
        val again = open(SettingsActivity::class)
        // The scan order is flash modes, then vibration modes, then clap modes, then the switches,
        // and the expected list follows that order.
        val toggles = flashModes + vibrationModes + clapModes + intArrayOf(R.id.switchFlash, R.id.switchvibration, R.id.smartToggle)
        assertEquals(listOf(R.id.sosModeFlashToggle, R.id.heartbeatModeVibrationToggle, R.id.singleModeToggle, R.id.smartToggle),
            again.checked(*toggles))
    }

    @Test
    fun settingsThemeToggleSavesAndAppliesAndLinksOpenThemeAndLanguages() {
        val settings = open(SettingsActivity::class)
        // Light theme is the starting state, so the first tap switches to dark and sets night mode
        // to yes.
        assertTrue(settings.findViewById<ToggleButton>(R.id.themeToggleMain).isChecked)
        settings.tap(R.id.themeToggleMain)
        assertFalse(MyPreferences.getLightThemeValue())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        settings.tap(R.id.languagell)
        next(LanguagesActivity::class)
        settings.tap(R.id.themell)
        next(ThemeActivity::class)
        // Opening the theme screen finishes settings.
        assertTrue(settings.isFinishing)
    }

    @Test
    fun settingsModesAreOneOfNAndOnlyTheCheckedOneWrites() {
        val settings = open(SettingsActivity::class)
        // Opening writes nothing; the defaults show: flash default, vibration default, double clap.
        assertTrue(app.getSharedPreferences("clap", 0).all.isEmpty())
        assertEquals(listOf(R.id.defaultModeToggle, R.id.defaultVibrationModeToggle, R.id.doubleModeToggle),
            settings.checked(*flashModes + vibrationModes + clapModes))
        // Each tap checks the tapped mode (a checked one stays checked), clears the others and saves it.
        for ((group, saved) in listOf(flash to { MyPreferences.getFlashMode() },
                vibration to { MyPreferences.getVibrationMode() }, clap to { MyPreferences.getModeValue() })) {
            // Reversed, so each group starts from its last mode and the first tap moves away from
            // the default.
            val ids = group.keys.reversed()
            // ids.last() is the group's first key, the default, and it is tapped twice. For flash
            // the order is sos, disco, default, default, and the repeated tap checks that a
            // checked toggle stays checked and saved.
            for (id in ids + ids.last()) {
                settings.tap(id)
                assertEquals(listOf(id), settings.checked(*group.keys.toIntArray()))
                // group[id] is the string saved for that toggle, for example "disco" for
                // discoFlashToggle.
                assertEquals(group[id], saved())
            }
        }
    }

    @Test
    fun themeAppliesAndSavesLightDarkDefaultAndBackOpensSettings() {
        val theme = open(ThemeActivity::class)
        // Choosing default checks both the light switch and the default switch, so the two are
        // checked together.
        val toggles = intArrayOf(R.id.lightthemeSwitch, R.id.darkThemeSwitch, R.id.switchDefault)
        fun background() = (theme.findViewById<android.view.View>(R.id.parentL).background as ColorDrawable).color
        theme.tap(R.id.darkll)
        assertFalse(MyPreferences.getLightThemeValue())
        assertEquals(listOf(R.id.darkThemeSwitch), theme.checked(*toggles))
        assertEquals(0xFF1E1E1E.toInt(), background())
        // Any theme change sets this flag, which resetStatics clears before each test.
        assertTrue(PrefrencesDatabase.isthemechanged)
        // A second ThemeActivity reads the saved dark choice back.
        assertEquals(listOf(R.id.darkThemeSwitch), open(ThemeActivity::class).checked(*toggles))
        theme.tap(R.id.cardview_default)
        assertTrue(MyPreferences.getLightThemeValue())
        assertEquals(listOf(R.id.lightthemeSwitch, R.id.switchDefault), theme.checked(*toggles))
        assertEquals(0xFFF5F4F4.toInt(), background())
        theme.tap(R.id.cardview_default)
        // Tapping default while it is already applied changes nothing and only shows a toast.
        assertEquals("Default theme already applied!", ShadowToast.getTextOfLatestToast())
        // Dark then light leaves light saved; the final dark tap leaves dark saved for the back
        // step.
        theme.tap(R.id.darkll)
        theme.tap(R.id.lightll)
        assertTrue(MyPreferences.getLightThemeValue())
        theme.tap(R.id.darkll)
        // Back rebuilds Settings, which applies the saved theme.
        theme.tap(R.id.backBtn)
        follow(SettingsActivity::class)
        assertTrue(theme.isFinishing)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
