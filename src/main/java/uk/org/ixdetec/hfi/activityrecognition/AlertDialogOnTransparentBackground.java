/*
 * Shows two dialogs in a row over a transparent activity so the user can stop trip recording in
 * the background. The first dialog's yes callback opens a reconfirmation dialog. That dialog's yes
 * callback clears the user's start-drive value, resets the setting preference, hides the
 * notification and closes the screen. A no answer, a pause, or a second back press within two
 * seconds finishes the activity without changing any stored value.
 */
package uk.org.ixdetec.hfi.activityrecognition;

import android.os.Bundle;
import android.os.Handler;

import androidx.activity.OnBackPressedCallback;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

public class AlertDialogOnTransparentBackground extends BaseActivity {

    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; only a press made
     * while it is still true closes the screen.
     */
    public boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stoptrip_transparent_layout);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        CustomDialogs.showCustomDialogWithLogo(AlertDialogOnTransparentBackground.this, Messages.ALLOW_TRIPS_IN_BACKGROUND, "Don't Allow", "Allow", new CustomDialogs.OnDialogYesNoClicked() {
                    @Override
                    public void onYesClicked() {
                        reConfirmationONStopTrip();
                    }

                    @Override
                    public void onNoClicked() {
                        finish();
                    }
                }
        );

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    public final void reConfirmationONStopTrip() {
        CustomDialogs.showCustomDialogWithLogo(AlertDialogOnTransparentBackground.this, Messages.RECONFIRM_STOP_TRIP, "Ok", "Cancel", new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                // Stores false as this user's start-drive value before the preference reset and
                // notification hide, so every stored change happens before the activity closes.
                Ut.saveStartDriveAgainstEachUser(AlertDialogOnTransparentBackground.this, false);
                Ut.resetSettingPreference(AlertDialogOnTransparentBackground.this);
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                showNotificationResult();
                finish();
            }

            @Override
            public void onNoClicked() {
                finish();
            }
        });
    }

    private void showNotificationResult() {
        Ut.hideNotification(this);
    }

    private void onBackPress() {
        if (doubleBackToExitPressedOnce) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            return;
        }
        doubleBackToExitPressedOnce = true;
        showMessage(Messages.getClickAgainToExit());
        // The Handler binds to the calling thread's looper, which is the main thread in a back
        // callback. For example, presses at 0 ms and 1500 ms close the screen, while presses at 0
        // ms and 2500 ms show the message twice.
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Because every pause finishes the activity, the dialogs do not outlive the user leaving
        // this screen, and showing them again needs a new launch.
        finish();

    }
}
