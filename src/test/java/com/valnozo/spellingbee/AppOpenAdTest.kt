/*
 * Follows one process through the app-open ad: with no ad loaded a call completes at once, coming
 * back to the foreground over the menu shows the ad, showAppOpenAd then shows one and completes
 * only on dismissal, and coming back over a spelling screen shows none.
 */
package com.valnozo.spellingbee

import app.core.ViewId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * One test only: ProcessLifecycleOwner and androidx.startup keep process-wide state, which only
 * the first test of a process sees as a fresh app would.
 */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {

    @Test
    fun appOpenAdsShowOnComingBackOverTheMenuAndThroughShowAppOpenAd() {
        AppHost.createProviders()
        val app = RuntimeEnvironment.getApplication() as MainTTSApplication
        var completed = 0
        val listener = object : MainTTSApplication.AdCompleteListener {
            override fun onAdComplete() {
                completed++
            }
        }
        // No ad is loaded yet in a fresh process, so the listener runs at once and nothing is
        // shown.
        app.showAppOpenAd(Robolectric.buildActivity(MainMenuNew::class.java).get(), listener)
        assertEquals(1, completed)
        assertNull(AdsTest.shownAd())

        val menu = AppHost.launch()
        AppHost.idle()
        // The one-second idle between stop and restart outlasts the process lifecycle's delay
        // before it reports the app as stopped.
        menu.pause().stop()
        AppHost.idleFor(1000)
        menu.restart().resume()
        assertEquals("App open ad", AdsTest.shownAd())
        ShadowDialog.getLatestDialog().dismiss()
        AppHost.idle()

        app.showAppOpenAd(menu.get(), listener)
        assertEquals("App open ad", AdsTest.shownAd())
        // completed stays at 1 while the ad is up; only its dismissal raises it to 2.
        assertEquals(1, completed)
        ShadowDialog.getLatestDialog().dismiss()
        AppHost.idle()
        assertEquals(2, completed)

        val spelling = AppHost.open(menu.get(), ViewId.categoryAnimals)
        menu.pause().stop()
        spelling.pause().stop()
        AppHost.idleFor(1000)
        // Coming back with the spelling screen on top shows no ad, though the app did go to the
        // background.
        spelling.restart().resume()
        assertNull(AdsTest.shownAd())
    }

}
