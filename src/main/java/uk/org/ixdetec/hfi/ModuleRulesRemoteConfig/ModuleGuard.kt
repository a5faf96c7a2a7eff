/*
 * Decides whether a module identified by a key may open. It asks ModuleRulesRemoteConfigManager
 * for rules, then either runs onAllowed or shows a dialog instead. The global force-update rule is
 * checked first, then the module's own rule. Disabled or maintenance modules get a message. An
 * installed version below the module's minimum gets a forced or optional update prompt. Update
 * prompts open the app's store listing.
 */
package uk.org.ixdetec.hfi.ModuleRulesRemoteConfig

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.ixdetec.moduleguard.AppVersionComparator
import com.ixdetec.moduleguard.ModuleAction

import java.lang.ref.WeakReference

import uk.org.ixdetec.hfi.R

object ModuleGuard {
    @JvmStatic
    fun openModule(moduleKey: String, activity: Activity, onAllowed: () -> Unit, onCancel: (() -> Unit)? =
        null) {
        // Held weakly so a slow fetch does not keep a closed screen alive; if the activity is gone
        // or finishing when rules arrive, no dialog is shown and neither callback runs.
        val activityRef = WeakReference(activity)

        ModuleRulesRemoteConfigManager.fetchModuleRules { rules ->
            val liveActivity = activityRef.get() ?: return@fetchModuleRules
            if (liveActivity.isFinishing || liveActivity.isDestroyed) return@fetchModuleRules

            // Null only when no good rules were ever cached and the latest fetch, key or parse
            // failed, so missing configuration lets every module open.
            if (rules == null) {
                Log.w("ModuleGuard", "no rules available (no cache, fetch failed) — allowing '$moduleKey' by default")
                onAllowed()
                return@fetchModuleRules
            }

            // enforce global if present
            val currentVersion = getCurrentVersionName(liveActivity)
            val global = rules.global
            val globalMinVersion = global?.minimumSupportedVersion
            // This applies to every module key, but only when forceUpdate is true and a minimum is
            // set. When the installed version compares lower, the blocking dialog is shown and the
            // module rule is never consulted.
            if (global?.forceUpdate == true && globalMinVersion != null) {
                if (AppVersionComparator.isVersionLowerThan(currentVersion, globalMinVersion)) {
                    showForceUpdate(liveActivity, global.message ?: "Please update the app to continue.", onCancel)
                    return@fetchModuleRules
                }
            }

            // A key with no rule is allowed.
            val rule = rules.moduleRule(moduleKey)
            if (rule == null) {
                onAllowed()
                return@fetchModuleRules
            }
            // A rule with enabled false blocks the module whatever its action; these message
            // dialogs call neither onAllowed nor onCancel.
            if (!rule.enabled || rule.action == ModuleAction.DISABLED) {
                showMessage(liveActivity, "Unavailable", rule.message ?: "This module is currently unavailable.")
                return@fetchModuleRules
            }
            if (rule.action == ModuleAction.MAINTENANCE) {
                showMessage(liveActivity, "Maintenance", rule.message ?: "This module is temporarily unavailable due to maintenance.")
                return@fetchModuleRules
            }

            val minVersion = rule.minimumSupportedVersion
            if (minVersion != null && AppVersionComparator.isVersionLowerThan(currentVersion, minVersion)) {
                // The action only matters for installs below the module minimum. With no minimum,
                // or at or above it, every remaining action reaches onAllowed at the end.
                when (rule.action) {
                    ModuleAction.FORCE_UPDATE -> showForceUpdate(liveActivity,
                        rule.message ?: "Please update the app to continue.",
                        onCancel)

                    ModuleAction.SOFT_UPDATE -> showSoftUpdate(liveActivity,
                        rule.message ?: "A newer version is available.", onAllowed)

                    ModuleAction.ALLOW, ModuleAction.UNKNOWN -> onAllowed()
                    ModuleAction.MAINTENANCE, ModuleAction.DISABLED -> onAllowed() // handled above, unreachable
                }
                return@fetchModuleRules
            }

            onAllowed()
        }
    }
    /**
     * Java-friendly overload that wraps the Runnables as functions, keeping a null onCancel null
     * so Cancel still finishes the activity.
     */
    @JvmStatic
    fun openModule(moduleKey: String, activity: Activity, onAllowed: Runnable, onCancel: Runnable?) {
        val allowed: () -> Unit = { onAllowed.run() }
        val cancel: (() -> Unit)? = if (onCancel != null) ({ onCancel.run() }) else null
        openModule(moduleKey, activity, allowed, cancel)
    }
    /**
     * The dialog ignores back presses and outside taps. Cancel runs onCancel if given, otherwise
     * finishes the activity; Update only opens the store listing.
     */
    fun showForceUpdate(activity: Activity, message: String, onCancel: (() -> Unit)?) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(activity.resources.getString(R.string.update_required))
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(activity.resources.getString(R.string.update_now)) { _, _ -> openPlayStore(activity) }
            .setNegativeButton(activity.resources.getString(R.string.cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                if (onCancel != null) {
                    onCancel()
                } else {
                    activity.finish()
                }
            }
            .show()

        // Dialog buttons exist only after show(), so styling must follow it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.is_colorBlue_primary_1976D2))

        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton.setTextColor(ContextCompat.getColor(activity, R.color.is_colorBlue_primary_1976D2))
        negativeButton.setTypeface(negativeButton.typeface, Typeface.BOLD)

    }

    /**
     * Continue still opens the module through onContinue; dismissing by back press or outside tap
     * runs nothing.
     */
    fun showSoftUpdate(activity: Activity, message: String, onContinue: () -> Unit) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle("Update Available")
            .setMessage(message)
            .setPositiveButton("Update") { _, _ -> openPlayStore(activity) }
            .setNegativeButton("Continue") { _, _ -> onContinue() }
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.is_colorBlue_primary_1976D2))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.is_colorBlue_primary_1976D2))
    }

    fun showMessage(activity: Activity, title: String, message: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * Tries the market: scheme first and, when no app handles it, falls back to the web listing
     * for the same package name.
     */
    fun openPlayStore(activity: Activity) {
        val pkg = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
        } catch (_: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$pkg")))
        }
    }

    /**
     * Falls back to "0.0.0" when versionName is null or the package lookup fails, and that value
     * is what minimum-version checks then compare.
     */
    fun getCurrentVersionName(activity: Activity): String =
        try {
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: "0.0.0"
        } catch (_: PackageManager.NameNotFoundException) {
            "0.0.0"
        }
}
