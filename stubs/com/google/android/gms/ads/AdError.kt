// Stand-in for the ad SDK, which no reachable registry serves: no ads are fetched or shown; it only
// lets the app's own ad code run. See README.md.
package com.google.android.gms.ads

open class AdError
