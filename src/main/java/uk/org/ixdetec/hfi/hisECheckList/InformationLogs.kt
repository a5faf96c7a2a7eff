/*
 * Keeps a per-programme plain-text log on device storage and turns it into a feedback e-mail.
 * createLogTextFile creates the folder and file when needed and records the file's absolute path
 * on the ISProgrammeModel. insertTextInTextFile and createAndSendEmail work only through that
 * stored path, so they do nothing until a log file exists there. deleteTextFile removes the file
 * but leaves the stored path unchanged.
 */
package uk.org.ixdetec.hfi.hisECheckList

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.io.IOException
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.Utils.FileStorage
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew
import uk.org.ixdetec.hfi.WorkplaceReporting.eChecklistOutboxActivity

// Creates information log files and sends them by e-mail as user feedback
class InformationLogs {

    //create text file which stores logs
    fun createLogTextFile(programmeModel: ISProgrammeModel, textToAddInTextFile: String) {
        try {
            // The folder sits under FileStorage.INFORMATION_LOGS; mkdirs also creates any missing
            // parent folders.
            val informationLogsFolder = File(FileStorage.INFORMATION_LOGS, "InformationLogs")
            if (!informationLogsFolder.exists())
                informationLogsFolder.mkdirs()

            // The stored path is reused while its file exists, so later calls keep appending to
            // the same log; otherwise a new name is built, e.g. programmeId 12 and elabelRID 7
            // give 12_7.txt, and a null elabelRID gives 12_null.txt.
            var informationLogsTxtFile = File(programmeModel.informationLogsFilePath)
            if (!informationLogsTxtFile.exists())
                informationLogsTxtFile = File(
                    informationLogsFolder,
                    programmeModel.programmeId.toString() + "_" + programmeModel.elabelRID?.toString() + ".txt"
                )

            // Append mode (true) keeps earlier entries; the finally block closes the writer even
            // when append or flush throws.
            val fileWriter = FileWriter(informationLogsTxtFile, true)
            try {
                fileWriter.append(textToAddInTextFile)
                fileWriter.flush()
            } finally {
                fileWriter.close()
            }
            // Saving the absolute path here is what lets the other methods find the file; it runs
            // only after a successful write, since an IOException skips straight to the catch.
            programmeModel.informationLogsFilePath = informationLogsTxtFile.absoluteFile.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //insert text into current text file
    fun insertTextInTextFile(programmeModel: ISProgrammeModel, textToAddInTextFile: String) {
        // Unlike createLogTextFile, this never creates a file: an empty path or a missing file
        // makes the call a no-op, and an IOException from the writer is not caught here and
        // reaches the caller.
        if (!programmeModel.informationLogsFilePath.equals("", true)) {
            val informationLogsTxtFile = File(programmeModel.informationLogsFilePath)
            if (informationLogsTxtFile.exists()) {
                val fileWriter = FileWriter(informationLogsTxtFile, true)
                try {
                    fileWriter.append(textToAddInTextFile)
                    fileWriter.flush()
                } finally {
                    fileWriter.close()
                }
            }
        }
    }

    //delete txt file
    fun deleteTextFile(programmeModel: ISProgrammeModel) {
        // The stored path is left as it is, so later sends and inserts find no file until
        // createLogTextFile makes a new one.
        val informationLogsTxtFile = File(programmeModel.informationLogsFilePath)
        if (informationLogsTxtFile.exists())
            informationLogsTxtFile.delete()
    }

    //get text file which is created and send it to mail
    fun createAndSendEmail(programmeModel: ISProgrammeModel, feedbackType: String, context:Context){
        try {
            val informationLogsTxtFile = File(programmeModel.informationLogsFilePath)
            // A missing or unreadable log sends nothing and shows no message.
            if (informationLogsTxtFile.exists() && informationLogsTxtFile.canRead()) {
                var subject = "Android App User Feedback ($feedbackType)"
                var name = ""
                var organizationName = ""
                // The calling activity gives the app version (a bare Activity() has no context to read
                // it from); name and organisation stay empty for any but the three activities below.
                var applicationVersion = context as? Activity ?: Activity()

                // All three branches read the same US_USERNAME and userOrg fields from the matched
                // activity.
                when(context){
                    is ISTabFragmentOutboxActivity -> {
                        name = "Trainee Name: " + context.US_USERNAME
                        organizationName = "Organisation Name: " + context.userOrg
                        applicationVersion = context
                    }
                    is ElabelHomeNew -> {
                        name = "Trainee Name: " + context.US_USERNAME
                        organizationName = "Organisation Name: " + context.userOrg
                        applicationVersion = context
                    }
                    is eChecklistOutboxActivity -> {
                        name = "Trainee Name: " + context.US_USERNAME
                        organizationName = "Organisation Name: " + context.userOrg
                        applicationVersion = context
                    }
                }
                val deviceDetails = "Device: " + Ut.getDeviceDetails()
                val version = "App Version: " + Ut.setCurrentVersion(applicationVersion)
                // The whole log is read into memory and placed after two blank lines at the end of
                // the body.
                val txtFilePath = "\n\n" + informationLogsTxtFile.readText()

                val message =
                    "Feedback-here\n\n\n$name\n$organizationName\n$deviceDetails\nApp: Acme Android\n$version\n$txtFilePath"
                // Subject and body are percent-encoded so spaces, newlines and & characters in the
                // log cannot break the mailto query.
                val selectorUri =
                    Uri.parse("mailto:${"info@acme.example"}?subject=${Uri.encode(subject)}&body=${Uri.encode(message)}")

                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle e-mail.
                val selectorIntent = Intent(Intent.ACTION_SENDTO)
                selectorIntent.data = selectorUri
                if (selectorIntent.resolveActivity(context.packageManager) != null) //Checking if any MailApp is found in device if exist tries to open it
                    context.startActivity(Intent.createChooser(selectorIntent, "Send email"))
                else
                    Ut.showErrorMessageOnSnackBar(
                        "e-mail application not found, Please configure an email account in this device and try again",
                        context
                    )
            }
        }catch (e:Exception){
            // Any failure here, including reading the file or starting the activity, is only
            // logged, so the user sees nothing.
            Log.e("createAndSendEmail: ", e.toString())
        }
    }
}
