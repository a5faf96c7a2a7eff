/*
 * Shows the run history for one skill path as a vertical list. onCreate binds the views, reads the
 * skillPathId extra and starts a background task. The task joins the base address from
 * DownloadBaseData, the completed-overview path constant and the id, fetches the body with
 * getStringFromURL and parses its HistoryList array into HistoryListModel rows. Back on the main
 * thread, the result fills the RecyclerView through CompletedBeaconsHistoryRecyclerViewAdapter or
 * shows the no-records label. If the shared exception flag was set during the fetch, it shows an
 * error and closes the screen instead.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.TaskHelper;

public class CompletedBeaconsHistoryTransparentActivity extends BaseActivity {
    private RecyclerView historyRecyclerView;
    private ProgressBar progressBar;
    /**
     * Replaced in onCreate by the intent extra; the task keeps its own copy, passed through its
     * constructor.
     */
    private String skillPathId = "";
    /**
     * Set by the background task when building the URL, fetching or parsing throws; onPostExecute
     * checks it before the result, so a failure closes the screen rather than showing the empty
     * state.
     */
    private boolean exception = false;
    private TextView tv_history,btn_cancel, tv_no_records;
    private String hasTelmatics = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completed_beacons_history_transparent);
        loadGUI();
        skillPathId = getIntent().getStringExtra("skillPathId");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Started only after loadGUI, because onPreExecute immediately changes the visibility of
        // progressBar and historyRecyclerView.
        TaskHelper.execute(new DownloadHistoryListDataAsync(skillPathId));
    }

    private void loadGUI() {
        historyRecyclerView = (RecyclerView) findViewById(R.id.rv_completed_beacons_history);
        tv_history = (TextView) findViewById(R.id.tv_history);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_history);
        tv_no_records = (TextView) findViewById(R.id.tv_no_records);
    }

    private class DownloadHistoryListDataAsync extends AsyncTask<ArrayList<HistoryListModel>, Void, ArrayList<HistoryListModel>> {
        String skillPathId;

        DownloadHistoryListDataAsync(String skillPathId) {
            this.skillPathId = skillPathId;
        }

        @Override
        protected ArrayList<HistoryListModel> doInBackground(ArrayList<HistoryListModel>... arrayLists) {
            ArrayList<HistoryListModel> arr = new ArrayList<>();
            try {
                // The three parts are joined as they are, with no separator; with id 42 the
                // request ends in the path constant followed directly by "42".
                String finalURL = DownloadBaseData.read_CBT_HF_URL() + Constants.MY_COMPLETED_OVERVIEW_URL + skillPathId;
                String urlResponseString = getStringFromURL(finalURL);
                arr = populatedModefromRespose(urlResponseString);
            } catch (Exception e) {
                e.printStackTrace();
                exception = true;
                // Returns null together with exception set to true; onPostExecute relies on the
                // flag, not on the null, to choose the error branch.
                return null;
            }
            return arr;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            historyRecyclerView.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(ArrayList<HistoryListModel> response) {
            super.onPostExecute(null);
            progressBar.setVisibility(View.GONE);
            // The list is made visible before the branch; the empty-result branch hides it again
            // and shows the no-records label.
            historyRecyclerView.setVisibility(View.VISIBLE);
            if (exception) {
                showMessage("Something went wrong");
                finish();
            } else if (response != null && response.size() > 0) {
                setAdapterToRecyclerView(response);
            } else {
                historyRecyclerView.setVisibility(View.GONE);
                tv_no_records.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Expects a JSON object holding a HistoryList array; each element becomes a HistoryListModel
     * whose RunNo and SkillPathLogID fall back to "" when the key is missing. Any parse error
     * shows a message and returns the rows added before it, so a malformed body gives an empty or
     * partial list instead of an exception.
     */
    private ArrayList populatedModefromRespose(String response) {
        ArrayList<HistoryListModel> arraylist = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray historyList = jsonObject.getJSONArray("HistoryList");
            for (int j = 0; j < historyList.length(); j++) {
                JSONObject historyItemObj = historyList.getJSONObject(j);
                HistoryListModel hlm = new HistoryListModel();
                hlm.RunNo = historyItemObj.has("RunNo") ? historyItemObj.getString("RunNo") : "";
                hlm.SkillPathLogID = historyItemObj.has("SkillPathLogID") ? historyItemObj.getString("SkillPathLogID") : "";
                arraylist.add(hlm);
            }
        } catch (Throwable e) {
            showMessage("Something went wrong");
        }
        return arraylist;
    }

    private void setAdapterToRecyclerView(ArrayList response) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CompletedBeaconsHistoryTransparentActivity.this, LinearLayoutManager.VERTICAL, false);
        CompletedBeaconsHistoryRecyclerViewAdapter adapter = new CompletedBeaconsHistoryRecyclerViewAdapter(CompletedBeaconsHistoryTransparentActivity.this, response);
        historyRecyclerView.setAdapter(adapter);
        historyRecyclerView.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is used; the SkillPathLogID extra of the returned intent is
        // shown as a message.
        if (resultCode == RESULT_OK) {
            showMessage(data.getStringExtra("SkillPathLogID"));
        }
    }
}
