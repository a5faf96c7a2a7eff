/*
 * Handles a generated video thumbnail when the play icon is passed in directly. It hides the
 * progress row and makes the icon visible before looking at the bitmap, so the icon shows even if
 * generation failed. The icon only gets a play handler for signedUrl when a bitmap arrived; a null
 * bitmap instead produces a short toast.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import uk.org.ixdetec.hfi.Utils.Ut;

class VideoThumbnailIconCallback implements VideoThumbnailGenerator.ThumbnailCallback {
    public final ISQuestionAdapter adapter;
    public final LinearLayout progress;
    public final LinearLayout llVideoIcon;
    public final ImageView imageView;
    public final String signedUrl;

    public VideoThumbnailIconCallback(ISQuestionAdapter adapter, LinearLayout progress, LinearLayout llVideoIcon,
            ImageView imageView, String signedUrl) {
        this.adapter = adapter;
        this.progress = progress;
        this.llVideoIcon = llVideoIcon;
        this.imageView = imageView;
        this.signedUrl = signedUrl;
    }

    @Override
    public void onThumbnailGenerated(Bitmap bitmap) {
        progress.setVisibility(8);
        // 0 is View.VISIBLE; this runs before the null check, so a failed thumbnail still leaves a
        // visible icon with no click handler set here.
        llVideoIcon.setVisibility(0);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            llVideoIcon.setOnClickListener(view -> Ut.playVideo(adapter.context, signedUrl, ""));
            return;
        }
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(adapter.context, "Failed to generate thumbnail", 0).show();
    }
}
