/*
 * Tests the rating dialog driven by the launch count kept as OPENCOUNT in the default preferences:
 * it appears on the fourth launch while online, not offline, and not once the count is 99999;
 * submit needs a star, any rating sets the count to 99999, three stars also opens the store page
 * while two only close, and cancel resets the count to 0.
 */
package com.valnozo.spellingbee

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RatingTest {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        AppHost.createProviders()
    }

    private fun ratingDialog(): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.star1) != null }

    private fun fourthLaunch(): Pair<Activity, Dialog> {
        // With 3 stored, this launch raises the count to 4, the first launch that shows the
        // dialog.
        preferences.edit().putInt("OPENCOUNT", 3).commit()
        val menu = AppHost.launch().get()
        return menu to ratingDialog()!!
    }

    private fun tap(dialog: Dialog, vararg ids: Int) = ids.forEach { dialog.findViewById<View>(it).performClick() }

    @Test
    fun theDialogShowsFromTheFourthLaunchWhileOnlineUntilRated() {
        // Launches one to three raise the count to 3 with no dialog.
        repeat(3) {
            AppHost.launch()
            assertNull(ratingDialog())
        }
        AppHost.launch()
        assertNotNull(ratingDialog())
        assertEquals(4, preferences.getInt("OPENCOUNT", 0))
        ratingDialog()!!.dismiss()

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Capabilities with no transport make the device offline, so the fifth launch shows
        // nothing though it still raises the count.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        AppHost.launch()
        assertNull(ratingDialog())
        assertEquals(5, preferences.getInt("OPENCOUNT", 0))

        // At 99999 a launch leaves the count unchanged and shows no dialog.
        preferences.edit().putInt("OPENCOUNT", 99999).commit()
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        AppHost.launch()
        assertNull(ratingDialog())
        assertEquals(99999, preferences.getInt("OPENCOUNT", 0))
    }

    @Test
    fun submitNeedsAStarAndALowRatingOnlyCloses() {
        val (menu, dialog) = fourthLaunch()
        tap(dialog, R.id.btnSubmit)
        // With no star chosen, submit shows this toast and the dialog stays.
        assertEquals("Please select stars to rate!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        // Tapping star5 then star2 leaves two filled stars: the last tap sets the rating and fills
        // every star up to it.
        tap(dialog, R.id.star5, R.id.star2)
        assertEquals(listOf("star_filled", "star_filled", "star_empty", "star_empty", "star_empty"),
            listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).map { AppHost.drawableName(dialog.findViewById<ImageView>(it)) })
        tap(dialog, R.id.btnSubmit)
        assertFalse(dialog.isShowing)
        // A two-star rating still sets the count to 99999 but starts no activity.
        assertEquals(99999, preferences.getInt("OPENCOUNT", 0))
        assertNull(shadowOf(menu).nextStartedActivity)
    }

    @Test
    fun aHighRatingAlsoOpensTheStorePage() {
        val (menu, dialog) = fourthLaunch()
        tap(dialog, R.id.star3, R.id.btnSubmit)
        assertFalse(dialog.isShowing)
        assertEquals(99999, preferences.getInt("OPENCOUNT", 0))
        val store = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.valnozo.spellingbee"), store.data)
    }

    @Test
    fun cancelResetsTheCount() {
        val (_, dialog) = fourthLaunch()
        tap(dialog, R.id.btnCancel)
        assertFalse(dialog.isShowing)
        // Cancel sets the count to 0, so four more launches bring it back to 4.
        assertEquals(0, preferences.getInt("OPENCOUNT", -1))
    }

}
