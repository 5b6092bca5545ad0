// Stand-in for the ad SDK, which no reachable registry serves: no ads are fetched or shown; it only
// lets the app's own ad code run. See README.md.
package com.google.android.gms.ads

import android.content.Context

/**
 * An ad's size in dp.
 */
class AdSize(val width: Int, val height: Int) {

    companion object {

        val MEDIUM_RECTANGLE = AdSize(300, 250)

        /**
         * A banner as wide as asked, one fifteenth of the screen's height in dp, but 50 dp at least.
         */
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize {
            val metrics = context.resources.displayMetrics
            return AdSize(width, maxOf(50, (metrics.heightPixels / metrics.density / 15).toInt()))
        }

    }

}
