/*
 * Turns a list of report entries into ListView rows that show each entry's name, date and time,
 * with alternating row backgrounds. getView inflates a row only when the ListView offers no
 * recycled one. It caches the row's child views in a Holder kept in the view's tag. getCount and
 * getItem read straight from the list passed in, so the adapter always reflects that list's
 * current contents.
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

class CompetencyDraftsAdapter extends BaseAdapter {

    public final Context mContext;
    public final ArrayList mArrayList;

    public CompetencyDraftsAdapter(Context context, ArrayList arrayList) {
        mContext = context;
        mArrayList = arrayList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // On first use the row is inflated and its four child views are looked up once; a recycled
        // row gets them back from its tag and skips findViewById.
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.listitem_competencydrafts,
                    null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.ll_row_main = (LinearLayout) convertView.findViewById(R.id.ll_row_main);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Every list element must be a CompetencyReportModel; any other type fails this cast with
        // a ClassCastException.
        CompetencyReportModel competencyReportModel = (CompetencyReportModel) mArrayList.get(position);
        holder.title.setText(competencyReportModel.getName());
        holder.date.setText(competencyReportModel.getDate());
        holder.time.setText(competencyReportModel.getTime());
        // Even positions get the dark background and odd ones the light one, so rows 0, 1 and 2
        // come out dark, light and dark.
        if(position%2==0)
            holder.ll_row_main.setBackgroundResource(R.drawable.layout_selectors_list_dark);
        else
            holder.ll_row_main.setBackgroundResource(R.drawable.layout_selectors_list);
        return convertView;
    }

    public int getCount() {
        return mArrayList.size();
    }

    public Object getItem(int position) {
        return mArrayList.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    public static class Holder {
        public TextView title;
        public TextView time;
        public TextView date;
        public LinearLayout ll_row_main;
    }
}
