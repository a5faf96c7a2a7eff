/*
 * Shows the signed-in user's profile and lets them edit it, switching between a read layout and an
 * edit layout according to the persisted boolean preference "isInEditMood". Switching modes writes
 * that preference first and then either returns a result to the caller or relaunches the activity
 * with the same intent, so the new instance rebuilds its views for the new mode. Saving checks
 * email, phone and, when the intent sets isIATPCertificate, first and last name. It then posts
 * email and phone through UserDataHelperClass, re-fetches the user record into the local login
 * database, and may post the names to a separate endpoint. The profile photo flows from a bottom
 * sheet (capture, choose or remove) through a size check, cropping and saving. onCreate must run
 * initViews before any method that touches a view, and getCurrentUser before setTextInFields and
 * initializePhoneNumberField, because both of those read currentUser.
 */
package uk.org.ixdetec.hfi.Home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.Regex;

import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CreateTraining.StillCameraForTraining;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.UserJobDetailsCallback;
import uk.org.ixdetec.hfi.HelperClass.PermissionStatus;
import uk.org.ixdetec.hfi.HelperClass.UserDataHelperClass;
import uk.org.ixdetec.hfi.HelperClass.UserDataUpdateResponseObject;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginDetailsViewModel;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.Login.UserDataModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PathUtil;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.phone_manager.CountryAdapter;
import uk.org.ixdetec.hfi.phone_manager.CountryInfo;
import uk.org.ixdetec.hfi.phone_manager.PhoneNumberHelper;

/**
 * Calls such as getEmail, getUS_USER_ID, isEmailValid, isEmailValide, takePhotoFromCamera,
 * startCropImage and saveProfileImage are not defined in this class, so they are inherited from
 * BaseActivity or its ancestors.
 */
public class UserProfileActivity extends BaseActivity {

    public TextView tvToolbarTitle, tvdNumber, tvEmail, tvUserName, tvUserOrg, tvUserLevel, tvUserGroup, tvUserDepartment, tvUserSiteLocation, tvOrganIdentifier, tvPersonIdentifier;
    public Bitmap bitmap;
    public TextView labelNumber, labelEmail;
    /**
     * Elapsed-realtime timestamp of the last accepted tap on the change-photo row, used to ignore
     * repeat taps within 1000 ms.
     */
    public long mLastClickTime = 0;
    /**
     * Read only by updateUI, where true lets the success branch run: the message, the flag resets
     * and the restart.
     */
    public boolean myresponse = true;
    /**
     * Photo file location chosen by setUpTempFile and handed to the photo bottom sheet; the camera
     * result handler works with Constants.mFileTemp instead.
     */
    public File mFileTemp;
    /**
     * Checked only for null by updateProfileFile; it starts as "", so that check passes unless
     * other code sets it to null.
     */
    public String response = "";
    /**
     * The first three flags come from the intent extras of the same names in onCreate and stay
     * false when an extra is absent; together they choose which validations run and whether the
     * activity returns a result or relaunches itself.
     */
    public boolean isValidationRequired = false, updateEmailHIS = false, isIATPCertificate = false, isSelectPhoto = true;
    public ImageView ivProfileImage;
    public TextInputEditText textFieldFirstName, textFieldLastName;
    public UserDataModel currentUser;
    public ProgressBar refreshProfile;

    /*** update mobile number editText **/
    public LinearLayout llNumberParent, llEmailParent, llNumberLabel, llNumber, llEmail, llEmailLabel,
            llSiteLoc, llUserGroup, llUserDept, llUserLevel, llUserOrg, llUserName,
            llOrgIdentifier, llPersonIdentifier, llFirstLastName, llChangeProfile;
    public TextInputLayout textInputNumber, textInputEmail, textInputFirstName, textInputLastName;
    public TextInputEditText textFieldEmail, textFieldNumber;
    /**
     * A mutable holder rather than a plain field, so lambdas and showCountryBottomSheet can swap
     * the selected country and every reader sees the current one; onCreate seeds it with United
     * Kingdom, +44.
     */
    public AtomicReference<CountryInfo> selectedCountry;
    public LinearLayout llUpdateInfo, llUpdate;
    public PhoneNumberHelper phoneNumberHelper = new PhoneNumberHelper();
    /**
     * Both launchers are registered in setPickMedia during onCreate; AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);
        setContentView(R.layout.activity_user_profile_update);
        // The default country is in place before initializePhoneNumberField tries to match the
        // user's stored country, so a failed match leaves the United Kingdom selected.
        selectedCountry = new AtomicReference<>(new CountryInfo("United Kingdom", "+44", "GB", 6, 15));
        if (getIntent().hasExtra("isValidationRequired"))
            isValidationRequired = getIntent().getBooleanExtra("isValidationRequired", false);

        if (getIntent().hasExtra("isIATPCertificate"))
            isIATPCertificate = getIntent().getBooleanExtra("isIATPCertificate", false);

        if (getIntent().hasExtra("updateEmailHIS"))
            updateEmailHIS = getIntent().getBooleanExtra("updateEmailHIS", false);

        // The path extra is handed to the inherited updateProfilePhotoPath only when it is present
        // and not empty.
        if (getIntent().hasExtra("profilePath")) {
            String profilePath = getIntent().getStringExtra("profilePath");
            if (!profilePath.isEmpty())
                updateProfilePhotoPath(profilePath);
        }

        // When both flags are set, only the updateEmailHIS message is shown, because the
        // isIATPCertificate message sits in the else branch.
        if (updateEmailHIS)
            Ut.isShowInformationMessageOnSnackBar(getResources().getString(R.string.update_profile_to_start),UserProfileActivity.this);
        else if(isIATPCertificate)
            Ut.isShowInformationMessageOnSnackBar(getResources().getString(R.string.name_update_required),UserProfileActivity.this);

        // Order matters: currentUser is loaded first, views are bound next, and only then are
        // listeners attached, fields filled, launchers registered and the phone field configured.
        getCurrentUser();
        setUpTempFile();
        initViews();
        initClickEvents();
        setTextInFields();
        setPickMedia();

        initializePhoneNumberField();
        setPrefixTextSize(textInputNumber);

        // The job details arrive through a callback and are drawn by showDataInView, which hides
        // those rows again in edit mode.
        getUserJobDetails(new UserJobDetailsCallback() {
            @Override
            public void onJobDetailsReceived(String jobRole, String jobTitle, String shift) {
                showDataInView(jobRole, jobTitle, shift);
            }
        });

        ivProfileImage.setOnClickListener(view -> {
            Ut.showFullScreenProfile(UserProfileActivity.this);
        });

        // Back presses go to onBackPress, so leaving edit mode resets the persisted flag instead
        // of only closing the screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });

    }

    /**
     * phoneNumberHelper reads the stored user; the result may be null, and setTextInFields and
     * initializePhoneNumberField both check for that before using it.
     */
    public final void getCurrentUser() {
        currentUser = phoneNumberHelper.getUserFromRealm(this);
    }

