/*
 * Concrete header binding with no variables. It maps the layout's three views, hands the scroll
 * view and the item layout to the base class, and keeps the root RelativeLayout itself. The dirty
 * bits start set, and executeBindings only clears them because nothing is bound.
 */
package uk.org.ixdetec.hfi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.org.ixdetec.hfi.R;

public class ViewToolkitHeaderBindingImpl extends ViewToolkitHeaderBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are views found by id; slot 0 is the root, which the constructor casts to
        // RelativeLayout.
        sViewsWithIds.put(R.id.scrolView, 1);
        sViewsWithIds.put(R.id.llParentToolkitItem, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ViewToolkitHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public ViewToolkitHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because the layout has no bound expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
