/*
 * Runs the trainee capability assessment form. The user picks a principal site and location, names
 * the job, answers a hazard questionnaire, adds trainees and photos, fetches per-trainee training
 * gaps and internal questions, then saves a draft or sends the report. Form state lives in the
 * activity's fields: the trainee, question, image and site lists, plus jobID, reportID and
 * gotSupportingInfo. That state is snapshotted into a serialized CompetencyModelNew and stored
 * through CompetencyDatabaseHelper under reportID. Network work runs in inner AsyncTask classes:
 * doInBackground fills the shared lists, and onPostExecute rebinds adapters and recolours the
 * section buttons. Supporting information needs a server job ID first, and a later change to
 * location, job name or trainees discards it through getSupportingInformationAgain.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CreateTraining.StillCameraForTraining;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.PermissionStatus;
import uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.ServiceUtils;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.OpenPhotoElabel;
import uk.org.ixdetec.hfi.adapters.CustomSpinnerAdapter;
import uk.org.ixdetec.hfi.customviews.BoxButton;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.customviews.ExpandableButton;
import uk.org.ixdetec.hfi.customviews.LightEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

/**
 * Activity holding the whole assessment form. It also receives the callbacks of the save-and-exit
 * dialog that saveReportDialog opens.
 */
public class CompetencyAssessment extends BaseActivity implements CustomDialogs.SaveAndExitDialog {

    /**
     * Shows traineeList. A long press on a row offers to remove that trainee, unless
     * scanTrainingCard is disabled.
     */
    public ListView selectedTraineeList;
    public TextViewThemeIxdeTec tv_count_trainee;
    public LinearLayout supportingInfo;
    /**
     * Lists the internal questions for the selected trainees once supporting information has
     * arrived. Its height is set to the sum of its rows by setListViewHeightBasedOnChildren rather
     * than left to the list.
     */
    public ListView traineeAssessmentList;
    /**
     * Shows hazardQuestions through hazardQuestionListAdapter. loadGUI adds a "save as job
     * setting" button as its footer.
     */
    public ListView hazardQuestionsList;
    /**
     * Backed by a copy of principalSitesList, so spinner positions index straight into that list.
     * Position 0 is the prompt entry, which isJobLocationFilled rejects.
     */
    public Spinner locationSpinner;
    public LightEditText et_TraineeID;
    public LightEditText jobName, locationDetails;
    public EditText details;
    public HazardQuestionsListAdapter hazardQuestionListAdapter;
    public ExpandableButton reviewReport = null, identifyTrainee = null, jobLocation = null, defineJob = null,
            identifyHazards = null;
    /**
     * Each flag is set by the first callback of its listener, which does nothing else. Only later
     * callbacks treat a change as a user edit and call getSupportingInformationAgain. This keeps
     * the initial spinner selection and restored draft text from discarding supporting
     * information.
     */
    public boolean isSpinnerInitialized = false, isJobNameInitialized = false, isLocationDetailInitialized = false;
    public ButtonColorDark verifyID = null, searchTrainee = null, scanTrainingCard = null, selectPreviousJobs = null;
    public Button getSupportingInformation = null, sendReport = null, saveDraft = null, discard = null, selectElabel = null,
            scanElabel = null;
    public LinearLayout imageLayout = null;
    public LinearLayout yourAssessmentLayout = null;
    /**
     * File paths of attached photos. New photos are inserted at index 0 while their thumbnails go
     * to child index 1 of imageLayout. That pairing lets a long press find the path at
     * indexOfChild(v) - 1.
     */
    public ArrayList imagesList = new ArrayList();
    public Uri capturedImageURI;
    /**
     * Raw list of TraineeModel entries; readers cast it to ArrayList<TraineeModel>. VerifyIDTask
     * adds to it, the search result (request 206) appends to it, and the long-press handler
     * removes from it.
     */
    public ArrayList traineeList = new ArrayList();
    /**
     * TraineeModel entries for the user's organisation, filled by traineeDownload. The field is
     * final, so the list is cleared and refilled in place instead of being replaced.
     */
    public final ArrayList searchableTrainees = new ArrayList();
    /**
     * HazardQuestion entries. A single-choice answer is kept as the selected option's zero-based
     * index in string form, and "" means unanswered.
     */
    public ArrayList hazardQuestions = new ArrayList();
    /**
     * InternalQuestion entries from internalQuestionsDownload. Each trainee-specific question
     * appears once on its own, then once per trainee carrying that trainee's position.
     */
    public ArrayList internalQuestions = new ArrayList();
    /**
     * PrincipalSitesModel entries from getPrincipalSites. Entry 0 carries the
     * select_principal_site prompt text as its name.
     */
    public ArrayList principalSitesList = new ArrayList();
    public TextView selectedJob = null;
    /**
     * Starts as a blank Elabel with empty strings, so the draft and send code can read its ID and
     * name before any selection. It is replaced by the eLabel list dialog or by a successful scan.
     */
    public Elabel selectedElabel = new Elabel();
    /**
     * An empty string or "-1" means no job exists on the server yet. GetSupportingInformation and
     * SaveAsJobSettings then create one, and otherwise update the existing job.
     */
    public String jobID = "";
    /**
     * Stored in and restored from drafts, alongside the rest of the form state.
     */
    public boolean isIdentifyTraineeEnabled = true, isDefineJobEnabled = true, isIdentifyHazardsEnabled = true;
    /**
     * True only after GetSupportingInformation succeeds or a draft restores it as true. While
     * true, tapping a trainee row downloads that trainee's trainings.
     */
    public boolean gotSupportingInfo = false;
    /**
     * Database row ID of this report, or -1 until the first insert. Each save after that updates
     * the same row.
     */
    public int reportID = -1;
    public long mLastClickTime = 0;
    /**
     * Assigned only by getPrincipalSites, when the site response cannot be parsed. A non-empty
     * value makes the download tasks show it in a dialog and close the screen.
     */
    public String errorMessage = "";
    public boolean isSelectPhoto = true;
    public ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    /**
     * Shared by all five section buttons: collapsing any section hides the keyboard and recolours
     * every section header from the current form state.
     */
    public final ExpandableButton.OnCollapseListener onCollapseListener = () -> {
        hideSoftKeyboard();
        colorButtons();
    };
    /**
     * Receives results carrying code 1158. The "uri" extra either asks for the system photo picker
     * or names a file to copy in as a photo.
     */
    public ActivityResultLauncher<Intent> launcher;

    public CompetencyAssessment() {
    }

    /**
     * Builds the form, then restores a saved report when the intent carries ReportID. When the
     * intent has no extras at all, it downloads the questionnaire, trainees and sites instead. An
     * intent with extras but no ReportID loads neither. The trainee ID listeners, the result
     * launchers and the back handler are set up in every case.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.competency_assessment_activity_new);
        try {
            // The status-bar colour change is wrapped so a failure there only logs and the screen
            // still opens.
            Ut.changeTaskBarColorToWhite(this);
        } catch (Exception e) {
            Log.e("error in header color", e.toString());
        }
        setHeaderText(getString(R.string.trainee_capability_assessment));
        // loadGUI must run before setTextAccordingToLocale, because the latter writes into views
        // that loadGUI assigns to fields.
        loadGUI();
        setTextAccordingToLocale();
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("ReportID")) {
                try {
                    // Keeping the ID means later saves and sends update this row instead of
                    // inserting a new one.
                    reportID = getIntent().getIntExtra("ReportID", -1);
                    CompetencyDatabaseHelper database = new CompetencyDatabaseHelper(this);

                    try {
                        // Drafts are stored as serialized model objects. The newer
                        // CompetencyModelNew is tried first; on ClassCastException the same bytes
                        // are deserialized again as the older CompetencyModel, which carries no
                        // location fields.
                        populateViewFromDrafts((CompetencyModelNew) deserialize(database.getCompetencyModel(String.valueOf(reportID))));
                    } catch (ClassCastException cce) {
                        populateViewFromDrafts((CompetencyModel) deserialize(database.getCompetencyModel(String.valueOf(reportID))));
                    } finally {
                        // The database is closed whichever cast succeeds. An exception from either
                        // restore is swallowed by the outer catch, leaving a partly filled form.
                        database.closeDB();
                    }

                    // Older drafts, and drafts saved before the sites arrived, leave
                    // principalSitesList empty, so the sites are downloaded to fill the spinner.
                    if (principalSitesList.size() < 1) {
                        TaskHelper.execute(new DownloadPrincipalSites());
                    }
                } catch (Exception e) {
                }
            }
        } else {
            // A fresh assessment downloads the hazard questionnaire, the organisation's trainees
            // and the principal sites in one background task.
            TaskHelper.execute(new DownloadHazrdQuestions());
        }

        et_TraineeID.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets the field to the normal colour as soon as the user types again after a
                // failed verification turned it red.
                et_TraineeID.setTextColor(getResources().getColor(R.color.text_color_dark));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Runs on every focus change, gained or lost, so the filters are applied again each time.
        et_TraineeID.setOnFocusChangeListener((v, hasFocus) -> {
            disableSpecialCharMediaFeed(et_TraineeID);
            InputFilter[] FilterArray = new InputFilter[1];
            // setFilters replaces the field's whole filter array with this single 100-character
            // length limit.
            FilterArray[0] = new InputFilter.LengthFilter(100);
            et_TraineeID.setFilters(FilterArray);

        });
        // Activity Result launchers must be registered before the activity reaches STARTED, which
        // is why registration happens in onCreate.
        setPickMedia();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Routes the system back gesture through onBackPress, so unsaved input triggers
                // the save dialog.
                onBackPress(this);
            }
        });
    }


    @Override
    public void attachBaseContext(Context context) {
        // The base context comes from setLocalLanguage, so every string resource this activity
        // loads uses that chosen locale.
        super.attachBaseContext(setLocalLanguage(context));
    }

    /**
     * Sets every label, hint and section title from string resources. It runs once after loadGUI,
     * so the texts follow the locale chosen in attachBaseContext.
     */
    @SuppressLint("SetTextI18n")
    private void setTextAccordingToLocale() {
        ((TextView) jobLocation.findViewById(R.id.tv_btn_title)).setText(getString(R.string.job_location));
        ((TextView) defineJob.findViewById(R.id.tv_btn_title)).setText(getString(R.string.define_job_translated));
        ((TextView) identifyHazards.findViewById(R.id.tv_btn_title)).setText(getString(R.string.identify_hazards));
        ((TextView) identifyTrainee.findViewById(R.id.tv_btn_title)).setText(getString(R.string.identify_trainees));
        ((TextView) reviewReport.findViewById(R.id.tv_btn_title)).setText(getString(R.string.review_report));
        ((TextView) findViewById(R.id.tv_rating_site)).setText(getString(R.string.tv_rating_site));
        ((TextView) findViewById(R.id.tv_Task_Name)).setText(getString(R.string.selected_trainees));
        locationDetails.setHint(getString(R.string.edt_job_location_hint));
        et_TraineeID.setHint(getString(R.string.trainee_id_hint));
        verifyID.setText(getString(R.string.verify_id));
        scanTrainingCard.setText(getString(R.string.scan_card));
        searchTrainee.setText(getString(R.string.search_trainee));
        tv_count_trainee.setText(getString(R.string.trainee_zero_selected));
        selectPreviousJobs.setText(getString(R.string.select_previous_job));
        jobName.setHint(getString(R.string.task_name_hint));
        sendReport.setText(getString(R.string.send_report));
        saveDraft.setText(getString(R.string.save_draft));
        discard.setText(getString(R.string.discard_translated));
        ((TextView) ((BoxButton) findViewById(R.id.addPhotoButton)).findViewById(R.id.tv_button_text)).setText(getString(R.string.add_photo_translated));
        ((TextView) findViewById(R.id.tv_select_elabel)).setText(getString(R.string.select_elabel_labl));
        getSupportingInformation.setText(getString(R.string.getting_support_info));
        selectElabel.setText(getString(R.string.btn_select_elbel));
        selectedJob.setText(getString(R.string.no_elabel_selected));
        scanElabel.setText(getString(R.string.btn_scan_elbel));
        selectElabel.setText(getString(R.string.btn_select_elbel));
        details.setHint(getString(R.string.add_details_with_dots));
        // Sets the Identify Trainees section's expandable-area text as well as the title set
        // above.
        identifyTrainee.setExpaableText(getString(R.string.identify_trainees));
    }


    /**
     * Restores a draft saved with the older model. Unlike the CompetencyModelNew overload, it
     * leaves the location text, site list and spinner position untouched, so onCreate downloads
     * the sites afterwards.
     */
    public final void populateViewFromDrafts(CompetencyModel model) {
        selectedElabel.elabelID = model.geteLabelID();
        selectedElabel.elabelName = model.geteLabelName();
        // The eLabel name is shown only when non-blank; otherwise the "no eLabel selected" text
        // from setTextAccordingToLocale stays.
        if (selectedElabel.elabelName.trim().length() > 0) {
            selectedJob.setText(selectedElabel.elabelName);
            selectedJob.setTextColor(getResources().getColor(R.color.text_color_dark));
        }
        jobID = model.getJobID();
        hazardQuestions = model.getHazardQuestions();
        imagesList = model.getImagesList();
        internalQuestions = model.getInternalQuestions();
        traineeList = model.getTraineeList();
        // This setText is the first change seen by the job name watcher, so it only arms
        // isJobNameInitialized and does not discard the restored supporting information.
        jobName.setText(model.getJobName());
        details.setText(model.getDetails());

        String path = "";
        // Each stored path gets its thumbnail rebuilt from the file. The path is not added to
        // imagesList again because it is already in the restored list.
        for (Object aImagesList : imagesList) {
            path = (String) aImagesList;
            populateImageView(path);

        }

        // Adapters are rebuilt around the restored lists, because the old adapters still hold the
        // lists that were just replaced.
        hazardQuestionListAdapter = new HazardQuestionsListAdapter(this, hazardQuestions);
        hazardQuestionsList.setAdapter(hazardQuestionListAdapter);
        SelectedTraineeListAdapter adapter = new SelectedTraineeListAdapter(this, traineeList);
        AnimateListView(selectedTraineeList);
        selectedTraineeList.setAdapter(adapter);
        inflateTraineesInLinearLayout();
        // With two trainees, for example, the label reads employee_text + " 2 " + selected_text.
        tv_count_trainee.setText(getString(R.string.employee_text) + " " + adapter.getCount() + " " + getString(R.string.selected_text));
        InternalQuestioneerListAdapter adapter1 = new InternalQuestioneerListAdapter(this, traineeList, internalQuestions);
        traineeAssessmentList.setAdapter(adapter1);
        // Re-measures the list so its fixed height fits the restored rows.
        setListViewHeightBasedOnChildren(traineeAssessmentList);
        isDefineJobEnabled = model.isDefineJobEnabled();
        isIdentifyHazardsEnabled = model.isIdentifyHazardsEnabled();
        isIdentifyTraineeEnabled = model.isIdentifyTraineeEnabled();
        gotSupportingInfo = model.isGotSupportingInfo();
        // Restored supporting information is trusted: the fetch button is disabled and the
        // assessment section shown without downloading again.
        if (model.isGotSupportingInfo()) {
            getSupportingInformation.setEnabled(false);
            yourAssessmentLayout.setVisibility(View.VISIBLE);
        }
        // Recolours every section header from the restored state.
        colorButtons();
    }

