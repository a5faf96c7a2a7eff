/*
 * Builds ViewPager pages from a list of SlideMediaModel entries. Drawable entries get an image
 * layout filled with their resource, and other entries get a video layout. Each page view is
 * tagged "view" plus its position, and play uses that tag through the pager to find the page's
 * PlayerView. The adapter keeps at most one live ExoPlayer: play releases the old one and builds a
 * new one that loops the entry's path, and pausePlayer stops the current one.
 */
package uk.org.ixdetec.hfi.Home;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import uk.org.ixdetec.hfi.R;

public class SlidingImageAdapter extends PagerAdapter {
    /**
     * The same list object the activity passes in, so getCount reflects its size at each call.
     */
    public ArrayList slideMediaModelsList;
    public LayoutInflater inflater;
    public Context context;
    public ExoPlayer player;
    public ViewPager mPager;

    public SlidingImageAdapter(Context context, ArrayList slideMediaModelsList, ViewPager mPager) {
        this.context = context;
        this.mPager = mPager;
        this.slideMediaModelsList = slideMediaModelsList;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned, so removing it detaches that
        // page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return slideMediaModelsList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {

        SlideMediaModel slideMediaModel = (SlideMediaModel) slideMediaModelsList.get(position);

        if (slideMediaModel.type.equalsIgnoreCase(SlideMediaTypes.drawable)) {

            View sliderLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
            GifImageView gifImageView = sliderLayout.findViewById(R.id.image);
            gifImageView.setImageResource(slideMediaModel.mediaDrawable);
            sliderLayout.setTag("view" + position);
            view.addView(sliderLayout, 0);
            return sliderLayout;
        } else {

            View sliderLayout = inflater.inflate(R.layout.sliding_video_layout, view, false);
            // The view is added and tagged before play, because play finds it by this tag through
            // mPager.
            view.addView(sliderLayout, 0);
            sliderLayout.setTag("view" + position);
            play(position);
            return sliderLayout;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is its own view, so a view matches only the object returned for it.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no adapter state, which leaves restoreState with nothing to read.
        return null;
    }


    public void play(int position) {
        // The page for this position must be attached; otherwise findViewWithTag returns null and
        // the next line fails.
        View bond = mPager.findViewWithTag("view" + position);
        PlayerView playerView = bond.findViewById(R.id.exoPlayerView);

        // A new player is built on every call. The previous one is released first, so the one
        // held in player is the only live one and pausePlayer affects it.
        if (player != null) {
            player.release();
        }
        player = new ExoPlayer.Builder(context).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(((SlideMediaModel) slideMediaModelsList.get(position)).path));
        player.prepare();
        player.setPlayWhenReady(true);
        // REPEAT_MODE_ALL loops the single media item until the player is paused or released.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
    }

    public void pausePlayer() {
        try {
            if (player != null) {
                // This only pauses playback; the player stays allocated until the next play call
                // releases it.
                player.setPlayWhenReady(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
