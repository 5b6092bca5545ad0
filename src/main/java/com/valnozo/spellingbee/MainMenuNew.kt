/*
 * Main menu screen that maps each tapped tile to a category key and starts MainActivity with it,
 * or opens settings, a store page or a more-apps dialog. onCreate wires every tile to the single
 * onClick handler. It also counts app opens in shared preferences to decide when to show a rating
 * dialog, and registers a result launcher that the back-press callback uses. Pressing back opens
 * the more-apps dialog instead of leaving, and the menu closes only when that dialog returns the
 * result code checked in the launcher callback. appObject must be assigned first because every
 * later step reads the application through it.
 */
package com.valnozo.spellingbee

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.core.LayoutIds
import app.core.RateLibrary
import app.core.RatingDialog
import app.core.ViewId

class MainMenuNew : AppCompatActivity(), View.OnClickListener {

    private lateinit var appObject: MainTTSApplication
    private lateinit var categoryAlphabets: ImageView
    private lateinit var categoryBirds: ImageView
    private lateinit var categoryAnimals: ImageView
    private lateinit var categoryBp: ImageView
    private lateinit var categoryColors: ImageView
    private lateinit var categoryFive: ImageView
    private lateinit var categoryFlowers: ImageView
    private lateinit var categoryFour: ImageView
    private lateinit var categoryFruits: ImageView
    private lateinit var categoryNumbers: ImageView
    private lateinit var categoryShapes: ImageView
    private lateinit var categorySix: ImageView
    private lateinit var categoryThree: ImageView
    private lateinit var categoryTrans: ImageView
    private lateinit var categoryVegs: ImageView
    private lateinit var ivSettings: ImageView
    private lateinit var ivMoreApps: ImageView
    private lateinit var ivRate: ImageView
    private lateinit var activityResultLaunch: ActivityResultLauncher<Intent>

    /**
     * Enabled from construction, so it intercepts every back press; it relies on
     * activityResultLaunch, which onCreate registers before adding this callback.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            openMoreApplications()
        }
    }
    /**
     * Passes the category key as the "OPTION" extra; for example, tapping the birds tile sends
     * "category_birds".
     */
    private fun openCategory(s: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("OPTION", s)
        startActivity(intent)
    }

    /**
     * Tells the dialog whether the device is offline, as the inverse of isOnline(), and starts it
     * through the launcher so that its result code can close this menu.
     */
    private fun openMoreApplications() {
        val i = Intent(this, MoreApplicationsDialogue::class.java)
        i.putExtra("OFFLINE", !appObject.isOnline())
        activityResultLaunch.launch(i)
    }

    /**
     * Reads the stored open count, may show the rating dialog, then writes the count back
     * incremented by one. On a fresh install the values read are 0, 1, 2, 3, so the dialog first
     * appears on the fourth open, when 3 passes the > 2 test, and only while online.
     */
    private fun countAppOpen() {

        var openCount = appObject.sharedPreferences.getInt("OPENCOUNT", 0)

        // 99999 is a sentinel value: the dialog is skipped and the count stops growing
        if (appObject.isOnline() && openCount != 99999 && openCount > 2) {

            val ratingDialog = RatingDialog()
            ratingDialog.showRatingDialog(this)

        }

        if (openCount != 99999) {

            openCount++

        }

        // Written even when unchanged; apply() updates the in-memory preferences at once and
        // writes them to disk in the background.
        appObject.sharedPreferencesEditor.putInt("OPENCOUNT", openCount).apply()

    }

