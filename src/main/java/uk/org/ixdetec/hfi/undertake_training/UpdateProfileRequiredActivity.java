/*
 * Collects an email address, an optional mobile number and an optional profile photo, sends them
 * to the server, then refreshes the stored login record and permissions before closing. Tapping
 * the photo first fetches the server-side photo name in the background, which fills the shared
 * Constants profile paths, and only then opens the photo options. Camera, gallery and picker
 * results are written to a file and passed to a cropping screen, whose returned path becomes
 * mFileTemp. On Update, a valid form saves, compresses and uploads that photo, then updates the
 * user data, reloads it and writes it to the login database. mFileTemp, isProfileRemoved and the
 * static Constants fields carry state between these steps.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CreateTraining.StillCameraForTraining;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.Dialogs.ProgressDialogCustom;
import uk.org.ixdetec.hfi.HelperClass.PermissionStatus;
import uk.org.ixdetec.hfi.HelperClass.UserDataHelperClass;
import uk.org.ixdetec.hfi.HelperClass.UserDataObject;
import uk.org.ixdetec.hfi.HelperClass.UserDataUpdateResponseObject;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.ProfilePhotoUploader;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.OpenPhotoElabel;
import uk.org.ixdetec.hfi.adapters.CustomList;
import uk.org.ixdetec.hfi.customviews.DarkEditText;

/**
 * Profile update screen; the user ID, stored mobile, validation, connectivity, photo loading and
 * cropping helpers it calls are inherited from BaseActivity or its ancestors.
 */
public class UpdateProfileRequiredActivity extends BaseActivity {

