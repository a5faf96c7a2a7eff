/*
 * Declares the callbacks that EngineBindings invokes on its host when the Flutter side asks for
 * native screens or actions. Most members have empty default bodies, so a host overrides only what
 * it handles. onExit, openDocument and playVideo have no body, so every implementing class must
 * provide them.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import org.json.JSONException

interface EngineBindingsDelegate {
    fun onExit()
    fun openTab(callBack: HashMap<*,*>) {
    }
    fun openSystemTrainingsTab(arguments: HashMap<*,*>) {
    }
    fun openEChecklistAssets(arguments: HashMap<*,*>) {
    }
    fun openEChecklistMyeFoldersTab() {
    }
    fun openEChecklistMyToDoTab() {
    }
    fun openQRCodeScanner() {}

    fun previewProgramme(arguments: HashMap<*,*>) {}
    fun openActionMyToDo(arguments: HashMap<*,*>) {}
    fun openProgramme(arguments: HashMap<*,*>) {}
    fun openDetailsModuleReportingDashboard(arguments: HashMap<*,*>) {}
    fun openNotifications(arguments: HashMap<*,*>) {}
    fun openRateJobModule(arguments: HashMap<*,*>) {}
    fun checkCriticalUpdate() {}
    fun exitApp() {}
    fun printCertificate(arguments: HashMap<*,*>) {}
    fun openElearningModule(arguments: HashMap<*,*>) {}
    /**
     * The default body never invokes callBack, so a caller waiting on a photo path gets no reply
     * unless the host overrides this.
     */
    fun choosePhoto(callBack: ((result: String) -> Unit)){}
    @Throws(JSONException::class)
    fun editTraining(callBack: HashMap<*,*>) {}
    @Throws(JSONException::class)
    fun editTrainingForHomeData(callBack: HashMap<*,*>) {}
    fun uploadTraining(arguments: HashMap<*,*>) {}
    fun processUserOTP(arguments: HashMap<*,*>) {}
    fun submitFeedBack() {}
    fun openUploadedTrainingsTab(arguments: HashMap<*,*>) {}
    fun onVideoEdited(videoPath:String){}
    /**
     * As with choosePhoto, the default never calls callBack, so any file-validation result depends
     * on an override.
     */
    fun openFilePickerAdministration(
        mimeType: ArrayList<*>,
        callBack: ((validateFileResult: Any?) -> Unit)
    ) {}
    fun openDocument(documentPath: String)

    fun playVideo(videoPath: String)
    fun viewHISResponses(arguments: HashMap<*,*>) {}
}
