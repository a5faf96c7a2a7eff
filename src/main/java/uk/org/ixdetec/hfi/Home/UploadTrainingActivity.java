/*
 * Records one external training completion for a user, either as a new record or as an edit of an
 * existing one passed in as JSON. The activity first fetches a lookup of training providers and
 * trainings from the server and lets the user pick one of each in a searchable radio dialog. The
 * user then picks a completion date and an optional expiry date, and either attaches a certificate
 * or ticks the no-certificate box. Every attachment source (camera, gallery, photo picker,
 * document chooser) ends by setting `path` and `fileType` and calling `addViewToMediaContainer`.
 * `checkIfAllAttributesAdded` runs after each of these changes to switch the submit button on or
 * off. On submit, a new local file is first sent to Amazon S3 by `MediaUploadTask`, which stores a
 * pre-signed URL in `signedUrl`; `addUploadTraining` then posts the JSON built from the shared
 * fields and finishes with the server's status.
 */
package uk.org.ixdetec.hfi.Home;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.app.adprogressbarlib.AdCircleProgress;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PermissionStatus;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ExternalTrainingsModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.UploadTrainingModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PathUtil;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;

public class UploadTrainingActivity extends BaseActivity {

    public AppCompatCheckBox cbExpiry;
    public AdCircleProgress adCircleProgress;
    public LinearLayout llUploadTraining;
    public LinearLayout notInListView;
    public LinearLayout llSelectTraining;
    public LinearLayout llValidDurationView;
    public TextView tvDefaultValidDuration;
    public ImageView ivButtonImage;
    public ImageView ivButtonImageClose;
    public LinearLayout llUploadMediaRow;
    public LinearLayout llMediaAttachment;
    public LinearLayout llExpireDateTime;
    /**
     * Raw lists: `uploadTrainingModels` holds `UploadTrainingModel` providers and
     * `externalTrainingsModels` holds `ExternalTrainingsModel` trainings. Both are cleared and
     * refilled by `handleResponse` on each lookup, and cast back to typed lists wherever they are
     * iterated.
     */
    public ArrayList uploadTrainingModels = new ArrayList();
    public ArrayList externalTrainingsModels = new ArrayList();
    /**
     * Static, so it is shared by every instance of this activity. It is assigned in
     * `setUpGUIUploadTraining` and again when a training is picked in the dialog, and `onDestroy`
     * clears it only while it still points at this activity's view.
     */
    public static TextInputEditText tvSelectedTraining;
    public TextInputEditText tvExpiryDate;
    public TextInputEditText edtExpiryDate;
    public TextInputEditText trainingTitle;

    public MaterialButton btnUpload;

    public MaterialButton btnUploadEnable;

    /**
     * Selected provider. It stays null until the lookup or the dialog sets it, and
     * `checkIfAllAttributesAdded` keeps the submit button off while it is null.
     */
    public UploadTrainingModel uploadTrainingSelectedModel = null;
    public ExternalTrainingsModel externalTrainingsSelectedModel = null;
    /**
     * Shared by every date-picker callback: each pick sets only its year, month and day, so the
     * time of day from when the activity was created stays in the millis taken from it.
     */
    public Calendar calendar;
    public AppCompatCheckBox cbCertificateCheck;
    public LinearLayout llUploadCertificate;
    /**
     * Completion date in dd-MM-yyyy form. It stays null until the picker sets it or edit mode
     * loads it. `getFormattedDate(false)` parses it and the submit check requires it.
     */
    public String date;
    public TextInputLayout textInputExpiry;
    /**
     * Expiry date in dd-MM-yyyy form. It is read by `getFormattedDate(true)` only when the expiry
     * field has text.
     */
    public String dateExpiry = "";
    public String completionDateMonth;
    public String completionDateYear;
    /**
     * Attachment location. It is a local file path for a new attachment, or the pre-signed URL of
     * the existing certificate in edit mode. Any non-null value satisfies the certificate part of
     * `checkIfAllAttributesAdded`.
     */
    public String path;
    /**
     * True only while `path` is the camera output file. The close button and
     * `handleResponseAfterUpload` skip deleting the file when this is true.
     */
    public boolean capturePhoto = false;
    /**
     * "pdf", "image", or the MIME subtype from `getMimeType`. `addViewToMediaContainer` shows a
     * document icon only for "pdf" and hands every other value to Glide.
     */
    public String fileType;
    public boolean editTraining = false;
    /**
     * An empty model in add mode. In edit mode it is replaced by the record parsed from the
     * "itemJSON" extra, and it is read throughout to prefill the form and build the edit payload.
     */
    public UploadedTrainingModel externalResultModel = new UploadedTrainingModel();
    /**
     * When true, submitting skips the S3 upload and reuses `signedUrl`. Every new attachment and
     * the close button set it back to false.
     */
    public boolean isCertificateAlreadyUploaded = false;
    /**
     * Sent as the certificate URL in both payloads. It comes from the existing record or from a
     * finished upload, and the close button clears it.
     */
    public String signedUrl;
    /**
     * These strings act both as intent-extra keys and as JSON keys. `programmeStatus` starts as
     * its own key and is replaced by the extra's value when that extra is present, and the value
     * is then passed along with the upload request.
     */
    public String editTrainingString = "editTraining";
    public String programmeStatus = "ProgrammeStatus";
    public String userId;
    public LinearLayout llInfoLayout;
    public TextView tvInfoMsg;
    /**
     * Provider name compared in edit mode. A record with this provider had a free-text title, so
     * the title is copied into `trainingTitle`.
     */
    public String notInList = "not-in-list";
    public String certImageURL = "CertImageURL";
    public String isCertificate = "IsCertificate";
    public String validityDuration = "ValidityDuration";
    /**
     * Set from the "isFromUploadedTraining" extra. It chooses the shape of the edit payload and
     * stops several steps from locking or unlocking the certificate area.
     */
    public boolean isFromUploadedTraining = false;
    /**
     * Both values are 0 while unset. A non-zero completion time becomes the expiry picker's
     * minimum date, and ticking the no-expiry box resets the expiry time to 0.
     */
    public long completionDateInMillis = 0;
    public long expiryDateInMillis = 0;
    public TextInputLayout selectTraining;
    /**
     * Both launchers are registered in `setPickMedia` during `onCreate`.
     * `registerForActivityResult` must be called before the activity reaches STARTED.
     */
    public ActivityResultLauncher pickMedia;
    public ActivityResultLauncher launcher;

