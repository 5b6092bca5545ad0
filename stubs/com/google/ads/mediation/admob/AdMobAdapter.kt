// Stand-in for the ad SDK, which no reachable registry serves: no ads are fetched or shown; it only
// lets the app's own ad code run. See README.md.
package com.google.ads.mediation.admob

/**
 * Names the network that a request's extras bundle is meant for.
 */
class AdMobAdapter
