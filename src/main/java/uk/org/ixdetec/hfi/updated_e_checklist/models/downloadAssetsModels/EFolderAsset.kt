/*
 * Stores one e-folder asset as a Realm object: labels, questionnaire links, status strings,
 * counters and submission limits. The no-arg constructor fills most fields with "" or -1, sets
 * MultipleSubmission to "0" and isEachSectionComplete to true, and reads userId from the app
 * context, so that context must exist whenever an instance is created. Most fields are private and
 * are reached through hand-written get/set functions. A block of Kotlin properties at the end
 * calls those same functions, so both routes read and write one stored value.
 * getTranslatedELATitle returns translated text when a TranslationModel with non-empty text is
 * attached, and the raw title otherwise.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.translation.TranslationModel

/**
 * Realm needs model classes to be open and to have a no-arg constructor, which the constructor
 * below supplies.
 */
open class EFolderAsset : RealmObject {
    @PrimaryKey
    @Required
    private var AssetCode: String

    /**
     * Non-null fields without an initializer, like this one, are assigned in the constructor body,
     * which Kotlin requires before any read.
     */
    private var Actioned: String

    private var AssetMediaNo: Int

    private var AssetMedia_Type: String

    private var ChildReport: String? = null

    private var CreatedActions: Int

    private var Dependency: String? = null

    private var ELA_DTS: String? = null

    private var ELA_Link: String? = null

    private var ELA_Order: Int

    private var ELA_Text: String? = null

    private var ELA_Text100: String? = null

    /**
     * The JVM accessors are renamed because the default getELA_Title/setELA_Title names would
     * clash with the hand-written functions of the same names below.
     */
    @get:JvmName("ELA_TitleField") @set:JvmName("ELA_TitleField") var ELA_Title: String? = null

    private var ELA_Visibility: Int

    private var ELabelAssetID: Int

    private var ELabelAssetNo: Int

    private var ELabelID: String

    private var ELabel_RID: String? = null

    private var FailedQuestions: String? = null

    private var GroupedUser: String? = null

    private var IdNumber: Int

    private var IsActionRequired: String? = null

    private var IsGrouped: Boolean = false

    private var IsMaintenanceState: String? = null

    private var MaintenanceCustomMessage: String? = null

    private var Mandatory: Boolean = false

    private var Matrix: Int

    private var MultipleSubmission: String? = null

    private var NoOfActReq: Int

    private var QuestionnaireID: String? = null

    private var QuestionnaireTitle: String? = null

    private var ResponseID: String? = null

    private var Score: String? = null

    private var Section: Int

    private var Status: String? = null

    private var TaskStatus: String? = null

    private var Template: String? = null

    private var TemplateOrganIDs: String? = null

    /**
     * Same renaming as ELA_Title: a default getEChecklistStatus/setEChecklistStatus would collide
     * with the explicit functions further down.
     */
    @get:JvmName("eChecklistStatusField") @set:JvmName("eChecklistStatusField") var eChecklistStatus: String? = null

    @get:JvmName("taskListIdField") @set:JvmName("taskListIdField") var taskListId: String

    @get:JvmName("draftsTitleField") @set:JvmName("draftsTitleField") var draftsTitle: String
    @get:JvmName("userIdField") @set:JvmName("userIdField") var userId: String? = null
    /**
     * Only the setter is renamed, because setClonedTime exists below while no getClonedTime
     * function does, so the default getter name stays free.
     */
    @set:JvmName("clonedTimeField") var clonedTime: String
    @get:JvmName("uniqueIdForSubmissionStatusField") @set:JvmName("uniqueIdForSubmissionStatusField") var uniqueIdForSubmissionStatus: String
    /**
     * Kotlin would generate isEachSectionComplete() and setEachSectionComplete() for this
     * property, and both names are taken by the functions below, hence both renames. The false
     * initializer is overwritten by the constructor.
     */
    @get:JvmName("isEachSectionCompleteField") @set:JvmName("isEachSectionCompleteField") var isEachSectionComplete: Boolean = false

    /**
     * Nullable link to a translation record; when it is null, getTranslatedELATitle falls back to
     * ELA_Title.
     */
    @get:JvmName("translationModelField") @set:JvmName("translationModelField") var translationModel: TranslationModel? = null

