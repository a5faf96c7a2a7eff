/*
 * Realm-stored record of one content response, keyed by ModifiedContentID, holding string
 * identifiers, a status and three lists of related Realm objects; copy() gives an unmanaged
 * instance that still shares those lists.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * Realm needs to build instances; the class is open so Realm can subclass it.
 */
open class ProgrammePayload (var AddContentResponseActionList: RealmList<AddContentResponseActionList> = RealmList(),
        @PrimaryKey
        @Required
        var ModifiedContentID: String = "",
        var ContentID: String = "",
        var ContentTitle: String = "",
        var UniqueIdForSubmission: String = "",
        var ContentResponseCompleteList: RealmList<ContentResponseComplete> = RealmList(),
        var ELabelID: String = "",
        var OrganID: String = "",
        var ResponseID: String = "",
        var UserID: String = "",
        var payLoadStatus: String = "",
        var MultipleSubmission: String = "",
        var  lstActionRequiredModel: RealmList<LstActionRequiredModel> = RealmList(),
        var CustomTitle: String = ""
) : RealmObject() {

    // A new, unmanaged instance with the same field values; its lists are the same list objects.
    fun copy(): ProgrammePayload = ProgrammePayload(AddContentResponseActionList, ModifiedContentID, ContentID, ContentTitle,
        UniqueIdForSubmission, ContentResponseCompleteList, ELabelID, OrganID, ResponseID, UserID, payLoadStatus,
        MultipleSubmission, lstActionRequiredModel, CustomTitle)
}
