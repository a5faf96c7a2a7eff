package uk.org.ixdetec.hfi.server_down

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

/**
 * Shows the server-down screen with the title and message passed in the intent.
 */
class ServerDownAnimationActivity : BaseActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Ut.changeTaskBarColorToWhite(this)
        setContentView(R.layout.activity_server_down_animation)

        val title = findViewById<TextView>(R.id.tv_title)
        val message = findViewById<TextView>(R.id.tv_message)
        // Each text is replaced only when its extra is present, so the layout's own text stays
        // otherwise.
        if (intent.hasExtra("serverDownTitle"))
            title.text = intent.getStringExtra("serverDownTitle")

        if (intent.hasExtra("serverMessage"))
            message.text = intent.getStringExtra("serverMessage")

    }

    /**
     * This method will be called when [try again] button clicked.
     */
    fun onClickTryAgain(view : View){
        Ut.showLoader(this)
        setFireBaseConfig(this)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Closes only when the new intent carries finish_activity set to true. Any other
        // re-delivered intent leaves this screen showing.
        if (intent.getBooleanExtra("finish_activity", false)) {
            finish() // Close this activity
        }
    }

}
