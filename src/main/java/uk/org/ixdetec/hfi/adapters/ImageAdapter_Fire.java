/*
 * Supplies a grid of eleven fire thumbnails from mThumbIds, one 250 by 250 pixel cell per drawable
 * id. Cells are inflated once and recycled through a ViewHolder in the view's tag, and
 * Ut.loadThumbImages fills each ImageView from the array and the cell's position.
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

public class ImageAdapter_Fire extends BaseAdapter {

	public Context mContext;
	public LayoutInflater mInflater;

	/**
	 * Static and non-final, so one array is shared by every instance and any reassignment or
	 * element change alters what all grids show.
	 */
	public static Integer[] mThumbIds = { R.drawable.fire_a, R.drawable.fire_b,
			R.drawable.fire_c, R.drawable.fire_d, R.drawable.fire_e,
			R.drawable.fire_f, R.drawable.fire_g, R.drawable.fire_h,
			R.drawable.fire_i, R.drawable.fire_j, R.drawable.fire_k };

	public ImageAdapter_Fire(Context c) {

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
			v.setLayoutParams(new AbsListView.LayoutParams(250, 250));
			holder = new ViewHolder();
			icon = (ImageView) v.findViewById(R.id.categoryimage);
			holder.icon = icon;
			v.setTag(holder);
		} else {
			// Reused cell: the holder avoids another findViewById.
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
