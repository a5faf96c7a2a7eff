/*
 * Shows quiz answer options as single-choice rows, each a CheckedTextView with the Option's text,
 * marked selected when the Option says so.
 */
package uk.org.ixdetec.hfi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.Option;
import uk.org.ixdetec.hfi.R;

public class ITQuizOptionsAdapter extends BaseAdapter {
	public Context mContext;
	public ArrayList mOptions;

	public ITQuizOptionsAdapter(Context mContext, ArrayList alOptions) {
		this.mContext = mContext;
		mOptions = alOptions;
	}

	@Override
	public int getCount() {
		return mOptions.size();
	}

	@Override
	public Object getItem(int position) {
		return mOptions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public static class Holder {
		public CheckedTextView text;

	}

	@Override
	public View getView(int pos, View view, ViewGroup group) {

		// A fresh row is inflated on every call and the recycled view is ignored, so no state
		// carries over from another position.
		Holder holder1 = new Holder();
		LayoutInflater viewInflater = (LayoutInflater) this.mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = viewInflater.inflate(R.layout.my_simple_list_item_single_choice,
				null);

		holder1.text = (CheckedTextView) view.findViewById(R.id.checked_textview);
		view.setTag(holder1);

		Option option = (Option) this.mOptions.get(pos);

		holder1.text.setText(option.getText());
		// setTextSize(float) uses scaled pixels, so this is 16sp; below, only the selected case is
		// set because the freshly inflated view starts unselected.
		holder1.text.setTextSize(16);
        // mark the selected option
        if(option.isSelected())
            holder1.text.setSelected(true);
		return view;
	}
}
