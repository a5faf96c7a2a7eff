/*
 * Shows a list of chapter titles in which one row is marked as current. getView inflates a new row
 * each time and fills its text from the Chapter at that position. It compares the position with
 * the static ITMovieWrapperActivity.currentChap, giving the matching row a green marker and a
 * white background and every other row a grey marker and a light background.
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
import uk.org.ixdetec.hfi.undertake_training.ITMovieWrapperActivity;

public class InternalTrainingChaptersAdapter extends BaseAdapter {

    public Context mContext;
    /**
     * An untyped list. getView casts each element to Chapter, so any element of another type fails
     * there with a ClassCastException.
     */
    public ArrayList chapters;

	public InternalTrainingChaptersAdapter(Context c, ArrayList chapters) {
        this.mContext = c;
        this.chapters = chapters;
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
	public long getItemId(int position) {
		// All rows report id 0, so ids cannot tell chapters apart.
		return 0;
	}

	public static class Holder {
		public TextView item=null;
		public ImageView iv=null;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new holder and view are made on every call, so the tag is never used to recycle rows
		// here.
		Holder holder = new Holder();

		LayoutInflater

				inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflater.inflate(R.layout.listview_chapteritem, null);

		holder.item =  (TextView) view.findViewById(R.id.tv_name);
		holder.iv = (ImageView) view.findViewById(R.id.iv);
		view.setTag(holder);

		holder.item.setText(((Chapter) chapters.get(position)).getChapterTitle());
		// highlight the chapter currently being played
		if(position == ITMovieWrapperActivity.currentChap){
			holder.iv.setImageResource(R.drawable.green_selected);
			view.findViewById(R.id.ll_chaplist).setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}else {
			holder.iv.setImageResource(R.drawable.grey_unselected);
			view.findViewById(R.id.ll_chaplist).setBackgroundColor(mContext.getResources().getColor(R.color.background_color_light));
		}


		return view;
	}

}