    /**
     * Property initializers (the false and null defaults above) run before this body, so any field
     * assigned both places ends with the value set here.
     */
    constructor() : super() {
        AssetCode = ""
        Actioned = ""
        // Int fields start at -1 rather than 0 in this constructor.
        AssetMediaNo = -1
        AssetMedia_Type = ""
        ChildReport = ""
        CreatedActions = -1
        Dependency = ""
        ELA_DTS = ""
        ELA_Link = ""
        ELA_Order = -1
        ELA_Text = ""
        ELA_Text100 = ""
        ELA_Title = ""
        ELA_Visibility = -1
        ELabelAssetID = -1
        ELabelAssetNo = -1
        ELabelID = ""
        ELabel_RID = ""
        FailedQuestions = ""
        GroupedUser = ""
        IdNumber = -1
        IsActionRequired = ""
        IsMaintenanceState = ""
        MaintenanceCustomMessage = ""
        Matrix = -1
        // Unlike the other nullable strings, which start as "", this one starts as "0".
        MultipleSubmission = "0"
        NoOfActReq = -1
        QuestionnaireID = ""
        QuestionnaireTitle = ""
        ResponseID = ""
        Score = ""
        Section = -1
        Status = ""
        TaskStatus = ""
        Template = ""
        TemplateOrganIDs = ""
        eChecklistStatus = ""
        taskListId = ""
        draftsTitle = ""
        // The user id is captured once at construction and changes afterwards only through
        // setUserId.
        userId = Ut.getUserID(App.getContext())
        clonedTime = ""
        uniqueIdForSubmissionStatus = ""
        // New assets count as complete unless a caller later passes false to
        // setEachSectionComplete.
        isEachSectionComplete=true

    }

    /**
     * These three are declared after the constructor and never assigned in it, so they start at 0,
     * 0 and null instead of the -1 and "" used above. IsGrouped and Mandatory likewise keep their
     * false initializers.
     */
    private var EChecklistSubmissionUsagePercent: Int=0

    private var TotalAllowedSubmissions: Int = 0

    private var CustomTitle: String? = null

    fun getAssetCode(): String {
        return AssetCode
    }

    fun setAssetCode(assetCode: String) {
        AssetCode = assetCode
    }

    fun getActioned(): String {
        return Actioned
    }

    fun setActioned(actioned: String) {
        this.Actioned = actioned
    }

    fun setAssetMediaNo(assetMediaNo: Int) {
        this.AssetMediaNo = assetMediaNo
    }

    fun setAssetMedia_Type(assetMedia_Type: String) {
        this.AssetMedia_Type = assetMedia_Type
    }

    fun setChildReport(childReport: String?) {
        this.ChildReport = childReport
    }

    fun getCreatedActions(): Int {
        return CreatedActions
    }

    fun setCreatedActions(createdActions: Int) {
        this.CreatedActions = createdActions
    }

    fun getDependency(): String? {
        return Dependency
    }

    fun setDependency(dependency: String?) {
        this.Dependency = dependency
    }

    fun setELA_DTS(ELA_DTS: String?) {
        this.ELA_DTS = ELA_DTS
    }

    fun setELA_Link(ELA_Link: String?) {
        this.ELA_Link = ELA_Link
    }

    fun setELA_Order(ELA_Order: Int) {
        this.ELA_Order = ELA_Order
    }

    fun setELA_Text(ELA_Text: String?) {
        this.ELA_Text = ELA_Text
    }

    fun setELA_Text100(ELA_Text100: String?) {
        this.ELA_Text100 = ELA_Text100
    }

    fun getELA_Title(): String? {
        return ELA_Title
    }

    fun setELA_Title(ELA_Title: String?) {
        this.ELA_Title = ELA_Title
    }

    fun setELA_Visibility(ELA_Visibility: Int) {
        this.ELA_Visibility = ELA_Visibility
    }

    fun setELabelAssetID(eLabelAssetID: Int) {
        this.ELabelAssetID = eLabelAssetID
    }

    fun setELabelAssetNo(eLabelAssetNo: Int) {
        this.ELabelAssetNo = eLabelAssetNo
    }

    fun getELabelID(): String {
        return ELabelID
    }

    fun setELabelID(eLabelID: String) {
        this.ELabelID = eLabelID
    }

    fun getELabel_RID(): String? {
        return ELabel_RID
    }

    fun setELabel_RID(eLabel_RID: String?) {
        this.ELabel_RID = eLabel_RID
    }

    fun getFailedQuestions(): String? {
        return FailedQuestions
    }

    fun setFailedQuestions(failedQuestions: String?) {
        this.FailedQuestions = failedQuestions
    }

    fun setGroupedUser(groupedUser: String?) {
        this.GroupedUser = groupedUser
    }

    fun setIdNumber(idNumber: Int) {
        this.IdNumber = idNumber
    }

