/*
 * Drives the spelling screen through AppHost under Robolectric: opening categories, typing on the
 * on-screen keys, the function keys, preferences, sounds and the particle burst after a solved
 * word. Every check reads the screen back as drawable names. The row llFillBlank holds one letter
 * tile per letter of the word, llRightWrong holds one mark per letter, and spellingPicture names
 * the current word's picture. Sounds are observed through the ShadowMediaPlayer list kept from
 * setUp, and speech through AppHost.lastSpoken(). Timed steps are advanced with AppHost.idleFor().
 */
package com.valnozo.spellingbee

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.preference.PreferenceManager
import app.core.ViewId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class SpellingTest {

    /**
     * Players recorded since setUp; lastSound() reads the newest, and the preference test compares
     * the list's size before and after typing.
     */
    private lateinit var sounds: List<ShadowMediaPlayer>

    @Before
    fun setUp() {
        AppHost.createProviders()
        AppHost.startSpeechEngine()
        // Recording starts before any screen opens, so players created while a screen opens are in
        // the list too.
        sounds = AppHost.recordSounds()
    }

    /**
     * Opens a fresh menu and then the Animals category, whose first word is Giraffe.
     */
    private fun openAnimals(): Activity = AppHost.open(AppHost.launch().get(), ViewId.categoryAnimals).get()

    private fun press(activity: Activity, viewId: Int) = activity.findViewById<View>(viewId).performClick()

    /**
     * Returns the drawable name of each child of the given LinearLayout, in order; each child is
     * cast to ImageView, so any other kind of child fails with a ClassCastException.
     */
    private fun row(activity: Activity, viewId: Int): List<String> {
        val layout = activity.findViewById<LinearLayout>(viewId)
        return (0 until layout.childCount).map { AppHost.drawableName(layout.getChildAt(it) as ImageView) }
    }

    private fun picture(activity: Activity) = AppHost.drawableName(activity.findViewById(ViewId.spellingPicture))

    /**
     * Burst particles are found as ImageView children added straight to the window's decor view;
     * children of other types are skipped.
     */
    private fun particles(activity: Activity): List<ImageView> {
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ImageView>()
    }

    /**
     * Pairs the resource of the newest recorded player with its state; sounds.last() throws if
     * none was recorded.
     */
    private fun lastSound() = sounds.last().sourceResId to sounds.last().state

    @Test
    fun everyCategoryOpensWithItsFirstWord() {
        // Maps each category tile to its title suffix, its spoken first word and that word's
        // picture name, which can differ from the word, as grapes_fruit or number_one. The blank
        // and mark rows must hold one cell per letter of the spoken word: five cells for Black,
        // six for Handle.
        val categories = mapOf(
            ViewId.categoryAlphabets to Triple("alphabets", "Apple", "apple"),
            ViewId.categoryAnimals to Triple("animals", "Giraffe", "giraffe"),
            ViewId.categoryBirds to Triple("birds", "Canary", "canary"),
            ViewId.categoryBp to Triple("body_parts", "Face", "face"),
            ViewId.categoryColors to Triple("colors", "Black", "black"),
            ViewId.categoryFlowers to Triple("flowers", "Aster", "aster"),
            ViewId.categoryFruits to Triple("fruits", "Grapes", "grapes_fruit"),
            ViewId.categoryVegs to Triple("vegetables", "Pumpkin", "pumpkin"),
            ViewId.categoryNumbers to Triple("numbers", "One", "number_one"),
            ViewId.categoryShapes to Triple("shapes", "Arrow", "arrow"),
            ViewId.categoryTrans to Triple("transports", "Bicycle", "bicycle"),
            ViewId.categoryThree to Triple("three_letters", "Bug", "bug"),
            ViewId.categoryFour to Triple("four_letters", "Dish", "dish"),
            ViewId.categoryFive to Triple("five_letters", "Check", "check"),
            ViewId.categorySix to Triple("six_letters", "Handle", "handle")
        )
        val menu = AppHost.launch().get()
        // All categories are opened one after another from the same menu activity.
        for ((tile, expected) in categories) {
            val spelling = AppHost.open(menu, tile).get()
            assertEquals("title_" + expected.first, AppHost.drawableName(spelling.findViewById(ViewId.ivTitle)))
            assertEquals(expected.third, picture(spelling))
            assertEquals(List(expected.second.length) { "blank_letter" }, row(spelling, ViewId.llFillBlank))
            assertEquals(List(expected.second.length) { "blank_mark" }, row(spelling, ViewId.llRightWrong))
            assertEquals(expected.second, AppHost.lastSpoken())
        }
    }

    @Test
    fun theBannerLeavesRoomForThePictureAndTheKeys() {
        val spelling = openAnimals()
        // Idling lets layout run, so heights and window positions are real before they are
        // compared.
        AppHost.idle()
        assertTrue(spelling.findViewById<View>(ViewId.spellingPicture).height > 0)
        val functionKey = spelling.findViewById<View>(ViewId.functionNext)
        val functionKeys = IntArray(2).also { functionKey.getLocationInWindow(it) }
        val letterKeys = IntArray(2).also { spelling.findViewById<View>(ViewId.imgKeyA).getLocationInWindow(it) }
        // Index 1 is the y coordinate: the function key's bottom edge must lie at or above the top
        // of key A.
        assertTrue(functionKeys[1] + functionKey.height <= letterKeys[1])
    }

    @Test
    fun typedLettersFillTheBlanksAndAreMarked() {
        val spelling = openAnimals()
        // In giraffe, g matches the first letter and x does not match the second, so the marks
        // read right then wrong, the wrong sound starts and the letter is spoken as X.
        AppHost.type(spelling, "gx")
        assertEquals(listOf("capital_g", "capital_x", "blank_letter"), row(spelling, ViewId.llFillBlank).take(3))
        assertEquals(listOf("right_mark", "wrong_mark", "blank_mark"), row(spelling, ViewId.llRightWrong).take(3))
        assertEquals(R.raw.wrong_sound to ShadowMediaPlayer.State.STARTED, lastSound())
        assertEquals("X", AppHost.lastSpoken())

        // Del removes the last typed letter and its mark; typing i then fills the second cell and
        // marks it right.
        press(spelling, ViewId.functionDel)
        assertEquals(listOf("capital_g", "blank_letter"), row(spelling, ViewId.llFillBlank).take(2))
        assertEquals(listOf("right_mark", "blank_mark"), row(spelling, ViewId.llRightWrong).take(2))
        AppHost.type(spelling, "i")
        assertEquals("right_mark", row(spelling, ViewId.llRightWrong)[1])
    }

    @Test
    fun aWordWithAWrongLetterIsNotSolvedUntilItIsRetyped() {
        val spelling = openAnimals()
        // girafff fills all seven cells but with a wrong last letter; two seconds later the
        // picture is still giraffe, so the word was not counted as solved.
        AppHost.type(spelling, "girafff")
        assertEquals("wrong_mark", row(spelling, ViewId.llRightWrong).last())
        AppHost.idleFor(2000)
        assertEquals("giraffe", picture(spelling))

        // Replacing the final letter with e completes the word and starts the correct sound.
        press(spelling, ViewId.functionDel)
        AppHost.type(spelling, "e")
        assertEquals(R.raw.correct_sound to ShadowMediaPlayer.State.STARTED, lastSound())

        // After a second the next word is antelope, typed here with a wrong first letter.
        AppHost.idleFor(1000)
        AppHost.type(spelling, "xntelope")
        // Two help presses show the answer and then hide it, leaving all blanks as the help test
        // below expects; a lone a does not solve the word, so antelope still shows two seconds
        // later.
        press(spelling, ViewId.functionHelp)
        press(spelling, ViewId.functionHelp)
        AppHost.type(spelling, "a")
        AppHost.idleFor(2000)
        assertEquals("antelope", picture(spelling))
    }

    @Test
    fun theFlowersAreSpeltAsTheirPicturesShow() {
        val spelling = AppHost.open(AppHost.launch().get(), ViewId.categoryFlowers).get()
        // Two presses of Next from the first flower, aster, reach chrysanthemum, and all 13 typed
        // letters must be marked right.
        press(spelling, ViewId.functionNext)
        press(spelling, ViewId.functionNext)
        assertEquals("chrysanthemum", picture(spelling))
        AppHost.type(spelling, "chrysanthemum")
        assertEquals(List(13) { "right_mark" }, row(spelling, ViewId.llRightWrong))
    }

    @Test
    fun solvingTheLastWordBurstsAndWrapsToTheFirst() {
        val spelling = openAnimals()
        // Prev on the first animal wraps to the last one, hippopotamus.
        press(spelling, ViewId.functionPrev)
        assertEquals("hippopotamus", picture(spelling))
        // With frame callbacks paused, the particles added by the solve stay in place to be
        // counted just below.
        ShadowChoreographer.setPaused(true)
        AppHost.type(spelling, "hippopotamus")

        // Solving must add 300 particles, drawn only from the three burst drawables.
        assertEquals(300, particles(spelling).size)
        assertEquals(setOf("burst_first", "burst_second", "burst_third"), particles(spelling).map { AppHost.drawableName(it) }.toSet())
        assertEquals(R.raw.correct_sound to ShadowMediaPlayer.State.STARTED, lastSound())
        // Next right after a solve does not move on; the word changes only after about a second,
        // wrapping to giraffe with seven fresh blanks and the word spoken.
        press(spelling, ViewId.functionNext)
        assertEquals("hippopotamus", picture(spelling))

        AppHost.idleFor(500)
        assertEquals("hippopotamus", picture(spelling))
        AppHost.idleFor(500)
        assertEquals("giraffe", picture(spelling))
        assertEquals("Giraffe", AppHost.lastSpoken())
        assertEquals(7, row(spelling, ViewId.llFillBlank).count { it == "blank_letter" })
        AppHost.idleFor(2000)
        // After two more seconds every particle has been removed from the decor view.
        assertEquals(0, particles(spelling).size)
    }

    @Test
    fun helpShowsAndHidesTheAnswerAndNavigationWraps() {
        val spelling = openAnimals()
        AppHost.type(spelling, "gx")
        // Help replaces the typed g and x with the whole answer in capitals and clears every mark;
        // Del then leaves the shown answer unchanged.
        press(spelling, ViewId.functionHelp)
        assertEquals(listOf("capital_g", "capital_i", "capital_r", "capital_a", "capital_f", "capital_f", "capital_e"),
            row(spelling, ViewId.llFillBlank))
        assertEquals(List(7) { "blank_mark" }, row(spelling, ViewId.llRightWrong))
        press(spelling, ViewId.functionDel)
        assertEquals("capital_e", row(spelling, ViewId.llFillBlank).last())

        // Typing while the answer is shown starts a fresh attempt, g followed by blanks; another
        // pair of help presses shows and hides the answer, leaving all seven blanks.
        AppHost.type(spelling, "g")
        assertEquals(listOf("capital_g", "blank_letter"), row(spelling, ViewId.llFillBlank).take(2))
        press(spelling, ViewId.functionHelp)
        press(spelling, ViewId.functionHelp)
        assertEquals(List(7) { "blank_letter" }, row(spelling, ViewId.llFillBlank))

        // Prev wraps from giraffe to hippopotamus and speaks it; Next returns to giraffe, and Next
        // again reaches antelope with eight blanks.
        press(spelling, ViewId.functionPrev)
        assertEquals("Hippopotamus", AppHost.lastSpoken())
        press(spelling, ViewId.functionNext)
        assertEquals("giraffe", picture(spelling))
        press(spelling, ViewId.functionNext)
        assertEquals("antelope", picture(spelling))
        assertEquals(List(8) { "blank_letter" }, row(spelling, ViewId.llFillBlank))

        AppHost.type(spelling, "a")
        // Typed letters are spoken one by one, so the whole word being last spoken after Speak,
        // and again after a tap on the picture, shows that each of them repeats the word
        // mid-attempt.
        press(spelling, ViewId.functionSpeak)
        assertEquals("Antelope", AppHost.lastSpoken())
        AppHost.type(spelling, "n")
        press(spelling, ViewId.spellingPicture)
        assertEquals("Antelope", AppHost.lastSpoken())
    }

    @Test
    fun theLayoutFollowsKeyboardTypeAndCapitalLetters() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        val menu = AppHost.launch().get()
        // Tries all four combinations of the two preferences; commit() writes them before each
        // screen opens, so every new screen reads the current pair.
        for (keyboard in listOf(false, true)) for (capital in listOf(false, true)) {
            preferences.edit().putBoolean("KeyboardType", keyboard).putBoolean("CapitalLetters", capital).commit()
            val spelling = AppHost.open(menu, ViewId.categoryAnimals).get()
            val keyA = spelling.findViewById<ImageView>(ViewId.imgKeyA)
            // With KeyboardType on, A shares a row with S; with it off, A shares a row with B.
            assertEquals(keyboard, keyA.parent === spelling.findViewById<View>(ViewId.imgKeyS).parent)
            assertEquals(!keyboard, keyA.parent === spelling.findViewById<View>(ViewId.imgKeyB).parent)
            // CapitalLetters picks the tile prefix for both the keys and the typed letters.
            val tiles = if (capital) "capital_" else "small_"
            assertEquals(tiles + "a", AppHost.drawableName(keyA))
            AppHost.type(spelling, "g")
            assertEquals(tiles + "g", row(spelling, ViewId.llFillBlank)[0])
        }
    }

    @Test
    fun speechAndSoundsFollowTheirPreferences() {
        // All three sounds are switched off before opening: typing then speaks nothing and creates
        // no player, yet the Speak key still speaks the word.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("TTSSound", false).putBoolean("KEYSound", false).putBoolean("CheckSound", false).commit()
        val spelling = openAnimals()
        // Counted after opening, so only players created by typing would change the size.
        val created = sounds.size
        AppHost.type(spelling, "gx")
        assertEquals(null, AppHost.lastSpoken())
        assertEquals(created, sounds.size)
        press(spelling, ViewId.functionSpeak)
        assertEquals("Giraffe", AppHost.lastSpoken())
    }

}
