// Stand-in for org.angmarch.views.NiceSpinner (nice-spinner, not served): a text view with a down
// arrow that shows its items in a drop-down list when tapped and shows the one picked.
package org.angmarch.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {
    private final List<Object> items = new ArrayList<>();
    private final Drawable arrowDrawable;
    private int selectedIndex;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arrowDrawable = context.getDrawable(android.R.drawable.arrow_down_float).mutate();
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDrawable, null);
        setClickable(true);
    }

    /** As the library's touch handling: the view's click listener (an android:onClick too) runs, and the drop-down shows. */
    @Override
    public boolean performClick() {
        super.performClick();
        showDropDown();
        return true;
    }

    /** Replaces the items, selects the first one and shows it. */
    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    /** Shows the item at index as the selection; an index outside the items is ignored. */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            setText(String.valueOf(items.get(index)));
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setArrowTintColor(int color) {
        arrowDrawable.setTint(color);
    }

    private void showDropDown() {
        if (!isEnabled() || items.isEmpty()) {
            return;
        }
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener(this::onItemClick);
        popup.show();
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        setSelectedIndex(position);
        popup.dismiss();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(parent, view, position, id);
        }
    }
}
