/*
 * Supplies AllProgrammesViewModel to the Android ViewModelProvider. Each instance is seeded with
 * an AllProgrammesHomeModel for the first page: offset 0, Constants.TOOL_KITS_PAGE_SIZE items and
 * an empty list, plus the organisation, toolkit, training type and to-do flag given to the
 * constructor. The user ID is not passed in but read from the application context each time create
 * runs.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model_factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesHomeModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesViewModel

class AllProgrammesViewModelFactory constructor(
    organId: String,
    toolkitId: String,
    trainingType: String,
    private val isFromTodo: Boolean
    ) :
    ViewModelProvider.Factory {

    private val toolkit: String = toolkitId
    private val orgID: String = organId
    private val training: String = trainingType

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AllProgrammesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AllProgrammesViewModel(
               AllProgrammesHomeModel(
                   Ut.getUserID(App.getContext()),
                   orgID,
                   0,
                   Constants.TOOL_KITS_PAGE_SIZE,
                   ArrayList<AllProgrammesItemModel>(),
                   type = training,
                   toolkitID = toolkit,
                   isTodoTraining = isFromTodo
               )
            ) as T
        }
        // A requested class that is neither AllProgrammesViewModel nor one of its supertypes is
        // rejected here, so this factory serves only that one view model.
        throw IllegalArgumentException("UnknownViewModel")
    }
}
