package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum

/**
 * What the user tapped on an eFolder card or its bottom sheet.
 */
enum class EFolderClickActions {
    START_EFOLDER_ONLINE,
    START_EFOLDER_OFFLINE,
    NEW_DRAFT,
    OPEN_DRAFTS,
    RESUME,
    DOWNLOAD,
    RE_DOWNLOAD,
    CANCEL_DOWNLOAD,
    SYNC,
    DELETE,
    CLOSE
}
