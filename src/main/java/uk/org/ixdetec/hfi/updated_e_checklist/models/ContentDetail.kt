/*
 * Realm object tying a content ID to response, task list and user IDs, all nullable strings.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

import io.realm.RealmObject

open class ContentDetail(var ContentID: String?="",
                         var ResponseID: String?="",
                         var TaskListID: String?="",
                         var UserID: String?="") : RealmObject()
