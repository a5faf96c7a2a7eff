/*
 * Drives a list screen of action beacons: it fetches the list for the current user and tab,
 * installs the adapter that matches the tab, and routes a tapped row to the next screen or
 * download. The tag value selects the tab: 1 uses ActionBeaconRecyclerViewAdapterNew and the
 * sent-items check, 2 opens completed beacons, and 3 and 4 only show a web-only notice on tap.
 * Results come back through the listener methods at the end, which either refresh the list or
 * start ActionBeaconQuestionsActivity. The list and tag are static, so every instance reads and
 * writes the same values. The activity must be a BaseActivity for the downloads and messages to
 * work.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.AsyncTasks.DownloadActionBeaconDataAsync;
import uk.org.ixdetec.hfi.AsyncTasks.DownloadActionBeaconListAsync;
import uk.org.ixdetec.hfi.AsyncTasks.DownloadTraineesByActionBeacon;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.DriverBehavior.GetTripViolations;
import uk.org.ixdetec.hfi.Interfaces.ActionBeaconDataCallbackListener;
import uk.org.ixdetec.hfi.Interfaces.ActionBeaconListCallbackListener;
import uk.org.ixdetec.hfi.MentorSearchTRE.ActionBeaconRecyclerViewAdapterNew;
import uk.org.ixdetec.hfi.MentorSearchTRE.ActionBeaconRecyclerViewAdapterNewMyCompleted;
import uk.org.ixdetec.hfi.MentorSearchTRE.ActionBeaconRecyclerViewAdapterNewMyTeamTodo;
import uk.org.ixdetec.hfi.MentorSearchTRE.CompletedBeaconActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ActionBeaconListViewModel implements ActionBeaconDataCallbackListener,
        ActionBeaconListCallbackListener, DownloadTraineesByActionBeacon.DownloadTraineesByActionBeaconCallback {
    public final Activity activity;
    /**
     * Static, so it is shared by every instance and replaced by both the constructor and
     * setActionBeaconModel. Positions given to the click methods index into this list.
     */
    public static ArrayList actionBeaconModelArrayList;
    public RecyclerView mRecyclerView;
    public ActionBeaconRecyclerViewAdapterNew recyclerViewAdapter;
    public ActionBeaconRecyclerViewAdapterNewMyCompleted recyclerViewAdapterMyCompleted;
    public ActionBeaconRecyclerViewAdapterNewMyTeamTodo recyclerViewAdapterMyTeamTodo;
    /**
     * Also static, so the tag of a newly built instance becomes the tag that all existing
     * instances see. Values 1 to 4 are handled. Any other value installs no adapter and shows no
     * empty-list notice.
     */
    public static int tag = 1;
    /**
     * Set when the list is reloaded on resume. Only then does an empty download result show a
     * snackbar.
     */
    public boolean isfromOnResume = false;
    /**
     * An empty list starts a download whose result arrives in actionBeaconListCallback. A
     * non-empty list is stored, but no adapter is set here, so the caller has to show it, for
     * example through setRecyclerViewAdapter.
     */
    public ActionBeaconListViewModel(Activity activityMain, ArrayList actionBeaconModelArrayList, RecyclerView mRecyclerView, int tag, boolean isfromOnResume){
        this.activity = activityMain;
        this.actionBeaconModelArrayList=actionBeaconModelArrayList;
        this.mRecyclerView=mRecyclerView;
        this.tag = tag;
        this.isfromOnResume = isfromOnResume;
        if(actionBeaconModelArrayList.isEmpty()) {
            downloadActionBeaconModelList();
        }
    }

    /**
     * A null argument leaves the current list in place. Otherwise the same list object is also
     * stored in Constants.actionBeaconModelArrayList.
     */
    public final void setActionBeaconModel(ArrayList actionBeaconModelArrayList){
        if(actionBeaconModelArrayList != null) {
            this.actionBeaconModelArrayList = actionBeaconModelArrayList;
            Constants.actionBeaconModelArrayList = actionBeaconModelArrayList;
        }
    }

    /**
     * Stores the list before building the adapter, so positions resolved later against the static
     * list match the rows the new adapter shows.
     */
    public final void updateActionBeaconListData(ArrayList actionBeaconModelArrayList){
        setActionBeaconModel(actionBeaconModelArrayList);
        setRecyclerViewAdapter(actionBeaconModelArrayList);
    }


    public void downloadActionBeaconModelList() {
        // The cast to BaseActivity throws ClassCastException for any other activity. The user id
        // and the tag are passed to the downloader, and this instance receives the result through
        // its callbacks.
        DownloadActionBeaconListAsync downloader = new DownloadActionBeaconListAsync(activity, ((BaseActivity)activity).getUS_USER_ID(),tag);
        downloader.setCallbackListener(this);
        downloader.execute();
    }

    /**
     * Does nothing unless the activity is an ActionBeaconListActivity. Every call builds a new
     * adapter and layout manager, so the list is rebuilt rather than notified of changes.
     */
    public void setRecyclerViewAdapter(ArrayList arrayList) {
            if (activity instanceof ActionBeaconListActivity){

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                if (tag == 1) {
                    recyclerViewAdapter = new ActionBeaconRecyclerViewAdapterNew(activity, arrayList, tag, mRecyclerView);
                    mRecyclerView.setAdapter(recyclerViewAdapter);
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                } else if (tag == 2) {
                    recyclerViewAdapterMyCompleted = new ActionBeaconRecyclerViewAdapterNewMyCompleted(activity, arrayList, tag);
                    mRecyclerView.setAdapter(recyclerViewAdapterMyCompleted);
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                } else if (tag == 3) {
                    recyclerViewAdapterMyTeamTodo = new ActionBeaconRecyclerViewAdapterNewMyTeamTodo(activity, arrayList, tag);
                    mRecyclerView.setAdapter(recyclerViewAdapterMyTeamTodo);
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                } else if (tag == 4) {
                    recyclerViewAdapterMyTeamTodo = new ActionBeaconRecyclerViewAdapterNewMyTeamTodo(activity, arrayList, tag);
                    mRecyclerView.setAdapter(recyclerViewAdapterMyTeamTodo);
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                }
            }
    }

    /**
     * Handles a tap in a fixed order. It hides the search bar, refuses a tag 1 beacon already in
     * the local Realm, shows a web-only notice for tags 3 and 4, and opens CompletedBeaconActivity
     * for tag 2. Otherwise it branches on the beacon's type.
     */
    public void onRecyclerViewItemClicked(int position) {
        if (activity instanceof ActionBeaconListActivity) {
            ((ActionBeaconListActivity) activity).llSearch.setVisibility(View.GONE);
        }
            // isBeaconInSentItems is evaluated first, so the Realm count is taken on every tap,
            // whatever the tag.
            if(isBeaconInSentItems(position)&&tag==1){
                ((BaseActivity)activity).showMessage(Messages.getBeaconAlreadyInQueue());
            }else {
                if (tag == 3) {
                    Ut.showNotificationMessageOnSnackBar(activity.getString(R.string.functionality_web_only), activity);
                    return;
                }
                if (tag == 4) {
                    Ut.showNotificationMessageOnSnackBar(activity.getString(R.string.functionality_web_only), activity);
                    return;
                } else if (tag == 2) {
                    Intent completionIntent = new Intent(activity, CompletedBeaconActivity.class);
                    completionIntent.putExtra("skillPathId", ((ActionBeaconModel) actionBeaconModelArrayList.get(position)).realmGet$skillPathId());
                    completionIntent.putExtra("skillPathTitle", ((ActionBeaconModel) actionBeaconModelArrayList.get(position)).realmGet$courseTilte());
                    completionIntent.putExtra("BeaconNumberCalculated", ((ActionBeaconModel) actionBeaconModelArrayList.get(position)).realmGet$BeaconNumberCalculated());
                    completionIntent.putExtra("tag", tag);
                    activity.startActivity(completionIntent);
                } else if (((ActionBeaconModel) actionBeaconModelArrayList.get(position)).realmGet$beaconType() == 1) {
                    Ut.showLoader(activity);
                    GetTripViolations getViolations = new GetTripViolations(activity);
                    getViolations.getTripsByTrid(new GetTripViolations.GetTripsByTrid() {
                        @Override
                        public void onSuccess(ArrayList<TripListResponseModel> responseText) {
                            if (responseText != null && responseText.size() > 0) {
                                Intent autoCheckInActivity = new Intent(activity, ActionBeaconQuestionsActivity.class);
                                // The entry is read again when the callback runs, so it comes from
                                // whatever the static list holds at that moment.
                                String beaconID = ((ActionBeaconModel) actionBeaconModelArrayList.get(position)).realmGet$beaconID();
                                int beaconType = ((ActionBeaconModel) actionBeaconModelArrayList.get(position)).realmGet$beaconType();
                                autoCheckInActivity.putExtra("beaconId", beaconID);
                                autoCheckInActivity.putExtra("beaconType", beaconType);
                                autoCheckInActivity.putExtra("responseText", responseText);
                                activity.startActivity(autoCheckInActivity);
                            } else {
                                Ut.showMessage(activity, "No trips against this trainee");
                            }
                        }

                        @Override
                        public void onError(String error) {
                            Ut.showMessage(activity, error);
                        }
                    });
                } else if (((ActionBeaconModel) actionBeaconModelArrayList.get(position)).realmGet$beaconType() == 2) {
                    getActivitiesForAccordingToBeaconType(((ActionBeaconModel) actionBeaconModelArrayList.get(position)).realmGet$beaconType(), position);
                } else if (((ActionBeaconModel) actionBeaconModelArrayList.get(position)).realmGet$beaconType() == 3) {
                    getActivitiesForAccordingToBeaconType(((ActionBeaconModel) actionBeaconModelArrayList.get(position)).realmGet$beaconType(), position);
                } else {
                    downloadActionBeaconData(position);
                }
            }
    }

    /**
     * Unlike the type 1 path, the trip list is forwarded to the questions screen without checking
     * whether it is null or empty. The entry at position is read when the callback runs.
     */
    public final void getActivitiesForAccordingToBeaconType(int beaconType, int position){
        Ut.showLoader(activity);
        GetTripViolations getTripViolations= new GetTripViolations(activity, beaconType);
        getTripViolations.getTripsByTrid(new GetTripViolations.GetTripsByTrid() {
            @Override
            public void onSuccess(ArrayList<TripListResponseModel> responseText) {
                Intent autoCheckInActivity = new Intent(activity, ActionBeaconQuestionsActivity.class);
                String bid = ((ActionBeaconModel) actionBeaconModelArrayList.get(position)).realmGet$beaconID();
                int beaconType=((ActionBeaconModel) actionBeaconModelArrayList.get(position)).realmGet$beaconType();
                autoCheckInActivity.putExtra("beaconId", bid);
                autoCheckInActivity.putExtra("beaconType", beaconType);
                autoCheckInActivity.putExtra("responseText", responseText);
                activity.startActivity(autoCheckInActivity);
            }

            @Override
            public void onError(String error) {
                Ut.hideLoader();
                Ut.showMessage(activity, error);
            }
        });
    }

    /**
     * A skillPathId of exactly "0" fetches the beacon on its own by beacon id and trainee id, and
     * the answer arrives in actionBeaconDataCallback. Any other id, such as "12", fetches trainees
     * for that skill path and beacon, and the answer arrives in traineeListCallback.
     */
    public final void downloadActionBeaconData(final int adapterPosition) {
        if( ((ActionBeaconModel) actionBeaconModelArrayList.get(adapterPosition)).realmGet$skillPathId().equals("0") ){
            DownloadActionBeaconDataAsync downloader =
                    new DownloadActionBeaconDataAsync(activity,
                            ((ActionBeaconModel) actionBeaconModelArrayList.get(adapterPosition)).realmGet$beaconID(),
                            ((ActionBeaconModel) actionBeaconModelArrayList.get(adapterPosition)).realmGet$TraineeID());
                    downloader.setCallbackListener(this);
                    downloader.execute();

        }else {
            DownloadTraineesByActionBeacon downloadTraineesByActionBeacon = new DownloadTraineesByActionBeacon(activity, ((BaseActivity)activity).getUS_USER_ID(),
                    ((ActionBeaconModel) actionBeaconModelArrayList.get(adapterPosition)).realmGet$skillPathId(),
                    ((ActionBeaconModel) actionBeaconModelArrayList.get(adapterPosition)).realmGet$beaconID());
            downloadTraineesByActionBeacon.setCallbackListener(this);
            TaskHelper.execute(downloadTraineesByActionBeacon);
        }
    }

    public final boolean isBeaconInSentItems(int position){
                // Opens realm on each call. Only a stored beaconID equal to this id counts.
                long count = RealmSaveRestoreHelper.initRealm(activity)
                        .where(ActionBeaconModel.class)
                        .equalTo("beaconID", ((ActionBeaconModel)actionBeaconModelArrayList.get(position)).realmGet$beaconID())
                        .count();
            if (count>0){
                return true;
            }else {
                return false;
            }
    }

    /**
     * Replaces, in place, every entry whose beaconID matches when case is ignored. For example,
     * stored ids "ab1" and "AB1" both match an incoming "Ab1", and both are replaced. With no
     * match the list is unchanged, and the adapter is not told about any change.
     */
    public final void setActionBeaconData(final ActionBeaconModel actionBeaconModelRealm) {
        for(int i = 0 ; i<actionBeaconModelArrayList.size();i++){
            if(((ActionBeaconModel)actionBeaconModelArrayList.get(i)).realmGet$beaconID().equalsIgnoreCase(actionBeaconModelRealm.realmGet$beaconID())){
                actionBeaconModelArrayList.set(i,actionBeaconModelRealm);
            }
        }
    }
    /**
     * If saving throws either reflection exception, the stack trace is printed and the screen is
     * still started. The intent carries no extras.
     */
    public final void intentToActionBeaconQuestioneerActivity(final ActionBeaconModel actionBeaconModelRealm){
        Intent autoCheckInActivity=new Intent(activity,ActionBeaconQuestionsActivity.class);
        try {
            // the questions screen reads the beacon from the temporary realm
            RealmSaveRestoreHelper.saveTempRealm(activity, actionBeaconModelRealm);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        activity.startActivity(autoCheckInActivity);
    }

    @Override
    public void actionBeaconDataCallback(ActionBeaconModel actionBeaconModelRealm) {
        setActionBeaconData(actionBeaconModelRealm);
        intentToActionBeaconQuestioneerActivity(actionBeaconModelRealm);
    }

    @Override
    public void actionBeaconDataCallback(Exception exception) {
        // An IOException gets the no-internet message. Every other exception gets the
        // Messages.getNoMediaTitle text.
        if(exception instanceof IOException){
            String  message = Messages.getNoInternet();
            Ut.showMessage(activity,message);
        }else {
            String message = Messages.getNoMediaTitle();
            Ut.showMessage(activity,message);
        }
    }

    @Override
    public void actionBeaconListCallback(ArrayList arrayList) {
        if(arrayList.isEmpty() && tag == 1 && isfromOnResume){
            Ut.showNotificationMessageOnSnackBar(Messages.getNoActionBeaconAvailable(), activity);
        }
        if(arrayList.isEmpty() && tag == 2 && isfromOnResume){
            Ut.showNotificationMessageOnSnackBar(activity.getString(R.string.no_completed_beacon), activity);
        }
        if(arrayList.isEmpty() && tag == 3 && isfromOnResume){
            Ut.showNotificationMessageOnSnackBar(activity.getString(R.string.no_team_completed_beacon), activity);
        }
        if(arrayList.isEmpty() && tag == 4 && isfromOnResume){
            Ut.showNotificationMessageOnSnackBar(activity.getString(R.string.no_all_completed_beacon), activity);
        }
        updateActionBeaconListData(arrayList);
    }

    @Override
    public void actionBeaconListCallback(Exception exception) {
        String  s="Unable to download action beacons";
        if (exception instanceof IOException){
            s= Messages.getNoInternet();
        }
        Ut.showMessage(activity,s);
        activity.finish();
    }

    @Override
    public void traineeListCallback(Exception exception) {
        String  s="Unable to download trainees";
        if (exception instanceof IOException){
            s= Messages.getNoInternet();
        }
        Ut.showMessage(activity,s);
    }

    @Override
    public void traineeListCallback(ArrayList arrayList) {

    }
}
