/*
 * Abstract data-binding class for one toolkit grid cell. It exposes eleven views taken from the
 * inflated layout and two binding variables, a ToolKitItemViewModel and a ToolKitItemModel, for a
 * subclass to fill.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.efolder_view_models.ToolKitItemViewModel;

public abstract class ToolKitCellBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvToolKit;

  @NonNull
  public final ImageView gridviewToolkitImage;

  @NonNull
  public final TextView gridviewToolkitName;

  @NonNull
  public final LinearLayout llCompletedCount;

  @NonNull
  public final LinearLayout llParentToolkitItem;

  @NonNull
  public final LinearLayout llScheduleImage;

  @NonNull
  public final LinearLayout llTrainingCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlToolkit;

  @NonNull
  public final RelativeLayout toolKitCell;

  @NonNull
  public final TextView tvCount;

  /**
   * The binding variables are plain public fields with no setter or change notification in this
   * class, so assigning them directly does not schedule a rebind.
   */
  public ToolKitItemViewModel mViewmodel;

  public ToolKitItemModel mModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the eleven
   * views without checks; both variables start as null.
   */
  public ToolKitCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvToolKit, ImageView gridviewToolkitImage, TextView gridviewToolkitName,
      LinearLayout llCompletedCount, LinearLayout llParentToolkitItem, LinearLayout llScheduleImage,
      LinearLayout llTrainingCount, ProgressBar progressBar, RelativeLayout rlToolkit,
      RelativeLayout toolKitCell, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvToolKit = cvToolKit;
    this.gridviewToolkitImage = gridviewToolkitImage;
    this.gridviewToolkitName = gridviewToolkitName;
    this.llCompletedCount = llCompletedCount;
    this.llParentToolkitItem = llParentToolkitItem;
    this.llScheduleImage = llScheduleImage;
    this.llTrainingCount = llTrainingCount;
    this.progressBar = progressBar;
    this.rlToolkit = rlToolkit;
    this.toolKitCell = toolKitCell;
    this.tvCount = tvCount;
  }
}