    RoundedImageView iv_profile;
    DarkEditText edt_email, edt_mobile;
    Button btn_update, btn_cancel;
    /**
     * Read from the launching intent only when the "ProgramID" extra is present, otherwise it
     * stays null.
     */
    String ProgramID;
    /**
     * Raw photo-name response from the server, a server path and a file name joined by a slash;
     * set by getPhotoName and passed on to the upload task.
     */
    String CheckName;
    /**
     * Distinct request codes let onActivityResult tell apart the legacy gallery pick, the camera
     * capture and the crop editor result.
     */
    private static final int PHOTO_REQUEST_GALLERY = 1;
    private static final int PHOTO_REQUEST_CODE = 2;
    public final static int PROFILE_PHOTO_EDITOR_ACTIVITY = 3;
    /**
     * The photo file currently in play: temp_photo.jpg after a tap on the photo, the camera's file
     * after takePicture, and the cropped image after the editor returns. Update saves it only if
     * it exists on disk.
     */
    private File mFileTemp;
    public final Bitmap myBitmap = null;
    /**
     * Outcome of the most recent user data update, written by the update callback and read by
     * updateUIAndData to choose between the failure toast and the success path.
     */
    public static boolean myresponse = true;
    MarshMallowPermission marshMallowPermission;
    /**
     * True from a confirmed removal until updateUIAndData runs; while set, the update sends "none"
     * as photo path and a picked photo is not saved.
     */
    private boolean isProfileRemoved = false;
    private boolean isSelectPhoto = true;
    /**
     * pickMedia drives the system photo picker on newer Android versions; launcher handles results
     * with code 1158. Both are registered in setPickMedia from onCreate.
     */
    private ActivityResultLauncher pickMedia;
    private ActivityResultLauncher launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile_required);
        setHeaderText(getString(R.string.update_profle));
        marshMallowPermission = new MarshMallowPermission(this);
        if (getIntent().hasExtra("ProgramID"))
            ProgramID = getIntent().getStringExtra("ProgramID");
        // Views must be bound before setProfileImage and the listeners touch them.
        loadGUI();
        setProfileImage();
        setListnersToViews();
        try {
            // A stored mobile of "-" is shown as an empty field, so the optional mobile does not
            // block Update; an exception here only leaves the field unfilled.
            String mobile = getMobilePhone();
            if (mobile.equalsIgnoreCase("-"))
                mobile = "";
            edt_mobile.setText(mobile);
            // Places the cursor after the prefilled number.
            edt_mobile.setSelection(edt_mobile.getText().length());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Activity Result launchers must be registered before the activity starts, so this happens
        // in onCreate instead of when the picker is first needed.
        setPickMedia();
    }

    /**
     * Keeps btn_update enabled only while the form would pass onClickUpdateProfile: a valid email
     * and a mobile that is blank or valid. Each watcher re-checks the other field, since an edit
     * to either can change the outcome.
     */
    private void setListnersToViews() {
        edt_email.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing restores the normal colours that shakeEmailField switched to the error
                // colour.
                edt_email.setTextColor(getResources().getColor(R.color.text_color_dark));
                edt_email.setHintTextColor(getResources().getColor(R.color.text_color_dark));
                if (isEmailValid(s.toString())) {
                    // Example: a valid email with a blank mobile enables Update; the same email
                    // with a mobile that fails isMobileNumberValid disables it.
                    if (edt_mobile.getText().toString().trim().length() > 0) {
                        if (isMobileNumberValid(edt_mobile.getText().toString().trim())) {
                            btn_update.setEnabled(true);
                        } else {
                            btn_update.setEnabled(false);
                        }
                    } else
                        btn_update.setEnabled(true);
                } else {
                    btn_update.setEnabled(false);
                }

            }
        });
        edt_mobile.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing restores the normal text colour after a failed validation.
                edt_mobile.setTextColor(getResources().getColor(R.color.text_color_dark));
                // Whether the mobile counts as given is decided on the trimmed text, while the
                // validity check uses the text as typed.
                if (edt_mobile.getText().toString().trim().length() > 0) {
                    if (isMobileNumberValid(s.toString()) && isEmailValid(edt_email.getText().toString()))
                        btn_update.setEnabled(true);
                    else
                        btn_update.setEnabled(false);
                } else {
                    // With a blank mobile, the email alone decides whether Update is enabled.
                    if (isEmailValid(edt_email.getText().toString()))
                        btn_update.setEnabled(true);
                    else
                        btn_update.setEnabled(false);
                }

            }
        });
        iv_profile.setOnClickListener(v -> {
            try {
                // Temporary file that receives the captured or picked photo.
                String state = Environment.getExternalStorageState();
                // App-specific external storage is used when mounted and the internal files
                // directory otherwise; the name is always temp_photo.jpg, so each new pick
                // overwrites the previous one.
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    File sdImageMainDirectory = new File(getExternalFilesDir(null),
                            "temp_photo.jpg");
                    mFileTemp = sdImageMainDirectory;

                } else {
                    File sdImageMainDirectory = new File(getFilesDir(), "temp_photo.jpg");
                    mFileTemp = sdImageMainDirectory;
                }
                // The options dialog is opened by getPhotoName once the server photo name is
                // fetched, so the choices appear only after that background step ends.
                TaskHelper.execute(new getPhotoName(mFileTemp));

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Shows the cached photo for the current user; when getPhotographbyID returns null the
     * layout's default image stays.
     */
    private void setProfileImage() {
        Bitmap photo = getPhotographbyID(getUS_USER_ID());
        if (photo != null)
            iv_profile.setImageBitmap(photo);
    }

    private void loadGUI() {
        iv_profile = (RoundedImageView) findViewById(R.id.iv_profile);
        edt_email = (DarkEditText) findViewById(R.id.edt_email);
        edt_mobile = (DarkEditText) findViewById(R.id.edt_mobile);
        btn_update = (Button) findViewById(R.id.btn_update);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
    }

    /**
     * Routing through the back dispatcher lets registered back callbacks run, as with the system
     * back button.
     */
    public void onClickCancelUpdate(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void onClickUpdateProfile(View v) {
        // The connectivity check comes first so neither the photo save nor the update starts
        // offline.
        if (!isDeviceConnectedToInternet()) {
            showMessage(Messages.getNoInternet());
            return;
        }
        // Email is required. Mobile is optional but must be valid when given. A picked photo is
        // saved and its upload started before the user data update. mFileTemp is set when the
        // photo's options open, so only a file that was written counts as a picked photo, and none
        // does after a confirmed removal.
        if (!edt_email.getText().toString().equalsIgnoreCase("")) {
            if (isEmailValid(edt_email.getText().toString())) {
                if (!edt_mobile.getText().toString().equalsIgnoreCase("")) {
                    if (isMobileNumberValid(edt_mobile.getText().toString())) {
                        if (mFileTemp != null && mFileTemp.exists() && !isProfileRemoved)
                            saveAndsetProfilrImage(mFileTemp.getPath(), iv_profile, UpdateProfileRequiredActivity.this);
                        updateUserData();
                    } else {
                        // The shake and error colour mark the failing field; the text watchers
                        // restore the colour once the user types.
                        shakeMobileField();
                    }
                } else {
                    if (mFileTemp != null && mFileTemp.exists() && !isProfileRemoved)
                        saveAndsetProfilrImage(mFileTemp.getPath(), iv_profile, UpdateProfileRequiredActivity.this);
                    updateUserData();
                }
            } else {
                shakeEmailField();
            }
        } else {
            shakeEmailField();
        }
    }

    /**
     * Chooses the photo path to send. Example: server path "photos" and file name "u7" give
     * "photos/u7.jpg"; a pending removal sends "none"; with Constants.uploadImagePath empty, an
     * empty path is sent. The loader shown here is hidden in updateUIAndData.
     */
    private void updateUserData() {
        Ut.showLoader(UpdateProfileRequiredActivity.this);
        String photoPath = "";
        if (isProfileRemoved)
            photoPath = "none";
        else if (!Constants.uploadImagePath.equalsIgnoreCase("")) {
            photoPath = Constants.Profile_Server_Path + "/" + Constants.Profile_File_Name + ".jpg";
        }

        String mobile = edt_mobile.getText().toString();
        String email = edt_email.getText().toString();

        // The callback stores the outcome statically and re-fetches user data whether the update
        // succeeded or not, so updateUIAndData runs in both cases.
        UserDataHelperClass.INSTANCE.updateUserData("", this, photoPath, email, mobile, "", (response, message) -> {
            myresponse = response;
            getUserData();
        });
    }

    /**
     * Caches the fresh profile JSON under SP_USER_DETAILS_JSON when one arrives, and passes "none"
     * after a confirmed removal so updateUIAndData resets the cached photo.
     */
    private void getUserData() {
        UserDataHelperClass.INSTANCE.getUserData(getUS_USER_ID(), UpdateProfileRequiredActivity.this, userData -> {
            if (userData != null) {
                updateJSON(Constants.SP_USER_DETAILS_JSON, userData.toString());
            }
            updateUIAndData(userData, isProfileRemoved ? "none" : null);
        });
    }

    /**
     * Applies the update outcome: clears the removal flag, hides the loader, and on success copies
     * the server's profile fields into a LoginModel, stores permission flags and validation
     * patterns, then resets the cached photo when asked and finishes. A null JSON on success skips
     * all storage but still finishes.
     */
    private void updateUIAndData(JSONObject json, String imagePath) {
        isProfileRemoved = false;
        Ut.hideLoader();
        JSONObject obj = json;

        // On failure nothing is stored; the toast is shown, the stored mobile is logged, and the
        // photo reset and finish below still run.
        if (!myresponse) {
            Toast.makeText(App.getContext(), Messages.getUploadFailedNetworkError(), Toast.LENGTH_LONG).show();
            Timber.e("phone number", getMobilePhoneAct() + "");
        } else {
            Ut.showMessage(App.getContext(), Messages.getProfileCompleted());
            if (obj != null) {
                // When the response carries a fault message, returning here skips storage, the
                // photo reset and finish, so the screen stays open.
                if (checkForFaultMessage(obj))
                    return;
                LoginModel userModel = new LoginModel();
                // The fields read outside the nested tries are required: a missing one throws a
                // JSONException caught by the outer catch, which skips all later fields and the
                // database write.
                try {
                    userModel.UID = getUS_USER_ID();
                    userModel.TRID = obj.getString("Trainee Remote ID");
                    userModel.trainee_AKA = obj.getString("Trainee AKA");
                    userModel.super_User_Type = obj.getString("Super User Type");
                    userModel.super_User_Name = obj.getString("Super User Name");
                    try {
                        // Access mode "ftp", in any case, selects the Photograph field and any
                        // other mode selects PhotographS3; a missing Access_Mode falls back to
                        // Photograph and leaves the mode unset.
                        String AccessMode = obj.getString("Access_Mode");
                        userModel.Access_Mode = AccessMode;
                        if (AccessMode.equalsIgnoreCase("ftp"))
                            userModel.photograph = obj.getString("Photograph");
                        else
                            userModel.photograph = obj.getString("PhotographS3");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        userModel.photograph = obj.getString("Photograph");
                    }
                    userModel.organ_Name = obj.getString("Organ Name");
                    userModel.organ_class = obj.getString("Organ ID");
                    userModel.mobile_phone = obj.getString("Mobile Phone");
                    // Null when no "ORG" preference has been written.
                    userModel.org = PreferenceConnector.readString(this, "ORG", null);
                    userModel.Uname = getLoginUserName();
                    userModel.password = getLoginPassword();
                    // Each optional field has its own try so a missing key leaves the others
                    // untouched. A permission is granted only when its value equals "Allow"
                    // ignoring case: "allow" grants, "Deny" or any other text does not.
                    try {
                        String email = obj.getString("e-Mail");
                        saveEmailToPreference(email);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    try {
                        String IsCreateTraining = obj.getString("Permission Create Training");
                        userModel.isCreateTrainingAllowed = IsCreateTraining.equalsIgnoreCase("Allow");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        String IsWorkplaceReporting = obj.getString("Permission Workplace Reporting");
                        userModel.isWorkplaceReportingAllowed = IsWorkplaceReporting.equalsIgnoreCase("Allow");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        String isTrainingPassport = obj.getString("Permission Training Passport");
                        userModel.isTrainingPassportAllowed = isTrainingPassport.equalsIgnoreCase("Allow");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        String areMobileApps = obj.getString("Permission Mobile-Apps");
                        userModel.areMobileAppsAllowed = areMobileApps.equalsIgnoreCase("Allow");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        String areReportingDashboard = obj.getString("Permission ReportingDashboard");
                        // Dashboard and administration permissions are not kept on the LoginModel
                        // but saved through Ut, keyed by the trainee remote ID read above.
                        Ut.saveReportingDashboardPermission(areReportingDashboard.equalsIgnoreCase("Allow"), UpdateProfileRequiredActivity.this, userModel.TRID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        String areMyDashboard = obj.getString("Permission MyDashboard");
                        Ut.saveMyDashboardPermission(areMyDashboard.equalsIgnoreCase("Allow"), UpdateProfileRequiredActivity.this, userModel.TRID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        String permissionAdministration = obj.getString("Permission Administration");
                        Ut.saveAdministrationPermission(permissionAdministration.equalsIgnoreCase("Allow"), UpdateProfileRequiredActivity.this, userModel.TRID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        String permissionUserManagement = obj.getString("Permission User Management");
                        Ut.saveUserManagementPermission(permissionUserManagement.equalsIgnoreCase("Allow"), UpdateProfileRequiredActivity.this, userModel.TRID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        String permissionGroupManagement = obj.getString("Permission Group Management");
                        Ut.saveGroupManagementPermission(permissionGroupManagement.equalsIgnoreCase("Allow"), UpdateProfileRequiredActivity.this, userModel.TRID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        String permissionSecuritySettings = obj.getString("Permission Security Settings");
                        Ut.saveSecuritySettingsPermission(permissionSecuritySettings.equalsIgnoreCase("Allow"), UpdateProfileRequiredActivity.this, userModel.TRID);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The user ID saved through Ut comes from the response's "UserID" field, read
                    // by Ut.getString.
                    Ut.setUserID(UpdateProfileRequiredActivity.this, Ut.getString("UserID", obj));
                    LoginDatabaseHandler db = new LoginDatabaseHandler(this);
                    // An existing login row for this user ID is updated, otherwise a new one is
                    // inserted; the database is closed on both branches.
                    if (db.Exists(getUS_USER_ID())) {
                        db.updateLogin(userModel);
                        db.closeDB();
                    } else {
                        db.inserLogin(userModel);
                        db.closeDB();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both patterns are read before either is written, so if either key is missing
                // neither preference changes.
                try {
                    String emailValidator = obj.getString("EmailRegularExpression");
                    String phoneValidator = obj.getString("MobileRegularExpression");
                    PreferenceConnector.writeString(this, PreferenceConnector.emailValidator, emailValidator);
                    PreferenceConnector.writeString(this, PreferenceConnector.mobileValidator, phoneValidator);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The only caller passes "none" after a confirmed removal and null otherwise, so the cached
        // local photo is replaced by the default image only when the photo was removed.
        if (imagePath != null)
            removePhotoFromFile();
        finish();
    }

    /**
     * Shows the photo options list. The click position is tied to the order of itemsWithPhoto and
     * the parallel icons array, so reordering either array means changing the switch cases too; f
     * is the file passed to the camera path.
     */
    private void photoUploadDialog(File f, Context c) {

        Dialog dialog;
        final String[] itemsWithPhoto = {Dialogs.getVeiwPhoto(), Messages.getCapturePhoto(), Dialogs.getSelectPhoto(), Dialogs.getRemovePhoto(), Dialogs.getBtnCancel()};
        final Integer[] icons = {R.drawable.open_photo,
                R.drawable.camera, R.drawable.galary, R.drawable.remove_photo, R.drawable.cancel};

        CustomList adapterCustom = new CustomList(this, itemsWithPhoto, icons, false);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AppDialogTheme));

        // Not cancelable, so the dialog closes only through one of its items, including the cancel
        // entry at position 4.
        builder.setCancelable(false);

        ListView lv = new ListView(this);
        AnimateListView(lv);
        lv.setAdapter(adapterCustom);


        builder.setView(lv);
        dialog = builder.create();
        dialog.show();

        lv.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    String photoGraphImageURL = getPhotographImageURL();
                    // A photo counts as present only when the server URL is non-null, non-empty
                    // and not "none"; the viewer is then given the cached file path built from the
                    // user ID.
                    if (photoGraphImageURL != null && !photoGraphImageURL.equalsIgnoreCase("") && !photoGraphImageURL.equalsIgnoreCase("none")) {
                        String path=FileStorage.PRIVATE_PROFILE_PHOTO_FOLDER+File.separator+getUS_USER_ID()+".jpg";
                        Intent showActivity = new Intent(this, OpenPhotoElabel.class);
                        showActivity.putExtra("path",path);
                        startActivity(showActivity);
                    } else
                        showMessage(Messages.getNoPhoto());
                    dialog.cancel();
                    break;
                case 1:
                    this.takePicture(f, view);
                    dialog.cancel();
                    break;
                case 2:
                    // API level 33 and above use the system photo picker, whose result arrives in
                    // pickMedia's callback; older versions use ACTION_PICK, whose result returns
                    // to onActivityResult as PHOTO_REQUEST_GALLERY.
                    if (Build.VERSION.SDK_INT >= 33) {
                        pickMedia.launch(new PickVisualMediaRequest.Builder()
                                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                .build());
                    } else {
                        Intent intent;
                        intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                    }
                    dialog.cancel();
                    break;
                case 3:
                    dialog.cancel();
                    String photoGraphImageURL2 = getPhotographImageURL();
                    // Removal is offered only when a server photo exists; otherwise a message is
                    // shown and no flag changes.
                    if (photoGraphImageURL2 != null && !photoGraphImageURL2.equalsIgnoreCase("") && !photoGraphImageURL2.equalsIgnoreCase("none")) {
                        DeletePhotoConfirmation();
                    } else
                        showMessage(Messages.getPhotoDeleted());
                    break;
                case 4:
                    dialog.cancel();
                    break;
            }
        });
    }

    /**
     * Removal is only marked here: Yes sets isProfileRemoved and shows the default image, while
     * the server update and the cached file reset wait for Update; No clears the flag.
     */
    private void DeletePhotoConfirmation() {

        CustomDialogs.showYesNoDialog(this, Dialogs.getRemoveProfilePhotoAlertMessage(),
                new CustomDialogs.OnDialogYesNoClicked() {

                    @Override
                    public void onYesClicked() {
                        try {
                            isProfileRemoved = true;
                            removePhotoLocal();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNoClicked() {
                        isProfileRemoved = false;
                    }
                });
    }

    /**
     * Replaces mFileTemp with a file from createImageFile, so the camera writes there and
     * onActivityResult reads it back. The file is shared through a FileProvider whose authority is
     * the package name; if creating the file fails, nothing is launched.
     */
    private void takePicture(File f, View view) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createImageFile();

        } catch (IOException ex) {
            Log.d("mylog", "Exception while creating file: " + ex.toString());
        }
        if (photoFile != null) {
            Log.d("mylog", "Photofile not null");
            mFileTemp = photoFile;
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, this.getPackageName(), photoFile));

            // Camera permission is requested first when it is missing
            MarshMallowPermission marshMallowPermission = new MarshMallowPermission(this);
            // Without camera permission, the prepared intent and its request code are handed to
            // requestPermissionForCamera instead of being started here.
            if (!marshMallowPermission.checkPermissionForCamera()) {
                requestPermissionForCamera(marshMallowPermission, intent, PHOTO_REQUEST_CODE);
            } else {
                startActivityForResult(intent, PHOTO_REQUEST_CODE);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns only when all three hold: the result is not OK, the request is not a camera
        // capture, and the result code is not 1158. Camera results therefore always continue,
        // cancelled ones included.
        if (resultCode != RESULT_OK && requestCode != PHOTO_REQUEST_CODE && resultCode != 1158)
            return;

        switch (requestCode) {

            case PHOTO_REQUEST_GALLERY:
                choosePhoto(data);
                break;

            case PHOTO_REQUEST_CODE:

                // A capture that left no decodable image, such as a cancelled one, has its file
                // deleted instead of being sent to the cropper.
                if (getBitmapFromPath(mFileTemp.getAbsolutePath()) != null) {
                    startCropImage(mFileTemp);
                } else {
                    try {
                        mFileTemp.delete();
                    } catch (Exception e) {
                        Log.e("onActivityResult: ", e.toString());
                    }
                }
                break;

            case PROFILE_PHOTO_EDITOR_ACTIVITY:
                // The editor returns the cropped image path in the "image-path" extra; it is
                // applied only when a photo flow has already set mFileTemp.
                String imagePath = data.getStringExtra("image-path");
                if (imagePath != null) {
                    if (mFileTemp != null) {
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        iv_profile.setImageBitmap(bitmap);
                        // Update saves and uploads the cropped photo.
                        mFileTemp = new File(imagePath);
                        isProfileRemoved = false;
                    }
                }
                break;

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the picked content into mFileTemp, the temp file chosen when the photo was tapped,
     * then sends that file to cropping. Any failure is only logged and no cropping starts.
     */
    private void choosePhoto(Intent data) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(data.getData());
            FileOutputStream fileOutputStream = null;
            fileOutputStream = new FileOutputStream(mFileTemp);
            Ut.copyStream(inputStream, fileOutputStream);
            fileOutputStream.close();
            inputStream.close();
            startCropImage(mFileTemp);
        } catch (Exception e) {
            Timber.e("Error while creating temp file", e);
        }
    }

    /**
     * Decodes the image behind a URI delivered through launcher, saves it with Ut.saveImage and
     * starts cropping on the saved file; failures are only logged.
     */
    private void choosePhotoFromUri(Uri data) {
        try {
            String path = Ut.saveImage(Ut.getImageBitmapWithImagePath(data, this), this);
            File mainFile = new File(path);
            StillCameraForTraining.cropThePhotoAfterResult(this, mainFile);
        } catch (Exception e) {
            Timber.e("Error while creating temp file", e);
        }
    }

    /**
     * Needs Constants.Profile_Photo_Path from getPhotoName; when it is null, nothing is saved or
     * uploaded. The chosen photo is copied there, decoded, scaled with scaleImage and written back
     * over the same file as JPEG, so the upload reads the smaller version.
     */
    private void saveAndsetProfilrImage(String path, ImageView iv_profile, Context context) {
        if (Constants.Profile_Photo_Path != null) {
            BaseActivity.copyFile(path, Constants.Profile_Photo_Path);

            try {
                File f;
                f = new File(Constants.Profile_Photo_Path);

                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                    OutputStream outStream = null;
                    outStream = new FileOutputStream(f);
                    bitmap = scaleImage(bitmap);
                    // Quality 50 of 100 trades image detail for a smaller upload.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outStream);
                    outStream.flush();
                    outStream.close();

                    // The new bitmap is shown unless a removal is pending.
                    if (!isProfileRemoved)
                        iv_profile.setImageBitmap(bitmap);
                    // The upload starts only after the rewrite, because it reads the file at
                    // Profile_Photo_Path.
                    settingprofilePictureAfterUpload();


                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Passes CheckName, the raw name fetched by getPhotoName, into the upload chain.
     */
    private void settingprofilePictureAfterUpload() {

        uploadFileImageTask(iv_profile, CheckName, UpdateProfileRequiredActivity.this);
    }
    /**
     * Uploads the compressed photo at Constants.Profile_Photo_Path together with the fresh user
     * JSON, then posts the photo path to the server only while Constants.StatusPhoto is true; an
     * exception in the upload sets that flag false.
     */
    @SuppressLint("StaticFieldLeak")
    class UploadFilesTask extends AsyncTask<String, Void, Void> {

        final ImageView iv_profileImage;
        final String checkName;
        final Context mainActivity;
        ProgressDialogCustom progress = null;
        JSONObject jsonObject = null;

        public UploadFilesTask(ImageView iv_profileImage, String checkName,
                               Context mainActivity, JSONObject jsonObject) {
            this.iv_profileImage = iv_profileImage;
            this.checkName = checkName;
            this.mainActivity = mainActivity;
            this.jsonObject = jsonObject;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(UpdateProfileRequiredActivity.this);

        }

        @Override
        protected Void doInBackground(final String... args) {
            try {
                uploadProfilePicFile(Constants.Profile_Photo_Path, jsonObject);

            } catch (Exception e) {
                e.printStackTrace();
                Constants.StatusPhoto = false;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (Constants.StatusPhoto) {
                postToServer(iv_profileImage);
            }
        }
    }

    /**
     * Fetches current user data first because the uploader needs that JSON; when the fetch returns
     * null, no upload starts.
     */
    private void uploadFileImageTask(ImageView iv_ProfileImage, String CheckName,
                                     UpdateProfileRequiredActivity updateProfileRequiredActivity) {
        Ut.showISProgressBar(UpdateProfileRequiredActivity.this);
        UserDataHelperClass.INSTANCE.getUserData(getUS_USER_ID(), UpdateProfileRequiredActivity.this, data -> {
            if (data != null)
                new UploadFilesTask(iv_ProfileImage, CheckName, updateProfileRequiredActivity, data).execute();
        });
    }

    /**
     * On an exception the flag is set false and the exception is rethrown, so the task's own catch
     * also records the failure.
     */
    void uploadProfilePicFile(String path, JSONObject jsonObject) throws Exception {
        ProfilePhotoUploader uploader = new ProfilePhotoUploader();
        String pass = PreferenceConnector.readString(UpdateProfileRequiredActivity.this, "pass", "Pass");
        String user = PreferenceConnector.readString(UpdateProfileRequiredActivity.this, "user", "User");
        try {
            uploader.uploadFile(getUS_USER_ID(), path, UpdateProfileRequiredActivity.this, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            Constants.StatusPhoto = false;
            throw e;
        }
    }

    /**
     * Sends only the photo path, built from the server path and file name, with the other fields
     * empty. On success StatusPhoto is reset to false; otherwise the view is reloaded from the
     * cached photo or the default drawable, with Constants.isPhotoRemoved recording which one was
     * used.
     */
    public void postToServer(ImageView iv_profileImage) {
        String photoServerPath = Constants.Profile_Server_Path + "/" + Constants.Profile_File_Name + ".jpg";
        UserDataHelperClass.INSTANCE.updateUserData("", this, photoServerPath, "", "", "", (totalResult, responseMessage) -> {
            Constants.StatusPhoto = totalResult;
            if (totalResult) {
                Constants.StatusPhoto = false;
            } else {

                try {
                    Bitmap profilePhoto = getPhotographbyID(getUS_USER_ID());
                    if (profilePhoto != null) {
                        iv_profileImage.setImageBitmap(profilePhoto);
                        Constants.isPhotoRemoved = false;
                    } else {
                        Drawable d = Ut.getDrawable(UpdateProfileRequiredActivity.this, R.drawable.profile_pic);
                        iv_profileImage.setImageDrawable(d);
                        Constants.isPhotoRemoved = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Static lookups go through the application context, so they work without an activity
     * instance; a missing UID yields an empty string.
     */
    public static String getUS_USER_IDAct() {
        String value = getStringAct(Constants.SP_UID);
        if (value != null) {
            return value;
        }
        return "";
    }

    @Nullable
    private static String getStringAct(String key) {
        return getSharedPreferencesAct(Constants.SP_APP, Context.MODE_PRIVATE).getString(key, null);
    }

    private static SharedPreferences getSharedPreferencesAct(String name, int mode) {
        return App.getContext().getSharedPreferences(name, mode);
    }

    /**
     * With no login row for the user, reading the field throws, the exception is caught and null
     * is returned; the database is closed after the lookup.
     */
    private static String getMobilePhoneAct() {
        String returnMail = null;
        LoginDatabaseHandler db = new LoginDatabaseHandler(App.getContext());
        LoginModel umodel = db.UserInfoByID(getUS_USER_IDAct());
        try {
            returnMail = umodel.mobile_phone;

        } catch (Exception e) {
            e.printStackTrace();
        }
        db.closeDB();
        return returnMail;
    }

    /**
     * Shakes the email field and paints its text and hint in the error colour until the user types
     * again.
     */
    private void shakeEmailField() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        findViewById(R.id.edt_email).startAnimation(shake);
        edt_email.setTextColor(getResources().getColor(R.color.error_color_border));
        edt_email.setHintTextColor(getResources().getColor(R.color.error_color_border));

    }

    /**
     * Same feedback for the mobile field.
     */
    private void shakeMobileField() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        findViewById(R.id.edt_mobile).startAnimation(shake);
        edt_mobile.setTextColor(getResources().getColor(R.color.error_color_border));
        edt_mobile.setHintTextColor(getResources().getColor(R.color.error_color_border));

    }

    /**
     * Deletes the cached photo for the user and writes the default drawable in its place as JPEG
     * at quality 100, so later loads from that path show the default image, then reloads the view
     * from it. If the drawable is not a BitmapDrawable, the cast fails, the exception is caught
     * and only the delete has happened.
     */
    private void removePhotoFromFile() {
        File myFile;
        myFile = new File(FileStorage.PRIVATE_PROFILE_PHOTO_FOLDER + File.separator + getUS_USER_ID() + ".jpg");
        if (myFile.exists()) {
            myFile.delete();
        }
        try {
            Bitmap bitmap;
            bitmap = ((BitmapDrawable) Ut.getDrawable(UpdateProfileRequiredActivity.this, R.drawable.profile_pic)).getBitmap();
            FileOutputStream outStream = null;
            try {
                outStream = new FileOutputStream(myFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.flush();
                outStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bitmap photo = getPhotographbyID(getUS_USER_ID());
        if (photo != null)
            iv_profile.setImageBitmap(photo);
    }

    /**
     * Changes only the displayed image; the cached file and the server keep the photo until
     * Update.
     */
    private void removePhotoLocal() {
        try {
            iv_profile.setImageDrawable(getResources().getDrawable(R.drawable.profile_pic));

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setPickMedia() {

        // A selected image is decoded, saved with Ut.saveImage and sent to cropping; a null URI
        // means the picker was closed without a choice and is only logged.
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: " + uri);
            } else {
                Log.d("PhotoPicker", "No media selected");
            }

            if (uri != null) {
                String path = Ut.saveImage(Ut.getImageBitmapWithImagePath(uri, UpdateProfileRequiredActivity.this), UpdateProfileRequiredActivity.this);
                StillCameraForTraining.cropThePhotoAfterResult(UpdateProfileRequiredActivity.this, new File(path));
            }
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Acts only on result code 1158 with data. The "uri" extra either equals
            // PermissionStatus.FULL_ACCESS, which opens the system picker, or holds a URI string
            // used directly; an empty or missing value shows an error toast. requireNonNull throws
            // if the result intent has no extras.
            if (result.getResultCode() == 1158 && result.getData() != null) {
                String stringExtra = Objects.requireNonNull(result.getData().getExtras()).getString("uri");
                if (stringExtra != null && !stringExtra.isEmpty()) {
                    if (stringExtra.equals(PermissionStatus.FULL_ACCESS.toString())) {
                        pickMedia.launch(new PickVisualMediaRequest.Builder()
                                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                .build());
                    } else {
                        choosePhotoFromUri(Uri.parse(stringExtra));
                    }
                } else {
                    Ut.showMessage(this, "Error choosing file.");
                }
            }
        });

    }


    /**
     * Resources of this activity resolve through the context returned by setLocalLanguage, applied
     * before any view is created.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(setLocalLanguage(newBase));
    }

    /**
     * Fetches the photo name from the base URL plus "AppLogin.ashx/Photo/" and the user ID, and
     * splits it on "/": for a response "photos/u7" the server path is "photos", the file name
     * "u7", and the local path the private profile folder plus "u7.jpg". These fill the static
     * Constants used by saveAndsetProfilrImage, updateUserData and postToServer.
     */
    class getPhotoName extends AsyncTask<String, Void, Void> {

        File mFileTemp;

        public getPhotoName(File mFileTemp) {
            this.mFileTemp = mFileTemp;
        }

        @Override
        protected void onPreExecute() {
            Ut.showLoader(UpdateProfileRequiredActivity.this);

        }

        @Override
        protected Void doInBackground(String... params) {

            try {
                String PhotoURL = DownloadBaseData.read_CBT_HF_URL() + "AppLogin.ashx/Photo/" + getUS_USER_ID();
                CheckName = JSONParser.getStringFromURL(PhotoURL);
                // A response without "/" throws on index 1; the catch below then leaves the
                // Constants with whatever values they already held.
                String Serverpath = CheckName.split("/")[0];
                String fileName = CheckName.split("/")[1];
                Timber.i("PhotoURL" + PhotoURL + "CheckName:", fileName + "");
                String path = FileStorage.PRIVATE_PROFILE_PHOTO_FOLDER + File.separator + fileName + ".jpg";
                Timber.i("path:", path + "Serverpath" + Serverpath);

                Constants.Profile_Photo_Path = path;
                Constants.Profile_Server_Path = Serverpath;
                Constants.Profile_File_Name = fileName;
                PreferenceConnector.writeString(UpdateProfileRequiredActivity.this, PreferenceConnector.CheckName, CheckName);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The options dialog opens only when a local photo path is known, which can be one set
            // by an earlier run; the loader is hidden and the mobile field refreshed from the
            // stored value either way.
            if (Constants.Profile_Photo_Path != null)
                photoUploadDialog(mFileTemp, UpdateProfileRequiredActivity.this);
            Ut.hideLoader();
            edt_mobile.setText(getMobilePhone());
        }
    }


}
