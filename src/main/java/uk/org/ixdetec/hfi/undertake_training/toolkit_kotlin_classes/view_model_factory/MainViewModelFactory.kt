/*
 * Supplies MainViewModel to the Android ViewModelProvider, seeded with a ToolkitHomeModel for the
 * given user and organisation that starts at offset 0 with Constants.TOOL_KITS_PAGE_SIZE items and
 * an empty RealmList.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model_factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import io.realm.RealmList

import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolkitHomeModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.efolder_view_models.MainViewModel

class MainViewModelFactory(organId: String, userId: String) :
    ViewModelProvider.Factory {

    private val organID: String = organId
    private val userID: String = userId

    /**
     * Requests for a class that is neither MainViewModel nor a supertype of it throw
     * IllegalArgumentException, and the cast to T follows from that check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            MainViewModel(
                ToolkitHomeModel(
                    userID,
                    organID,
                    0,
                    Constants.TOOL_KITS_PAGE_SIZE,
                    RealmList()
                )
            ) as T
        } else throw IllegalArgumentException("UnknownViewModel")
}
