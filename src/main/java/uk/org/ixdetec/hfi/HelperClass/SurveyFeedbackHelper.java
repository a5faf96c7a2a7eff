/*
 * Shows a dialog for rating the app from one to five stars with an optional comment, posts the
 * result to the survey feedback endpoint, and then reloads the organisation user details.
 * Reloading calls showSurveyFeedbackAvailabilityAlert(true, false) again, so the dialog comes back
 * only while the stored availability value reads "showFeedback". A successful, non-cancelled
 * five-star submission also opens a second dialog that sends the user to a public review page.
 * Both requests resend themselves after a token refresh. The context must be an Activity, since
 * submitSurvey casts it to one.
 */
package uk.org.ixdetec.hfi.HelperClass;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Home.OrganUserDetails;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.KeyboardEditText;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;

public class SurveyFeedbackHelper {
    public Context context;
    public SurveyFeedbackHelper(Context context) {
        this.context = context;
    }

    /**
     * The dialog is skipped only when it was triggered by the details request, not by a refresh,
     * and the availability value is not "showFeedback"; for example (false, false) always shows
     * it, and so does (true, true).
     */
    public void showSurveyFeedbackAvailabilityAlert(boolean isFromGetApi, boolean isFromRefresh) {
        String surveyFeedBackAvailability = Ut.getSurveyFeedbackAvailable(context);
        if (!surveyFeedBackAvailability.equalsIgnoreCase("showFeedback") && isFromGetApi && !isFromRefresh)
            return;
        final AlertDialog.Builder ratingsAlertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View reviewDialogView = inflater.inflate(R.layout.dialog_survey_feedback, null, false);
        MaterialButton btnSubmit = reviewDialogView.findViewById(R.id.btn_survey_submit);
        MaterialButton btnCancel = reviewDialogView.findViewById(R.id.btnCancel);
        LinearLayout llDonotShowAgainCancel = reviewDialogView.findViewById(R.id.llDonotShowAgainCancel);
        RatingBar ratingBar = reviewDialogView.findViewById(R.id.ratingBarSurveyFeedback);
        TextView tvRating = reviewDialogView.findViewById(R.id.tvRating);
        TextView tvCounter = reviewDialogView.findViewById(R.id.tvCounter);
        TextView tvRatingMessage = reviewDialogView.findViewById(R.id.tvRatingMessage);
        KeyboardEditText editTextFeedback = reviewDialogView.findViewById(R.id.surveyFeedbackEditText);
        // Update the character counter as the user types
        editTextFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, so leading and trailing spaces are not included; the
                // 4000 appears only in the label here.
                tvCounter.setText(s.toString().trim().length() + "/4000");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btnSubmit.setVisibility(View.VISIBLE);
        // Get the LinearLayout.LayoutParams of the btnSubmit to manipulate its width and layout strategy
        LinearLayout.LayoutParams btnSubmitParams = (LinearLayout.LayoutParams) btnSubmit.getLayoutParams();

        // Set weight to 1 so the button shares the horizontal space with its siblings
        btnSubmitParams.weight = 1;

        // Set width to 0dp when using weight to enable it to fill equally available space in its parent layout
        btnSubmitParams.width = 0;

        // Remove btnSubmit from its current parent before moving it
        ViewGroup oldParent = (ViewGroup) btnSubmit.getParent();
        // addView throws IllegalStateException for a view that still has a parent, so the removal
        // has to come first.
        oldParent.removeView(btnSubmit);

        ViewGroup newParent = llDonotShowAgainCancel;

        // Add btnSubmit to the new parent at the 0th index
        newParent.addView(btnSubmit, 0);

        // Get the total number of child views within the new parent layout
        int childCount = newParent.getChildCount();

        ratingsAlertDialog.setView(reviewDialogView);
        // Not cancelable, so back presses and outside taps do not close it; only the buttons and
        // the request callbacks dismiss it.
        ratingsAlertDialog.setCancelable(false);
        final AlertDialog ratingDialog = ratingsAlertDialog.create();
        ratingDialog.show();
        // A one-element array lets the listeners below change the rating, since lambdas and
        // anonymous classes can capture only effectively final locals; it starts at 0, meaning no
        // rating yet.
        final int[] selectedRating = {0};
        // List to hold the ImageView stars
        ImageView starViews[] = new ImageView[5];
        starViews[0] = reviewDialogView.findViewById(R.id.star1);
        starViews[1] = reviewDialogView.findViewById(R.id.star2);
        starViews[2] = reviewDialogView.findViewById(R.id.star3);
        starViews[3] = reviewDialogView.findViewById(R.id.star4);
        starViews[4] = reviewDialogView.findViewById(R.id.star5);

        btnSubmit.setOnClickListener(v -> {
            // A rating of 0 means neither the bar nor a star was used, so nothing is sent.
            if (selectedRating[0] > 0) {
                submitSurvey(editTextFeedback.getText().toString(), selectedRating[0], ratingDialog, false);
            } else {
                Ut.showErrorCustomToast(context, "Please provide a rating to submit the Feedback");
            }
        });
        btnCancel.setOnClickListener(v -> {
            ratingDialog.dismiss();
            // The cancellation is reported only when the dialog came from the details request and
            // not from a refresh, with IsCancelled true and whatever rating was picked, possibly
            // 0.
            if (!isFromRefresh && isFromGetApi)
                submitSurvey(editTextFeedback.getText().toString(), selectedRating[0], ratingDialog, true);
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Ensure rating is at least 1
                if (rating < 1.0f) {
                    ratingBar.setRating(1.0f); // Set the rating to the minimum of 1 star
                    rating = 1.0f; // Adjust the rating variable to match
                }
                // Half-star values are rounded, so 3.5 becomes 4 in selectedRating, in the label
                // and in the message.
                selectedRating[0] = Math.round(rating);
                tvRating.setText(String.valueOf(Math.round(rating)) + "/5");
                setRatingText(rating, tvRatingMessage);
            }
        });

