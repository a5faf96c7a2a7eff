/*
 * Fetches the terms-and-conditions record through HFWatchDogServices, stores its eligibility and
 * link values in preferences, and shows a non-cancellable consent dialog when the eligibility is
 * "Rejected". downloadGDPR delivers the response to showDalogForGDPR. Accepting sends the first
 * button's value through postGDPR, and rejecting passes the second button's value to MainActivity.
 * Constants.isTermConditionShow is shared state that keeps a second dialog from opening while one
 * is up. Each request is sent again on the same VolleyRequests after a token refresh, so the
 * callback already registered handles the retried reply.
 */
package uk.org.ixdetec.hfi.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.volley.NoConnectionError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.HelperClass.GetJobHomeHelperClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;

public class GDPRActivity {

    /**
     * Expects NewDataSet.objTermsAndConditions to be an array and uses only its first element. A
     * missing key or an empty array throws JSONException, which is caught and printed, so neither
     * the dialog nor GetJobHomeHelperClass is reached.
     */
    public static void showDalogForGDPR(Context context, String response) {
        try {
            JSONObject joTerms = new JSONObject(response);
            JSONArray jaTerms = joTerms.getJSONObject("NewDataSet").getJSONArray("objTermsAndConditions");
            JSONObject dataArray = jaTerms.getJSONObject(0);

            String Title = dataArray.getString("Title");
            String Message = dataArray.getString("Message");
            String UserEligibility = dataArray.getString("UserEligibility");
            String Link = dataArray.getString("Link");
            String Keyword = dataArray.getString("Keyword");
            String Link_PrivacyPoicy = dataArray.getString("Link_PrivacyPoicy");

            // These values are written before the show/skip decision, so they are stored even when
            // no dialog appears.
            PreferenceConnector.writeString(context, PreferenceConnector.UserEligibility, UserEligibility);
            PreferenceConnector.writeString(context, PreferenceConnector.gdprtermsLink, Link);
            PreferenceConnector.writeString(context, PreferenceConnector.privacyPolicyLink, Link_PrivacyPoicy);

            JSONArray dataRecordArray = dataArray.getJSONArray("Buttons");
            // Only indexes 0 and 1 are read and any further buttons are ignored. With a single
            // button, btn2 and btnValue2 stay "", so the reject button has no label and sends "".
            String btn1 = "", btn2 = "", btnValue1 = "", btnValue2 = "";
            for (int i = 0; i < dataRecordArray.length(); i++) {
                JSONObject jBtnData = dataRecordArray.getJSONObject(i);
                if (i == 0) {
                    btn1 = jBtnData.getString("ButtonTitle");
                    btnValue1 = jBtnData.getString("Value");
                } else if (i == 1) {
                    btn2 = jBtnData.getString("ButtonTitle");
                    btnValue2 = jBtnData.getString("Value");
                }
            }

            Dialog dialogC = new Dialog(context, R.style.dialog_style_ixdetec_gdpr);
            dialogC.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogC.setContentView(R.layout.layout_gdpr);
            // With the dialog not cancellable, the back key cannot dismiss it, and the user must
            // press one of the buttons.
            dialogC.setCancelable(false);

            ButtonColorDark btnSaveAndExit = dialogC.findViewById(R.id.btn_save_and_exit);
            ButtonColorDark btnExit = dialogC.findViewById(R.id.btn_exit);
            TextView texthead1 = dialogC.findViewById(R.id.texthead1);
            CheckBox cbox = dialogC.findViewById(R.id.cbox);
            TextView textpara1 = dialogC.findViewById(R.id.textpara1);

            // Index 0 labels the accept button (btnExit) and index 1 labels the reject button
            // (btnSaveAndExit).
            btnExit.setText(btn1);
            btnSaveAndExit.setText(btn2);

            texthead1.setText(Title);

            Ut.createMultipleSpannedText(textpara1, Link, Keyword, Message, Link_PrivacyPoicy, "Privacy Policy");

            // Accept starts disabled, and the checkbox listener mirrors the checked state, so
            // unticking the box disables it again.
            btnExit.setEnabled(false);

            cbox.setOnCheckedChangeListener((buttonView, isChecked) -> btnExit.setEnabled(buttonView.isChecked()));
            // Copies are needed because btnValue2 is reassigned in the loop and so cannot be
            // captured by the lambda directly. acceptValue below exists for the same reason.
            String rejectValue = btnValue2;
            btnSaveAndExit.setOnClickListener(v -> {
                // For any other host, the click does nothing and the dialog stays open.
                if (context instanceof MainActivity) {

                    ((MainActivity) context).showrejectionNotificationAndLOgout(dialogC, rejectValue);
                }
            });
            String acceptValue = btnValue1;
            btnExit.setOnClickListener(v -> {
                // Clears the flag first so that a later response can show the dialog again.
                Constants.isTermConditionShow = false;
                postGDPR(context, acceptValue);

                if (context instanceof MainActivity) {
                    // Built only for MainActivity, the same as the branch taken when no dialog is
                    // needed, so the home flow continues after acceptance.
                    new GetJobHomeHelperClass(context);
                }

                dialogC.cancel();
            });

            // All three conditions must hold. For example, "rejected" with the flag already true
            // goes to the else branch, and the helper is built while the earlier dialog is still
            // showing.
            if (UserEligibility.equalsIgnoreCase("Rejected") && !((Activity) context).isFinishing() && !Constants.isTermConditionShow) {
                dialogC.show();
                Constants.isTermConditionShow = true;
            } else {
                if (context instanceof MainActivity) {
                    new GetJobHomeHelperClass(context);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a NoConnectionError produces a message, and other failures are silent. A successful
     * reply goes straight to showDalogForGDPR.
     */
    public static void downloadGDPR(Context context) {
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getGDPR(volleyRequests, context);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String result) {
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String result) {
                HFWatchDogServices.getGDPR(volleyRequests, context);
            }

            @Override
            public void onSuccess(String response) {
                showDalogForGDPR(context, response);
            }

            @Override
            public void onError(String error) {
                if (error.contains(NoConnectionError.class.getName())) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }

    /**
     * Sends the chosen button value with the same token-refresh retry as downloadGDPR. On success,
     * every double quote is stripped before display, so a reply of "\"Saved\"" is shown as Saved.
     */
    public static void postGDPR(Context context, String value) {

        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.postGDPR(volleyRequests, context, value);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String result) {
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String result) {
                HFWatchDogServices.postGDPR(volleyRequests, context, value);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    response = response.replace("\"", "");
                    Ut.showMessage(context, response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                if (error.contains(NoConnectionError.class.getName())) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }
}
