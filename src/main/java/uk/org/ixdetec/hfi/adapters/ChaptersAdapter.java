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

    /**
     * Every element of the list must be a Chapter, or getView fails on the cast.
     */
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
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public static class Holder {
        public TextView item = null;
        public ImageView iv = null;
    }

    @Override
    public View getView(int position, View arg1, ViewGroup arg2) {
        // the row is always inflated anew, the passed view is not reused
        Holder holder = new Holder();
        arg1 = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.listview_chapteritem, null);
        holder.item = arg1.findViewById(R.id.tv_name);
        holder.item.setTypeface(Constants.appTypeface);
        holder.iv = arg1.findViewById(R.id.iv);
        arg1.setTag(holder);
        holder.item.setText(((Chapter) chapters.get(position)).getChapterTitle());
        // The highlight follows the static MovieWrapperActivity.currentChap. After that value
        // changes, the list only updates when it is notified to redraw.
        if (position == MovieWrapperActivity.currentChap) {
            holder.iv.setImageResource(R.drawable.green_selected);
            arg1.findViewById(R.id.ll_chaplist).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.iv.setImageResource(R.drawable.grey_unselected);
            arg1.findViewById(R.id.ll_chaplist).setBackgroundColor(mContext.getResources().getColor(R.color.background_color_light));
        }

        return arg1;
    }
}
