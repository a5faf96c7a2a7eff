/*
 * Runs the remote check-in report screen: it settles on a CheckInReportModel, wraps it in a
 * CheckInReportViewModel bound to the layout, and sends user input to that view model. onCreate
 * takes the model from saved instance state first, then from the database when a "ReportId" extra
 * is present, and otherwise creates an empty one. loadGUI must run before
 * setTextAccordingToLocale, because the latter uses the views that loadGUI assigns to fields. The
 * text watchers, spinner listeners, tab collapse listener, back press and activity results all
 * reach the view model through the checkInReportViewModel field, which is set only near the end of
 * onCreate.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Rate_a_Job.DatabaseHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ExpandableButton;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.databinding.ActivityCheckInReportBinding;

public class CheckInReport extends BaseActivity {

    public EditText locationDetails, name, traineeIdEditText, jobActivityOther;
    public ImageView selfieImageView, signatureImageView;
    public ProgressBar photoProgressBar;
    public TextViewThemeIxdeTec tv_count_trainee;
    public ListView traineeListView;
    public ExpandableListView expandableListView;
    /**
     * The five expandable tab headers; all five share onCollapseListener, and four of them get
     * their titles in setTextAccordingToLocale.
     */
    public ExpandableButton jobLocation, identifyTrainee, jobActivityCodes, namePhotoSignature, attachElabelTab;
    public Spinner principalSitesSpinner, allprincipal_spinner;
    /**
     * Raw list of the five tab content containers in a fixed order: job location, identify
     * trainee, job activity codes, personal info, attach e-label.
     */
    public ArrayList tabsArrayList;
    /**
     * Stays null until onCreate picks a source; onSaveInstanceState writes whatever this holds.
     */
    public CheckInReportModel model = null;
    public CheckInReportViewModel checkInReportViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCheckInReportBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_check_in_report);

        loadGUI();
        setTextAccordingToLocale();
        // Saved state takes priority over the database, so unsaved edits survive a configuration
        // change.
        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState.
            model = (CheckInReportModel) savedInstanceState.getSerializable("CheckInReport");
            model.status = "Restore";
        }

        if (getIntent().hasExtra("ReportId")) {
            String id = getIntent().getStringExtra("ReportId");
            DatabaseHelper databaseHelper = new DatabaseHelper(this);
            try {
                // The draft is read from the database only when nothing was restored, so a
                // restored copy is not replaced by the stored one.
                if (model == null) {
                    // The database holds the model as serialized bytes; if reading fails, the
                    // exception is printed and model stays null, which the check below handles.
                    model = (CheckInReportModel) Ut.deserialize(databaseHelper.getReport(id));
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (model == null) {
                // Falls back to an empty report keyed by the current trainee ID, so a missing or
                // unreadable draft still opens.
                model = new CheckInReportModel(getUS_TRID());
            }

            // Runs even for a restored model, tying it to the row named in the extra; the extra
            // must parse as a long, e.g. "42" gives 42, while non-numeric text makes Long.valueOf
            // throw NumberFormatException.
            model.databaseID = Long.valueOf(id);
            // Overwrites the "Restore" status set above, so any model opened from a ReportId is
            // marked "Drafts".
            model.status = "Drafts";
        } else {
            if (model == null) {
                model = new CheckInReportModel(getUS_TRID());
            }
        }

        // Created only after the model is final, so the view model and the layout binding start
        // from the chosen report.
        checkInReportViewModel = new CheckInReportViewModel(this, model);
        binding.setViewModel(checkInReportViewModel);

        hideKeyBoard(locationDetails, this);

        // Replaces the default back behaviour with the view model's send-and-exit dialog; the
        // callback is tied to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                checkInReportViewModel.sendAndExitDialog();
            }
        });

    }

    /**
     * Sets every visible label, hint and button text from Messages or Dialogs; identifyTrainee's
     * title is set separately in loadGUI.
     */
    private void setTextAccordingToLocale() {

        TextView btn_submmit = findViewById(R.id.btn_submmit);
        TextView btn_discard = findViewById(R.id.btn_discard);
        TextView btn_verify_Trainee = findViewById(R.id.btn_Verify_ID);
        TextView btn_select_elabel = findViewById(R.id.select_elabel);
        TextView btn_scan_elable = findViewById(R.id.scan_eLabel);
        TextView btn_selfie = findViewById(R.id.btn_selfie);
        TextView btn_search_trainee = findViewById(R.id.btn_Search_Trainee);
        TextView btn_scan_card = findViewById(R.id.btn_Scan_Card);
        TextView selected = findViewById(R.id.tv_selected);
        TextView your_photo = findViewById(R.id.tv_your_photo);
        TextView draw_signature = findViewById(R.id.tv_draw_signature);
        TextView ur_signature = findViewById(R.id.tv_ur_signature);
        TextView selected_trainee = findViewById(R.id.tv_selected_trainee);
        TextView select_principal = findViewById(R.id.tv_select_principal);
        TextView location_detail = findViewById(R.id.tv_location_detail);
        TextView job_activity_code_not_listed = findViewById(R.id.tv_job_not_listed);
        TextView select_elabel = findViewById(R.id.tv_select_elabel);
        TextView enter_name = findViewById(R.id.tv_enter_name);

        // Each ExpandableButton has its own tv_btn_title child, so the lookup runs inside each
        // button rather than across the activity to get four different views.
        TextView jobLocationTitle = jobLocation.findViewById(R.id.tv_btn_title);
        TextView jobActivityCodesTitle = jobActivityCodes.findViewById(R.id.tv_btn_title);
        TextView namePhotoSignatureTitle = namePhotoSignature.findViewById(R.id.tv_btn_title);
        TextView attachElabelTabTitle = attachElabelTab.findViewById(R.id.tv_btn_title);

        jobLocationTitle.setText(Messages.getBtnJobLocation());
        jobActivityCodesTitle.setText(Messages.getBtnJobActivityCode());
        namePhotoSignatureTitle.setText(Messages.getNamePhotoSign());
        attachElabelTabTitle.setText(Messages.getIdentifyJob());
        job_activity_code_not_listed.setText(Messages.getActvityNotListed());
        select_principal.setText(Messages.getSelectPrincipal());
        location_detail.setText(Messages.getLoactionDetail());
        selected.setText(Messages.getSelectedTrainees());
        enter_name.setText(Messages.getEnterName());
        your_photo.setText(Messages.getYourPhoto());
        draw_signature.setText(Messages.getDrawSignature());
        ur_signature.setText(Messages.getYoureSignature());
        // The same view as tv_count_trainee, so it starts with the zero-trainees text.
        selected_trainee.setText(Messages.getZeroTraineeSelected());
        select_elabel.setText(Messages.getSelctElabel());
        locationDetails.setHint(Messages.getLoactionDetailHint());
        traineeIdEditText.setHint(Messages.getTraineeIdHint());
        jobActivityOther.setHint(Messages.getJobActivityHint());
        name.setHint(Messages.getYourNameHint());
        btn_submmit.setText(Messages.getBtnSendReport());
        btn_discard.setText(Dialogs.getDiscardBtn());

        btn_verify_Trainee.setText(Messages.getVerifyId());
        btn_search_trainee.setText(Messages.getSearchTrainee());
        btn_scan_card.setText(Messages.getScanCard());
        btn_selfie.setText(Messages.getTakeSelfie());
        btn_scan_elable.setText(Messages.getBtnSacnElabel());
        btn_select_elabel.setText(Messages.getBtnSelectElabel());
    }

    /**
     * Any exception, such as from a null view or a view without a window token, is printed and
     * swallowed, so callers never fail here.
     */
    public static void hideKeyBoard(View view, Context context) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The whole model goes into the bundle by Java serialization, so every field type it holds
        // must be Serializable.
        outState.putSerializable("CheckInReport", model);
        super.onSaveInstanceState(outState);
    }

    private void loadGUI() {

        setHeaderText(Messages.getRemoteCheckIn());

        // These lookups must come before setTextAccordingToLocale and addEventHandlers, which both
        // use the fields.
        tv_count_trainee = findViewById(R.id.tv_selected_trainee);
        traineeListView = findViewById(R.id.selected_trainees_list);
        traineeIdEditText = findViewById(R.id.et_TraineeID);
        name = findViewById(R.id.name);
        locationDetails = findViewById(R.id.location_details);
        jobActivityOther = findViewById(R.id.edt_jobactivity);

        tabsArrayList = new ArrayList();
        tabsArrayList.add(findViewById(R.id.ll_Job_Location));
        tabsArrayList.add(findViewById(R.id.ll_Identify_Trainee));
        tabsArrayList.add(findViewById(R.id.ll_job_activity_codes));
        tabsArrayList.add(findViewById(R.id.sv_personal_info));
        tabsArrayList.add(findViewById(R.id.ll_attach_elabel));

        principalSitesSpinner = findViewById(R.id.location_spinner);
        allprincipal_spinner = findViewById(R.id.allprincipal_spinner);
        expandableListView = findViewById(R.id.expandable_list_jobactivitycodes);
        Ut.setGroupIndicatorToRight(this, expandableListView);
        Ut.collapsOtherGroups(expandableListView);

        signatureImageView = findViewById(R.id.signature_imageview);
        selfieImageView = findViewById(R.id.selfie_imageview);
        photoProgressBar = findViewById(R.id.photo_progress);
        jobLocation = findViewById(R.id.btn_Job_Location);
        identifyTrainee = findViewById(R.id.btn_Identify_Trainee);
        jobActivityCodes = findViewById(R.id.btn_Job_Activity_Codes);
        namePhotoSignature = findViewById(R.id.btn_personal_info);
        attachElabelTab = findViewById(R.id.btn_attach_elabel_tab);

        // The identify-trainee tab title is set here, not in setTextAccordingToLocale.
        identifyTrainee.setButtonText(Messages.getIdentifyExtraTrainee());
        // Runs last, because the handlers are attached to the views found above.
        addEventHandlers();
    }

    private void addEventHandlers() {

        jobActivityOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke pushes the full current text, so the view model always holds the
                // latest value rather than a delta.
                checkInReportViewModel.setJobActivityOther(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        locationDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInReportViewModel.setLocationDetails(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkInReportViewModel.setName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        principalSitesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int postion, long id) {
                hideKeyBoard(locationDetails, CheckInReport.this);
                // The spinner position is passed through unchanged, so it indexes whatever list
                // currently backs the site spinner.
                checkInReportViewModel.setLocationPosition(postion);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        allprincipal_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                hideKeyBoard(locationDetails, CheckInReport.this);
                // Resets the site choice to 0 before the site list is rebuilt for the new
                // principal.
                checkInReportViewModel.setLocationPosition(0);

                // The spinner position is used directly as an index into AllprincipalsList, so
                // that list must be in the same order as the spinner's items.
                String principle_id = model.AllprincipalsList.get(position).princeId;
                checkInReportViewModel.populateLocationSpinner(model.principalSitesList, principle_id);
                // This is read after populateLocationSpinner returns, so it sees the list as that
                // call leaves it; when it is empty, a dialog warns that the principal has no
                // sites.
                if (model.filteredPrincipalList.size() == 0) {
                    showMessageDialog(Dialogs.getSelectPrinipalAlertMessage(), Dialogs.getNoPrinipalSiteAlertTitle());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        traineeIdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit resets the ID text to black, dropping a colour set on it elsewhere.
                traineeIdEditText.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        traineeListView.setOnItemLongClickListener((parent, view, position, id) -> {
            checkInReportViewModel.onLongClickTraineeList(position);
            // Returning false leaves the long click unconsumed, so it can still propagate.
            return false;
        });

        //Prevent from using special character through Media feed
        disableSpecialCharMediaFeed(locationDetails, 200);
        disableSpecialCharMediaFeed(name, 50);
        disableSpecialCharMediaFeed(jobActivityOther, 150);

        jobLocation.setOnCollapseListener(onCollapseListener);
        identifyTrainee.setOnCollapseListener(onCollapseListener);
        jobActivityCodes.setOnCollapseListener(onCollapseListener);
        namePhotoSignature.setOnCollapseListener(onCollapseListener);
        attachElabelTab.setOnCollapseListener(onCollapseListener);
    }

    /**
     * Collapsing any of the five tabs triggers the same onClickTab call, so the view model handles
     * all tabs in one place.
     */
    public final ExpandableButton.OnCollapseListener onCollapseListener = new ExpandableButton.OnCollapseListener() {
        @Override
        public void onChildViewCollapsed() {
            checkInReportViewModel.onClickTab();
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result before dispatch, whatever the request code.
        Ut.backPressedOreo(this);

        switch (requestCode) {
            // Request code 2 ignores the returned Intent and calls takePhotoResult with null, so
            // it runs even when data is null.
            case 2:
                checkInReportViewModel.takePhotoResult(null);
                break;
            case 202:
                // For the other codes a null Intent skips the handler; resultCode is never
                // checked, and unlisted codes are ignored.
                if (data != null) {
                    checkInReportViewModel.scanTraineeResult(data.getExtras());
                }
                break;
            case 205:
                if (data != null) {
                    checkInReportViewModel.signatureResult(data.getExtras());
                }
                break;
            case 201:
                if (data != null) {
                    checkInReportViewModel.scanElabelResult(data.getExtras());
                }
                break;
            case 206:
                if (data != null) {
                    checkInReportViewModel.setTraineesFromActivityResult(data.getExtras());
                }
                break;
        }
    }

}
