// Stand-in for the ad SDK, which no reachable registry serves: no ads are fetched or shown; it only
// lets the app's own ad code run. See README.md.
package com.google.android.gms.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.widget.TextView

/**
 * Shows a full-screen ad as a dialog with its kind written on it; back closes it.
 */
internal fun showFullScreen(activity: Activity, kind: String, callback: FullScreenContentCallback?) {
    val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val text = TextView(activity)
    text.text = kind
    text.gravity = Gravity.CENTER
    dialog.setContentView(text)
    dialog.setOnDismissListener { callback?.b() }
    dialog.show()
    Log.i(TAG, "$kind shown")
    callback?.e()
}
