/*
 * Holds, from the moment a video row is bound, the exact objects that the static handler needs
 * when the row is tapped. Every field is final and stores a reference, not a copy. As a result,
 * the runnables and strings arrays, the handler, the timer and the player view are the same
 * instances on every click. Any element that handleVideoClick stores into one of the arrays is
 * therefore what the next click sees. Changing any captured value for a row requires building a
 * new listener.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISVideoModel;

/**
 * Click listener for a video item that hands all captured views and state back to the adapter.
 */
public final class VideoSetupClickListener implements View.OnClickListener {
    public final ISQuestionAdapter adapter;
    public final int position;
    public final ISModuleItemModel itemModel;
    public final ISQuestionAdapter.ViewHolder holder;
    public final FrameLayout frameLayout;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final View firstView;
    public final ProgressBar progressBar;
    public final View secondView;
    public final View thirdView;
    /**
     * Held by reference, so any element written into this array between clicks is what later
     * clicks read.
     */
    public final Runnable[] runnables;
    public final SeekBar seekBar;
    public final TextView firstTextView;
    public final TextView secondTextView;
    /**
     * The handler and timer are the same objects on every click, so work posted or started by one
     * click can be reached by the next.
     */
    public final Handler handler;
    public final PlayerView playerView;
    public final ISVideoModel videoModel;
    /**
     * Like runnables, an array reference whose elements can change between clicks while the field
     * itself stays fixed.
     */
    public final String[] strings;
    /**
     * A plain string fixed at construction; later changes elsewhere do not reach this listener.
     */
    public final String text;
    public final CountDownTimer timer;
    public final ImageView thirdImageView;
    public final ImageView fourthImageView;

    /**
     * Stores each argument as given, with no checks and no copies.
     */
    public VideoSetupClickListener(ISQuestionAdapter adapter, int position, ISModuleItemModel itemModel,
            ISQuestionAdapter.ViewHolder holder, FrameLayout frameLayout, ImageView firstImageView,
            ImageView secondImageView, View firstView, ProgressBar progressBar, View secondView, View thirdView,
            Runnable[] runnables, SeekBar seekBar, TextView firstTextView, TextView secondTextView, Handler handler,
            PlayerView playerView, ISVideoModel videoModel, String[] strings, String text, CountDownTimer timer,
            ImageView thirdImageView, ImageView fourthImageView) {
        this.adapter = adapter;
        this.position = position;
        this.itemModel = itemModel;
        this.holder = holder;
        this.frameLayout = frameLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstView = firstView;
        this.progressBar = progressBar;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.runnables = runnables;
        this.seekBar = seekBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.handler = handler;
        this.playerView = playerView;
        this.videoModel = videoModel;
        this.strings = strings;
        this.text = text;
        this.timer = timer;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the captured state with the clicked view appended last. Several parameters
        // share a type (four ImageViews, three Views, two TextViews), so swapping two of them
        // still compiles; the order must match handleVideoClick exactly.
        ISQuestionAdapter.handleVideoClick(this.adapter, this.position, this.itemModel, this.holder, this.frameLayout,
                this.firstImageView, this.secondImageView, this.firstView, this.progressBar, this.secondView,
                this.thirdView, this.runnables, this.seekBar, this.firstTextView, this.secondTextView, this.handler,
                this.playerView, this.videoModel, this.strings, this.text, this.timer, this.thirdImageView,
                this.fourthImageView, view);
    }
}
