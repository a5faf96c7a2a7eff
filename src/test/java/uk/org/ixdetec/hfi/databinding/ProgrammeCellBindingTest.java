/*
 * Inflates programme_cell through DataBindingUtil, the way the programme list does, and binds an
 * AllProgrammesItemViewModel that wraps a model. It checks the title and code TextViews twice. The
 * first time the binding is forced with executePendingBindings. The second time a fresh view model
 * is left to the rebind Android posts to the main looper.
 */
package uk.org.ixdetec.hfi.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesItemViewModel;

/** A programme cell, inflated and bound as AllProgrammesAdapter does, shows its programme. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammeCellBindingTest {
    @Test
    public void programmeCellShowsTheBoundProgramme() {
        Context context = RuntimeEnvironment.getApplication();
        // The FrameLayout serves only as the parent for layout params; with attachToParent false,
        // the cell is not added to it.
        ProgrammeCellBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.programme_cell, new FrameLayout(context), false);
        AllProgrammesItemModel model = new AllProgrammesItemModel();
        model.setCbtTitle("Manual Handling");
        model.setCbtident("MH-101");
        model.setResultStatus("Passed");

        // Setting variable 3 replaces the bound view model; executePendingBindings applies it at
        // once instead of waiting for the posted rebind.
        binding.setVariable(3, new AllProgrammesItemViewModel(model));
        binding.executePendingBindings();
        assertEquals("Manual Handling", binding.textViewSelectTitle.getText().toString());
        assertEquals("MH-101", binding.textViewSelectCode.getText().toString());

        // A new view model without executePendingBindings is bound by the rebind posted to the main looper.
        model.setCbtTitle("Working at Height");
        // The same model object was changed in place, and a new view model wraps it, so the
        // binding sees a changed variable.
        binding.setVariable(3, new AllProgrammesItemViewModel(model));
        // Running the looper's queued tasks lets the posted rebind write the new title.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Working at Height", binding.textViewSelectTitle.getText().toString());
    }
}
