/*
 * Shows a single image, whose path comes from the intent extra "data", with Glide. Unless the
 * boolean extra "isURLchangeToPrivate" is true, the path is first turned into a pre-signed URL; if
 * that call throws, the original path is loaded unchanged. A failed load goes back and shows a
 * no-photo message.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;

public class ImageViewElabel extends BaseActivity {
    public boolean isURLAlreadyPrivate = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_view_elabel);
        setHeaderText(Messages.getImageViewer());
        ImageView ivImageElabel = findViewById(R.id.ImgElabel);
        String path = getIntent().getStringExtra("data");
        try {
            isURLAlreadyPrivate = getIntent().getBooleanExtra("isURLchangeToPrivate" , false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The flag defaults to false, so a path is presigned unless the caller says it already is.
        if (!isURLAlreadyPrivate) {
            try {
                path = PreSignedURLClass.setupPreAssignedURL(this, path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Glide.with(this)
                .load(path)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model,
                                               Target<GlideDrawable> target,
                                               boolean isFirstResource) {
                        // Going back before showing the message leaves the user on the previous
                        // screen with the notice; a failure in either step is only printed.
                        try {
                            onBackPressed();
                            showMessage(Messages.getNoPhoto());
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource,
                                                   String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                }).crossFade(1000).into(ivImageElabel);
    }
}
