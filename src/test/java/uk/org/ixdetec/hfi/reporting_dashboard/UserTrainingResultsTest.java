/*
 * Covers the reporting dashboard's users list, one user's details screen and an e-mail reminder
 * sent from it. One test follows the second user into their details and checks the status cards'
 * contrast and the user details sheet. It sends a reminder about a pending training, finds it in
 * the e-mail logs with its date formatted, then checks that a reminder with no address sends
 * nothing. The other takes the stub server offline and checks that the failed permission check
 * keeps the results hidden.
 */
package uk.org.ixdetec.hfi.reporting_dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.IntegratedSystem.ISMessages;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.emailLogs.EmailLogsActivity;
import uk.org.ixdetec.hfi.emailLogs.EmailLogsModel;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.EmailReminderActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserTrainingResultsActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.ResultSetModel;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** Reporting dashboard: the organisation's users, one user's results, and an e-mail reminder about one of them, logged in the e-mail logs. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class UserTrainingResultsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void remindAUserAboutAPendingTraining() {
        TestSession.startServer();
        TestSession.logIn();
        UserTrainingResultsActivity results = Robolectric.buildActivity(UserTrainingResultsActivity.class).setup().get();
        RecyclerView users = results.findViewById(R.id.rv_user_training_results);
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() >= 2);
        waitFor(() -> users.getChildCount() > 0);
        assertTrue(TestSession.inView(users.getChildAt(0))); // the first user's row, below the title and tabs
        RecyclerView.Adapter rows = users.getAdapter();
        // A view holder is created and bound by hand for position 1, so that row can be read
        // whether or not the list laid it out.
        RecyclerView.ViewHolder ben = rows.createViewHolder(users, rows.getItemViewType(1));
        rows.bindViewHolder(ben, 1); // users by name: Alice Walker, Ben Hughes
        assertTrue(((TextView) ben.itemView.findViewById(R.id.tvTitle)).getText().toString().contains("Ben Hughes"));
        ben.itemView.findViewById(R.id.btnViewDetails).performClick();
        Intent open = shadowOf(results).getNextStartedActivity();
        // The details button passes the user's ID as the userID extra; 1002 belongs to the second
        // user.
        assertEquals("1002", open.getStringExtra("userID"));

        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class, open).setup().get();
        // This user has two system trainings, and the search below looks through them.
        waitFor(() -> details.userDetailsSystemTrainings.size() == 2);
        // Tab index 3 is checked to be Completed, which the other tests' tab selection relies on.
        assertEquals("Completed", ((com.google.android.material.tabs.TabLayout) details.findViewById(R.id.tab_layout)).getTabAt(3).getText().toString());
        waitFor(() -> details.rvTrainings.getChildCount() > 0);
        assertTrue(TestSession.inView(details.findViewById(R.id.toolbar_title)) && TestSession.inView(details.progressBadgesContainer.getChildAt(0))
                && TestSession.inView(details.rvTrainings.getChildAt(0)));
        for (int i = 0; i < details.progressBadgesContainer.getChildCount(); i++) { // each status card's title reads on its fill, its count on its badge
            android.view.View card = details.progressBadgesContainer.getChildAt(i).findViewById(R.id.layoutCardView);
            // Each title is measured against the card's fill, and each count against its own
            // llCount badge.
            assertTrue(TestSession.textContrastOnScreen(card.findViewById(R.id.statusTitle), card, card) >= 4.5
                    && TestSession.textContrastOnScreen(card.findViewById(R.id.tvCount), card.findViewById(R.id.llCount), card) >= 4.5);
        }
        details.btnMore.performClick(); // the more-options sheet: its user details entry shows the user
        Screens.click(Screens.dialogShowing(details.getString(R.string.user_details)), details.getString(R.string.user_details));
        // The sheet must show the user's e-mail address, the same one the reminder screen shows
        // below.
        Screens.dialogShowing("ben.hughes@demo-logistics.test");
        ResultSetModel pending = null;
        int row = 0;
        // The loop keeps the index of the entry titled Manual Handling, so that adapter position
        // is bound. This assumes the adapter lists entries in the same order as
        // userDetailsSystemTrainings.
        for (int i = 0; i < details.userDetailsSystemTrainings.size(); i++)
            if (((ResultSetModel) details.userDetailsSystemTrainings.get(i)).trainingTitle.equals("Manual Handling")) pending = (ResultSetModel) details.userDetailsSystemTrainings.get(row = i);
        RecyclerView.Adapter trainings = details.rvTrainings.getAdapter();
        RecyclerView.ViewHolder training = trainings.createViewHolder(details.rvTrainings, trainings.getItemViewType(row));
        trainings.bindViewHolder(training, row); // the row's action buttons
        // The reminder button on that row starts the reminder screen, and its intent is picked up
        // next.
        Screens.click(training.itemView, details.getString(R.string.email_reminder_translated));
        Intent remind = shadowOf(details).getNextStartedActivity();

        EmailReminderActivity mail = Robolectric.buildActivity(EmailReminderActivity.class, remind).setup().get();
        assertEquals("ben.hughes@demo-logistics.test", ((TextView) mail.findViewById(R.id.textViewEmail)).getText().toString());
        Screens.click(mail.getWindow().getDecorView(), mail.getString(R.string.send_email));
        // The screen finishes once the send has gone through, which is what the wait relies on.
        waitFor(mail::isFinishing);
        assertTrue(StubServer.outbox().toString().contains("Reminder: Manual Handling"));
        JsonArray stored = StubServer.stored("emailLogs"); // the reminder's log: dated as the e-mail logs screen parses it
        // The last stored log is the newest, the reminder just sent.
        String sent = stored.get(stored.size() - 1).getAsJsonObject().get("NotificationDate").getAsString();
        // The date must be a local date-time with seconds and no zone or fraction, the form
        // LocalDateTime.parse reads below.
        assertTrue(sent, sent.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d"));
        EmailLogsActivity logs = Robolectric.buildActivity(EmailLogsActivity.class).setup().get();
        // Three logs are expected, the new reminder among them, and the loop finds its position by
        // subject.
        waitFor(() -> logs.emailLogsModels.size() == 3);
        int at = 0;
        while (!((EmailLogsModel) logs.emailLogsModels.get(at)).Subject.equals("Reminder: Manual Handling")) at++;
        RecyclerView.Adapter logRows = logs.recyclerViewEmailLogs.getAdapter();
        RecyclerView.ViewHolder log = logRows.createViewHolder(logs.recyclerViewEmailLogs, logRows.getItemViewType(at));
        logRows.bindViewHolder(log, at);
        // The expected text uses the app's own date-and-time pattern and the sent_date string, so
        // only the formatting path is under test.
        assertEquals(logs.getString(R.string.sent_date, LocalDateTime.parse(sent).format(DateTimeFormatter.ofPattern(DateFormatManager.INSTANCE.getDateAndTimeFormat()))),
                ((TextView) log.itemView.findViewById(R.id.tvNotificationDate)).getText().toString()); // shown formatted

        // The model found above is changed in place, then sent as JSON under modelJson to a fresh
        // reminder screen.
        pending.email = ""; // no address: nothing is sent
        EmailReminderActivity none = Robolectric.buildActivity(EmailReminderActivity.class,
                new Intent(details, EmailReminderActivity.class).putExtra("modelJson", new Gson().toJson(pending))).setup().get();
        // A null view is passed, since the handler is called directly rather than by a tap.
        none.onClickSendEmail(null);
        assertFalse(none.isFinishing());
        // The outbox still holds only the earlier reminder, and the screen stays open.
        assertEquals(1, StubServer.outbox().size());
    }

    /** The permission service out of reach: the failed check opens no results, the screen shows its info in their place. */
    @Test
    public void resultsStayHiddenWhenThePermissionCheckFails() {
        TestSession.startServer();
        TestSession.logIn();
        // The stub server goes offline after the login, so only the dashboard's own requests fail.
        StubServer.goOffline();
        try {
            UserTrainingResultsActivity results = Robolectric.buildActivity(UserTrainingResultsActivity.class).setup().get();
            waitFor(() -> ShadowToast.showedToast(ISMessages.getRequestCantComplete())); // the check failed, retried and failed again
            assertEquals(View.VISIBLE, results.findViewById(R.id.llInfoLayoutRoleBasePermission).getVisibility());
            assertEquals(View.GONE, results.findViewById(R.id.llParentView).getVisibility());
        } finally {
            StubServer.goOnline();
        }
    }
}
