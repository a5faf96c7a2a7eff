/*
 * Holds one action-required record as a Realm-persisted object. Identifiers, titles, comments,
 * status, priority and the due date are all kept as plain strings, and attached assets and extra
 * comment strings are kept in Realm lists.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor Realm needs, and
 * the class is open so Realm can subclass it. Unset fields read as empty strings, not null.
 */
open class LstActionRequiredModel(
    var AccessedPoint:String = "",
    var AccessedUserID:String = "",
    var AccessedUserName:String = "",
    var ActionRequiredID:String = "",
    var ActionStatusID:String = "",
    var AssigneeUserOrganID:String = "",
    var Assignee_Comment:String = "",
    var Assignee_UserID:String = "",
    var ContentID:String = "",
    var ContentTitle:String = "",
    var ContentTypeID:String = "",
    var Creator_Comment:String = "",
    var Due_Date:String = "",
    var ELabel_Title:String = "",
    var EndUser_RID:String = "",
    var ItemText:String = "",
    var ItemresolutionTextData:String = "",
    var ModuleID:String = "",
    var ModuleItemID:String = "",
    var ModuleTitle:String = "",
    var OrganID:String = "",
    var PriorityID:String = "",
    var ResponseID:String = "",
    var Source:String = "",
    var TAB:String = "",
    var TID:String = "",
    var TRID:String = "",
    var TaskListID:String = "",
    var UserID:String = "",
    var UserName:String = "",
    var action:String = "",
    var Created_By:String = "",
    var assetModel: RealmList<AssetModel> = RealmList(),
    var commentModel: RealmList<String> = RealmList()
):RealmObject()
