/*
 * Supplies the app's user-facing text from one place: a few fixed English strings held in public
 * static fields, and a long run of static getters that each look up one string resource by its
 * R.string id when they are called. Most getters pass App.getContext() to Ut.getResourse and call
 * getString on the result. Five getters read straight from App.getContext().getResources()
 * instead. No getter keeps state or caches its result, so every call repeats the lookup, and
 * App.getContext() must be usable whenever text is requested. Several getters share one resource
 * id, and some method names do not match the id they read, so go by the id in each body.
 */
package uk.org.ixdetec.hfi.Utils;

import uk.org.ixdetec.hfi.R;

/**
 * Abstract, with only static members, so it is used through the class name and cannot be
 * instantiated directly. Every getter is independent of the others and can be called in any order.
 */
public abstract class
Messages {
    /**
     * A literal English string rather than a resource, so it does not follow the device locale.
     * getNoTrips further down reads the separate no_trips resource, so the two can drift apart if
     * only one is edited.
     */
    public static String NO_TRIPS = "No driving trip(s) have been taken for analysis";
    /**
     * Also a literal held in code, so translating it would mean moving the text into a string
     * resource with a getter like the ones below.
     */
    public static String TRIPS_REVIEWED = "All driving trips are confirmed and will be uploaded for analysis";
    /**
     * RECONFIRM_STOP_TRIP  use to reconfirm stopping Driving Trip service
     */
    public static String RECONFIRM_STOP_TRIP = "Your automatic driving behaviour trip analysis will stop. Are you sure you want to stop this feature?";
    /**
     *
     * ALLOW_TRIPS_IN_BACKGROUND dialog box message
     * to tell user background process  required
     */
    public static String ALLOW_TRIPS_IN_BACKGROUND = "App is using background service to  auto record driving trips for the Driving Behaviour feature. Please allow the app to run in the background";
    /**
     * Text of the driving service's ongoing notification; tapping it asks for
     * ALLOW_TRIPS_IN_BACKGROUND.
     */
    public static String TRIPS_IN_BACKGROUND = "App is using background service to auto record driving trips for the Driving Behaviour feature";
    /**
     * Shown when the background service detects driving and starts recording a trip.
     */
    public static String TRIP_STARTED = "Trip started";

    /**
     * One of the five getters that call getResources() on the context directly instead of going
     * through Ut.getResourse. Android's Resources.getString throws Resources.NotFoundException if
     * the id has no value, and a null context fails with NullPointerException before any lookup.
     */
    public static String getTripFailed() {
        return App.getContext().getResources().getString(R.string.trip_download_failed);
    }

    /**
     * Reads valid_trainee_id, the same id as getCorrectTraineeId, so editing that one resource
     * changes both messages at once.
     */
    public static String getValidTrainee() {
        return Ut.getResourse(App.getContext()).getString(R.string.valid_trainee_id);
    }

    /**
     * Reads fill_information. Like the getters after it, it resolves the text on every call rather
     * than storing it.
     */
    public static String getFillInformation() {
        return Ut.getResourse(App.getContext()).getString(R.string.fill_information);
    }

    /**
     * Header of the notification list, the same text as NotificationActivity's header.
     */
    public static String getTvNotification() {
        return Ut.getResourse(App.getContext()).getString(R.string.notification_text);
    }

    /**
     * Returns exactly the same text as getValidTrainee, because both read valid_trainee_id.
     * getWrongTraineeId reads enter_correct_trainee, not this id.
     */
    public static String getCorrectTraineeId() {
        return Ut.getResourse(App.getContext()).getString(R.string.valid_trainee_id);
    }

    /**
     * Reads wrong_trainee_id, a different resource from wrong_id, which getWrongIdOrNoInternet
     * returns.
     */
    public static String getWrongTraineeOrNoIntrenet() {
        return Ut.getResourse(App.getContext()).getString(R.string.wrong_trainee_id);
    }

    public static String getTraineeIdExists() {
        return Ut.getResourse(App.getContext()).getString(R.string.trainee_exists);
    }

    public static String getUploadingFailed() {
        return Ut.getResourse(App.getContext()).getString(R.string.uploading_failed);
    }

    /**
     * Shares add_trainee with getAddTrainee, so both getters always return identical text.
     */
    public static String getAddTraineePlease() {
        return Ut.getResourse(App.getContext()).getString(R.string.add_trainee);
    }

    public static String getSelectJobActivity() {
        return Ut.getResourse(App.getContext()).getString(R.string.select_job_activity);

    }


    public static String getCompleteRating() {
        return Ut.getResourse(App.getContext()).getString(R.string.complete_rating);
    }
    /**
     * Reads something_wrong, a separate resource from went_wrong, which getSomeThingWentWrong
     * reads. Two similar messages can therefore differ in wording or translation.
     */
    public static String getExceptionOccurred() {
        return Ut.getResourse(App.getContext()).getString(R.string.something_wrong);
    }
    public static String getEnterCode() {
        return Ut.getResourse(App.getContext()).getString(R.string.enter_code);
    }

    /**
     * Reads invalid_id_entered, which is not the invalid_trainee_id resource used by
     * getInvalidTraineeId.
     */
    public static String getWrongId() {
        return Ut.getResourse(App.getContext()).getString(R.string.invalid_id_entered);

    }


    /**
     * Reads select_location_plz, whereas getSelectLocation reads select_location. The method names
     * differ by one letter but point at different resources.
     */
    public static String getSelctLocation() {
        return Ut.getResourse(App.getContext()).getString(R.string.select_location_plz);

    }

    /**
     * loading_wait here and uploading_message in the next getter are distinct resources for the
     * two waiting states.
     */
    public static String getLoadingPleaseWait() {
        return Ut.getResourse(App.getContext()).getString(R.string.loading_wait);
    }

    public static String getUploadingPleaseWait() {
        return Ut.getResourse(App.getContext()).getString(R.string.uploading_message);
    }

    /**
     * action_beacon_text is one of three action beacon ids. getActionBeaconHeaderText reads
     * action_beacon and getActionBeaconObservation reads action_beacon_header.
     */
    public static String getActionBeaconText() {
        return Ut.getResourse(App.getContext()).getString(R.string.action_beacon_text);
    }

    public static String getTrainingReinforcementText() {
        return Ut.getResourse(App.getContext()).getString(R.string.training_reinforcement);
    }

    public static String getMyDashboardText() {
        return Ut.getResourse(App.getContext()).getString(R.string.my_dashboard);
    }

    public static String getReportingDashboardText() {
        return Ut.getResourse(App.getContext()).getString(R.string.reporting_dashboard);
    }

    public static String getManualAssessmentsText() {
        return Ut.getResourse(App.getContext()).getString(R.string.manual_assessments);
    }

    public static String getAdministrationText() {
        return Ut.getResourse(App.getContext()).getString(R.string.administration);
    }
    public static String getCheckInOutText() {
        return Ut.getResourse(App.getContext()).getString(R.string.check_in_out);
    }
    public static String getCheckaCardText() {
        return Ut.getResourse(App.getContext()).getString(R.string.check_card_tab);
    }
    public static String getActionBeaconHeaderText() {
        return Ut.getResourse(App.getContext()).getString(R.string.action_beacon);
    }
    public static String getSentReports() {
        return Ut.getResourse(App.getContext()).getString(R.string.sent_report);
    }

    public static String getCreateTrainingText() {
        return Ut.getResourse(App.getContext()).getString(R.string.create_training_text);
    }

    public static String getUnderTakeTraingText() {
        return Ut.getResourse(App.getContext()).getString(R.string.under_take_training_text);
    }

    public static String getCheckPasswordText() {
        return Ut.getResourse(App.getContext()).getString(R.string.check_paswrd);
    }

    public static String getLoginError() {
        return Ut.getResourse(App.getContext()).getString(R.string.login_error);
    }

    /**
     * Reads setting_text. It is paired in naming with getTvNotification but uses its own resource.
     */
    public static String getTvSetting() {
        return Ut.getResourse(App.getContext()).getString(R.string.setting_text);
    }

    /**
     * Reads please_wait. getSendingProgressWarning reads the separate wait_please resource.
     */
    public static String getPleaseWait() {
        return Ut.getResourse(App.getContext()).getString(R.string.please_wait);
    }

    /**
     * yes and no here are separate resources from btn_yes and btn_no, which getBtnYes and getBtnNo
     * read. Changing one pair leaves the other unchanged.
     */
    public static String getButtonYes() {
        return Ut.getResourse(App.getContext()).getString(R.string.yes);
    }

    public static String getButtonNo() {
        return Ut.getResourse(App.getContext()).getString(R.string.no);
    }

    public static String getNoPhoto() {
        return Ut.getResourse(App.getContext()).getString(R.string.no_photo_availible);
    }

    public static String getSuccessfullyUploaded() {

        return Ut.getResourse(App.getContext()).getString(R.string.upload_successfull);
    }

    public static String getProfilePhotoUploadSuccessfully() {

        return Ut.getResourse(App.getContext()).getString(R.string.Profile_photo_upload_successfully);
    }

    /**
     * no_internet and no_internet_translated in the next getter are two separate resources. Other
     * offline messages read internt_not_available and network_problem.
     */
    public static String getNoInternet() {
        return Ut.getResourse(App.getContext()).getString(R.string.no_internet);
    }
    public static String getNoInternetTranslated() {
        return Ut.getResourse(App.getContext()).getString(R.string.no_internet_translated);
    }

    public static String getSomeThingWentWrong() {
        return Ut.getResourse(App.getContext()).getString(R.string.went_wrong);
    }

    public static String eChecklistContentMissingMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.echecklist_Content_Missing_Message);
    }

    public static String eLearningContentMissingMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.eLearning_Content_Missing_Message);
    }

    public static String ratingContentMissingMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.rating_Content_Missing_Message);
    }

    public static String getPhotoDeleted() {
        return Ut.getResourse(App.getContext()).getString(R.string.photo_already_deleted);
    }

    /**
     * Reads lock_feature, the text tied to a locked feature, rather than an icon resource.
     */
    public static String getLockedIcon() {
        return Ut.getResourse(App.getContext()).getString(R.string.lock_feature);
    }

    public static String getWhatYouLike() {
        return Ut.getResourse(App.getContext()).getString(R.string.what_you_like);
    }

    public static String getUpdateButton() {
        return Ut.getResourse(App.getContext()).getString(R.string.update_button);
    }

    public static String getCancelButton() {
        return Ut.getResourse(App.getContext()).getString(R.string.cancel_button);
    }

    public static String getWrongCharacter() {
        return Ut.getResourse(App.getContext()).getString(R.string.character_not_allowed);
    }

    /**
     * hf_result, my_result and external_resul are three separate result labels, each read by its
     * own getter below.
     */
    public static String getHfResult() {
        return Ut.getResourse(App.getContext()).getString(R.string.hf_result);
    }

    public static String getMyResult() {
        return Ut.getResourse(App.getContext()).getString(R.string.my_result);
    }

    public static String getExternalResult() {
        return Ut.getResourse(App.getContext()).getString(R.string.external_resul);
    }

    public static String getProgramTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.programme_title);
    }

    public static String getProgramDate() {
        return Ut.getResourse(App.getContext()).getString(R.string.programme_date);
    }

    public static String getProgramStatus() {
        return Ut.getResourse(App.getContext()).getString(R.string.programme_status);
    }

    /**
     * The status getters from here on each read their own fixed resource. None builds its text
     * from another status string.
     */
    public static String getStatusPassed() {
        return Ut.getResourse(App.getContext()).getString(R.string.status_passed);
    }

    public static String getStatusFailed() {
        return Ut.getResourse(App.getContext()).getString(R.string.status_failed);
    }

    public static String getStatusViewed() {
        return Ut.getResourse(App.getContext()).getString(R.string.status_viewed);
    }

    public static String getStatusExpired() {
        return Ut.getResourse(App.getContext()).getString(R.string.status_expired);
    }

    /**
     * status_expired_star is a resource in its own right, not status_expired with a marker
     * appended in code. The same holds for status_current_star below.
     */
    public static String getStatusExpiredStar() {
        return Ut.getResourse(App.getContext()).getString(R.string.status_expired_star);
    }

    public static String getStatusCompleted() {
        return Ut.getResourse(App.getContext()).getString(R.string.status_completed);
    }

    public static String getStatusCurrent() {
        return Ut.getResourse(App.getContext()).getString(R.string.status_current);
    }

    public static String getStatusCurrentStar() {
        return Ut.getResourse(App.getContext()).getString(R.string.status_current_star);
    }

    public static String getStatusUnknown() {
        return Ut.getResourse(App.getContext()).getString(R.string.status_unknown);
    }

    public static String getStatusNotViewed() {
        return Ut.getResourse(App.getContext()).getString(R.string.status_not_viewed);
    }

    public static String getBtnView() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_view_text);
    }

    /**
     * Reads program_toolkit. getSpecialToolkit reads special_toolkit, a separate resource.
     */
    public static String getProgrammeToolkits() {
        return Ut.getResourse(App.getContext()).getString(R.string.program_toolkit);

    }

    public static String getDownloadingWait() {

        return Ut.getResourse(App.getContext()).getString(R.string.downloding_wait);

    }

    public static String getSerachBtnText() {
        return Ut.getResourse(App.getContext()).getString(R.string.search_btn_text);
    }

    public static String getTvCode() {
        return Ut.getResourse(App.getContext()).getString(R.string.tv_code);
    }

    public static String getLastViewed() {
        return Ut.getResourse(App.getContext()).getString(R.string.tv_last_view);
    }

    public static String getTvOutCome() {
        return Ut.getResourse(App.getContext()).getString(R.string.tv_out_come);
    }

    public static String getDoneStatus() {
        return Ut.getResourse(App.getContext()).getString(R.string.done_status);
    }

    public static String getOutcomeStatus() {
        return Ut.getResourse(App.getContext()).getString(R.string.out_come_status);
    }

    public static String getBtnResume() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_resume);
    }

    public static String getBtnStart() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_start);
    }

    public static String getSelectedProgram() {
        return Ut.getResourse(App.getContext()).getString(R.string.selected_program);
    }

    /**
     * knowledge_test_warn is separate from knowledge_test_not_available, which
     * getKnowledgeTestNotAvaiible reads.
     */
    public static String getKnowledgeTestWarn() {
        return Ut.getResourse(App.getContext()).getString(R.string.knowledge_test_warn);
    }

    public static String getSkipText() {
        return Ut.getResourse(App.getContext()).getString(R.string.skip_text);
    }

    public static String getNextBtnText() {

        return Ut.getResourse(App.getContext()).getString(R.string.next_btn_text);
    }

    public static String getBtnPrivious() {

        return Ut.getResourse(App.getContext()).getString(R.string.button_previous);
    }

    public static String getSelectOne() {

        return Ut.getResourse(App.getContext()).getString(R.string.please_select);
    }

    /**
     * Reads video_play_error. That single resource covers whatever cases callers show it for.
     */
    public static String getVideoProcessingOrInternetProblem() {

        return Ut.getResourse(App.getContext()).getString(R.string.video_play_error);
    }

    public static String getCorrectAnswerSet() {

        return Ut.getResourse(App.getContext()).getString(R.string.correct_answer_set);
    }

    public static String getBtnChangeSite() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_change_site);
    }

    /**
     * Reads correct_continue. getCorrectAnswerSet reads correct_answer_set, a different resource.
     */
    public static String getCorrectAnswerQuestion() {

        return Ut.getResourse(App.getContext()).getString(R.string.correct_continue);
    }

    public static String getInCorrectAnswer() {

        return Ut.getResourse(App.getContext()).getString(R.string.in_correct);
    }

    public static String getNextChapter() {

        return Ut.getResourse(App.getContext()).getString(R.string.next_chapter);
    }

    public static String getNextQuestion() {

        return Ut.getResourse(App.getContext()).getString(R.string.next_question);
    }

    public static String getAntiCheat() {

        return Ut.getResourse(App.getContext()).getString(R.string.anti_cheat);
    }

    public static String getProgramLoadingError() {

        return Ut.getResourse(App.getContext()).getString(R.string.error_loading);
    }

    public static String getRestartProgramm() {

        return Ut.getResourse(App.getContext()).getString(R.string.program_restart);
    }

    public static String getTrainingConfirmation() {

        return Ut.getResourse(App.getContext()).getString(R.string.training_confirmation);
    }

    public static String getTrainingCompleted() {

        return Ut.getResourse(App.getContext()).getString(R.string.training_completed);
    }

    public static String getPostingError() {

        return Ut.getResourse(App.getContext()).getString(R.string.posting_error);
    }

    public static String getBtnFinish() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_finish);
    }

    public static String getBtnRetake() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_retake);
    }

    public static String getBtnNextArrow() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_next_arrow);
    }

    public static String getDownloadingCourcesError() {

        return Ut.getResourse(App.getContext()).getString(R.string.download_course_error);
    }

    /**
     * Attempt texts are fixed resources rather than numbers formatted in code. two_attempts goes
     * with frist_of_two and sec_of_two, and three_attempts with the three frist_of_three to
     * third_of_three ids.
     */
    public static String getTwoAttempts() {

        return Ut.getResourse(App.getContext()).getString(R.string.two_attempts);
    }

    public static String getBtnCheck() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_check);
    }

    /**
     * First of the two-attempt texts. Its id keeps the spelling frist_of_two, which must match the
     * resource name exactly.
     */
    public static String getFristOfTwo() {

        return Ut.getResourse(App.getContext()).getString(R.string.frist_of_two);
    }

    public static String getSecOfTwoAttempts() {

        return Ut.getResourse(App.getContext()).getString(R.string.sec_of_two);
    }

    public static String getBtnShow() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_show);
    }

    public static String getBtnYes() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_yes);
    }

    public static String getBtnNo() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_no);
    }

    public static String getSelectAnyone() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_anyone);
    }

    public static String getDataLost() {

        return Ut.getResourse(App.getContext()).getString(R.string.data_lost);
    }

    public static String getImageLoadingFaild() {

        return Ut.getResourse(App.getContext()).getString(R.string.image_loading_faild);
    }

    /**
     * Reads please_enter_vallue. The id spelling must match the resource name exactly or the
     * generated R constant will not exist.
     */
    public static String getNothingEntered() {

        return Ut.getResourse(App.getContext()).getString(R.string.please_enter_vallue);
    }

    /**
     * Reads markers_placed_correctly. The method name does not describe the resource it reads.
     */
    public static String getCoorectPos() {

        return Ut.getResourse(App.getContext()).getString(R.string.markers_placed_correctly);
    }

    /**
     * First of the three-attempt texts. The next two getters read sec_of_three and third_of_three.
     */
    public static String getFristOfThree() {

        return Ut.getResourse(App.getContext()).getString(R.string.frist_of_three);
    }

    public static String getSecOfThree() {

        return Ut.getResourse(App.getContext()).getString(R.string.sec_of_three);
    }

    public static String getThirdOfThree() {

        return Ut.getResourse(App.getContext()).getString(R.string.third_of_three);
    }

    public static String getWrongAnswer() {

        return Ut.getResourse(App.getContext()).getString(R.string.wrong_answer);
    }

    public static String getQuestionText() {

        return Ut.getResourse(App.getContext()).getString(R.string.question_text);
    }

    public static String getThreeAttempts() {

        return Ut.getResourse(App.getContext()).getString(R.string.three_attempts);
    }

    public static String getShowAll() {

        return Ut.getResourse(App.getContext()).getString(R.string.show_all);
    }

    public static String getSpecialToolkit() {

        return Ut.getResourse(App.getContext()).getString(R.string.special_toolkit);
    }

    /**
     * Returns only the of_word resource. Any joining with numbers or other words has to happen in
     * the caller.
     */
    public static String getOfWord() {

        return Ut.getResourse(App.getContext()).getString(R.string.of_word);
    }

    public static String getByJob() {

        return Ut.getResourse(App.getContext()).getString(R.string.by_job);
    }

    public static String getErrorMsgNetworkProblem() {

        return Ut.getResourse(App.getContext()).getString(R.string.network_problem);
    }

    public static String getMiniQuiz() {

        return Ut.getResourse(App.getContext()).getString(R.string.mini_quiz);
    }

    public static String getSubmitText() {

        return Ut.getResourse(App.getContext()).getString(R.string.submit_btn);
    }

    /**
     * Reads save_button, the same id as getBtnSave, so both return identical text.
     */
    public static String getSaveText() {

        return Ut.getResourse(App.getContext()).getString(R.string.save_button);
    }

    /**
     * discard_button here is distinct from discard_photo, which getBtnDiscardPhoto reads.
     */
    public static String getDiscardText() {

        return Ut.getResourse(App.getContext()).getString(R.string.discard_button);
    }

    public static String getImageViewer() {

        return Ut.getResourse(App.getContext()).getString(R.string.image_viewer);
    }

    public static String getStartSection() {

        return Ut.getResourse(App.getContext()).getString(R.string.start_section);
    }

    public static String getInternalCources() {

        return Ut.getResourse(App.getContext()).getString(R.string.internal_training_courses);
    }

    public static String getMyTrainingEvaluation() {

        return Ut.getResourse(App.getContext()).getString(R.string.my_training_evaluation);
    }

    public static String getShortVideo() {

        return Ut.getResourse(App.getContext()).getString(R.string.short_video);
    }

    /**
     * Reads currept_video. Corrupt-file text comes from two other ids, currept_file and
     * file_corrupted, read by getCurreptFile and getCorruptFile.
     */
    public static String getCorruptVideo() {

        return Ut.getResourse(App.getContext()).getString(R.string.currept_video);
    }

    public static String getVideoLengthExeeded() {

        return Ut.getResourse(App.getContext()).getString(R.string.long_video);
    }

    public static String getVideoClipAdded() {

        return Ut.getResourse(App.getContext()).getString(R.string.clip_added);
    }

    public static String getVideoClipCurrent() {

        return Ut.getResourse(App.getContext()).getString(R.string.clip_at_current_pos);
    }

    public static String getVideoClipStart() {

        return Ut.getResourse(App.getContext()).getString(R.string.clip_at_start);
    }

    public static String getVideoClipEnd() {

        return Ut.getResourse(App.getContext()).getString(R.string.clip_at_end);
    }

    public static String getInvalidName() {

        return Ut.getResourse(App.getContext()).getString(R.string.invalid_name);
    }

    public static String getLanguageWarning() {

        return Ut.getResourse(App.getContext()).getString(R.string.lang_warn);
    }

    public static String getEnterTaskName() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_task_name);
    }

    public static String getPleaseDefineJob() {

        return Ut.getResourse(App.getContext()).getString(R.string.please_define_job_translated);
    }

    public static String getSelectDepartment() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_department);
    }

    public static String getSelectLocation() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_location);
    }

    public static String getAttacheFile() {

        return Ut.getResourse(App.getContext()).getString(R.string.attach_file);
    }

    public static String getSavedDrafts() {

        return Ut.getResourse(App.getContext()).getString(R.string.draft_saved);
    }

    public static String getUntitledText() {

        return Ut.getResourse(App.getContext()).getString(R.string.untitled_text);
    }

    public static String getTaskName() {

        return Ut.getResourse(App.getContext()).getString(R.string.task_name);
    }

    public static String getNotEntered() {

        return Ut.getResourse(App.getContext()).getString(R.string.not_entered);
    }

    public static String getJobTitle() {

        return Ut.getResourse(App.getContext()).getString(R.string.job_title);
    }

    public static String getNotSelected() {

        return Ut.getResourse(App.getContext()).getString(R.string.not_selected);
    }

    public static String getAllText() {

        return Ut.getResourse(App.getContext()).getString(R.string.all_text);
    }

    public static String getDateCreated() {

        return Ut.getResourse(App.getContext()).getString(R.string.date_created);
    }

    public static String getRiskLevel() {

        return Ut.getResourse(App.getContext()).getString(R.string.risk_level);
    }

    public static String getRiskWithControl() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_risk_with_control);
    }

    public static String getRiskWithoutControl() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_risk_without_control);
    }

    public static String getInternalTrainingProg() {

        return Ut.getResourse(App.getContext()).getString(R.string.internal_training_prog);
    }

    public static String getNewName() {

        return Ut.getResourse(App.getContext()).getString(R.string.new_name);
    }

    /**
     * connected_mobile_internet_title and connected_mobile_internet_mesg form one title and
     * message pair. getConnectedMobDataTitle and getConnectedMobDataMesg read a separate
     * connected_mobile_data pair.
     */
    public static String getMobileInternet() {

        return Ut.getResourse(App.getContext()).getString(R.string.connected_mobile_internet_title);
    }

    public static String getMobileInternetMesg() {

        return Ut.getResourse(App.getContext()).getString(R.string.connected_mobile_internet_mesg);
    }

    public static String getEnterTextHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_text_hint);
    }

    public static String getDownloadData() {

        return Ut.getResourse(App.getContext()).getString(R.string.download_data);
    }

    public static String getVideoProcessingCompleted() {

        return Ut.getResourse(App.getContext()).getString(R.string.video_process_complete);
    }

    public static String getGoBackRestricted() {

        return Ut.getResourse(App.getContext()).getString(R.string.going_back_restricted);
    }

    public static String getCreateNewTraining() {

        return Ut.getResourse(App.getContext()).getString(R.string.create_new_training);
    }

    public static String getWrongInput() {

        return Ut.getResourse(App.getContext()).getString(R.string.invalid_input);
    }

    public static String getNewEvaluation() {

        return Ut.getResourse(App.getContext()).getString(R.string.new_evaluation);
    }

    public static String getNewObservation() {

        return Ut.getResourse(App.getContext()).getString(R.string.new_observation);
    }

    public static String getTechnicalResult() {

        return Ut.getResourse(App.getContext()).getString(R.string.technical_result);
    }

    public static String getCapturedFiles() {

        return Ut.getResourse(App.getContext()).getString(R.string.captured_file);
    }

    public static String getCapturePhoto() {

        return Ut.getResourse(App.getContext()).getString(R.string.capture_photo);
    }

    public static String getCaptureVideo() {

        return Ut.getResourse(App.getContext()).getString(R.string.capture_video);
    }

    public static String getTaskNameHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.task_name_hint);
    }

    public static String getVideoHeader() {

        return Ut.getResourse(App.getContext()).getString(R.string.video_header);
    }

    public static String getNoMediaTitle() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_media);
    }

    /**
     * no_media_mesg is the body text that goes with the no_media title returned by
     * getNoMediaTitle.
     */
    public static String getNoMedia() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_media_mesg);
    }

    /**
     * Reads no_reports. The method name does not describe the resource it reads.
     */
    public static String getNoSents() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_reports);
    }

    public static String getVideoCaptured() {

        return Ut.getResourse(App.getContext()).getString(R.string.video_captured);
    }

    public static String getReviewVideo() {

        return Ut.getResourse(App.getContext()).getString(R.string.review_video);
    }

    public static String getBtnIdentifyTrainee() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_identify_trainee);
    }

    public static String getBtnTraineeObservation() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_training_observation);
    }

    public static String getCreateNewEvaluation() {

        return Ut.getResourse(App.getContext()).getString(R.string.create_new_evaluation);
    }

    public static String getEvaluateTrainig() {

        return Ut.getResourse(App.getContext()).getString(R.string.evaluate_training);
    }

    public static String getVerifyId() {

        return Ut.getResourse(App.getContext()).getString(R.string.verify_id);
    }

    public static String getScanCard() {

        return Ut.getResourse(App.getContext()).getString(R.string.scan_card);
    }

    public static String getSelectTrainee() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_trainee);
    }

    public static String getSelectedTrainee() {

        return Ut.getResourse(App.getContext()).getString(R.string.tv_selected_trainee);
    }

    public static String getTraineeIdHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.trainee_id_hint);
    }

    public static String getTraineeLabel() {

        return Ut.getResourse(App.getContext()).getString(R.string.trainee_label);
    }

    public static String getTraineeName() {

        return Ut.getResourse(App.getContext()).getString(R.string.trainee_name);
    }

    public static String getTraineeId() {

        return Ut.getResourse(App.getContext()).getString(R.string.trainee_id);
    }

    public static String getInvalidTraineeId() {

        return Ut.getResourse(App.getContext()).getString(R.string.invalid_trainee_id);
    }

    public static String getEnterValidTraineeId() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_valid_trainee_id);
    }

    public static String getEnterJobTaskName() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_job_name);
    }

    /**
     * enter_task_name_ev is separate from enter_task_name in getEnterTaskName and from
     * enter_job_name in getEnterJobTaskName.
     */
    public static String getEnterTaskNameEv() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_task_name_ev);
    }

    public static String getnA() {

        return Ut.getResourse(App.getContext()).getString(R.string.n_a);
    }

    public static String getReviewText() {

        return Ut.getResourse(App.getContext()).getString(R.string.review_text);
    }

    /**
     * Reads enter_correct_trainee. getCorrectTraineeId reads valid_trainee_id, so these two
     * trainee-id prompts come from different resources.
     */
    public static String getWrongTraineeId() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_correct_trainee);
    }

    public static String getCaptionHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.caption_hint);
    }

    public static String getMultiSelection() {

        return Ut.getResourse(App.getContext()).getString(R.string.multi_selection);
    }

    public static String getSelectedItems() {

        return Ut.getResourse(App.getContext()).getString(R.string.selected_items);
    }

    public static String getNoDrafts() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_drafts);
    }

    public static String getReportDetail() {

        return Ut.getResourse(App.getContext()).getString(R.string.report_detail);
    }

    public static String getSiteLocation() {

        return Ut.getResourse(App.getContext()).getString(R.string.site_location);
    }

    public static String getTimeCreated() {

        return Ut.getResourse(App.getContext()).getString(R.string.time_created);
    }

    /**
     * Reads wait_please, not the please_wait id that getPleaseWait uses.
     */
    public static String getSendingProgressWarning() {

        return Ut.getResourse(App.getContext()).getString(R.string.wait_please);
    }

    public static String getBtnResend() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_resend);
    }

    public static String getEditVideo() {

        return Ut.getResourse(App.getContext()).getString(R.string.edit_video);
    }

    public static String getEvaluationScore() {

        return Ut.getResourse(App.getContext()).getString(R.string.evaluation_score);
    }

    public static String getNoObservation() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_observation);
    }

    public static String getEvaluationMarks() {

        return Ut.getResourse(App.getContext()).getString(R.string.evaluation_marks);
    }

    public static String getTrainingEvaluation() {

        return Ut.getResourse(App.getContext()).getString(R.string.training_evaluation);
    }

    public static String getSelectJobTitle() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_job_title);
    }

    public static String getShowSymbol() {

        return Ut.getResourse(App.getContext()).getString(R.string.show_symbol);
    }

    public static String getHideSymbol() {

        return Ut.getResourse(App.getContext()).getString(R.string.hide_symbol);
    }

    /**
     * Reads the general editing_error resource.
     */
    public static String getEditingSymbolsNotDone() {

        return Ut.getResourse(App.getContext()).getString(R.string.editing_error);
    }

    public static String getVideoInterrupted() {

        return Ut.getResourse(App.getContext()).getString(R.string.video_interupted);
    }

    public static String getSecondsText() {

        return Ut.getResourse(App.getContext()).getString(R.string.seconds_text);
    }

    public static String getHighliterItem() {

        return Ut.getResourse(App.getContext()).getString(R.string.highliter_item);
    }

    public static String getHazardItem() {

        return Ut.getResourse(App.getContext()).getString(R.string.hazard_item);
    }

    public static String getFacilitiesItem() {

        return Ut.getResourse(App.getContext()).getString(R.string.facilities_item);
    }

    public static String getFireItem() {

        return Ut.getResourse(App.getContext()).getString(R.string.fire_item);
    }

    public static String getMandatoryItem() {

        return Ut.getResourse(App.getContext()).getString(R.string.mandatory_item);
    }

    public static String getProhibitedItem() {

        return Ut.getResourse(App.getContext()).getString(R.string.prohibited_actions_item);
    }

    public static String getEditImage() {

        return Ut.getResourse(App.getContext()).getString(R.string.edit_image);
    }

    /**
     * Reads move_to_trash. The method name does not describe the resource it reads.
     */
    public static String getDragToTrash() {

        return Ut.getResourse(App.getContext()).getString(R.string.move_to_trash);
    }

    public static String getTextCaption() {

        return Ut.getResourse(App.getContext()).getString(R.string.text_caption);
    }

    /**
     * Reads insert_caption, which getCaptionHint and getTextCaption do not share.
     */
    public static String getNoCaption() {

        return Ut.getResourse(App.getContext()).getString(R.string.insert_caption);
    }

    /**
     * currept_file here and file_corrupted in getCorruptFile are two separate resources with
     * similar meaning.
     */
    public static String getCurreptFile() {

        return Ut.getResourse(App.getContext()).getString(R.string.currept_file);
    }

    public static String getShowIcon() {

        return Ut.getResourse(App.getContext()).getString(R.string.show_icon);
    }

    public static String getHideIcon() {

        return Ut.getResourse(App.getContext()).getString(R.string.hide_icon);
    }

    public static String getMarkerRemoved() {

        return Ut.getResourse(App.getContext()).getString(R.string.marker_removed);
    }

    public static String getEditPhoto() {

        return Ut.getResourse(App.getContext()).getString(R.string.edit_photo);
    }

    public static String getShortAudio() {

        return Ut.getResourse(App.getContext()).getString(R.string.short_audio_length);
    }

    public static String getRecordingInterrupted() {

        return Ut.getResourse(App.getContext()).getString(R.string.recording_interupted);
    }

    /**
     * Reads wrong_id, distinct from wrong_trainee_id read by getWrongTraineeOrNoIntrenet.
     */
    public static String getWrongIdOrNoInternet() {

        return Ut.getResourse(App.getContext()).getString(R.string.wrong_id);
    }

    /**
     * Reads action_beacon_header, while getActionBeaconHeaderText reads action_beacon. The names
     * of the two getters and their ids cross over.
     */
    public static String getActionBeaconObservation() {

        return Ut.getResourse(App.getContext()).getString(R.string.action_beacon_header);
    }

    public static String getSelectAnyTrainee() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_any_trainee);
    }

    public static String getSearchTrainee() {

        return Ut.getResourse(App.getContext()).getString(R.string.search_trainee);
    }

    public static String getIdentifyTraineeIdHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_trainee_id_hint);
    }

    public static String getNoTraineeSelected() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_trainee_selected);
    }

    public static String getNoTraineeFound() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_trainee_found);
    }

    public static String getTraineeSelected() {

        return Ut.getResourse(App.getContext()).getString(R.string.trainee_selected);
    }

    public static String getTypeCompanyName() {

        return Ut.getResourse(App.getContext()).getString(R.string.type_company_name);
    }

    public static String getSearchTraineeHeader() {

        return Ut.getResourse(App.getContext()).getString(R.string.search_trainee_header);
    }

    public static String getEdtCompanyHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.edt_company_hint);
    }

    public static String getSelectTraineeFromList() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_trainee_from_list);
    }

    public static String getTypeTraineeName() {

        return Ut.getResourse(App.getContext()).getString(R.string.type_trainee_name);
    }

    public static String getNoResultFound() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_result_found);
    }

    /**
     * Shares add_trainee with getAddTraineePlease. The plural add_trainees is read by the next
     * getter.
     */
    public static String getAddTrainee() {

        return Ut.getResourse(App.getContext()).getString(R.string.add_trainee);
    }

    public static String getAddTrainees() {

        return Ut.getResourse(App.getContext()).getString(R.string.add_trainees);
    }

    public static String getProperTraineeMessage() {

        return Ut.getResourse(App.getContext()).getString(R.string.proper_trainee_mesg);
    }

    public static String getTraineeText() {

        return Ut.getResourse(App.getContext()).getString(R.string.trainee_text);
    }

    public static String getAddedText() {

        return Ut.getResourse(App.getContext()).getString(R.string.added_text);
    }

    public static String getGiveOrgName() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_org);
    }

    /**
     * Reads download_list_error. getOrganListError reads unable_download_trainee instead.
     */
    public static String getTraineeListError() {

        return Ut.getResourse(App.getContext()).getString(R.string.download_list_error);
    }

    /**
     * Reads no_match_found, the same id as getNoOrgansation, so the trainee and organisation
     * not-found texts are always identical.
     */
    public static String getTraineeNotFound() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_match_found);
    }

    /**
     * Reads no_organisation, which is separate from no_match_found in getNoOrgansation.
     */
    public static String getNoOrganisationOrIntenetProblem() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_organisation);
    }

    public static String getOrganListError() {

        return Ut.getResourse(App.getContext()).getString(R.string.unable_download_trainee);
    }

    /**
     * Same id as getTraineeNotFound, so changing no_match_found changes both.
     */
    public static String getNoOrgansation() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_match_found);
    }

    public static String getNoDataFound() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_data_found);
    }

    public static String getTraineePresent() {

        return Ut.getResourse(App.getContext()).getString(R.string.trainee_present);
    }

    public static String getSelectTraineeName() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_trainee_name);
    }

    public static String getSelectTechnique() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_technique);
    }

    public static String getTraineeNameHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.trainee_name_hint);
    }

    public static String getTechniqueTitle() {

        return Ut.getResourse(App.getContext()).getString(R.string.technique_title);
    }

    public static String getBeaconNumber() {

        return Ut.getResourse(App.getContext()).getString(R.string.beacon_number);
    }

    public static String getDateAssigned() {

        return Ut.getResourse(App.getContext()).getString(R.string.date_asigned);
    }

    public static String getLastActivity() {

        return Ut.getResourse(App.getContext()).getString(R.string.last_activity);
    }

    public static String getGiveTraineeName() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_trainee_name);
    }

    public static String getTechniqueResultError() {

        return Ut.getResourse(App.getContext()).getString(R.string.technique_result_error);
    }

    /**
     * Reads no_action_beacon. The method name does not describe the resource it reads.
     */
    public static String getTraineeListEmpty() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_action_beacon);
    }

    public static String getRateAJob() {

        return Ut.getResourse(App.getContext()).getString(R.string.rate_a_job);
    }

    public static String getScanPassport() {

        return Ut.getResourse(App.getContext()).getString(R.string.scan_passport_translated);
    }

    /**
     * trainee_capability_assessment is separate from trainee_capability, which
     * getTraineeCapability reads.
     */
    public static String getTrainingCapibilty() {

        return Ut.getResourse(App.getContext()).getString(R.string.trainee_capability_assessment);
    }

    public static String getProvideTridHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.provide_trid);
    }

    public static String getSearchSite() {

        return Ut.getResourse(App.getContext()).getString(R.string.search_site);
    }

    public static String getSiteReaderHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.site_reader_hint);
    }

    public static String getSelectFromLocationList() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_location_list);
    }

    public static String getSearchHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.search_hint);
    }

    public static String getAddLocation() {

        return Ut.getResourse(App.getContext()).getString(R.string.add_location);
    }

    public static String getSiteLocationHeader() {

        return Ut.getResourse(App.getContext()).getString(R.string.site_location_header);
    }

    public static String getBtnJobLocation() {

        return Ut.getResourse(App.getContext()).getString(R.string.job_location);
    }

    public static String getBtnEmployeIvaolved() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_emloye_involved);
    }

    public static String getBtnJobActivityCode() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_job_activity_code);
    }

    public static String getBtnRating() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_rating);
    }

    public static String getRatingSites() {

        return Ut.getResourse(App.getContext()).getString(R.string.tv_rating_site);
    }

    public static String getJobLocationHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.edt_job_location_hint);
    }

    public static String getDateText() {

        return Ut.getResourse(App.getContext()).getString(R.string.tv_date);
    }

    public static String getDateLabel() {

        return Ut.getResourse(App.getContext()).getString(R.string.date_label);
    }

    public static String getSelectedTrainees() {

        return Ut.getResourse(App.getContext()).getString(R.string.selected_trainees);
    }

    public static String getActvityNotListed() {

        return Ut.getResourse(App.getContext()).getString(R.string.tv_job_not_listed);
    }

    public static String getJobActivityHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.edt_activity_hint);
    }

    public static String getProvideComment() {

        return Ut.getResourse(App.getContext()).getString(R.string.provide_comment);
    }

    public static String getSaveDraft() {

        return Ut.getResourse(App.getContext()).getString(R.string.save_draft);
    }

    public static String getUploadingText() {

        return Ut.getResourse(App.getContext()).getString(R.string.uploading_text);
    }

    public static String getSelecPrincipalSite() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_principal_site);
    }

    public static String getUploadedText() {

        return Ut.getResourse(App.getContext()).getString(R.string.uploaded_text);
    }

    public static String getSelectedText() {

        return Ut.getResourse(App.getContext()).getString(R.string.selected_text);
    }

    public static String getEmployeeText() {

        return Ut.getResourse(App.getContext()).getString(R.string.employee_text);
    }

    /**
     * employee_zero is a fixed text for the zero case. No count is formatted into it here.
     */
    public static String getEmployeeZeroSelected() {

        return Ut.getResourse(App.getContext()).getString(R.string.employee_zero);
    }

    public static String getReportSaved() {

        return Ut.getResourse(App.getContext()).getString(R.string.report_saved_successfully);
    }

    public static String getEchecklistSaved() {

        return Ut.getResourse(App.getContext()).getString(R.string.e_Checklist_saved_successfully);
    }

    public static String getIncorrectELabele() {

        return Ut.getResourse(App.getContext()).getString(R.string.scan_correct_elabel);
    }

    public static String getSelectELabel() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_e_label);
    }

    public static String getLabelTitle() {

        return Ut.getResourse(App.getContext()).getString(R.string.labl_title);
    }

    /**
     * Reads labl_status. The next getter reads date_time_string, so both sent-item labels come
     * from resources whose ids differ from the method names.
     */
    public static String getSentStatus() {

        return Ut.getResourse(App.getContext()).getString(R.string.labl_status);
    }

    public static String getSentDateTime() {

        return Ut.getResourse(App.getContext()).getString(R.string.date_time_string);
    }

    public static String getAlreadySent() {

        return Ut.getResourse(App.getContext()).getString(R.string.already_sent);
    }

    public static String getBtnSendReport() {

        return Ut.getResourse(App.getContext()).getString(R.string.send_report);
    }

    public static String getBtnSubmitReport() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_submit_report);
    }

    public static String getSelctElabel() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_elabel_labl);
    }

    public static String getBtnSelectElabel() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_select_elbel);
    }

    public static String getNoElabelSelected() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_elabel_selected);
    }

    public static String getBtnSacnElabel() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_scan_elbel);
    }

    public static String getBtnELabel() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_elabel);
    }

    public static String getBtnEReport() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_e_report);
    }

    public static String getBtnCheckIn() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_check_in);
    }

    public static String getBtnRefresh() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_refresh);
    }

    public static String getBtnRefreshing() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_refreshing);
    }

    public static String getBtnNewRemoteCheck() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_new_remote);
    }

    public static String getUpdatingMessage() {

        return Ut.getResourse(App.getContext()).getString(R.string.wait_updating);
    }

    public static String getUpdateElabel() {

        return Ut.getResourse(App.getContext()).getString(R.string.update_elabel);
    }

    public static String getLastUpdate() {

        return Ut.getResourse(App.getContext()).getString(R.string.last_update);
    }

    /**
     * Reads remote_check_in. getRemoteCheckin, whose name differs only in the case of one letter,
     * reads the separate remot_chenk_in resource.
     */
    public static String getRemoteCheckIn() {

        return Ut.getResourse(App.getContext()).getString(R.string.remote_check_in);
    }

    public static String getNamePhotoSign() {

        return Ut.getResourse(App.getContext()).getString(R.string.name_photo_sign);
    }

    public static String getIdentifyJob() {

        return Ut.getResourse(App.getContext()).getString(R.string.identify_job);
    }

    public static String getSelectPrincipal() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_principal);
    }

    public static String getLoactionDetail() {

        return Ut.getResourse(App.getContext()).getString(R.string.loacation_detail);
    }

    public static String getLoactionDetailHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.loacation_detail_hin);
    }

    /**
     * trainee_zero_selected is the trainee counterpart of employee_zero, again fixed text with no
     * count formatted in.
     */
    public static String getZeroTraineeSelected() {

        return Ut.getResourse(App.getContext()).getString(R.string.trainee_zero_selected);
    }

    public static String getEnterName() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_your_name);
    }

    public static String getYourNameHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.your_name_hint);
    }

    public static String getYourPhoto() {

        return Ut.getResourse(App.getContext()).getString(R.string.your_photo);
    }

    public static String getTakeSelfie() {

        return Ut.getResourse(App.getContext()).getString(R.string.take_selfie);
    }

    public static String getYoureSignature() {

        return Ut.getResourse(App.getContext()).getString(R.string.your_signature);
    }

    public static String getDrawSignature() {

        return Ut.getResourse(App.getContext()).getString(R.string.draw_signature);
    }

    public static String getNoElabelAssigned() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_elabel_assigned);
    }

    public static String getBtnBeacon() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_beacon);
    }

    public static String getBeaconInQueue() {

        return Ut.getResourse(App.getContext()).getString(R.string.beacon_in_queue);
    }

    public static String getResultTechnique() {

        return Ut.getResourse(App.getContext()).getString(R.string.result_technique);
    }

    public static String getSelectActionBeacon() {

        return Ut.getResourse(App.getContext()).getString(R.string.select_Action_beacon);
    }

    public static String getDownloadingFailed() {

        return Ut.getResourse(App.getContext()).getString(R.string.downloading_faild);
    }

    public static String getNoResult() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_result);
    }

    public static String getNoActionBeaconQueue() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_beacon_queue);
    }

    public static String getNoActionBeaconAvailable() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_beacon_available);
    }

    public static String getNoActionBeaconSubmitted() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_beacon_submitted);
    }

    public static String getMyProgress() {

        return Ut.getResourse(App.getContext()).getString(R.string.my_progress);
    }

    public static String getBeaconAlreadyInQueue() {

        return Ut.getResourse(App.getContext()).getString(R.string.beacon_already_in_queue);
    }

    /**
     * The trip getters from here read resources. The trip texts held in the fields at the top are
     * fixed English literals, so the two sets do not change language together.
     */
    public static String getBtnStartDrive() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_start_drive);
    }

    public static String getTvPriviousTrips() {

        return Ut.getResourse(App.getContext()).getString(R.string.tv_privious_trips);
    }

    public static String getDateTime() {

        return Ut.getResourse(App.getContext()).getString(R.string.tv_date_time);
    }

    public static String getStatusText() {

        return Ut.getResourse(App.getContext()).getString(R.string.tv_status_text);
    }

    public static String getInternetNotAvailable() {

        return Ut.getResourse(App.getContext()).getString(R.string.internt_not_available);
    }

    /**
     * Reads sure_start_trip. The stop confirmation comes from sure_to_stop in getSureToStop and
     * from the RECONFIRM_STOP_TRIP field.
     */
    public static String getSureToStartTrip() {

        return Ut.getResourse(App.getContext()).getString(R.string.sure_start_trip);
    }

    public static String getSetLocationToAccuracy() {

        return Ut.getResourse(App.getContext()).getString(R.string.set_location_acuracy);
    }

    public static String getLocServicesNotAvaialable() {

        return Ut.getResourse(App.getContext()).getString(R.string.enable_location);
    }

    public static String getDistanceCovered() {

        return Ut.getResourse(App.getContext()).getString(R.string.distance_covered);
    }

    /**
     * Reads the no_trips resource, separate from the NO_TRIPS literal at the top of the class.
     */
    public static String getNoTrips() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_trips);
    }

    public static String getLoadingTrips() {

        return Ut.getResourse(App.getContext()).getString(R.string.loading_trips);
    }

    public static String getDurationText() {

        return Ut.getResourse(App.getContext()).getString(R.string.duration_text);
    }

    /**
     * Reads distance_miles. Any distance value is combined with it by the caller.
     */
    public static String getDistanceMiles() {

        return Ut.getResourse(App.getContext()).getString(R.string.distance_miles);
    }

    public static String getNoLocationSelected() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_location_selected);
    }

    public static String getLocationPresent() {

        return Ut.getResourse(App.getContext()).getString(R.string.location_present);
    }

    public static String getProperLocationMessage() {

        return Ut.getResourse(App.getContext()).getString(R.string.proper_location);
    }

    public static String getLocationListError() {

        return Ut.getResourse(App.getContext()).getString(R.string.unable_donload_location);
    }

    public static String getLocationNotFound() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_site_location);
    }

    public static String getPrincipalListError() {

        return Ut.getResourse(App.getContext()).getString(R.string.unable_donload_principal_site);
    }

    /**
     * Reads no_principal. getPrincipalListError reads unable_donload_principal_site for the
     * download failure case.
     */
    public static String getNoSitesOrIntenetProblem() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_principal);
    }

    public static String getProfileCompleted() {

        return Ut.getResourse(App.getContext()).getString(R.string.profile_updated);
    }

    public static String getUploadFailedNetworkError() {

        return Ut.getResourse(App.getContext()).getString(R.string.uploading_failed_network_prob);
    }

    public static String getValidPhoneNumber() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_correct_number);
    }

    public static String getKnowledgeTestNotAvaiible() {

        return Ut.getResourse(App.getContext()).getString(R.string.knowledge_test_not_available);
    }

    public static String getQrCodeCreationError() {

        return Ut.getResourse(App.getContext()).getString(R.string.qr_code_error);
    }

    /**
     * Reads duplicate_name. The method name does not describe the resource it reads.
     */
    public static String getSendingFailedDuplicateJob() {

        return Ut.getResourse(App.getContext()).getString(R.string.duplicate_name);
    }

    public static String getLoginProblem() {

        return Ut.getResourse(App.getContext()).getString(R.string.login_problem);
    }

    public static String getProgrammesNotAvailible() {

        return Ut.getResourse(App.getContext()).getString(R.string.programme_not_available);
    }

    public static String getNoVideoFound() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_video);
    }

    public static String getOpenWifiSettings() {

        return Ut.getResourse(App.getContext()).getString(R.string.open_wifi_setting);
    }

    public static String getBtnViewMedia() {

        return Ut.getResourse(App.getContext()).getString(R.string.view_media);
    }

    public static String geteLabelHeader() {

        return Ut.getResourse(App.getContext()).getString(R.string.e_label_header);
    }

    public static String getEFolderELabel() {

        return Ut.getResourse(App.getContext()).getString(R.string.e_Folder_label);
    }

    public static String geteReportSaved() {

        return Ut.getResourse(App.getContext()).getString(R.string.e_report_saved);
    }

    public static String geteReportTitleHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.e_report_title_hint);
    }

    public static String geteReportIdHint() {

        return Ut.getResourse(App.getContext()).getString(R.string.e_report_id_hint);
    }

    public static String getEnterTitleBefore() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_title_befor);
    }

    public static String getEnterTitleEReport() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_title_e_report);
    }

    public static String getAnswerFollowingQuestion() {

        return Ut.getResourse(App.getContext()).getString(R.string.answer_question);
    }

    public static String getSureToDiscard() {

        return Ut.getResourse(App.getContext()).getString(R.string.sure_to_discard);
    }

    public static String getUnableToSave() {

        return Ut.getResourse(App.getContext()).getString(R.string.unable_to_save);
    }

    public static String getSaveReport() {

        return Ut.getResourse(App.getContext()).getString(R.string.save_report);
    }

    public static String getSureToSend() {

        return Ut.getResourse(App.getContext()).getString(R.string.sure_to_send);
    }

    public static String getRecordVideo() {

        return Ut.getResourse(App.getContext()).getString(R.string.record_video);
    }

    public static String getBtnSavePhoto() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_save_photo);
    }

    public static String getBtnDiscardPhoto() {

        return Ut.getResourse(App.getContext()).getString(R.string.discard_photo);
    }

    public static String getBtnSaveVideo() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_save_video);
    }

    public static String getUntitledReport() {

        return Ut.getResourse(App.getContext()).getString(R.string.untitled_report);
    }

    public static String getProcesiingVideo() {

        return Ut.getResourse(App.getContext()).getString(R.string.processing_video_in_question);
    }

    public static String getVideoProcessed() {

        return Ut.getResourse(App.getContext()).getString(R.string.video_processed);
    }

    /**
     * Reads file_corrupted, not the currept_file id that getCurreptFile reads.
     */
    public static String getCorruptFile() {

        return Ut.getResourse(App.getContext()).getString(R.string.file_corrupted);
    }

    public static String getClickAgainToExit() {

        return Ut.getResourse(App.getContext()).getString(R.string.click_again_exit);
    }

    public static String getUnableDownloadTrip() {

        return Ut.getResourse(App.getContext()).getString(R.string.unable_download_trip);
    }

    /**
     * A second mobile-connection pair, separate from connected_mobile_internet_title and
     * connected_mobile_internet_mesg.
     */
    public static String getConnectedMobDataTitle() {

        return Ut.getResourse(App.getContext()).getString(R.string.connected_mobile_data_title);
    }

    public static String getConnectedMobDataMesg() {

        return Ut.getResourse(App.getContext()).getString(R.string.connected_mobile_data_mesg);
    }

    public static String getDeletePhotoBtn() {

        return Ut.getResourse(App.getContext()).getString(R.string.delete_photo_rate);
    }

    public static String getOpenPhotoBtn() {

        return Ut.getResourse(App.getContext()).getString(R.string.open_photo_rate);
    }

    public static String getDeletVideo() {

        return Ut.getResourse(App.getContext()).getString(R.string.delete_video);
    }

    public static String getPlayVideo() {

        return Ut.getResourse(App.getContext()).getString(R.string.play_video);
    }

    public static String getSignatureExists() {

        return Ut.getResourse(App.getContext()).getString(R.string.sign_exist);
    }

    public static String getSureToDelet() {

        return Ut.getResourse(App.getContext()).getString(R.string.sure_to_delete);
    }

    public static String getUpdateAvailableMesg() {

        return Ut.getResourse(App.getContext()).getString(R.string.update_available_mesg);
    }

    /**
     * cellular_data_alert is another mobile-data text, separate from both connected_mobile pairs
     * above.
     */
    public static String getCellularDataWarning() {

        return Ut.getResourse(App.getContext()).getString(R.string.cellular_data_alert);
    }

    public static String getWarningTitle() {

        return Ut.getResourse(App.getContext()).getString(R.string.warning_title);
    }

    public static String getBtnTryLater() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_try_later);
    }

    public static String getCreateNewReport() {

        return Ut.getResourse(App.getContext()).getString(R.string.create_new_report);
    }

    /**
     * Reads enter_photo_number. The method name does not describe the resource it reads.
     */
    public static String getEnterPhonNumber() {

        return Ut.getResourse(App.getContext()).getString(R.string.enter_photo_number);
    }

    public static String getNumberOfTrips() {

        return Ut.getResourse(App.getContext()).getString(R.string.number_of_trips);
    }

    public static String getOverallScpre() {

        return Ut.getResourse(App.getContext()).getString(R.string.overall_score);
    }

    public static String getNoTitle() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_title);
    }

    public static String getNoneText() {

        return Ut.getResourse(App.getContext()).getString(R.string.none_text);
    }

    public static String getClickToUpload() {

        return Ut.getResourse(App.getContext()).getString(R.string.click_to_upload);
    }

    public static String getNoNotification() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_notification_text);
    }

    public static String getAlertTitle() {

        return Ut.getResourse(App.getContext()).getString(R.string.alert_title);
    }

    public static String getNoCourseAvailable() {

        return Ut.getResourse(App.getContext()).getString(R.string.no_course_available);
    }

    public static String getInitailDate() {

        return Ut.getResourse(App.getContext()).getString(R.string.initial_date);
    }

    public static String getReplaceAudioHeader() {

        return Ut.getResourse(App.getContext()).getString(R.string.replace_audio);
    }

    public static String getOverlayAudioHeader() {

        return Ut.getResourse(App.getContext()).getString(R.string.overlay_audio);
    }

    /**
     * Same save_button id as getSaveText, so both return the same text.
     */
    public static String getBtnSave() {

        return Ut.getResourse(App.getContext()).getString(R.string.save_button);
    }

    public static String getBtnClear() {

        return Ut.getResourse(App.getContext()).getString(R.string.btn_clear);
    }

    public static String getSignatureHeader() {

        return Ut.getResourse(App.getContext()).getString(R.string.signature_text);
    }

    public static String getSelectedActionBeaconb() {

        return Ut.getResourse(App.getContext()).getString(R.string.selected_action_beacon);
    }

    public static String getSelectedTraineeManual() {

        return Ut.getResourse(App.getContext()).getString(R.string.selected_trainee_manual);
    }

    public static String getRviewTechnique() {

        return Ut.getResourse(App.getContext()).getString(R.string.review_tecnique);
    }

    public static String getBeaconIntro() {

        return Ut.getResourse(App.getContext()).getString(R.string.beacon_introduction);
    }

    /**
     * trip_stoppped and trip_completed in getTripCompleted are resources. TRIP_STARTED at the top
     * is a literal, so start and stop texts come from different sources.
     */
    public static String getTripStopped() {

        return Ut.getResourse(App.getContext()).getString(R.string.trip_stoppped);
    }

    public static String getTripNotAnalyezd() {

        return Ut.getResourse(App.getContext()).getString(R.string.trip_not_analyzed);
    }

    public static String getCourseFounder() {

        return Ut.getResourse(App.getContext()).getString(R.string.course_founder);
    }

    public static String getDateCompleted() {

        return Ut.getResourse(App.getContext()).getString(R.string.date_completed);
    }

    public static String getFitchTrips() {

        return Ut.getResourse(App.getContext()).getString(R.string.fitch_trips);
    }

    public static String getFetchActivities() {

        return Ut.getResourse(App.getContext()).getString(R.string.fetch_activities);
    }

    public static String getTripsSummary() {

        return Ut.getResourse(App.getContext()).getString(R.string.trips_summary);
    }

    public static String getViewVideoCaptured() {

        return Ut.getResourse(App.getContext()).getString(R.string.view_video_captured);
    }

    /**
     * Reads assessment_status. The method name does not describe the resource it reads.
     */
    public static String getContracterStatus() {

        return Ut.getResourse(App.getContext()).getString(R.string.assessment_status);
    }

    public static String getContactInfo() {

        return Ut.getResourse(App.getContext()).getString(R.string.contact_info);
    }


    public static String getNameText() {

        return Ut.getResourse(App.getContext()).getString(R.string.name_label);
    }

    public static String getOrganLabel() {

        return Ut.getResourse(App.getContext()).getString(R.string.org_label);
    }

    public static String getSiteInduction() {

        return Ut.getResourse(App.getContext()).getString(R.string.site_induction);
    }

    public static String getShowTriningRecords() {

        return Ut.getResourse(App.getContext()).getString(R.string.show_training_records);
    }

    public static String getTrainingRecords() {

        return Ut.getResourse(App.getContext()).getString(R.string.training_records);
    }

    public static String getTrainingCheck() {

        return Ut.getResourse(App.getContext()).getString(R.string.training_check);
    }

    public static String getShowSiteInduction() {

        return Ut.getResourse(App.getContext()).getString(R.string.show_site_induction);
    }
    public static String getSiteInductionTraining() {

        return Ut.getResourse(App.getContext()).getString(R.string.site_induction_training);
    }
    public static String getCoreTraining() {

        return Ut.getResourse(App.getContext()).getString(R.string.core_training);
    }
    public static String getTripResult() {

        return Ut.getResourse(App.getContext()).getString(R.string.trip_result);
    }

    /**
     * Reads draft_translated, which is separate from draft_saved read by getSavedDrafts.
     */
    public static String getDRAFTS() {
        return Ut.getResourse(App.getContext()).getString(R.string.draft_translated);
    }

    public static String getTextHeader() {
        return Ut.getResourse(App.getContext()).getString(R.string.text_header);
    }

    public static String getUnableEstablish() {
        return Ut.getResourse(App.getContext()).getString(R.string.establish_error);
    }

    /**
     * Reads file_not_exist. The method name does not describe the resource it reads.
     */
    public static String getSelectFromGallery() {
        return Ut.getResourse(App.getContext()).getString(R.string.file_not_exist);
    }
    /**
     * Reads through App.getContext().getResources() directly, as getTripFailed does, so it skips
     * Ut.getResourse. The same holds for the next three getters.
     */
    public static String getCourseNotAvailbe()
    {
        return App.getContext().getResources().getString(R.string.course_not_available);
    }
    public static String getAvailbleCourses()
    {
        return App.getContext().getResources().getString(R.string.tv_available_courses);
    }
    public static String getContactAdmin()
    {
        return App.getContext().getResources().getString(R.string.contact_admin);
    }

    /**
     * The last of the five getters that use the context's own Resources. All getters after this
     * one return to Ut.getResourse.
     */
    public static String getAddClip()
    {
        return App.getContext().getResources().getString(R.string.btn_add_clip);
    }

    /**
     * bluetooth_connected and bluetooth_disconnected in the next getter are two fixed resources.
     * The getter does not check any connection state.
     */
    public static String getBlutoothConnected(){
        return Ut.getResourse(App.getContext()).getString(R.string.bluetooth_connected);
    }

    public static String getBlutoothDisconnected(){
        return Ut.getResourse(App.getContext()).getString(R.string.bluetooth_disconnected);
    }

    public static String getAddText(){
        return Ut.getResourse(App.getContext()).getString(R.string.add_text);
    }

    public static String getContentDescription(){
        return Ut.getResourse(App.getContext()).getString(R.string.content_descripton);
    }

    public static String getTapHere(){
        return Ut.getResourse(App.getContext()).getString(R.string.tap_here);
    }

    public static String getStopText(){
        return Ut.getResourse(App.getContext()).getString(R.string.stop_text);
    }

    /**
     * Reads sure_to_stop. RECONFIRM_STOP_TRIP near the top is a separate literal for stopping the
     * trip feature.
     */
    public static String getSureToStop(){
        return Ut.getResourse(App.getContext()).getString(R.string.sure_to_stop);
    }

    public static String getTripCompleted(){
        return Ut.getResourse(App.getContext()).getString(R.string.trip_completed);
    }

    public static String getItemSelected(){
        return Ut.getResourse(App.getContext()).getString(R.string.item_selected);
    }

    public static String getIdentifyExtraTrainee(){
        return Ut.getResourse(App.getContext()).getString(R.string.identify_extra_trainee);
    }

    public static String getPdfHeader(){
        return Ut.getResourse(App.getContext()).getString(R.string.pdf_header);
    }

    public static String geteReportsDrafts() {
        return Ut.getResourse(App.getContext()).getString(R.string.e_report_drafts);
    }

    public static String getWronSiteReader() {
        return Ut.getResourse(App.getContext()).getString(R.string.wrong_site_reader);
    }

    public static String getSelectInternalTraining() {
        return Ut.getResourse(App.getContext()).getString(R.string.select_internal_training);
    }

    //documents
    public static String getgetDocumentText() {
        // Reads document_text. The template and internal document getters below each read their
        // own id.
        return Ut.getResourse(App.getContext()).getString(R.string.document_text);
    }
    public static String getSelectTemplateDoc() {
        return Ut.getResourse(App.getContext()).getString(R.string.select_template_doc);
    }
    public static String getSelectinternalDoc() {
        return Ut.getResourse(App.getContext()).getString(R.string.select_internal_doc);
    }
    public static String getInteralDocument() {
        return Ut.getResourse(App.getContext()).getString(R.string.internal_document);
    }
    public static String getTemplateDocument() {
        return Ut.getResourse(App.getContext()).getString(R.string.template_document);
    }
    public static String getUpdatePhoneTile() {
        return Ut.getResourse(App.getContext()).getString(R.string.updating_phone_number_title);
    }
    public static String getUpdatePhoneMesg() {
        return Ut.getResourse(App.getContext()).getString(R.string.updating_phone_number_mesg);
    }
    /**
     * Reads remot_chenk_in, not remote_check_in, which getRemoteCheckIn reads.
     */
    public static String getRemoteCheckin() {
        return Ut.getResourse(App.getContext()).getString(R.string.remot_chenk_in);
    }
    public static String getCheckInText() {
        return Ut.getResourse(App.getContext()).getString(R.string.check_in_header);
    }
    public static String getSuccessfullSubmitted() {
        return Ut.getResourse(App.getContext()).getString(R.string.successfull_submitted);
    }
    /**
     * trainee_capability is separate from trainee_capability_assessment in getTrainingCapibilty.
     */
    public static String getTraineeCapability() {
        return Ut.getResourse(App.getContext()).getString(R.string.trainee_capability);
    }
    public static String getSendingFailed() {
        return Ut.getResourse(App.getContext()).getString(R.string.sending_failed);
    }
    /**
     * Reads response_string. Any response content is combined with it by the caller.
     */
    public static String getResponseString() {
        return Ut.getResourse(App.getContext()).getString(R.string.response_string);
    }
    public static String getReportFailedChkNetwrk() {
        return Ut.getResourse(App.getContext()).getString(R.string.report_failed_chk_netwrk);
    }
    public static String getChoosePhoto() {
        return Ut.getResourse(App.getContext()).getString(R.string.choose_photo);
    }

    public static String getSectionText() {
        return Ut.getResourse(App.getContext()).getString(R.string.section_text);
    }

    public static String getSelectedSiteLocName() {
        return Ut.getResourse(App.getContext()).getString(R.string.selected_site_loc_name);
    }

    public static String getScoreLabel() {
        return Ut.getResourse(App.getContext()).getString(R.string.score_label);
    }

    public static String getLoadRequestError() {
        return Ut.getResourse(App.getContext()).getString(R.string.load_request_error);
    }

    public static String getRequestSuccess() {
        return Ut.getResourse(App.getContext()).getString(R.string.request_success);
    }

    public static String getRequestError() {
        return Ut.getResourse(App.getContext()).getString(R.string.request_error);
    }

    /**
     * no_record_found and no_records_found_translated in the next getter are separate resources.
     * no_data_found, no_result_found and no_result are read by other getters.
     */
    public static String getNoRecordFound() {
        return Ut.getResourse(App.getContext()).getString(R.string.no_record_found);
    }


    public static String getNoRecordFoundTranslated() {
        return Ut.getResourse(App.getContext()).getString(R.string.no_records_found_translated);
    }

    /**
     * Reads title_max_media. The method name does not describe the resource it reads.
     */
    public static String getTitleForPhotosCount() {
        return Ut.getResourse(App.getContext()).getString(R.string.title_max_media);
    }
    public static String getReviewTripsHeader() {
        return Ut.getResourse(App.getContext()).getString(R.string.reviwe_trips);
    }

    public static String getSureCreateAction() {
        return Ut.getResourse(App.getContext()).getString(R.string.sure_to_create_action);
    }

    /**
     * Reads sure_to_updatee_action. getSureUpdateActionStatus reads sure_to_update_action, so the
     * two ids differ by one letter.
     */
    public static String getSureUpdateAction() {
        return Ut.getResourse(App.getContext()).getString(R.string.sure_to_updatee_action);
    }
    public static String getSureDeleteAllItems() {
        return Ut.getResourse(App.getContext()).getString(R.string.sure_to_delete_all_items);
    }
    public static String getSureDeleteSelectedItems() {
        return Ut.getResourse(App.getContext()).getString(R.string.sure_to_delete_selected_items);
    }
    /**
     * Reads sure_to_update_action, which is not the id getSureUpdateAction reads.
     */
    public static String getSureUpdateActionStatus() {
        return Ut.getResourse(App.getContext()).getString(R.string.sure_to_update_action);
    }



    public static String getStatusCantChanged() {
        return Ut.getResourse(App.getContext()).getString(R.string.status_change_action);
    }

    /**
     * Reads sure_to_submit_translated. The method name does not describe the resource it reads.
     */
    public static String getSureMoveToDone() {
        return Ut.getResourse(App.getContext()).getString(R.string.sure_to_submit_translated);
    }

    public static String getMyTodo(){
        return Ut.getResourse(App.getContext()).getString(R.string.my_todo);
    }
    public static String getMyCompleted(){
        return Ut.getResourse(App.getContext()).getString(R.string.my_completed);
    }
    public static String getMyTeamTodo(){
        return Ut.getResourse(App.getContext()).getString(R.string.my_team_todo);
    }
    public static String getAllSubmitted(){
        return Ut.getResourse(App.getContext()).getString(R.string.all_submitted);
    }

    public static String actionAddedSuccessfully(){
        return Ut.getResourse(App.getContext()).getString(R.string.action_added_successfully);
    }

    /**
     * Reads desktop_only_feature_message. The method name does not describe the resource it reads.
     */
    public static String getLoginToWebSite(){
        return Ut.getResourse(App.getContext()).getString(R.string.desktop_only_feature_message);
    }

    /**
     * Reads the MultiSelectionMode id, spelled with capitals, which is separate from
     * multi_selection in getMultiSelection.
     */
    public static String getSelectionModeMessage(){
        return Ut.getResourse(App.getContext()).getString(R.string.MultiSelectionMode);
    }

    public static String getActionUpdateMessage(){
        return Ut.getResourse(App.getContext()).getString(R.string.action_updated_successfully);
    }

    /**
     * Reads upload_certificates_beta, following the same lookup path as the other Ut.getResourse
     * getters.
     */
    public static String getUploadCertificatesBeta() {
        return Ut.getResourse(App.getContext()).getString(R.string.upload_certificates_beta);
    }
}
