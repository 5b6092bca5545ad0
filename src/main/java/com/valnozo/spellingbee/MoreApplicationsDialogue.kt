package com.valnozo.spellingbee

import android.os.Bundle
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.core.AppItem
import app.core.AppListAdapter

/**
 * Lists the maker's other apps. Offline (the "OFFLINE" extra) the rows use the icons shipped with
 * the app; online their icons are loaded by address. Exit returns 555, which closes the menu too;
 * back returns without it.
 */
class MoreApplicationsDialogue : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_applications)
        val offline = intent.getBooleanExtra("OFFLINE", true)
        val titles = resources.getStringArray(R.array.more_apps_titles)
        val icons = resources.getStringArray(
            if (offline) R.array.more_apps_icons else R.array.more_apps_icon_urls
        )
        val items = ArrayList<Any>()
        for (i in titles.indices) {
            items.add(AppItem(titles[i], icons[i], offline))
        }
        findViewById<ListView>(R.id.appList).adapter = AppListAdapter(this, R.layout.app_list_item, items)
        findViewById<Button>(R.id.btnExit).setOnClickListener {
            setResult(555)
            finish()
        }
        findViewById<Button>(R.id.btnBack).setOnClickListener { finish() }
    }

}
