/*
 * Holds process-wide static values: a fixed map from environment name to version string, server
 * paths and full URLs, preference key strings, size, duration and paging limits, and many mutable
 * flags, counters and model references. Every value is set once when the class is first loaded, in
 * textual order, and afterwards any code may overwrite almost every field, because only the map
 * reference is final. Since the fields are public and static, one component can leave a value here
 * for another to read, and a reader sees whatever was written last.
 */
package uk.org.ixdetec.hfi.Utils;

import android.app.NotificationManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.Beans.Course;
import uk.org.ixdetec.hfi.Beans.Question;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.HFHistoryUserProgramme;
import uk.org.ixdetec.hfi.training_passport.DetailsModelSCLR;

/**
 * Declared abstract so it cannot be created with new; every member is static and is read as
 * Constants.NAME.
 */
public abstract class Constants {

    // Map of each environment and its version

    public static final Map<String, String> ENV_VERSION_MAP;
    static {
        // A LinkedHashMap keeps insertion order, so iterating yields DEV first and SHARED_ONE
        // last, with versions rising from 20.20.1 to 20.20.35 across the 35 entries. The reference
        // is final but the map is not made unmodifiable, so put and remove still work at runtime,
        // and get for a name not listed returns null.
        ENV_VERSION_MAP = new LinkedHashMap<>();
        ENV_VERSION_MAP.put("DEV", "20.20.1");
        ENV_VERSION_MAP.put("Uk2", "20.20.2");
        ENV_VERSION_MAP.put("ECHECKLIST", "20.20.3");
        ENV_VERSION_MAP.put("ENV_A", "20.20.4");
        ENV_VERSION_MAP.put("ENV_B", "20.20.5");
        ENV_VERSION_MAP.put("ENV_C", "20.20.6");
        ENV_VERSION_MAP.put("ENV_D", "20.20.7");
        ENV_VERSION_MAP.put("ENV_E", "20.20.8");
        ENV_VERSION_MAP.put("ENV_F", "20.20.9");
        ENV_VERSION_MAP.put("ENV_G", "20.20.10");
        ENV_VERSION_MAP.put("ENV_H", "20.20.11");
        ENV_VERSION_MAP.put("ENV_E_ENV2", "20.20.12");
        ENV_VERSION_MAP.put("ENV_I", "20.20.13");
        ENV_VERSION_MAP.put("DEV_NEW", "20.20.14");
        ENV_VERSION_MAP.put("DESIGN_TEAM", "20.20.15");
        ENV_VERSION_MAP.put("ENV_J", "20.20.16");
        ENV_VERSION_MAP.put("ENV_K", "20.20.17");
        ENV_VERSION_MAP.put("ENV_L", "20.20.18");
        ENV_VERSION_MAP.put("ENV_M", "20.20.19");
        ENV_VERSION_MAP.put("ENV_N", "20.20.20");
        ENV_VERSION_MAP.put("ENV_O", "20.20.21");
        ENV_VERSION_MAP.put("ENV_P", "20.20.22");
        ENV_VERSION_MAP.put("ENV_Q", "20.20.23");
        ENV_VERSION_MAP.put("ENV_R", "20.20.24");
        ENV_VERSION_MAP.put("ENV_S", "20.20.25");
        ENV_VERSION_MAP.put("ENV_T", "20.20.26");
        ENV_VERSION_MAP.put("ENV_U", "20.20.27");
        ENV_VERSION_MAP.put("SHARED_TWO", "20.20.28");
        ENV_VERSION_MAP.put("ENV_K_ENV_V", "20.20.29");
        ENV_VERSION_MAP.put("ENV_W", "20.20.30");
        ENV_VERSION_MAP.put("ENV_X", "20.20.31");
        ENV_VERSION_MAP.put("ENV_Y_ENV_O", "20.20.32");
        ENV_VERSION_MAP.put("RDS", "20.20.33");
        ENV_VERSION_MAP.put("STATIC_LOGIN", "20.20.34");
        ENV_VERSION_MAP.put("SHARED_ONE", "20.20.35");

    }

