/*
 * Shows a notification's title and message in a full-width dialog hosted by this activity, then
 * routes the follow-up action. onCreate builds the dialog and reads the "action", "message" and
 * "title" intent extras into fields, then fills the views from them. That order matters because
 * the second step reads the views and strings that the first one assigns. A "Marketing-URL" action
 * exposes a details button that opens the "source_URL" extra in a Chrome custom tab. The other
 * paths hand title and message to Ut and end the activity.
 */
package uk.org.ixdetec.hfi.activityrecognition;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;

public class NotificationDialogActivity extends BaseActivity {

    /**
     * Assigned in populateMainViewAsPopUp and null until it has run.
     */
    public TextView textTitle, textMessage;
    public Button btnCancel, btnViewDetails;
    public String action, message, title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        populateMainViewAsPopUp();
        processNotificationAccordingToData();
    }

    public final void populateMainViewAsPopUp() {

        Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.activity_notification_dialog);
        dialog.setTitle("Your Widget Name");
        dialog.setCancelable(true);
        // The back key cancels the dialog and so reaches the cancel listener below, while taps
        // outside the dialog are ignored.
        dialog.setCanceledOnTouchOutside(false);
        // there are a lot of settings, for dialog, check them all out!

        textTitle = dialog.findViewById(R.id.title);
        textMessage = dialog.findViewById(R.id.text_message);
        btnCancel = dialog.findViewById(R.id.btn_Cancel);
        btnViewDetails = dialog.findViewById(R.id.btn_viewDetails);

        // The extras are only stored here; processNotificationAccordingToData and
        // viewDetailsButtonTapped read them afterwards.
        Intent intent = getIntent();
        action = intent.getStringExtra("action");
        message = intent.getStringExtra("message");
        title = intent.getStringExtra("title");
        // now that the dialog is set up, it's time to show it
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // Stretches the dialog to the full display width in pixels, for example 1080 on a
        // 1080-pixel-wide screen, with the height fitted to the layout.
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // dismiss() does not fire this listener, so both buttons finish the activity themselves;
        // only a cancel, such as the back key, ends it here.
        dialog.setOnCancelListener(dialog1 -> finish());
        btnViewDetails.setOnClickListener(view -> {
            dialog.dismiss();
            viewDetailsButtonTapped();
        });
        btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
    }

    public final void processNotificationAccordingToData() {
        textTitle.setText(title == null ? Messages.getAlertTitle() : title);// default ala title
        textMessage.setText(message == null ? "" : message);

        // With a null action both buttons keep the visibility and text given by the layout.
        if (action != null) {
            // The match ignores case, so "marketing-url" also shows the details button, with the
            // other button labelled as cancel instead of ok.
            if (action.equalsIgnoreCase("Marketing-URL")) {
                btnViewDetails.setVisibility(View.VISIBLE);
                btnCancel.setText(Ut.getResourse(App.getContext()).getString(R.string.cancel));
            } else {
                btnViewDetails.setVisibility(View.GONE);
                btnCancel.setText(Ut.getResourse(App.getContext()).getString(R.string.ok));
            }
        }
    }

    public final void viewDetailsButtonTapped() {
        if (action != null) {
            if (action.equalsIgnoreCase("Marketing-URL")) {
                Intent intent = getIntent();
                String srcURL = intent.getStringExtra("source_URL");
                // An empty URL counts as absent and falls back to the same Ut call as a
                // non-marketing action.
                if (srcURL != null && srcURL.length() > 0) {
                    WebUtils.showChromeCustomTab(NotificationDialogActivity.this, srcURL, false);
                    finish();
                } else {
                    Ut.showNotificiationAndIntentToNotificationsForUpdateTRE(NotificationDialogActivity.this, title, message, true);
                    finish();
                }
            } else {
                Ut.showNotificiationAndIntentToNotificationsForUpdateTRE(NotificationDialogActivity.this, title, message, true);
                finish();
            }
        } else {
            Ut.showNotificiationAndIntentToNotificationsForUpdateTRE(NotificationDialogActivity.this, title, message, true);
            finish();
        }

    }
}
