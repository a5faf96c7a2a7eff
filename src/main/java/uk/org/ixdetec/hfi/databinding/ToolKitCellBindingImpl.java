/*
 * Binds one toolkit cell layout to a ToolKitItemViewModel. The constructor maps the inflated views
 * into a 12-slot array, hands them to the base class, clears their tags and requests a first bind.
 * Setting the view model ORs a dirty bit and schedules a rebind. executeBindings then takes and
 * clears the dirty bits under the lock, reads the name, icon path and both counts from the view
 * model, and pushes them into the image and three text views. The dirty-flag field is shared
 * between the setters and the bind pass, so every access to it is synchronized.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.org.ixdetec.hfi.R;

public class ToolKitCellBindingImpl extends ToolKitCellBinding  {

    /**
     * Maps layout ids to slots in the bindings array: slots 5 to 11 hold views found by id. Slots
     * 0 to 4 are the views whose tags the constructor clears, which is why the constructor casts
     * exactly these indices.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvToolKit, 5);
        sViewsWithIds.put(R.id.llParentToolkitItem, 6);
        sViewsWithIds.put(R.id.rl_toolkit, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.llScheduleImage, 9);
        sViewsWithIds.put(R.id.llCompletedCount, 10);
        sViewsWithIds.put(R.id.llTrainingCount, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    // variables
    public long mDirtyFlags = -1L;

    public ToolKitCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-entry array (highest slot 11 plus one), which
        // the second constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    public ToolKitCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.gridviewToolkitImage.setTag(null);
        this.gridviewToolkitName.setTag(null);
        // Slot 3 has no field in the base class, so it is kept here as mboundView3; it receives
        // the completed-trainings count.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolKitCell.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Every binding starts dirty, so the first pass shows view model data, or empty values if
        // no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it lies inside the 0x6 mask tested by
                // executeBindings, so a full rebind refreshes all four bound views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, whether from a setter or from invalidateAll, means executeBindings
            // has not run since that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two recognised variable ids; any other id changes nothing and
        // reports false.
        if (7 == variableId) {
            setModel((uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel) variable);
        }
        else if (12 == variableId) {
            setViewmodel((uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.efolder_view_models.ToolKitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel Model) {
        this.mModel = Model;
    }
    public void setViewmodel(@Nullable uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.efolder_view_models.ToolKitItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; OR-ing keeps any bits already pending, such
            // as the initial 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under id 12, the same id that setVariable routes to this setter, then
        // schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swap-and-clear under the lock: a setter that runs during the bind raises fresh bits
            // and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTrainingCount = null;
        uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.efolder_view_models.ToolKitItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelIconPath = null;
        java.lang.String viewmodelCompletedTrainingsCount = null;
        java.lang.String viewmodelToolKitName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model all four values stay null, so the image loader receives a
                // null path and the text views are given null text.
                if (viewmodel != null) {
                    // read viewmodel.trainingCount
                    viewmodelTrainingCount = viewmodel.getTrainingCount();
                    // read viewmodel.iconPath
                    viewmodelIconPath = viewmodel.getIconPath();
                    // read viewmodel.completedTrainingsCount
                    viewmodelCompletedTrainingsCount = viewmodel.getCompletedTrainingsCount();
                    // read viewmodel.toolKitName
                    viewmodelToolKitName = viewmodel.getToolKitName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when bit 0x2 or 0x4 was pending; a pass started by any other bit leaves
            // the four views untouched.
            uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.adapter.ToolKitsAdapter.loadImage(this.gridviewToolkitImage, viewmodelIconPath);
            this.gridviewToolkitName.setText(viewmodelToolKitName);
            this.mboundView3.setText(viewmodelCompletedTrainingsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewmodelTrainingCount);
        }
    }
}
