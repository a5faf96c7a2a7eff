/*
 * Receives the bitmap from VideoThumbnailGenerator for a video attachment and always hides the
 * progress row. On success it shows the frame and reveals the llVideoIcon overlay found inside
 * mediaView, whose tap plays signedUrl. A null bitmap leaves the icon untouched and shows a short
 * toast.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

class VideoThumbnailCallback implements VideoThumbnailGenerator.ThumbnailCallback {
    public final ISQuestionAdapter adapter;
    public final LinearLayout progress;
    public final ImageView imageView;
    public final View mediaView;
    public final String signedUrl;

    public VideoThumbnailCallback(ISQuestionAdapter adapter, LinearLayout progress, ImageView imageView,
            View mediaView, String signedUrl) {
        this.adapter = adapter;
        this.progress = progress;
        this.imageView = imageView;
        this.mediaView = mediaView;
        this.signedUrl = signedUrl;
    }

    @Override
    public void onThumbnailGenerated(Bitmap bitmap) {
        progress.setVisibility(8);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            // The icon is looked up inside mediaView on each call, so mediaView's layout must
            // contain R.id.llVideoIcon; 0 is View.VISIBLE.
            LinearLayout videoIcon = mediaView.findViewById(R.id.llVideoIcon);
            videoIcon.setVisibility(0);
            videoIcon.setOnClickListener(view -> Ut.playVideo(adapter.context, signedUrl, ""));
            return;
        }
        // 0 is Toast.LENGTH_SHORT; the message uses adapter.context rather than the view's
        // context.
        Toast.makeText(adapter.context, "Failed to generate thumbnail", 0).show();
    }
}
