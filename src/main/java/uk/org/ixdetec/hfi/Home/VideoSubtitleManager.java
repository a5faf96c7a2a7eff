/*
 * Manages the user's video subtitle (caption) language. It reads and writes the value in the
 * user's Realm OrganUserDetails record, shows a dialog listing languages fetched from the server,
 * and posts the confirmed choice back. showAlertVideoSubtitleSettings binds the dialog views into
 * fields and calls callSubtitlesApi. That call loads user details, then getLanguageList, which
 * fills the radio group. Confirming copies checkedLanguage into videoSubtitle and posts it; a
 * successful reply updates the text view, Realm and, inside ISQuestionBaseActivity, the activity's
 * own state. The dialog view fields must be bound before any of the async callbacks touch them.
 */
package uk.org.ixdetec.hfi.Home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.button.MaterialButton;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

public class VideoSubtitleManager {

    /**
     * Last stored or confirmed caption language, where "Off" means no subtitles; the request body
     * and the preselected radio button are both built from it.
     */
    public String videoSubtitle = "Off";
    /**
     * Selection still pending in the dialog; it is copied into videoSubtitle only when the user
     * confirms.
     */
    public String checkedLanguage = "Off";
    /**
     * Display names shown as radio buttons, with "Off" always first; rebuilt on each language-list
     * response.
     */
    public ArrayList languages;
    /**
     * Radio group inside the dialog, set by showAlertVideoSubtitleSettings; getLanguageList fills
     * this field, so the dialog must be built first.
     */
    public RadioGroup radioGroupLocal;
    /**
     * Progress and message panels of the dialog, switched by enableProgress, disableProgress and
     * showError.
     */
    public LinearLayout llProgressBarSubtitles, llText;
    public TextView tvMessage;
    public Context context;

    public VideoSubtitleManager(Context context) {
        this.context = context;
    }

    /**
     * Get Video Subtitle (Caption) Pref Realm
     *
     * @return video Subtitle (Caption)
     */
    public String getVideoSubtitle() {
        // Any open transaction on this Realm instance is cancelled first, because Realm refuses to
        // begin a transaction while one is already open. If no record matches the user,
        // videoSubtitle keeps its previous value.
        Realm uiThreadRealm = RealmSaveRestoreHelper.initRealm(context);
        if (uiThreadRealm.isInTransaction()) {
            uiThreadRealm.cancelTransaction();
        }
        uiThreadRealm.executeTransaction(realm -> {
            OrganUserDetails organUserDetails = realm.where(OrganUserDetails.class)
                    .equalTo("UserID", Ut.getUserID(context)).findFirst();
            if (organUserDetails != null) {
                videoSubtitle = organUserDetails.getVideoCaption();

                // An empty value and the literal text "null" are both treated as "Off".
                if (videoSubtitle.equalsIgnoreCase("") || videoSubtitle.equalsIgnoreCase("null")) {
                    videoSubtitle = "Off";
                }
            }
        });
        return videoSubtitle;
    }

    /**
     * Stores the value exactly as given; nothing is written if the user has no record.
     */
    public void updateVideoCaptionInRealm(Context context, String videoCaption) {
        Realm uiThreadRealm = RealmSaveRestoreHelper.initRealm(context);
        if (uiThreadRealm.isInTransaction()) {
            uiThreadRealm.cancelTransaction();
        }

        uiThreadRealm.executeTransaction(realm -> {
            OrganUserDetails organUserDetails = realm.where(OrganUserDetails.class)
                    .equalTo("UserID", Ut.getUserID(context)).findFirst();
            if (organUserDetails != null) {
                organUserDetails.setVideoCaption(videoCaption);
                realm.insertOrUpdate(organUserDetails);
            }
        });
    }

