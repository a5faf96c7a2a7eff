/*
 * Shows site induction records in a ListView, one row per SiteInductionModel from the list it is
 * given. Each row is built from the rowview_siteinduction layout. A row view is inflated once, and
 * its child views are cached in a Holder stored as the view's tag. Recycled rows reuse that
 * Holder. Each bind fills five text fields, alternates the row background, and colours the status
 * text.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;

class SiteInductionAdapter extends BaseAdapter {


	public final Context mContext;
	/**
	 * Raw list whose elements are cast to SiteInductionModel in getView, so any other element type
	 * throws ClassCastException when its row is shown.
	 */
	public final ArrayList mArrayList;


	public SiteInductionAdapter(Context context, ArrayList list) {
		mContext = context;
		mArrayList = list;
	}


	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Holder holder;
		// A null view means the ListView has no recycled row to offer, so a new row is inflated
		// and its child lookups are cached in the tag. Later binds skip findViewById entirely.
		if (view == null) {
			holder = new Holder();
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.rowview_siteinduction, parent, false);

			holder.identifier = view.findViewById(R.id.identifier);
			holder.title = view.findViewById(R.id.title);
			holder.date = view.findViewById(R.id.date);
			holder.status = view.findViewById(R.id.status);
			holder.results = view.findViewById(R.id.results);
			holder.ll_row_main = view.findViewById(R.id.ll_row_main);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}
		// Alternating row background, applied on every bind since rows are recycled
		if (position % 2 == 0) {
			holder.ll_row_main.setBackgroundResource(R.drawable.layout_selectors_list_dark);
		} else {
			holder.ll_row_main.setBackgroundResource(R.drawable.layout_selectors_list);
		}
		// The row index maps directly to the list index, so getCount and this lookup must read the
		// same list.
		final SiteInductionModel siteinductionmodel = (SiteInductionModel) mArrayList.get(position);

		holder.identifier.setText(siteinductionmodel.getCBTIdent());
		holder.title.setText(siteinductionmodel.getCBTTitle());
		holder.date.setText(siteinductionmodel.getLastRDTS());
		holder.status.setText(siteinductionmodel.getStatus());
		holder.results.setText(siteinductionmodel.getAnswer());
		// This is a case-sensitive substring test. The colour is set in both branches so that a
		// recycled row never keeps the previous row's green.
		if (siteinductionmodel.getStatus().contains("Current")) {
			holder.status.setTextColor(mContext.getResources().getColor(R.color.green));
		} else {
			holder.status.setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
		}
		return view;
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
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Cached child views of one row, read back through getTag so that rebinding avoids repeated
	 * view lookups.
	 */
	public static class Holder {
		public TextView identifier;
		public TextView title;
		public TextView date;
		public TextView status;
		public TextView results;
		public LinearLayout ll_row_main;
	}

}
