/*
 * Holds userID, organID, cbtIdent, cbtTitle and an IATP-certificate flag; each starts empty or
 * false until set.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model

class StartTrainingModel {
    var userID: String
    var organID: String
    var cbtIdent: String
    var cbtTitle: String
    var isIATPCertificate: Boolean

    init {
        userID = ""
        organID = ""
        cbtIdent = ""
        cbtTitle = ""
        isIATPCertificate = false
    }
}
