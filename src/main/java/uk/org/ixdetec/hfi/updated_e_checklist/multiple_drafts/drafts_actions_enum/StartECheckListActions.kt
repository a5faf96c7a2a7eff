package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum

/**
 * What the user tapped in the start sheet of one e-checklist asset.
 */
enum class StartECheckListActions {
    START,
    EDIT,
    PREVIEW,
    RESEND,
    CLOSE
}
