// Stand-in for the ad SDK, which no reachable registry serves: it fetches no ads and shows plain
// placeholders, so that the app's own ad code runs. See README.md.
package com.google.android.gms.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.widget.TextView

/**
 * What the interstitial and app-open ads share: show(activity) shows the ad as a full-screen
 * dialog with its kind written on it, which back closes.
 */
abstract class FullScreenAd internal constructor(private val kind: String) {

    private var callback: FullScreenContentCallback? = null

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        this.callback = callback
    }

    fun show(activity: Activity) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val text = TextView(activity)
        text.text = kind
        text.gravity = Gravity.CENTER
        dialog.setContentView(text)
        dialog.setOnDismissListener { callback?.onAdDismissedFullScreenContent() }
        dialog.show()
        Log.i(TAG, "$kind shown")
        callback?.onAdShowedFullScreenContent()
    }

}
