/*
 * Checks the launcher screen: it is MainMenuNew with 15 category tiles showing category drawables
 * and three icons in order, and the rate and more-apps icons each start a view intent for a store
 * page.
 */
package com.valnozo.spellingbee

import android.content.Intent
import android.net.Uri
import android.view.View
import app.core.ViewId
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuTest {

    @Before
    fun setUp() {
        AppHost.createProviders()
    }

    @Test
    fun theLauncherOpensTheMenuWithItsTilesAndIcons() {
        val menu = AppHost.launch().get()
        assertEquals(MainMenuNew::class.java, menu.javaClass)
        val screen = AppHost.screen(menu.window.decorView)
        // A line counts as a tile when its id name starts with category and its text or drawable
        // name starts with category_.
        assertEquals(15, screen.count { it.startsWith("category") && it.contains(": category_") })
        assertEquals(listOf("ivRate: ic_rate", "ivSettings: ic_settings", "ivMoreApps: ic_more_apps"), screen.filter { it.startsWith("iv") })
    }

    @Test
    fun rateAndMoreAppsOpenTheStorePages() {
        val menu = AppHost.launch().get()
        for ((icon, page) in listOf(
            ViewId.ivRate to "https://play.google.com/store/apps/details?id=com.valnozo.spellingbee",
            ViewId.ivMoreApps to "https://play.google.com/store/apps/dev?id=1234567890123456789"
        )) {
            // nextStartedActivity takes each started intent off the queue, so every pass of the
            // loop reads its own.
            menu.findViewById<View>(icon).performClick()
            val started = shadowOf(menu).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(Uri.parse(page), started.data)
        }
    }

}
