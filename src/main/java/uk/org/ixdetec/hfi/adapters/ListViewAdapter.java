/*
 * Shows an array of strings as rows and lets one row be highlighted. setSelectedItem stores the
 * chosen index and asks the list to redraw. Each getView call then inflates a new row and shows
 * either the selected marker on a white background or the unselected marker on a light background,
 * depending on whether the row's index equals mSelectedPosition.
 */
package uk.org.ixdetec.hfi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;

public class ListViewAdapter extends BaseAdapter {
	public String[] data;
	/**
	 * Static, so constructing any instance replaces the inflater used by all instances.
	 */
	public static LayoutInflater inflater = null;
    public Context context;
    
    public int selectedPos;
    /**
     * Overwritten by every getView call, so they point at the markers of the most recently built
     * row, not at the selected row.
     */
    public View viewSelected,viewNotSelected;
    
    /**
     * -1 matches no row, so no row is highlighted until setSelectedItem is called.
     */
    public int mSelectedPosition = -1;

	public ListViewAdapter(final Context context, String[] data) {
		this.context = context;
		this.data = data;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data.length;
	}

	@Override
	public Object getItem(int position) {
		return data[position];
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the id, so ids stay stable only while the array is
		// unchanged.
		return position;
	}

	@Override
	public View getView(int selectedPos, View view, ViewGroup parent) {
		this.selectedPos=selectedPos;
		view = inflater.inflate(R.layout.row, null);

		TextView text = (TextView) view.findViewById(R.id.text);
		 viewSelected = (View)view.findViewById(R.id.view_selected);
		viewNotSelected = (View)view.findViewById(R.id.view_not_selected);
		LinearLayout selectionChangeLayout = (LinearLayout)view.findViewById(R.id.list_selection_change);
		text.setText(data[selectedPos]);
		
		// For example, after setSelectedItem(2), rows 0, 1 and 3 take this branch and row 2 falls
		// through to the highlighted style.
		if(mSelectedPosition != selectedPos)
		 {    
			 viewSelected.setVisibility(View.GONE);
			 viewNotSelected.setVisibility(View.VISIBLE);
			 selectionChangeLayout.setBackgroundColor(context.getResources().getColor(R.color.background_color_light));
			 return view;
		}
		viewSelected.setVisibility(View.VISIBLE);
		viewNotSelected.setVisibility(View.GONE);
		selectionChangeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

		return view;
	}
	
	public void setSelectedItem(int pos) {
	
		mSelectedPosition = pos;
		// Redraws the visible rows so the old highlight is removed and the new one is applied.
		notifyDataSetChanged();
	}

}
