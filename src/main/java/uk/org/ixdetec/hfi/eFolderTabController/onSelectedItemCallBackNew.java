/*
 * List-typed variant of the same callback, taking selected items and the layout that displays
 * them.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.widget.LinearLayout;

import java.util.List;

public interface onSelectedItemCallBackNew {
    void showSelectedItems(List itemsArray, LinearLayout selectedItemLayout);
}
