/*
 * Robolectric tests drive the native home screen end to end: its tiles, the tooltip, login and
 * logout for every seeded stub-server user, the notifications bell, the header buttons, the
 * job-title sheet and the feature flags written by the home's refresh. Most tests open the home
 * through HomeSteps.openHome, switch bottom tabs with tab and then poll with TestSession.waitFor,
 * because fragment swaps and server answers arrive asynchronously. Views of a tab's fragment are
 * read only after current(home) has become that fragment. The stub server's stored records, the
 * app preferences and ShadowToast hold the state the assertions read.
 */
package uk.org.ixdetec.hfi.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static uk.org.ixdetec.hfi.Home.HomeSteps.current;
import static uk.org.ixdetec.hfi.Home.HomeSteps.launch;
import static uk.org.ixdetec.hfi.Home.HomeSteps.openHome;
import static uk.org.ixdetec.hfi.Home.HomeSteps.started;
import static uk.org.ixdetec.hfi.Home.HomeSteps.tab;
import static uk.org.ixdetec.hfi.Home.HomeSteps.tap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.FlutterHelpers.ErgonomicHelperActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ISMessages;
import uk.org.ixdetec.hfi.Notifications.NotificationDataModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.eFolderTabController.ToDoActivity;

/** Native home, notifications, feature permissions from the home's refresh. */
@RunWith(RobolectricTestRunner.class)
public class NativeHomeTest {

    @Test
    public void homeTilesOpenTheELearningHubAndTheAccountTabShowsTheUser() {
        // Opens the home with the default seeded login, the user whose stored name the account tab
        // later shows.
        MainActivity home = openHome();
        LinearLayout tiles = home.findViewById(R.id.llcardViewContainer);
        // More than three children are required, so a container holding only a few fixed cards
        // would fail here.
        assertTrue(tiles.getChildCount() > 3);
        // The training-guides tile is expected to start MyTrainingsActivity, and started checks
        // that against the home.
        tap(home.findViewById(R.id.cvTrainingGuides));
        started(home, MyTrainingsActivity.class);

        tab(home, R.id.my_account);
        // Selecting a tab does not swap the fragment at once, so the test polls until the account
        // fragment is current; reading its view earlier would search the previous fragment.
        TestSession.waitFor(() -> current(home) instanceof MyAccountsFragment);
        TextView name = current(home).getView().findViewById(R.id.tv_Name);
        assertEquals("alice.walker", name.getText().toString()); // the user name the login stored
    }

