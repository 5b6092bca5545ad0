/*
 * Exercises a spelling screen's back handling and its ads: back raises the exit dialog, No leaves
 * the screen open and Yes finishes it, and the banner and the dialog's own ad view each follow the
 * screen's lifecycle, as read from the ad log.
 */
package com.valnozo.spellingbee

import android.content.DialogInterface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.ViewId
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ExitDialogTest {

    @Before
    fun setUp() {
        AppHost.createProviders()
    }

    /**
     * The colors tile leads from a freshly launched menu to a spelling screen.
     */
    private fun openSpelling() = AppHost.open(AppHost.launch().get(), ViewId.categoryColors)

    /**
     * Back goes through the dispatcher, so the screen's registered callback handles it; the dialog
     * it raises is then taken as the latest alert dialog.
     */
    private fun pressBack(spelling: AppCompatActivity) = spelling.onBackPressedDispatcher.onBackPressed().let {
        ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
    }

    @Test
    fun backAsksFirstAndOnlyYesClosesTheScreen() {
        val spelling = openSpelling().get() as AppCompatActivity
        var dialog = pressBack(spelling)
        assertEquals(spelling.getString(R.string.exit_message), dialog.findViewById<TextView>(ViewId.messageText).text.toString())
        // The negative button is No: the dialog closes and the screen keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.idle()
        assertFalse(dialog.isShowing)
        assertFalse(spelling.isFinishing)

        dialog = pressBack(spelling)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        assertTrue(spelling.isFinishing)
    }

    @Test
    fun theBannerAndTheDialogAdLiveWithTheScreen() {
        val controller = openSpelling()
        AppHost.idle()
        // The banner is the first child of the ads row and wraps its content's width.
        val banner = controller.get().findViewById<LinearLayout>(ViewId.llAds).getChildAt(0) as AdView
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, banner.layoutParams.width)
        // The exit dialog carries a second ad view of its own, not the banner moved over.
        val dialogAd = pressBack(controller.get() as AppCompatActivity).findViewById<LinearLayout>(ViewId.adContainer).getChildAt(0)
        assertTrue(dialogAd is AdView && dialogAd !== banner)
        AppHost.idle()
        // After an idle the dialog's ad view has been laid out with a nonzero height.
        assertTrue(dialogAd.height > 0)

        ShadowLog.clear()
        // Each step is logged once per ad view, so pause, resume, pause and destroy give eight
        // lines in pairs, and stop adds none.
        controller.pause().resume().pause().stop().destroy()
        assertEquals(listOf("paused", "paused", "resumed", "resumed", "paused", "paused", "destroyed", "destroyed"),
            ShadowLog.getLogsForTag("AdsStandIn").map { it.msg.removePrefix("AdView ") })
    }

}
