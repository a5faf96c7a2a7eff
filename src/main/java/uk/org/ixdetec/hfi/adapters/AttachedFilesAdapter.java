/*
 * BaseAdapter that shows a caller-supplied list of AttachedFile items as rows with a name and a
 * type icon, reusing row views through a Holder stored in the view tag. The adapter keeps the
 * caller's list itself. Changes made through insert, remove or from outside therefore alter what
 * it shows once the list view is refreshed.
 */
package uk.org.ixdetec.hfi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.AttachedFile;
import uk.org.ixdetec.hfi.R;

public class AttachedFilesAdapter extends BaseAdapter {
	public Context mContext;
	public ArrayList mArrayList;

	public AttachedFilesAdapter(Context context, ArrayList arraylist) {
		mContext = context;
		mArrayList = arraylist;
	}

	@Override
	public int getCount() {
		return mArrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return mArrayList.get(position);
	}

	@Override
	public long getItemId(int id) {
		// Every row reports id 0, so row ids cannot tell rows apart.
		return 0;
	}

	public static class Holder {
		public TextView name = null;
		public ImageView icon = null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		View view = null;
		if (convertView == null) {
			holder = new Holder();
			view = ((LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.listview_attachedfiles_item, null);

			holder.name = (TextView) view.findViewById(R.id.tv_name);
			holder.icon = (ImageView) view.findViewById(R.id.iv_icon);

			// Storing the holder on the row lets a recycled view skip the findViewById lookups.
			view.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
			view = convertView;
		}
		// The list is untyped; an element that is not an AttachedFile throws ClassCastException
		// here.
		AttachedFile file = (AttachedFile) mArrayList.get(position);
		// Only types 3, 6 and 4 choose an icon here, mapped to the powerpoint, icon_text and
		// galary drawables.
		if (file.getType() == 3) {
			holder.icon.setImageResource(R.drawable.powerpoint);
		} else if (file.getType() == 6) {
			holder.icon.setImageResource(R.drawable.icon_text);
		} else if (file.getType() == 4) {
			holder.icon.setImageResource(R.drawable.galary);
		}
		holder.name.setText(file.getDisplayName());
		
		return view;
	}

	/**
	 * Position must lie between 0 and the list size, or ArrayList throws. Neither this method nor
	 * remove refreshes the view, so calling notifyDataSetChanged is the caller's job.
	 */
	public void insert(AttachedFile att, int position) {
		mArrayList.add(position, att);

	}

	/**
	 * Removes the first element equal to the argument; an item that is not in the list leaves it
	 * unchanged.
	 */
	public void remove(AttachedFile object) {
		mArrayList.remove(object);
	}

}
