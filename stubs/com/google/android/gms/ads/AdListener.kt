// Stand-in for the ad SDK, which no reachable registry serves: it fetches no ads and shows plain
// placeholders, so that the app's own ad code runs. See README.md.
package com.google.android.gms.ads

/**
 * The stand-in calls onAdLoaded() when a load completes; the other callbacks are never called.
 */
abstract class AdListener {

    open fun onAdLoaded() {}

    open fun E() {}

    open fun d() {}

    open fun o() {}

}
