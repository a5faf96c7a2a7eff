/*
 * Runs the second sign-in step after a login. The constructor calls handleLoginResponse, which
 * either reports success to the listener straight away or opens a chain of bottom sheets. The
 * chain goes from a method picker (email or SMS), through optional screens that collect an email
 * or phone number, to an OTP request made through ApiManager. It ends at a six-box code sheet
 * whose submit posts the Base64 code to the verify endpoint through ApiClient. The sheets share
 * two pieces of state: countDownTimer, which controls the 30-second resend countdown, and
 * isPhoneRemembered, which is saved and passed to the listener once verification succeeds. Every
 * sheet casts the context to HomeScreenHelperActivity, so the context must be that activity.
 */
package uk.org.ixdetec.hfi.HelperClass

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import org.json.JSONException
import org.json.JSONObject

import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.Interfaces.OnOtpProcessedListener
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.EmailValidator
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.api_client.ApiClient
import uk.org.ixdetec.hfi.updateEmail.ApiManager
import uk.org.ixdetec.hfi.updateEmail.UpdateEmailCallBack

/**
 * response is the raw login result map that handleLoginResponse reads. listener is optional and is
 * told the outcome through onOtpProcessed; with a null listener the flow still runs but nobody is
 * notified.
 */
class MultiFactorAuthenticationHelperClass(
    val context: Context,
    val response: HashMap<*, *>,
    val listener: OnOtpProcessedListener?,
) {

    /**
     * Non-null only while a resend countdown is running. showBottomSheetForOTP starts a new
     * countdown only when this is null, and both onFinish and closeTimer set it back to null.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Readable from outside but set only here. showBottomSheetForOTP resets it to true each time,
     * the remember checkbox then updates it, and after a verified code it is saved under the
     * composite remember key.
     */
    var isPhoneRemembered = true
        private set

    /**
     * The flow starts while the object is being built, so the listener can fire before the
     * constructor returns.
     */
    init {
        handleLoginResponse(response)

    }

    /**
     * Picks the login JSON text and the two identifiers out of the map. It then either shows the
     * MFA picker or calls the listener with true.
     */
    fun handleLoginResponse(response: HashMap<*, *>) {
        try {
            // Keys that are missing, or whose value is null, leave these as empty strings.
            var loginResponse = ""
            var userID = ""
            var organID = ""
            for ((key, value) in response.entries) {
                if (key == "response") {
                    loginResponse = value?.toString() ?: ""
                } else if (key == "personIdent") {
                    userID = value?.toString() ?: ""
                } else if (key == "orgIdent") {
                    organID = value?.toString() ?: ""
                }
            }
            // Holds the organisation and person identifiers under the p_s keys.
            // loginAfterOtpVerification reads them back later to build the remember-phone
            // preference key.
            val unchecked = JSONObject().apply {
                put("p_sOrganIdent", organID)
                put("p_sPersonIdent", userID)
            }

            // checking if the user id has any fault
            val oObjAll: String = Ut.getString("uuid", JSONObject(loginResponse)).replace("\"", "")
            val findVar: String = oObjAll.trim { it <= ' ' }
            // Splits on single spaces and drops only trailing empty pieces. For example, "a b "
            // trims to "a b" and gives ["a","b"], while "a  b" gives ["a","","b"].
            val uuidParts: Array<String> = findVar.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // MFA is shown only when no remember flag has been stored for this organisation/person
            // pair (it defaults to false) and the uuid check passes. In every other case the
            // caller is told to continue with true.
            if (!PreferenceConnector.readBoolean(
                    context,
                    Ut.getCompsiteKeyForRememberPhone(
                        unchecked.getString("p_sOrganIdent"),
                        unchecked.getString("p_sPersonIdent")
                    ),
                    false
                ) && Ut.checkUserIdNotHaveAnyFault(oObjAll, uuidParts)
            ) {
                // The first entry comes from the login path, so fromEnableBtn is false and
                // otpMethod is empty. The picker then preselects the email option itself.
                showBottomSheetForMFA(context, oObjAll, loginResponse, "", unchecked, false, "")
            } else {
                listener?.onOtpProcessed(true)
            }

        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    /**
     * Treats whitespace-only text as empty. An empty list returns true because the loop never
     * runs.
     */
    fun areAllOtpFieldsFilled(otpFields: List<TextInputEditText>): Boolean {
        for (otpField in otpFields) {
            val text = otpField.text
            if (text == null || text.toString().trim { it <= ' ' }.isEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Adds the masked contact to each radio label. An email of exactly "none" leaves the email
     * label as it is in the layout.
     */
    fun setEmailAndPhoneNumber(
        context: Context,
        response: String,
        tvRbEmail: RadioButton,
        tvRbSMS: RadioButton,
    ) {
        var phoneNumber = getPhoneNumberFromResponse(response)
        val emailAddress = getEmailFromResponse(response)
        phoneNumber = phoneNumber.trim { it <= ' ' }
        if (!emailAddress.equals("none", ignoreCase = true)) {
            tvRbEmail.text =
                context.getString(R.string.email) + " (" + Ut.maskEmail(emailAddress) + ")"
        }
        // The phone label is left alone for "-", "none" or an empty value. The email label has
        // already been set by then, so the early return does not undo it.
        if ((!phoneNumber.equals("-", ignoreCase = true) && !phoneNumber.equals(
                "none",
                ignoreCase = true
            ))
        ) {
            if (phoneNumber.isEmpty()) {
                return
            }
            tvRbSMS.text =
                context.getString(R.string.sms_translated) + " (" + Ut.maskPhoneNumber(
                    phoneNumber
                ) + ")"
        }
    }


    /**
     * Builds the method picker. When SMS authentication is on, the sheet is shown and waits for
     * Next. Otherwise this sheet is never shown, and control goes straight to the email capture
     * sheet, the OTP sheet, or an OTP request.
     */
    fun showBottomSheetForMFA(
        context: Context,
        oObjAll: String?,
        loginResponse: String,
        userID: String?,
        unchecked: JSONObject,
        fromEnableBtn: Boolean,
        otpMethod: String,
    ) {
        val otpMethodBottomSheet = BottomSheetDialog(context)
        // Back and outside taps cannot close the sheet. Only btnBackToLogin, or a later step,
        // closes it.
        otpMethodBottomSheet.setCancelable(false)
        otpMethodBottomSheet.setCanceledOnTouchOutside(false)
        // Throws ClassCastException unless the context is HomeScreenHelperActivity. The same holds
        // for every sheet in this class.
        val view =
            (context as HomeScreenHelperActivity).layoutInflater.inflate(
                R.layout.bottom_sheet_otp_select_method,
                null
            )
        val btnNext = view.findViewById<MaterialButton>(R.id.btnSendCode)
        val btnBackToLogin = view.findViewById<MaterialButton>(R.id.btnBackToLogin)
        val rbMethods = view.findViewById<RadioGroup>(R.id.radioGroupSingleSelection)
        val tvRbEmail = view.findViewById<RadioButton>(R.id.rbEmail)
        val tvRbSms = view.findViewById<RadioButton>(R.id.rbSMS)
        setEmailAndPhoneNumber(context, loginResponse, tvRbEmail, tvRbSms)
        val phoneNumber = getPhoneNumberFromResponse(loginResponse)
        val isPhoneNumber = checkIsSMSAuthentication(loginResponse)
        // A one-element array so that the radio and click lambdas can both read and change the
        // current choice.
        val selectedOtpMethod = arrayOf<String?>(otpMethod)
        tvRbSms.visibility = if (isPhoneNumber) View.VISIBLE else View.GONE
        if (checkIsSMSAuthentication(loginResponse)) {
            val childCount = rbMethods.childCount
            // Preselects one radio button. With fromEnableBtn it checks the first button whose
            // label contains otpMethod, and the choice stays otpMethod itself; an empty otpMethod
            // matches the first RadioButton. Otherwise it checks the email button and records that
            // button's full label as the choice.
            for (i in 0 until childCount) {
                val view = rbMethods.getChildAt(i)
                if (view is RadioButton) {
                    val rb = view
                    val text = rb.text.toString()
                    if (fromEnableBtn && text.contains(selectedOtpMethod[0]!!)) {
                        rb.isChecked = true
                        break
                    } else {
                        if (!fromEnableBtn && text.contains(context.getString(R.string.email))) {
                            rb.isChecked = true
                            selectedOtpMethod[0] = text
                            break
                        }
                    }
                }
            }
            // Stores the full label of the checked button. Because setEmailAndPhoneNumber appends
            // a masked contact in parentheses, later code tests the choice with contains and not
            // with equality.
            rbMethods.setOnCheckedChangeListener(
                RadioGroup.OnCheckedChangeListener { group, checkedId ->
                    val rb =
                        view.findViewById<RadioButton>(
                            checkedId
                        )
                    selectedOtpMethod[0] = rb.text.toString()
                })
            // Tests run in order: email chosen but the stored email is invalid leads to email
            // capture. SMS chosen with a phone of "" (key missing) or "-" (parse failure) leads to
            // phone capture. Any other case closes the picker and then either opens the OTP sheet
            // without a new request (fromEnableBtn) or requests a code first.
            btnNext.setOnClickListener {
                if (selectedOtpMethod[0]!!.contains(context.getString(R.string.email)) && !checkIfUserHasValidEMail(
                        loginResponse, context
                    )
                ) {
                    showBottomSheetForEmail(
                        context,
                        loginResponse,
                        oObjAll,
                        selectedOtpMethod[0]!!,
                        otpMethodBottomSheet
                    )
                } else if (selectedOtpMethod[0]!!.contains(context.getString(R.string.sms_translated)) && (phoneNumber.equals(
                        "",
                        ignoreCase = true
                    ) || phoneNumber.equals("-", ignoreCase = true))
                ) {
                    showBottomSheetForPhoneNumber(
                        context,
                        loginResponse,
                        selectedOtpMethod[0]!!,
                        otpMethodBottomSheet
                    )
                } else {
                    otpMethodBottomSheet.cancel()
                    if (fromEnableBtn) {
                        // show otp screen
                        showBottomSheetForOTP(
                            context,
                            oObjAll,
                            loginResponse,
                            userID,
                            unchecked,
                            true,
                            otpMethod
                        )
                    } else {
                        makeApiRequestForMFAToken(
                            loginResponse,
                            context,
                            userID,
                            unchecked,
                            oObjAll,
                            selectedOtpMethod[0]!!
                        )
                    }
                }
            }
        } else {
            // Email-only path: the picker view is inflated but never shown.
            if (!checkIfUserHasValidEMail(loginResponse, context)) {
                showBottomSheetForEmail(
                    context,
                    loginResponse,
                    oObjAll,
                    context.getString(R.string.email),
                    otpMethodBottomSheet
                )
                // Both returns skip the listener and show() calls below, so those run only on the
                // SMS path.
                return
            } else {
                if (fromEnableBtn) {
                    // show otp screen
                    showBottomSheetForOTP(
                        context,
                        oObjAll,
                        loginResponse,
                        userID,
                        unchecked,
                        true,
                        otpMethod
                    )
                } else {
                    makeApiRequestForMFAToken(
                        loginResponse,
                        context,
                        userID,
                        unchecked,
                        oObjAll,
                        context.getString(R.string.email)
                    )
                }
            }
            return
        }
        // Reached only when SMS authentication is on.
        btnBackToLogin.setOnClickListener { v: View? -> otpMethodBottomSheet.cancel() }
        otpMethodBottomSheet.setContentView(view)
        otpMethodBottomSheet.show()
        // With fromEnableBtn the picker moves on at once, using the preselected method, as if Next
        // had been tapped.
        if (fromEnableBtn) {
            btnNext.performClick()
        }
    }

    /**
     * Returns false for any exception as well as for an address that fails the validator. A
     * missing e-Mail key reaches the validator as "".
     */
    fun checkIfUserHasValidEMail(
        loginResponse: String,
        context: Context?,
    ): Boolean {
        try {
            val emailFromResponse = getEmailFromResponse(loginResponse)
            return EmailValidator.isValidEmail(emailFromResponse)
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Sends a code to the contact taken from the login response. The sixth argument is false here
     * and true on the capture sheets.
     */
    fun makeApiRequestForMFAToken(
        loginResponse: String,
        context: Context,
        userID: String?,
        unchecked: JSONObject,
        oObjAll: String?,
        selectedOtpMethod: String,
    ) {
        val emailAddress = getEmailFromResponse(loginResponse)
        val phoneNumber = getPhoneNumberFromResponse(loginResponse)
        ApiManager().requestOtp(
            loginResponse,
            emailAddress,
            phoneNumber,
            context,
            selectedOtpMethod,
            false,
            object : UpdateEmailCallBack {
                // Only Status true, with the activity as context, opens the OTP sheet with a
                // countdown. Status false or a missing key opens nothing. hideLoader sits after
                // the try/catch, so it runs in every case.
                override fun onUpdateSuccess(response: String) {
                    try {
                        val jsonObject = JSONObject(response)
                        val status = jsonObject.getBoolean("Status")
                        if (status) {
                            if (context is HomeScreenHelperActivity) {
                                showBottomSheetForOTP(
                                    context,
                                    oObjAll,
                                    loginResponse,
                                    userID,
                                    unchecked,
                                    true,
                                    selectedOtpMethod
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Ut.hideLoader()
                }

                override fun onError(response: String) {
                    Ut.hideLoader()

                }
            })

    }

    /**
     * userinfo is read as a string and parsed again as JSON. The method returns "" both when
     * e-Mail is missing and when parsing fails.
     */
    fun getEmailFromResponse(response: String?): String {
        try {
            val userInfoString =
                Ut.getString("userinfo", JSONObject(response))
            val jsonObject = JSONObject(userInfoString)
            if (jsonObject.has("e-Mail")) {
                return jsonObject.getString("e-Mail")
            } else {
                return ""

            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Returns "" when Mobile Phone is missing but "-" when parsing fails. The Next handler and
     * setEmailAndPhoneNumber both treat "-" as having no phone number.
     */
    fun getPhoneNumberFromResponse(response: String): String {
        try {
            val userInfoString =
                Ut.getString("userinfo", JSONObject(response))
            val jsonObject = JSONObject(userInfoString)
            if (jsonObject.has("Mobile Phone")) {
                return jsonObject.getString("Mobile Phone")
            } else {
                return ""

            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "-"
        }
    }


    /**
     * Collects an email address when the stored one is invalid, then requests a code to the typed
     * address with the sixth argument true. Both callbacks only hide the loader and close this
     * sheet; this sheet does not open the OTP sheet itself.
     */
    fun showBottomSheetForEmail(
        context: Context,
        loginResponse: String,
        oObjAll: String?,
        selectedOtpMethod: String,
        otpMethodBottomSheet: BottomSheetDialog,
    ) {
        val emailAndUsernameSheet = BottomSheetDialog(context)
        emailAndUsernameSheet.setCancelable(false)
        emailAndUsernameSheet.setCanceledOnTouchOutside(false)
        val view =
            (context as HomeScreenHelperActivity).layoutInflater.inflate(
                R.layout.bottom_sheet_email_validation,
                null
            )
        val edtEmail = view.findViewById<TextInputEditText>(R.id.edtEmail)
        val edtConfirmEmail = view.findViewById<TextInputEditText>(R.id.edtConfirmEmail)

        val tlEmail = view.findViewById<TextInputLayout>(R.id.tl_email)
        val tlConfirmEmail = view.findViewById<TextInputLayout>(R.id.tl_email_confirm)

        val btnSubmit = view.findViewById<MaterialButton>(R.id.btnSubmit)
        val btnCancel = view.findViewById<MaterialButton>(R.id.btn_cancel)
        btnCancel.setOnClickListener { v: View? -> emailAndUsernameSheet.cancel() }
        btnSubmit.setOnClickListener { v: View? ->
            if (EmailValidator.isValidEmail(edtEmail.text.toString())) {
                tlEmail.isErrorEnabled = false
                tlEmail.setError("")
                if (edtEmail.text.toString().equals(
                        edtConfirmEmail.text.toString(), ignoreCase = true
                    )
                ) {
                    tlEmail.isErrorEnabled = false
                    tlEmail.setError("")

                    ApiManager().requestOtp(
                        loginResponse,
                        edtEmail.text.toString(),
                        getPhoneNumberFromResponse(loginResponse),
                        context,
                        selectedOtpMethod,
                        true,
                        object : UpdateEmailCallBack {
                            override fun onUpdateSuccess(response: String) {

                                Ut.hideLoader()
                                emailAndUsernameSheet.dismiss()

                            }

                            override fun onError(response: String) {
                                Ut.hideLoader()
                                emailAndUsernameSheet.dismiss()

                            }
                        })

                } else {
                    tlConfirmEmail.isErrorEnabled = true
                    tlConfirmEmail.setError(context.getString(R.string.email_address_not_match_msg))
                }
                // Runs for any well-formed email, whether or not the confirmation matched, and
                // closes the method picker underneath.
                otpMethodBottomSheet.dismiss()
            } else {
                tlEmail.isErrorEnabled = true
                tlEmail.setError(context.getString(R.string.email_address_not_valid_msg))
            }
        }
        emailAndUsernameSheet.setContentView(view)
        emailAndUsernameSheet.show()
        // The watchers are attached after show. Typing in either field clears the errors shown by
        // submit.
        addTextWatcherToEmailField(edtEmail, tlEmail, tlConfirmEmail, edtConfirmEmail)
    }

    /**
     * Typing in the main field clears both errors, because a change there can also settle a
     * mismatch. Typing in the confirmation field clears only its own error.
     */
    fun addTextWatcherToEmailField(
        edtEmail: TextInputEditText,
        tlEmail: TextInputLayout,
        tlConfirmEmail: TextInputLayout,
        edtConfirmEmail: TextInputEditText,
    ) {
        edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                tlEmail.isErrorEnabled = false
                tlEmail.setError("")
                tlConfirmEmail.isErrorEnabled = false
                tlConfirmEmail.setError("")
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        edtConfirmEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                tlConfirmEmail.isErrorEnabled = false
                tlConfirmEmail.setError("")
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Shows the six-box code sheet. The text defaults to the email wording with the masked email.
     * If the chosen method label contains the SMS string, it switches to the SMS wording and the
     * masked phone.
     */
    fun showBottomSheetForOTP(
        context: Context,
        oObjAll: String?,
        loginResponse: String,
        userID: String?,
        unchecked: JSONObject,
        showCountDownTimer: Boolean,
        selectedOtpMethod: String,
    ) {


        val otpSheet = BottomSheetDialog(context)
        otpSheet.setCancelable(false)
        otpSheet.setCanceledOnTouchOutside(false)
        val view =
            (context as HomeScreenHelperActivity).layoutInflater.inflate(
                R.layout.bottom_sheet_otp_validation_new_home,
                null
            )
        val tvInfo = view.findViewById<TextView>(R.id.tvInfo)
        val tvInfoMsg = view.findViewById<TextView>(R.id.tvInfoMsg)
        val tvCheckCode = view.findViewById<TextView>(R.id.tvCheckCode)
        val tvEmail = view.findViewById<TextView>(R.id.tvEmail)
        tvInfo.text = context.getString(R.string.access_code)
        val emailAddress: String? = getEmailFromResponse(loginResponse)
        tvEmail.text = Ut.maskEmail(emailAddress)
        if (selectedOtpMethod.contains(context.getString(R.string.sms_translated))) {
            tvCheckCode.text = context.getString(R.string.sms_code_msg_translated)
            tvInfoMsg.text = context.getString(R.string.sms_otp_not_received_msg_translated)
            tvEmail.text = Ut.maskPhoneNumber(getPhoneNumberFromResponse(loginResponse))
        }
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val cb = view.findViewById<AppCompatCheckBox>(R.id.cbRemember)
        val edtAccessCode1 = view.findViewById<TextInputEditText>(R.id.edtAccessCode1)
        val edtAccessCode2 = view.findViewById<TextInputEditText>(R.id.edtAccessCode2)
        val edtAccessCode3 = view.findViewById<TextInputEditText>(R.id.edtAccessCode3)
        val edtAccessCode4 = view.findViewById<TextInputEditText>(R.id.edtAccessCode4)
        val edtAccessCode5 = view.findViewById<TextInputEditText>(R.id.edtAccessCode5)
        val edtAccessCode6 = view.findViewById<TextInputEditText>(R.id.edtAccessCode6)
        val btnSubmit = view.findViewById<MaterialButton>(R.id.btn_submit)
        val btnSubmitEnable = view.findViewById<MaterialButton>(R.id.btnSubmitEnable)
        val btnResend = view.findViewById<MaterialButton>(R.id.btn_resend)
        val disabledButton = view.findViewById<MaterialButton>(R.id.disabledButton)
        // A countdown that is already running is not restarted. That timer keeps updating the
        // buttons of the sheet it was started from.
        if (countDownTimer == null && showCountDownTimer) {
            startCountDownTimer(btnResend, disabledButton)
        }
        // Resend closes this sheet first, and a new sheet opens after a successful request. The
        // resend button is only visible once the countdown has finished and set the timer to null,
        // so the new sheet can start a fresh countdown.
        btnResend.setOnClickListener { v: View? ->
            otpSheet.cancel()
            makeApiRequestForResendOtp(
                loginResponse,
                context,
                userID,
                unchecked,
                unchecked,
                oObjAll,
                showCountDownTimer,
                btnResend,
                selectedOtpMethod
            )
        }

        // close the bottom sheet
        ivClose.setOnClickListener { v: View? ->
            closeTimer()
            otpSheet.cancel()
        }
        // Any empty box shows the invalid-code toast and stops there. Otherwise the boxes are
        // joined in order and Base64-encoded without line breaks: "1"…"6" becomes "123456", which
        // encodes to "MTIzNDU2".
        btnSubmitEnable.setOnClickListener { view1: View? ->
            val accessCode1 = edtAccessCode1.text.toString()
            val accessCode2 = edtAccessCode2.text.toString()
            val accessCode3 = edtAccessCode3.text.toString()
            val accessCode4 = edtAccessCode4.text.toString()
            val accessCode5 = edtAccessCode5.text.toString()
            val accessCode6 = edtAccessCode6.text.toString()
            if (accessCode1.isEmpty() || accessCode2.isEmpty() || accessCode3.isEmpty() || accessCode4.isEmpty() || accessCode5.isEmpty() || accessCode6.isEmpty()) {
                Ut.showErrorCustomToast(context, context.getString(R.string.invalid_code))
                return@setOnClickListener
            }
            val sixDigitCode =
                accessCode1 + accessCode2 + accessCode3 + accessCode4 + accessCode5 + accessCode6
            val otpEncodedAccessCode =
                Base64.encodeToString(sixDigitCode.toByteArray(), Base64.NO_WRAP)
            loginAfterOtpVerification(
                context,
                loginResponse,
                userID,
                unchecked,
                selectedOtpMethod,
                otpEncodedAccessCode,
                otpSheet
            )
        }

        otpSheet.setContentView(view)
        // Get the Window of the dialog & set custom coordinates
        val window = otpSheet.window
        // Offsets the dialog window by 20dp on both axes. For example, at density 2.75 this is 55
        // pixels.
        if (window != null) {
            val params = window.attributes
            val pixelOffset =
                (20 * context.getResources().getDisplayMetrics().density).toInt() // Convert 20dp to pixels
            params.x = pixelOffset
            params.y = pixelOffset
            window.setAttributes(params)
        }
        otpSheet.show()
        // The box is checked before its listener is attached, so this default does not fire the
        // callback. The flag is set directly to match.
        isPhoneRemembered = true
        cb.isChecked = true
        cb.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            isPhoneRemembered = isChecked
        }
        val otpFields = listOf<TextInputEditText>(
            edtAccessCode1,
            edtAccessCode2,
            edtAccessCode3,
            edtAccessCode4,
            edtAccessCode5,
            edtAccessCode6
        )
        // Add TextWatcher to each EditText
        addTextChangeListenerToAccessCodeField(
            context,
            otpFields,
            btnSubmit,
            btnSubmitEnable
        )
        // Sets the starting button state to match the boxes. Freshly inflated boxes are empty, so
        // this normally picks the disabled state.
        if (areAllOtpFieldsFilled(otpFields)) {
            Ut.setButtonEnableToEnable(context, btnSubmit, btnSubmitEnable)
        } else {
            Ut.setButtonEnableToDisable(context, btnSubmit, btnSubmitEnable)
        }
    }

    /**
     * Wires the code boxes for keyboard flow. One character moves focus forward, delete moves
     * focus back or clears the box, and every change re-checks whether submit should be enabled.
     */
    fun addTextChangeListenerToAccessCodeField(
        context: Context,
        otpFields: List<TextInputEditText>,
        btnSubmit: MaterialButton,
        btnSubmitEnable: MaterialButton,
    ) {
        for (i in otpFields.indices) {
            val currentField = otpFields[i]
            // A stable copy of the loop index for the listeners to capture. The TextWatcher
            // parameters also named i would otherwise hide the loop variable.
            val index = i
            currentField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Check if the text length is 1 and move to the next field
                    if (editable != null && editable.length == 1 && index + 1 < otpFields.size) {
                        otpFields[index + 1].requestFocus()
                    }
                    if (areAllOtpFieldsFilled(otpFields)) {
                        Ut.setButtonEnableToEnable(context, btnSubmit, btnSubmitEnable)
                    } else {
                        Ut.setButtonEnableToDisable(context, btnSubmit, btnSubmitEnable)
                    }
                }
            })

            // Handle backspace to move to the previous field
            currentField.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Only ACTION_DOWN is handled and consumed. An empty box moves focus to the
                    // previous box (none before the first). A filled box has its whole content
                    // cleared instead of the default one-character delete. ACTION_UP falls through
                    // and returns false.
                    if (event!!.action == KeyEvent.ACTION_DOWN) {
                        if (currentField.text.toString().length == 0) {
                            if (index > 0) {
                                otpFields[index - 1].requestFocus()
                            }
                        } else {
                            currentField.setSelection(currentField.text!!.length)
                            currentField.text!!.clear()
                        }
                        return@OnKeyListener true
                    }
                }
                false
            })
        }
    }

    /**
     * Hides resend behind a disabled button for 30 seconds and ticks every second. Integer
     * division truncates: 8500 ms left shows "Resend Code (08)", and 29980 ms shows "(29)".
     */
    fun startCountDownTimer(
        btnResend: MaterialButton,
        disabledButton: MaterialButton,
    ) {
        disabledButton.visibility = View.VISIBLE
        btnResend.visibility = View.GONE
        countDownTimer = object : CountDownTimer(30000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Convert milliseconds to seconds
                val seconds = millisUntilFinished / 1000
                val timeString: String = if (seconds <= 9) {
                    "Resend Code (0$seconds)"
                } else {
                    "Resend Code ($seconds)"
                }
                disabledButton.text = timeString
            }

            // The timer is set to null first, so the next showBottomSheetForOTP call may start a
            // new countdown. The real resend button is then restored.
            override fun onFinish() {
                countDownTimer = null
                disabledButton.visibility = View.GONE
                btnResend.visibility = View.VISIBLE
                btnResend.text = "Resend Code"
            }
        }
        (countDownTimer as CountDownTimer).start()
    }

    /**
     * Same request as makeApiRequestForMFAToken, but success also shows a toast and reopens the
     * OTP sheet with the caller's showCountDownTimer value.
     */
    fun makeApiRequestForResendOtp(
        loginResponse: String,
        context: Context,
        userID: String?,
        unchecked: JSONObject,
        unchecked1: JSONObject,
        oObjAll: String?,
        showCountDownTimer: Boolean,
        btnResend: MaterialButton,
        selectedOtpMethod: String,
    ) {
        val emailAddress = getEmailFromResponse(loginResponse)
        val phoneNumber = getPhoneNumberFromResponse(loginResponse)
        ApiManager().requestOtp(
            loginResponse,
            emailAddress,
            phoneNumber,
            context,
            selectedOtpMethod,
            false,
            object : UpdateEmailCallBack {
                override fun onUpdateSuccess(response: String) {
                    try {
                        val jsonObject = JSONObject(response)
                        val status = jsonObject.getBoolean("Status")
                        if (status) {
                            if (context is HomeScreenHelperActivity) {
                                Ut.showSuccessCustomToast(
                                    context,
                                    context.getString(R.string.otp_send_msg)
                                )
                                showBottomSheetForOTP(
                                    context,
                                    oObjAll,
                                    loginResponse,
                                    userID,
                                    unchecked,
                                    showCountDownTimer,
                                    selectedOtpMethod
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Ut.hideLoader()
                }

                override fun onError(response: String) {
                    Ut.hideLoader()

                }
            })
    }

    /**
     * Safe to call again when no timer is running. Clearing the field is what allows a later sheet
     * to start a new countdown.
     */
    fun closeTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Verifies the entered code. Missing identifier keys are rethrown as RuntimeException; the
     * JSONObject built in handleLoginResponse always holds both keys.
     */
    fun loginAfterOtpVerification(
        context: Context,
        loginResponse: String,
        userID: String?,
        unchecked: JSONObject,
        selectedOtpMethod: String,
        otpEncodedAccessCode: String,
        otpSheet: BottomSheetDialog,
    ) {
        var organIdent: String? = null
        var personID: String? = null
        try {
            organIdent = unchecked.getString("p_sOrganIdent")
            personID = unchecked.getString("p_sPersonIdent")
        } catch (ex: JSONException) {
            throw RuntimeException(ex)
        }
        val sUrl = ISHFWatchDogServices.URLeCheckList + "api/cbt/VerifyMutiFactorToken"
        val paramsObject =
            getOtpParamsForVerifyMFA(context, loginResponse, selectedOtpMethod, otpEncodedAccessCode)
        // The loader is hidden before the reply is parsed. isTokenVerified false shows the
        // invalid-code toast and keeps the sheet open for another try. A missing key or bad JSON
        // is only logged.
        ApiClient.post(sUrl, paramsObject.toString(), object : ApiClient.ApiCallback {
            override fun onSuccess(response: String) {
                Log.d("POST Response", response)
                Ut.hideLoader()
                try {
                    val jsonObject = JSONObject(response)
                    val isTokenVerified = jsonObject.getBoolean("isTokenVerified")
                    if (isTokenVerified) {
                        otpSheet.cancel()
                        // Saving the flag under the same composite key that handleLoginResponse
                        // checks means a stored true makes later logins skip MFA for this pair.
                        PreferenceConnector.writeBoolean(
                            context,
                            Ut.getCompsiteKeyForRememberPhone(organIdent, personID),
                            isPhoneRemembered
                        )
                        // close timer
                        closeTimer()
                        // The listener gets the checkbox value, not a fixed true.
                        listener?.onOtpProcessed(isPhoneRemembered)
                    } else {
                        Ut.showErrorCustomToast(
                            context,
                            context.getString(R.string.invalid_code)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(error: String) {
                Ut.hideLoader()
                Ut.showErrorCustomToast(context, error)
                Log.e("GET Error", error)
            }
        }, context)
    }

    /**
     * Builds the verify request body. userinfo must be a real JSON object here, because
     * getJSONObject is used, unlike the string re-parse in the other readers. Any method label
     * that lacks the SMS string is sent as "Email".
     */
    fun getOtpParamsForVerifyMFA(
        context: Context,
        loginResponse: String,
        selectedOtpMethod: String,
        otpEncodedAccessCode: String,
    ): JSONObject {
        // If userinfo is missing or not an object, params is never assigned, and the return throws
        // UninitializedPropertyAccessException.
        lateinit var params: JSONObject
        try {
            val userInfoString = JSONObject(loginResponse).getJSONObject("userinfo")
            params = JSONObject()
            params.apply {
                put(
                    "BrowserInfo",
                    "Mobile App — Android;" + Ut.setCurrentVersion(context as Activity)
                )
                put("MFAToken", otpEncodedAccessCode)
                put("UserID", Ut.getString("UserID", userInfoString))
                put("OrganID", Ut.getString("Organ ID", userInfoString))
                put("Username", Ut.getString("Trainee AKA", userInfoString))
                put("SystemRemembered", false)
                if (selectedOtpMethod.contains(context.getString(R.string.sms_translated))) {
                    put("selectedMethod", "SMS")
                } else {
                    put("selectedMethod", "Email")
                }
            }
        } catch (e: JSONException) {
            Log.e("getResendOtpParams: ", e.toString())
        }
        return params
    }

    /**
     * Returns false when the key is missing or anything fails, so SMS is offered only when the
     * response says so explicitly.
     */
    fun checkIsSMSAuthentication(loginResponse: String): Boolean {
        try {
            val userInfoString =
                Ut.getString("userinfo", JSONObject(loginResponse))
            val jsonObject = JSONObject(userInfoString)
            if (jsonObject.has("IsSMSAuthentication")) {
                return jsonObject.getBoolean("IsSMSAuthentication")
            } else {
                return false
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Collects a phone number when the stored one is blank or "-", then requests a code to it with
     * the sixth argument true. The picker is closed only for a number that passes the check. An
     * invalid number shakes the field and shows an error.
     */
    fun showBottomSheetForPhoneNumber(
        context: Context,
        loginResponse: String,
        selectedOtpMethod: String,
        otpMethodBottomSheet: BottomSheetDialog,
    ) {
        val phoneSheet = BottomSheetDialog(context)
        phoneSheet.setCancelable(false)
        phoneSheet.setCanceledOnTouchOutside(false)
        val view =
            (context as HomeScreenHelperActivity).layoutInflater.inflate(
                R.layout.bottom_sheet_phone_number_validation,
                null
            )
        val edtPhoneNumber = view.findViewById<TextInputEditText>(R.id.edtPhoneNumber)

        val tlPhoneNumber = view.findViewById<TextInputLayout>(R.id.tl_phoneNumber)

        val btnSubmit = view.findViewById<MaterialButton>(R.id.btnSubmit)
        val btnCancel = view.findViewById<MaterialButton>(R.id.btn_cancel)
        btnCancel.setOnClickListener { v: View? -> phoneSheet.cancel() }
        btnSubmit.setOnClickListener { v: View? ->
            if (EmailValidator.isMobileNumberValid(edtPhoneNumber.text.toString())) {
                tlPhoneNumber.isErrorEnabled = false
                tlPhoneNumber.setError("")

                ApiManager().requestOtp(
                    loginResponse,
                    getEmailFromResponse(loginResponse),
                    edtPhoneNumber.text.toString(),
                    context,
                    selectedOtpMethod,
                    true,
                    object : UpdateEmailCallBack {
                        // Like the email capture sheet, both callbacks just hide the loader and
                        // close this sheet.
                        override fun onUpdateSuccess(response: String) {

                            Ut.hideLoader()
                            phoneSheet.dismiss()

                        }

                        override fun onError(response: String) {
                            Ut.hideLoader()
                            phoneSheet.dismiss()

                        }
                    })

                otpMethodBottomSheet.dismiss()
            } else {
                Ut.shakeView(tlPhoneNumber)
                tlPhoneNumber.isErrorEnabled = true
                tlPhoneNumber.setError(context.getString(R.string.enter_valid_number_msg))
            }
        }
        phoneSheet.setContentView(view)
        phoneSheet.show()
        addTextWatcherToPhoneNumberField(edtPhoneNumber, tlPhoneNumber)
    }

    /**
     * Clears the phone error as soon as the user edits the number again.
     */
    fun addTextWatcherToPhoneNumberField(
        edtPhoneNumber: TextInputEditText,
        tlPhoneNumber: TextInputLayout,
    ) {
        edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

                tlPhoneNumber.isErrorEnabled = false
                tlPhoneNumber.setError("")
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }
}
