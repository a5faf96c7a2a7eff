/*
 * Callback that receives selected items and the layout to show them in.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.widget.LinearLayout;

import java.util.ArrayList;

public interface onSelectedItemCallBack {
    void showSelectedItems(ArrayList items, LinearLayout linearLayout);
}
