/*
 * Binds one e-learning cell of the dashboard. Views are placed into a ten-slot array, and the view
 * model set through setELearningViewModel or setVariable supplies the date or code text, the
 * translated title with its typeface, and the score text. Setters and invalidateAll set dirty bits
 * under the object's lock and request a rebind. executeBindings takes and clears the bits and
 * refreshes all four values whenever bit 0x2 or 0x4 is set. The model variable is kept but never
 * read.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.org.ixdetec.hfi.R;

@SuppressWarnings("unchecked")
public class CellELearningDashboardBindingImpl extends CellELearningDashboardBinding {

    /**
     * Layout ids of views bound by no expression, in slots 4 to 9; slots 0 to 3 are the root and
     * the views found through binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogoElearning, 4);
        sViewsWithIds.put(R.id.llScore, 5);
        sViewsWithIds.put(R.id.statusELearning, 6);
        sViewsWithIds.put(R.id.tvMandatory, 7);
        sViewsWithIds.put(R.id.lineView, 8);
        sViewsWithIds.put(R.id.ivArrowRight, 9);
    }

    public CellELearningDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one per indexed view, filled by mapBindings before the second constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public CellELearningDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked; slot 0 is the root
        // RelativeLayout, passed as rlParent, and the casts follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of slots 0 to 3 after mapping, then tags the root with this
        // binding.
        this.eLearningCodeDate.setTag(null);
        this.eLearningTitle.setTag(null);
        this.rlParent.setTag(null);
        this.tvScoreELearning.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single invalidate bit 0x4, so the first
        // pass binds every view.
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
        // True from any setter or invalidation until executeBindings clears the bits.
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
        // Id 7 goes to setModel and id 1 to setELearningViewModel; any other id returns false and
        // leaves the binding unchanged.
        if (7 == variableId) {
            setModel((uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningMainModel) variable);
        }
        else if (1 == variableId) {
            setELearningViewModel((uk.org.ixdetec.hfi.my_dashboard.view_models.ELearningUploadedTrainingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; it sets no dirty bit because no view reads it.
     */
    public void setModel(@Nullable uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningMainModel Model) {
        this.mModel = Model;
    }
    public void setELearningViewModel(@Nullable uk.org.ixdetec.hfi.my_dashboard.view_models.ELearningUploadedTrainingItemViewModel ELearningViewModel) {
        this.mELearningViewModel = ELearningViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; 0x2 & 0x6 is 0x2, so the next pass rewrites all four
            // values.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so field callbacks never mark the binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter racing with this pass sets
        // new bits and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same view model.
        uk.org.ixdetec.hfi.my_dashboard.view_models.ELearningUploadedTrainingItemViewModel eLearningViewModel = mELearningViewModel;
        android.graphics.Typeface eLearningTitleAndroidTypefaceELearningViewModelGetTypeFace = null;
        java.lang.String androidTextViewSetTextEScoreELearningViewModelGetScore = null;
        java.lang.String eLearningTitleAndroidTextViewSetTextELearningViewModelGetTranslatedELearningTitle = null;
        java.lang.String eLearningCodeDateAndroidTextViewSetTextELearningViewModelGetDateOrCode = null;

        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model all four values stay null, typeface included, and are
                    // still applied below.
                    if (eLearningViewModel != null) {
                        // read eLearningViewModel.getTypeFace()
                        eLearningTitleAndroidTypefaceELearningViewModelGetTypeFace = eLearningViewModel.getTypeFace();
                        // read eLearningViewModel.getDateOrCode()
                        eLearningCodeDateAndroidTextViewSetTextELearningViewModelGetDateOrCode = eLearningViewModel.getDateOrCode();
                        // read eLearningViewModel.getTranslatedELearningTitle()
                        eLearningTitleAndroidTextViewSetTextELearningViewModelGetTranslatedELearningTitle = eLearningViewModel.getTranslatedELearningTitle();
                        // read eLearningViewModel.getScore()
                        androidTextViewSetTextEScoreELearningViewModelGetScore = eLearningViewModel.getScore();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eLearningCodeDate, eLearningCodeDateAndroidTextViewSetTextELearningViewModelGetDateOrCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eLearningTitle, eLearningTitleAndroidTextViewSetTextELearningViewModelGetTranslatedELearningTitle);
            // The typeface is applied after the title text, so both change together on each pass.
            this.eLearningTitle.setTypeface(eLearningTitleAndroidTypefaceELearningViewModelGetTypeFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreELearning, androidTextViewSetTextEScoreELearningViewModelGetScore);
        }
    }
    /**
     * Every bit is set here until the constructor body calls invalidateAll, which leaves only 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