    /** The e-Learning tile's info icon opens a tooltip wide enough for its whole text. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void infoTooltipShowsItsWholeText() throws Exception {
        MainActivity home = openHome();
        // The info icon is tapped through TestSession.tapOn, and latestDialog then returns the
        // tooltip that the tap showed.
        TestSession.tapOn(home.findViewById(R.id.ivInfoTrainingGuides));
        android.app.Dialog tip = HomeSteps.latestDialog();
        TextView text = tip.findViewById(R.id.easy_dialog_text);
        // A view's width stays zero until the dialog has been laid out, so the width check below
        // only runs after layout.
        TestSession.waitFor(() -> text.getWidth() > 0);
        assertEquals("Old name: 'Undertake Training'", text.getText().toString());
        // getDesiredWidth gives the one-line width the text needs with this paint; subtracting the
        // total left and right padding compares only the content area, and the failure message
        // shows both widths.
        float needed = android.text.Layout.getDesiredWidth(text.getText(), text.getPaint());
        assertTrue(text.getWidth() + " for " + needed, TestSession.inView(text)
                && text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight() >= needed);
        // Saves an image of the tooltip window's decor view under the given name.
        TestSession.shot(tip.getWindow().getDecorView(), "home-tooltip");
    }

    @Test
    public void everySeededUserLogsInToTheHomeWithoutAnErrorToastOrAnUnansweredRequest() {
        TestSession.startServer();
        List<String> problems = new java.util.ArrayList<>();
        // Each user in the stub server's users store is logged in and out in turn. Faults go into
        // problems instead of failing at once, so one bad user does not hide the rest.
        for (JsonElement seeded : StubServer.stored("users")) {
            JsonObject user = seeded.getAsJsonObject();
            String name = user.get("Trainee AKA").getAsString();
            // The organisation identifier is found by matching Organ ID between the user and each
            // organisation record; when none matches it stays empty and the login goes ahead with
            // an empty organisation.
            String organisation = "";
            for (JsonElement o : StubServer.stored("organisations"))
                if (o.getAsJsonObject().get("Organ ID").equals(user.get("Organ ID")))
                    organisation = o.getAsJsonObject().get("Organ Ident").getAsString();
            // Toasts are reset and the unanswered-request count is saved per user, so only this
            // login's toasts and requests are counted. For example, with 3 already unanswered,
            // only entries from index 3 on are reported.
            ShadowToast.reset();
            int answered = StubServer.unanswered().size();
            // Both stored values are cleared so the wait below ends only once this login has
            // written them again; a previous user's values would otherwise end it early.
            PreferenceConnector.writeString(RuntimeEnvironment.getApplication(), PreferenceConnector.emailValidator, "");
            PreferenceConnector.writeString(RuntimeEnvironment.getApplication(), "passwordMinLengthMFA", "");
            MainActivity home = TestSession.openNativeHome(organisation, name, user.get("Password").getAsString());
            // the user's record is stored with the address rules, and the account's organisation record has come
            TestSession.waitFor(() -> current(home) instanceof HomeFragment && name.equals(Ut.getUS_USERNAME())
                    && !PreferenceConnector.readString(home, PreferenceConnector.emailValidator, "").isEmpty()
                    && !PreferenceConnector.readString(home, "passwordMinLengthMFA", "").isEmpty());
            // A deadline 1500 ms ahead on the wall clock, polled through waitFor, gives the
            // refresh calls time to be answered before anything is checked.
            long settled = System.currentTimeMillis() + 1500; // the home's refresh calls have their answers
            TestSession.waitFor(() -> System.currentTimeMillis() > settled);
            // A user level that getSuperUserType maps to "-1" is recorded as a problem, with the
            // level shown.
            if (Ut.getSuperUserType(Ut.getUserLevel(home)).equals("-1")) // a user level the app knows
                problems.add(name + ": level " + Ut.getUserLevel(home));
            if (ShadowToast.showedToast(ISMessages.getRequestCantComplete()))
                problems.add(name + ": error toast");
            // subList(answered, size) lists only the requests added during this user's login.
            if (StubServer.unanswered().size() > answered)
                problems.add(name + ": unanswered " + StubServer.unanswered().subList(answered, StubServer.unanswered().size()));
            tab(home, R.id.my_account); // and logs out for the next one
            TestSession.waitFor(() -> current(home) instanceof MyAccountsFragment);
            // Logout asks for confirmation, and the dialog's positive button accepts it.
            tap(current(home).getView().findViewById(R.id.llLogout));
            ((androidx.appcompat.app.AlertDialog) HomeSteps.latestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            TestSession.waitFor(() -> !home.isUserLogin());
            long loggedOut = System.currentTimeMillis() + 1500; // what the logged-out home still had out has its answer, as before a user's next login
            TestSession.waitFor(() -> System.currentTimeMillis() > loggedOut);
            // The logout is expected to start a new MainActivity.
            started(home, MainActivity.class); // the fresh home the logout starts, and no other
            // Clearing the queue of started activities makes sure the next user's started check
            // sees only that user's logout.
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        }
        // Comparing against an empty list makes a failure print every collected problem at once.
        assertEquals(List.of(), problems);
    }

    @Test
    public void bellTabListsTheUsersNotificationsAndATapOpensTheTaskAndMarksItRead() throws Exception {
        MainActivity home = openHome();
        tab(home, R.id.notifications);
        // The adapter is set after the fragment becomes current, so both conditions are awaited
        // before its list is read.
        TestSession.waitFor(() -> current(home) instanceof NotificationFragment && ((NotificationFragment) current(home)).adapter != null);
        NotificationFragment bell = (NotificationFragment) current(home);
        assertEquals(3, bell.notificationsList.size()); // "Older" header and alice's two
        // Index 0 holds the header, so index 1 is the first notification row.
        NotificationDataModel unread = (NotificationDataModel) bell.notificationsList.get(1);
        assertEquals("5001", unread.notificationDataModel_NotificationID);
        assertFalse(unread.notificationDataModel_Viewed);

        RecyclerView list = bell.getView().findViewById(R.id.recyclerView_notifications);
        // Measure specs of 0 are unspecified, and the fixed layout bounds then create view
        // holders; without a layout, findViewHolderForAdapterPosition would find no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView date = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvNotificationDate);
        // The calendar's month argument is zero-based, and the expected text uses the pattern from
        // DateFormatManager.
        assertEquals(new java.text.SimpleDateFormat(uk.org.ixdetec.hfi.Utils.DateFormatManager.INSTANCE.getDateAndTimeFormat())
                .format(new java.util.GregorianCalendar(2024, 10, 30, 8, 15).getTime()), date.getText().toString()); // in the user's format
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_notification).performClick();
        ToDoActivity todo = launch(started(home, ToDoActivity.class, uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew.class));
        TestSession.waitFor(() -> todo.recyclerView.getChildCount() > 0); // the to-do rows from the server, laid out
        assertTrue(TestSession.inView(todo.recyclerView.getChildAt(0).findViewById(R.id.tvTaskTitle)));

        // Leaving the bell and coming back builds a new notification fragment, whose list must now
        // show the tapped notification as viewed.
        tab(home, R.id.home);
        tab(home, R.id.notifications);
        TestSession.waitFor(() -> current(home) instanceof NotificationFragment && ((NotificationFragment) current(home)).adapter != null);
        assertTrue(((NotificationDataModel) ((NotificationFragment) current(home)).notificationsList.get(1)).notificationDataModel_Viewed);
    }

    /** The bell tab's mark-all-as-seen, tapped where it shows in the header, marks alice's unread notification seen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // taps land where the views are laid out
    public void bellHeadersMarkAllAsSeenRunsAtATap() {
        MainActivity home = openHome();
        tab(home, R.id.notifications);
        TestSession.waitFor(() -> current(home) instanceof NotificationFragment && ((NotificationFragment) current(home)).adapter != null);
        NotificationFragment bell = (NotificationFragment) current(home);
        assertFalse(((NotificationDataModel) bell.notificationsList.get(1)).notificationDataModel_Viewed); // 5001
        // The header's mark-all button is tapped where it is laid out on screen.
        Screens.tap(home.markasReadNotification);
        // The button is also expected to be enabled again, which the wait uses as the sign that
        // the request has been answered.
        TestSession.waitFor(() -> ((NotificationDataModel) bell.notificationsList.get(1)).notificationDataModel_Viewed
                && home.markasReadNotification.isEnabled()); // the server has answered
    }

    /** Dan's home header, tapped where it shows: settings opens Settings, and logout (Yes) logs him out to a fresh home. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeHeadersSettingsAndLogoutRunAtATap() throws Exception {
        // Logs in a different DEMO user with his own password and not the default login.
        MainActivity home = openHome("DEMO", "dan.price", "Pallet#31");
        TestSession.shot(home.getWindow().getDecorView(), "home-header");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the header's one-second guard
        Screens.tap(home.btnSettings);
        SettingNewActivity settings = launch(started(home, SettingNewActivity.class));
        assertTrue(TestSession.inView(settings.findViewById(R.id.header_title)));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // The login flag in the SP_APP preferences is expected to be true while he is logged in.
        assertTrue(home.getSharedPreferences(uk.org.ixdetec.hfi.Utils.Constants.SP_APP, 0).getBoolean("SP_IS_USER_LOGIN", false)); // pushes show for dan
        Screens.tap(home.btnLogout);
        // Yes is the positive button of the confirmation dialog, tapped at its on-screen position.
        Screens.tap(((androidx.appcompat.app.AlertDialog) HomeSteps.latestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        TestSession.waitFor(() -> !home.isUserLogin());
        assertFalse(home.getSharedPreferences(uk.org.ixdetec.hfi.Utils.Constants.SP_APP, 0).getBoolean("SP_IS_USER_LOGIN", false)); // and no longer after his logout
        // As in the loop above, logout is expected to start a new MainActivity.
        started(home, MainActivity.class);
    }

    /** Owen is asked for his job title on the home: he picks Warehouse Supervisor from DEMO's titles and submits it, and his profile keeps it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void jobTitleSheetKeepsThePickedTitleOnTheProfile() throws Exception {
        MainActivity home = openHome("DEMO", "owen.grant", "Depot#47");
        // The sheet is found as the showing dialog whose text includes the job-title string.
        View sheet = Screens.dialogShowing(home.getString(R.string.job_title));
        assertEquals("Supervisor", ((TextView) sheet.findViewById(R.id.tvChipsJobRole)).getText().toString()); // his job industry
        // Tapping the row's label opens the picker dialog that is awaited next.
        Screens.tap(Screens.withText(sheet, home.getString(R.string.job_title))); // the row's label
        View titles = Screens.dialogShowing(home.getString(R.string.select_job_title));
        // await waits until the picker lists the title and then returns its view for the tap.
        Screens.tap(Screens.await(titles, "Warehouse Supervisor"));
        TestSession.shot(titles, "job-title-picker");
        // Saving in the picker comes first, then submitting the sheet sends the profile.
        Screens.tap(titles.findViewById(R.id.btnSaveJobIndustry));
        Screens.tap(sheet.findViewById(R.id.btn_survey_submit));
        // This is a substring check on the stored JSON text, so it depends on UserID, JobTitle and
        // JobRole being serialised next to each other in that order.
        TestSession.waitFor(() -> StubServer.stored("userProfiles").toString().contains("{\"UserID\":\"1007\",\"JobTitle\":\"Warehouse Supervisor\",\"JobRole\":\"Supervisor\""));
    }

    @Test
    public void refreshStoresTheFeaturePermissionsAndTheErgonomicsTileOpensTheModule() {
        MainActivity home = openHome();
        // The refresh writes the feature flags asynchronously, so the ergonomics flag is awaited
        // before the others are read.
        TestSession.waitFor(() -> PreferenceConnector.readBoolean(home, PreferenceConnector.ERGONOMICS, false));
        assertTrue(PreferenceConnector.readBoolean(home, PreferenceConnector.RATE_JOB, false));
        assertTrue(PreferenceConnector.readBoolean(home, PreferenceConnector.e_Competency_Tab, false));
        // Going to notifications and back gives a new home fragment that reads the stored flags,
        // so the ergonomics card can now be visible.
        tab(home, R.id.notifications);
        tab(home, R.id.home);
        TestSession.waitFor(() -> current(home) instanceof HomeFragment && current(home).getView() != null
                && current(home).getView().findViewById(R.id.cv_ergonomics).getVisibility() == View.VISIBLE);
        tap(current(home).getView().findViewById(R.id.cv_ergonomics));
        // The ergonomics card is expected to start ErgonomicHelperActivity.
        started(home, ErgonomicHelperActivity.class);
    }
}
