/*
 * Runs the logic of the manager beacon screen. It checks for a selected trainee, starts
 * ActionBeaconObservationListAsync to fetch that trainee's rows, and receives them through
 * skillPathListCallback. A row click opens the beacon dialog unless that beacon is already stored.
 * actionBeaconDataCallback saves the fetched beacon to a temporary Realm and opens
 * ActionBeaconQuestionsActivity. isTraineeSelected also copies the current selection into
 * model.traineeModel, so every call refreshes it.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.AsyncTasks.ActionBeaconObservationListAsync;
import uk.org.ixdetec.hfi.Interfaces.ActionBeaconDataCallbackListener;
import uk.org.ixdetec.hfi.Interfaces.SkillPathListCallBack;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;

public class SelectActionBeaconManagerActivityViewModel implements SkillPathListCallBack, ActionBeaconDataCallbackListener {

    public SelectActionBeaconManagerActivity activity;
    public SelectActionBeaconManagerActivityDataModel model;
    public BeaconCourseListAdapter listAdapter;

    public SelectActionBeaconManagerActivityViewModel(SelectActionBeaconManagerActivity activity, SelectActionBeaconManagerActivityDataModel model) {
        this.activity = activity;
        this.model = model;
    }


    public final void downloadSkillPath() {
        if(isTraineeSelected()){
            // isTraineeSelected above has just copied the selection into model.traineeModel, so
            // its trainee ID is current.
            ActionBeaconObservationListAsync task = new ActionBeaconObservationListAsync(activity, this, activity.getUS_USER_ID(), model.traineeModel.getTraineeID());
            TaskHelper.execute(task);
        }
    }

    public void onSkillPathButtonExpanded() {
        if (isTraineeSelected()) {
            downloadSkillPath();
            hideTraineeNotSelectedMessage();
        } else {
            showTraineeNotSelectedMessage();
        }
    }

    public final void hideTraineeNotSelectedMessage() {
        activity.traineeNotSelected.setVisibility(View.GONE);
        activity.beaconListView.setVisibility(View.VISIBLE);
    }

    public final void showTraineeNotSelectedMessage() {
        activity.traineeNotSelected.setText(Messages.getSelectAnyTrainee());
        activity.traineeNotSelected.setVisibility(View.VISIBLE);
        activity.beaconListView.setVisibility(View.GONE);
    }

    /**
     * An empty result keeps the previous rows in the model and shows the no-course message in
     * place of the list. A non-empty result replaces both the rows and the adapter. The list's
     * visibility is left as hideTraineeNotSelectedMessage set it.
     */
    public final void updateSkillPathList(ArrayList<SkillPathListItemModel> beaconList) {
        if (!beaconList.isEmpty()) {
            model.skillPathList = beaconList;
            listAdapter = new BeaconCourseListAdapter(activity, model.skillPathList);
            activity.beaconListView.setAdapter(listAdapter);
        } else {
            activity.traineeNotSelected.setText(Messages.getNoCourseAvailable());
            activity.traineeNotSelected.setVisibility(View.VISIBLE);
            activity.beaconListView.setVisibility(View.GONE);
        }
    }


    /**
     * Index 0 is the header, and row i maps to skillPathList[i - 1]. For example, i = 3 reads
     * index 2. Course headings do nothing.
     */
    public void listItemClicked(int i) {
        if (i == 0) {
            //header clicked
        } else if (!model.skillPathList.get(i - 1).isCourseHeading) {
            if (isTraineeSelected()) {

                if (isBeaconInSentItems(model.skillPathList.get(i - 1).beaconId)) {
                    activity.showMessage(Messages.getBeaconAlreadyInQueue());
                } else {
                    String selectedCourseTitle = getCourseTitle(i - 1);
                    TrainingReinforcementDialogs.showSelectedBeaconDialog(activity, selectedCourseTitle, model.skillPathList.get(i - 1), model.traineeModel.getName());
                }
            }
        }
    }

    /**
     * Any ActionBeaconModel already stored with this beaconID means the beacon is queued, so a
     * second copy is not started.
     */
    public final boolean isBeaconInSentItems(String beaconId){
        // The match is an exact "equalTo" on beaconID, so only a stored ID equal to beaconId
        // counts.
        long count = RealmSaveRestoreHelper.initRealm(activity).where(ActionBeaconModel.class).equalTo("beaconID", beaconId).count();
        return count > 0;
    }


    /**
     * Walks back from index, inclusive, to the nearest heading. For rows [heading "A", beacon,
     * beacon], index 2 returns "A". With no heading at or above index, it returns "".
     */
    public final String getCourseTitle(int index) {
        for (int i = index; i > -1; i--) {
            if (model.skillPathList.get(i).isCourseHeading) {
                return model.skillPathList.get(i).title;
            }
        }
        return "";
    }

    /**
     * Has a side effect: when a trainee is chosen, it is copied into model.traineeModel.
     */
    public final boolean isTraineeSelected() {
        if (activity.identifyTraineeLayout.getSelectedTrainee() == null) {
            return false;
        } else {
            model.traineeModel = activity.identifyTraineeLayout.getSelectedTrainee();
            return true;
        }
    }


    // Scan Card Button Pressed
    public void onScanCardResult(Intent data) {
        // Requires extras. The SCAN_RESULT string has Constants.QR_CODE_URL removed, and the
        // remainder is verified as a trainee ID.
        if (data != null && data.getExtras() != null) {
            String contents = data.getExtras().getString("SCAN_RESULT");
            //Strip the QR code URL to get only the ID
            String code = contents.replace(Constants.QR_CODE_URL, "");
            activity.identifyTraineeLayout.verifyTraineeId(code);

        }
    }

    /**
     * Selects only the first trainee returned. An empty list leaves the current selection
     * unchanged.
     */
    public void onSearchTraineeResult(Intent data) {
        if (data != null) {
            ArrayList<TraineeModel> trainees = (ArrayList<TraineeModel>) data.getExtras().getSerializable("TraineesList");
            if (!trainees.isEmpty()) {
                model.traineeModel = trainees.get(0);
                activity.identifyTraineeLayout.setSelectedTrainee(trainees.get(0));
            }
        }
    }

    @Override
    public void skillPathListCallback(ArrayList beaconList) {
        updateSkillPathList(beaconList);
    }

    @Override
    public void actionBeaconDataCallback(ActionBeaconModel actionBeaconModel) {
        // Tags the beacon with the trainee held in the model when the data arrives.
        actionBeaconModel.realmSet$traineeTRID(model.traineeModel.getTraineeID());
        Intent intent = new Intent(activity, ActionBeaconQuestionsActivity.class);
        try {
            // The beacon reaches the next screen through the temporary Realm, not through intent
            // extras. If saving throws, the error is logged and the activity still starts.
            RealmSaveRestoreHelper.saveTempRealm(activity,actionBeaconModel);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }


        activity.startActivity(intent);
    }

    @Override
    public void actionBeaconDataCallback(Exception error) {
        // A failed fetch only shows the exception text to the user.
        Ut.showMessage(activity, error.toString());
    }
}
