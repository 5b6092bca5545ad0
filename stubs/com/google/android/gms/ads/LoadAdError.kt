// Stand-in for the ad SDK, which no reachable registry serves: no ads are fetched or shown; it only
// lets the app's own ad code run. See README.md.
package com.google.android.gms.ads

class LoadAdError(private val message: String) : AdError() {

    fun c(): String {
        return message
    }

}
