/*
 * Shows technique results for the current user's trainees and lets trainees be picked and returned
 * to the calling screen. On create it downloads the trainee list in the background and fills both
 * spinners from it. Picking any entry but the first in the upper spinner downloads that trainee's
 * skill paths into the recycler view, and tapping a row downloads graph data, stores it in a
 * temporary Realm and starts XYChartBuilder. Trainees added with the add button collect in
 * selectedTraineesList, which doneClickListner filters against Constants.selectedTraineeList and
 * returns as the activity result. The three AsyncTask classes write trainees and skillPaths, and
 * the UI callbacks read them.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Graph.XYChartBuilder;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;

public class AllTraineeResults extends BaseActivity implements TechniqueResultsAdapter.RecyclerViewClickListener {

    /**
     * Trainee list from DownloadTrainees; one adapter built on it backs both spinners, so a
     * spinner position indexes straight into this list.
     */
    ArrayList trainees;

    /**
     * Searched with contains() for a trainee ID when adding; it starts empty and nothing in this
     * class changes it.
     */
    String selectedTrainees = "";
    TraineeModel trainee;

    /**
     * While false, as this class leaves it, each successful add ends the screen at once through
     * doneClickListner.
     */
    boolean isMultiSelection = false;
    Button finishButton;
    Spinner companiesSpinner, traineesSpinner;
    RecyclerView recyclerView;

    /**
     * Skill paths of the trainee picked in the upper spinner, written by DownloadSkillPaths and
     * indexed by row position in onItemClickListener.
     */
    ArrayList skillPaths;

    List organizationArrayList, traineeArrayList;
    /**
     * Trainees added since the last successful skill path load; returned to the caller under the
     * "TraineesList" extra.
     */
    ArrayList selectedTraineesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_trainee_results);

        // Created before loadGUI wires the listeners, so the add and done handlers never see a
        // null selectedTraineesList.
        organizationArrayList = new ArrayList();
        traineeArrayList = new ArrayList();
        selectedTraineesList = new ArrayList();

        loadGUI();
        setTextAccordingToLocale();

        // Started after the views are bound, because its onPostExecute sets adapters on both
        // spinners.
        TaskHelper.execute(new DownloadTrainees());
    }

    /**
     * Fills the screen's labels and the trainee name hint with text taken from Messages.
     */
    private void setTextAccordingToLocale() {
        TextView askTraineeTxt=findViewById(R.id.textView_asktri);
        TextView techniqueTxt=findViewById(R.id.select_technique);
        TextView courseTitleTxt=findViewById(R.id.tv_course_title);
        TextView beaconNoTxt=findViewById(R.id.tv_beacon_no);
        TextView assignedDateTxt=findViewById(R.id.tv_date_assigned);
        TextView traineLastActivityTxt=findViewById(R.id.tv_last_activity);
        courseTitleTxt.setText(Messages.getTechniqueTitle());
        beaconNoTxt.setText(Messages.getBeaconNumber());
        assignedDateTxt.setText(Messages.getDateAssigned());
        traineLastActivityTxt.setText(Messages.getLastActivity());
        TextView traineeNameEdittxt=findViewById(R.id.traineeName);
        TextView selectOrganisationTxt=findViewById(R.id.textView_selecttrainnee);

        askTraineeTxt.setText(Messages.getSelectTraineeName());
        techniqueTxt .setText(Messages.getSelectTechnique());
        selectOrganisationTxt.setText(Messages.getSelectTechnique());
        traineeNameEdittxt.setHint(Messages.getTraineeNameHint());

    }

    /**
     * Binds the views and sets the header and button text; both spinners start with no adapter
     * until the trainee download finishes.
     */
    private void loadGUI() {
        setHeaderText(Messages.getTechnicalResult());
        recyclerView = findViewById(R.id.lv_emplyee);
        finishButton = findViewById(R.id.done);
        finishButton.setText(Messages.getAddTrainees());

        companiesSpinner = findViewById(R.id.spinnerOrgan);
        traineesSpinner = findViewById(R.id.spinnerTrainee);
        traineesSpinner.setAdapter(null);
        companiesSpinner.setAdapter(null);

        companiesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Position 0 hides the results area; any other position downloads skill paths
                    // for trainees.get(position). Any exception is printed and the selection
                    // otherwise ignored.
                    if (position != 0) {
                        TaskHelper.execute(new DownloadSkillPaths(((TraineeModel) trainees.get(position)).getTraineeID()));
                        hideSoftKeyboard();
                    } else
                        hideView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Hides the results layout and the technique prompt together; showView reverses exactly these
     * two views.
     */
    private void hideView() {
        TextViewThemeIxdeTec selectTechnique = findViewById(R.id.select_technique);
        RelativeLayout layout = findViewById(R.id.layout);
        layout.setVisibility(View.GONE);
        selectTechnique.setVisibility(View.GONE);
    }

    private void showView() {
        TextViewThemeIxdeTec selectTechnique = findViewById(R.id.select_technique);
        RelativeLayout layout = findViewById(R.id.layout);
        layout.setVisibility(View.VISIBLE);
        selectTechnique.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the added trainees to the activity that started this one for a result: it builds an
     * Intent for the caller's class name, drops new entries already in
     * Constants.selectedTraineeList, puts the list in a Bundle and finishes with RESULT_OK. If the
     * caller's class cannot be loaded, the stack trace is printed and the screen stays open.
     */
    public void doneClickListner(View view) {
        Bundle bundle = null;
        Class trainee = null;
        Intent intent = null;
        String calledCompnentName = null;
        try {
            calledCompnentName = getCallingActivity().getClassName();
            trainee = Class.forName(calledCompnentName);
            intent = new Intent(this, trainee);
            bundle = new Bundle();
            // trainees that were already selected before are removed from the newly added trainees
            try {
                // IDs are compared ignoring case. Example: with "a1" already selected and a new
                // list of "A1" and "b2", only "b2" is returned.
                for (int i = 0; i < Constants.selectedTraineeList.size(); i++) {
                    for (int j = 0; j < selectedTraineesList.size(); j++) {
                        if (((TraineeModel) Constants.selectedTraineeList.get(i)).getTraineeID().equalsIgnoreCase(((TraineeModel) selectedTraineesList.get(j)).getTraineeID())) {
                            selectedTraineesList.remove(selectedTraineesList.get(j));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The list goes in as a Serializable extra, so the caller reads it back under the
            // "TraineesList" key.
            bundle.putSerializable("TraineesList", selectedTraineesList);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the lower spinner's current trainee, ignoring rapid repeat taps. An empty spinner, a
     * trainee already added or found in selectedTrainees, or the "No Data Found" entry only shows
     * a message. On success the trainee is appended and confirmed; outside multi-selection the
     * result is returned straight away.
     */
    public void addTraineeClickListner(View view) {
        if (!isDoubleClicked()) {
            if (traineesSpinner.getCount() < 1) {
                showMessage(Messages.getNoTraineeSelected());
            } else {
                trainee = (TraineeModel) traineesSpinner.getSelectedItem();
                if (isTraineeSelected(trainee) || (selectedTrainees.contains(trainee.getTraineeID()))) {
                    showMessage(Messages.getTraineePresent());
                } else {
                    if (trainee.getName().equals("No Data Found")) {
                        showMessage(Messages.getProperTraineeMessage());
                    } else {
                        selectedTraineesList.add(trainee);
                        // The trainee is joined into the text by string concatenation, so the
                        // message shows TraineeModel.toString(), the same text the spinner
                        // displays.
                        showMessage(Messages.getTraineeText() + " '" + trainee + "' "+ Messages.getAddedText());
                        if (!isMultiSelection) {
                            doneClickListner(view);
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear scan matching IDs with case-sensitive equals, unlike the case-insensitive match in
     * doneClickListner; an empty list gives false.
     */
    private boolean isTraineeSelected(TraineeModel trainee) {
        boolean isTraineeSelected = false;
        for (TraineeModel t : (ArrayList<TraineeModel>) selectedTraineesList
        ) {
            if (t.getTraineeID().equals(trainee.getTraineeID())) {
                isTraineeSelected = true;
                break;
            }
        }

        return isTraineeSelected;
    }


    /**
     * Only hides the soft keyboard, skipping rapid repeat taps.
     */
    public void searchCompanyClickListner(View view) {

        if (!isDoubleClicked()) {
            hideSoftKeyboard();
        }
    }

    /**
     * Asks for an organisation name while the upper spinner has no child views, otherwise for a
     * trainee name, and hides the keyboard either way.
     */
    public void searchTraineeClickListner(View view) {
        if (!isDoubleClicked()) {
            if (companiesSpinner.getChildCount() < 1) {
                showMessage(Messages.getGiveOrgName());
                hideKeyboard();
            } else {
                showMessage(Messages.getGiveTraineeName());
                hideKeyboard();
            }
        }
    }

    /**
     * TechniqueResultsAdapter passes the tapped row's position, which indexes skillPaths because
     * the adapter was built from that same list.
     */
    @Override
    public void onItemClickListener(int position) {
        TaskHelper.execute((new DownloadGraphData(((SkillPathModel) skillPaths.get(position)).realmGet$id())));
    }


    /**
     * Fetches the current user's trainees off the main thread while a loader shows. An IOException
     * marks the network as unavailable and any other exception only marks the load as failed;
     * onPostExecute checks them in that order before filling the spinners.
     */
    public class DownloadTrainees extends AsyncTask<String, Void, Boolean> {
        boolean isInternetAvailable = true;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(AllTraineeResults.this);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            boolean isOrgExist;
            try {
                // Assigned on the background thread; the list reaches an adapter only later, in
                // onPostExecute on the main thread.
                trainees = TraineeReinforcementWebServices.getTraineeFromManagerNew(getUS_USER_ID());
                isOrgExist = true;
            } catch (IOException e) {
                isInternetAvailable = false;
                isOrgExist = false;
            } catch (Exception e) {
                isOrgExist = false;
            }
            return isOrgExist;
        }

        @Override
        protected void onPostExecute(Boolean isOrgListExist) {
            super.onPostExecute(isOrgListExist);
            if (!isInternetAvailable) {
                showMessage(Messages.getNoOrganisationOrIntenetProblem());
            } else if (!isOrgListExist) {
                showMessage(Messages.getOrganListError());
            } else {
                companiesSpinner.setVisibility(View.VISIBLE);
                // A single adapter backs both spinners, so both list the same trainees in the same
                // order.
                ArrayAdapter<TraineeModel> organSpinnerAdatpter = new ArrayAdapter<TraineeModel>(AllTraineeResults.this, R.layout.simple_spinner_item, trainees);
                companiesSpinner.setAdapter(organSpinnerAdatpter);
                traineesSpinner.setAdapter(organSpinnerAdatpter);
            }
            Ut.hideLoader();
        }
    }


    /**
     * Loads skill path results for the trainee ID given to the constructor, splitting network and
     * other errors like DownloadTrainees. On success it clears the added trainees, rebuilds the
     * recycler view with a new TechniqueResultsAdapter that reports taps back to this activity,
     * and keeps the results area visible only for a non-empty list.
     */
    public class DownloadSkillPaths extends AsyncTask<String, Void, Boolean> {
        boolean isInternetAvailable = true;
        String trid;

        public DownloadSkillPaths(String traineeID) {
            super();
            this.trid = traineeID;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(AllTraineeResults.this);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            boolean isSkillPathExist;
            try {
                skillPaths = TraineeReinforcementWebServices.getTraineeResultsTrid(this.trid);
                isSkillPathExist = true;
            } catch (IOException e) {
                isInternetAvailable = false;
                isSkillPathExist = false;
            } catch (Exception e) {
                isSkillPathExist = false;
            }
            return isSkillPathExist;
        }

        @Override
        protected void onPostExecute(Boolean isSkillPathExist) {
            super.onPostExecute(isSkillPathExist);
            if (!isInternetAvailable) {
                showMessage(Messages.getNoInternet());
                hideView();
            } else if (!isSkillPathExist) {
                hideView();
                showMessage(Messages.getTechniqueResultError());
            } else {

                // Clearing here drops trainees added before switching to another trainee, so each
                // load starts a fresh selection.
                selectedTraineesList = new ArrayList();

                recyclerView.setLayoutManager(new LinearLayoutManager(AllTraineeResults.this));

                TechniqueResultsAdapter techniqueResultsAdapter = new TechniqueResultsAdapter(AllTraineeResults.this, skillPaths);
                recyclerView.setAdapter(techniqueResultsAdapter);
                showView();
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                // Registering the activity routes row taps to onItemClickListener, which starts
                // the graph download.
                techniqueResultsAdapter.setItemClickListener(AllTraineeResults.this);

                try {
                    // An empty result still gets its adapter but hides the area again and reports
                    // an empty list; a null list throws here and is only printed.
                    if (!skillPaths.isEmpty()) {
                        showView();
                    } else {
                        hideView();
                        showMessage(Messages.getTraineeListEmpty());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // The loader is hidden on every path, including both failure branches.
            Ut.hideLoader();
        }
    }

    /**
     * this class handles graph data downloading and sending to graph creation class
     */
    public class DownloadGraphData extends AsyncTask<Void, Void, Exception> {

        /**
         * Filled in doInBackground and read in onPostExecute only when no exception came back.
         */
        ActionBeaconGraphActivityDataModel graphData;
        String skillPathId;
        public DownloadGraphData(String id) {
            super();
            this.skillPathId = id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(AllTraineeResults.this);
        }

        /**
         * Returns the caught exception instead of a flag, so onPostExecute can tell an IOException
         * (no internet message) from a JSONException (result error); null means success.
         */
        @Override
        protected Exception doInBackground(Void... voids) {
            Exception exception = null;
            try {
                graphData = TraineeReinforcementWebServices.getSkillPathGraph(skillPathId);
            } catch (IOException e) {
                e.printStackTrace();
                exception = e;
            } catch (JSONException e) {
                e.printStackTrace();
                exception = e;
            }
            return exception;
        }

        @Override
        protected void onPostExecute(Exception exception) {
            super.onPostExecute(exception);
            Ut.hideLoader();
            if (exception != null) {
                showMessage(exception instanceof IOException ? Messages.getNoInternet() : Messages.getTechniqueResultError());
                return;
            }
            // The graph data reaches XYChartBuilder through a temporary Realm, not the Intent; the
            // activity is started even when saving throws either reflection exception, which is
            // only printed.
            Intent intentXYGraph = new Intent(AllTraineeResults.this,XYChartBuilder.class);
            try {
                // realm data saved to temp db
                RealmSaveRestoreHelper.saveTempRealm(AllTraineeResults.this,graphData);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
            startActivity(intentXYGraph);
        }
    }



    /**
     * Hides any loader before pausing, since a download may still be running when the screen
     * leaves the foreground.
     */
    @Override
    protected void onPause() {
        Ut.hideLoader();
        super.onPause();
    }

    /**
     * Hides the soft keyboard for the focused view's window; with nothing focused getCurrentFocus
     * returns null and the resulting exception is only logged.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ex) {
            Log.e("hideKeyboard: ", ex.toString());
        }
    }



}
