/*
 * Plays a raw resource as alarm audio through a single MediaPlayer held in a field. Each play call
 * releases the previous player before it starts a new one.
 */
package pe.com.dorravio.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer

class NXSound(private val context: Context) {
    private var mediaPlayer: MediaPlayer? = null

    fun playResource(id: Int, loop: Boolean) {
        // Stops and frees any earlier player, so only one sound plays at a time.
        release()
        val player = MediaPlayer()
        // With no file descriptor, it returns with nothing playing, because release has already
        // run.
        val afd = context.resources.openRawResourceFd(id) ?: return
        player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        afd.close()
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        player.setAudioAttributes(attrs)
        player.isLooping = loop
        player.setOnPreparedListener {
            mediaPlayer?.start()
        }
        // Preparation is asynchronous; playback starts in the prepared callback through the
        // mediaPlayer field.
        player.prepareAsync()
        mediaPlayer = player
    }

    fun release() {
        // The player is stopped, released and then cleared, so repeat calls do nothing.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
