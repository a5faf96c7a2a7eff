/*
 * Supplies a ViewPager with one ImageView per path, built on demand and removed when the pager
 * drops it. Views are not reused, so each return to a page loads the image again through Glide.
 * The static flag is shared by every instance and read at tap time, so setting it stops taps from
 * opening the viewer in all galleries at once.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;

/**
 * Pages of an image gallery question: one image a page, from a local file (offline programme) or
 * a URL. A tap on a page opens it in ISImageViewerActivity, unless the gallery is already shown
 * full screen.
 */
public class ViewPagerAdapter extends PagerAdapter {

    /** Set while the gallery is shown in its full-screen dialog. */
    public static boolean isImageOnFullScreen = false;

    public final Context context;
    public final ArrayList<String> imagePaths;
    public final ISQuestionAdapter.ViewHolder holder;
    public final View imageGalleryLayout;
    public final ISModuleItemModel itemModel;

    public ViewPagerAdapter(Context context, ArrayList<String> imagePaths, ISQuestionAdapter.ViewHolder holder,
                            View imageGalleryLayout, ISModuleItemModel itemModel) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.holder = holder;
        this.imageGalleryLayout = imageGalleryLayout;
        this.itemModel = itemModel;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so the views are matched
        // by identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The path is trimmed before the check, since surrounding spaces would make File.exists
        // fail on a real file. A path with no file on this device is passed to Glide as a string
        // and loaded as a URL.
        String path = imagePaths.get(position).trim();
        boolean isLocalPath = new File(path).exists();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (isLocalPath) {
            Glide.with(context).load(new File(path)).into(imageView);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
        // The trimmed path and the local flag are captured, so the viewer receives the same choice
        // made here instead of checking again.
        imageView.setOnClickListener(v -> {
            if (isImageOnFullScreen) return;
            Intent intent = new Intent(context, ISImageViewerActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("isLocalPath", isLocalPath);
            context.startActivity(intent);
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
