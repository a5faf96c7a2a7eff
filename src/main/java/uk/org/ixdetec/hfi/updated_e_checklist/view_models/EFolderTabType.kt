package uk.org.ixdetec.hfi.updated_e_checklist.view_models

/**
 * Which list an EFolderViewModel loads: the user's eFolders or the drafts of one eFolder.
 */
enum class EFolderTabType {
    EFolders,
    DraftEFolders
}
