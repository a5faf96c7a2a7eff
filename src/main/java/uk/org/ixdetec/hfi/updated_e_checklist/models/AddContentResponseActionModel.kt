/*
 * Realm object holding one action recorded against a content response, with every field a string
 * that defaults to empty.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

import io.realm.RealmObject

/**
 * Because every parameter has a default, Kotlin also emits the no-argument constructor Realm needs
 * to create instances.
 */
open class AddContentResponseActionModel(
    var AccessedPoint: String = "",
    var ActionSource: String = "",
    var ActionText: String = "",
    var ActionTextDetail: String = "",
    var ActionType: String = "",
    var ActionTypeID: String = "",
    var ContentID: String = "",
    var ItemResolutionID: String = "",
    var ModuleId: String = "",
    var ModuleItemID: String = "",
    var ResponseID: String = "",
    var TID: String = "",
    var UserID: String = "",
    var UserName: String = "") : RealmObject()
