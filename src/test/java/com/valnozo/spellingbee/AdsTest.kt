/*
 * Checks how often an interstitial appears: a launched menu opens the animals spelling screen
 * twice, and five words are then typed on the first screen; shownAd reads the latest showing
 * dialog to tell which full-screen ad is up.
 */
package com.valnozo.spellingbee

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import app.core.ViewId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Before
    fun setUp() {
        AppHost.createProviders()
    }

    companion object {
        /**
         * The kind of the full-screen ad on show, if any.
         */
        fun shownAd(): String? {
            // Only a dialog still showing counts, so one dismissed earlier reads as no ad.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
            // The ad's kind is the text of the first view in the dialog's content; a first child
            // that is not a TextView gives null.
            return (dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? TextView)?.text?.toString()
        }
    }

    private fun openSpelling(menu: Activity) = AppHost.open(menu, ViewId.categoryAnimals)

    @Test
    fun anInterstitialShowsOnEverySecondSpellingScreenAndEveryFifthSolvedWord() {
        val menu = AppHost.launch().get()
        AppHost.idle()
        // The first spelling screen brings no ad; opening a second one does.
        val spelling = openSpelling(menu).get()
        assertNull(shownAd())
        openSpelling(menu)
        assertEquals("Interstitial ad", shownAd())
        ShadowDialog.getLatestDialog().dismiss()
        AppHost.idle()

        // The check before each word shows no ad after words one to four; only the fifth solved
        // word brings one.
        for (word in listOf("giraffe", "antelope", "elephant", "tiger", "jackal")) {
            assertNull(shownAd())
            AppHost.type(spelling, word)
            // Advances the main looper's clock two seconds, running any work the solved word
            // posted for later.
            AppHost.idleFor(2000)
        }
        assertEquals("Interstitial ad", shownAd())
    }

}
