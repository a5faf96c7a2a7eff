/*
 * Exposes one e-folder row's fields to its list item, turning null fields into empty strings. Its
 * title prefers a translation matching the device's current language code and otherwise falls back
 * to the raw task title.
 */
package uk.org.ixdetec.hfi.my_dashboard.view_models

import android.content.Context
import android.graphics.Typeface

import androidx.lifecycle.ViewModel

import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.my_dashboard.data_models.MyDashboardeFolderModel
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity
import uk.org.ixdetec.hfi.translation.TranslationModel

class EChecklistItemViewModel (
    private val efolderModel: MyDashboardeFolderModel,
    private val activity: MyDashboardActivity
) : ViewModel() {

    /**
     * Example: with the current code "fr" and a translation stored for "de", the language check
     * fails and taskTitle is returned, or "" if that is null.
     */
    fun getTranslatedEcheckListTitle(): String {
        val code = Ut.getLanguageCode()
        val translationObj: TranslationModel? = efolderModel.translationModel
        if (translationObj != null) {
            if (translationObj.languageCode == code && translationObj.translatedText.isNotEmpty()) {
                return translationObj.translatedText
            }
        }
        return efolderModel.taskTitle ?: ""
    }

    fun getIconPath(): String {
        return efolderModel.orgLog ?: ""
    }

    fun getItemType(): String {
        return efolderModel.itemType ?: ""
    }

    fun getContext(): Context {
        return activity
    }

    fun getDate(): String {
        return efolderModel.dueDate ?: ""
    }

    fun getTypeFace(): Typeface {
        return Constants.appTypefaceSemiBold
    }

    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("iconPathProperty")
    val iconPath: String
        get() = getIconPath()
    /**
     * Without the renamed getter, this property's JVM getter would be getItemType() and clash with
     * the function above, as it would for the other two properties.
     */
    @get:JvmName("itemTypeProperty")
    val itemType: String
        get() = getItemType()
    @get:JvmName("contextProperty")
    val context: Context
        get() = getContext()
}
