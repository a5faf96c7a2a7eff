/*
 * Runs the question-paging screen for one action beacon and keeps the Next, Previous and Submit
 * buttons in step with the answer state of the current page. Answers and video paths are written
 * into the model's question list at the pager's current index, so page position and list index
 * must match. Submitting first shows a dialog that cannot be cancelled. It then either saves the
 * model to Realm as "Pending" and starts an upload service, or saves it with an offline status and
 * queues a WorkManager job that waits for a network connection. Other buttons open content
 * viewers, a progress chart or an exit confirmation.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.Dialogs.DialogExitYesNo;
import uk.org.ixdetec.hfi.Graph.XYChartBuilder;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Interfaces.ButtonNextPrevious;
import uk.org.ixdetec.hfi.Interfaces.ButtonSubmit;
import uk.org.ixdetec.hfi.Interfaces.QuestionLayoutAnswerChanged;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.RealmObjects.RealmString;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PathUtil;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.WorkplaceReporting.SliderImageView;
import uk.org.ixdetec.hfi.WorkplaceReporting.VideoPlayerElabel;

/**
 * Acts as the listener for the activity's navigation and submit buttons, the exit dialog and
 * answer-change events, so every callback ends up changing the same model and activity.
 */
public class ActionBeaconQuestionsActivityViewModel implements ButtonNextPrevious, ButtonSubmit, DialogExitYesNo, QuestionLayoutAnswerChanged {

    public final ActionBeaconQuestionsActivity activity;
    public final ActionBeaconModel model;
    public boolean isSuccessfulDialogShowing = false;

    /**
     * loadGUI runs inside the constructor and calls findViewById and the activity's viewPager, so
     * the activity's layout must already be inflated when this object is created.
     */
    public ActionBeaconQuestionsActivityViewModel(ActionBeaconQuestionsActivity activity, ActionBeaconModel model) {
        this.activity = activity;
        this.model = model;

        loadGUI();

    }

    /**
     * The video question is inserted before the header and adapter are set up, so the
     * single-question check in updateHeader and the adapter's page count both include it.
     */
    private void loadGUI() {
        addVideoTypeQuestion();

        updateHeader();

        TextView tvSPTitle = activity.findViewById(R.id.tv_skill_path_title);
        tvSPTitle.setText(model.realmGet$skillPathTitle());

        QuestionPagerAdapter questionPagerAdapter
                = new QuestionPagerAdapter(activity, this, model);
        activity.viewPager.setAdapter(questionPagerAdapter);
    }

    public void setBeaconCount(String beaconCount) {
        TextView tvBeaconCount = activity.findViewById(R.id.tv_beacon_count);
        tvBeaconCount.setText("Section: " + beaconCount);
    }

    /**
     * Sets the default state of the buttons: Submit hidden and Next disabled until the first page
     * is answered.
     */
    public final void updateHeader() {
        activity.initButtonNextPrevious(this);
        activity.initButtonSubmit(this);

        activity.hideSubmitButton();

        activity.disableNextButton();

        // With only one question there is no next page, so Submit is shown at once in place of
        // Next.
        if (model.realmGet$questionModel().size() == 1) {
            activity.showSubmitButton();
            activity.hideNextButton();
        }

        // For example, order 2 and total 5 give the beacon text, then "2", then the "of" word,
        // then "5", with two spaces before the "of" word.
        activity.setHeaderText(Messages.getActionBeaconText() + " " + model.realmGet$orderBeacon() + "  "
                + Messages.getOfWord() + " " + model.realmGet$totalNumberOfBeacons());
    }

    /**
     * Applies only to beacon type 2, and the question list must not be empty because get(0) is
     * read. The type-6 check on the first item stops a second video question from being added if
     * this method runs again.
     */
    public final void addVideoTypeQuestion() {
        if (model.realmGet$actionBeaconType() != 2 ||
                model.realmGet$questionModel().get(0).realmGet$actionBeaconQuestionType()
                        == 6)
            return;
        QuestionModel questionModel = new QuestionModel();
        questionModel.realmSet$actionBeaconQuestionType(6);

        // Inserting at index 0 makes the video question the first page and moves every other
        // question's index up by one.
        model.realmGet$questionModel().add(0, questionModel);
    }

