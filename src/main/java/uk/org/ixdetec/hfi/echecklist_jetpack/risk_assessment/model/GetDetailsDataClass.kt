/*
 * Mutable holder of identifiers, titles and flags. Each field has a default, so the object can be
 * created empty and filled one field at a time. assigneeUserID starts at -1.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

data class GetDetailsDataClass(
        var eLabelRid: String = "",
        var eLabelId: String = "",
        var taskListId: String = "",
        var Migrated: String = "",
        var eFolderTitle: String = "",
        var stabName: String = "",
        var draftsTitle: String = "",
        var previewMode: Boolean = false,
        var eLableRID: String = "",
        var assigneeUserID: Int = -1,
        var orgLogo: String = "",
        var isDownloaded: Boolean = false,
        
)
