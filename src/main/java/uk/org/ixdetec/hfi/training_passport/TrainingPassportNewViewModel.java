/*
 * Drives the dialogs and the background lookup behind the training passport screen, working on
 * behalf of the activity passed in. There are two entry points: checkACard for a one-off trainee
 * lookup, and ShowFirstDialog for site logging, which branches on whether a site (remote)
 * identifier is already saved in the activity's preferences. Each path ends either by starting
 * another activity for a result, by making a web call through RequestWebAPIServices, or by running
 * DataService with one argument (casual lookup) or two (site check). DataService posts to the
 * server, parses the reply into models, stores them in static fields of Constants and then opens
 * ScanPassportMainActivity. The trID field and the per-user site preferences are the state the
 * dialogs and the task share.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.RequestWebAPIServices;
import uk.org.ixdetec.hfi.Volley.VolleyTags;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.customviews.LightEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

/**
 * Holds no view of its own; every dialog is built on mContext, so an instance must only be used
 * while that activity is alive.
 */
class TrainingPassportNewViewModel {

    /**
     * Last trainee ID typed or passed in; written by both manual-entry dialogs and by
     * executeInOnActivity just before a DataService is started.
     */
    public String trID = "";
    /**
     * Selects which Details key supplies the photo URL; reset at the start of each DataService run
     * from the activity's access mode.
     */
    public boolean downloadImageFromS3 = true;

    public final TrainingPassportNewMainActivity mContext;

    public TrainingPassportNewViewModel(TrainingPassportNewMainActivity trainingPassportNewMainActivity) {
        mContext = trainingPassportNewMainActivity;
    }

