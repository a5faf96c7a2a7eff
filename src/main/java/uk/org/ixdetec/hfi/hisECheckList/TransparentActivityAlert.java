/*
 * Shows the result screen after an e-Checklist submission or a feedback submission, driven by the
 * intent extras ContentTitle, isFeedbackFromResultScreen, showOffline and ContentID. The offline
 * mode shows a connectivity-dependent info message, the feedback mode shows a thank-you message,
 * and the default mode shows a completion title. Except in feedback mode, the first creation
 * raises the asset's stored submission usage percentage by one submission inside a Realm
 * transaction. The Finish button and the back gesture both return RESULT_OK with
 * SetAssetStatusCompleted set to true.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import io.realm.Realm;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset;
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager;

public class TransparentActivityAlert extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_transparent_alert);
        // The URL-scheme submission flag is cleared whenever this screen is created.
        Constants.isSubmisionFromUrlScheme = false;

        String requessted_asset_title = getIntent().getStringExtra("ContentTitle");
        String isFeedbackFromResultScreen = getIntent().getStringExtra("isFeedbackFromResultScreen");
        // A missing extra is treated as "false", so the later equalsIgnoreCase calls never run on
        // null.
        if (isFeedbackFromResultScreen == null) {
            isFeedbackFromResultScreen = "false";
        }
        boolean showOffline = getIntent().getBooleanExtra("showOffline", false);


        TextView toolbar_title = findViewById(R.id.toolbar_title);

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(R.id.tvMessage);


        LinearLayout llInfo = findViewById(R.id.layoutInfo);
        TextView tvInfo = findViewById(R.id.tvInfo);

        // On the offline path, the message depends on connectivity at the moment the screen opens.
        // Usage is counted either way, once: not again when the screen is recreated (e.g. turned).
        if (showOffline) {
            if (!Ut.isDeviceConnectedToInternet(this)) {

                tvInfo.setText(R.string.offline_alert_mesg);
            } else {
                tvInfo.setText(R.string.online_alert_mesg);
            }

            if (savedInstanceState == null)
                updateOfflineSubmissionPercentage();
        } else {
            // Outside offline mode the info panel is hidden, and feedback mode neither shows the
            // completion title nor counts a submission.
            llInfo.setVisibility(View.GONE);

            if (isFeedbackFromResultScreen.equalsIgnoreCase("true")) {
                tv_title.setVisibility(View.GONE);
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText("Thank you for submitting your feedback");
            } else {
                // A normal completed submission is counted too, guarded the same way as the
                // offline path.
                if (savedInstanceState == null)
                    updateOfflineSubmissionPercentage();

                tv_title.setText(getString(R.string.echecklist_completed_succcessfully));
                tvMessage.setVisibility(View.VISIBLE);
            }


        }

        toolbar_title.setTextSize(15);
        toolbar_title.setTypeface(toolbar_title.getTypeface(), Typeface.BOLD);

        // The toolbar reads "Feedback" in feedback mode; otherwise it shows the ContentTitle
        // extra.
        if (isFeedbackFromResultScreen.equalsIgnoreCase("true")) {
            toolbar_title.setText("Feedback");
        } else {
            toolbar_title.setText(requessted_asset_title);
        }



        MaterialButton btnFinish = findViewById(R.id.btnFinish);
        btnFinish.setOnClickListener(v -> setResultToBackScreen());

        if (showOffline) {
            // Unlike the usage update, this call is not guarded by savedInstanceState, so it runs
            // on every creation in offline mode.
            RealmManager.INSTANCE.updateSubmittedAsset(true);
        }



        // To handle custom back press behaviour
        getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                // Back returns the same completed result as Finish, so the caller cannot tell the
                // two apart.
                setResultToBackScreen();
            }
        });
    }

    /**
     * Nothing happens without a ContentID extra; otherwise the first asset matching that AssetCode
     * and the current user ID is updated inside one Realm transaction.
     */
    private void updateOfflineSubmissionPercentage() {
        if (getIntent().hasExtra("ContentID")) {
            String contentID = getIntent().getStringExtra("ContentID");
            Realm initRealm = RealmSaveRestoreHelper.initRealm(this);
            initRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    try {
                        // Retrieve the assets that match the given ContentID and user ID
                        EFolderAsset eFolderAsset = realm.where(EFolderAsset.class)
                                .equalTo("AssetCode", contentID)
                                .equalTo("userId", Ut.getUserID(TransparentActivityAlert.this))
                                .findFirst();  // Retrieve only the first matching asset

                        // If the asset exists, update its submission usage percentage
                        if (eFolderAsset != null) {

                            double totalAllowedSubmissions = eFolderAsset.getTotalAllowedSubmissions();
                            double percentage = eFolderAsset.getEChecklistSubmissionUsagePercent();
                            // The stored whole-number percentage is turned back into a count, one
                            // is added, and the count is converted back. For example, with 20
                            // allowed and 15%, round(3.0) gives 3 used, 4 / 20 × 100 gives 20, and
                            // 20 is stored.
                            int usedSubmission = (int) Math.round(totalAllowedSubmissions * percentage / 100);
                            double increasedUsedSubmission = usedSubmission+1;

                            double newPercentage = (increasedUsedSubmission / totalAllowedSubmissions) * 100;

                            eFolderAsset.setEChecklistSubmissionUsagePercent((int)Math.round(newPercentage));
                            realm.insertOrUpdate(eFolderAsset);
                        }
                    } catch (Exception e) {
                        // Errors inside the transaction body are caught and logged, so a failed
                        // update does not stop the screen from showing.
                        e.printStackTrace();
                        Log.e("updateAssetStatus: ", e.toString());
                    }
                }
            });
        }
    }


    /**
     * Sets RESULT_OK with SetAssetStatusCompleted true before finishing, so the calling screen can
     * mark the asset completed.
     */
    private void setResultToBackScreen() {
        Intent intent = new Intent();
        intent.putExtra("SetAssetStatusCompleted", true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
