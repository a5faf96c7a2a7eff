/*
 * Holds one e-label home asset row as a Realm object. The constructor gives every field except
 * translationModel a non-null default, and the realmGet$/realmSet$ pairs implement the Realm proxy
 * interface by reading and writing the public fields. The constructor and the plain getters go
 * only through those accessors, never the fields. A managed proxy subclass overrides the
 * accessors, so the same getters work on managed and unmanaged copies. getTranslatedTitle chooses
 * between a stored translation and the raw title, and getAssetCode returns the primary key up to
 * its first underscore.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public class RealmElabelHomeAssetModel extends RealmObject
        implements uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxyInterface {

    public int sortIndex;
    public String eFolderUserTRID;
    public String ELabelID;
    public String ELabelAssetNo;
    public String AssetMediaNo;
    public String ELA_Order;
    public String ELA_Visibility;

    public String ELA_Title;
    public String ELA_Link;
    public String ELA_Text;
    public String QuestionnaireID;
    public String ELA_Text100;
    public String ELabel_RID;

    public String AssetMedia_Type;
    public String QuestionnaireTitle;
    public String ELA_DTS;

    public String Title_elabel;

    public String NoOfActReq;
    public boolean isSectionWiseReport;

    public boolean isIDNumberVisible;
    public boolean isMandatory;
    public String isActioned;
    /**
     * Counts and the score are kept as strings. The constructor starts score, failed_questions and
     * created_actions at "0", while completedActions and isActioned start empty.
     */
    public String score;
    public String failed_questions;

    public String created_actions;

    public boolean isViewExpanded;

    public String score_color;
    /**
     * A plain string column with an empty default; the Realm primary key is AssetCode further
     * down, not this field.
     */
    public String CompositePrimaryKey;
    public String ELabelAssetID;
    public String ChildReport;
    public String Status;
    public String Matrix;
    public String ResponseID;
    public String Dependency;
    public String assigneeUserID;
    /**
     * Links to another Realm object and to a list of question rows; on an object built with new,
     * these start as a fresh RealmEReportModel and an empty list rather than null.
     */
    public RealmEReportModel eReport;
    public RealmList<RealmEReportQuestionModel> QuestItems;
    public String MultipleSubmission;
    public String eChecklistStatus;
    public boolean isAssetsForGeneralAndToDoTab;
    public String tasklistId;


    /**
     * Realm identifies each stored row by this value, so writing an object whose AssetCode already
     * exists targets that row. getAssetCode returns only the text before the first underscore, so
     * code that needs the full stored key must call realmGet$AssetCode instead.
     */
    @PrimaryKey
    public String AssetCode;
    public String draftsName;
    /**
     * The only field the constructor leaves unset, so it is null on a new object until
     * realmSet$translationModel is called; getTranslatedTitle checks for that before using it.
     */
    public TranslationModel translationModel;
    /**
     * Starts at -1, unlike sortIndex, which starts at 0.
     */
    public int itemID;
    public String completedActions;
    public boolean eachSectionHasData;
    public boolean HasErgonomicsQuestion;

    public String ErgonomicsVideoStatus;
    public String customTitle;

    /**
     * When Realm builds this class as a managed proxy, the instanceof check passes and the object
     * context is injected first, so the proxy has it before the realmSet$ calls below run. For a
     * plain new, the check fails and each setter simply assigns its field.
     */
    public RealmElabelHomeAssetModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$eFolderUserTRID("");

        realmSet$ELabelID("");
        realmSet$ELabelAssetNo("");
        realmSet$AssetMediaNo("");
        realmSet$ELA_Order("");
        realmSet$ELA_Visibility("");

        realmSet$ELA_Title("");
        realmSet$ELA_Link("");
        realmSet$ELA_Text("");
        realmSet$QuestionnaireID("");
        realmSet$ELA_Text100("");
        realmSet$ELabel_RID("");

        realmSet$AssetMedia_Type("");
        realmSet$QuestionnaireTitle("");

        realmSet$ELA_DTS("");
        realmSet$Title_elabel("");

        realmSet$NoOfActReq("");
        realmSet$isSectionWiseReport(false);
        // isIDNumberVisible and isMandatory default to true, as does eachSectionHasData further
        // down; every other boolean set here starts false.
        realmSet$isIDNumberVisible(true);
        realmSet$isMandatory(true);

        realmSet$isActioned("");
        // These start at the string "0" rather than empty, so a new object reads as a zero score
        // with zero failed questions and zero created actions.
        realmSet$score("0");
        realmSet$failed_questions("0");
        realmSet$created_actions("0");

        realmSet$isViewExpanded(false);

        realmSet$score_color("");

        realmSet$CompositePrimaryKey("");
        realmSet$ELabelAssetID("");
        realmSet$ChildReport("");
        realmSet$Status("");
        realmSet$Matrix("");
        realmSet$ResponseID("");
        realmSet$Dependency("");
        realmSet$assigneeUserID("");

        realmSet$tasklistId("");
        realmSet$sortIndex(0);

        // The primary key also defaults to the empty string, so two objects left at this default
        // share one key value.
        realmSet$AssetCode("");
        // Each new object gets its own empty report and question list instead of sharing one
        // instance.
        realmSet$eReport(new RealmEReportModel());
        realmSet$QuestItems(new RealmList<RealmEReportQuestionModel>());

        realmSet$MultipleSubmission("");
        realmSet$eChecklistStatus("");
        realmSet$isAssetsForGeneralAndToDoTab(false);
        realmSet$draftsName("");
        // -1 is the starting item id for an object built here.
        realmSet$itemID(-1);
        realmSet$completedActions("");
        // Starts true on a new object, whereas HasErgonomicsQuestion just below starts false.
        realmSet$eachSectionHasData(true);

        realmSet$ErgonomicsVideoStatus("");
        realmSet$HasErgonomicsQuestion(false);
        realmSet$customTitle("");
    }

    /**
     * The plain getters wrap realmGet$ rather than reading the field, so on a managed proxy they
     * return the stored value instead of the unused Java field.
     */
    public String getELabelAssetNo() {
        return realmGet$ELabelAssetNo();
    }


    public String getELA_Title() {
        return realmGet$ELA_Title();
    }

    /**
     * Returns the translated text only when all three tests pass: a translationModel exists, its
     * language code equals Ut.getLanguageCode(), and its text is non-empty. For example, with a
     * model of code "fr" and text "Titre", the current code "fr" gives "Titre". The current code
     * "en", or an empty translated text, gives ELA_Title. The null test comes first, so a missing
     * model falls straight through to ELA_Title.
     */
    public String getTranslatedTitle() {
        String languageCode = Ut.getLanguageCode();
        if (realmGet$translationModel() != null &&
                realmGet$translationModel().getLanguageCode().equals(languageCode) &&
                !realmGet$translationModel().getTranslatedText().isEmpty()) {
            return realmGet$translationModel().getTranslatedText();
        } else {
            return realmGet$ELA_Title();
        }
    }

    public String getELA_Text() {
        return realmGet$ELA_Text();
    }

    public String getELA_Link() {
        return realmGet$ELA_Link();
    }

    public String getQuestionnaireID() {
        return realmGet$QuestionnaireID();
    }

    public String getAssetMedia_Type() {
        return realmGet$AssetMedia_Type();
    }

    public String getELA_DTS() {
        return realmGet$ELA_DTS();
    }

    /**
     * Splits the stored key on "_" and keeps the first piece. For example, "A12_3" gives "A12",
     * "A12" gives "A12", and the default "" gives "". A key starting with "_", such as "_X", gives
     * "" because the first piece is empty.
     */
    public String getAssetCode() {
        return realmGet$AssetCode().split("_")[0];
    }

    /**
     * The realmGet$ methods below return the Java field on an unmanaged object. A managed proxy
     * overrides each one to read the stored column instead.
     */
    @Override
    public String realmGet$AssetCode() {
        return AssetCode;
    }

    @Override
    public String realmGet$AssetMediaNo() {
        return AssetMediaNo;
    }

    @Override
    public String realmGet$AssetMedia_Type() {
        return AssetMedia_Type;
    }

    @Override
    public String realmGet$ChildReport() {
        return ChildReport;
    }

    @Override
    public String realmGet$CompositePrimaryKey() {
        return CompositePrimaryKey;
    }

    @Override
    public String realmGet$Dependency() {
        return Dependency;
    }

    @Override
    public String realmGet$ELA_DTS() {
        return ELA_DTS;
    }

    @Override
    public String realmGet$ELA_Link() {
        return ELA_Link;
    }

    @Override
    public String realmGet$ELA_Order() {
        return ELA_Order;
    }

    @Override
    public String realmGet$ELA_Text() {
        return ELA_Text;
    }

    @Override
    public String realmGet$ELA_Text100() {
        return ELA_Text100;
    }

    @Override
    public String realmGet$ELA_Title() {
        return ELA_Title;
    }

    @Override
    public String realmGet$ELA_Visibility() {
        return ELA_Visibility;
    }

    @Override
    public String realmGet$ELabelAssetID() {
        return ELabelAssetID;
    }

    @Override
    public String realmGet$ELabelAssetNo() {
        return ELabelAssetNo;
    }

    @Override
    public String realmGet$ELabelID() {
        return ELabelID;
    }

    @Override
    public String realmGet$ELabel_RID() {
        return ELabel_RID;
    }

    @Override
    public String realmGet$ErgonomicsVideoStatus() {
        return ErgonomicsVideoStatus;
    }

    @Override
    public boolean realmGet$HasErgonomicsQuestion() {
        return HasErgonomicsQuestion;
    }

    @Override
    public String realmGet$Matrix() {
        return Matrix;
    }

    @Override
    public String realmGet$MultipleSubmission() {
        return MultipleSubmission;
    }

    @Override
    public String realmGet$NoOfActReq() {
        return NoOfActReq;
    }

    /**
     * Raw RealmList type; items are RealmEReportQuestionModel, as declared on the field.
     */
    @Override
    public RealmList<RealmEReportQuestionModel> realmGet$QuestItems() {
        return QuestItems;
    }

    @Override
    public String realmGet$QuestionnaireID() {
        return QuestionnaireID;
    }

    @Override
    public String realmGet$QuestionnaireTitle() {
        return QuestionnaireTitle;
    }

    @Override
    public String realmGet$ResponseID() {
        return ResponseID;
    }

    @Override
    public String realmGet$Status() {
        return Status;
    }

    @Override
    public String realmGet$Title_elabel() {
        return Title_elabel;
    }

    @Override
    public String realmGet$assigneeUserID() {
        return assigneeUserID;
    }

    @Override
    public String realmGet$completedActions() {
        return completedActions;
    }

    @Override
    public String realmGet$created_actions() {
        return created_actions;
    }

    @Override
    public String realmGet$customTitle() {
        return customTitle;
    }

    @Override
    public String realmGet$draftsName() {
        return draftsName;
    }

    @Override
    public String realmGet$eChecklistStatus() {
        return eChecklistStatus;
    }

    @Override
    public String realmGet$eFolderUserTRID() {
        return eFolderUserTRID;
    }

    /**
     * Returns the linked report object. On an object built with new, this is the RealmEReportModel
     * the constructor created until realmSet$eReport replaces it.
     */
    @Override
    public RealmEReportModel realmGet$eReport() {
        return eReport;
    }

    @Override
    public boolean realmGet$eachSectionHasData() {
        return eachSectionHasData;
    }

    @Override
    public String realmGet$failed_questions() {
        return failed_questions;
    }

    @Override
    public boolean realmGet$isAssetsForGeneralAndToDoTab() {
        return isAssetsForGeneralAndToDoTab;
    }

    @Override
    public String realmGet$isActioned() {
        return isActioned;
    }

    @Override
    public boolean realmGet$isIDNumberVisible() {
        return isIDNumberVisible;
    }

    @Override
    public boolean realmGet$isMandatory() {
        return isMandatory;
    }

    @Override
    public boolean realmGet$isSectionWiseReport() {
        return isSectionWiseReport;
    }

    @Override
    public boolean realmGet$isViewExpanded() {
        return isViewExpanded;
    }

    /**
     * Returns -1 on a new object unless realmSet$itemID has changed it.
     */
    @Override
    public int realmGet$itemID() {
        return itemID;
    }

    @Override
    public String realmGet$score() {
        return score;
    }

    @Override
    public String realmGet$score_color() {
        return score_color;
    }

    @Override
    public int realmGet$sortIndex() {
        return sortIndex;
    }

    @Override
    public String realmGet$tasklistId() {
        return tasklistId;
    }

    /**
     * May return null, since no constructor default is set for this link.
     */
    @Override
    public TranslationModel realmGet$translationModel() {
        return translationModel;
    }

    /**
     * Writes the primary key. Realm does not allow the key of an already managed object to be
     * changed, so this is meant for an object before it is stored.
     */
    @Override
    public void realmSet$AssetCode(String AssetCode) {
        this.AssetCode = AssetCode;
    }

    @Override
    public void realmSet$AssetMediaNo(String AssetMediaNo) {
        this.AssetMediaNo = AssetMediaNo;
    }

    @Override
    public void realmSet$AssetMedia_Type(String AssetMedia_Type) {
        this.AssetMedia_Type = AssetMedia_Type;
    }

    @Override
    public void realmSet$ChildReport(String ChildReport) {
        this.ChildReport = ChildReport;
    }

    @Override
    public void realmSet$CompositePrimaryKey(String CompositePrimaryKey) {
        this.CompositePrimaryKey = CompositePrimaryKey;
    }

    @Override
    public void realmSet$Dependency(String Dependency) {
        this.Dependency = Dependency;
    }

    @Override
    public void realmSet$ELA_DTS(String ELA_DTS) {
        this.ELA_DTS = ELA_DTS;
    }

    @Override
    public void realmSet$ELA_Link(String ELA_Link) {
        this.ELA_Link = ELA_Link;
    }

    @Override
    public void realmSet$ELA_Order(String ELA_Order) {
        this.ELA_Order = ELA_Order;
    }

    @Override
    public void realmSet$ELA_Text(String ELA_Text) {
        this.ELA_Text = ELA_Text;
    }

    @Override
    public void realmSet$ELA_Text100(String ELA_Text100) {
        this.ELA_Text100 = ELA_Text100;
    }

    @Override
    public void realmSet$ELA_Title(String ELA_Title) {
        this.ELA_Title = ELA_Title;
    }

    @Override
    public void realmSet$ELA_Visibility(String ELA_Visibility) {
        this.ELA_Visibility = ELA_Visibility;
    }

    @Override
    public void realmSet$ELabelAssetID(String ELabelAssetID) {
        this.ELabelAssetID = ELabelAssetID;
    }

    @Override
    public void realmSet$ELabelAssetNo(String ELabelAssetNo) {
        this.ELabelAssetNo = ELabelAssetNo;
    }

    @Override
    public void realmSet$ELabelID(String ELabelID) {
        this.ELabelID = ELabelID;
    }

    @Override
    public void realmSet$ELabel_RID(String ELabel_RID) {
        this.ELabel_RID = ELabel_RID;
    }

    @Override
    public void realmSet$ErgonomicsVideoStatus(String ErgonomicsVideoStatus) {
        this.ErgonomicsVideoStatus = ErgonomicsVideoStatus;
    }

    @Override
    public void realmSet$HasErgonomicsQuestion(boolean HasErgonomicsQuestion) {
        this.HasErgonomicsQuestion = HasErgonomicsQuestion;
    }

    @Override
    public void realmSet$Matrix(String Matrix) {
        this.Matrix = Matrix;
    }

    @Override
    public void realmSet$MultipleSubmission(String MultipleSubmission) {
        this.MultipleSubmission = MultipleSubmission;
    }

    @Override
    public void realmSet$NoOfActReq(String NoOfActReq) {
        this.NoOfActReq = NoOfActReq;
    }

    /**
     * The parameter is a raw RealmList, and the reference is stored as given, without copying. The
     * field it goes into is declared with element type RealmEReportQuestionModel.
     */
    @Override
    public void realmSet$QuestItems(RealmList QuestItems) {
        this.QuestItems = QuestItems;
    }

    @Override
    public void realmSet$QuestionnaireID(String QuestionnaireID) {
        this.QuestionnaireID = QuestionnaireID;
    }

    @Override
    public void realmSet$QuestionnaireTitle(String QuestionnaireTitle) {
        this.QuestionnaireTitle = QuestionnaireTitle;
    }

    @Override
    public void realmSet$ResponseID(String ResponseID) {
        this.ResponseID = ResponseID;
    }

    @Override
    public void realmSet$Status(String Status) {
        this.Status = Status;
    }

    @Override
    public void realmSet$Title_elabel(String Title_elabel) {
        this.Title_elabel = Title_elabel;
    }

    @Override
    public void realmSet$assigneeUserID(String assigneeUserID) {
        this.assigneeUserID = assigneeUserID;
    }

    @Override
    public void realmSet$completedActions(String completedActions) {
        this.completedActions = completedActions;
    }

    @Override
    public void realmSet$created_actions(String created_actions) {
        this.created_actions = created_actions;
    }

    @Override
    public void realmSet$customTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    @Override
    public void realmSet$draftsName(String draftsName) {
        this.draftsName = draftsName;
    }

    @Override
    public void realmSet$eChecklistStatus(String eChecklistStatus) {
        this.eChecklistStatus = eChecklistStatus;
    }

    @Override
    public void realmSet$eFolderUserTRID(String eFolderUserTRID) {
        this.eFolderUserTRID = eFolderUserTRID;
    }

    /**
     * Replaces the link, so the report instance created in the constructor is dropped from this
     * object.
     */
    @Override
    public void realmSet$eReport(RealmEReportModel eReport) {
        this.eReport = eReport;
    }

    @Override
    public void realmSet$eachSectionHasData(boolean eachSectionHasData) {
        this.eachSectionHasData = eachSectionHasData;
    }

    @Override
    public void realmSet$failed_questions(String failed_questions) {
        this.failed_questions = failed_questions;
    }

    @Override
    public void realmSet$isAssetsForGeneralAndToDoTab(boolean isAssetsForGeneralAndToDoTab) {
        this.isAssetsForGeneralAndToDoTab = isAssetsForGeneralAndToDoTab;
    }

    @Override
    public void realmSet$isActioned(String isActioned) {
        this.isActioned = isActioned;
    }

    @Override
    public void realmSet$isIDNumberVisible(boolean isIDNumberVisible) {
        this.isIDNumberVisible = isIDNumberVisible;
    }

    @Override
    public void realmSet$isMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    @Override
    public void realmSet$isSectionWiseReport(boolean isSectionWiseReport) {
        this.isSectionWiseReport = isSectionWiseReport;
    }

    @Override
    public void realmSet$isViewExpanded(boolean isViewExpanded) {
        this.isViewExpanded = isViewExpanded;
    }

    /**
     * Overwrites the -1 default set in the constructor.
     */
    @Override
    public void realmSet$itemID(int itemID) {
        this.itemID = itemID;
    }

    @Override
    public void realmSet$score(String score) {
        this.score = score;
    }

    @Override
    public void realmSet$score_color(String score_color) {
        this.score_color = score_color;
    }

    @Override
    public void realmSet$sortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    @Override
    public void realmSet$tasklistId(String tasklistId) {
        this.tasklistId = tasklistId;
    }

    /**
     * Passing null, or a model whose language or text does not match, makes getTranslatedTitle
     * fall back to ELA_Title.
     */
    @Override
    public void realmSet$translationModel(TranslationModel translationModel) {
        this.translationModel = translationModel;
    }
}
