/*
 * Abstract data-binding class for a load-more footer that exposes its error row, progress bar and
 * footer layout; LoadMoreViewToolkitBindingImpl supplies the actual views.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadMoreViewToolkitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFooter;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores the three
   * views unchecked.
   */
  public LoadMoreViewToolkitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llError, ProgressBar progressBar, RelativeLayout rlFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llError = llError;
    this.progressBar = progressBar;
    this.rlFooter = rlFooter;
  }
}
