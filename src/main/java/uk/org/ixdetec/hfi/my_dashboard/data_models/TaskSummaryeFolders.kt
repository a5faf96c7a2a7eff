/*
 * Realm-persisted per-user submission totals, held as nullable strings that default to empty and
 * tagged by summary type.
 */
package uk.org.ixdetec.hfi.my_dashboard.data_models

import io.realm.RealmObject

open class TaskSummaryeFolders(
    var userId: String = "",
    var totalSubmitted: String? = "",
    var totalSubmittedOverDue: String? = "",
    var totalSubmittedOnTime: String? = "",
    var summaryType: String? = "",
) : RealmObject()
