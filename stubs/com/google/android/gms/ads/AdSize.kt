// Stand-in for the ad SDK, which no reachable registry serves: it fetches no ads and shows plain
// placeholders, so that the app's own ad code runs. See README.md.
package com.google.android.gms.ads

import android.content.Context

/**
 * An ad's size in dp.
 */
class AdSize(val width: Int, val height: Int) {

    companion object {

        val MEDIUM_RECTANGLE = AdSize(300, 250)

        /**
         * A banner as wide as asked and 50 dp high.
         */
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize {
            return AdSize(width, 50)
        }

    }

}
