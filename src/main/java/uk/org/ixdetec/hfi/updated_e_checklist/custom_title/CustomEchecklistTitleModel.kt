/*
 * Realm-stored record linking response, tasklist and item IDs to a default title; fields start
 * empty.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.custom_title

import io.realm.RealmObject

open class CustomEchecklistTitleModel : RealmObject() {
    var responseId: String = ""
    var tasklistId: String = ""
    var itemId: String = ""

    /* ───── Data ───── */
    var defaultTitle: String= ""


}
