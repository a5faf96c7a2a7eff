/*
 * Gives activities shared helpers for several tasks: maintenance checks, user rank, locale and
 * window insets. checkMaintenanceState decides whether a programme is under maintenance and hands
 * off to showMaintenanceAlert. That method picks an online or offline dialog from the e-folder and
 * offline flags. checkIfIsManagerAndAbove chains three steps: getUserLevel reads the super user
 * name from the login database into US_TRID, getSuperUserType maps that name to a numeric string,
 * and the result is compared with 7. setLocalLanguage and getLocalSelectedLanguage turn the saved
 * language name into a locale context on older Android versions.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import java.util.Locale

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.HelperClass.LocaleHelper
import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.Login.LoginDetailsViewModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut

abstract class BaseActivityComposable : ComponentActivity() {

    /**
     * Each read calls Ut.getUS_USERNAME() afresh and yields "" when it returns null.
     */
    var US_USERNAME = ""
        get() {
            return Ut.getUS_USERNAME() ?: ""
        }
    /**
     * Holds the super user name last read by getUserLevel and stays "" until a read succeeds.
     */
    var US_TRID = ""


    /**
     * Returns true only when isPreview is false, codePkg is non-null and MaintenanceState is
     * "true" or "1", ignoring case. For example, "TRUE" gives true and "yes" gives false. Any
     * exception is logged and the result is false.
     */
    fun checkMaintenanceState(codePkg: ISProgrammeModel?, context: Context, isEFolderMode: Boolean, isOffline: Boolean, isPreview: Boolean, maintenanceCustomMessage: String): Boolean {
        if (!isPreview && codePkg != null) {
            try {
                if (codePkg.MaintenanceState.equals("true", ignoreCase = true) || codePkg.MaintenanceState.equals("1", ignoreCase = true)) {
                    // The loader is hidden before the dialog so the alert is not left behind it.
                    Ut.hideLoader()
                    showMaintenanceAlert(context, isEFolderMode, isOffline, maintenanceCustomMessage)
                    return true

                }
            } catch (e: java.lang.Exception) {
                Log.e("checkMaintenanceState: ", e.toString())
            }
        }
        return false
    }

    /**
     * In e-folder mode a dialog appears only when context is an EFolderAssetsScreenComposable; any
     * other context shows nothing. Offline e-folders get the dialog with a Refresh button. Online
     * e-folders get the e-checklist text, and everything else gets the course text.
     */
    open fun showMaintenanceAlert(
        context: Context,
        isEFolderMode: Boolean,
        isOffline: Boolean,
        maintenanceCustomMessage: String
    ) {
        if (isEFolderMode) {
            if (context is EFolderAssetsScreenComposable) {
                if (isOffline.not()) {
                    showOnlineMaintenanceAlert(
                        maintenanceCustomMessage,
                        getString(R.string.this_e_checklist_is_currently_updated),
                        context
                    )
                } else {
                    showOfflineMaintenanceAlert(context, maintenanceCustomMessage)
                }
            }

        } else {
            showOnlineMaintenanceAlert(
                maintenanceCustomMessage,
                getString(R.string.this_course_is_currently_updated),
                context
            )
        }
    }

    /**
     * The custom message replaces the default only when it is non-blank after trimming. Refresh
     * sets Constants.refreshOfflineEFolderV2 and finishes the screen. Its cast relies on
     * showMaintenanceAlert having already checked the context type.
     */
    open fun showOfflineMaintenanceAlert(context: Context, maintenanceCustomMessage: String) {
        val maintenanceMessage = getString(R.string.maintanence_message)
        var message = maintenanceMessage
        if (maintenanceCustomMessage.trim().isNotEmpty()) {
            message = maintenanceCustomMessage
        }
        val alertDialog = AlertDialog.Builder(context)
            .setNegativeButton(
                "Cancel"
            ) { dialog, which -> }.setPositiveButton(
                "Refresh"
            ) { dialog, which ->
                Constants.refreshOfflineEFolderV2 = true
                (context as EFolderAssetsScreenComposable).finish()
            }.create()
        alertDialog.setTitle(getString(R.string.maintenance))
        alertDialog.setMessage(message)
        // Styling is done in the show listener because AlertDialog.getButton returns null before
        // the dialog is shown.
        alertDialog.setOnShowListener(DialogInterface.OnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(resources.getColor(R.color.black))
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setBackgroundColor(resources.getColor(R.color.transparent))
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(resources.getColor(R.color.black))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setBackgroundColor(resources.getColor(R.color.transparent))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
        })
        alertDialog.show()
    }

    /**
     * Unlike the offline dialog, the custom message is used whenever it is non-empty, without
     * trimming, so a message of only spaces replaces the default.
     */
    private fun showOnlineMaintenanceAlert(
        maintenanceCustomMsg: String,
        maintenanceMessage: String,
        mContext: Context
    ) {

        val alertDialog = AlertDialog.Builder(mContext)
            .setPositiveButton(
                "Close"
            ) { dialog, which -> }.create()
        alertDialog.setTitle("Maintenance")

        var message = maintenanceMessage
        if (maintenanceCustomMsg.isNotEmpty()) {
            message = maintenanceCustomMsg
        }
        alertDialog.setMessage(message)
        alertDialog.setOnShowListener(DialogInterface.OnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(resources.getColor(R.color.black))
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setBackgroundColor(resources.getColor(R.color.transparent))
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
        })
        alertDialog.show()
    }

    fun drawLine(): View {
        val lineView = View(this)
        // The height of 1 is in pixels, giving a full-width one-pixel divider.
        lineView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
        lineView.setBackgroundColor(Color.DKGRAY)
        return lineView
    }

    // Manager level ("7") and above
    open fun checkIfIsManagerAndAbove(): Boolean {
        try {
            // An unknown or null name maps to "-1" and so fails the test. For example,
            // "Impersonator" gives 8 and true, while "Supervisor" gives 5 and false. A
            // number-parsing exception is logged and the method returns false.
            if (getSuperUserType(getUserLevel()).toInt() >= 7) {
                return true
            }
        } catch (e: java.lang.Exception) {
            Log.e("IsManagerAndAbove: ", e.toString())
        }

        return false
    }


    /**
     * Opens the login database and caches super_User_Name in US_TRID. If the read throws, the
     * previous US_TRID value is returned, which is "" when no read has yet succeeded.
     */
    fun getUserLevel(): String {
        val db = LoginDetailsViewModel.openDBForModel(this)
        try {
            val realmUserList = db.super_User_Name
            US_TRID = realmUserList
        } catch (e: Exception) {
            BaseActivity.printLog(e.message)
        }
        return US_TRID
    }

    /**
     * Matching is case-sensitive, so "manager" maps to "-1". The rank comes back as a string, so
     * callers must parse it.
     */
    fun getSuperUserType(superUserName: String?): String {
        if (superUserName != null) {
            return when (superUserName) {
                "Normal" -> "1"
                "Administrator", "Admin" -> "9"
                "Blocked" -> "2"
                "Contractor" -> "3"
                "Champion" -> "4"
                "Supervisor" -> "5"
                "Sub-Manager" -> "6"
                "Manager" -> "7"
                "Impersonator" -> "8"
                "Archived" -> "0"
                else -> "-1"
            }
        }
        return "-1"
    }

    fun setLocalLanguage(mContext: Context?): Context {
        // Only below Android 13 (TIRAMISU) is the locale applied; from 13 on, the context is
        // returned unchanged. The new locale reaches only resources loaded through the returned
        // context, though Locale.setDefault changes the process-wide default. A null context
        // throws at the !! here or below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val selectedLanguage = getLocalSelectedLanguage(mContext)
            LocaleHelper().setLocale(mContext!!, selectedLanguage)
            // convert to requested locale and language
            val locale = Locale(selectedLanguage)
            Locale.setDefault(locale)
            val configuration = Configuration()
            configuration.setLocale(locale)
            return mContext.createConfigurationContext(configuration)
        }
        return mContext!!
    }


    /**
     * Maps the saved English language name to its two-letter code, ignoring case, so "german"
     * gives "de". Any other value gives "en". A null context throws.
     */
    fun getLocalSelectedLanguage(context: Context?): String {
        val savedLanguage: String = LanguagePreferences.getLanguage(context!!)

        return when {
            savedLanguage.equals("Dutch", ignoreCase = true) -> {
                "nl"
            }

            savedLanguage.equals("French", ignoreCase = true) -> {
                "fr"
            }

            savedLanguage.equals("German", ignoreCase = true) -> {
                "de"
            }

            savedLanguage.equals("Hungarian", ignoreCase = true) -> {
                "hu"
            }

            savedLanguage.equals("Italian", ignoreCase = true) -> {
                "it"
            }

            savedLanguage.equals("Latvian", ignoreCase = true) -> {
                "lv"
            }

            savedLanguage.equals("Polish", ignoreCase = true) -> {
                "pl"
            }

            savedLanguage.equals("Portuguese", ignoreCase = true) -> {
                "pt"
            }

            savedLanguage.equals("Romanian", ignoreCase = true) -> {
                "ro"
            }

            savedLanguage.equals("Russian", ignoreCase = true) -> {
                "ru"
            }

            savedLanguage.equals("Spanish", ignoreCase = true) -> {
                "es"
            }

            savedLanguage.equals("Ukrainian", ignoreCase = true) -> {
                "uk"
            }

            else -> "en"
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Applies the system-bar insets as margins on the first child of the content view, so it must
     * run after setContentView. That child's layout params must be MarginLayoutParams or the cast
     * fails. Returning CONSUMED stops the insets from being passed on to child views.
     */
    fun addSystemWindowInsetsToMargins() {

        ViewCompat.setOnApplyWindowInsetsListener(
            (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(
                0
            )
        ) { viewBottom, insets ->
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).also {
                (viewBottom.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = it.left
                    bottomMargin = it.bottom
                    rightMargin = it.right
                    topMargin = it.top
                    // Reassigning the params makes the view request a new layout with the changed
                    // margins.
                    viewBottom.layoutParams = this
                }
            }
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }
    }
}
