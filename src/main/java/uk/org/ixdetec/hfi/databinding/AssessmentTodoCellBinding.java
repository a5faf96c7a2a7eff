/*
 * Holds typed references to the views of one assessment to-do cell, together with two bindable
 * values: an AssessmentTodoItemViewModel and an AssessmentTodoItemModel. The constructor receives
 * each view already located in the inflated tree and keeps it in a final, non-null field, so the
 * references stay fixed for the life of the binding. Fields and constructor parameters follow the
 * same alphabetical order of name.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models.AssessmentTodoItemModel;
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_models_kotlin.AssessmentTodoItemViewModel;

public abstract class AssessmentTodoCellBinding extends ViewDataBinding {
    /**
     * The three MaterialButton fields come first; MaterialButton extends AppCompatButton, so text,
     * icons and click listeners are set on them as on any button.
     */
    @NonNull
    public final MaterialButton btnSendEmail;

    @NonNull
    public final MaterialButton btnViewAssessorFeedBack;

    @NonNull
    public final MaterialButton btnViewResponse;

    /**
     * CardView is a FrameLayout from the androidx cardview library that adds rounded corners and
     * elevation.
     */
    @NonNull
    public final CardView cvAssessment;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llChild;

    @NonNull
    public final LinearLayout llMainAllProgrammes;

    @NonNull
    public final LinearLayout llOrganName;

    @NonNull
    public final LinearLayout llResultDate;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlDate;

    /**
     * From here on every text field is declared as a plain android.widget.TextView, so only
     * TextView methods are reachable through these fields, even if the layout uses a subclass.
     */
    @NonNull
    public final TextView textViewSelectCode;

    @NonNull
    public final TextView textViewSelectTitle;

    @NonNull
    public final TextView tvAssessmentType;

    @NonNull
    public final TextView tvAssessorDepartment;

    @NonNull
    public final TextView tvAssessorName;

    @NonNull
    public final TextView tvAssessorSiteLocation;

    @NonNull
    public final TextView tvDateAssessor;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvOrganName;

    @NonNull
    public final TextView tvOutcome;

    @NonNull
    public final TextView tvResultDate;

    @NonNull
    public final TextView tvSiteLocation;

    @NonNull
    public final TextView tvSubmittedBy;

    @Bindable
    public AssessmentTodoItemViewModel mItemViewModel;

    /**
     * The same rule holds as for mItemViewModel: the field is public and writable, and a direct
     * write triggers no rebinding.
     */
    @Bindable
    public AssessmentTodoItemModel mModel;

    /**
     * Twenty-four views are passed positionally in field order; many neighbours share the TextView
     * type, so a reordered argument list compiles but binds the wrong views.
     */
    public AssessmentTodoCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MaterialButton btnSendEmail, MaterialButton btnViewAssessorFeedBack,
                                        MaterialButton btnViewResponse, CardView cvAssessment,
                                        ImageView ivArrow, LinearLayout llChild,
                                        LinearLayout llMainAllProgrammes, LinearLayout llOrganName,
                                        LinearLayout llResultDate, LinearLayout llTitle,
                                        RelativeLayout rlDate, TextView textViewSelectCode,
                                        TextView textViewSelectTitle, TextView tvAssessmentType,
                                        TextView tvAssessorDepartment, TextView tvAssessorName,
                                        TextView tvAssessorSiteLocation, TextView tvDateAssessor,
                                        TextView tvDepartment, TextView tvOrganName,
                                        TextView tvOutcome, TextView tvResultDate,
                                        TextView tvSiteLocation, TextView tvSubmittedBy) {
        // The base ViewDataBinding receives the binding component, the root view, and the number
        // of observable local fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        // References are stored as given, with no null check in the constructor.
        this.btnSendEmail = btnSendEmail;
        this.btnViewAssessorFeedBack = btnViewAssessorFeedBack;
        this.btnViewResponse = btnViewResponse;
        this.cvAssessment = cvAssessment;
        this.ivArrow = ivArrow;
        this.llChild = llChild;
        this.llMainAllProgrammes = llMainAllProgrammes;
        this.llOrganName = llOrganName;
        this.llResultDate = llResultDate;
        this.llTitle = llTitle;
        this.rlDate = rlDate;
        this.textViewSelectCode = textViewSelectCode;
        this.textViewSelectTitle = textViewSelectTitle;
        this.tvAssessmentType = tvAssessmentType;
        this.tvAssessorDepartment = tvAssessorDepartment;
        this.tvAssessorName = tvAssessorName;
        this.tvAssessorSiteLocation = tvAssessorSiteLocation;
        this.tvDateAssessor = tvDateAssessor;
        this.tvDepartment = tvDepartment;
        this.tvOrganName = tvOrganName;
        this.tvOutcome = tvOutcome;
        this.tvResultDate = tvResultDate;
        this.tvSiteLocation = tvSiteLocation;
        this.tvSubmittedBy = tvSubmittedBy;
    }
}
