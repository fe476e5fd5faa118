/*
 * Speaks the text from each start command's TTS_TEXT extra with a TextToSpeech engine whose init
 * callback is a TtsInitListener holding that text, not this service's empty onInit; tts keeps the
 * engine so onDestroy can stop and shut it down.
 */
package com.cloud.driver.service.tts

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.speech.tts.TextToSpeech
import app.tts.TtsInitListener

/**
 * Servicio para reproducir el texto
 *
 * */
class Tts : Service(), TextToSpeech.OnInitListener {
    var tts: TextToSpeech? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        tts?.stop()
        tts?.shutdown()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val message: String? = intent?.extras?.getString("TTS_TEXT")
        if (message != null) tts = TextToSpeech(this, TtsInitListener(this, message))
        else onDestroy()
        // Not sticky: if the process is killed, the system does not restart the service to speak
        // again.
        return START_NOT_STICKY
    }

    override fun onInit(status: Int) {

    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
