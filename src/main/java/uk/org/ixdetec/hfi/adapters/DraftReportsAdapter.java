/*
 * Backs a list of draft reports: each row shows the display name, date and time of the DraftReport
 * at that position in the list given to the constructor. Row views are reused through a Holder
 * stored as the view's tag, so the three TextViews are looked up once per inflated row and rebound
 * on every call.
 */
package uk.org.ixdetec.hfi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.R;

public class DraftReportsAdapter extends BaseAdapter {
	public Context mContext;
	/**
	 * Raw list of DraftReport objects; getView casts each element, so any other type throws
	 * ClassCastException. The field holds the caller's list itself, not a copy.
	 */
	public ArrayList mArrayList;

	public DraftReportsAdapter(Context mContext,
			ArrayList arrayListDraftReports) {

		this.mContext = mContext;
		mArrayList = arrayListDraftReports;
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
		// Every row reports id 0, so rows cannot be told apart by id.
		return 0;
	}

	public static class Holder {
		public TextView title, date, time;
		public LinearLayout llRowMain;
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View view, ViewGroup group) {
		Holder holder1 = null;

		if (view == null) {
			holder1 = new Holder();
			LayoutInflater viewInflater = (LayoutInflater) this.mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = viewInflater.inflate(R.layout.listview_draftreport_item,
					null);
			holder1.title = (TextView) view.findViewById(R.id.tv_title);
			holder1.date = (TextView) view.findViewById(R.id.tv_date);
			holder1.time = (TextView) view.findViewById(R.id.tv_time);
			holder1.llRowMain = (LinearLayout) view
					.findViewById(R.id.ll_row_main);
			// Even positions (0, 2, 4) get the dark selector and odd positions get the plain one.
			if (pos % 2 == 0)// dark grey
				holder1.llRowMain
						.setBackgroundResource(R.drawable.layout_selectors_list_dark);
			else
				holder1.llRowMain
						.setBackgroundResource(R.drawable.layout_selectors_list);
			view.setTag(holder1);
		} else {
			holder1 = (Holder) view.getTag();
		}

		DraftReport report = (DraftReport) this.mArrayList.get(pos);

		String carID = report.getReportDisplayName();

		holder1.title.setText(carID);
		holder1.date.setText(report.getDisplayDate());
		holder1.time.setText(report.getDisplayTime());

		return view;
	}

}
