/*
 * BaseAdapter for attachments on a sent report, showing each AttachedFile's display name and a
 * type icon in the listview_attached_files_sent_report layout. It reuses rows through a Holder
 * kept in the view tag and reads straight from the caller's list. Any change to that list appears
 * after the list view is refreshed.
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

import uk.org.ixdetec.hfi.Beans.AttachedFile;
import uk.org.ixdetec.hfi.R;

public class AttachedFilesAdapterSentReports extends BaseAdapter {
    public Context mContext;
    public ArrayList mArrayList;

    public AttachedFilesAdapterSentReports(Context context, ArrayList arraylist) {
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
    public long getItemId(int id) {
        // Every row reports id 0, so ids cannot distinguish rows.
        return 0;
    }

    public static class Holder {
        public TextView name = null;
        public ImageView icon = null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new Holder();
            view = ((LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.listview_attached_files_sent_report, null);

            holder.name = view.findViewById(R.id.tv_name);
            holder.icon = view.findViewById(R.id.iv_icon);

            // With the holder kept as the tag, a recycled row can skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
            view = convertView;
        }
        // The list is untyped; an element that is not an AttachedFile throws ClassCastException at
        // this cast.
        AttachedFile file = (AttachedFile) mArrayList.get(position);
        holder.name.setText(file.getDisplayName());
        // Only types 3, 6 and 4 pick an icon, mapped to the powerpoint, icon_text and galary
        // drawables. The name is set first, so it is shown whatever the type.
        if (file.getType() == 3) {
            holder.icon.setImageResource(R.drawable.powerpoint);
        } else if (file.getType() == 6) {
            holder.icon.setImageResource(R.drawable.icon_text);
        } else if (file.getType() == 4) {
            holder.icon.setImageResource(R.drawable.galary);
        }


        return view;
    }
}