    /**
     * Chooses the viewer from the content type: 0 opens a video player, 1 opens an embedded
     * document viewer in a custom tab, and 2 opens an image slider. Any other value does nothing.
     */
    public void onReviewTechniqueClicked(boolean isFromReviewTechnique) {
        if (model.realmGet$contentModel().realmGet$actionBeaconContentType() == 0) {
            Intent intent = new Intent(activity, VideoPlayerElabel.class);
            String videoLink = model.realmGet$contentModel().realmGet$ContentPath();
            // The video link is first turned into a pre-signed URL. If that throws IOException,
            // the stored path is passed unchanged, so the player still starts.
            try {
			String preAssignedUrl;
                preAssignedUrl = PreSignedURLClass.setupPreAssignedURL(SelectActionBeaconRecyclerViewAdapter.context, videoLink);
                intent.putExtra("videoLink", preAssignedUrl);
            } catch (IOException e) {
                e.printStackTrace();
                intent.putExtra("videoLink", videoLink);
            }

            intent.putExtra("isFromReviewTechnique", isFromReviewTechnique);
            activity.startActivity(intent);
        } else if (model.realmGet$contentModel().realmGet$actionBeaconContentType() == 1) {
            // An empty document path opens nothing and shows no message.
            if (!model.realmGet$contentModel().realmGet$ContentPath().equalsIgnoreCase("")) {
                // The content path is appended to the viewer URL exactly as stored.
                String docLink = "https://docs.google.com/gview?embedded=true&url=" + model.realmGet$contentModel().realmGet$ContentPath();
                WebUtils.showChromeCustomTab(activity, docLink, false);
            }
        } else if (model.realmGet$contentModel().realmGet$actionBeaconContentType() == 2) {
            // An empty image list shows the no-media message and stops before any activity starts.
            if (model.realmGet$contentModel().realmGet$multiContentPath().isEmpty()) {
                Ut.showMessage(activity, Messages.getNoMedia());
                return;
            }
            // The RealmString values are copied into a plain ArrayList<String> because
            // putStringArrayListExtra takes that type.
            ArrayList<String> resourceList = new ArrayList<>();
            for (RealmString realmString : model.realmGet$contentModel().realmGet$multiContentPath()) {
                resourceList.add(realmString.getValue());
            }
            Intent intent = new Intent(activity, SliderImageView.class);
            intent.putStringArrayListExtra("dataArray", resourceList);
            intent.putExtra("isFromReviewTechnique", isFromReviewTechnique);
            activity.startActivity(intent);

        }
    }

    /**
     * Acts only when both the intent and its extras are present, and records the returned path
     * with isChooseVideo set to false.
     */
    public void onVideoResult(Intent intent) {
        if (intent != null) {
            if (intent.getExtras() != null) {
                String videoPath = intent.getStringExtra("videoPath");
                attachVideoToQuestion(videoPath, false);
            }

        }
    }

