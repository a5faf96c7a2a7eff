/*
 * ArrayAdapter over a fixed object array that renders each item's toString in a CheckedTextView
 * from the caller's layout. The item "-" is displayed as the text from Messages.getAllText(). Rows
 * are reused through a Holder stored in the view tag.
 */
package uk.org.ixdetec.hfi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;

public class CustomFontArrayAdapter extends ArrayAdapter<Object> {
	public int textViewResourceId;
	public Context mContext;

	/**
	 * The layout passed as textViewResourceId must contain a view with id checked_textview, which
	 * getView casts to CheckedTextView.
	 */
	public CustomFontArrayAdapter(Context context, int textViewResourceId,
			Object[] objects) {
		super(context, textViewResourceId, objects);
		this.textViewResourceId = textViewResourceId;
		this.mContext = context;

	}

	public static class Holder {
		public CheckedTextView item = null;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		View view = null;
		if (convertView == null) {
			holder = new Holder();
			view = ((LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					textViewResourceId, null);
			holder.item = (CheckedTextView) view
					.findViewById(R.id.checked_textview);
			// Keeping the holder as the tag lets a recycled row skip the lookup.
			view.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
			view = convertView;
		}
		// The match is exact, so only the single-character item "-" is replaced.
		if (getItem(position).toString().equals("-")) {
			holder.item.setText(Messages.getAllText());
		} else {
			holder.item.setText(getItem(position).toString());
		}

		return view;
	}
}