        for (int i = 0; i < 5; i++) {
            final int starIndex = i + 1;
            // Tapping star i sets the rating to i + 1 directly; the stars and the rating bar both
            // write the same selectedRating.
            starViews[i].setOnClickListener(v -> {

                // Set the selected rating
                selectedRating[0] = starIndex;
                // Log for debugging (optional)
                Log.d("DEBUGStar", "Selected rating: " + starIndex);
                // Update each star's image based on the rating
                updateStars(starIndex, starViews);
                tvRating.setText(starIndex + "/5");
                setRatingText(starIndex, tvRatingMessage);
            });
        }
    }

    /**
     * The context is the activity that shows the dialog (the Flutter home or the native home);
     * the keyboard is hidden from its window.
     */
    public final void submitSurvey(String strSurveyFeedback, int rating, AlertDialog ratingDialog, boolean isSurveyCancel) {
        // The cast fails with ClassCastException if context is not an Activity.
        Ut.hideKeyboard((Activity) context);
        String url = "";
        Ut.showISProgressBar(context);
        url = ISHFWatchDogServices.URLeCheckList + "api/cbt/PostFeedbackSurveyData";

        ISVolleyRequests mISVolleyRequests = new ISVolleyRequests();

        final String finalUrl = url;
        JSONObject requestJsonObj = new JSONObject();
        try {

            // ScaleValue is sent as a string, while IsCancelled is sent as a JSON boolean.
            requestJsonObj.put("Comment", strSurveyFeedback);
            requestJsonObj.put("OrganID", Ut.getOrgID());
            requestJsonObj.put("ScaleValue", rating + "");
            requestJsonObj.put("IsCancelled", isSurveyCancel);
            requestJsonObj.put("UserID", Ut.getUserID(context));
        } catch (Exception e) {
            // A failure while building the body is rethrown unchecked, so no request is made.
            throw new RuntimeException(e);
        }
        mISVolleyRequests.postRequestGeneral(context, url, requestJsonObj);
        mISVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String response) {
                Ut.hideProgressBar();
                JSONObject jresponse;
                try {
                    jresponse = new JSONObject(response);
                    boolean getSatus = Ut.getBoolean("Status", jresponse);
                    String getMessage = Ut.getString("Message", jresponse);
                    if (!isSurveyCancel) {
                        if (getSatus) {
                            // A true Status still counts as an error when Message contains
                            // "error", "fail" or "Fail"; for example Status true with "Upload
                            // failed" shows an error toast and no public review prompt.
                            if (getMessage.contains("error") || getMessage.contains("fail") || getMessage.contains("Fail")) {
                                Ut.showErrorCustomToast(context, getMessage);
                            } else {
                                Ut.showSuccessCustomToast(context, getMessage);
                                // Only a five-star rating opens the public review dialog.
                                if (rating == 5) {
                                    showPublicReviewFeedBackAlert();
                                }
                            }
                        } else {
                            Ut.showErrorCustomToast(context, getMessage);
                        }
                    }
                } catch (JSONException e) {
                    // An unparsable response is rethrown here, so the dialog is not dismissed and
                    // the details are not reloaded.
                    throw new RuntimeException(e);
                }
                ratingDialog.dismiss();
                // Runs for cancellations as well as submissions, and may show this dialog again
                // depending on the availability value.
                getOrganUserDetails();
            }

            @Override
            public void onTokenExpire(String result) {
                // Once the token is refreshed, onTokenRefreshed resends the same URL and body.
                mISVolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String result) {
                mISVolleyRequests.postRequestGeneral(context, finalUrl, requestJsonObj);
            }

            @Override
            public void onError(String result) {
                Log.e("response", "" + result);
                Ut.showErrorCustomToast(context, result);
                Ut.hideProgressBar();
                // On error the dialog is closed but the details are not reloaded, so the dialog is
                // not offered again from here.
                ratingDialog.dismiss();
            }
        });
    }

    public void getOrganUserDetails() {
        // Without an organisation ID no request is made and no dialog follows.
        if (Ut.getOrgID() == null || Ut.getOrgID().equalsIgnoreCase(""))
            return;
        String url = "";
        // The path ends with the user ID followed by the organisation ID.
        url = ISHFWatchDogServices.URLeCheckList +
                "api/cbt/GetOrganUserDetails/" +
                Ut.getUserID(context) +
                "/"
                + Ut.getOrgID();
        ISVolleyRequests mISVolleyRequests = new ISVolleyRequests();
        mISVolleyRequests.makeGetRequestForPrintCertificate(context, url);
        final String finalUrl = url;
        mISVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String response) {
                OrganUserDetails organUserDetails = new OrganUserDetails();
                organUserDetails.setOrganUserDetailsModel(response, context);
                // Called with (true, false), so the dialog opens only if the availability value
                // reads "showFeedback".
                showSurveyFeedbackAvailabilityAlert(true, false);
            }

            @Override
            public void onTokenExpire(String result) {
                mISVolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String result) {
                mISVolleyRequests.makeGetRequestForPrintCertificate(context, finalUrl);
            }

            @Override
            public void onError(String result) {
                // Errors are only logged; no dialog or toast follows.
                Log.e("response", "" + result);
            }
        });
    }

    /**
     * Stars below the rating index are filled and the rest unfilled; for rating 3, stars 0 to 2
     * are filled and 3 and 4 are not.
     */
    public final void updateStars(int rating, ImageView[] starViews) {
        for (int i = 0; i < starViews.length; i++) {
            if (i < rating) {
                // Set filled star for selected stars
                starViews[i].setImageResource(2131231979);
            } else {
                // Set unfilled star for non-selected stars
                starViews[i].setImageResource(2131231980);
            }
        }
    }

    public final void setRatingText(float rating, TextView tvRatingMessage) {
        // Rounding makes 2.5 count as 3 and show the three-star message; 0 hides the message, 1
        // and 2 show it in red, and 3 and above in green with different texts.
        int ratingValue = (Math.round(rating));
        if(ratingValue == 0) {
            tvRatingMessage.setVisibility(View.GONE);
        } else if (ratingValue <= 2) {
            tvRatingMessage.setText(context.getString(R.string.message_for_two_star));
            tvRatingMessage.setTextColor(context.getResources().getColor(R.color.is_colorRed_EF5350));
            tvRatingMessage.setVisibility(View.VISIBLE);
        } else if (ratingValue == 3) {
            tvRatingMessage.setText(context.getString(R.string.message_for_three_star));
            tvRatingMessage.setTextColor(context.getResources().getColor(R.color.is_colorGreen_00C475));
            tvRatingMessage.setVisibility(View.VISIBLE);
        } else if (ratingValue >= 4) {
            tvRatingMessage.setText(context.getString(R.string.message_for_above_three_star));
            tvRatingMessage.setTextColor(context.getResources().getColor(R.color.is_colorGreen_00C475));
            tvRatingMessage.setVisibility(View.VISIBLE);
        }
    }

    public void showPublicReviewFeedBackAlert() {
        final AlertDialog.Builder ratingsAlertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View reviewDialogView = inflater.inflate(R.layout.dialog_public_review_feedback, null);
        MaterialButton btnSubmit = reviewDialogView.findViewById(R.id.btn_review_submit);
        LinearLayout btnCancel = reviewDialogView.findViewById(R.id.ll_btnCancel);
        ratingsAlertDialog.setView(reviewDialogView);
        ratingsAlertDialog.setCancelable(false);
        final AlertDialog ratingDialog = ratingsAlertDialog.create();
        ratingDialog.show();

        // On tablets the dialog is narrowed to half the screen width, for example 800 pixels on a
        // screen 1600 pixels wide.
        if (Ut.isTablet(context)) {
            // Calculate the desired width (50% of screen width)
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int desiredWidth = (int) (screenWidth * 0.5);

            // Set the dialog window's width to the desired width
            Window dialogWindow = ratingDialog.getWindow();
            dialogWindow.setLayout(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        btnSubmit.setOnClickListener(v -> {
            ratingDialog.dismiss();
            // The username and email are URI-encoded so that characters such as & or spaces cannot
            // break the query; the user ID is added as it is.
            String reviewUrl = "https://www.reviews.io/store/landing_new_review?store=store.example" +
                    "&user=" + Uri.encode(Ut.getUS_USERNAME()) +
                    "&order_id=" + Ut.getUserID(context) +
                    "&email=" + Uri.encode(Ut.getEmail()) +
                    "&products=" +
                    "&l=" +
                    "&type=company";

            WebUtils.showChromeCustomTab(context, reviewUrl, false);
        });
        // Cancel only closes the dialog; nothing is sent or recorded.
        btnCancel.setOnClickListener(v -> ratingDialog.dismiss());
    }
}
