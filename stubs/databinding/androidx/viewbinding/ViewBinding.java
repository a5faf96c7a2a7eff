// Stand-in for androidx.viewbinding.ViewBinding (viewbinding, not served): a binding of a layout,
// giving its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