    /**
     * The path is first resolved from the returned URI. A URISyntaxException leaves it null, which
     * sends control to the activity's fallback that uses the name "temp_file.mp4". The data intent
     * must be non-null because data.getData() is called.
     */
    public void onChooseVideoResult(Intent data) {
        String ImageFilepath = null;
        try {
            ImageFilepath = PathUtil.getPath(activity, data.getData());
        } catch (URISyntaxException e) {
            // Do nothing
        }

        if (ImageFilepath == null || ImageFilepath.isEmpty()) {
            File mVideoPath = activity.outputPathAfterVideoSelection(data, activity, "temp_file.mp4");
            ImageFilepath = mVideoPath.getAbsolutePath();
        }

        // If no path can be produced, the method returns without a message and the question stays
        // unchanged.
        if (ImageFilepath == null || ImageFilepath.equalsIgnoreCase(""))
            return;

        String fileExtension = Ut.getFileFormat(ImageFilepath);

        // Only an mp4 extension, in any letter case, is accepted; a file that fails the size check
        // is rejected with a toast.
        if (fileExtension.equalsIgnoreCase("mp4")) {
            if (!Ut.isVideoSizeValid(ImageFilepath))
                Toast.makeText(activity, "File size should be less than 150Mbyte", Toast.LENGTH_LONG).show();
            else {
                // Stores the path at the current pager index in the same way as
                // attachVideoToQuestion, but with isChooseVideo set to true.
                model.realmGet$questionModel().get(activity.viewPager.getCurrentItem()).realmSet$videoPath(ImageFilepath);
                model.realmGet$questionModel().get(activity.viewPager.getCurrentItem()).realmSet$isChooseVideo(true);
                // Refreshing the adapter rebuilds the pages so the attached video shows. The
                // buttons are then checked again because the video may now count as an answer.
                activity.viewPager.getAdapter().notifyDataSetChanged();
                activity.viewPager.destroyDrawingCache();
                enableDisableNavigationButtons(model.realmGet$questionModel().get(activity.viewPager.getCurrentItem()));
                Constants.FileEditName = "";
            }
        } else {
            Toast.makeText(activity, "Invalid video format, supported file type .mp4", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shared entry for a finished video: stores the path and flag on the current page's question,
     * redraws the pages and re-evaluates the buttons.
     */
    public void attachVideoToQuestion(String videoPath, boolean isChooseVideo) {
        model.realmGet$questionModel().get(activity.viewPager.getCurrentItem()).realmSet$videoPath(videoPath);
        model.realmGet$questionModel().get(activity.viewPager.getCurrentItem()).realmSet$isChooseVideo(isChooseVideo);
        activity.viewPager.getAdapter().notifyDataSetChanged();
        activity.viewPager.destroyDrawingCache();
        enableDisableNavigationButtons(model.realmGet$questionModel().get(activity.viewPager.getCurrentItem()));
        Constants.FileEditName = "";
    }

    public void onBeaconIntroductionClicked() {
        CustomDialogs.showTextDialog(activity, model.realmGet$actionBeaconDialogTitle(), model.realmGet$actionBeaconDialogDescription());
    }

    /**
     * The last-page test comes first, so a single page (size 1, position 0) shows Submit and not
     * Next. For size 3: position 2 shows Submit and Previous, position 0 shows only Next, and
     * position 1 shows Next and Previous.
     */
    public void onPageScrolled(int position) {

        if (model.realmGet$questionModel().size() == position + 1) {
            activity.showSubmitButton();
            activity.showPreviousButton();
            activity.hideNextButton();
        } else if (position == 0) {
            activity.hideSubmitButton();
            activity.hidePreviousButton();
            activity.showNextButton();
        } else if (position + 1 < model.realmGet$questionModel().size()) {
            activity.hideSubmitButton();
            activity.showNextButton();
            activity.showPreviousButton();
        }

        // After the buttons are shown or hidden, their enabled state is set from whether the newly
        // shown question is answered.
        activity.hideSoftKeyboard();
        enableDisableNavigationButtons(model.realmGet$questionModel().get(position));
    }

    /**
     * An answered question enables Next. Submit stays disabled while the activity's progress bar
     * is visible and is enabled otherwise. An unanswered question disables both buttons.
     */
    public void enableDisableNavigationButtons(QuestionModel questionModel) {
        if (questionModel.isAnswered()) {
            activity.enableNextButton();

            if (activity.progressBarOnActivities.getVisibility() == View.VISIBLE) {
                activity.disableSubmitButton();
                return;
            }

            activity.enableSubmitButton();
        } else {
            activity.disableNextButton();
            activity.disableSubmitButton();
        }
    }

    /**
     * Collects the model's assessment, knowledge-test and driver-behaviour lists together with the
     * title and beacon total into one holder for the chart screen.
     */
    public final ActionBeaconGraphActivityDataModel getGraphActivityDataModel() {
        ActionBeaconGraphActivityDataModel graphActivityDataModel
                = new ActionBeaconGraphActivityDataModel();

        graphActivityDataModel.setSelfAssessmentModelArrayList(model.realmGet$selfAssessmentModelsList());
        graphActivityDataModel.setManagerAssessmentModelArrayList(model.realmGet$managerAssessmentModelsList());
        graphActivityDataModel.setUnAssessedArrayList(model.realmGet$unAssessedVideosList());
        graphActivityDataModel.setKnowledgeTestGraphDataList(model.realmGet$knowledgeTestGraphList());

        graphActivityDataModel.setDriverBehaviorList(model.realmGet$driverBehaviorList());

        graphActivityDataModel.setSkillPathTitle(model.realmGet$skillPathTitle());

        graphActivityDataModel.setTotalBeacons(model.realmGet$totalNumberOfBeacons());

        return graphActivityDataModel;
    }

    /**
     * The graph data is saved to a temporary Realm before the chart activity starts, so the chart
     * can read it from there. If saving fails, the stack trace is printed and the chart still
     * opens.
     */
    public void onMyProgressClicked(boolean isFromReviewTechnique) {
        Intent intent = new Intent(activity, XYChartBuilder.class);
        intent.putExtra("isFromReviewTechnique", isFromReviewTechnique);
        try {
            RealmSaveRestoreHelper.saveTempRealm(activity, getGraphActivityDataModel());

        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }

        activity.startActivity(intent);
    }

    public void showExitDialog() {
        CustomDialogs.showExitYesNoDialog(this.activity, this);
    }

    @Override
    public void onNextButtonClicked() {
        activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
    }

    @Override
    public void onPreviousButtonClicked() {
        activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() - 1);
    }

    /**
     * Returns quietly when there is no model or no questions. A type-6 page needs a non-empty
     * video path before submitting, and every other type submits at once.
     */
    @Override
    public void onSubmitButtonClicked() {

        if (model == null ||
                model.realmGet$questionModel() == null || model.realmGet$questionModel().isEmpty())
            return;

        if (model.realmGet$questionModel().get(activity.viewPager.getCurrentItem()).realmGet$actionBeaconQuestionType() == 6) {
            if (model.realmGet$questionModel().get(activity.viewPager.getCurrentItem()).realmGet$videoPath().equalsIgnoreCase("")) {

                Toast.makeText(activity, "Please attach video", Toast.LENGTH_SHORT).show();

            } else {
                submitBeaconData();
            }
        } else {
            submitBeaconData();
        }
    }

    /**
     * The progress dialog is shown before the network check, so it appears whether the upload
     * starts now or is queued. The saved record's timestamp id is what the service or worker
     * receives.
     */
    public final void submitBeaconData() {
        showAlertForViewingProgress();
        if (Ut.isNetworkConnected(this.activity)) {
            model.realmSet$status("Pending");
            String id = saveActionBeaconToRealm();

            Intent postActionBeaconIntent = new Intent(activity, PostActionBeacon.class);
            postActionBeaconIntent.putExtra("id", id);
            activity.startService(postActionBeaconIntent);
        } else
            sendBeaconWhenInternetAvailable();
    }

    /**
     * Cannot be cancelled. Both buttons dismiss the dialog and finish this activity, and the
     * positive button opens the sent screen first. It also sets the shared isForFirstTime flag to
     * false.
     */
    public final void showAlertForViewingProgress()
{
Constants.isForFirstTime = false;
            final AlertDialogIxdeTec builder = new AlertDialogIxdeTec(new ContextThemeWrapper(activity, R.style.AppDialogTheme));
            builder.setMessage(activity.getString(R.string.donot_quit)).setCancelable(false);
            builder.setPositiveButton(activity.getString(R.string.view_progress), view -> {

                                    Intent goToSuccessScreen = new Intent(activity, ActionBeaconSentActivity.class);
                                        activity.startActivity(goToSuccessScreen);
                                    builder.dismiss();
                                    activity.finish();
                                }
                        )
                        .setNegativeButton(Dialogs.getBtnOk(), view -> {

                                    builder.dismiss();
                                    activity.finish();

                                }
                        );
            builder.show();
        }

    /**
     * The model is saved with an offline status, and a one-time job carrying its id is queued with
     * a CONNECTED network constraint, so WorkManager runs the upload only once a connection
     * exists.
     */
    public final void sendBeaconWhenInternetAvailable() {
        model.realmSet$status("Internet not available");
        String id = saveActionBeaconToRealm();
        Data postData = new Data.Builder().putString("id", id).build();
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest postWorkRequest = new OneTimeWorkRequest.Builder(PostBeaconWorker.class)
                .setInputData(postData).setConstraints(constraints).build();

        WorkManager.getInstance(this.activity).enqueue(postWorkRequest);
    }

    /**
     * Stamps the user id, timestamp, sending date and trainee id on the model, then copies it into
     * Realm. The timestamp read back from the managed copy is returned as the record's id. The
     * model's setters are called outside a transaction, so the model must be unmanaged.
     */
    public final String saveActionBeaconToRealm() {
        Realm realm = RealmSaveRestoreHelper.initRealm(this.activity);
        try {

        model.realmSet$udid(activity.getUS_USER_ID());
        model.realmSet$uniqueDateTimeStamp(DateTimeHelper.getDateTimeStamp());
        model.realmSet$sendingDate(DateTimeHelper.getNewDateFormate());
        model.realmSet$traineeTRID(activity.getUS_TRID());

        realm.beginTransaction();

        String id = realm.copyToRealm(model).realmGet$uniqueDateTimeStamp();

        realm.commitTransaction();

        return id;
        } finally {
            // If copyToRealm or the commit throws, the open transaction is cancelled before close,
            // so the Realm is never closed mid-transaction.
            if (realm.isInTransaction())
                realm.cancelTransaction();
            realm.close();
        }
    }

    @Override
    public void onDialogExitYesClick() {
        // Choosing yes in the exit dialog finishes the activity without saving or submitting
        // anything.
        this.activity.finish();
    }

    @Override
    public void afterAnswerChanged(QuestionModel questionModel) {
        // Each change to an answer re-runs the button rules, so Next and Submit follow the answer
        // as it is typed.
        enableDisableNavigationButtons(questionModel);
        Timber.e("Event Fired", "After Answered Changed");
    }
}