    /**
     * Fills every display field and then lays the screen out in one of two modes, according to the
     * persisted "isInEditMood" flag rather than any field of this instance.
     */
    public final void setTextInFields() {
        if(isIATPCertificate)
            tvToolbarTitle.setText(R.string.profile_update_required);
        else
            tvToolbarTitle.setText(R.string.user_information_translated);
        String number = "-";

        // With no stored user, both phone views keep their layout text; with a user, an empty
        // phone is shown as the "-" placeholder that the save path later treats as no number.
        if (currentUser != null) {
            String userPhone = currentUser.getMobilePhone();
            if (!userPhone.equalsIgnoreCase(""))
                number = userPhone;
            textFieldNumber.setText(number);
            tvdNumber.setText(number);

            // Posted so the cursor moves to the end only after the pending setText and layout have
            // been processed.
            textFieldNumber.post(() -> textFieldNumber.setSelection(textFieldNumber.getText().length()));
        }
        // Email, user name, organisation, level and the two identifiers come from inherited
        // getters, while group, department and site come from calls on Ut.
        textFieldEmail.setText(getEmail());
        tvEmail.setText(getEmail());
        tvUserName.setText(getUS_USERNAME());
        tvUserOrg.setText(getUserOrg());
        tvUserLevel.setText(getUserLevel());
        tvUserGroup.setText(Ut.getUserGroup(this));
        tvUserDepartment.setText(Ut.getGroupDepartment(this));
        tvUserSiteLocation.setText(Ut.getGroupSiteLocation(this));
        tvOrganIdentifier.setText(getCurrentOrganIdentifier());
        tvPersonIdentifier.setText(getSavedPersonIdent());

        // Edit mode: the update buttons and the editable email and number rows are shown, the
        // read-only values and the other info rows are hidden, and the row margins are set to
        // zero.
        if (PreferenceConnector.readBoolean(this, "isInEditMood", false)) {
            llUpdateInfo.setVisibility(View.GONE);
            llUpdate.setVisibility(View.VISIBLE);
            llEmail.setVisibility(View.VISIBLE);
            llNumber.setVisibility(View.VISIBLE);
            // Only certificate mode shows the first and last name inputs, prefilled from the
            // stored user name.
            if (isIATPCertificate) {
                Ut.hideISProgressBar();
                String name = getUS_USERNAME();
                // The name is split on single spaces. Only the first and last parts are used:
                // "Mary Ann Smith" fills "Mary" and "Smith", and the middle word is not shown. The
                // name is trimmed first, so the last part is never blank.
                String[] nameArray = name.trim().split(" ");
                llFirstLastName.setVisibility(View.VISIBLE);
                if (nameArray.length > 1) {
                    textFieldFirstName.setText(nameArray[0]);
                    textFieldLastName.setText(nameArray[nameArray.length - 1]);
                } else if (nameArray.length == 1) {
                    textFieldFirstName.setText(nameArray[0]);
                }
            }
            //disabled sections for editing
            if (!isValidationRequired) {
                // Without isValidationRequired the whole email and number sections are hidden, so
                // in certificate mode only the name fields remain to edit.
                llEmailParent.setVisibility(View.GONE);
                llNumberParent.setVisibility(View.GONE);
            }
            llNumberLabel.setVisibility(View.GONE);
            textInputNumber.setVisibility(View.VISIBLE);

            //temp data when edit mode kicks in
            tvEmail.setVisibility(View.GONE);
            tvdNumber.setVisibility(View.GONE);

            // Passing false also hides the organisation-identifier and person-identifier rows;
            // passing true, in the read branch, leaves those two rows as the layout set them.
            setVisibilityOfOtherFields(false);
            addRemoveLineSeparator(true);
        } else {
            // Read mode: the enter-edit button and the label rows are shown, the inputs are
            // hidden, and a bottom margin separates the email and number sections.
            llUpdateInfo.setVisibility(View.VISIBLE);
            llUpdate.setVisibility(View.GONE);
            //disabled sections for editing
            llNumber.setVisibility(View.GONE);
            llNumberLabel.setVisibility(View.VISIBLE);
            llEmail.setVisibility(View.GONE);
            llEmailLabel.setVisibility(View.VISIBLE);

            tvEmail.setVisibility(View.VISIBLE);
            tvdNumber.setVisibility(View.VISIBLE);

            setVisibilityOfOtherFields(true);
            addRemoveLineSeparator(false);
        }
    }

