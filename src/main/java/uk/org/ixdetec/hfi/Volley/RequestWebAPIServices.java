/*
 * Provides static helpers that start web requests, collect their responses and drive the login and
 * multi-factor sign-in screens on the calling activity. callWebService and the declaration helpers
 * start a request through HFWatchDogServices with a new VolleyRequests object. They then attach a
 * callback that refreshes an expired token, repeats the request and casts the Context to the
 * expected activity to deliver the result. Login posts JSON in PostLoginTask; when IsMultiFactor
 * is set and the phone is not remembered, it chains bottom sheets for choosing a method, supplying
 * a missing e-mail or number, and entering a six-digit code. Three static fields carry state
 * between these steps: the organ/remote string, the remember-phone choice and the single resend
 * countdown.
 */
package uk.org.ixdetec.hfi.Volley;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Home.ChangePassword;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity;
import uk.org.ixdetec.hfi.Home.SettingNewActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.Login.LoginActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.EmailValidator;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.api_client.ApiClient;
import uk.org.ixdetec.hfi.training_passport.TrainingPassportNewMainActivity;
import uk.org.ixdetec.hfi.undertake_training.GetCourseActivity;
import uk.org.ixdetec.hfi.undertake_training.UkataKnowledgeTestConfirmationActivity;
import uk.org.ixdetec.hfi.updateEmail.ApiManager;
import uk.org.ixdetec.hfi.updateEmail.UpdateEmailCallBack;

public class RequestWebAPIServices {
    /**
     * Shared between the OTP sheet's checkbox and loginAfterOtpVerification. Each showing of the
     * OTP sheet resets it to true, and a verified code writes its current value to preferences
     * under the organ/person composite key that handleLoginResponse later reads.
     */
    public static boolean isPhoneRemembered = true;
    /**
     * Static, so one value serves every instance and every call. The one-argument constructor sets
     * it, callWebService reads it, and the CardINFO and PrincipalOrgan handlers receive it again
     * with their responses.
     */
    public static String passStringRemoteOrOrgan;
    /**
     * The one resend countdown for the whole app. A non-null value means a countdown is running,
     * which stops showBottomSheetForOTP from starting another; closeTimer and the timer's own
     * onFinish set it back to null.
     */
    public static CountDownTimer countDownTimer;

    /**
     * Writes into the static field, so constructing any instance replaces the value that later
     * callWebService calls use.
     */
    public RequestWebAPIServices(String passStringRemoteOrOrgan){
        this.passStringRemoteOrOrgan = passStringRemoteOrOrgan;
    }

    public RequestWebAPIServices() {
        // Empty public constructor
    }

