/*
 * Mutable session holder: by default not archived, system trainings shown, uploaded trainings
 * hidden.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model

class SessionModel {
    var isArchived = false
    var showSystemTrainings = true
    var showUploadTrainings = false
    var organID = ""
    var userID = ""
    var userName = ""
    var email = ""

}
