/*
 * Application object holding the app's shared settings, preferences and ad managers, plus one
 * text-to-speech engine used by all screens. onCreate sets up preferences, ads, lifecycle
 * listeners, the app-open ad manager and the speech engine, in that order. Activity callbacks
 * record the most recently started activity. The process lifecycle observer uses it to show an
 * app-open ad whenever the whole app returns to the foreground, skipping MainActivity. speak()
 * re-initializes the engine if no init callback has run yet, and it speaks only after a successful
 * one.
 */
package com.valnozo.spellingbee

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import app.core.AdManager
import base.BaseApplication
import com.google.android.gms.ads.MobileAds
import java.util.Locale

class MainTTSApplication : BaseApplication(), Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {

    var isKeyboardLayout: Boolean = false

    var isCapitalLetters: Boolean = true

    var isCheckSoundEnabled: Boolean = true

    var isKeySoundEnabled: Boolean = true

    /**
     * Readable from outside but settable only here, and no code in this class changes it from
     * true.
     */
    var isAppOpenAdsEnabled: Boolean = true
        private set

    var isTTSEnabled: Boolean = true

    var speechRate: Float = 1f

    private lateinit var appOpenAdManager: AppOpenAdManager

    /**
     * Holds the last activity that reached onStart; it is not cleared when that activity stops.
     */
    private var currentActivity: Activity? = null

    var adManager: AdManager? = null
        private set

    private lateinit var ttsObj: TextToSpeech

    lateinit var sharedPreferences: SharedPreferences

    lateinit var sharedPreferencesEditor: SharedPreferences.Editor

    private var ttsReady = false

    private var ttsInitialized = false

    var tapCount: Int = 0

    var screenViewCount: Int = 0

    var speed: String = "3"

    /**
     * Forwards to the app-open ad manager created in onCreate, so it must not be called before
     * onCreate has run.
     */
    fun showAppOpenAd(
        activity: Activity,
        onShowAdCompleteListener: AdCompleteListener
    ) {

        appOpenAdManager.showAdWithCallback(activity, onShowAdCompleteListener)

    }

    /**
     * The listener runs later, once the engine binds. ttsInitialized marks that it ran at all,
     * while ttsReady is true only on success with English accepted. A missing-data or
     * not-supported language result leaves ttsReady false, so speak() stays silent.
     */
    private fun initTts() {

        ttsObj = TextToSpeech(this) { onInit ->

            ttsInitialized = true

            Log.v("TTSService", "oninit")

            ttsReady = if (onInit == TextToSpeech.SUCCESS) {

                val result = ttsObj.setLanguage(Locale.ENGLISH)

                if (
                    result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED
                ) {

                    Log.v("TTSService", "Language is not available.")

                    false

                } else {

                    true

                }

            } else {

                Log.v("TTSService", "Could not initialize TextToSpeech.")

                false

            }

        }

    }

    var cue13: String = "a"
        private set
    var cue15: String = "B"
        private set
    var cue11: String = "N"
        private set
    var cue10: String = "r"
        private set
    var cue5: String = "K"
        private set
    var cue4: String = "E"
        private set
    var cue9: String = "s"
        private set
    var cue12: String = "a"
        private set
    var cue6: String = "L"
        private set
    var cue14: String = "A"
        private set
    var cue8: String = "E"
        private set
    var cue7: String = "L"
        private set
    var cue1: String = "g"
        private set
    var cue2: String = "i"
        private set
    var cue3: String = "E"
        private set
    var cue16: String = "t"
        private set

    private fun initAds() {

        MobileAds.initialize(this)

        adManager = AdManager(this)

    }

    /**
     * Counts the device as online when the active network uses Wi-Fi, cellular or Ethernet
     * transport, or Wi-Fi or mobile on older API levels. No active network, or no capabilities for
     * it, gives false.
     */
    fun isOnline(): Boolean {

        val cm = baseContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            val network = cm.activeNetwork ?: return false

            val capabilities = cm.getNetworkCapabilities(network) ?: return false

            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

        } else {

            @Suppress("DEPRECATION")
            val activeNetwork = cm.activeNetworkInfo ?: return false

            return activeNetwork.type == ConnectivityManager.TYPE_WIFI ||
                    activeNetwork.type == ConnectivityManager.TYPE_MOBILE

        }

    }

    /**
     * Does nothing when initAds has not yet created adManager.
     */
    fun showAds() {

        if (isAppOpenAdsEnabled) {

            adManager?.loadInterstitialAd()

        }

    }

    /**
     * Because initTts completes asynchronously, a call that triggers it finds ttsReady still false
     * and speaks nothing; later calls work once the callback has succeeded. QUEUE_FLUSH drops any
     * utterance still playing, so rapid calls speak only the latest text.
     */
    fun speak(str: String, f: Float) {

        if (!ttsInitialized) {

            initTts()

        }

        if (ttsReady) {

            ttsObj.setSpeechRate(f)
            ttsObj.speak(str, TextToSpeech.QUEUE_FLUSH, null, "id")

        }

    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onActivityStarted(activity: Activity) {

        currentActivity = activity

    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Preferences come first so that sharedPreferences and its editor exist for activities.
     * Everything here runs before any activity of the app is created.
     */
    override fun onCreate() {

        super<BaseApplication>.onCreate()

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(baseContext)
        sharedPreferencesEditor = sharedPreferences.edit()

        initAds()

        registerActivityLifecycleCallbacks(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        appOpenAdManager = AppOpenAdManager(this)

        initTts()

    }

    /**
     * Runs when the process as a whole moves to the foreground, not on each activity switch.
     * localClassName is the class name relative to the package, so "MainActivity" matches only
     * that activity in the base package.
     */
    override fun onStart(owner: LifecycleOwner) {

        currentActivity?.let { activity ->

            if (activity.localClassName == "MainActivity") {
                return
            }

            if (isAppOpenAdsEnabled) {

                appOpenAdManager.showAd(activity)

            }

        }

    }

    /**
     * Stops any speech and releases the engine. ttsReady is cleared so that speak() will not use
     * the shut-down instance.
     */
    override fun onTerminate() {

        ttsObj.stop()
        ttsObj.shutdown()

        ttsReady = false

        super.onTerminate()

    }

    /**
     * Callback type passed to showAppOpenAd.
     */
    interface AdCompleteListener {

        fun onAdComplete()

    }

    companion object

}
