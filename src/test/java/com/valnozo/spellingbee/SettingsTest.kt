/*
 * Checks, under Robolectric, that the settings screen reached from the menu starts with its
 * defaults and that choices made on it reach the spelling screen. The test reads the switches and
 * the speech-speed list from the preference fragment in the activity's content. It then flips one
 * switch and picks a speed through the list's dialog. Finally it opens a category and checks the
 * key layout, the key drawable and the application's speech rate.
 */
package com.valnozo.spellingbee

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.core.ViewId
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() = AppHost.createProviders()

    @Test
    fun settingsChosenOnScreenShapeTheSpellingScreen() {
        val menu = AppHost.launch().get()
        val settings = AppHost.open(menu, ViewId.ivSettings).get() as SettingsActivity
        val fragment = settings.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        // Reads each switch's checked state by key; the defaults expected are all on except
        // KeyboardType.
        val switches = listOf("TTSSound", "KEYSound", "CheckSound", "KeyboardType", "CapitalLetters")
            .associateWith { fragment.findPreference<SwitchPreferenceCompat>(it)!!.isChecked }
        assertEquals(mapOf("TTSSound" to true, "KEYSound" to true, "CheckSound" to true, "KeyboardType" to false, "CapitalLetters" to true), switches)
        val speed = fragment.findPreference<ListPreference>("TTS_SPEED")!!
        assertEquals("3", speed.value)

        // With KeyboardType turned on, Q is expected to lead the first key row; CapitalLetters
        // stays on, so that key shows capital_q.
        fragment.findPreference<SwitchPreferenceCompat>("KeyboardType")!!.performClick()
        speed.performClick()
        // Idling lets the list's dialog appear before it is looked up; single() fails the test if
        // zero or several dialog fragments are present.
        AppHost.idle()
        val dialog = fragment.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog as AlertDialog
        // Position 1 is the list's second entry; choosing it must change the value from the
        // default "3" to "2".
        dialog.listView.performItemClick(null, 1, 1)
        AppHost.idle()
        assertEquals("2", speed.value)

        val main = AppHost.open(menu, ViewId.categoryAnimals).get()
        val keyQ = main.findViewById<View>(ViewId.imgKeyQ)
        val firstRow = keyQ.parent as ViewGroup
        assertSame(keyQ, firstRow.getChildAt(0))
        // The first row must also be its parent's first child, so Q is the very first key on
        // screen.
        assertSame(firstRow, (firstRow.parent as ViewGroup).getChildAt(0))
        assertEquals("capital_q", AppHost.drawableName(main.findViewById(ViewId.imgKeyQ)))
        // The speed value "2" is expected to reach the application as a speech rate of 0.5f.
        assertEquals(0.5f, (main.application as MainTTSApplication).speechRate)
    }
}
