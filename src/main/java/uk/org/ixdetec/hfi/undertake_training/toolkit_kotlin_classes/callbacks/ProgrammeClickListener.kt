/*
 * Declares a click callback. It hands the implementer the item view model, a new-flag and the
 * owning list view model, so one handler can reach both the row and its list.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.callbacks

import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesItemViewModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesViewModel

interface ProgrammeClickListener {
    fun programmeClicked(itemViewModel: AllProgrammesItemViewModel, isNew: Boolean, homeViewModel: AllProgrammesViewModel)

}
