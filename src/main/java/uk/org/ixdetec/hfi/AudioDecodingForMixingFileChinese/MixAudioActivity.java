package uk.org.ixdetec.hfi.AudioDecodingForMixingFileChinese;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;

import uk.org.ixdetec.hfi.CreateTraining.OverlayOrReplaceVideo;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.voiceOverlay.VoiceOverlayActivity;

/**
 * The decoding step of the overlay and replace screens. Created with the edited sound file and the
 * video, it decodes the sound to PCM (a ".wav" beside it) off the UI thread, then hands the video
 * and the decoded file to the screen's merge method, which mixes them with VideoMuxer. When the
 * sound cannot be decoded the loader is hidden and an error shown.
 */
public class MixAudioActivity {

    public final Activity mActivity;
    public final String musicPath;
    public final String videoPath;
    public final String decodedAudioPath;

    public MixAudioActivity(Activity activity, String musicPath, String videoPath) {
        this.mActivity = activity;
        this.musicPath = musicPath;
        this.videoPath = videoPath;
        this.decodedAudioPath = musicPath.substring(0, Math.max(musicPath.lastIndexOf('.'), 0)) + ".wav";
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean decoded = decodeMusic();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDecoded(decoded);
                    }
                });
            }
        }, "MixAudio").start();
    }

    public final boolean decodeMusic() {
        try {
            VideoMuxer.Pcm pcm = VideoMuxer.decode(musicPath);
            if (pcm == null) {
                return false;
            }
            VideoMuxer.writeWav(pcm, new File(decodedAudioPath));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void onDecoded(boolean decoded) {
        if (mActivity.isFinishing()) {
            return;
        }
        if (!decoded) {
            Ut.hideLoader();
            Toast.makeText(mActivity, R.string.something_wrong, Toast.LENGTH_LONG).show();
        } else if (mActivity instanceof VoiceOverlayActivity) {
            ((VoiceOverlayActivity) mActivity).mergeAudioToActualVideo(videoPath, decodedAudioPath);
        } else if (mActivity instanceof OverlayOrReplaceVideo) {
            ((OverlayOrReplaceVideo) mActivity).mergemixAudioToActualVideo(videoPath, decodedAudioPath);
        }
    }
}
