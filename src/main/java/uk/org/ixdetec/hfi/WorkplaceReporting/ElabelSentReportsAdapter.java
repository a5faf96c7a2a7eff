/*
 * Binds a list of DraftReport items to list rows, using the view holder pattern. Each row shows
 * the e-Folder label with the report name, the title, the date, the status text coloured by
 * status, and a status image, with backgrounds alternating by row.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

class ElabelSentReportsAdapter extends BaseAdapter {

    /**
     * A raw list; getView casts every item to DraftReport, so any other element type throws
     * ClassCastException.
     */
    public final ArrayList mArrayList;
    public final Context mContext;

    public ElabelSentReportsAdapter(Context context, ArrayList arrayList) {

        this.mContext = context;
        this.mArrayList = arrayList;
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
        // Every row reports id 0, so row ids are not distinct.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        View rowView;
        // A new row is inflated only when there is no recycled view; its holder is kept in the
        // view tag so recycled rows skip the view lookups.
        if (convertView == null) {
            holder = new Holder();
            rowView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listview_sentreport_elabel, null);
            holder.elabelTile = rowView.findViewById(R.id.tv_elabel_tile);
            holder.title = rowView.findViewById(R.id.tv_title);
            holder.date = rowView.findViewById(R.id.tv_date);
            holder.time = rowView.findViewById(R.id.tv_time);
            holder.status = rowView.findViewById(R.id.txt_status);
            holder.rel_row_main = rowView.findViewById(R.id.rel_row_main);
            holder.animationStatusView = rowView.findViewById(R.id.img_status);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (Holder) rowView.getTag();
        }

        DraftReport report = (DraftReport) mArrayList.get(position);

        String reportTitle = report.getReportDisplayName();
        // A null title is shown as empty text, so a recycled row never keeps the title of an
        // earlier report.
        if (reportTitle != null) {
            holder.title.setText(reportTitle);
        } else {
            holder.title.setText("");
        }

        // If reading the date throws, the trace is printed and a recycled row keeps its previous
        // date.
        try {
            String localDate = report.getDate();
            holder.date.setText(localDate);

        } catch (Exception e) {
            e.printStackTrace();
        }


        holder.elabelTile.setText("e-Folder" + " - " + report.getReportName());
        holder.status.setText(report.getStatus());
        // The colour follows the shown status text, ignoring letter case: "Failed" is red, "Sent"
        // (or "SENT") is green, anything else is dark. All three branches set a colour so recycled
        // rows lose their old colour.
        if (holder.status.getText().toString().equalsIgnoreCase("Failed")) {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (holder.status.getText().toString().equalsIgnoreCase("Sent")) {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.text_color_dark));
        }

        // Even positions such as 0 and 2 get the dark selector, and odd positions get the light
        // one.
        if (position % 2 == 0) {
            holder.rel_row_main.setBackgroundResource(R.drawable.layout_selectors_list_dark);
        } else {
            holder.rel_row_main.setBackgroundResource(R.drawable.layout_selectors_list);
        }
        Ut.setStatusImage(holder.animationStatusView, report.getStatus());
        return rowView;
    }

    public static class Holder {
        public TextView title;
        public TextView date;
        public RelativeLayout rel_row_main;
        public TextView time;
        public TextView elabelTile;
        public TextView status;
        public AnimationStatusView animationStatusView;
    }
}
