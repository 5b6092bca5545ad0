/*
 * Builds and shows a five-star rating dialog that neither the back key nor a touch outside can
 * close, so only Submit or Cancel ends it. The selected rating is held in a Ref.IntRef that every
 * click lambda shares, so Submit always sees the last star tapped. Each star handler fills the
 * stars up to its own and empties the rest. Submit needs at least one star: it closes the dialog,
 * stores 99999 under OPENCOUNT and, for three or more stars, opens the app's store page. Cancel
 * closes the dialog and stores 0 under OPENCOUNT.
 */
package app.core

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.valnozo.spellingbee.MainTTSApplication
import kotlin.jvm.internal.Ref

class RatingDialog {
    
    companion object {
        /**
         * This helper and the four after it follow one pattern: the first N views get star_filled,
         * the rest get star_empty, and rating becomes N, so the number of filled stars always
         * matches the stored rating.
         */
        private fun highlightOneStar(av: ImageView, bv: ImageView, cv: ImageView, dv: ImageView, ev: ImageView, rating: Ref.IntRef, it: View) {
            av.setImageResource(R.drawable.star_filled)
            bv.setImageResource(R.drawable.star_empty)
            cv.setImageResource(R.drawable.star_empty)
            dv.setImageResource(R.drawable.star_empty)
            ev.setImageResource(R.drawable.star_empty)
            rating.element = 1
        }

        private fun highlightTwoStars(av: ImageView, bv: ImageView, cv: ImageView, dv: ImageView, ev: ImageView, rating: Ref.IntRef, it: View) {
            av.setImageResource(R.drawable.star_filled)
            bv.setImageResource(R.drawable.star_filled)
            cv.setImageResource(R.drawable.star_empty)
            dv.setImageResource(R.drawable.star_empty)
            ev.setImageResource(R.drawable.star_empty)
            rating.element = 2
        }

        private fun highlightThreeStars(av: ImageView, bv: ImageView, cv: ImageView, dv: ImageView, ev: ImageView, rating: Ref.IntRef, it: View) {
            av.setImageResource(R.drawable.star_filled)
            bv.setImageResource(R.drawable.star_filled)
            cv.setImageResource(R.drawable.star_filled)
            dv.setImageResource(R.drawable.star_empty)
            ev.setImageResource(R.drawable.star_empty)
            rating.element = 3
        }

        private fun highlightFourStars(av: ImageView, bv: ImageView, cv: ImageView, dv: ImageView, ev: ImageView, rating: Ref.IntRef, it: View) {
            av.setImageResource(R.drawable.star_filled)
            bv.setImageResource(R.drawable.star_filled)
            cv.setImageResource(R.drawable.star_filled)
            dv.setImageResource(R.drawable.star_filled)
            ev.setImageResource(R.drawable.star_empty)
            rating.element = 4
        }

        private fun highlightFiveStars(av: ImageView, bv: ImageView, cv: ImageView, dv: ImageView, ev: ImageView, rating: Ref.IntRef, it: View) {
            av.setImageResource(R.drawable.star_filled)
            bv.setImageResource(R.drawable.star_filled)
            cv.setImageResource(R.drawable.star_filled)
            dv.setImageResource(R.drawable.star_filled)
            ev.setImageResource(R.drawable.star_filled)
            rating.element = 5
        }

        /**
         * Reads rating.element when Submit is tapped, so the value is the one set by the most
         * recent star tap.
         */
        private fun submitRating(rating: Ref.IntRef, ratingDialog: Dialog, ctx: Context, it : View){
            // A rating of 0 means no star has been tapped yet, since the IntRef starts at 0.
            if (rating.element > 0) {
                ratingDialog.dismiss()
                var myApp = ctx.applicationContext as MainTTSApplication
                // apply() updates the stored preferences right away in memory and writes them to
                // disk in the background.
                myApp.sharedPreferencesEditor.putInt("OPENCOUNT", 99999).apply()
                // Ratings of 1 or 2 only close the dialog; ratings of 3 to 5 also open the store
                // listing, for example details?id= followed by ctx.packageName.
                if (rating.element >= 3){
                    var i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse("https://play.google.com/store/apps/details?id=" + ctx.packageName)
                    ctx.startActivity(i)
                }
            } else {
                // The dialog stays open, so the user can choose a star and submit again.
                Toast.makeText(ctx, "Please select stars to rate!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        
        /**
         * Cancel writes 0, while a submit writes 99999, so the stored OPENCOUNT shows which button
         * closed the dialog.
         */
        private fun dismissAndResetCount(ratingDialog: Dialog, ctx: Context, it: View) {
            ratingDialog.dismiss()
            var myApp = ctx.applicationContext as MainTTSApplication
            myApp.sharedPreferencesEditor.putInt("OPENCOUNT", 0).apply()
        }
    }
    
    fun showRatingDialog(ctx: Context) {
        // Starts at 0, the value that submitRating treats as no selection.
        var rating = Ref.IntRef()
        val ratingDialog = Dialog(ctx, R.style.DialogTheme)
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Together with setCancelable(false), this leaves the two buttons as the only way to close
        // the dialog, so every close goes through one of the OPENCOUNT writes.
        ratingDialog.setCanceledOnTouchOutside(false)
        ratingDialog.setCancelable(false)
        ratingDialog.setContentView(R.layout.rating_dialog)
        val dialogWindow = ratingDialog.window
        if (dialogWindow != null) {
            // Both sides are taken from the screen width, so the window is square: a width of 1080
            // px gives a 972 by 972 window.
            val x = (ctx.resources.displayMetrics.widthPixels * 0.9).toInt()
            val y = (ctx.resources.displayMetrics.widthPixels * 0.9).toInt()
            dialogWindow.setLayout(x, y)
        }
        // The layout must contain all five star ids, or these casts fail while the dialog is being
        // built.
        var star1 = ratingDialog.findViewById(R.id.star1) as ImageView
        var star2 = ratingDialog.findViewById(R.id.star2) as ImageView
        var star3 = ratingDialog.findViewById(R.id.star3) as ImageView
        var star4 = ratingDialog.findViewById(R.id.star4) as ImageView
        var star5 = ratingDialog.findViewById(R.id.star5) as ImageView
        
        val subBtn: Button = ratingDialog.findViewById(R.id.btnSubmit) as Button
        val cancelBtn: Button = ratingDialog.findViewById(R.id.btnCancel) as Button
        // Each lambda captures the same rating object and star views, so a later tap replaces the
        // earlier choice.
        star1.setOnClickListener {
            highlightOneStar(star1, star2, star3, star4, star5, rating, it)
        }
        star2.setOnClickListener {
            highlightTwoStars(star1, star2, star3, star4, star5, rating, it)
        }
        star3.setOnClickListener {
            highlightThreeStars(star1, star2, star3, star4, star5, rating, it)
        }
        star4.setOnClickListener {
            highlightFourStars(star1, star2, star3, star4, star5, rating, it)
        }
        star5.setOnClickListener {
            highlightFiveStars(star1, star2, star3, star4, star5, rating, it)
        }
        subBtn.setOnClickListener {
            submitRating(rating, ratingDialog, ctx, it)
        }
        cancelBtn.setOnClickListener {
            dismissAndResetCount(ratingDialog, ctx, it)
        }
        // Returns right after showing; the outcome is handled only in the button listeners.
        ratingDialog.show()
       
    }

}