    public static boolean REMIND_ALERT = false;
    public static boolean REMIND_ALERT_SERVER = false;
    public static boolean showTraineeReinforcementDummyData = false;
    public static String APP_NAME = "Safety Training";
    public static String APP_URL = "https://www.course-site.example/";
    /**
     * Ends with a parameter name and an equals sign, so an identifier is concatenated straight
     * after it to form a complete request.
     */
    public static String QR_CODE_URL = "https://www.training-portal.example/CBTBYB/CHECKCARD.ASPX?TRAINEEREMOTEID=";
    public static String packageName = "uk.org.ixdetec.hfi";
    /**
     * Evaluated once, when Constants is first loaded, by calling
     * DownloadBaseData.read_eLabel_URL(). Whatever that returns at that moment is fixed into this
     * string, so a later change to that source is not seen here unless this field is reassigned.
     * The trailing question mark lets query parameters be appended directly.
     */
    public static String QR_CODE_URL_E_FOLDER = DownloadBaseData.read_eLabel_URL() + "Landing.aspx?";
    /**
     * Ends with an underscore after a name prefix, so an identifier and extension are appended to
     * build the full location.
     */
    public static String URL_QR_CODE_CREATE = "https://www.tag-portal.example/eLabel_QRCodes/ELQRC_";

    /**
     * This path and the handler paths below carry no scheme or host, so they form a request only
     * when joined to a base URL, and none starts with a slash, so that base must end with one.
     */
    public static String RESET_PASSWORD = "his/external/forget-password";

    public static String CONFIG_KEY = "AppLogin.ashx/GlobelSettings/";

    public static String updateVersion = "MobileAppHandler.ashx/LatestVersionInfoByAppType/Android";
    /**
     * Ends with CurrentVersion=, so a version string is appended to complete the query.
     */
    public static String updateVersionNew = "api/CRM/GetLatestAppVersionWithPendingCriticalVersionDetail?AppType=Android&CurrentVersion=";
    public static String BaseRateAJobURL = "RateaJobHandler.ashx/";
    public static String SearchAllUsersURL = "AppELabelDisplay.ashx/GetTraineeListByOrganIDSearch/";
    public static String Search_All_LOCATION_SITES_URL = "AppELabelDisplay.ashx/GetLocRemoteIDListByOrganIDSearch/";

    public static String ERROR_MESSAGE = "";

    /**
     * Each bucket base ends with a slash, so an object key can be appended directly.
     */
    public static String Base_URL_RATEJOB = "https://s3-eu-west-1.amazonaws.com/rateajobandroid/";
    public static String Base_URL_Elabel = "https://s3-eu-west-1.amazonaws.com/elabelandroidbucket/";
    public static String Base_URL_CheckInReport = "https://s3-eu-west-1.amazonaws.com/checkinreportandroid/";
    public static String Base_URL_MobileApp = "https://s3-eu-west-1.amazonaws.com/hfmobileappandroid/";
    public static String MANUAL_HANDLING_UPLOAD_PATH = "https://s3-eu-west-1.amazonaws.com/";
    /**
     * Holds the same text as MANUAL_HANDLING_UPLOAD_PATH, but the two fields are independent, so
     * reassigning one leaves the other unchanged.
     */
    public static String TENENT_ID_MANUL_HANDLING = "https://s3-eu-west-1.amazonaws.com/";

    public static String TAG = "HFI";
    public static boolean refreshSelectProgramList = false;


    /**
     * Starts null, unlike iCourse, which holds a Course from class load onward, so readers of
     * mCourse must allow for null until something assigns it.
     */
    public static Course mCourse = null;


    public static Course iCourse = new Course();  // create cources object

    public static int QUESTION_TRUEFALSE = 1;

    /**
     * US_CONNECTION_TYPE below starts at 0, which equals CONNECTION_NOT_AVAILABLE, until it is
     * reassigned.
     */
    public static int CONNECTION_NOT_AVAILABLE = 0, CONNECTION_MOBILE = 1, CONNECTION_WIFI = 2;

