// Stand-in for the ad SDK, which no reachable registry serves: it fetches no ads and shows plain
// placeholders, so that the app's own ad code runs. See README.md.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

/**
 * A plain grey box of the ad's size, and of no size before a load or after destroy. A load
 * completes on the main thread with adListener.onAdLoaded(), unless the view was destroyed before.
 */
class AdView(context: Context) : View(context) {

    var adUnitId: String? = null
    var adSize: AdSize? = null
    var adListener: AdListener? = null
    private var destroyed = false

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            if (!destroyed) {
                val density = resources.displayMetrics.density
                adSize?.let {
                    minimumWidth = (it.width * density).toInt()
                    minimumHeight = (it.height * density).toInt()
                }
                setBackgroundColor(Color.LTGRAY)
                Log.i(TAG, "AdView loaded")
                adListener?.onAdLoaded()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    fun pause() {
        Log.i(TAG, "AdView paused")
    }

    fun resume() {
        Log.i(TAG, "AdView resumed")
    }

    fun destroy() {
        destroyed = true
        minimumWidth = 0
        minimumHeight = 0
        background = null
        Log.i(TAG, "AdView destroyed")
    }

}
