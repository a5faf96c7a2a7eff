/*
 * Declares the view references and variables of the checklist dashboard cell, which a subclass
 * fills from the inflated layout and binds. The view fields are final and set once in the
 * constructor, while the model and view model fields stay public and are written by the subclass
 * setters.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.org.ixdetec.hfi.my_dashboard.data_models.EChecklistMainModel;
import uk.org.ixdetec.hfi.my_dashboard.view_models.EChecklistItemViewModel;

public abstract class CellChecklistMyDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView eChecklistStatus;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final View lineViewEChecklist;

  @NonNull
  public final LinearLayout llParentTitle;

  @NonNull
  public final TextView tvDateToDo;

  @NonNull
  public final TextView tvTaskTitle;

  public EChecklistMainModel mModel;

  public EChecklistItemViewModel mViewModel;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, then stores
   * each view unchanged.
   */
  public CellChecklistMyDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eChecklistStatus, ImageView ivArrow, ImageView ivItemType,
      View lineViewEChecklist, LinearLayout llParentTitle, TextView tvDateToDo,
      TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eChecklistStatus = eChecklistStatus;
    this.ivArrow = ivArrow;
    this.ivItemType = ivItemType;
    this.lineViewEChecklist = lineViewEChecklist;
    this.llParentTitle = llParentTitle;
    this.tvDateToDo = tvDateToDo;
    this.tvTaskTitle = tvTaskTitle;
  }
}