    /**
     * For several keys the field name and the string value differ (SP_DEPARTMENTS holds
     * "Saved_Departments"), so stored data is matched by the string value, and changing a value
     * here stops this key from reaching anything saved under the old one.
     */
    public static String SP_APP = "HFI_SP";
    public static String SP_IS_USER_LOGIN = "SP_IS_USER_LOGIN";
    public static String SP_UID = "SP_UID";
    public static String SP_IS_USER_FIRST_TIME = "SP_IS_USER_FIRST_TIME";
    public static String SP_RUN_ID = "SP_RUN_ID";
    public static String SP_SENT_REPORT_RI = "SentReports_ReportIncident";
    public static String SP_SENT_REPORT_CT = "SentReports_CreateTraining";
    public static String SP_SENT_REPORT_ET = "SentReports_EvaluateTraining";
    public static String SP_DEPARTMENTS = "Saved_Departments";
    public static String SP_SITES_LOCATIONS = "Saved_Sites";
    public static String SP_JOBS = "Saved_Jobs";
    public static String SP_HAZARDS = "Saved_Hazards";
    public static String SP_HFList = "Saved_HFList";
    public static String SP_external = "External_Resultt";

    public static String SP_TRAINEE_LIST = "Saved_Trainee";
    public static String SP_APP_JSON = "HFI_SP_JSON";
    public static String SP_USER_DETAILS_JSON = "USER_JSON";


    public static String recentOverlayText = null;
    /**
     * A raw ArrayList with no type argument returns elements as Object, so each read needs a cast,
     * and a wrong cast fails only at runtime with ClassCastException; this holds for every raw
     * ArrayList field in this class.
     */
    public static ArrayList recentTrimPoints = null;
    public static int recentQuestion = 0;
    public static ArrayList recentQuestions = null;


    public static ArrayList<Question> mQuestions = null;
    public static ArrayList mTRModelList = null;
    public static ArrayList mSiteInductionModelList = null;

    public static int US_CONNECTION_TYPE = 0;


    public static boolean isSomeNewCourseWatched = false;

    public static NotificationManager notificationManager = null;
    public static int logoutID_notify = 129;


    public static boolean uploadingFiles = false;


    public static String programTitleShow = "";


    public static Typeface appTypeface = null;
    public static Typeface appTypefaceSemiBold = null;


    public static int sizeOfSmiliesInGraph = 0;

    public static boolean refreshSelectedElabelOffline = false;


    public static int Resend = 0;


    public static boolean isUploadFailed = false;


    public static String FileEditName = "";


    public static int LoginBoxOneTime = 0;


    public static boolean isVideoEditing = false;

    public static boolean isAudioProcessing = false;

    /**
     * Some string fields start with a word rather than an empty string (photoVideoMake "Empty",
     * StatusUpload "fail", Start_Status "Start"), so a test for "" does not detect their initial
     * state.
     */
    public static String photoVideoMake = "Empty";

    public static String StatusUpload = "fail";


    public static boolean SetStatusForChange = false;


    public static DetailsModelSCLR mDetailsModelListSCLR = null;

    /**
     * Starts as an empty list, unlike mQuestions, which starts null, so it can be iterated or
     * added to at once.
     */
    public static ArrayList<Question> mQuestions_YesNo = new ArrayList<>();

    public static int byJobTitleSelectID = 0;


    public static ArrayList<Integer> selectedChapter = new ArrayList<>();


    public static boolean AddAudioFromCameraView = false;


    public static double sendingFilesTotalSize = 0;
    public static double totalSentFilesSize = 0;


    public static int maxEditVideoProgress = 0;

    public static int editVideoProgress = 0;


    public static int totalEditingVideoCount = 0;

    /**
     * Starts at 1 while totalEditingVideoCount starts at 0, so the two are out of step until the
     * total is set.
     */
    public static int editingVideoNumber = 1;


    public static ArrayList pathUrls = new ArrayList();


    public static boolean internetIssueOnSelectProg = false;

    public static String AssetLogHashKey = "";


    public static int e_ReportImagesUploaded = 0;

    public static Uri ImageURI_Elabel = null;

    public static boolean isUploadImage = false;


    public static String SP_OfflineShowAllgetAll = "Saved_SelectAllList";
    public static String SP_OfflineShowAllgetHF = "Saved_SelectAllHFList";

    public static String latestFileUploadPath = "";

    public static boolean Violate = false;


    public static String result = "";

    public static boolean isRefreshed = false;

    public static boolean isFristTimeTapped = false;

    public static boolean StatusPhoto = false;

    public static boolean isdownloadingOfflineElabel = false;


    public static String QRCodeImagepath = "";


    public static boolean ReportInProgress = false;


    public static int hotSpotQuestionType = 0;


