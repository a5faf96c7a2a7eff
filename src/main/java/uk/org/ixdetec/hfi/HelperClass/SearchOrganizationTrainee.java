/*
 * Lets the user choose trainees from an organisation and hands them back to the calling activity
 * as a result. In the default mode, a background check of the user's linked organisations decides
 * the path. Either the user searches organisations by name into a spinner, or the single linked
 * organisation's trainees load at once. Picks collect in selectedTraineesList and return under
 * "TraineesList". In the create-action mode, chosen by the "isFromAction" extra, organisations
 * arrive through a Volley request and appear in a dialog, and an organisation's trainees come back
 * through responseOfAdapterOfTraineeOfOrganization into a separate adapter. The background tasks
 * share the activity's list fields and the static fields of PrinceOrganLinkOnCMSModel, so each
 * task's onPostExecute reads what its doInBackground stored.
 */
package uk.org.ixdetec.hfi.HelperClass;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.Organization;
import uk.org.ixdetec.hfi.CustomClasses.PrinceOrganLinkOnCMSModel;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.eFolderTabController.ActionSttausFilterModel;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;
import uk.org.ixdetec.hfi.training_passport.TraineeModelForCreateAction;
import uk.org.ixdetec.hfi.training_passport.TraineeSearchListViewAdapter;
import uk.org.ixdetec.hfi.training_passport.TraineeSearchListViewAdapterForCreateAction;

/**
 * The result-returning methods look up the caller through getCallingActivity, which gives a value
 * only when this activity was started for a result, and they close the screen with
 * setResult(RESULT_OK) followed by finish.
 */
public class SearchOrganizationTrainee extends BaseActivity {

    public EditText companyName, traineeName;
    public Button searchOrgan;
    public TextView textViewSelecttrainnee, textViewAsktri, tvTitleAlert, tvBelowTitle;
    public Button finishButton, btnCancel;
    public ListView lvEmplyee;
    public TextView noTextFound;
    /**
     * Trainee IDs already chosen by the caller, passed as the "traineesID" extra; they are tested
     * with String.contains, so an ID found anywhere in this text counts as already chosen.
     */
    public String selectedTrainees = "";

    /**
     * Organization entries backing the companies spinner in the default mode; a spinner position
     * is used directly as an index into this list.
     */
    public List organizationArrayList;
    /**
     * Filled by getTraineesList on the background thread and read in getTraineeNames.onPostExecute
     * once that thread has finished.
     */
    public List traineeArrayList;
    /**
     * Trainees added in the default mode; getTraineeNames replaces it with a new empty list every
     * time trainees load, so picks not yet returned are dropped when another organisation is
     * chosen.
     */
    public ArrayList selectedTraineesList;
    /**
     * Static, so it holds the spinner of whichever instance last ran loadGUI.
     */
    public static Spinner companiesSpinner;
    public Spinner traineesSpinner;
    public TraineeSearchListViewAdapter adapter;
    public TraineeSearchListViewAdapterForCreateAction adapterForCreateAction;
    /**
     * Read from the intent; it sets the list's choice mode and, in the default mode, whether
     * adding one trainee returns at once.
     */
    public boolean isMultiSelection = false;
    /**
     * Set by getOrganizationsList when the server sends an empty OrganList, then read and cleared
     * by GetCompanyNames.onPostExecute.
     */
    public boolean isOrgEnpty = false;
    public PrinceOrganLinkOnCMSModel oneLinkedOrgan;
    public RelativeLayout searchtraineeRl;
    public ButtonColorDark searchTrainee;
    public ButtonColorDark addTrainee;
    /**
     * Lets the create-action spinner ignore its first selection callback, the one that follows
     * setting its adapter, so no trainee request runs before the user picks an organisation.
     */
    public boolean firstLoad = true;

    //Create action
    public List organizationArrayListForCreateAction, organizationName;
    /**
     * Rebuilt from scratch on every trainee response in the create-action mode.
     */
    public static List traineeModelForCreateActionList;
    /**
     * The create-action selection that is returned under "TraineesList";
     * passSelectedTraineesToFilterActivity may replace it with the adapter's own list or with a
     * new empty one.
     */
    public static ArrayList selectedTraineesListForCreateAction;
    public boolean isCreateAction = false;
    public boolean isFromFilterActivity = false;
    public RecyclerView organizationListRecyclerView;
    public OrganizationListRecyclerViewAdapter recyclerViewAdapter;
    public LinearLayoutManager linearLayoutManager;
    public String asigneeType = "";
    /**
     * Earlier picks passed in as "TraineesListSelected" and handed to the create-action adapter;
     * it is null when that extra is absent, and it is reset when the organisation name changes.
     */
    public ArrayList traineesListSelected;


