// Stand-in for the ad SDK, which no reachable registry serves: it fetches no ads and shows plain
// placeholders, so that the app's own ad code runs. See README.md.
package com.google.ads.mediation.admob

/**
 * Names the network that a request's extras bundle is meant for.
 */
class AdMobAdapter
