/*
 * Stores one action beacon as a Realm-persisted record. It holds text and number fields, several
 * RealmList collections of assessment, video, driver-behaviour and question models, and one
 * embedded ContentModel. Every field is public, so code such as ActionBeaconQuestionsActivity
 * reads values like ShowProgress directly, while the realmGet$ and realmSet$ pairs and the set...
 * wrappers reach the same data through methods. Each set... wrapper forwards to its realmSet$
 * counterpart, which writes the field, so all three routes change the same storage. The
 * constructor resets every field except BeaconNumberCalculated to its default, so a new instance
 * starts from a known state before any setter runs.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Extending RealmObject lets Realm store instances of this class, and Realm needs the public
 * no-argument constructor below to create them.
 */
public class ActionBeaconModel extends RealmObject {

    /**
     * Text fields default to the empty string rather than null, so calls such as equalsIgnoreCase
     * on them, as the activity makes on ShowProgress, do not fail on a fresh instance.
     */
    public String uniqueDateTimeStamp = "";
    /**
     * totalNumberOfBeacons and orderBeacon start at -1, not 0, so code that reads them before
     * setTotalNumberOfBeacons or setOrderBeacon has run sees -1.
     */
    public int totalNumberOfBeacons = -1;
    public int orderBeacon = -1;
    public String beaconID = "";
    public String courseTilte = "";
    public String skillPathTitle = "";
    public String difinitionOfBeacon = "";
    /**
     * Dates such as dateRecieved, and counts such as weeksRemaining, are stored as plain text, so
     * nothing here parses them or checks their format.
     */
    public String dateRecieved = "";
    public String weeksRemaining = "";
    public String traineeTRID = "";
    public String actionBeaconDialogTitle = "";
    public String actionBeaconDialogDescription = "";
    /**
     * actionBeaconType starts at 2 and beaconType at 0. Both are plain ints with no range check,
     * so any value passed to their setters is stored as given.
     */
    public int actionBeaconType = 2;
    public int beaconType = 0;
    public String beaconTypePath = "";


    /**
     * Each RealmList starts empty rather than null, so items can be added straight away. The
     * setters replace the whole list with the one passed, which may be null. Two pairs share an
     * element type: selfAssessmentModelsList and knowledgeTestGraphList both hold
     * SelfAssessmentModel, and managerAssessmentModelsList and unAssessedVideosList both hold
     * ManagerAssessmentModel. The compiler therefore will not catch a list of one pair passed to
     * the other's setter.
     */
    public RealmList<SelfAssessmentModel> selfAssessmentModelsList = new RealmList<>();
    public RealmList<SelfAssessmentModel> knowledgeTestGraphList = new RealmList<>();
    public RealmList<ManagerAssessmentModel> managerAssessmentModelsList = new RealmList<>();
    public RealmList<ManagerAssessmentModel> unAssessedVideosList = new RealmList<>();
    public RealmList<DriverBehaviorGraphDataModel> driverBehaviorList = new RealmList<>();
    public RealmList<QuestionModel> questionModel = new RealmList<>();
    /**
     * A fresh ContentModel is built for every instance, here and again in the constructor.
     * setContentModel swaps the reference for the one passed instead of copying values into this
     * object.
     */
    public ContentModel contentModel = new ContentModel();
    /**
     * Both setIsManagerBeacon and setManagerBeacon write this same flag.
     */
    public boolean isManagerBeacon = false;
    public String udid = "";
    /**
     * skillPathId is text that defaults to "0", unlike the other id fields, which default to
     * empty. A check for an empty value will therefore not match it on a fresh instance.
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
    /**
     * IsECheckEnabled holds text, not a boolean, so callers must compare strings to test it.
     */
    public String IsECheckEnabled = "";
    public String TraineeID = "";
    public String DueDate = "";
    public String SubmissionDate = "";
    public String Assignee = "";
    public String BeconNumber = "";
    public String Photograph = "";
    /**
     * BeaconNumberCalculated has no initializer and the constructor does not assign it, so it is
     * null on a new instance until realmSet$BeaconNumberCalculated runs. Calling a String method
     * on it before then throws NullPointerException.
     */
    public String BeaconNumberCalculated;
    /**
     * extraString1 to extraString3, TripDistance, TripDuration, Photograph, IsECheckEnabled and
     * extraInt have no accessor in this class, so other code reaches them only through the public
     * fields.
     */
    public String extraString1 = "";
    public String extraString2 = "";
    public String extraString3 = "";
    public String TripDistance = "";
    public String TripDuration = "";
    public int extraInt = -1;
    /**
     * ShowProgress and ShowReviewTechnique are text flags. ActionBeaconQuestionsActivity opens the
     * progress view on create when ShowProgress equals "1", ignoring case; otherwise it opens the
     * review-technique view when ShowReviewTechnique does. Any other text, including the empty
     * default, opens neither, and if both hold "1" only progress opens on create.
     */
    public String ShowProgress = "";

