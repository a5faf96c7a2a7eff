/*
 * Shows the actions raised against one questionnaire item and keeps them in step with the server
 * and the local Realm store. onCreate reads the item's identifiers and tree positions from the
 * intent extras. On the general tab it also loads the stored actions at once. onResume asks the
 * server for the current list when the device is online, parses the reply into action models,
 * writes them back under the stored question on the general tab, and rebinds the list. A local
 * "InsertActionModelToRealm" broadcast runs the same refresh. The receiver is registered on every
 * resume and must be unregistered on every pause, which also saves the scroll position for the
 * next rebind.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;

public class QuestionActionActivity extends BaseActivity {

    public RecyclerView rv_actions;
    public RealmList questionsList;
    public LinearLayout ll_actions;
    /**
     * Index into the list returned by the realm helper's retrieve call. Together with
     * elabelPosition it picks the label whose question items are searched.
     */
    public int assestsPosition;
    public String QuestioneerID = "";
    public int QuestionPosition = -1;
    /**
     * Set in onPause from the first fully visible row and scrolled back to in setAdapterAction, so
     * a refresh after resuming keeps the user's place.
     */
    public int lastFirstVisiblePosition = 0;
    public String QuestItemNo = "";
    public String eLabelID = "";
    public int elabelPosition = -1;

    /**
     * Replaced with a new list rather than cleared by the parse and load paths. The adapter keeps
     * whichever list was current when setAdapterAction built it.
     */
    public RealmList actions = new RealmList();
    public ActionsListRecyclerViewAdapter recyclerViewAdapter;
    public String eFoldetTile = "", itemId = "", questioneerID = "", QuestItemText = "", tabName = "",taskListID="";
    /**
     * A new receiver object is created on each resume, so this holds only the one registered most
     * recently.
     */
    public BroadcastReceiver mReceiver;

    /**
     * When offline no request is made. The screen then keeps what onCreate loaded, which on tabs
     * other than general is nothing. The receiver is registered whether or not the device is
     * online.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isDeviceConnectedToInternet()) {
            refreshActionList();
        }
        setRecieverActionModel();

    }

    /**
     * mReceiver is overwritten on each call, so onPause has to unregister it before the next
     * resume registers another. Otherwise the older receiver could no longer be reached.
     */
    public final void setRecieverActionModel() {

        IntentFilter intentFilter = new IntentFilter("InsertActionModelToRealm");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    refreshActionList();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // From API 33 a receiver must state whether other apps may reach it. Marking it not
        // exported means only broadcasts from this app trigger a refresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }
    }

    /**
     * Shows the loader and sends the status request for QuestioneerID, QuestItemNo and taskListID.
     * The callback is attached only after the request call, so this depends on the response
     * arriving later rather than inside refreshActionStatus.
     */
    public final void refreshActionList() {
        Ut.showLoader(QuestionActionActivity.this);
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.refreshActionStatus(volleyRequests, QuestionActionActivity.this, QuestioneerID, QuestItemNo,taskListID);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String error) {
                // An expired token triggers a refresh, and onTokenRefreshed then sends the same
                // request again with the same identifiers.
                volleyRequests.refreshTokenWithUpdatedURL(QuestionActionActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String refreshedToken) {
                HFWatchDogServices.refreshActionStatus(volleyRequests, QuestionActionActivity.this, QuestioneerID, QuestItemNo,taskListID);

            }

            @Override
            public void onSuccess(String result) {
                Log.e("Response", result);
                // The loader is not hidden here. setAdapterAction hides it on success, and the
                // parser's catch hides it on a JSON error.
                populateActionModelFromResponse(result);

            }

            @Override
            public void onError(String err) {
                // Every error hides the loader, but only a Volley no-connection error shows a
                // message. Other failures leave the list as it was, with no notice.
                Ut.hideLoader();
                if (err.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(QuestionActionActivity.this, Messages.getNoInternet());
                }


            }
        });
    }

    /**
     * Expects a body such as {"Actions":[{...}]} where every entry carries all eleven keys read
     * below. One missing key throws and ends the loop. The store write and rebind are then
     * skipped, and actions holds only the entries parsed so far.
     */
    private void populateActionModelFromResponse(String result) {
        JSONObject jsonObject = null;
        try {
            actions = new RealmList();
            jsonObject = new JSONObject(result);

            JSONArray jsonArray = jsonObject.getJSONArray("Actions");
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jobj = jsonArray.getJSONObject(i);

                ModelCreateAction actionModel = new ModelCreateAction();

                actionModel.realmSet$ActionRequiredID(jobj.getString("ActionRequiredID"));
                actionModel.realmSet$ELabelID(jobj.getString("ELabelID"));
                actionModel.realmSet$Priority(jobj.getString("Priority"));
                actionModel.realmSet$QuestionnaireID(jobj.getString("QuestionnaireID"));

                actionModel.realmSet$QuestItemNo(jobj.getString("QuestItemNo"));
                actionModel.realmSet$QuestionnaireTitle(jobj.getString("QuestionnaireTitle"));
                actionModel.realmSet$QuestItemText(jobj.getString("QuestItemText"));

                actionModel.realmSet$Creator_Comment(jobj.getString("Creator_Comment"));
                actionModel.realmSet$Created_By(jobj.getString("Created_By"));

                actionModel.realmSet$Assignee_UserID(jobj.getString("Assignee_UserID"));
                actionModel.realmSet$Assignee_UserName(jobj.getString("Assignee_UserName"));

                actions.add(actionModel);
            }

            // Only the general tab writes the server's list back into the stored question. Other
            // tabs just display it.
            if (tabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                updateActionInRealm(actions);
            }
            // Set after every successful parse, whatever the tab.
            PreferenceConnector.writeBoolean(QuestionActionActivity.this, PreferenceConnector.isFromQuestionAction, true);
            setAdapterAction();
        } catch (JSONException e) {
            e.printStackTrace();
            Ut.hideLoader();
        }
    }


    /**
     * getExtras() must not be null, and tabName must be present or the equalsIgnoreCase call below
     * throws. On other tabs no adapter is bound here, so the list stays empty until a refresh
     * succeeds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_action);


        loadGUI();
        setHeaderText("Actions");

        QuestioneerID = getIntent().getExtras().getString("QuestionairId");
        QuestionPosition = getIntent().getExtras().getInt("QuestionPosition");
        QuestItemNo = getIntent().getExtras().getString("QuestItemNo");

        eLabelID = getIntent().getExtras().getString("eLabelID");

        elabelPosition = getIntent().getExtras().getInt("elabelPosition");
        assestsPosition = getIntent().getExtras().getInt("assestsPosition");
        eFoldetTile = getIntent().getExtras().getString("eFoldetTile");
        itemId = getIntent().getExtras().getString("itemId");
        questioneerID = getIntent().getExtras().getString("questioneerID");
        QuestItemText = getIntent().getExtras().getString("QuestItemText");
        tabName = getIntent().getExtras().getString("tabName");
        taskListID = getIntent().getExtras().getString("taskListID");
        if (tabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            Constants.isFromUodateAction = false;
            retrieveActionFromRealm();
            setAdapterAction();
        }
    }

    private void loadGUI() {

        ll_actions = (LinearLayout) findViewById(R.id.ll_actions);
    }

    /**
     * Each call builds a new adapter and layout manager from the current fields. Hiding the loader
     * is wrapped in a try, so a failure there still lets the list bind.
     */
    public final void setAdapterAction() {
        try {
            Ut.hideLoader();

        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(QuestionActionActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_actions = (RecyclerView) findViewById(R.id.rv_actions);
        recyclerViewAdapter = new ActionsListRecyclerViewAdapter(QuestionActionActivity.this, actions, questionsList,
                assestsPosition, elabelPosition, QuestionPosition,
                eFoldetTile,
                itemId,
                QuestioneerID,
                QuestItemNo,
                tabName);
        rv_actions.setAdapter(recyclerViewAdapter);
        rv_actions.setLayoutManager(layoutManager);
        // Scrolls to the row saved by onPause, or to row 0 on the first bind.
        rv_actions.getLayoutManager().scrollToPosition(lastFirstVisiblePosition);

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unregistering throws if this receiver was never registered. The catch logs that and
            // lets the pause continue.
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // rv_actions stays null until setAdapterAction first runs, so a pause before any list
            // was bound ends in this catch. lastFirstVisiblePosition then keeps its old value.
            LinearLayoutManager _layoutManager = (LinearLayoutManager) rv_actions.getLayoutManager();
            lastFirstVisiblePosition = _layoutManager.findFirstCompletelyVisibleItemPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the stored tree as entry assestsPosition, then label elabelPosition, then its question
     * items. It takes the actions of the question whose item number and questionnaire ID both
     * match, ignoring case. An empty store, no match, or an out-of-range position all leave
     * actions as a new empty list, the last through the catch.
     */
    public void retrieveActionFromRealm() {
        try {
            actions = new RealmList();
            eFolderRealmHelper realmHelper = new eFolderRealmHelper(this);


            RealmList list = realmHelper.retrieve(getUS_TRID());

            int qPos = -1;

            RealmList<RealmEReportQuestionModel> questions;

            if (list.size() > 0) {

                questions = ((eFolderModel) list.get(assestsPosition)).realmGet$elablesList().get(elabelPosition).realmGet$QuestItems();

                // The loop does not break, so when several questions match, the last one found
                // sets qPos.
                for (RealmEReportQuestionModel model : questions) {

                    if (model.realmGet$QuestItemNo().equalsIgnoreCase(QuestItemNo) && model.realmGet$QuestioneerID().equalsIgnoreCase(QuestioneerID)) {
                        qPos = questions.indexOf(model);

                    }
                }
                if (qPos >= 0) {
                    actions = ((eFolderModel) list.get(assestsPosition)).realmGet$elablesList().get(elabelPosition).realmGet$QuestItems().get(qPos).realmGet$actions();
                }
            }

            realmHelper.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same lookup as retrieveActionFromRealm, then replaces the matched question's
     * actions with actionList by clearing and refilling it. The whole list is saved under the
     * current user ID even when no question matched. The finally block closes the helper on both
     * success and failure.
     */
    public void updateActionInRealm(RealmList actionList) {
        eFolderRealmHelper realmHelper = null;
        try {


            realmHelper = new eFolderRealmHelper(this);


            RealmList list = realmHelper.retrieve(getUS_TRID());

            int qPos = -1;

            RealmList<RealmEReportQuestionModel> questions;

            if (list.size() > 0) {

                questions = ((eFolderModel) list.get(assestsPosition)).realmGet$elablesList().get(elabelPosition).realmGet$QuestItems();

                for (RealmEReportQuestionModel model : questions) {

                    if (model.realmGet$QuestItemNo().equalsIgnoreCase(QuestItemNo) && model.realmGet$QuestioneerID().equalsIgnoreCase(QuestioneerID)) {
                        qPos = questions.indexOf(model);

                    }
                }
                if (qPos >= 0) {
                    ((eFolderModel) list.get(assestsPosition)).realmGet$elablesList().get(elabelPosition).realmGet$QuestItems().get(qPos).realmGet$actions().clear();
                    ((eFolderModel) list.get(assestsPosition)).realmGet$elablesList().get(elabelPosition).realmGet$QuestItems().get(qPos).realmGet$actions().addAll(actionList);
                }

                realmHelper.save(list, QuestionActionActivity.this, getUS_TRID());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realmHelper != null) {
                realmHelper.closeDB();
            }
        }
    }
}