    /**
     * Without a connection the screen closes at once. The create-action lists are allocated before
     * that check, so they exist even on that path.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_organization_trainee);
        organizationArrayListForCreateAction = new ArrayList<>();
        selectedTraineesListForCreateAction = new ArrayList<>();
        organizationName = new ArrayList<>();
        if (!isDeviceConnectedToInternet()) {
            showMessage(Messages.getNoInternet());
            finish();
            return;
        } else {
            // loadGUI has to run before setTextAccordingToLocale, which sets text and hints on
            // views that loadGUI binds.
            loadGUI();
            setTextAccordingToLocale();
            // The create-action mode starts the organisation request right away; its result opens
            // the organisation dialog.
            if (getIntent().hasExtra("isFromAction")) {
                getOrganizationListForCreateAction(this);
                isCreateAction = true;
            }
            // A filter caller supplies its own multi-selection flag and earlier picks; here
            // isMultiSelection is read again in place of any earlier value.
            if (getIntent().hasExtra("isFromFilterActivity")) {
                isFromFilterActivity = getIntent().getBooleanExtra("isFromFilterActivity", false);
                isMultiSelection = getIntent().getBooleanExtra("isMultiSelection", false);
                asigneeType = getIntent().getStringExtra("asigneeType");
                traineesListSelected = (ArrayList<TraineeModelForCreateAction>) getIntent().getExtras().getSerializable("TraineesListSelected");
            }
            if (isCreateAction) {
                //Create action screen Ui changes
                textViewAsktri.setVisibility(View.GONE);
                searchOrgan.setVisibility(View.GONE);
                companyName.setVisibility(View.GONE);
                companiesSpinner.setVisibility(View.VISIBLE);
                finishButton.setVisibility(View.VISIBLE);
                searchtraineeRl.setVisibility(View.VISIBLE);
            } else {
                // A missing "traineesID" extra becomes an empty string, so the later contains
                // check never meets null.
                selectedTrainees = getIntent().getStringExtra("traineesID");
                selectedTrainees = selectedTrainees == null ? "" : selectedTrainees;
                isMultiSelection = getIntent().getBooleanExtra("isMultiSelection", false);
                organizationArrayList = new ArrayList();
                traineeArrayList = new ArrayList();
                selectedTraineesList = new ArrayList();
                loadGUI();
                setTextAccordingToLocale();
                // The last search text saved for this user is put back and searched again
                // automatically; an empty string means nothing was saved.
                String searchWord = getSearchWordFromPreferences();
                if (!searchWord.equalsIgnoreCase("")) {
                    companyName.setText(searchWord);
                    searchCompanyClickListner();
                }
                // Finds out whether the user may search among several linked organisations or is
                // tied to one; see GetPrincipalLinkOnCMS.onPostExecute.
                TaskHelper.execute(new GetPrincipalLinkOnCMS());
            }
        }

        // Every focus change of the company field applies disableSpecialCharMediaFeed to it again.
        companyName.setOnFocusChangeListener((view, b) -> disableSpecialCharMediaFeed(companyName, 300));
        traineeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters the visible trainee list on the lowercased text. Before any trainees
                // have loaded the adapter is null, and the catch swallows the resulting exception.
                try {
                    if (!isCreateAction) {
                        adapter.getFilter().filter(s.toString().toLowerCase());
                    } else {
                        adapterForCreateAction.getFilter().filter(s.toString().toLowerCase());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The system back action is routed to onBackPress, which may ask before a selection is
        // lost.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    /**
     * Binds a few views itself but also writes to companyName, traineeName, noTextFound,
     * textViewSelecttrainnee and finishButton, which only loadGUI binds.
     */
    private void setTextAccordingToLocale() {
        textViewAsktri = findViewById(R.id.textView_asktri);
        searchOrgan = findViewById(R.id.searchOrgan);
        searchTrainee = findViewById(R.id.searchTrainee);
        addTrainee = findViewById(R.id.addTrainee);
        searchOrgan.setText(Messages.getSerachBtnText());
        searchTrainee.setText(Messages.getSerachBtnText());
        textViewAsktri.setText(Messages.getTypeCompanyName());
        companyName.setHint(Messages.getEdtCompanyHint());
        textViewSelecttrainnee.setText(Messages.getSelectTraineeFromList());
        traineeName.setHint(Messages.getTypeTraineeName());
        noTextFound.setText(Messages.getNoResultFound());
        addTrainee.setText(Messages.getAddTrainee());
        finishButton.setText(Messages.getAddTrainees());
    }

