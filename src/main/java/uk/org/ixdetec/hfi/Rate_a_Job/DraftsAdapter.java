/*
 * Feeds a ListView with report rows, one per RateJobPrincipalModelNew in the given list, reusing
 * inflated rows through a Holder stored as the view tag. getView casts every item to that type, so
 * the list must hold nothing else. Rows alternate their background by position and show the title,
 * a date-and-time line and the time alone.
 */
package uk.org.ixdetec.hfi.Rate_a_Job;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;

public class DraftsAdapter extends BaseAdapter {

    /**
     * Read directly by the adapter, so changes to this list only show once the ListView gets a new
     * adapter or is notified.
     */
    public ArrayList mArrayList;

    public Context mContext;

    public DraftsAdapter(Context context, ArrayList arraylist) {
        super();
        mContext = context;
        mArrayList = arraylist;
    }

    /**
     * Caches a row's views so findViewById runs only when the row is first inflated.
     */
    public static class Holder {
        public TextView elabelTile, title, date, time;

        public LinearLayout ll_row_main;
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
        // Every row reports id 0, so click callbacks get 0 as the id and callers look items up by
        // position instead.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder;

        // A null convertView means no recycled row is available, so one is inflated and its Holder
        // saved as the tag; recycled rows take theirs from the tag.
        if (convertView == null) {
            holder = new Holder();
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.rate_job_drafts_row, null);
            holder.elabelTile = (TextView) convertView.findViewById(R.id.tv_elabel_tile);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.ll_row_main = (LinearLayout) convertView.findViewById(R.id.ll_row_main);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Positions 0, 2, 4 get the dark selector and 1, 3, 5 the light one; it is set on every
        // call because a recycled row may come from the other parity.
        if (position % 2 == 0) {
            holder.ll_row_main.setBackgroundResource(R.drawable.layout_selectors_list_dark);
        } else {
            holder.ll_row_main.setBackgroundResource(R.drawable.layout_selectors_list);
        }
        RateJobPrincipalModelNew model = (RateJobPrincipalModelNew) mArrayList.get(position);
        String modelID = model.Title;
        holder.title.setText(modelID);
        // The date view shows Date and Time joined by a space, while the time view repeats Time
        // alone.
        modelID = model.Date + " " + model.Time;
        holder.date.setText(modelID);
        holder.time.setText(model.Time);
        return convertView;
    }
}