    /**
     * Shows the first casual check dialog with three routes: manual entry, card scan, or trainee
     * search. The trainee argument is only passed to the log call on scan.
     */
    public void checkACard(final String trainee) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sitelog);
        dialog.setCancelable(false);

        // The shared dialog_sitelog layout has a text field that this step does not use, so it is
        // hidden.
        LightEditText et_TraineeID = dialog.findViewById(R.id.et_TraineeID);
        et_TraineeID.setVisibility(View.GONE);
        TextViewThemeIxdeTec title = dialog.findViewById(R.id.tv_title);
        title.setText(Dialogs.getCheckACardFirstDialogMessage());

        TextView dialogTitle = dialog.findViewById(R.id.header_title);
        dialogTitle.setText(Dialogs.getCheckCardRemoteTraineAlertTitle());

        ButtonColorDark btnScanCard = dialog.findViewById(R.id.btn_scan_card);
        btnScanCard.setText(Dialogs.getBtnScanCard());

        ButtonColorDark btnManualInput = dialog.findViewById(R.id.btn_manual_input);
        btnManualInput.setText(Dialogs.getBtnManulaInput());

        // Each button cancels this dialog before opening the next step, so only one dialog of the
        // flow is on screen at a time.
        dialog.findViewById(R.id.btn_manual_input).setOnClickListener(v -> {
            dialog.cancel();
            enterCheckACardManualCode();
        });

        // The scan result comes back to the activity's onActivityResult under request code 202,
        // not to this class.
        dialog.findViewById(R.id.btn_scan_card).setOnClickListener(v -> {
            dialog.cancel();
            Ut.captureIntent(mContext, 202);
            Timber.e("TR ID Service called", trainee);
        });

        // An empty traineesID extra is sent; the search result returns to the activity under
        // request code 206.
        dialog.findViewById(R.id.btn_search_trainee).setOnClickListener(v -> {
            dialog.cancel();
            Intent intent = new Intent(mContext, SearchOrganizationTrainee.class);
            intent.putExtra("traineesID", "");
            mContext.startActivityForResult(intent, 206);
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

//Pick-up a trainee id manually
    private void enterCheckACardManualCode() {

        // Second casual step: the typed ID starts a one-argument DataService, which builds the
        // Casual URL.
        final Dialog dialog = new Dialog(mContext, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_second_sitelog);
        dialog.setCancelable(false);

        //initiailizing Edittext to validate its value onText Change
        final LightEditText mEtLightText = dialog.findViewById(R.id.et_TraineeID);
        mEtLightText.setHint(Messages.getProvideTridHint());
        ButtonColorDark mBtnNext = dialog.findViewById(R.id.btn_next);
        // The text watcher ties the Next button to the field's contents; the character limit and
        // special-character filter are applied by the activity.
        Ut.addTextWatcherToET(mEtLightText, mBtnNext);
        mContext.disableSpecialCharMediaFeed(mEtLightText, Constants.editTextChracterLimit);

        TextViewThemeIxdeTec title = dialog.findViewById(R.id.tv_title);
        title.setText(Html.fromHtml("<b>" + Dialogs.getCheckCardManualInputAlertTitle() + "</b>" + "<br/>" + Dialogs.getCheckACardSecondDialogMessage()));

        ButtonColorDark btnNext = dialog.findViewById(R.id.btn_next);
        btnNext.setText(Messages.getBtnCheck());

        TextView dialogTitle = dialog.findViewById(R.id.header_title);
        dialogTitle.setText(Dialogs.getCheckCardRemoteTraineAlertTitle());

        dialog.findViewById(R.id.btn_next).setOnClickListener(v -> {

            // Stored in the field rather than a local so the value outlives the dialog and matches
            // what DataService receives.
            trID = mEtLightText.getText().toString();
            mContext.hideSoftKeyboard();
            // Only an exactly empty string is refused here; a value of spaces passes and the
            // spaces are stripped later from the built URL.
            if (trID.equals("")) {
                mContext.showMessage(Messages.getEnterCode());
            } else {
                dialog.cancel();
                executeDataService(new DataService(), trID);

            }
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            mContext.hideSoftKeyboard();
            dialog.cancel();
        });
        dialog.show();
    }

    /**
     * Running on THREAD_POOL_EXECUTOR lets tasks run in parallel instead of on AsyncTask's default
     * serial executor; one argument makes DataService use the Casual request.
     */
    private void executeDataService(DataService dataService, String trID) {
        dataService.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, trID);
    }

    /**
     * Two arguments switch DataService into site-check mode; the URL takes the site from
     * getRemoteIdentifier at run time, not from principalSite.
     */
    private void executeDataService(DataService dataService, String trID, String principalSite) {
        dataService.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, trID, principalSite);
    }

    /**
     * Returns true only when the field holds at least one character after every space is removed;
     * for example "  " becomes "" and gives false, while " A1 " gives true.
     */
    private boolean emptySiteReaderValidation(EditText remoteEditText) {
        boolean isValidated = true;
        String valueToValidate = remoteEditText.getText().toString().replace(" ", "");
        if (valueToValidate.length() > 0) {
            isValidated = true;
        } else {
            isValidated = false;
        }
        return isValidated;
    }

    /**
     * First site-log step, shown when no site is saved: the user either types a site reader ID or
     * searches for a site.
     */
    private void siteLogFirstDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sitelog);
        dialog.setCancelable(false);

        // The same dialog_sitelog layout as checkACard is reused, so the ID field and the scan
        // button are hidden to leave only the site choices.
        View et_EMail = dialog.findViewById(R.id.et_TraineeID);
        et_EMail.setVisibility(View.GONE);
        View btn_scanCard = dialog.findViewById(R.id.btn_scan_card);
        btn_scanCard.setVisibility(View.GONE);
        ButtonColorDark btn_manualInput = dialog.findViewById(R.id.btn_manual_input);
        btn_manualInput.setText(Dialogs.getBtnManulaInput());

        // This button is labelled twice; the later setText with the site-search text is what the
        // user sees, and it opens the site search, not a trainee search.
        ButtonColorDark btn_PrincipleSite = dialog.findViewById(R.id.btn_search_trainee);
        btn_PrincipleSite.setText(Messages.getSearchTrainee());

        TextView dialogTitle = dialog.findViewById(R.id.header_title);
        dialogTitle.setText(Dialogs.getSiteLogTraineAlertTitle());

        TextViewThemeIxdeTec tv_firstAlert = dialog.findViewById(R.id.tv_title);
        tv_firstAlert.setText(Dialogs.getSiteLogFirstDialogMessage());

        //Text according to selected language
        btn_PrincipleSite.setText(Messages.getSearchSite());

        dialog.findViewById(R.id.btn_manual_input).setOnClickListener(v -> {
            dialog.cancel();
            SiteLogSecondDialog();
        });

        // The chosen site returns to the activity under request code 208.
        dialog.findViewById(R.id.btn_search_trainee).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchPrinicipalSiteLocation.class);
            mContext.startActivityForResult(intent, 208);
            dialog.cancel();
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

    /**
     * Lets the user type or confirm a site reader ID; the field is prefilled with any saved
     * identifier, which is empty when reached from siteLogFirstDialog.
     */
    public void SiteLogSecondDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_second_sitelog);
        dialog.setCancelable(false);

        final LightEditText et_TraineeID = dialog.findViewById(R.id.et_TraineeID);
        et_TraineeID.setHint(Messages.getSiteReaderHint());

        ButtonColorDark btn_next = dialog.findViewById(R.id.btn_next);
        ButtonColorDark btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Ut.addTextWatcherToET(et_TraineeID, btn_next);

        et_TraineeID.setText(getRemoteIdentifier());

        btn_next.setText(Messages.getNextBtnText());
        btn_cancel.setText(Dialogs.getBtnCancel());

        TextView dialogTitle = dialog.findViewById(R.id.header_title);
        dialogTitle.setText(Dialogs.getSiteLogTraineAlertTitle());

        TextViewThemeIxdeTec title = dialog.findViewById(R.id.tv_title);
        title.setText(Html.fromHtml("<b>" + Dialogs.getSiteReaderManualInput() + "</b>" + "<br/>" + Dialogs.getSiteLogSecondDialogMessage()));

        // The validation ignores spaces, but the value sent is only trimmed at its ends, so inner
        // spaces stay in the ID passed on.
        dialog.findViewById(R.id.btn_next).setOnClickListener(v -> {
            if (emptySiteReaderValidation(et_TraineeID)) {
                // The site ID is checked by a web call rather than saved here; this dialog closes
                // right after the request is started.
                ValidateSiteRemoteID(et_TraineeID.getText().toString().trim());
                dialog.cancel();
            } else {
                mContext.showMessage(Messages.getEnterCode());
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

    /**
     * Shown when a site is already saved: it names the site and offers card scan, manual trainee
     * ID, trainee search or a change of site.
     */
    public void SiteLogThirdDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sitelog);
        dialog.setCancelable(false);

        View et_EMail = dialog.findViewById(R.id.et_TraineeID);
        et_EMail.setVisibility(View.GONE);
        View btn_changeSite = dialog.findViewById(R.id.btn_change_site);
        btn_changeSite.setVisibility(View.VISIBLE);
        TextViewThemeIxdeTec title = dialog.findViewById(R.id.tv_title);
        // The opening bold tag is left open on purpose; the closing tag is added when the title is
        // set below. With name "North Gate" and ID "S1" the text reads the selected-site message,
        // then "North Gate" and location ID is "S1" in bold.
        String remoteName = Messages.getSelectedSiteLocName() + " " + "<b>" + "\"" + getRemoteIdentifierName() + "\"" + "</b>" + " and location ID is " + "<b>" + "\"" + getRemoteIdentifier() + "\"";


        // With no stored name only the identifier is shown, so the message never shows empty
        // quotes.
        if (getRemoteIdentifierName().equalsIgnoreCase("")) {
            remoteName = Messages.getSelectedSiteLocName() + " " + "<b>" + "\"" + getRemoteIdentifier() + "\"";
        }

        // The closing bold tag here pairs with the open tag left in remoteName by either branch
        // above.
        title.setText(Html.fromHtml(remoteName + "</b>" + "<br/>" + Dialogs.getSiteLogThirdDialogMessage()));

        TextView dialogTitle = dialog.findViewById(R.id.header_title);
        dialogTitle.setText(Dialogs.getSiteLogTraineAlertTitle());
        //Text according to selected language
        setTextAccordingToLocale(dialog);

        // Unlike checkACard, the manual route here leads to ManualCodeForSiteLog, whose lookup
        // depends on the activity's siteLogQR flag.
        dialog.findViewById(R.id.btn_manual_input).setOnClickListener(v -> {
            ManualCodeForSiteLog();
            dialog.cancel();
        });

        dialog.findViewById(R.id.btn_scan_card).setOnClickListener(v -> {
            Ut.captureIntent(mContext, 202);
            dialog.cancel();
        });

        // Both saved values are cleared before reopening the first dialog, so ShowFirstDialog will
        // also take the first-dialog branch until a new site is saved.
        dialog.findViewById(R.id.btn_change_site).setOnClickListener(v -> {
            saveRemoteIdentifierName("");
            saveRemoteIdentifier("");
            siteLogFirstDialog();
            dialog.cancel();
        });

        dialog.findViewById(R.id.btn_search_trainee).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SearchOrganizationTrainee.class);
            intent.putExtra("traineesID", "");
            mContext.startActivityForResult(intent, 206);
            dialog.cancel();
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

    /**
     * Sets the labels of all five buttons in the layout, including btn_change_site, which only
     * this dialog shows.
     */
    private void setTextAccordingToLocale(Dialog dialog) {
        ButtonColorDark btn_scanQR = dialog.findViewById(R.id.btn_scan_card);
        btn_scanQR.setText(Dialogs.getBtnScanCard());
        ButtonColorDark btn_enterID = dialog.findViewById(R.id.btn_manual_input);
        btn_enterID.setText(Dialogs.getBtnManulaInput());
        ButtonColorDark btn_search_trainee = dialog.findViewById(R.id.btn_search_trainee);
        btn_search_trainee.setText(Messages.getSearchTrainee());
        ButtonColorDark btn_change_site = dialog.findViewById(R.id.btn_change_site);
        btn_change_site.setText(Messages.getBtnChangeSite());
        ButtonColorDark btn_cancel = dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setText(Dialogs.getBtnCancel());
    }

    /**
     * Manual trainee ID entry inside the site-log flow; the typed ID goes through
     * executeInOnActivity, not straight to DataService.
     */
    private void ManualCodeForSiteLog() {

        final Dialog dialog = new Dialog(mContext, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_second_sitelog);
        dialog.setCancelable(false);

        final LightEditText mEtLightText = dialog.findViewById(R.id.et_TraineeID);
        mEtLightText.setHint(Messages.getProvideTridHint());

        ButtonColorDark mBtnNext = dialog.findViewById(R.id.btn_next);
        Ut.addTextWatcherToET(mEtLightText, mBtnNext);

        mContext.disableSpecialCharMediaFeed(mEtLightText, Constants.editTextChracterLimit);

        TextViewThemeIxdeTec title = dialog.findViewById(R.id.tv_title);
        title.setText(Html.fromHtml("<b>" + Dialogs.getSiteLogManualAlertTitle() + "</b>" + "<br/>" + Dialogs.getSiteLogFourthDialogMessage()));

        ButtonColorDark btn_next = dialog.findViewById(R.id.btn_next);
        btn_next.setText(Messages.getBtnCheck());

        ButtonColorDark btn_cancel = dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setText(Dialogs.getBtnCancel());

        TextView dialogTitle = dialog.findViewById(R.id.header_title);
        dialogTitle.setText(Dialogs.getSiteLogTraineAlertTitle());

        dialog.findViewById(R.id.btn_next).setOnClickListener(v -> {
            // As in the casual dialog, the ID is kept in trID and only an exactly empty string is
            // refused.
            trID = mEtLightText.getText().toString();
            mContext.hideSoftKeyboard();
            if (trID.equals("")) {

                mContext.showMessage(Messages.getEnterCode());

            } else {
                dialog.cancel();
                // siteLogQR decides whether the lookup runs as a site check with the saved
                // identifier or as a casual lookup.
                executeInOnActivity(mContext.siteLogQR, trID);
            }
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            mContext.hideSoftKeyboard();
            dialog.cancel();
        });

        dialog.show();
    }

    /**
     * Entry point for site logging: an empty saved identifier, the default when none was stored,
     * leads to site selection; anything else goes straight to the saved-site dialog.
     */
    public void ShowFirstDialog() {

        if (getRemoteIdentifier().equalsIgnoreCase("")) {
            siteLogFirstDialog();
        } else {
            SiteLogThirdDialog();
        }

    }

    /**
     * Passes the activity's organisation value to the RequestWebAPIServices constructor, then
     * makes the static call tagged PRINCIPAL_ORGAN.
     */
    public void ValidateIfPrincipalSiteExistOnElearning() {
        RequestWebAPIServices requestWebAPIServices = new RequestWebAPIServices(mContext.getUserOrgClass());
        RequestWebAPIServices.callWebService(VolleyTags.PRINCIPAL_ORGAN, mContext);
    }

    /**
     * Passes the entered site ID to the RequestWebAPIServices constructor before the static call
     * tagged CardInfo.
     */
    private void ValidateSiteRemoteID(String remoteID) {
        RequestWebAPIServices requestWebAPIServices = new RequestWebAPIServices(remoteID);
        RequestWebAPIServices.callWebService(VolleyTags.CardInfo, mContext);
    }

    /**
     * Maps the four colour names, with case ignored, to fixed hex strings and returns any other
     * value unchanged; for example "Green" becomes "#00b16a", while "#123456" or "" come back as
     * given.
     */
    private String settingUpColorForStatus(String colorName) {
        String AppPrimaryColor = colorName;
        if (colorName.equalsIgnoreCase("green")) {
            AppPrimaryColor = "#00b16a";
        } else if (colorName.equalsIgnoreCase("red")) {
            AppPrimaryColor = "#f35a5a";
        } else if (colorName.equalsIgnoreCase("blue")) {
            AppPrimaryColor = "#2891bd";
        } else if (colorName.equalsIgnoreCase("yellow")) {
            AppPrimaryColor = "#FEBE00";
        }
        return AppPrimaryColor;
    }

    /**
     * The value is true unless the access mode equals "ftp" in any case, for example "FTP" gives
     * false and "s3" gives true.
     */
    private void getPhotographAccessMode() {
        downloadImageFromS3 = !mContext.getAccessModeForPhotoURL().equalsIgnoreCase("ftp");
    }

    /**
     * The key is suffixed with the current user's TRID, so each user on the device keeps a
     * separate saved site; apply writes in the background.
     */
    public void saveRemoteIdentifier(String remoteIdentifier) {
        SharedPreferences sharedPref = mContext.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("RemoteID" + "-" + mContext.getUS_TRID(), remoteIdentifier);
        editor.apply();
    }

    /**
     * Returns "" when nothing is stored for this user, which ShowFirstDialog and
     * SiteLogThirdDialog treat as no site chosen.
     */
    private String getRemoteIdentifier() {
        SharedPreferences preferences = mContext.getPreferences(Context.MODE_PRIVATE);
        return preferences.getString("RemoteID" + "-" + mContext.getUS_TRID(), "");
    }

    /**
     * Same per-user key scheme as the identifier, under a RemoteName prefix; saving "" is how a
     * change of site clears it.
     */
    public void saveRemoteIdentifierName(String remoteIdentifierName) {
        SharedPreferences sharedPref = mContext.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("RemoteName" + "-" + mContext.getUS_TRID(), remoteIdentifierName);
        editor.apply();
    }

    /**
     * Returns "" when no name is stored, which makes SiteLogThirdDialog show the identifier alone.
     */
    private String getRemoteIdentifierName() {
        SharedPreferences preferences = mContext.getPreferences(Context.MODE_PRIVATE);
        return preferences.getString("RemoteName" + "-" + mContext.getUS_TRID(), "");
    }

    /**
     * Sets trID, then picks the task mode: true sends two arguments, so DataService builds the
     * SiteCheck URL; false sends one for the Casual URL.
     */
    public void executeInOnActivity(boolean SiteLogCheck, String trID) {
        this.trID = trID;
        if (SiteLogCheck) {
            executeDataService(new TrainingPassportNewViewModel.DataService(), this.trID, getRemoteIdentifier());
        } else {
            executeDataService(new TrainingPassportNewViewModel.DataService(), this.trID);
        }
    }

    // Async Task To Donwload Data From Server Side
    @SuppressLint("StaticFieldLeak")
    public class DataService extends AsyncTask<String, String, Void> {
        /**
         * Set when the request fails with an IO or protocol error; read in onPostExecute after
         * doInBackground returns.
         */
        public boolean internetException = false;
        /**
         * Set when the reply cannot be parsed or lacks a required key; onPostExecute checks it
         * before internetException.
         */
        public boolean jsonException = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loader is shown on the UI thread before the request and hidden in onPostExecute
            // on every outcome, including failures.
            Ut.showLoader(mContext);
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {

                // Runs first so the photo key chosen in the Details loops matches the activity's
                // current access mode.
                getPhotographAccessMode();

                String constURl = "";

                // The argument count is the mode switch: one gives Casual/<id>, two gives
                // SiteCheck/<id>/<saved site identifier>.
                if (strings.length == 1) {
                    constURl = DownloadBaseData.read_CBT_HF_URL() + "AppSCLR.ashx/Casual/" + strings[0];
                } else if (strings.length == 2) {
                    constURl = DownloadBaseData.read_CBT_HF_URL() + "AppSCLR.ashx/SiteCheck/" + strings[0] + "/" + getRemoteIdentifier();
                }

                // All spaces are removed from the whole URL, so an ID typed as "AB 12" is sent as
                // "AB12".
                constURl = constURl.replace(" ", "");
                HttpPost httppost = new HttpPost(constURl);
                HttpClient httpclient = new DefaultHttpClient();
                Timber.tag(Constants.TAG).d("Post URL: %s", constURl);
                HttpResponse response = httpclient.execute(httppost);
                // The body is decoded as UTF-8 whatever charset the response declares.
                String responseText = EntityUtils.toString(response.getEntity(), "UTF-8");
                Timber.tag(Constants.TAG).d("Response: %s", responseText);

                JSONObject json = new JSONObject(responseText);
                JSONObject jsonObject = new JSONObject(json.toString());
                String AppSCLR = "";
                // The reply wraps its payload under a key that depends on the mode; a missing key
                // throws JSONException, which ends up as the wrong-ID message.
                if (strings.length == 1) {
                    AppSCLR = jsonObject.getString("AppSCLR:CasualGet");
                } else {
                    AppSCLR = jsonObject.getString("AppSCLR:SCLR-Post");
                }
                // The wrapped value is read as text and parsed again as its own object before the
                // arrays are taken from it.
                JSONObject jsonObject_AppSCLR = new JSONObject(AppSCLR);
                JSONArray jsonArray_MergedTraining = jsonObject_AppSCLR.getJSONArray("MergedTraining");
                ArrayList<TRModel> tempList = new ArrayList<>();
                // Every entry must carry all six string fields; any missing one throws and the
                // whole lookup fails with jsonException.
                for (int count = 0; count < jsonArray_MergedTraining.length(); count++) {
                    tempList.add(new TRModel(jsonArray_MergedTraining.getJSONObject(count).getString("Answer").toString(), jsonArray_MergedTraining.getJSONObject(count).getString("LastRDTS").toString(), jsonArray_MergedTraining.getJSONObject(count).getString("Status").toString()
                            , jsonArray_MergedTraining.getJSONObject(count).getString("Certificate").toString(), jsonArray_MergedTraining.getJSONObject(count).getString("Founder").toString(), jsonArray_MergedTraining.getJSONObject(count).getString("TrainingTitle").toString()));
                }

                JSONArray jsonArray_SiteInduction = null;
                ArrayList<SiteInductionModel> SiteInductionlist = new ArrayList<>();
                // SiteInduction is required only in site-check mode; in casual mode the list stays
                // empty.
                if (strings.length == 2) {
                    jsonArray_SiteInduction = jsonObject_AppSCLR.getJSONArray("SiteInduction");
                    for (int counter = 0; counter < jsonArray_SiteInduction.length(); counter++) {
                        SiteInductionlist.add(new SiteInductionModel(jsonArray_SiteInduction.getJSONObject(counter).getString("CBTIdent").toString(), jsonArray_SiteInduction.getJSONObject(counter).getString("CBTTitle").toString(),
                                jsonArray_SiteInduction.getJSONObject(counter).getString("Status").toString(), jsonArray_SiteInduction.getJSONObject(counter).getString("Answer").toString(), jsonArray_SiteInduction.getJSONObject(counter).getString("LastRDTS")));
                    }
                }

                // Details is an array of Key and Value pairs, matched by key with case ignored; a
                // later entry with the same key overwrites an earlier one.
                JSONArray jsonArray_Details = jsonObject_AppSCLR.getJSONArray("Details");

                DetailsModelSCLR detailsModelSCLR = new DetailsModelSCLR();

                // Site-check mode reads the full set of detail keys, with the status colour name
                // turned into a hex string by settingUpColorForStatus.
                if (strings.length == 2) {
                    for (int counter = 0; counter < jsonArray_Details.length(); counter++) {
                        if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Basic Training")) {
                            detailsModelSCLR.setBasicTraining(jsonArray_Details.getJSONObject(counter).getString("Value"));
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Basic Training OK")) {
                            detailsModelSCLR.setBasicTrainingOK(jsonArray_Details.getJSONObject(counter).getString("Value"));
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Employer Name")) {
                            detailsModelSCLR.setEmployerName(jsonArray_Details.getJSONObject(counter).getString("Value"));
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Message")) {
                            detailsModelSCLR.setMessage(jsonArray_Details.getJSONObject(counter).getString("Value"));
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Site Induction")) {
                            detailsModelSCLR.setSiteInduction(jsonArray_Details.getJSONObject(counter).getString("Value"));
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Site Induction OK")) {
                            detailsModelSCLR.setSiteInductionOK(jsonArray_Details.getJSONObject(counter).getString("Value"));
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Site Log DTS")) {
                            detailsModelSCLR.setSiteLogDTS(jsonArray_Details.getJSONObject(counter).getString("Value"));
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Site Log ID")) {
                            detailsModelSCLR.setSiteLogID(jsonArray_Details.getJSONObject(counter).getString("Value"));
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Site Log Notes")) {
                            detailsModelSCLR.setSiteLogNotes(jsonArray_Details.getJSONObject(counter).getString("Value"));
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Trainee Name")) {
                            detailsModelSCLR.setTraineeName(jsonArray_Details.getJSONObject(counter).getString("Value"));
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Contractor Status")) {
                            detailsModelSCLR.setContractorStatus(jsonArray_Details.getJSONObject(counter).getString("Value").trim());
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Status Color")) {
                            String colorCode = jsonArray_Details.getJSONObject(counter).getString("Value").trim();
                            detailsModelSCLR.setColorCode(settingUpColorForStatus(colorCode));
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Emergency Contact Information")) {
                            detailsModelSCLR.setEmergencyContactInformation(jsonArray_Details.getJSONObject(counter).getString("Value").trim());
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Background Flag Color")) {
                            detailsModelSCLR.setBackgroundFlagColor(jsonArray_Details.getJSONObject(counter).getString("Value").trim());
                        }

                        // The photo key differs by mode: in site-check mode the S3 key is
                        // "ZPhotograph URLS3", while the FTP case uses "Photograph URL" in both
                        // modes.
                        if (downloadImageFromS3) {
                            if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("ZPhotograph URLS3")) {
                                detailsModelSCLR.setPhotoURL(jsonArray_Details.getJSONObject(counter).getString("Value"));
                            }
                        } else {
                            if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Photograph URL")) {
                                detailsModelSCLR.setPhotoURL(jsonArray_Details.getJSONObject(counter).getString("Value"));
                            }
                        }

                    }
                } else if (strings.length == 1) {
                    // Casual mode keeps a smaller set of details: name, employer, photo,
                    // contractor status, status colour, emergency contact and background flag
                    // colour.
                    for (int counter = 0; counter < jsonArray_Details.length(); counter++) {
                        if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Trainee Name")) {
                            detailsModelSCLR.setTraineeName(jsonArray_Details.getJSONObject(counter).getString("Value"));
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Employer Name")) {
                            detailsModelSCLR.setEmployerName(jsonArray_Details.getJSONObject(counter).getString("Value"));
                        }

                        // In casual mode the S3 photo key is "Photograph URLS3", without the Z
                        // prefix used in site-check mode.
                        if (downloadImageFromS3) {
                            if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Photograph URLS3")) {
                                detailsModelSCLR.setPhotoURL(jsonArray_Details.getJSONObject(counter).getString("Value"));
                            }
                        } else {
                            if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Photograph URL")) {
                                detailsModelSCLR.setPhotoURL(jsonArray_Details.getJSONObject(counter).getString("Value"));
                            }
                        }

                        // These checks are separate if blocks rather than part of the first chain,
                        // so each entry is tested against every key group.
                        if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Contractor Status")) {
                            detailsModelSCLR.setContractorStatus(jsonArray_Details.getJSONObject(counter).getString("Value").trim());
                        } else if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Status Color")) {
                            String colorCode = jsonArray_Details.getJSONObject(counter).getString("Value").trim();
                            detailsModelSCLR.setColorCode(settingUpColorForStatus(colorCode));
                        }

                        if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Emergency Contact Information")) {
                            detailsModelSCLR.setEmergencyContactInformation(jsonArray_Details.getJSONObject(counter).getString("Value").trim());
                        }

                        if (jsonArray_Details.getJSONObject(counter).getString("Key").equalsIgnoreCase("Background Flag Color")) {
                            detailsModelSCLR.setBackgroundFlagColor(jsonArray_Details.getJSONObject(counter).getString("Value").trim());
                        }

                    }
                }


                // An empty result only triggers a message here; no flag is set, so the results are
                // still stored and onPostExecute still opens the scan screen.
                if (tempList.size() == 0 && SiteInductionlist.size() == 0 && detailsModelSCLR.getTraineeName().equals("")) {
                    mContext.showMessage(Messages.getWrongTraineeOrNoIntrenet());
                }

                //Save Data to Local Variables
                Constants.mTRModelList = tempList;
                // Results are handed on through static fields of Constants, so each parse that
                // reaches this point replaces the previous lists and details.
                Constants.mSiteInductionModelList = SiteInductionlist;
                Constants.mDetailsModelListSCLR = detailsModelSCLR;

            } catch (ClientProtocolException e) {
                e.printStackTrace();
                // ClientProtocolException is a subclass of IOException; both branches set the same
                // flag, so either failure reads as no connection.
                internetException = true;
            } catch (IOException e) {
                e.printStackTrace();
                internetException = true;
            } catch (JSONException e) {
                e.printStackTrace();
                jsonException = true;
            }
            // Nothing is returned; the outcome travels to onPostExecute only through the two flags
            // and the Constants fields.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Ut.hideLoader();
            // A parse failure wins over a network failure; only when neither flag is set is
            // ScanPassportMainActivity started.
            if (jsonException) {
                mContext.showMessage(Messages.getWrongId());
            } else if (internetException) {
                mContext.showMessage(Messages.getNoInternet());
            } else if (!jsonException) {
                Intent intent = new Intent(mContext, ScanPassportMainActivity.class);
                mContext.startActivity(intent);
            }
        }
    }
}