    /**
     * A separate field from isRefreshed despite the near-identical name, so setting one never
     * changes the other.
     */
    public static boolean isRefrehed = false;

    public static boolean donotShow = false;


    public static boolean isReload = false;


    public static String Start_Status = "Start";


    public static boolean ImageSingleSelection = false;


    /**
     * The value equals the field name and contains no regex metacharacters, so it can be passed to
     * String.split unchanged.
     */
    public static String TAGLINEFORSPLITSTRING = "TAGLINEFORSPLITSTRING";


    public static ArrayList selectedTraineeList = new ArrayList();


    public static int editTextChracterLimit = 100;
    public static int editvideoMarkerWidth = 100;
    public static int editvideoMarkerHeight = 100;


    public static String orignalPathVideo = "";


    public static boolean onTimeAddVide = true;


    public static boolean isVideoProcessing = false;


    public static boolean isLogout = false;


    public static int sensorNumber = 1;


    public static long TIMED_CAPTURE_LENGTH = 0;


    public static boolean onRequestChangedCalled = false;


    /**
     * A String flag, not a boolean, starting at "n", so tests on it must compare text with equals.
     */
    public static String isFullScreen = "n";

    public static String drawerItemSelected = "home";


    public static int byJobTitleSelectProgrammeType = 0;


    public static boolean isTermConditionShow = false;

    public static boolean isDiscardEditVideo = false;

    public static String discardVideoPath = "";


    public static ArrayList CurrentOrientation = new ArrayList();

    public static int VideoPlayerElabelOrientation = -1;


    public static int FFMPEGlOrientation = -1;


    public static boolean isVideoCameraEnded = false;


    public static boolean isAddAudio = false;


    /**
     * 1280 by 720 gives a 16:9 output shape.
     */
    public static int videoWidthOut = 1280;
    public static int videoHeightOut = 720;


    public static boolean editVideoOnEReport = false;


    public static boolean editReportManually = false;
    public static boolean isMultiSelectClicked = false;

    public static String MY_COMPLETED_OVERVIEW_URL = "/AppTrainingReinforcement.ashx/MyCompletedOverview/";
    public static String SELF_ASSESSMENT_OVERVIEW_URL = "/AppTrainingReinforcement.ashx/ActionBeaconOverview/";
    public static ArrayList SelectedSearchList = null;
    public static String TRE_Tabs_Url = "https://www.training-portal.example/dev/AppTrainingReinforcement.ashx/TRESettings/00000000-0000-0000-0000-000000000000";
    public static String BEACON_LIST_URL = "http://192.168.0.13/CBT_WAPStg/AppTrainingReinforcement.ashx/SagrigatedBeaconList/00000000-0000-0000-0000-000000000000/";
    public static boolean isFreomFilterScreen = false;


    public static int BeaconCount = 0;

    public static boolean isForFirstTime = false;

    /**
     * Declared without an initializer, so this field and the other uninitialized object fields
     * below hold null, and the uninitialized ints markerGoodPoint and markerBadPoint hold 0, until
     * assigned.
     */
    public static RecyclerView mRecyclerView;

    public static ArrayList MarkerSelected;
    public static int markerGoodPoint;
    public static int markerBadPoint;

    public static ArrayList completedBeaconModels;
    public static ArrayList selectActionBeaconModelArrayList;
    public static ArrayList actionBeaconModelArrayList;
    public static ISActionModel actionModel = null;

    /**
     * -1 is never a valid list index, so it marks that no position has been assigned yet.
     */
    public static int position = -1;

    public static ISProgrammeModel isProgrammeModel = null;
    public static String addAudioPath;
    public static String videoPath;
    public static long pauseVideoTime;
    public static String assetLogID;
    public static String Profile_Server_Path;
    public static String Profile_File_Name;
    public static String FileNameTRID;


    public static String Profile_Photo_Path;
    public static HFHistoryUserProgramme hfHistoryUserProgramme = null;

    public static String DateTimeAfterSelectProgram;
    public static int ReportType;
    public static int SectionNo;
    public static String SectionTitle;
    public static String Title_elabel;

