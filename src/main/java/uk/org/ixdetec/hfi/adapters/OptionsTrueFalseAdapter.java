/*
 * Shows each Option's text in a single-choice row and reuses recycled views through a Holder
 * stored as the view's tag. An option whose text is empty is shown with the text returned by
 * Messages.getNoneText(), so a blank choice still has a visible label.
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
import uk.org.ixdetec.hfi.Utils.Messages;

public class OptionsTrueFalseAdapter extends BaseAdapter {
	
	public Context mContext;
	/**
	 * An untyped list whose elements getView casts to Option.
	 */
	public ArrayList mOptions;
	
	public OptionsTrueFalseAdapter(Context context,ArrayList options) {
		mContext = context;
		mOptions = options;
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
		// All rows report id 0, so positions are the only way to identify options.
		return 0;
	}

	public static class Holder {
		public CheckedTextView text;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// Rows are inflated only when the list passes no recycled view. The tag set below lets
		// later calls find the CheckedTextView without searching the layout again.
		if(convertView == null) {
			holder = new Holder();

			LayoutInflater
			inflater = (LayoutInflater) mContext
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.my_simple_list_item_single_choice,
					null);

			holder.text = (CheckedTextView) convertView.findViewById(R.id.checked_textview);
			convertView.setTag(holder);
		}else {
			holder = (Holder)convertView.getTag();
		}

		Option option = (Option) mOptions.get(position);
		// Only an exactly empty string takes this branch; text made only of spaces is shown as it
		// is.
		if(option.getText().equals(""))
			holder.text.setText(Messages.getNoneText());
		else
			holder.text.setText(option.getText());

		return convertView;
	}

}
