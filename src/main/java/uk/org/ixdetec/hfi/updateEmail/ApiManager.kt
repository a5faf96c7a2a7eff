/*
 * Requests a one-time password from the SendMFAToken endpoint and reports the result through an
 * UpdateEmailCallBack. requestOtp shows a loader, builds the JSON body with getOtpParams from the
 * stored login response, and posts it. The otpMethod text decides whether the code goes by SMS or
 * email, and whether an email or a phone number is being updated.
 */
package uk.org.ixdetec.hfi.updateEmail

import android.app.Activity
import android.content.Context
import android.util.Log

import org.json.JSONException
import org.json.JSONObject

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.api_client.ApiClient
import uk.org.ixdetec.hfi.Login.LoginActivity

class ApiManager {

    fun requestOtp(
        responseLoginV2: String,
        email: String,
        phoneNumber: String,
        context: Context,
        otpMethod: String,
        isUpdate: Boolean, callBack: UpdateEmailCallBack
    ) {
        Ut.showLoader(context)
        val otpParams: JSONObject? = getOtpParams(
            context,
            responseLoginV2,
            otpMethod,
            email,
            phoneNumber,
            isUpdate
        )
        // When getOtpParams returns null, nothing is posted and neither callback method is called.
        if (otpParams != null) {
            ApiClient.post(
                ISHFWatchDogServices.URLeCheckList + "api/cbt/SendMFAToken",
                otpParams.toString(),
                object : ApiClient.ApiCallback {
                    override fun onSuccess(apiResponse: String): Unit {
                        try {
                            // For updates the callback gets the new email, and a LoginActivity
                            // context also continues login when Status is true; a false Status
                            // still reaches onUpdateSuccess. Otherwise the raw response text is
                            // passed on unparsed.
                            if (isUpdate) {
                                if (JSONObject(apiResponse).getBoolean("Status")) {
                                    if (context is LoginActivity) {
                                        context.loginAfterEmailUpdate(true, otpMethod)
                                    }
                                }
                                callBack.onUpdateSuccess(email)
                            } else {
                                callBack.onUpdateSuccess(apiResponse)
                            }

                        } catch (e: Exception) {
                            // In the update branch, a response that is not JSON or has no boolean
                            // Status ends up here and is reported through onError.
                            e.printStackTrace()
                            callBack.onError(e.toString())
                        }
                    }

                    override fun onError(error: String) {
                        Ut.showErrorMessageOnSnackBar(error, context)
                        callBack.onError(error)
                    }
                },
                context
            )
        }

    }


    /**
     * Returns null only when responseLogin is not JSON or lacks a userinfo object; a JSONException
     * after that returns the partly filled object. The context must be an Activity, because the
     * cast on the BrowserInfo line is not caught.
     */
    fun getOtpParams(
        context: Context,
        responseLogin: String,
        otpMethod: String,
        email: String,
        phoneNumber: String,
        isUpdate: Boolean
    ): JSONObject? {
        var params: JSONObject? = null
        try {
            val obj = JSONObject(responseLogin)
            val trainee = obj.getJSONObject("userinfo")
            params = JSONObject()
            params.put("UserID", Ut.getString("UserID", trainee))
            params.put(
                "BrowserInfo",
                "Mobile App — Android;${Ut.setCurrentVersion(context as Activity)}"
            )
            params.put("Email", email)
            params.put("OrganID", Ut.getString("Organ ID", trainee))
            params.put("Username", Ut.getString("Trainee AKA", trainee))
            params.put("PhoneNumber", phoneNumber)
            params.put(
                "IsUpdateEmail",
                otpMethod.contains(context.getString(R.string.email)) && isUpdate
            )
            params.put(
                "IsUpdatePhoneNumber",
                otpMethod.contains(context.getString(R.string.sms_translated)) && isUpdate
            )
            // This is a substring match on localized strings: an otpMethod containing the SMS
            // string picks "SMS" even if it also contains the email string, and both update flags
            // are false whenever isUpdate is false.
            params.put(
                "selectedMethod",
                if (otpMethod.contains(context.getString(R.string.sms_translated))) "SMS" else "Email"
            )
        } catch (e: JSONException) {
            Log.e("getOtpParams: ", e.toString())
        }
        return params

    }
}
