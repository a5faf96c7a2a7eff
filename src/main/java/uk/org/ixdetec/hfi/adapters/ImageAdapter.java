/*
 * Drives a grid of image choices for a multi-answer quiz question. The caller supplies the item
 * count, an image path per position and a boolean array of current selections; getView loads each
 * image through Ut and wires both the checkbox and the image to toggle the same selection slot.
 * Each toggle also writes the option's qValue into optionChecked on the matching entry of
 * mQ.OptionsQuizArray, or clears it to null, so the selection array and the quiz object stay in
 * step.
 */
package uk.org.ixdetec.hfi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import uk.org.ixdetec.hfi.Beans.miniQuiz;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.CheckBoxCustom;

public class ImageAdapter extends BaseAdapter {

	public LayoutInflater mInflater;
	public String[] imagepath;
	public int count = 0;
	public boolean[] thumbnailsselection;
	public Context mContext;
	public miniQuiz mQ;
	public ViewHolder holder;

	/**
	 * length becomes getCount(), so arr, thumbnailSelection and mQ.OptionsQuizArray each need at
	 * least length entries or getView indexes out of range.
	 */
	public ImageAdapter(Context context, miniQuiz mQ, int length, String[] arr,
			boolean[] thumbnailSelection) {

		mContext = context;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		count = length;
		this.mQ = mQ;
		imagepath = arr;
		thumbnailsselection = thumbnailSelection;
	}

	@Override
	public int getCount() {

		return count;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int id, View view, ViewGroup parent) {

		holder = new ViewHolder();
		view = mInflater.inflate(R.layout.griditem_knowledgetest_multi, null);

		holder.imageview = (ImageView) view.findViewById(R.id.thumbImage);
		holder.checkbox = (CheckBoxCustom) view.findViewById(R.id.itemCheckBox);
		view.setTag(holder);

		// Both views carry the position as their view id so the click listeners can read it back
		// from the clicked view. Example: for position 3, a checkbox tap reads id 3 and flips
		// thumbnailsselection[3].
		holder.checkbox.setId(id);
		holder.imageview.setId(id);
		holder.checkbox.setOnClickListener(checkBoxView -> {
            int checkBoxId = checkBoxView.getId();
            if (thumbnailsselection[checkBoxId]) {
                ((CheckBox) checkBoxView).setChecked(false);
                thumbnailsselection[checkBoxId] = false;
                mQ.OptionsQuizArray.get(checkBoxId).optionChecked = null;
            } else {
                ((CheckBox) checkBoxView).setChecked(true);
                thumbnailsselection[checkBoxId] = true;

                String q = mQ.OptionsQuizArray.get(checkBoxId).qValue;
                mQ.OptionsQuizArray.get(checkBoxId).optionChecked = q;

            }
        });

		holder.imageview.setOnClickListener(imageView -> {
            int imageViewId = imageView.getId();
            if (thumbnailsselection[imageViewId]) {
                thumbnailsselection[imageViewId] = false;
                mQ.OptionsQuizArray.get(imageViewId).optionChecked = null;
            } else {
                thumbnailsselection[imageViewId] = true;

                String q = mQ.OptionsQuizArray.get(imageViewId).qValue;
                mQ.OptionsQuizArray.get(imageViewId).optionChecked = q;

            }
            holder.checkbox.setChecked(thumbnailsselection[id]);
            // Rebinds the grid so every checkbox reflects the updated selection array.
            notifyDataSetChanged();
        });

		String img = imagepath[id];
        Ut.loadMiniQuizImages(mContext, img, holder.imageview);

		holder.checkbox.setChecked(thumbnailsselection[id]);
		holder.id = id;
		return view;
	}

	public static class ViewHolder {
		public CheckBoxCustom checkbox;
		public ImageView imageview;
		public int id;

	}

}