    fun setIsActionRequired(isActionRequired: String?) {
        this.IsActionRequired = isActionRequired
    }

    fun setIsGrouped(isGrouped: Boolean) {
        this.IsGrouped = isGrouped
    }

    fun setIsMaintenanceState(isMaintenanceState: String?) {
        this.IsMaintenanceState = isMaintenanceState
    }

    fun getMaintenanceCustomMessage(): String? {
        return MaintenanceCustomMessage
    }

    fun setMaintenanceCustomMessage(maintenanceCustomMessage: String?) {
        this.MaintenanceCustomMessage = maintenanceCustomMessage
    }

    fun getMandatory(): Boolean {
        return Mandatory
    }

    fun setMandatory(mandatory: Boolean) {
        this.Mandatory = mandatory
    }

    fun setMatrix(matrix: Int) {
        this.Matrix = matrix
    }

    fun getMultipleSubmission(): String? {
        return MultipleSubmission
    }

    fun setMultipleSubmission(multipleSubmission: String?) {
        this.MultipleSubmission = multipleSubmission
    }

    fun setNoOfActReq(noOfActReq: Int) {
        this.NoOfActReq = noOfActReq
    }

    fun setQuestionnaireID(questionnaireID: String?) {
        this.QuestionnaireID = questionnaireID
    }

    fun setQuestionnaireTitle(questionnaireTitle: String?) {
        this.QuestionnaireTitle = questionnaireTitle
    }

    fun getResponseID(): String? {
        return ResponseID
    }

    fun setResponseID(responseID: String?) {
        this.ResponseID = responseID
    }

    fun getScore(): String? {
        return Score
    }

    fun setScore(score: String?) {
        this.Score = score
    }

    fun setSection(section: Int) {
        this.Section = section
    }

    fun setStatus(status: String?) {
        this.Status = status
    }

    fun setTaskStatus(taskStatus: String?) {
        this.TaskStatus = taskStatus
    }

    fun setTemplate(template: String?) {
        this.Template = template
    }

    fun setTemplateOrganIDs(templateOrganIDs: String?) {
        this.TemplateOrganIDs = templateOrganIDs
    }

    fun getEChecklistStatus(): String? {
        return eChecklistStatus
    }

    fun setEChecklistStatus(eChecklistStatus: String?) {
        this.eChecklistStatus = eChecklistStatus
    }

    fun getTaskListId(): String {
        return taskListId
    }

    fun setTaskListId(taskListId: String) {
        this.taskListId = taskListId
    }

    fun getDraftsTitle(): String {
        return draftsTitle
    }

    fun setDraftsTitle(draftsTitle: String) {
        this.draftsTitle = draftsTitle
    }

