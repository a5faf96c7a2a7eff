/*
 * Runs one job-rating report screen: a principal-site spinner, location and job-activity text,
 * trainees added by ID, QR scan or search, grouped activity codes, smiley ratings per question,
 * and per-section comments with photos. All of this state lives in one model object,
 * rateContractorModel, which the views write into as the user edits and which is serialized into
 * the local database as a draft or as a sent report. A new report fills the model from three
 * server calls in GetPrincipalSites before populateViews builds the screen. A report opened with a
 * positive ReportId is instead deserialized from the database, and the older model class is
 * migrated when needed. Photos go from camera, gallery or picker into a temp file and through a
 * crop step, then savePhotoAndUpload adds them to the model and starts an uploadImageRateJob to
 * S3, while changeButtonBackGround recomputes section completion and the submit button after
 * edits.
 */
package uk.org.ixdetec.hfi.Rate_a_Job;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ProgressEvent;
import com.amazonaws.services.s3.model.ProgressListener;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CreateTraining.StillCameraForTraining;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.PermissionStatus;
import uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.OpenPhotoElabel;
import uk.org.ixdetec.hfi.customviews.BoxButton;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.customviews.CheckedTextViewIxdeTec;
import uk.org.ixdetec.hfi.customviews.ExpandableButton;
import uk.org.ixdetec.hfi.customviews.LightEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.training_passport.SelectedTraineeListAdapter;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;

/**
 * Several view fields (image, layout_photo, edt_comment) and sectionTitle are shared between
 * methods and reassigned as photo blocks are built or chosen, so they refer to the block most
 * recently created or tapped rather than to a fixed view.
 */
public class RateJobMainActivity extends BaseActivity {

    public ScrollView scroll_rating;
    public TextViewThemeIxdeTec tv_count_trainee;
    public TextView tv_date;
    /**
     * edt_comment starts as the comment field of the main layout, but inflateUploadPhotoUI
     * replaces it with the comment field of each photo block it inflates, so later code sees the
     * last inflated block's field.
     */
    public LightEditText edt_workActivity, edt_location, edt_comment, et_TraineeID_Contrator;
    /**
     * Set by GetPrincipalSites.getPrincipalSites when the site request itself throws;
     * onPostExecute then shows a generic error and finishes the activity instead of building the
     * views.
     */
    public boolean exception = false;
    public Spinner princp_dropdown;
    public ListView lv_trainees;
    public LinearLayout layout_photo;
    public ButtonColorDark btn_Scan_Card_contractor, btn_search_trainee, btn_Verify_ID_contractor, btn_Discard, btn_Save_draft, ban_submit;
    /**
     * Collapsible section headers; changeButtonBackGround passes each one a completed flag through
     * childViewCompleted.
     */
    public ExpandableButton btn_location, btn_trainees, btn_site_codes, btn_rating;
    public ExpandableListView Exlist_siteCodes;
    public LinearLayout ll_location, ll_trainees, ll_site_codes, ll_ratings;

    public SitesCodesExpandableListAdapter Expandadapter;
    public RateJobPrincipalModelNew rateContractorModel;
    public ImageView image;
    /**
     * Both launchers are registered in setPickMedia during onCreate; pickMedia opens the system
     * photo picker and launcher delivers results to onActivityResultOfQuestion.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    public ActivityResultLauncher<Intent> launcher;
    public ArrayList healthSaftyImages = new ArrayList(), QualityImages = new ArrayList(), EnviromentImages = new ArrayList();
    /**
     * Set by a photo block's button just before the photo dialog opens and read by
     * savePhotoAndUpload to tag the new photo with the section it belongs to.
     */
    public String sectionTitle;
    public final Uri selectedImageUri = null;
    /**
     * Becomes true only in openDrafts; it decides whether saves update the existing reportID row
     * and whether leaving the screen returns to the drafts list.
     */
    public boolean isOpenFromDrafts = false;
    /**
     * Stays -1 unless the launching intent carries ReportId; only a value above zero makes
     * onCreate load a draft.
     */
    public Integer reportID = -1;

    /**
     * Empty means no error; getPrincipalSites stores the raw server response here when it cannot
     * parse it, and onPostExecute shows it and finishes.
     */
    public String errorMessage = "";

    public boolean isSelectPhoto = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure to recolour the status bar is only logged, so the screen still builds.
        try {
            Ut.changeTaskBarColorToWhite(this);
        } catch (Exception e) {
            Log.e("error in header color", e.toString());
        }
        setContentView(R.layout.activity_rator_new_ui);
        Bundle bundleExtras = getIntent().getExtras();


        // A fresh model exists before anything else runs, so the drafts path still has an empty
        // model to fall back on if both deserialization attempts fail.
        rateContractorModel = new RateJobPrincipalModelNew();

        // The main layout's own photo strip and comment field are hidden; each rated section gets
        // its own inflated photo block instead.
        hidePhotoLayout();

