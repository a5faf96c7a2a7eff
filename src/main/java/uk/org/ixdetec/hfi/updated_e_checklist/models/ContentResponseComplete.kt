/*
 * Holds one stored record of content responses: string identifiers plus a RealmList of nested
 * ContentResponse entries.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The class is open and every parameter has a default, giving Realm the subclassable type and
 * no-argument constructor it requires.
 */
open class ContentResponseComplete(
    var AccessedPoint: String="",
    var AccessedUserID: String="",
    var AccessedUserName: String="",
    var CbtIdent: String="",
    var ContentID: String="",
    var ContentResponseList: RealmList<ContentResponse> =RealmList(),
    var IsFeedback: String="",
    var ManagerUserId: String="",
    var ModuleID: String="",
    var ResponseID: String="",
    var TID: String="",
    var TaskListID: String="",
    var UserAction: String="",
    var UserID: String=""
) : RealmObject()
