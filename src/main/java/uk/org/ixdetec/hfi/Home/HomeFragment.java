/*
 * Builds the home tab: it inflates the layout, binds each feature tile and decides from
 * preferences, the login database, Realm and the host activity whether each tile is usable,
 * visible or locked. Each decision puts the tile's view into enableViews or disableViews.
 * addTilesInFragment then rebuilds the tile container with all enabled tiles first and all locked
 * tiles after. The setUIFor* binding methods must run before setTabs, because setTabs reads the
 * fields they fill. Most click listeners share mLastClickTime, so a tap within a second of an
 * accepted tap on another tile or header button is ignored.
 */
package uk.org.ixdetec.hfi.Home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.michael.easydialog.EasyDialog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass;
import uk.org.ixdetec.hfi.FlutterHelpers.AdministrationHelperActivity;
import uk.org.ixdetec.hfi.FlutterHelpers.CheckCardHelperActivity;
import uk.org.ixdetec.hfi.FlutterHelpers.CheckInOutHelperActivity;
import uk.org.ixdetec.hfi.FlutterHelpers.ErgonomicHelperActivity;
import uk.org.ixdetec.hfi.FlutterHelpers.RateAJobHelperActivity;
import uk.org.ixdetec.hfi.Home.kotlineClasses.WhatNewUpdatesActivity;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.MentorSearchMainActivity;
import uk.org.ixdetec.hfi.ModuleRulesRemoteConfig.ModuleGuard;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.WorkplaceReporting.EfolderHomePage;
import uk.org.ixdetec.hfi.createVideo.CreateVideoActivity;
import uk.org.ixdetec.hfi.hisECheckList.EFolderHomePageNew;
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity;
import uk.org.ixdetec.hfi.print_card.PrintCardManager;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.ReportingDashboardMainActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity;
import uk.org.ixdetec.hfi.undertake_training.ByJobCountsClass;

/**
 * Most methods cast getActivity() to MainActivity or BaseActivity, so the fragment expects to be
 * hosted by that activity.
 */
public class HomeFragment extends Fragment {

    /**
     * Elapsed-realtime stamp of the last accepted tap, shared by most tile listeners and the
     * header buttons; a tap less than 1000 ms after it returns early. The dashboard, reporting,
     * assessment, administration and check card tiles do not consult it.
     */
    public long mLastClickTime = 0L;
    public CardView cvCheckIn, cvReportingDashboard, cvMyDashboard, cvAssessmentTodo, cvTrainingReinforcement, cvTelematics, cvTrainingGuides,
            cvCreateVideo, cveChecklist, cveCompetencyAssessment, cvCheckCard, cvErgonomics;

    public LinearLayout llCounteChecklist, llCountTre, llCountTelematics,
            llCountTrainingGuides, llMain, llcardViewContainer;

    public TextView tvCountTre, tvCountTelematics,
            tvCountTrainingGuides, tvTextTrainingGuides,
            tvTextTelematics, tvTexteChecklist,
            tvCounteChecklist, tvTextTre,
            tvTextCreateVideo, tvTexteCompetency;

    public ImageView iconCheckIn, ivArrowCheckIn, iconReportingDashboard, iconTre, iconTelematics, iconTrainingGuides,
            iconCreateVideo, iconeChecklist, iconeCompetency,
            ivArrowTrainingGuides, ivArrowTre, ivArrowCreateVideo, ivArrowTelematics, ivArrowReportingDashboard,
            ivArroweCompetency, ivArroweChecklist;

    public TextView tvTextCheckIn, tvTextReportingDashboard;

    public MainActivityViewController mainActivityViewController;
    public View view;

    public ImageView iconCheckCard;
    public ImageView ivArrowCheckCard;

    public TextView tvTextCheckCard;


    /**
     * Grey text colour given to the label of every locked tile.
     */
    public String color = "#9f9f9f";
    /**
     * Set only inside the Realm transaction in setUIForAssessmentTodoTab, and only when a user
     * record is found; with no record it keeps its previous value, which starts as false.
     */
    public boolean isNvqAssessor = false;


