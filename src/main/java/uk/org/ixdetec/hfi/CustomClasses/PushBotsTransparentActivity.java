/*
 * Displays stored unread notifications one at a time and marks each read as it is shown. onCreate
 * binds the views through LoadGUI, then calls showNotificationResult. That method queries Realm
 * for records with status true whose TRID matches, shows the first one, labels the button "next"
 * or "OK" from the count, and flips that record's status to false. The button either repeats that
 * step or closes the screen and cancels all notifications. Back needs two presses within two
 * seconds, and pausing finishes the screen.
 */
package uk.org.ixdetec.hfi.CustomClasses;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import uk.org.ixdetec.hfi.Beans.Notification;
import uk.org.ixdetec.hfi.PushNotificationPanel.MyNotificationBuilder;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.NotificationUtils;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class PushBotsTransparentActivity extends  BaseActivity {
    /**
     * Set by the first back press and cleared by a Handler task 2000 ms later; a second press
     * while it is set closes the screen.
     */
    public boolean doubleBackToExitPressedOnce = false;
    public ImageView logo_notification;
    public TextView titleHeader;
    public TextView MessageText;
    public Button ok_button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transparent_layout);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        try {
            // LoadGUI must run first, because showNotificationResult writes to views that are null
            // until LoadGUI binds them. Exceptions from either call, including one from an empty
            // query result, are only logged, and the back callback is still registered.
            LoadGUI();
            showNotificationResult();
        } catch (Exception e) {
            e.printStackTrace();
        }
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        };

        dispatcher.addCallback(this, callback);
    }

    public final void showNotificationResult() {
        Ut.hideNotification(this);
        Realm realm = RealmSaveRestoreHelper.initRealm(this);
        // The status filter keeps unread records; the second query keeps those whose TRID field
        // contains the Ut.getTRID value, a substring match rather than equality.
        RealmQuery query = realm.where(Notification.class).equalTo("status", Boolean.TRUE);
        RealmResults results = query.findAll().where().contains("TRID", Ut.getTRID(this)).findAll();

        // The count is taken before the current record is marked read. With 3 matches the button
        // shows the next text; two clicks later the query finds 1 and the button shows OK, so the
        // label tells the click handler whether more remain.
        if (results.size() > 1) {
            ok_button.setText(Messages.getNextBtnText());
        } else {
            ok_button.setText(Dialogs.getBtnOk());
        }

        Notification notification = (Notification) results.get(0);
        String headerText = notification.realmGet$Title();
        String messageText = notification.realmGet$Message();
        showtext(headerText, messageText, results.size());
        // Marking this record read is what moves the sequence on, since the next query no longer
        // returns it; get(0) above throws when nothing matched.
        setStatusChanged(results, realm);
    }

    public final void showtext(String headerText, String messageText, int size) {
        // A blank or whitespace-only title falls back to the app name, and a blank message falls
        // back to the no-notification text; the size argument is not used.
        if (headerText.trim().equalsIgnoreCase("") || (headerText.trim().length() < 1)) {
            titleHeader.setText(Constants.APP_NAME);
        } else {
            titleHeader.setText((headerText));
        }
        if (messageText.trim().equalsIgnoreCase("") || (messageText.trim().length() < 1)) {
            MessageText.setText(Messages.getNoNotification());
        } else {
            MessageText.setText(messageText);
        }
    }

    public final void LoadGUI() {
        ok_button = (Button) findViewById(R.id.btn_dismiss);
        titleHeader = (TextView) findViewById(R.id.tv_notification_title);
        MessageText = (TextView) findViewById(R.id.tv_notification_details);
        logo_notification = (ImageView) findViewById(R.id.logo_notification);
        NotificationUtils.setImageResourceToNotification(logo_notification);
        MessageText.setMovementMethod(new ScrollingMovementMethod());
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The button's current label picks the action: the OK label closes the screen and
                // dismisses notifications, and any other label shows the next unread record.
                if(ok_button.getText().toString().equalsIgnoreCase(Dialogs.getBtnOk())){
                finish();
                overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
                hideNotification(PushBotsTransparentActivity.this);
                }else {
                    showNotificationResult();
                }




            }
        });
    }

    public final void setStatusChanged(RealmResults results, Realm realm) {
        // Realm only lets managed objects change inside a write transaction.
        realm.beginTransaction();
        ((Notification) results.get(0)).realmSet$status(false);
        realm.commitTransaction();
    }


    private void onBackPress() {
        if (doubleBackToExitPressedOnce) {
            finish();
            overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        showMessage(Messages.getClickAgainToExit());

        // Handler() binds to the main thread's looper here, so the flag reset runs on the UI
        // thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen closes whenever another activity or the home screen covers it.
        finish();
    }
    /**
     * Drops the builder's static notification array, then cancels every notification this app has
     * posted.
     */
    public static void hideNotification(Context context) {
        if (MyNotificationBuilder.notificationsArray != null) {
            MyNotificationBuilder.notificationsArray = null;
        }
        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
    }
}
