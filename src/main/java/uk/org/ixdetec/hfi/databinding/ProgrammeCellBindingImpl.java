/*
 * Fills a programme cell from an AllProgrammesItemViewModel. setVariable routes a variable id to
 * setModel or setItemViewModel, and setItemViewModel marks a dirty bit and requests a rebind.
 * executeBindings later reads the view model's getters, prefixes three of the values with
 * string-resource labels and writes the results into the TextViews. The dirty flags are only read
 * or written under synchronized(this), and executeBindings takes a snapshot and zeroes them in one
 * step.
 */
package uk.org.ixdetec.hfi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.adapter.AllProgrammesAdapter;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesItemViewModel;

public class ProgrammeCellBindingImpl extends ProgrammeCellBinding {

    /**
     * Slots 8 to 13 hold views found by id only; slots 0 to 7 come from the layout's binding tags,
     * and the constructor's casts show that slot 0 is llMainAllProgrammes and slots 1 to 7 are the
     * seven TextViews.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvToolKit, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.ivProgramme, 10);
        sViewsWithIds.put(R.id.llResultDate, 11);
        sViewsWithIds.put(R.id.rlDate, 12);
        sViewsWithIds.put(R.id.rlStausChips, 13);
    }

    public ProgrammeCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, covering indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    public ProgrammeCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Once the views are mapped, their binding tags are no longer needed and are reset to
        // null; setRootTag then marks the root so this binding can be found from it.
        this.llMainAllProgrammes.setTag(null);
        this.textViewSelectCode.setTag(null);
        this.textViewSelectDate.setTag(null);
        this.textViewSelectTitle.setTag(null);
        this.tvMandatory.setTag(null);
        this.tvOutcome.setTag(null);
        this.tvResultDate.setTag(null);
        this.tvResultDateUploaded.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes executeBindings refresh every text regardless of which variable
                // changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 selects the model and id 3 the item view model; any other id returns
        // false, so the caller learns that this layout has no such variable.
        if (7 == variableId) {
            setModel((AllProgrammesItemModel) variable);
        }
        else if (3 == variableId) {
            setItemViewModel((AllProgrammesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mModel, so the displayed texts do not change.
     */
    public void setModel(@Nullable AllProgrammesItemModel Model) {
        this.mModel = Model;
    }
    /**
     * Sets dirty bit 0x2 under the lock, notifies listeners of property id 3, then requests a
     * rebind that will run executeBindings.
     */
    public void setItemViewModel(@Nullable AllProgrammesItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // The snapshot and reset happen together under the lock, so bits that a setter sets
            // during this pass stay in mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllProgrammesItemViewModel itemViewModel = mItemViewModel;
        String itemViewModelGetLastActivityDate = null;
        String itemViewModelProgrammeResultDateCreated = null;
        String itemViewModelGetProgrammeDateCreated = null;
        String tvResultDateTextViewSelectCodeAndroidStringResultDateWithColonItemViewModelProgrammeResultDateCreated = null;
        String itemViewModelProgrammeCbtIdent = null;
        String itemViewModelCbtTitleToShow = null;
        String textViewSelectDateAndroidStringLastViewedWithColonItemViewModelGetLastActivityDate = null;
        String tvResultDateUploadedAndroidStringCompletionDateWithColonItemViewModelGetProgrammeDateCreated = null;

        // 0x2L: itemViewModel changed, 0x4L: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model, every string read below stays null.
                if (itemViewModel != null) {
                    // read itemViewModel.programmeResultDateCreated
                    itemViewModelProgrammeResultDateCreated = itemViewModel.getProgrammeResultDateCreated();
                    // read itemViewModel.programmeCbtIdent
                    itemViewModelProgrammeCbtIdent = itemViewModel.getProgrammeCbtIdent();
                    // read itemViewModel.getLastActivityDate()
                    itemViewModelGetLastActivityDate = itemViewModel.getLastActivityDate();
                    // read itemViewModel.getProgrammeDateCreated()
                    itemViewModelGetProgrammeDateCreated = itemViewModel.getProgrammeDateCreated();
                    // read itemViewModel.cbtTitleToShow
                    itemViewModelCbtTitleToShow = itemViewModel.getCbtTitleToShow();
                }

                // String concatenation turns null into the text null, so a null view model shows
                // the label, a space and null; for a value D, the text is the label, one space,
                // then D.
                tvResultDateTextViewSelectCodeAndroidStringResultDateWithColonItemViewModelProgrammeResultDateCreated = tvResultDate.getResources().getString(R.string.result_date_with_colon) + " " + itemViewModelProgrammeResultDateCreated;
                textViewSelectDateAndroidStringLastViewedWithColonItemViewModelGetLastActivityDate = textViewSelectDate.getResources().getString(R.string.last_viewed_with_colon) + " " + itemViewModelGetLastActivityDate;
                tvResultDateUploadedAndroidStringCompletionDateWithColonItemViewModelGetProgrammeDateCreated = tvResultDateUploaded.getResources().getString(R.string.completion_date_with_colon) + " " + itemViewModelGetProgrammeDateCreated;
        }
        // Uses the same mask as the block above, so the texts are written exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textViewSelectCode, itemViewModelProgrammeCbtIdent);
            TextViewBindingAdapter.setText(this.textViewSelectDate, textViewSelectDateAndroidStringLastViewedWithColonItemViewModelGetLastActivityDate);
            TextViewBindingAdapter.setText(this.textViewSelectTitle, itemViewModelCbtTitleToShow);
            // Both views receive the raw view model, which may be null at this point.
            AllProgrammesAdapter.setTextColorValue(this.tvMandatory, itemViewModel);
            AllProgrammesAdapter.setTextColorValue(this.tvOutcome, itemViewModel);
            TextViewBindingAdapter.setText(this.tvResultDate, tvResultDateTextViewSelectCodeAndroidStringResultDateWithColonItemViewModelProgrammeResultDateCreated);
            TextViewBindingAdapter.setText(this.tvResultDateUploaded, tvResultDateUploadedAndroidStringCompletionDateWithColonItemViewModelGetProgrammeDateCreated);
        }
    }

    /**
     * The initial all-ones value is replaced by 0x4 when the constructor calls invalidateAll,
     * because field initializers run before the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
