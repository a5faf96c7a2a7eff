package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes.BaseActivityComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme

class RiskAssessmentDetailsActivity : BaseActivityComposable() {


    override fun attachBaseContext(newBase: Context?) {
        // Wrap the base context with the app's chosen locale before passing it to super, so every
        // resource lookup in this activity uses that language.
        val updatedContext = Ut.setLocalLanguage(newBase);
        super.attachBaseContext(updatedContext);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // A missing "details" extra becomes an empty string, so the screen always receives a
            // non-null value.
            val details = intent.getStringExtra("details") ?: ""
            HFAndroidAppTheme {
               RiskAssessmentDetailsScreenComposable(details)
            }

            addSystemWindowInsetsToMargins()

        }
    }



}
