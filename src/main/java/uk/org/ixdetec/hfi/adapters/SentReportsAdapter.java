/*
 * Builds list rows for sent reports, inflating a fresh row on each getView call and alternating
 * its background by position. The display name is shortened to fit, and the date and time are
 * shown as stored. The status string sets the status text and colour, and hides the progress bar
 * and status text for unrecognised statuses. The status string is also passed to Ut.setStatusImage
 * for the row's animated status view. The list is held by reference and every element is cast to
 * SentReportData.
 */
package uk.org.ixdetec.hfi.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.SentReportData;
import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class SentReportsAdapter extends BaseAdapter {

    public Context mContext;
    public ArrayList mArrayList;

    public SentReportsAdapter(Context context, ArrayList arraylist) {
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
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not read; each call inflates a new row and builds a new Holder.
        Holder holder = new Holder();
        View rowView;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rowView = inflater.inflate(R.layout.listview_sentreport_item, null);

        holder.title = (TextView) rowView.findViewById(R.id.tv_title);
        holder.date = (TextView) rowView.findViewById(R.id.tv_date);
        holder.time = (TextView) rowView.findViewById(R.id.tv_time);
        holder.status = (TextView) rowView.findViewById(R.id.tv_status);
        holder.progress = (ProgressBar) rowView.findViewById(R.id.progressBarPercentage);
        holder.llRowMain = (LinearLayout) rowView.findViewById(R.id.ll_row_main);
        holder.animationStatusView = (AnimationStatusView) rowView.findViewById(R.id.img_status);

        // Even positions use the dark selector and odd positions the plain one.
        if (position % 2 == 0) {
            holder.llRowMain.setBackgroundResource(R.drawable.layout_selectors_list_dark);
        }else{
            holder.llRowMain.setBackgroundResource(R.drawable.layout_selectors_list);
        }

        rowView.setTag(holder);

        SentReportData sentReportData = (SentReportData) mArrayList.get(position);

        String titleExercise = sentReportData.getReportData().getDisplayName();
        String tTitle;
        // Names longer than 16 characters become their first 13 plus "...", which is 16 characters
        // in all; a 20-character name shows 13 characters and the dots. A name of exactly 16
        // characters shows whole.
        if (titleExercise.length() > 16) {
            tTitle = titleExercise.substring(0, 13);
            tTitle = tTitle + "...";
        } else {
            tTitle = titleExercise;
        }
        holder.title.setText(tTitle);

        String date = sentReportData.getDate();
        String time = sentReportData.getTime();

        holder.date.setText(sentReportData.getDate());
        holder.time.setText(sentReportData.getTime());

        // Sending, Pending and Sent are matched ignoring case: the first two get black text and
        // Sent gets green, and the progress bar keeps its layout visibility.
        if (sentReportData.getStatus().equalsIgnoreCase("Sending")) {
            holder.status.setTextColor(Color.BLACK);
            holder.status.setText(sentReportData.getStatus());

        } else if (sentReportData.getStatus().equalsIgnoreCase("Pending")) {
            holder.status.setTextColor(Color.BLACK);
            holder.status.setText(sentReportData.getStatus());
        } else if (sentReportData.getStatus().equalsIgnoreCase("Sent")) {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.status.setText(sentReportData.getStatus());
        } else {
            // Every other status hides the progress bar and the status text. The text is still
            // set, and "Failed" in any case is coloured red.
            holder.progress.setVisibility(View.GONE);
            holder.status.setVisibility(View.GONE);
            holder.status.setText(sentReportData.getStatus());
            if (sentReportData.getStatus().equalsIgnoreCase("Failed"))
                holder.status.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        // The status image is chosen from the raw status string for every row, whichever branch
        // ran above.
        Ut.setStatusImage(holder.animationStatusView, sentReportData.getStatus());
        return rowView;
    }

    public static class Holder {
        public TextView title, date, time, status;
        public ProgressBar progress;
        public LinearLayout llRowMain;
        public AnimationStatusView animationStatusView;
    }
}
