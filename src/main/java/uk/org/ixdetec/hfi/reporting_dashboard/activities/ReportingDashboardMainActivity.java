/*
 * Builds the reporting dashboard menu. onCreate labels ten buttons, decides which are shown or
 * enabled, and wires each one either to open a report screen or to show a desktop-only snackbar;
 * every listener also logs a Firebase click event. Course Feedback visibility comes from the
 * user's superuser value, read from Realm by getSuperUser, combined with a stored preference flag
 * in checkIfCourseFeedbackAllowed. The three analytics buttons start disabled and loading, and
 * each is enabled only by the organisation-level permission callback. The Manual Assessments
 * button gets a pending-count badge, and its visibility is decided last by
 * Ut.checkIfContentBuildAllowed.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.realm.Realm;

import java.util.Map;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass;
import uk.org.ixdetec.hfi.FlutterHelpers.ELearningSnapshotsHelperActivity;
import uk.org.ixdetec.hfi.FlutterHelpers.ExpiryForecastHelperActivity;
import uk.org.ixdetec.hfi.FlutterHelpers.RDFeedbackHelperActivity;
import uk.org.ixdetec.hfi.FlutterHelpers.TrainingHealthHelperActivity;
import uk.org.ixdetec.hfi.HelperClass.OrganLevelFeaturePermissionManager;
import uk.org.ixdetec.hfi.Home.OrganUserDetails;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.TreCustomButton;
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity;

public class ReportingDashboardMainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, since every button and the
        // toolbar title are looked up in it.
        setContentView(R.layout.activity_reporting_dashboard_main);
        Ut.changeTaskBarColorToWhite(this);
        final TreCustomButton btnUserTrainingResults = findViewById(R.id.btnUserTrainingResults);
        TreCustomButton btnTrainingHistory = findViewById(R.id.btnTrainingHistory);
        TreCustomButton btnTrainingMatrix = findViewById(R.id.btnTrainingMatrix);
        TreCustomButton btnStatistics = findViewById(R.id.btnStatistics);
        TreCustomButton btnUserMatrix = findViewById(R.id.btnUserMatrix);
        final TreCustomButton btnAssessmentToDo = findViewById(R.id.btnAssessmentToDo);
        TreCustomButton btnCourseFeedback = findViewById(R.id.btnCourseFeedback);
        final TreCustomButton btnELearningSnapshots = findViewById(R.id.btnELearningSnapshots);
        final TreCustomButton btnExpiryForecast = findViewById(R.id.btnExpiryForecast);
        final TreCustomButton btnTrainingHealth = findViewById(R.id.btnTrainingHealth);


        btnUserTrainingResults.setButtonText(this, getString(R.string.user_training_results));
        btnTrainingHistory.setButtonText(this, getString(R.string.training_history));
        btnTrainingMatrix.setButtonText(this, getString(R.string.training_matrix));
        btnUserMatrix.setButtonText(this, getString(R.string.user_matrix));
        btnCourseFeedback.setButtonText(this, getString(R.string.course_feedback));
        // Visibility is decided once, in onCreate, so a change to the superuser value or to the
        // ENABLE_COURSE_FEEDBACK preference only shows when the activity is created again.
        if (checkIfCourseFeedbackAllowed()) {
            btnCourseFeedback.setVisibility(View.VISIBLE);
        } else {
            btnCourseFeedback.setVisibility(View.GONE);
        }

        btnELearningSnapshots.setButtonText(this, getString(R.string.e_learning_snapshots));
        btnExpiryForecast.setButtonText(this, getString(R.string.expiry_forecast));
        btnTrainingHealth.setButtonText(this, getString(R.string.training_health));
        // This runs after the labels are set, so the three buttons already show their text while
        // they sit disabled and loading; the permission result later turns each one on or leaves
        // it dimmed.
        checkELearningSnapshotsPermission(btnELearningSnapshots, btnExpiryForecast, btnTrainingHealth);

        btnAssessmentToDo.setButtonText(this, getString(R.string.manual_assessments));
        // The pending count is read once here, during onCreate, and shown as a badge on the
        // button.
        btnAssessmentToDo.setTextCountToButton(this, getPendingAssessmentsCount());
        btnStatistics.setButtonText(this, getString(R.string.statistics));

        TextView tvTitle = findViewById(R.id.toolbar_title);
        tvTitle.setText(getString(R.string.reporting_dashboard));
        // getDimension returns a pixel value, so the unit must be COMPLEX_UNIT_PX; any other unit
        // would convert an already converted size a second time.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.programme_subTitle));
        tvTitle.setTypeface(Constants.appTypefaceSemiBold);


        btnUserTrainingResults.setOnClickListener(view -> {
            startActivity(new Intent(ReportingDashboardMainActivity.this, UserTrainingResultsActivity.class));
            FirebaseSwitchClass.onClickEventButton(ReportingDashboardMainActivity.this, Messages.getReportingDashboardText(), "User Training Results");

        });

        btnTrainingHistory.setOnClickListener(view -> {
            startActivity(new Intent(ReportingDashboardMainActivity.this, TrainingHistoryActivity.class));
            FirebaseSwitchClass.onClickEventButton(ReportingDashboardMainActivity.this, Messages.getReportingDashboardText(), "Training History");
        });

        btnAssessmentToDo.setOnClickListener(view -> {
            Intent intent = new Intent(ReportingDashboardMainActivity.this, AssessmentToDoActivity.class);
            intent.putExtra("isFromNVQAccessor", false);
            intent.putExtra("showLoggedOrgan", true);
            startActivity(intent);
            FirebaseSwitchClass.onClickEventButton(ReportingDashboardMainActivity.this, Messages.getReportingDashboardText(), Messages.getManualAssessmentsText());
        });
        btnTrainingMatrix.setOnClickListener(view -> {
            // Training Matrix, User Matrix and Statistics open no screen here. A tap only shows
            // the desktop-only message, but the analytics event is still logged.
            Ut.isShowInformationMessageOnSnackBar(getString(R.string.desktop_only_feature_message), ReportingDashboardMainActivity.this);
            FirebaseSwitchClass.onClickEventButton(ReportingDashboardMainActivity.this, Messages.getReportingDashboardText(), "Training Matrix");

        });

        btnUserMatrix.setOnClickListener(view -> {
            Ut.isShowInformationMessageOnSnackBar(getString(R.string.desktop_only_feature_message), ReportingDashboardMainActivity.this);
            FirebaseSwitchClass.onClickEventButton(ReportingDashboardMainActivity.this, Messages.getReportingDashboardText(), "User Matrix");

        });

        btnStatistics.setOnClickListener(view -> {
            Ut.isShowInformationMessageOnSnackBar(getString(R.string.desktop_only_feature_message), ReportingDashboardMainActivity.this);
            FirebaseSwitchClass.onClickEventButton(ReportingDashboardMainActivity.this, Messages.getReportingDashboardText(), "Statistics");
        });
        btnCourseFeedback.setOnClickListener(view -> {
            // Course Feedback, e-Learning Snapshots, Expiry Forecast and Training Health each
            // start their helper activity without any extras.
            startActivity(new Intent(this, RDFeedbackHelperActivity.class));
            FirebaseSwitchClass.onClickEventButton(ReportingDashboardMainActivity.this, Messages.getReportingDashboardText(), "Course Feedback");
        });

        btnELearningSnapshots.setOnClickListener(view -> {
            startActivity(new Intent(this, ELearningSnapshotsHelperActivity.class));
            FirebaseSwitchClass.onClickEventButton(ReportingDashboardMainActivity.this, Messages.getReportingDashboardText(), "e-Learning Snapshots");
        });

        btnExpiryForecast.setOnClickListener(view -> {
            startActivity(new Intent(this, ExpiryForecastHelperActivity.class));
            FirebaseSwitchClass.onClickEventButton(ReportingDashboardMainActivity.this, Messages.getReportingDashboardText(), "Expiry Forecast");
        });

        btnTrainingHealth.setOnClickListener(view -> {
            startActivity(new Intent(this, TrainingHealthHelperActivity.class));
            FirebaseSwitchClass.onClickEventButton(ReportingDashboardMainActivity.this, Messages.getReportingDashboardText(), "Training Health");
        });
        // This runs after all listeners are attached. When content build is not allowed the button
        // is GONE, so its listener and count badge remain set but cannot be reached.
        setAssessmentTodoButtonVisibility(btnAssessmentToDo);
    }

    /**
     * All three buttons are disabled and set to loading before the request, so none can be tapped
     * until OrganLevelFeaturePermissionManager answers. The trailing feature keys name what is
     * requested and are the same strings read back from the result map in onResult.
     */
    public final void checkELearningSnapshotsPermission(TreCustomButton btnELearningSnapshots, TreCustomButton btnExpiryForecast, TreCustomButton btnTrainingHealth) {
        setButtonEnabledState(btnELearningSnapshots, false);
        setButtonEnabledState(btnExpiryForecast, false);
        setButtonEnabledState(btnTrainingHealth, false);
        btnELearningSnapshots.setLoading(true);
        btnExpiryForecast.setLoading(true);
        btnTrainingHealth.setLoading(true);
        OrganLevelFeaturePermissionManager.INSTANCE.checkFeaturePermissions(this, new OrganLevelFeaturePermissionManager.FeaturePermissionsCallback() {
            @Override
            public void onResult(@NonNull Map<String, Boolean> permissionsResult) {
                btnELearningSnapshots.setLoading(false);
                btnExpiryForecast.setLoading(false);
                btnTrainingHealth.setLoading(false);
                // The ComplianceSnapshots key gates the e-Learning Snapshots button, while the
                // other two keys match their buttons' names.
                boolean isComplianceSnapshotsEnabled = OrganLevelFeaturePermissionManager.INSTANCE.isFeatureEnabled(permissionsResult, "ComplianceSnapshots");
                boolean isExpiryForecastEnabled = OrganLevelFeaturePermissionManager.INSTANCE.isFeatureEnabled(permissionsResult, "ExpiryForecast");
                boolean isTrainingHealthEnabled = OrganLevelFeaturePermissionManager.INSTANCE.isFeatureEnabled(permissionsResult, "TrainingHealth");
                setButtonEnabledState(btnELearningSnapshots, isComplianceSnapshotsEnabled);
                setButtonEnabledState(btnExpiryForecast, isExpiryForecastEnabled);
                setButtonEnabledState(btnTrainingHealth, isTrainingHealthEnabled);
            }

            @Override
            public void onError(@NonNull String error) {
                btnELearningSnapshots.setLoading(false);
                btnExpiryForecast.setLoading(false);
                btnTrainingHealth.setLoading(false);
                setButtonEnabledState(btnELearningSnapshots, false);
                setButtonEnabledState(btnExpiryForecast, false);
                setButtonEnabledState(btnTrainingHealth, false);
            }
        }, "ComplianceSnapshots", "ExpiryForecast", "TrainingHealth");
    }

    /**
     * Enabled and clickable are set together so a disabled custom button ignores taps, and alpha
     * 0.5 is the visual cue; passing true restores full opacity.
     */
    public final void setButtonEnabledState(TreCustomButton button, boolean isEnabled) {
        button.setEnabled(isEnabled);
        button.setClickable(isEnabled);
        button.setAlpha(isEnabled ? 1.0f : 0.5f);
    }

    /**
     * Superuser "9" is always allowed, whatever the preference says. Otherwise the preference must
     * equal "True" in any case and the user must be a manager. For example, "8" with "true" is
     * allowed, "8" with the default "" is not, and "5" with "True" is not. Because of
     * short-circuiting, checkIfManager only runs when the flag is on.
     */
    public final boolean checkIfCourseFeedbackAllowed() {
        String superUser = getSuperUser();
        String isCourseFeedbackEnabled = PreferenceConnector.readString(this, "ENABLE_COURSE_FEEDBACK", "");
        return superUser.equalsIgnoreCase("9") || (isCourseFeedbackEnabled.equalsIgnoreCase("True") && checkIfManager(superUser));
    }

    // a superuser value of 7 or greater counts as a manager
    public final boolean checkIfManager(String superUser) {
        // TextUtils.isDigitsOnly returns true for an empty string, so the isEmpty check must come
        // first to keep parseInt from failing on "". A non-numeric value such as "admin" is
        // rejected by isDigitsOnly before any parsing.
        return !superUser.isEmpty() && TextUtils.isDigitsOnly(superUser) && Integer.parseInt(superUser) >= 7;
    }

    /**
     * Looks up the OrganUserDetails record whose UserID equals Ut.getUserID and returns its
     * superuser value, or an empty string when no record matches.
     */
    public String getSuperUser() {
        Realm realm = RealmSaveRestoreHelper.initRealm(this);
        // Realm's executeTransaction cannot start while a transaction is already open on the same
        // instance, so a pending one is cancelled first, and its uncommitted changes are
        // discarded.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        // A one-element array lets the lambda write the result, because a lambda can only capture
        // effectively final locals.
        final String[] superUserPermission = {""};
        realm.executeTransaction(realm1 -> {
            OrganUserDetails realmResults = realm1.where(OrganUserDetails.class).equalTo("UserID", Ut.getUserID(ReportingDashboardMainActivity.this)).findFirst();
            if (realmResults != null) {
                superUserPermission[0] = realmResults.getSuperUser();
            }
        });
        return superUserPermission[0];
    }

    /**
     * GONE also removes the button's space from the layout, so the buttons below it move up when
     * content build is not allowed.
     */
    public final void setAssessmentTodoButtonVisibility(TreCustomButton btnAssessmentToDo) {
        if (Ut.checkIfContentBuildAllowed(this)) {
            btnAssessmentToDo.setVisibility(View.VISIBLE);
        } else {
            btnAssessmentToDo.setVisibility(View.GONE);
        }
    }

}
