/*
 * Realm-stored submission counts for one organ, one row per organID.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class RemainingSubmissionModel : RealmObject() {
    @PrimaryKey
    @Required
    var organID: String = ""
    /**
     * Defaults to -1, unlike submittedAsset's 0, so an unset value differs from zero.
     */
    var remainingSubmission: Int = -1
    var submittedAsset: Int = 0
    var remainingSubmissionPercentage: Int = -1
}