    /**
     * This function used to show Horizental Lines
     **/
    public final void addRemoveLineSeparator(boolean  isTrue) {
        // The same LayoutParams object, taken from llEmailParent, is assigned to both parent rows,
        // so both rows always end up with identical margins.
        if(isTrue) {
            ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) llEmailParent.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            llNumberParent.setLayoutParams(params);
            llEmailParent.setLayoutParams(params);
        }else {
            ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) llEmailParent.getLayoutParams();
            int pixel = (int) Ut.getPixelFromDp(UserProfileActivity.this, 1);
            // Only the bottom margin is set, to the pixel value that Ut.getPixelFromDp returns for
            // 1.
            params.setMargins(0, 0, 0, pixel);
            llNumberParent.setLayoutParams(params);
            llEmailParent.setLayoutParams(params);
        }
    }

    /**
     * true shows the six info rows; false hides those six plus the two identifier rows.
     */
    public final void setVisibilityOfOtherFields(boolean isVisible) {
        if (isVisible) {
            llUserName.setVisibility(View.VISIBLE);
            llUserOrg.setVisibility(View.VISIBLE);
            llUserLevel.setVisibility(View.VISIBLE);
            llUserGroup.setVisibility(View.VISIBLE);
            llUserDept.setVisibility(View.VISIBLE);
            llSiteLoc.setVisibility(View.VISIBLE);
        } else {
            llUserName.setVisibility(View.GONE);
            llUserOrg.setVisibility(View.GONE);
            llUserLevel.setVisibility(View.GONE);
            llUserGroup.setVisibility(View.GONE);
            llUserDept.setVisibility(View.GONE);
            llSiteLoc.setVisibility(View.GONE);
            llOrgIdentifier.setVisibility(View.GONE);
            llPersonIdentifier.setVisibility(View.GONE);
        }
    }

    public final void initClickEvents() {
        llChangeProfile.setOnClickListener(view -> {
            try {
                // Debounce: taps at 5000, 5600 and 6100 ms of elapsed time open the sheet at 5000
                // and 6100 but not at 5600, because the timestamp is updated only when a tap is
                // accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Despite the method name, nothing is fetched here; it only opens the photo
                // options sheet with the temp file.
                getPhotoNamefromService(mFileTemp, ivProfileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // Each of these four watchers clears its field's error as soon as the text changes.
        // TextView calls watchers in the order they were added, so the validating watchers that
        // initializePhoneNumberField adds later to the number and email fields run after these and
        // can set the error again.
        textFieldFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textInputFirstName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        textFieldLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textInputLastName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        textFieldEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textInputEmail.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        textFieldNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textInputNumber.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Must run before any method that reads the view fields, because every one of them starts as
     * null.
     */
    @SuppressLint("CutPasteId")
    private void initViews() {
        tvToolbarTitle = findViewById(R.id.toolbar_title);
        llNumberParent = findViewById(R.id.llNumberParent);
        llEmailParent = findViewById(R.id.llEmailParent);
        llNumberLabel = findViewById(R.id.llNumberLabel);
        llNumber = findViewById(R.id.llNumber);
        llEmail = findViewById(R.id.llEmail);
        llEmailLabel = findViewById(R.id.llEmailLabel);
        labelNumber = findViewById(R.id.labelNumber);
        labelEmail = findViewById(R.id.labelEmail);
        textInputNumber = findViewById(R.id.textInputNumber);
        textInputEmail = findViewById(R.id.textInputEmail);
        llSiteLoc = findViewById(R.id.llSiteLoc);
        llUserGroup = findViewById(R.id.llUserGroup);
        llUserDept = findViewById(R.id.llUserDept);
        llUserLevel = findViewById(R.id.llUserLevel);
        llUserOrg = findViewById(R.id.llUserOrg);
        llUserName = findViewById(R.id.llUserName);
        tvUserOrg = findViewById(R.id.tvUserOrg);
        tvUserLevel = findViewById(R.id.tvUserLevel);
        tvUserName = findViewById(R.id.tvUserName);
        tvdNumber = findViewById(R.id.tvdNumber);
        tvEmail = findViewById(R.id.tvEmail);
        llUpdateInfo = findViewById(R.id.llUpdateInfo);
        llUpdate = findViewById(R.id.llUpdate);
        textFieldEmail = findViewById(R.id.textFieldEmail);
        textFieldNumber = findViewById(R.id.textFieldNumber);
        llChangeProfile = findViewById(R.id.ll_change_profile);
        ivProfileImage = findViewById(R.id.iv_ProfileImage);
        refreshProfile = findViewById(R.id.refresh_profile);
        refreshProfile = findViewById(R.id.refresh_profile);
        tvUserGroup = findViewById(R.id.tvUserGroup);
        tvUserDepartment = findViewById(R.id.tvUserDepartment);
        tvUserSiteLocation = findViewById(R.id.tvUserSiteLocation);
        llOrgIdentifier = findViewById(R.id.llOrgIdentifier);
        tvOrganIdentifier = findViewById(R.id.tvOrganIdentifier);
        llPersonIdentifier = findViewById(R.id.llPersonIdentifier);
        tvPersonIdentifier = findViewById(R.id.tvPersonIdentifier);
        tvPersonIdentifier = findViewById(R.id.tvPersonIdentifier);
        llFirstLastName = findViewById(R.id.llFirstLastName);
        textInputFirstName = findViewById(R.id.textInputFirstName);
        textInputLastName = findViewById(R.id.textInputLastName);
        textFieldFirstName = findViewById(R.id.textFieldFirstName);
        textFieldLastName = findViewById(R.id.textFieldLastName);
        // Clips the profile image to its view outline, which the view takes from its background by
        // default.
        ivProfileImage.setClipToOutline(true);
    }

    /**
     * Persists edit mode and restarts. In updateEmailHIS or certificate mode, restartActivity
     * finishes with a result instead of relaunching.
     */
    public void onClickUpdateInformation(View v) {
        restartActivity(true, false);
    }

    /**
     * The save button's handler runs the same checks as the btn_update listener set in
     * initializePhoneNumberField, but in a different order.
     */
    public void updateInformation(View v) {
        doApiCallForUpdateInformation();
    }

    public void onClickCancelUPdate(View v) {
        // Clearing the bitmap means any later onResume of this instance starts a fresh photo
        // download.
        bitmap = null;
        restartActivity(false, true);
    }

    /**
     * The flag is written before finishing, so the caller or the relaunched instance reads the new
     * mode. In updateEmailHIS or certificate mode the activity returns RESULT_OK with
     * isCancelTriggered to its caller; otherwise it finishes and restarts with its own intent,
     * which keeps all the original extras.
     */
    public final void restartActivity(boolean isInEditMood, boolean isCancelTriggered) {
        PreferenceConnector.writeBoolean(UserProfileActivity.this, "isInEditMood", isInEditMood);
        if (updateEmailHIS || isIATPCertificate) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("isCancelTriggered", isCancelTriggered);
            setResult(RESULT_OK, resultIntent);
            finish();
        } else {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }

    /**
     * Checks run in a fixed order. A name error only clears isFlag, so email and phone errors can
     * still show, while each email or phone error returns at once; nothing is posted while isFlag
     * is false.
     */
    public final void doApiCallForUpdateInformation() {
        String email = textFieldEmail.getText().toString().trim();
        String number = textFieldNumber.getText().toString().trim();
        String firstName = textFieldFirstName.getText().toString().trim();
        String lastName = textFieldLastName.getText().toString().trim();
        boolean isFlag = true;
        // The limit is on the combined trimmed length: 20 plus 29 characters (49) passes, 20 plus
        // 30 (50) is rejected before any other check.
        if ((firstName.length() + lastName.length()) > 49) {
            Ut.showErrorMessageOnSnackBar(getResources().getString(R.string.character_limit), UserProfileActivity.this);
            return;
        }
        if (isIATPCertificate) {
            //First Last Name validation
            if (firstName.equalsIgnoreCase("") || !firstAndLastNameRegex(firstName)) {
                Ut.shakeView(textFieldFirstName);
                textInputFirstName.setErrorEnabled(true);
                setErrorMessage(textInputFirstName, firstName, getResources().getString(R.string.first_name_is_required));
                isFlag = false;
            }
            if (lastName.equalsIgnoreCase("") || !firstAndLastNameRegex(lastName)) {
                Ut.shakeView(textFieldLastName);
                textInputLastName.setErrorEnabled(true);
                setErrorMessage(textInputLastName, lastName, getResources().getString(R.string.last_name_is_required));
                isFlag = false;
            }
        }

        if (isValidationRequired) {
            // The no-change shortcut is skipped in certificate mode, because there the names may
            // have changed even when email and phone have not.
            if (checkProfileFieldUpdates(email, number) && !isIATPCertificate) {
                Ut.showSuccessCustomToast(this, getResources().getString(R.string.no_profile_update));
                return;
            }

            // An empty email and the literal "none" both mean no email, so here only an actual
            // value is checked.
            if (!email.equalsIgnoreCase("") && !email.equalsIgnoreCase("none")) {
                //Email validation
                if (!isEmailValid(email)) {
                    Ut.shakeView(textFieldEmail);
                    textInputEmail.setError(getResources().getString(R.string.enter_valid_email));
                    return;
                }
            }

            // When the caller asked for an email update, a missing or invalid email is rejected
            // even though it would otherwise be allowed.
            if ((email.equalsIgnoreCase("") || email.equalsIgnoreCase("none") || !isEmailValid(email)) && updateEmailHIS) {
                Ut.shakeView(textFieldEmail);
                textInputEmail.setError(getResources().getString(R.string.enter_valid_email));
                return;
            }

            // "-" is the no-number placeholder shown by setTextInFields, so it is not validated as
            // a number.
            if (!number.equalsIgnoreCase("")
                    && !number.equalsIgnoreCase("-")) {
                boolean validNumber = isMobileNumberValideProfile(number);
                if (!validNumber) {
                    String name = selectedCountry.get().getName();
                    textInputNumber.setError(getResources().getString(R.string.invalid_number_translated) + " " + name);
                    return;
                }
            }

            if (isFlag) {
                // The field's untrimmed text is passed on; updateUserDetailsAsync normalises it
                // and adds the dial code.
                updateUserDetailsAsync(textFieldNumber.getText().toString());
            }
        } else {
            // Without isValidationRequired, certificate mode posts only the names, and any other
            // mode posts email and phone.
            if (isFlag) {
                if (isIATPCertificate) {
                    updateFirstLastNameInAPI(firstName, lastName, Ut.getUserID(this));
                } else {
                    updateUserDetailsAsync(textFieldNumber.getText().toString());
                }
            }
        }
    }

    /**
     * Returns true when the given email and number equal the saved ones
     **/
    public final boolean checkProfileFieldUpdates(String email, String contact) {
        String mail = getEmail();
        String number = getMobilePhone();
        return mail.equalsIgnoreCase(email) && number.equalsIgnoreCase(contact);
    }

    public void onClickChangePassword(View v) {
        startActivity(new Intent(UserProfileActivity.this, ChangePassword.class));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume while the bitmap field is null, which includes the first resume
        // after onCreate.
        if (bitmap == null) {
            new DownloadPhotographTask().execute();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread,
     * so the spinner and the ImageView are only touched on the UI thread, around the background
     * save.
     */
    public class DownloadPhotographTask extends AsyncTask<String, Void, Void> {

        @Override
        public void onPreExecute() {
            refreshProfile.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(String... params) {
            savePhotographImageByUID(getUS_USER_ID());
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // This local bitmap shadows the field of the same name, so the field is left unchanged
            // and onResume will still download again next time.
            Bitmap bitmap = getPhotographbyID(getUS_USER_ID());
            if (bitmap != null && ivProfileImage != null) {
                ivProfileImage.setImageBitmap(bitmap);
                Constants.isPhotoRemoved = false;
            } else {
                // When no stored photograph can be loaded, the bundled profile_pic drawable is
                // shown instead.
                Bitmap myImage = ((BitmapDrawable) Ut.getDrawable(UserProfileActivity.this, R.drawable.profile_pic)).getBitmap();
                if (myImage != null) {
                    ivProfileImage.setImageBitmap(myImage);
                }
            }
            refreshProfile.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Entry rule: RESULT_OK, any result for the camera request code, or result code 1158.
        // Results that fail this test skip both the switch and the super call.
        if (resultCode == RESULT_OK || requestCode == TAKE_PHOTO_REQUEST_CODE || resultCode == 1158) {
            switch (requestCode) {
                // Request code 1 is the pre-Tiramisu ACTION_PICK gallery intent started in
                // doneActionAccordingToTagProfile; the picked image is saved and then cropped.
                case 1:
                    try {
                        String path = saveProfileImage(Ut.getImageBitmapWithOutRotation(data, this));
                        startCropImage(new File(path));
                    } catch (Exception e) {
                        Timber.e("Error while creating temp file", e);
                    }
                    break;
                // The crop screen returns its output path in "image-path". A missing path returns
                // before the super call, and a file over Constants.profilePicSizeLimit is rejected
                // before decoding.
                case CROP_PHOTO_REQUEST_CODE:
                    String imagePath = data.getStringExtra("image-path");
                    if (imagePath == null) return;
                    boolean isValidFile = Ut.isFileSizeValid(imagePath, Constants.profilePicSizeLimit);
                    if (!isValidFile) {
                        Ut.showErrorMessageOnSnackBar(getString(R.string.file_size_message), UserProfileActivity.this);
                        return;
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                    // The crop output is decoded, resized and saved again, and the saved copy is
                    // decoded once more, so the view and saveAndsetProfileImage get the same image
                    // that was written to disk.
                    Bitmap resizedBitmap = Ut.getResizedBitmap(bitmap);
                    String path = saveProfileImage(resizedBitmap);
                    Bitmap bitmap2 = BitmapFactory.decodeFile(path);
                    saveAndsetProfileImage(path, ivProfileImage, this, bitmap2);
                    break;
                // The entry rule lets this case run even when the camera was cancelled: a temp
                // file that decodes to a bitmap goes on to cropping, and anything else is deleted.
                case TAKE_PHOTO_REQUEST_CODE:
                    try {
                        if (BaseActivity.getBitmapFromPath(Constants.mFileTemp.getAbsolutePath()) != null) {
                            startCropImage(Constants.mFileTemp);
                        } else {
                            try {
                                Constants.mFileTemp.delete();
                            } catch (Exception e) {
                                Log.e("onActivityResult: ", e.toString());
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ActivityResult: ", e.toString());
                    }
                    break;
                // Request 400 carries a scan result. Every occurrence of Constants.QR_CODE_URL is
                // removed from it, and the rest is passed to ValidateSiteRemoteID.
                case 400:
                    if (data != null && data.getExtras() != null) {
                        String qrCode = data.getExtras().getString("SCAN_RESULT").
                                replace(Constants.QR_CODE_URL, "");
                        ValidateSiteRemoteID(qrCode);
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Location: on Android 10 and later, temp_photo.jpg in the public Pictures directory; earlier,
     * the external storage root when it is mounted, or else the app's internal files directory.
     */
    public final void setUpTempFile() {
        String state = Environment.getExternalStorageState();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mFileTemp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), File.separator + "temp_photo.jpg");
        } else {
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                mFileTemp = new File(android.os.Environment.getExternalStorageDirectory(), "temp_photo.jpg");
            } else {
                mFileTemp = new File(getFilesDir(), "temp_photo.jpg");
            }
        }
    }

    /**
     * Normalises the values before posting. An empty email or "none" becomes "none". An empty
     * phone, "none" or "-" becomes "-". Any other phone loses one leading zero and gains the dial
     * code, so "07700900123" with +44 is sent as "+447700900123", while "0044..." keeps its second
     * zero.
     */
    public final void updateUserDetailsAsync(String mobilePhone) {
        Ut.showLoader(UserProfileActivity.this);
        String email = textFieldEmail.getText().toString();
        if (email.equalsIgnoreCase("") || email.equalsIgnoreCase("none")) email = "none";
        if (mobilePhone.equalsIgnoreCase("")
                || mobilePhone.equalsIgnoreCase("none")
                || mobilePhone.equalsIgnoreCase("-")) {
            mobilePhone = "-";
        } else {
            if (mobilePhone.startsWith("0")) mobilePhone = mobilePhone.substring(1);
            mobilePhone = selectedCountry.get().getDial_code() + mobilePhone;
        }
        // Copied into a new local because the callback lambda below can only capture effectively
        // final variables, and mobilePhone is reassigned above.
        String finalPhone = mobilePhone;
        // The country is sent in the form that phoneNumberHelper builds for posting, not as the
        // raw CountryInfo.
        String countryCode = phoneNumberHelper.getCountryNameWithDialCodeForPosting(selectedCountry.get());
        UserDataHelperClass.INSTANCE.updateUserData("", UserProfileActivity.this,
                "", email, finalPhone,
                countryCode, new UserDataUpdateResponseObject() {
                    @Override
                    public void updateDataResult(boolean status, String result) {
                        // On failure the helper's result text is shown as the error message, and
                        // the edit screen stays open.
                        if (!status) {
                            String message = result;
                            Ut.hideLoader();
                            Ut.showErrorMessageSnackBar(message, UserProfileActivity.this);
                        } else {
                            // Certificate mode goes on to post the names, and
                            // updateFirstLastNameInAPI makes its own showLoader and hideLoader
                            // calls; other modes call hideLoader here and then re-fetch the user
                            // record through updateUserData.
                            if(isIATPCertificate){
                                String firstName = textFieldFirstName.getText().toString();
                                String lastName = textFieldLastName.getText().toString();
                                updateFirstLastNameInAPI(firstName, lastName, Ut.getUserID(UserProfileActivity.this));
                            }else
                              Ut.hideLoader();

                            Constants.StatusPhoto = false;
                            Constants.isPhotoRemoved = false;
                            ivProfileImage.setImageBitmap(bitmap);
                            if(!isIATPCertificate )
                                updateUserData(finalPhone, textFieldEmail.getText().toString());
                        }
                    }
                });
    }


    /**
     * Deletes the cached copy of the user's photo, named by user id (Pictures on Android 10 and
     * later, the private profile folder before that), resets the image to the bundled default and
     * clears Constants.uploadImagePath.
     */
    public final void updateProfileFile() {
        if (response != null) {
            File file;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), File.separator + getUS_USER_ID() + ".jpg");
            else {
                String filePath = FileStorage.PRIVATE_PROFILE_PHOTO_FOLDER + File.separator + getUS_USER_ID() + ".jpg";
                file = new File(filePath);
            }
            if (file.exists())
                file.delete();
            Bitmap myImage = ((BitmapDrawable) Ut.getDrawable(this, R.drawable.profile_pic)).getBitmap();
            if (myImage != null) ivProfileImage.setImageBitmap(myImage);
            Constants.uploadImagePath = "";
        }
    }

    private void onBackPress() {
        // In edit mode with updateEmailHIS, Back returns a cancel result at once. In other edit
        // modes restartActivity(false, true) either returns a cancel result or relaunches in read
        // mode. From read mode Back always returns a cancel result.
        if (PreferenceConnector.readBoolean(UserProfileActivity.this, "isInEditMood", false)) {
            if (updateEmailHIS) {
                Intent intent = new Intent();
                intent.putExtra("isCancelTriggered", true);
                setResult(RESULT_OK, intent);
                finish();
            } else
                restartActivity(false, true);
        } else {
            Intent intent = new Intent();
            intent.putExtra("isCancelTriggered", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * An empty value gets the caller's "required" message; a non-empty value reaching here has
     * failed the name pattern and gets the shared validation message. The parameter is named
     * firstName but is used for both fields.
     */
    public final void setErrorMessage(TextInputLayout textInput, String firstName, String message) {
        if (firstName.equals(""))
            textInput.setError(message);
        else textInput.setError(getResources().getString(R.string.name_validation_message));
    }

    /**
     * kotlin.text.Regex.matches tests the whole string: ASCII letters, digits, apostrophe, hyphen
     * and whitespace only, so "O'Neil-Smith" passes and "José" fails. The * also lets an empty
     * string pass, which is why callers check for empty separately.
     */
    public final boolean firstAndLastNameRegex(String nameValue) {
        Regex regex = new Regex("^[a-zA-Z0-9'\\-\\s]*$");
        return regex.matches(nameValue);
    }

    //Update First Last Name from API and Local Database
    public final void updateFirstLastNameInAPI(String firstName, String lastName, String personId) {
        // Posts FirstName, LastName and PersonID as a JSON body. When the token expires, the
        // refresh callback re-runs this whole method, including showing the loader again.
        Ut.showLoader(UserProfileActivity.this);
        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("FirstName", firstName);
        postParam.put("LastName", lastName);
        postParam.put("PersonID", personId);
        JSONObject jsonObject = new JSONObject(postParam);
        String url = HFWatchDogServices.URLeCheckList + "api/cbt/UpdateUserNamesUM";
        VolleyRequests request = new VolleyRequests();
        request.postApiRequest(UserProfileActivity.this, url, jsonObject.toString(), "updateFirstLastName");
        request.setVolleyResponseCallback(new VolleyCallbacks() {

            @Override
            public void onTokenExpire(String tokenExpire) {
                request.refreshTokenWithUpdatedURL(UserProfileActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String refreshedToken) {
                HFWatchDogServices.getNotificationCount(request, UserProfileActivity.this);
                updateFirstLastNameInAPI(firstName, lastName, personId);
            }

            @Override
            public void onSuccess(String message) {
                boolean isSuccess;
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // "Status" must be a boolean and "Result" a string; a missing key or a body
                    // that is not JSON throws, and the catch shows the exception text and keeps
                    // the screen open.
                    isSuccess = jsonObject.getBoolean("Status");
                    String response = jsonObject.getString("Result");
                    if (isSuccess) {
                        // The stored display name is changed locally only after the server reports
                        // success.
                        updateLocalDatabase(firstName, lastName);
                    } else {
                        String errormessage = response;
                        Ut.showErrorMessageOnSnackBar(errormessage, UserProfileActivity.this);
                        Ut.hideLoader();
                        return;
                    }
                } catch (Exception e) {
                    String error = e.toString();
                    Ut.showMessage(UserProfileActivity.this, error);
                    Ut.hideLoader();
                    return;
                }

                // The activity finishes with isCancelTriggered false only when Status was true.
                // A false Status, an unparsable response or onError keeps it open.
                Ut.hideLoader();
                Intent resultIntent = new Intent();
                resultIntent.putExtra("isCancelTriggered", false);
                setResult(RESULT_OK, resultIntent);
                finish();
            }

            @Override
            public void onError(String message) {
                Ut.showMessage(UserProfileActivity.this, message);
                Ut.hideLoader();
            }
        });
    }

    /**
     * Sets trainee_AKA to the trimmed first and last names joined by one space, so " Ann " and
     * "Lee" become "Ann Lee". The login record is updated only when one already exists for the
     * user id; nothing is inserted. The database is closed on both paths and any exception is
     * swallowed.
     */
    public final void updateLocalDatabase(String firstName, String lastName) {
        LoginDatabaseHandler db = null;
        try {
            LoginModel loginDetails = LoginDetailsViewModel.openDBForModel(UserProfileActivity.this);
            loginDetails.trainee_AKA = firstName.trim() + " " + lastName.trim();
            db = new LoginDatabaseHandler(UserProfileActivity.this);
            if (db.Exists(getUS_USER_ID())) {
                db.updateLogin(loginDetails);
            }
            db.closeDB();
        } catch (Exception ex) {
            if (db != null) db.closeDB();
        }

    }

    public void getPhotoNamefromService(File file, ImageView ivProfileImage) {
        showBottomSheetForEditProfile(file, this, ivProfileImage);
    }


    /**
     * The dialog is shown first and its rows are added afterwards, which still appear because they
     * join the live view tree. Capture and Choose are always offered; Remove is offered only when
     * the stored photograph URL is neither empty nor "none".
     */
    public void showBottomSheetForEditProfile(final File file, Context mContext, ImageView iv_ProfileImage) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout_profile, null);
        LinearLayout viewHistoryMenu = view.findViewById(R.id.fragment_history_menu_bottom);
        dialog.setContentView(view);
        dialog.show();

        ArrayList<String> menuList = new ArrayList();

        menuList.add("Capture Photo");
        menuList.add("Choose Photo");


        String path = getPhotographImageURL();
        if (path != null && !path.equalsIgnoreCase("") && !path.equalsIgnoreCase("none"))
            menuList.add("Remove Photo");

        for (int i = 0; i < menuList.size(); i++) {
            View v = getLayoutInflater().inflate(R.layout.media_sheet_bottom_row, null);
            ImageView ivIcon = v.findViewById(R.id.iv_icon);
            TextView tvTitle = v.findViewById(R.id.tv_text);
            TextView tvInfo = v.findViewById(R.id.tv_text_info);
            // The untranslated English title is stored as the row's tag and only the translated
            // text is displayed, so dispatch by tag does not depend on the device language.
            String title = menuList.get(i);

            if (title.equalsIgnoreCase("Choose Photo")) {
                ivIcon.setImageResource(R.drawable.gallery_out_line);
                tvInfo.setText(R.string.profile_choose_photo_file_support_message);
                tvInfo.setVisibility(View.VISIBLE);
                v.setTag(title);
            } else if (title.equalsIgnoreCase("Capture Photo")) {
                ivIcon.setImageResource(R.drawable.outline_photo_camera_24);
                tvInfo.setText("");
                tvInfo.setVisibility(View.VISIBLE);
                v.setTag(title);
            } else if (title.equalsIgnoreCase("Remove Photo")) {
                ivIcon.setImageResource(R.drawable.outline_no_photography_black);
                v.setTag(title);
            }
            String translatedTitle = Ut.getTranslatedBottomSheetTitle(mContext, title);
            tvTitle.setText(translatedTitle);
            viewHistoryMenu.addView(v);

            // The listener reads the tag from the outer row view v, which is the same view as the
            // clicked v12.
            v.setOnClickListener(v12 -> {
                doneActionAccordingToTagProfile((String) v.getTag(), file, iv_ProfileImage);
                dialog.cancel();
            });
        }
    }

    public final void doneActionAccordingToTagProfile(String tag, File file, ImageView iv_ProfileImage) {
        // A String switch compares with equals, so the tags must match "Remove Photo", "Choose
        // Photo" and "Capture Photo" exactly, including case; any other tag does nothing.
        switch (tag) {
            case "Remove Photo": {
                // The flag is set before the URL is checked again, so it is true even when the
                // photo turns out to be already gone and only a message is shown.
                Constants.isProfileRemoved = true;
                String path = getPhotographImageURL();
                if (path != null && !path.equalsIgnoreCase("") && !path.equalsIgnoreCase("none")) {
                    deleteProfilePhotoConfirmation(iv_ProfileImage);
                } else {
                    showMessage(Messages.getPhotoDeleted());
                }
                break;
            }
            case "Choose Photo": {
                // Android 13 and later use the system photo picker registered in setPickMedia;
                // older versions use ACTION_PICK with request code 1, which onActivityResult
                // handles.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    Intent invoicePickerIntent = new Intent(Intent.ACTION_PICK);
                    invoicePickerIntent.setType("image/*");
                    startActivityForResult(invoicePickerIntent, 1);
                }
                break;
            }
            case "Capture Photo":
                takePhotoFromCamera();
                break;
        }
    }

    private void setPickMedia() {
        // The picker gives a null uri when the user backs out without choosing, and then nothing
        // else happens.
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: " + uri);
            } else {
                Log.d("PhotoPicker", "No media selected");
            }
            if (uri != null) {
                String filePath = null;
                try {
                    // The uri is turned into a file path only so the file size can be checked; the
                    // bitmap itself is read from the uri.
                    filePath = getFilePathFromUri(uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (filePath != null && !filePath.isEmpty()) {
                    // The picker path is checked against Constants.profilePicSizeLimit; a file
                    // over the limit stops here with a snackbar.
                    boolean isValidFile = Ut.isFileSizeValid(filePath, Constants.profilePicSizeLimit);
                    if (!isValidFile) {
                        Ut.showErrorMessageOnSnackBar(getString(R.string.file_size_message), UserProfileActivity.this);
                        return;
                    }
                    Bitmap bitmap = Ut.getImageBitmapWithImagePath(uri, this);
                    String imgPath = Ut.saveImage(bitmap, this);
                    // After saving a copy, cropping is started through StillCameraForTraining
                    // rather than through the inherited startCropImage that the other paths use.
                    StillCameraForTraining.cropThePhotoAfterResult(UserProfileActivity.this, new File(imgPath));
                } else {
                    Log.e("PhotoPicker", "Failed to get file path");
                }

            }
        });

        // Handles results with code 1158. A "uri" extra equal to
        // PermissionStatus.FULL_ACCESS.toString() opens the photo picker instead; any other value
        // is parsed as a uri and processed directly. requireNonNull throws when the result has no
        // extras.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == 1158 && result.getData() != null) {
                        Intent data = result.getData();
                        String uriString = Objects.requireNonNull(data.getExtras()).getString("uri");
                        if (uriString != null && !uriString.isEmpty()) {
                            if (uriString.equals(PermissionStatus.FULL_ACCESS.toString())) {
                                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                        .build();
                                pickMedia.launch(request);
                            } else {
                                Uri uri = Uri.parse(uriString);
                                String filePath = null;
                                try {
                                    filePath = PathUtil.getPath(this, uri);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (filePath != null && !filePath.isEmpty()) {
                                    // This path checks against Constants.fileSizeLimit, not the
                                    // profilePicSizeLimit used by the picker and crop paths.
                                    boolean isValidFile = Ut.isFileSizeValid(filePath, Constants.fileSizeLimit);
                                    if (!isValidFile) {
                                        Ut.showErrorMessageOnSnackBar(getString(R.string.file_size_message), UserProfileActivity.this);
                                        return;
                                    }
                                    Bitmap bitmap = Ut.getImageBitmapWithImagePath(uri, this);
                                    String imgPath = saveProfileImage(bitmap);
                                    startCropImage(new File(imgPath));
                                } else {
                                    Log.e("PhotoPicker", "Failed to get file path");
                                }
                            }
                        } else {
                            Ut.showMessage(UserProfileActivity.this, "Error choosing file.");
                        }
                    }
                }
        );
    }


    /**
     * Opens a searchable country list. The sheet starts fully expanded, and ADJUST_RESIZE shrinks
     * the window for the keyboard so the search box and list stay visible.
     */
    public final void showCountryBottomSheet(List<CountryInfo> countries, AtomicReference<CountryInfo> selectedCountry) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_country_picker, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bottomSheetDialog.setCancelable(true);

        FrameLayout frameLayout = bottomSheetDialog.findViewById(uk.org.ixdetec.hfi.R.id.design_bottom_sheet);
        if (frameLayout != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setDraggable(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        EditText editSearchCountry = bottomSheetView.findViewById(R.id.editSearchCountry);
        TextView textNoResults = bottomSheetView.findViewById(R.id.textNoResults);
        RecyclerView recyclerCountryList = bottomSheetView.findViewById(R.id.recyclerCountryList);
        recyclerCountryList.setLayoutManager(new LinearLayoutManager(this));

        CountryAdapter adapter = new CountryAdapter(countries, effectiveCountry -> {
            // The typed number is saved first so it can be put back after the country changes.
            String oldValue = textFieldNumber.getText().toString();
            setPrefixTextToMobileField(effectiveCountry);
            textFieldNumber.post(() -> textFieldNumber.setSelection(textFieldNumber.getText().length()));
            bottomSheetDialog.dismiss();
            // The new country is stored before setText, so the validating number watcher, which
            // setText triggers, checks the old digits against the newly chosen country.
            selectedCountry.set(effectiveCountry);
            textFieldNumber.setText(oldValue);
            // The new digit and length filters are installed after setText. setText runs the
            // previous filters, so the restored number is limited by the old country's maximum
            // length, and the new limit applies to later edits.
            updateIntentFilter();
        });

        recyclerCountryList.setAdapter(adapter);

        // Both dial code and name must match, because several countries can share one dial code,
        // for example +1. With no match nothing is preselected and the list stays at the top.
        int indexNumber = -1;
        for (int i = 0; i < countries.size(); i++) {
            CountryInfo country = countries.get(i);
            if (country.getDial_code().equals(selectedCountry.get().getDial_code()) &&
                    country.getName().equalsIgnoreCase(selectedCountry.get().getName())) {
                indexNumber = i;
                break;
            }
        }
        if (indexNumber != -1) {
            adapter.setSelectedCountry(countries.get(indexNumber));
            recyclerCountryList.scrollToPosition(indexNumber);
        }

        editSearchCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-insensitive substring test on name or dial code: "uni" finds
                // "United Kingdom", "44" finds "+44". An empty query restores the full list
                // through resetList.
                String query = s.toString().trim();
                List<CountryInfo> filteredList = new ArrayList<>();
                if (query.isEmpty()) {
                    adapter.resetList();
                    textNoResults.setVisibility(View.GONE);
                    recyclerCountryList.setVisibility(View.VISIBLE);
                    return;
                }
                for (CountryInfo info : countries) {
                    if (info.getName().toLowerCase().contains(query.toString().toLowerCase()) ||
                            info.getDial_code().toLowerCase().contains(query.toString().toLowerCase())) {
                        filteredList.add(info);
                    }
                }

                adapter.filterList(filteredList);

                if (filteredList.isEmpty()) {
                    textNoResults.setVisibility(View.VISIBLE);
                    recyclerCountryList.setVisibility(View.GONE);
                } else {
                    textNoResults.setVisibility(View.GONE);
                    recyclerCountryList.setVisibility(View.VISIBLE);
                }
            }
        });

        bottomSheetDialog.show();
        ImageView btnCloseSheet = bottomSheetView.findViewById(R.id.btnCloseSheet);
        btnCloseSheet.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
    }

    /**
     * The prefix reads: arrow, flag emoji, dial code, then padding spaces.
     * initializePhoneNumberField makes this prefix the tap target that opens the country picker.
     */
    public final void setPrefixTextToMobileField(CountryInfo selectedCountry) {
        String dropdownArrow = " \u25BC";
        String prefixText = dropdownArrow + " " + selectedCountry.getFlagEmoji() + "  " + selectedCountry.getDial_code() + "     ";
        textInputNumber.setPrefixText(prefixText);
    }

    public final void setPrefixTextSize(TextInputLayout textInputLayout) {
        // Posted so the TextInputLayout has built its internal prefix view, found by the Material
        // component's textinput_prefix_text id. When that view is absent nothing changes; any
        // failure is only printed.
        textInputLayout.post(() -> {
            try {
                TextView prefixTextView = textInputLayout.findViewById(R.id.textinput_prefix_text);
                if (prefixTextView != null) {
                    // Set text size to match default input text
                    prefixTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    prefixTextView.setTypeface(textFieldNumber.getTypeface());
                    prefixTextView.setGravity(Gravity.CENTER_VERTICAL);
                    // The 14 sp text size, the field's typeface and a 7 dp top padding align the
                    // prefix with the typed digits; layout gravity is changed only when the parent
                    // uses LinearLayout params.
                    prefixTextView.setPadding(0, (int) Ut.getPixelFromDp(this, 7), 0, 0);
                    ViewGroup.LayoutParams layoutParams = prefixTextView.getLayoutParams();
                    if (layoutParams instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
                        linearParams.gravity = Gravity.CENTER_VERTICAL;
                        prefixTextView.setLayoutParams(linearParams);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public final void initializePhoneNumberField() {
        String contactCode;
        String countryName;
        String phoneNumber;

        // In edit mode the number field takes focus as soon as it is set up.
        boolean isEditMode = PreferenceConnector.readBoolean(UserProfileActivity.this, "isInEditMood", false);
        List<CountryInfo> allSupportedCountries = phoneNumberHelper.getAllSupportedCountries(this);
        if (currentUser != null) {
            phoneNumber = currentUser.getMobilePhone();
            countryName = currentUser.getCountryCode();
            // The stored country code is parsed as "Name (code)": "United Kingdom (+44)" gives
            // "United Kingdom" and "+44", and "India (91)" gives "India" and "+91" once the plus
            // is added. Only the first '(' and first ')' are used.
            if (countryName != null && countryName.contains("(") && countryName.contains(")")) {
                int parenStart = countryName.indexOf('(');
                int parenEnd = countryName.indexOf(')');

                contactCode = countryName.substring(parenStart + 1, parenEnd).trim();
                countryName = countryName.substring(0, parenStart).trim();

                // Add missing '+' to contactCode if not already present
                if (!contactCode.startsWith("+")) {
                    contactCode = "+" + contactCode;
                }
            } else {
                // Without parentheses the dial code is left empty, so the loop below can match
                // only a country whose dial code is empty. A null stored value is replaced by the
                // default country's code.
                if (countryName == null) countryName = selectedCountry.get().getCode();
                contactCode = "";
            }
            if (isEditMode) {
                textFieldNumber.requestFocus();
            }
            boolean foundCountry = false;
            // The default prefix is set before the search, so the field has a prefix even when no
            // stored country matches.
            setPrefixTextToMobileField(selectedCountry.get());
            for (CountryInfo countryInfo : allSupportedCountries) {
                String dialCode = countryInfo.getDial_code();
                if (countryInfo.getName().equalsIgnoreCase(countryName) && dialCode.equals(contactCode)) {
                    selectedCountry.set(countryInfo);
                    foundCountry = true;
                    setPrefixTextToMobileField(selectedCountry.get());
                    // Every occurrence of the dial code is removed from the stored number, so
                    // "+447700900123" is shown as "7700900123".
                    if (phoneNumber.contains(contactCode)) {
                        phoneNumber = phoneNumber.replace(contactCode, "");
                    }
                    break;
                }
            }
            // Without a match the field keeps the text set by setTextInFields, and no digit or
            // length filter is installed.
            if (foundCountry) {
                textFieldNumber.setText(phoneNumber);
                textFieldNumber.post(() -> textFieldNumber.setSelection(textFieldNumber.getText().length()));
                updateIntentFilter();
            }
        }

        // Posted because the prefix view exists only after the layout has built it; it must exist
        // before a click listener can be attached.
        textInputNumber.post(() -> {
            View prefixView = textInputNumber.findViewById(R.id.textinput_prefix_text);
            if (prefixView != null) {
                prefixView.setOnClickListener(view -> {
                    showCountryBottomSheet(allSupportedCountries, selectedCountry);
                });
            }
        });

        MaterialButton btnUpdate = findViewById(R.id.btn_update);
        if (btnUpdate != null) {
            // Order here: each name error returns at once and the length limit is checked last
            // (doApiCallForUpdateInformation checks the length first). Then come the same
            // isValidationRequired checks, and finally validateEmailCountryAndPhone runs in every
            // mode.
            btnUpdate.setOnClickListener(view -> {
                String firstName = textFieldFirstName.getText().toString().trim();
                String lastName = textFieldLastName.getText().toString().trim();
                if (isIATPCertificate) {
                    //First Last Name validation
                    if (firstName.equalsIgnoreCase("") || !firstAndLastNameRegex(firstName)) {
                        Ut.shakeView(textFieldFirstName);
                        textInputFirstName.setErrorEnabled(true);
                        setErrorMessage(textInputFirstName, firstName, getResources().getString(R.string.first_name_is_required));
                        return;
                    }
                    if (lastName.equalsIgnoreCase("") || !firstAndLastNameRegex(lastName)) {
                        Ut.shakeView(textFieldLastName);
                        textInputLastName.setErrorEnabled(true);
                        setErrorMessage(textInputLastName, lastName, getResources().getString(R.string.last_name_is_required));
                        return;
                    }
                    if ((firstName.length() + lastName.length()) > 49) {
                        Ut.showErrorMessageOnSnackBar(getResources().getString(R.string.character_limit), UserProfileActivity.this);
                        return;
                    }
                }
                String mobilePhone_ = textFieldNumber.getText().toString().trim();
                String email_ = textFieldEmail.getText().toString().trim();
                if (isValidationRequired) {
                    if (checkProfileFieldUpdates(email_, mobilePhone_) && !isIATPCertificate) {
                        Ut.showSuccessCustomToast(UserProfileActivity.this, getResources().getString(R.string.no_profile_update));
                        return;
                    }

                    if (!email_.equalsIgnoreCase("") && !email_.equalsIgnoreCase("none")) {
                        //Email validation
                        if (!isEmailValid(email_)) {
                            Ut.shakeView(textFieldEmail);
                            textInputEmail.setError(getResources().getString(R.string.enter_valid_email));
                            return;
                        }
                    }

                    if ((email_.equalsIgnoreCase("") || email_.equalsIgnoreCase("none") || !isEmailValid(email_)) && updateEmailHIS) {
                        Ut.shakeView(textFieldEmail);
                        textInputEmail.setError(getResources().getString(R.string.enter_valid_email));
                        return;
                    }
                }
                boolean isValid = validateEmailCountryAndPhone(email_, mobilePhone_, selectedCountry.get());
                // When email and phone pass, they are posted and certificate mode goes on to the
                // names from the success callback. When they fail, certificate mode still posts
                // the names alone, and other modes stop with the field error that
                // validateEmailCountryAndPhone set.
                if (isValid) {
                    textFieldNumber.setError(null);
                    textInputEmail.setError(null);
                    updateUserDetailsAsync(mobilePhone_);
                } else if(isIATPCertificate){
                    updateFirstLastNameInAPI(firstName, lastName, Ut.getUserID(UserProfileActivity.this));
                }
            });

            // These two watchers are attached only when btn_update exists. They run after the
            // clearing watchers from initClickEvents and so decide the final error state.
            textFieldNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    String phone = charSequence.toString().trim();
                    // An empty field or the "-" placeholder clears the error instead of being
                    // checked as a number.
                    if (phone.isEmpty() || phone.equalsIgnoreCase("-")) {
                        textInputNumber.setError(null);
                        return;
                    }
                    if (selectedCountry != null && !phoneNumberHelper.isValidNumber(phone, selectedCountry.get())) {
                        String name = selectedCountry.get().getName();
                        textInputNumber.setError(getResources().getString(R.string.invalid_number_translated) + " " + name);
                    } else {
                        textInputNumber.setError(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            textFieldEmail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Live checks use isEmailValide, the same check validateEmailCountryAndPhone
                    // uses; the save path in doApiCallForUpdateInformation uses isEmailValid.
                    String email = textFieldEmail.getText().toString().trim();
                    if (email.equalsIgnoreCase("")) {
                        textInputEmail.setError(null);
                        return;
                    }
                    if (!isEmailValide(email)) {
                        textInputEmail.setError(getResources().getString(R.string.enter_valid_email));
                    } else {
                        textInputEmail.setError(null);
                    }
                }


                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }

    }

    /**
     * A value that is absent passes: an email that is null, blank or "none", and a phone that is
     * null, empty or "-". So "" with "-" returns true without any check. The first failing value
     * sets its field error and returns false; a valid email also clears its error.
     */
    public final boolean validateEmailCountryAndPhone(String email, String phone, CountryInfo country) {
        boolean isEmailPresent = email != null && !email.trim().isEmpty() && !email.equalsIgnoreCase("none");
        boolean isPhonePresent = phone != null && !phone.isEmpty() && !phone.equalsIgnoreCase("-");
        //Email Validation
        if (isEmailPresent) {
            if (!isEmailValide(email)) {
                textInputEmail.setError(getResources().getString(R.string.enter_valid_email));
                return false;
            }
            textInputEmail.setError(null);
        }

        //Phone Number Validation
        if (isPhonePresent) {
            if (country == null || !phoneNumberHelper.isValidNumber(phone, country)) {
                textInputNumber.setError(getResources().getString(R.string.invalid_number_translated) + " " + country.getName());
                return false;
            }
        }
        return true;
    }


    public final void updateUserData(String mobilePhone, String email) {
        // Calls showLoader and then re-fetches the user record; updateUI makes the matching
        // hideLoader call or hands over to the names request.
        Ut.showLoader(UserProfileActivity.this);
        updateUserDataIncludingProfilePhoto(mobilePhone, email);
    }

    public final void updateIntentFilter() {
        // An inserted chunk containing any non-digit is rejected whole, so pasting "+44 77"
        // inserts nothing; returning null keeps the insert as it is.
        InputFilter digitFilter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (!Character.isDigit(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        };
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(selectedCountry.get().getMax_length());
        // setFilters replaces the field's whole filter array, so each country change discards the
        // previous length limit instead of stacking filters.
        textFieldNumber.setFilters(new InputFilter[]{digitFilter, lengthFilter});
    }

    public void updateUserDataIncludingProfilePhoto(String mobilePhone, String emailText) {
        // Re-fetches the user record and rebuilds the stored login row from it. A fault response
        // returns before updateUI; a null record or any parsing failure still reaches updateUI.
        UserDataHelperClass.INSTANCE.getUserData(getUS_USER_ID(), UserProfileActivity.this, jsonObjectUserData -> {
            if (jsonObjectUserData != null) {
                if (checkForFaultMessage(jsonObjectUserData)) {
                    return;
                }
                LoginModel loginDetails = new LoginModel();
                try {
                    loginDetails.UID = getUS_USER_ID();
                    loginDetails.TRID = jsonObjectUserData.getString("Trainee Remote ID");
                    loginDetails.trainee_AKA = jsonObjectUserData.getString("Trainee AKA");
                    loginDetails.super_User_Type = jsonObjectUserData.getString("Super User Type");
                    loginDetails.super_User_Name = jsonObjectUserData.getString("Super User Name");
                    loginDetails.Access_Mode = (jsonObjectUserData.getString("Access_Mode"));
                    /* Validate Access Mode using S3 or FTP  **/
                    if (loginDetails.Access_Mode.equalsIgnoreCase("ftp"))
                        loginDetails.photograph = jsonObjectUserData.getString("Photograph");
                    else
                        loginDetails.photograph = (jsonObjectUserData.getString("PhotographS3"));
                    loginDetails.organ_Name = jsonObjectUserData.getString("Organ Name");
                    loginDetails.organ_class = (jsonObjectUserData.getString("Organ ID"));
                    loginDetails.mobile_phone = (jsonObjectUserData.getString("Mobile Phone"));
                    loginDetails.org = PreferenceConnector.readString(UserProfileActivity.this, "ORG", null);
                    loginDetails.Uname = getLoginUserName();
                    loginDetails.password = getLoginPassword();
                    String email = jsonObjectUserData.getString("e-Mail");
                    saveEmailToPreference(email);
                    loginDetails.isCreateTrainingAllowed = (jsonObjectUserData.getString("Permission Create Training").equalsIgnoreCase("Allow"));
                    loginDetails.isWorkplaceReportingAllowed = (jsonObjectUserData.getString("Permission Workplace Reporting").equalsIgnoreCase("Allow"));
                    loginDetails.isTrainingPassportAllowed = (jsonObjectUserData.getString("Permission Training Passport").equalsIgnoreCase("Allow"));
                    loginDetails.areMobileAppsAllowed = (jsonObjectUserData.getString("Permission Mobile-Apps").equalsIgnoreCase("Allow"));
                    Ut.setUserID(UserProfileActivity.this, Ut.getString("UserID", jsonObjectUserData));
                    LoginDatabaseHandler db = new LoginDatabaseHandler(UserProfileActivity.this);
                    // Upsert: the login row is updated when one exists for the user id and
                    // inserted otherwise.
                    if (db.Exists(getUS_USER_ID())) {
                        db.updateLogin(loginDetails);
                    } else {
                        db.inserLogin(loginDetails);
                    }
                    db.closeDB();
                    // The server's email and mobile patterns are saved to preferences under
                    // emailValidator and mobileValidator.
                    String emailRegEx = jsonObjectUserData.getString("EmailRegularExpression");
                    String mobileRegEx = jsonObjectUserData.getString("MobileRegularExpression");
                    PreferenceConnector.writeString(UserProfileActivity.this, PreferenceConnector.emailValidator, emailRegEx);
                    PreferenceConnector.writeString(UserProfileActivity.this, PreferenceConnector.mobileValidator, mobileRegEx);

                    //updated the User phone in current usre

                    currentUser.setMobilePhone(mobilePhone);

                    //updated the User Country in current user
                    currentUser.setCountryCode(Ut.getString("Country Code", jsonObjectUserData));

                    //updated the User Email in current user
                    currentUser.setEmail(emailText);
                    phoneNumberHelper.saveUserToRealm(currentUser);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            updateUI();
        });
    }

    /**
     * Certificate mode continues with the names request, which makes its own loader calls; other
     * modes call hideLoader here.
     */
    public final void updateUI() {
        if (isIATPCertificate) {
            updateFirstLastNameInAPI(textFieldFirstName.getText().toString(), textFieldLastName.getText().toString(), Ut.getUserID(this));
        } else {
            Ut.hideLoader();
        }
        if (myresponse) {
            Ut.showMessage(App.getContext(), Messages.getProfileCompleted());
            Constants.StatusPhoto = false;
            Constants.isPhotoRemoved = false;
            // The image set here is replaced at once by updateProfileFile, which deletes the
            // cached photo and shows the default drawable.
            ivProfileImage.setImageBitmap(bitmap);
            updateProfileFile();
            // Certificate mode stays open for the names request to finish the activity; other
            // modes return to read mode, or, with updateEmailHIS, restartActivity returns a result
            // with isCancelTriggered false.
            if (!isIATPCertificate)
                restartActivity(false, false);
        }
    }

    /*** Shows job role, title and shift; hides them in edit mode */
    public final void showDataInView(String jobRole, String jobTitle, String shift) {
        // The edit flag is read again from preferences, so these rows follow the persisted mode.
        // An empty or null shift is shown as "-", while role and title are shown as given.
        boolean isEditMode = PreferenceConnector.readBoolean(UserProfileActivity.this, "isInEditMood", false);
        LinearLayout llJobRole = findViewById(R.id.llJobRole);
        LinearLayout llJobTitle = findViewById(R.id.llJobTitle);
        LinearLayout llShift = findViewById(R.id.llShift);
        if (isEditMode) {
            llJobRole.setVisibility(View.GONE);
            llJobTitle.setVisibility(View.GONE);
            llShift.setVisibility(View.GONE);
        } else {
            llJobRole.setVisibility(View.VISIBLE);
            llJobTitle.setVisibility(View.VISIBLE);
            llShift.setVisibility(View.VISIBLE);
            TextView tvJobRole;
            TextView tvJobTitle;
            TextView tvShift;

            tvJobRole = findViewById(R.id.tvJobRole);
            tvJobTitle = findViewById(R.id.tvJobTitle);
            tvShift = findViewById(R.id.tvShift);
            tvJobRole.setText(jobRole);
            tvJobTitle.setText(jobTitle);
            tvShift.setText((shift == null || shift.isEmpty()) ? "-" : shift);
        }
    }

    /**
     * Resolves a file path for size checks. Content uris that are not document uris are queried
     * directly for the _data column. Document uris are resolved only for the media documents
     * provider: "image:1234" queries the Images table for _id 1234, and a "video" type uses the
     * Video table. Other providers and schemes return null, except "file", which returns the uri
     * path.
     */
    public final String getFilePathFromUri(Uri uri) {
        String filePath = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            if (!DocumentsContract.isDocumentUri(this, uri)) {
                return getDataColumn(uri, null, null);
            }

            String docId = DocumentsContract.getDocumentId(uri);
            if (uri.toString().startsWith("content://com.android.providers.media.documents")) {
                String[] split = docId.split(":");
                String type = split[0];
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                // Any type other than "video", including "audio", is looked up in the Images
                // table.
                if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }

                String selection = "_id=?";
                String[] selectionArgs = new String[]{split[1]};
                filePath = getDataColumn(contentUri, selection, selectionArgs);
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Returns the _data column of the first row, or null when the query returns no cursor or no
     * rows. getColumnIndexOrThrow throws when the column is missing. The finally block closes the
     * cursor on every path, including that throw.
     */
    public final String getDataColumn(Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};
        String returnValue = null;
        try {
            cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                returnValue = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return returnValue;
    }
}
