package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm-persisted beacon record. Every String field except BeaconNumberCalculated starts as ""
 * rather than null, so callers may call String methods on them without null checks.
 */
public class ActionBeaconModel extends RealmObject {

    public String uniqueDateTimeStamp = "";
    /**
     * -1 marks "not yet known" for totalNumberOfBeacons, orderBeacon and extraInt.
     */
    public int totalNumberOfBeacons = -1;
    public int orderBeacon = -1;
    public String beaconID = "";
    public String courseTilte = "";
    public String skillPathTitle = "";
    public String difinitionOfBeacon = "";
    public String dateRecieved = "";
    public String weeksRemaining = "";
    public String traineeTRID = "";
    public String actionBeaconDialogTitle = "";
    public String actionBeaconDialogDescription = "";
    public int actionBeaconType = 2;
    public int beaconType = 0;
    public String beaconTypePath = "";


    public RealmList<SelfAssessmentModel> selfAssessmentModelsList = new RealmList<>();
    public RealmList<SelfAssessmentModel> knowledgeTestGraphList = new RealmList<>();
    public RealmList<ManagerAssessmentModel> managerAssessmentModelsList = new RealmList<>();
    public RealmList<ManagerAssessmentModel> unAssessedVideosList = new RealmList<>();
    public RealmList<DriverBehaviorGraphDataModel> driverBehaviorList = new RealmList<>();
    public RealmList<QuestionModel> questionModel = new RealmList<>();
    public ContentModel contentModel = new ContentModel();
    public boolean isManagerBeacon = false;
    public String udid = "";
    /**
     * Defaults to the string "0", not "", unlike the other ID fields.
     */
    public String skillPathId = "0";
    public String status = "";
    public String sendingDate = "";
    public String PhotographPath = "";
    public String UserName = "";
    public String BeaconOwner = "";
    public String TraineeAKA = "";
    public String WorksIdent = "";
    public String UserSkillPathID = "";
    public String IsECheckEnabled = "";
    public String TraineeID = "";
    public String DueDate = "";
    public String SubmissionDate = "";
    public String Assignee = "";
    public String BeconNumber = "";
    public String Photograph = "";
    /**
     * The only String with no initializer and not set in the constructor, so it stays null until
     * assigned; check for null before use.
     */
    public String BeaconNumberCalculated;
    public String extraString1 = "";
    public String extraString2 = "";
    public String extraString3 = "";
    public String TripDistance = "";
    public String TripDuration = "";
    public int extraInt = -1;
    /**
     * ActionBeaconQuestionsActivity opens My Progress only when this is "1" (case-insensitive),
     * and checks it before ShowReviewTechnique.
     */
    public String ShowProgress = "";

    public String ShowReviewTechnique = "";

    /**
     * Repeats the field initializers value for value; when changing a default, change it in both
     * places.
     */
    public ActionBeaconModel() {
        uniqueDateTimeStamp = "";
        totalNumberOfBeacons = -1;
        orderBeacon = -1;
        beaconID = "";
        courseTilte = "";
        skillPathTitle = "";
        difinitionOfBeacon = "";
        dateRecieved = "";
        weeksRemaining = "";
        traineeTRID = "";
        actionBeaconDialogTitle = "";
        actionBeaconDialogDescription = "";
        actionBeaconType = 2;
        beaconType = 0;
        beaconTypePath = "";
        selfAssessmentModelsList = new RealmList<>();
        knowledgeTestGraphList = new RealmList<>();
        managerAssessmentModelsList = new RealmList<>();
        unAssessedVideosList = new RealmList<>();
        driverBehaviorList = new RealmList<>();
        questionModel = new RealmList<>();
        contentModel = new ContentModel();
        isManagerBeacon = false;
        udid = "";
        skillPathId = "0";
        status = "";
        sendingDate = "";
        PhotographPath = "";
        UserName = "";
        BeaconOwner = "";
        TraineeAKA = "";
        WorksIdent = "";
        UserSkillPathID = "";
        IsECheckEnabled = "";
        TraineeID = "";
        DueDate = "";
        SubmissionDate = "";
        Assignee = "";
        BeconNumber = "";
        Photograph = "";
        extraString1 = "";
        extraString2 = "";
        extraString3 = "";
        TripDistance = "";
        TripDuration = "";
        extraInt = -1;
        ShowProgress = "";
        ShowReviewTechnique = "";
    }
}
