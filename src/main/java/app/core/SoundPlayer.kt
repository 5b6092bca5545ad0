/*
 * Plays short sounds from the raw resources correct_sound and wrong_sound, one MediaPlayer per
 * sound. Both players are created in init, and each play call replaces its player with a new one.
 * isCheckSoundEnabled on the application object is checked on every call, so changing it takes
 * effect at once. Errors from MediaPlayer are caught and printed, not thrown to the caller.
 * release frees both players when the sounds are no longer needed.
 */
package app.core

import android.content.Context
import android.media.MediaPlayer
import com.valnozo.spellingbee.MainTTSApplication

class  SoundPlayer (ctx: Context) {
    
     private lateinit var app: MainTTSApplication
     private lateinit var context: Context 
     private lateinit var correctSoundPlayer: MediaPlayer
     private lateinit var wrongSoundPlayer: MediaPlayer

    init {
        // If any step here throws, the error is printed and the fields after it are not assigned.
        try {
            context = ctx
            app = context.applicationContext as MainTTSApplication
            wrongSoundPlayer = MediaPlayer.create(context, R.raw.wrong_sound)
            correctSoundPlayer = MediaPlayer.create(context, R.raw.correct_sound)
        } catch (e: Exception) {
            e.printStackTrace()
        } 
    }

    /**
     * Sounds play only while isCheckSoundEnabled is true. Each call releases the old player and
     * creates a new one, which cuts off a sound still playing and restarts from the beginning.
     */
    fun playCorrectSound() {
        // When the flag is false, nothing is released or created and no sound plays.
        if (app.isCheckSoundEnabled) {
             try {
                correctSoundPlayer.release()
                correctSoundPlayer = MediaPlayer.create(context, R.raw.correct_sound)
                correctSoundPlayer.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            
        }
    }
    
    /**
     * Works like playCorrectSound, but uses wrongSoundPlayer and R.raw.wrong_sound.
     */
    fun playWrongSound() {
         if (app.isCheckSoundEnabled) {
             try {
                wrongSoundPlayer.release()
                wrongSoundPlayer = MediaPlayer.create(context, R.raw.wrong_sound)
                wrongSoundPlayer.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        

    }

    /**
     * Frees both players; any error is printed and not thrown.
     */
    fun release() {
        try {
            correctSoundPlayer.release()
            wrongSoundPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    



}
