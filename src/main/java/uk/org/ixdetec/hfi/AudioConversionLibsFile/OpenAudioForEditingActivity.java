/*
 * onCreate takes the sound path and the video length from the intent, prepares a MediaPlayer on
 * that sound, and wires the seek bar, play, Save and Cancel controls to it. While the sound plays,
 * a main-thread Handler moves the seek bar to the player's position. Save trims a copy through
 * AppendVideo.getClipAfterSplitInVideo and reports the outcome as the activity result. onPause
 * stops playback, and onDestroy stops the progress ticks and releases the player.
 */
package uk.org.ixdetec.hfi.AudioConversionLibsFile;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;

import uk.org.ixdetec.hfi.CreateTraining.VideoControllerView;
import uk.org.ixdetec.hfi.CustomClasses.AppendVideo;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;

/**
 * The audio editor of the overlay and replace screens. It plays the recorded sound and, on Save,
 * writes the edited copy beside it, "<name>Music.m4a", cut to the video's length so the sound
 * never runs past the video. The callers mix that copy into the video whatever the result code.
 *
 * The sound is the intent's data (ACTION_EDIT) or the "audioAppendingPath" extra. "videoDuration"
 * is whole seconds as an int (OverlayOrReplaceVideo) or milliseconds as a String
 * (VoiceOverlayActivity).
 */
public class OpenAudioForEditingActivity extends BaseActivity {

    public String audioPath;
    /**
     * Milliseconds from getVideoDurationMs; 0 stands for an unknown length, and saveEditedAudio
     * then keeps the whole sound.
     */
    public long videoDurationMs = 0;
    public MediaPlayer player;
    public ImageView play;
    public SeekBar seekBar;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 200 ms only while the player is playing, so it stops by itself after a
     * pause or at the end; togglePlay posts it again on each start.
     */
    public final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                seekBar.setProgress(player.getCurrentPosition());
                handler.postDelayed(this, 200);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_audio_for_editing);

        Intent intent = getIntent();
        // The extra wins over the intent data. When neither is present the path is null, the title
        // is empty and Save returns RESULT_CANCELED.
        audioPath = intent.hasExtra("audioAppendingPath") ? intent.getStringExtra("audioAppendingPath")
                : intent.getData() != null ? intent.getData().getPath() : null;
        // The value is read as a plain Object so that both the int form and the String form reach
        // getVideoDurationMs unchanged.
        videoDurationMs = getVideoDurationMs(intent.getExtras() == null ? null : intent.getExtras().get("videoDuration"));

        TextView title = findViewById(R.id.tv_title);
        TextView duration = findViewById(R.id.tvVideoDuration);
        play = findViewById(R.id.play);
        seekBar = findViewById(R.id.seekBar);
        Button btnSave = findViewById(R.id.btnSave);
        Button btnCancel = findViewById(R.id.btnCancel);

        title.setText(audioPath == null ? "" : new File(audioPath).getName());
        duration.setText(VideoControllerView.stringForTime((int) videoDurationMs));

        player = new MediaPlayer();
        // A failure here is only logged and the screen still opens. Save does not depend on it,
        // because trimming reads audioPath and not the player.
        try {
            player.setDataSource(audioPath);
            player.prepare();
            seekBar.setMax(player.getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the icon needs resetting here; updateProgress stops on its next tick because
        // isPlaying is then false.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                play.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user seek. Without this check, each setProgress from
                // updateProgress would seek the player to where it already is.
                if (fromUser) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is RESULT_OK only when the trimmed file exists afterwards.
                setResult(saveEditedAudio() ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                finish();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

    public final void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
            play.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        } else {
            player.start();
            play.setImageResource(android.R.drawable.ic_media_pause);
            handler.post(updateProgress);
        }
    }

    /**
     * Writes "<name>Music.m4a" beside the sound: the sound up to the video's length, rounded up to
     * whole seconds, or the whole sound when the length is unknown.
     */
    public boolean saveEditedAudio() {
        if (audioPath == null) {
            return false;
        }
        String musicPath = getMusicPath(audioPath);
        try {
            // Rounds up to whole seconds: 12,001 ms gives (12,001 + 999) / 1000 = 13, and 12,000
            // ms gives 12. A length of 0 passes Integer.MAX_VALUE, so the whole sound is kept.
            int endSecond = videoDurationMs > 0 ? (int) ((videoDurationMs + 999) / 1000) : Integer.MAX_VALUE;
            new AppendVideo(this).getClipAfterSplitInVideo(audioPath, musicPath, 0, endSecond);
            // Success is judged by whether the output file exists, not by anything the trimming
            // call returns.
            return new File(musicPath).isFile();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** "a/00003.m4a" gives "a/00003Music.m4a", the name the callers read back. */
    public static String getMusicPath(String audioPath) {
        // Every ".m4a" in the path is replaced, not only the extension. A path with no ".m4a"
        // comes back unchanged.
        return audioPath.replace(".m4a", "Music.m4a");
    }

    public static long getVideoDurationMs(Object videoDuration) {
        if (videoDuration instanceof Number) {
            // Any Number counts as whole seconds: an int 12 gives 12,000 ms. A Long or a Double
            // extra is scaled the same way.
            return ((Number) videoDuration).longValue() * 1000;
        }
        try {
            // Anything else is parsed as milliseconds: "12500" gives 12,500. null, blank text and
            // text such as "12.5" all give 0.
            return videoDuration == null ? 0 : Long.parseLong(videoDuration.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops the sound when the screen leaves, and the progress ticks then end by
        // themselves.
        if (player != null && player.isPlaying()) {
            player.pause();
            play.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        }
    }

    @Override
    public void onDestroy() {
        // Pending ticks are removed before the player is released so that none runs against a
        // released player. Setting player to null makes the null checks in updateProgress and
        // onPause skip it.
        handler.removeCallbacks(updateProgress);
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
