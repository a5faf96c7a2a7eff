/*
 * Supplies a grid of fixed facility thumbnails, fifteen drawable ids in M_THUMB_IDS with one cell
 * per id. Each cell is a 250 by 250 pixel view inflated once and reused through a ViewHolder tag;
 * getView hands the id array, the cell's ImageView and the position to Ut.loadThumbImages to fill
 * it.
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

public class ImageAdapterFacilities extends BaseAdapter {

    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * Order sets grid order: position i shows M_THUMB_IDS[i], and the array length is the item
     * count.
     */
    public static final Integer[] M_THUMB_IDS = {
            R.drawable.facilities_a,
            R.drawable.facilities_b,
            R.drawable.facilities_c,
            R.drawable.facilities_d,
            R.drawable.facilities_e,
            R.drawable.facilities_f,
            R.drawable.facilities_g,
            R.drawable.facilities_h,
            R.drawable.facilities_i,
            R.drawable.facilities_j,
            R.drawable.facilities_k,
            R.drawable.facilities_l,
            R.drawable.facilities_m,
            R.drawable.facilities_n,
            R.drawable.facilities_o
    };

    public ImageAdapterFacilities(Context context) {
        mInflater = LayoutInflater.from(context);
        setmContext(context);

    }

    public int getCount() {
        return M_THUMB_IDS.length;
    }

    /**
     * Items carry no data object or stable id; callers must work from the position itself.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View v = view;
        ImageView icon;

        ViewHolder holder;

        if (v == null) {
            v = mInflater.inflate(R.layout.category_content_update, null);
            v.setLayoutParams(new AbsListView.LayoutParams(250, 250));
            holder = new ViewHolder();
            icon = (ImageView) v.findViewById(R.id.categoryimage);
            holder.icon = icon;

            v.setTag(holder);

        } else {
            // A reused cell keeps its holder in the tag, so the ImageView is not looked up again.
            holder = (ViewHolder) v.getTag();
            icon = holder.icon;
        }

        int posi = i;
        Ut.loadThumbImages(ImageAdapterFacilities.M_THUMB_IDS, icon, posi);

        return v;
    }


    public class ViewHolder {
        public ImageView icon;

    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
