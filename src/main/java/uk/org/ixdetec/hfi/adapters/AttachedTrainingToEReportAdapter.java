/*
 * Lists chapters for a report, each row showing the ChapterTitle of an AttachTrainingEReportModel.
 * The row at the static index Elabel_MovieWrapper.currentChap is marked as selected. Because the
 * selection lives in that shared static, a new choice only shows after the list is redrawn, for
 * example through notifyDataSetChanged.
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

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.WorkplaceReporting.AttachTrainingEReportModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.Elabel_MovieWrapper;

public class AttachedTrainingToEReportAdapter extends BaseAdapter {
    public Context mContext;
    public ArrayList chapters;

    public AttachedTrainingToEReportAdapter(Context context, ArrayList arrayList) {
        mContext = context;
        chapters = arrayList;
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int position) {
        return chapters.get(position);
    }

    @Override
    public long getItemId(int id) {
        // Every row reports id 0.
        return 0;
    }

    public static class Holder {
        public TextView item = null;
        public ImageView iv = null;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // the row is always inflated anew, the passed view is not reused
        Holder holder = new Holder();
        view = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.listview_chapteritem, null);
        holder.item = view.findViewById(R.id.tv_name);
        holder.iv = view.findViewById(R.id.iv);
        view.setTag(holder);
        // Each element must be an AttachTrainingEReportModel, or the cast throws
        // ClassCastException.
        holder.item.setText(((AttachTrainingEReportModel) chapters.get(position)).ChapterTitle);
        // For example, with currentChap 2, row 2 gets the green icon on white and every other row
        // gets the grey icon on the light background. A currentChap outside 0 to count-1
        // highlights no row.
        if (position == Elabel_MovieWrapper.currentChap) {
            holder.iv.setImageResource(R.drawable.green_selected);
            view.findViewById(R.id.ll_chaplist).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.iv.setImageResource(R.drawable.grey_unselected);
            view.findViewById(R.id.ll_chaplist).setBackgroundColor(mContext.getResources().getColor(R.color.background_color_light));
        }

        return view;
    }
}
