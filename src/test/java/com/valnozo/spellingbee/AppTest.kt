/*
 * Checks the application object apart from any activity: its editor writes the default shared
 * preferences, an ad manager exists, speech is dropped until the engine reports ready and is
 * English after, and isOnline follows the active network's transport.
 */
package com.valnozo.spellingbee

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val app = RuntimeEnvironment.getApplication() as MainTTSApplication

    @Test
    fun theStartSetsUpPreferencesAdsAndEnglishSpeech() {
        // commit writes synchronously, so the read straight after sees the value.
        app.sharedPreferencesEditor.putString("TTS_SPEED", "4").commit()
        assertEquals("4", PreferenceManager.getDefaultSharedPreferences(app).getString("TTS_SPEED", null))
        assertNotNull(app.adManager)

        // Before startSpeechEngine fires the init callback, speak records nothing.
        app.speak("early", 1f)
        assertNull(AppHost.lastSpoken())
        AppHost.startSpeechEngine()
        assertEquals(Locale.ENGLISH, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).currentLanguage)
        app.speak("bee", 1.5f)
        assertEquals("bee", AppHost.lastSpoken())
    }

    @Test
    fun onlineMeansWifiCellularOrEthernet() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork
        // Each pass replaces the active network's capabilities with one transport; Wi-Fi, cellular
        // and Ethernet count as online, Bluetooth alone does not.
        for ((transport, online) in listOf(
            NetworkCapabilities.TRANSPORT_WIFI to true,
            NetworkCapabilities.TRANSPORT_CELLULAR to true,
            NetworkCapabilities.TRANSPORT_ETHERNET to true,
            NetworkCapabilities.TRANSPORT_BLUETOOTH to false
        )) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(transport)
            shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
            assertEquals(online, app.isOnline())
        }
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(network, wifi)
        // With Wi-Fi capabilities still set, clearing only the active network info makes isOnline
        // false, so it needs both.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertFalse(app.isOnline())
    }

}