    /**
     * Shows the create-action organisations in a RecyclerView dialog. The cast needs an ArrayList
     * at runtime, which the create-action list is. The dialog is kept in alertDialog so that the
     * Cancel button can dismiss it.
     */
    public final void showCustomAlertWithRecyclerView(List<ActionSttausFilterModel> organizationArrayList) {
        linearLayoutManager = new LinearLayoutManager(SearchOrganizationTrainee.this, LinearLayoutManager.VERTICAL, false);
        recyclerViewAdapter = new OrganizationListRecyclerViewAdapter(SearchOrganizationTrainee.this, (ArrayList<ActionSttausFilterModel>) organizationArrayList);
        AlertDialog.Builder builder = new AlertDialog.Builder(SearchOrganizationTrainee.this);
        View view = getLayoutInflater().inflate(R.layout.layout_custom_dialog_for_create_action, null);
        builder.setView(view);
        loadGUI(view);
        organizationListRecyclerView.setAdapter(recyclerViewAdapter);
        organizationListRecyclerView.setLayoutManager(linearLayoutManager);
        alertDialog = builder.create();

        //Show dialog
        alertDialog.show();
        // Made non-cancelable after show, so back or an outside touch cannot close it and Cancel
        // is the only way out.
        alertDialog.setCancelable(false);
    }

