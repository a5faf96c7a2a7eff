/*
 * Supplies a grid or list with 250 by 250 pixel image cells, one for each of the 16 drawable ids
 * (a to p) in a static table. getCount reports the table length. getView builds a fresh cell on
 * every call and passes the table, the cell's ImageView and the position to Ut.loadThumbImages.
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

public class ImageAdapter_Prohibited_Actions extends BaseAdapter {
    
	public Context mContext;
	public LayoutInflater mInflater;
    
    /**
     * Static and public, so it is shared by all instances. Its 16 entries set the cell count.
     */
    public  static Integer[] mThumbIds = {
         R.drawable.pro_actions_a, R.drawable.pro_actions_b,
        R.drawable.pro_actions_c, R.drawable.pro_actions_d, 
        R.drawable.pro_actions_e, R.drawable.pro_actions_f, 
        R.drawable.pro_actions_g, R.drawable.pro_actions_h, 
        R.drawable.pro_actions_i, R.drawable.pro_actions_j,
        R.drawable.pro_actions_k, R.drawable.pro_actions_l,
        R.drawable.pro_actions_m,R.drawable.pro_actions_n,
        R.drawable.pro_actions_o,R.drawable.pro_actions_p
       
        };
    

	

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed, so callers work only with the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // create a new view for each item referenced by the Adapter
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ViewHolder holder;
        // A new view is inflated on every call and convertView is never reused. The holder set as
        // the tag below is therefore never read back inside this adapter.
        convertView = mInflater.inflate(R.layout.category_content_update, null);
        // AbsListView parameters, so the parent must be a list or grid. The 250 values are raw
        // pixels.
        convertView.setLayoutParams(new AbsListView.LayoutParams(250, 250));
        
        holder = new ViewHolder();
        holder.icon = (ImageView)convertView.findViewById(R.id.categoryimage);
		 convertView.setTag(holder);

        Ut.loadThumbImages(mThumbIds,holder.icon,position);
        return convertView;
    }
    
    public class ViewHolder{
    	public ImageView icon;
    }
    
    /**
     * getView inflates with this inflater, so it must be set before the adapter is attached to a
     * view.
     */
    public ImageAdapter_Prohibited_Actions(Context context) {
    	mInflater = LayoutInflater.from(context);
    	 setmContext(context);
    }

	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}
}
