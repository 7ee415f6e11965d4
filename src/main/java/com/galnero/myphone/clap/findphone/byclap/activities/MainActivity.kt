package com.galnero.myphone.clap.findphone.byclap.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.galnero.myphone.clap.findphone.byclap.MyBackgroundService
import com.galnero.myphone.clap.findphone.byclap.R
import java.util.Locale

class MainActivity : AppCompatActivity() {
    private lateinit var speechRecognizer: SpeechRecognizer
    private lateinit var recognizerIntent: Intent
    /**
     * Matching is a case-insensitive substring test, so "hello there" triggers the first reply.
     */
    private val codeWord = "Hello"
    private val codeWord2 = "How's the weather"
    private var tts: TextToSpeech? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<Button>(R.id.btnAsk).setOnClickListener {
            startListening()
        }
    }
    private fun startBackgroundService() {
        val serviceIntent = Intent(this, MyBackgroundService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }
    /**
     * Each call creates a new SpeechRecognizer and assigns it to the same field, after destroying
     * the earlier one.
     */
    private fun startListening() {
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
            // No match or timeout starts a fresh recognition cycle; other errors (no permission,
            // busy recognizer) would come back at once, so listening waits for the next tap.
            override fun onError(error: Int) {
                // Restart listening when nothing was heard to keep it continuous
                if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) startListening()
            }
            override fun onResults(results: Bundle?) {
                val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                // The first alternative containing a code word triggers the reply, once per
                // result; codeWord wins over codeWord2 within one match.
                matches?.firstOrNull { it.contains(codeWord, ignoreCase = true) || it.contains(codeWord2, ignoreCase = true) }?.let { spokenText ->
                    if (spokenText.contains(codeWord, ignoreCase = true)) {
                        greet()
                    }else if (spokenText.contains(codeWord2, ignoreCase = true)) {
                        answerWeather()
                    }
                }
                // Restart listening to keep it continuous
                startListening()
            }
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })

        // Begin continuous listening
        speechRecognizer.startListening(recognizerIntent)
    }
    private fun greet() {
        // A new TextToSpeech is built per trigger; speech starts only once its init callback
        // reports SUCCESS and US English is usable. The previous one is shut down first.
        tts?.shutdown()
        tts = TextToSpeech(this@MainActivity, TextToSpeech.OnInitListener { status ->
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
        tts?.shutdown()
        tts = TextToSpeech(this@MainActivity, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts!!.setLanguage(Locale.US)
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "The Language not supported!")
                } else {
                    // QUEUE_FLUSH drops anything this engine was still speaking.
                    tts!!.speak("I don't know, look outside.", TextToSpeech.QUEUE_FLUSH, null, "")
                }
            }
        })
    }
    private fun speakOut() {
        tts!!.speak("hi, how can I help you?", TextToSpeech.QUEUE_FLUSH, null, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::speechRecognizer.isInitialized) speechRecognizer.destroy()
        tts?.shutdown()
    }

    /**
     * finishAffinity closes every activity in this task, not just this one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
        finish()
    }
}
