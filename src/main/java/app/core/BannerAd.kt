/*
 * Builds an AdMob banner whose width follows the current screen and requests it as a bottom
 * collapsible banner as soon as it is constructed. Construction creates the AdView, picks the ad
 * unit, attaches the listener and then loads. The listener's first onAdLoaded gives the view
 * wrap-content layout params and marks it loaded. Callers place getAdView() in their layout and
 * forward lifecycle events through pause, resume and destroy.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.LinearLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.util.UUID

class BannerAd(myCtx: Context, isFree:Boolean) {

    private var adView: AdView
    private var screenHeight: Float = 0.0F
    fun getAdView(): AdView { return adView }
    private val context = myCtx
    /**
     * Construction fails with a ClassCastException unless the context is an Activity.
     */
    private val activity = myCtx as Activity
    private var loaded: Boolean = false

    private fun getAdSize(): AdSize {
        val displayMetrics: DisplayMetrics = activity.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels.toFloat()
        screenHeight = displayMetrics.heightPixels.toFloat()
        val screenDensity = displayMetrics.density;
        // The width is converted from pixels to dp, as the adaptive size API expects; for example,
        // 1080 px at density 2.75 gives 392.
        val adWidth = (screenWidth/screenDensity).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    private fun loadAd() {
        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        // A fresh random id is sent with every request.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString())
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
        // The size has to be set on the AdView before loadAd is called.
        adView.adSize = getAdSize()
        adView.loadAd(adRequest)
    }

    private fun showAd() {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        adView.layoutParams = layoutParams
        loaded = true
    }

    init {
        //  ad unit?
        adView = AdView(myCtx)
        adView.adUnitId = myCtx.getString(if (isFree) StringRes.freeAdUnitId else StringRes.bannerAdUnitId)
        //  bind listener
        attachListener()
        //  load ad
        loadAd()
    }

        private fun attachListener() {
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                //  show only once
                if (!(loaded)) showAd()
            }

            override fun E() {}
            override fun d() {}
            override fun o() {}
        }
    }

    fun pause() { adView.pause() }
    fun resume() { adView.resume() }
    fun destroy() { adView.destroy() }

}
