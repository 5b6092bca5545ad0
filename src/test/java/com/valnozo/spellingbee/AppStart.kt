package com.valnozo.spellingbee

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start in its host (README): boots the application, creates the providers, starts the
 * launcher activity and prints what its screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        AppHost.createProviders()
        val activity = AppHost.launch().get()
        println("Screen of " + activity.localClassName + ":")
        AppHost.screen(activity.window.decorView).forEach { println("  $it") }
    }

}
