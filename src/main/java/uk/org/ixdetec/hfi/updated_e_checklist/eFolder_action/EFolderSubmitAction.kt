package uk.org.ixdetec.hfi.updated_e_checklist.eFolder_action

/**
 * Outcome of submitting an eFolder, with the server's (translated) message to show.
 */
enum class EFolderSubmitAction {
    SUCCESS,
    FAILURE;

    var message: String = ""
}
