/*
 * Tests the more-apps list that back on the menu opens: with no network the rows show the shipped
 * icons and Exit finishes the menu through result 555; with a network Picasso is asked for each
 * icon address and Back leaves the menu open. close passes the dialogue's result back to the menu
 * by hand.
 */
package com.valnozo.spellingbee

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.squareup.picasso.Downloader
import com.squareup.picasso.Picasso
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class MoreAppsTest {

    private val app = RuntimeEnvironment.getApplication()

    private lateinit var started: Intent

    /**
     * Robolectric keeps a library's statics from one test to the next, so each test starts with no
     * Picasso made by the one before.
     */
    @Before
    fun setUp() {
        AppHost.createProviders()
        // Clearing Picasso's private singleton field lets a later test call setSingletonInstance,
        // which refuses once a singleton exists.
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    private fun openDialogue(menu: ComponentActivity, offline: Boolean): MoreApplicationsDialogue {
        // On the menu, back starts the dialogue.
        menu.onBackPressedDispatcher.onBackPressed()
        started = shadowOf(menu).nextStartedActivity
        assertEquals(MoreApplicationsDialogue::class.java.name, started.component!!.className)
        // The extra is read with the opposite of the expected value as default, so a missing extra
        // fails the check.
        assertEquals(offline, started.getBooleanExtra("OFFLINE", !offline))
        // Built from the very intent the menu started, the dialogue reads the same extra.
        val dialogue = Robolectric.buildActivity(MoreApplicationsDialogue::class.java, started).setup().get()
        AppHost.idle()
        return dialogue
    }

    private fun close(menu: Activity, dialogue: Activity, button: Int) {
        dialogue.findViewById<View>(button).performClick()
        assertTrue(dialogue.isFinishing)
        val result = shadowOf(dialogue)
        // The dialogue's result code and data reach the menu as if the system had returned them.
        shadowOf(menu).receiveResult(started, result.resultCode, result.resultIntent)
    }

    private fun rows(dialogue: Activity): ListView = dialogue.findViewById(R.id.appList)

    @Test
    fun offlineListShowsLocalIconsAndExitClosesMenu() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Capabilities with no transport make the device offline when the menu launches.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val menu = AppHost.launch().get() as ComponentActivity
        val dialogue = openDialogue(menu, offline = true)
        val list = rows(dialogue)
        val shown = (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.title).text.toString() + ": " + AppHost.drawableName(row.findViewById(R.id.icon))
        }
        // Each row gives its title and its icon's drawable name, in list order.
        assertEquals(listOf("Phonics Fun: app_icon_phonics", "Counting: app_icon_counting", "Tracing: app_icon_tracing"), shown)
        close(menu, dialogue, R.id.btnExit)
        assertEquals(555, shadowOf(dialogue).resultCode)
        // The 555 result reaches the menu, which finishes too.
        assertTrue(menu.isFinishing)
    }

    @Test
    fun onlineListLoadsIconsByAddressAndBackKeepsMenu() {
        val requested = ArrayList<Uri>()
        // A transformer records each address Picasso is asked for, and the downloader always
        // fails, so rows still appear while no image loads and nothing goes to the network.
        Picasso.setSingletonInstance(Picasso.Builder(app)
            .requestTransformer { requested.add(it.uri); it }
            .downloader(object : Downloader {
                override fun load(request: Request): Response = throw IOException("no network in tests")
                override fun shutdown() {}
            })
            .build())
        val menu = AppHost.launch().get() as ComponentActivity
        val dialogue = openDialogue(menu, offline = false)
        assertEquals(3, rows(dialogue).childCount)
        // distinct drops repeated requests for one address, so only which addresses and their
        // order are checked, not how often each was asked for.
        assertEquals(app.resources.getStringArray(R.array.more_apps_icon_urls).map(Uri::parse), requested.distinct())
        close(menu, dialogue, R.id.btnBack)
        // Back sets no result, so the code is not 555 and the menu stays open.
        assertNotEquals(555, shadowOf(dialogue).resultCode)
        assertFalse(menu.isFinishing)
    }
}
