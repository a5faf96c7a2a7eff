/*
 * Runs as a dispatched job that reads a beacon's stamp from the job extras. It marks the matching
 * stored ActionBeaconModel as "Pending" in Realm, then passes the same stamp to the
 * PostActionBeacon service, so the status is committed before that service starts.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.Intent;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.realm.Realm;
import io.realm.RealmQuery;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;

public class PostBeaconJobService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters job) {
        Timber.e("Job Started", "onStartJob called");



        String actionBeaconUniqueDateTimeStamp = job.getExtras().getString("id");

        Intent intent = new Intent(PostBeaconJobService.this, PostActionBeacon.class);
        intent.putExtra("id", actionBeaconUniqueDateTimeStamp);
        changeBeaconPostStatusToPending(actionBeaconUniqueDateTimeStamp);
        PostBeaconJobService.this.startService(intent);

        // Returning false tells the dispatcher that no work is left running for this job; the
        // posting carries on in the started service.
        return false;
    }

    private void changeBeaconPostStatusToPending(String entityId) {
        Realm realm = RealmSaveRestoreHelper.initRealm(this);
        // Changing a managed Realm object needs an open write transaction, and this one is
        // committed even when no record matched.
        realm.beginTransaction();
        RealmQuery<ActionBeaconModel> realmQuery = realm.where(ActionBeaconModel.class);
        // equalTo() matches only the stamp that is exactly entityId. Only the first match
        // is updated.
        realmQuery.equalTo("uniqueDateTimeStamp",entityId.toString());
        ActionBeaconModel result = realmQuery.findFirst();
        if (result != null) {
            result.realmSet$status("Pending");
        }

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        Timber.e("Job Stopped", "onStopJob called");
        // Returning false asks the dispatcher not to reschedule the job when it is stopped.
        return false;
    }
}
