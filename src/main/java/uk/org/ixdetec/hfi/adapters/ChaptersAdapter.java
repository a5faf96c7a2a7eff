/*
 * Lists training chapters by title, with the row at the static index
 * MovieWrapperActivity.currentChap shown as selected. Each row is built fresh with the shared app
 * typeface. Because the selection is held in that static, rows change only when the list is
 * redrawn after currentChap changes.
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

import uk.org.ixdetec.hfi.Beans.Chapter;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.undertake_training.MovieWrapperActivity;

public class ChaptersAdapter extends BaseAdapter {
    public Context mContext;
    public ArrayList chapters;

    public ChaptersAdapter(Context context, ArrayList arrayList) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // the row is always inflated anew, the passed view is not reused
        Holder holder = new Holder();
        convertView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.listview_chapteritem, null);
        holder.item = convertView.findViewById(R.id.tv_name);
        // The shared typeface is applied to each new row, since the rows are never reused.
        holder.item.setTypeface(Constants.appTypeface);
        holder.iv = convertView.findViewById(R.id.iv);
        convertView.setTag(holder);
        // Each element must be a Chapter, or the cast throws ClassCastException.
        holder.item.setText(((Chapter) chapters.get(position)).getChapterTitle());
        // For example, with currentChap 0, the first row gets the green icon on a white background
        // and every other row gets the grey icon on the light background. An index outside the
        // list marks no row.
        if (position == MovieWrapperActivity.currentChap) {
            holder.iv.setImageResource(R.drawable.green_selected);
            convertView.findViewById(R.id.ll_chaplist).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.iv.setImageResource(R.drawable.grey_unselected);
            convertView.findViewById(R.id.ll_chaplist).setBackgroundColor(mContext.getResources().getColor(R.color.background_color_light));
        }

        return convertView;
    }
}
