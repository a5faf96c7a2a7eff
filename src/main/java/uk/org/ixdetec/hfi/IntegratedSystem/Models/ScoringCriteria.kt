/*
 * Realm-stored scoring criterion pairing a label with an integer weight, read from JSON by Gson.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ScoringCriteria : RealmObject() {

    @SerializedName("label")
    var label: String = ""

    @SerializedName("weight")
    var weight: Int = 0

}
