/*
 * Supplies the user-facing text for alerts, buttons, menu items and prompts by reading the app's
 * string resources through Ut.getResourse(App.getContext()).getString. The text is offered in two
 * ways. The public static final fields are filled once, in declaration order, when the JVM
 * initializes the class. The static getters repeat the lookup on each call, so they return
 * whatever the resources give at that moment. Any first use of the class, a getter call included,
 * runs every field initializer, so the context must already be usable by then. A few entries join
 * resource text with Constants.APP_NAME, and several fields and getters share one resource key.
 */
package uk.org.ixdetec.hfi.Utils;

import uk.org.ixdetec.hfi.R;

/**
 * Declared abstract, so new Dialogs() does not compile; all members are static and are reached
 * through the class name. A subclass could still be declared, because the class has no constructor
 * restricting that.
 */
public abstract class Dialogs {

    /**
     * Each field initializer runs a full resource lookup during class initialization, and the
     * initializers run in the order written. If any lookup throws, for example
     * Resources.NotFoundException for a missing string id, the JVM raises
     * ExceptionInInitializerError on the first use of Dialogs. Every later use then fails with
     * NoClassDefFoundError, so one bad key disables every field and getter here.
     * getJobLocNotAvailable reads this same key again on each call instead of returning this
     * captured value.
     */
    public static final String JOB_LOC_NOT_AVAILABLE = Ut.getResourse(App.getContext()).getString(R.string.job_location_not_available);
    /**
     * The field names and the resource keys do not follow one scheme. This message reads
     * image_prtrait_title and the matching title reads image_portrait, so always check the
     * R.string key rather than the field name when editing text.
     */
    public static final String PORTRAIT_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.image_prtrait_title);
    public static final String ORIENTATION_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.orintation_warning);
    /**
     * Built by concatenation at class initialization: the btn_exit text, a space,
     * Constants.APP_NAME and a question mark. For example, if btn_exit resolves to "Exit" and
     * APP_NAME is "Foo", the field holds "Exit Foo?". getExitIxdeTec performs the same
     * concatenation on every call, so only the getter reflects resources that change after
     * initialization.
     */
    public static final String EXIT_HUMAN_FOCUS = Ut.getResourse(App.getContext()).getString(R.string.btn_exit) + " " + Constants.APP_NAME + "?";
    public static final String EXPIRE_SESSION_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.session_expired);
    public static final String NO_DOC_OR_INTERNET_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.document_not_available);
    public static final String NO_ITC_OR_INTERNET_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.internal_course_not_available);
    public static final String NO_INTERNAL_DOC_OR_INTERNET_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.internal_document_not_available);
    /**
     * The key save_or_edit is read only here; no getter in this class returns it.
     */
    public static final String SAVE_OR_EDIT = Ut.getResourse(App.getContext()).getString(R.string.save_or_edit);
    /**
     * Copies Constants.APP_NAME directly with no resource lookup, so its text never depends on the
     * current resources. HUMAN_FOCUS_ALERT_TITLE holds the same value, and getIxdeTec returns this
     * field.
     */
    public static final String HUMAN_FOCUS = Constants.APP_NAME;
    public static final String ORIENTATION_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.orientation_alert_title);
    public static final String PORTRAIT_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.image_portrait);

    /**
     * This title key is read only by this field; no getter in this class returns
     * confirmation_title.
     */
    public static final String CONFIRMATION_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.confirmation_title);
    public static final String CAUTION_TITLE = Ut.getResourse(App.getContext()).getString(R.string.caution_title);
    /**
     * Reads sure_to_delete, the same key as SURE_TO_DELETE_MESG, getDeleteMessage and
     * getSureToDeleteMesg, so editing that one resource changes all four.
     */
    public static final String DELETE_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.sure_to_delete);
    /**
     * Reads btn_exit, the same key as BTN_EXIT. That key is also the first part of
     * EXIT_HUMAN_FOCUS and getExitIxdeTec, so all of them change together.
     */
    public static final String EXIT_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.btn_exit);
    public static final String NO_INTERNET_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.no_internet);
    public static final String ADD_PHOTO_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.add_photo);
    public static final String NO_CAMERA_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.no_rear_camera);
    /**
     * The title reads external_storage_error and the message on the next line reads
     * mount_external_storage. LOW_MEMEORY_ALERT_MESSAGE further down reads a different key,
     * low_memory, so the two similarly named messages can show different text.
     */
    public static final String LOW_MEMORY_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.external_storage_error);
    public static final String LOW_MEMORY_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.mount_external_storage);
    public static final String NOT_ANSWERED_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.not_answered);
    /**
     * Reads cellualar_data_warn. CELLULAR_ALERT_MESSAGE reads cellular_data_alert and
     * CELLULAR_CONN_ALERT_MESSAGE reads mob_data_warn, so these three similarly named fields are
     * independent resources.
     */
    public static final String CELLULAR_CONNECTION_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.cellualar_data_warn);
    public static final String CAMERA_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.rotate_phone);
    public static final String CLOSE_IMAGE_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.close_image_warn);
    public static final String GPS_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.gps_disabled);
    public static final String OVERLAY_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.overlay_or_replace_title);
    public static final String SCORE_ERROR_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.score_text);
    /**
     * Pairs with LIMITED_ALERT_MESSAGE_TWICE further down, which reads attempts_expired instead.
     * The two messages come from separate keys and can be edited independently.
     */
    public static final String LIMITED_ALERT_MESSAGE_ONCE = Ut.getResourse(App.getContext()).getString(R.string.onetime_knowledge_test);
    /**
     * Reads select_option. SELECT_OPTION_ALERT_MESSAGE and both of their getters read the same
     * key, so the title and the message always carry identical text.
     */
    public static final String SELECT_OPTION_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.select_option);
    public static final String FINISH_TEST_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.finish_test);
    public static final String WRONG_ANSWER_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.wrong_answer_given);
    public static final String TIME_OUT_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.time_out_title);
    public static final String TIME_OUT_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.session_timeout);
    public static final String SUBMIT_ERROR_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.submit_error_title);
    public static final String SUBMIT_ERROR_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.submit_error_mesg);
    public static final String ERROR_REPORT_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.error_sent_server);
    public static final String TIME_EXPIRED_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.limit_finished_title);
    public static final String TIME_EXPIRED_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.exceed_time_limit);
    /**
     * Reads scan_valid_elabel; the field name does not mirror the key, so search by key when
     * locating where this text is defined.
     */
    public static final String WRONG_USER_ID_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.scan_valid_elabel);
    public static final String LOG_OUT_TIME_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.time_period);
    public static final String CELLULAR_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.cellular_data_alert);
    public static final String EXIT_LOGIN_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.session_expired_mesg);
    /**
     * Same value as HUMAN_FOCUS, taken straight from Constants.APP_NAME. HUMAN_FOCUS_TITLE, by
     * contrast, reads the human_focus resource, so the two can differ.
     */
    public static final String HUMAN_FOCUS_ALERT_TITLE = Constants.APP_NAME;
    public static final String NEW_VERSION_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.update_available);
    public static final String NEW_VERSION_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.press_update);
    public static final String REMOVE_PROFILE_PHOTO_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.remove_photo_mesg);
    public static final String NEW_REPORT_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.new_report_warn);
    /**
     * Reads record_full_audio even though the field and its getter mention video;
     * getRecordFullVideoAlertMessage returns the same key.
     */
    public static final String RECORD_FULL_VIDEO_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.record_full_audio);
    public static final String SAVE_AUDIO_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.save_audio);
    public static final String RATE_JOB_TITLE_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.rate_job_title);
    public static final String RATE_JOB_TITLE_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.enter_title);
    /**
     * Reads warning_data_mesg, the same key as WARNING_DATA_MESG, so both fields hold identical
     * text.
     */
    public static final String UPGRADE_E_REPORT_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.warning_data_mesg);
    public static final String WRONG_QR_CODE_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.wrong_qr_code);
    public static final String REVIEW_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.video_review);
    public static final String REVIEW_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.watch_again);
    public static final String LIMITED_PROG_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.limited_programm);
    public static final String IN_ELIGIBLE_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.ineligible_programm);
    public static final String MISSING_PROG_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.missing_programm);
    public static final String CELLULAR_CONN_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.mob_data_warn);
    public static final String PHONE_NUMBER_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.mobile_number_update);
    /**
     * Reads not_support_media; getAvailableInNextVersion returns the same key, looked up fresh on
     * each call.
     */
    public static final String AVAILABLE_IN_NEXT_VERSION = Ut.getResourse(App.getContext()).getString(R.string.not_support_media);
    public static final String OVERWRITE_SIGNATURE_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.overwriting_signature);
    /**
     * This field and the next read two distinct keys, headphone_required and
     * headphone_required_feature; their getters mirror them one to one.
     */
    public static final String REMOVE_HANDFREE_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.headphone_required);
    public static final String REMOVE_HANDFREE_TOAST = Ut.getResourse(App.getContext()).getString(R.string.headphone_required_feature);
    public static final String ORDER_LIST_B_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.set_order);
    public static final String CAMERA_PERMISSION_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.camera_disabled);
    public static final String LOCATION_PERMISSION_MESSAGE_SETTING = Ut.getResourse(App.getContext()).getString(R.string.location_disabled);
    /**
     * Concatenated at class initialization from allow_text, a space, Constants.APP_NAME, a space
     * and allow_location. For example, "Allow" + " " + "Foo" + " " + "to use location" gives
     * "Allow Foo to use location". No getter rebuilds this text, so it keeps the resources seen at
     * first class use.
     */
    public static final String LOCATION_PERMISSION_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.allow_text) + " " + Constants.APP_NAME + " " + Ut.getResourse(App.getContext()).getString(R.string.allow_location);
    public static final String EXTERNAL_STOTAGE_PERMISSION_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.extrnal_storage_permision);
    public static final String RECORD_AUDIO_PERMISSION_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.record_audio_permision);
    public static final String MANDATORY_PERMISSION_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.storage_permision);
    /**
     * Begins the card-check prompts, which a trainee-check dialog presumably shows in sequence.
     * CHECK_A_CARD_FIRST_DIALOG_MESSAGE reads choose_remote_trainee, the same key as
     * SITE_LOG_THIRD_DIALOG_MESSAGE below.
     */
    public static final String CHECK_CARD_REMOTE_TRAINE_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.check_card);
    public static final String CHECK_A_CARD_FIRST_DIALOG_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.choose_remote_trainee);
    public static final String CHECK_A_CARD_SECOND_DIALOG_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.remote_identifier_example);
    /**
     * Site-log prompts numbered first to fourth. The third reuses choose_remote_trainee from the
     * card-check flow. The second reads site_reader, while SITE_READER_MANUAL_INPUT reads
     * site_reader_manul_input, a separate key.
     */
    public static final String SITE_LOG_TRAINE_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.site_log);
    public static final String SITE_LOG_FIRST_DIALOG_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.site_log_mesg);
    public static final String SITE_LOG_SECOND_DIALOG_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.site_reader);
    public static final String SITE_LOG_THIRD_DIALOG_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.choose_remote_trainee);
    public static final String SITE_LOG_FOURTH_DIALOG_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.remote_identifier);
    public static final String CHECK_CARD_MANUAL_INPUT_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.check_card_manual);
    public static final String SITE_LOG_MANUAL_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.site_manual_input);
    public static final String SITE_READER_MANUAL_INPUT = Ut.getResourse(App.getContext()).getString(R.string.site_reader_manul_input);
    public static final String ACTIVITY_DURATION_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.activity_duration);
    /**
     * The three fingerprint strings come from separate keys: fingerprint_permision,
     * disable_fingerprint and acount_removed. No getter returns them, so they keep the text
     * captured at class initialization.
     */
    public static final String FINGER_PRINT_PERMISSION_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.fingerprint_permision);
    public static final String FINGERPRINT_REMOVED_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.disable_fingerprint);
    public static final String FINGERPRINT_REMOVED_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.acount_removed);

    /**
     * Same key as UPGRADE_E_REPORT_ALERT_MESSAGE, warning_data_mesg, so these two fields are
     * always equal.
     */
    public static final String WARNING_DATA_MESG = Ut.getResourse(App.getContext()).getString(R.string.warning_data_mesg);
    public static final String LOG_OUT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.log_out_title);
    public static final String LOG_OUT_ACCEPT_BUTTON = Ut.getResourse(App.getContext()).getString(R.string.accpt_btn_text);
    public static final String LOG_OUT_DECLINE_BUTTON = Ut.getResourse(App.getContext()).getString(R.string.decline_btn_text);
    /**
     * Labels for duration choices: thirty minutes, one hour, one day, one week and never. The
     * getters getThirtyMinButton through getNeverOpt read the same five keys on each call.
     */
    public static final String THIRTY_MIN_BUTTON = Ut.getResourse(App.getContext()).getString(R.string.thirty_min);
    public static final String ONE_HOUR = Ut.getResourse(App.getContext()).getString(R.string.one_hour);
    public static final String ONE_DAY = Ut.getResourse(App.getContext()).getString(R.string.one_day);
    public static final String ONE_WEEK = Ut.getResourse(App.getContext()).getString(R.string.one_week);
    public static final String NEVER_OPT = Ut.getResourse(App.getContext()).getString(R.string.never_opt);
    /**
     * Reads warning_translated_alert, whereas getWarningTitle reads warning_title, so the field
     * and the getter can return different text. Editing one key leaves the other unchanged.
     */
    public static final String WARNING_TITLE = Ut.getResourse(App.getContext()).getString(R.string.warning_translated_alert);
    public static final String LOG_OUT_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.log_out);

    /**
     * Labels for a photo action menu. SELECT_PHOTO reads select_photo but getSelectPhoto reads
     * choose_photo, so those two can differ. BTN_CANCEL reads cancel_photo rather than a general
     * cancel key.
     */
    public static final String VEIW_PHOTO = Ut.getResourse(App.getContext()).getString(R.string.view_photo_translated);
    public static final String CAPTURE_PHOTO = Ut.getResourse(App.getContext()).getString(R.string.capture_photo);
    public static final String SELECT_PHOTO = Ut.getResourse(App.getContext()).getString(R.string.select_photo);
    public static final String REMOVE_PHOTO = Ut.getResourse(App.getContext()).getString(R.string.remove_photo);
    public static final String BTN_CANCEL = Ut.getResourse(App.getContext()).getString(R.string.cancel_photo);

    /**
     * Reads the human_focus resource; unlike HUMAN_FOCUS and HUMAN_FOCUS_ALERT_TITLE, it does not
     * come from Constants.APP_NAME.
     */
    public static final String HUMAN_FOCUS_TITLE = Ut.getResourse(App.getContext()).getString(R.string.human_focus);
    public static final String IN_ELIGIBLE_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.in_eligible_alert_messg);
    public static final String BTN_OK = Ut.getResourse(App.getContext()).getString(R.string.btn_ok_text);
    public static final String LIMITED_PROG_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.limited_progrm_alert_mesg);
    public static final String TRAINING_CONFIRMATION_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.confirm_proogam_watch);
    public static final String VIDEO_PLAY_ERROR_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.cannot_play_video);
    public static final String ERROR_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.error_alert_title);
    public static final String BTN_RETRY = Ut.getResourse(App.getContext()).getString(R.string.btn_retry);
    /**
     * Same key, btn_exit, as EXIT_ALERT_TITLE.
     */
    public static final String BTN_EXIT = Ut.getResourse(App.getContext()).getString(R.string.btn_exit);
    public static final String LEAVE_TRAINING_CONFIRMATION = Ut.getResourse(App.getContext()).getString(R.string.confirm_leave_training);
    public static final String EXIT_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.confirm_exit);
    /**
     * STRAT_MY and MINUTES_NOW read start_my and minutes_now; getStratMy and getMinutesNow mirror
     * them.
     */
    public static final String STRAT_MY = Ut.getResourse(App.getContext()).getString(R.string.start_my);
    public static final String MINUTES_NOW = Ut.getResourse(App.getContext()).getString(R.string.minutes_now);
    public static final String CONTINUE_BTN_TEXT = Ut.getResourse(App.getContext()).getString(R.string.btn_continue);
    public static final String ABANDON_TRAINING = Ut.getResourse(App.getContext()).getString(R.string.abandon_training);
    public static final String NOTE_TIME_MESG = Ut.getResourse(App.getContext()).getString(R.string.note_time_mesg);
    public static final String FINISH_KNOWLEDGE_TEST_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.knowledge_test_submit);
    public static final String ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.alert_title);
    public static final String LIMITED_ALERT_MESSAGE_TWICE = Ut.getResourse(App.getContext()).getString(R.string.attempts_expired);
    public static final String LIMITED_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.limited_program_title);
    /**
     * Reads error_loading_programm; getRestartAlertMessage returns the same key.
     */
    public static final String RESTART_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.error_loading_programm);
    public static final String POST_RESPONSE_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.unable_post_response);
    public static final String PROGRAMM_CONTINU = Ut.getResourse(App.getContext()).getString(R.string.programm_continue);
    public static final String NO_PROG_OR_INTERNET_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.programm_not_availible);
    public static final String UPDATE_APP = Ut.getResourse(App.getContext()).getString(R.string.update_app);
    public static final String KNOWLEDGE_TEST_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.knowledge_test);
    public static final String PASS_MARKS = Ut.getResourse(App.getContext()).getString(R.string.pass_marks);
    public static final String TEST_SCORE = Ut.getResourse(App.getContext()).getString(R.string.test_score);
    public static final String FINISH_BTN = Ut.getResourse(App.getContext()).getString(R.string.btn_finish);
    public static final String MISSING_PROG_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.missing_programm_alrt);
    public static final String NO_INTERNET_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.check_network);
    public static final String BTN_TRUE = Ut.getResourse(App.getContext()).getString(R.string.btn_true);
    public static final String BTN_FALSE = Ut.getResourse(App.getContext()).getString(R.string.btn_false);
    /**
     * Reads discard_button, whereas getDiscardBtn reads discard_translated, so the constant and
     * the getter can show different labels.
     */
    public static final String DISCARD_BTN = Ut.getResourse(App.getContext()).getString(R.string.discard_button);
    /**
     * SAVE_BTN and SAVE_TITILE both read save_button and always hold the same text, as do
     * getSaveBtn and getSaveTitile.
     */
    public static final String SAVE_BTN = Ut.getResourse(App.getContext()).getString(R.string.save_button);
    public static final String SAVE_TITILE = Ut.getResourse(App.getContext()).getString(R.string.save_button);
    public static final String MERG_VIDEO_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.add_clip_mesg);
    public static final String BTN_RETAKE = Ut.getResourse(App.getContext()).getString(R.string.retake_btn);
    public static final String BTN_ADD_AUDIO = Ut.getResourse(App.getContext()).getString(R.string.add_audio_btn);
    public static final String ADD_MORE_CLIP = Ut.getResourse(App.getContext()).getString(R.string.add_more_clip_header);
    /**
     * Reads low_memory, a different key from LOW_MEMORY_ALERT_MESSAGE, which reads
     * mount_external_storage.
     */
    public static final String LOW_MEMEORY_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.low_memory);
    public static final String BTN_DONE = Ut.getResourse(App.getContext()).getString(R.string.button_done);
    public static final String BTN_OVERLAY_AUDIO = Ut.getResourse(App.getContext()).getString(R.string.overlay_audio);
    public static final String BTN_REPLACE_AUDIO = Ut.getResourse(App.getContext()).getString(R.string.replace_audio);
    public static final String BTN_RENAME = Ut.getResourse(App.getContext()).getString(R.string.btn_rename);
    public static final String BTN_DELETE = Ut.getResourse(App.getContext()).getString(R.string.delete_btn);
    public static final String ADD_AUDIO = Ut.getResourse(App.getContext()).getString(R.string.add_audio);
    public static final String BTN_DEFINE_JOB = Ut.getResourse(App.getContext()).getString(R.string.btn_define_job);
    public static final String BTN_DEPARTMENT = Ut.getResourse(App.getContext()).getString(R.string.btn_department);
    public static final String BTN_DEFINE_LOCATION = Ut.getResourse(App.getContext()).getString(R.string.btn_define_location);
    public static final String BTN_TASK_DETAIL = Ut.getResourse(App.getContext()).getString(R.string.btn_task_detail);
    /**
     * Reads btn_review_report, whereas getBtnReviewReport reads review_report, so the two can
     * differ.
     */
    public static final String BTN_REVIEW_REPORT = Ut.getResourse(App.getContext()).getString(R.string.btn_review_report);
    public static final String PLAY_VIDEO = Ut.getResourse(App.getContext()).getString(R.string.play_video);
    public static final String EDIT_SYMBOL = Ut.getResourse(App.getContext()).getString(R.string.edit_symbol);
    public static final String OVERLAY_OR_REPLACE = Ut.getResourse(App.getContext()).getString(R.string.overlay_or_replace);
    public static final String BTN_SAVE_AND_EXIT = Ut.getResourse(App.getContext()).getString(R.string.save_and_exit);
    public static final String BTN_EXIT_WITHOUT_SAVING = Ut.getResourse(App.getContext()).getString(R.string.exit_with_out_saving);
    public static final String DISCARD_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.discard_training_warn);
    public static final String BTN_SEND_REPORT = Ut.getResourse(App.getContext()).getString(R.string.btn_send_report);
    public static final String BTN_SAVE_REPORT = Ut.getResourse(App.getContext()).getString(R.string.btn_save_drafts);
    public static final String BTN_DISCARD_REPORT = Ut.getResourse(App.getContext()).getString(R.string.btn_discard_report);
    /**
     * Reads sent_report, whereas getBtnSentReport reads sent_reports_translated, so the two can
     * differ.
     */
    public static final String BTN_SENT_REPORT = Ut.getResourse(App.getContext()).getString(R.string.sent_report);
    public static final String BTN_EVALUATE_TRAINING = Ut.getResourse(App.getContext()).getString(R.string.btn_evaluate_training);
    public static final String BTN_ACTION_BEACON = Ut.getResourse(App.getContext()).getString(R.string.btn_action_beacon);
    public static final String BTN_NEW_TRAINING = Ut.getResourse(App.getContext()).getString(R.string.new_training);
    public static final String DRAFTS_REPORT = Ut.getResourse(App.getContext()).getString(R.string.drafts_report);
    /**
     * Reads record_audio; getSelectTypeAlertMessage returns the same key.
     */
    public static final String SELECT_TYPE_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.record_audio);
    /**
     * Duplicates DELETE_MESSAGE; both read sure_to_delete.
     */
    public static final String SURE_TO_DELETE_MESG = Ut.getResourse(App.getContext()).getString(R.string.sure_to_delete);
    public static final String BTN_CAPTURE = Ut.getResourse(App.getContext()).getString(R.string.btn_capture);
    public static final String USE_PHOTO = Ut.getResourse(App.getContext()).getString(R.string.use_photo);
    public static final String SCORE_ERROR_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.input_score);
    public static final String RENAME_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.rename_title);
    public static final String RENAME_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.enter_new_name);
    public static final String OPEN_REPORT = Ut.getResourse(App.getContext()).getString(R.string.open_report);
    public static final String DELETE_SEVERAL = Ut.getResourse(App.getContext()).getString(R.string.delete_several);
    public static final String DELETE_ALL_SELECTED_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.multi_selection_delet_mesg);
    public static final String LOCK_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.dont_quit_app);
    public static final String DISCARD_VIDEO = Ut.getResourse(App.getContext()).getString(R.string.discard_video);
    public static final String MARKER_RANG_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.delete_previous_markers);
    public static final String UNDO_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.undo_title);
    /**
     * Reads overlay_on_full_video, not a general error key; getErrorAlertMessage does the same,
     * while ERROR_ALERT_TITLE reads error_alert_title.
     */
    public static final String ERROR_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.overlay_on_full_video);
    public static final String MARKER_RANG_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.marker_limit_reached);
    public static final String SAVE_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.save_confirm);
    public static final String CAPTION_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.add_caption_to_image);
    public static final String BTN_MANULA_INPUT = Ut.getResourse(App.getContext()).getString(R.string.manual_input);

    /**
     * The fields from here down end with a doubled semicolon; Java accepts the extra semicolon as
     * an empty member declaration, so it has no effect.
     */
    public static final String DELET_PHOTO = Ut.getResourse(App.getContext()).getString(R.string.delete_photo_rate);;
    public static final String OPEN_PHOTO = Ut.getResourse(App.getContext()).getString(R.string.open_photo_rate);;
    public static final String REMOVE_TRAINEE_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.cannot_remove_trainee);;
    public static final String SELECT_PRINIPAL_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.select_another_principal);;
    public static final String NO_PRINIPAL_SITE_ALERT_TITLE = Ut.getResourse(App.getContext()).getString(R.string.no_principal_site);;
    public static final String BTN_SEND = Ut.getResourse(App.getContext()).getString(R.string.btn_send);;
    /**
     * Same key, select_option, as SELECT_OPTION_ALERT_TITLE.
     */
    public static final String SELECT_OPTION_ALERT_MESSAGE = Ut.getResourse(App.getContext()).getString(R.string.select_option);;
    public static final String RE_DRAW_SIGN = Ut.getResourse(App.getContext()).getString(R.string.re_draw_sign);;
    public static final String BTN_EDIT_AGAIN = Ut.getResourse(App.getContext()).getString(R.string.edit_again);;
    public static final String BTN_OVERLAY = Ut.getResourse(App.getContext()).getString(R.string.btn_overlay);;
    public static final String BTN_REPLACE = Ut.getResourse(App.getContext()).getString(R.string.btn_replace);;
    /**
     * Reads scan_btn, whereas getBtnScanCard reads scan_card_label, so the field and the getter
     * can show different text.
     */
    public static final String BTN_SCAN = Ut.getResourse(App.getContext()).getString(R.string.scan_btn);;
    public static final String BTN_CLOSE = Ut.getResourse(App.getContext()).getString(R.string.btn_close);;
    public static final String BTN_EXIT_APP = Ut.getResourse(App.getContext()).getString(R.string.exit_application);;
    public static final String BTN_OPEN_REPORTS = Ut.getResourse(App.getContext()).getString(R.string.btn_open_reports);;
    public static final String BTN_UPGRADE_LATER = Ut.getResourse(App.getContext()).getString(R.string.upgrade_later);;
    public static final String UPLOAD_PHOTO = Ut.getResourse(App.getContext()).getString(R.string.upload_photo);;
    /**
     * Reads cleare_all; no getter returns it, so it keeps the text captured at class
     * initialization.
     */
    public static final String CLEAR_ALL = Ut.getResourse(App.getContext()).getString(R.string.cleare_all);

    /**
     * The getters that follow look up their key on each call instead of returning the cached
     * field. A caller therefore gets text from the resources current at the moment of the call.
     * The first call still triggers class initialization and every field lookup above.
     */
    public static String getJobLocNotAvailable() {
        return Ut.getResourse(App.getContext()).getString(R.string.job_location_not_available);
    }

    /**
     * Repeats the EXIT_HUMAN_FOCUS concatenation on each call: the btn_exit text, a space,
     * Constants.APP_NAME and a question mark.
     */
    public static String getExitIxdeTec() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_exit) + " " + Constants.APP_NAME + "?";
    }

    public static String getExpireSessionAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.session_expired);
    }

    public static String getNoDocOrInternetAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.document_not_available);
    }

    public static String getNoItcOrInternetAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.internal_course_not_available);
    }

    public static String getNoInternalDocOrInternetAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.internal_document_not_available);
    }

    /**
     * Unlike the other getters, this performs no lookup and returns the HUMAN_FOCUS field, which
     * is Constants.APP_NAME.
     */
    public static String getIxdeTec() {
        return HUMAN_FOCUS;
    }

    public static String getCautionTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.caution_title);
    }

    /**
     * Reads sure_to_delete, the same key as getSureToDeleteMesg, so the two getters return
     * identical text.
     */
    public static String getDeleteMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.sure_to_delete);
    }

    public static String getNoInternetAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.no_internet);
    }

    public static String getAddPhotoAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.add_photo);
    }

    public static String getNoCameraMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.no_rear_camera);
    }

    public static String getLowMemoryAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.external_storage_error);
    }

    public static String getNotAnsweredAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.not_answered);
    }

    public static String getCloseImageAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.close_image_warn);
    }

    public static String getOverlayAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.overlay_or_replace_title);
    }

    public static String getScoreErrorAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.score_text);
    }

    public static String getLimitedAlertMessageOnce() {
        return Ut.getResourse(App.getContext()).getString(R.string.onetime_knowledge_test);
    }

    /**
     * Same key as getSelectOptionAlertMessage, so title and message are always equal.
     */
    public static String getSelectOptionAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.select_option);
    }

    public static String getFinishTestAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.finish_test);
    }

    public static String getTimeOutAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.time_out_title);
    }

    public static String getTimeOutAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.session_timeout);
    }

    public static String getSubmitErrorAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.submit_error_title);
    }

    public static String getSubmitErrorAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.submit_error_mesg);
    }

    public static String getTimeExpiredAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.limit_finished_title);
    }

    public static String getTimeExpiredAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.exceed_time_limit);
    }

    public static String getCellularAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.cellular_data_alert);
    }

    public static String getRemoveProfilePhotoAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.remove_photo_mesg);
    }

    public static String getNewReportAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.new_report_warn);
    }

    /**
     * Reads record_full_audio, matching RECORD_FULL_VIDEO_ALERT_MESSAGE.
     */
    public static String getRecordFullVideoAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.record_full_audio);
    }

    public static String getRateJobTitleAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.rate_job_title);
    }

    public static String getRateJobTitleAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.enter_title);
    }

    public static String getWrongQrCodeAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.wrong_qr_code);
    }

    /**
     * Reads invalid_efolder, which no field in this class captures; this getter is the only way to
     * reach that text here.
     */
    public static String getWrongEFolder() {
        return Ut.getResourse(App.getContext()).getString(R.string.invalid_efolder);
    }

    public static String getReviewAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.video_review);
    }

    public static String getReviewAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.watch_again);
    }

    public static String getInEligibleAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.ineligible_programm);
    }

    public static String getMissingProgAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.missing_programm);
    }

    public static String getPhoneNumberAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.mobile_number_update);
    }

    /**
     * This getter and getConfirmationOnDrive read confirmation_auto_start_drive_message and
     * on_drive_message. Neither key has a field counterpart, so both are available only through a
     * call.
     */
    public static String getConfirmationAutoStartStopMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.confirmation_auto_start_drive_message);
    }

    public static String getConfirmationOnDrive() {
        return Ut.getResourse(App.getContext()).getString(R.string.on_drive_message);
    }

    public static String getAvailableInNextVersion() {
        return Ut.getResourse(App.getContext()).getString(R.string.not_support_media);
    }

    public static String getOverwriteSignatureAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.overwriting_signature);
    }

    public static String getRemoveHandfreeMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.headphone_required);
    }

    public static String getRemoveHandfreeToast() {
        return Ut.getResourse(App.getContext()).getString(R.string.headphone_required_feature);
    }

    public static String getOrderListBMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.set_order);
    }

    /**
     * Reads undo, a different key from getUndoAlertTitle, which reads undo_title. No field
     * captures the undo key.
     */
    public static String getUndoText() {
        return Ut.getResourse(App.getContext()).getString(R.string.undo);
    }

    public static String getCheckCardRemoteTraineAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.check_card);
    }

    /**
     * Returns the same key, choose_remote_trainee, as getSiteLogThirdDialogMessage.
     */
    public static String getCheckACardFirstDialogMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.choose_remote_trainee);
    }

    public static String getCheckACardSecondDialogMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.remote_identifier_example);
    }

    public static String getSiteLogTraineAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.site_log);
    }

    public static String getSiteLogFirstDialogMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.site_log_mesg);
    }

    public static String getSiteLogSecondDialogMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.site_reader);
    }

    /**
     * Identical text to getCheckACardFirstDialogMessage, because both read choose_remote_trainee.
     */
    public static String getSiteLogThirdDialogMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.choose_remote_trainee);
    }

    public static String getSiteLogFourthDialogMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.remote_identifier);
    }

    public static String getCheckCardManualInputAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.check_card_manual);
    }

    public static String getSiteLogManualAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.site_manual_input);
    }

    public static String getSiteReaderManualInput() {
        return Ut.getResourse(App.getContext()).getString(R.string.site_reader_manul_input);
    }

    /**
     * These five duration getters read the same keys as THIRTY_MIN_BUTTON, ONE_HOUR, ONE_DAY,
     * ONE_WEEK and NEVER_OPT, but they look them up afresh on each call.
     */
    public static String getThirtyMinButton() {
        return Ut.getResourse(App.getContext()).getString(R.string.thirty_min);
    }

    public static String getOneHour() {
        return Ut.getResourse(App.getContext()).getString(R.string.one_hour);
    }

    public static String getOneDay() {
        return Ut.getResourse(App.getContext()).getString(R.string.one_day);
    }

    public static String getOneWeek() {
        return Ut.getResourse(App.getContext()).getString(R.string.one_week);
    }

    public static String getNeverOpt() {
        return Ut.getResourse(App.getContext()).getString(R.string.never_opt);
    }

    /**
     * Reads warning_title, not the warning_translated_alert key behind WARNING_TITLE.
     */
    public static String getWarningTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.warning_title);
    }

    /**
     * Reads view_label, which no field captures. VEIW_PHOTO and getVeiwPhoto read
     * view_photo_translated instead.
     */
    public static String getViewLabel() {
        return Ut.getResourse(App.getContext()).getString(R.string.view_label);
    }

    public static String getVeiwPhoto() {
        return Ut.getResourse(App.getContext()).getString(R.string.view_photo_translated);
    }

    /**
     * Reads choose_photo, not the select_photo key behind SELECT_PHOTO.
     */
    public static String getSelectPhoto() {
        return Ut.getResourse(App.getContext()).getString(R.string.choose_photo);
    }

    public static String getRemovePhoto() {
        return Ut.getResourse(App.getContext()).getString(R.string.remove_photo);
    }

    public static String getBtnCancel() {
        return Ut.getResourse(App.getContext()).getString(R.string.cancel_photo);
    }

    public static String getInEligibleAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.in_eligible_alert_messg);
    }

    public static String getBtnOk() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_ok_text);
    }

    public static String getLimitedProgAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.limited_progrm_alert_mesg);
    }

    public static String getErrorAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.error_alert_title);
    }

    public static String getExitAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.confirm_exit);
    }

    /**
     * A variant of getExitAlertMessage that reads confirm_exit_lose_selection instead of
     * confirm_exit; no field holds this variant.
     */
    public static String getExitAlertMessageSelectionLost() {
        return Ut.getResourse(App.getContext()).getString(R.string.confirm_exit_lose_selection);
    }

    public static String getStratMy() {
        return Ut.getResourse(App.getContext()).getString(R.string.start_my);
    }

    public static String getMinutesNow() {
        return Ut.getResourse(App.getContext()).getString(R.string.minutes_now);
    }

    public static String getContinueBtnText() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_continue);
    }

    public static String getAbandonTraining() {
        return Ut.getResourse(App.getContext()).getString(R.string.abandon_training);
    }

    public static String getNoteTimeMesg() {
        return Ut.getResourse(App.getContext()).getString(R.string.note_time_mesg);
    }

    public static String getFinishKnowledgeTestAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.knowledge_test_submit);
    }

    public static String getAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.alert_title);
    }

    public static String getLimitedAlertMessageTwice() {
        return Ut.getResourse(App.getContext()).getString(R.string.attempts_expired);
    }

    public static String getLimitedAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.limited_program_title);
    }

    public static String getRestartAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.error_loading_programm);
    }

    public static String getPostResponseMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.unable_post_response);
    }

    public static String getNoProgOrInternetAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.programm_not_availible);
    }

    public static String getUpdateApp() {
        return Ut.getResourse(App.getContext()).getString(R.string.update_app);
    }

    public static String getKnowledgeTestAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.knowledge_test);
    }

    public static String getPassMarks() {
        return Ut.getResourse(App.getContext()).getString(R.string.pass_marks);
    }

    public static String getTestScore() {
        return Ut.getResourse(App.getContext()).getString(R.string.test_score);
    }

    public static String getFinishBtn() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_finish);
    }

    public static String getMissingProgAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.missing_programm_alrt);
    }

    public static String getNoInternetAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.check_network);
    }

    /**
     * Reads discard_translated, not the discard_button key behind DISCARD_BTN.
     */
    public static String getDiscardBtn() {
        return Ut.getResourse(App.getContext()).getString(R.string.discard_translated);
    }

    /**
     * getSaveBtn and getSaveTitile both read save_button and return identical text.
     */
    public static String getSaveBtn() {
        return Ut.getResourse(App.getContext()).getString(R.string.save_button);
    }

    public static String getSaveTitile() {
        return Ut.getResourse(App.getContext()).getString(R.string.save_button);
    }

    public static String getMergVideoAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.add_clip_mesg);
    }

    public static String getAddMoreClip() {
        return Ut.getResourse(App.getContext()).getString(R.string.add_more_clip_header);
    }

    public static String getLowMemeoryAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.low_memory);
    }

    public static String getBtnDone() {
        return Ut.getResourse(App.getContext()).getString(R.string.button_done);
    }

    public static String getBtnOverlayAudio() {
        return Ut.getResourse(App.getContext()).getString(R.string.overlay_audio);
    }

    public static String getBtnReplaceAudio() {
        return Ut.getResourse(App.getContext()).getString(R.string.replace_audio);
    }

    public static String getBtnRename() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_rename);
    }

    public static String getBtnDelete() {
        return Ut.getResourse(App.getContext()).getString(R.string.delete_btn);
    }

    public static String getAddAudio() {
        return Ut.getResourse(App.getContext()).getString(R.string.add_audio);
    }

    public static String getBtnDefineJob() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_define_job);
    }

    public static String getBtnDepartment() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_department);
    }

    public static String getBtnDefineLocation() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_define_location);
    }

    public static String getBtnTaskDetail() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_task_detail);
    }

    /**
     * Reads review_report, not the btn_review_report key behind BTN_REVIEW_REPORT.
     */
    public static String getBtnReviewReport() {
        return Ut.getResourse(App.getContext()).getString(R.string.review_report);
    }

    public static String getEditSymbol() {
        return Ut.getResourse(App.getContext()).getString(R.string.edit_symbol);
    }

    public static String getOverlayOrReplace() {
        return Ut.getResourse(App.getContext()).getString(R.string.overlay_or_replace);
    }

    public static String getBtnSaveAndExit() {
        return Ut.getResourse(App.getContext()).getString(R.string.save_and_exit);
    }

    public static String getBtnExitWithoutSaving() {
        return Ut.getResourse(App.getContext()).getString(R.string.exit_with_out_saving);
    }

    public static String getDiscardAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.discard_training_warn);
    }

    public static String getBtnSaveReport() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_save_drafts);
    }

    public static String getBtnDiscardReport() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_discard_report);
    }

    /**
     * Reads sent_reports_translated, not the sent_report key behind BTN_SENT_REPORT.
     */
    public static String getBtnSentReport() {
        return Ut.getResourse(App.getContext()).getString(R.string.sent_reports_translated);
    }

    public static String getBtnEvaluateTraining() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_evaluate_training);
    }

    public static String getBtnActionBeacon() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_action_beacon);
    }

    public static String getBtnNewTraining() {
        return Ut.getResourse(App.getContext()).getString(R.string.new_training);
    }

    public static String getDraftsReport() {
        return Ut.getResourse(App.getContext()).getString(R.string.drafts_report);
    }

    public static String getSelectTypeAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.record_audio);
    }

    /**
     * Same key as getDeleteMessage and the fields DELETE_MESSAGE and SURE_TO_DELETE_MESG.
     */
    public static String getSureToDeleteMesg() {
        return Ut.getResourse(App.getContext()).getString(R.string.sure_to_delete);
    }

    public static String getScoreErrorAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.input_score);
    }

    public static String getRenameAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.rename_title);
    }

    public static String getRenameAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.enter_new_name);
    }

    public static String getOpenReport() {
        return Ut.getResourse(App.getContext()).getString(R.string.open_report);
    }

    public static String getDeleteSeveral() {
        return Ut.getResourse(App.getContext()).getString(R.string.delete_several);
    }

    public static String getDeleteAllSelectedMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.multi_selection_delet_mesg);
    }

    public static String getLockAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.dont_quit_app);
    }

    public static String getDiscardVideo() {
        return Ut.getResourse(App.getContext()).getString(R.string.discard_video);
    }

    public static String getMarkerRangAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.delete_previous_markers);
    }

    public static String getUndoAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.undo_title);
    }

    /**
     * Despite the general name, this reads overlay_on_full_video, as the ERROR_ALERT_MESSAGE field
     * does.
     */
    public static String getErrorAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.overlay_on_full_video);
    }

    public static String getMarkerRangAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.marker_limit_reached);
    }

    public static String getSaveAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.save_confirm);
    }

    public static String getCaptionAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.add_caption_to_image);
    }

    public static String getBtnManulaInput() {
        return Ut.getResourse(App.getContext()).getString(R.string.manual_input);
    }

    public static String getDeletPhoto() {
        return Ut.getResourse(App.getContext()).getString(R.string.delete_photo_rate);
    }

    public static String getOpenPhoto() {
        return Ut.getResourse(App.getContext()).getString(R.string.open_photo_rate);
    }

    public static String getSelectPrinipalAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.select_another_principal);
    }

    public static String getNoPrinipalSiteAlertTitle() {
        return Ut.getResourse(App.getContext()).getString(R.string.no_principal_site);
    }

    public static String getBtnSend() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_send);
    }

    /**
     * Same key as getSelectOptionAlertTitle.
     */
    public static String getSelectOptionAlertMessage() {
        return Ut.getResourse(App.getContext()).getString(R.string.select_option);
    }

    public static String getReDrawSign() {
        return Ut.getResourse(App.getContext()).getString(R.string.re_draw_sign);
    }

    public static String getBtnEditAgain() {
        return Ut.getResourse(App.getContext()).getString(R.string.edit_again);
    }

    public static String getBtnOverlay() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_overlay);
    }

    public static String getBtnReplace() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_replace);
    }

    /**
     * Reads scan_card_label, not the scan_btn key behind BTN_SCAN. No field captures
     * scan_card_label.
     */
    public static String getBtnScanCard() {
        return Ut.getResourse(App.getContext()).getString(R.string.scan_card_label);
    }

    public static String getBtnClose() {
        return Ut.getResourse(App.getContext()).getString(R.string.btn_close);
    }

    /**
     * Breaks the get-prefix pattern of the other accessors but works the same way: it reads
     * only_one_video_clip on each call. No field captures that key.
     */
    public static String onlyOneVideoClip() {
        return Ut.getResourse(App.getContext()).getString(R.string.only_one_video_clip);
    }
}
