/*
 * Once the engine reports SUCCESS, speaks the text lowercased, at rate 1, in the device's default
 * locale; otherwise, or if the Tts holder has no engine, nothing is spoken.
 */
package app.tts

import android.speech.tts.TextToSpeech
import com.cloud.driver.service.tts.Tts
import java.util.Locale

class TtsInitListener (private val tts : Tts, private val text: String) :
    TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            if (tts.tts != null) {
                tts.tts!!.language = Locale.getDefault()
                val finalText = text.lowercase()
                tts.tts?.setSpeechRate(1f)
                // QUEUE_FLUSH drops pending speech, and the time suffix keeps each utterance id
                // distinct.
                tts.tts?.speak(
                    finalText,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    "default " + System.currentTimeMillis())
            }
        }
    }
}
