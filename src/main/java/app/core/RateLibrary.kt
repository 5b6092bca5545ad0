package app.core

import android.content.Context

/**
 * Asks for a rating through RatingDialog. When the dialog is due is decided by the launch count
 * (MainMenuNew.countAppOpen), which shows it itself, so only a forced prompt shows one here.
 */
class RateLibrary(private val context: Context) {

    fun showPrompt(force: Boolean) {
        if (force) {
            RatingDialog().showRatingDialog(context)
        }
    }

}
