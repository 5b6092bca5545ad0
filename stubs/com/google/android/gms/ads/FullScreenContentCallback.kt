// Stand-in for the ad SDK, which no reachable registry serves: it fetches no ads and shows plain
// placeholders, so that the app's own ad code runs. See README.md.
package com.google.android.gms.ads

/**
 * onAdShowedFullScreenContent() runs when a full-screen ad has been shown,
 * onAdDismissedFullScreenContent() when it has been dismissed.
 */
abstract class FullScreenContentCallback {

    open fun onAdFailedToShowFullScreenContent(error: AdError) {}

    open fun onAdShowedFullScreenContent() {}

    open fun onAdDismissedFullScreenContent() {}

}
