/*
 * Concrete binding for the load-more footer, which binds no variables: the constructor maps the
 * inflated views into an array and hands them to the parent, and executeBindings only clears the
 * dirty flags.
 */
package uk.org.ixdetec.hfi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import uk.org.ixdetec.hfi.R;

public class LoadMoreViewToolkitBindingImpl extends LoadMoreViewToolkitBinding {

    /**
     * Maps view ids to mapBindings slots: progressBar to 1 and llError to 2, while slot 0 becomes
     * rlFooter.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.llError, 2);
    }

    public LoadMoreViewToolkitBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public LoadMoreViewToolkitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        rlFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only flag this binding sets; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but field initializers run before the constructor body, so the
     * constructor's invalidateAll replaces this value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
