/*
 * Binds one assessment to-do cell. The constructor places every view of the inflated layout into a
 * slot array. The view model set through setItemViewModel or setVariable is read in
 * executeBindings to fill five text views and to colour the outcome text. A long of dirty bits
 * records what needs rebinding: setters and invalidateAll set bits under the object's lock and
 * request a rebind, and executeBindings takes and clears them in one locked step. The model
 * variable is only stored and is read by no view.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.adapter.AssessmentTodoRecyclerViewAdapter;

/**
 * Concrete binding for the cell layout; the base class declares the view fields that this
 * constructor fills from the slot array.
 */
@SuppressWarnings("unchecked")
public class AssessmentTodoCellBindingImpl extends AssessmentTodoCellBinding {

    /**
     * Maps layout ids of views that carry no binding expression to their slots, 6 to 23, in the
     * bindings array; slots 0 to 5 hold the views found through binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvAssessment, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.rlDate, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.llChild, 10);
        sViewsWithIds.put(R.id.llResultDate, 11);
        sViewsWithIds.put(R.id.tvResultDate, 12);
        sViewsWithIds.put(R.id.llOrganName, 13);
        sViewsWithIds.put(R.id.tvOrganName, 14);
        sViewsWithIds.put(R.id.tvSiteLocation, 15);
        sViewsWithIds.put(R.id.tvDepartment, 16);
        sViewsWithIds.put(R.id.tvAssessorName, 17);
        sViewsWithIds.put(R.id.tvDateAssessor, 18);
        sViewsWithIds.put(R.id.tvAssessmentType, 19);
        sViewsWithIds.put(R.id.tvAssessorSiteLocation, 20);
        sViewsWithIds.put(R.id.tvAssessorDepartment, 21);
        sViewsWithIds.put(R.id.btnViewAssessorFeedBack, 22);
        sViewsWithIds.put(R.id.btnSendEmail, 23);
    }

    public AssessmentTodoCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 24 slots, one per indexed view, then hands the filled array to the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    public AssessmentTodoCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is tracked, then each slot cast to
        // its view type in the order of the base constructor's parameters, not slot order; slot 0
        // is the root LinearLayout passed as llMainAllProgrammes.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the six views found through them, slots 0 to 5, once mapping
        // is done; the root is then tagged as belonging to this binding.
        this.btnViewResponse.setTag(null);
        this.llMainAllProgrammes.setTag(null);
        this.textViewSelectCode.setTag(null);
        this.textViewSelectTitle.setTag(null);
        this.tvOutcome.setTag(null);
        this.tvSubmittedBy.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer below and replaces it with the single
        // invalidate bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 means everything is stale; it lies inside the 0x6 mask that executeBindings
        // tests, so a full pass follows.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidation until executeBindings clears the bits; this layout
        // has no child bindings to check.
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
        if (7 == variableId) {
            setModel((uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models.AssessmentTodoItemModel) variable);
        }
        else if (3 == variableId) {
            setItemViewModel((uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_models_kotlin.AssessmentTodoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only; it sets no dirty bit and requests no rebind, since executeBindings
     * reads nothing from it.
     */
    public void setModel(@Nullable uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models.AssessmentTodoItemModel Model) {
        this.mModel = Model;
    }
    public void setItemViewModel(@Nullable uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_models_kotlin.AssessmentTodoItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        // Bit 0x2 marks a new view model; after a full pass the flags are 0, this leaves 0x2, and
        // 0x2 & 0x6 is nonzero, so the next pass rewrites all five texts.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable id 3 before scheduling the rebind.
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
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all five texts and the colour come from the same object even
        // if the field is replaced meanwhile.
        uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_models_kotlin.AssessmentTodoItemViewModel itemViewModel = mItemViewModel;
        java.lang.String androidTextViewSetTextViewSelectTitleItemViewModelGetTranslatedAssessmentTitle = null;
        java.lang.String itemViewModelGetContentId = null;
        java.lang.String itemViewModelGetAssessmentStatus = null;
        java.lang.String itemViewModelSetAssessmentText = null;
        java.lang.String androidTextViewSetTextTvSubmittedByItemViewModelGetUserName = null;

        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model the five strings stay null and are still passed to
                    // the views below.
                    if (itemViewModel != null) {
                        // read itemViewModel.getTranslatedAssessmentTitle()
                        androidTextViewSetTextViewSelectTitleItemViewModelGetTranslatedAssessmentTitle = itemViewModel.getTranslatedAssessmentTitle();
                        // read itemViewModel.getContentId()
                        itemViewModelGetContentId = itemViewModel.getContentId();
                        // read itemViewModel.getAssessmentStatus()
                        itemViewModelGetAssessmentStatus = itemViewModel.getAssessmentStatus();
                        // read itemViewModel.setAssessmentText()
                        itemViewModelSetAssessmentText = itemViewModel.setAssessmentText();
                        // read itemViewModel.getUserName()
                        androidTextViewSetTextTvSubmittedByItemViewModelGetUserName = itemViewModel.getUserName();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewResponse, itemViewModelSetAssessmentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSelectCode, itemViewModelGetContentId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSelectTitle, androidTextViewSetTextViewSelectTitleItemViewModelGetTranslatedAssessmentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutcome, itemViewModelGetAssessmentStatus);

            // Runs after the outcome text is set and receives the same, possibly null, view model.
            AssessmentTodoRecyclerViewAdapter.setColor(this.tvOutcome, itemViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmittedBy, androidTextViewSetTextTvSubmittedByItemViewModelGetUserName);
        }
    }
    /**
     * Starts with every bit set; it runs after the base constructor returns and is then
     * overwritten by invalidateAll in the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
