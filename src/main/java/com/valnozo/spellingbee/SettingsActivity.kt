/*
 * Shows the preference screen: the activity puts one SettingsFragment over its whole content area,
 * and the fragment builds its entries from the preferences XML resource.
 */
package com.valnozo.spellingbee

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat

/**
 * Edits the default shared preferences that MainActivity reads when it starts.
 */
class SettingsActivity : AppCompatActivity() {

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preferences, rootKey)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With saved state the fragment manager restores the fragment itself, so adding one here
        // too would stack a second copy after rotation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingsFragment())
                .commit()
        }
    }

}
