/*
 * Shows a screen titled "My Account" whose content is a MyAccountsFragment placed in the
 * frameLayout container. The NotificationRegIDRegistering helper is created in onCreate and
 * receives the activity's resume and pause events, so it must exist before onResume runs.
 */
package uk.org.ixdetec.hfi.Home

import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.PushNotificationPanel.NotificationRegIDRegistering
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut

class MyAccountsActivity : BaseActivity() {
    lateinit var pushtoClients: NotificationRegIDRegistering

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Ut.changeTaskBarColorToWhite(this)
        setContentView(R.layout.activity_my_accounts)
        val toolbar_title = findViewById<TextView>(R.id.toolbar_title)
        toolbar_title.text = "My Account"
        toolbar_title.typeface = Constants.appTypefaceSemiBold
        pushtoClients = NotificationRegIDRegistering(this)
        // Only on a fresh start; after recreation the fragment manager restores the fragment, and
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment: Fragment = MyAccountsFragment.newInstance()
            openFragment(fragment)
        }
        // Finishing here bypasses the fragment back stack, so one press closes the screen even
        // though openFragment adds each fragment to that stack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

    }

    public override fun onResume() {
        super.onResume()
        pushtoClients.callOnResume()
    }

    override fun onPause() {
        super.onPause()
        pushtoClients.callOnPause()
    }

    fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, fragment)
        transaction.addToBackStack(null)
        // Unlike commit(), this does not throw when called after the state was saved, though the
        // transaction may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }
}