    /**
     * The activity also checks this flag when it returns from review techniques, and "1" reopens
     * that view.
     */
    public String ShowReviewTechnique = "";

    /**
     * Repeats the defaults that the field initializers already gave, and it runs after them. If a
     * default is changed in only one place, the constructor's value is the one a new instance
     * keeps.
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

    /**
     * Each realmGet$ and realmSet$ pair reads or writes its public field directly, with no check
     * or conversion, so null and empty values are stored as given.
     */
    public String realmGet$Assignee() {
        return Assignee;
    }

    public void realmSet$Assignee(String Assignee) {
        this.Assignee = Assignee;
    }

    /**
     * Returns null until a value has been set, because this field has no default.
     */
    public String realmGet$BeaconNumberCalculated() {
        return BeaconNumberCalculated;
    }

    public void realmSet$BeaconNumberCalculated(String BeaconNumberCalculated) {
        this.BeaconNumberCalculated = BeaconNumberCalculated;
    }

    public String realmGet$BeaconOwner() {
        return BeaconOwner;
    }

    public void realmSet$BeaconOwner(String BeaconOwner) {
        this.BeaconOwner = BeaconOwner;
    }

    public String realmGet$BeconNumber() {
        return BeconNumber;
    }

    public void realmSet$BeconNumber(String BeconNumber) {
        this.BeconNumber = BeconNumber;
    }

    public String realmGet$DueDate() {
        return DueDate;
    }

    public void realmSet$DueDate(String DueDate) {
        this.DueDate = DueDate;
    }

    public String realmGet$PhotographPath() {
        return PhotographPath;
    }

    public void realmSet$PhotographPath(String PhotographPath) {
        this.PhotographPath = PhotographPath;
    }

    public String realmGet$SubmissionDate() {
        return SubmissionDate;
    }

    public void realmSet$SubmissionDate(String SubmissionDate) {
        this.SubmissionDate = SubmissionDate;
    }

    public String realmGet$TraineeAKA() {
        return TraineeAKA;
    }

    public void realmSet$TraineeAKA(String TraineeAKA) {
        this.TraineeAKA = TraineeAKA;
    }

    public String realmGet$TraineeID() {
        return TraineeID;
    }

    public void realmSet$TraineeID(String TraineeID) {
        this.TraineeID = TraineeID;
    }

    public String realmGet$UserName() {
        return UserName;
    }

    public void realmSet$UserName(String UserName) {
        this.UserName = UserName;
    }

    public String realmGet$WorksIdent() {
        return WorksIdent;
    }

    public void realmSet$WorksIdent(String WorksIdent) {
        this.WorksIdent = WorksIdent;
    }

    public String realmGet$actionBeaconDialogDescription() {
        return actionBeaconDialogDescription;
    }

    public void realmSet$actionBeaconDialogDescription(String actionBeaconDialogDescription) {
        this.actionBeaconDialogDescription = actionBeaconDialogDescription;
    }

    public String realmGet$actionBeaconDialogTitle() {
        return actionBeaconDialogTitle;
    }

    public void realmSet$actionBeaconDialogTitle(String actionBeaconDialogTitle) {
        this.actionBeaconDialogTitle = actionBeaconDialogTitle;
    }

    public int realmGet$actionBeaconType() {
        return actionBeaconType;
    }

    public void realmSet$actionBeaconType(int actionBeaconType) {
        this.actionBeaconType = actionBeaconType;
    }

    public String realmGet$beaconID() {
        return beaconID;
    }

    public void realmSet$beaconID(String beaconID) {
        this.beaconID = beaconID;
    }

    public int realmGet$beaconType() {
        return beaconType;
    }

    public void realmSet$beaconType(int beaconType) {
        this.beaconType = beaconType;
    }

    public String realmGet$beaconTypePath() {
        return beaconTypePath;
    }

    public void realmSet$beaconTypePath(String beaconTypePath) {
        this.beaconTypePath = beaconTypePath;
    }

    /**
     * Returns the stored ContentModel reference itself, so changes made through the result change
     * this beacon's content.
     */
    public ContentModel realmGet$contentModel() {
        return contentModel;
    }

