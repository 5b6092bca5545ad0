// Stand-in for the ad SDK, which no reachable registry serves: it fetches no ads and shows plain
// placeholders, so that the app's own ad code runs. See README.md.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log

object MobileAds {

    /**
     * Sets the SDK up; the stand-in has nothing to prepare.
     */
    fun initialize(context: Context) {
        Log.i(TAG, "MobileAds set up for " + context.packageName)
    }

}

internal const val TAG = "AdsStandIn"
