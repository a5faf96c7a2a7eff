/*
 * Wraps a single AssessmentTodoItemModel for display in the to-do list, turning blank fields into
 * "-" placeholders, formatting dates through DateTimeHelper and choosing a translated title when
 * one matches the current language. Every getter reads the wrapped model directly, and
 * setIsChildExpanded writes into it, so the expand state lives on the item model itself. Each get
 * function is mirrored by a Kotlin property whose JVM getter is renamed with @JvmName, because the
 * property's default getter name would clash with the function of the same name.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_models_kotlin

import androidx.lifecycle.ViewModel

import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models.AssessmentTodoItemModel
import uk.org.ixdetec.hfi.translation.TranslationModel

class AssessmentTodoItemViewModel(assessmentTodoItemViewModel: AssessmentTodoItemModel) : ViewModel() {

    /**
     * The constructor argument is stored as-is, so this view model and the list that holds the
     * item share one model object.
     */
    val itemModel = assessmentTodoItemViewModel

    fun getAssessmentStatus(): String {
        // Both an empty value and the literal text "null" count as missing; for example, a
        // resultStatus of "null" displays as "-".
        if (itemModel.resultStatus != "" && itemModel.resultStatus != "null")
            return itemModel.resultStatus
        else
            return "-"
    }

    fun getTranslatedAssessmentTitle(): String {
        val languageCode = Ut.getLanguageCode()

        val translationModel: TranslationModel? = itemModel.translationModel

        // The translation is used only when it exists, is non-empty and was made for the current
        // language code. For example, a French translation shown while the app language is English
        // falls back to cBTTitle.
        if (translationModel != null && translationModel.translatedText.length > 0 && translationModel.languageCode == languageCode) {
            return translationModel.translatedText
        } else {
            return itemModel.cBTTitle
        }
    }

    fun getContentId(): String {
        return itemModel.contentID
    }

    fun getIsChildExpanded(): Boolean {
        return itemModel.isChildExpanded
    }

    fun setIsChildExpanded(value: Boolean) {
        itemModel.isChildExpanded = value
    }

    fun getAssessmentSubmissionDate(): String {
        // Unlike getAssessmentDate, responseDate is formatted without checking for an empty value
        // or "null" first.
        return DateTimeHelper.setFormattedDate(itemModel.responseDate)!!
    }

    fun getStatusColor(): String {
        return itemModel.resultStatusColor
    }

    fun getAssessorName(): String {
        // Only an empty name becomes "-"; the text "null" is returned unchanged, unlike the status
        // and assessed-date getters.
        if (itemModel.assessorName == "")
            return "-"
        return itemModel.assessorName
    }

    fun getUserName(): String {
        return itemModel.userName
    }

    fun getDepartment(): String {
        return itemModel.department
    }

    fun getSiteLocation(): String {
        return itemModel.siteLocation
    }

    fun getResponseId(): String {
        return itemModel.responseID
    }

    fun getUserId(): String {
        return itemModel.userID
    }

    fun getOrganName(): String {
        return itemModel.organName
    }

    fun getOrganID(): String {
        return itemModel.organID
    }

    fun getAssessorSite(): String {
        // Same placeholder rule as getAssessorName: only an empty value maps to "-".
        if (itemModel.assessorSite == "")
            return "-"
        return itemModel.assessorSite
    }

    fun getAssessorDepartment(): String {
        if (itemModel.assessorDept == "")
            return "-"
        return itemModel.assessorDept
    }

    fun getAssessmentType(): String {
        return itemModel.assessmentType
    }

    fun getAssessmentDate(): String {
        // An empty value or "null" shows "-"; any other value is formatted by DateTimeHelper.
        if (itemModel.assessedDate != "" && itemModel.assessedDate != "null")
            return DateTimeHelper.setFormattedDate(itemModel.assessedDate)
        else
            return "-"
    }

    fun setAssessmentText(): String {
        return itemModel.buttonText
    }


    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("assessmentStatusProperty")
    val assessmentStatus: String
        get() = getAssessmentStatus()
    @get:JvmName("translatedAssessmentTitleProperty")
    val translatedAssessmentTitle: String
        get() = getTranslatedAssessmentTitle()
    @get:JvmName("contentIdProperty")
    val contentId: String
        get() = getContentId()
    /**
     * Both accessors are renamed because the default JVM names would collide with
     * getIsChildExpanded and setIsChildExpanded; the setter writes through to the shared item
     * model.
     */
    @get:JvmName("isChildExpandedProperty")
    @set:JvmName("isChildExpandedProperty")
    var isChildExpanded: Boolean
        get() = getIsChildExpanded()
        set(value) = setIsChildExpanded(value)
    @get:JvmName("assessmentSubmissionDateProperty")
    val assessmentSubmissionDate: String
        get() = getAssessmentSubmissionDate()
    @get:JvmName("statusColorProperty")
    val statusColor: String
        get() = getStatusColor()
    @get:JvmName("assessorNameProperty")
    val assessorName: String
        get() = getAssessorName()
    @get:JvmName("userNameProperty")
    val userName: String
        get() = getUserName()
    @get:JvmName("departmentProperty")
    val department: String
        get() = getDepartment()
    @get:JvmName("siteLocationProperty")
    val siteLocation: String
        get() = getSiteLocation()
    @get:JvmName("responseIdProperty")
    val responseId: String
        get() = getResponseId()
    @get:JvmName("userIdProperty")
    val userId: String
        get() = getUserId()
    @get:JvmName("organNameProperty")
    val organName: String
        get() = getOrganName()
    @get:JvmName("organIDProperty")
    val organID: String
        get() = getOrganID()
    @get:JvmName("assessorSiteProperty")
    val assessorSite: String
        get() = getAssessorSite()
    @get:JvmName("assessorDepartmentProperty")
    val assessorDepartment: String
        get() = getAssessorDepartment()
    @get:JvmName("assessmentTypeProperty")
    val assessmentType: String
        get() = getAssessmentType()
    @get:JvmName("assessmentDateProperty")
    val assessmentDate: String
        get() = getAssessmentDate()
}
