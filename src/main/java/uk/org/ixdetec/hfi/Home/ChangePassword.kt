/*
 * Shows a password-change screen that takes the old, new and confirmation passwords, checks them
 * as the user types, and posts the new password to a change-password endpoint. On creation it
 * reads the organisation and user identifiers in one of two ways: from launch extras when the
 * launch carries isFromLogin (the old password then arrives as an extra and its field is hidden),
 * or from the signed-in user's stored data otherwise. It then chains two GET requests, first for
 * the organisation's feature permissions and then for its security details, which set the
 * multi-factor flag and say whether the pattern check is bypassed. Those flags feed
 * minPasswordLength and passwordPattern, which the text watchers, the requirement icons and the
 * final checks in updatePasswordApiCall all read. Pressing update first loads the policy if it has
 * not arrived, then validates and submits. A successful response stores the new password and
 * closes the screen.
 */
package uk.org.ixdetec.hfi.Home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.HashMap
import java.util.regex.Pattern

import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Dialogs
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests

class ChangePassword : BaseActivity() {

    /**
     * Old password taken from the "pasword" extra. It is assigned only on the from-login path and
     * read only when isFromLogin is true.
     */
    lateinit var pasword: String
    lateinit var edtPassword: TextInputEditText
    lateinit var edtConfirmPassword: TextInputEditText
    /**
     * True only while the confirmation text equals the new password exactly. Both text watchers
     * set it, and a failed pattern check resets it. updatePasswordApiCall will not submit while it
     * is false.
     */
    var isConfirmPasswordCorrect: Boolean = false
    var isOldPasswordCorrect: Boolean = false
    /**
     * Set from the "isFromLogin" extra. When true, the old-password field is hidden but prefilled,
     * the cancel button is hidden, and the request sends an empty OldPassword.
     */
    var isFromLogin: Boolean = false
    private var islayoutNewPasswordVisible: Boolean = false
    lateinit var layoutNewPassword: TextInputLayout
    lateinit var layoutOldPassword: TextInputLayout
    lateinit var passwordInputLayoutConfirm: TextInputLayout
    lateinit var edtOldPassword: TextInputEditText
    lateinit var tvCharacterLength: TextView
    lateinit var tvExampleMsg: TextView
    lateinit var titleTextView: TextView
    /**
     * Holds "True" or "False" once the policy has loaded, and otherwise whatever string is stored
     * under the bypass preference. Only "False", in any letter case, turns on the regex check and
     * the pattern error messages.
     */
    lateinit var passwordPattern: String
    private var deviceInfo = ""
    private var organId = ""
    private var userId = ""
    private var typeOfUser = ""
    private var islayoutConfirmPasswordVisible: Boolean = false
    private var islayoutOldPasswordVisible: Boolean = false
    lateinit var llPasswordPatternInfo: LinearLayout
    /**
     * First read from the "isMFAEnabled" preference, then overwritten by the security-details
     * response. It picks which stored minimum length applies and which example message is shown.
     */
    private var isMultiFactor = false
    /**
     * Set only from a successfully parsed security-details response. Once the policy is loaded it
     * replaces the stored preference in checkIfPasswordPatternRequired.
     */
    private var isByPassPattern = false
    /**
     * Becomes true only when the security-details response has status true and parses. While it is
     * false, each update click requests the policy again before submitting.
     */
    private var isPasswordPolicyLoaded = false
    /**
     * Text from the "infoMessage" extra. setInfoHeaderMessageViews compares it with the
     * password-expiry string to decide which view shows it.
     */
    private var infoMessage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Failures in this block are only logged, so an exception while reading extras leaves the
        // identifiers at their empty defaults and the rest of onCreate still runs.
        try {
            Ut.changeTaskBarColorToWhite(this@ChangePassword)
            setContentView(R.layout.change_password_activity)
            isMultiFactor = PreferenceConnector.readBoolean(this@ChangePassword, "isMFAEnabled", false)

            titleTextView = findViewById(R.id.toolbar_title)
            titleTextView.setText(getString(R.string.change_password))
            titleTextView.typeface = Constants.appTypefaceSemiBold
            titleTextView.setTextColor(Color.parseColor("#000000"))

            // The presence of the extra, not its value, picks this branch, so a launch carrying
            // isFromLogin=false still takes its identifiers from the extras. A missing string
            // extra becomes the text "null" through toString() on a null value.
            if (intent.hasExtra("isFromLogin")) {
                isFromLogin = intent.getBooleanExtra("isFromLogin", false)
                pasword = intent.getStringExtra("pasword").toString()
                organId = intent.getStringExtra("organID").toString()
                userId = intent.getStringExtra("userId").toString()
                typeOfUser = intent.getStringExtra("userType").toString()
                infoMessage = intent.getStringExtra("infoMessage").toString()
            } else {
                // Without the extra, the identifiers come from the signed-in user's stored data
                // through the BaseActivity and Ut helpers.
                organId = getOrgID()
                userId = Ut.getUserID(this@ChangePassword)
                userId = Ut.getUserID(this@ChangePassword)
                typeOfUser = getUserType()
            }
        } catch (e: Exception) {
            Log.e("error in header color", e.toString())
        }

