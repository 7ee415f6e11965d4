package com.galnero.myphone.clap.findphone.byclap

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import java.util.Locale

/**
 * Listens for speech in a loop: every result, and every error where nothing was heard, starts
 * another recognition round.
 */
class MyBackgroundService : Service() {

    private lateinit var speechRecognizer: SpeechRecognizer
    private lateinit var recognizerIntent: Intent
    private val codeWord = "Hello"
    private val codeWord2 = "How is the weather"
    private var tts: TextToSpeech? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startListening()
    }

    private fun startListening() {
        // Each round creates a new recognizer in this field, after destroying the previous one, so
        // onDestroy reaches the only one left.
        if (::speechRecognizer.isInitialized) speechRecognizer.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        }

        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            override fun onError(error: Int) {
                // Restart listening when nothing was heard; other errors (no permission, busy
                // recognizer) would come back at once, round after round.
                if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) startListening()
            }

            override fun onResults(results: Bundle?) {
                // Matching is a case-insensitive substring test, so "oh hello there" triggers the
                // first phrase. The first matching candidate answers, once per result; within it,
                // the first phrase wins over the second.
                results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull { it.contains(codeWord, ignoreCase = true) || it.contains(codeWord2, ignoreCase = true) }?.let { text ->
                    if (text.contains(codeWord, ignoreCase = true)) {
                        greet()
                    } else if (text.contains(codeWord2, ignoreCase = true)) {
                        answerWeather()
                    }
                }
                startListening() // Restart listening after processing results
            }

            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })

        speechRecognizer.startListening(recognizerIntent)
    }

    private fun greet() {
        // speaks a greeting when the first code word is detected
        tts?.shutdown()
        tts = TextToSpeech(this, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts!!.setLanguage(Locale.US)
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "The Language not supported!")
                } else {
                    speakOut()
                }
            }
        })

    }

    private fun answerWeather() {
       // answers when the other code word is detected
        tts?.shutdown()
        tts = TextToSpeech(this, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts!!.setLanguage(Locale.US)
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "The Language not supported!")
                } else {
                    // QUEUE_FLUSH drops anything still queued, so the newest reply replaces the
                    // old one.
                    tts!!.speak("I don't know, look outside.", TextToSpeech.QUEUE_FLUSH, null, "")
                }
            }
        })
    }

    private fun speakOut() {
        tts!!.speak("hi, how can I help you?", TextToSpeech.QUEUE_FLUSH, null, "")
    }


    override fun onDestroy() {
        // tts stays null until a code word has been heard.
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
        }
        super.onDestroy()
        speechRecognizer.destroy()
    }
}
