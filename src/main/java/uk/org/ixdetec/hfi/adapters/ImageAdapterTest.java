/*
 * Shows three category cells, each with a title from categoryContent, an icon from mThumbIds and a
 * thumbnail taken from the video at videoPath. The two arrays are parallel and indexed by
 * position. Every getView call runs createVideoThumnails, which reads a frame through
 * retriveVideoFrameFromVideo, scales it to 80 by 80, then reads a second frame directly with
 * MediaMetadataRetriever, so when both reads succeed the thumbnail ends up as the later frame.
 */
package uk.org.ixdetec.hfi.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import uk.org.ixdetec.hfi.R;

public class ImageAdapterTest extends BaseAdapter {

	public LayoutInflater mInflater;
	/**
	 * Shared by every row; createVideoThumnails reassigns it when it catches a failure, so later
	 * rows read the reassigned value.
	 */
	public String videoPath;
	
	public Integer[] mThumbIds = { 
					R.drawable.fire_a,
					R.drawable.fire_a, 
					R.drawable.fire_a, };
	
	/**
	 * Needs at least as many entries as mThumbIds, because getCount comes from mThumbIds and
	 * getView indexes both.
	 */
	public String[] categoryContent = { 
		     "Pubs", 
		     "Restuarants", 
		     "shopping"};

	public ImageAdapterTest(Context c,String videoPath) {

		mInflater = LayoutInflater.from(c);
		
		this.videoPath = videoPath;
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

		ViewHolder mHolder ;

		if (view == null) {
			view = mInflater.inflate(R.layout.category_content, null);
			// Cells are fixed at 90 by 90 pixels.
			view.setLayoutParams(new AbsListView.LayoutParams(90, 90));
			mHolder = new ViewHolder();
			mHolder.title = (TextView) view.findViewById(R.id.categoryText);
			mHolder.icon = (ImageView) view.findViewById(R.id.categoryimage);
			mHolder.thumbinail = (ImageView) view.findViewById(R.id.thumbinail);
			view.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) view.getTag();
		}

		mHolder.icon.setAdjustViewBounds(true);
		mHolder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
		mHolder.icon.setPadding(8, 8, 8, 8);
		mHolder.title.setText(categoryContent[i]);
		mHolder.icon.setImageResource(mThumbIds[i]);
		createVideoThumnails(mHolder);
		return view;
	}
	
	public final void createVideoThumnails(ViewHolder mHolder)
	{
		Bitmap bmThumbnail = retriveVideoFrameFromVideo(videoPath);
		if(bmThumbnail != null)
		{
			int width = 80; 
			int height = 80;
			// Filter false picks nearest-neighbour scaling instead of bilinear.
			bmThumbnail = Bitmap.createScaledBitmap(bmThumbnail, width, height, false); 
			mHolder.thumbinail.setImageBitmap(bmThumbnail);
		}
		
			FileOutputStream out = null;

	        Bitmap bmp = null;
	        try {
	            // Opened in append mode on the video path, so a path that cannot be opened for
	            // writing throws FileNotFoundException and skips the retriever block below.
	            out = new FileOutputStream(videoPath, true);            
	            MediaMetadataRetriever media = new MediaMetadataRetriever();
	            try {
	                media.setDataSource(videoPath, new HashMap<String, String>());
		            // Timestamps are in microseconds: 1000000 asks for the sync frame closest to
		            // one second, whereas retriveVideoFrameFromVideo asks for the frame closest to
		            // 1 microsecond.
		            bmp = media.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
	                    
		            mHolder.thumbinail.setImageBitmap(bmp);
	            }
	            catch(Exception ex)
	            {
	                Log.i("Thumbanil", "MediaMetadataRetriever got exception:" + ex);
	                videoPath = "";
	            }
	            finally
	            {
	                try{
	                    // release frees the retriever's native resources; its own failure is
	                    // swallowed so it cannot replace the outcome above.
	                    media.release();
	                }catch(Exception e){
	                }
	            }

	            try{
	            out.close();
	            }catch(FileNotFoundException e)
	            {
	            	videoPath = "";
	            } 
	            catch(IOException e)
	            {
	                Log.d("Thumbanil", "IOException while closing the stream");
	                videoPath = null;
	            } 

	        }
	        catch(FileNotFoundException e)
	        {
	        	videoPath = "";
	        } 
		
	}
	
	public final Bitmap retriveVideoFrameFromVideo(String videoPath)
    {
      Bitmap bitmap = null;
      MediaMetadataRetriever mediaMetadataRetriever = null;
      
      try
      {
            mediaMetadataRetriever = new MediaMetadataRetriever();
      
            mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());

            // OPTION_CLOSEST returns the frame nearest the time, not only a sync frame.
            bitmap = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);

            }catch (Exception e) {
            e.printStackTrace();

          }finally{
                // release() may throw, so its failure is ignored
                try{
                     if (mediaMetadataRetriever != null) {
                         mediaMetadataRetriever.release();
                     }
                 }catch(Exception e){

                 }
       }
             // Null when setDataSource or frame extraction fails, which createVideoThumnails
             // checks before scaling.
             return bitmap;
      }

	public class ViewHolder {
		public TextView title;
		public ImageView icon;
		public ImageView thumbinail;
	}
}
