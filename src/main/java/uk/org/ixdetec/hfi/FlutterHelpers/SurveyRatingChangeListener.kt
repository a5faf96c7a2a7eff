/*
 * Clamps the rating bar to at least 1, rounds the value into selectedRating[0] for the caller to
 * read, shows it as "n/5" and asks the activity to update the rating message.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.widget.RatingBar
import android.widget.TextView

class SurveyRatingChangeListener(
    private val selectedRating: IntArray,
    private val tvRating: TextView,
    private val activity: HomeScreenHelperActivity,
    private val tvRatingMessage: TextView?
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        var rating = rating
        // E.g. 0.5 is reset to 1 and shows "1/5"; 3.5 rounds to 4 and shows "4/5".
        if (rating < 1.0f) {
            ratingBar.rating = 1.0f
            rating = 1.0f
        }
        selectedRating[0] = Math.round(rating).toInt()
        tvRating.text = "${Math.round(rating)}/5"
        activity.setRatingText(rating, tvRatingMessage!!)
    }
}