    /**
     * Binds the dialog's views. Cancel closes both the dialog and the activity, so the screen
     * never stays open without an organisation.
     */
    private void loadGUI(View view) {
        tvTitleAlert = view.findViewById(R.id.tv_organization_list);
        tvBelowTitle = view.findViewById(R.id.tv_below_organization);
        organizationListRecyclerView = view.findViewById(R.id.organization_list_recycler_view);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            SearchOrganizationTrainee.this.finish();
        });


    }

    /**
     * Searches organisations by name in the background; params[0] is the search text. A null
     * server response arrives as an IOException and is reported as a connection problem, and every
     * other failure is reported as a list error.
     */
    public class GetCompanyNames extends AsyncTask<String, Void, Boolean> {
        public boolean internetAvailable = true;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(SearchOrganizationTrainee.this);
        }

        @Override
        public Boolean doInBackground(String... params) {
            try {
                getOrganizationsList(params[0]);
            } catch (IOException e) {
                internetAvailable = false;
                return false;

            } catch (Exception e) {

                return false;

            }
            return true;
        }

        @Override
        public void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            Ut.hideLoader();
            // The checks run in order: connection failure, other failure, empty result. Only when
            // all three pass is the spinner filled.
            if (!internetAvailable) {
                showMessage(Messages.getNoOrganisationOrIntenetProblem());
                Ut.hideLoader();
                return;
            }
            if (!success) {
                showMessage(Messages.getOrganListError());
                Ut.hideLoader();
                return;
            }
            // The flag is cleared here so that the next search starts clean; getOrganizationsList
            // clears it too before each request.
            if (isOrgEnpty) {
                isOrgEnpty = false;
                showMessage(Messages.getNoOrgansation());
                return;
            }

            companiesSpinner.setVisibility(View.VISIBLE);
            textViewSelecttrainnee.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            searchtraineeRl.setVisibility(View.VISIBLE);
            ArrayAdapter adapter = new ArrayAdapter(SearchOrganizationTrainee.this, R.layout.simple_spinner_item, organizationArrayList);
            // Setting the adapter makes the spinner select an item, and its listener then loads
            // that organisation's trainees.
            companiesSpinner.setAdapter(adapter);
            if (!isCreateAction) {
                // Returns to the organisation the user last picked; -1 means nothing was stored.
                int storedPosition = getSearchPositionFromPreferences();
                if (storedPosition != -1) {
                    companiesSpinner.setSelection(storedPosition);
                }
            }

            // For an empty list, the controls are hidden and a placeholder Organization with ID -1
            // is added, so the spinner has one entry to show.
            if (organizationArrayList.isEmpty()) {
                showMessage(Messages.getNoOrgansation());
                textViewSelecttrainnee.setVisibility(View.GONE);
                finishButton.setVisibility(View.GONE);
                searchtraineeRl.setVisibility(View.GONE);
                companiesSpinner.setVisibility(View.GONE);
                String noDataFound = Messages.getNoDataFound();
                Organization organization = new Organization(-1, noDataFound);
                organizationArrayList.add(organization);
                ArrayAdapter adapter2 = new ArrayAdapter(SearchOrganizationTrainee.this, R.layout.simple_spinner_item, organizationArrayList);
                companiesSpinner.setAdapter(adapter2);
            }
            Ut.hideLoader();
        }
    }

    /**
     * Binds the main screen's views and clears both spinners' adapters, so earlier data is gone
     * each time it runs.
     */
    private void loadGUI() {
        setHeaderText(Messages.getSearchTraineeHeader());
        lvEmplyee = findViewById(R.id.lv_emplyee);
        finishButton = findViewById(R.id.done);
        searchOrgan = findViewById(R.id.searchOrgan);
        companiesSpinner = findViewById(R.id.spinnerOrgan);
        traineesSpinner = findViewById(R.id.spinnerTrainee);
        traineesSpinner.setAdapter(null);
        companiesSpinner.setAdapter(null);
        companyName = findViewById(R.id.companyName);
        traineeName = findViewById(R.id.traineeName);
        noTextFound = findViewById(R.id.no_text_found);
        traineeName.setTypeface(Constants.appTypeface);
        textViewSelecttrainnee = findViewById(R.id.textView_selecttrainnee);
        searchtraineeRl = findViewById(R.id.searchtrainee_rl);

        companiesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Default mode: saves the position, then loads trainees for the Organization at
                // the current selection. The trainee field text goes along as a second argument,
                // but getTraineesList builds its URL from the first argument only.
                if (!isCreateAction) {
                    emptySearch();
                    saveSearchPositionToPreferences(position);
                    TaskHelper.execute(new getTraineeNames(), String.valueOf(((Organization) organizationArrayList.get(companiesSpinner.getSelectedItemPosition())).organizationID),
                            traineeName.getText().toString().trim());
                    hideSoftKeyboard();
                } else {
                    // Create-action mode: positions index organizationArrayListForCreateAction,
                    // whose order matches the organizationName list that backs this spinner. fText
                    // is the name and fValue the ID passed to the trainee lookup.
                    String orgName = ((ActionSttausFilterModel) organizationArrayListForCreateAction.get(position)).fText;
                    if (firstLoad) {
                        firstLoad = false;
                    } else {
                        if (!firstLoad) {
                            String selectedOrgId = ((ActionSttausFilterModel) organizationArrayListForCreateAction.get(position)).fValue;
                            OrganizationListRecyclerViewAdapter.getTraineeOfSelectedOrganization(SearchOrganizationTrainee.this, selectedOrgId, orgName);

                        }
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A new search resets the saved position to 0, so the first result is selected and not a
        // position left over from an earlier search.
        searchOrgan.setOnClickListener(view -> {
            if (!isCreateAction) {
                saveSearchPositionToPreferences(0);
            }
            searchCompanyClickListner();
        });
    }

    /**
     * Runs checkIfMultipleOrganExist in the background; any failure closes the screen, since
     * without this answer it cannot tell which path to take.
     */
    public class GetPrincipalLinkOnCMS extends AsyncTask<String, Void, Boolean> {
        public boolean internetAvailable = true;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(SearchOrganizationTrainee.this);
        }

        @Override
        public Boolean doInBackground(String... params) {
            try {
                checkIfMultipleOrganExist();
            } catch (IOException e) {
                internetAvailable = false;
                return false;

            } catch (Exception e) {
                return false;
            }
            return true;
        }

        @Override
        public void onPostExecute(final Boolean success) {
            super.onPostExecute(success);


            if (!internetAvailable) {
                showMessage(Messages.getNoInternet());
                hideSoftKeyboard();
                finish();
                return;
            }

            if (!success) {
                showMessage(Messages.getUnableEstablish());
                finish();
                return;
            }
            // "yes" in any case lets the user search organisations by name. Any other value locks
            // the company field to the single linked organisation and loads its trainees straight
            // away, with no spinner.
            if (PrinceOrganLinkOnCMSModel.LinkOrgansExists.equalsIgnoreCase("yes")) {
                companyName.setEnabled(true);
            } else {
                companyName.setText(PrinceOrganLinkOnCMSModel.OrganName);
                companyName.setEnabled(false);
                companiesSpinner.setVisibility(View.GONE);
                textViewSelecttrainnee.setVisibility(View.GONE);
                finishButton.setVisibility(View.VISIBLE);
                searchtraineeRl.setVisibility(View.VISIBLE);
                TaskHelper.execute(new getTraineeNames(), String.valueOf(PrinceOrganLinkOnCMSModel.OrganID), PrinceOrganLinkOnCMSModel.OrganName.trim());
            }
            Ut.hideLoader();
        }
    }

    /**
     * Loads the trainees of one organisation; params[0] is the organisation ID. A null response is
     * reported as no internet and any other failure as a trainee list error.
     */
    public class getTraineeNames extends AsyncTask<String, Void, Boolean> {
        public boolean internetAvailable = true;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(SearchOrganizationTrainee.this);
        }


        @Override
        public Boolean doInBackground(String... params) {
            try {
                getTraineesList(params[0], params[1]);
            } catch (IOException e) {
                internetAvailable = false;
                return false;

            } catch (Exception e) {

                return false;

            }
            return true;
        }

        @Override
        public void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            noTextFound.setVisibility(View.VISIBLE);
            lvEmplyee.setVisibility(View.VISIBLE);
            // Only "No" in any case disables the search button. A value other than "yes" or "no"
            // therefore both locks the company field in GetPrincipalLinkOnCMS and leaves search
            // enabled here.
            if (PrinceOrganLinkOnCMSModel.LinkOrgansExists.equalsIgnoreCase("No")) {
                searchOrgan.setEnabled(false);
            } else {
                searchOrgan.setEnabled(true);
            }


            if (!internetAvailable) {
                showMessage(Messages.getNoInternet());
                Ut.hideLoader();
                return;
            }

            if (!success) {
                showMessage(Messages.getTraineeListError());
                Ut.hideLoader();
                return;
            }
            selectedTraineesList = new ArrayList();
            // A new adapter is built on every load, and choices are cleared, so no earlier tick
            // carries over to the new list.
            adapter = new TraineeSearchListViewAdapter(SearchOrganizationTrainee.this, traineeArrayList, isMultiSelection);
            lvEmplyee.setAdapter(adapter);
            if (isMultiSelection) {
                lvEmplyee.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            } else {
                lvEmplyee.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            lvEmplyee.clearChoices();
            lvEmplyee.setDivider(null);
            if (traineeArrayList.isEmpty()) {
                showMessage(Messages.getTraineeNotFound());
                textViewSelecttrainnee.setVisibility(View.GONE);
                finishButton.setVisibility(View.GONE);
                noTextFound.setVisibility(View.VISIBLE);
            }
            Ut.hideLoader();

        }
    }

    /**
     * Returns the default-mode picks. Trainees already in Constants.selectedTraineeList, matched
     * by ID ignoring case, are removed first. The rest go back under "TraineesList" with
     * RESULT_OK. Any exception is printed and leaves the screen open.
     */
    public void doneClickListner(View vie) {
        Class<?> cls = null;
        try {
            cls = Class.forName(getCallingActivity().getClassName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent intent = new Intent(this, cls);
            Bundle bundle = new Bundle();
            try {
                for (int j = 0; j < Constants.selectedTraineeList.size(); j++) {
                    for (int k = 0; k < selectedTraineesList.size(); k++) {
                        if (((TraineeModel) Constants.selectedTraineeList.get(j)).getTraineeID().equalsIgnoreCase(((TraineeModel) selectedTraineesList.get(k)).getTraineeID())) {
                            selectedTraineesList.remove(selectedTraineesList.get(k));
                        }
                    }
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }

            bundle.putSerializable("TraineesList", selectedTraineesList);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default mode: refuses a second fast tap, an empty spinner, a trainee already picked here or
     * by the caller, and an entry named exactly "No Data Found". In single-selection mode the
     * first valid pick is returned at once through doneClickListner. Create-action mode returns
     * the whole create-action selection, marked with "isCreateAction" set to "yes", and refuses an
     * empty one.
     */
    public void addTraineeClickListner(View view) {
        if (!isCreateAction) {
            if (!isDoubleClicked()) {
                if (traineesSpinner.getCount() < 1) {
                    showMessage(Messages.getNoTraineeSelected());
                    return;
                }
                TraineeModel traineeModel = (TraineeModel) traineesSpinner
                        .getSelectedItem();
                //  Check if the selected trainee is already add to list
                if (isTraineeSelected(traineeModel)
                        || selectedTrainees.contains(traineeModel.getTraineeID())) {
                    showMessage(Messages.getTraineePresent());
                    return;
                } else {
                    if (traineeModel.getName().equals("No Data Found")) {
                        showMessage(Messages.getProperTraineeMessage());
                        return;
                    }
                    selectedTraineesList.add(traineeModel);
                    showMessage(Messages.getTraineeText() + " '" + traineeModel + "' " + Messages.getAddedText());// add trainee to selectedTraineesList
                    if (!isMultiSelection) {
                        doneClickListner(view);
                    }
                }
            }
        } else {
            //Create Action
            if (selectedTraineesListForCreateAction.isEmpty()) {
                showMessage(Messages.getNoTraineeSelected());
            } else {
                Class<?> cls = null;
                try {
                    cls = Class.forName(getCallingActivity().getClassName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Intent intent = new Intent(SearchOrganizationTrainee.this, cls);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TraineesList", selectedTraineesListForCreateAction);
                    bundle.putString("isCreateAction", "yes");
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Decides which list to return. The adapter's list is returned only when the adapter and its
     * list exist and both that list and selectedTraineesListForCreateAction are non-empty.
     * Otherwise an empty list is returned; for example, if the adapter holds two ticks but the
     * static list is empty, the caller gets zero trainees.
     */
    public final void passSelectedTraineesToFilterActivity() {
        try {
            Class<?> cls = null;
            if (adapterForCreateAction != null && adapterForCreateAction.selectedTraineesList != null) {
                if (selectedTraineesListForCreateAction.isEmpty() || adapterForCreateAction.selectedTraineesList.isEmpty()) {
                    selectedTraineesListForCreateAction = new ArrayList<>();
                    selectedTraineesListForCreateAction.clear();
                } else {
                    selectedTraineesListForCreateAction = adapterForCreateAction.selectedTraineesList;
                }
            } else {
                selectedTraineesListForCreateAction = new ArrayList<>();
                selectedTraineesListForCreateAction.clear();
            }
            try {
                cls = Class.forName(getCallingActivity().getClassName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(SearchOrganizationTrainee.this, cls);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TraineesList", selectedTraineesListForCreateAction);
            bundle.putString("isCreateAction", "yes");
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Check if the selected trainee is already add to list (selectedTraineesList)
    public final boolean isTraineeSelected(TraineeModel selectedTrainee) {
        for (TraineeModel trainee : (ArrayList<TraineeModel>) selectedTraineesList) {
            if (trainee.getTraineeID().equals(
                    selectedTrainee.getTraineeID())) {
                return true;
            }
        }
        return false;

    }

    /**
     * The double-tap guard runs before anything else, so a tap it refuses changes nothing. The
     * text is trimmed only for the blank check, and the untrimmed text is saved and sent;
     * getOrganizationsList URL-encodes it.
     */
    public void searchCompanyClickListner() {
        if (isDoubleClicked())
            return;
        emptySearch();
        if (companyName.getText().toString().trim().equals("")) {
            showMessage(Messages.getGiveOrgName());
            hideSoftKeyboard();
            return;
        }
        saveSearchWordToPreferences();
        TaskHelper.execute(new GetCompanyNames(), companyName.getText().toString());
        hideSoftKeyboard();
    }

    /**
     * Parses the "result" array of a create-action trainee response. Each field is read with
     * getString, so a missing key throws JSONException, stops the loop with the list partly
     * filled, and skips populateViewOfTrainees, leaving the old list on screen.
     */
    public void responseOfAdapterOfTraineeOfOrganization(String response, String orgName) {
        try {
            JSONObject object = new JSONObject(response);
            JSONArray array = object.getJSONArray("result");
            traineeModelForCreateActionList = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                TraineeModelForCreateAction model = new TraineeModelForCreateAction();
                JSONObject jsonObject = array.getJSONObject(i);
                model.trainneeModelForCreateAction_OrganId = jsonObject.getString("OrganID");
                model.trainneeModelForCreateAction_UserId = jsonObject.getString("UserID");
                model.trainneeModelForCreateAction_TraineeAKA = jsonObject.getString("TraineeAKA");
                model.trainneeModelForCreateAction_SuperUser = jsonObject.getString("SuperUser");
                model.trainneeModelForCreateAction_Email = jsonObject.getString("Email");
                traineeModelForCreateActionList.add(model);
            }
            populateViewOfTrainees(traineeModelForCreateActionList, orgName);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a create-action trainee list. addTrainee is made visible in the end even when the list
     * is empty, and the finish button is always hidden here.
     */
    public void populateViewOfTrainees(List trainees, String orgName) {
        if (trainees.isEmpty()) {
            noTextFound.setVisibility(View.VISIBLE);
            addTrainee.setVisibility(View.GONE);
        } else {
            addTrainee.setVisibility(View.VISIBLE);
        }
        if (isFromFilterActivity) {
            addTrainee.setText(Messages.getAddTrainees());
        }
        addTrainee.setVisibility(View.VISIBLE);

        finishButton.setVisibility(View.GONE);
        lvEmplyee.setVisibility(View.VISIBLE);
        if (PrinceOrganLinkOnCMSModel.LinkOrgansExists.equalsIgnoreCase("No")) {
            searchOrgan.setEnabled(false);
        } else {
            searchOrgan.setEnabled(true);
        }
        // Offline, it returns before a new adapter is made, so the previous organisation's
        // trainees stay in the list.
        if (!Ut.isDeviceConnectedToInternet(SearchOrganizationTrainee.this)) {
            showMessage(Messages.getNoInternet());
            return;
        }

        // When the organisation name differs from the one stored under ORG_NAME, the earlier picks
        // are dropped and the new name is stored; the same organisation keeps them.
        if (isFromFilterActivity) {
            if (!orgName.equalsIgnoreCase(PreferenceConnector.readString(this, PreferenceConnector.ORG_NAME, ""))) {
                traineesListSelected = new ArrayList();
                traineesListSelected.clear();
                PreferenceConnector.writeString(this, PreferenceConnector.ORG_NAME, orgName);
            }
            selectedTraineesListForCreateAction.clear(); // the adapter below adds the earlier picks again
        }
        // traineesListSelected may be null here when the caller sent no earlier picks.
        adapterForCreateAction = new TraineeSearchListViewAdapterForCreateAction(SearchOrganizationTrainee.this, trainees, isMultiSelection, traineesListSelected);
        lvEmplyee.setAdapter(adapterForCreateAction);
        if (isMultiSelection) {
            lvEmplyee.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        } else {
            lvEmplyee.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        }
        lvEmplyee.clearChoices();
        lvEmplyee.setDivider(null);
        if (trainees.isEmpty()) {
            textViewSelecttrainnee.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            noTextFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the create-action organisations through Volley, using the organ_class of the user row
     * found by user ID in the login database. Token expiry triggers a refresh, and a completed
     * refresh sends the same request again.
     */
    public void getOrganizationListForCreateAction(Context cont) {
        Context context = cont;
        Ut.showLoader(context);
        VolleyRequests volleyRequests = new VolleyRequests();
        LoginDatabaseHandler db = new LoginDatabaseHandler(context);
        LoginModel loginModel = db.UserInfoByID(getUS_USER_ID());
        HFWatchDogServices.getOrganizationForCreateAction(volleyRequests, context, loginModel.organ_class);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String response) {
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                HFWatchDogServices.getOrganizationForCreateAction(volleyRequests, context, loginModel.organ_class);
            }

            @Override
            public void onSuccess(String response) {
                Ut.hideLoader();
                try {
                    storeOrganizationsInList(response);
                    // An empty result closes the screen, since there is no organisation to choose
                    // from.
                    if (organizationArrayListForCreateAction.isEmpty()) {
                        Ut.showMessage(SearchOrganizationTrainee.this, "No organizations available!");
                        finish();
                    } else {
                        // The dialog and the spinner share one order: organizationName is built in
                        // list order, so spinner position i is list entry i.
                        showCustomAlertWithRecyclerView(organizationArrayListForCreateAction);
                        for (int i = 0; i < organizationArrayListForCreateAction.size(); i++) {
                            organizationName.add(((ActionSttausFilterModel) organizationArrayListForCreateAction.get(i)).fText);
                        }
                        ArrayAdapter adapter2 = new ArrayAdapter(SearchOrganizationTrainee.this, R.layout.simple_spinner_item, organizationName);
                        companiesSpinner.setAdapter(adapter2);
                        if (!isCreateAction) {
                            int storedPosition = getSearchPositionFromPreferences();
                            if (storedPosition != -1) {
                                companiesSpinner.setSelection(storedPosition);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String error) {
                Ut.hideLoader();
                // Only a Volley NoConnectionError produces a message; any other error just hides
                // the loader.
                if (error.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());

                }
            }
        });
    }

    /**
     * Keeps only "ActionLookups" entries whose fType is "Organisation", ignoring case. It appends
     * without clearing, and a JSONException stops parsing but keeps the entries already added.
     */
    public void storeOrganizationsInList(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            JSONArray arrayOrganizationList = responseObject.getJSONArray("ActionLookups");
            for (int i = 0; i < arrayOrganizationList.length(); i++) {
                JSONObject object = arrayOrganizationList.getJSONObject(i);
                ActionSttausFilterModel model = new ActionSttausFilterModel();
                model.fType = object.getString("fType");
                model.fText = object.getString("fText");
                model.fValue = object.getString("fValue");
                if (model.fType.equalsIgnoreCase("Organisation")) {
                    organizationArrayListForCreateAction.add(model);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a background thread and fills traineeArrayList. The URL is the eLabel base,
     * SearchAllUsersURL, the organisation ID and "/allusers". A null response is thrown as
     * IOException, which the task reports as no internet.
     */
    public final void getTraineesList(String param0, String param1) throws Exception {
        String traineeName;
        String traineeID;

        String url = DownloadBaseData
                .read_eLabel_URL()
                + Constants.SearchAllUsersURL + param0
                + "/allusers";

        String traineeMadelRetrunedJson = BaseActivity.getStringFromURL(url);
        if (traineeMadelRetrunedJson != null) {
            JSONArray traineeArray = new JSONObject(traineeMadelRetrunedJson)
                    .getJSONArray("TraineeList");
            // Cleared only after the response has arrived and parsed, so a failed request leaves
            // the previous trainees in place.
            traineeArrayList.clear();
            for (int x = 0; x < traineeArray.length(); x++) {
                traineeID = traineeArray.getJSONObject(x).getString("TRID");

                traineeName = traineeArray.getJSONObject(x).getString("Trainee_Name");
                // Entries whose name comes back as the text "null" are skipped, so they never
                // reach the list.
                if (!traineeName.equalsIgnoreCase("null")) {
                    traineeArrayList.add(new TraineeModel(traineeID, traineeName));
                }
            }

        } else {
            throw new IOException();
        }
    }

    /**
     * The trainee's TRID and the search text, URL-encoded, form the last two path segments of the
     * URL.
     */
    public final void getOrganizationsList(String param0) throws Exception {
        String TraineeID = getUS_TRID();
        isOrgEnpty = false;

        String url = DownloadBaseData.read_eLabel_URL()
                + "AppELabelDisplay.ashx/GetCMSLinkedOrganList/" + TraineeID + "/" + Uri.encode(param0);


        String organMadelRetrunedJson = getStringFromURLWithHeader(url);

        if (organMadelRetrunedJson != null) {
            JSONObject object = new JSONObject(organMadelRetrunedJson);
            JSONArray organArray = object.getJSONArray("OrganList");
            if (organArray.length() != 0) {
                organizationArrayList.clear();
                for (int x = 0; x < organArray.length(); x++) {
                    int organId = organArray.getJSONObject(x).getInt("OrganID");
                    String organName = organArray.getJSONObject(x).getString("OrganName");
                    organizationArrayList.add(new Organization(organId, organName));
                }
            } else {
                isOrgEnpty = true;
            }

        } else {
            throw new IOException();
        }
    }

    /**
     * Stores its answer in the static fields of PrinceOrganLinkOnCMSModel, which both
     * GetPrincipalLinkOnCMS and getTraineeNames read. Each array entry overwrites them, so the
     * last entry wins, and an empty array leaves whatever they held before.
     */
    public final void checkIfMultipleOrganExist() throws Exception {
        String traineeID = getUS_TRID();
        oneLinkedOrgan = new PrinceOrganLinkOnCMSModel();

        String url = DownloadBaseData.read_eLabel_URL()
                + "AppELabelDisplay.ashx/CheckPrinceOrganLinkOnCMS/" + traineeID;

        String organMadelRetrunedJson = getStringFromURLWithHeader(url);
        if (organMadelRetrunedJson != null) {
            JSONObject object = new JSONObject(organMadelRetrunedJson);
            JSONArray organArray = object.getJSONArray("CheckPrinceOrganLink");
            for (int x = 0; x < organArray.length(); x++) {
                int organId = organArray.getJSONObject(x).getInt("OrganID");
                String organName = organArray.getJSONObject(x).getString("OrganName");
                String LinkOrgansExists = organArray.getJSONObject(x).getString("LinkOrgansExists");
                PrinceOrganLinkOnCMSModel.OrganID = organId;
                PrinceOrganLinkOnCMSModel.OrganName = organName;
                PrinceOrganLinkOnCMSModel.LinkOrgansExists = LinkOrgansExists;
            }

        } else {
            throw new IOException();
        }
    }

    /**
     * Back-press cases: with no create-action adapter, the user is asked. With an adapter list,
     * equal sizes of the two lists return without asking (for example 3 and 3), and unequal sizes
     * ask. With no adapter list, a non-empty static selection asks and an empty one returns at
     * once.
     */
    private void onBackPress() {
        if (adapterForCreateAction == null) {
            showExitAlert();
        } else if (adapterForCreateAction.selectedTraineesList != null) {
            if (adapterForCreateAction.selectedTraineesList.size() == selectedTraineesListForCreateAction.size()) {
                passSelectedTraineesToFilterActivity();
            } else {
                showExitAlert();
            }
        } else if (!selectedTraineesListForCreateAction.isEmpty()) {
            showExitAlert();
        } else {
            passSelectedTraineesToFilterActivity();
        }
    }

    /**
     * Yes returns the current selection through passSelectedTraineesToFilterActivity; No leaves
     * the screen open as it was.
     */
    public void showExitAlert() {
        CustomDialogs.showYesNoDialog(this, Dialogs.getExitAlertMessageSelectionLost(), new CustomDialogs.OnDialogYesNoClicked() {

            @Override
            public void onYesClicked() {
                passSelectedTraineesToFilterActivity();


            }

            @Override
            public void onNoClicked() {

            }
        });

    }

    /**
     * The search word lives in the default preferences and the position in the separate
     * "your_prefs" file. Both are keyed by user ID, so the two values never overwrite each other.
     */
    public final void saveSearchWordToPreferences() {
        String userID = getUS_USER_ID();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit().putString(userID, companyName.getText().toString()).apply();
    }

    public final void saveSearchPositionToPreferences(int position) {
        String userID = getUS_USER_ID();
        SharedPreferences sharedPreferences = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(userID, position);
        // commit writes at once on the calling thread, whereas the search word uses apply, which
        // writes in the background.
        editor.commit();
    }

    public final String getSearchWordFromPreferences() {
        String userID = getUS_USER_ID();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return prefs.getString(userID, "");
    }

    /**
     * Returns the stored spinner position for this user, which callers pass to setSelection only
     * when it is not -1.
     */
    public final int getSearchPositionFromPreferences() {
        String userID = getUS_USER_ID();
        SharedPreferences sharedPreferences = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(userID, -1); // -1 as default position if not found
    }

    public final void emptySearch() {
    }


}