    fun getUserId(): String? {
        return userId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setClonedTime(clonedTime: String) {
        this.clonedTime = clonedTime
    }

    fun getUniqueIdForSubmissionStatus(): String {
        return uniqueIdForSubmissionStatus
    }

    fun setUniqueIdForSubmissionStatus(uniqueIdForSubmissionStatus: String) {
        this.uniqueIdForSubmissionStatus = uniqueIdForSubmissionStatus
    }

    /**
     * Follows the JavaBeans boolean pattern (isX/setX), so Java callers see an
     * isEachSectionComplete property.
     */
    fun isEachSectionComplete(): Boolean {
        return isEachSectionComplete
    }

    fun setEachSectionComplete(eachSectionComplete: Boolean) {
        isEachSectionComplete = eachSectionComplete
    }

    fun getTranslationModel(): TranslationModel? {
        return translationModel
    }

    fun setTranslationModel(translationModel: TranslationModel?) {
        this.translationModel = translationModel
    }
    fun getEChecklistSubmissionUsagePercent():Int{
        return EChecklistSubmissionUsagePercent
    }

    fun setEChecklistSubmissionUsagePercent(value: Int) {
        EChecklistSubmissionUsagePercent=value
    }
    public fun getTotalAllowedSubmissions(): Int {
        return TotalAllowedSubmissions
    }

    public fun setTotalAllowedSubmissions(value: Int) {
        TotalAllowedSubmissions=value
    }

    fun getCustomTitle(): String? {
        return CustomTitle
    }

    fun setCustomTitle(customTitle: String?) {
        this.CustomTitle = customTitle
    }

    /**
     * Never returns null. Example: a model with translatedText "" and ELA_Title "Fire exit" gives
     * "Fire exit". A model with "Sortie" gives "Sortie". No model and a null ELA_Title gives "".
     */
    fun getTranslatedELATitle():String{
        return if (translationModel != null) {
            // The !! is needed because translationModel is a mutable property, so Kotlin cannot
            // smart-cast it after the null check.
            if(translationModel!!.translatedText.isNotEmpty()){
                translationModel!!.translatedText
            }else{
                // Reached when a translation exists but its text is empty; the ?: turns a null
                // title into "".
                ELA_Title?:""
            }

        }else{
            ELA_Title?:""

        }
    }


    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("assetCodeProperty")
    @set:JvmName("assetCodeProperty")
    var assetCode: String
        get() = getAssetCode()
        set(value) = setAssetCode(value)
    /**
     * Each of these properties calls the matching get/set function and has no backing field of its
     * own. A write through actioned is therefore seen by getActioned and the other way round.
     */
    @get:JvmName("actionedProperty")
    @set:JvmName("actionedProperty")
    var actioned: String
        get() = getActioned()
        set(value) = setActioned(value)
    @get:JvmName("createdActionsProperty")
    @set:JvmName("createdActionsProperty")
    var createdActions: Int
        get() = getCreatedActions()
        set(value) = setCreatedActions(value)
    @get:JvmName("dependencyProperty")
    @set:JvmName("dependencyProperty")
    var dependency: String?
        get() = getDependency()
        set(value) = setDependency(value)
    /**
     * Differs only in the case of its first letter from the ELA_Title property above. Both reach
     * the same stored title, so either name may be used.
     */
    @get:JvmName("eLA_TitleProperty")
    @set:JvmName("eLA_TitleProperty")
    var eLA_Title: String?
        get() = getELA_Title()
        set(value) = setELA_Title(value)
    /**
     * Non-null type matches getELabelID, so assigning null here does not compile.
     */
    @get:JvmName("eLabelIDProperty")
    @set:JvmName("eLabelIDProperty")
    var eLabelID: String
        get() = getELabelID()
        set(value) = setELabelID(value)
    @get:JvmName("eLabel_RIDProperty")
    @set:JvmName("eLabel_RIDProperty")
    var eLabel_RID: String?
        get() = getELabel_RID()
        set(value) = setELabel_RID(value)
    @get:JvmName("failedQuestionsProperty")
    @set:JvmName("failedQuestionsProperty")
    var failedQuestions: String?
        get() = getFailedQuestions()
        set(value) = setFailedQuestions(value)
    @get:JvmName("maintenanceCustomMessageProperty")
    @set:JvmName("maintenanceCustomMessageProperty")
    var maintenanceCustomMessage: String?
        get() = getMaintenanceCustomMessage()
        set(value) = setMaintenanceCustomMessage(value)
    @get:JvmName("mandatoryProperty")
    @set:JvmName("mandatoryProperty")
    var mandatory: Boolean
        get() = getMandatory()
        set(value) = setMandatory(value)
    /**
     * Reads the same value the constructor sets to "0".
     */
    @get:JvmName("multipleSubmissionProperty")
    @set:JvmName("multipleSubmissionProperty")
    var multipleSubmission: String?
        get() = getMultipleSubmission()
        set(value) = setMultipleSubmission(value)
    @get:JvmName("responseIDProperty")
    @set:JvmName("responseIDProperty")
    var responseID: String?
        get() = getResponseID()
        set(value) = setResponseID(value)
    @get:JvmName("scoreProperty")
    @set:JvmName("scoreProperty")
    var score: String?
        get() = getScore()
        set(value) = setScore(value)
    /**
     * Starts at 0 because the backing field is outside the constructor.
     */
    @get:JvmName("eChecklistSubmissionUsagePercentProperty")
    @set:JvmName("eChecklistSubmissionUsagePercentProperty")
    var eChecklistSubmissionUsagePercent: Int
        get() = getEChecklistSubmissionUsagePercent()
        set(value) = setEChecklistSubmissionUsagePercent(value)
    @get:JvmName("customTitleProperty")
    @set:JvmName("customTitleProperty")
    var customTitle: String?
        get() = getCustomTitle()
        set(value) = setCustomTitle(value)
    /**
     * Read-only and computed on each access, so it follows changes to translationModel and
     * ELA_Title without being stored.
     */
    @get:JvmName("translatedELATitleProperty")
    val translatedELATitle: String
        get() = getTranslatedELATitle()

    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("totalAllowedSubmissionsProperty")
    @set:JvmName("totalAllowedSubmissionsProperty")
    var totalAllowedSubmissions: Int
        get() = getTotalAllowedSubmissions()
        set(value) = setTotalAllowedSubmissions(value)
}