    /**
     * Boxed Integer fields start at 0, so unboxing them works at first, but assigning null to
     * Progress or ProgressMax makes any later unboxing throw NullPointerException. Java is case
     * sensitive, so Progress here and progress further down are separate fields.
     */
    public static Integer Progress = 0;
    public static int downloadProgress = 0;
    public static Integer ProgressMax = 0;
    public static boolean isIntentServiceRunning = false;
    public static ArrayList headerSubmitList;
    public static ArrayList userProgrammeDetailArrayList;
    public static ISProgrammeModel programmeModelOfflineV2 = null;
    public static ISProgrammeModel programmeModel = null;
    public static String ElabelTitle = "";
    public static String status;
    public static Toast status_toast;
    public static ArrayList xPos, Ypos;
    public static boolean isFromEmail = false;

    public static boolean exception = false;

    /**
     * Each status is a distinct string, so a match needs equals, since == on strings compares
     * references and not text.
     */
    public static String SENT = "Sent";
    public static String PENDING = "Pending";
    public static String SENDING = "Sending";
    public static String FAILED = "Failed";
    public static String WAITING_FOR_INTERNET = "Waiting_For_Internet";


    public static String questionAction = "QuestionAction";

    public static boolean isFromUodateAction = false;
    public static boolean isFromEfolderActions = false;


    public static String uploadImagePath = "";
    public static int actions = 0;
    public static int questionIndex = 0;
    public static boolean isUPdateEfolderRquired = false;
    public static boolean isAssetsDownloading = false;
    public static boolean isActivityUploading = false;
    public static boolean isConfirmationDenaied = false;
    public static boolean isConfirmationAccepted = false;
    public static String asigne_type = "";
    public static boolean isHistoryCliked = false;
    public static boolean isFirstTimeRun = true;

    public static boolean isUploadingMedia = false;

    public static boolean isProgramTimeFinished = false;

    public static boolean isPhotoRemoved = false;

    public static ArrayList uploadingItems = new ArrayList();
    /**
     * isMediaUploading, isUploadingMedia, isUploadImage and isActivityUploading are four
     * independent flags, so setting one never changes the others.
     */
    public static boolean isMediaUploading = false;

    public static boolean isFromReviewTechniques = false;
    public static boolean closeActionBeacon = false;
    public static boolean isGalleryIsOpened = false;

    public static String exifAttributes = "";

    public static long TimeCreate = -1;

    public static boolean isFileChoosen = false;


    public static boolean isSelectionModeOn = false;
    public static boolean isCreateVideoMediaSendingInProgress = false;

    public static int previousUploadedPercentage = 0;
    public static int previousCompressionPercentage = 0;
    public static int oldFilePercentage = 0;


    public static boolean coursesAvalaible = false;
    public static boolean isFromDetails = false;

    public static int lollipopVersion = 23;


    public static int allTrainingCount = 0;


    public static String PROGRAM_JSON = "";


    /**
     * Unlike programmeModel and programmeModelOfflineV2, which start null, this holds a freshly
     * constructed ISProgrammeModel from class load, so reading it before assignment never yields
     * null.
     */
    public static ISProgrammeModel PROGRAM_MODEL = new ISProgrammeModel();

    public static String keyForSlideShow = "";
    public static boolean isFromNotifications = false;
    public static boolean isMultiSelectionOn = false;


    public static boolean loadResultSummary = false;
    public static int errorCode = -1122;

    public static boolean submitBtnClicked = false;

    /**
     * isFromFilter, isFreomFilterScreen and isFromStatusFilter are three separate flags with no
     * link between them.
     */
    public static boolean isFromFilter = false;

    public static boolean isVideoDownloading = false;

    public static boolean isAllViewed = true;


    public static int videoFileSizeLimit = 150; // 150 MB
    public static int videoFileSizeLimitForErgonomics = 200;
    public static int fileSizeLimit = 20; // 20 MB
    public static int profilePicSizeLimit = 4; // 4 MB
    public static int videoFileSizeLimitForActions = 50; // 50 MB
    public static int createVideoDuration = 300000; // 5 min in milli seconds
    public static int normalVideoDuration = 60000; // 1 min in milli seconds
    public static int eCheckListDefaultPageIndex = 0;
    public static int eCheckListMaxPageSize = 10;

    public static File mFileTemp;

    public static boolean deleteModulesRequired = false;

    /**
     * A plain int, separate from the boxed Progress field, so it can never be null and defaults to
     * 0.
     */
    public static int progress = 0;