        // Starts the feature request before loadGUI binds the views. Its callbacks end in
        // onPasswordPolicyRequestFinished, which uses views bound in loadGUI, so they must not be
        // delivered before loadGUI returns.
        callOrganLevelFeaturesApi()
        loadGUI(
            this@ChangePassword,
            Ut.getPersonalIdentifier(this@ChangePassword),
            getSourceDevice()
        )
        // The back gesture goes through the same exit confirmation as the cancel button instead of
        // closing the screen directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showBackPressedAlert()
            }
        })

    }

    /**
     * Binds the views, sets their starting state and installs every listener. It must run before
     * any text watcher or policy callback fires, because those use the lateinit fields assigned
     * here.
     */
    fun loadGUI(
        context: Context,
        PersonlIdentifier: String,
        deviceInfo: String
    ) {
        this.deviceInfo = deviceInfo
        edtPassword = findViewById(R.id.edtPassword)
        var edtPersonlIdentifier = findViewById<TextInputEditText>(R.id.edtPersonIdentifier)
        val llInfoLayout = findViewById<LinearLayout>(R.id.llInfoLayout)
        val tvInfoMessage = findViewById<TextView>(R.id.tvInfoMessage)
        passwordInputLayoutConfirm = findViewById(R.id.input_layout_password)
        llPasswordPatternInfo = findViewById<LinearLayout>(R.id.llPasswordPatternInfo)
        layoutNewPassword = findViewById(R.id.layoutNewPassword)
        layoutOldPassword = findViewById(R.id.layoutOldPassword)
        edtPersonlIdentifier.setText(PersonlIdentifier)
        edtConfirmPassword = findViewById(R.id.edtConfirmPassword)
        // The confirmation field starts disabled. The new-password watcher enables it once the new
        // password is non-empty, and clears and disables it again when the new password is
        // emptied.
        edtConfirmPassword.setEnabled(false)
        passwordInputLayoutConfirm.setEnabled(false)

        edtOldPassword = findViewById(R.id.edtOldPassword)
        // Custom end icons replace the built-in toggle, so endIconClickListeners can switch the
        // input type, the masking and the drawable itself.
        layoutOldPassword.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
        layoutOldPassword.endIconDrawable =
            resources.getDrawable(R.drawable.ic_invisible)
        layoutNewPassword.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
        layoutNewPassword.endIconDrawable =
            resources.getDrawable(R.drawable.ic_invisible)
        passwordInputLayoutConfirm.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
        passwordInputLayoutConfirm.endIconDrawable =
            resources.getDrawable(R.drawable.ic_invisible)
        tvCharacterLength = findViewById(R.id.tvCharacterLength)
        tvExampleMsg = findViewById(R.id.tvExampleMsg)
        var tvHeaderMessage = findViewById<TextView>(R.id.tvHeaderMessage)
        tvHeaderMessage.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.programme_subTitle)
        );
        tvHeaderMessage.typeface = Constants.appTypefaceSemiBold
        // From login the old password is already known, so its field is hidden but filled with it.
        // This keeps the non-blank check in the update click satisfied.
        if (isFromLogin) {
            layoutOldPassword.visibility = View.GONE
            edtOldPassword.visibility = View.GONE
            tvHeaderMessage.visibility = View.VISIBLE
            edtOldPassword.setText(pasword)

        } else {
            layoutOldPassword.visibility = View.VISIBLE
            edtOldPassword.visibility = View.VISIBLE
            tvHeaderMessage.visibility = View.GONE
        }

        var btnUpdatePassword = findViewById<MaterialButton>(R.id.btnUpdatePassword)
        var btnCancel = findViewById<MaterialButton>(R.id.btnCancel)
        // Runs after the header visibility set above, so setInfoHeaderMessageViews decides the
        // header's final visibility from infoMessage.
        if (isFromLogin) {
            setInfoHeaderMessageViews(llInfoLayout, tvHeaderMessage, tvInfoMessage)
            btnCancel.visibility = View.GONE
        } else
            btnCancel.visibility = View.VISIBLE

        // At this point the stored preference usually decides, because the policy request is
        // normally still in flight. onPasswordPolicyRequestFinished runs both of these steps again
        // with the loaded values.
        checkIfPasswordPatternRequired()
        tvCharacterLength.text = getMinLengthMessage(R.string.characterLength)



        // The else-if is the exact negation of the first test. Every click with all three fields
        // non-blank after trimming reaches validatePolicyAndUpdatePassword, and any blank field
        // only shows the fill-field message.
        btnUpdatePassword.setOnClickListener {
            if (edtPassword.text.toString().trim().isEmpty() ||
                edtConfirmPassword.text.toString().trim().isEmpty() ||
                edtOldPassword.text.toString().trim().isEmpty()
            ) {
                Ut.showMessage(
                    this@ChangePassword,
                    resources.getString(R.string.fill_field)
                )
            } else if (edtPassword.text.toString().trim().isNotEmpty() &&
                edtConfirmPassword.text.toString().trim().isNotEmpty() &&
                edtOldPassword.text.toString().trim().isNotEmpty()
            ) {
                validatePolicyAndUpdatePassword()
            }
        }


        btnCancel.setOnClickListener {
            showBackPressedAlert()
        }
        addTextChangeListenerToNewPasswordField()
        addChangeListenerToConfirmPassword()
        endIconClickListeners()
    }

    /**
     * Makes the server policy govern validation. If it has not loaded, this shows a progress bar,
     * requests it again and submits from the completion callback, whether the load succeeded or
     * failed.
     */
    fun validatePolicyAndUpdatePassword() {
        if (isPasswordPolicyLoaded) {
            callUpdatePasswordApi()
        } else {
            Ut.showISProgressBar(this@ChangePassword)
            loadPasswordPolicy { callUpdatePasswordApi() }
        }
    }

    /**
     * The from-login path uses the identifiers read from the extras. Otherwise it reads the
     * current stored organisation and user ids again at the moment of submission.
     */
    fun callUpdatePasswordApi() {
        if (isFromLogin)
            updatePasswordApiCall(organId, userId)
        else
            updatePasswordApiCall(
                getOrgID(),
                Ut.getUserID(this@ChangePassword)
            )
    }

    /**
     * If infoMessage equals the password_expire_message string, the info box shows it and the
     * header is hidden. Any other non-empty text goes into the header and hides the info box.
     * Empty text hides both.
     */
    fun setInfoHeaderMessageViews(
        llInfoLayout: LinearLayout,
        tvHeaderMessage: TextView,
        tvInfoMessage: TextView
    ) {
        if (infoMessage == resources.getString(R.string.password_expire_message)) {
            llInfoLayout.visibility = View.VISIBLE
            tvInfoMessage.text = infoMessage
            tvHeaderMessage.visibility = View.GONE
        } else {
            llInfoLayout.visibility = View.GONE
            if (infoMessage.isEmpty()) {
                tvHeaderMessage.visibility = View.GONE
            } else {
                tvHeaderMessage.visibility = View.VISIBLE
            }
            tvHeaderMessage.setText(infoMessage)

        }
    }

    /**
     * Decides whether the client-side pattern rules apply. Before the policy loads, the stored
     * preference string is used. After it loads, isByPassPattern false maps to "False", which
     * enables enforcement.
     */
    fun checkIfPasswordPatternRequired() {
        passwordPattern = if (isPasswordPolicyLoaded) {
            if (isByPassPattern) "True" else "False"
        } else {
            PreferenceConnector.readString(
                this@ChangePassword,
                PreferenceConnector.BY_PASS_PASSWORD_PATTERN,
                ""
            )
        }

        // With enforcement on, the unanswered-field text gets the length-adjusted error, and
        // llPasswordPatternInfo is hidden. Nothing here shows it again if a later call finds
        // enforcement off.
        if (passwordPattern.equals("False", true)) {
            findViewById<TextView>(R.id.tv_unanswered).setText(getMinLengthMessage(R.string.password_error_msg))
            llPasswordPatternInfo.visibility = View.GONE
        }
        // The example text follows the current multi-factor flag, so it can change after the
        // policy response arrives.
        tvExampleMsg.text = if(isMultiFactor) getString(R.string.exampleMsgForMfa) else getString(R.string.exampleMsgForNonMfa)
    }


    /**
     * Checks run in this order: the old-password field shows no error, the new password is
     * non-empty, the confirmation matches, the new password differs from the old, and the regex
     * passes (checked only when enforcement is on). The first failing check shows its error and
     * stops. For example, with minimum 12, new and confirmation both "Abc@12345678" and old
     * "Old@1", every check passes and the request is sent.
     */
    fun updatePasswordApiCall(organID: String, userID: String) {
        if (!layoutOldPassword.isErrorEnabled) {
            if (edtPassword.text.toString().length > 0) {
                if (isConfirmPasswordCorrect) {
                    // This is an exact, case-sensitive comparison. On the from-login path the old
                    // value is the prefilled extra.
                    if (edtPassword.text.toString() == edtOldPassword.text.toString()) {
                        Ut.showMessage(
                            this@ChangePassword,
                            resources.getString(R.string.password_must_not_similar)
                        )
                    } else {
                        if (passwordPattern.equals("False", true)) {
                            val newPassword = edtPassword.text.toString()
                            if (isValidPassword(newPassword)) {
                                Ut.showISProgressBar(this@ChangePassword)
                                volleyPostRequestForChangePassword(
                                    edtPassword.text.toString(),
                                    organID, userID, this@ChangePassword
                                )
                            } else {
                                // The pattern hint shows the configured minimum length. Resetting
                                // isConfirmPasswordCorrect forces the confirmation to be matched
                                // again after the user edits.
                                val requiredPattern =
                                    getMinLengthMessage(R.string.password_pattern_message)
                                layoutNewPassword.error = requiredPattern
                                layoutNewPassword.isErrorEnabled = true
                                isConfirmPasswordCorrect = false
                                Ut.shakeView(edtPassword)
                            }
                        } else {
                            // With enforcement off, no client-side pattern check runs and the
                            // server alone judges the new password.
                            Ut.showISProgressBar(this@ChangePassword)
                            volleyPostRequestForChangePassword(
                                edtPassword.text.toString(),
                                organId, userId, this@ChangePassword
                            )
                        }
                    }
                } else {
                    // Reached when the confirmation is not exactly equal to the new password,
                    // including while it is still only a prefix of it.
                    passwordInputLayoutConfirm.error =
                        resources.getString(R.string.confirm_password)
                    passwordInputLayoutConfirm.isErrorEnabled = true
                    Ut.shakeView(edtConfirmPassword)
                }
            } else {
                // An empty new password shows the pattern hint only under enforcement. Otherwise
                // the layout is only flagged as an error with no text.
                if (passwordPattern.equals("false", true)) {
                    layoutNewPassword.error = getMinLengthMessage(R.string.password_pattern_message)
                }
                layoutNewPassword.isErrorEnabled = true
                isConfirmPasswordCorrect = false
                Ut.shakeView(edtPassword)
            }
        } else {
            // Reached only when the old-password layout already has its error enabled; that error
            // stays until removeOldPasswordError clears it.
            layoutOldPassword.error = resources.getString(R.string.incorrect_password)
            layoutOldPassword.isErrorEnabled = true
            Ut.shakeView(edtOldPassword)
        }
    }

    fun addChangeListenerToConfirmPassword() {
        // Gives live feedback on the confirmation field and keeps isConfirmPasswordCorrect up to
        // date.
        edtConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Spaces are removed by rewriting the text. setText calls this watcher again with
                // the cleaned text, which then runs the checks, so returning here skips checks on
                // the stale value.
                if (s.toString().contains(" ")) {
                    edtConfirmPassword.setText(
                        edtConfirmPassword.text.toString().replace(
                            " ",
                            ""
                        )
                    )
                    edtConfirmPassword.setSelection(edtConfirmPassword.text.toString().length)
                    return
                }
                // The prefix test gives feedback while typing. Against new "Abc@1", typing "Abc"
                // shows no error and "Abd" shows the mismatch. Only an exact match sets the flag
                // below.
                if (edtPassword.text.toString().startsWith(s)) {
                    passwordInputLayoutConfirm.error = null
                    passwordInputLayoutConfirm.isErrorEnabled = false
                } else {

                    passwordInputLayoutConfirm.error =
                        resources.getString(R.string.password_miss_match)
                    passwordInputLayoutConfirm.isErrorEnabled = true
                }
                isConfirmPasswordCorrect = s.toString() == edtPassword.text.toString()
            }

            override fun afterTextChanged(s: Editable) {


            }

        })
    }

    fun addTextChangeListenerToNewPasswordField() {
        // Keeps the confirmation field's enabled state, the requirement icons and the match flag
        // in step with the new password.
        edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Strips spaces the same way as the confirmation watcher, and returns early
                // because setText triggers this watcher again.
                if (s.toString().contains(" ")) {
                    edtPassword.setText(edtPassword.text.toString().replace(" ", ""))
                    edtPassword.setSelection(edtPassword.text.toString().length)
                    return
                }

                // Emptying the new password also empties and disables the confirmation, so the
                // confirmation cannot hold text without a new password.
                if (s.toString().equals("")) {
                    edtConfirmPassword.setText("")
                    edtConfirmPassword.setEnabled(false)
                    passwordInputLayoutConfirm.setEnabled(false)
                } else {
                    edtConfirmPassword.setEnabled(true)
                    passwordInputLayoutConfirm.setEnabled(true)
                }
                checkPasswordRequirementIcons(s.toString() ?: "")
                // Any edit clears the error that updatePasswordApiCall set on the new-password
                // layout.
                layoutNewPassword.error = null
                layoutNewPassword.isErrorEnabled = false
                // Here the test is whether the confirmation starts with the new password, so new
                // "Abc" with confirmation "Abc@1" shows no error, but the flag stays false until
                // the two are equal. An empty confirmation leaves the flag unchanged.
                if (edtConfirmPassword.text.toString().length > 0) {
                    if (edtConfirmPassword.text.toString().startsWith(s)) {
                        passwordInputLayoutConfirm.error = null
                        passwordInputLayoutConfirm.isErrorEnabled = false
                    } else {

                        passwordInputLayoutConfirm.error =
                            resources.getString(R.string.password_miss_match)
                        passwordInputLayoutConfirm.isErrorEnabled = true
                    }
                    isConfirmPasswordCorrect = s.toString() == edtConfirmPassword.text.toString()

                }

            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    /**
     * Builds the JSON body and posts it. Token expiry is handled by refreshing and resending the
     * same body, and the result decides whether the screen closes.
     */
    fun volleyPostRequestForChangePassword(
        updatedPassword: String,
        organID: String,
        userID: String,
        mContext: Context
    ) {
        val postParam = HashMap<String, String?>()
        postParam["OrganID"] = organID
        postParam["UserID"] = userID
        postParam["Password"] = updatedPassword
        postParam["IsSetDefaultPassword"] = "false"
        // On the from-login path the old password is sent empty even though the field holds it.
        if (isFromLogin) {
            postParam["OldPassword"] = ""
        } else
            postParam["OldPassword"] = edtOldPassword.text.toString()
        postParam["ModifiedByUserID"] = userID
        postParam["PageModifiedOn"] = "Android User Profile Change Password"
        postParam["UserType"] = typeOfUser
        // The map is turned into a JSON object, and the cast fits the Map constructor. The same
        // string body is reused if the token has to be refreshed.
        val inputObj = JSONObject(postParam as Map<*, *>)
        val URL = HFWatchDogServices.URLeCheckList + "api/cbt/ChangePassword"
        val reqObj = VolleyRequests()
        reqObj.postApiRequest(mContext, URL, inputObj.toString(), "changePassword")

        reqObj.setVolleyResponseCallback(object : VolleyCallbacks {

            // Refreshes the access token. onTokenRefreshed then posts the same URL and body again.
            override fun onTokenExpire(respose: String) {
                reqObj.refreshTokenWithUpdatedURL(
                    mContext,
                    "RefreshToken"
                )
            }

            override fun onTokenRefreshed(msg: String) {
                reqObj.postApiRequest(mContext, URL, inputObj.toString(), "changePassword")
            }

            // Expects a body shaped like {"Result":{"Status":bool,"Message":string}}. A missing
            // key or malformed JSON throws, and the catch block shows the generic error. The
            // server's message is shown in both outcomes.
            override fun onSuccess(response: String) {
                try {
                    Ut.hideProgressBar()
                    val messageBO = JSONObject(response.toString())
                    val jsonObject1 = messageBO.getJSONObject("Result")
                    val status = jsonObject1.getBoolean("Status")
                    val message = jsonObject1.getString("Message")
                    if (status) {
                        Ut.showMessage(mContext, message)
                        // On success the new password is saved through both Ut.saveNewPassword and
                        // setLoginPassword. Constants.isFromLogin tells the next screen where this
                        // one was opened from, and then the activity finishes.
                        Ut.saveNewPassword(mContext, updatedPassword)
                        setLoginPassword(updatedPassword, mContext)
                        Constants.isFromLogin = isFromLogin
                        finish()
                    } else {
                        Ut.showMessage(mContext, message)
                    }
                } catch (e: Exception) {
                    val error = "Exception: $e"
                    print(error)
                    Ut.hideProgressBar()
                    Ut.showMessage(mContext, Messages.getSomeThingWentWrong())
                }
            }

            // Network or server errors hide the progress bar and show only the generic message.
            // The screen stays open with the fields kept, so the user can retry.
            override fun onError(error: String) {
                Ut.hideProgressBar()
                Ut.showMessage(mContext, Messages.getSomeThingWentWrong())
            }

        })

    }

    /**
     * Marks the old password as wrong and shows the error text. While this error is enabled,
     * updatePasswordApiCall stops at its first check.
     */
    fun showOldPasswordError(layoutOldPassword: TextInputLayout) {
        layoutOldPassword.error = resources.getString(R.string.incorrect_password)
        layoutOldPassword.isErrorEnabled = true
        isOldPasswordCorrect = false
    }

    /**
     * Clears the old-password error. When hasFocus is exactly "No" and all three fields are
     * non-blank, it submits through the same policy gate as the update button.
     */
    fun removeOldPasswordError(layoutOldPassword: TextInputLayout, hasFocus: String) {
        layoutOldPassword.error = null
        layoutOldPassword.isErrorEnabled = false
        isOldPasswordCorrect = true

        if (hasFocus.equals("No") && edtPassword.text.toString().trim().isNotEmpty() &&
            edtConfirmPassword.getText().toString().trim().isNotEmpty() &&
            edtOldPassword.text.toString().trim().isNotEmpty()
        ) {
            validatePolicyAndUpdatePassword()

        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Yes closes the activity without
     * saving, and No only dismisses the dialog.
     */
    private fun showBackPressedAlert() {
        val builder =
            AlertDialog.Builder(this@ChangePassword, R.style.AlertDialogTheme)
        builder.setTitle(Dialogs.BTN_EXIT)
        builder.setCancelable(false)
        builder.setMessage(resources.getString(R.string.confirm_exit))
        builder.setPositiveButton(
            Messages.getBtnYes()
        ) { dialog, which: Int ->
            dialog.cancel()
            finish()
        }
        builder.setNegativeButton(
            Messages.getBtnNo()
        ) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    /**
     * Requires at least one digit, one lowercase and one uppercase letter, and one of @$#&()!%*?.
     * It allows no whitespace and only ASCII letters, digits and those symbols, with a length of
     * at least minPasswordLength. With minimum 12, "Abcdef@12345" matches, "Abcdef@1234" fails at
     * 11 characters, and "Abcdef_12345" fails on the underscore.
     */
    fun isValidPassword(
        password: String
    ): Boolean {
        val pattern =
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@\$#&()!%*?&])(?=\\S+$)[A-Za-z0-9@\$#&()!%*?&]{" + minPasswordLength + ",}$"
        val p = Pattern.compile(pattern)
        val m = p.matcher(password)
        return m.matches()
    }

    // The message resources mention a length of 8; show the configured minimum instead.
    fun getMinLengthMessage(passwordMessage: Int): String {
        // Every "8" in the text is replaced, so with a minimum of 12 the length figure reads 12.
        return resources.getString(passwordMessage).replace("8", minPasswordLength.toString())
    }

    /**
     * Requests the organisation's security details by organId. Status true sets both flags and
     * marks the policy loaded. Status false, a parse failure or an error leave them unchanged.
     * Every outcome except token expiry ends in onPasswordPolicyRequestFinished.
     */
    fun loadPasswordPolicy(onComplete: (() -> Unit)? = null) {
        val requestUrl =
            ISHFWatchDogServices.URLeCheckList + "api/cbt/GetOrganSecurityDetails?OrganID="+organId
        val reqObj = ISVolleyRequests()
        reqObj.getRequestUsingURLGetRequestGeneral(this@ChangePassword, requestUrl)

        reqObj.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(response: String) {
                try {
                    val responseBO = JSONObject(response)
                    // optBoolean gives false when "status" is missing, so a response without it
                    // counts as not loaded.
                    val status = responseBO.optBoolean("status")
                    if (status) {
                        val settingData = responseBO.getJSONObject("SecurityDetail")
                        isMultiFactor = settingData.optBoolean("IsMultifactorAuthentication")
                        isByPassPattern = settingData.optBoolean("IsByPassPattern")
                        isPasswordPolicyLoaded = true
                    }
                } catch (e: Exception) {
                    Log.e("ChangePassword", "Unable to parse security details: $e")
                }
                onPasswordPolicyRequestFinished(onComplete)
            }

            // Refreshes the token, and onTokenRefreshed repeats the same GET, so the completion
            // still runs once the retry answers.
            override fun onTokenExpire(respose: String) {
                reqObj.refreshHISTokenWithUpdatedURL(
                    this@ChangePassword,
                    "RefreshToken"
                )
            }

            override fun onTokenRefreshed(msg: String) {
                reqObj.getRequestUsingURLGetRequestGeneral(this@ChangePassword, requestUrl)
            }

            override fun onError(error: String) {
                onPasswordPolicyRequestFinished(onComplete)
            }
        })
    }

    /**
     * Hides the progress bar and refreshes the pattern state and the length text with whatever
     * policy is now known. Only then does it run the pending submission, if one was passed.
     */
    fun onPasswordPolicyRequestFinished(onComplete: (() -> Unit)?) {
        Ut.hideProgressBarHandler()
        checkIfPasswordPatternRequired()
        tvCharacterLength.text = getMinLengthMessage(R.string.characterLength)
        onComplete?.invoke()
    }

    /**
     * Reads the stored multi-factor minimum as a string. Example: "10" gives 10, while a missing
     * or non-numeric value gives 12.
     */
    val mfaPasswordLimit: Int
        get() {
            val value = PreferenceConnector.readString(
                this@ChangePassword,
                "passwordMinLengthMFA",
                "12"
            )
            return value.toIntOrNull() ?: 12
        }

    /**
     * Same rule for the non-multi-factor minimum, with the same fallback of 12.
     */
    val nonMfaPasswordLimit: Int
        get() {
            val value = PreferenceConnector.readString(
                this@ChangePassword,
                "passwordMinLengthNonMFA",
                "12"
            )
            return value.toIntOrNull() ?: 12
        }

    /**
     * Recomputed on every read, so a multi-factor flag loaded later changes the regex, the icons
     * and the messages at once.
     */
    val minPasswordLength: Int
        get() = if (isMultiFactor) mfaPasswordLimit else nonMfaPasswordLimit

    /**
     * Shows a progress bar first. An empty organId hides it and stops, so no policy request is
     * made and the first update click will try to load the policy. Success stores the features and
     * then loads the policy. An error shows its text and still loads the policy, whose completion
     * hides the progress bar.
     */
    fun callOrganLevelFeaturesApi() {
        Ut.showISProgressBar(this@ChangePassword)
        if (organId .equals("", ignoreCase = true)) {
            Ut.hideProgressBarHandler()
            return
        }

        val url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetOrganLevelAllPermission/" + organId + "/Availability"
        val reqObj = ISVolleyRequests()
        reqObj.getRequestUsingURLGetRequestGeneral(this@ChangePassword, url)

        reqObj.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(response: String) {
                storeFeaturesByOrganInPreferences(response)
                loadPasswordPolicy()
            }

            override fun onTokenExpire(respose: String) {
                reqObj.refreshHISTokenWithUpdatedURL(
                    this@ChangePassword,
                    "RefreshToken"
                )
            }

            override fun onTokenRefreshed(msg: String) {
                reqObj.getRequestUsingURLGetRequestGeneral(this@ChangePassword, url)
            }

            override fun onError(error: String) {
                showMessage(error)
                loadPasswordPolicy()
            }
        })
    }

    /**
     * Each icon flips its own flag. Visible means a visible-password input type with no masking,
     * and hidden restores the password input type and masking. The cursor goes back to the end
     * after the change, and the non-null assertion throws if the field's text is null.
     */
    fun endIconClickListeners() {
        layoutOldPassword.setEndIconOnClickListener {
            islayoutOldPasswordVisible = !islayoutOldPasswordVisible
            if (islayoutOldPasswordVisible) {
                edtOldPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                edtOldPassword.transformationMethod = null
                layoutOldPassword.endIconDrawable =
                    resources.getDrawable(R.drawable.ic_visible)

            } else {
                edtOldPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                edtOldPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                layoutOldPassword.endIconDrawable =
                    resources.getDrawable(R.drawable.ic_invisible)
            }

            edtOldPassword.setSelection(edtOldPassword.text!!.length)
        }

        layoutNewPassword.setEndIconOnClickListener {
            islayoutNewPasswordVisible = !islayoutNewPasswordVisible
            if (islayoutNewPasswordVisible) {
                edtPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                edtPassword.transformationMethod = null
                layoutNewPassword.endIconDrawable =
                    resources.getDrawable(R.drawable.ic_visible)

            } else {
                edtPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                layoutNewPassword.endIconDrawable =
                    resources.getDrawable(R.drawable.ic_invisible)
            }

            edtPassword.setSelection(edtPassword.text!!.length)
        }

        passwordInputLayoutConfirm.setEndIconOnClickListener {
            islayoutConfirmPasswordVisible = !islayoutConfirmPasswordVisible
            if (islayoutConfirmPasswordVisible) {
                edtConfirmPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                edtConfirmPassword.transformationMethod = null
                passwordInputLayoutConfirm.endIconDrawable =
                    resources.getDrawable(R.drawable.ic_visible)

            } else {
                edtConfirmPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                edtConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                passwordInputLayoutConfirm.endIconDrawable =
                    resources.getDrawable(R.drawable.ic_invisible)
            }

            edtConfirmPassword.setSelection(edtConfirmPassword.text!!.length)
        }
    }
    /**
     * Each rule icon becomes a green check when its rule is met and a black radio outline
     * otherwise. The length icon uses minPasswordLength, and the special-character icon uses the
     * same ten symbols as the regex. Character classes count non-ASCII letters here, although the
     * regex accepts only ASCII.
     */
    fun checkPasswordRequirementIcons(password: String) {
        val ivRuleLength = findViewById<ImageView>(R.id.ivRuleLength)
        val ivUppercase = findViewById<ImageView>(R.id.ivUppercase)
        val ivLowercase = findViewById<ImageView>(R.id.ivLowercase)
        val ivNumber = findViewById<ImageView>(R.id.ivNumber)
        val ivSpecialChr = findViewById<ImageView>(R.id.ivSpecialChr)
        val ivPasswordInclude = findViewById<ImageView>(R.id.ivPasswordInclude)

        if (password.length >= minPasswordLength) {
            ivRuleLength.setImageResource(R.drawable.ic_check_circle_outline_black_24dp)
            ivRuleLength.imageTintList = resources.getColorStateList(R.color.green)
        } else {
            ivRuleLength.setImageDrawable(resources.getDrawable(R.drawable.radio_btn_normal))
            ivRuleLength.imageTintList = resources
                .getColorStateList(R.color.black)
        }

        if (password.any { Character.isUpperCase(it) }) {
            ivUppercase.setImageResource(R.drawable.ic_check_circle_outline_black_24dp)
            ivUppercase.imageTintList = resources.getColorStateList(R.color.green)
        } else {
            ivUppercase.setImageDrawable(resources.getDrawable(R.drawable.radio_btn_normal))
            ivUppercase.imageTintList = resources
                .getColorStateList(R.color.black)
        }

        if (password.any { Character.isLowerCase(it) }) {
            ivLowercase.setImageResource(R.drawable.ic_check_circle_outline_black_24dp)
            ivLowercase.imageTintList = resources.getColorStateList(R.color.green)
        } else {
            ivLowercase.setImageDrawable(resources.getDrawable(R.drawable.radio_btn_normal))
            ivLowercase.imageTintList = resources
                .getColorStateList(R.color.black)
        }

        if (password.any { Character.isDigit(it) }) {
            ivNumber.setImageResource(R.drawable.ic_check_circle_outline_black_24dp)
            ivNumber.imageTintList = resources.getColorStateList(R.color.green)
        } else {
            ivNumber.setImageDrawable(resources.getDrawable(R.drawable.radio_btn_normal))
            ivNumber.imageTintList = resources
                .getColorStateList(R.color.black)
        }

        val specialChars = "@!#$%&?*()"

        if (password.any { specialChars.contains(it) }) {
            ivSpecialChr.setImageResource(R.drawable.ic_check_circle_outline_black_24dp)
            ivSpecialChr.imageTintList = resources.getColorStateList(R.color.green)
        } else {
            ivSpecialChr.setImageDrawable(resources.getDrawable(R.drawable.radio_btn_normal))
            ivSpecialChr.imageTintList = resources
                .getColorStateList(R.color.black)
        }
        // Each loop level breaks after its first hit, so the result is true exactly when the
        // password has at least one uppercase letter, lowercase letter, digit and listed special
        // character. Example: "aB1@" gives true, and "aB1" gives false.
        var isPasswordCorrect = false
        for (i in password.indices) {
            if (Character.isUpperCase(password[i])) {
                isPasswordCorrect = false
                for (j in password.indices) {
                    if (Character.isLowerCase(password[j])) {
                        isPasswordCorrect = false
                        for (k in password.indices) {
                            if (Character.isDigit(password[k])) {
                                isPasswordCorrect = false
                                for (l in password.indices) {
                                    if (specialChars.contains(password[l])) {
                                        isPasswordCorrect = true
                                        break
                                    }

                                }
                                break
                            }
                        }
                        break
                    }
                }
                break
            }
        }

        if (isPasswordCorrect) {
            ivPasswordInclude.setImageResource(R.drawable.ic_check_circle_outline_black_24dp)
            ivPasswordInclude.imageTintList = resources.getColorStateList(R.color.green)
        } else {
            ivPasswordInclude.setImageDrawable(resources.getDrawable(R.drawable.radio_btn_normal))
            ivPasswordInclude.imageTintList = resources
                .getColorStateList(R.color.black)
        }
    }


}
