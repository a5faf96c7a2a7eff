/*
 * Backs a list of competency reports: each row shows a report's name, date, time and status, with
 * the status text coloured by its value and the status image set by Ut.setStatusImage. getView
 * inflates a row only when none is recycled, and keeps the row's child views in a Holder stored as
 * the row's tag, so a reused row skips the lookups. Every element of the list must be a
 * CompetencyReportModel, because getView casts each one it draws.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

class CompetencySentAdapter extends BaseAdapter {
    public final Context mContext;
    public final ArrayList mArrayList;

    public CompetencySentAdapter(Context mContext, ArrayList list) {
        this.mContext = mContext;
        this.mArrayList = list;
    }


    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    public View getView(final int position, View rowView, ViewGroup parent) {
        CompetencySentAdapter.Holder holder;
        if (rowView == null) {
            holder = new CompetencySentAdapter.Holder();
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.listitem_checkin_competency_sent, null);
            holder.title = rowView.findViewById(R.id.tv_title);
            holder.date = rowView.findViewById(R.id.tv_date);
            holder.time = rowView.findViewById(R.id.tv_time);
            holder.status = rowView.findViewById(R.id.tv_status);
            holder.ll_row_main = rowView.findViewById(R.id.ll_row_main);
            holder.animationStatusView = rowView.findViewById(R.id.img_status);

            // The tag is what lets the else branch below get the same views back from a recycled
            // row.
            rowView.setTag(holder);
        } else {
            holder = (CompetencySentAdapter.Holder) rowView.getTag();
        }

        // Alternate row backgrounds
        if (position % 2 == 0) {
            // Position 0, 2, 4 get the dark selector. The background is set on every call because
            // a recycled row still carries whatever its last position used.
            holder.ll_row_main.setBackgroundResource(R.drawable.layout_selectors_list_dark);
        } else {
            holder.ll_row_main.setBackgroundResource(R.drawable.layout_selectors_list);
        }

        CompetencyReportModel mModel = (CompetencyReportModel) mArrayList.get(position);
        holder.title.setText(mModel.getName());
        holder.date.setText(mModel.getDate());
        holder.time.setText(mModel.getTime());
        holder.status.setText(mModel.getStatus());
        // Matching ignores case, so "SENT" turns green as well. A status that matches none of the
        // four values keeps the text colour the recycled row had before. A null status throws
        // here.
        if (mModel.getStatus().equalsIgnoreCase("Sent")) {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (mModel.getStatus().equalsIgnoreCase("Failed")) {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (mModel.getStatus().equalsIgnoreCase("Sending") || mModel.getStatus().equalsIgnoreCase("Pending")) {
            holder.status.setTextColor(Color.BLACK);
        }
        Ut.setStatusImage(holder.animationStatusView, mModel.getStatus());
        return rowView;
    }


    /**
     * Caches the six child views of one row so they are looked up only once, when the row is
     * inflated.
     */
    public static class Holder {
        public TextView title;
        public TextView date;
        public TextView time;
        public TextView status;
        public LinearLayout ll_row_main;
        public AnimationStatusView animationStatusView;
    }
}
