// Stand-in for the ad SDK, which no reachable registry serves: it fetches no ads and shows plain
// placeholders, so that the app's own ad code runs. See README.md.
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest private constructor() {

    class Builder {

        /**
         * The stand-in serves every request alike, so the extras are not kept.
         */
        fun addNetworkExtrasBundle(adapterClass: Class<*>, bundle: Bundle): Builder {
            return this
        }

        fun build(): AdRequest {
            return AdRequest()
        }

    }

}
