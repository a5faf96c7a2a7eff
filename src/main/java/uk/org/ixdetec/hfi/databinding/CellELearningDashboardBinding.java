/*
 * Declares the view references and variables of the e-learning dashboard cell, which a subclass
 * fills from the inflated layout and binds. The ten view fields are final and set once in the
 * constructor. The model and e-learning view model fields are public and written by the subclass
 * setters, and in that subclass only the view model supplies displayed values.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningMainModel;
import uk.org.ixdetec.hfi.my_dashboard.view_models.ELearningUploadedTrainingItemViewModel;

public abstract class CellELearningDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView eLearningCodeDate;

  @NonNull
  public final TextView eLearningTitle;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivLogoElearning;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView statusELearning;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvScoreELearning;

  public ELearningMainModel mModel;

  public ELearningUploadedTrainingItemViewModel mELearningViewModel;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores each
   * of the ten views unchanged; the root RelativeLayout is among them as rlParent.
   */
  public CellELearningDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eLearningCodeDate, TextView eLearningTitle,
      ImageView ivArrowRight, ImageView ivLogoElearning, View lineView, LinearLayout llScore,
      RelativeLayout rlParent, TextView statusELearning, TextView tvMandatory,
      TextView tvScoreELearning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eLearningCodeDate = eLearningCodeDate;
    this.eLearningTitle = eLearningTitle;
    this.ivArrowRight = ivArrowRight;
    this.ivLogoElearning = ivLogoElearning;
    this.lineView = lineView;
    this.llScore = llScore;
    this.rlParent = rlParent;
    this.statusELearning = statusELearning;
    this.tvMandatory = tvMandatory;
    this.tvScoreELearning = tvScoreELearning;
  }
}
