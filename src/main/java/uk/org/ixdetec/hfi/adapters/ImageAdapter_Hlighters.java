/*
 * Supplies a grid of nine highlighter thumbnails from mThumbIds, one recycled 250 by 250 pixel
 * cell per drawable id. The ViewHolder in each cell's tag keeps its ImageView, and
 * Ut.loadThumbImages fills it from the array and the position on every bind, so a reused cell is
 * refilled for its new position.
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

public class ImageAdapter_Hlighters extends BaseAdapter {

    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * Shared by all instances; the nine entries make getCount 9, so valid positions run 0 to 8.
     */
    public static Integer[] mThumbIds = {
            R.drawable.highlighters_a,
            R.drawable.highlighters_b,
            R.drawable.highlighters_c,
            R.drawable.highlighters_d,
            R.drawable.highlighters_e,
            R.drawable.highlighters_f,
            R.drawable.highlighters_g,
            R.drawable.highlighters_h,
            R.drawable.highlighters_i
    };

    public ImageAdapter_Hlighters(Context c) {

        mInflater = LayoutInflater.from(c);
        setmContext(c);
    }

    @Override
    public int getCount() {

        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {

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
            // Set only when the cell is first inflated; reused cells keep these 250 by 250 pixel
            // params.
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

    /**
     * Stores the context; the constructor calls it after building the inflater.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