    public void realmSet$contentModel(ContentModel contentModel) {
        this.contentModel = contentModel;
    }

    public String realmGet$courseTilte() {
        return courseTilte;
    }

    public void realmSet$courseTilte(String courseTilte) {
        this.courseTilte = courseTilte;
    }

    public String realmGet$dateRecieved() {
        return dateRecieved;
    }

    public void realmSet$dateRecieved(String dateRecieved) {
        this.dateRecieved = dateRecieved;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * beacon's list. The other RealmList getters behave the same way.
     */
    public RealmList<DriverBehaviorGraphDataModel> realmGet$driverBehaviorList() {
        return driverBehaviorList;
    }

    public void realmSet$driverBehaviorList(RealmList<DriverBehaviorGraphDataModel> driverBehaviorList) {
        this.driverBehaviorList = driverBehaviorList;
    }

    public boolean realmGet$isManagerBeacon() {
        return isManagerBeacon;
    }

    public void realmSet$isManagerBeacon(boolean isManagerBeacon) {
        this.isManagerBeacon = isManagerBeacon;
    }

    public RealmList<SelfAssessmentModel> realmGet$knowledgeTestGraphList() {
        return knowledgeTestGraphList;
    }

    public void realmSet$knowledgeTestGraphList(RealmList<SelfAssessmentModel> knowledgeTestGraphList) {
        this.knowledgeTestGraphList = knowledgeTestGraphList;
    }

    public RealmList<ManagerAssessmentModel> realmGet$managerAssessmentModelsList() {
        return managerAssessmentModelsList;
    }

    public void realmSet$managerAssessmentModelsList(RealmList<ManagerAssessmentModel> managerAssessmentModelsList) {
        this.managerAssessmentModelsList = managerAssessmentModelsList;
    }

    public int realmGet$orderBeacon() {
        return orderBeacon;
    }

    public void realmSet$orderBeacon(int orderBeacon) {
        this.orderBeacon = orderBeacon;
    }

    public RealmList<QuestionModel> realmGet$questionModel() {
        return questionModel;
    }

    public void realmSet$questionModel(RealmList<QuestionModel> questionModel) {
        this.questionModel = questionModel;
    }

    public RealmList<SelfAssessmentModel> realmGet$selfAssessmentModelsList() {
        return selfAssessmentModelsList;
    }

    public void realmSet$selfAssessmentModelsList(RealmList<SelfAssessmentModel> selfAssessmentModelsList) {
        this.selfAssessmentModelsList = selfAssessmentModelsList;
    }

    public String realmGet$sendingDate() {
        return sendingDate;
    }

    public void realmSet$sendingDate(String sendingDate) {
        this.sendingDate = sendingDate;
    }

    public String realmGet$skillPathId() {
        return skillPathId;
    }

    public void realmSet$skillPathId(String skillPathId) {
        this.skillPathId = skillPathId;
    }

    public String realmGet$skillPathTitle() {
        return skillPathTitle;
    }

    public void realmSet$skillPathTitle(String skillPathTitle) {
        this.skillPathTitle = skillPathTitle;
    }

    public String realmGet$status() {
        return status;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public int realmGet$totalNumberOfBeacons() {
        return totalNumberOfBeacons;
    }

    public void realmSet$totalNumberOfBeacons(int totalNumberOfBeacons) {
        this.totalNumberOfBeacons = totalNumberOfBeacons;
    }

    public String realmGet$traineeTRID() {
        return traineeTRID;
    }

    public void realmSet$traineeTRID(String traineeTRID) {
        this.traineeTRID = traineeTRID;
    }

    public String realmGet$udid() {
        return udid;
    }

    public void realmSet$udid(String udid) {
        this.udid = udid;
    }

    public RealmList<ManagerAssessmentModel> realmGet$unAssessedVideosList() {
        return unAssessedVideosList;
    }

    public void realmSet$unAssessedVideosList(RealmList<ManagerAssessmentModel> unAssessedVideosList) {
        this.unAssessedVideosList = unAssessedVideosList;
    }

    public String realmGet$uniqueDateTimeStamp() {
        return uniqueDateTimeStamp;
    }

    public void realmSet$uniqueDateTimeStamp(String uniqueDateTimeStamp) {
        this.uniqueDateTimeStamp = uniqueDateTimeStamp;
    }

    public String realmGet$UserSkillPathID() {
        return UserSkillPathID;
    }

    public void realmSet$UserSkillPathID(String UserSkillPathID) {
        this.UserSkillPathID = UserSkillPathID;
    }

    public String realmGet$weeksRemaining() {
        return weeksRemaining;
    }

    public void realmSet$weeksRemaining(String weeksRemaining) {
        this.weeksRemaining = weeksRemaining;
    }

    /**
     * Each set... method calls the matching realmSet$ method instead of writing the field, so it
     * has exactly the same effect as that method.
     */
    public void setActionBeaconDialogDescription(String actionBeaconDialogDescription) {
        realmSet$actionBeaconDialogDescription(actionBeaconDialogDescription);
    }

    public void setActionBeaconDialogTitle(String actionBeaconDialogTitle) {
        realmSet$actionBeaconDialogTitle(actionBeaconDialogTitle);
    }

    public void setActionBeaconType(int actionBeaconType) {
        realmSet$actionBeaconType(actionBeaconType);
    }

    public void setBeaconID(String beaconID) {
        realmSet$beaconID(beaconID);
    }

    public void setContentModel(ContentModel contentModel) {
        realmSet$contentModel(contentModel);
    }

    public void setCourseTilte(String courseTilte) {
        realmSet$courseTilte(courseTilte);
    }

    public void setDateRecieved(String dateRecieved) {
        realmSet$dateRecieved(dateRecieved);
    }

    public String realmGet$difinitionOfBeacon() {
        return difinitionOfBeacon;
    }

    public void realmSet$difinitionOfBeacon(String difinitionOfBeacon) {
        this.difinitionOfBeacon = difinitionOfBeacon;
    }

    public void setDifinitionOfBeacon(String difinitionOfBeacon) {
        realmSet$difinitionOfBeacon(difinitionOfBeacon);
    }

    public void setDriverBehaviorList(RealmList<DriverBehaviorGraphDataModel> driverBehaviorList) {
        realmSet$driverBehaviorList(driverBehaviorList);
    }

    /**
     * Has the same effect as setManagerBeacon below. Either name may be used.
     */
    public void setIsManagerBeacon(boolean isManagerBeacon) {
        realmSet$isManagerBeacon(isManagerBeacon);
    }

    public void setKnowledgeTestGraphList(RealmList<SelfAssessmentModel> knowledgeTestGraphList) {
        realmSet$knowledgeTestGraphList(knowledgeTestGraphList);
    }

    public void setManagerAssessmentModelsList(RealmList<ManagerAssessmentModel> managerAssessmentModelsList) {
        realmSet$managerAssessmentModelsList(managerAssessmentModelsList);
    }

    public void setManagerBeacon(boolean isManagerBeacon) {
        realmSet$isManagerBeacon(isManagerBeacon);
    }

    public void setOrderBeacon(int orderBeacon) {
        realmSet$orderBeacon(orderBeacon);
    }

    public void setQuestionModel(RealmList<QuestionModel> questionModel) {
        realmSet$questionModel(questionModel);
    }

    public void setSelfAssessmentModelsList(RealmList<SelfAssessmentModel> selfAssessmentModelsList) {
        realmSet$selfAssessmentModelsList(selfAssessmentModelsList);
    }

    public String realmGet$ShowProgress() {
        return ShowProgress;
    }

    public void realmSet$ShowProgress(String ShowProgress) {
        this.ShowProgress = ShowProgress;
    }

    /**
     * The lower-case parameter ends up in the ShowProgress field that the activity tests against
     * "1".
     */
    public void setShowProgress(String showProgress) {
        realmSet$ShowProgress(showProgress);
    }

    public String realmGet$ShowReviewTechnique() {
        return ShowReviewTechnique;
    }

    public void realmSet$ShowReviewTechnique(String ShowReviewTechnique) {
        this.ShowReviewTechnique = ShowReviewTechnique;
    }

    public void setShowReviewTechnique(String showReviewTechnique) {
        realmSet$ShowReviewTechnique(showReviewTechnique);
    }

    public void setSkillPathTitle(String skillPathTitle) {
        realmSet$skillPathTitle(skillPathTitle);
    }

    public void setTotalNumberOfBeacons(int totalNumberOfBeacons) {
        realmSet$totalNumberOfBeacons(totalNumberOfBeacons);
    }

    public void setUnAssessedVideosList(RealmList<ManagerAssessmentModel> unAssessedVideosList) {
        realmSet$unAssessedVideosList(unAssessedVideosList);
    }

    public void setWeeksRemaining(String weeksRemaining) {
        realmSet$weeksRemaining(weeksRemaining);
    }
}
