/*
 * Shows a trainee's skill path results and opens a chart for the one that is tapped. onCreate
 * starts a background download of the results for the current user. When it finishes, the list
 * field feeds a TechniqueResultsAdapter, and a tap uses the same list to start a second download
 * of that skill path's chart data. That data is written to a temporary Realm, and XYChartBuilder
 * is then started to display it. Both tasks show the shared loader before running and hide it when
 * done, and failures become on-screen messages rather than crashes.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Graph.XYChartBuilder;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class TrainingReinforcementResults extends BaseActivity implements TechniqueResultsAdapter.RecyclerViewClickListener {

    public RecyclerView recyclerView;
    public TechniqueResultsAdapter mAdapter;
    /**
     * Raw list shared by the results task, which replaces it, and by the click handler, which
     * reads its entries as SkillPathModel. It starts empty, so a failed first download leaves an
     * empty list.
     */
    public ArrayList list = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_reinforcement_results);
        setHeaderText(Messages.getResultTechnique());
        loadGui();
        // The header labels are set after loadGui starts the download. Because onPostExecute runs
        // on the main thread only after onCreate returns, the labels are in place before the
        // results arrive.
        setTextAccordingToLocale();
    }

    private void setTextAccordingToLocale() {

        TextView courseTitle = (TextView) findViewById(R.id.tv_course_title);
        TextView beaconNo = (TextView) findViewById(R.id.tv_beacon_no);
        TextView dataAssigned = (TextView) findViewById(R.id.tv_date_assigned);
        TextView lastActivity = (TextView) findViewById(R.id.tv_last_activity);

        courseTitle.setText(Messages.getTechniqueTitle());
        beaconNo.setText(Messages.getBeaconNumber());
        dataAssigned.setText(Messages.getDateAssigned());
        lastActivity.setText(Messages.getLastActivity());
    }

    private void loadGui() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_skillpath);
        TaskHelper.execute(new DownloadTrainingReinforcementResultsTrainee());
    }

    @Override
    public void onItemClickListener(int position) {
        // The position indexes the same list the adapter was built from, and the id of that
        // SkillPathModel selects the chart to download.
        TaskHelper.execute(new DownloadGraphData(((SkillPathModel) list.get(position)).realmGet$id()));
    }

    public class DownloadTrainingReinforcementResultsTrainee extends AsyncTask<Void, Void, Exception> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(TrainingReinforcementResults.this);
        }

        @Override
        public Exception doInBackground(Void... voids) {
            // On an IO or parse failure, list keeps its earlier value and the exception is
            // returned, so the screen then shows an error message.
            try {
                list = TraineeReinforcementWebServices.getTraineeResults(getUS_USER_ID());

            } catch (IOException e) {
                e.printStackTrace();
                return e;
            } catch (JSONException e) {
                e.printStackTrace();
                return e;
            }
            // The result is null on success.
            return null;
        }

        @Override
        public void onPostExecute(Exception e) {
            super.onPostExecute(e);
            // The recycler is wired up on every outcome, even after an exception, and this happens
            // before any message appears.
            recyclerView.setLayoutManager(new LinearLayoutManager(TrainingReinforcementResults.this));
            mAdapter = new TechniqueResultsAdapter(TrainingReinforcementResults.this, list);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            mAdapter.setItemClickListener(TrainingReinforcementResults.this);
            Ut.hideLoader();
            // An IOException is reported as no internet, and any other exception, here a
            // JSONException, as a generic error. The no-result message appears only after a
            // successful download has returned an empty list.
            if (e != null) {
                showMessage(e instanceof IOException ? Messages.getNoInternet() : Messages.getSomeThingWentWrong());
            } else if (list.isEmpty()) {
                showMessage(Messages.getNoResult());
            }
        }
    }

    public class DownloadGraphData extends AsyncTask<Void, Void, Exception> {
        /**
         * Skill path id given to the constructor. graphData is filled in doInBackground and read
         * in onPostExecute.
         */
        public String skillPathId;
        public ActionBeaconGraphActivityDataModel graphData;

        public DownloadGraphData(String skillPathId) {
            this.skillPathId = skillPathId;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(TrainingReinforcementResults.this);
        }

        @Override
        public Exception doInBackground(Void... voids) {
            try {
                graphData = TraineeReinforcementWebServices.getSkillPathGraph(skillPathId);
            } catch (IOException e) {
                e.printStackTrace();
                return e;
            } catch (JSONException e) {
                e.printStackTrace();
                return e;
            }
            return null;
        }

        /**
         * graphData is null when the reply was empty. It is still saved and the chart activity
         * still starts. When the request failed, an error message is shown instead.
         */
        @Override
        public void onPostExecute(Exception e) {
            super.onPostExecute(e);
            Ut.hideLoader();
            if (e != null) {
                showMessage(e instanceof IOException ? Messages.getNoInternet() : Messages.getSomeThingWentWrong());
                return;
            }
            // The intent carries no extras, so the chart data reaches XYChartBuilder only through
            // saveTempRealm.
            Intent intent = new Intent(TrainingReinforcementResults.this, XYChartBuilder.class);
            try {
                // Failures while saving are only printed, and the chart activity is still started.
                RealmSaveRestoreHelper.saveTempRealm(TrainingReinforcementResults.this, graphData);
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (InstantiationException e1) {
                e1.printStackTrace();
            }
            startActivity(intent);
        }
    }
}
