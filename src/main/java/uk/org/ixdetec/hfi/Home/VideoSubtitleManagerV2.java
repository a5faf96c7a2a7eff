/*
 * Manages the user's video caption language: it reads and writes the caption on the current user's
 * local Realm record, shows a dialog of languages loaded from the server, and posts the chosen
 * language back. The dialog method inflates the layout and stores its views in fields, then
 * callSubtitlesApi fetches the user details and chains into getLanguageList, which reads the
 * stored caption and builds one radio button per language. The fields videoSubtitle and
 * checkedLanguage are shared across these asynchronous callbacks: checkedLanguage follows the
 * radio selection, while videoSubtitle is the value sent to the server and saved. "Off" means no
 * captions and is sent to the server as an empty string.
 */
package uk.org.ixdetec.hfi.Home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.Interfaces.SelectionCallBack;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

public class VideoSubtitleManagerV2 {
    public Context context;
    /**
     * Overwritten by getVideoSubtitle, by the dialog's add button and by the server's CaptionFlag
     * reply, so its value depends on which of these ran last.
     */
    public String videoSubtitle = "Off";
    /**
     * Rebuilt on each successful language fetch, with "Off" at index 0 followed by the server's
     * names in response order.
     */
    public ArrayList languages;
    /**
     * These view fields are assigned only when the dialog layout is inflated, and the progress and
     * error helpers dereference them, so the network flow needs that inflation to have happened
     * first.
     */
    public RadioGroup radioGroupLocal;
    /**
     * Holds the stored caption once buttons are built, then whichever radio button the user last
     * checked.
     */
    public String checkedLanguage = "Off";
    public LinearLayout llProgressBarSubtitles, llText;
    public TextView tvMessage;

    public VideoSubtitleManagerV2(Context context) {
        this.context = context;
    }

    /**
     * Cancels any transaction already open on the instance so executeTransaction can start its
     * own. If no record matches the user ID, the field keeps its previous value. An empty or
     * "null" caption becomes "Off".
     */
    public String getVideoSubtitle() {
        Realm instance = RealmSaveRestoreHelper.initRealm(context);
        if (instance.isInTransaction())
            instance.cancelTransaction();

        instance.executeTransaction(realm -> {
            OrganUserDetails orgUserDetail = realm
                    .where(OrganUserDetails.class)
                    .equalTo("UserID", Ut.getUserID(context))
                    .findFirst();
            if (orgUserDetail != null) {
                videoSubtitle = orgUserDetail.getVideoCaption();
                if (videoSubtitle.equalsIgnoreCase("") || videoSubtitle.equalsIgnoreCase("null")) {
                    videoSubtitle = "Off";
                }
            }
        });
        return videoSubtitle;
    }

    /**
     * Writes the caption onto the current user's record inside a transaction, cancelling any open
     * one first; if no record exists, nothing changes.
     */
    public void updateVideoCaptionInRealm(Context context, String updatedVideoCaption) {
        Realm instance = RealmSaveRestoreHelper.initRealm(context);
        if (instance.isInTransaction()) instance.cancelTransaction();

        instance.executeTransaction(realm -> {
            OrganUserDetails realmOrganDetail = realm.where(OrganUserDetails.class)
                    .equalTo("UserID", Ut.getUserID(context))
                    .findFirst();
            if (realmOrganDetail != null) {
                realmOrganDetail.setVideoCaption(updatedVideoCaption);
                realm.insertOrUpdate(realmOrganDetail);
            }
        });
    }


