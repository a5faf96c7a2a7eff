/*
 * Realm object for a user's response to one module item, including value, recommendation, comments
 * and order numbers, with flags like IsLastItem and Viewed kept as strings.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

import io.realm.RealmObject

open class ContentResponse(
    var IsLastItem: String = "",
    var IsUserSelected: String = "",
    var ItemDisplayNumber: String = "",
    var ItemOrderNumber: String = "",
    var ItemResolutionID: String = "",
    var ModuleItemID: String = "",
    var UserRecomendation: String = "",
    var UserType: String = "",
    var UserValue: String = "",
    var Viewed: String = "",
    var QuestionType: String = "",
    var Comments: String = "") : RealmObject()
