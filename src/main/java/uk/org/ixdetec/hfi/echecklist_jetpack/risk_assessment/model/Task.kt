/*
 * Holds one task record as mutable properties with defaults, plus a display title that falls back
 * from a translation to the raw title. Equality, hashing and the text form are written by hand
 * over the same constructor properties in the same order, so a Task behaves like a value. Any
 * property added to the constructor has to be added to equals, hashCode and toString together, or
 * equal tasks could hash differently or a change could go unnoticed in comparisons. Because nearly
 * every property is var, a Task's equality and hash shift whenever it is edited.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

import uk.org.ixdetec.hfi.translation.TranslationModel

/**
 * Almost every property has a default, so Task() builds a record with empty strings, zero counts,
 * false flags and -1 for AssigneeUserID and SchedulerID. Two such default instances compare equal
 * and share a hash code. ContentDetail is private and set only at construction, yet it still
 * counts in equals, hashCode and toString.
 */
class Task(
    var ActionStatus: String? = "",
    var AssignedByUserID: String? = "",
    var Assigned_By: String? = "",
    var Assignee: String? = "",
    var AssigneeUserID: Int = -1,
    var Colour: String? = "",
    var CompletedActions: Int = 0,
    private val ContentDetail: ContentDetail? = null,
    var ContentID: String? = "",
    var ContentTitle: String? = "",
    var CreatedActions: Int = 0,
    var Created_By: String? = "",
    var Date_Created: String? = "",
    var Date_Created_OrderBy: String? = "",
    var Date_Modified: String? = "",
    var DraftCount: Int = 0,
    var ItemID: String = "",
    var Due_Date: String? = "",
    var Due_Date_OrderBy: String? = "",
    var ELabel_RID: String = "",
    var IsAllowDrafts: Boolean = false,
    var IsResolved: String? = "",
    var ItemType: String? = "",
    var ItemTypeLogo: String? = "",
    var Migrated: String? = "",
    var Modified_By: String? = "",
    var OldSysItemID: String? = "",
    var OldSysTaskListID: String? = "",
    var OrgLog: String? = "",
    var OrgLogo: String? = "",
    var OrganID: String? = "",
    var Organisation: String? = "",
    var Priority: String? = "",
    var QuestionnaireID: String? = "",
    var SchedulerID: Int? = -1,
    var Score: String = "",
    var Source: String? = "",
    var Submitted_Date: String? = "",
    var Submitted_Date_OrderBy: String? = "",
    val TaskListID: String? = "",
    var TaskStatus: String = "",
    var TaskTitle: String = "",
    var AllActionsResolvedCount: String? =null,
    var translationModel: TranslationModel? = null,
    var RiskLevelComment :String? ="",
    var HasErgonomicsQuestion :Boolean = false,
    var ErgonomicsVideoStatus :String? = ""
) {
    // Prefers the translated title when one is available, otherwise the original title.
    val translatedTaskTitle: String
        get() = if (translationModel != null && translationModel!!.translatedText.length > 0) {
            // A translation with empty text is treated as missing, so a blank translation never
            // hides the original title. The getter re-reads translationModel on every access
            // rather than caching the result.
            translationModel!!.translatedText
        } else {
            // Reached when translationModel is null or its text has length 0. For example,
            // TaskTitle "Fire check" with translatedText "" returns "Fire check".
            TaskTitle ?: ""
        }

    // Compares the same properties that hashCode uses, one by one in declaration order, and
    // returns false at the first difference. Nested ContentDetail and translationModel values are
    // compared with their own equals, so two tasks whose translations differ in anything
    // TranslationModel.equals checks are unequal even when their titles match.
    override fun equals(other: Any?): Boolean {
        // The same reference skips all field checks.
        if (this === other) return true
        // Only Task instances can match; null and other types return false here. After this check,
        // other is smart-cast, so its fields can be read.
        if (other !is Task) {
            return false
        }
        val that = other
        if (this.ActionStatus != that.ActionStatus) {
            return false
        }
        if (this.AssignedByUserID != that.AssignedByUserID) {
            return false
        }
        if (this.Assigned_By != that.Assigned_By) {
            return false
        }
        if (this.Assignee != that.Assignee) {
            return false
        }
        if (this.AssigneeUserID != that.AssigneeUserID) {
            return false
        }
        if (this.Colour != that.Colour) {
            return false
        }
        if (this.CompletedActions != that.CompletedActions) {
            return false
        }
        if (this.ContentDetail != that.ContentDetail) {
            return false
        }
        if (this.ContentID != that.ContentID) {
            return false
        }
        if (this.ContentTitle != that.ContentTitle) {
            return false
        }
        if (this.CreatedActions != that.CreatedActions) {
            return false
        }
        if (this.Created_By != that.Created_By) {
            return false
        }
        if (this.Date_Created != that.Date_Created) {
            return false
        }
        if (this.Date_Created_OrderBy != that.Date_Created_OrderBy) {
            return false
        }
        if (this.Date_Modified != that.Date_Modified) {
            return false
        }
        if (this.DraftCount != that.DraftCount) {
            return false
        }
        if (this.ItemID != that.ItemID) {
            return false
        }
        if (this.Due_Date != that.Due_Date) {
            return false
        }
        if (this.Due_Date_OrderBy != that.Due_Date_OrderBy) {
            return false
        }
        if (this.ELabel_RID != that.ELabel_RID) {
            return false
        }
        if (this.IsAllowDrafts != that.IsAllowDrafts) {
            return false
        }
        if (this.IsResolved != that.IsResolved) {
            return false
        }
        if (this.ItemType != that.ItemType) {
            return false
        }
        if (this.ItemTypeLogo != that.ItemTypeLogo) {
            return false
        }
        if (this.Migrated != that.Migrated) {
            return false
        }
        if (this.Modified_By != that.Modified_By) {
            return false
        }
        if (this.OldSysItemID != that.OldSysItemID) {
            return false
        }
        if (this.OldSysTaskListID != that.OldSysTaskListID) {
            return false
        }
        if (this.OrgLog != that.OrgLog) {
            return false
        }
        if (this.OrgLogo != that.OrgLogo) {
            return false
        }
        if (this.OrganID != that.OrganID) {
            return false
        }
        if (this.Organisation != that.Organisation) {
            return false
        }
        if (this.Priority != that.Priority) {
            return false
        }
        if (this.QuestionnaireID != that.QuestionnaireID) {
            return false
        }
        // Null-aware comparison of the nullable scheduler id. Both null counts as equal, one null
        // counts as different, and otherwise the Int values are compared. This gives the same
        // result as the plain != used for the other fields.
        if (if (SchedulerID != null) SchedulerID != that.SchedulerID else that.SchedulerID != null
        ) {
            return false
        }
        if (this.Score != that.Score) {
            return false
        }
        if (this.Source != that.Source) {
            return false
        }
        if (this.Submitted_Date != that.Submitted_Date) {
            return false
        }
        if (this.Submitted_Date_OrderBy != that.Submitted_Date_OrderBy) {
            return false
        }
        if (this.TaskListID != that.TaskListID) {
            return false
        }
        if (this.TaskStatus != that.TaskStatus) {
            return false
        }
        if (this.TaskTitle != that.TaskTitle) {
            return false
        }
        if (this.AllActionsResolvedCount != that.AllActionsResolvedCount) {
            return false
        }
        if (this.translationModel != that.translationModel) {
            return false
        }
        if (this.RiskLevelComment != that.RiskLevelComment) {
            return false
        }
        if (this.HasErgonomicsQuestion != that.HasErgonomicsQuestion) {
            return false
        }
        // This is the last property, so reaching it means every earlier property matched.
        return if (this.ErgonomicsVideoStatus != that.ErgonomicsVideoStatus) {
            false
        } else true
    }

    // Folds every property into one Int with the multiply-by-31-then-add pattern, in the same
    // order as equals, so tasks that compare equal always get the same hash. Kotlin's hashCode on
    // a nullable receiver returns 0 for null, so null strings add 0, just as the explicit ?: 0
    // lines do. Products may overflow and wrap around, as Int arithmetic does in Kotlin.
    override fun hashCode(): Int {
        // This is the seed. A null ActionStatus starts the hash at 0, so the next step becomes 31
        // * 0 plus the hash of AssignedByUserID.
        var result = ActionStatus.hashCode()
        result = 31 * result + AssignedByUserID.hashCode()
        result = 31 * result + Assigned_By.hashCode()
        result = 31 * result + Assignee.hashCode()
        // Int properties are added as their raw value. For example, with result 2 and
        // AssigneeUserID -1, the step gives 31 * 2 - 1 = 61.
        result = 31 * result + AssigneeUserID
        result = 31 * result + Colour.hashCode()
        result = 31 * result + CompletedActions
        result = 31 * result + ContentDetail.hashCode()
        result = 31 * result + ContentID.hashCode()
        result = 31 * result + ContentTitle.hashCode()
        result = 31 * result + CreatedActions
        result = 31 * result + Created_By.hashCode()
        result = 31 * result + Date_Created.hashCode()
        result = 31 * result + Date_Created_OrderBy.hashCode()
        result = 31 * result + Date_Modified.hashCode()
        result = 31 * result + DraftCount
        result = 31 * result + ItemID.hashCode()
        result = 31 * result + Due_Date.hashCode()
        result = 31 * result + Due_Date_OrderBy.hashCode()
        result = 31 * result + ELabel_RID.hashCode()
        // A Boolean hashes to 1231 for true and 1237 for false, so IsAllowDrafts still changes the
        // result.
        result = 31 * result + IsAllowDrafts.hashCode()
        result = 31 * result + IsResolved.hashCode()
        result = 31 * result + ItemType.hashCode()
        result = 31 * result + ItemTypeLogo.hashCode()
        result = 31 * result + Migrated.hashCode()
        result = 31 * result + Modified_By.hashCode()
        result = 31 * result + OldSysItemID.hashCode()
        result = 31 * result + OldSysTaskListID.hashCode()
        result = 31 * result + OrgLog.hashCode()
        result = 31 * result + OrgLogo.hashCode()
        result = 31 * result + OrganID.hashCode()
        result = 31 * result + Organisation.hashCode()
        result = 31 * result + Priority.hashCode()
        result = 31 * result + QuestionnaireID.hashCode()
        result = 31 * result + (SchedulerID?.hashCode() ?: 0)
        result = 31 * result + Score.hashCode()
        result = 31 * result + Source.hashCode()
        result = 31 * result + Submitted_Date.hashCode()
        result = 31 * result + Submitted_Date_OrderBy.hashCode()
        result = 31 * result + TaskListID.hashCode()
        result = 31 * result + TaskStatus.hashCode()
        result = 31 * result + TaskTitle.hashCode()
        result = 31 * result + (AllActionsResolvedCount?.hashCode() ?: 0)
        result = 31 * result + (translationModel?.hashCode() ?: 0)
        result = 31 * result + RiskLevelComment.hashCode()
        result = 31 * result + HasErgonomicsQuestion.hashCode()
        result = 31 * result + ErgonomicsVideoStatus.hashCode()
        // Since every var property feeds in, editing a Task stored in a HashSet or used as a
        // HashMap key changes this value, and the entry can then no longer be found by lookup.
        return result
    }

    // Prints every constructor property, with nulls shown as "null". The nested ContentDetail and
    // translationModel appear through their own toString, so the output grows with those objects.
    override fun toString(): String {
        return "Task(ActionStatus=$ActionStatus, AssignedByUserID=$AssignedByUserID, Assigned_By=$Assigned_By, Assignee=$Assignee, AssigneeUserID=$AssigneeUserID, Colour=$Colour, CompletedActions=$CompletedActions, ContentDetail=$ContentDetail, ContentID=$ContentID, ContentTitle=$ContentTitle, CreatedActions=$CreatedActions, Created_By=$Created_By, Date_Created=$Date_Created, Date_Created_OrderBy=$Date_Created_OrderBy, Date_Modified=$Date_Modified, DraftCount=$DraftCount, ItemID=$ItemID, Due_Date=$Due_Date, Due_Date_OrderBy=$Due_Date_OrderBy, ELabel_RID=$ELabel_RID, IsAllowDrafts=$IsAllowDrafts, IsResolved=$IsResolved, ItemType=$ItemType, ItemTypeLogo=$ItemTypeLogo, Migrated=$Migrated, Modified_By=$Modified_By, OldSysItemID=$OldSysItemID, OldSysTaskListID=$OldSysTaskListID, OrgLog=$OrgLog, OrgLogo=$OrgLogo, OrganID=$OrganID, Organisation=$Organisation, Priority=$Priority, QuestionnaireID=$QuestionnaireID, SchedulerID=$SchedulerID, Score=$Score, Source=$Source, Submitted_Date=$Submitted_Date, Submitted_Date_OrderBy=$Submitted_Date_OrderBy, TaskListID=$TaskListID, TaskStatus=$TaskStatus, TaskTitle=$TaskTitle, AllActionsResolvedCount=$AllActionsResolvedCount, translationModel=$translationModel, RiskLevelComment=$RiskLevelComment, HasErgonomicsQuestion=$HasErgonomicsQuestion, ErgonomicsVideoStatus=$ErgonomicsVideoStatus)"
    }
}
