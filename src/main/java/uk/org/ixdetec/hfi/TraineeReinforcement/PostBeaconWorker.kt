package uk.org.ixdetec.hfi.TraineeReinforcement

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import io.realm.Realm

import timber.log.Timber

import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper

class PostBeaconWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        Timber.e("Job Started","onStartJob called")
        // Without an id there is nothing to post, so the work fails without retry.
        val uniqueDateTimeStamp = inputData.getString("id")
        if (uniqueDateTimeStamp == null) {
           return Result.failure()
        }
        // Set status to "Pending" here
        setStatusToPending(uniqueDateTimeStamp)

        // Pass the uniqueDateTimeStamp to the PostActionBeacon service
        val intent = Intent(applicationContext, PostActionBeacon::class.java)
        intent.putExtra("id", uniqueDateTimeStamp)
        applicationContext.startService(intent)
        // Success means the service was started, not that the beacon was posted.
        return Result.success()
    }

    /**
     * If no record matches, the transaction commits with no change.
     */
    fun setStatusToPending(uniqueDateTimeStamp: String) {
        // Initialize Realm
        val realm: Realm = RealmSaveRestoreHelper.initRealm(applicationContext)

        // Start a transaction
        realm.beginTransaction()

        // Find the ActionBeaconModel using the uniqueDateTimeStamp
        val  postModel: ActionBeaconModel? =
            realm.where(ActionBeaconModel::class.java).equalTo("uniqueDateTimeStamp",
                uniqueDateTimeStamp).findFirst()

        // Check if the ActionBeaconModel exists
        if (postModel != null) {
            // Update the status
            postModel.status = "Pending"
        }
        // Commit the transaction
        realm.commitTransaction()
        realm.close()
    }
}
