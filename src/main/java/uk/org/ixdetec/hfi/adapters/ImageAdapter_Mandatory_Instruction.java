/*
 * Supplies a grid or list with fixed 250 by 250 pixel image cells, one per entry in a static table
 * of drawable resource ids. The view system asks getCount for the number of cells and calls
 * getView for each one. getView reuses a recycled cell when one is passed in, reaching its
 * ImageView through a ViewHolder stored as the view's tag, and hands the table, the ImageView and
 * the position to Ut.loadThumbImages.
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

public class ImageAdapter_Mandatory_Instruction extends BaseAdapter {
    
	public Context mContext;
    public LayoutInflater mInflater;
    
    /**
     * Holds 25 ids: a to g is 7, h is listed twice and j to y is 16. Because it is static and
     * public, every instance shares this one array, and any change to it also changes getCount.
     */
    public  static Integer[] mThumbIds = {
    	//a to g
         R.drawable.m_instruction_a, R.drawable.m_instruction_b,
        R.drawable.m_instruction_c, R.drawable.m_instruction_d, R.drawable.m_instruction_e,
        R.drawable.m_instruction_f, R.drawable.m_instruction_g,
    	//h (twice) and j to y
        R.drawable.m_instruction_h, R.drawable.m_instruction_h,R.drawable.m_instruction_j,R.drawable.m_instruction_k,R.drawable.m_instruction_l,R.drawable.m_instruction_m,R.drawable.m_instruction_n,R.drawable.m_instruction_o,R.drawable.m_instruction_p,R.drawable.m_instruction_q,R.drawable.m_instruction_r,R.drawable.m_instruction_s,R.drawable.m_instruction_t,R.drawable.m_instruction_u,R.drawable.m_instruction_v,R.drawable.m_instruction_w,R.drawable.m_instruction_x,R.drawable.m_instruction_y
       
        };
    

	

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Items carry no data object or stable id, so callers can only work with the position.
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
        // Cells are built once and then recycled. The tag set below is what lets the else branch
        // find the ImageView again without calling findViewById.
        if (convertView == null) {  // if it's not recycled, initialize some attributes
            convertView = mInflater.inflate(R.layout.category_content_update, null);
            // These are AbsListView parameters, so the parent must be a list or grid. The 250
            // values are raw pixels, not density-independent units.
            convertView.setLayoutParams(new AbsListView.LayoutParams(250, 250));
            
            holder = new ViewHolder();
            holder.icon = (ImageView)convertView.findViewById(R.id.categoryimage);
			 convertView.setTag(holder);
			 
        } else {
        	holder = (ViewHolder)convertView.getTag();
        }
        
        // Called on both new and recycled cells, so a reused cell always gets the image for its
        // new position.
        Ut.loadThumbImages(mThumbIds,holder.icon,position);
        
        return convertView;
    }
    
    public class ViewHolder{
    	public ImageView icon;
    }
    
    /**
     * The inflater is taken from the given context, and getView depends on it being set here.
     */
    public ImageAdapter_Mandatory_Instruction(Context context) {
        mInflater = LayoutInflater.from(context);
        setmContext(context);
    }

	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}
}
