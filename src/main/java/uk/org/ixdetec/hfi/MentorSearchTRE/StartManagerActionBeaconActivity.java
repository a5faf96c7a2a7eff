/*
 * Confirmation screen shown before starting an action beacon for a trainee, with the trainee's
 * name, work identifier and photo taken from the launching intent. Continue hands the stored
 * position to an ActionBeaconListViewModel built on the list and recycler view held in Constants,
 * then closes; Cancel just closes. The photo is loaded by Glide from a pre-signed URL behind a
 * progress bar. Back must be pressed twice within two seconds to leave.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import java.io.IOException;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconListViewModel;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;

public class StartManagerActionBeaconActivity extends BaseActivity {
    /**
     * Armed by the first back press and cleared by a delayed handler two seconds later.
     */
    public boolean doubleBackToExitPressedOnce = false;
    /**
     * Both values are replaced from the intent extras; Bundle.getInt yields 0 for a missing key.
     */
    public int position = -1;
    public int tag = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_beacon_custom_layout);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Any failure while filling the screen is only logged, and the activity stays open.
        try {
            LoadGUI();

        } catch (Exception e) {
            e.printStackTrace();
        }

          OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {


                onBackPress();
            }


        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }


    private void LoadGUI() {
        TextView nameTrainee_tv = (TextView) findViewById(R.id.name_trainee);
        TextView workIdent_tv = (TextView) findViewById(R.id.work_ident);

        Button cancel_btn = (Button) findViewById(R.id.btn_cancel);
        Button continue_btn = (Button) findViewById(R.id.btn_continue);
        ImageView beaconTypeIv = findViewById(R.id.iv_ProfileImage);


        final StartManagerActionBeaconActivity activity = StartManagerActionBeaconActivity.this;
        // position and tag are read when the button is clicked, after LoadGUI has set them from
        // the intent further down.
        continue_btn.setOnClickListener(v -> {
            ActionBeaconListViewModel actionBeaconListViewModel = new ActionBeaconListViewModel(
                    activity,
                    Constants.selectActionBeaconModelArrayList,
                    Constants.mRecyclerView,
                    activity.tag,
                    true);

            actionBeaconListViewModel.onRecyclerViewItemClicked(activity.position);
            activity.finish();
        });

        cancel_btn.setOnClickListener(v -> activity.finish());

        String UserName = getIntent().getStringExtra("UserName");
        String workIdent = getIntent().getStringExtra("workIdent");
        String photograph = getIntent().getStringExtra("photograph");
        position = getIntent().getExtras().getInt("position");
        tag = getIntent().getExtras().getInt("tag");

        // An empty UserName falls back to getUS_USERNAME().
        if (UserName.equalsIgnoreCase("")) {
            nameTrainee_tv.setText(getUS_USERNAME());
        } else {
            nameTrainee_tv.setText(UserName);
        }

        workIdent_tv.setText(workIdent);
        setBeaconTypeIcon(photograph, beaconTypeIv);

    }


    /**
     * If building the pre-signed URL throws IOException, the error is logged and neither the
     * progress bar nor the image load starts. Both listener callbacks hide the progress bar and
     * return false, leaving Glide's own handling in place, with a 1000 ms cross-fade on success.
     */
    public final void setBeaconTypeIcon(final String photograph, ImageView beaconTypeIv) {
        try {
            String preSignedURl = PreSignedURLClass.setupPreAssignedURL(this, photograph);
            final ProgressBar progressBar = (ProgressBar) findViewById(R.id.program);
            progressBar.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(preSignedURl)
                    .listener(new com.bumptech.glide.request.RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<GlideDrawable> target, boolean isFirstResource) {
                            // On failure the user is told there is no photo and the default
                            // profile picture is shown.
                            try {
                                progressBar.setVisibility(View.GONE);
                                showMessage(Messages.getNoPhoto());
                                beaconTypeIv.setImageResource(R.drawable.profile_pic);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .crossFade(1000)
                    .into(beaconTypeIv);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first press only arms the flag and shows a hint; a second press within 2000 ms finishes
     * with the right-slide transition. For example, presses at 0 s and 1.5 s exit, while presses
     * at 0 s and 2.5 s just show the hint twice.
     */
    private void onBackPress() {
        if (doubleBackToExitPressedOnce) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            return;
        }
        doubleBackToExitPressedOnce = true;
        showMessage(Messages.getClickAgainToExit());
        final StartManagerActionBeaconActivity activity = StartManagerActionBeaconActivity.this;
        // Handler() with no looper binds to the current thread's looper, here the main thread, so
        // the reset runs there.
        new Handler().postDelayed(() -> activity.doubleBackToExitPressedOnce = false, 2000);
    }
}
