/*
 * Binds one checklist cell of the dashboard. Views are placed into an eight-slot array, and the
 * view model set through setViewModel or setVariable supplies the date, the translated title and
 * its typeface, and the item image. Dirty bits in a long, set under the object's lock by the
 * setters and invalidateAll, decide whether executeBindings refreshes the views. The model is
 * stored but never read.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.org.ixdetec.hfi.R;

@SuppressWarnings("unchecked")
public class CellChecklistMyDashboardBindingImpl extends CellChecklistMyDashboardBinding {

    /**
     * Layout ids of views bound by no expression, mapped to slots 4 to 7; slots 0 to 3 are the
     * root and the views found through binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llParentTitle, 4);
        sViewsWithIds.put(R.id.eChecklistStatus, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.lineViewEChecklist, 7);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the base class declares no field for it.
     */
    public final LinearLayout mboundView0;

    public CellChecklistMyDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public CellChecklistMyDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked; the casts follow the order of
        // the base constructor's parameters, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags of the four tag-found views, slots 0 to 3, before the root is
        // tagged with this binding.
        this.ivItemType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateToDo.setTag(null);
        this.tvTaskTitle.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit 0x4, replacing the all-ones field initializer, so the first
        // pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 7 goes to setModel, id 11 to setViewModel, and any other id returns false.
        if (7 == variableId) {
            setModel((uk.org.ixdetec.hfi.my_dashboard.data_models.EChecklistMainModel) variable);
        }
        else if (11 == variableId) {
            setViewModel((uk.org.ixdetec.hfi.my_dashboard.view_models.EChecklistItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; no dirty bit or rebind follows because no view reads it.
     */
    public void setModel(@Nullable uk.org.ixdetec.hfi.my_dashboard.data_models.EChecklistMainModel Model) {
        this.mModel = Model;
    }
    public void setViewModel(@Nullable uk.org.ixdetec.hfi.my_dashboard.view_models.EChecklistItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; 0x2 & 0x6 is nonzero, so the next pass
            // refreshes all views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextViewSetTextTvTaskTitleViewModelGetTranslatedEcheckListTitle = null;
        uk.org.ixdetec.hfi.my_dashboard.view_models.EChecklistItemViewModel viewModel = mViewModel;
        java.lang.String androidTextViewSetTextTvDateToDoViewModelGetDate = null;
        android.graphics.Typeface tvTaskTitleAndroidTypefaceViewModelGetTypeFace = null;
        java.lang.String androidTextViewSetTextTvTaskTitleViewModelGetTranslatedEcheckListTitle1 = null;

        if ((dirtyFlags & 0x6L) != 0) {

                    // A null view model leaves the date, title and typeface null, and they are
                    // still applied below.
                    if (viewModel != null) {
                        // read viewModel.getDate()
                        androidTextViewSetTextTvDateToDoViewModelGetDate = viewModel.getDate();
                        // read viewModel.getTranslatedEcheckListTitle()
                        androidTextViewSetTextTvTaskTitleViewModelGetTranslatedEcheckListTitle1 = viewModel.getTranslatedEcheckListTitle();
                        // read viewModel.getTypeFace()
                        tvTaskTitleAndroidTypefaceViewModelGetTypeFace = viewModel.getTypeFace();
                    }
                    // Copied outside the null check, so the title stays null whenever the view
                    // model is null.
                    androidTextViewSetTextTvTaskTitleViewModelGetTranslatedEcheckListTitle = androidTextViewSetTextTvTaskTitleViewModelGetTranslatedEcheckListTitle1;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image loader receives the possibly null view model itself rather than a value
            // read from it.
            uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.EChecklistAdapter.loadImage(this.ivItemType, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateToDo, androidTextViewSetTextTvDateToDoViewModelGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, androidTextViewSetTextTvTaskTitleViewModelGetTranslatedEcheckListTitle);
            // The typeface is applied after the title text on every pass and may be null.
            this.tvTaskTitle.setTypeface(tvTaskTitleAndroidTypefaceViewModelGetTypeFace);
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor body reduces them to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
