/*
 * Shows two choices for a scanned task: one card opens the list of all submitted items, and the
 * other opens the e-folder submission screen for the same task. onCreate copies the task details
 * from the launching intent into fields, binds the cards, attaches their listeners and forwards
 * those fields into each outgoing intent. The shared Constants.closeActcity flag is cleared on
 * creation and checked on every resume, which lets another screen ask this one to close;
 * ModuleGuard is also consulted on each resume with a second lambda that finishes the activity.
 */
package uk.org.ixdetec.hfi.taskHistory

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.ModuleRulesRemoteConfig.ModuleGuard
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew

class TaskHistoryScreen : BaseActivity() {
    lateinit var cvHistory : CardView
    lateinit var cvSubmitEFolder : CardView
    var myTodoType = ""
    var scanIDcheck = ""
    var taskListID = ""
    var stabName = ""
    var itemId = ""
    var assigneeUserID = ""
    var elabelRID = ""
    var migrated = ""
    var typeCheck = ""
    var taskTitle = ""
    var assestsPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Ut.changeTaskBarColorToWhite(this)
        setContentView(R.layout.activity_task_history_screen)
        Constants.closeActcity =false
        // A string template turns a missing extra into the text "null" rather than an empty
        // string, so later comparisons and forwarded extras see that literal.
        myTodoType =  "${intent.getStringExtra("myTodoType") }"
        scanIDcheck =  "${intent.getStringExtra("ScanIDcheck") }"
        taskListID =  "${intent.getStringExtra("TaskListID") }"
        stabName =  "${intent.getStringExtra("stabName") }"
        itemId =  "${intent.getStringExtra("itemId") }"
        assigneeUserID =  "${intent.getStringExtra("assigneeUserID") }"
        typeCheck =  "${intent.getStringExtra("typeCheck") }"
        elabelRID =  "${intent.getStringExtra("elabelRID") }"
        taskTitle =  "${intent.getStringExtra("taskTitle") }"
        // Defaults to -1 when the extra is absent.
        assestsPosition =  intent.getIntExtra("AssestsPosition",-1)
        migrated =  "${intent.getStringExtra("Migrated") }"

        // loadGUI must run before addClickEventsToButtons, because the listeners are set on
        // lateinit cards that throw if read before assignment; it also runs after the extras are
        // copied, so taskTitle is ready for the toolbar.
        loadGUI()
        addClickEventsToButtons()
        onBackPressedDispatcher.addCallback(this,object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
               onBackPress(this)
            }
        })

    }

    /**
     * Anonymous users close the whole task stack and the flag is reset; other users get default
     * back handling, because this callback is disabled before redispatching, and redispatching
     * while it was enabled would call this method again.
     */
    fun onBackPress(callback: OnBackPressedCallback) {
        if (Constants.anonymousUser) {
            Constants.anonymousUser=false
            finishAffinity()
        } else {
            callback.isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun addClickEventsToButtons() {
        cvHistory.setOnClickListener {
            //get all submitted
            val intent = Intent(this, ToDoActivityNew::class.java)
            intent.putExtra("tabName", eFolderEnums.sAllSubmitted)
            intent.putExtra("tabID", 5)
            intent.putExtra("HisECheckList", false)
            intent.putExtra("showPagination", true)
            intent.putExtra("isFromScanning", true)
            intent.putExtra("elabelRID", elabelRID)
            startActivity(intent)
        }

        cvSubmitEFolder.setOnClickListener {
            val intent = Intent(this, ElabelHomeNew::class.java)
            // The match ignores case; for any other type the myTodoType extra is left out.
            if(typeCheck.equals("e-Checklist",true)){
                intent.putExtra("myTodoType", "e-Checklist")
            }
            intent.putExtra("ScanIDcheck", scanIDcheck)
            intent.putExtra("TaskListID", taskListID)
            // Both values are joined with a comma into a single extra.
            intent.putExtra("stabName", "$stabName,"+ taskTitle)
            intent.putExtra("itemId", itemId)
            // The assignee is sent blank, elabelRID carries itemId instead of the received
            // elabelRID, and Migrated is always "false", whatever this screen was given.
            intent.putExtra("assigneeUserID", "")
            intent.putExtra("elabelRID", itemId)
            intent.putExtra("AssestsPosition", assestsPosition)
            intent.putExtra("Migrated", "false")
            intent.putExtra("taskTitle", taskTitle)
            intent.putExtra("header", resources.getString(R.string.submit_efolder))
            intent.putExtra("navigateFromURL", true)
            startActivity(intent)
        }
    }

    fun loadGUI() {
        val toolbar_title = findViewById<TextView>(R.id.toolbar_title)
        cvSubmitEFolder = findViewById(R.id.cvSubmitEFolder)
        cvHistory = findViewById(R.id.cvHistory)
        toolbar_title.setText(taskTitle)
    }

    override fun onResume() {
        super.onResume()
        ModuleGuard.openModule("e_checklists", this, {}) { finish() }
        // The flag is reset before finishing, so one request closes the screen only once.
        if (Constants.closeActcity) {
            Constants.closeActcity = false
            finish()
        }
    }
}
