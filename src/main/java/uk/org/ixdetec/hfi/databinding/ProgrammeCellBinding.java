/*
 * Abstract data-binding class for one programme list cell: it exposes fourteen views and two
 * binding variables, an item view model and a model. ProgrammeCellBindingImpl sets both, but reads
 * only the item view model when it fills the cell's texts.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesItemViewModel;

public abstract class ProgrammeCellBinding extends ViewDataBinding {
  /**
   * Source of every text in the cell. It is written by setItemViewModel, which also schedules a
   * rebind, and it may be null.
   */
  public AllProgrammesItemViewModel mItemViewModel;

  /**
   * Stored by setModel without marking anything dirty or scheduling a rebind.
   */
  public AllProgrammesItemModel mModel;

  /**
   * Each view below is final and comes from a mapBindings slot; the Impl supplies one for every
   * field.
   */
  @NonNull
  public final CardView cvToolKit;

  @NonNull
  public final ImageView ivProgramme;

  @NonNull
  public final LinearLayout llMainAllProgrammes;

  @NonNull
  public final LinearLayout llResultDate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlStausChips;

  @NonNull
  public final TextView textViewSelectCode;

  @NonNull
  public final TextView textViewSelectDate;

  @NonNull
  public final TextView textViewSelectTitle;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvOutcome;

  @NonNull
  public final TextView tvResultDate;

  @NonNull
  public final TextView tvResultDateUploaded;

  /**
   * Receives views already resolved from the mapped bindings array and stores them without checks.
   * The Impl passes 0 as _localFieldCount, so ViewDataBinding tracks no observable fields for this
   * cell.
   */
  public ProgrammeCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvToolKit, ImageView ivProgramme, LinearLayout llMainAllProgrammes,
      LinearLayout llResultDate, LinearLayout llTitle, RelativeLayout rlDate,
      RelativeLayout rlStausChips, TextView textViewSelectCode, TextView textViewSelectDate,
      TextView textViewSelectTitle, TextView tvMandatory, TextView tvOutcome, TextView tvResultDate,
      TextView tvResultDateUploaded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvToolKit = cvToolKit;
    this.ivProgramme = ivProgramme;
    this.llMainAllProgrammes = llMainAllProgrammes;
    this.llResultDate = llResultDate;
    this.llTitle = llTitle;
    this.rlDate = rlDate;
    this.rlStausChips = rlStausChips;
    this.textViewSelectCode = textViewSelectCode;
    this.textViewSelectDate = textViewSelectDate;
    this.textViewSelectTitle = textViewSelectTitle;
    this.tvMandatory = tvMandatory;
    this.tvOutcome = tvOutcome;
    this.tvResultDate = tvResultDate;
    this.tvResultDateUploaded = tvResultDateUploaded;
  }
}
