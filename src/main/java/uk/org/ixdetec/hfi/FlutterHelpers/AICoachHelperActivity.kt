/*
 * Shows the Flutter "/aiCoach" screen and passes it a JSON argument built from the launching
 * intent's extras plus the current user and organisation IDs. The engine comes from the shared
 * EngineBindingsHolder rather than one the activity owns. FlutterActivity calls
 * provideFlutterEngine during super.onCreate, so the holder is initialised with this activity as
 * its delegate before attach runs. Delegate callbacks either finish the activity, open a document
 * or video, hide the progress bar, or do nothing.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.os.Bundle
import android.view.View

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

import java.util.HashMap

import org.json.JSONObject

import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.Utils.Ut

class AICoachHelperActivity: FlutterActivity(), EngineBindingsDelegate, ISProgrammeCallBack {
    lateinit var flutterBroadcasts: FlutterBroadcasts
    lateinit var dialogView: View

    var knowledgeBaseId: String = ""
    var coachType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EngineBindingsHolder.attach()
        flutterBroadcasts = FlutterBroadcasts(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine {
        // The extras are read here rather than in onCreate because this method runs inside
        // super.onCreate, before anything after it. A missing extra becomes "", so both keys are
        // always present in the JSON.
        knowledgeBaseId = intent.getStringExtra("knowledgeBaseId") ?: ""
        coachType = intent.getStringExtra("coachType") ?: ""
        // The route is the path followed by the raw JSON, as in
        // /aiCoach?args={"userID":…,"coachType":…}. The JSON is appended without URL-encoding.
        EngineBindingsHolder.init(this, this, "/aiCoach" + "?args=${getData()}")
        // The !! throws a NullPointerException if init did not leave engineBindings set.
        return EngineBindingsHolder.engineBindings!!.engine
    }

    fun getData(): String {
        val data = JSONObject().apply {
            put("userID", Ut.getUserID(context))
            put("organID", Ut.getOrgID())
            put("knowledgeBaseID", knowledgeBaseId)
            put("coachType", coachType)
            put("region", "")
        }
        return data.toString()
    }

    override fun onExit() {
        finish()
    }

    override fun openRateJobModule(arguments: HashMap<*, *>) {
    }

    override fun openDocument(docPath: String) {
        Ut.showDocumentFromUrl(this, docPath)
    }

    override fun playVideo(videoPath: String) {
        Ut.playVideo(this, videoPath, "")
    }

    override fun viewHISResponses(arguments: HashMap<*, *>) {
    }

    override fun openQRCodeScanner() {
    }

    override fun onError(message: String) {
        Ut.hideProgressBar()
    }

    override fun onProgrammeListFetched(response: ISProgrammeModel, success: Boolean) {
    }
}
