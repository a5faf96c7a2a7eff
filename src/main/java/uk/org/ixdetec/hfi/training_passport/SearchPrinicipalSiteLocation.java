/*
 * Lets the user pick a site location from a list downloaded from the server and hands the choice
 * back to the calling activity as its result. On start, getTraineeNames runs with the value from
 * getUserOrgClass() as the organisation ID. Its background step fills traineeArrayList through
 * getTraineesList, and its UI step puts that list in a PrincipalSiteSearchListViewAdapter that the
 * search box filters as the user types. Adding a location appends it to selectedTraineesList, and
 * doneClickListner returns only the first entry. The company search path runs getCompanyNames,
 * which then starts getTraineeNames for the first matching principal, and every failure shows a
 * message and closes the screen.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.PrincipalModel;
import uk.org.ixdetec.hfi.HelperClass.PrincipalSiteSearchListViewAdapter;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.OkHttpHelper;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class SearchPrinicipalSiteLocation extends BaseActivity {

    public Spinner companiesSpinner;
    public Spinner traineesSpinner;
    public ListView lv_emplyee;
    public EditText companyName;
    public EditText traineeName;
    public TextView no_text_found;

    public Button finishButton;
    public Button cancelButton;
    public PrincipalSiteSearchListViewAdapter adapter;
    /**
     * Filled with TraineeModel entries by getTraineesList on the background thread, then passed by
     * reference to the list adapter in getTraineeNames.onPostExecute.
     */
    public List traineeArrayList;
    public List organizationArrayList;

    /**
     * Locations the user has added; replaced with an empty list after each successful download,
     * and doneClickListner reads only its first entry.
     */
    public ArrayList selectedTraineesList;

    /**
     * Read from the intent extra, defaulting to false; when false, adding a single location calls
     * doneClickListner at once and closes the screen.
     */
    public boolean isMultiSelection = false;
    public TextView textView_selecttrainnee;
    public RelativeLayout searchtrainee_rl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_principal_site_location);
        isMultiSelection = getIntent().getBooleanExtra("isMultiSelection", false);

        organizationArrayList = new ArrayList();
        traineeArrayList = new ArrayList();
        selectedTraineesList = new ArrayList();

        loadGUI();
        final SearchPrinicipalSiteLocation signInActivity = this;
        // Each focus change, gained or lost, calls disableSpecialCharMediaFeed on the company
        // field with the argument 300.
        companyName.setOnFocusChangeListener((View v, boolean hasFocus) ->
                signInActivity.disableSpecialCharMediaFeed(companyName, 300));



        traineeName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    // The adapter stays null until the first successful download, so typing
                    // earlier throws here; the exception is caught and printed. The query is
                    // lower-cased before it is passed to the filter.
                    SearchPrinicipalSiteLocation.this.adapter.getFilter().filter(s.toString().toLowerCase());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Starts the location download at once; the value passed here becomes args[0], the orgID,
        // in doInBackground.
        TaskHelper.execute(new getTraineeNames(), getUserOrgClass());
        hideSoftKeyboard();

    }

    private void loadGUI() {
        setHeaderText(Messages.getSiteLocationHeader());


        lv_emplyee = (ListView) findViewById(R.id.lv_emplyee);
        finishButton = (Button) findViewById(R.id.done);
        finishButton.setText(Messages.getAddLocation());

        cancelButton = (Button) findViewById(R.id.addTrainee);
        cancelButton.setText(Dialogs.getBtnCancel());


        companiesSpinner = (Spinner) findViewById(R.id.spinnerOrgan);
        traineesSpinner = (Spinner) findViewById(R.id.spinnerTrainee);

        // With no adapter set, getCount() on a spinner returns 0, which is the case
        // addTraineeClickListner checks before reading a selection.
        traineesSpinner.setAdapter(null);
        companiesSpinner.setAdapter(null);

        finishButton.setEnabled(false);

        companyName = (EditText) findViewById(R.id.companyName);
        traineeName = (EditText) findViewById(R.id.traineeName);

        traineeName.setHint(Messages.getSearchHint());
        no_text_found = (TextView) findViewById(R.id.no_text_found);


        traineeName.setTypeface(Constants.appTypeface);

        textView_selecttrainnee = (TextView) findViewById(R.id.textView_selecttrainnee);
        textView_selecttrainnee.setText(Messages.getSelectFromLocationList());
        searchtrainee_rl = (RelativeLayout) findViewById(R.id.searchtrainee_rl);


        // Picking another principal clears the search text, and the TextWatcher then re-filters
        // the list with an empty query.
        companiesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(
                    AdapterView<?> parent, View view, int position, long id) {
                emptySearch();
                hideSoftKeyboard();

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    //Cancel Button
    public void cancelClickListner(View view) {
        onCancelDialogButton();
    }

    // NO Sites Button
    public void noSitesClickListner(View view) {
        if (!isDoubleClicked()) {
            // Builds a fixed TraineeModel instead of one from the list, and skips the duplicate
            // and "No Data Found" checks that addTraineeClickListner makes.
            TraineeModel selectedTrainee = new TraineeModel("AKPKL78BAO", "Sample Site");

            selectedTraineesList.add(selectedTrainee);
            // The quoted part of the message comes from the model's toString().
            showMessage(Messages.getTraineeLabel() + " '" + selectedTrainee + "' " + Messages.getAddedText());
            if (!isMultiSelection) {
                doneClickListner(view);
            }
        }


    }

    //Done BUtton
    public void doneClickListner(View view) {
        Class classCal = null;
        try {
            try {
                // getCallingActivity() is null unless the screen was started for a result, so this
                // lookup only works for a caller that expects one.
                String className = getCallingActivity().getClassName();
                classCal = Class.forName(className);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent returnIntent = new Intent(this, classCal);
            Bundle dataBundle = new Bundle();

            // Only the first selected entry is returned, even in multi-selection mode. With
            // nothing selected, the result is still RESULT_OK but carries no location extras and
            // no selectedLoc flag.
            if (selectedTraineesList.size() > 0) {
                returnIntent.putExtra("locationID", ((TraineeModel) selectedTraineesList.get(0)).getTraineeID());
                returnIntent.putExtra("locationName", ((TraineeModel) selectedTraineesList.get(0)).getName());
                returnIntent.putExtra("selectedLoc", true);
            }
            returnIntent.putExtras(dataBundle);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void onCancelDialogButton() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the location list for args[0]. An IOException, which getTraineesList also throws
     * for a null response, clears internetAvailable so onPostExecute can tell a network failure
     * from a parse or other error.
     */
    @SuppressLint("StaticFieldLeak")
    public class getTraineeNames extends AsyncTask<String, Void, Boolean> {

        public boolean internetAvailable = true;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The loader is hidden at the end of onPostExecute, and also in onPause if the screen
            // goes away first.
            Ut.showLoader(SearchPrinicipalSiteLocation.this);
        }

        @Override
        public Boolean doInBackground(String... args) {
            try {
                String orgID = args[0];
                getTraineesList(orgID);
            } catch (IOException e) {
                internetAvailable = false;
                return false;
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            no_text_found.setVisibility(View.VISIBLE);
            lv_emplyee.setVisibility(View.VISIBLE);
            // Checks run in order: network failure first, then any other failure, then success.
            // Both failure branches show a message and close the activity.
            if (!internetAvailable) {
                showMessage(Messages.getNoInternet());
                onCancelDialogButton();
            } else if (!result) {
                showMessage(Messages.getLocationListError());
                onCancelDialogButton();
            } else {

                companiesSpinner.setVisibility(View.GONE);
                textView_selecttrainnee.setVisibility(View.VISIBLE);
                finishButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                searchtrainee_rl.setVisibility(View.VISIBLE);

                // A fresh selection list drops any picks made before this download finished.
                selectedTraineesList = new ArrayList();
                // The adapter shares traineeArrayList, so filtering works on the same entries the
                // background step stored.
                adapter = new PrincipalSiteSearchListViewAdapter(SearchPrinicipalSiteLocation.this, traineeArrayList, isMultiSelection);
                lv_emplyee.setAdapter(adapter);
                if (isMultiSelection) {
                    lv_emplyee.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
                } else {
                    lv_emplyee.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
                }
                // Clears any checked rows kept from an earlier adapter, so a new list starts with
                // nothing chosen.
                lv_emplyee.clearChoices();
                lv_emplyee.setDivider(null);
                finishButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);

                // An empty but valid response hides the action controls, reports that no location
                // was found and closes the screen.
                if (traineeArrayList.size() == 0) {
                    textView_selecttrainnee.setVisibility(View.GONE);
                    finishButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);
                    no_text_found.setVisibility(View.VISIBLE);
                    showMessage(Messages.getLocationNotFound());
                    onCancelDialogButton();

                }

            }

            Ut.hideLoader();
        }
    }

    /**
     * Builds the URL from the base address, the sites constant, orgID and "/allusers". A null
     * response is thrown as an IOException. Each element of the root "TraineeList" array gives
     * colTRID as the ID and Location as the name. Names equal to the text "null" in any case are
     * skipped, so [{A1,"Dock"},{B2,"NULL"}] yields one entry.
     */
    public final void getTraineesList(String orgID) throws Exception {
        String url = DownloadBaseData.read_eLabel_URL() + Constants.Search_All_LOCATION_SITES_URL + orgID + "/allusers";
        String jsonString = OkHttpHelper.getResponseFromUrl(url);
        if (jsonString != null) {
            JSONObject jsonRootObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonRootObject.getJSONArray("TraineeList");
            // The list is cleared only after the root object and array have parsed. A parse
            // failure before this point keeps the previous entries, while a failure inside the
            // loop leaves a partial list.
            traineeArrayList.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                String id = jsonArray.getJSONObject(i).getString("colTRID");
                String name = jsonArray.getJSONObject(i).getString("Location");

                if (!name.equalsIgnoreCase("null")) {
                    traineeArrayList.add(new TraineeModel(id, name));
                }
            }
        } else {
            throw new IOException();
        }
    }


    /**
     * Fetches the principal list. As in getTraineeNames, an IOException marks the network as
     * unavailable so a different message can be shown.
     */
    @SuppressLint("StaticFieldLeak")
    public class getCompanyNames extends AsyncTask<String, Void, Boolean> {

        public boolean internetAvailable = true;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(SearchPrinicipalSiteLocation.this);
        }

        @Override
        public Boolean doInBackground(String... args) {
            try {
                getOrganizationsList();
            } catch (IOException e) {
                internetAvailable = false;
                return false;
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (!internetAvailable) {
                showMessage(Messages.getNoSitesOrIntenetProblem());
                onCancelDialogButton();
            } else if (!result) {
                showMessage(Messages.getPrincipalListError());
                onCancelDialogButton();
            } else {

                companiesSpinner.setVisibility(View.GONE);
                textView_selecttrainnee.setVisibility(View.VISIBLE);
                finishButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                searchtrainee_rl.setVisibility(View.VISIBLE);

                List organizationList = organizationArrayList;
                ArrayAdapter organizationAdapter = new ArrayAdapter(SearchPrinicipalSiteLocation.this, R.layout.simple_spinner_item,  organizationList);
                companiesSpinner.setAdapter(organizationAdapter);

                // With no match, the screen closes, its controls are hidden, and the spinner gets
                // a single PrincipalModel with ID -1 and the text "No Data Found".
                if (organizationArrayList.size() == 0) {
                    showMessage(Messages.getLocationNotFound());
                    onCancelDialogButton();
                    companiesSpinner.setVisibility(View.GONE);
                    textView_selecttrainnee.setVisibility(View.GONE);
                    finishButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);
                    searchtrainee_rl.setVisibility(View.GONE);
                    organizationArrayList.add(new PrincipalModel(-1, "No Data Found"));
                    organizationList = organizationArrayList;
                    organizationAdapter = new ArrayAdapter(SearchPrinicipalSiteLocation.this, R.layout.simple_spinner_item,  organizationList);
                    companiesSpinner.setAdapter(organizationAdapter);
                } else {
                    // Starts the location download for the first matching principal, whose
                    // organizationID is converted to a string to become args[0].
                    TaskHelper.execute(new getTraineeNames(), String.valueOf(((PrincipalModel) organizationArrayList.get(0)).organizationID), traineeName.getText().toString().trim());
                }

            }

        }
    }

    /**
     * Searches by the stored ORG preference, which defaults to null, rather than by the typed
     * company name. From the root "Principal" array it keeps only entries whose CustIdent matches
     * that value, ignoring case. For example, with ORG "Alpha", an entry {OrganID 5, CustIdent
     * "ALPHA"} is kept and {7, "Beta"} is dropped. A null response is thrown as an IOException.
     */
    public final void getOrganizationsList() throws Exception {
        String Orgnization_name = PreferenceConnector.readString(SearchPrinicipalSiteLocation.this, "ORG", null);
        String url = DownloadBaseData.read_eLabel_URL() + "AppELabelDisplay.ashx/GetPrinicpalListByKeywordSearch/" + Orgnization_name;
        String jsonString = BaseActivity.getStringFromURL(url);

        if (jsonString != null) {
            JSONObject jsonRootObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonRootObject.getJSONArray("Principal");

            organizationArrayList.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                int id = jsonArray.getJSONObject(i).getInt("OrganID");
                String name = jsonArray.getJSONObject(i).getString("CustIdent");
                if (name.equalsIgnoreCase(Orgnization_name))
                    organizationArrayList.add(new PrincipalModel(id, name));
            }


        } else {
            throw new IOException();
        }
    }

    private boolean isTraineeSelected(TraineeModel traineeModel) {
        // Compares by traineeID rather than by object, so two separate model objects with the same
        // ID count as a duplicate; the scan is linear.
        for (TraineeModel temp : (ArrayList<TraineeModel>) selectedTraineesList) {
            if (temp.getTraineeID().equals(traineeModel.getTraineeID()))
                return true;
        }
        return false;
    }


    //add site location button
    public void addTraineeClickListner(View view) {
        if (!isDoubleClicked()) {
            // A spinner with no adapter or no items cannot supply a selection.
            if (traineesSpinner.getCount() < 1) {

                showMessage(Messages.getNoLocationSelected());
                return;
            }

            TraineeModel selectedTrainee = (TraineeModel) traineesSpinner.getSelectedItem();
            if (isTraineeSelected(selectedTrainee)) {
                showMessage(Messages.getLocationPresent());
                return;
            }
            // Rejects the placeholder row by its exact name.
            if (selectedTrainee.getName().equals("No Data Found")) {
                showMessage(Messages.getProperLocationMessage());
                return;
            }

            selectedTraineesList.add(selectedTrainee);
            showMessage(Messages.getTraineeText() + " '" + selectedTrainee + "' " + Messages.getAddedText());
            if (!isMultiSelection) {
                doneClickListner(view);
            }


        }

    }

    @Override
    public void onPause() {
        // Hides the loader so it does not outlive the visible screen while a task is still
        // running.
        Ut.hideLoader();
        super.onPause();
    }

    //Search Company Button
    public void searchCompanyClickListner(View view) {

        if (isDoubleClicked())
            return;

        emptySearch();
        // A blank or whitespace-only company name is rejected before any network call is made.
        if (companyName.getText().toString().trim().equals("")) {
            showMessage(Messages.getGiveOrgName());
            hideSoftKeyboard();
            return;
        }
        TaskHelper.execute(new getCompanyNames(), companyName.getText().toString());
        hideSoftKeyboard();

    }

    private void emptySearch() {

        // Clearing the text fires onTextChanged, which resets the list filter to an empty query.
        traineeName.setText("");

    }


}
