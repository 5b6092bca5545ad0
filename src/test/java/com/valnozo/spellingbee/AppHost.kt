package com.valnozo.spellingbee

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.core.ViewId
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration
import java.util.Locale

/**
 * The host's part of a start under Robolectric, which boots the manifest's application but does
 * not create its providers.
 */
object AppHost {

    fun createProviders() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.valnozo.spellingbee.androidx-startup")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.valnozo.spellingbee.com.squareup.picasso")
    }

    /**
     * Starts the manifest's launcher activity through its whole set-up.
     */
    fun launch(): ActivityController<Activity> {
        val context = RuntimeEnvironment.getApplication()
        return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    private fun start(intent: Intent): ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        val activity = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activity, intent).setup()
    }

    /**
     * Each visible view with an id: its id name and its text or drawable name.
     */
    fun screen(view: View, lines: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE) return lines
        if (view.id != View.NO_ID) {
            val name = view.resources.getResourceEntryName(view.id)
            lines.add(when (view) {
                is TextView -> "$name: ${view.text}"
                is ImageView -> "$name: ${drawableName(view)}"
                else -> name
            })
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) screen(view.getChildAt(i), lines)
        }
        return lines
    }

    /**
     * The speech engine reports it is ready with English, as a device's engine would.
     */
    fun startSpeechEngine() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH)
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    fun lastSpoken(): String? = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText

    /**
     * Clicks a tile on the menu and starts the activity that it asked for.
     */
    fun open(menu: Activity, viewId: Int): ActivityController<Activity> {
        menu.findViewById<View>(viewId).performClick()
        return start(shadowOf(menu).nextStartedActivity)
    }

    /**
     * Lets the media player play the app's sounds and returns, in order, the players created.
     */
    fun recordSounds(): List<ShadowMediaPlayer> {
        val players = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
        return players
    }

    /**
     * Presses the letter and dash keys of the spelling screen.
     */
    fun type(spelling: Activity, letters: String) = letters.forEach {
        val key = if (it == '-') "imgKeyDash" else "imgKey" + it.uppercaseChar()
        spelling.findViewById<View>(ViewId::class.java.getField(key).getInt(null)).performClick()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun drawableName(view: ImageView): String {
        val id = view.drawable?.let { shadowOf(it).createdFromResId } ?: 0
        return if (id > 0) view.resources.getResourceEntryName(id) else "-"
    }

}
