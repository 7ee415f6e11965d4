package com.galnero.myphone.clap.findphone.byclap

import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.widget.Button
import com.galnero.myphone.clap.findphone.byclap.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

class VoiceTest : AppTest() {
    /**
     * An error that would come back at once (no microphone permission) starts no new round; then
     * [close] releases the recognizer and the last speech engine.
     */
    private fun failsWithoutPermissionAndReleasesOn(close: () -> Unit) {
        val heard = recognizer()
        // This error would recur at once, so the app must not start another round; the same
        // recognizer stays the latest.
        shadowOf(heard).triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
        Host.idle()
        assertSame(heard, recognizer())
        // Taken before close(), so the engine checked is the one alive when the screen or service
        // ends.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        close()
        assertTrue(shadowOf(heard).isDestroyed)
        assertTrue(shadowOf(tts).isShutdown)
    }

    /** The phone's speech engine has US English. */
    @Before
    fun usEnglish() = ShadowTextToSpeech.addLanguageAvailability(Locale.US)

    /**
     * Null until the code under test creates a recognizer.
     */
    private fun recognizer() = ShadowSpeechRecognizer.getLatestSpeechRecognizer()

    /**
     * The recognizer hears [text] (null: an error, e.g. no match); checks that a new round listens
     * with the old recognizer destroyed, and gives what the app then speaks once its new speech
     * engine is up (the old one shut down), or null when it made none.
     */
    private fun hear(text: String?): String? {
        val heard = recognizer()
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        if (text == null) shadowOf(heard).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        else shadowOf(heard).triggerOnResults(Bundle().apply {
            // The results hold a single candidate, the heard text.
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        })
        Host.idle()
        // Each round needs a fresh recognizer; reusing the old one fails here.
        assertNotSame(heard, recognizer())
        assertTrue(shadowOf(heard).isDestroyed)
        assertNotNull(shadowOf(recognizer()).lastRecognizerIntent)
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // No new speech engine means the app answers nothing to this input.
        if (tts === engine) return null
        if (engine != null) assertTrue(shadowOf(engine).isShutdown)
        // Initialisation is completed by hand here, and what the app speaks is read only after it.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return shadowOf(tts).lastSpokenText
    }

    @Test
    fun askListensAndAnswersCodeWords() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Host.launch<MainActivity>(Intent(app, MainActivity::class.java))
        val activity = screen.get()
        // Nothing listens until the button is pressed.
        assertNull(recognizer())
        activity.findViewById<Button>(R.id.btnAsk).performClick()
        Host.idle()
        assertNotNull(shadowOf(recognizer()).lastRecognizerIntent)
        // Code words match anywhere in the phrase and regardless of case ("Hello"). Other phrases
        // and errors get no answer, only a new listening round.
        assertEquals("hi, how can I help you?", hear("oh Hello there"))
        assertEquals("I don't know, look outside.", hear("how's the weather"))
        assertNull(hear("good morning"))
        assertNull(hear(null))
        failsWithoutPermissionAndReleasesOn { screen.pause().stop().destroy() }
    }

    @Test
    fun serviceAnswersInALoopAndReleasesOnDestroy() {
        // The service starts listening on create, with no button.
        val service = Robolectric.buildService(MyBackgroundService::class.java).create()
        Host.idle()
        assertNotNull(shadowOf(recognizer()).lastRecognizerIntent)
        assertEquals("I don't know, look outside.", hear("How is the weather today"))
        assertEquals("hi, how can I help you?", hear("hello"))
        assertNull(hear("what time is it"))
        assertNull(hear(null))
        failsWithoutPermissionAndReleasesOn { service.destroy() }
    }
}
