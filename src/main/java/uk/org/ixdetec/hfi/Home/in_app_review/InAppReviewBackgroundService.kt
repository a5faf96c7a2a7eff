/*
 * Runs as a WorkManager job that asks the app to show an in-app review prompt. Only when the super
 * user type is 5 or more and app store rating is allowed does it run InAppReviewClass's blocking
 * server check. A true outcome sends the "showInAppReview" broadcast and reports success; anything
 * else reports failure.
 */
package uk.org.ixdetec.hfi.Home.in_app_review

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut

class InAppReviewBackgroundService(var context: Context, var workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private var showReview = false
    lateinit var inAppReviewClass: InAppReviewClass
    override fun doWork(): Result {
        if (checkForSuperUser5AndAbove()){
            if(checkForRestrictRating()){
                inAppReviewClass = InAppReviewClass(context,showReview)
                showReview = inAppReviewClass.getProgramsList()
            }
        }

        if (showReview){
            val intent1 = Intent("showInAppReview")

            try {
                // Restricting the intent to this package keeps the broadcast within the app's own
                // receivers; if this step fails, the broadcast is still sent without the
                // restriction.
                intent1.setPackage(App.getContext().packageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            context.sendBroadcast(intent1)


            return Result.success()
        }else{
            return Result.failure()
        }
    }

    fun checkForRestrictRating(): Boolean {

        val RESTRICT_RATING = PreferenceConnector.readString(
            context, PreferenceConnector.RESTRIC_RATING,
            "false"
        )
        val ALLOW_APP_STORE_RATING = PreferenceConnector.readString(
            context, PreferenceConnector.ALLOW_APP_STORE_RATING,
            "false"
        )

        // The result depends only on ALLOW_APP_STORE_RATING: "true" in any letter case passes, and
        // a missing value falls back to "false".
        if (ALLOW_APP_STORE_RATING.equals("true",true)){
            return true
        }
        return false
    }

    fun checkForSuperUser5AndAbove(): Boolean {
        val superUserType = Ut.getSuperUserType(Ut.getUserLevel(context))
        // A type of 5 or 7 passes; 4 does not.
        if (superUserType.toInt() >= 5) {
            return true
        }
        return false
    }
}