    /**
     * Restores a draft saved with CompetencyModelNew. It does everything the older overload does,
     * and also restores the location text, the principal site list and the chosen spinner
     * position.
     */
    public final void populateViewFromDrafts(CompetencyModelNew model) {

        selectedElabel.elabelID = model.geteLabelID();
        selectedElabel.elabelName = model.geteLabelName();
        if (selectedElabel.elabelName.trim().length() > 0) {
            selectedJob.setText(selectedElabel.elabelName);
            selectedJob.setTextColor(getResources().getColor(R.color.text_color_dark));
        }
        jobID = model.getJobID();
        hazardQuestions = model.getHazardQuestions();
        imagesList = model.getImagesList();
        internalQuestions = model.getInternalQuestions();
        traineeList = model.getTraineeList();
        // This setText only arms isJobNameInitialized, because it is the watcher's first change.
        jobName.setText(model.getJobName());
        details.setText(model.getDetails());
        String path = "";
        for (Object aImagesList : imagesList) {
            path = (String) aImagesList;
            populateImageView(path);

        }

        hazardQuestionListAdapter = new HazardQuestionsListAdapter(this, hazardQuestions);
        hazardQuestionsList.setAdapter(hazardQuestionListAdapter);
        SelectedTraineeListAdapter adapter = new SelectedTraineeListAdapter(this, traineeList);
        AnimateListView(selectedTraineeList);
        selectedTraineeList.setAdapter(adapter);
        tv_count_trainee.setText(getString(R.string.employee_text) + " " + adapter.getCount() + " " + getString(R.string.selected_text));
        inflateTraineesInLinearLayout();
        InternalQuestioneerListAdapter adapter1 = new InternalQuestioneerListAdapter(this, traineeList, internalQuestions);
        traineeAssessmentList.setAdapter(adapter1);
        setListViewHeightBasedOnChildren(traineeAssessmentList);

        // Like the job name, this first change only arms isLocationDetailInitialized.
        locationDetails.setText(model.getLobLocation());
        // The site list is copied out of the model and the spinner gets a further copy. Positions
        // still match because all three share one order.
        principalSitesList = new ArrayList(model.getPrincipalSitesList());
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this,
                android.R.layout.simple_spinner_item, new ArrayList(principalSitesList));
        locationSpinner.setAdapter(customSpinnerAdapter);
        // The restored position is applied directly. The spinner's first selection callback only
        // sets isSpinnerInitialized, so restoring does not discard supporting information.
        locationSpinner.setSelection(model.getSelectedJobLocationPosition());
        isDefineJobEnabled = model.isDefineJobEnabled();
        tv_count_trainee.setText(getString(R.string.employee_text) + " " + adapter.getCount() + " " + getString(R.string.selected_text));

        isIdentifyHazardsEnabled = model.isIdentifyHazardsEnabled();
        isIdentifyTraineeEnabled = model.isIdentifyTraineeEnabled();
        gotSupportingInfo = model.isGotSupportingInfo();
        // As in the older overload, saved supporting information is shown as is, without a new
        // download.
        if (model.isGotSupportingInfo()) {
            getSupportingInformation.setEnabled(false);
            yourAssessmentLayout.setVisibility(View.VISIBLE);
        }

