/*
 * Shows an action beacon's questions in a ViewPager and passes user actions and results to
 * ActionBeaconQuestionsActivityViewModel. onCreate loads the beacon saved by
 * RealmSaveRestoreHelper.getTempRealm, builds the view model from it, and may open the progress or
 * review-technique view at once, depending on the model's flags. While in front, the screen
 * listens for an "editVideoActivity" broadcast and reads static flags in Constants set by other
 * screens. It uses them to attach an edited video or audio file, reopen review techniques, or
 * close itself. The receiver is registered in onResume and removed in onPause, so one is active
 * while the screen is resumed.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager.widget.ViewPager;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.ZoomOutPageTransformer;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonNavigationStrip;

public class ActionBeaconQuestionsActivity extends BaseActivity {

    public ViewPager viewPager;
    public ActionBeaconModel model = null;
    public TextView videoInfoHeader;
    public ProgressBar progressBarOnActivities;
    public ActionBeaconQuestionsActivityViewModel viewModel;

    public ButtonNavigationStrip btnBeaconIntroduction;
    public ButtonNavigationStrip btnMyProgress;
    public ButtonNavigationStrip btnReviewTechnique;
    public BroadcastReceiver mReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to go full screen is only logged, so the layout still loads.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        setContentView(R.layout.activity_action_beacon_questions);
        // loadGUI must run before addEventHandlers, which attaches a listener to viewPager.
        // addEventHandlers must run before setTextAccordingToLocale, which reads the button views
        // it finds.
        loadGUI();
        addEventHandlers();
        setTextAccordingToLocale();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Clearing FileEditName here keeps the onResume that follows from attaching a file name
        // left over from an earlier screen.
        Constants.FileEditName = "";
        try {
            // model is null on a new activity, so the beacon always comes from the temp Realm
            // copy. If none is returned, the user goes to the main screen and the rest of setup is
            // skipped, including the back-press callback.
            if (model == null) {
                model = (ActionBeaconModel) RealmSaveRestoreHelper.getTempRealm(this, ActionBeaconModel.class);
            }
            if (model == null) {
                Ut.goTOMainActivity(this);
                finish();
                return;
            } else {
                viewModel = new ActionBeaconQuestionsActivityViewModel(this, model);
            }
            // These calls pass true, while the button handlers below pass false for the same
            // methods.
            if (model.ShowProgress.equalsIgnoreCase("1")) {
                viewModel.onMyProgressClicked(true);
            } else if (model.ShowReviewTechnique.equalsIgnoreCase("1")) {
                viewModel.onReviewTechniqueClicked(true);
                Log.e("technique", "Yes");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Back presses do not close the screen directly; they ask the view model to show its exit
        // dialog.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                viewModel.showExitDialog();
            }
        });
    }

    /**
     * Labels come from Messages, and each strip's label is the child view with id tv_button_text.
     */
    private void setTextAccordingToLocale() {
        TextView tvbtnBeaconIntroduction = btnBeaconIntroduction.findViewById(R.id.tv_button_text);
        TextView tvBtnMyProgress = btnMyProgress.findViewById(R.id.tv_button_text);
        TextView tvReviewTechnique = btnReviewTechnique.findViewById(R.id.tv_button_text);
        tvbtnBeaconIntroduction.setText(Messages.getBeaconIntro());
        tvBtnMyProgress.setText(Messages.getMyProgress());
        tvReviewTechnique.setText(Messages.getRviewTechnique());
    }

    private void loadGUI() {
        viewPager = findViewById(R.id.id_view_pager);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        videoInfoHeader = findViewById(R.id.video_info);
        progressBarOnActivities = findViewById(R.id.progressBarOnActivities);
    }

    public final void addEventHandlers() {
        btnBeaconIntroduction = findViewById(R.id.btn_beacon_introduction);
        // The lambdas read viewModel when clicked, not when attached, so they work even though
        // viewModel is assigned later in onCreate.
        btnBeaconIntroduction.setOnClickListener(view -> viewModel.onBeaconIntroductionClicked());

        btnMyProgress = findViewById(R.id.btn_my_progress);
        btnMyProgress.setOnClickListener(view -> viewModel.onMyProgressClicked(false));

        btnReviewTechnique = findViewById(R.id.btn_review_this_technique);
        btnReviewTechnique.setOnClickListener(view -> viewModel.onReviewTechniqueClicked(false));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewModel.onPageScrolled(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and exceptions from the view model are logged
        // instead of ending the screen.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 200) {
                    viewModel.onVideoResult(data);
                } else if (requestCode == 906) {
                    viewModel.onChooseVideoResult(data);
                }
            } catch (Exception e) {
                Log.e("onActivityResult: ", e.toString());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // If onCreate returned early, viewModel is null and the exception is caught here, so
            // Constants.isForFirstTime keeps its old value in that case.
            if (viewModel.isSuccessfulDialogShowing) {
                finish();
            }
            Constants.isForFirstTime = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // While Constants.isVideoEditing is set, the processing banner shows and submit stays
        // disabled; the broadcast below undoes both.
        if (Constants.isVideoEditing) {
            progressBarOnActivities.setVisibility(View.VISIBLE);
            videoInfoHeader.setVisibility(View.VISIBLE);
            videoInfoHeader.setText(Messages.getProcesiingVideo());
            disableSubmitButton();
        } else {
            progressBarOnActivities.setVisibility(View.GONE);
            videoInfoHeader.setVisibility(View.GONE);
            enableSubmitButton();
        }
        if (!Constants.FileEditName.equalsIgnoreCase("")) {
            viewModel.attachVideoToQuestion(Constants.FileEditName, false);
        }
        // On each editVideoActivity broadcast, the banner is hidden, submit is re-enabled and the
        // file named in Constants.FileEditName is attached.
        IntentFilter localIntentFilter = new IntentFilter("editVideoActivity");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context paramAnonymousContext, Intent paramAnonymousIntent) {
                progressBarOnActivities.setVisibility(View.GONE);
                videoInfoHeader.setVisibility(View.GONE);
                enableSubmitButton();
                viewModel.attachVideoToQuestion(Constants.FileEditName, false);
            }
        };
        // On TIRAMISU and later the receiver is registered as not exported, so only broadcasts
        // from inside this app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, localIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, localIntentFilter);
        }
        // Each Constants flag below is reset once read, so it acts once per return to this screen.
        if (Constants.isFromReviewTechniques) {
            if (model.ShowReviewTechnique.equalsIgnoreCase("1")) {
                viewModel.onReviewTechniqueClicked(true);
            }
            Constants.isFromReviewTechniques = false;

        }
        if (Constants.closeActionBeacon) {
            Constants.closeActionBeacon = false;
            finish();
        }
        // Edited audio arrives through the videoPath preference rather than FileEditName, and is
        // attached with true instead of false.
        if (Constants.isFromEditAudio) {
            Constants.isFromEditAudio = false;
            String audioPath = PreferenceConnector.readString(this, PreferenceConnector.videoPath, "");
            viewModel.attachVideoToQuestion(audioPath, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, which creates a new receiver each time, so
        // receivers do not pile up across resumes.
        unregisterReceiver(mReceiver);
    }
}
