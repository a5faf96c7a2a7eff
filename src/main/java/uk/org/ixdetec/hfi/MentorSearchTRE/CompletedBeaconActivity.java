/*
 * Shows the completed beacons of one skill path. onCreate reads the path id, title and count from
 * the launching intent and starts DownloadCompletedBeaconDataAsync, which fetches the overview
 * JSON, turns it into CompletedBeaconModel rows via populatedModefromRespose, and then fills the
 * RecyclerView through setAdapterToRecyclerView. Parsing also sets the shared fields historyList
 * and hasTelmatics, which decide whether the history icon shows, which header row is visible and
 * what the history click does. Picking a run in the history screen sets Constants.isHistoryCliked,
 * and onResume then reloads the same path for that run's log id. Tapping a row opens
 * BeaconAssessmentsActivity, and the graph icon downloads chart data and opens XYChartBuilder.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Graph.XYChartBuilder;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconGraphActivityDataModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.TraineeReinforcementWebServices;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class CompletedBeaconActivity extends BaseActivity {

    public TextView messageUser;
    public RecyclerView rv_completed_beacons;
    /**
     * Set by the download task when the request or parsing throws. onPostExecute checks this flag,
     * not the null result, to choose between showing an error and finishing, or drawing the list.
     */
    public boolean exception = false;
    public TextView tv_completed_beacon_number;
    public TextView tv_skill_path_title;
    public String skillPathTitle = "";
    public String beaconType = "";
    public ImageView iv_refresh;
    public ImageView iv_view_graph;
    public LinearLayout ll_view_graph;
    public LinearLayout ll_graph_and_refresh;
    public String BeaconNumberCalculated = "";
    public String skillPathId = "";
    /**
     * Overwritten in onCreate, where Bundle.getInt gives 0 if the launching intent has no "tag"
     * extra. It is passed on unchanged to the assessments and graph screens.
     */
    public int tag = -1;
    /**
     * Holds the runs from the last response that had a HistoryList key. A response without that
     * key leaves the previous array in place.
     */
    public JSONArray historyList;
    /**
     * Holds the beaconType of the first SkillPath entry in the latest response, and is "" until
     * one has been parsed. "0" selects the without-telematics header and "3" blocks the history
     * screen.
     */
    public String hasTelmatics = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completed_beacon);
        setHeaderText(Messages.getMyCompleted());
        // Shared list of the rows currently shown. It is created empty here and replaced wholesale
        // each time a download returns at least one row.
        Constants.completedBeaconModels = new ArrayList<>();
        loadGUI();
        // getExtras() is used without a null check, so the launching intent must carry a bundle. A
        // missing string extra leaves its field null.
        skillPathId = getIntent().getExtras().getString("skillPathId");
        skillPathTitle = getIntent().getExtras().getString("skillPathTitle");
        BeaconNumberCalculated = getIntent().getExtras().getString("BeaconNumberCalculated");
        tag = getIntent().getExtras().getInt("tag");
        tv_skill_path_title.setText(skillPathTitle);
        tv_completed_beacon_number.setText(BeaconNumberCalculated);

        ll_graph_and_refresh.setVisibility(View.VISIBLE);
        // An empty log id requests the default overview rather than a specific run.
        TaskHelper.execute(new DownloadCompletedBeaconDataAsync(skillPathId, ""));
        registerAllClickEvents();
    }

    public final void registerAllClickEvents() {
        iv_view_graph.setOnClickListener((View v) -> {
            TaskHelper.execute(new DownloadGraphData(skillPathId));
        });
        iv_refresh.setOnClickListener((View v) -> {
            // hasTelmatics is filled only after the first download has parsed a SkillPath, so a
            // tap before that sees "" and opens the history screen.
            if (hasTelmatics.equalsIgnoreCase("3")) {
                Ut.isShowInformationMessageOnSnackBar(getString(R.string.beacon_in_apple_only), CompletedBeaconActivity.this);
                return;
            }
            // The history screen returns no result. Its row click stores the chosen log id in
            // preferences and sets Constants.isHistoryCliked, which onResume here picks up.
            Intent intent = new Intent(CompletedBeaconActivity.this, CompletedBeaconsHistoryTransparentActivity.class);
            if (skillPathId != null) {
                intent.putExtra("skillPathId", skillPathId);
            }
            startActivity(intent);
        });
    }

    private void loadGUI() {
        messageUser = findViewById(R.id.message_user);
        rv_completed_beacons = findViewById(R.id.rv_completed_beacons);
        tv_completed_beacon_number = findViewById(R.id.tv_completed_beacon_number);
        tv_skill_path_title = findViewById(R.id.tv_skill_path_title);
        iv_refresh = findViewById(R.id.iv_refresh);
        iv_view_graph = findViewById(R.id.iv_view_graph);
        ll_view_graph = findViewById(R.id.ll_view_graph);
        ll_graph_and_refresh = findViewById(R.id.ll_graph_and_refresh);
    }

    public class DownloadCompletedBeaconDataAsync extends AsyncTask<ArrayList<CompletedBeaconModel>, Void, ArrayList<CompletedBeaconModel>> {
        public String skillPathId;
        public String SkillPathLogID;

        public DownloadCompletedBeaconDataAsync(String skillPathId, String skillPathLogId) {
            this.skillPathId = skillPathId;
            this.SkillPathLogID = skillPathLogId;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(CompletedBeaconActivity.this);
        }

        @Override
        public ArrayList<CompletedBeaconModel> doInBackground(ArrayList<CompletedBeaconModel>... arrayLists) {
            try {
                String buffer;
                // Example: skillPathId "12" with an empty log id gives a URL ending in 12, and
                // with log id "7" one ending in 12/7, after the base URL and
                // Constants.MY_COMPLETED_OVERVIEW_URL.
                if (SkillPathLogID.equalsIgnoreCase("")) {
                    buffer = getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + Constants.MY_COMPLETED_OVERVIEW_URL + skillPathId);
                } else {
                    buffer = getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + Constants.MY_COMPLETED_OVERVIEW_URL + skillPathId + "/" + SkillPathLogID);
                }
                // Parsing runs here, so historyList and hasTelmatics are already set when
                // onPostExecute reads them.
                return populatedModefromRespose(buffer);
            } catch (Exception e) {
                e.printStackTrace();
                exception = true;
                return null;
            }
        }

        @Override
        public void onPostExecute(ArrayList<CompletedBeaconModel> completedBeaconModel) {
            super.onPostExecute(null);
            // The result is null only on this path, so the else branch can use it without a null
            // check.
            if (exception) {
                showMessage("Something went wrong");
                finish();
            } else {
                try {
                    // The history icon shows only when there is an earlier run. For example,
                    // [Current] hides it, while [Current, Run 1] or a lone [Run 1] shows it, and
                    // no history hides it.
                    if (historyList != null && historyList.length() > 0) {
                        String runNo = historyList.getJSONObject(0).getString("RunNo");
                        if (!(historyList.length() == 1 && runNo.equalsIgnoreCase("Current"))) {
                            iv_refresh.setVisibility(View.VISIBLE);
                        } else {
                            iv_refresh.setVisibility(View.GONE);
                        }
                    } else {
                        iv_refresh.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An empty list, from a response with no BeaconList entries or a parse error on
                // the first entry, shows the message view and leaves the shared list as it was.
                if (completedBeaconModel.isEmpty()) {
                    messageUser.setVisibility(View.VISIBLE);
                    rv_completed_beacons.setVisibility(View.GONE);
                } else {
                    messageUser.setVisibility(View.GONE);
                    rv_completed_beacons.setVisibility(View.VISIBLE);
                    Constants.completedBeaconModels.clear();
                    Constants.completedBeaconModels.addAll(completedBeaconModel);
                    setAdapterToRecyclerView(completedBeaconModel, SkillPathLogID);
                }
            }
            Ut.hideLoader();
        }
    }

    /**
     * Reads SkillPath, BeaconList and an optional HistoryList from the response. SkillPath and
     * BeaconList are required, so a missing one throws before any row is built. Any error is
     * caught and a message shown, and the rows parsed so far are returned, so the result is never
     * null but may be partial.
     */
    public final ArrayList<CompletedBeaconModel> populatedModefromRespose(String result) {
        CompletedBeaconModel completedBeaconModel = null;
        ArrayList<CompletedBeaconModel> completedBeaconModelArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject1 = new JSONObject(result);
            JSONArray skillPath = jsonObject1.getJSONArray("SkillPath");
            JSONArray beaconList = jsonObject1.getJSONArray("BeaconList");
            if (jsonObject1.has("HistoryList")) {
                historyList = jsonObject1.getJSONArray("HistoryList");
            }
            // Only the first SkillPath entry is read, and an empty array keeps the previous
            // hasTelmatics.
            if (skillPath.length() > 0) {
                JSONObject jsonObject = skillPath.getJSONObject(0);
                hasTelmatics = jsonObject.getString("beaconType");
            }
            for (int i = 0; i < beaconList.length(); i++) {
                JSONObject jsonObject = beaconList.getJSONObject(i);
                completedBeaconModel = new CompletedBeaconModel();
                completedBeaconModel.setActionBeaconNumber(jsonObject.getString("BeaconNumber"));
                completedBeaconModel.setBeaconOwner(jsonObject.getString("BeaconOwner"));
                completedBeaconModel.setSelfAssessment(jsonObject.getString("SelfAssessment"));
                completedBeaconModel.setManagerAssessment(jsonObject.getString("ManagerAssessment"));
                completedBeaconModel.setTelematicsAssessment(jsonObject.getString("TelematicsAssessment"));
                completedBeaconModel.setKnowledgeAssessment(jsonObject.getString("KnowledgeAssessment"));
                completedBeaconModel.setDate(jsonObject.getString("DateMobile"));
                completedBeaconModel.setBeaconID(jsonObject.getString("BeaconID"));
                completedBeaconModel.setBeaconIconPath(jsonObject.getString("IconPath"));
                // BeaconLogID must be numeric, because getInt fails on other text and that stops
                // parsing of the remaining rows. The int is stored back as its decimal string, and
                // rows without the key keep the model's default "".
                if (jsonObject.has("BeaconLogID")) {
                    int beaconLogId = jsonObject.getInt("BeaconLogID");
                    String beaconLogId1 = jsonObject.getString("BeaconLogID");
                    completedBeaconModel.realmSet$BeaconLogID(beaconLogId + "");
                } else {
                    Log.e("", "");
                }
                completedBeaconModel.setBeaconType(jsonObject.getString("BeaconType"));
                completedBeaconModelArrayList.add(completedBeaconModel);
            }
        } catch (Throwable t) {
            showMessage("Something went wrong");
        }
        return completedBeaconModelArrayList;
    }

    /**
     * Chooses the column header by beacon type: "0" shows the without-telematics row, and anything
     * else, including "", shows the telematics row. The adapter gets the same type and the log id
     * this load used.
     */
    public final void setAdapterToRecyclerView(ArrayList<CompletedBeaconModel> completedBeaconModel, String SkillPathLogID) {
        LinearLayout without_telematics_row_layout = findViewById(R.id.without_telematics_row_layout);
        LinearLayout telematics_row_layout = findViewById(R.id.telematics_row_layout);
        if (hasTelmatics.equalsIgnoreCase("0")) {
            without_telematics_row_layout.setVisibility(View.VISIBLE);
            telematics_row_layout.setVisibility(View.GONE);
        } else {
            without_telematics_row_layout.setVisibility(View.GONE);
            telematics_row_layout.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(CompletedBeaconActivity.this, LinearLayoutManager.VERTICAL, false);
        MyCompletedBeaconsRecyclerAdapter completedBeaconsRecyclerAdapter = new MyCompletedBeaconsRecyclerAdapter(CompletedBeaconActivity.this, completedBeaconModel, hasTelmatics, SkillPathLogID);
        rv_completed_beacons.setAdapter(completedBeaconsRecyclerAdapter);
        rv_completed_beacons.setLayoutManager(mLayoutManager);
    }

    /**
     * Receives a tapped row's values. The title is read again from the launching intent, and the
     * row's own beaconNumberCalculated, not the field, is sent on as "BeaconNumberCalculated".
     */
    public void onRecyclerViewItemClicked(int position, String selfAssessment, String managerAssessment, String telematicsAssessment, String knowledgeAssessment, String beaconID, String beaconNumberCalculated, String beaconLogId1, String beaconType) {
        skillPathTitle = getIntent().getExtras().getString("skillPathTitle");
        BeaconNumberCalculated = getIntent().getExtras().getString("BeaconNumberCalculated");
        this.beaconType = beaconType;
        Intent completedActivity = new Intent(CompletedBeaconActivity.this, BeaconAssessmentsActivity.class);
        completedActivity.putExtra("skillPathTitle", skillPathTitle);
        completedActivity.putExtra("skillPathId", skillPathId);
        completedActivity.putExtra("BeaconNumberCalculated", beaconNumberCalculated);
        completedActivity.putExtra("selfAssessment", selfAssessment);
        completedActivity.putExtra("tag", tag);
        completedActivity.putExtra("managerAssessment", managerAssessment);
        completedActivity.putExtra("telematicsAssessment", telematicsAssessment);
        completedActivity.putExtra("knowledgeAssessment", knowledgeAssessment);
        completedActivity.putExtra("beaconLogId", beaconLogId1);
        completedActivity.putExtra("beaconId", beaconID);
        completedActivity.putExtra("beaconType", beaconType);
        startActivity(completedActivity);
    }

    /**
     * Fetches the skill path's graph in the background and then always opens XYChartBuilder.
     * doInBackground always returns null, so a failure shows only as graphData staying null.
     */
    public class DownloadGraphData extends AsyncTask<Void, Void, Exception> {
        public String skillPathId;
        public ActionBeaconGraphActivityDataModel graphData;

        public DownloadGraphData(String skillPathId) {
            this.skillPathId = skillPathId;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(CompletedBeaconActivity.this);
        }

        @Override
        public Exception doInBackground(Void... params) {
            try {
                // IO or JSON failures are printed and leave graphData null.
                graphData = TraineeReinforcementWebServices.getSkillPathGraph(skillPathId);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Exception exception) {
            super.onPostExecute(exception);
            Ut.hideLoader();
            Intent graph = new Intent(CompletedBeaconActivity.this, XYChartBuilder.class);
            try {
                // With no data an error snackbar is shown, yet the chart screen still starts.
                // Otherwise the data is stored with saveTempRealm before that screen opens.
                if (graphData == null) {
                    Ut.showErrorMessageSnackBar(Messages.getSomeThingWentWrong(), CompletedBeaconActivity.this);
                } else {
                    RealmSaveRestoreHelper.saveTempRealm(CompletedBeaconActivity.this, graphData);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
            // The chart gets hasTelmatics from the last overview download under the key
            // "beaconType".
            graph.putExtra("beaconType", hasTelmatics);
            graph.putExtra("skillPathId", skillPathId);
            graph.putExtra("skillPathTitle", skillPathTitle);
            graph.putExtra("tag", tag);
            startActivity(graph);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when a history row was chosen. Clearing the flag first makes later resumes,
        // such as returning from the assessments screen, skip the download.
        if (Constants.isHistoryCliked) {
            Constants.isHistoryCliked = false;
            // Falls back to "", which requests the default overview.
            String logId = PreferenceConnector.readString(CompletedBeaconActivity.this, PreferenceConnector.SkillPathLogID, "");
            //Check if we can get completed beacon values for skill path ID
            TaskHelper.execute(new DownloadCompletedBeaconDataAsync(skillPathId, logId));
        }
    }
}
