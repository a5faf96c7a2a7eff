/*
 * Abstract base binding for the toolkit header layout. It exposes the horizontal scroll view and
 * the linear layout of toolkit items as final fields, which ViewToolkitHeaderBindingImpl fills
 * from its mapped view array.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewToolkitHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParentToolkitItem;

  @NonNull
  public final HorizontalScrollView scrolView;

  public ViewToolkitHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParentToolkitItem, HorizontalScrollView scrolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParentToolkitItem = llParentToolkitItem;
    this.scrolView = scrolView;
  }
}
