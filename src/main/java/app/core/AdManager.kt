/*
 * Shows full-screen interstitial ads after a set number of screen views or taps, holding at most
 * one loaded ad in interstitialAd. The view and tap counters live on the application object, so
 * they persist across AdManager instances. When a count reaches its threshold and no ad is loaded,
 * a load is started instead of a show, and the counter still resets. Once an ad is shown the field
 * is cleared, and dismissing it starts the next load. Every entry point returns at once while
 * isAppOpenAdsEnabled is false.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.util.Log
import com.valnozo.spellingbee.MainTTSApplication
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdManager (myCtx: Context) {
    private val context: Context
    private lateinit var app: MainTTSApplication
    private var interstitialAd: InterstitialAd? = null
    
    init {
        context = myCtx
        // The application must be a MainTTSApplication, or this cast throws while the manager is
        // being constructed.
        app = context.applicationContext as MainTTSApplication
    }
    
    companion object {
         
    }
    
    fun recordScreenView(myActivity : Context) {
        if (!app.isAppOpenAdsEnabled)
            return
        app.screenViewCount++
        if (app.screenViewCount >= 5) {
            if (interstitialAd != null) {
                // The Context passed in must really be an Activity, or this cast throws.
                interstitialAd?.show(myActivity as Activity)
            } else {
                loadInterstitialAd()
            }
            // The reset happens even when only a load was started, so the next attempt needs five
            // more views.
            app.screenViewCount = 0
        }
    }
    
    /**
     * Same rule as recordScreenView, but on tapCount and every second tap.
     */
    fun recordTapView(myActivity : Context) {
        if (!app.isAppOpenAdsEnabled)
            return
        app.tapCount++
        if (app.tapCount >= 2) {
            if (interstitialAd != null) {
                interstitialAd?.show(myActivity as Activity)
            } else {
            // With no ad ready, this tap's chance to show is used to start a load.
            loadInterstitialAd()
            }
            app.tapCount = 0
        }
    }

    fun loadInterstitialAd() {
        if (!app.isAppOpenAdsEnabled)
            return
        val adRequest = AdRequest.Builder().build()
         
        // The load is asynchronous: interstitialAd is filled in later by onAdLoaded, not by the
        // time this method returns.
        InterstitialAd.load(context, context.resources.getString(R.string.interstitial_ad_unit_id), adRequest, object :
            InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    Log.d(
                        "FullScreenAdsTAG",
                        adError.message
                    )
                    // Left null so that the next threshold hit tries to load again.
                    interstitialAd = null
                }

                override fun onAdLoaded(interstitialAdPara: InterstitialAd) {

                    interstitialAd = interstitialAdPara

                    interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdFailedToShowFullScreenContent(error: AdError) {

                        }

                        override fun onAdShowedFullScreenContent() {
                            // Cleared as soon as the ad appears, so the same ad object is never
                            // shown twice.
                            interstitialAd = null

                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Starts loading a fresh ad so that one can be ready at the next
                            // threshold.
                            loadInterstitialAd()
                        }
                    })
                }
            })
    }
 
    
    
    

}
