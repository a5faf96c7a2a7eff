/*
 * Holds one question of a workplace report as a Realm object: its form data, the answer and
 * comments, option and action lists, attached images and a signature image. The constructor first
 * gives a proxy instance its Realm context, then gives each field a default through the realmSet$
 * methods, so a new question starts with empty strings and empty lists. eFolderUserTRID is the
 * exception and starts as null. Each realmGet$/realmSet$ pair reads or writes the matching public
 * field, as the proxy interface requires. The plain getters near the end call the realmGet$
 * methods rather than the fields, so a proxy subclass that overrides those methods answers them.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;

public class RealmEReportQuestionModel extends RealmObject
        implements uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface {

    /**
     * Every value here is a String, even those named as orders, levels, flags or scores, so any
     * number or yes/no meaning must be parsed by the caller. The constructor sets all of these to
     * an empty string except eFolderUserTRID, which stays null until realmSet$eFolderUserTRID is
     * called.
     */
    public String QuestioneerID, QuestItemNo, QuestItemMode,
            QuestItemPosIdent, QuestItemType, QuestItemText, QuestItemTagNo, QuestPhotoVideo,
            QuestComment, ActionRequired, Scoring, BranchItemFlag, ParentItemNo, BranchOrder,
            QuestMandatory, QuestItemType1, QuestItemType_Base, QuestItemType_Order,
            QuestItemType_Level, Signature, eFolderUserTRID,
            QuestItemType_Desc, entryAnswer, comment, mediaFeedComment, mediaFeedURL;
    /**
     * Starts as an empty string like the other text fields. Only this class's accessor pair reads
     * or writes it.
     */
    public String displayNumber;
    /**
     * Created empty in the constructor, as are actions and imageLocalPath. Callers can iterate or
     * add to these lists without first checking for null.
     */
    public RealmList<RealmEReportOptions> options;
    public RealmList<ModelCreateAction> actions;
    public RealmList<RealmImageData> imageLocalPath;
    /**
     * Starts as a RealmImageData built from an empty string rather than null, so getSignatureData
     * returns an object on a new question.
     */
    public RealmImageData signatureData;
    public boolean isChildQuestion;
    /**
     * Defaults to true in the constructor, so a new question counts as visible until something
     * calls realmSet$visibility(false).
     */
    public boolean visibility;


    /**
     * The proxy context is injected before any setter runs. The defaults are written through
     * realmSet$ calls rather than direct field assignments, so a proxy subclass that overrides
     * those setters receives every default value.
     */
    public RealmEReportQuestionModel() {
        // Unmanaged proxies need their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$QuestioneerID("");
        realmSet$QuestItemNo("");
        realmSet$QuestItemMode("");
        realmSet$QuestItemType("");
        realmSet$QuestItemPosIdent("");
        realmSet$QuestItemText("");
        realmSet$QuestItemTagNo("");
        realmSet$QuestPhotoVideo("");
        realmSet$QuestComment("");
        realmSet$ActionRequired("");
        realmSet$Scoring("");
        realmSet$BranchItemFlag("");
        realmSet$ParentItemNo("");
        realmSet$BranchOrder("");
        realmSet$QuestMandatory("");
        realmSet$QuestItemType1("");
        realmSet$QuestItemType_Base("");
        realmSet$QuestItemType_Order("");
        realmSet$QuestItemType_Level("");
        realmSet$QuestItemType_Desc("");
        realmSet$Signature("");

        // The options and actions lists start as new unmanaged lists owned by this instance, so
        // two new questions never share a list.
        realmSet$options(new RealmList<RealmEReportOptions>());
        realmSet$actions(new RealmList<ModelCreateAction>());
        realmSet$entryAnswer("");
        realmSet$comment("");
        realmSet$mediaFeedComment("");
        realmSet$mediaFeedURL("");
        // isChildQuestion starts false, so a question counts as top-level until a caller sets it.
        realmSet$isChildQuestion(false);
        realmSet$imageLocalPath(new RealmList<RealmImageData>());
        // A fresh RealmImageData is built for each question, so no two new questions share one
        // signature object.
        realmSet$signatureData(new RealmImageData(""));
        realmSet$visibility(true);
        realmSet$displayNumber("");


    }


    @Override
    public String realmGet$QuestioneerID() {
        return QuestioneerID;
    }

    @Override
    public void realmSet$QuestioneerID(String QuestioneerID) {
        this.QuestioneerID = QuestioneerID;
    }

    @Override
    public String realmGet$QuestItemNo() {
        return QuestItemNo;
    }

    @Override
    public void realmSet$QuestItemNo(String QuestItemNo) {
        this.QuestItemNo = QuestItemNo;
    }

    @Override
    public String realmGet$QuestItemMode() {
        return QuestItemMode;
    }

    @Override
    public void realmSet$QuestItemMode(String QuestItemMode) {
        this.QuestItemMode = QuestItemMode;
    }

    @Override
    public String realmGet$QuestItemType() {
        return QuestItemType;
    }

    @Override
    public void realmSet$QuestItemType(String QuestItemType) {
        this.QuestItemType = QuestItemType;
    }

    @Override
    public String realmGet$QuestItemPosIdent() {
        return QuestItemPosIdent;
    }

    @Override
    public void realmSet$QuestItemPosIdent(String QuestItemPosIdent) {
        this.QuestItemPosIdent = QuestItemPosIdent;
    }

    @Override
    public String realmGet$QuestItemText() {
        return QuestItemText;
    }

    @Override
    public void realmSet$QuestItemText(String QuestItemText) {
        this.QuestItemText = QuestItemText;
    }

    @Override
    public String realmGet$QuestItemTagNo() {
        return QuestItemTagNo;
    }

    @Override
    public void realmSet$QuestItemTagNo(String QuestItemTagNo) {
        this.QuestItemTagNo = QuestItemTagNo;
    }

    @Override
    public String realmGet$QuestPhotoVideo() {
        return QuestPhotoVideo;
    }

    @Override
    public void realmSet$QuestPhotoVideo(String QuestPhotoVideo) {
        this.QuestPhotoVideo = QuestPhotoVideo;
    }

    @Override
    public String realmGet$QuestComment() {
        return QuestComment;
    }

    @Override
    public void realmSet$QuestComment(String QuestComment) {
        this.QuestComment = QuestComment;
    }

    @Override
    public String realmGet$ActionRequired() {
        return ActionRequired;
    }

    @Override
    public void realmSet$ActionRequired(String ActionRequired) {
        this.ActionRequired = ActionRequired;
    }

    @Override
    public String realmGet$Scoring() {
        return Scoring;
    }

    @Override
    public void realmSet$Scoring(String Scoring) {
        this.Scoring = Scoring;
    }

    @Override
    public String realmGet$BranchItemFlag() {
        return BranchItemFlag;
    }

    @Override
    public void realmSet$BranchItemFlag(String BranchItemFlag) {
        this.BranchItemFlag = BranchItemFlag;
    }

    @Override
    public String realmGet$ParentItemNo() {
        return ParentItemNo;
    }

    @Override
    public void realmSet$ParentItemNo(String ParentItemNo) {
    // The setter stores the value unchanged, and null is also accepted, replacing the empty-string
    // default.
    this.ParentItemNo = ParentItemNo;
    }

    @Override
    public String realmGet$BranchOrder() {
        return BranchOrder;
    }

    @Override
    public void realmSet$BranchOrder(String BranchOrder) {
        this.BranchOrder = BranchOrder;
    }

    @Override
    public String realmGet$QuestMandatory() {
        return QuestMandatory;
    }

    @Override
    public void realmSet$QuestMandatory(String QuestMandatory) {
        this.QuestMandatory = QuestMandatory;
    }

    @Override
    public String realmGet$QuestItemType1() {
        return QuestItemType1;
    }

    @Override
    public void realmSet$QuestItemType1(String QuestItemType1) {
        this.QuestItemType1 = QuestItemType1;
    }

    @Override
    public String realmGet$QuestItemType_Base() {
        return QuestItemType_Base;
    }

    @Override
    public void realmSet$QuestItemType_Base(String QuestItemType_Base) {
        this.QuestItemType_Base = QuestItemType_Base;
    }

    @Override
    public String realmGet$QuestItemType_Order() {
        return QuestItemType_Order;
    }

    @Override
    public void realmSet$QuestItemType_Order(String QuestItemType_Order) {
        this.QuestItemType_Order = QuestItemType_Order;
    }

    @Override
    public String realmGet$QuestItemType_Level() {
        return QuestItemType_Level;
    }

    @Override
    public void realmSet$QuestItemType_Level(String QuestItemType_Level) {
        this.QuestItemType_Level = QuestItemType_Level;
    }

    @Override
    public String realmGet$Signature() {
        return Signature;
    }

    @Override
    public void realmSet$Signature(String Signature) {
        this.Signature = Signature;
    }

    @Override
    public RealmList<RealmEReportOptions> realmGet$options() {
        return options;
    }

    /**
     * The parameter is a raw RealmList, so any list type compiles here. The list is stored as
     * given, not copied, so later edits through the caller's reference show up in options.
     */
    @Override
    public void realmSet$options(RealmList options) {
        this.options = options;
    }

    @Override
    public RealmList<ModelCreateAction> realmGet$actions() {
        return actions;
    }

    /**
     * This setter also takes a raw list and keeps the caller's reference, as realmSet$options
     * does.
     */
    @Override
    public void realmSet$actions(RealmList actions) {
        this.actions = actions;
    }

    @Override
    public String realmGet$entryAnswer() {
        return entryAnswer;
    }

    @Override
    public void realmSet$entryAnswer(String entryAnswer) {
        this.entryAnswer = entryAnswer;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public String realmGet$mediaFeedComment() {
        return mediaFeedComment;
    }

    @Override
    public void realmSet$mediaFeedComment(String mediaFeedComment) {
        this.mediaFeedComment = mediaFeedComment;
    }

    @Override
    public String realmGet$mediaFeedURL() {
        return mediaFeedURL;
    }

    @Override
    public void realmSet$mediaFeedURL(String mediaFeedURL) {
        this.mediaFeedURL = mediaFeedURL;
    }

    @Override
    public boolean realmGet$isChildQuestion() {
        return isChildQuestion;
    }

    @Override
    public void realmSet$isChildQuestion(boolean isChildQuestion) {
        this.isChildQuestion = isChildQuestion;
    }

    @Override
    public RealmList<RealmImageData> realmGet$imageLocalPath() {
        return imageLocalPath;
    }

    /**
     * Replaces the whole image list, not single entries. Passing null leaves getImageLocalPath
     * returning null.
     */
    @Override
    public void realmSet$imageLocalPath(RealmList imageLocalPath) {
        this.imageLocalPath = imageLocalPath;
    }

    @Override
    public RealmImageData realmGet$signatureData() {
        return signatureData;
    }

    /**
     * The object passed in becomes this question's signature as is. Passing null removes the
     * non-null default set by the constructor.
     */
    @Override
    public void realmSet$signatureData(RealmImageData signatureData) {
        this.signatureData = signatureData;
    }

    @Override
    public boolean realmGet$visibility() {
        return visibility;
    }

    /**
     * The getter returns this flag unchanged and nothing else in this class reads it, so the
     * meaning of hidden is up to callers.
     */
    @Override
    public void realmSet$visibility(boolean visibility) {
        this.visibility = visibility;
    }

    @Override
    public String realmGet$QuestItemType_Desc() {
        return QuestItemType_Desc;
    }

    @Override
    public void realmSet$QuestItemType_Desc(String QuestItemType_Desc) {
        this.QuestItemType_Desc = QuestItemType_Desc;
    }

    @Override
    public String realmGet$eFolderUserTRID() {
        return eFolderUserTRID;
    }

    /**
     * This field is never written by the constructor, so realmGet$eFolderUserTRID returns null
     * until this setter runs.
     */
    @Override
    public void realmSet$eFolderUserTRID(String eFolderUserTRID) {
        this.eFolderUserTRID = eFolderUserTRID;
    }

    @Override
    public String realmGet$displayNumber() {
        return displayNumber;
    }

    /**
     * displayNumber is separate from QuestItemNo. Setting one does not change the other.
     */
    @Override
    public void realmSet$displayNumber(String displayNumber) {
        this.displayNumber = displayNumber;
    }

    // Plain accessors used by SendEReport.
    public String getQuestItemNo() {
        // The getter goes through realmGet$QuestItemNo rather than the field, so a proxy subclass
        // returns its stored value. On a new question it yields an empty string, not null.
        return realmGet$QuestItemNo();
    }

    public String getQuestItemType() {
        return realmGet$QuestItemType();
    }

    public String getQuestItemText() {
        return realmGet$QuestItemText();
    }

    public String getQuestComment() {
        return realmGet$QuestComment();
    }

    /**
     * In this class the getter returns the options field itself, so adding to or removing from the
     * result changes this question's list.
     */
    public RealmList<RealmEReportOptions> getOptions() {
        return realmGet$options();
    }

    /**
     * Returns an empty string until an answer is stored, so callers can tell an unanswered
     * question by an empty value rather than null.
     */
    public String getEntryAnswer() {
        return realmGet$entryAnswer();
    }

    public String getComment() {
        return realmGet$comment();
    }

    public String getMediaFeedURL() {
        return realmGet$mediaFeedURL();
    }

    /**
     * As with getOptions, the list returned here is the object held by this question, not a copy
     * made in this class.
     */
    public RealmList<RealmImageData> getImageLocalPath() {
        return realmGet$imageLocalPath();
    }

    /**
     * Non-null on a new question because of the constructor's default image. It becomes null only
     * if null is passed to realmSet$signatureData.
     */
    public RealmImageData getSignatureData() {
        return realmGet$signatureData();
    }

}