    public static int maxProgress = 0;

    public static int recordsAtOnce = 100;

    public static boolean serviceForRefreshRunning = false;

    public static boolean isOfflineRefreshRequired = false;

    public static boolean isFromEditAudio = false;

    public static JSONObject getJSONEFolder = null;

    public static String FETCH_SINGLE_TRAINEE_DATA_NEW = "/api/cbt/GetUsersListUM";

    public static boolean isProfileRemoved = false;

    public static int FRAMES_COUNT = 20;

    public static String currentEnv = "";


    public static boolean shouldCallSplitFunction = true;

    public static String loginFromUrlScheme = "";

    public static String loginFromUrlSchemeToolKit = "";

    public static boolean isAnonymousUserRemoved = false;

    public static boolean isSubmisionFromUrlScheme = false;

    public static int emailPageIndex = 0;

    public static boolean isFromStatusFilter = false;


    public static int TOOL_KITS_PAGE_INDEX = 0;

    public static int TOOL_KITS_PAGE_SIZE = 24;

    /**
     * Both markers are strings, not ints, so a match needs equals("-2") or equals("-1"), while
     * Integer.parseInt on them gives -2 and -1.
     */
    public static String SHOW_ALL = "-2";

    public static String SPECIAL = "-1";

    public static boolean shouldCallOnResume = false;


    //method channels belwo



    public static String flutterMainMethodChannel="HF-flutter-Module-Main-Channel";




    public static String selectedStatusValue = "All";


    public static int scrollX = 0;

    /**
     * scrollX and scrollY are separate from scrollPositionX and scrollPositionY below, so updating
     * one pair does not move the other.
     */
    public static int scrollY = 0;

    public static boolean isFileDownloading = false;

    /**
     * 30 × 60 × 1000 is computed in int arithmetic as 1,800,000, well within int range, then
     * widened to long.
     */
    public static long THIRTY_MINS = 30 * 60 * 1000;

    public static long ONE_HOUR = 60 * 60 * 1000;

    /**
     * Multiplying the long ONE_HOUR by 24 gives 86,400,000 in long arithmetic, and ONE_HOUR must
     * stay declared above, since a forward reference by simple name in a static initializer does
     * not compile.
     */
    public static long ONE_DAY = ONE_HOUR * 24;

    /**
     * 86,400,000 × 7 = 604,800,000 milliseconds.
     */
    public static long ONE_WEEK = ONE_DAY * 7;

    public static boolean isAppTimedOut = false;


    public static boolean showRefresAssessmentData = false;

    public static int genericPagSize = 10;

    public static int scrollPositionX = 0;

    public static int scrollPositionY = 0;


    public static String draftsName = "";

    public static boolean isRatingSubmitted = false;

    public static boolean isFromLogin = false;


    public static int minimumVideoDuration = 1; // duration in minutes

    /**
     * Five minutes is 5 × 60000 = 300000 ms, equal to createVideoDuration, and the one-minute
     * minimum equals normalVideoDuration.
     */
    public static int maximumVideoDuration = 5; // duration in minutes


    public static boolean anonymousUser = false;
    public static boolean closeActcity = false;
    public static boolean closeCamera = false ;
    public static int feedBackCounterLimit = 2000;
    public static boolean anonymousSubmission = false;
    public static String anonymousOrgan = "";

    public static int NewDraftsTitleCount = 200;
    public static boolean refreshOfflineEFolderV2  = false;

    /**
     * "##" has no regex metacharacters, so String.split("##") splits on the literal pair: "a##b"
     * gives "a" and "b".
     */
    public static String tagsSplitter = "##";

    public static boolean hideSurveyFeedback = false;

    public static boolean preventRefreshingToken = false;

    public static boolean isLoginCredentialsChange = false;

    public static boolean languageUpdated = false;

    public static int downloadedCertificatesCount = 0;

    public static boolean shouldClearSelectedProgrammeItem = false;

    public static String VIDEO_ID_ERGONOMICS = "";

    /**
     * One of five booleans here that start true, with isFirstTimeRun, onTimeAddVide,
     * shouldCallSplitFunction and isAllViewed, so resetting these to false does not restore their
     * initial state.
     */
    public static boolean SHOW_BANNER = true;

    public static boolean refreshRateJobScreen = false;


}
