/*
 * Holds five string values, named for migration, label, task list and organ ids, as one immutable
 * data object. Every value defaults to empty, so callers pass only those they need.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels

data class EFolderAssetsDataParams(val Migrated:String="",
                                   val eLabelId:String="",
                                    val eLabelRid:String="",
                                   val taskListId:String="",
                                       val organId: String="")