    /**
     * Only the three activity types shown can inflate the layout; for any other context the method
     * returns without a dialog, and the callback is never called. Loading starts before the dialog
     * is shown, so the radio group fills in later from the network callbacks. The dialog cannot be
     * cancelled from outside, so only the two buttons close it.
     */
    public void showAlertVideoSubtitleSettings(ExoPlayer exoPlayer, ImageView ivSubtitles, RadioGroup radioGroup, ISModuleItemModel moduleItemModel, SelectionCallBack selectionCallBack ) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        View view = null;
        if (context instanceof SettingNewActivity) {
            view = ((SettingNewActivity) context).getLayoutInflater().inflate(R.layout.dialog_video_subtitles_setting, null);
        } else if (context instanceof ISQuestionBaseActivity) {
            view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.dialog_video_subtitles_setting, null);
        } else if (context instanceof HomeScreenHelperActivity) {
            view = ((HomeScreenHelperActivity) context).getLayoutInflater().inflate(R.layout.dialog_video_subtitles_setting, null);
        } else {
            return;
        }

        MaterialButton btn_add_enable = view.findViewById(R.id.btn_add_enable);
        btn_add_enable.setVisibility(View.VISIBLE);
        MaterialButton btn_cancel = view.findViewById(R.id.btn_cancel);
        radioGroupLocal = view.findViewById(R.id.radioGroupSingleSelection);
        llProgressBarSubtitles = view.findViewById(R.id.llProgressBarSubtitles);
        llText = view.findViewById(R.id.llText);
        tvMessage = view.findViewById(R.id.tvMessage);
        callSubtitlesApi();
        alertDialogBuilder.setView(view);
        alertDialogBuilder.setCancelable(false);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        btn_cancel.setOnClickListener(view1 -> {
            turnExoPlayerOn(exoPlayer);
            // Cancel still reports checkedLanguage. That holds the stored caption once the list
            // loads, or the last radio button tapped, and starts as "Off".
            selectionCallBack.onSelection(checkedLanguage);
            alertDialog.dismiss();
        });
        // Copies the selection into videoSubtitle before posting, because getParamsVideoSubtitles
        // reads that field. The callback receives the selection at once, without waiting for the
        // server's reply.
        btn_add_enable.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            videoSubtitle = checkedLanguage;
            postUpdatedVideoSubtitlesToServer(exoPlayer, ivSubtitles, radioGroup, moduleItemModel);
            selectionCallBack.onSelection(checkedLanguage);
        });
    }

    /**
     * Shows a loader and builds the params once, so a retry after a token refresh sends the same
     * caption. Success and error both resume playback.
     */
    public void postUpdatedVideoSubtitlesToServer(ExoPlayer exoPlayer, ImageView ivSubtitles, RadioGroup radioGroup, ISModuleItemModel moduleItemModel) {
        Ut.showLoader(context);
        String url = HFWatchDogServices.URLeCheckList + "api/cbt/SetUserVideoCaptions";
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        JSONObject params = getParamsVideoSubtitles();
        volleyRequests.postRequestGeneral(context, url, params);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String errorStatus) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                volleyRequests.postRequestGeneral(context, url, params);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    Ut.hideLoader();
                    Log.e("response", response);
                    JSONObject jsonObject = new JSONObject(response);
                    boolean Status = Utility.Companion.getBooleanFromJsonObj(jsonObject, "Status");
                    // CaptionFlag replaces videoSubtitle even when Status is false. Realm is
                    // written only on a true Status, but the local activity update runs in both
                    // cases.
                    videoSubtitle = Utility.Companion.getStringFromJsonObj(jsonObject, "CaptionFlag");
                    if (Status) {
                        updateVideoCaptionInRealm(context, videoSubtitle);
                    }
                    updateLocalHISSubtitles(ivSubtitles, radioGroup, moduleItemModel);
                } catch (JSONException e) {
                    Log.e("onSuccess: ", e.toString());
                }
                // Runs after the try block, so playback resumes even if the reply fails to parse;
                // the loader was already hidden at the top of the try.
                turnExoPlayerOn(exoPlayer);
            }

            @Override
            public void onError(String errorMsg) {
                // The loader is hidden only after the message is shown, and playback resumes
                // whatever the kind of failure.
                if (errorMsg.contains("NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                } else {
                    Ut.isShowErrorMessageOnSnackBar(errorMsg, context);
                }
                Ut.hideLoader();
                turnExoPlayerOn(exoPlayer);
            }
        });
    }

    /**
     * Fetches the language names and rebuilds the radio buttons. Token expiry triggers a refresh,
     * after which the same URL is requested again.
     */
    public void getLanguageList() {
        String url = HFWatchDogServices.URLeCheckList + "api/cbt/GetSubTitlesLanguage";
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        volleyRequests.getRequestUsingURLGetRequestGeneral(context, url);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String errorStatus) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                volleyRequests.getRequestUsingURLGetRequestGeneral(context, url);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // The stored caption is re-read from Realm here, after the user details reply
                    // has been handled, so the preselection uses that value rather than an older
                    // field value.
                    videoSubtitle = getVideoSubtitle();
                    Log.e("response", response);
                    JSONObject jsonResponseLanguages = new JSONObject(response);
                    JSONArray languageListArray = jsonResponseLanguages.getJSONArray("lstLanguageData");
                    languages = new ArrayList<>();
                    languages.add("Off");
                    // For example, lstLanguageData holding objects named "French" and "Spanish"
                    // gives languages ["Off", "French", "Spanish"].
                    for (int i = 0; i < languageListArray.length(); i++) {
                        String name = Ut.getString("name", languageListArray.getJSONObject(i));
                        languages.add(name);
                    }
                    // The buttons are built before the progress view is hidden. A parse failure
                    // instead leaves an error text in the dialog.
                    addCustomRadioButtonsForLanguages(radioGroupLocal);
                    disableProgress();
                } catch (JSONException e) {
                    Log.e("onSuccess: ", e.toString());
                    showError("Unable to load subtitle languages.");
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The failure appears twice: as text inside the dialog and as a toast or snackbar
                // message.
                disableProgress();
                if (errorMsg.contains("NoConnectionError")) {
                    showError(Messages.getNoInternet());
                    Ut.showMessage(context, Messages.getNoInternet());
                } else {
                    Ut.isShowErrorMessageOnSnackBar(errorMsg, context);
                    showError(errorMsg);
                }
            }
        });
    }

    /**
     * Hides the message area while loading, so a previous error text is not left visible.
     */
    private void enableProgress() {
        llText.setVisibility(View.GONE);
        llProgressBarSubtitles.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the spinner and the message area, leaving only the radio group.
     */
    private void disableProgress() {
        llProgressBarSubtitles.setVisibility(View.GONE);
        llText.setVisibility(View.GONE);
    }

    /**
     * Swaps the spinner for the message area and puts the text inside the dialog.
     */
    private void showError(String errorMsg) {
        llProgressBarSubtitles.setVisibility(View.GONE);
        llText.setVisibility(View.VISIBLE);
        tvMessage.setText(errorMsg);
    }

    /**
     * Has an effect only inside ISQuestionBaseActivity. "English" and "Off" skip the per-video
     * availability check; any other language is checked against the module item's attributes. The
     * resulting value is then pushed to the activity and its adapter's radio group.
     */
    private void updateLocalHISSubtitles(ImageView ivSubtitles, RadioGroup radioGroup, ISModuleItemModel moduleItemModel) {
        if (context instanceof ISQuestionBaseActivity) {
            if (!videoSubtitle.equalsIgnoreCase("English") && !videoSubtitle.equalsIgnoreCase("Off")) {
                videoSubtitle = checkIfVideoSubtitlePresentInVideoLanguages(moduleItemModel, videoSubtitle);
            }

            if (context instanceof ISQuestionBaseActivity) {
                ((ISQuestionBaseActivity) context).videoSubtitles = videoSubtitle;
                ((ISQuestionBaseActivity) context).recyclerViewAdapter.setCheckedSpecficRadioButton(radioGroup, videoSubtitle);
            }
        }
    }

    /**
     * Matches by substring against each "TranslateCaptions" attribute value. For example, a value
     * of "French,Spanish" accepts "French". The type comparison ignores case, but the value check
     * is case-sensitive. Both paths return the same string; a miss only shows a message and sets
     * the adapter's missing-language flag.
     */
    private String checkIfVideoSubtitlePresentInVideoLanguages(ISModuleItemModel moduleItemModel, String videoSubtitle) {
        for (ISModuleItemAttributesModel moduleItemAttributesModel : moduleItemModel.realmGet$isModuleItemAttributesModels()) {
            if (moduleItemAttributesModel.realmGet$Type().equalsIgnoreCase("TranslateCaptions")) {
                if (moduleItemAttributesModel.realmGet$Value().contains(videoSubtitle)) {
                    return videoSubtitle;
                }
            }
        }
        Ut.showMessage(context, videoSubtitle + " Subtitles are not available for this video.");
        if (context instanceof ISQuestionBaseActivity) {
            ((ISQuestionBaseActivity) context).recyclerViewAdapter.isLocalLanguageMissing = true;
        }
        return videoSubtitle;
    }

    /**
     * Any case of "off" is sent as an empty VideoCaption. For example, "Off" becomes
     * {"VideoCaption":"","UserID":...}. If put throws, the exception is only printed and the
     * params are returned with whatever keys were added.
     */
    private JSONObject getParamsVideoSubtitles() {
        JSONObject params = new JSONObject();
        try {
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
     * A null player is allowed and simply skipped.
     */
    private void turnExoPlayerOn(ExoPlayer exoPlayer) {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Clears the group first, so reloading does not duplicate buttons. Snapshots the stored
     * caption into sr and resets checkedLanguage to it, which means a user choice is lost on each
     * rebuild.
     */
    private void addCustomRadioButtonsForLanguages(RadioGroup radioGroupLocation) {
        radioGroupLocation.removeAllViews();
        String sr = videoSubtitle;
        checkedLanguage = sr;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < languages.size(); i++) {
            String language = (String) languages.get(i);
            AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
            radioButton.setText(language);
            // Each button's tag is the whole languages list, not its own language name.
            radioButton.setTag(languages);
            radioButton.setLayoutParams(params);
            radioButton.setTextColor(context.getResources().getColor(R.color.black));
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked},  // checked
            };
            // Grey for the unchecked circle and blue for the checked one, matched index by index
            // with the states above.
            int[] colors = new int[]{
                    Color.rgb(207, 207, 207),
                    Color.rgb(25, 118, 210)
            };
            radioButton.setSupportButtonTintList(new ColorStateList(states, colors));
            radioButton.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
            radioGroupLocation.addView(radioButton);

            // "Off" is preselected when the stored caption is empty or "Off". Otherwise the match
            // ignores case: a stored "spanish" checks the "Spanish" button, but checkedLanguage
            // keeps "spanish" until a tap. If the stored caption is not in the list, no button is
            // checked.
            if (language.equalsIgnoreCase("Off") && (sr.equalsIgnoreCase("") || sr.equalsIgnoreCase("Off"))) {
                radioButton.setChecked(true);
            } else if (language.equalsIgnoreCase(sr)) {
                radioButton.setChecked(true);
            }

            // Attached after the preselection. checkedLanguage starts as the stored caption and a
            // user tap updates it.
            radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    checkedLanguage = radioButton.getText().toString();
                }
            });
        }
    }

    /**
     * Starts loading only when an organisation ID exists; without one, nothing is requested and
     * the language list never loads. A successful reply is handled into user details and then the
     * language fetch begins, so the two requests always run in this order.
     */
    public void callSubtitlesApi() {
        String mORGID = Ut.getOrgID();
        if (mORGID != null && !mORGID.equalsIgnoreCase("")) {
            enableProgress();
            String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetOrganUserDetails/" + Ut.getUserID(context) + "/" + mORGID;
            ISVolleyRequests volleyRequests = new ISVolleyRequests();
            volleyRequests.makeGetRequestForPrintCertificate(context, url);
            volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
                @Override
                public void onSuccess(String response) {
                    new OrganUserDetails().setOrganUserDetailsModel(response, context);
                    getLanguageList();
                }

                @Override
                public void onTokenExpire(String errorStatus) {
                    volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
                }

                @Override
                public void onTokenRefreshed(String message) {
                    volleyRequests.makeGetRequestForPrintCertificate(context, url);
                }

                @Override
                public void onError(String error) {
                    // A failure here stops the chain, so getLanguageList is not called and the
                    // dialog shows only the error text.
                    showError(error);
                }
            });
        }
    }
}