    /**
     * Reads the launch extras, builds the form, starts the lookup request and installs back
     * handling. The edit extras must be read before `setUpGUIUploadTraining`, because that method
     * prefills the form from `externalResultModel`.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);
        setContentView(R.layout.activity_upload_training);
        TextView tvToolbar = (TextView) findViewById(R.id.toolbar_title);
        tvToolbar.setText(getString(R.string.upload_external_training_record));
        calendar = Calendar.getInstance();

        // `Constants.shouldCallOnResume` is raised only when this extra is present, whatever its
        // value.
        if (getIntent().hasExtra("isFromUploadedTraining")) {
            isFromUploadedTraining = getIntent().getBooleanExtra("isFromUploadedTraining", false);
            Constants.shouldCallOnResume = true;
        }

        if (getIntent().hasExtra(programmeStatus)) {
            programmeStatus = getIntent().getStringExtra(programmeStatus);
        }
        // Without a "userId" extra the form acts for `Ut.getUserID`, and that id goes into the
        // lookup and add requests.
        if(getIntent().hasExtra("userId")) {
            userId = getIntent().getStringExtra("userId");
        }else {
            userId = Ut.getUserID(this);
        }
        // Edit mode: the record is rebuilt with Gson from the "itemJSON" string and the toolbar
        // title switches to the update wording.
        if (getIntent().hasExtra(editTrainingString)) {
            editTraining = getIntent().getBooleanExtra(editTrainingString, false);
            externalResultModel = new Gson().fromJson(getIntent().getStringExtra("itemJSON"), UploadedTrainingModel.class);
            tvToolbar.setText(getString(R.string.update_external_training));
        }

        // The existing certificate counts as uploaded only when CertficateUploaded equals "true"
        // in any case and the URL is non-null and non-empty. Only then is a submit without a new
        // file allowed to reuse `signedUrl`.
        if (externalResultModel.getCertficateUploaded().equalsIgnoreCase("true")) {
            if (externalResultModel.getCertImageURL() != null) {
                if (!externalResultModel.getCertImageURL().equalsIgnoreCase("")) {
                    signedUrl = externalResultModel.getCertImageURL();
                    isCertificateAlreadyUploaded = true;
                }
            }
        }

        // The views must exist before the lookup starts, because its success callback writes to
        // them. The lookup starts with provider id 0, so the first response marks a provider
        // selected only if one has the id "0".
        setUpGUIUploadTraining();
        requestForUploadTrainingLookUp(0);
        setPickMedia();
        // Back presses go to `onBackPress`, which can keep the activity open while an upload runs.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress(this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static field is nulled only while it still refers to this activity's view. An
        // instance created later keeps its own reference.
        if (tvSelectedTraining == findViewById(R.id.tvSelectedTraining)) {
            tvSelectedTraining = null;
        }
    }

    /**
     * Binds the views, restores the edit-mode state, then wires every listener.
     * `setExpiryDateAndCheckBoxEditTraining` runs before the `cbExpiry` listener is attached, so
     * ticking the box there does not trigger the listener's clearing logic.
     */
    public final void setUpGUIUploadTraining() {

        TextView tvMediaButton = findViewById(R.id.tv_media_button);
        TextInputLayout tvSelectTrainingCourseInput = findViewById(R.id.llSelectTrainingCourse);

        TextInputEditText tvSelectTrainingCourseText = findViewById(R.id.tvSelectTrainingCourse);
        if(editTraining) {
            tvSelectTrainingCourseInput.setHint(getResources().getString(R.string.training_title));
        }

        cbExpiry = findViewById(R.id.cbExpiry);
        adCircleProgress = findViewById(R.id.adCircleProgress);
        llUploadTraining = findViewById(R.id.llUploadTraining);
        llSelectTraining = findViewById(R.id.llSelectTraining);
        textInputExpiry = findViewById(R.id.textInputExpiry);
        notInListView = findViewById(R.id.notInListView);
        tvDefaultValidDuration = findViewById(R.id.tvDefaultValidDuration);
        llValidDurationView = findViewById(R.id.llValidDurationView);
        ivButtonImage = findViewById(R.id.iv_button_image);
        ivButtonImageClose = findViewById(R.id.iv_button_image_close);
        llUploadMediaRow = findViewById(R.id.llUploadMediaRow);
        llMediaAttachment = findViewById(R.id.llMediaAttachment);
        LinearLayout textFieldCompletionDate = findViewById(R.id.textFieldCompletionDate);
        LinearLayout llExpiryDate = findViewById(R.id.llExpiryDate);


        edtExpiryDate = findViewById(R.id.edtExpiryDate);
        llExpireDateTime = findViewById(R.id.llExpireDateTime);
        setExpiryDateAndCheckBoxEditTraining();
        // In edit mode this shows the record's validity period. Values that are not numeric, or
        // that are below -1, hide the row (see `setValidityDuration`).
        setValidityDuration(externalResultModel.getValidityDuration());
        // Turns the record's dates into millis, so the expiry picker's lower bound also works when
        // a record is edited without picking a new completion date.
        setCalendarDateLimitsForCompletionAndExpiryDate(externalResultModel);
        TextInputEditText textInputEditText = findViewById(R.id.tvCompletionDate);

        // With no key listener the completion field cannot be typed into. Only the date picker
        // writes its text.
        textInputEditText.setKeyListener(null);

        llUploadCertificate = findViewById(R.id.llUploadCertificate);
        trainingTitle = findViewById(R.id.trainingTitle);
        btnUpload = findViewById(R.id.btnUpload);
        MaterialButton btnCancel = findViewById(R.id.btnCancel);
        btnUploadEnable = findViewById(R.id.btnUploadEnable);
        tvExpiryDate = findViewById(R.id.tvExpiryDate);
        textInputEditText.setKeyListener(null);

        selectTraining = findViewById(R.id.selectTraining);
        if(editTraining) {
            selectTraining.setHint(getResources().getString(R.string.provider_name));
        }
        TextInputLayout trainingTitleInputLayout = findViewById(R.id.trainingTitleInputLayout);
        cbCertificateCheck = findViewById(R.id.cbCertificateCheck);
        llInfoLayout = findViewById(R.id.layoutInfo);
        tvInfoMsg = findViewById(R.id.tvWarningInfo);
        // Grey when unchecked and blue when checked. The radio buttons in the selection dialog use
        // the same tints.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.rgb(207, 207, 207),
                        Color.rgb(25,118,210)
                }
        );
        cbCertificateCheck.setSupportButtonTintList(colorStateList);
        cbExpiry.setSupportButtonTintList(colorStateList);

        addTextChangeListeners(trainingTitleInputLayout);

        llUploadMediaRow.setVisibility(View.VISIBLE);
        tvMediaButton.setText(getString(R.string.upload_certificate));

        if (uploadTrainingSelectedModel != null) {
            tvSelectTrainingCourseText.setText(externalResultModel.getTrainingTitle());
        }
        // In edit mode the provider and title inputs are locked. `date` and `dateExpiry` get the
        // dd-MM-yyyy form that payload building needs, while the fields show the record's strings
        // unchanged. The existing attachment is loaded and both buttons are labelled Update.
        if(editTraining) {
            tvSelectTrainingCourseInput.setEnabled(false);
            trainingTitleInputLayout.setEnabled(false);
            date = getFormattedDateString(externalResultModel.getCompletionDate());
            textInputEditText.setText(externalResultModel.getCompletionDate());
            tvExpiryDate.setText(externalResultModel.getExpiry());
            dateExpiry = getFormattedDateString(externalResultModel.getExpiry());
            checkFileTypeAndLoadInGlide();
            btnUploadEnable.setText(getString(R.string.update));
            btnUpload.setText(getString(R.string.update));
            String providerName = externalResultModel.getProviderName();
            // A "not-in-list" provider means the record used a free-text title, so that title is
            // shown in the `trainingTitle` box.
            if(providerName.equalsIgnoreCase(notInList)) {
                trainingTitle.setText(externalResultModel.getTrainingTitle());
            }
            Ut.setButtonEnableToEnable(this, btnUploadEnable, btnUpload);
        }

        // The super user type must parse as an integer. In add mode a value below 6 shows the
        // white info banner. A value that does not parse is logged and the banner stays hidden.
        String superUserType = getSuperUserType(getUserLevel());
        try {
            int i = Integer.parseInt(superUserType);
            if(!editTraining) {
                if (i < 6) {
                    llInfoLayout.setVisibility(View.VISIBLE);
                    tvInfoMsg.setText(getString(R.string.external_training_not_list_msg));
                    tvInfoMsg.setTextColor(getResources().getColor(R.color.white));
                }
            }
        } catch (Exception e) {
            Log.e("errorSuperUserTypeValue", "Invalid SuperUserType: " + superUserType, e);
        }

        // Both selectors refuse to open with a "no record" snackbar while their list is empty, for
        // example before the lookup has answered.
        tvSelectTrainingCourseText.setOnClickListener(v -> {
            if (uploadTrainingModels.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFoundTranslated(), this);
                return;
            }
            showAlertForSelection(true);
        });
        tvSelectedTraining = findViewById(R.id.tvSelectedTraining);
        tvSelectedTraining.setOnClickListener(v -> {
            if (externalTrainingsModels.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFoundTranslated(), this);
                return;
            }
            showAlertForSelection(false);
        });
        // Only ACTION_UP opens the picker. Returning false lets the field keep its normal touch
        // handling.
        textInputEditText.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;

                case MotionEvent.ACTION_MOVE:
                    break;

                case MotionEvent.ACTION_UP:
                    isShowCalender(textInputEditText, true);
                    checkIfAllAttributesAdded();
                    break;

                case MotionEvent.ACTION_CANCEL:

                    break;
            }
            return false;
        });

        edtExpiryDate.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;

                case MotionEvent.ACTION_MOVE:
                    break;

                case MotionEvent.ACTION_UP:
                    isShowCalender(edtExpiryDate, false);
                    checkIfAllAttributesAdded();
                    break;

                case MotionEvent.ACTION_CANCEL:

                    break;
            }
            return false;
        });

        // Taps on the surrounding layouts open the same pickers as touches on the fields.
        textFieldCompletionDate.setOnClickListener(v -> {
            isShowCalender(textInputEditText, true);
            checkIfAllAttributesAdded();
        });

        llExpiryDate.setOnClickListener(v -> {
            isShowCalender(edtExpiryDate, false);
            checkIfAllAttributesAdded();
        });

        // In edit mode the completion field must have text. A local attachment that is not yet on
        // S3 is uploaded first, and `MediaUploadTask` calls `addUploadTraining` once it succeeds.
        // Otherwise the record is posted straight away. In edit mode `path` can hold the existing
        // pre-signed URL, but `isCertificateAlreadyUploaded` then sends it down the direct path.
        btnUploadEnable.setOnClickListener(v -> {
            if (editTraining) {
                if (textInputEditText.getText().toString().isEmpty() || (!(tvExpiryDate.getText().toString().isEmpty()) && textInputEditText.getText().toString().isEmpty())) {
                    Ut.showErrorMessageOnSnackBar("Please select completion date.", this);
                    return;
                }
            }
            if (path != null && !isCertificateAlreadyUploaded) {
                MediaUploadTask mediaUploadTask = new MediaUploadTask(path, fileType);
                mediaUploadTask.execute();
            } else {
                addUploadTraining(editTraining);
            }
        });

        // Ticking "no certificate" locks the upload area. Either this box or a non-null `path`
        // meets the certificate requirement.
        cbCertificateCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llUploadCertificate.setBackground(getResources().getDrawable(R.drawable.is_ll_border_round_status));
                llUploadCertificate.setEnabled(false);
            } else {
                llUploadCertificate.setBackground(getResources().getDrawable(R.drawable.is_ll_border_datetime));
                llUploadCertificate.setEnabled(true);
            }
            checkIfAllAttributesAdded();
        });

        // Ticking "no expiry" empties the expiry text and its millis. With the box ticked and the
        // text empty, both payload builders send the fixed expiry "3020-01-01".
        cbExpiry.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                textInputExpiry.setEnabled(false);
                edtExpiryDate.setText("");
                expiryDateInMillis = 0;
            } else {
                textInputExpiry.setEnabled(true);
                edtExpiryDate.setEnabled(true);
            }
            checkIfAllAttributesAdded();
        });

        // Cancel asks for confirmation before it deletes the attachment and finishes.
        btnCancel.setOnClickListener(v -> showBackPressedAlert());

        setClickListenerForUploadCertificate();
    }

    /**
     * Splits each date into dd-MM-yyyy parts and turns it into millis. For example, "05-03-2023"
     * becomes `set(2023, 2, 5)`, with the month made zero-based. An expiry of "No Expiry" is
     * skipped. Any date that does not split into three numbers throws, which is logged, and leaves
     * that field's millis unchanged.
     */
    public final void setCalendarDateLimitsForCompletionAndExpiryDate(UploadedTrainingModel uploadedTrainingModel) {
        try {
            String expiryDate = getFormattedDateString(uploadedTrainingModel.getExpiry());
            String completionDate = getFormattedDateString(uploadedTrainingModel.getCompletionDate());
            // `getFormattedDateString` returns its input unchanged when parsing fails, which is
            // how "No Expiry" reaches this comparison.
            if(!expiryDate.equalsIgnoreCase("No Expiry")) {
                String[] dateParts = expiryDate.split("-");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Integer.parseInt(dateParts[2]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[0]));
                expiryDateInMillis = calendar.getTimeInMillis();
            }

            String[] dateParts = completionDate.split("-");
            Calendar calendar = Calendar.getInstance();
            calendar.set(Integer.parseInt(dateParts[2]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[0]));
            completionDateInMillis = calendar.getTimeInMillis();

        } catch (Exception e) {
            Log.e("dateFormatException: ", e.toString());
        }
    }

    /**
     * Edit mode only. The custom expiry value picks one of three states: empty-like values ("no
     * expiry", "null", "") leave the field blank, a value containing "3020" ticks the no-expiry
     * box and disables the expiry inputs, and anything else shows the record's expiry.
     */
    public final void setExpiryDateAndCheckBoxEditTraining() {
        if (editTraining) {
            if (externalResultModel.getCustomExpireDate().equalsIgnoreCase("no expiry")
                    || externalResultModel.getCustomExpireDate().equalsIgnoreCase("null")
                    || externalResultModel.getCustomExpireDate().equalsIgnoreCase("")) {
                edtExpiryDate.setText("");
            } else if (externalResultModel.getCustomExpireDate().contains("3020")) {
                cbExpiry.setChecked(true);
                edtExpiryDate.setText("");
                edtExpiryDate.setEnabled(false);
                textInputExpiry.setEnabled(false);
                llExpireDateTime.setEnabled(false);
            }
            else {
                // The branch tests `getCustomExpireDate` but displays `getExpiry`.
                edtExpiryDate.setText(externalResultModel.getExpiry());
            }
        }
    }

    /**
     * In edit mode, loads the stored certificate for preview. When none was uploaded, it ticks "no
     * certificate" unless the record came from the uploaded-training screen.
     */
    public final void checkFileTypeAndLoadInGlide () {

        if (externalResultModel.getCertficateUploaded().equalsIgnoreCase("true")) {

            if (externalResultModel.getCertImageURL() != null) {

                // Empty and "none" URLs count as no certificate, so no preview is attempted.
                if (!externalResultModel.getCertImageURL().equalsIgnoreCase("") && !externalResultModel.getCertImageURL().equalsIgnoreCase("none")) {
                    fileType = getMimeType(externalResultModel.getCertImageURL());
                    // Spaces are replaced by "&" before signing. The resulting pre-signed URL
                    // becomes `path`, so Glide loads the remote image and the certificate
                    // requirement is met. An IOException while signing is logged and no preview is
                    // shown.
                    String temp = externalResultModel.getCertImageURL().replace(" ", "&");
                    try {
                        path = PreSignedURLClass.setupPreAssignedURL(this, temp);
                        addViewToMediaContainer();
                        cbCertificateCheck.setEnabled(false);
                    } catch (IOException e) {
                        Log.e("checkTypeAndLoadGlide: ", e.toString());
                    }
                }
            }
        } else {
            if (!isFromUploadedTraining) {
                llUploadCertificate.setBackground(getResources().getDrawable(R.drawable.is_ll_border_round_status));
                llUploadCertificate.setEnabled(false);
                cbCertificateCheck.setChecked(true);
            }
        }
    }

    public final void addTextChangeListeners(TextInputLayout trainingTitleInputLayout) {
        trainingTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit re-checks the form, so the button follows the title while the
                // free-text title is required.
                checkIfAllAttributesAdded();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the text back to the layout's counter limit. For example, with a limit of
                // 100, a 120-character paste keeps the first 100 characters and puts the cursor at
                // the end. The `setText` call fires the watcher again, but the text is then within
                // the limit, so it stops.
                int maxLength = trainingTitleInputLayout.getCounterMaxLength();
                if (s.length() > maxLength) {
                    trainingTitle.setText(s.toString().substring(0, maxLength));
                    trainingTitle.setSelection(maxLength);
                }
            }
        });
    }

    /**
     * The three option labels come from string resources and also serve as the tags that
     * `doneActionAccordingToTag` compares against.
     */
    public final void setClickListenerForUploadCertificate() {
        llUploadCertificate.setOnClickListener(v -> {
            ArrayList<String> mediaUploadList = new ArrayList<>();
            mediaUploadList.add(getString(R.string.capture_photo_translated));
            mediaUploadList.add(getString(R.string.choose_photo_translated));
            mediaUploadList.add(getString(R.string.document));
            showBottomSheetForMediaOption(mediaUploadList);
        });
    }

    /**
     * Adds one row per option, with its icon and hint chosen by comparing the label. Capture and
     * choose use exact case-insensitive matches, while document uses a contains match. A row whose
     * label matches none of the three gets no tag. Tapping a row runs its action and closes the
     * sheet.
     */
    public final void showBottomSheetForMediaOption(ArrayList<String> mediaList) {
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout, null);
        final LinearLayout llOptions = (LinearLayout) view.findViewById(R.id.fragment_history_menu_bottom);
        bottomSheet.setContentView(view);
        bottomSheet.show();
        for (int i = 0; i < mediaList.size(); i++) {
            View v = getLayoutInflater().inflate(R.layout.media_sheet_bottom_row, null);
            final ImageView ivIcon = v.findViewById(R.id.iv_icon);
            final TextView tvMessage = v.findViewById(R.id.tv_text);
            final TextView tvInfoMessage = v.findViewById(R.id.tv_text_info);
            String mediaOption = mediaList.get(i);
            if (mediaOption.equalsIgnoreCase(getString(R.string.capture_photo_translated))) {
                ivIcon.setImageResource(R.drawable.capture_photo);
                tvInfoMessage.setText("");
                tvInfoMessage.setVisibility(View.VISIBLE);
                v.setTag(mediaOption);
            }
            if (mediaOption.equalsIgnoreCase(getString(R.string.choose_photo_translated))) {
                ivIcon.setImageResource(R.drawable.gallery_out_line);
                tvInfoMessage.setText(R.string.choose_photo_file_support_message);
                tvInfoMessage.setVisibility(View.VISIBLE);
                v.setTag(mediaOption);
            }

            if (Ut.containsIgnoreCase(mediaOption, getString(R.string.document))) {
                ivIcon.setImageResource(R.drawable.document_ou_line);
                tvInfoMessage.setText(R.string.pdf_file_support_message);
                tvInfoMessage.setVisibility(View.VISIBLE);
                v.setTag(mediaOption);
            }
            tvMessage.setText(mediaOption);
            llOptions.addView(v);
            // The tag is read at click time from the row view captured by the lambda.
            v.setOnClickListener(v1 -> {

                doneActionAccordingToTag((String) v.getTag());

                bottomSheet.cancel();
            });
        }

    }

    /**
     * Starts the chosen source, and each source reports back through its own result path.
     */
    public final void doneActionAccordingToTag(String tag) {

        String chooseImage = getString(R.string.choose_photo_translated);
        String takeAPhoto = getString(R.string.capture_photo_translated);
        String document = getString(R.string.document);

        if (tag.equalsIgnoreCase(chooseImage)) {
            // On API 33 and later the system photo picker is used, and its result arrives in the
            // `pickMedia` callback. Older versions use ACTION_PICK with request code 1, which
            // `onActivityResult` routes to `handleGalleryFromActivityResult`.
            if (Build.VERSION.SDK_INT >= 33) {
                //Selecting Photo using photo picker
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
            } else {
                //Selecting Photo
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, 1);
            }
            isSelectPhoto = true;
        } else if (tag.equalsIgnoreCase(document)) {

            // The PDF chooser uses request code 1155, and `onActivityResult` sends that code to
            // `handlePdfType`. The "requestCode" extra only rides along on the intent.
            Intent chooseFile;
            chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
            chooseFile.setType("application/pdf");
            chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
            chooseFile.putExtra("requestCode", 1155);
            startActivityForResult(chooseFile, 1155);

        } else if (tag.equalsIgnoreCase(takeAPhoto)) {
            takePhotoFromCamera();
        }
    }

    /**
     * Posts the add or edit request. On token expiry it refreshes the token and then resends with
     * params rebuilt from the current fields. Success hands the body to
     * `handleResponseAfterUpload`. On error it shows a no-internet snackbar when offline and
     * otherwise toasts the message, then hides the loader and leaves the form open.
     */
    public final void addUploadTraining(boolean editTraining) {
        ISVolleyRequests volleyRequest = new ISVolleyRequests();

        // The action type is "addTraining" for a new record, or the value of `editTrainingString`
        // ("editTraining") for an edit.
        String finalActionType = "addTraining";
        if (editTraining) {
            finalActionType = editTrainingString;
        }

        ISHFWatchDogServices.requestForUploadedTraining(volleyRequest, this, getParamsUploadedTraining(editTraining), finalActionType, isFromUploadedTraining, programmeStatus);

        // The lambda-captured copy must be effectively final, which the reassigned
        // `finalActionType` is not.
        String finalActionType1 = finalActionType;
        volleyRequest.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String response) {
                volleyRequest.refreshHISTokenWithUpdatedURL(UploadTrainingActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                ISHFWatchDogServices.requestForUploadedTraining(volleyRequest, UploadTrainingActivity.this, getParamsUploadedTraining(editTraining), finalActionType1, isFromUploadedTraining, programmeStatus);
            }

            @Override
            public void onSuccess(String result) {
                handleResponseAfterUpload(result);
            }

            @Override
            public void onError(String errorMessage) {
                if (!Ut.isDeviceConnectedToInternet(UploadTrainingActivity.this)) {
                    Ut.showErrorMessageSnackBar(Messages.getNoInternet(), UploadTrainingActivity.this);
                } else {
                    Toast.makeText(UploadTrainingActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
                hideProgressBar();
            }
        });
    }

    /**
     * Builds a fresh JSON object on each call, so the resend after a token refresh reflects any
     * field changes.
     */
    public final String getParamsUploadedTraining(boolean editTraining) {
        JSONObject jsonObject = new JSONObject();

        JSONObject object;
        if (editTraining) {
            object = getEditTrainingJSON(jsonObject);
        } else {
            object = getUploadTrainingJSON(jsonObject);
        }
        return object.toString();
    }

    /**
     * Builds the add payload from the selected provider and training, the picked dates and the
     * certificate state. A JSONException returns null instead of a payload.
     */
    public final JSONObject getUploadTrainingJSON(JSONObject jsonObject) {
        try {
            jsonObject.put("UserID", userId);
            jsonObject.put("OrganID", getOrgID());
            jsonObject.put("ProviderID", uploadTrainingSelectedModel.ProviderID);
            jsonObject.put("ProviderName", uploadTrainingSelectedModel.ProviderName);
            // Turns "07-09-2024" into "2024-09-07T00:00:00.000Z". The month and year fields are
            // set only by the completion picker.
            jsonObject.put("CompletionDate", (getFormattedDate(false)) + "T00:00:00.000Z");
            jsonObject.put("CompletionDateMonth", completionDateMonth);
            jsonObject.put("CompletionDateYear", completionDateYear);
            // Without a pre-signed URL the payload sends an empty URL and IsCertificate false.
            if (signedUrl == null) {
                jsonObject.put(certImageURL, "");
                jsonObject.put(isCertificate, false);
            } else {
                jsonObject.put(certImageURL, signedUrl);
                jsonObject.put(isCertificate, true);
            }
            // Three expiry cases: box unticked and text empty sends "", box ticked with empty text
            // sends "3020-01-01" with no time part, and any text sends the formatted `dateExpiry`.
            // The visible text only decides the case, while the value comes from `dateExpiry`.
            if(!(cbExpiry.isChecked()) && edtExpiryDate.getText().toString().equalsIgnoreCase("")) {
                jsonObject.put("ExpiryDate", "");
            }
            else if(edtExpiryDate.getText().toString().equalsIgnoreCase("")) {
                jsonObject.put("ExpiryDate", "3020-01-01");
            } else {
                jsonObject.put("ExpiryDate", (getFormattedDate(true)) + "T00:00:00.000Z");
            }
            jsonObject.put("TrainingID", externalTrainingsSelectedModel.TrainingID);
            jsonObject.put("TrainingTitle", externalTrainingsSelectedModel.TrainingTitle);
            // New records always send a validity duration of 0.
            jsonObject.put(validityDuration, 0);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return jsonObject;
    }

    /**
     * Converts a stored dd-MM-yyyy date to yyyy-MM-dd; for example, "31-12-2023" becomes
     * "2023-12-31". A parse failure returns "", and callers still append the time suffix to it.
     */
    public final String getFormattedDate(boolean isExpiryDate) {
        DateFormat destinationDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        DateFormat requiredDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        Date dateFromString = null;
        try {
            dateFromString = destinationDateFormat.parse(isExpiryDate ? dateExpiry : date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        String requiredDate = requiredDateFormat.format(dateFromString);
        return requiredDate;
    }

    /**
     * Parses with the app-wide pattern from `DateFormatManager` in the default locale and
     * reformats as dd-MM-yyyy. On a parse failure it returns the input unchanged, so callers must
     * cope with strings like "No Expiry" or "".
     */
    public final String getFormattedDateString(String date) {
        DateFormat destinationDateFormat = new SimpleDateFormat(DateFormatManager.INSTANCE.getDateFormat());
        DateFormat requiredDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.UK);
        Date dateFromString = null;
        try {
            dateFromString = destinationDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        String requiredDate = requiredDateFormat.format(dateFromString);
        return requiredDate;
    }

    /**
     * Builds one of two edit payload shapes and then applies the same three expiry cases as the
     * add payload. A JSONException returns null.
     */
    public final JSONObject getEditTrainingJSON(JSONObject jsonObject) {
        try {
            // Edit started from the uploaded-training screen: ProviderID and ValidityDuration are
            // sent as integers, and the training id and title come from the record. The record's
            // title also goes out as OldTrainingTitle.
            if (isFromUploadedTraining) {
                if (signedUrl == null) {
                    jsonObject.put(certImageURL, "");
                    jsonObject.put(isCertificate, false);
                } else {
                    jsonObject.put(certImageURL, signedUrl);
                    jsonObject.put(isCertificate, true);
                }
                jsonObject.put("CompletionDate", (getFormattedDate(false)) + "T00:00:00.000Z");
                jsonObject.put("OrganID", getOrgID());
                // `Integer.valueOf` needs a numeric ProviderID. A NumberFormatException is not a
                // JSONException, so the catch below does not handle it.
                jsonObject.put("ProviderID", Integer.valueOf(uploadTrainingSelectedModel.ProviderID));
                // JSONObject.put replaces existing keys, and certImageURL / isCertificate hold
                // "CertImageURL" / "IsCertificate". So in this branch the certificate fields sent
                // follow signedUrl, and IsCertificate is true only when that URL
                // is non-empty.
                String certURL = signedUrl == null ? "" : signedUrl;
                jsonObject.put("CertImageURL", certURL);
                boolean isNULL = certURL.equals("");
                jsonObject.put("IsCertificate", !isNULL);
                jsonObject.put("ProviderName", uploadTrainingSelectedModel.ProviderName);
                jsonObject.put("ProviderTraining", externalResultModel.getTrainingID());
                jsonObject.put("TrainingID", externalResultModel.getTrainingID());
                jsonObject.put("OldTrainingTitle", externalResultModel.getTrainingTitle());
                jsonObject.put("TrainingTitle", externalResultModel.getTrainingTitle());
                jsonObject.put("UserID", userId);
                jsonObject.put("ValidityDuration", Integer.valueOf(externalResultModel.getValidDuration()));
                jsonObject.put("RunNo", externalResultModel.getRunNo());
            } else {
                // Any other edit copies the record's own UserID and OrganID and its status fields.
                // The training comes from `externalTrainingsSelectedModel`, which edit mode builds
                // from the same record.
                if (signedUrl == null) {
                    jsonObject.put(certImageURL, "");
                    jsonObject.put(isCertificate, false);
                } else {
                    jsonObject.put(certImageURL, signedUrl);
                    jsonObject.put(isCertificate, true);
                }
                jsonObject.put("CompletionDate", (getFormattedDate(false)) + "T00:00:00.000Z");
                jsonObject.put("UserID", externalResultModel.getUserId());
                jsonObject.put("OrganID", externalResultModel.getOrganId());
                jsonObject.put("TrainingID", externalTrainingsSelectedModel.TrainingID);
                jsonObject.put("TrainingTitle", externalTrainingsSelectedModel.TrainingTitle);
                jsonObject.put(validityDuration, externalResultModel.getValidityDuration());
                jsonObject.put("RunNo", externalResultModel.getRunNo());
                jsonObject.put("CssClass", externalResultModel.getCssClass());
                jsonObject.put("CertficateUploaded", externalResultModel.getCertficateUploaded());
                jsonObject.put("Status", externalResultModel.getStatus());
                jsonObject.put("ProviderName", uploadTrainingSelectedModel.ProviderName);
                jsonObject.put("ProviderID", uploadTrainingSelectedModel.ProviderID);
                jsonObject.put("CompetencyGroupId", externalResultModel.getCompetencyGroupId());
                jsonObject.put("ProviderTraining", externalResultModel.getTrainingID());
            }
            if(!(cbExpiry.isChecked()) && edtExpiryDate.getText().toString().equalsIgnoreCase("")) {
                jsonObject.put("ExpiryDate", "");
            }
            else if(edtExpiryDate.getText().toString().equalsIgnoreCase("")) {
                jsonObject.put("ExpiryDate", "3020-01-01");
            }
            else {
                jsonObject.put("ExpiryDate", (getFormattedDate(true)) + "T00:00:00.000Z");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return jsonObject;
    }

    /**
     * Opens a date picker that starts on today and then jumps to the field's current date if it
     * has one. The completion picker cannot go past today. The expiry picker cannot go before the
     * completion date once that date is known.
     */
    public final void isShowCalender(final TextInputEditText textInputEditText, boolean isCompletionDateTextField) {
        Calendar minCalendar = Calendar.getInstance();
        int startYear = minCalendar.get(Calendar.YEAR);
        int startMonth = minCalendar.get(Calendar.MONTH);
        int startDay = minCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
                (view, year, month, dayOfMonth) -> {
                    String day = addZeroInFront(dayOfMonth);
                    String months = addZeroInFront(month + 1);
                    // Day and month are zero-padded, with the month made one-based. For example,
                    // year 2024, month 0 and day 5 give "05-01-2024".
                    String date1 = day + "-" + months + "-" + year;
                    calendar.set(year, month, dayOfMonth);
                    if (isCompletionDateTextField) {
                        date = date1;
                        completionDateMonth = months;
                        completionDateYear = year + "";
                        completionDateInMillis = calendar.getTimeInMillis();
                    } else {
                        dateExpiry = date1;
                        expiryDateInMillis = calendar.getTimeInMillis();
                    }
                    // The field shows the `DateTimeHelper` display form, while `date` and
                    // `dateExpiry` keep dd-MM-yyyy for the payload.
                    textInputEditText.setText(DateTimeHelper.getISFormattedDate(date1));
                    checkIfAllAttributesAdded();
                }, startYear, startMonth, startDay);
        if(isCompletionDateTextField) {
            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        } else {
            // A completion time of 0 means not picked yet, so the expiry picker then has no lower
            // bound.
            if(completionDateInMillis != 0) {
                datePickerDialog.getDatePicker().setMinDate(completionDateInMillis);
            }
        }
        datePickerDialog.show();
        // Reads the field back into dd-MM-yyyy to preselect it. Empty text stays "" after the
        // failed parse and is skipped. Non-numeric parts are caught.
        try {
            String selectedDetailsDate = getFormattedDateString(textInputEditText.getText().toString());
            if (selectedDetailsDate.length() > 0 && !selectedDetailsDate.equalsIgnoreCase("-")) {
                String[] dates = selectedDetailsDate.split("-");
                if (dates.length >= 3) {
                    int day = Integer.parseInt(dates[0]);
                    int month = Integer.parseInt(dates[1]);
                    int year = Integer.parseInt(dates[2]);
                    datePickerDialog.updateDate(year, month - 1, day);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();

        }

    }

    /**
     * Clears the training choice, hides its validity row and clears every selection flag, so the
     * next dialog opens with nothing preselected. It runs after a provider change in add mode.
     */
    public final void resetTrainingView() {
        tvSelectedTraining.setText("");
        llValidDurationView.setVisibility(View.GONE);
        externalTrainingsSelectedModel = null;
        for (ExternalTrainingsModel model : (ArrayList<ExternalTrainingsModel>) externalTrainingsModels) {
            model.isSelected = false;
        }
    }


    /**
     * While the upload overlay is visible, back only shows a please-wait snackbar. Otherwise the
     * callback disables itself before re-dispatching; if it stayed enabled, the dispatcher would
     * call it again instead of running the default back action.
     */
    private void onBackPress(OnBackPressedCallback onBackPressedCallback) {
        if (llUploadTraining.getVisibility() == View.VISIBLE) {
            Ut.showErrorMessageSnackBar(Messages.getUploadingPleaseWait(), this);
        } else {
            onBackPressedCallback.setEnabled(false);
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * On "yes" it deletes the file at `path` if one is set, logs any exception from that, and
     * finishes. "No" just closes the dialog.
     */
    private void showBackPressedAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(Dialogs.BTN_EXIT);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder
                .setMessage(getString(R.string.confirm_exit_translated))
                .setPositiveButton(getString(R.string.btn_yes_translated), (dialog, id) -> {
                    try {
                        if(path != null) {
                            Ut.deleteFile(path);
                        }
                    } catch (Exception e) {
                        Log.e("backPressedAlert: ", e.toString());
                    }
                    dialog.cancel();
                    finish();
                })
                .setNegativeButton(getString(R.string.btn_no_translated), (dialog, id) -> dialog.cancel());
        alertDialogBuilder.show();
    }

    // Api Call to get training lookup
    public final void requestForUploadTrainingLookUp(int providerId) {
        // Shows the loader and fetches the provider and training lookup for `providerId`. On
        // success the lists are rebuilt, edit mode matches the record's provider and training, and
        // the training row is set up. Any error shows a message and finishes the activity, so the
        // form cannot be used without a lookup.
        Ut.showLoader(this);
        ISVolleyRequests volleyRequest = new ISVolleyRequests();
        ISHFWatchDogServices.requestForUploadTrainingLookup(volleyRequest, this, Ut.getOrgID(), userId, providerId);

        volleyRequest.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String response) {
                //call refresh token
                volleyRequest.refreshHISTokenWithUpdatedURL(UploadTrainingActivity.this, "RefreshToken");
            }

            // Resends the same lookup once the token has been refreshed.
            @Override
            public void onTokenRefreshed(String response) {
                //Call again for previous request
                ISHFWatchDogServices.requestForUploadTrainingLookup(volleyRequest, UploadTrainingActivity.this, getOrgID(), userId, providerId);
            }

            @Override
            public void onSuccess(String result) {
                handleResponse(result, providerId);
                hideProgressBar();
                checkForEditModeAndSelectTrainingAndCourse();
                // `handleResponse` replaces the selection only when a provider id matches.
                // Otherwise the earlier selection object stays in place, and after a dialog pick
                // that is the model just chosen.
                if (uploadTrainingSelectedModel != null) {
                    final TextInputEditText tvSelectTrainingCourseText = findViewById(R.id.tvSelectTrainingCourse);
                    tvSelectTrainingCourseText.setText(uploadTrainingSelectedModel.ProviderName);
                    notInListView.setVisibility(View.GONE);
                    llSelectTraining.setVisibility(View.VISIBLE);
                    llExpireDateTime.setVisibility(View.GONE);
                    textInputExpiry.setHint(getString(R.string.select_expiry_date_optional));
                    // In edit mode the record's training is shown and locked. A new record has its
                    // training cleared, because the list now belongs to the new provider.
                    if (editTraining) {
                        setTraining();
                    } else {
                        resetTrainingView();
                    }
                    checkIfAllAttributesAdded();
                }
            }

            @Override
            public void onError(String errorMessage) {
                // A "NoConnectionError" error gets the translated no-internet text, and any other
                // error is shown as it came.
                if (errorMessage.contains("NoConnectionError")) {
                    showMessage(Messages.getNoInternet());
                } else {
                    showMessage(errorMessage);
                }
                hideProgressBar();
                finish();
            }
        });
    }

    /**
     * Edit mode only. The first provider whose name equals the record's, ignoring case, is
     * selected. The training model is built from the record's id and title rather than looked up
     * in `externalTrainingsModels`.
     */
    public final void checkForEditModeAndSelectTrainingAndCourse() {
        if (editTraining) {
            ArrayList<UploadTrainingModel> uploadTrainingModels = this.uploadTrainingModels;
            for (UploadTrainingModel uploadTrainingModel : uploadTrainingModels) {
                if (uploadTrainingModel.ProviderName.equalsIgnoreCase(externalResultModel.getProviderName())) {
                    uploadTrainingModel.isSelected = true;
                    uploadTrainingSelectedModel = uploadTrainingModel;
                    break;
                }
            }
            externalTrainingsSelectedModel = new ExternalTrainingsModel();
            externalTrainingsSelectedModel.TrainingID = externalResultModel.getTrainingID() + "";
            externalTrainingsSelectedModel.TrainingTitle = "" + externalResultModel.getTrainingTitle();
            externalTrainingsSelectedModel.isSelected = true;
        }
    }

    /**
     * The local variable shadows the static field, so this fills the field's view without changing
     * the static reference. The training selector is then locked.
     */
    public final void setTraining() {
        TextInputEditText tvSelectedTraining = findViewById(R.id.tvSelectedTraining);
        tvSelectedTraining.setText(externalResultModel.getTrainingTitle());
        selectTraining.setEnabled(false);
    }

    /**
     * Both lists are cleared first, so a JSON error partway through leaves them partly filled or
     * empty. Missing keys become "".
     */
    public final void handleResponse(String result, int providerId) {
        try {
            uploadTrainingModels.clear();
            externalTrainingsModels.clear();
            JSONObject jsonObject = new JSONObject(result);
            JSONObject uploadedTrainingObject = jsonObject.getJSONObject("UploadedTrainingLookups");

            //Code for training course
            JSONArray externalTrainingProviders = uploadedTrainingObject.getJSONArray("ExternalTrainingProviders");

            for (int i = 0; i < externalTrainingProviders.length(); i++) {
                UploadTrainingModel model = new UploadTrainingModel();
                JSONObject uploadTrainingObject = externalTrainingProviders.getJSONObject(i);
                model.ProviderID = uploadTrainingObject.has("ProviderID") ? uploadTrainingObject.getString("ProviderID") : "";
                model.ProviderName = uploadTrainingObject.has("ProviderName") ? uploadTrainingObject.getString("ProviderName") : "";
                // Ids are compared as strings, so provider id 12 matches "12". When several
                // providers match, the last one ends up selected.
                if (model.ProviderID.equalsIgnoreCase("" + providerId)) {
                    model.isSelected = true;
                    uploadTrainingSelectedModel = model;
                }
                uploadTrainingModels.add(model);
            }

            //Code for training
            JSONArray externalTrainings = uploadedTrainingObject.getJSONArray("ExternalTrainings");
            for (int i = 0; i < externalTrainings.length(); i++) {
                ExternalTrainingsModel model = new ExternalTrainingsModel();
                JSONObject externalTrainingObject = externalTrainings.getJSONObject(i);
                model.TrainingID = externalTrainingObject.has("TrainingID") ? externalTrainingObject.getString("TrainingID") : "";
                model.TrainingTitle = externalTrainingObject.has("TrainingTitle") ? externalTrainingObject.getString("TrainingTitle") : "";
                model.CombinedTitle = externalTrainingObject.has("CombinedTitle") ? externalTrainingObject.getString("CombinedTitle") : "";
                model.validDuration = externalTrainingObject.has("ValidDuration") ? externalTrainingObject.getString("ValidDuration") : "";
                externalTrainingsModels.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a searchable, non-cancelable radio list of providers or trainings, sized to the
     * screen. An empty list shows a snackbar and no dialog.
     */
    public final void showAlertForSelection(boolean isSelectTrainingCourse) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_select_training, null);
        MaterialButton btnAdd = dialogView.findViewById(R.id.btn_add);
        btnAdd.setVisibility(View.GONE);
        MaterialButton btnAddEnable = dialogView.findViewById(R.id.btn_add_enable);
        btnAddEnable.setVisibility(View.VISIBLE);

        MaterialButton btnCancel = dialogView.findViewById(R.id.btn_cancel);

        LinearLayout llEditText = dialogView.findViewById(R.id.ll_editText);
        TextView etSearch = dialogView.findViewById(R.id.search_trainee_editText);
        ImageView ivSearch = dialogView.findViewById(R.id.search_trainee);
        RadioGroup radioGroup = dialogView.findViewById(R.id.radioGroupSingleSelection);
        TextView tvSelectTitle = dialogView.findViewById(R.id.tv_name);
        if (isSelectTrainingCourse) {
            tvSelectTitle.setText(getString(R.string.select_training_provider));
            if (uploadTrainingModels.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFoundTranslated(), this);
                return;
            }
            setRadioGroupForTrainingCourse(uploadTrainingModels, radioGroup, btnAddEnable);
        } else {
            tvSelectTitle.setText(getString(R.string.select_training));
            if (externalTrainingsModels.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFoundTranslated(), this);
                return;
            }
            setRadioGroupForTraining(externalTrainingsModels, radioGroup, btnAddEnable);
        }

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        // The window size is set after `show`. A phone gets 97% of the width and 70% of the
        // height; for example, 1080×2340 gives 1047×1638. A tablet gets 60% by 50%.
        final boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        int dialogWindowWidth;
        int dialogWindowHeight;
        if (!isTablet) {
            dialogWindowWidth = (int) (width * 0.97f);
            dialogWindowHeight = (int) (height * 0.7f);
        } else {
            dialogWindowHeight = (int) (height * 0.5f);
            dialogWindowWidth = (int) (width * 0.6f);
        }
        lp.width = dialogWindowWidth;
        lp.height = dialogWindowHeight;
        dialog.getWindow().setAttributes(lp);

        // Set Action on dialog buttons
        btnCancel.setOnClickListener(v -> {
            // Cancel clears every selection flag in the list, but leaves the selected-model fields
            // as they were.
            if (isSelectTrainingCourse) {
                for (UploadTrainingModel model : (ArrayList<UploadTrainingModel>) uploadTrainingModels) {
                    model.isSelected = false;
                }
            } else {
                for (ExternalTrainingsModel model : (ArrayList<ExternalTrainingsModel>) externalTrainingsModels) {
                    model.isSelected = false;
                }
            }
            dialog.cancel();
        });
        // Add applies the ticked item and re-checks the form. For providers the loop has no break,
        // so the last flagged model wins and the lookup is re-run with its id. For trainings the
        // first flagged model is shown along with its validity period.
        btnAddEnable.setOnClickListener(v -> {
            if (isSelectTrainingCourse) {
                for (UploadTrainingModel model : (ArrayList<UploadTrainingModel>) uploadTrainingModels) {
                    if (model.isSelected) {
                        uploadTrainingSelectedModel = model;
                    }
                }
                if (uploadTrainingSelectedModel != null) {
                    requestForUploadTrainingLookUp(Integer.parseInt(uploadTrainingSelectedModel.ProviderID));
                }
            } else {
                for (ExternalTrainingsModel model : (ArrayList<ExternalTrainingsModel>) externalTrainingsModels) {
                    if (model.isSelected) {
                        externalTrainingsSelectedModel = model;
                        tvSelectedTraining = findViewById(R.id.tvSelectedTraining);
                        tvSelectedTraining.setText(externalTrainingsSelectedModel.TrainingTitle);
                        setValidityDuration(model.validDuration);
                        break;
                    }
                }
            }
            checkIfAllAttributesAdded();
            dialog.cancel();
        });

        // The search box stays hidden until the search icon is tapped.
        ivSearch.setOnClickListener(v -> {
            llEditText.setVisibility(View.VISIBLE);
            llEditText.setFocusable(true);
            llEditText.requestFocus();
            Ut.showSoftKeyboard(this);
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A blank query rebuilds the full list. Any other query rebuilds a filtered list
                // of the same model objects, so selection flags carry across searches.
                if (charSequence.toString().trim().equalsIgnoreCase("")) {
                    if (isSelectTrainingCourse) {
                        setRadioGroupForTrainingCourse(uploadTrainingModels, radioGroup, btnAddEnable);
                    } else {
                        setRadioGroupForTraining(externalTrainingsModels, radioGroup, btnAddEnable);
                    }
                } else {
                    if (isSelectTrainingCourse) {
                        filterForSelectTrainingCourse(charSequence.toString(), radioGroup, btnAddEnable);
                    } else {
                        filterForSelectTraining(charSequence.toString(), radioGroup, btnAddEnable);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Shows the validity period in months. For example, "1" gives singular wording and "12" gets
     * an "s" appended. A value of 0 or -1 shows Perpetual. Other negative values and non-numeric
     * or null input hide the row.
     */
    public final void setValidityDuration(String validDuration) {
        try {
            int value = Integer.parseInt(validDuration);
            if (value > 0) {
                llValidDurationView.setVisibility(View.VISIBLE);
                String validityTitle = getString(R.string.valid_month_with_colon) + " "+ validDuration+ " " + getString(R.string.month_text_translated);
                if (value == 1) {
                    tvDefaultValidDuration.setText(validityTitle);
                } else {
                    tvDefaultValidDuration.setText(validityTitle + "s");
                }
            }
            else if(value == 0 || value == -1) {
                llValidDurationView.setVisibility(View.VISIBLE);
                tvDefaultValidDuration.setText(getString(R.string.valid_month_with_colon) + " Perpetual");
            }
            else {
                llValidDurationView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            llValidDurationView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the providers whose lowercased name contains the trimmed key, ignoring case. The same
     * model objects go into the filtered list, so selection flags carry over.
     */
    public final void filterForSelectTrainingCourse(String searchKey, RadioGroup radioGroup, MaterialButton btnAdd) {
        ArrayList<UploadTrainingModel> filteredModels = new ArrayList<>();
        for (UploadTrainingModel model : (ArrayList<UploadTrainingModel>) uploadTrainingModels) {
            String providerName = model.ProviderName.toLowerCase();
            if (Ut.containsIgnoreCase(providerName, searchKey.trim())) {
                filteredModels.add(model);
            }
        }
        setRadioGroupForTrainingCourse(filteredModels, radioGroup, btnAdd);
    }

    /**
     * Same filter as for providers, applied to training titles.
     */
    public final void filterForSelectTraining(String searchKey, RadioGroup radioGroup, MaterialButton btnAdd) {
        ArrayList<ExternalTrainingsModel> filteredModels = new ArrayList<>();
        for (ExternalTrainingsModel model : (ArrayList<ExternalTrainingsModel>) externalTrainingsModels) {
            String trainingTitle = model.TrainingTitle.toLowerCase();
            if (Ut.containsIgnoreCase(trainingTitle, searchKey.trim())) {
                filteredModels.add(model);
            }
        }
        setRadioGroupForTraining(filteredModels, radioGroup, btnAdd);
    }

    /**
     * Replaces the group's buttons with one per provider. The last button, or a lone one, gets an
     * all-sides border and the rest get top, left and right borders, so stacked rows share their
     * edges.
     */
    public final void setRadioGroupForTrainingCourse(ArrayList list, RadioGroup radioGroup, MaterialButton btnAdd) {
        radioGroup.removeAllViews();
        for (UploadTrainingModel model : (ArrayList<UploadTrainingModel>) list) {
            AppCompatRadioButton rb = new AppCompatRadioButton(this);
            if (list.size() == 1) {
                rb.setBackground(getResources().getDrawable(R.drawable.is_border_all_sides));
            } else {
                if (list.indexOf(model) < list.size() - 1) {
                    rb.setBackground(getResources().getDrawable(R.drawable.is_border_top_left_right));
                } else {
                    rb.setBackground(getResources().getDrawable(R.drawable.is_border_all_sides));
                }
            }
            // Each row is at least 45 dp tall, converted to pixels through `Ut.getPixelFromDp`.
            rb.setMinimumHeight((int) Ut.getPixelFromDp(this, 45));
            rb.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rb.setText(model.ProviderName);
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            new int[]{android.R.attr.state_checked}  // checked
                    },
                    new int[]{
                            Color.rgb(207, 207, 207),
                            Color.rgb(25,118,210)
                    }
            );
            rb.setSupportButtonTintList(colorStateList);
            radioGroup.addView(rb);
            // Keeps `isSelected` in step with the button. When a new button is checked the
            // RadioGroup unchecks the old one, and the old model's flag then clears through this
            // same listener.
            rb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    model.isSelected = true;
                    rb.setChecked(true);
                } else {
                    model.isSelected = false;
                    rb.setChecked(false);
                }
            });
            // The current provider's button is checked with `performClick`, so the group's single
            // selection and the listener both take effect. Every other button is explicitly
            // unchecked.
            if(uploadTrainingSelectedModel != null) {
                if(uploadTrainingSelectedModel.ProviderID.equalsIgnoreCase(model.ProviderID)) {
                    rb.performClick();
                } else {
                    rb.setChecked(false);
                }
            }
        }
    }

    /**
     * Same layout as the provider list. Here the preselection follows each model's own
     * `isSelected` flag rather than a selected-model field.
     */
    public final void setRadioGroupForTraining(ArrayList list, RadioGroup radioGroup, MaterialButton btnAdd) {
        radioGroup.removeAllViews();
        for (ExternalTrainingsModel model : (ArrayList<ExternalTrainingsModel>) list) {
            AppCompatRadioButton rb = new AppCompatRadioButton(this);
            if (list.size() == 1) {
                rb.setBackground(getResources().getDrawable(R.drawable.is_border_all_sides));
            } else {
                if (list.indexOf(model) < list.size() - 1) {
                    rb.setBackground(getResources().getDrawable(R.drawable.is_border_top_left_right));
                } else {
                    rb.setBackground(getResources().getDrawable(R.drawable.is_border_all_sides));
                }
            }
            rb.setMinimumHeight((int) Ut.getPixelFromDp(this, 45));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rb.setText(model.TrainingTitle);
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            new int[]{android.R.attr.state_checked}  // checked
                    },
                    new int[]{
                            Color.rgb(207, 207, 207),
                            Color.rgb(25,118,210)
                    }
            );
            rb.setSupportButtonTintList(colorStateList);
            rb.setLayoutParams(param);

            radioGroup.addView(rb);

            // As in the provider list, the group unchecking the old button clears its model's flag
            // through this listener.
            rb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    model.isSelected = true;
                } else {
                    model.isSelected = false;
                }
            });
            if (model.isSelected) {
                rb.setChecked(true);
            }
            else {
                rb.setChecked(false);
            }
        }
    }

    /**
     * Posts the hide to the main looper, so it runs on the main thread whichever thread calls it.
     */
    private void hideProgressBar() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(Ut::hideISProgressBar);
    }


    /**
     * Enables submit only when a provider, a completion date, a certificate or the no-certificate
     * tick, and the expiry rule are all present. With the not-in-list section visible it also
     * needs a non-blank title. With that section gone it needs a selected training. Any other
     * state disables the button.
     */
    public final void checkIfAllAttributesAdded() {
        if (uploadTrainingSelectedModel != null && date != null && (cbCertificateCheck.isChecked() || path != null) && checkForExpiryDate()) {
            if (notInListView.getVisibility() == View.VISIBLE && !trainingTitle.getText().toString().trim().equalsIgnoreCase("")) {
                Ut.setButtonEnableToEnable(this, btnUpload, btnUploadEnable);
            } else if (notInListView.getVisibility() == View.GONE && externalTrainingsSelectedModel != null) {
                Ut.setButtonEnableToEnable(this, btnUpload, btnUploadEnable);
            } else {
                Ut.setButtonEnableToDisable(this, btnUpload, btnUploadEnable);
            }
        } else {
            Ut.setButtonEnableToDisable(this, btnUpload, btnUploadEnable);
        }
    }

    /**
     * The expiry rule applies only while the not-in-list section is visible: the expiry field must
     * have text or the no-expiry box must be ticked. In every other state the rule passes.
     */
    public final boolean checkForExpiryDate() {
        if(notInListView.getVisibility() == View.VISIBLE) {
            if(!edtExpiryDate.getText().toString().equalsIgnoreCase("") || cbExpiry.isChecked()) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    // Pdf Handling

    public void handlePdfType(Intent data, String fileType) {

        // Null data, such as from a cancelled chooser, changes nothing except `capturePhoto`. The
        // resolved path has "%20" turned back into spaces before the size check. A file over the
        // limit is rejected and the attachment state is cleared.
        capturePhoto = false;
        if (data != null) {
            String pdfPath = PathUtil.getDocumentPathFromUri(this, data.getData());
            pdfPath = pdfPath.replaceAll("%20", " ");
            if (!checkForFileSize(pdfPath)) {
                Ut.showErrorMessageOnSnackBar(getString(R.string.file_size_message), this);
                this.fileType = null;
                path = null;
                return;
            }
            path = pdfPath;
            this.fileType = fileType;
            // The copy is named "<TRID>_<timestamp>.pdf" in the temp folder, and
            // `renameFileToNewName` points `path` at it. The preview and re-check run only if the
            // copy succeeds.
            String pdfNewName = Ut.getTRID(this) + "_" + DateTimeHelper.getDateTimeStamp() + ".pdf";

            if (renameFileToNewName(pdfPath, pdfNewName, "pdf")) {
                isCertificateAlreadyUploaded = false;
                addViewToMediaContainer();
                checkIfAllAttributesAdded();
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into the temp folder, named
     * "<TRID>_<timestamp>.jpg", then asks the media scanner to index it. Open and write failures
     * are only logged, and the path is returned either way.
     */
    private String saveImage(Bitmap finalBitmap) {
        File myDir = new File(FileStorage.IS_PDF_RECORD_TEMP_FOLDER);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        String finalFileName = Ut.getTRID(this) + "_" + DateTimeHelper.getDateTimeStamp() + ".jpg";
        File file = new File(myDir, finalFileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            Log.e("saveImage: ", e.toString());
        }
        try {
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null,
                    (path, uri) -> {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    });
        } catch (Exception e) {
            Log.e("saveImage: ", e.toString());
        }
        return file.getAbsolutePath();
    }

    /**
     * For gallery results on older API levels, the image is re-encoded into the temp folder, so
     * the upload and the later delete act on that copy. Any failure shows a toast and leaves the
     * earlier attachment state unchanged.
     */
    public void handleGalleryFromActivityResult(Intent data) {
        if (data != null) {

            try {
                capturePhoto = false;
                Bitmap imageBitmap = Ut.getImageBitmapWithOutRotation(data, this);
                path = saveImage(imageBitmap);
                fileType = "image";
                checkIfAllAttributesAdded();
                isCertificateAlreadyUploaded = false;
                addViewToMediaContainer();

            } catch (Exception e) {
                Log.e("error", e.toString());
                Toast.makeText(this, "Failed to Choose photo!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads the cropped file from the "image-path" extra. Over-size files are rejected and clear
     * the state. The rest is decoded, resized by `Ut.getResizedBitmap` and saved as a new JPEG. A
     * missing extra does nothing.
     */
    public void handleCropImageFromActivityResult(Intent data) {
        if (data != null) {
            try {
                capturePhoto = false;
                String fileUri = data.getStringExtra("image-path");
                if (fileUri != null) {
                    if (!checkForFileSize(fileUri)) {
                        Ut.showErrorMessageOnSnackBar(getString(R.string.file_size_message), this);
                        fileType = null;
                        path = null;
                        return;
                    }
                    Bitmap imageBitmap = Ut.getResizedBitmap(BitmapFactory.decodeFile(fileUri));
                    path = saveImage(imageBitmap);
                    fileType = "image";
                    checkIfAllAttributesAdded();
                    isCertificateAlreadyUploaded = false;
                    addViewToMediaContainer();
                }
            } catch (Exception e) {
                Log.e("error", e.toString());
                Toast.makeText(this, "Failed to Choose photo!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Used by the launcher result path after its own size check. The image is rebuilt from the URI
     * and saved as a JPEG.
     */
    public void handleGalleryFromActivityResultFromUri(Uri data) {
        if (data != null) {
            try {
                capturePhoto = false;
                Bitmap imageBitmap = Ut.getImageBitmapWithImagePath(data, this);
                path = saveImage(imageBitmap);
                fileType = "image";
                checkIfAllAttributesAdded();
                isCertificateAlreadyUploaded = false;
                addViewToMediaContainer();

            } catch (Exception e) {
                Log.e("error", e.toString());
                Toast.makeText(this, getString(R.string.failed_choose_photo), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Compares file size in decimal megabytes with `Constants.fileSizeLimit`, and a size equal to
     * the limit passes. For example, 5,200,000 bytes is 5.2 MB, which would fail against a limit
     * of 5. A missing file has length 0 and passes.
     */
    public final boolean checkForFileSize(String path) {
        Uri uri = Uri.parse(path);
        File file = new File(uri.toString().trim());
        int fileSize = (int) file.length();
        double result = fileSize / (Math.pow(10, 6));
        return result > Constants.fileSizeLimit ? false : true;
    }

    /**
     * Returns the MIME subtype of the URL's extension, ignoring any query. For example,
     * "cert.pdf?sig=abc" gives "pdf" and "photo.jpg" gives "jpeg". A type without a slash is
     * returned whole. No dot, or an unknown extension, returns null, because the null type's split
     * throws and is caught.
     */
    public String getMimeType(String url) {
        String type = null;
        try {
            String[] urls = url.split("\\?");
            if ((urls[0].lastIndexOf(".")) != -1) {
                String extension = urls[0].substring(urls[0].lastIndexOf(".") + 1);
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                String[] urlType = type.split("/");
                if (urlType.length > 1)
                    return urlType[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Routes results by request code only, without checking resultCode. Each handler works from
     * its own input, and `handleTakePicture` reads the camera file rather than `data`.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                handleGalleryFromActivityResult(data);
                break;
            case TAKE_PHOTO_REQUEST_CODE:
                handleTakePicture();
                break;
            case CROP_PHOTO_REQUEST_CODE:
                handleCropImageFromActivityResult(data);
                break;
            case 1155:
                handlePdfType(data, "pdf");
                break;
        }
    }

    /**
     * The camera output at `Constants.mFileTemp` becomes `path`. Over-size files and files that do
     * not decode to a bitmap are rejected; an undecodable file is also deleted. On success
     * `capturePhoto` is set, so later cleanup leaves this file alone.
     */
    public final void handleTakePicture() {
        String uriString = Constants.mFileTemp.getPath();
        path = uriString;
        if (!checkForFileSize(uriString)) {
            Ut.showErrorMessageOnSnackBar(getString(R.string.file_size_message), this);
            fileType = null;
            path = null;
            capturePhoto = false;
            return;
        }

        Bitmap bitmap = getBitmapFromPath(path);
        if (bitmap == null) {
            try {
                File file = new File(path);
                file.delete();
            } catch (Exception e) {
                Log.e("onActivityResult: ", e.toString());
            }
            fileType = null;
            path = null;
            capturePhoto = false;
            return;
        }

        fileType = "image";
        capturePhoto = true;
        checkIfAllAttributesAdded();
        isCertificateAlreadyUploaded = false;
        addViewToMediaContainer();
    }

    /**
     * Shows the attachment preview and locks the upload area, then wires the close button that
     * undoes the whole attachment. The lock at the end runs right after the Glide request starts,
     * so a later load failure can unlock the area again.
     */
    public final void addViewToMediaContainer() {
        cbCertificateCheck.setEnabled(false);
        if (llUploadMediaRow != null && llUploadCertificate != null) {
            llMediaAttachment.setVisibility(View.VISIBLE);
            if (fileType.equalsIgnoreCase("pdf")) {
                ivButtonImage.setImageResource(R.drawable.is_document);
            } else {
                // Glide loads `path` whether it is a local file or the pre-signed URL of a stored
                // certificate.
                Glide.with(this)
                        .load(path)
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                path = null;
                                llMediaAttachment.setVisibility(View.GONE);
                                if (!isFromUploadedTraining) {
                                    llUploadCertificate.setBackground(getResources().getDrawable(R.drawable.is_ll_border_datetime));
                                    llUploadCertificate.setEnabled(true);
                                    cbCertificateCheck.setEnabled(true);
                                }

                                // Returning true marks the failure as handled by this listener.
                                // Clearing `path` here also withdraws the certificate from the
                                // submit check.
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                ivButtonImage.setImageDrawable(resource);
                                // Returning true means this listener sets the drawable itself, so
                                // the target does not apply the image.
                                return true;
                            }
                        })
                        .crossFade(1000)
                        .into(ivButtonImage);
            }
            if (!isFromUploadedTraining) {
                llUploadCertificate.setBackground(getResources().getDrawable(R.drawable.is_ll_border_round_status));
                llUploadCertificate.setEnabled(false);
            }
            // Close deletes the local file unless it is the camera output, then clears
            // `signedUrl`, `path` and `fileType`, so a later submit sends no certificate. The
            // upload area is unlocked and the form is re-checked.
            ivButtonImageClose.setOnClickListener(view -> {
                if (!capturePhoto) {
                    Ut.deleteFile(path);
                }
                capturePhoto = false;
                llMediaAttachment.setVisibility(View.GONE);
                signedUrl = null;
                path = null;
                isCertificateAlreadyUploaded = false;
                fileType = null;
                if (!isFromUploadedTraining) {
                    cbCertificateCheck.setEnabled(true);
                }
                llUploadCertificate.setBackground(getResources().getDrawable(R.drawable.is_ll_border_datetime));
                llUploadCertificate.setEnabled(true);
                checkIfAllAttributesAdded();
            });
        }
    }

    // copy the file into the temp folder under a new name
    public final boolean renameFileToNewName(String path, String pdfNewName, String fileType) {
        // Creates the temp folder if needed and copies the file there under the new name. On
        // success the fields (not the shadowing parameter) point at the copy. A failed copy clears
        // both fields, shows a message and returns false.
        File myDir = new File(FileStorage.IS_PDF_RECORD_TEMP_FOLDER);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        File file = new File(myDir, pdfNewName);
        File uploadFile1 = new File(path);
        try {
            copyFile(uploadFile1, file);
        } catch (IOException e) {
            e.printStackTrace();
            this.path = null;
            this.fileType = null;
            showMessage(getString(R.string.error_occurred_renaming_file));
            return false;
        }
        this.path = file.getAbsolutePath();
        this.fileType = fileType;
        return true;
    }

    /**
     * Uploads one attachment to S3 off the main thread and then posts the record. `path` and
     * `fileType` are captured at construction, so later changes to the activity's fields do not
     * affect an upload already started.
     */
    public class MediaUploadTask extends AsyncTask<Void, Void, String> {
        public String path;
        public String fileType;
        public String isFileBucket, isFileName;

        public MediaUploadTask(String path, String fileType) {
            this.path = path;
            this.fileType = fileType;
        }

        /**
         * The overlay shown here is what `onBackPress` checks to block leaving mid-upload. The
         * file name used for the final object URL is taken here from the captured path.
         */
        @Override
        public void onPreExecute() {
            llUploadTraining.setVisibility(View.VISIBLE);
            adCircleProgress.setVisibility(View.VISIBLE);
            isFileName = path.substring(path.lastIndexOf("/") + 1);
        }

        /**
         * Returns null on success, or the exception text, which `onPostExecute` searches for "Size
         * limit" or "Failed".
         */
        @Override
        public String doInBackground(Void... params) {
            try {
                actualUploadingOfMediaItem();
            } catch (Exception e) {
                e.printStackTrace();
                return e.toString();
            }
            return null;
        }

        /**
         * Puts the file under a fixed key prefix followed by its file name. Once the upload and
         * the connectivity check pass, it pre-signs the object URL and stores it in `signedUrl`
         * for `addUploadTraining`.
         */
        public void actualUploadingOfMediaItem() throws Exception {
            try {

                isFileBucket = "example-cert-bucket";
                String fileName = path.substring(path.lastIndexOf("/") + 1);
                Uri uri = Uri.parse(path);
                File file = new File(uri.toString().trim());
                final long length = (int) file.length();
                final long[] progressData = {0};
                AmazonS3Client s3Client = new AmazonS3Client(Ut.getCredentialsCognito(UploadTrainingActivity.this));

                PutObjectRequest putObjectRequest = null;
                try {
                    putObjectRequest = new PutObjectRequest(isFileBucket, "CBTbyB_Cert/CertImage02/" + fileName, file);
                    // Each progress event adds its bytes to a running total. For example, 250,000
                    // of 1,000,000 bytes gives 25%. The callback does not run on the main thread,
                    // so the bar is updated through `runOnUiThread`.
                    putObjectRequest.setProgressListener(e -> {
                        Log.e("BytesTransferred:", String.valueOf(e.getBytesTransferred()));
                        progressData[0] = progressData[0] + e.getBytesTransferred();
                        int percentVal = (int) (progressData[0] * 100 / length);
                        Log.e("Transferred percentage", "" + percentVal);
                        setProgressPercentageInCircularProgressBar(percentVal);
                    });

                    try {
                        Ut.setRequestPublicOrPrivate(putObjectRequest);
                        s3Client.putObject(putObjectRequest);

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure inside `putObject` is replaced by a plain "Failed"
                        // exception, which the outer catch passes on.
                        throw new Exception("Failed", new Throwable("Failed"));
                    }

                    // This check runs only after putObject has returned, against the app's own
                    // server (its base URL setting). A connect that fails or
                    // takes longer than 3000 ms throws, and the outer catch rethrows it as
                    // "Failed", so onPostExecute shows the upload-failed toast and does not save
                    // the record, even though the object may already be in the bucket.
                    Socket sock = new Socket();
                    int timeoutMs = 3000;
                    SocketAddress sockaddr = Ut.serverAddress(DownloadBaseData.read_eChecklistApiBaseURL());

                    sock.connect(sockaddr, timeoutMs);
                    sock.close();
                    Timber.e("AWS", "uploaded Video");
                    String baseURL = "https://s3-eu-west-1.amazonaws.com/";
                    // The object URL uses the `isFileName` value from `onPreExecute`, which comes
                    // from the same captured path as the key's file name.
                    String convertedURL = baseURL + isFileBucket + "/CBTbyB_Cert/CertImage02/" + isFileName;
                    signedUrl = PreSignedURLClass.setupPreAssignedURL(UploadTrainingActivity.this, convertedURL);
                    Log.e("signedURL: ", signedUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new Exception("Failed", new Throwable("Failed"));
                }

            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Always hides and resets the progress overlay. "Size limit" and "Failed" errors each get
         * their own toast, and an error containing neither word only hides the overlay. Success
         * goes on to post the record with `signedUrl` now set.
         */
        @Override
        public void onPostExecute(String errorString) {
            super.onPostExecute(errorString);
            llUploadTraining.setVisibility(View.GONE);
            adCircleProgress.setVisibility(View.GONE);
            adCircleProgress.setProgress(0);
            adCircleProgress.setAdProgress(0);
            adCircleProgress.setText("");
            if (errorString != null) {
                if (errorString.contains("Size limit")) {
                    Toast.makeText(UploadTrainingActivity.this, getString(R.string.limit_exceeds_message), Toast.LENGTH_SHORT).show();
                    Ut.hideISProgressBar();
                } else if (errorString.contains("Failed")) {
                    Toast.makeText(UploadTrainingActivity.this, getString(R.string.uploading_failed), Toast.LENGTH_SHORT).show();
                    Ut.hideISProgressBar();
                }
            } else {
                addUploadTraining(editTraining);
            }
        }
    }

    /**
     * Progress updates are moved to the UI thread, since the S3 listener calls this from the
     * upload thread.
     */
    public final void setProgressPercentageInCircularProgressBar(int percentVal) {
        runOnUiThread(() -> {
            adCircleProgress.setProgress(percentVal);
            adCircleProgress.setAdProgress(percentVal);
            adCircleProgress.setText(percentVal + "%");
        });
    }

    // Handles the server response after the training record is saved
    public final void handleResponseAfterUpload(String result) {
        // Copies Status into the "status" extra, and Result, or failing that ResponseMessage, into
        // "result". A malformed body still finishes with RESULT_OK and whatever extras were set.
        // The local attachment is deleted unless it is the camera output.
        Intent returnIntent = new Intent();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("Status")) {
                boolean status = jsonObject.getBoolean("Status");
                returnIntent.putExtra("status", status);
            }
            if (jsonObject.has("Result")) {
                String resultValue = jsonObject.getString("Result");
                returnIntent.putExtra("result", resultValue);
            } else if (jsonObject.has("ResponseMessage")) {
                String resultValue = jsonObject.getString("ResponseMessage");
                returnIntent.putExtra("result", resultValue);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!capturePhoto && path != null) {
            Ut.deleteFile(path);
        }
        hideProgressBar();
        setResult(RESULT_OK, returnIntent);
        this.finish();
    }

    /**
     * Set to true when the gallery option is chosen.
     */
    public boolean isSelectPhoto = true;

    /**
     * Registers the photo-picker launcher and a second activity-result launcher. Both callbacks
     * end in the same attachment steps as the other sources.
     */
    private void setPickMedia() {
        pickMedia = registerForActivityResult(new PickVisualMedia(), uri -> {
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: " + uri);
            } else {
                Log.d("PhotoPicker", "No media selected");
            }

            // The picked URI is resolved to a file path for the size check. The image is then
            // saved through `Ut.saveImage` rather than this class's `saveImage`. A path that
            // cannot be resolved is only logged.
            if (uri != null) {
                String path = "";
                try {
                    path = PathUtil.getPath(this, uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (path != null && !path.isEmpty()) {

                    if (!checkForFileSize(path)) {
                        Ut.showErrorMessageOnSnackBar(getString(R.string.file_size_message), this);
                        return;
                    }
                    Bitmap bitmap = Ut.getImageBitmapWithImagePath(uri, this);
                    this.path = Ut.saveImage(bitmap, this);
                    fileType = "image";
                    checkIfAllAttributesAdded();
                    isCertificateAlreadyUploaded = false;
                    addViewToMediaContainer();
                } else {
                    Log.e("PhotoPicker", "Failed to get file path");
                }
            }
        });

        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only result code 1158 is handled, and a missing result intent is ignored.
                    // `Objects.requireNonNull` throws when the intent has no extras.
                    if (result.getResultCode() == 1158) {
                        if (result.getData() == null) {
                            return;
                        }

                        Intent data = result.getData();
                        BaseBundle extras = data.getExtras();
                        String uriString = Objects.requireNonNull(extras).getString("uri");
                        if (uriString != null && !uriString.isEmpty()) {
                            // A "uri" extra equal to `PermissionStatus.FULL_ACCESS` opens the
                            // photo picker. Any other value is treated as an image URI, checked
                            // with `Ut.isFileSizeValid` against the same limit, and loaded through
                            // `handleGalleryFromActivityResultFromUri`.
                            if (uriString.equals(PermissionStatus.FULL_ACCESS.toString())) {
                                pickMedia.launch(new PickVisualMediaRequest.Builder()
                                        .setMediaType(PickVisualMedia.ImageOnly.INSTANCE)
                                        .build());
                            } else {
                                Uri uri = Uri.parse(uriString);
                                String path = "";
                                try {
                                    path = PathUtil.getPath(this, uri);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (path != null && !path.isEmpty()) {
                                    if (!Ut.isFileSizeValid(path, Constants.fileSizeLimit)) {
                                        Ut.showErrorMessageOnSnackBar(getString(R.string.file_size_message), this);
                                        return;
                                    }
                                    handleGalleryFromActivityResultFromUri(uri);
                                } else {
                                    Log.e("PhotoPicker", "Failed to get file path");
                                }
                            }
                        } else {
                            Ut.showMessage(this, "Error choosing file.");
                        }
                    }
                });
    }
}