    /**
     * Starts the request named by action_type, then routes its outcome to the calling activity.
     * ITC and Internal_Doc need a SelectProgrammeActivity context; CardINFO and PrincipalOrgan
     * need MainActivity or TrainingPassportNewMainActivity. An unknown tag starts no request and
     * shows nothing, but a callback is still attached.
     */
    public static void callWebService(final String action_type, final Context context){


        // An empty organ/remote string ends the call here, before any loader is shown or request
        // object is made.
        if(passStringRemoteOrOrgan.length()==0){
            return;
        }

        // A new VolleyRequests for each call, so the callback attached below only ever sees this
        // one request and its retries.
        final VolleyRequests volleyRequests = new VolleyRequests();

        switch (action_type){

            // The list is hidden before the request goes out; onError shows it again for ITC and
            // Internal_Doc, and on success the activity's own handler gets the response.
            case "ITC":
                ((SelectProgrammeActivity) context).goneListAndVisibleMessage();
                HFWatchDogServices.tokenAuthenticateAndCall(volleyRequests,context);
                break;
            case "CardINFO":

                // The loader shown here for CardINFO, and for PrincipalOrgan below, is hidden in
                // onSuccess or onError of the same tag.
                Ut.showLoader(context);

                HFWatchDogServices.validateCardInfoData(volleyRequests,context,passStringRemoteOrOrgan);
                break;

            case "Internal_Doc":

                ((SelectProgrammeActivity) context).goneListAndVisibleMessage();
                HFWatchDogServices.getInternalDoc(volleyRequests,context);
                break;
            case "PrincipalOrgan":

                // For PrincipalOrgan, both the loader and the request depend on the string being
                // non-empty; otherwise the switch falls out with nothing sent.
                if (passStringRemoteOrOrgan != null && passStringRemoteOrOrgan.length() >0){
                    Ut.showLoader(context);

                    HFWatchDogServices.validatePrincipalByOrgan(volleyRequests,context,passStringRemoteOrOrgan);
                }

                break;
        }
        // The callback is attached after the request has been issued, on the same VolleyRequests
        // object that carries token expiry, token refresh, success and error for this call.
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            // On expiry the token is refreshed through the same VolleyRequests object with the
            // "RefreshToken" tag; onTokenRefreshed then repeats the original request.
            @Override
            public void onTokenExpire(String message) {

                volleyRequests.refreshTokenWithUpdatedURL(context,"RefreshToken");
            }

            // Repeats the request for the same tag and the same stored string, using the same
            // volleyRequests, so its outcome reaches this callback again. The loader from the
            // first attempt is not shown again here.
            @Override
            public void onTokenRefreshed(String message) {

                switch (action_type){

                    case "ITC":
                        HFWatchDogServices.tokenAuthenticateAndCall(volleyRequests,context);
                        break;
                    case "CardINFO":
                        HFWatchDogServices.validateCardInfoData(volleyRequests,context,passStringRemoteOrOrgan);

                        break;
                    case "Internal_Doc":

                        HFWatchDogServices.getInternalDoc(volleyRequests,context);

                        break;
                    case "PrincipalOrgan":

                        if (passStringRemoteOrOrgan != null && passStringRemoteOrOrgan.length() >0){
                            HFWatchDogServices.validatePrincipalByOrgan(volleyRequests,context,passStringRemoteOrOrgan);
                        }

                        break;
                }
            }

            // ITC and Internal_Doc both go to SelectProgrammeActivity.onSuccesResponse; the
            // VolleyTags value passed with each lets that one handler tell the two responses
            // apart.
            @Override
            public void onSuccess(String volleyResponse) {
                switch (action_type){

                    case "ITC":
                        ((SelectProgrammeActivity) context).onSuccesResponse
                                (volleyResponse, VolleyTags.SelectProgramme_ITC);
                        break;
                    case "CardINFO":
                       // Any context other than MainActivity is cast to
                       // TrainingPassportNewMainActivity. The stored organ/remote string goes
                       // along with the response, and the loader is hidden only after the activity
                       // has handled it.
                       if(context instanceof MainActivity) {
                           ((MainActivity) context).onSuccesResponse(volleyResponse,passStringRemoteOrOrgan);
                       }else{
                          ((TrainingPassportNewMainActivity) context).onSuccesResponse(volleyResponse,passStringRemoteOrOrgan);
                       }
                        Ut.hideLoader();
                        break;
                    case "Internal_Doc":
                        ((SelectProgrammeActivity) context).onSuccesResponse
                                (volleyResponse, VolleyTags.Doc_Internal);
                        break;

                    case "PrincipalOrgan":
                        if(context instanceof MainActivity) {
                            ((MainActivity) context).onSuccesOrganPrincipalResponse(volleyResponse);
                        }else{
                            ((TrainingPassportNewMainActivity) context).onSuccesOrganPrincipalResponse(volleyResponse);
                        }
                        Ut.hideLoader();
                        break;
                }
            }

            @Override
            public void onError(String volleyError) {
                // Volley's error text is matched on the class name of its no-connection error;
                // only that case shows the no-internet message, and other errors show nothing
                // here.
                if (volleyError.contains("com.android.volley.NoConnectionError")){
                    Ut.showMessage(context, Messages.getNoInternet());
                }

                // Cleanup for each tag after an error: the list comes back for the two
                // SelectProgrammeActivity tags, and the loader is hidden for the other two.
                switch (action_type){

                    case "ITC":
                    case "Internal_Doc":
                        ((SelectProgrammeActivity) context).visibleListAndGoneMessage();

                        break;
                    case "CardINFO":
                        Ut.hideLoader();
                        break;
                    case "PrincipalOrgan":
                        Ut.hideLoader();
                        break;
                }

            }
        });


    }

    /**
     * Fetches the declaration for courseID and hands it to GetCourseActivity. With any other
     * context, the response and the error are dropped after the loader is hidden.
     */
    public static void downloadUKATAdeclaration(final Context context,final String courseID){
        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getDeclrataion(volleyRequests,courseID,context);
        // The loader is shown after the request is issued; both onSuccess and onError hide it.
        Ut.showLoader(context);

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
                                                     @Override
                                                     public void onTokenExpire(String message) {

                                                         volleyRequests.refreshTokenWithUpdatedURL(context,"RefreshToken");
                                                     }

                                                     // After a refresh the same courseID is requested
                                                     // again on the same VolleyRequests object.
                                                     @Override
                                                     public void onTokenRefreshed(String message) {


                                                         HFWatchDogServices.getDeclrataion(volleyRequests,courseID,context);

                                                     }

                                                     @Override
                                                     public void onSuccess(String volleyResponse) {

                                                         Ut.hideLoader();
                                                         if(context instanceof GetCourseActivity){
                                                             ((GetCourseActivity) context).onSuccesResponse(volleyResponse);
                                                         }

                                                     }

                                                     @Override
                                                     public void onError(String volleyError) {
                                                         Ut.hideLoader();
                                                         if (volleyError.contains("com.android.volley.NoConnectionError")){
                                                             Ut.showMessage(context, Messages.getNoInternet());
                                                         }

                                                         if(context instanceof GetCourseActivity){
                                                             ((GetCourseActivity) context).onFailureResponse(volleyError);
                                                         }

                                                     }
                                                 });


    }

    /**
     * Posts the declaration answers in jsonArray. Success hides the loader and calls
     * UkataKnowledgeTestConfirmationActivity, so the context must be of that type.
     */
    public static void postUKATAdeclaration(final Context context,final JSONArray jsonArray){

        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.postDeclrataion(volleyRequests,jsonArray ,context);
        Ut.showLoader(context);

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {

                volleyRequests.refreshTokenWithUpdatedURL(context,"RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {


                HFWatchDogServices.postDeclrataion(volleyRequests,jsonArray , context);

            }

            @Override
            public void onSuccess(String volleyResponse) {

                Ut.hideLoader();
               ((UkataKnowledgeTestConfirmationActivity) context).onPostSucccessResponse(volleyResponse);

            }

            // On error the loader is hidden and, for a lost connection, the no-internet message
            // appears; the activity is not told of the failure.
            @Override
            public void onError(String volleyError) {
                Ut.hideLoader();
                if (volleyError.contains("com.android.volley.NoConnectionError")){
                    Ut.showMessage(context, Messages.getNoInternet());
                }

            }
        });
    }



    /**
     * Entry point for both a normal login and the old-password check in the change-password
     * screens. The nine arguments are passed unchanged to PostLoginTask, which decides between the
     * two flows with isFromUpdatePassword.
     */
    public void postLoginService(final Context context,final String org,final JSONObject loginJSON,
                                 final boolean isFromUpdatePassword, final TextInputLayout layoutOldPassword, final String focusedField, final TextView tvError,final boolean sendLoginOtp,final String selectedOtpMethod) {

        // Only a normal login shows the progress bar. onPostExecute hides it on every outcome,
        // including the password-update case where it was never shown.
        if(!isFromUpdatePassword){
            Ut.showISProgressBar(context);
        }

        new PostLoginTask(context,org,loginJSON,isFromUpdatePassword,layoutOldPassword,focusedField,tvError,sendLoginOtp,selectedOtpMethod).execute();
    }
    // This nested class represents an asynchronous task for performing a login operation.
    public static class PostLoginTask extends AsyncTask<Void, Void, String> {
        // Context the task reports its result to
        public Context context;

        // Organization identifier passed during login
        public String org;

        // JSON object containing login parameters
        public JSONObject loginJSON;

        // Flag indicating whether the task is initiated for updating the password
        public boolean isFromUpdatePassword;

        // TextInputLayout for displaying and handling the old password in the UI
        public TextInputLayout layoutOldPassword;

        // Identifier for the focused field during login
        public String hasFocus;

        // TextView for displaying error messages during login
        public TextView tvError;

        // Flag indicating whether to send a login OTP (One-Time Password)
        public boolean sendLoginOtp;

        // Selected OTP method (e.g., SMS, email) for receiving the OTP
        public String selectedOtpMethod;

        // Error response from the server, if any
        public String errorResponse;

        // Constructor for the PostLoginTask class
        public PostLoginTask(Context context, String org, JSONObject loginJSON, boolean isFromUpdatePassword,
                             TextInputLayout layoutOldPassword, String focusedField, TextView tvError,
                             boolean sendLoginOtp, String selectedOtpMethod) {
            this.context = context;
            this.org = org;
            this.loginJSON = loginJSON;
            this.isFromUpdatePassword = isFromUpdatePassword;
            this.layoutOldPassword = layoutOldPassword;
            // The caller's focusedField is kept as hasFocus and later handed to
            // removeOldPasswordError.
            this.hasFocus = focusedField;
            this.tvError = tvError;
            this.sendLoginOtp = sendLoginOtp;
            this.selectedOtpMethod = selectedOtpMethod;
        }


        // doInBackground() method runs on a background thread and performs the network operation
        @Override
        public String doInBackground(Void... voids) {
            // Both are declared before the try so that finally can release them whether the
            // request succeeds or throws.
            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                // Create URL object for the login API endpoint
                URL url = new URL(DownloadBaseData.read_eChecklistApiBaseURL() + "api/CBT/LoginV2");

                // Open HttpURLConnection
                connection = (HttpURLConnection) url.openConnection();

                // Set the request method to POST
                connection.setRequestMethod("POST");

                // Set the request headers
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                // setDoOutput(true) is what allows the JSON body to be written through
                // getOutputStream; setDoInput allows the response to be read.
                connection.setDoOutput(true);
                connection.setDoInput(true);

                // Get the output stream of the connection
                OutputStream os = connection.getOutputStream();

                // Write the login parameters (loginJSON) to the output stream
                os.write(loginJSON.toString().getBytes("UTF-8"));

                // Close the output stream
                os.close();

                // Get the input stream from the connection for reading the response
                InputStream inputStream = connection.getInputStream();

                // Create a buffered reader to read the response
                reader = new BufferedReader(new InputStreamReader(inputStream));

                // StringBuilder to store the response data
                StringBuilder stringBuilder = new StringBuilder();

                String inputString;

                // Read each line of the response and append it to the stringBuilder
                while ((inputString = reader.readLine()) != null) {
                    // Lines are joined without separators, so any line breaks in the body are
                    // lost; a JSON body still parses the same.
                    stringBuilder.append(inputString);
                }

                // Close the reader
                reader.close();

                // Return the response data
                return stringBuilder.toString();

            } catch (Exception e) {
                // Store the exception message as errorResponse if an error occurs
                errorResponse = e.toString();
                // null tells onPostExecute that the request failed.
                // HttpURLConnection.getInputStream throws for HTTP error statuses as well as
                // network failures, so both end here with e.toString(), for example
                // "java.net.UnknownHostException: …", in errorResponse.
                return null;
            } finally {
                // On success the reader is already closed; closing it again is allowed, and any
                // exception from it is ignored so it cannot replace the result.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        // onPostExecute() method runs on the UI thread after the network operation is completed
        @Override
        public void onPostExecute(String response) {

            // Runs on the UI thread. The progress bar is hidden before either branch so that no
            // later dialog or toast appears under it.
            Ut.hideProgressBar();

            if (response != null) {
                // Successful login scenario
                handleSuccessResponse(response);
            } else {
                // Handle error scenario
                handleError(errorResponse);
            }
        }

        // Handle a successful login response
        public final void handleSuccessResponse(String response) {
            // Cleared on every successful HTTP response, before either flow handles the body.
            Constants.preventRefreshingToken = false;

            if (isFromUpdatePassword) {
                // If the task was initiated from updating the password, handle the response accordingly
                handleUpdatePasswordResponse(response);
            } else {
                // Otherwise handle it as a login response
                handleLoginResponse(response);
            }
        }

        // Handle the login response when the task was initiated from updating the password
        public final void handleUpdatePasswordResponse(String response) {
            // Decides whether the old password was accepted from the "uuid" value alone, with
            // double quotes removed. A value counts as a failure when it contains any of the error
            // words listed or contains a space: "Fault: bad" and "wrong password" (two words after
            // the split) both call showError, while one token such as "a1b2" calls
            // removeOldPasswordError.
            try {
                JSONObject responseJson = new JSONObject(response);
                String uuid = Ut.getString("uuid", responseJson).replace("\"", "");
                String[] result = uuid.trim().split(" ");

                if (uuid.contains("Fault:") || uuid.contains("{") || uuid.contains("}")
                        || uuid.contains("Message") || uuid.contains("message")
                        || uuid.contains("error") || uuid.contains("Error")
                        || uuid.contains("fault") || (result.length > 1)) {

                    showError();
                } else {
                    removeOldPasswordError(uuid);
                }
            } catch (JSONException e) {
                // A body that is not JSON, or that has no usable uuid, is only logged; the
                // password screen gets neither showError nor removeOldPasswordError.
                e.printStackTrace();
            }
        }

        // Handle the login response when the task was not initiated from updating the password
        public final void handleLoginResponse(String response) {
            // Chooses between the multi-factor sheets and finishing the login at once. It reads
            // the same "uuid" value that the password check uses, plus the remember-phone flag and
            // IsMultiFactor.
            try {
                JSONObject responseJson = new JSONObject(response);
                String uuid = Ut.getString("uuid", responseJson).replace("\"", "");
                String[] result = uuid.trim().split(" ");

                // Built from p_sOrganIdent and p_sPersonIdent in the request JSON.
                // loginAfterOtpVerification writes its flag under the same composite key, so a
                // code verified with the box ticked makes this read return true on the next login
                // for that organ and person.
                String rememberPhoneKey = Ut.getCompsiteKeyForRememberPhone(
                        loginJSON.getString("p_sOrganIdent"), loginJSON.getString("p_sPersonIdent")
                );

                boolean isRemembered = PreferenceConnector.readBoolean(context, rememberPhoneKey, false);
                boolean isMFAEnabled = checkMultiFactorAuthentication(context, response);

                // The MFA sheets appear only when all three hold: the phone is not remembered,
                // IsMultiFactor is true and BaseActivity finds no fault in the uuid. In every
                // other case the raw response goes straight to onPostSuccessResponse, with
                // loginJSON passed for both JSON arguments.
                if (!isRemembered && isMFAEnabled && ((BaseActivity) context).checkUserIdNotHaveAnyFault(uuid, result)) {
                    processUserOTP(response,uuid);
                } else {
                    ((BaseActivity) context).onPostSuccessResponse(context, response, org, loginJSON, loginJSON);
                }
            } catch (JSONException e) {
                // A missing p_sOrganIdent or p_sPersonIdent, or a body that is not JSON, is only
                // logged. The progress bar is already hidden, so the login screen is left as it
                // was.
                e.printStackTrace();
            }
        }

        /**
         * Passes the task's org, loginJSON, OTP flag and method into the method-choice sheet, with
         * uuid as the user id.
         */
        public final void processUserOTP(String response, String uuid) {
            showBottomSheetForMFA(context, uuid, response, org, loginJSON, sendLoginOtp,
                    selectedOtpMethod);
        }

        // Show error related to the old password
        public final void showError() {
            // A context that is not SettingNewActivity is cast to ChangePassword, so this task
            // must be started from one of those two when isFromUpdatePassword is set.
            if (context instanceof SettingNewActivity) {
                ((SettingNewActivity) context).showOldPasswordError(layoutOldPassword);
            } else {
                ((ChangePassword) context).showOldPasswordError(layoutOldPassword);
            }
        }

        // Remove error related to the old password
        public final void removeOldPasswordError(String uuid) {
            if (context instanceof SettingNewActivity) {
                ((SettingNewActivity) context).removeOldPasswordError(layoutOldPassword, hasFocus);
            } else {
                ((ChangePassword) context).removeOldPasswordError(layoutOldPassword, hasFocus);
            }
        }

        // Handle error scenario
        public final void handleError(String errorResponse) {
            // Any failure during a password update is shown as a wrong old password. For a normal
            // login, an unknown host passes a null response to onPostSuccessResponse, leaving
            // BaseActivity to handle an unreachable server; any other failure shows the raw
            // exception text as a toast.
            if (isFromUpdatePassword) {
                // If the task was initiated from updating the password, display an error related to the old password
                showError();
            } else if (errorResponse.contains("java.net.UnknownHostException")) {
                // Handle unknown host exception scenario
                ((BaseActivity) context).onPostSuccessResponse(context, null, org, loginJSON, loginJSON);
            } else {
                Ut.showErrorCustomToast(context, errorResponse);
            }

        }
    }


    /**
     * Reads the e-Mail from userinfo and checks it with EmailValidator; a missing field gives ""
     * for the validator, and any exception gives false.
     */
    public static boolean checkIfUserHasValidEMail(String response,Context context) {
        try {
            String email =getEmailFromResponse(response);
            return EmailValidator.isValidEmail(email);

        } catch (Exception e) {

            return false;
        }
    }

    /**
     * userinfo is read as a string through Ut.getString and parsed a second time as its own JSON
     * object. Both a missing "e-Mail" key and a parse failure give "".
     */
    public static String getEmailFromResponse(String response){

        try {
            // Throws for a response that is not JSON; the catch below turns that into "".
            String loginInfo = Ut.getString("userinfo", new JSONObject(response));
            JSONObject jsonObject = new JSONObject(loginInfo);
            if (jsonObject.has("e-Mail")) {
                return jsonObject.getString("e-Mail");
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Same lookup for "Mobile Phone". A missing key gives "" but a parse failure gives "-"; later
     * code treats both as having no number.
     */
    public static String getPhoneNumberFromResponse(String response){

        try {
            String loginInfo = Ut.getString("userinfo", new JSONObject(response));
            JSONObject jsonObject = new JSONObject(loginInfo);
            if (jsonObject.has("Mobile Phone")) {
                return jsonObject.getString("Mobile Phone");
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }

    }

    /**
     * Reads userinfo.IsMultiFactor. org.json getBoolean accepts a boolean or the strings
     * "true"/"false", so a missing field, another value or a bad response all give false.
     */
    public static boolean checkMultiFactorAuthentication(Context context, String response) {
        boolean isMFAEnabled = false;
        try {
            String loginInfo = Ut.getString("userinfo", new JSONObject(response));
            JSONObject jsonObject = new JSONObject(loginInfo);

            // Check if the field is present in the JSON
            if (jsonObject.has("IsMultiFactor")) {
                isMFAEnabled = jsonObject.getBoolean("IsMultiFactor");
            } else {
                isMFAEnabled = false;
            }
        } catch (Exception e) {
            Log.e("isMFAEnabledError", e.getMessage());
            isMFAEnabled = false;
        }
        return isMFAEnabled;
    }

    /**
     * Reads userinfo.IsSMSAuthentication, with false for a missing field or bad JSON.
     * showBottomSheetForMFA uses it to decide whether the SMS option and the method choice appear
     * at all.
     */
    public static boolean  checkIsSMSAuthentication(String response){

        try {
            String loginInfo = Ut.getString("userinfo", new JSONObject(response));
            JSONObject jsonObject = new JSONObject(loginInfo);
            if (jsonObject.has("IsSMSAuthentication")) {
                return jsonObject.getBoolean("IsSMSAuthentication");
            }
            else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Asks for an e-mail address twice when the profile has no valid one, then requests a code to
     * that address. The sheet cannot be dismissed by back or by tapping outside; only Cancel or a
     * finished request closes it. mBottomSheetDialog is the method-choice sheet underneath.
     */
    public static void showBottomSheetForEmail(final Context context, final String response, final String userUUID, final String userSelection, final BottomSheetDialog mBottomSheetDialog){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        View sheetView = ((BaseActivity)context).getLayoutInflater().inflate(R.layout.bottom_sheet_email_validation, null);
        final TextInputEditText edtEmail = sheetView.findViewById(R.id.edtEmail);
        final TextInputEditText edtConfirmEmail = sheetView.findViewById(R.id.edtConfirmEmail);
        final TextInputLayout textInputLayoutEmail = sheetView.findViewById(R.id.tl_email);
        final TextInputLayout tlEmailConfirm = sheetView.findViewById(R.id.tl_email_confirm);
        final MaterialButton btnSubmit = sheetView.findViewById(R.id.btnSubmit);
        final MaterialButton btnCancel = sheetView.findViewById(R.id.btn_cancel);

        // Dismiss  bottom sheet on click of Close or Cancel Button
        btnCancel.setOnClickListener(view -> {
            bottomSheetDialog.cancel();
        });

        // Validate the entered email and request an access code
        btnSubmit.setOnClickListener(view -> {
            // Validate for the single input field
            if (EmailValidator.isValidEmail(edtEmail.getText().toString())){
                textInputLayoutEmail.setErrorEnabled(false);
                textInputLayoutEmail.setError("");
                // Validate for both email values to be the same
                if (edtEmail.getText().toString().equalsIgnoreCase(edtConfirmEmail.getText().toString())){
                    textInputLayoutEmail.setErrorEnabled(false);
                    textInputLayoutEmail.setError("");
                    // Requests the code with the typed address and the profile's phone number,
                    // with the flag true. Success and failure both hide the loader and close this
                    // sheet.
                    new ApiManager().requestOtp(response, edtEmail.getText().toString(),getPhoneNumberFromResponse(response), context, userSelection, true ,new UpdateEmailCallBack() {
                        @Override
                        public void onUpdateSuccess(String message) {
                            Ut.hideLoader();
                            bottomSheetDialog.dismiss();
                        }

                        @Override
                        public void onError(String message) {
                            Ut.hideLoader();
                            bottomSheetDialog.dismiss();
                        }
                    });

                }else{
                    // A mismatch is shown on the confirmation field and the sheet stays open.
                    tlEmailConfirm.setErrorEnabled(true);
                    tlEmailConfirm.setError(context.getString(R.string.email_address_not_match_msg));
                }
                mBottomSheetDialog.dismiss();
            }else{
                textInputLayoutEmail.setErrorEnabled(true);
                textInputLayoutEmail.setError(context.getString(R.string.email_address_not_valid_msg));
            }
        });

        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
        // Watchers are attached after the sheet is shown; they only clear error text while the
        // user types.
        addTextWatcherToEmailField(edtEmail, textInputLayoutEmail, tlEmailConfirm, edtConfirmEmail);
    }

    /**
     * Editing the first address clears both errors, since either message can stop applying once it
     * changes; editing the confirmation clears only its own.
     */
    public static void addTextWatcherToEmailField(TextInputEditText edtEmail, TextInputLayout textInputLayoutEmail, TextInputLayout tlEmailConfirm, TextInputEditText edtConfirmEmail) {
        edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textInputLayoutEmail.setErrorEnabled(false);
                textInputLayoutEmail.setError("");

                tlEmailConfirm.setErrorEnabled(false);
                tlEmailConfirm.setError("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtConfirmEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the mismatch error is cleared here; a format error on the first field stays
                // until that field changes.
                tlEmailConfirm.setErrorEnabled(false);
                tlEmailConfirm.setError("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Shows six one-digit fields for the access code. The info line defaults to the masked e-mail
     * and switches to the masked phone when the method label contains the translated SMS text.
     * Because the check uses contains, labels such as "SMS (masked number)" from
     * setEmailAndPhoneNumber still match.
     */
    public static void showBottomSheetForOTP(final Context context, final String userUUID, final String response, final String org,
                                             final JSONObject loginJSON, final boolean sendLoginOtp, final String selectedOTPMethod){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        View sheetView = ((BaseActivity)context).getLayoutInflater().inflate(R.layout.bottom_sheet_otp_validation, null);
        TextView tvInfo = sheetView.findViewById(R.id.tvInfo);
        TextView tvInfoMsg = sheetView.findViewById(R.id.tvInfoMsg);
        TextView tvCheckCode = sheetView.findViewById(R.id.tvCheckCode);
        TextView tvEmailOrNumber = sheetView.findViewById(R.id.tvEmail);
        tvInfo.setText(context.getString(R.string.access_code));
        tvEmailOrNumber.setText(Ut.maskEmail(getEmailFromResponse(response)));
        if (selectedOTPMethod.contains(context.getString(R.string.sms_translated))){
            tvCheckCode.setText(context.getString(R.string.sms_code_msg_translated));
            tvInfoMsg.setText(context.getString(R.string.sms_otp_not_received_msg_translated));
            tvEmailOrNumber.setText(Ut.maskPhoneNumber(getPhoneNumberFromResponse(response)));
        }
        final ImageView ivClose = sheetView.findViewById(R.id.ivClose);
        final AppCompatCheckBox cbRemember = sheetView.findViewById(R.id.cbRemember);
        final TextInputEditText edtFirstDigit = sheetView.findViewById(R.id.edtAccessCode1);
        final TextInputEditText edtSecondDigit = sheetView.findViewById(R.id.edtAccessCode2);
        final TextInputEditText edtThirdDigit = sheetView.findViewById(R.id.edtAccessCode3);
        final TextInputEditText edtFourthDigit = sheetView.findViewById(R.id.edtAccessCode4);
        final TextInputEditText edtFifthDigit = sheetView.findViewById(R.id.edtAccessCode5);
        final TextInputEditText edtSixthDigit = sheetView.findViewById(R.id.edtAccessCode6);
        final MaterialButton btnSubmit = sheetView.findViewById(R.id.btn_submit);
        MaterialButton btnSubmitEnable = sheetView.findViewById(R.id.btnSubmitEnable);
        MaterialButton btnResend = sheetView.findViewById(R.id.btn_resend);
        MaterialButton disabledButton = sheetView.findViewById(R.id.disabledButton);

        // A countdown already running from an earlier sheet is left alone, and none is started
        // when sendLoginOtp is false; in those cases the resend and disabled buttons keep their
        // layout state.
        if (countDownTimer == null) {
            if (sendLoginOtp) {
                startCountDownTimer(btnResend, disabledButton);
            }
        }

        // Filled only after the sheet is shown; its order decides which field focus moves to on
        // typing and on delete.
        final TextInputEditText[] editTextArr = new TextInputEditText[6];

        // Resend closes this sheet and asks for a new code; a successful request in LoginActivity
        // sends the broadcast that reopens the sheet.
        btnResend.setOnClickListener(view -> {
            // Handle resend code action
            bottomSheetDialog.cancel();
            makeApiRequestForResendOtp(response, context, org,loginJSON, loginJSON, userUUID, sendLoginOtp,btnResend,selectedOTPMethod);
        });

        // The timer is closed before the sheet, so the next OTP sheet can start a fresh countdown.
        ivClose.setOnClickListener(view -> {

            closeTimer();
            // Dismiss bottom sheet on click of Close
            bottomSheetDialog.cancel();
        });

        // Submit the entered access code
        btnSubmitEnable.setOnClickListener(view -> {

            // Only btnSubmitEnable has a click listener. All six fields must be non-empty; if one
            // is empty a toast is shown and nothing is sent.
            String edtValFirstDigit = edtFirstDigit.getText().toString();
            String edtValSecondDigit = edtSecondDigit.getText().toString();
            String edtValThirdDigit = edtThirdDigit.getText().toString();
            String edtValFourthDigit = edtFourthDigit.getText().toString();
            String edtValFifthDigit = edtFifthDigit.getText().toString();
            String edtValSixthDigit = edtSixthDigit.getText().toString();
            // Validate for all digits of the Access Code to be filled
            if (!edtValFirstDigit.isEmpty() && !edtValSecondDigit.isEmpty() && !edtValThirdDigit.isEmpty() &&
                    !edtValFourthDigit.isEmpty() && !edtValFifthDigit.isEmpty() && !edtValSixthDigit.isEmpty()) {

                // The fields are joined in order, so "1","2","3","4","5","6" gives "123456".
                String allDigits = edtValFirstDigit + edtValSecondDigit + edtValThirdDigit + edtValFourthDigit + edtValFifthDigit + edtValSixthDigit;
                // The code is sent Base64 encoded on one line: "123456" becomes "MTIzNDU2".
                // NO_WRAP keeps a trailing newline out of the token.
                String mfaToken = Base64.encodeToString(allDigits.getBytes(), Base64.NO_WRAP);
                // The sheet is handed over so that a verified code can cancel it; a rejected code
                // leaves it open for another try.
                loginAfterOtpVerification(context,response,org,loginJSON,selectedOTPMethod,mfaToken,bottomSheetDialog);

            }else{
                Ut.showErrorCustomToast(context, context.getString(R.string.invalid_code));
            }
        });

        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED); // whole, down to Resend Code, on a short screen
        bottomSheetDialog.show();
        // Every showing starts with the phone remembered and the box ticked, so an untick from a
        // previous sheet does not carry over. The listener is attached after setChecked, so the
        // initial tick does not fire it.
        isPhoneRemembered = true;
        cbRemember.setChecked(true);

        cbRemember.setOnCheckedChangeListener((compoundButton, b) -> {
            // Remember whether the user wants this phone remembered
            isPhoneRemembered = b;
        });

        // The index of each field in the array is its position for moving focus forward and back.
        editTextArr[0] = edtFirstDigit;
        editTextArr[1] = edtSecondDigit;
        editTextArr[2] = edtThirdDigit;
        editTextArr[3] = edtFourthDigit;
        editTextArr[4] = edtFifthDigit;
        editTextArr[5] = edtSixthDigit;

        // A fixed-size list view over the array, shared by the listeners and the filled check.
        List<TextInputEditText> editTexts = Arrays.asList(editTextArr);

        // Attaches the focus and enable logic, then sets the submit buttons to match the current
        // fields; on a new sheet all six are empty, so the disabled state is chosen.
        addTextChangeListenerToAccessCodeField(context,editTexts, btnSubmit,btnSubmitEnable);

        // Enable or disable the button based on initial access code field state
        if (areAllOtpFieldsFilled(editTexts)) {
            Ut.setButtonEnableToEnable(context,btnSubmit,btnSubmitEnable);
        } else {
            Ut.setButtonEnableToDisable(context,btnSubmit,btnSubmitEnable);
        }
    }


    /**
     * Sends the encoded code for verification. Requires p_sOrganIdent and p_sPersonIdent in
     * loginJSON; without them it throws a RuntimeException before any request is made.
     */
    public static void loginAfterOtpVerification(final Context context, final String response, final String org,
                                                 final JSONObject loginJSON, final String otpMethod, String mfaToken, BottomSheetDialog mBottomSheetDialog){
        // Verification goes to the URLeCheckList base held by ISHFWatchDogServices, not to the
        // base URL that PostLoginTask uses for login.
        String URL = ISHFWatchDogServices.URLeCheckList+"api/cbt/VerifyMutiFactorToken";

        final String organId;
        final String personId;
        try {
            organId =loginJSON.getString("p_sOrganIdent");
            personId = loginJSON.getString("p_sPersonIdent");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // The body is built from the login response's userinfo, the method label and the token.
        JSONObject getOTPJSON = getOtpParamsForVerifyMFA(context,response,otpMethod,mfaToken);

        // The outcome comes back through ApiClient's callback; both branches hide the loader
        // first.
        ApiClient.INSTANCE.post(URL, getOTPJSON.toString(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d("POST Response", result);
                Ut.hideLoader();
                try {
                    JSONObject getOtpResponseJSON = new JSONObject(result);
                    // A body without "isTokenVerified" throws here; the catch only logs it, so the
                    // sheet stays open with no message.
                    boolean isTokenVerified = getOtpResponseJSON.getBoolean("isTokenVerified");
                    // On success the OTP sheet closes and the remember choice is stored under the
                    // organ/person key. The loader is shown again and the timer stopped before the
                    // original login response, not the verification result, goes to
                    // onPostSuccessResponse.
                    if (isTokenVerified) {
                        mBottomSheetDialog.cancel();

                        String key = Ut.getCompsiteKeyForRememberPhone(organId, personId);

                        // Write phone as remembered
                        PreferenceConnector.writeBoolean(context, key, isPhoneRemembered);

                        Ut.showLoader(context);

                        closeTimer();

                        ((BaseActivity)context).onPostSuccessResponse(context, response, org, loginJSON, loginJSON);

                    }else{
                        // A wrong code shows a toast; the sheet and its fields stay as they were
                        // so the user can correct them.
                        Ut.showErrorCustomToast(context, context.getString(R.string.invalid_code));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(String error) {
                // A transport error shows the error text as a toast and leaves the sheet open.
                Ut.hideLoader();
                Ut.showErrorCustomToast(context, error);
                Log.e("GET Error", error);
            }
        }, context);
    }

    /**
     * Chooses how the access code is sent. When SMS authentication is off, no choice is offered:
     * without a valid e-mail the e-mail capture sheet opens; otherwise the code sheet opens
     * (LoginActivity with sendLoginOtp) or an e-mail code is requested. In those cases this
     * method's own sheet is never shown.
     */
    public static void showBottomSheetForMFA(final Context context, final String userUUID, final String response , final String org ,
                                             final JSONObject loginJSON, final boolean sendLoginOtp,final String initialOtpMethod){

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        View sheetView = ((BaseActivity) context).getLayoutInflater().inflate(R.layout.bottom_sheet_otp_select_method, null);
        final MaterialButton btnSendCode = sheetView.findViewById(R.id.btnSendCode);
        final MaterialButton btnBackToLogin = sheetView.findViewById(R.id.btnBackToLogin);
        RadioGroup radioGroup = sheetView.findViewById(R.id.radioGroupSingleSelection);
        RadioButton emailRadioButton = sheetView.findViewById(R.id.rbEmail);
        RadioButton phoneRadioButton = sheetView.findViewById(R.id.rbSMS);
        // Button labels gain the masked address and number only when those values exist.
        setEmailAndPhoneNumber(context, response, emailRadioButton, phoneRadioButton);
        // Read once here; the Send Code handler below checks this value, not a new read.
        String phoneNumber = getPhoneNumberFromResponse(response);
        boolean isSMS = checkIsSMSAuthentication(response);
        // A one-element array so the radio listener and click handler can change the current
        // choice.
        final String[] selectedOTPMethod = {initialOtpMethod};

        // The SMS option appears only when IsSMSAuthentication is true.
        if(isSMS){
            phoneRadioButton.setVisibility(View.VISIBLE);
        }else{
            phoneRadioButton.setVisibility(View.GONE);
        }

        // Without SMS authentication, e-mail is the only method, so the whole flow is decided
        // here.
        if (!checkIsSMSAuthentication(response)){
            // The unshown chooser is passed as the parent that the e-mail sheet dismisses after a
            // valid address.
            if (!checkIfUserHasValidEMail(response,context)) {
                showBottomSheetForEmail(context, response, userUUID,context.getString(R.string.email),bottomSheetDialog);
                return;
            }

            // Both conditions must hold to open the code sheet directly; otherwise a code is first
            // requested by e-mail and the sheet opens only if that request succeeds.
            if (context instanceof LoginActivity & sendLoginOtp) {
                showBottomSheetForOTP(context, userUUID, response, org,loginJSON, true,initialOtpMethod);
            } else {
                makeApiRequestForMFAToken(response, context, org, loginJSON,userUUID,context.getString(R.string.email));
            }
            return;
        }

        // Preselects one radio button. With sendLoginOtp, it ticks the first whose label contains
        // the earlier method; otherwise it ticks the Email button and stores its full label, such
        // as "Email (masked address)". If no label matches, nothing is ticked and the earlier
        // method stays selected.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View child = radioGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) child;
                String radioButtonText = radioButton.getText().toString();

                // Stops at the first match, so with labels "Email (…)" and "SMS (…)" and a stored
                // "SMS", only the second is ticked.
                if (sendLoginOtp && radioButtonText.contains(selectedOTPMethod[0])) {
                    radioButton.setChecked(true);
                    break; // Stop iterating after setting the checked RadioButton
                } else if (!sendLoginOtp && radioButtonText.contains(context.getString(R.string.email))) {
                    radioButton.setChecked(true);
                    selectedOTPMethod[0] = radioButtonText;
                    break; // Stop iterating after setting the checked RadioButton
                }
            }
        }

        // Stores the full label of the ticked button, masked value included; later checks use
        // contains, so "SMS (masked number)" still counts as SMS.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Handle the selection change here
                RadioButton checkedRadioButton = sheetView.findViewById(checkedId);
                String selectedOption = checkedRadioButton.getText().toString();
                selectedOTPMethod[0] = selectedOption;
            }
        });

        // Send the access code by the selected method
        btnSendCode.setOnClickListener(view -> {

            // E-mail chosen but no valid address on file: the capture sheet opens over this one,
            // which stays open until that sheet dismisses it.
            if (selectedOTPMethod[0].contains(context.getString(R.string.email))){

                if (!checkIfUserHasValidEMail(response,context)) {
                    showBottomSheetForEmail(context, response, userUUID,selectedOTPMethod[0],bottomSheetDialog);
                    return;
                }
            }

            // For SMS, "" (no field) and "-" (unreadable response) both mean there is no number,
            // so the number capture sheet opens instead.
            if (selectedOTPMethod[0].contains(context.getString(R.string.sms_translated))){

                if (phoneNumber.equalsIgnoreCase("") || phoneNumber.equalsIgnoreCase("-")){
                    showBottomSheetForPhoneNumber(context , response,selectedOTPMethod[0] ,bottomSheetDialog);
                    return;
                }
            }

            // Both methods have what they need, so the chooser closes before the code sheet opens
            // or a code is requested with the chosen label.
            bottomSheetDialog.cancel();

            if (context instanceof LoginActivity & sendLoginOtp) {
                showBottomSheetForOTP(context, userUUID, response, org,loginJSON, true,initialOtpMethod);
            } else {
                makeApiRequestForMFAToken(response, context, org, loginJSON,userUUID,selectedOTPMethod[0]);
            }
        });

        // Dismiss  bottom sheet on click of Close or Cancel Button
        btnBackToLogin.setOnClickListener(view -> {
            bottomSheetDialog.cancel();
        });

        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();

        // With sendLoginOtp the send step runs at once on the preselected method; when no capture
        // sheet is needed the chooser closes straight after being shown.
        if (sendLoginOtp){
            btnSendCode.performClick();
        }
    }

    /**
     * Only changes the radio labels; the values themselves are read again wherever they are
     * needed.
     */
    public static void setEmailAndPhoneNumber(final Context context, final String response, RadioButton emailRadioButton, RadioButton phoneRadioButton) {

        String phoneNumber = getPhoneNumberFromResponse(response);
        String email = getEmailFromResponse(response);
        // Trimmed first so a number of only spaces counts as empty below.
        phoneNumber = phoneNumber.trim();
        // "none" is treated as no address; any other value, "" included, gets a label with its
        // masked form.
        if (!email.equalsIgnoreCase("none")){
            emailRadioButton.setText(context.getString(R.string.email) +" (" + Ut.maskEmail(email) +")");
        }
        // "-", "none" and "" all leave the SMS label as the layout set it.
        if (!phoneNumber.equalsIgnoreCase("-") && !phoneNumber.equalsIgnoreCase("none") && !phoneNumber.isEmpty()){
            phoneRadioButton.setText(context.getString(R.string.sms_translated) +" (" + Ut.maskPhoneNumber(phoneNumber) +")");
        }

    }

    /**
     * Safe to call when no timer runs; setting the field to null is what lets
     * showBottomSheetForOTP start the next countdown.
     */
    public static void closeTimer() {

        if (countDownTimer != null) {
            countDownTimer.cancel(); // This will stop the timer
            countDownTimer = null; // Allow a new timer to be started
        }
    }

    /**
     * Adds to each code field a watcher that moves focus on entry and a key listener that handles
     * delete. Each listener captures its field's index, so the first and last fields need no
     * special case when moving focus.
     */
    public static void addTextChangeListenerToAccessCodeField(final Context context, final List<TextInputEditText> editTexts,final MaterialButton btnSubmit,final MaterialButton btnSubmitEnable) {
        for (int i = 0; i < editTexts.size(); i++) {
            final int index = i;
            final TextInputEditText editText = editTexts.get(i);

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Exactly one character moves focus to the next field; the sixth field has no
                    // next, so focus stays there.
                    if (s != null && s.length() == 1 && index + 1 < editTexts.size()) {
                        editTexts.get(index + 1).requestFocus();
                    }

                    // Every change rechecks all six fields, so clearing any one of them disables
                    // submit again.
                    if (areAllOtpFieldsFilled(editTexts)) {
                        Ut.setButtonEnableToEnable(context,btnSubmit,btnSubmitEnable);
                    } else {
                        Ut.setButtonEnableToDisable(context,btnSubmit,btnSubmitEnable);
                    }
                }
            });

            // Handles delete key presses: fields "1","2","" with focus on the third send focus to
            // the second; the next delete clears "2" and leaves focus there; a further delete
            // moves to the first.
            editText.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // An empty field moves focus back, except in the first field, where nothing
                    // happens.
                    if (editText.getText().toString().isEmpty()) {
                        // If the current edittext is empty and the user deletes, focus moves to the previous edittext.
                        if (index > 0) {
                            editTexts.get(index - 1).requestFocus();
                        }
                    } else {
                        // Clear the current edittext
                        editText.setSelection(editText.getText().length());
                        // A non-empty field is cleared in full, which fires the watcher above and
                        // so disables submit.
                        editText.getText().clear();
                    }
                    // Returning true consumes the press, so the default delete does not also run
                    // on the newly focused field.
                    return true;
                }
                return false;
            });
        }
    }

    // Method to check if all OTP fields are filled
    public static boolean areAllOtpFieldsFilled(List<TextInputEditText> editTexts) {
        // A field holding only spaces counts as empty. An empty list returns true.
        for (AppCompatEditText editText : editTexts) {
            if (editText.getText() == null || editText.getText().toString().trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests a new code with the e-mail and phone stored in the login response and the flag
     * false. When the reply has Status true and the context is LoginActivity, a broadcast asks the
     * login screen to show the code sheet again.
     */
    public static void makeApiRequestForResendOtp(final String response, final Context context, final String org,final JSONObject loginJSON,
                                                   final JSONObject loginJSONCopy, final String userUUID, final boolean sendLoginOtp, MaterialButton btnResend, String selectedOTPMethod) {
        UpdateEmailCallBack updateEmailCallBack = new UpdateEmailCallBack() {
            @Override
            public void onUpdateSuccess(String message) {
                try {
                    JSONObject getRespJSON = new JSONObject(message);
                    // A reply without "Status", or not JSON, is only logged; no sheet is reopened,
                    // but the loader is still hidden below.
                    if (getRespJSON.getBoolean("Status")) {
                        if (context instanceof LoginActivity) {
                            // The action string "showOTPBottomSheet" must match the receiver's
                            // filter. The extras carry everything that receiver needs to rebuild
                            // the sheet.
                            Intent intent = new Intent("showOTPBottomSheet");
                            intent.putExtra("userUUID", userUUID);
                            intent.putExtra("response", response);
                            intent.putExtra("org", org);
                            // loginJSON travels as its string form and must be parsed again by the
                            // receiver.
                            intent.putExtra("loginJSON", loginJSON.toString());
                            intent.putExtra("codeMethod", selectedOTPMethod);
                            try {
                                // Limits delivery to receivers in this app's package; if
                                // App.getContext fails, the broadcast still goes out without that
                                // limit.
                                intent.setPackage(App.getContext().getPackageName());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            context.sendBroadcast(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Hidden after handling whatever the reply held, so the loader never stays up
                // after a reply.
                Ut.hideLoader();
            }

            @Override
            public void onError(String errorMessage) {
                Ut.hideLoader();
            }
        };

        new ApiManager().requestOtp(response,getEmailFromResponse(response),getPhoneNumberFromResponse(response), context,selectedOTPMethod,false ,updateEmailCallBack);
    }

    /**
     * Requests the first code by the chosen method. On Status true in LoginActivity it opens the
     * code sheet with sendLoginOtp true, which starts the resend countdown if none is running.
     */
    public static void makeApiRequestForMFAToken(final String response, final Context context, final String org, final JSONObject loginJSON,
                                                  final String userUUID, final String selectedOTPMethod){
        UpdateEmailCallBack updateEmailCallBack = new UpdateEmailCallBack() {
            @Override
            public void onUpdateSuccess(String message) {
                try {
                    JSONObject getRespJSON = new JSONObject(message);
                    // Any other context, a false Status or a bad reply ends here with only the
                    // loader hidden.
                    if (getRespJSON.getBoolean("Status")) {
                        if (context instanceof LoginActivity) {
                            showBottomSheetForOTP(context, userUUID, response, org, loginJSON, true,selectedOTPMethod);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Ut.hideLoader();
            }

            @Override
            public void onError(String errorMessage) {
                Ut.hideLoader();
            }
        };

        new ApiManager().requestOtp(response,getEmailFromResponse(response),getPhoneNumberFromResponse(response),context,selectedOTPMethod,false ,updateEmailCallBack);
    }

    /**
     * Starts a 30-second lock on resend: the disabled button shows the remaining seconds and the
     * real resend button is hidden until the timer finishes.
     */
    public static void startCountDownTimer(MaterialButton btnResend, MaterialButton disabledButton) {
        // Initial setup
        disabledButton.setVisibility(View.VISIBLE);
        btnResend.setVisibility(View.GONE);

        // 30000 ms with 1000 ms ticks gives about thirty label updates.
        final long startTime = 30000;        // Start time in milliseconds (30 seconds)
        final long interval = 1000;          // Interval ticks in milliseconds (1 second)

        // The running timer is kept in the static field that showBottomSheetForOTP and closeTimer
        // check.
        countDownTimer = new CountDownTimer(startTime, interval) {


            @Override
            public void onTick(long millisUntilFinished) {
                // This is called every 'interval' tick
                long seconds = millisUntilFinished / 1000;
                String time;
                // Whole seconds by integer division with one digit padded: 29500 ms gives 29 and
                // "Resend Code (29)", while 5000 ms gives 5 and "Resend Code (05)".
                if (seconds <= 9) {
                    time = "Resend Code (0" + seconds + ")";
                } else {
                    time = "Resend Code (" + seconds + ")";
                }
                // Update the MaterialButton to show the remaining time
                disabledButton.setText(time);
            }
            // The field is cleared first so a later OTP sheet may start a new timer, then resend
            // becomes visible again.
            @Override
            public void onFinish() {
                // This is called when the countdown is finished
                countDownTimer = null;
                disabledButton.setVisibility(View.GONE);
                btnResend.setVisibility(View.VISIBLE);
                btnResend.setText("Resend Code");
            }
        }.start();
    }

    /**
     * Builds the verification body. userinfo is read with getJSONObject, so it must be a nested
     * object here. If parsing fails before getJSON is created, null is returned; the method label
     * is reduced to the fixed value "SMS" or "Email".
     */
    public static JSONObject getOtpParamsForVerifyMFA(final Context context,final String response,final String selectedOTPMethod,String mfaToken) {
        JSONObject getJSON = null;
        try {
            // Throws for a response that is not JSON or has no userinfo object; the catch then
            // leaves getJSON null.
            JSONObject getLoginJSON = new JSONObject(response).getJSONObject("userinfo");

            getJSON = new JSONObject();
            // Casts the context to Activity to get the version that Ut.setCurrentVersion reports.
            getJSON.put("BrowserInfo" , "Mobile App — Android;"+Ut.setCurrentVersion((Activity)context));
            getJSON.put("MFAToken" , mfaToken);
            getJSON.put("UserID" , Ut.getString("UserID", getLoginJSON));
            getJSON.put("OrganID" , Ut.getString("Organ ID", getLoginJSON));
            getJSON.put("Username" , Ut.getString("Trainee AKA", getLoginJSON));
            // Always false in this body; the remember choice is stored only on the device.
            getJSON.put("SystemRemembered" , false);

            // Getting "selectedMethod" Field value whether its "Email" or "SMS"
            if (selectedOTPMethod.contains(context.getString(R.string.sms_translated))){
                // Any label containing the translated SMS text, such as "SMS (masked number)",
                // becomes "SMS"; everything else becomes "Email".
                getJSON.put("selectedMethod" , "SMS");
            }else{
                getJSON.put("selectedMethod" , "Email");
            }

        } catch (JSONException e) {
            Log.e("getResendOtpParams: ",e.toString());
        }

        // Returns null when parsing failed before the object was created.
        return getJSON;
    }

    /**
     * Asks for a mobile number when SMS was chosen but the profile has none. A number that passes
     * isMobileNumberValid is sent with the stored e-mail, and the flag true, to request a code.
     * Like the e-mail sheet, it closes only through Cancel or a finished request.
     */
    public static void showBottomSheetForPhoneNumber(final Context context, final String response, final String otpMethod, final BottomSheetDialog mBottomSheetDialog){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        View sheetView = ((BaseActivity)context).getLayoutInflater().inflate(R.layout.bottom_sheet_phone_number_validation, null);
        final TextInputEditText edtPhoneNumber = sheetView.findViewById(R.id.edtPhoneNumber);
        final TextInputLayout textInputLayoutPhoneNumber = sheetView.findViewById(R.id.tl_phoneNumber);
        final MaterialButton btnSubmit = sheetView.findViewById(R.id.btnSubmit);
        final MaterialButton btnCancel = sheetView.findViewById(R.id.btn_cancel);

        // Dismiss  bottom sheet on click of Close or Cancel Button
        btnCancel.setOnClickListener(view -> bottomSheetDialog.cancel());

        // Validate the entered phone number and request an access code
        btnSubmit.setOnClickListener(view -> {
            // Validate for the single input field
            if (EmailValidator.isMobileNumberValid(edtPhoneNumber.getText().toString())){
                // The number is sent as typed; EmailValidator decides what counts as valid.
                textInputLayoutPhoneNumber.setErrorEnabled(false);
                textInputLayoutPhoneNumber.setError("");

                    // Success and failure both just hide the loader and close this sheet.
                    new ApiManager().requestOtp(response,getEmailFromResponse(response), edtPhoneNumber.getText().toString(), context,otpMethod, true ,new UpdateEmailCallBack() {
                        @Override
                        public void onUpdateSuccess(String message) {
                            Ut.hideLoader();
                            bottomSheetDialog.dismiss();
                        }

                        @Override
                        public void onError(String message) {
                            Ut.hideLoader();
                            bottomSheetDialog.dismiss();
                        }
                    });

                // The method-choice sheet underneath is dismissed once a valid number has been
                // sent.
                mBottomSheetDialog.dismiss();
            }else{
                // An invalid number shakes the field and shows the error; the sheet stays open.
                Ut.shakeView(textInputLayoutPhoneNumber);
                textInputLayoutPhoneNumber.setErrorEnabled(true);
                textInputLayoutPhoneNumber.setError(context.getString(R.string.enter_valid_number_msg));
            }
        });

        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
        // Attached after show; typing clears the error set by a failed submit.
        addTextWatcherToPhoneNumberField(edtPhoneNumber, textInputLayoutPhoneNumber);
    }

    /**
     * Clears the number field's error on every text change; nothing is validated until Submit is
     * pressed.
     */
    public static void addTextWatcherToPhoneNumberField(TextInputEditText edtPhoneNumber, TextInputLayout textInputLayoutPhoneNumber) {
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textInputLayoutPhoneNumber.setErrorEnabled(false);
                textInputLayoutPhoneNumber.setError("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