    /**
     * Raw lists of tile views in display order, enabled before locked. Some setters add without
     * removing first, so a view can appear more than once; addTilesInFragment skips entries that
     * are not Views.
     */
    public List enableViews = new ArrayList<>(), disableViews = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.home_tab, container, false);

        // When the fragment has no activity, the bare inflated layout is returned and no tile is
        // bound or wired.
        if (getActivity() != null) {
            mainActivityViewController = new MainActivityViewController(getActivity());
            // Binding happens first; the stop-training view goes in at index 0 of llMain, above
            // everything else.
            setUIForStopTraining(view);
            setUIForTrainingReinforcement(view);
            setUIForTelematics(view);
            setUIForTrainingGuides(view);
            setUIForCreateVideo(view);
            setUIForeChecklist(view);
            setUIForeCompetencyAssessment(view);
            setSurveyFeedbackCard();

            cvCheckIn = view.findViewById(R.id.cvCheckIn);
            iconCheckIn = view.findViewById(R.id.iconCheckIn);
            ivArrowCheckIn = view.findViewById(R.id.ivArrowCheckIn);
            tvTextCheckIn = view.findViewById(R.id.tvTextCheckIn);

            cvReportingDashboard = view.findViewById(R.id.cvReportingDashboard);
            cvMyDashboard = view.findViewById(R.id.cvMyDashboard);
            iconReportingDashboard = view.findViewById(R.id.iconReportingDashboard);
            ivArrowReportingDashboard = view.findViewById(R.id.ivArrowReportingDashboard);
            tvTextReportingDashboard = view.findViewById(R.id.tvTextReportingDashboard);
            cvAssessmentTodo = view.findViewById(R.id.cvAssessmentTodo);
            llcardViewContainer = view.findViewById(R.id.llcardViewContainer);
            cvErgonomics = view.findViewById(R.id.cv_ergonomics);


            // setTabs only fills the two lists and sets visuals; the container takes its final
            // order from addTilesInFragment.
            setTabs();
            addTilesInFragment();
            setNewHomePageBanner();
        }

        return view;
    }

    /**
     * The card shows only when the stored survey state equals "IsCancelled", ignoring case, and
     * the static hideSurveyFeedback flag is unset. Because that flag is static, closing the card
     * hides it for every later instance of this fragment while the process lives.
     */
    public void setSurveyFeedbackCard() {
        CardView cvSurveyFeedback = view.findViewById(R.id.survey_feedback_card);
        if (Ut.getSurveyFeedbackAvailable(getContext()).equalsIgnoreCase("IsCancelled") && !Constants.hideSurveyFeedback) {
            cvSurveyFeedback.setVisibility(View.VISIBLE);
        } else {
            cvSurveyFeedback.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cvSurveyFeedback.getLayoutParams();
        // The same pixel value from Ut.getPixelFromDp for 15 is used for both the start and the
        // end margin, so the card is inset equally on both sides.
        int px = (int) Ut.getPixelFromDp(getContext(), 15);
        lp.setMarginStart(px);
        lp.setMarginEnd(px);
        cvSurveyFeedback.setLayoutParams(lp);
        ImageView btn_close = view.findViewById(R.id.close_button);

        TextView tvRateUs = view.findViewById(R.id.rateUs);
        tvRateUs.setTypeface(Constants.appTypefaceSemiBold);
        LottieAnimationView animationView = view.findViewById(R.id.lottie_animation_view);
        // The animation is loaded by its asset path and starts playing at once, even when the card
        // is hidden.
        animationView.setAnimation("lottie/Lottie_Animation_Survey_Feedback.json");
        animationView.playAnimation();
        cvSurveyFeedback.setOnClickListener((v) -> {
            // The host is checked at click time because the fragment may have been detached since
            // setup.
            if (getActivity() != null && getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).showSurveyFeedbackAvailabilityAlert(true, true);
        });

        btn_close.setOnClickListener((v) -> {
            // Setting the static flag first means a rebuild of this tab keeps the card hidden.
            Constants.hideSurveyFeedback = true;
            cvSurveyFeedback.setVisibility(View.GONE);
        });
    }

    /**
     * Only when MainActivity grants the stop-training permission is its view inserted at the top
     * of llMain. Its margins are 15 dp converted to pixels on the left, top and right, and zero at
     * the bottom.
     */
    public void setUIForStopTraining(View view) {
        llMain = view.findViewById(R.id.ll_main);
        if (getActivity() != null && ((MainActivity) getActivity()).checkStopTrainingPermission()) {
            View stopTraining = ((MainActivity) getActivity()).getUIForStopTraining();
            llMain.addView(stopTraining, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stopTraining.getLayoutParams();
            params.setMargins((int) (Ut.getPixelFromDp(getActivity(), 15)), (int) (Ut.getPixelFromDp(getActivity(), 15)), (int) (Ut.getPixelFromDp(getActivity(), 15)), 0);
        }
    }

    /**
     * Every child is cleared, then enabled tiles are appended in list order, then locked tiles.
     * Example: enableViews [A, B] and disableViews [C] give the order A, B, C.
     */
    public void addTilesInFragment() {
        llcardViewContainer.removeAllViews();

        for (Object object : enableViews) {
            View view = null;
            if (object instanceof View) {
                view = (View) object;
            } else {
                continue;
            }
            // A View can have only one parent, so it is detached first. When a view is listed
            // twice, its second entry is already inside llcardViewContainer; it is detached and
            // appended again, so its last listed position wins. Example: enableViews [A, B, A]
            // gives B, A.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            llcardViewContainer.addView(view);
        }

        for (Object object : disableViews) {
            View view = null;
            if (object instanceof View) {
                view = (View) object;
            } else {
                continue;
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            llcardViewContainer.addView(view);
        }
    }

    /**
     * The order of calls matters. setMyDashboardButton and setUIForAssessmentTodoTab place their
     * tiles by the container's current children. setSelfCheckInButton looks up the index of
     * cvTrainingReinforcement. setUIForeCheckCard binds the check card views itself, and
     * setClickListeners wires the header buttons last.
     */
    public void setTabs() {
        setMyDashboardButton();
        setTrainingAndGuidesButton();
        setUIForAssessmentTodoTab();
        setCreateVideoButton();
        setReportingDashboardButton();
        setUIForAdministration(view);
        setWorkplaceReportingButton();
        checkErgonomicsPermission();
        setTrainingPassportButton();
        setSelfCheckInButton();
        setActionBeaconButton();
        setUIForeCheckCard(view);
        setClickListeners();
    }

    public final void setMyDashboardButton() {
        // The preference is a string; only "True", ignoring case, enables the tile, and a missing
        // value reads as "false".
        if (getActivity() != null && PreferenceConnector.readString(getActivity(), PreferenceConnector.isUserDashboardAllowed, "false").equalsIgnoreCase("True")) {
            cvMyDashboard.setVisibility(View.VISIBLE);

            cvMyDashboard.setOnClickListener((v) -> {
                startActivity(new Intent(getActivity(), MyDashboardActivity.class));
                FirebaseSwitchClass.onClickEventButton(getActivity(), Messages.getMyDashboardText(), "");
            });

            // The tile is made first in both the container and enableViews.
            addMyDashboardTileInContainer(cvMyDashboard);
        } else {
            cvMyDashboard.setVisibility(View.GONE);
            // Removing it from both the container and enableViews keeps the next rebuild from
            // re-adding it.
            llcardViewContainer.removeView(cvMyDashboard);
            enableViews.remove(cvMyDashboard);
        }
    }

    /**
     * Does nothing while the container has no children; in that case the tile is not added to
     * enableViews either. Otherwise, if the first child is not, and does not contain, the
     * dashboard tile, the tile is moved to index 0 in both the container and the list; if it is
     * already first, it is appended to the list.
     */
    public final void addMyDashboardTileInContainer(CardView cvMyDashboard) {
        if (llcardViewContainer.getChildCount() > 0) {
            // findViewById on the child matches the child itself or any of its descendants.
            if (llcardViewContainer.getChildAt(0).findViewById(R.id.cvMyDashboard) == null) {
                // Push the My Dashboard tile to the first position.
                llcardViewContainer.removeView(cvMyDashboard);
                llcardViewContainer.addView(cvMyDashboard, 0);
                enableViews.remove(cvMyDashboard);
                enableViews.add(0, cvMyDashboard);
            } else {
                enableViews.add(cvMyDashboard);
            }
        }
    }

    /**
     * Positions and styles the check-in tile from BaseActivity's check-in permission. The whole
     * decision sits in a try so that any exception is only printed and the listener below is still
     * attached.
     */
    public void setSelfCheckInButton() {
        try {
            if (((BaseActivity) getActivity()).getNewCheckInPermission()) {
                // Check whether "check in/out" exists in llcardViewContainer or not
                int trainingReinforcementIndex = llcardViewContainer.indexOfChild(cvTrainingReinforcement);
                View checkInOutView = llcardViewContainer.getChildAt(trainingReinforcementIndex - 1).findViewById(R.id.cvCheckIn);
                if (llcardViewContainer.getChildCount() > 0) {
                    if (checkInOutView == null) {
                        // This local shadows the field with the same view. Removing it from both
                        // lists before adding leaves a single enabled entry, and it is reinserted
                        // into the container at the slot before the training reinforcement tile's
                        // old index.
                        View cvCheckIn = this.cvCheckIn;
                        disableViews.remove(cvCheckIn);
                        enableViews.remove(cvCheckIn);
                        enableViews.add(cvCheckIn);
                        llcardViewContainer.removeView(cvCheckIn);

                        llcardViewContainer.addView(cvCheckIn, trainingReinforcementIndex - 1);
                    } else {
                        // Already in place, so it only moves from the locked list to the enabled
                        // list.
                        disableViews.remove(cvCheckIn);
                        enableViews.add(cvCheckIn);
                    }
                }

                // Enabled look: normal icon, arrow and black text.
                iconCheckIn.setImageResource(R.drawable.check_in);
                ivArrowCheckIn.setImageResource(R.drawable.arrow);
                tvTextCheckIn.setTextColor(getContext().getResources().getColor(R.color.black));
            } else {
                // Locked look: moved to disableViews, disabled icon, grey text and a lock in place
                // of the arrow.
                enableViews.remove(cvCheckIn);
                disableViews.add(cvCheckIn);
                iconCheckIn.setImageResource(R.drawable.check_in_disabled);
                tvTextCheckIn.setTextColor(Color.parseColor(color));
                ivArrowCheckIn.setImageResource(R.drawable.lock);
            }
            // The label is set in both branches, so it is right whatever the permission.
            tvTextCheckIn.setText(getString(R.string.check_in_out));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The permission is asked again at click time, so a change since setup decides what a tap
        // does.
        cvCheckIn.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // When Ut.canUserNavigate() is false, a refresh message is shown instead of
            // navigating.
            if (Ut.canUserNavigate()) {
                if (((BaseActivity) getActivity()).getNewCheckInPermission()) {
                    startActivity(new Intent(getActivity(), CheckInOutHelperActivity.class));
                } else {
                    // Locked tap: outside Ut.isAIGApp() a product web page opens in a custom tab;
                    // inside it the locked message is shown.
                    if (!Ut.isAIGApp())
                        navigateToWebsite("https://company.example/e-competency");
                    else
                        ((MainActivity) getActivity()).showMessage(Messages.getLockedIcon());

                }

                FirebaseSwitchClass.onClickEventButton(getActivity(), Messages.getCheckInOutText(), "");
            } else {
                Ut.showMessage(getActivity(), "Please wait while refreshing...");
            }
        });
    }

    /**
     * Locked visuals are applied first and replaced only when permission is granted. Without an
     * activity, the tile keeps the locked look, its visibility is unchanged and it is not listed.
     */
    public final void setReportingDashboardButton() {
        iconReportingDashboard.setImageResource(R.drawable.reportingdashboarddisable);
        tvTextReportingDashboard.setTextColor(Color.parseColor(color));
        ivArrowReportingDashboard.setImageResource((R.drawable.lock));
        if (getActivity() != null) {
            if (Ut.getReportingDashboardPermission(getContext())) {
                // Added without a prior remove, so a repeat call can list the tile twice.
                enableViews.add(cvReportingDashboard);
                cvReportingDashboard.setVisibility(View.VISIBLE);
                iconReportingDashboard.setImageResource(R.drawable.reportingdashboard);
                tvTextReportingDashboard.setTextColor(getContext().getResources().getColor(R.color.black));
                ivArrowReportingDashboard.setImageResource(R.drawable.arrow);
                cvReportingDashboard.setOnClickListener((v) -> {
                    startActivity(new Intent(getActivity(), ReportingDashboardMainActivity.class));
                    FirebaseSwitchClass.onClickEventButton(getActivity(), Messages.getReportingDashboardText(), "");
                });
            } else {
                cvReportingDashboard.setVisibility(View.GONE);
                enableViews.remove(cvReportingDashboard);
            }
        }
    }

    public final void setClickListeners() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).btnSettings.setOnClickListener((v) -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The settings screen starts through the activity with request code 1157, so its
                // result goes to MainActivity's onActivityResult and not to this fragment.
                Intent intent = new Intent((MainActivity) getActivity(), SettingNewActivity.class);
                ((MainActivity) getActivity()).startActivityForResult(intent, 1157);
            });
            ((MainActivity) getActivity()).btnLogout.setOnClickListener((v) -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Logout is handed to the controller created in onCreateView.
                mainActivityViewController.logoutApp();
            });
            ((MainActivity) getActivity()).btnWhatsNew.setOnClickListener((v) -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent i = new Intent(getActivity(), WhatNewUpdatesActivity.class);
                getActivity().startActivity(i);
            });

            ((MainActivity) getActivity()).btnHelp.setOnClickListener((v) -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Help opens the support site in a Chrome custom tab.
                WebUtils.showChromeCustomTab(getContext(), "https://support.company-site.example/hc/en-gb", false);
            });

        }
    }

    /**
     * Binds the training reinforcement tile and its label. Its info icon opens a popup with the
     * feature's former name.
     */
    public final void setUIForTrainingReinforcement(View view) {
        cvTrainingReinforcement = view.findViewById(R.id.cv_training_reinforcement);
        iconTre = view.findViewById(R.id.icon_tre);
        ivArrowTre = view.findViewById(R.id.iv_arrow_tre);
        tvCountTre = view.findViewById(R.id.tv_count_tre);
        tvTextTre = view.findViewById(R.id.tv_text_tre);
        llCountTre = view.findViewById(R.id.llCountTre);
        tvTextTre.setText(getActivity().getString(R.string.training_reinforcement));
        ImageView iconInfoTre = view.findViewById(R.id.ivInfoTre);
        iconInfoTre.setOnClickListener(v -> {
            // The popup text has the form: translated old-name label, a colon, then the old name
            // in single quotes.
            showEasyDialog(iconInfoTre, getString(R.string.old_name_translated) + ": '" + getActivity().getResources().getString(R.string.old_training_reinforcement) + "'");
        });
    }

    public final void setUIForTelematics(View view) {
        cvTelematics = view.findViewById(R.id.cvTelematics);
        iconTelematics = view.findViewById(R.id.iconTelematics);
        ivArrowTelematics = view.findViewById(R.id.ivArrowTelematics);
        tvCountTelematics = view.findViewById(R.id.tvCountTelematics);
        tvTextTelematics = view.findViewById(R.id.tvTextTelematics);
        llCountTelematics = view.findViewById(R.id.llCountTelematics);
        // Telematics is bound and hidden; no code here adds it to either list.
        cvTelematics.setVisibility(View.GONE);
    }

    public final void setUIForTrainingGuides(View view) {
        cvTrainingGuides = view.findViewById(R.id.cvTrainingGuides);
        iconTrainingGuides = view.findViewById(R.id.iconTrainingGuides);
        ivArrowTrainingGuides = view.findViewById(R.id.ivArrowTrainingGuides);
        tvCountTrainingGuides = view.findViewById(R.id.tvCountTrainingGuides);
        tvTextTrainingGuides = view.findViewById(R.id.tvTextTrainingGuides);
        llCountTrainingGuides = view.findViewById(R.id.llCountTrainingGuides);
        ImageView iconInfoTrainingGuides = view.findViewById(R.id.ivInfoTrainingGuides);
        iconInfoTrainingGuides.setOnClickListener(v -> {
            showEasyDialog(iconInfoTrainingGuides, getString(R.string.old_name_translated) + ": '" + getActivity().getResources().getString(R.string.old_under_take_training_text) + "'");
        });
    }

    /**
     * Shows a popup inflated from easy_dialog_home_fragment and anchored to the tapped icon. It
     * has a white body, a transparent outside, wraps its content and closes on an outside touch.
     */
    public final void showEasyDialog(ImageView iv, String msg) {
        LayoutInflater inflater = ((MainActivity) getActivity()).getLayoutInflater();
        // The layout is inflated with no parent; EasyDialog takes it through setLayout.
        View view1 = inflater.inflate(getResources().getLayout(R.layout.easy_dialog_home_fragment), null);
        final EasyDialog easyDialog = new EasyDialog(getActivity());
        easyDialog.setLayout(view1);
        TextView tvEasyDialog = view1.findViewById(R.id.easy_dialog_text);
        tvEasyDialog.setText(msg);
        easyDialog.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        easyDialog.setLocationByAttachedView(iv);
        easyDialog.setGravity(1);
        easyDialog.setTouchOutsideDismiss(true);
        easyDialog.setMatchParent(false);
        easyDialog.setOutsideColor(getActivity().getResources().getColor(R.color.transparent));
        easyDialog.show();
    }

    /**
     * Binding only; text, icons and state come later from setCreateVideoButton.
     */
    public final void setUIForCreateVideo(View view) {
        cvCreateVideo = view.findViewById(R.id.cvCreateVideo);
        iconCreateVideo = view.findViewById(R.id.iconCreateVideo);
        ivArrowCreateVideo = view.findViewById(R.id.ivArrowCreateVideo);
        tvTextCreateVideo = view.findViewById(R.id.tvTextCreateVideo);
    }

    /**
     * Binding only; state and badge come from setWorkplaceReportingButton.
     */
    public final void setUIForeChecklist(View view) {
        cveChecklist = view.findViewById(R.id.cveChecklist);
        iconeChecklist = view.findViewById(R.id.iconeChecklist);
        ivArroweChecklist = view.findViewById(R.id.ivArroweChecklist);
        tvCounteChecklist = view.findViewById(R.id.tvCounteChecklist);
        tvTexteChecklist = view.findViewById(R.id.tvTexteChecklist);
        llCounteChecklist = view.findViewById(R.id.llCounteChecklist);
    }

    public final void setUIForeCompetencyAssessment(View view) {
        cveCompetencyAssessment = view.findViewById(R.id.cveCompetencyAssessment);
        iconeCompetency = view.findViewById(R.id.iconeCompetency);
        ivArroweCompetency = view.findViewById(R.id.ivArroweCompetency);
        tvTexteCompetency = view.findViewById(R.id.tvTexteCompetency);
        // The label is set again in setTrainingPassportButton.
        tvTexteCompetency.setText(getString(R.string.rate_a_job));
        ImageView infoImg = view.findViewById(R.id.ivInfoeCompetency);
        infoImg.setOnClickListener(v -> {
            showEasyDialog(infoImg, getString(R.string.old_name_translated) + ": '" + getActivity().getResources().getString(R.string.old_e_competency_assisment) + "'");
        });
    }


    /**
     * Refreshes the training reinforcement tile through setImageAndCount, then wires its listener.
     * The listener checks isActionbeaconEnabled again on each tap.
     */
    public void setActionBeaconButton() {
        setImageAndCount();

        cvTrainingReinforcement.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            FirebaseSwitchClass.onClickEventButton(getActivity(), Messages.getTrainingReinforcementText(), "");
            if (((MainActivity) getActivity()).isActionbeaconEnabled()) {
                Intent intent = new Intent(getActivity(), MentorSearchMainActivity.class);
                getActivity().startActivity(intent);
            } else {
                if (!Ut.isAIGApp())
                    navigateToWebsite("https://www.company-site.example/sales/action-beacon.html");
                else
                    ((MainActivity) getActivity()).showMessage(Messages.getLockedIcon());

            }
        });
    }

    private void navigateToWebsite(String link) {
        WebUtils.showChromeCustomTab(getActivity(), link, false);
    }

    /**
     * When the feature is disabled, the tile moves to disableViews and is set to GONE, so the
     * rebuild places it but it stays invisible. When enabled, its badge shows the Realm count from
     * MainActivity only if non-zero; unlike training guides there is no 99+ cap.
     */
    public final void setImageAndCount() {
        if (!((MainActivity) getActivity()).isActionbeaconEnabled()) {
            enableViews.remove(cvTrainingReinforcement);
            disableViews.add(cvTrainingReinforcement);
            cvTrainingReinforcement.setVisibility(View.GONE);
            iconTre.setImageResource(R.drawable.e_training_disabled);
            tvTextTre.setTextColor(Color.parseColor(color));
            llCountTre.setVisibility(View.GONE);
            ivArrowTre.setImageResource(R.drawable.lock);
        } else {
            disableViews.remove(cvTrainingReinforcement);
            enableViews.add(cvTrainingReinforcement);
            ivArrowTre.setImageResource(R.drawable.arrow);
            int count = ((MainActivity) getActivity()).getActionBeaconCountRealm();
            iconTre.setImageResource(R.drawable.e_training);
            if (count != 0) {
                tvCountTre.setText(String.valueOf(count));
                llCountTre.setVisibility(View.VISIBLE);
            } else {
                llCountTre.setVisibility(View.GONE);
            }
        }
    }


    public void setTrainingAndGuidesButton() {
        // This tile is always listed as enabled. The badge starts visible at "0" and is corrected
        // below.
        enableViews.add(cvTrainingGuides);
        tvTextTrainingGuides.setText(getString(R.string.under_take_training_text));
        iconTrainingGuides.setImageResource(R.drawable.e_learning_new);
        llCountTrainingGuides.setVisibility(View.VISIBLE);
        tvCountTrainingGuides.setText("0");
        ivArrowTrainingGuides.setImageResource(R.drawable.arrow);
        try {
            // The count is looked up for the user ID taken from the application context.
            int count = ByJobCountsClass.getAllELearningCOunt(
                    Ut.getUS_USER_ID(App.getContext()), getActivity());
            // The badge hides when there is nothing to show or e-learning is stopped. Counts above
            // 99 are capped: 150 shows "99+", 42 shows "42".
            if (count == 0 || ((BaseActivity) getActivity()).shouldStopElearning()) {
                llCountTrainingGuides.setVisibility(View.GONE);
            } else {
                llCountTrainingGuides.setVisibility(View.VISIBLE);
                if (count > 99) {
                    tvCountTrainingGuides.setText("99+");
                } else {
                    tvCountTrainingGuides.setText(count + "");
                }
            }

        } catch (Exception e) {
            // If the count lookup throws, the badge keeps its starting visible "0".
            e.printStackTrace();
        }

        cvTrainingGuides.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (Ut.canUserNavigate()) {
                // The analytics event is named by the tile's current label text.
                FirebaseSwitchClass.onClickEventButton(getActivity(), tvTextTrainingGuides.getText().toString(), "");
                Intent intent = new Intent(getActivity(), MyTrainingsActivity.class);
                getActivity().startActivity(intent);
            } else {
                Ut.showMessage(getActivity(), "Please wait while refreshing...");
            }
        });

    }

    /**
     * The create-training permission comes from the stored LoginModel for the current user. The
     * listener captures that model, so a tap follows the permission read at setup, not a fresh
     * one.
     */
    public void setCreateVideoButton() {
        final LoginDatabaseHandler db = new LoginDatabaseHandler(getActivity());
        final LoginModel loginModels = db.UserInfoByID(((MainActivity) getActivity()).getUS_USER_ID());
        tvTextCreateVideo.setText(getString(R.string.create_video));
        if (loginModels.isCreateTrainingAllowed) {
            disableViews.remove(cvCreateVideo);
            enableViews.add(cvCreateVideo);
            iconCreateVideo.setImageResource(R.drawable.create_video);
            ivArrowCreateVideo.setImageResource(R.drawable.arrow);

        } else {
            enableViews.remove(cvCreateVideo);
            disableViews.add(cvCreateVideo);
            iconCreateVideo.setImageResource(R.drawable.create_video_disabled);
            tvTextCreateVideo.setTextColor(Color.parseColor(color));
            ivArrowCreateVideo.setImageResource(R.drawable.lock);

        }

        cvCreateVideo.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            FirebaseSwitchClass.onClickEventButton(getActivity(), tvTextCreateVideo.getText().toString(), "");
            if (loginModels.isCreateTrainingAllowed) {
                Intent intent = new Intent(getActivity(), CreateVideoActivity.class);
                getActivity().startActivity(intent);
            } else {
                if (!Ut.isAIGApp())
                    navigateToWebsite("https://company.example/content-builder");
                else
                    ((MainActivity) getActivity()).showMessage(Messages.getLockedIcon());

            }
        });
        // The database is closed once setup ends; the listener uses only the captured model, not
        // the handler.
        db.closeDB();
    }

    public void setTrainingPassportButton() {
        tvTexteCompetency.setText(getString(R.string.rate_a_job));
        // The RATE_JOB preference is read once and captured by the listener below.
        final boolean RateJob = PreferenceConnector.readBoolean((MainActivity) getActivity(), PreferenceConnector.RATE_JOB, false);
        if (RateJob) {
            disableViews.remove(cveCompetencyAssessment);
            enableViews.add(cveCompetencyAssessment);
            iconeCompetency.setImageResource(R.drawable.e_competency);
            ivArroweCompetency.setImageResource(R.drawable.arrow);


        } else {
            enableViews.remove(cveCompetencyAssessment);
            disableViews.add(cveCompetencyAssessment);
            iconeCompetency.setImageResource(R.drawable.e_competency_disabled);
            tvTexteCompetency.setTextColor(Color.parseColor(color));
            ivArroweCompetency.setImageResource(R.drawable.lock);

        }


        // This listener updates mLastClickTime only after Ut.canUserNavigate() passes, so a
        // refused tap does not start the one-second block.
        cveCompetencyAssessment.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            if (Ut.canUserNavigate()) {
                mLastClickTime = SystemClock.elapsedRealtime();
                if (RateJob) {
                    // An internet connection is required before the rate-a-job screen opens. The
                    // analytics event is logged either way.
                    if (Ut.isDeviceConnectedToInternet(getActivity())) {
                        startActivity(new Intent(getActivity(), RateAJobHelperActivity.class));
                    } else {
                        Ut.showMessage(getActivity(), getString(R.string.no_internet_translated));
                    }
                    FirebaseSwitchClass.onClickEventButton(getActivity(), "e-Competency", getString(R.string.rate_a_job));

                } else {
                    ((MainActivity) getActivity()).showMessage(Messages.getLockedIcon());
                }
            } else {
                Ut.showMessage(getActivity(), "Please wait while refreshing...");
            }
        });


    }

    /**
     * Sets the checklist tile from the stored workplace-reporting permission. When allowed, its
     * badge shows the user's to-do count; the HIS variant of the count is used when
     * isHisECheckListAllowed reads "True".
     */
    public void setWorkplaceReportingButton() {
        final LoginDatabaseHandler db = new LoginDatabaseHandler(getActivity());
        final LoginModel loginModels = db.UserInfoByID(((MainActivity) getActivity()).getUS_USER_ID());
        tvTexteChecklist.setText(getString(R.string.e_check_list));
        if (loginModels.isWorkplaceReportingAllowed) {
            disableViews.remove(cveChecklist);
            enableViews.add(cveChecklist);
            iconeChecklist.setImageResource(R.drawable.echecklist_new);
            ivArroweChecklist.setImageResource(R.drawable.arrow);

            // The counts come back as strings and are parsed to int; a zero count hides the badge.
            int myToDo = 0;
            if (PreferenceConnector.readString(getActivity(), PreferenceConnector.isHisECheckListAllowed, "false").equalsIgnoreCase("True"))
                myToDo = Integer.parseInt(ByJobCountsClass.getMyTodoHIS(((MainActivity) getActivity()).getUS_USER_ID(), getActivity()));
            else
                myToDo = Integer.parseInt(ByJobCountsClass.getMyTodo(((MainActivity) getActivity()).getUS_USER_ID(), getActivity()));
            if (myToDo == 0) {
                llCounteChecklist.setVisibility(View.GONE);
            } else {
                llCounteChecklist.setVisibility(View.VISIBLE);
                tvCounteChecklist.setText(myToDo + "");
            }

        } else {
            enableViews.remove(cveChecklist);
            disableViews.add(cveChecklist);
            llCounteChecklist.setVisibility(View.GONE);
            iconeChecklist.setImageResource(R.drawable.echecklist_new_disabled);
            tvTexteChecklist.setTextColor(Color.parseColor(color));
            ivArroweChecklist.setImageResource(R.drawable.lock);
        }

        cveChecklist.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (Ut.canUserNavigate()) {
                FirebaseSwitchClass.onClickEventButton(getActivity(), tvTexteChecklist.getText().toString(), "");
                // The shared discard-video state is reset before the checklist module is entered.
                Constants.discardVideoPath = "";
                Constants.isDiscardEditVideo = false;
                if (loginModels.isWorkplaceReportingAllowed) {
                    // ModuleGuard is given the module key "e_checklists". Its first callback opens
                    // the checklist home page, and its second callback is empty.
                    ModuleGuard.openModule("e_checklists", getActivity(), () -> {
                        Intent intent;
                        // The HIS preference is read again here, so the page chosen matches the
                        // setting at tap time.
                        if (PreferenceConnector.readString(getActivity(), PreferenceConnector.isHisECheckListAllowed, "false").equalsIgnoreCase("True"))
                            intent = new Intent(getActivity(), EFolderHomePageNew.class);
                        else
                            intent = new Intent(getActivity(), EfolderHomePage.class);
                        getActivity().startActivity(intent);
                    }, () -> {});
                } else {
                    // Locked tap: outside Ut.isAIGApp() the checklist product page opens; inside
                    // it the locked message is shown.
                    if (!Ut.isAIGApp())
                        navigateToWebsite("https://company.example/e-checklist");
                    else
                        ((MainActivity) getActivity()).showMessage(Messages.getLockedIcon());

                }
            } else {
                Ut.showMessage(getActivity(), "Please wait while refreshing...");
            }
        });
        db.closeDB();
    }

    /**
     * Creates the fragment with an empty arguments Bundle; it reads no arguments.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Re-runs only the My Dashboard decision; the container is not rebuilt here.
     */
    public void updateUIAftereChecklistRefresh() {
        setMyDashboardButton();
    }

    public final void setUIForeCheckCard(View view) {
        // The BLOCK_CARD preference is a string; "true", ignoring case, locks the card, and a
        // missing value reads as "false".
        String blockcard = PreferenceConnector.readString(getActivity(), PreferenceConnector.BLOCK_CARD, "false");

        cvCheckCard = view.findViewById(R.id.cvCheckCard);
        iconCheckCard = view.findViewById(R.id.iconCheckCard);
        ivArrowCheckCard = view.findViewById(R.id.ivArrowCheckCard);
        tvTextCheckCard = view.findViewById(R.id.tvTextCheckCard);


        if (blockcard.equalsIgnoreCase("true")) {
            enableViews.remove(cvCheckCard);
            disableViews.add(cvCheckCard);
            iconCheckCard.setImageResource(R.drawable.ic_check_card_disabled);
            tvTextCheckCard.setTextColor(Color.parseColor(color));
            ivArrowCheckCard.setImageResource(R.drawable.lock);
        } else {
            disableViews.remove(cvCheckCard);
            enableViews.add(cvCheckCard);
            iconCheckCard.setImageResource(R.drawable.ic_check_card);
            ivArrowCheckCard.setImageResource(R.drawable.arrow);
            tvTextCheckCard.setTextColor(Color.parseColor("#000000"));
        }

        cvCheckCard.setOnClickListener(v -> {
            // The preference is read again on each tap, so a block set after setup shows the alert
            // even if the tile still looks enabled.
            if (PreferenceConnector.readString(getActivity(), PreferenceConnector.BLOCK_CARD, "false").equalsIgnoreCase("true")) {
                Ut.showAlertMessageWithTitle("Training Card and Users Training Results are not available.", getActivity(), "Card Permission", "Close");
            } else {
                // When the card is not blocked locally, the server decides through
                // doAPiCallForPrintCardPermission.
                doAPiCallForPrintCardPermission();
                FirebaseSwitchClass.onClickEventButton(getActivity(), Messages.getCheckaCardText(), "");
            }
        });
    }


    /**
     * Reads the user's assessor flag from Realm and shows or removes the assessment tile
     * accordingly.
     */
    public void setUIForAssessmentTodoTab() {
        Realm realm = RealmSaveRestoreHelper.initRealm(getActivity());
        // Realm cannot begin a transaction while one is open, so any open one is cancelled before
        // executeTransaction.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The first OrganUserDetails whose UserID matches the current user supplies the
                // flag.
                OrganUserDetails organUserDetails = realm.where(OrganUserDetails.class).equalTo("UserID", Ut.getUserID(getActivity())).findFirst();
                if (organUserDetails != null) {
                    isNvqAssessor = organUserDetails.getNVQAssessor();
                }

            }
        });

        if (isNvqAssessor) {
            cvAssessmentTodo.setVisibility(View.VISIBLE);
            addManualAssessmentTileInContainer(cvAssessmentTodo);
        } else {
            cvAssessmentTodo.setVisibility(View.GONE);
            // Removed from the container and from enableViews, so the rebuild leaves it out.
            llcardViewContainer.removeView(cvAssessmentTodo);
            enableViews.remove(cvAssessmentTodo);
        }

        cvAssessmentTodo.setOnClickListener((v) -> {
            Intent intent = new Intent(getActivity(), AssessmentToDoActivity.class);
            // The extra tells the assessment screen it was opened from the assessor tile.
            intent.putExtra("isFromNVQAccessor", true);
            startActivity(intent);
            FirebaseSwitchClass.onClickEventButton(getActivity(), Messages.getManualAssessmentsText(), "");
        });
    }

    /**
     * Acts only when the container has more than two children, so the tile has a third slot to
     * take. findViewById here searches the container and all its descendants. Either way the tile
     * is appended to enableViews, and with two or fewer children nothing changes.
     */
    public final void addManualAssessmentTileInContainer(CardView cvAssessmentTodo) {
        if (llcardViewContainer.getChildCount() > 2) {
            if (llcardViewContainer.findViewById(R.id.cvAssessmentTodo) == null) {
                // Push the assessment tile to the third position.
                enableViews.remove(cvAssessmentTodo);
                llcardViewContainer.removeView(cvAssessmentTodo);
                llcardViewContainer.addView(cvAssessmentTodo, 2);
                enableViews.add(cvAssessmentTodo);
            } else {
                enableViews.add(cvAssessmentTodo);
            }
        }
    }

    public final void setUIForAdministration(View view) {
        // The administration card is found locally and listed only when
        // Ut.getAdministrationPermission allows it; any exception is printed and the card is left
        // as it was.
        CardView cvLearningAdministration = view.findViewById(R.id.cvAdministration);
        try {
            if (getActivity() != null && Ut.getAdministrationPermission(getContext())) {
                cvLearningAdministration.setVisibility(View.VISIBLE);
                enableViews.add(cvLearningAdministration);
                cvLearningAdministration.setOnClickListener((v) -> {
                    startActivity(new Intent(getActivity(), AdministrationHelperActivity.class));
                    FirebaseSwitchClass.onClickEventButton(getActivity(), Messages.getAdministrationText(), "");
                });
            } else {
                cvLearningAdministration.setVisibility(View.GONE);
                enableViews.remove(cvLearningAdministration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the BLOCK_CARD decision from setUIForeCheckCard without rebinding or rewiring. It
     * changes only the lists and visuals, so the tile's position changes only when
     * addTilesInFragment next runs.
     */
    public void updateCheckACardUi() {
        if (PreferenceConnector.readString(getActivity(), PreferenceConnector.BLOCK_CARD, "false").equalsIgnoreCase("true")) {
            enableViews.remove(cvCheckCard);
            disableViews.add(cvCheckCard);
            iconCheckCard.setImageResource(R.drawable.ic_check_card_disabled);
            tvTextCheckCard.setTextColor(Color.parseColor(color));
            ivArrowCheckCard.setImageResource(R.drawable.lock);
        } else {
            disableViews.remove(cvCheckCard);
            enableViews.add(cvCheckCard);
            iconCheckCard.setImageResource(R.drawable.ic_check_card);
            ivArrowCheckCard.setImageResource(R.drawable.arrow);
            tvTextCheckCard.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Asks PrintCardManager whether the user may open the card. The callback hides the progress
     * bar, then opens the check card screen when allowed. When denied, it shows the returned
     * message in an alert, or a default text when that message is empty.
     */
    public final void doAPiCallForPrintCardPermission() {
        PrintCardManager.Companion.checkPrintACardPermission(getActivity(), Ut.getUserID(getActivity()), Ut.getOrgID(), (isAllowed, permissionMessage, connectionError) -> {
            try {
                Ut.hideProgressBar();
                if (isAllowed) {
                    startActivity(new Intent(getActivity(), CheckCardHelperActivity.class));
                } else {
                    String cardPermissionMessage = permissionMessage;
                    if (cardPermissionMessage.isEmpty())
                        cardPermissionMessage = "Training Card and Users Training Results are not available.";
                    Ut.showAlertMessageWithTitle(cardPermissionMessage, getActivity(), "Card Permission", "Close");
                }
            } catch (Exception e) {
                // The progress bar is hidden on failure too, so it cannot be left on screen.
                e.printStackTrace();
                Ut.hideProgressBar();
            }
        });
    }

    public final void checkErgonomicsPermission() {
        // Ergonomics is always listed as enabled; only its visibility depends on permission.
        enableViews.add(cvErgonomics);
        // The user counts as a super user when getSuperUserType for their level returns "9".
        boolean isSuperUser = ((BaseActivity) getActivity()).getSuperUserType(((BaseActivity) getActivity()).getUserLevel()).equalsIgnoreCase("9");
        boolean isErgonomicAllowed = PreferenceConnector.readBoolean(getActivity(), PreferenceConnector.ERGONOMICS, false);

        // Either super-user status or the ERGONOMICS preference makes the tile visible.
        if (isSuperUser || isErgonomicAllowed) {
            cvErgonomics.setVisibility(View.VISIBLE);
        } else {
            cvErgonomics.setVisibility(View.GONE);
        }

        cvErgonomics.setOnClickListener((v) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (Ut.canUserNavigate()) {
                Intent intent = new Intent(getActivity(), ErgonomicHelperActivity.class);
                startActivity(intent);
                FirebaseSwitchClass.onClickEventButton(getActivity(), "ErgonomicHelperActivity", "");
            } else {
                Ut.showMessage(getActivity(), "Please wait while refreshing...");
            }
        });
    }

    /**
     * The announcement banner shows while the static Constants.SHOW_BANNER is true. Closing it
     * clears the flag, so it stays hidden for the rest of the process.
     */
    public final void setNewHomePageBanner() {
        TextView btnViewDetails = view.findViewById(R.id.btnViewDetails);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        CardView cvAnnouncementBanner = view.findViewById(R.id.cvAnnouncementBanner);

        if (Constants.SHOW_BANNER)
            cvAnnouncementBanner.setVisibility(View.VISIBLE);
        else
            cvAnnouncementBanner.setVisibility(View.GONE);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cvAnnouncementBanner.setVisibility(View.GONE);
                Constants.SHOW_BANNER = false;
            }
        });
        // OR-ing the underline flag into the existing paint flags keeps the other flags.
        btnViewDetails.setPaintFlags(btnViewDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View details opens the announcement article in a Chrome custom tab.
                WebUtils.showChromeCustomTab(getContext(), "https://support.company-site.example/en/articles/15728597-new-mobile-app-dashboard-experience-coming-soon", false);
            }
        });
    }
}