        colorButtons();
    }

    /**
     * Looks up the form views and wires every listener. The whole body is one try, so an exception
     * stops the wiring at that point and leaves only a stack trace.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private void loadGUI() {
        try {
            tv_count_trainee = findViewById(R.id.tv_selected_trainee);
            ((TextViewThemeIxdeTec) findViewById(R.id.tv_selected)).setText(getString(R.string.selected_trainees));
            selectedTraineeList = findViewById(R.id.selected_trainees_list);
            supportingInfo = findViewById(R.id.ll_inflate);
            traineeAssessmentList = findViewById(R.id.trainee_assessment_list);
            hazardQuestionsList = findViewById(R.id.hazard_questions_list);
            traineeAssessmentList.setDivider(null);
            hazardQuestionsList.setDivider(null);

            et_TraineeID = findViewById(R.id.et_TraineeID);

            locationSpinner = findViewById(R.id.location_spinner);
            // The first selection callback, fired when an adapter is attached or a draft sets the
            // position, is ignored. Every later site change invalidates supporting information.
            locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (isSpinnerInitialized) {
                        getSupportingInformationAgain();
                    }
                    isSpinnerInitialized = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            ((TextView) findViewById(R.id.tv_date)).setText(getString(R.string.tv_date) + " " + DateTimeHelper.getDateTime());
            jobName = findViewById(R.id.et_Task_Name);

            jobName.setOnFocusChangeListener((v, hasFocus) -> disableSpecialCharMediaFeed(jobName, 200));

            // Any edit to the job name after the first one discards supporting information,
            // because the job sent to the server has changed.
            jobName.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isJobNameInitialized) {
                        getSupportingInformationAgain();
                    }
                    isJobNameInitialized = true;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });


            locationDetails = findViewById(R.id.location_details);
            locationDetails.setOnFocusChangeListener((v, hasFocus) -> disableSpecialCharMediaFeed(locationDetails, 200));


            // Edits to the location text after the first one likewise discard supporting
            // information.
            locationDetails.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isLocationDetailInitialized) {
                        getSupportingInformationAgain();
                    }
                    isLocationDetailInitialized = true;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });


            details = findViewById(R.id.detailsEditText);
            details.setOnFocusChangeListener((v, hasFocus) -> disableSpecialCharMediaFeed(details, 500));
            details.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            imageLayout = findViewById(R.id.imageLayout);

            yourAssessmentLayout = findViewById(R.id.ll_yourassessment);
            selectedJob = findViewById(R.id.selected_job);
            selectElabel = findViewById(R.id.select_elabel);
            // Each tap loads the eLabels available to the current user and offers them in a list
            // dialog. Taps for which isDoubleClicked reports true are skipped, as on every button
            // here.
            selectElabel.setOnClickListener(view -> {
                if (isDoubleClicked()) {
                    return;
                }
                TaskHelper.execute(new AvailableElabels(getUS_TRID()));
            });

            scanElabel = findViewById(R.id.scan_eLabel);
            // Starts a scan with request code 201. onActivityResult extracts the eLabel RID from
            // the result and checks it against the user's eLabels.
            scanElabel.setOnClickListener(view -> {
                if (isDoubleClicked()) {
                    return;
                }
                Ut.captureIntent(CompetencyAssessment.this, 201);
            });
            sendReport = findViewById(R.id.btn_Review_Send);
            sendReport.setEnabled(false);
            // Stores the report with status "Sending", hands the form data to SendCompetencyReport
            // and closes the screen. A job name is the only field this handler requires.
            sendReport.setOnClickListener(view -> {
                if (isDoubleClicked()) {
                    return;
                }
                String currentLanguge = Locale.getDefault().getLanguage();
                Timber.d("lang", "langg" + currentLanguge);
                // A non-English locale only produces a warning; the report is still sent.
                if (!currentLanguge.equals("en")) {
                    Timber.d("lang_english", "langg" + currentLanguge);
                    showMessage(getString(R.string.lang_warn));
                }

                if (!isJobNameEntered()) {
                    showMessage(getString(R.string.job_name_missing));
                } else {
                    try {
                        byte[] data = null;
                        // The form is serialized first, so the stored row holds exactly the state
                        // being sent.
                        data = serialize(getCompetencyObject());
                        CompetencyDatabaseHelper database = new CompetencyDatabaseHelper(CompetencyAssessment.this);

                        // A report never saved gets a new row, and its ID is kept in reportID;
                        // otherwise the existing row is overwritten.
                        if (reportID < 0) {
                            reportID = (int) database.insertCompetencyReport(data, DateTimeHelper.getDateTime(), "Sending",
                                    jobName.getText().toString(), getUS_TRID());
                        } else {
                            database.updateReport(String.valueOf(reportID), data, DateTimeHelper.getDateTime(),
                                    "Sending", jobName.getText().toString(), getUS_TRID());
                        }
                        database.closeDB();
                        // SendCompetencyReport receives the row ID together with the job, eLabel,
                        // details, photo paths, trainees and internal questions.
                        SendCompetencyReport sendReport = new SendCompetencyReport(String.valueOf(reportID), jobID, getUS_TRID(),
                                selectedElabel.elabelID, details.getText().toString(), imagesList, traineeList,
                                internalQuestions, CompetencyAssessment.this, jobName.getText().toString());
                        sendReport.startSending();
                    } catch (IOException e) {
                        // On IOException the user sees the no-internet message and the row's
                        // status is changed to "Failed".
                        e.printStackTrace();
                        showMessage(getString(R.string.no_internet));
                        CompetencyDatabaseHelper database = new CompetencyDatabaseHelper(CompetencyAssessment.this);
                        database.updateStatus(String.valueOf(reportID), "Failed");
                        database.closeDB();
                    }

                    // The screen closes whether or not the IOException path ran.
                    finish();
                }
            });

            selectPreviousJobs = findViewById(R.id.btn_select_previous_job);
            // Offers the organisation's saved jobs. Picking one loads that job's recorded
            // questionnaire answers.
            selectPreviousJobs.setOnClickListener(view -> {
                if (isDoubleClicked()) {
                    return;
                }
                selectPreviousJobs();
            });


            // Each expandable section shares onCollapseListener, so collapsing any section
            // recolours all five headers.
            identifyTrainee = findViewById(R.id.btn_Identify_Trainee);
            identifyTrainee.setOnCollapseListener(onCollapseListener);

            jobLocation = findViewById(R.id.btn_Job_Location);
            jobLocation.setOnCollapseListener(onCollapseListener);

            defineJob = findViewById(R.id.btn_Define_Job);
            defineJob.setOnCollapseListener(onCollapseListener);

            identifyHazards = findViewById(R.id.btn_identify_hazards);
            identifyHazards.setOnCollapseListener(onCollapseListener);

            reviewReport = findViewById(R.id.btn_Review);
            reviewReport.setOnCollapseListener(onCollapseListener);


            getSupportingInformation = findViewById(R.id.btn_supporting_info);
            // Validates in order: location, trainees, job name, hazard questionnaire. The first
            // missing item shows a message and opens its section through performClick. Only when
            // all pass does GetSupportingInformation start.
            getSupportingInformation.setOnClickListener(view -> {
                if (isDoubleClicked()) {
                    return;
                }
                hideSoftKeyboard();
                if (!isJobLocationFilled()) {
                    showMessage(getString(R.string.job_loc_missing));
                    jobLocation.performClick();
                } else {
                    try {
                        // A failure while checking trainees is reported the same way as an empty
                        // trainee list.
                        if (!areTraineesSelected()) {
                            showMessage(getString(R.string.selct_trainee));
                            identifyTrainee.performClick();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMessage(getString(R.string.selct_trainee));
                        return;
                    }

                    if (!isJobNameEntered()) {
                        showMessage(getString(R.string.job_name_missing));
                        defineJob.performClick();
                    } else {
                        if (!isHazardQuestioneerFilled()) {
                            showMessage(getString(R.string.fill_questionair));
                            identifyHazards.performClick();
                        } else {
                            TaskHelper.execute(new GetSupportingInformation());

                        }
                    }
                }
            });

            BoxButton addPhoto = findViewById(R.id.addPhotoButton);
            // Opens the photo source dialog built by addPhoto.
            addPhoto.setOnClickListener(view -> {
                if (isDoubleClicked()) {
                    return;
                }
                addPhoto();
            });


            // Removal is refused while the scan-card button is disabled. Otherwise a confirmed
            // delete removes the trainee, rebuilds the list, clears internalQuestions and
            // invalidates supporting information. Returning false leaves the long press
            // unconsumed.
            selectedTraineeList.setOnItemLongClickListener((adapterView, view, position, l) -> {
                if (!scanTrainingCard.isEnabled()) {
                    showMessageDialog(getString(R.string.cannot_remove_trainee));
                } else {
                    CustomDialogs.showDeleteYesNoDialog(CompetencyAssessment.this, () -> {
                        traineeList.remove(position);
                        SelectedTraineeListAdapter adapter = new SelectedTraineeListAdapter(CompetencyAssessment.this, traineeList);
                        AnimateListView(selectedTraineeList);
                        tv_count_trainee.setText(getString(R.string.employee_text) + ": " + adapter.getCount() + " " + getString(R.string.selected_text));
                        selectedTraineeList.setAdapter(adapter);
                        // Per-trainee internal question copies carry the trainee's list position,
                        // and positions shift after a removal, so the whole list is emptied until
                        // supporting information is fetched again.
                        internalQuestions = new ArrayList();
                        getSupportingInformationAgain();
                        colorTrainee();
                    });
                }
                return false;
            });

            // The footer button takes the btn_height dimension as its height and the full list
            // width.
            int footerHeight = (int) getResources().getDimension(R.dimen.btn_height);
            ButtonColorDark discardSetting = new ButtonColorDark(this);
            discardSetting.setText(getString(R.string.save_as_job_setting));
            discardSetting.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    footerHeight));
            // Saving the job as a reusable setting needs a job name and a questionnaire in which
            // every visible single-choice question is answered.
            discardSetting.setOnClickListener(view -> {
                if (isDoubleClicked()) {
                    return;
                }
                if (jobName.getText().toString().trim().equals("")) {
                    showMessage(getString(R.string.job_name_missing));
                    defineJob.performClick();
                } else {
                    if (isHazardQuestioneerFilled()) {
                        TaskHelper.execute(new SaveAsJobSettings());
                    } else {
                        showMessage(getString(R.string.questionair_incomplete));
                    }
                }
            });

            hazardQuestionsList.addFooterView(discardSetting);

            // Starts with an empty trainee list; a draft restored later in onCreate replaces it.
            traineeList = new ArrayList();
            traineeAssessmentList.setDivider(null);

            verifyID = findViewById(R.id.btn_Verify_ID);
            // The typed ID has spaces removed and is upper-cased before checking, so "ab 12c" is
            // verified as "AB12C".
            verifyID.setOnClickListener(view -> {
                if (isDoubleClicked()) {
                    return;
                }
                verify_ID(((TextView) findViewById(R.id.et_TraineeID)).getText().toString().replace(" ", "")
                        .toUpperCase());

            });

            searchTrainee = findViewById(R.id.btn_Search_Trainee);

            // Sends the already chosen IDs as a comma list with a trailing comma, e.g. "T1,T2,".
            // The picked trainees come back under request code 206.
            searchTrainee.setOnClickListener(view -> {
                if (isDoubleClicked()) {
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (TraineeModel entity : ((ArrayList<TraineeModel>) traineeList)) {
                    stringBuilder.append(entity.getTraineeID()).append(",");
                }
                Intent intent = new Intent(CompetencyAssessment.this, SearchOrganizationTrainee.class);
                intent.putExtra("traineesID", stringBuilder.toString());
                intent.putExtra("isMultiSelection", true);
                Constants.selectedTraineeList = new ArrayList();
                // This assigns the live traineeList itself, not a copy, to the shared static field
                // the search screen can read.
                Constants.selectedTraineeList = traineeList;
                startActivityForResult(intent, 206);
            });

            scanTrainingCard = findViewById(R.id.btn_Scan_Card);

            // Starts a scan with request code 202. onActivityResult strips the QR prefix from the
            // result and verifies the remaining ID.
            scanTrainingCard.setOnClickListener(view -> {
                if (isDoubleClicked()) {
                    return;
                }
                Ut.captureIntent(CompetencyAssessment.this, 202);

            });
            discard = findViewById(R.id.btn_Review_Discard);
            // Asks for confirmation before deleting the stored report and closing.
            discard.setOnClickListener(view -> {
                if (isDoubleClicked()) {
                    return;
                }
                showDiscardAlert();
            });
            saveDraft = findViewById(R.id.btn_Review_Save);
            // Saves the current form as a draft without leaving the screen.
            saveDraft.setOnClickListener(view -> {
                if (isDoubleClicked()) {
                    return;
                }
                saveReport();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A Yes answer deletes the database row for reportID and closes the screen; No leaves the form
     * as it is.
     */
    private void showDiscardAlert() {
        CustomDialogs.showYesNoDialog(CompetencyAssessment.this, getString(R.string.discard_training_warn),
                new CustomDialogs.OnDialogYesNoClicked() {
                    @Override
                    public void onYesClicked() {
                        CompetencyDatabaseHelper database = new CompetencyDatabaseHelper(CompetencyAssessment.this);
                        database.deleteReport(reportID);
                        database.closeDB();
                        finish();
                    }

                    @Override
                    public void onNoClicked() {

                    }
                });
    }

    /**
     * Handles back press.
     */
    private void onBackPress(OnBackPressedCallback onBackPressedCallback) {
        // With nothing entered, back leaves at once. Otherwise the save-and-exit dialog decides
        // through onSaveAndExitClicked, onExitClicked or onCancelClicked.
        if (!isAnyMandatoryDataEntered()) {
            // The callback is disabled before dispatching again, so the dispatcher falls through
            // to the default back behaviour instead of calling this method once more.
            onBackPressedCallback.setEnabled(false);
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            saveReportDialog();
        }
    }


    /**
     * A blank job name is replaced by the untitled text before saving, so the draft list always
     * has a title.
     */
    public final void saveReport() {
        if (!jobName.getText().toString().trim().equals("")) {
            String messageText = jobName.getText().toString();
        } else {
            // Setting the text fires the job name watcher. After its first change, that watcher
            // discards supporting information.
            jobName.setText(getString(R.string.untitled_text));
        }
        saveReportAsDrafts();

    }

    /**
     * Applies the same untitled default as saveReport before the dialog can save the draft.
     */
    private void saveReportDialog() {
        if (!jobName.getText().toString().trim().equals("")) {
            String messageText = jobName.getText().toString();
        } else {
            jobName.setText(getString(R.string.untitled_text));
        }
        CustomDialogs.showSaveAndExitDialog(this, this);
    }

    /**
     * Copies the current form into a CompetencyModelNew for serialization. It holds the list
     * fields, the field texts, the spinner position and the section flags, with a fresh
     * last-modified time.
     */
    public final CompetencyModelNew getCompetencyObject() {
        CompetencyModelNew model = new CompetencyModelNew();
        model.seteLabelID(selectedElabel.elabelID);
        model.seteLabelName(selectedElabel.elabelName);
        model.setHazardQuestions(hazardQuestions);
        model.setInternalQuestions(internalQuestions);
        model.setJobID(jobID);
        // The spinner position is stored instead of the site, and the CompetencyModelNew restore
        // reapplies it with setSelection.
        model.setSelectedJobLocationPosition(locationSpinner.getSelectedItemPosition());
        model.setLobLocation(locationDetails.getText().toString());
        model.setPrincipalSitesList(principalSitesList);
        model.setJobName(jobName.getText().toString());
        model.setLastModified(DateTimeHelper.getDateTime());
        model.setTrainee(traineeList);
        model.setTrID(getUS_TRID());
        model.setImagesList(imagesList);
        model.setIdentifyHazardsEnabled(isIdentifyHazardsEnabled);
        model.setDefineJobEnabled(isDefineJobEnabled);
        model.setIdentifyTraineeEnabled(isIdentifyTraineeEnabled);
        // The review flag is stored as true whatever the form state.
        model.setReviewReportEnabled(true);
        model.setGotSupportingInfo(gotSupportingInfo);
        model.setDetails(details.getText().toString());
        return model;

    }

    /**
     * Inserts a new "Drafts" row the first time and updates that row afterwards. Any exception is
     * only printed, and then no success message appears.
     */
    public final void saveReportAsDrafts() {

        try {
            byte[] data = serialize(getCompetencyObject());
            CompetencyDatabaseHelper database = new CompetencyDatabaseHelper(CompetencyAssessment.this);
            if (reportID > -1) {
                database.updateReport(String.valueOf(reportID), data, DateTimeHelper.getDateTime(), "Drafts", jobName.getText().toString(),
                        getUS_TRID());
            } else {
                reportID = (int) database.insertCompetencyReport(data, DateTimeHelper.getDateTime(), "Drafts",
                        jobName.getText().toString(), getUS_TRID());
            }
            database.closeDB();
            showMessage(getString(R.string.report_saved_successfully));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets a ListView's height to the total height of all its rows, measured one by one. A list
     * without an adapter is left unchanged.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for width and height, so each row reports its
            // natural size.
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Three rows of 100 px with a 2 px divider give 300 + 4 + 50 = 354. An empty list gives -2
        // + 50 = 48 with the same divider.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)) + 50;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }


    /**
     * Rebuilds the selected-trainee list and its count label. Because the trainee set may have
     * changed, it also discards supporting information.
     */
    private void refreshListAdapter() {
        SelectedTraineeListAdapter adapter = new SelectedTraineeListAdapter(CompetencyAssessment.this, traineeList);
        AnimateListView(selectedTraineeList);
        selectedTraineeList.setAdapter(adapter);
        getSupportingInformationAgain();
        inflateTraineesInLinearLayout();
        tv_count_trainee.setText(getString(R.string.employee_text) + " " + adapter.getCount() + " " + getString(R.string.selected_text));
    }


    @Override
    public void onPause() {
        // The loader is hidden when the screen pauses, so it does not stay up over another
        // activity.
        Ut.hideLoader();
        super.onPause();
    }

    /**
     * Shows a three-button dialog: take a photo, choose one from the library, or cancel.
     */
    public final void addPhoto() {

        final AlertDialogIxdeTec addPhotoDialog = new AlertDialogIxdeTec(CompetencyAssessment.this);
        addPhotoDialog.setCancelable(false);
        addPhotoDialog.setMessage(getString(R.string.add_photo));
        // Button to Capture the Photo
        addPhotoDialog.setPositiveButton(getString(R.string.capture_photo), v -> {
            // The capture path prepares a MediaStore entry for the camera to write into; its
            // result arrives with request code 2.
            MarshMallowPermission marshMallowPermission = new MarshMallowPermission(
                    CompetencyAssessment.this);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String imageName = DateTimeHelper.getDateTimeStamp();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, imageName);
            // Inserting an empty image row first gives the camera a content URI to write to.
            // onActivityResult later resolves that URI to a file path.
            capturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageURI);

            // Without camera permission, the prepared intent and request code 2 go to
            // requestPermissionForCamera, and the dialog stays open.
            if (!marshMallowPermission.checkPermissionForCamera()) {
                requestPermissionForCamera(marshMallowPermission, intent, 2);
            } else {
                startActivityForResult(intent, 2);
                addPhotoDialog.cancel();
            }
        });
        // Button for choosingPhoto from Library
        addPhotoDialog.setNeutralButton(getString(R.string.choose_photo), v -> {

            final ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly =
                    ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
            // API 33 and newer use the system photo picker, whose result goes to pickMedia's
            // callback. Older versions use ACTION_PICK with request code 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // launch pickMedia
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(imageOnly)
                        .build());
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 1);
            }

        });

        // Button for cancel this dialog
        addPhotoDialog.setNegativeButton(getString(R.string.cancel_photo),
                v -> addPhotoDialog.cancel());

        addPhotoDialog.show();


    }

    /**
     * Dispatches returned results by request code: 1 library photo, 2 camera photo, 201 eLabel
     * scan, 202 trainee card scan, 206 trainee search.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        Ut.backPressedOreo(this);

        // The camera code is processed even when the result is not RESULT_OK. A cancelled capture
        // then reaches the cleanup below, which deletes the file when no bitmap decodes from it.
        if (resultCode == Activity.RESULT_OK || requestCode == 2) {
            if (requestCode == 1) {
                choosePhotoResult(data);
            } else if (requestCode == 2) {
                // The captured image's file path is read from the DATA column of the MediaStore
                // row created in addPhoto.
                String realPath = "";
                try {
                    String[] proj = {MediaStore.Images.Media.DATA};
                    CursorLoader loader = new CursorLoader(this, capturedImageURI, proj, null,
                            null, null);
                    Cursor cursor = loader.loadInBackground();
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    realPath = cursor.getString(column_index);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed lookup leaves realPath null. The substring calls below then throw,
                    // and the outer catch drops the photo.
                    realPath = null;
                }
                try {

                    if (realPath != null) {
                        Bitmap originalBitmap = getBitmapFromPath(realPath.toString());
                        if (originalBitmap == null) {
                            try {
                                File image = new File(realPath);
                                image.delete();
                            } catch (Exception e) {
                                Log.e("onActivityResult: ", e.toString());
                            }
                            return;
                        }
                    }

                    // The path is split at its last slash: "/a/b/c.jpg" gives the folder "/a/b/"
                    // and the name "c.jpg".
                    String sourceFileLocation = realPath.substring(0, realPath.lastIndexOf("/") + 1);
                    String fileName = realPath.substring(realPath.lastIndexOf("/") + 1);
                    // The destination name combines the user's TRID and a timestamp, joined by an
                    // underscore.
                    String desFileName = (getUS_TRID() + "_" + DateTimeHelper.getDateTimeStamp());
                    String fileLocation = FileStorage.PRIVATE_COMPETENCY_IMAGES_FOLDER;
                    // Camera shots are moved into the private competency folder, while library
                    // photos are copied, which leaves the user's original in place.
                    String moveFile = Ut.moveFile(sourceFileLocation, fileName, fileLocation,
                            desFileName, this);

                    File imgFile = new File(moveFile);
                    ImageView imageView = new ImageView(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(250, 250);
                    layoutParams.setMargins(10, 0, 0, 0);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setLayoutParams(layoutParams);
                    Glide.with(CompetencyAssessment.this).load(imgFile.toString()).centerCrop().into(imageView);
                    // Adding my imageView 2 my targeted layout
                    imageLayout.addView(imageView, 1);
                    // A thumbnail at child 1 and a path at list index 0 keep both in newest-first
                    // order, which is the pairing the long-press removal relies on.
                    imagesList.add(0, imgFile.toString());
                    //Setting on click listeners
                    imageView.setOnClickListener(new View.OnClickListener() {

                        // Tapping a thumbnail opens it full size through OpenPhotoElabel, passing
                        // the file path.
                        public void onClick(View view) {
                            Intent intent = new Intent(CompetencyAssessment.this,
                                    OpenPhotoElabel.class);
                            intent.putExtra("path", imgFile.toString());
                            startActivity(intent);
                        }
                    });
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(final View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(
                                    CompetencyAssessment.this);
                            final ViewGroup parent = (ViewGroup) v.getParent();
                            // The index is read at press time, so it stays correct after other
                            // photos were added or removed.
                            final int id = parent.indexOfChild(v) - 1;
                            builder.setMessage(getString(R.string.sure_remove_photo))
                                    .setTitle(getString(R.string.delete_title))
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.btn_remove),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog, int which) {
                                                    // The view and its path are removed together,
                                                    // keeping thumbnails and imagesList aligned.
                                                    parent.removeView(v);
                                                    imagesList.remove(id);
                                                }
                                            })
                                    .setNegativeButton(getString(R.string.cancel_photo),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog, int which) {
                                                    dialog.cancel();
                                                }
                                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                            return false;
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == 201) {
                // An eLabel QR result must contain '?'. The trimmed text after the last '?' is the
                // eLabel RID, so "...?AB12 " yields "AB12".
                if (data != null && data.getExtras() != null) {
                    String scanResult = data.getExtras().getString("SCAN_RESULT");
                    if (scanResult.contains("?")) {
                        String ID = scanResult.substring(scanResult.lastIndexOf('?') + 1).trim();
                        TaskHelper.execute(new AvailableElabelForOrganization(getUS_TRID(), ID));
                    } else {
                        showMessage(getString(R.string.scan_correct_elabel));
                    }
                }
            } else if (requestCode == 202) {
                if (data != null && data.getExtras() != null) {
                    String scanResult = data.getExtras().getString("SCAN_RESULT");
                    // replace removes every occurrence of the QR URL prefix, leaving the bare
                    // trainee ID for verify_ID.
                    scanResult = scanResult.replace(Constants.QR_CODE_URL, "");
                    verify_ID(scanResult);
                }

            } else if (requestCode == 206) {
                // Picked trainees are appended as returned. The search screen already received the
                // chosen IDs in its traineesID extra.
                ArrayList<TraineeModel> trainees = (ArrayList<TraineeModel>) data.getExtras().getSerializable("TraineesList");
                traineeList.addAll(trainees);
                colorTrainee();
                // Refreshing the list also discards supporting information, because the trainee
                // set changed.
                refreshListAdapter();
            }

        }
    }

    /**
     * Handles a library pick (request 1): the path is resolved from the returned URI and the file
     * copied into the private folder, then a thumbnail is added at the front.
     */
    private void choosePhotoResult(Intent data) {
        try {
            Uri selectedImage = data.getData();
            String path = "";
            try {
                path = getPath(CompetencyAssessment.this, selectedImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String sourceFileLocation = path.substring(0, path.lastIndexOf("/") + 1);
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            String desFileName = (getUS_TRID() + "_" + DateTimeHelper.getDateTimeStamp());
            String fileLocation = FileStorage.PRIVATE_COMPETENCY_IMAGES_FOLDER;
            // Copying rather than moving leaves the photo in the user's library.
            String destFilePath = Ut.copyFile(sourceFileLocation, fileName, fileLocation,
                    desFileName);
            File imgFile = new File(destFilePath);
            ImageView imageView = new ImageView(CompetencyAssessment.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(250, 250);
            layoutParams.setMargins(10, 0, 0, 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setLayoutParams(layoutParams);
            Glide.with(CompetencyAssessment.this).load(imgFile.toString()).centerCrop().into(imageView);
            imageLayout.addView(imageView, 1);
            // The same newest-first pairing as for camera photos: child 1 and list index 0.
            imagesList.add(0, imgFile.toString());
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CompetencyAssessment.this,
                            OpenPhotoElabel.class);
                    intent.putExtra("path", imgFile.toString());
                    startActivity(intent);
                }
            });
            imageView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(final View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CompetencyAssessment.this);
                    final ViewGroup parent = (ViewGroup) v.getParent();
                    // The index is computed at press time, offset by one for the layout's leading
                    // child.
                    final int id = parent.indexOfChild(v) - 1;
                    builder.setMessage(getString(R.string.sure_remove_photo))
                            .setTitle(getString(R.string.delete_title))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.btn_remove),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            parent.removeView(v);
                                            imagesList.remove(id);
                                        }
                                    })
                            .setNegativeButton(getString(R.string.cancel_photo),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.cancel();
                                        }
                                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs the same copy-and-thumbnail steps as choosePhotoResult, but takes the URI directly
     * from the launcher callback instead of an Intent.
     */
    private void choosePhotoResultFromUri(Uri selectedImage) {
        String path = "";
        try {
            path = getPath(CompetencyAssessment.this, selectedImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String sourceFileLocation = path.substring(0, path.lastIndexOf("/") + 1);
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            String desFileName = (getUS_TRID() + "_" + DateTimeHelper.getDateTimeStamp());
            String fileLocation = FileStorage.PRIVATE_COMPETENCY_IMAGES_FOLDER;
            String destFilePath = Ut.copyFile(sourceFileLocation, fileName, fileLocation,
                    desFileName);
            File imgFile = new File(destFilePath);
            ImageView imageView = new ImageView(CompetencyAssessment.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(250, 250);
            layoutParams.setMargins(10, 0, 0, 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setLayoutParams(layoutParams);
            Glide.with(CompetencyAssessment.this).load(imgFile.toString()).centerCrop().into(imageView);
            imageLayout.addView(imageView, 1);
            imagesList.add(0, imgFile.toString());
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CompetencyAssessment.this,
                            OpenPhotoElabel.class);
                    intent.putExtra("path", imgFile.toString());
                    startActivity(intent);
                }
            });
            imageView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(final View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CompetencyAssessment.this);
                    final ViewGroup parent = (ViewGroup) v.getParent();
                    final int id = parent.indexOfChild(v) - 1;
                    builder.setMessage(getString(R.string.sure_remove_photo))
                            .setTitle(getString(R.string.delete_title))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.btn_remove),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            parent.removeView(v);
                                            imagesList.remove(id);
                                        }
                                    })
                            .setNegativeButton(getString(R.string.cancel_photo),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.cancel();
                                        }
                                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds one thumbnail for a path already in imagesList; drafts use it when restoring.
     * Thumbnails are appended at the end, so restored photos keep the list's order after the
     * leading child.
     */
    public final void populateImageView(String path) {


        final File imgFile = new File(path);
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams lay1 = new LinearLayout.LayoutParams(250, 250);
        lay1.setMargins(10, 0, 0, 0);
        imageView.setLayoutParams(lay1);
        imageView.setImageURI(null);
        // The full file is decoded, then extractThumbnail scales and centre-crops it to 250 x 250.
        Bitmap bmp = BitmapFactory.decodeFile(imgFile.toString());
        bmp = ThumbnailUtils.extractThumbnail(bmp, 250,
                250);
        try {
            ExifInterface ei = new ExifInterface(path);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only EXIF rotations of 90 and 180 degrees are applied; any other orientation value
            // leaves the bitmap as decoded.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bmp = RotateBitmapCompetency(bmp, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bmp = RotateBitmapCompetency(bmp, 180);
                    break;

            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        imageView.setLayoutParams(lay1);
        imageView.setImageBitmap(bmp);
        imageLayout.addView(imageView);
        imageView.setOnClickListener(view -> {
            Intent intent1 = new Intent(CompetencyAssessment.this, OpenPhotoElabel.class);
            intent1.putExtra("path", imgFile.toString());
            startActivity(intent1);
        });
        // The same remove-on-confirm behaviour as new photos, using the custom dialog, which is
        // dismissed after either choice.
        imageView.setOnLongClickListener(v -> {
            AlertDialogIxdeTec builder = new AlertDialogIxdeTec(CompetencyAssessment.this);

            final ViewGroup parent = (ViewGroup) v.getParent();
            final int id = parent.indexOfChild(v) - 1;
            builder.setMessage(getString(R.string.remove_photo_mesg)).setTitle(getString(R.string.delete_title));
            builder.setCancelable(false);
            builder
                    .setPositiveButton(getString(R.string.btn_remove), button -> {
                        parent.removeView(v);
                        imagesList.remove(id);
                        builder.dismiss();
                    })
                    .setNegativeButton(getString(R.string.cancel_photo), button -> builder.dismiss());

            builder.show();

            return false;

        });
    }


    /**
     * Returns a new bitmap rotated by angle degrees around the origin. The final true asks for
     * filtering, which smooths the result. A 300 x 200 bitmap rotated by 90 comes back 200 x 300.
     */
    public final Bitmap RotateBitmapCompetency(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Compares IDs case-insensitively and shows the trainee_present message as a side effect when
     * one matches.
     */
    public final boolean isTraineeSelected(String id) {

        for (TraineeModel entity : ((ArrayList<TraineeModel>) traineeList)) {
            if (entity.traineeID.equalsIgnoreCase(id)) {
                showMessage(getString(R.string.trainee_present));
                return true;
            }
        }
        return false;
    }


    /**
     * Stops when the trainee is already in the list; otherwise it checks the ID on the server in
     * the background.
     */
    private void verify_ID(String id) {

        if (isTraineeSelected(id)) {
            return;
        }
        TaskHelper.execute(new VerifyIDTask(id));
    }


    /**
     * Looks up one trainee ID on the server and adds the trainee when the server confirms it. flag
     * records success, and internetAvailable records that a response arrived at all.
     */
    public class VerifyIDTask extends AsyncTask<String, Void, Void> {
        public String traineeID;
        public boolean flag = false;
        public boolean internetAvailable = true;

        public VerifyIDTask(String id) {
            this.traineeID = id;
        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(CompetencyAssessment.this);
        }

        @Override
        public Void doInBackground(String... params) {
            String userName, tid;
            try {

                // A null response means no connection; it skips parsing and becomes the internet
                // message in onPostExecute.
                String json = BaseActivity.getStringFromURL(DownloadBaseData.read_eLabel_URL()
                        + "AppELabelDisplay.ashx/GetUserDetailByTRID/" + traineeID);
                if (json == null) {
                    internetAvailable = false;
                    return null;
                } else {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("UserDetail");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        userName = jsonArray.getJSONObject(i).getString("UserName");
                        tid = jsonArray.getJSONObject(i).getString("TRID");
                        // Only an entry whose TRID matches the requested ID, ignoring case, is
                        // accepted. The first match is added and ends the search.
                        if (traineeID.equalsIgnoreCase(tid)) {
                            traineeList.add(new TraineeModel(traineeID, userName));
                            flag = true;
                            return null;
                        }
                    }
                    // A response without a matching TRID, or one that fails to parse, counts as a
                    // wrong ID.
                    flag = false;
                }
            } catch (JSONException e) {
                flag = false;
            } catch (Exception e) {
                flag = false;
                e.printStackTrace();
            }
            return null;

        }

        @Override
        public void onPostExecute(Void aVoid) {
            Ut.hideLoader();
            if (!internetAvailable) {
                showMessage(getString(R.string.internet_not_availible));
                return;
            }
            try {
                if (flag) {
                    colorTrainee();
                    et_TraineeID.setTextColor(getResources().getColor(R.color.text_color_dark));
                    showMessage(getString(R.string.valid_trainee_id));
                    et_TraineeID.setText("");
                } else {
                    try {
                        // getCurrentFocus may return null, so hiding the keyboard is wrapped and
                        // any failure ignored.
                        InputMethodManager imm = (InputMethodManager) CompetencyAssessment.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    Animation shake = AnimationUtils.loadAnimation(CompetencyAssessment.this, R.anim.shake);
                    findViewById(R.id.et_TraineeID).startAnimation(shake);
                    showMessage(getString(R.string.wrong_id));
                    ((TextView) findViewById(R.id.et_TraineeID)).setTextColor(getResources()
                            .getColor(R.color.red));
                }

                // The trainee list is refreshed after both outcomes, which also discards any
                // supporting information.
                refreshListAdapter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Downloads the blank hazard questionnaire into a new hazardQuestions list. A null response
     * becomes an IOException, which callers read as no connection.
     */
    public final void QuestItemsDownload() throws Exception {
        try {
            String json = BaseActivity.getStringFromURL(DownloadBaseData.read_eLabel_URL()
                    + "AppELabelDisplay.ashx/GetHazardsQuestionnaire");
            if (json == null) {
                throw new IOException();
            } else {
                JSONObject jsonObject = new JSONObject(json);
                JSONObject Hazard_Questionnaire = jsonObject.getJSONObject(
                        "Hazard_Questionnaire");
                JSONArray Hazardquestions = Hazard_Questionnaire.getJSONArray("HazardQuestions");
                // The list is replaced rather than cleared, so adapters holding the old list keep
                // showing it until they are rebuilt.
                hazardQuestions = new ArrayList();
                for (int i = 0; i < Hazardquestions.length(); i++) {

                    HazardQuestion hazardQuestion = new HazardQuestion();
                    hazardQuestion.setItemPosIdent(Hazardquestions.getJSONObject(i).getString("ItemPosIdent"));
                    hazardQuestion.setSectionName(Hazardquestions.getJSONObject(i).getString("SectionName"));
                    hazardQuestion.setSurveySelfSection(Hazardquestions.getJSONObject(i).getString("SurveySelfSection"));
                    hazardQuestion.setSurveySelfItemNo(Hazardquestions.getJSONObject(i).getString("SurveySelfItemNo"));
                    hazardQuestion.setItemType(Hazardquestions.getJSONObject(i).getString("ItemType"));
                    hazardQuestion.setItemText(Hazardquestions.getJSONObject(i).getString("ItemText"));
                    hazardQuestion.setItemRunNo(Hazardquestions.getJSONObject(i).getInt("SurveyItemRun"));
                    hazardQuestion.setParentItemNo(Hazardquestions.getJSONObject(i).getString("ParentSurveySelfItemNo"));
                    hazardQuestion.setParentSection(Hazardquestions.getJSONObject(i).getString("ParentSurveySelfSection"));

                    // A question with a parent item number starts hidden and appears once its
                    // parent is answered.
                    if (hazardQuestion.getParentItemNo().length() > 0) {
                        hazardQuestion.setVisible(false);
                    }

                    // The whole option table is scanned again for each question, keeping options
                    // whose section and item number match case-insensitively.
                    JSONArray HazardQuestionOptions = Hazard_Questionnaire.getJSONArray("HazardQuestionOptions");
                    ArrayList<String> hazardQuestionOptions = new ArrayList();
                    for (int j = 0; j < HazardQuestionOptions.length(); j++) {
                        JSONObject object = HazardQuestionOptions.getJSONObject(j);
                        if (object.getString("SurveySelfSection").equalsIgnoreCase(hazardQuestion.getSurveySelfSection()) &&
                                object.getString("SurveySelfItemNo").equalsIgnoreCase(hazardQuestion.getSurveySelfItemNo())) {
                            hazardQuestionOptions.add(object.getString("OptionText"));
                        }
                    }
                    // Only "Single" questions receive options; other types keep whatever
                    // HazardQuestion starts with.
                    if (Hazardquestions.getJSONObject(i).getString("ItemType").equals("Single")) {
                        hazardQuestion.setOptions(hazardQuestionOptions);
                    }

                    hazardQuestions.add(hazardQuestion);
                }

            }
        } catch (Exception ee) {

            throw ee;
        }
    }

    /**
     * Downloads the trainees of the user's organisation class into searchableTrainees. A null
     * response throws IOException before the old entries are cleared.
     */
    public final void traineeDownload() throws Exception {
        try {
            String json = BaseActivity.getStringFromURL(DownloadBaseData.read_eLabel_URL()
                    + "AppELabelDisplay.ashx/GetTRID/" + getUserOrgClass());
            if (json == null) {
                throw new IOException();
            }
            JSONObject jsonObject = new JSONObject(json);
            JSONArray TRID = jsonObject.getJSONArray("TRID");
            // Cleared only after a response has arrived and parsed, so a failed request leaves the
            // previous entries in place.
            searchableTrainees.clear();
            for (int i = 0; i < TRID.length(); i++) {
                String username = TRID.getJSONObject(i).getString("UserName");
                String userID = TRID.getJSONObject(i).getString("TRID");
                searchableTrainees.add(new TraineeModel(userID, username));
            }
        } catch (Exception ee) {
            throw ee;
        }
    }

    /**
     * Loads the user's principal sites into principalSitesList. A null response throws IOException
     * after the list is cleared, leaving it empty.
     */
    public final void getPrincipalSites() throws IOException {

        principalSitesList.clear();
        String url = DownloadBaseData.read_CMS_URL() + Constants.BaseRateAJobURL + "GetSiteLocations/"
                + getUS_TRID();

        String json = BaseActivity.getStringFromURL(url);
        if (json == null) {
            throw new IOException();
        }
        JSONObject jsonObject;
        JSONArray Sites;
        try {
            jsonObject = new JSONObject(json);
            Sites = jsonObject.getJSONArray("PrincipalSites");
            for (int i = 0; i < Sites.length(); i++) {
                jsonObject = Sites.getJSONObject(i);
                PrincipalSitesModel entity = new PrincipalSitesModel();
                // Each field is read on its own, so a missing key keeps that field's default and
                // the other fields still load.
                try {
                    entity.id = jsonObject.getString("PrinceID");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    entity.siteIdentifier = jsonObject.getString("PSiteIdent");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    entity.siteName = jsonObject.getString("PSiteName");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After each add, entry 0's display name is set to the select_principal_site text.
                // Position 0 thus serves as the prompt that isJobLocationFilled rejects.
                principalSitesList.add(entity);
                ((PrincipalSitesModel) principalSitesList.get(0)).siteName = getString(R.string.select_principal_site);
            }
        } catch (Exception e1) {
            // A response that does not parse is stored whole in errorMessage. The download tasks
            // then show it and close the screen.
            errorMessage = json;
        }

    }

    public final void selectPreviousJobs() {
        new PreviousJobs(getUS_TRID()).execute();
    }

    /**
     * Fetches the organisation's saved competency jobs and offers them in a list dialog with a
     * trailing cancel entry.
     */
    public class PreviousJobs extends AsyncTask<String, Void, Void> {

        public String organId = "";
        public ArrayList jobList = new ArrayList();
        public boolean internetAvailable = true;

        public PreviousJobs(String organizationID) {
            this.organId = organizationID;
        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(CompetencyAssessment.this);
            super.onPreExecute();
        }


        @Override
        public Void doInBackground(String... params) {

            String json;
            try {
                json = getStringFromURL(DownloadBaseData.read_eLabel_URL()
                        + "AppELabelDisplay.ashx/GetCompetencyJobs/" + organId);
                if (json == null) {
                    throw new IOException();
                } else {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jobsArray = jsonObject.getJSONArray("CompetencyJobs");
                    jobList = new ArrayList();
                    for (int i = 0; i < jobsArray.length(); i++) {
                        jsonObject = jobsArray.getJSONObject(i);
                        jobList.add(new Job(jsonObject.getString("CompJobID"), jsonObject
                                .getString("JobName")));
                    }
                }
            } catch (JSONException e) {
                // A parse failure leaves internetAvailable true, so the dialog still opens, with
                // only the entries parsed so far plus cancel.
                e.printStackTrace();
            } catch (IOException e) {
                internetAvailable = false;
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Ut.hideLoader();
            if (!internetAvailable) {
                showMessage(getString(R.string.no_internet));
            } else {
                // The array is one longer than the job list: three jobs give four entries, the
                // last being the cancel text.
                String[] choices = new String[jobList.size() + 1];
                for (int i = 0; i < jobList.size(); i++) {
                    choices[i] = ((Job) jobList.get(i)).jobName;
                }
                choices[choices.length - 1] = getString(R.string.cancel_translated);

                AlertDialog.Builder builder = new AlertDialog.Builder(CompetencyAssessment.this);

                builder.setTitle(getString(R.string.select_job));
                // A picked job loads its recorded answers. The cancel entry's index equals
                // jobList.size(), so get throws and the catch skips the download.
                builder.setItems(choices, (dialog, which) -> {

                    try {
                        TaskHelper.execute(new DownloadHazrdQuestionsByID(((Job) jobList.get(which)).jobId,
                                ((Job) jobList.get(which)).jobName));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                builder.create().show();
            }

        }
    }

    /**
     * Holds a job's server ID and display name for the previous-jobs dialog.
     */
    public class Job {
        public String jobId = "";
        public String jobName = "";

        public Job(String jobId, String jobName) {
            this.jobId = jobId;
            this.jobName = jobName;
        }
    }


    /**
     * First-load task: questionnaire, then trainees, then sites. An exception at any step skips
     * the steps after it, and only an IOException counts as no connection.
     */
    public class DownloadHazrdQuestions extends AsyncTask<String, Void, Void> {
        public boolean exception = false;
        public boolean internetAvailable = true;

        @Override
        public void onPreExecute() {
            Ut.showLoader(CompetencyAssessment.this);
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... params) {
            try {
                QuestItemsDownload();
                traineeDownload();
                getPrincipalSites();
            } catch (IOException e) {
                exception = true;
                internetAvailable = false;
            } catch (Exception e) {
                exception = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Ut.hideLoader();

            try {
                // The raw site error takes priority: it is shown in a dialog that finishes the
                // screen, and nothing else runs.
                if (!errorMessage.equalsIgnoreCase("")) {
                    showMessageDialogWithNoTitleFinish(errorMessage, true);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // Without a connection the screen cannot be used, so it closes after the message.
                if (!internetAvailable) {
                    showMessage(getString(R.string.internet_not_availible));
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Adapters are bound only when every step succeeded, and the spinner gets its own
                // copy of the site list.
                if (!exception) {
                    hazardQuestionListAdapter = new HazardQuestionsListAdapter(CompetencyAssessment.this, hazardQuestions);
                    hazardQuestionsList.setAdapter(hazardQuestionListAdapter);
                    CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(CompetencyAssessment.this, android.R.layout.simple_spinner_item, new ArrayList(principalSitesList));

                    locationSpinner.setAdapter(adapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds an eLabel's ID, title and RID. A blank instance stands for "no eLabel selected".
     */
    public class Elabel {
        public String elabelID = "";
        public String elabelName = "";
        public String elabelRID = "";

        public Elabel() {
        }

        public Elabel(String id, String label, String rID) {
            this.elabelID = id;
            this.elabelName = label;
            this.elabelRID = rID;
        }
    }

    /**
     * Fetches the user's eLabels and lets the user pick one. A null response or a parse failure
     * each has its own message.
     */
    public class AvailableElabels extends AsyncTask<String, Void, Void> {

        public String trID = "";
        public ArrayList elabelList;
        public boolean exception = false;
        public boolean internetAvailable = true;

        public AvailableElabels(String id) {
            this.trID = id;
        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(CompetencyAssessment.this);
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... params) {
            String json;
            try {
                json = BaseActivity.getStringFromURL(DownloadBaseData.read_eLabel_URL()
                        + "AppELabelDisplay.ashx/GetElabels/" + trID);
                if (json == null) {
                    throw new IOException();
                } else {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jobsArray = jsonObject.getJSONArray("Elabels");
                    elabelList = new ArrayList();
                    for (int i = 0; i < jobsArray.length(); i++) {
                        jsonObject = jobsArray.getJSONObject(i);
                        // Entries fetched here carry an empty RID; only the scan path fills it.
                        elabelList.add(new Elabel(jsonObject.getString("ELabelID"), jsonObject
                                .getString("ELabel_Title"), ""));
                    }
                }
            } catch (JSONException e) {
                exception = true;
                e.printStackTrace();
            } catch (IOException e) {
                internetAvailable = false;
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Ut.hideLoader();
            if (!internetAvailable) {
                showMessage(getString(R.string.no_internet));
            } else {
                if (exception) {
                    showMessage(getString(R.string.unable_fetching_elable));
                } else {
                    // The choices hold one entry per eLabel plus a trailing cancel entry.
                    String[] choices = new String[elabelList.size() + 1];
                    for (int i = 0; i < elabelList.size(); i++) {
                        choices[i] = ((Elabel) elabelList.get(i)).elabelName;
                    }
                    choices[choices.length - 1] = getString(R.string.cancel_photo);

                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            CompetencyAssessment.this);

                    builder.setTitle(getString(R.string.select_e_label));
                    // A pick replaces selectedElabel, shows its name and recolours the review
                    // section.
                    builder.setItems(choices, (dialog, which) -> {

                        try {
                            selectedElabel = new Elabel();
                            selectedElabel = (Elabel) elabelList.get(which);
                            selectedJob.setText(selectedElabel.elabelName);
                            selectedJob.setTextColor(getResources().getColor(R.color.text_color_dark));
                            colorReviewReport();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    builder.create().show();
                }
            }
        }
    }

    /**
     * Checks a scanned eLabel RID against the user's eLabels. On a match it selects that eLabel
     * and enables the send button.
     */
    @SuppressLint("StaticFieldLeak")
    public class AvailableElabelForOrganization extends AsyncTask<String, Void, Void> {

        public String trID;
        public String eLabelRID;
        public boolean exists = false;
        public boolean internetConnectivity = true;

        public AvailableElabelForOrganization(String trID, String eLabelRID) {
            this.trID = trID;
            this.eLabelRID = eLabelRID;
        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(CompetencyAssessment.this);
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... params) {

            try {

                String json = BaseActivity.getStringFromURL(DownloadBaseData.read_eLabel_URL()
                        + "AppELabelDisplay.ashx/GetElabels/" + trID);

                // A null response skips the search and becomes the no-internet message.
                if (json == null) {
                    internetConnectivity = false;
                    return null;
                } else {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jobsArray = jsonObject.getJSONArray("Elabels");

                    for (int i = 0; i < jobsArray.length(); i++) {

                        jsonObject = jobsArray.getJSONObject(i);
                        String eLabelRID1 = jsonObject.getString("ELabel_RID");
                        // RIDs are compared ignoring case, and the first match wins.
                        if (eLabelRID.equalsIgnoreCase(eLabelRID1)) {

                            selectedElabel = new Elabel();
                            selectedElabel = new Elabel(jsonObject.getString("ELabelID"), jsonObject
                                    .getString("ELabel_Title"), eLabelRID1);
                            exists = true;
                            return null;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A parse failure leaves exists false, so the user sees the wrong-eLabel message.
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Ut.hideLoader();
            if (!internetConnectivity) {
                showMessage(getString(R.string.no_internet));
            } else {
                if (!exists) {
                    showMessage(getString(R.string.wrong_elabel));
                } else {
                    selectedJob.setText(selectedElabel.elabelName);
                    selectedJob.setTextColor(getResources().getColor(R.color.text_color_dark));
                    // The send button is enabled here on a successful scan. The other place that
                    // enables it in this class is isReportCompleted.
                    sendReport.setEnabled(true);
                }
            }
        }
    }

    /**
     * Loads the questionnaire answers recorded for a saved job. It reports failure, an empty
     * result, or success, in which case the hazard and location sections are recoloured.
     */
    public class DownloadHazrdQuestionsByID extends AsyncTask<String, Void, Void> {
        public boolean exception = false;
        public final String id;
        public final String jobNamed;

        public DownloadHazrdQuestionsByID(String id, String jobNamed) {
            this.id = id;
            this.jobNamed = jobNamed;
        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(CompetencyAssessment.this);

            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... params) {
            try {
                QuestItemsDownload(id);
            } catch (IOException e) {
                exception = true;
                e.printStackTrace();
            } catch (Exception e) {
                exception = true;
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Ut.hideLoader();

            if (exception) {
                showMessage(getString(R.string.download_questionair_failed));
            } else {
                // A successful download with zero questions is reported separately from a failure.
                if (hazardQuestions.size() > 0) {
                    hazardQuestionListAdapter = new HazardQuestionsListAdapter(CompetencyAssessment.this, hazardQuestions);
                    hazardQuestionsList.setAdapter(hazardQuestionListAdapter);
                    colorHazard();
                    colorJobLocation();

                    showMessage(getString(R.string.download_questionair_succesfuly));
                } else {
                    showMessage(getString(R.string.no_hazard_question));
                }


            }

        }
    }

    /**
     * Parses a saved job's answered questionnaire into a new hazardQuestions list, then sets each
     * child's visibility from its parent's restored answer.
     */
    private void QuestItemsDownload(String id) throws Exception {
        try {
            String json = getStringFromURL(DownloadBaseData.read_eLabel_URL()
                    + "AppELabelDisplay.ashx/GetHazardsQuestionnaireResp/" + id);
            if (json == null) {
                throw new IOException();
            }
            JSONObject jsonObject = new JSONObject(json);
            JSONObject Hazard_Questionnaire = jsonObject.getJSONObject(
                    "Hazard_Questionnaire_Resp");
            JSONArray Hazardquestions = Hazard_Questionnaire.getJSONArray("HazardQuestions");
            hazardQuestions = new ArrayList();
            for (int i = 0; i < Hazardquestions.length(); i++) {
                HazardQuestion mHazardQuestion = new HazardQuestion();
                mHazardQuestion.setItemPosIdent(Hazardquestions.getJSONObject(i).getString("Comp_ItemPosIdent"));
                mHazardQuestion.setSectionName(Hazardquestions.getJSONObject(i).getString("SectionName"));
                mHazardQuestion.setSurveySelfSection(Hazardquestions.getJSONObject(i).getString("SurveySelfSection"));
                mHazardQuestion.setSurveySelfItemNo(Hazardquestions.getJSONObject(i).getString("SurveySelfItemNo"));
                mHazardQuestion.setItemType(Hazardquestions.getJSONObject(i).getString("ItemType"));
                mHazardQuestion.setItemText(Hazardquestions.getJSONObject(i).getString("ItemText"));
                // SurveyItemRun is optional in this response; without it the question keeps its
                // default run number.
                if (Hazardquestions.getJSONObject(i).has("SurveyItemRun"))
                    mHazardQuestion.setItemRunNo(Hazardquestions.getJSONObject(i).getInt("SurveyItemRun"));
                mHazardQuestion.setParentItemNo(Hazardquestions.getJSONObject(i).getString("CMSParentSurveySelfItemNo"));
                mHazardQuestion.setParentSection(Hazardquestions.getJSONObject(i).getString("CMSParentSurveySelfSection"));
                // Here both an empty parent and "0" mean no parent, so only questions with a real
                // parent start hidden.
                if (mHazardQuestion.getParentItemNo().length() > 0 &&
                        !mHazardQuestion.getParentItemNo().equals("0")) {
                    mHazardQuestion.setVisible(false);
                }

                // An "Entry" question stores its free-text answer directly as the selection.
                if (Hazardquestions.getJSONObject(i).getString("ItemType").equals("Entry")) {
                    mHazardQuestion.setSelected(
                            Hazardquestions.getJSONObject(i).getString("Comp_Answer"));
                }
                JSONArray HazardQuestionOptions = Hazard_Questionnaire.getJSONArray(
                        "HazardQuestionOptions");
                ArrayList<String> hazardQuestionOptions = new ArrayList();
                for (int j = 0; j < HazardQuestionOptions.length(); j++) {
                    JSONObject mJSONObject = HazardQuestionOptions.getJSONObject(j);
                    if (mJSONObject.getString("SurveySelfSection").equalsIgnoreCase(
                            mHazardQuestion.getSurveySelfSection()) &&
                            mJSONObject.getString("SurveySelfItemNo").equalsIgnoreCase(
                                    mHazardQuestion.getSurveySelfItemNo())) {
                        hazardQuestionOptions.add(mJSONObject.getString("OptionText"));
                        // Option numbers are one-based on the server and zero-based locally, so
                        // QuestOptionNo "2" becomes selection "1".
                        if (mJSONObject.getString("Comp_Answer").equalsIgnoreCase("selected")) {
                            mHazardQuestion.setSelected(
                                    String.valueOf(Integer.valueOf(mJSONObject.getString("QuestOptionNo")) - 1));
                        }
                    }
                }
                if (Hazardquestions.getJSONObject(i).getString("ItemType").equals("Single")) {
                    mHazardQuestion.setOptions(hazardQuestionOptions);
                }

                hazardQuestions.add(mHazardQuestion);
            }

            // Runs after every question is loaded, so each parent's answer is known when its
            // children are shown or hidden.
            updateChildVisibility();
        } catch (Exception ee) {
            throw ee;
        }
    }

    /**
     * Builds the answer body posted for the job. Each Entry and Text question gives one row, and
     * each Single question gives one row per option. The body is {"HazardQuestions":[...]}.
     */
    public final JSONObject createAnswerJSON(String jobID) throws Exception {
        try {
            // Hidden children and children of unanswered or "1"-answered parents have their
            // answers cleared before the rows are built.
            setChildStatusUnselected();
            JSONArray mJSONArray = new JSONArray();
            for (int i = 0; i < hazardQuestions.size(); i++) {
                int size = ((HazardQuestion) hazardQuestions.get(i)).getOptions().size();
                switch (((HazardQuestion) hazardQuestions.get(i)).getItemType()) {
                    // An Entry row carries the typed answer, with option number and weight both
                    // "0".
                    case "Entry":
                        JSONObject mJSONObject1 = null;
                        mJSONObject1 = new JSONObject();
                        mJSONObject1.put("Comp_JobID", String.valueOf(jobID));
                        mJSONObject1.put("SurveySelfSection", ((HazardQuestion) hazardQuestions.get(i)).getSurveySelfSection());
                        mJSONObject1.put("SurveySelfItemNo", ((HazardQuestion) hazardQuestions.get(i)).getSurveySelfItemNo());
                        mJSONObject1.put("Comp_Type", ((HazardQuestion) hazardQuestions.get(i)).getItemType());
                        mJSONObject1.put("Comp_Question", ((HazardQuestion) hazardQuestions.get(i)).getItemText());
                        mJSONObject1.put("Comp_OptionText", "");
                        mJSONObject1.put("Comp_Answer", ((HazardQuestion) hazardQuestions.get(i)).getSelected());
                        mJSONObject1.put("Comp_OptionNo", "0");
                        mJSONObject1.put("Comp_Weight", "0");
                        mJSONObject1.put("Comp_ItemPosIdent", ((HazardQuestion) hazardQuestions.get(i)).getItemPosIdent());
                        mJSONObject1.put("ParentSurveySelfSection", ((HazardQuestion) hazardQuestions.get(i)).getParentSection());
                        mJSONObject1.put("ParentSurveySelfItemNo", ((HazardQuestion) hazardQuestions.get(i)).getParentItemNo());
                        mJSONObject1.put("SurveyItemRun", ((HazardQuestion) hazardQuestions.get(i)).getItemRunNo());
                        mJSONArray.put(mJSONObject1);
                        break;
                    // A Text row always carries an empty answer.
                    case "Text":
                        JSONObject mJSONObject = null;
                        mJSONObject = new JSONObject();
                        mJSONObject.put("Comp_JobID", String.valueOf(jobID));
                        mJSONObject.put("SurveySelfSection", ((HazardQuestion) hazardQuestions.get(i)).getSurveySelfSection());
                        mJSONObject.put("SurveySelfItemNo", ((HazardQuestion) hazardQuestions.get(i)).getSurveySelfItemNo());
                        mJSONObject.put("Comp_Type", ((HazardQuestion) hazardQuestions.get(i)).getItemType());
                        mJSONObject.put("Comp_Question", ((HazardQuestion) hazardQuestions.get(i)).getItemText());
                        mJSONObject.put("Comp_OptionText", "");
                        mJSONObject.put("Comp_Answer", "");
                        mJSONObject.put("Comp_OptionNo", "0");
                        mJSONObject.put("Comp_Weight", "0");
                        mJSONObject.put("Comp_ItemPosIdent", ((HazardQuestion) hazardQuestions.get(i)).getItemPosIdent());
                        mJSONObject.put("ParentSurveySelfSection", ((HazardQuestion) hazardQuestions.get(i)).getParentSection());
                        mJSONObject.put("ParentSurveySelfItemNo", ((HazardQuestion) hazardQuestions.get(i)).getParentItemNo());
                        mJSONObject.put("SurveyItemRun", ((HazardQuestion) hazardQuestions.get(i)).getItemRunNo());
                        mJSONArray.put(mJSONObject);
                        break;
                    // With options [Yes, No] and selection "0", the rows are option 1 "Selected"
                    // with weight "1", and option 2 "Unselected" with weight "0".
                    case "Single":
                        JSONObject mJSONObject2 = null;
                        for (int j = 0; j < size; j++) {
                            String answer = "Unselected";
                            String weight = "0";
                            // A hidden question sends every option as "Unselected", whatever is
                            // stored.
                            if (((HazardQuestion) hazardQuestions.get(i)).isVisible()) {
                                if (((HazardQuestion) hazardQuestions.get(i)).getSelected().equals(String.valueOf(j))) {
                                    answer = "Selected";
                                    // Weight "1" goes only to the first option when it is the
                                    // chosen one; every other row has weight "0".
                                    if (j == 0) {
                                        weight = "1";
                                    }
                                }
                            }
                            mJSONObject2 = new JSONObject();
                            mJSONObject2.put("Comp_JobID", String.valueOf(jobID));
                            mJSONObject2.put("SurveySelfSection", ((HazardQuestion) hazardQuestions.get(i)).getSurveySelfSection());
                            mJSONObject2.put("SurveySelfItemNo", ((HazardQuestion) hazardQuestions.get(i)).getSurveySelfItemNo());
                            mJSONObject2.put("Comp_Type", ((HazardQuestion) hazardQuestions.get(i)).getItemType());
                            mJSONObject2.put("Comp_Question", ((HazardQuestion) hazardQuestions.get(i)).getItemText());
                            mJSONObject2.put("Comp_OptionText", ((HazardQuestion) hazardQuestions.get(i)).getOptions().get(j));
                            mJSONObject2.put("Comp_Answer", answer);
                            mJSONObject2.put("Comp_OptionNo", String.valueOf(j + 1));
                            mJSONObject2.put("Comp_Weight", weight);
                            mJSONObject2.put("Comp_ItemPosIdent", ((HazardQuestion) hazardQuestions.get(i)).getItemPosIdent());
                            mJSONObject2.put("ParentSurveySelfSection", ((HazardQuestion) hazardQuestions.get(i)).getParentSection());
                            mJSONObject2.put("ParentSurveySelfItemNo", ((HazardQuestion) hazardQuestions.get(i)).getParentItemNo());
                            mJSONObject2.put("SurveyItemRun", ((HazardQuestion) hazardQuestions.get(i)).getItemRunNo());
                            mJSONArray.put(mJSONObject2);
                        }
                        break;
                }
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("HazardQuestions", mJSONArray);
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("Hazard_Questionnaire", jsonObject);
            Timber.i("Answer Json", jsonObject.toString());
            return jsonObject;
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Downloads one trainee's training records, passed in as the task parameter. It hands them to
     * TrainingRecordsSCLR through Constants.mTRModelList.
     */
    public class DownloadTrainings extends AsyncTask<String, Void, Void> {

        public ArrayList trainingModelList;
        public boolean exception = false;
        public boolean trainingsExist = false;

        @Override
        public void onPreExecute() {
            Ut.showLoader(CompetencyAssessment.this);
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... params) {
            try {
                String json = BaseActivity.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + "AppSCLR.ashx/Casual/"
                        + params[0]);
                if (json == null) {
                    throw new IOException();
                } else {

                    // The response holds a JSON string under "AppSCLR:CasualGet", which is parsed
                    // a second time to reach MergedTraining.
                    JSONObject jObj = new JSONObject(json);
                    jObj = new JSONObject(jObj.toString());
                    json = jObj.getString("AppSCLR:CasualGet");
                    jObj = new JSONObject(json);
                    JSONArray MergedTraining = jObj.getJSONArray("MergedTraining");

                    trainingModelList = new ArrayList();

                    for (int i = 0; i < MergedTraining.length(); i++) {

                        String answer = MergedTraining.getJSONObject(i).getString(
                                "Answer");
                        String certificates = MergedTraining.getJSONObject(i).getString(
                                "Certificate");
                        // Records answered "Pass" with certificate "none" are skipped and never
                        // shown.
                        if (answer.equals("Pass") && certificates.equals("none"))
                            continue;
                        TRModel entity = new TRModel(
                                MergedTraining.getJSONObject(i).getString("Answer"),
                                MergedTraining.getJSONObject(i).getString("LastRDTS"),
                                MergedTraining.getJSONObject(i).getString("Status"),
                                MergedTraining.getJSONObject(i).getString("Certificate"),
                                MergedTraining.getJSONObject(i).getString("Founder"),
                                MergedTraining.getJSONObject(i).getString("TrainingTitle"));

                        trainingModelList.add(entity);
                        trainingsExist = true;

                    }
                    // A static field is the handoff, so TrainingRecordsSCLR reads whatever the
                    // last run of this task stored there.
                    Constants.mTRModelList = trainingModelList;

                }
            } catch (Exception e) {
                exception = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Ut.hideLoader();
            // When no record was kept, the no-training message is shown first, even if the
            // download failed.
            if (!trainingsExist) {
                showMessage(getString(R.string.no_training_for_trainee));
            } else if (exception) {
                showMessage(getString(R.string.unable_download_training));
            } else {
                Intent intent = new Intent(CompetencyAssessment.this, TrainingRecordsSCLR.class);
                startActivity(intent);
            }
        }
    }


    /**
     * Downloads only the principal sites, for restored drafts that lack them. Its outcomes are
     * handled like those of the first-load task.
     */
    public class DownloadPrincipalSites extends AsyncTask<String, Void, Void> {
        public boolean exception = false;
        public boolean internetAvailable = true;

        @Override
        public void onPreExecute() {
            Ut.showLoader(CompetencyAssessment.this);

            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... params) {
            try {
                getPrincipalSites();
            } catch (IOException e) {
                exception = true;
                internetAvailable = false;
            } catch (Exception e) {
                exception = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Ut.hideLoader();

            // As in DownloadHazrdQuestions, an unparsable site response is shown and closes the
            // screen.
            if (!errorMessage.equalsIgnoreCase("")) {
                showMessageDialogWithNoTitleFinish(errorMessage, true);
                return;
            }

            if (!internetAvailable) {
                showMessage(getString(R.string.internet_not_availible));
                finish();
            }
            if (!exception) {
                CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(CompetencyAssessment.this,
                        android.R.layout.simple_spinner_item, new ArrayList(principalSitesList));
                locationSpinner.setAdapter(adapter);
            }
        }
    }


    /**
     * Builds the job-creation body {"JobID":[{JobName, TRID, PrinceID, Location, PSiteIdent}]}.
     * The site fields come from the entry at the spinner's position.
     */
    public final JSONObject getJobIdJSON() throws Exception {
        try {
            JSONObject jsonObject = new JSONObject();

            // Line breaks in the job name are sent as spaces.
            jsonObject.put("JobName", jobName.getText().toString().trim().replace("\n", " "));
            jsonObject.put("TRID", getUS_TRID());
            jsonObject.put("PrinceID", ((PrincipalSitesModel) principalSitesList.get(locationSpinner.getSelectedItemPosition())).id);
            jsonObject.put("Location", locationDetails.getText().toString());
            jsonObject.put("PSiteIdent", ((PrincipalSitesModel) principalSitesList.get(locationSpinner.getSelectedItemPosition())).siteIdentifier);

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            jsonObject = new JSONObject();
            jsonObject.put("JobID", jsonArray);
            return jsonObject;

        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Posts a job and returns the raw response body. The saveAsJOB flag travels in the URL path as
     * "true" or "false".
     */
    public final String postJobName(JSONObject jsonObject, boolean saveAsJOB) throws Exception {
        HttpClient httpclient = new DefaultHttpClient();
        HttpContext httpContext = new BasicHttpContext();
        HttpPost httppost = new HttpPost(DownloadBaseData.read_eLabel_URL()
                + "AppELabelDisplay.ashx/PostCompetencyJob/" + saveAsJOB);
        HttpResponse response;
        StringEntity se;

        try {
            se = new StringEntity(jsonObject.toString());
            httppost.setEntity(se);
            httppost.setHeader("Accept", "application/json");
            httppost.setHeader("Content-type", "application/json");
            response = httpclient.execute(httppost,
                    httpContext);
            // getInsertedJobID reads a body of exactly "-1" as a duplicate job name, and any other
            // body as the new job ID.
            return EntityUtils.toString(response.getEntity());

        } catch (Exception e) {

            throw e;
        }

    }


    /**
     * Clears and rebuilds one row per trainee, so rows always match the current traineeList.
     */
    public final void inflateTraineesInLinearLayout() {
        supportingInfo.removeAllViews();
        for (TraineeModel traineeModel : ((ArrayList<TraineeModel>) traineeList)) {
            supportingInfo.addView(populateTraineeLayout(traineeModel));

        }
    }


    /**
     * Builds a trainee row with name and ID. Once supporting information is in, the row also shows
     * the gap count and list.
     */
    public final View populateTraineeLayout(TraineeModel model) {

        View view = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout
                .row_supportinginfo_competency, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView id = (TextView) view.findViewById(R.id.id);
        TextView gaps = (TextView) view.findViewById(R.id.gaps);
        TextView gapslist = (TextView) view
                .findViewById(R.id.gaps_list);
        name.setText(model.getName());
        id.setText(model.getTraineeID());

        if (model.isSupportingInformation()) {
            name.setTextSize(12);
            // No gaps gives the green basic_gap text and hides the list.
            if (model.getGaps().size() < 1) {
                gaps.setText(getString(R.string.basic_gap));
                gaps.setTextColor(getResources().getColor(R.color.green));
                gapslist.setVisibility(View.GONE);
            } else {
                gaps.setTextColor(getResources().getColor(R.color.red));
                gapslist.setVisibility(View.VISIBLE);
                // Exactly one gap uses one_gap; three gaps give "3 " + gap_text.
                if (model.getGaps().size() == 1) {
                    gaps.setText(getString(R.string.one_gap));
                } else {
                    gaps.setText(model.getGaps().size() + " " + getString(R.string.gap_text));
                }

                gapslist.setTextSize(13);
                StringBuilder builder = new StringBuilder();
                // Each gap goes on its own line.
                for (int i = 0; i < model.getGaps().size(); i++) {
                    builder.append(model.getGaps().get(i)).append("\n");
                }
                gapslist.setText(builder.toString());
            }

        } else {
            gaps.setVisibility(View.GONE);
            gapslist.setVisibility(View.GONE);
        }

        // Tapping a row downloads that trainee's trainings, but only after supporting information
        // was fetched.
        view.findViewById(R.id.relativeLayoutListItem).setOnClickListener(v -> {
            if (gotSupportingInfo)
                showTrainingsDialog(model.getTraineeID());
        });

        return view;
    }

    /**
     * Requests each trainee's training gaps for the job and appends them to that trainee's gap
     * list. A null response stops with IOException, leaving trainees already processed marked.
     * Gaps are appended, so refreshTrainees must have cleared the lists first.
     */
    public final void getGapsForEachUser(String jobID) throws Exception {

        try {
            for (int i = 0; i < traineeList.size(); i++) {
                String traineeID = ((TraineeModel) traineeList.get(i)).getTraineeID();
                String json = BaseActivity.getStringFromURL(DownloadBaseData.read_eLabel_URL()
                        + "AppELabelDisplay.ashx/GetTrainingGaps/" + traineeID + "/" + jobID);
                if (json == null) {
                    throw new IOException();
                }
                ((TraineeModel) traineeList.get(i)).setSupportingInformation(true);

                // Html.fromHtml turns the response's markup and entities into plain text before
                // the gaps are split out.
                json = Html.fromHtml(json).toString();
                json = json.replace("\\\u00ef\u00bf\u00bd\\; \\\u00ef\u00bf\u00bd \\\u00ef\u00bf\u00bd\\; ", "\u00ef\u00bf\u00bd ");

                // A "No Gap found" response adds nothing, so the row shows basic_gap.
                if (json.contains("No Gap found")) {
                } else {
                    // Each line is one gap, with backslashes and semicolons stripped.
                    String[] gaps = json.split("\n");
                    for (String gap : gaps) {
                        ((TraineeModel) traineeList.get(i)).getGaps().add(gap.replace("\\ \\; ",
                                "")
                                .replace("\\", "").replace(";", ""));
                    }
                }
            }
        } catch (Exception ee) {
            throw ee;
        }
    }

    /**
     * The trainee ID goes to DownloadTrainings as its task parameter.
     */
    public final void showTrainingsDialog(String traineeID) {
        TaskHelper.execute(new DownloadTrainings(), traineeID);

    }

    /**
     * Downloads the internal questionnaire into a new internalQuestions list. A question with
     * IntItemForTrainee "Yes" is added once, then once more per trainee. For example, two such
     * questions and three trainees give 2 + 6 entries.
     */
    public final void internalQuestionsDownload() throws Exception {
        try {


            String json = BaseActivity.getStringFromURL(DownloadBaseData.read_eLabel_URL()
                    + "AppELabelDisplay.ashx/GetInternalQuestionnaire");
            if (json == null) {
                throw new IOException();
            }

            JSONObject jsonObject = new JSONObject(json);
            JSONObject Hazard_Questionnaire = jsonObject.getJSONObject("Internal_Questionnaire");
            JSONArray Hazardquestions = Hazard_Questionnaire.getJSONArray("InternalQuestions");
            internalQuestions = new ArrayList();
            for (int i = 0; i < Hazardquestions.length(); i++) {
                InternalQuestion internalQuestion = new InternalQuestion();
                internalQuestion.setQuestionID(Hazardquestions.getJSONObject(i).getString("CompIntQuestionID"));
                internalQuestion.setQuestionRun(Hazardquestions.getJSONObject(i).getString("IntQuestionRun"));
                internalQuestion.setQuestItemMode(Hazardquestions.getJSONObject(i).getString("IntQuestItemMode"));
                internalQuestion.setQuestItemType(Hazardquestions.getJSONObject(i).getString("IntQuestItemType"));
                internalQuestion.setQuestItemPosIdent(Hazardquestions.getJSONObject(i).getString("IntQuestItemPosIdent"));
                internalQuestion.setQuestItemText(Hazardquestions.getJSONObject(i).getString("IntQuestItemText"));
                internalQuestion.setItemForTrainee(Hazardquestions.getJSONObject(i).getString("IntItemForTrainee"));

                // Options belong to a question when their CompIntQuestionID matches, ignoring
                // case.
                JSONArray HazardQuestionOptions = Hazard_Questionnaire.getJSONArray("InternalQuestionOptions");
                ArrayList<String> hazardQuestionOptions = new ArrayList();
                for (int j = 0; j < HazardQuestionOptions.length(); j++) {
                    JSONObject mJSONObject = HazardQuestionOptions.getJSONObject(j);
                    if (mJSONObject.getString("CompIntQuestionID").equalsIgnoreCase(
                            internalQuestion.getQuestionID())) {
                        hazardQuestionOptions.add(mJSONObject.getString("IntOptionText"));
                    }
                }
                // The shared entry gets options only for "Single" items. The per-trainee copies
                // below always get them.
                if (Hazardquestions.getJSONObject(i).getString("IntQuestItemType").equals("Single")) {
                    internalQuestion.setOptions(hazardQuestionOptions);
                }

                internalQuestions.add(internalQuestion);

                if (Hazardquestions.getJSONObject(i).getString("IntItemForTrainee").equals("Yes")) {
                    for (int k = 0; k < traineeList.size(); k++) {
                        InternalQuestion internalQuestionTrainee = new InternalQuestion();
                        internalQuestionTrainee.setQuestionID(Hazardquestions.getJSONObject(i).getString("CompIntQuestionID"));
                        internalQuestionTrainee.setQuestionRun(Hazardquestions.getJSONObject(i).getString("IntQuestionRun"));
                        internalQuestionTrainee.setQuestItemMode(Hazardquestions.getJSONObject(i).getString("IntQuestItemMode"));
                        internalQuestionTrainee.setQuestItemType(Hazardquestions.getJSONObject(i).getString("IntQuestItemType"));
                        internalQuestionTrainee.setQuestItemPosIdent(Hazardquestions.getJSONObject(i).getString("IntQuestItemPosIdent"));
                        internalQuestionTrainee.setQuestItemText(Hazardquestions.getJSONObject(i).getString("IntQuestItemText"));
                        internalQuestionTrainee.setItemForTrainee(Hazardquestions.getJSONObject(i).getString("IntItemForTrainee"));
                        // The copy carries the trainee's position in traineeList, so the list must
                        // not change order while these copies are in use.
                        internalQuestionTrainee.setTraineeNumber(k);
                        internalQuestionTrainee.setOptions(hazardQuestionOptions);
                        internalQuestions.add(internalQuestionTrainee);
                    }
                }
            }

        } catch (Exception ee) {
            throw ee;
        }
    }


    /**
     * Fetches supporting information: it creates or updates the job, posts the hazard answers,
     * then downloads gaps and internal questions. On success the assessment section is shown.
     */
    public class GetSupportingInformation extends AsyncTask<String, Void, Void> {
        public boolean exception = false;
        public boolean duplicateJobName = false;
        public boolean internetAvailable = true;

        @Override
        public void onPreExecute() {
            Ut.showLoader(CompetencyAssessment.this);
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... params) {
            try {
                // A job is created on the server only when none exists yet; otherwise the existing
                // job is updated with the current form values.
                if (jobID.trim().equals("") || jobID.trim().equals("-1")) {
                    jobID = getInsertedJobID(false);
                } else {
                    updateJob();
                }
                // The steps run in this order because the answers and gaps both need the job ID
                // resolved just above.
                postHazardQuestions(jobID);
                getGapsForEachUser(jobID);
                internalQuestionsDownload();
            } catch (IOException e) {
                internetAvailable = false;
                exception = true;
            } catch (Exception e) {
                // A duplicate name is recognised by the message text thrown from getInsertedJobID.
                if (e.getMessage().contains("Job Name Already Exists")) {
                    duplicateJobName = true;
                }
                exception = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Ut.hideLoader();
            if (!internetAvailable) {
                showMessage(getString(R.string.no_internet));
            } else {
                if (!exception) {
                    // gotSupportingInfo is set here, so trainee row taps now open training
                    // records.
                    gotSupportingInfo = true;
                    yourAssessmentLayout.setVisibility(View.VISIBLE);
                    showMessage(getString(R.string.got_supporting_info));
                    InternalQuestioneerListAdapter adapter = new InternalQuestioneerListAdapter(CompetencyAssessment.this,
                            traineeList, internalQuestions);
                    traineeAssessmentList.setAdapter(adapter);
                    setListViewHeightBasedOnChildren(traineeAssessmentList);
                    inflateTraineesInLinearLayout();
                } else {
                    // A duplicate name also opens the Define Job section. The
                    // failed_supporting_info message is shown for every failure.
                    if (duplicateJobName) {
                        showMessage(getString(R.string.enter_different_job));
                        defineJob.performClick();
                    }
                    showMessage(getString(R.string.failed_supporting_info));
                }
            }
        }
    }

    /**
     * Posts the answer body from createAnswerJSON. Any response without "Success" raises an
     * exception, which the task treats as failure.
     */
    public final void postHazardQuestions(String jobID) throws Exception {

        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpContext httpContext = new BasicHttpContext();
            HttpPost httppost = new HttpPost(DownloadBaseData.read_eLabel_URL()
                    + "AppELabelDisplay.ashx/PostCompetencyRespLog");
            HttpResponse response;
            StringEntity se;

            se = new StringEntity(createAnswerJSON(jobID).toString());
            httppost.setEntity(se);
            httppost.setHeader("Accept", "application/json");
            httppost.setHeader("Content-type", "application/json");
            response = httpclient.execute(httppost,
                    httpContext);
            String result = EntityUtils.toString(response.getEntity());

            if (!result.contains("Success")) {
                throw new Exception("Failed Posting Hazard Questions");
            }
        } catch (Exception ee) {
            throw ee;
        }
    }

    /**
     * Saves the job and its answers as a reusable setting. It creates or updates the job, posts
     * the answers, then flags the job as a template. A false flag result also counts as failure.
     */
    public class SaveAsJobSettings extends AsyncTask<String, Void, Void> {
        public boolean exception = false;
        public boolean duplicateJobName = false;
        public boolean internetAvailable = true;

        @Override
        public void onPreExecute() {
            Ut.showLoader(CompetencyAssessment.this);

            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... params) {
            try {
                if (jobID.trim().equals("") || jobID.trim().equals("-1")) {
                    // Passing true sends "true" in the job-creation URL, marking the new job as a
                    // setting.
                    jobID = getInsertedJobID(true);
                } else {
                    updateJob();
                }
                saveAsJobSetting(jobID);
                // exception mirrors the flag update's result: a false return marks the save as
                // failed.
                exception = !updateJobSaveAsStatus();
            } catch (IOException e) {
                internetAvailable = false;
                exception = true;
            } catch (Exception e) {
                if (e.getMessage().contains("Job Name Already Exists")) {
                    duplicateJobName = true;
                }
                exception = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Ut.hideLoader();
            if (!internetAvailable) {
                showMessage(getString(R.string.no_internet));
            } else {
                if (!exception) {
                    showMessage(getString(R.string.job_saved_successfully));
                } else {
                    if (duplicateJobName) {
                        showMessage(getString(R.string.enter_different_job));
                        defineJob.performClick();
                    } else
                        showMessage(getString(R.string.unable_to_save_setting));
                }
            }
        }
    }

    /**
     * Posts the answer body built by createAnswerJSON to the same endpoint as postHazardQuestions.
     * A response without "Success" raises an exception.
     */
    public final void saveAsJobSetting(String jobID) throws Exception {

        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpContext httpContext = new BasicHttpContext();
            HttpPost httppost = new HttpPost(DownloadBaseData.read_eLabel_URL()
                    + "AppELabelDisplay.ashx/PostCompetencyRespLog");
            HttpResponse response;
            StringEntity se;

            se = new StringEntity(createAnswerJSON(jobID).toString());
            httppost.setEntity(se);
            httppost.setHeader("Accept", "application/json");
            httppost.setHeader("Content-type", "application/json");
            response = httpclient.execute(httppost,
                    httpContext);
            String result = EntityUtils.toString(response.getEntity());

            if (!result.contains("Success")) {
                throw new Exception("Failed Posting Hazard Questions");
            }
        } catch (Exception ee) {
            throw ee;
        }
    }

    /**
     * Creates the job when jobID is empty or "-1" and returns the server's new ID; a returned "-1"
     * becomes a "Job Name Already Exists" exception. When a job already exists, it updates it and
     * returns "-1".
     */
    public final String getInsertedJobID(boolean isSaveJobSetting) throws Exception {

        try {
            if (jobID.trim().equals("") || jobID.trim().equals("-1")) {
                String returnedID = postJobName(getJobIdJSON(), isSaveJobSetting);
                if (returnedID.equals("-1")) {
                    throw new Exception("Job Name Already Exists");
                } else {
                    return returnedID;
                }
            } else {
                updateJob();
            }
            return "-1";

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Only visible "single" questions (case ignored) need an answer. Entry, Text and hidden
     * questions never block, and an empty list counts as filled.
     */
    public final boolean isHazardQuestioneerFilled() {
        for (HazardQuestion questions : ((ArrayList<HazardQuestion>) hazardQuestions)) {

            if (questions.getItemType().equalsIgnoreCase("single")) {
                if (questions.getSelected().length() < 1) {
                    if (questions.isVisible()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final boolean isJobLocationFilled() {
        // Position 0 is the prompt entry, so a real site needs position 1 or higher.
        if (locationSpinner.getSelectedItemPosition() > 0) {
            return true;
        }
        return false;
    }

    public final boolean areTraineesSelected() {
        if (traineeList.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Complete means: every trainee has an assignment, internal questions exist, and every
     * non-trainee question ("no") has a selection. Trainee-specific questions may stay unanswered.
     */
    public final boolean isReportCompleted() {
        for (TraineeModel traineeModel : ((ArrayList<TraineeModel>) traineeList)) {
            if (traineeModel.getAssign().trim().equals("")) {
                return false;
            }
        }
        if (internalQuestions.size() == 0) {
            return false;
        }

        for (InternalQuestion internalQuestion : ((ArrayList<InternalQuestion>) internalQuestions)) {
            if (internalQuestion.getSelected() < 0) {
                if (internalQuestion.getItemForTrainee().equalsIgnoreCase("no")) {
                    return false;
                }
            }
        }
        // Completing the report enables the send button as a side effect. This method never
        // disables it; getSupportingInformationAgain does.
        sendReport.setEnabled(true);
        return true;
    }

    public final boolean isJobNameEntered() {
        if (jobName.getText().toString().trim().length() < 1) {
            return false;
        }
        return true;
    }

    /**
     * Invalidates supporting information: clears it, re-enables the fetch button, hides the
     * assessment and disables sending. It also wipes every trainee's gaps and assignment and
     * redraws the lists.
     */
    public void getSupportingInformationAgain() {
        gotSupportingInfo = false;
        getSupportingInformation.setEnabled(true);
        yourAssessmentLayout.setVisibility(View.GONE);
        sendReport.setEnabled(false);
        refreshTrainees();
        redrawSupportingInfoQuestioneer();
    }

    /**
     * Recolours all five section headers from the current form state.
     */
    public final void colorButtons() {
        colorJobLocation();
        colorTrainee();
        colorJobName();
        colorHazard();
        colorReviewReport();
    }

    public void colorReviewReport() {
        if (isReportCompleted()) {
            setEvaluateTrainingButtonHighlighted(reviewReport);
        } else {
            setEvaluateButtonNormal(reviewReport);
        }
    }

    public final void colorTrainee() {
        if (areTraineesSelected()) {
            setEvaluateTrainingButtonHighlighted(identifyTrainee);
        } else {
            setEvaluateButtonNormal(identifyTrainee);
        }
    }

    public final void colorJobName() {
        if (isJobNameEntered()) {
            setEvaluateTrainingButtonHighlighted(defineJob);
        } else {
            setEvaluateButtonNormal(defineJob);
        }
    }

    public void colorHazard() {
        if (isHazardQuestioneerFilled()) {
            setEvaluateTrainingButtonHighlighted(identifyHazards);
        } else {
            setEvaluateButtonNormal(identifyHazards);
        }
    }

    /**
     * Job location uses childViewCompleted directly instead of the evaluate styling the other
     * sections use.
     */
    public final void colorJobLocation() {
        if (isJobLocationFilled()) {
            setButtonHighlighted(jobLocation);
        } else {
            setButtonNormal(jobLocation);
        }

    }


    /**
     * True when any one check passes. Because isHazardQuestioneerFilled is true for an empty
     * questionnaire, this also holds before any questions load.
     */
    public final boolean isAnyMandatoryDataEntered() {
        return areTraineesSelected() || isJobNameEntered() || isHazardQuestioneerFilled() || isJobLocationFilled();
    }

    public final void setButtonHighlighted(ExpandableButton button) {
        button.childViewCompleted(true);
    }

    public final void setButtonNormal(ExpandableButton button) {
        button.childViewCompleted(false);
    }


    /**
     * Resets each trainee's gaps, assignment and supporting flag, so the next gap download starts
     * from empty lists.
     */
    public final void refreshTrainees() {
        for (TraineeModel entity : ((ArrayList<TraineeModel>) (traineeList))) {
            entity.setGaps(new ArrayList());
            entity.assign = "";
            entity.supportingInformation = false;
        }
    }

    /**
     * Rebuilds the internal question list, its height, and the trainee rows from the current
     * lists.
     */
    public final void redrawSupportingInfoQuestioneer() {
        InternalQuestioneerListAdapter adapter = new InternalQuestioneerListAdapter(CompetencyAssessment.this,
                traineeList, internalQuestions);
        traineeAssessmentList.setAdapter(adapter);
        setListViewHeightBasedOnChildren(traineeAssessmentList);
        inflateTraineesInLinearLayout();
    }


    /**
     * Uses standard Java serialization. The model and everything it refers to must be
     * Serializable, or writeObject throws NotSerializableException, an IOException.
     */
    public static byte[] serialize(Object obj) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream os = new ObjectOutputStream(out);
        os.writeObject(obj);
        return out.toByteArray();
    }

    /**
     * Returns whichever model class was stored; onCreate tries both model classes to handle old
     * and new drafts.
     */
    public static Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        ObjectInputStream is = new ObjectInputStream(in);
        return is.readObject();
    }

    /**
     * For every parent and child pair (child's parent item and section matching the parent's own):
     * parent "0" shows the child, parent "1" hides it, and a hidden parent hides it whatever its
     * answer. Other answers leave the child as it was.
     */
    public final void updateChildVisibility() {
        for (HazardQuestion question : ((ArrayList<HazardQuestion>) hazardQuestions)) {
            for (HazardQuestion question1 : ((ArrayList<HazardQuestion>) hazardQuestions)) {
                if (question1.getParentItemNo().equals(question.getSurveySelfItemNo())) {
                    if (question1.getParentSection().equals(question.getSurveySelfSection())) {
                        if (question.getSelected().equals("0")) {
                            question1.setVisible(true);
                        } else if (question.getSelected().equals("1")) {
                            question1.setVisible(false);
                        }
                        if (!question.isVisible()) {
                            question1.setVisible(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the same rules as updateChildVisibility and also clears the answer of any child it
     * hides. A parent with no answer hides and clears its children too.
     */
    public final void setChildStatusUnselected() {
        for (HazardQuestion question : ((ArrayList<HazardQuestion>) hazardQuestions)) {
            for (HazardQuestion question1 : ((ArrayList<HazardQuestion>) hazardQuestions)) {
                if (question1.getParentItemNo().equals(question.getSurveySelfItemNo())) {
                    if (question1.getParentSection().equals(question.getSurveySelfSection())) {
                        if (question.getSelected().equals("0")) {
                            question1.setVisible(true);
                        } else if (question.getSelected().equals("1")) {
                            question1.setVisible(false);
                            question1.setSelected("");
                        }
                        if (!question.isVisible() || question.getSelected().equals("")) {
                            question1.setVisible(false);
                            question1.setSelected("");
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false when the response contains "error" or the request fails.
     */
    public final boolean updateJobSaveAsStatus() throws Exception {
        String finalResult = "";
        try {
            String url = DownloadBaseData.read_eLabel_URL()
                    + "AppELabelDisplay.ashx/UpdateCompJobTemplateFlag";
            // The body marks the current job as a template; a non-numeric jobID fails in the
            // builder and makes this return false.
            finalResult = ServiceUtils.postJSONObject(url, saveAsJobJSONObject().toString());

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return !finalResult.contains("error");
    }

    /**
     * Builds {"JobSaveAs":[{"JobID":42,"TemplateJob":1}]} for jobID "42". Integer.valueOf throws
     * NumberFormatException for a non-numeric ID.
     */
    public final JSONObject saveAsJobJSONObject() throws Exception {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("JobID", Integer.valueOf(jobID));
            jsonObject.put("TemplateJob", 1);

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            jsonObject = new JSONObject();
            jsonObject.put("JobSaveAs", jsonArray);
            return jsonObject;

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds the job-update body field by field. A failing field falls back instead of aborting:
     * JobID becomes -1 and the text fields become empty strings.
     */
    public final JSONObject getJobObject() throws Exception {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                // A non-numeric jobID is sent as -1.
                jsonObject.put("JobID", Integer.valueOf(jobID));

            } catch (Exception e) {
                jsonObject.put("JobID", Integer.valueOf(-1));
                e.printStackTrace();
            }
            try {
                jsonObject.put("JobName", jobName.getText().toString().trim()
                        .replace("\n", " "));

            } catch (Exception e) {
                jsonObject.put("JobName", "");
                e.printStackTrace();
            }
            try {
                jsonObject.put("PrinceID",
                        ((PrincipalSitesModel) principalSitesList.get(locationSpinner.getSelectedItemPosition())).id);

            } catch (Exception e) {
                jsonObject.put("PrinceID", "");
                e.printStackTrace();
            }
            try {
                jsonObject.put("Location", locationDetails.getText().toString());

            } catch (Exception e) {
                jsonObject.put("Location", "");
                e.printStackTrace();
            }
            try {
                jsonObject.put("PSiteIdent",
                        ((PrincipalSitesModel) principalSitesList.get(locationSpinner.getSelectedItemPosition())).siteIdentifier);

            } catch (Exception e) {
                jsonObject.put("PSiteIdent", "");
                e.printStackTrace();
            }

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            jsonObject = new JSONObject();
            jsonObject.put("JobID", jsonArray);
            return jsonObject;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Posts the current job details to the update endpoint. Any exception is rethrown, so the
     * calling task reports failure.
     */
    public final void updateJob() throws Exception {
        String finalResult = "";
        try {
            String url = DownloadBaseData.read_eLabel_URL()
                    + "AppELabelDisplay.ashx/UpdateCompJob";

            finalResult = ServiceUtils.postJSONObject(url, getJobObject().toString());

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        if (finalResult.equals("")) {

        }
    }

    @Override
    public void onSaveAndExitClicked() {
        saveReportAsDrafts();
        finish();
    }

    @Override
    public void onExitClicked() {
        finish();
    }

    /**
     * Registers both result launchers; setPickMedia is called from onCreate, before the activity
     * starts.
     */
    private void setPickMedia() {
        pickMedia =
                registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                    // Callback is invoked after the user selects a media item or closes the
                    // photo picker.
                    if (uri != null) {
                        Log.d("PhotoPicker", "Selected URI: " + uri);
                    } else {
                        Log.d("PhotoPicker", "No media selected");
                    }
                    if (uri != null) {
                        // The picked image is written to a file via Ut.saveImage and handed to the
                        // crop step, instead of being added as a thumbnail here.
                        String filePath = Ut.saveImage(Ut.getImageBitmapWithImagePath(uri, CompetencyAssessment.this)
                                , CompetencyAssessment.this);
                        StillCameraForTraining.cropThePhotoAfterResult(CompetencyAssessment.this, new File(filePath));

                    }
                });

        // Handles results from an activity started through this launcher; only result code 1158 is
        // acted on.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {

                    if (result.getResultCode() == 1158) {

                        Intent data = result.getData();
                        if (data != null) {
                            // requireNonNull throws when a 1158 result carries data without
                            // extras.
                            String fileUri = Objects.requireNonNull(data.getExtras()).getString("uri");
                            if (fileUri == null || fileUri.isEmpty()) {
                                Ut.showMessage(CompetencyAssessment.this, "Error choosing file.");
                            } else {
                                // A value equal to PermissionStatus.FULL_ACCESS asks for the
                                // system photo picker; any other value is parsed as an image URI
                                // and copied in.
                                if (fileUri.equals(PermissionStatus.FULL_ACCESS.toString())) {
                                    final ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly =
                                            ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                                            .setMediaType(imageOnly)
                                            .build());
                                } else {
                                    choosePhotoResultFromUri(Uri.parse(fileUri));
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onCancelClicked() {
        // No Operation
    }
}
