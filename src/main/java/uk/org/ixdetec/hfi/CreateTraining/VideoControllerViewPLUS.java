package uk.org.ixdetec.hfi.CreateTraining;

import android.content.Context;

/**
 * The playback controls of the review players. Unlike VideoControllerView, shown controls stay on
 * screen until the user taps the video to hide them.
 */
public class VideoControllerViewPLUS extends VideoControllerView {

    public interface MediaPlayerControl extends VideoControllerView.MediaPlayerControl {
    }

    public VideoControllerViewPLUS(Context context) {
        super(context);
    }

    @Override
    public void show(int timeout) {
        super.show(0);
    }
}
