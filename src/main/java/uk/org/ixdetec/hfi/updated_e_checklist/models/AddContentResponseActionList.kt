/*
 * Realm object wrapping a list of content response actions; the constructor's list becomes the
 * stored field.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

import io.realm.RealmList
import io.realm.RealmObject

open class AddContentResponseActionList(list: RealmList<AddContentResponseActionModel> = RealmList()) : RealmObject() {
    var AddContentResponseAction: RealmList<AddContentResponseActionModel> = list
}
