package com.valnozo.spellingbee

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Keeps one app-open ad loaded and shows it when the app comes to the foreground. A shown ad is
 * dropped and the next one loaded once it is dismissed.
 */
class AppOpenAdManager(private val application: MainTTSApplication) {

    private var appOpenAd: AppOpenAd? = null

    private var isShowingAd = false

    init {
        loadAd()
    }

    private fun loadAd() {
        AppOpenAd.load(
            application,
            application.getString(R.string.app_open_ad_unit_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    this@AppOpenAdManager.appOpenAd = appOpenAd
                }
            })
    }

    fun showAd(activity: Activity) {
        showAdWithCallback(activity, object : MainTTSApplication.AdCompleteListener {
            override fun onAdComplete() {}
        })
    }

    /**
     * With no ad ready, a load starts and the listener is told at once that the ad is over.
     */
    fun showAdWithCallback(activity: Activity, listener: MainTTSApplication.AdCompleteListener) {
        if (isShowingAd) {
            return
        }
        val ad = appOpenAd
        if (ad == null) {
            listener.onAdComplete()
            loadAd()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                appOpenAd = null
            }

            override fun onAdDismissedFullScreenContent() {
                isShowingAd = false
                listener.onAdComplete()
                loadAd()
            }
        })
        isShowingAd = true
        ad.show(activity)
    }

}
