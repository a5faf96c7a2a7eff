/*
 * Supplies a grid of fifteen hazard thumbnails, one per drawable id in mThumbIds, where position i
 * shows mThumbIds[i]. getView inflates a cell only when there is no view to recycle, fixes it at
 * 250 by 250 pixels, stores the ImageView in a ViewHolder tag, then lets Ut.loadThumbImages fill
 * it from the array and position.
 */
package uk.org.ixdetec.hfi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ImageAdapter_Hazards extends BaseAdapter {

    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * Static and non-final: one array shared by all instances, whose length is the item count.
     */
    public static Integer[] mThumbIds = {
            R.drawable.hazards_a,
            R.drawable.hazards_b,
            R.drawable.hazards_c,
            R.drawable.hazards_d,
            R.drawable.hazards_e,
            R.drawable.hazards_f,
            R.drawable.hazards_g,
            R.drawable.hazards_h,
            R.drawable.hazards_i,
            R.drawable.hazards_j,
            R.drawable.hazards_k,
            R.drawable.hazards_l,
            R.drawable.hazards_m,
            R.drawable.hazards_n,
            R.drawable.hazards_o
    };

    public ImageAdapter_Hazards(Context c) {

        mInflater = LayoutInflater.from(c);
        setmContext(c);

    }

    @Override
    public int getCount() {

        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {

        // No data object or id per item; clicks must be handled by position.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {

        View v = view;
        ImageView icon;
        ViewHolder holder;
        if (v == null) {
            v = mInflater.inflate(R.layout.category_content_update, null);
            // AbsListView.LayoutParams because the cell is placed by a list or grid parent; the
            // values are pixels, not dp.
            v.setLayoutParams(new AbsListView.LayoutParams(250, 250));
            holder = new ViewHolder();
            icon = (ImageView) v.findViewById(R.id.categoryimage);
            holder.icon = icon;
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
            icon = holder.icon;
        }

        int posi = i;

        Ut.loadThumbImages(mThumbIds, icon, posi);


        return v;

    }

    public class ViewHolder {
        public ImageView icon;

    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