    /**
     * show alert dialog for Video Subtitle (Caption) settings
     *
     * @param tvSubtitle video's subtitle textview
     * @param player    exoplayer instance
     */
    public void showAlertVideoSubtitleSettings(TextView tvSubtitle, ExoPlayer player, ImageView ivSubtitles, RadioGroup radioGroupLocal, ISModuleItemModel item) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);

        View dialogLayout;

        // Only these two activities can supply an inflater; any other context returns without
        // showing a dialog.
        if (context instanceof SettingNewActivity) {
            LayoutInflater inflater = ((SettingNewActivity) context).getLayoutInflater();
            dialogLayout = inflater.inflate(R.layout.dialog_video_subtitles_setting, null);
        }
        else if(context instanceof ISQuestionBaseActivity) {
            LayoutInflater inflater = ((ISQuestionBaseActivity) context).getLayoutInflater();
            dialogLayout = inflater.inflate(R.layout.dialog_video_subtitles_setting, null);
        }
        else {
            return;
        }
        MaterialButton btnAddEnable = dialogLayout.findViewById(R.id.btn_add_enable);
        btnAddEnable.setVisibility(View.VISIBLE);

        MaterialButton btnCancel = dialogLayout.findViewById(R.id.btn_cancel);
        this.radioGroupLocal = dialogLayout.findViewById(R.id.radioGroupSingleSelection);
        llProgressBarSubtitles = dialogLayout.findViewById(R.id.llProgressBarSubtitles);
        llText = dialogLayout.findViewById(R.id.llText);
        tvMessage = dialogLayout.findViewById(R.id.tvMessage);

        // The text view shows the current value, and checkedLanguage is reset so that an
        // unconfirmed pick from an earlier dialog does not carry over.
        setCaptionInTextView(videoSubtitle, tvSubtitle);
        checkedLanguage = videoSubtitle;

        // Starts the async load before the dialog is shown; its callbacks write into the views
        // bound just above.
        callSubtitlesApi();

        builder.setView(dialogLayout);
        // Not cancelable, so the player resumes only through the cancel or confirm paths.
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.show();

        // Cancel resumes playback without saving checkedLanguage.
        btnCancel.setOnClickListener(v -> {
            turnExoPlayerOn(player);
            dialog.dismiss();
        });

        // The radio group passed on here is the method parameter, not the dialog group stored in
        // the field.
        btnAddEnable.setOnClickListener(v -> {
            dialog.dismiss();
            videoSubtitle = checkedLanguage;
            postUpdatedVideoSubtitlesToServer(tvSubtitle, player, ivSubtitles, radioGroupLocal, item);
        });
    }

    public void setCaptionInTextView(String videoSubtitle, TextView textView) {
        // A null view is ignored; an empty value or "Off" is shown as "Off".
        if (textView == null)
            return;

        if (videoSubtitle.equalsIgnoreCase("") || videoSubtitle.equalsIgnoreCase("Off")) {
            textView.setText("Off");
        } else {
            textView.setText(videoSubtitle);
        }
    }

    public void postUpdatedVideoSubtitlesToServer(TextView tvSubtitle, ExoPlayer player, ImageView ivSubtitles, RadioGroup radioGroupLocal, ISModuleItemModel item) {
        Ut.showLoader(context);
        final String url = HFWatchDogServices.URLeCheckList + "api/cbt/SetUserVideoCaptions";
        final ISVolleyRequests volleyRequests = new ISVolleyRequests();
        // Params are built once from videoSubtitle, so a retry after a token refresh sends the
        // same body.
        final JSONObject params = getParamsVideoSubtitles();
        volleyRequests.postRequestGeneral(context, url, params);

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {

            @Override
            public void onTokenExpire(String error) {
                // On token expiry the token is refreshed, and onTokenRefreshed then resends the
                // same request.
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                volleyRequests.postRequestGeneral(context, url, params);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    Ut.hideLoader();
                    Log.e("response", response);
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = Utility.Companion.getBooleanFromJsonObj(jsonObject, "Status");
                    // videoSubtitle takes the server's CaptionFlag even when Status is false; only
                    // the text view and Realm updates depend on Status, and the activity update
                    // always runs.
                    videoSubtitle = Utility.Companion.getStringFromJsonObj(jsonObject, "CaptionFlag");

                    if (status) {
                        setCaptionInTextView(videoSubtitle, tvSubtitle);
                        updateVideoCaptionInRealm(context, videoSubtitle);
                    }

                    updateLocalHISSubtitles(ivSubtitles, radioGroupLocal, item);
                } catch (JSONException e) {
                    Log.e("onSuccess: ", e.toString());
                }
                // Playback resumes whether or not the reply parsed; the loader is already hidden
                // before parsing begins.
                turnExoPlayerOn(player);
            }

            @Override
            public void onError(String error) {
                // A NoConnectionError substring selects the generic no-internet message; any other
                // error goes to the snackbar helper.
                if(error.contains("NoConnectionError"))
                    Ut.showMessage(context, Messages.getNoInternet());
                else
                    Ut.isShowErrorMessageOnSnackBar(error, context);
                Ut.hideLoader();
                turnExoPlayerOn(player);
            }
        });
    }


    public void getLanguageList() {
        final String url = HFWatchDogServices.URLeCheckList + "api/cbt/GetSubTitlesLanguage";
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        volleyRequests.getRequestUsingURLGetRequestGeneral(context, url);

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String error) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                volleyRequests.getRequestUsingURLGetRequestGeneral(context, url);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // Rereads videoSubtitle from Realm so that the preselected button reflects the
                    // stored value.
                    getVideoSubtitle();

                    Log.e("response", response);
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray lstLanguageData = jsonObject.getJSONArray("lstLanguageData");

                    // For example, a response with two language entries yields three buttons:
                    // "Off" and the two names.
                    languages = new ArrayList<String>();
                    languages.add("Off");

                    for (int i = 0; i < lstLanguageData.length(); i++) {
                        JSONObject languageObject = lstLanguageData.getJSONObject(i);
                        String languageDisplayname = Ut.getString("name", languageObject);
                        languages.add(languageDisplayname);
                    }

                    // Uses the field radioGroupLocal, which is the dialog's group.
                    addCustomRadioButtonsForLanguages(radioGroupLocal);

                    // Hides both panels, leaving only the list; if parsing throws, the progress
                    // panel stays visible.
                    disableProgress();

                } catch (JSONException e) {
                    Log.e("onSuccess: ", e.toString());
                }
            }

            @Override
            public void onError(String error) {
                disableProgress();
                if (error.contains("NoConnectionError")) {
                    showError(Messages.getNoInternet());
                    Ut.showMessage(context, Messages.getNoInternet());
                } else {
                    Ut.isShowErrorMessageOnSnackBar(error, context);
                    showError(error);
                }

            }
        });
    }

    private void enableProgress() {
        // Shows the loading panel and hides any earlier message.
        llText.setVisibility(View.GONE);
        llProgressBarSubtitles.setVisibility(View.VISIBLE);
    }

    private void disableProgress() {
        // Hides both the loading panel and the message panel.
        llProgressBarSubtitles.setVisibility(View.GONE);
        llText.setVisibility(View.GONE);
    }

    private void showError(String error) {
        // Replaces the loading panel with the given message text.
        llProgressBarSubtitles.setVisibility(View.GONE);
        llText.setVisibility(View.VISIBLE);
        tvMessage.setText(error);
    }

    private void updateLocalHISSubtitles(ImageView iv_subtitles, RadioGroup radioGroupLocal, ISModuleItemModel item) {

        // Only ISQuestionBaseActivity keeps its own subtitle state; in other contexts this does
        // nothing.
        if(context instanceof ISQuestionBaseActivity) {
            // English and "Off" skip the per-video availability check.
            if (!videoSubtitle.equalsIgnoreCase("English") && !videoSubtitle.equalsIgnoreCase("Off")) {
                videoSubtitle = checkIfVideoSubtitlePresentInVideoLanguages(item, videoSubtitle);
            }

            // Pushes the value to the activity and asks its adapter to check the matching button
            // in the given group.
            if(context instanceof ISQuestionBaseActivity) {
                ((ISQuestionBaseActivity) context).videoSubtitles = videoSubtitle;
                ((ISQuestionBaseActivity) context).recyclerViewAdapter.setCheckedSpecficRadioButton(radioGroupLocal, videoSubtitle);
            }
        }
    }

    private String checkIfVideoSubtitlePresentInVideoLanguages(ISModuleItemModel item, String videoSubtitle) {

        RealmList<ISModuleItemAttributesModel> isModuleItemAttributesModel = item.realmGet$isModuleItemAttributesModels();
        // A language counts as available when an attribute of type TranslateCaptions has a Value
        // that contains the name as a substring; for example, a Value of "French,Spanish" matches
        // "French".
        for (ISModuleItemAttributesModel model : isModuleItemAttributesModel) {
            if (model.realmGet$Type().equalsIgnoreCase("TranslateCaptions")
                    && model.realmGet$Value().contains(videoSubtitle)) {
                return videoSubtitle;
            }
        }

        // The same value is returned either way; a missing language only adds this message and
        // sets the adapter flag.
        Ut.showMessage(context, videoSubtitle + " Subtitles are not available for this video.");

        if(context instanceof ISQuestionBaseActivity)
            ((ISQuestionBaseActivity) context).recyclerViewAdapter.isLocalLanguageMissing = true;

        return videoSubtitle;
    }

    private JSONObject getParamsVideoSubtitles() {
        JSONObject params = new JSONObject();
        try {
            // The inverse of the read side: "off", in any case, is sent as an empty string, which
            // getVideoSubtitle turns back into "Off".
            if (videoSubtitle.equalsIgnoreCase("off")) {
                params.put("VideoCaption", "");
            } else {
                params.put("VideoCaption", videoSubtitle);
            }
            params.put("UserID", Ut.getUserID(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * play video by turning on player
     *
     * @param player
     */
    private void turnExoPlayerOn(ExoPlayer player) {
        // A null player is ignored, so callers without video can pass null.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    private void addCustomRadioButtonsForLanguages(RadioGroup rg) {
        // Clearing first keeps repeated responses from stacking duplicate buttons.
        rg.removeAllViews();
        checkedLanguage = videoSubtitle;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT

        );

        for (String language : (ArrayList<String>) languages) {
            AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
            radioButton.setText(language);
            // Every button gets the whole list as its tag, not its own language.
            radioButton.setTag(languages);
            radioButton.setLayoutParams(params);

            // Unchecked buttons are tinted grey and checked ones blue.
            int rgb207 = Color.rgb(207, 207, 207); //unchecked color
            int rgb2172 = Color.rgb(25, 118, 210); //checked color

            // A ColorStateList uses the first state that matches, so the negated checked state
            // picks the grey for unchecked buttons.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked} // checked
            };
            int[] colors = new int[]{
                    rgb207,
                    rgb2172
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);
            radioButton.setSupportButtonTintList(colorStateList);
            radioButton.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));

            rg.addView(radioButton);

            // "Off" is preselected when the stored value is empty or "Off"; otherwise the first
            // case-insensitive name match is checked, and if nothing matches no button is checked.
            if (language.equalsIgnoreCase("Off") && (videoSubtitle.equalsIgnoreCase("")  || videoSubtitle.equalsIgnoreCase("Off"))) {
                radioButton.setChecked(true);
            } else if (language.equalsIgnoreCase(videoSubtitle)) {
                radioButton.setChecked(true);
            }

            // The listener is attached after the initial setChecked, so preselecting a button does
            // not change checkedLanguage. It starts as the stored value and then changes only when
            // the user checks a button.
            radioButton.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b)
                    checkedLanguage = radioButton.getText().toString();
            });

        }
    }
    
    public void callSubtitlesApi(){
        String orgId = Ut.getOrgID();
        // With no organisation id nothing is loaded, the progress panel is never shown and the
        // list stays empty.
        if (orgId != null && !orgId.equalsIgnoreCase("")) {
            enableProgress();
            String URL = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetOrganUserDetails/" + Ut.getUserID(context) + "/" + orgId;
            ISVolleyRequests volleyRequests = new ISVolleyRequests();
            // Chains the loads: user details first, then the language list in onSuccess.
            volleyRequests.makeGetRequestForPrintCertificate(context, URL);
            volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
                @Override
                public void onSuccess(String response) {
                    // Hands the raw response to OrganUserDetails before the language list is
                    // requested.
                    new OrganUserDetails().setOrganUserDetailsModel(response, context);
                    getLanguageList();
                }

                @Override
                public void onTokenExpire(String error) {
                    volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
                }

                @Override
                public void onTokenRefreshed(String response) {
                    volleyRequests.makeGetRequestForPrintCertificate(context, URL);
                }

                @Override
                public void onError(String error) {
                    // Errors here are shown only inside the dialog, with no toast or snackbar.
                    showError(error);
                }
            });
        }

    }
}