        // getInt yields 0 when the key is absent, and a null extras bundle throws here and leaves
        // reportID at -1; in both cases the check below treats it as a new report.
        try {
            reportID = bundleExtras.getInt("ReportId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // View fields are looked up first because setTextAccordingToLocale, addListenersToViews
        // and the listeners below all dereference them.
        makeReferencesToViews();

        setTextAccordingToLocale();
        // A draft rebuilds the screen from its stored model without network access; a new report
        // fetches sites, codes and questions on the thread pool, and populateViews runs in that
        // task's onPostExecute.
        if (reportID > 0) {
            rateContractorModel.DraftsTitle = bundleExtras.getString("ReportTitle");
            openDrafts();
        } else {
            new GetPrincipalSites().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }

        Ut.collapsOtherGroups(Exlist_siteCodes);

        addListenersToViews();

        // Typing clears the red text colour that a failed verification in VerifyIDTask leaves on
        // the ID field.
        et_TraineeID_Contrator.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //resets text color to black
                et_TraineeID_Contrator.setTextColor(Color.BLACK);

            }
        });

        //et_TraineeID_Contrator
        et_TraineeID_Contrator.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // On each focus change the special-character handling and a 100-character length
            // filter are reapplied to the trainee ID field.
            public void onFocusChange(View v, boolean hasFocus) {
                disableSpecialCharMediaFeed(et_TraineeID_Contrator);
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(100);
                et_TraineeID_Contrator.setFilters(FilterArray);

            }
        });

        // A tapped code row is toggled through the adapter together with the group indicator
        // image; returning false leaves the list's default click handling in place.
        Exlist_siteCodes.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                CheckedTextViewIxdeTec cb = v.findViewById(R.id.checked_textview);

                ImageView iv = parent.findViewById(R.id.iv);

                Expandadapter.selectedTEXTCHECkbox(cb, childPosition, iv);

                Expandadapter.groupView(groupPosition, iv);

                return false;
            }
        });

        // Registration happens here in onCreate because activity result launchers must be
        // registered before the activity reaches the started state.
        setPickMedia();

        // Back presses go through the dispatcher so that onBackPress can ask to save unsaved work
        // first.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }


    /**
     * Each ExpandableButton has an inner tv_btn_title view, which is where the localized section
     * headings are written.
     */
    private void setTextAccordingToLocale() {
        ((TextView) btn_location.findViewById(R.id.tv_btn_title)).setText(Messages.getBtnJobLocation());
        ((TextView) btn_trainees.findViewById(R.id.tv_btn_title)).setText(Messages.getBtnEmployeIvaolved());
        ((TextView) btn_site_codes.findViewById(R.id.tv_btn_title)).setText(Messages.getBtnJobActivityCode());
        ((TextView) btn_rating.findViewById(R.id.tv_btn_title)).setText(Messages.getBtnRating());

        TextView tv_rating_site = findViewById(R.id.tv_rating_site);
        TextView text_date = findViewById(R.id.text_date);
        TextView tv_selected = findViewById(R.id.tv_selected);
        TextView tv_job_not_listed = findViewById(R.id.tv_job_not_listed);

        tv_rating_site.setText(Messages.getRatingSites());
        edt_location.setHint(Messages.getJobLocationHint());
        text_date.setText(Messages.getDateText() + " ");


        et_TraineeID_Contrator.setHint(Messages.getTraineeIdHint());
        btn_Verify_ID_contractor.setText(Messages.getVerifyId());
        btn_Scan_Card_contractor.setText(Messages.getScanCard());
        btn_search_trainee.setText(Messages.getSearchTrainee());

        tv_selected.setText(Messages.getSelectedTrainees());
        tv_job_not_listed.setText(Messages.getActvityNotListed());
        edt_workActivity.setHint(Messages.getJobActivityHint());

        ban_submit.setText(Messages.getBtnSendReport());
        btn_Save_draft.setText(Messages.getSaveDraft());
        btn_Discard.setText(Dialogs.getDiscardBtn());
    }


    /**
     * Loads a saved report and rebuilds the screen from it; the site list, code lists and
     * questions all come from the stored model, so no server call is made on this path.
     */
    public final void openDrafts() {
        isOpenFromDrafts = true;

        // The blob is keyed by the current user's TRID and the report id, and the database is
        // closed before the bytes are parsed.
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        byte[] blob = databaseHelper.getByteArray(getUS_TRID(), reportID);
        databaseHelper.closeDB();

        // The current model class is tried first; if that cast or read fails, the bytes are read
        // as the older RateJobPrincipalModel and converted by MigrateRateJobModel. If both fail,
        // the empty model from onCreate stays in place.
        try {
            rateContractorModel = (RateJobPrincipalModelNew) Ut.deserialize(blob);
        } catch (Exception e1) {
            e1.printStackTrace();

            RateJobPrincipalModel rateContractorModelOld = null;
            try {
                rateContractorModelOld = (RateJobPrincipalModel) Ut.deserialize(blob);
                rateContractorModel = MigrateRateJobModel.migrateToNew(rateContractorModelOld);
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }

        }

        // populateViews builds the spinner, code list and rating rows from the model, after which
        // the section states and the trainee list are refreshed to match the loaded data.
        populateViews();
        changeButtonBackGround();
        refreshListAdapter();

    }

    /**
     * Confirmed discard deletes the draft row and reopens the drafts list when the report came
     * from drafts; otherwise it just closes the screen.
     */
    public final void showDiscardAlert() {

        CustomDialogs.showYesNoDialog(this, Dialogs.getDiscardAlertMessage(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                if (isOpenFromDrafts) {
                    DatabaseHelper databaseHelper = new DatabaseHelper(getApplicationContext());
                    databaseHelper.deleteReport(reportID);
                    databaseHelper.closeDB();
                    Intent i = new Intent(RateJobMainActivity.this, RateAJobDraftsActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    finish();
                }

                //this is to reset the value once user has discard the page and comes back
                Constants.selectedTraineeList.clear();
            }

            @Override
            public void onNoClicked() {

            }
        });
    }


    /**
     * Stores the model as a draft. The date is the first three space-separated tokens of
     * DateTimeHelper.getDateTime() and the time is the fourth; for example "A B C D" gives date "A
     * B C" and time "D". At least four tokens are required.
     */
    public final void saveModelAsDrafts(String title) throws IOException {
        String dateTime = DateTimeHelper.getDateTime();
        String[] split = dateTime.split(" ");
        String date = split[0] + " " + split[1] + " " + split[2];
        String time = split[3];

        rateContractorModel.Date = date;
        rateContractorModel.DraftsTitle = title;


        DatabaseHelper databaseHelper;
        // A draft that was opened from the drafts list overwrites its own row. Any serialization
        // failure here propagates to the caller, whereas the branch below catches and logs it.
        if (isOpenFromDrafts) {
            databaseHelper = new DatabaseHelper(getApplicationContext());
            byte[] blob = Ut.serialize(rateContractorModel);
            databaseHelper.updateReportNew(reportID, blob, title, date, time, "drafts", getUS_TRID());
            databaseHelper.closeDB();
        } else {
            // A new report is inserted once, and the returned row id is kept in databaseID, so a
            // second save from the same screen updates that row instead of inserting a duplicate.
            databaseHelper = new DatabaseHelper(this);
            try {
                byte[] blob2 = Ut.serialize(rateContractorModel);
                if (rateContractorModel.databaseID == -1) {
                    rateContractorModel.databaseID = databaseHelper.insertReport(blob2, title, date, time, "drafts", getUS_TRID());
                } else {
                    databaseHelper.updateReport((int) rateContractorModel.databaseID, blob2, title, date, time, "drafts", getUS_TRID());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            databaseHelper.closeDB();
        }

    }

    /**
     * Stamps the model with the current date and time, records it as sent where needed, then hands
     * it to CreateAndPostJson for posting. It uses the same four-token split of the date string as
     * saveModelAsDrafts.
     */
    public final void saveModelAsSent(String title) {
        String dateTime = DateTimeHelper.getDateTime();
        String[] split = dateTime.split(" ");
        String date = split[0] + " " + split[1] + " " + split[2];

        String time = split[3];

        rateContractorModel.Date = date;
        rateContractorModel.Time = time;

        DatabaseHelper databaseHelper = new DatabaseHelper(this);

        // A report reopened from drafts is not written locally here; CreateAndPostJson receives
        // its existing reportID and posts it as it is.
        if (isOpenFromDrafts) {
            databaseHelper.closeDB();
            CreateAndPostJson createAndPostJson = new CreateAndPostJson(this, reportID, rateContractorModel, getUS_TRID(), title, date, time);
            createAndPostJson.startSending();
            return;
        }
        // Otherwise the report is inserted or updated with status "Sent", and databaseID is copied
        // into reportID so the poster refers to that row. If serialization throws, reportID keeps
        // its previous value.
        byte[] blob = new byte[0];
        try {
            blob = Ut.serialize(rateContractorModel);
            if (rateContractorModel.databaseID == -1) {
                rateContractorModel.databaseID = databaseHelper.insertReport(blob, title, date, time, "Sent", getUS_TRID());
            } else {
                databaseHelper.updateReport((int) rateContractorModel.databaseID, blob, title, date, time, "Sent", getUS_TRID());
            }
            rateContractorModel.reportID = (int) rateContractorModel.databaseID;

        } catch (IOException e) {
            e.printStackTrace();
        }
        databaseHelper.closeDB();


        CreateAndPostJson createAndPostJson = new CreateAndPostJson(this, rateContractorModel.reportID, rateContractorModel, getUS_TRID(), title, date, time);
        createAndPostJson.startSending();
    }

    /**
     * Asks for a draft title, prefilled with the current DraftsTitle so that re-saving a draft
     * keeps its name. A whitespace-only title shows a warning and leaves the dialog open.
     */
    public final void showTitleAlert() {
        AlertDialogIxdeTec alert = new AlertDialogIxdeTec(new ContextThemeWrapper(this, R.style.AppDialogTheme));
        alert.setTitle(Dialogs.getRateJobTitleAlertTitle());
        alert.setMessage(Dialogs.getRateJobTitleAlertMessage());

        // Set up the input
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.edittext_dialog, null);
        alert.setView(dialogView);
        final LightEditText input = dialogView.findViewById(R.id.edit_dialog);
        input.setText(rateContractorModel.DraftsTitle);

        Ut.addTextWatcherToET(input, alert.getButtonPositive());

        // The caret is placed after the prefilled title so typing appends to it.
        input.setSelection(input.getText().length());
        input.requestFocus();
        disableSpecialCharMediaFeed(input, Constants.editTextChracterLimit);

        showKeyBoard();

        // Setting positive button
        alert.setPositiveButton(Dialogs.getBtnSaveAndExit(), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        String title = input.getText().toString();
                        if (title.trim().equals("")) {
                            showMessage(Messages.getWarningTitle());
                        } else {
                            try {
                                hideKeyBoard(input);
                                // An IOException from saving is only logged; the dialog still
                                // closes and the activity still finishes.
                                saveModelAsDrafts(title);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            alert.dismiss();
                            finish();
                        }
                    }
                }
        );
        // Setting Negative "Cancel" Button
        alert.setNegativeButton(Dialogs.getBtnCancel(), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideKeyBoard(input);
                alert.dismiss();

            }
        });

        // Showing Alert Message
        alert.show();
    }

    /**
     * Submit counterpart of showTitleAlert: it uses the same title input, but its positive button
     * sends the report through saveModelAsSent.
     */
    public final void showTitleAlertSent() {
        AlertDialogIxdeTec alert = new AlertDialogIxdeTec(this);
        alert.setMessage(Dialogs.getRateJobTitleAlertMessage());


        // Set up the input
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.edittext_dialog, null);
        alert.setView(dialogView);
        final LightEditText input = dialogView.findViewById(R.id.edit_dialog);
        input.setText(rateContractorModel.DraftsTitle);

        Ut.addTextWatcherToET(input, alert.getButtonPositive());

        input.setSelection(input.getText().length());
        input.requestFocus();
        disableSpecialCharMediaFeed(input, Constants.editTextChracterLimit);

        showKeyBoard();


        // Setting positive button
        alert.setPositiveButton(Messages.getSubmitText(), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The dialog is dismissed before the title check, so on a blank title only
                        // the warning remains and submit has to be pressed again to reopen it.
                        alert.dismiss();

                        // Check if lang is not english!
                        Locale current = Locale.getDefault();
                        String lang = current.getLanguage();
                        Timber.d("lang", "langg" + lang);
                        if (!lang.equals("en")) {
                            Timber.d("lang_english", "langg" + lang);
                            showMessage(Messages.getLanguageWarning());

                        }


                        String title = input.getText().toString();
                        if (title.trim().equals("")) {
                            showMessage(Messages.getWarningTitle());
                        } else {
                            hideKeyBoard(input);
                            saveModelAsSent(title);
                            finish();
                        }
                    }
                }
        );
        // Setting Negative "Cancel" Button
        alert.setNegativeButton(Dialogs.getBtnCancel(), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideKeyBoard(input);
                alert.dismiss();

            }
        });

        // Showing Alert Message
        alert.show();
    }


    /**
     * Offers the choice of camera, gallery or cancel. The dialog cannot be dismissed by tapping
     * outside it, so one of the three buttons has to be chosen.
     */
    public final void uploadPhotoDialog() {
        final AlertDialogIxdeTec alert = new AlertDialogIxdeTec(new ContextThemeWrapper(this, R.style.AppDialogTheme));

        alert.setCancelable(false);
        alert.setMessage(Dialogs.getAddPhotoAlertTitle());

        alert.setPositiveButton(Messages.getCapturePhoto(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                takePhotoFromCamera();
            }
        }).setNeutralButton(Dialogs.getSelectPhoto(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                // On API 33 and later the system photo picker is used, and its result arrives in
                // the pickMedia callback. Older versions fire ACTION_PICK with request code 1,
                // which onActivityResult sends to savePhotoAndCrop.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(imageOnly)
                            .build());

                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, 1);

                }
                alert.dismiss();

            }
        }).setNegativeButton(Dialogs.getBtnCancel(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }


    /**
     * Handles results by request code. Code 1 is a gallery pick that is copied and cropped, 3
     * returns a finished image path that is uploaded, 2 is the camera temp file, 202 is a QR scan
     * and 206 is the trainee search.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Ut.backPressedOreo(RateJobMainActivity.this);

        // Request 2 is handled even when the result is not RESULT_OK, so the camera temp file is
        // still checked and deleted when it holds no decodable image.
        if (resultCode == RESULT_OK || requestCode == 2) {

            if (requestCode == 1) {

                savePhotoAndCrop(data);

            } else if (requestCode == 3) {

                // Without an image-path extra the result is ignored and no photo is added.
                String fileName = data.getStringExtra("image-path");
                if (fileName != null) {
                    savePhotoAndUpload(new File(fileName));
                }

            } else if (requestCode == 2) {

                // The camera writes into Constants.mFileTemp; a file that decodes as a bitmap goes
                // on to cropping, and any other file is deleted.
                if (BaseActivity.getBitmapFromPath(Constants.mFileTemp.getAbsolutePath()) != null) {
                    startCropImage(Constants.mFileTemp);

                } else {
                    try {
                        Constants.mFileTemp.delete();
                    } catch (Exception e) {
                        Log.e("onActivityResult: ", e.toString());
                    }
                }
            } else if (requestCode == 202) { // For QRCodeResultActivity

                try {
                    if (data != null) {
                        if (data.getExtras() != null) {
                            // The configured QR URL prefix is stripped from the scanned text, so a
                            // scan of that URL followed by "AB12" verifies "AB12". Unlike manual
                            // entry, the result is not uppercased or stripped of spaces.
                            String TraineeID = data.getExtras().getString("SCAN_RESULT");
                            TraineeID = TraineeID.replace(Constants.QR_CODE_URL, "");
                            verify_ID(TraineeID);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (requestCode == 206) { // Search_Trainees
                // Trainees returned by the search are appended as they are, with no duplicate
                // check at this point.
                Bundle bundle = data.getExtras();

                ArrayList<TraineeModel> traineesList = (ArrayList<TraineeModel>) bundle.getSerializable("TraineesList");

                for (TraineeModel singleTrainee : traineesList) {
                    rateContractorModel.traineeList.add(singleTrainee);
                }

                refreshListAdapter();

            }
        }

    }

    /**
     * Copies a gallery pick into a timestamped temp JPEG, so successive picks do not overwrite
     * each other, and sends it to cropping only if it decodes as a bitmap.
     */
    public final void savePhotoAndCrop(Intent data) {
        try {
            String fileName = "tempImage_" + DateTimeHelper.getDateTimeStamp() + ".jpg";
            File filePath = new File(FileStorage.TEMP_IMAGES_FOLDER);
            File photoFile = new File(filePath, fileName);

            // mkdir creates only the last directory level, so the parent of the temp folder has to
            // exist already.
            if (!photoFile.getParentFile().exists()) {
                photoFile.getParentFile().mkdir();
            }

            try {
                // A missing data Uri or an unreadable stream throws here and is only logged; the
                // user sees no message from this inner catch.
                InputStream input = getContentResolver().openInputStream(data.getData());
                FileOutputStream output = new FileOutputStream(photoFile);
                Ut.copyStream(input, output);
                output.close();
                input.close();

                if (BaseActivity.getBitmapFromPath(photoFile.getAbsolutePath()) != null) {
                    StillCameraForTraining.cropThePhotoAfterResult(this, photoFile);
                } else {
                    try {
                        photoFile.delete();
                    } catch (Exception e) {
                        Log.e("onActivityResult: ", e.toString());
                    }
                }
            } catch (Exception e) {
                Timber.e("Error while creating temp file", e);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showMessage(Messages.getSelectFromGallery());
        }
    }

    /**
     * Same copy-to-temp flow as savePhotoAndCrop, but from a Uri and without the decode check
     * before cropping.
     */
    public final void savePhotoAndCropFromUri(Uri data) {

        try {
            String fileName = "tempImage_" + DateTimeHelper.getDateTimeStamp() + ".jpg";
            File filePath = new File(FileStorage.TEMP_IMAGES_FOLDER);
            File photoFile = new File(filePath, fileName);

            if (!photoFile.getParentFile().exists()) {
                photoFile.getParentFile().mkdir();
            }

            try {
                InputStream input = getContentResolver().openInputStream(data);
                FileOutputStream output = new FileOutputStream(photoFile);
                Ut.copyStream(input, output);
                output.close();
                input.close();

                StillCameraForTraining.cropThePhotoAfterResult(this, photoFile);
            } catch (Exception e) {
                Timber.e("Error while creating temp file", e);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showMessage(Messages.getSelectFromGallery());
        }
    }

    /**
     * Turns a cropped image file into a section photo: it records the photo in the model, shows a
     * thumbnail with a status label in the current layout_photo, and starts the upload at once.
     */
    public final void savePhotoAndUpload(File fileName) {

        int px_hight = (int) getResources().getDimension(R.dimen.rateajob_imageview_width);
        int px_width = (int) getResources().getDimension(R.dimen.rateajob_imageview_height);
        // createImageView() adds a new frame to layout_photo and replaces the image field, so the
        // Glide load below targets this new thumbnail. layout_photo must already have been set by
        // a photo block's button.
        TextView text = createImageView();
        ImageDataModel imageDataModel = new ImageDataModel();

        SectionImagesModel sectionImagesModel = new SectionImagesModel();
        // UploadPath stays empty until uploadImageRateJob succeeds and fills it in.
        imageDataModel.LocalPath = fileName.getPath();
        imageDataModel.UploadPath = "";
        sectionImagesModel.imageDataModel = imageDataModel;
        sectionImagesModel.SectionTitle = sectionTitle;

        final SectionImagesModel sectionImagesModel_UPLOADING = sectionImagesModel;

        // Both lists hold the same ImageDataModel object, so upload status written later through
        // the section entry is visible through imageDataList too.
        rateContractorModel.imageDataList.add(imageDataModel);
        rateContractorModel.sectionImagesList.add(sectionImagesModel);

        Glide.with(this)
                .load(fileName.getPath()) // Uri of the picture
                .override(px_hight, px_width)
                .centerCrop()
                .into(image);

        // Tapping the status label retries the upload only when it reads "Failed", the literal
        // that the upload task writes on error, and only while the device reports a connection.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDeviceConnectedToInternet()) {

                    TextView txt = (TextView) v;
                    if (txt.getText().toString().equalsIgnoreCase("Failed")) {
                        try {
                            new uploadImageRateJob((TextView) v).execute(sectionImagesModel_UPLOADING);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    showMessage(Messages.getNoInternet());
                }
            }
        });


        // The upload starts as soon as the thumbnail exists, and the section states are recomputed
        // because the image count changed.
        SectionImagesModel[] objects = new SectionImagesModel[]{sectionImagesModel};
        new uploadImageRateJob(text).execute(objects);
        changeButtonBackGround();

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoAlert(sectionImagesModel, v);
            }
        });
    }


    /**
     * An empty ID shakes the input field and shows a message; any other value is checked against
     * the server in VerifyIDTask on the thread pool.
     */
    public final void verify_ID(String ID) {


        if (ID.equals("")) {

            showMessage(Messages.getWrongTraineeId());
            Animation shake = AnimationUtils.loadAnimation(RateJobMainActivity.this, R.anim.shake);
            findViewById(R.id.et_TraineeID_Contrator).startAnimation(shake);


        } else {

            VerifyIDTask verifyIDTask = new VerifyIDTask(ID);
            verifyIDTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }

    }


    /**
     * Rebuilds the trainee list with a new adapter each time and derives isTraineeAdded from the
     * list size. Removing the last trainee, for example, sets it false, and the following
     * changeButtonBackGround then disables submit.
     */
    public final void refreshListAdapter() {

        SelectedTraineeListAdapter adapter = new SelectedTraineeListAdapter(RateJobMainActivity.this, rateContractorModel.traineeList);
        AnimateListView(lv_trainees);
        lv_trainees.setAdapter(adapter);
        rateContractorModel.isTraineeAdded = rateContractorModel.traineeList.size() > 0;
        // The label reads the employee text, then ": ", the count and the selected text, with the
        // count taken from the adapter.
        tv_count_trainee.setText(Messages.getEmployeeText() + ": " + adapter.getCount() + " " + Messages.getSelectedText());
        changeButtonBackGround();

    }

    /**
     * Binds the view fields from the content layout; it has to run after setContentView and before
     * anything that uses those fields.
     */
    @SuppressLint("WrongViewCast")
    private void makeReferencesToViews() {
        setHeaderText(Messages.getRateAJob());

        tv_count_trainee = findViewById(R.id.tv_selected_trainee);
        tv_count_trainee.setText(Messages.getEmployeeZeroSelected());


        edt_workActivity = findViewById(R.id.edt_activity);
        edt_location = findViewById(R.id.edt_location);
        edt_comment = findViewById(R.id.edt_comment_contrator);
        et_TraineeID_Contrator = findViewById(R.id.et_TraineeID_Contrator);

        princp_dropdown = findViewById(R.id.princp_dropdown);
        lv_trainees = findViewById(R.id.lv_trianees);
        btn_Save_draft = findViewById(R.id.btn_Save_draft);
        btn_location = findViewById(R.id.btn_details);
        btn_trainees = findViewById(R.id.btn_trainees);
        btn_site_codes = findViewById(R.id.btn_site_codes);
        btn_rating = findViewById(R.id.btn_rating);

        ban_submit = findViewById(R.id.btn_sunmit);
        btn_Discard = findViewById(R.id.btn_Discard_contractor);
        ll_location = findViewById(R.id.ll_details);
        ll_trainees = findViewById(R.id.ll_trainees);
        ll_site_codes = findViewById(R.id.ll_site_codes);
        ll_ratings = findViewById(R.id.ll_ratings);
        scroll_rating = findViewById(R.id.scrol_rating);
        tv_date = findViewById(R.id.text_date);
        btn_Scan_Card_contractor = findViewById(R.id.btn_Scan_Card_contractor);
        btn_Verify_ID_contractor = findViewById(R.id.btn_Verify_ID_contractor);
        btn_search_trainee = findViewById(R.id.btn_Search_Trainee_contractor);

        Exlist_siteCodes = findViewById(R.id.listt);
        Ut.setGroupIndicatorToRight(this, Exlist_siteCodes);
        // The location field stays disabled until the spinner's selection listener enables it.
        edt_location.setEnabled(false);
    }

    /**
     * Offers delete, open or cancel for one thumbnail. v is the tapped ImageView, p is its
     * FrameLayout and pp is the photo row that holds the frame.
     */
    public final void openPhotoAlert(final SectionImagesModel imageModel, final View v) {


        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(new ContextThemeWrapper(this, R.style.AppDialogTheme));

        ViewGroup p = (ViewGroup) v.getParent();
        final ViewGroup pp = (ViewGroup) p.getParent();
        alertDialogBuilder.setTitle(Dialogs.getAddPhotoAlertTitle());
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getDeletPhoto(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                photoDeleteConfirmation(p, v, imageModel, pp);
                alertDialogBuilder.dismiss();

            }
        }).setNeutralButton(Dialogs.getOpenPhoto(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The photo is opened from its local path, so viewing it does not depend on the
                // upload having finished.
                Intent intent = new Intent(RateJobMainActivity.this, OpenPhotoElabel.class);
                intent.putExtra("path", imageModel.imageDataModel.LocalPath);
                startActivity(intent);

                alertDialogBuilder.dismiss();
            }
        }).setNegativeButton(Dialogs.getBtnCancel(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogBuilder.dismiss();
            }
        });

        alertDialogBuilder.show();
    }

    /**
     * On confirmation the image is removed from its frame and the frame from the row before the
     * model entry is dropped. Because the model's image count changes, the section states are
     * recomputed.
     */
    public final void photoDeleteConfirmation(ViewGroup p, View v, SectionImagesModel imageModel, ViewGroup pp) {


        CustomDialogs.showDeleteYesNoDialog(this, new CustomDialogs.OnDialogYesClicked() {
            @Override
            public void onYesClicked() {
                p.removeView(v);
                pp.removeView(p);
                try {
                    rateContractorModel.removeImageFromModel(imageModel);
                    changeButtonBackGround();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Builds the grouped activity-code lists from the server. This is a blocking network read, so
     * it runs only inside GetPrincipalSites.doInBackground.
     */
    public final void getSiteCodesDataParent() {
        try {
            ArrayList<String> tempDataParent = new ArrayList<String>();
            ArrayList<ArrayList<SiteCodeOptionsModel>> tempChildItems = new ArrayList<ArrayList<SiteCodeOptionsModel>>();

            String jsonResponse = BaseActivity.getStringFromURL(DownloadBaseData.read_CMS_URL() + Constants.BaseRateAJobURL + "GetJobActivityCodes");

            JSONObject object = new JSONObject(jsonResponse);
            JSONArray dataArray = object.getJSONArray("JobActivityCodes");

            // Element 0 seeds the current group; an empty array throws here and is caught, which
            // leaves the model's lists unchanged.
            String header = dataArray.getJSONObject(0).getString("IC_Group");
            String Type = dataArray.getJSONObject(0).getString("Type");

            ArrayList<String> group = new ArrayList<String>();
            group.add(header);
            ArrayList<SiteCodeOptionsModel> child = new ArrayList<SiteCodeOptionsModel>();
            // Records are grouped by runs of equal IC_Group. For groups A, A, B with codes a1, a2,
            // b1, the parents become [A, B] and the children [[a1, a2], [b1]].
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object1 = dataArray.getJSONObject(i);

                if (object1.getString("IC_Group").equals(header)) {

                    SiteCodeOptionsModel siteCodeOptionsModel = new SiteCodeOptionsModel();
                    siteCodeOptionsModel.OptionText = object1.getString("JobActivityCode");
                    siteCodeOptionsModel.IndCode = object1.getString("IndCode");
                    siteCodeOptionsModel.IndCodeGroup = object1.getString("IC_Group");

                    child.add(siteCodeOptionsModel);

                } else {
                    // A group name is added to the parent list only the first time it appears,
                    // while a new child list is opened at every change of group.
                    if (!group.contains(object1.getString("IC_Group"))) {
                        group.add(object1.getString("IC_Group"));
                    }

                    // The finished run's list is stored before the current group switches to the
                    // new one.
                    tempChildItems.add(child);
                    header = object1.getString("IC_Group");
                    child = new ArrayList<SiteCodeOptionsModel>();


                    SiteCodeOptionsModel siteCodeOptionsModel = new SiteCodeOptionsModel();
                    siteCodeOptionsModel.OptionText = object1.getString("JobActivityCode");
                    siteCodeOptionsModel.IndCode = object1.getString("IndCode");
                    siteCodeOptionsModel.IndCodeGroup = object1.getString("IC_Group");
                    child.add(siteCodeOptionsModel);

                }
            }

            tempDataParent.clear();

            tempDataParent.addAll(group);
            // The last run is never closed by a later group change, so its list is appended after
            // the loop.
            tempChildItems.add(child);

            // The lists are kept in the model so that drafts carry them and can be reopened
            // without a server call.
            rateContractorModel.parentItems = tempDataParent;
            rateContractorModel.childItems = tempChildItems;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks about saving only when the report holds something: a selected code, any photo, a chosen
     * site or a trainee. Otherwise it leaves at once, returning to the drafts list when the report
     * came from there.
     */
    private void onBackPress() {
        if (rateContractorModel.isSiteCodeDone ||
                rateContractorModel.imageDataList.size() > 0 ||
                rateContractorModel.PrincipalSiteIndex > 0 ||
                rateContractorModel.isTraineeAdded) {
            showExitDialog();
        } else {
            if (isOpenFromDrafts) {
                Intent i = new Intent(this, RateAJobDraftsActivity.class);
                startActivity(i);
                finish();
            } else {
                finish();
            }

        }
    }

    /**
     * Save-and-exit goes through the draft title dialog; plain exit discards without saving;
     * cancel only resets the shared ReportInProgress flag.
     */
    private void showExitDialog() {


        CustomDialogs.showSaveAndExitDialog(this, new CustomDialogs.SaveAndExitDialog() {
            @Override
            public void onSaveAndExitClicked() {
                showTitleAlert();
            }

            @Override
            public void onExitClicked() {
                if (isOpenFromDrafts) {
                    Intent i = new Intent(RateJobMainActivity.this, RateAJobDraftsActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    finish();
                }

            }

            @Override
            public void onCancelClicked() {
                Constants.ReportInProgress = false;
            }
        });


    }


    /**
     * Flattens the rating questions into one list of header rows and question rows for
     * createRatingViewDynamicallyRatingIssue. For sections S1, S1, S2 the result is header S1, Q1,
     * Q2, header S2, Q3.
     */
    public final void getQuestionair() {

        try {
            ArrayList<RatingModel> tempArray = new ArrayList<RatingModel>();


            String jsonResponse = BaseActivity.getStringFromURL(DownloadBaseData.read_CMS_URL() + Constants.BaseRateAJobURL + "GetRatingQuestions");
            JSONObject object = new JSONObject(jsonResponse);
            JSONArray dataArray = object.getJSONArray("RatingQuestions");

            // The first header carries only its title, while later headers also copy QuestionRun,
            // QuestItemPosIdent and RatingQuestionID from the first question of their section.
            String header = dataArray.getJSONObject(0).getString("RatingSection");
            RatingModel model1 = new RatingModel();
            model1.isQuestion = false;
            model1.title = header;

            tempArray.add(model1);


            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object1 = dataArray.getJSONObject(i);
                String section = object1.getString("RatingSection");

                // Questions in the current section carry the section name as their title; that
                // title later keys the photo and comment section.
                if (section.equals(header)) {
                    RatingModel model2 = new RatingModel();
                    model2.isQuestion = true;
                    model2.title = header;
                    model2.question = object1.getString("QuestItemText");
                    model2.RatingQuestionID = object1.getString("RatingQuestionID");
                    tempArray.add(model2);
                } else {
                    header = object1.getString("RatingSection");

                    RatingModel model3 = new RatingModel();
                    model3.isQuestion = false;
                    model3.title = header;
                    model3.QuestionRun = object1.getInt("QuestionRun");
                    model3.QuestItemPosIdent = object1.getString("QuestItemPosIdent");
                    model3.RatingQuestionID = object1.getString("RatingQuestionID");
                    tempArray.add(model3);


                    RatingModel model4 = new RatingModel();
                    model4.isQuestion = true;
                    model4.title = header;
                    model4.question = object1.getString("QuestItemText");
                    model4.QuestionRun = object1.getInt("QuestionRun");
                    model4.QuestItemPosIdent = object1.getString("QuestItemPosIdent");
                    model4.RatingQuestionID = object1.getString("RatingQuestionID");

                    tempArray.add(model4);
                }
            }

            // The list is stored only after the whole array parses; any failure leaves the
            // previous list in the model.
            rateContractorModel.ratingModelArrayList = tempArray;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends rating rows to ll_ratings from the model. A header becomes a title followed by a
     * divider, and a question becomes its text, a smiley row and, for the three matched phrases, a
     * photo and comment block.
     */
    public final void createRatingViewDynamicallyRatingIssue() {

        // One LayoutParams instance is shared by every text row created here.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(25, 25, 0, 20);

        for (RatingModel singleModelQuestion : rateContractorModel.ratingModelArrayList) {

            if (singleModelQuestion.isQuestion) {

                TextViewThemeIxdeTec tv_question_title = new TextViewThemeIxdeTec(RateJobMainActivity.this);
                tv_question_title.setText(Html.fromHtml(singleModelQuestion.question));
                tv_question_title.setTextPosition(1);
                tv_question_title.setLines(3);


                ll_ratings.addView(tv_question_title);
                tv_question_title.setLayoutParams(params);
                createRatingImagesRatingIssue(singleModelQuestion);


                //Photo Layout for Comment and Images Started//
                if (singleModelQuestion.question.contains("Did they carry out")
                        || singleModelQuestion.question.contains("Was the work completed")
                        || singleModelQuestion.question.contains("Were the operatives presentable")) {


                    String title = singleModelQuestion.title;
                    SectionsNameModel sectionsNameModel = null;
                    // An existing section entry is reused by title, so rebuilding the rows through
                    // refreshViewForMarshMellow neither duplicates sections nor loses typed
                    // comments.
                    for (SectionsNameModel existing : rateContractorModel.commentSectionList) {
                        if (existing.sectioName.equals(title)) {
                            sectionsNameModel = existing;
                            break;
                        }
                    }
                    if (sectionsNameModel == null) {
                        sectionsNameModel = new SectionsNameModel();
                        sectionsNameModel.sectioName = title;
                        rateContractorModel.commentSectionList.add(sectionsNameModel);
                    }

                    inflateUploadPhotoUI(sectionsNameModel);

                }
                //Photo Layout for Comment and Images Finished//


            } else {

                TextViewThemeIxdeTec tv_question = new TextViewThemeIxdeTec(RateJobMainActivity.this);
                tv_question.setText(Html.fromHtml(singleModelQuestion.title + ":"));
                tv_question.setTextPosition(1);


                ll_ratings.addView(tv_question);
                tv_question.setLayoutParams(params);
                createLine();

            }
        }
    }


    /**
     * Builds one row of five smileys for a question and dims all but the chosen one. Each tap
     * stores the rating on the question's model.
     */
    public final void createRatingImagesRatingIssue(final RatingModel singleModelQuestion) {

        int HEIGHT = (int) getResources().getDimension(R.dimen.smiley_height);
        int WIDTH = (int) getResources().getDimension(R.dimen.smiley_width);

        ImageView imageView5, imageView4, imageView3, imageView2, imageView1;
        final ArrayList<ImageView> allImages = new ArrayList<>();
        // LayoutParams takes the width first, so the smiley_height dimension sets each image's
        // width and smiley_width sets its height.
        LinearLayout.LayoutParams IMAGE_layout = new LinearLayout.LayoutParams(HEIGHT, WIDTH);
        LinearLayout.LayoutParams Parent_LAYOUT = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout parent_linearLayout = new LinearLayout(RateJobMainActivity.this);
        parent_linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        parent_linearLayout.setLayoutParams(Parent_LAYOUT);
        IMAGE_layout.setMargins(30, 15, 30, 25);

        // The faces are added from smile_5 to smile_1, left to right; addClickListnerToImage
        // derives the rating from this position in the row.
        imageView5 = new ImageView(this);
        imageView5.setBackgroundResource(R.drawable.smile_5);
        imageView5.setLayoutParams(IMAGE_layout);

        parent_linearLayout.addView(imageView5);

        allImages.add(imageView5);

        imageView4 = new ImageView(this);
        imageView4.setBackgroundResource(R.drawable.smile_4);
        imageView4.setLayoutParams(IMAGE_layout);
        parent_linearLayout.addView(imageView4);
        allImages.add(imageView4);

        imageView3 = new ImageView(this);
        imageView3.setBackgroundResource(R.drawable.smile_3);
        imageView3.setLayoutParams(IMAGE_layout);
        parent_linearLayout.addView(imageView3);
        allImages.add(imageView3);

        imageView2 = new ImageView(this);
        imageView2.setBackgroundResource(R.drawable.smile_2);
        imageView2.setLayoutParams(IMAGE_layout);
        parent_linearLayout.addView(imageView2);
        allImages.add(imageView2);

        imageView1 = new ImageView(this);
        imageView1.setBackgroundResource(R.drawable.smile_1);
        imageView1.setLayoutParams(IMAGE_layout);
        parent_linearLayout.addView(imageView1);
        allImages.add(imageView1);


        addClickListnerToImage(imageView5, allImages, singleModelQuestion);
        addClickListnerToImage(imageView4, allImages, singleModelQuestion);
        addClickListnerToImage(imageView3, allImages, singleModelQuestion);
        addClickListnerToImage(imageView2, allImages, singleModelQuestion);
        addClickListnerToImage(imageView1, allImages, singleModelQuestion);


        // Set transparency to 0.3 initially
        imageView5.startAnimation(setAlpha(0.3f, 0.3f));
        imageView4.startAnimation(setAlpha(0.3f, 0.3f));
        imageView3.startAnimation(setAlpha(0.3f, 0.3f));
        imageView2.startAnimation(setAlpha(0.3f, 0.3f));
        imageView1.startAnimation(setAlpha(0.3f, 0.3f));

        if (singleModelQuestion.rating == -1) {
            // Means no rating is selected
            // So set alpha of all views to 1
            imageView5.startAnimation(setAlpha(1f, 1f));
            imageView4.startAnimation(setAlpha(1f, 1f));
            imageView3.startAnimation(setAlpha(1f, 1f));
            imageView2.startAnimation(setAlpha(1f, 1f));
            imageView1.startAnimation(setAlpha(1f, 1f));
        }

        // Rating 1 lights imageView5 (smile_5) and rating 5 lights imageView1 (smile_1), which
        // matches the leftmost-first numbering in the click handler.
        if (singleModelQuestion.rating == 1) {
            imageView5.startAnimation(setAlpha(1f, 1f));
        }

        if (singleModelQuestion.rating == 2) {
            imageView4.startAnimation(setAlpha(1f, 1f));
        }

        if (singleModelQuestion.rating == 3) {
            imageView3.startAnimation(setAlpha(1f, 1f));
        }

        if (singleModelQuestion.rating == 4) {
            imageView2.startAnimation(setAlpha(1f, 1f));
        }

        if (singleModelQuestion.rating == 5) {
            imageView1.startAnimation(setAlpha(1f, 1f));
        }

        ll_ratings.addView(parent_linearLayout);

    }

    /**
     * Adds a 3-pixel grey divider under a section header.
     */
    public final void createLine() {
        View View = new View(RateJobMainActivity.this);
        LinearLayout.LayoutParams VIEW_LAYOUT = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3);

        View.setBackgroundColor(Color.parseColor("#cccccc"));
        VIEW_LAYOUT.setMargins(0, 10, 0, 10);
        View.setLayoutParams(VIEW_LAYOUT);

        ll_ratings.addView(View);
    }


    /**
     * On tap the rating becomes the face's index in its row plus one, so the third face (smile_3,
     * index 2) stores 3. The tapped face is shown at full alpha and the others are dimmed.
     */
    public final void addClickListnerToImage(final ImageView imageView, final ArrayList allImages, final RatingModel singleModelQuestion) {

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int index = ((LinearLayout) imageView.getParent()).indexOfChild(imageView);

                singleModelQuestion.rating = index + 1;


                for (Object v1 : allImages) {
                    ImageView singleImage = (ImageView) v1;
                    if (singleImage.equals(imageView)) {
                        imageView.startAnimation(setAlpha(1f, 1f));
                        // Section states are recomputed once, when the loop reaches the tapped
                        // image, because a new rating may complete the set.
                        changeButtonBackGround();
                    } else {
                        singleImage.startAnimation(setAlpha(0.3f, 0.3f));
                    }
                }

            }
        });
    }

    /**
     * Failures while hiding the keyboard are ignored.
     */
    public final void hideKeyBoard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public final void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Creates a thumbnail frame inside the given layout, with an ImageView and a grey status label
     * along the bottom. It replaces the image field, so the caller must load into image before
     * creating another thumbnail.
     */
    public final TextView createImageView(LinearLayout layout) {

        int px_hight = (int) getResources().getDimension(R.dimen.rateajob_imageview_width);
        int px_width = (int) getResources().getDimension(R.dimen.rateajob_imageview_height);

        image = new ImageView(RateJobMainActivity.this);
        LinearLayout.LayoutParams image_layout = new LinearLayout.LayoutParams(px_hight, px_width);
        image_layout.setMargins(10, 0, 0, 0);
        image_layout.gravity = Gravity.CENTER;
        image.setLayoutParams(image_layout);

        LinearLayout.LayoutParams text_layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        text_layout.gravity = Gravity.BOTTOM;

        FrameLayout frameLayout = new FrameLayout(RateJobMainActivity.this);
        TextViewThemeIxdeTec textview = new TextViewThemeIxdeTec(RateJobMainActivity.this);
        textview.setTextPosition(1);
        textview.setLayoutParams(text_layout);
        frameLayout.setLayoutParams(image_layout);
        textview.setBackgroundColor(Color.GRAY);
        frameLayout.addView(image);
        frameLayout.addView(textview);
        layout.addView(frameLayout);

        return textview;
    }

    /**
     * Same as the overload above, but it adds the frame to the layout_photo field chosen by the
     * last photo button tap.
     */
    public final TextView createImageView() {

        int px_hight = (int) getResources().getDimension(R.dimen.rateajob_imageview_width);
        int px_width = (int) getResources().getDimension(R.dimen.rateajob_imageview_height);

        image = new ImageView(RateJobMainActivity.this);
        LinearLayout.LayoutParams image_layout = new LinearLayout.LayoutParams(px_hight, px_width);
        image_layout.setMargins(10, 0, 0, 0);
        image_layout.gravity = Gravity.CENTER;
        image.setLayoutParams(image_layout);

        LinearLayout.LayoutParams text_layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        text_layout.gravity = Gravity.BOTTOM;

        FrameLayout frameLayout = new FrameLayout(RateJobMainActivity.this);
        TextViewThemeIxdeTec textview = new TextViewThemeIxdeTec(RateJobMainActivity.this);
        textview.setTextPosition(1);
        textview.setLayoutParams(text_layout);
        frameLayout.setLayoutParams(image_layout);
        textview.setBackgroundColor(Color.GRAY);
        frameLayout.addView(image);
        frameLayout.addView(textview);
        layout_photo.addView(frameLayout);

        return textview;
    }

    /**
     * A zero-length AlphaAnimation with fillAfter acts as an instant alpha change that persists
     * after the animation ends.
     */
    public final AlphaAnimation setAlpha(float alphaFrom, float alpaTo) {
        AlphaAnimation transparency = new AlphaAnimation(alphaFrom, alpaTo);
        transparency.setDuration(0);
        transparency.setFillAfter(true);
        return transparency;

    }

    /**
     * Builds the screen from the model. It is called once, from openDrafts or from
     * GetPrincipalSites.onPostExecute, and it appends rating rows without clearing ll_ratings
     * first.
     */
    public final void populateViews() {
        edt_workActivity.setText(rateContractorModel.WorkActivity);
        edt_location.setText(rateContractorModel.LocationDetail);
        setDate();
        populateSpinnerView();
        populateExpandableView();

        try {
            Expandadapter.changeButtonStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }

        createRatingViewDynamicallyRatingIssue();

    }

    /**
     * Shows the current date and time, not the date stored in a loaded draft.
     */
    public final void setDate() {
        tv_date.setText(Messages.getDateLabel() + ": " + DateTimeHelper.getDateTime());
    }

    /**
     * principlList starts with the "select principal site" placeholder at index 0. A new report
     * selects it, and a draft restores its saved index.
     */
    public final void populateSpinnerView() {

        try {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(RateJobMainActivity.this, R.layout.spinner_layout, rateContractorModel.principlList);
            princp_dropdown.setAdapter(dataAdapter);

            if (!isOpenFromDrafts) {
                princp_dropdown.setSelection(0);
            } else {
                princp_dropdown.setSelection(rateContractorModel.PrincipalSiteIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The adapter receives the model itself, so selections made in the code list are written
     * straight into it.
     */
    public final void populateExpandableView() {
        Expandadapter = new SitesCodesExpandableListAdapter(rateContractorModel.parentItems, rateContractorModel.childItems, rateContractorModel);

        Expandadapter.setInflater((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), this);
        Exlist_siteCodes.setAdapter(Expandadapter);
    }


    public final void addListenersToViews() {

        btn_Scan_Card_contractor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Request code 202 brings the scan result back to onActivityResult, which strips
                // the URL prefix and verifies the ID.
                Ut.captureIntent(RateJobMainActivity.this, 202);

            }
        });

        btn_Verify_ID_contractor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Manual entry is normalized before verification, so " ab 12 " becomes "AB12".
                String ID = et_TraineeID_Contrator.getText().toString();
                ID = ID.replace(" ", "");
                ID = ID.toUpperCase();
                verify_ID(ID);

            }
        });

        //btn_search_trainee
        btn_search_trainee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Existing IDs are joined with a trailing comma, so trainees "A1" and "B2" give
                // "A1,B2," for the search screen.
                String traineesID = "";
                for (TraineeModel model : rateContractorModel.traineeList) {
                    traineesID = traineesID + model.getTraineeID() + ",";
                }

                Intent searchIntent = new Intent(RateJobMainActivity.this, SearchOrganizationTrainee.class);
                searchIntent.putExtra("traineesID", traineesID);
                searchIntent.putExtra("isMultiSelection", true);
                //To reset selectedTraineeList
                Constants.selectedTraineeList = new ArrayList<>();
                Constants.selectedTraineeList = rateContractorModel.traineeList;
                startActivityForResult(searchIntent, 206);

            }
        });

        btn_rating.setOnExpandListener(new ExpandableButton.OnExpandListener() {
            @Override
            public void onChildViewExpanded() {
                // Opening the rating section marks the activity as performed and rebuilds the
                // rating rows from the model.
                rateContractorModel.isActivityPerformed = true;
                refreshViewForMarshMellow();
            }
        });

        edt_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                rateContractorModel.LocationDetail = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_workActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                rateContractorModel.WorkActivity = s.toString();
                changeButtonBackGround();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // One 200-character length filter array is shared by the three text fields.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(200);

        try {
            disableSpecialCharMediaFeed(edt_workActivity);
            disableSpecialCharMediaFeed(edt_comment);
            disableSpecialCharMediaFeed(edt_location);

            edt_location.setFilters(FilterArray);
            edt_workActivity.setFilters(FilterArray);
            edt_comment.setFilters(FilterArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        princp_dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // The listener stores any position, including the placeholder at 0, and enables
                // the location field. Submit still requires a position above zero.
                rateContractorModel.PrincipalSiteIndex = position;
                edt_location.setEnabled(true);
                princp_dropdown.setFocusable(false);
                princp_dropdown.setFocusableInTouchMode(false);
                changeButtonBackGround();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btn_Save_draft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTitleAlert();
            }
        });

        // The checks run in a fixed order: site, then trainees, then an activity code or typed
        // activity, then ratings. The first one that fails shows a message and opens its section;
        // when all pass, the title dialog for sending appears.
        ban_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rateContractorModel.PrincipalSiteIndex == 0) {
                    showMessage(Messages.getSelctLocation());
                    ll_location.setVisibility(View.VISIBLE);
                    princp_dropdown.setFocusable(true);
                    princp_dropdown.setFocusableInTouchMode(true);
                    princp_dropdown.requestFocus();
                } else if (!rateContractorModel.isTraineeAdded) {
                    showMessage(Messages.getAddTraineePlease());
                    ll_trainees.setVisibility(View.VISIBLE);
                } else if (!rateContractorModel.isSiteCodeDone && rateContractorModel.WorkActivity.trim().equals("")) {
                    showMessage(Messages.getSelectJobActivity());
                    ll_site_codes.setVisibility(View.VISIBLE);
                } else if (!isRatingCompleted()) {
                    showMessage(Messages.getCompleteRating());
                    scroll_rating.setVisibility(View.VISIBLE);

                    refreshViewForMarshMellow();
                } else {
                    showTitleAlertSent();
                }
            }
        });

        btn_Discard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiscardAlert();
            }
        });

        lv_trainees.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int pos, long id) {
                // A long press is consumed, so it does not also count as a normal click.
                Timber.v("long clicked", "pos: " + pos);
                removeTraineeDialog(pos);
                return true;
            }
        });
    }

    /**
     * Clears every rating row and photo block and rebuilds them from the model. Ratings, comments
     * and photos survive because they live in the model, not in the views.
     */
    public final void refreshViewForMarshMellow() {
        try {
            ll_ratings.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

        createRatingViewDynamicallyRatingIssue();
    }

    /**
     * Removes the trainee at the long-pressed position once the user confirms, then rebuilds the
     * list and counts.
     */
    public final void removeTraineeDialog(int pos) {

        final int position = pos;

        CustomDialogs.showDeleteYesNoDialog(this, new CustomDialogs.OnDialogYesClicked() {
            @Override
            public void onYesClicked() {
                rateContractorModel.traineeList.remove(position);
                refreshListAdapter();
            }
        });

    }

    /**
     * Recomputes each section's completed state and whether submit is enabled. isSiteCodeDone is
     * set true once any option in childItems is selected; this method never sets it back to false.
     */
    public void changeButtonBackGround() {
        btn_trainees.childViewCompleted(rateContractorModel.isTraineeAdded);
        btn_location.childViewCompleted(rateContractorModel.PrincipalSiteIndex > 0);
        btn_rating.childViewCompleted(isRatingCompleted());

        try {
            for (int i = 0; i < rateContractorModel.childItems.size(); i++) {

                ArrayList<SiteCodeOptionsModel> sitecodes = rateContractorModel.childItems.get(i);

                for (int j = 0; j < sitecodes.size(); j++) {

                    if (sitecodes.get(j).isSelected) {
                        rateContractorModel.isSiteCodeDone = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Submit is enabled only when a site code is selected or a job activity is typed, every
        // question is rated, a real site is chosen and at least one trainee is added.
        ban_submit.setEnabled((rateContractorModel.isSiteCodeDone || !rateContractorModel.WorkActivity.trim().equals("")) && isRatingCompleted() && rateContractorModel.PrincipalSiteIndex > 0 && rateContractorModel.isTraineeAdded);
    }

    /**
     * Only question rows count; a header row with rating -1 is skipped. An empty list counts as
     * complete.
     */
    public final boolean isRatingCompleted() {

        for (RatingModel singleModelRating : rateContractorModel.ratingModelArrayList) {

            if (singleModelRating.rating == -1 && singleModelRating.isQuestion) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks one trainee ID against the server and, when it matches, appends the trainee on the
     * background thread; onPostExecute reports the outcome and refreshes the list.
     */
    public class VerifyIDTask extends AsyncTask<String, Void, Void> {

        public String traineeID;
        /**
         * flag means a trainee was added, internetAvailable false means no response arrived, and
         * isAlreadyExist means the ID was already in the list.
         */
        public boolean flag = false;
        public boolean internetAvailable = true;
        public boolean isAlreadyExist = false;

        public VerifyIDTask(String traineeID) {
            this.traineeID = traineeID;
        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(RateJobMainActivity.this);
        }

        @Override
        public Void doInBackground(String... params) {
            try {

                String jsonResponse = BaseActivity.getStringFromURL(DownloadBaseData.read_eLabel_URL() + "AppELabelDisplay.ashx/GetUserDetailByTRID/" + traineeID);

                // A null response is treated as no connection, which onPostExecute reports before
                // the other flags are checked.
                if (jsonResponse == null) {
                    internetAvailable = false;
                    return null;
                }

                JSONObject obj = new JSONObject(jsonResponse);
                JSONArray array = obj.getJSONArray("UserDetail");

                for (int i = 0; i < array.length(); i++) {

                    String Name = array.getJSONObject(i).getString("UserName");
                    String TraineeID = array.getJSONObject(i).getString("TRID");

                    // IDs are compared ignoring case. The trainee is stored with the ID as typed,
                    // not with the TRID the server returned.
                    if (traineeID.equalsIgnoreCase(TraineeID)) {

                        /*check to see if trainee is already available in list!*/
                        if (!isTraineeAlreadyAdded(rateContractorModel.traineeList, TraineeID)) {
                            rateContractorModel.traineeList.add(new TraineeModel(traineeID, Name));
                            isAlreadyExist = false;
                            flag = true;
                            return null;
                        } else {
                            isAlreadyExist = true;
                        }
                    }
                }

                // Reached when no record matched or when the only match was already present;
                // isAlreadyExist tells these two cases apart in onPostExecute.
                flag = false;
            } catch (JSONException e) {
                flag = false;
            } catch (Exception e) {
                flag = false;
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            Ut.hideLoader();

            if (!internetAvailable) {
                showMessage(Messages.getWrongTraineeOrNoIntrenet());
                Animation shake = AnimationUtils.loadAnimation(RateJobMainActivity.this, R.anim.shake);
                findViewById(R.id.et_TraineeID_Contrator).startAnimation(shake);

                //changes the trainee id edittext errorcolor to red.
                et_TraineeID_Contrator.setTextColor(Color.RED);
                return;
            }
            try {
                // A duplicate is reported before a success would be, and both outcomes clear the
                // input field.
                if (isAlreadyExist) {
                    showMessage(Messages.getTraineeIdExists());

                    et_TraineeID_Contrator.setText("");
                    try {
                        InputMethodManager imm = (InputMethodManager) RateJobMainActivity.this.getSystemService(RateJobMainActivity.this.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(RateJobMainActivity.this.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else if (flag) {
                    try {
                        InputMethodManager imm = (InputMethodManager) RateJobMainActivity.this.getSystemService(RateJobMainActivity.this.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(RateJobMainActivity.this.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                    et_TraineeID_Contrator.setTextColor(Color.BLACK);
                    showMessage(Messages.getCorrectTraineeId());

                    et_TraineeID_Contrator.setText("");
                } else {
                    et_TraineeID_Contrator.setTextColor(Color.RED);
                    showMessage(Messages.getWrongTraineeOrNoIntrenet());
                    Animation shake = AnimationUtils.loadAnimation(RateJobMainActivity.this, R.anim.shake);
                    findViewById(R.id.et_TraineeID_Contrator).startAnimation(shake);


                    try {
                        InputMethodManager imm = (InputMethodManager) RateJobMainActivity.this.getSystemService(RateJobMainActivity.this.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(RateJobMainActivity.this.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }
                // The list is refreshed after every outcome except a missing response, which
                // returns early.
                refreshListAdapter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * checks for duplicate trainee id before adding it to adapter.
     */
    public final boolean isTraineeAlreadyAdded(ArrayList<TraineeModel> traineeList, String newTraineeID) {
        // The comparison ignores case, so "ab12" matches an existing "AB12"; an empty list gives
        // false.
        boolean isAlreadyExist = false;
        for (TraineeModel model :
                traineeList) {
            if (model.getTraineeID().equalsIgnoreCase(newTraineeID)) {
                isAlreadyExist = true;
                break;

            }
        }
        return isAlreadyExist;
    }

    /**
     * Loads the sites, activity codes and rating questions for a new report in one background
     * pass, then builds the screen or shows an error on the main thread.
     */
    public class GetPrincipalSites extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            Ut.showLoader(RateJobMainActivity.this);
        }

        @Override
        public Void doInBackground(Void... params) {
            // The three requests run one after another on the same background thread, and each
            // writes its result into rateContractorModel before populateViews reads it.
            getPrincipalSites();
            getSiteCodesDataParent();
            getQuestionair();
            return null;
        }

        public final void getPrincipalSites() {
            ArrayList<PrincipalSitesModel> tempArrayModel;
            ArrayList<String> tempArray;
            String jsonResponse;
            // Only building the URL and fetching are covered by this try; a failure here sets
            // exception and skips parsing.
            try {
                tempArrayModel = new ArrayList<>();
                tempArray = new ArrayList<>();

                jsonResponse = BaseActivity.getStringFromURL(DownloadBaseData.read_CMS_URL() + Constants.BaseRateAJobURL + "GetSiteLocations/" + getUS_TRID());
            } catch (Exception e) {
                e.printStackTrace();
                exception = true;
                return;
            }
            try {
                // The placeholder goes first, so the real sites start at spinner position 1.
                tempArray.add(Messages.getSelecPrincipalSite());
                JSONObject object = new JSONObject(jsonResponse);
                JSONArray dataArray = object.getJSONArray("PrincipalSites");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject individual = dataArray.getJSONObject(i);
                    PrincipalSitesModel principalSitesModel = new PrincipalSitesModel();

                    try {
                        principalSitesModel.PrinceID = individual.getString("PrinceID");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        principalSitesModel.PSiteIdent = individual.getString("PSiteIdent");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        principalSitesModel.PSiteName = individual.getString("PSiteName");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    tempArrayModel.add(principalSitesModel);
                    // A site named "-" is still kept in principlListt but gets no spinner entry.
                    if (!individual.getString("PSiteName").equals("-")) {
                        tempArray.add(individual.getString("PSiteName"));
                    }
                    rateContractorModel.principlListt.add(principalSitesModel);

                }


                // The spinner list replaces the model's list only when the whole response parses.
                rateContractorModel.principlList = tempArray;
            } catch (Exception e) {
                // an unparsable response is shown to the user as the error message
                errorMessage = jsonResponse;
            }
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            Ut.hideLoader();

            try {
                // A stored error message takes priority; it is shown in a dialog that finishes the
                // activity.
                if (!errorMessage.equalsIgnoreCase("")) {
                    showMessageDialogWithNoTitleFinish(errorMessage, true);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With no error the views are built from the freshly filled model.
            if (exception) {
                showMessage(Messages.getExceptionOccurred());
                finish();
            } else {
                populateViews();
            }
        }
    }

    /**
     * Inflates the photo and comment block for one rating section and appends it after that
     * section's question. It restores the section's saved thumbnails and comment, and wires the
     * buttons so that new photos land in this block.
     */
    public final void inflateUploadPhotoUI(final SectionsNameModel sectionsNameModel) {

        LinearLayout mainLayout = findViewById(R.id.ll_main);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.photolayout, null);
        referencesToPhotoLayoutViews(view);

        // The shared edt_comment field now points at this block's comment field.
        edt_comment = (LightEditText) view.findViewById(R.id.edt_comment_contrator);
        final BoxButton btn_photo = view.findViewById(R.id.btn_photo_contrator);
        // This local layout_photo shadows the field until the photo button copies it into the
        // field.
        final LinearLayout layout_photo = view.findViewById(R.id.layout_photo);
        TextView tv_button_text = view.findViewById(R.id.tv_button_text);
        tv_button_text.setText(Messages.getCapturePhoto());
        edt_comment.setHint(Messages.getProvideComment());


        for (int i = 0; i < rateContractorModel.sectionImagesList.size(); i++) {

            final SectionImagesModel sectionImagesModel = rateContractorModel.sectionImagesList.get(i);


            // Only photos tagged with this section's title are redrawn here; each shows "Uploaded"
            // or the retryable "Failed" label.
            if (sectionImagesModel.SectionTitle.equals(sectionsNameModel.sectioName)) {

                final TextView textView = createImageView(layout_photo);
                Glide.with(this)
                        .load(sectionImagesModel.imageDataModel.LocalPath) // Uri of the picture
                        .override(160, 160)
                        .centerCrop()
                        .into(image);
                if (sectionImagesModel.imageDataModel.isUploaded) {
                    textView.setText(Messages.getUploadedText());
                } else {
                    textView.setText("Failed");

                }

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isDeviceConnectedToInternet()) {

                            TextView txt = (TextView) v;
                            if (txt.getText().toString().equalsIgnoreCase("Failed")) {
                                txt.setText(Messages.getUploadingText());

                                new uploadImageRateJob(txt).execute(sectionImagesModel);
                            }
                        } else {
                            showMessage(Messages.getNoInternet());
                        }
                    }
                });

                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPhotoAlert(sectionImagesModel, v);
                    }
                });

            }
            refreshListAdapter();
        }

        // A saved non-empty comment is restored for this section's name.
        for (int i = 0; i < rateContractorModel.commentSectionList.size(); i++) {

            if (rateContractorModel.commentSectionList.get(i).sectioName.equals(sectionsNameModel.sectioName)) {
                if (!rateContractorModel.commentSectionList.get(i).comment.equalsIgnoreCase("")) {
                    edt_comment.setText(rateContractorModel.commentSectionList.get(i).comment);
                }
            }
        }

        // The block is appended to ll_ratings, so refreshViewForMarshMellow removes it and
        // rebuilds it along with the rating rows.
        ll_ratings.addView(view);


        edt_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every edit is written into the section model, which is the object stored in
                // commentSectionList and serialized with drafts.
                sectionsNameModel.comment = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Points the shared layout_photo and sectionTitle at this block before the dialog
                // opens, so savePhotoAndUpload puts the next photo here.
                RateJobMainActivity.this.layout_photo = layout_photo;
                sectionTitle = sectionsNameModel.sectioName;

                uploadPhotoDialog();
            }
        });
    }

    /**
     * A picked image is decoded, saved to storage by Ut.saveImage and sent to cropping. When the
     * picker is closed without a choice, only a log line is written.
     */
    private void setPickMedia() {
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: " + uri);
            } else {
                Log.d("PhotoPicker", "No media selected");
            }
            if (uri != null) {

                //Save image to phone storage
                Bitmap bitmap = Ut.getImageBitmapWithImagePath(uri, RateJobMainActivity.this);
                String fileName = Ut.saveImage(bitmap, RateJobMainActivity.this);
                StillCameraForTraining.cropThePhotoAfterResult(this, new File(fileName));

            }
        });

        // Results from the launcher go to onActivityResultOfQuestion.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResultOfQuestion
        );
    }

    private void onActivityResultOfQuestion(ActivityResult result) {
        // Only result code 1158 with data is handled; every other result is ignored.
        if (result.getResultCode() == 1158 && result.getData() != null) {

            Bundle extras = result.getData().getExtras();
            Objects.requireNonNull(extras);
            String path = extras.getString("uri");

            if (path == null || path.isEmpty()) {
                Ut.showMessage(this, "Error choosing file.");
                return;
            }

            // When the returned string equals PermissionStatus.FULL_ACCESS, the photo picker
            // opens; any other value is parsed as an image Uri and copied for cropping.
            if (path.equals(PermissionStatus.FULL_ACCESS.toString())) {
                ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(imageOnly)
                        .build());
            } else {
                savePhotoAndCropFromUri(Uri.parse(path));

            }
        }
    }

    /**
     * Hides the main layout's own photo strip and comment field.
     */
    public final void hidePhotoLayout() {
        View photo_scroller_view = findViewById(R.id.photo_scroller_view);
        photo_scroller_view.setVisibility(View.GONE);
        View tv = findViewById(R.id.edt_comment_contrator);
        tv.setVisibility(View.GONE);
    }

    public final void referencesToPhotoLayoutViews(View view) {
    }


    /**
     * Compresses one photo and uploads it to S3, then marks it uploaded in its model and updates
     * the status label. It runs on the background thread between onPreExecute and onPostExecute.
     */
    public class uploadImageRateJob extends AsyncTask<SectionImagesModel, Void, Void> {

        public final TextView statusText;
        /**
         * The parameters are kept so that onPostExecute can read the upload result.
         */
        public SectionImagesModel[] imgData;

        public uploadImageRateJob(TextView statusText) {
            this.statusText = statusText;
        }

        @Override
        public void onPreExecute() {
            statusText.setText(Messages.getUploadingText());
        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public Void doInBackground(SectionImagesModel... sectionImages) {
            try {
                imgData = sectionImages;
                sectionImages[0].imageDataModel.isUploading = true;
                String ImagePath = sectionImages[0].imageDataModel.LocalPath;

                // The S3 key is the last path segment of the local path, so "/x/y/tempImage_1.jpg"
                // becomes "tempImage_1.jpg".
                String filename = ImagePath.substring(ImagePath.lastIndexOf("/") + 1); // here we have the filename of the image that needs to be upload

                String bucketName = "rateajobandroid";

                bucketName = bucketName.toLowerCase(Locale.US);

                Uri path = Uri.parse(ImagePath);
                File sourceFile = new File(path.toString().trim());//file name and its path

                String fileName = sourceFile.toString();

                String fileExtension = "";

                try {
                    // ".jpg" is taken from the last dot; a name without a dot makes substring(-1)
                    // throw, which leaves the extension empty.
                    fileExtension = fileName.substring(fileName.lastIndexOf("."));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                File filePath = new File(FileStorage.TEMP_IMAGES_FOLDER);
                // The compressed copy always uses the fixed name tempImage plus the extension, in
                // the temp folder.
                File file = new File(filePath, "tempImage" + fileExtension);


                if (!file.getParentFile().exists())
                    file.getParentFile().mkdir();

                Ut.copyFile(sourceFile, file);

                // totalSize starts at the size of the uncompressed copy; the progress listener
                // then adds the transferred bytes to it.
                sectionImages[0].imageDataModel.totalSize = (int) file.length();

                // The bitmap is decoded before the FileOutputStream below truncates the same file.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

                OutputStream os;
                os = new FileOutputStream(file);
                ExifInterface ei = null;
                // The orientation is read from the untouched source file, because the rewritten
                // copy carries no EXIF data.
                try {
                    ei = new ExifInterface(sourceFile.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int reqOr = 0;
                if (ei != null) {
                    reqOr = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                }
                Bitmap rotatedBitmap = bitmap;
                // Only 90, 180 and 270 degree orientations are rotated; any other value, including
                // a missing tag, keeps the bitmap as it is.
                switch (reqOr) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotatedBitmap = Ut.RotateBitmap(bitmap, 90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotatedBitmap = Ut.RotateBitmap(bitmap, 180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotatedBitmap = Ut.RotateBitmap(bitmap, 270);
                        break;


                    default:
                        break;
                }

                // The size-reduced bitmap is written back into the temp file as JPEG at quality
                // 80, and that file is what gets uploaded.
                Ut.imageBitmapSizeReduced(rotatedBitmap).compress(Bitmap.CompressFormat.JPEG, 80, os);

                os.flush();
                os.close();

                //Open a connection
                AmazonS3Client client = new AmazonS3Client(Ut.getCredentialsCognito(RateJobMainActivity.this));

                //Set the request paramters
                PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, filename, file);
                putObjectRequest.setProgressListener(new ProgressListener() {
                    @Override
                    public void progressChanged(ProgressEvent progressEvent) {
                        sectionImages[0].imageDataModel.totalSize += progressEvent.getBytesTransferred();
                    }
                });

                Ut.setRequestPublicOrPrivate(putObjectRequest);


                // putObject blocks until the upload completes and throws on failure, which skips
                // the success marking below.
                client.putObject(putObjectRequest);
                file.delete();

                //checks if there is internet connection or not
                Socket sock = new Socket();
                SocketAddress sockaddr = Ut.serverAddress(DownloadBaseData.read_CMS_URL()); // the app's own server, from its base URL setting
                // The connection to the server must succeed within 3000 ms; a failure lands in the
                // catch and marks the image not uploaded, even after a successful upload to S3.
                sock.connect(sockaddr, 3000);
                sock.close();
                Thread.sleep(1500);


                //set status as uploaded
                sectionImages[0].imageDataModel.isUploaded = true;
                sectionImages[0].imageDataModel.isUploading = false;

                // The public path is the configured base URL followed by the same key that was
                // uploaded.
                String uploadPath = Constants.Base_URL_RATEJOB + filename;
                sectionImages[0].imageDataModel.UploadPath = uploadPath;

                Timber.i("Uploaded path", sectionImages[0].imageDataModel.UploadPath);

            } catch (Exception e) {
                e.printStackTrace();
                sectionImages[0].imageDataModel.isUploaded = false;
                sectionImages[0].imageDataModel.isUploading = false;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            try {
                // The label is set to "Uploaded" or to the literal "Failed", the text the retry
                // listeners look for.
                boolean isSuccess = imgData[0].imageDataModel.isUploaded;

                if (isSuccess) {
                    statusText.setText(Messages.getUploadedText());
                } else if (!isSuccess) {
                    statusText.setText("Failed");
                    showMessage(Messages.getUploadingFailed());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