    /**
     * Each category tile yields a key for openCategory. The rate, settings and more-apps icons act
     * directly and return, and any other id is ignored, so only category keys reach the final
     * call.
     */
    override fun onClick(v: View) {

        val s = when (v.id) {

            ViewId.categoryAlphabets -> "category_alphabets"
            ViewId.categoryBirds -> "category_birds"
            ViewId.categoryBp -> "category_bodyparts"
            ViewId.categoryColors -> "category_colors"
            ViewId.categoryFlowers -> "category_flowers"
            ViewId.categoryFour -> "category_fourletters"
            ViewId.categoryFruits -> "category_fruits"
            ViewId.categoryNumbers -> "category_numbers"
            ViewId.categoryShapes -> "category_shapes"
            ViewId.categoryThree -> "category_threeletters"
            ViewId.categoryTrans -> "category_transports"
            ViewId.categoryVegs -> "category_vegs"
            // Opens the store listing in whichever app handles the view intent.
            ViewId.ivRate -> {

                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valnozo.spellingbee"))
                startActivity(browserIntent)
                return

            }
            ViewId.categoryAnimals -> "category_animals"
            ViewId.categoryFive -> "category_fiveletters"
            ViewId.categorySix -> "category_sixletters"
            ViewId.ivSettings -> {

                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
                return

            }
            ViewId.ivMoreApps -> {

                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"))
                startActivity(browserIntent)
                return

            }
            else -> return

        }

        openCategory(s)

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // This cast throws ClassCastException unless the running application object is a
        // MainTTSApplication.
        appObject = application as MainTTSApplication

        setContentView(LayoutIds.activityMainMenu)

        categoryAlphabets = findViewById(ViewId.categoryAlphabets)
        categoryBirds = findViewById(ViewId.categoryBirds)
        categoryBp = findViewById(ViewId.categoryBp)
        categoryColors = findViewById(ViewId.categoryColors)
        categoryAnimals = findViewById(ViewId.categoryAnimals)
        categorySix = findViewById(ViewId.categorySix)
        categoryFlowers = findViewById(ViewId.categoryFlowers)
        categoryFour = findViewById(ViewId.categoryFour)
        categoryFruits = findViewById(ViewId.categoryFruits)
        categoryNumbers = findViewById(ViewId.categoryNumbers)
        categoryShapes = findViewById(ViewId.categoryShapes)
        ivRate = findViewById(ViewId.ivRate)
        categoryThree = findViewById(ViewId.categoryThree)
        categoryTrans = findViewById(ViewId.categoryTrans)
        categoryVegs = findViewById(ViewId.categoryVegs)
        ivSettings = findViewById(ViewId.ivSettings)
        categoryFive = findViewById(ViewId.categoryFive)
        ivMoreApps = findViewById(ViewId.ivMoreApps)

        categoryAlphabets.setOnClickListener(this)
        categoryBirds.setOnClickListener(this)
        categoryAnimals.setOnClickListener(this)
        categoryBp.setOnClickListener(this)
        categoryColors.setOnClickListener(this)
        categorySix.setOnClickListener(this)
        categoryFlowers.setOnClickListener(this)
        categoryFour.setOnClickListener(this)
        categoryFruits.setOnClickListener(this)
        categoryNumbers.setOnClickListener(this)
        categoryShapes.setOnClickListener(this)
        ivRate.setOnClickListener(this)
        categoryThree.setOnClickListener(this)
        categoryTrans.setOnClickListener(this)
        categoryVegs.setOnClickListener(this)
        ivSettings.setOnClickListener(this)
        categoryFive.setOnClickListener(this)
        ivMoreApps.setOnClickListener(this)

        // Starts an interstitial load through the application's ad manager when ads are on.
        if (appObject.isAppOpenAdsEnabled) {

            appObject.showAds()

        }

        // Any exception while counting opens or showing the rating dialog is only printed, so the
        // rest of setup still runs.
        try {

            countAppOpen()

        } catch (e: Exception) {

            println("Rate Library:${e.message}")

        }

        // Registered during onCreate because activity result launchers must exist before the
        // activity starts; openMoreApplications uses it later.
        activityResultLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            // result code 555 closes the menu as well
            if (result.resultCode == 555) {
                finish()
            }

        }

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)

        // Shows a second rating prompt from RateLibrary, also gated on the ads flag; any failure
        // here is swallowed silently.
        try {

            if (appObject.isAppOpenAdsEnabled) {
                RateLibrary(this).showPrompt(false)
            }

        } catch (_: Exception) {
        }

    }
}
