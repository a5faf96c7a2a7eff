package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.undertake_training.Screens.until;
import static uk.org.ixdetec.hfi.undertake_training.Screens.await;
import static uk.org.ixdetec.hfi.undertake_training.Screens.click;
import static uk.org.ixdetec.hfi.undertake_training.Screens.withText;

import android.content.Intent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Home.MyTrainingsActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.MyEFolderFragment;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** The trainee's to-do e-folders list only what is assigned and not yet passed, and one starts from there. */
@RunWith(RobolectricTestRunner.class)
public class AssignedTrainingTest {

    @Test
    public void assignedTrainingStartsFromTheToDoList() {
        View root = reinforcement().getWindow().getDecorView();
        await(root, "Manual Handling");
        assertNull(withText(root, "Fire Safety")); // assigned but already passed

        click(root, "Manual Handling");
        View sheet = Screens.dialogShowing("Manual Handling Basics");
        click(sheet, "Manual Handling Basics");
        until(() -> StubServer.stored("trainingStarts").size() == 1);
        assertEquals("501", StubServer.stored("trainingStarts").get(0).getAsJsonObject().get("CBTIdent").getAsString());
    }

    /** Reinforcement's search and play icons sit at the header's right (its more button is hidden), and its search box shows at the search icon's tap, not before. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void reinforcementsSearchIconAtTheRightOpensTheSearchBox() throws Exception {
        ToolKitsUpdatedActivity activity = reinforcement();
        View list = activity.fragmentGlobalToolKits.requireView(), header = list.findViewById(R.id.headerid);
        View search = list.findViewById(R.id.search), info = list.findViewById(R.id.info), box = list.findViewById(R.id.rlSearch);
        await(activity.getWindow().getDecorView(), "Manual Handling");
        until(() -> TestSession.inView(info));
        assertEquals(header.getWidth(), info.getRight());
        assertEquals(info.getLeft(), search.getRight());
        assertEquals(info.getWidth(), search.getWidth());
        assertFalse(box.isShown());
        Screens.tap(search);
        until(() -> TestSession.inView(box));
        TestSession.shot(activity.getWindow().getDecorView(), "reinforcement-search");
        click(list, "Completed"); // the tab, without the play icon
        until(() -> search.getRight() == header.getWidth());
    }

    /** Erin's My e-Folders (the hub's Undertake training) shows its whole title clear of the search icon, and
     *  its info button shows an image and plays the help video. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void myEFoldersHeaderShowsItsWholeTitleAndItsInfoPlaysTheHelpVideo() throws Exception {
        ToolKitsUpdatedActivity activity = fromTheHub("erin.shaw", "Rota#Lead5", R.id.button_UdertakeTraining);
        View list = activity.fragmentGlobalToolKits.requireView(), search = list.findViewById(R.id.search);
        android.widget.TextView title = list.findViewById(R.id.toolbar_title);
        android.widget.ImageView info = list.findViewById(R.id.info);
        until(() -> TestSession.inView(info) && title.getLayout() != null);
        assertEquals(activity.getString(R.string.my_efolders_translated), title.getText().toString());
        assertEquals(1, title.getLayout().getLineCount());
        assertEquals(0, title.getLayout().getEllipsisCount(0));
        org.junit.Assert.assertTrue(title.getLeft() + title.getTotalPaddingLeft() + title.getLayout().getLineRight(0) <= search.getLeft()); // the text ends before the icon
        org.junit.Assert.assertNotNull(info.getDrawable());
        TestSession.shot(activity.getWindow().getDecorView(), "my-efolders-header");
        TestSession.tapOn(info);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(uk.org.ixdetec.hfi.IntegratedSystem.ExoVideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(activity.getString(R.string.demo_video), video.getStringExtra("_signedURL"));
    }

    /** Reinforcement's search (the keyboard's Search key) keeps the toolkits whose name holds the text, in To do and in Completed; an emptied search brings them back. */
    @Test
    public void reinforcementsSearchKeepsTheMatchingToolkits() {
        View list = reinforcement().fragmentGlobalToolKits.requireView(), rows = list.findViewById(R.id.recyclerViewToolkits), none = list.findViewById(R.id.noRecords);
        android.widget.EditText box = list.findViewById(R.id.inputSearch);
        await(rows, "Manual Handling");
        Screens.tap(list.findViewById(R.id.search));
        search(box, "handl");
        until(() -> rows.isShown() && withText(rows, "Manual Handling") != null);
        search(box, "fire");
        until(none::isShown);
        box.setText(""); // emptied: all of To do again
        until(() -> rows.isShown() && withText(rows, "Manual Handling") != null);
        click(list, "Completed"); // the tab
        until(() -> rows.isShown() && withText(rows, "Fire Safety\n") != null); // a completed toolkit's name as its cell shows it
        search(box, "hand");
        until(none::isShown);
        search(box, "safe");
        until(() -> rows.isShown() && withText(rows, "Fire Safety\n") != null);
    }

    /** My e-Folders opened with a toolkit link (a scanned code's) hands the link on: that toolkit's screen opens. */
    @Test
    public void myEFoldersOpenedWithAToolkitLinkOpensTheToolkit() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        ToolKitsUpdatedActivity activity = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        MyEFolderFragment linked = new MyEFolderFragment();
        android.os.Bundle link = new android.os.Bundle();
        link.putString("uriString", "{\"toolkit\": \"33\"}");
        linked.setArguments(link);
        activity.getSupportFragmentManager().beginTransaction().add(linked, "linked").commitNow();
        until(() -> {
            Intent opened = shadowOf(activity).getNextStartedActivity();
            return opened != null && "33".equals(opened.getStringExtra("toolkitId"));
        });
    }

    /** Types the text and presses the keyboard's Search key, which runs the box's search. */
    private static void search(android.widget.EditText box, String text) {
        box.setText(text);
        box.onEditorAction(box.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION); // the action the box declares, as the keyboard's key sends
    }

    /** Logs dan.price in and opens Reinforcement as he does: the home's e-Learning tile, then the hub's Reinforcement. */
    private static ToolKitsUpdatedActivity reinforcement() {
        return fromTheHub("dan.price", "Pallet#31", R.id.btnTrainingTodo);
    }

    /** Logs a DEMO user in and opens the home's e-Learning tile, then the hub's button. */
    private static ToolKitsUpdatedActivity fromTheHub(String user, String password, int button) {
        TestSession.startServer();
        MainActivity home = TestSession.openNativeHome("DEMO", user, password); // stores DEMO's scheduled e-folder setting
        until(() -> "true".equals(PreferenceConnector.readString(home, PreferenceConnector.SCHEDULED_EFOLDER, "")) && Ut.canUserNavigate()
                && home.findViewById(R.id.cvTrainingGuides) != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the tiles' double-tap guard
        home.findViewById(R.id.cvTrainingGuides).performClick(); // the e-Learning tile opens the hub
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MyTrainingsActivity.class.getName(), opened.getComponent().getClassName());
        MyTrainingsActivity hub = Robolectric.buildActivity(MyTrainingsActivity.class, opened).setup().get();
        View opener = hub.findViewById(button);
        assertEquals(View.VISIBLE, opener.getVisibility());
        opener.performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(ToolKitsUpdatedActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ToolKitsUpdatedActivity.class, intent).setup().get();
    }

    /** A scheduled toolkit's cell in the to-do list shows its whole "Scheduled" label, clear of the toolkit's image. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void scheduledCellShowsItsLabelWhole() throws Exception {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolKitsUpdatedActivity.class).putExtra("isFromMyTodoTraining", true);
        View root = Robolectric.buildActivity(ToolKitsUpdatedActivity.class, intent).setup().get().getWindow().getDecorView();
        android.widget.TextView label = await(root, RuntimeEnvironment.getApplication().getString(R.string.scheduled));
        until(() -> TestSession.inView(label));
        View cell = label;
        while (cell.getId() != R.id.cvToolKit) cell = (View) cell.getParent();
        android.graphics.Rect shown = new android.graphics.Rect(), image = new android.graphics.Rect();
        label.getGlobalVisibleRect(shown);
        cell.findViewById(R.id.gridviewToolkitImage).getGlobalVisibleRect(image);
        org.junit.Assert.assertTrue(shown + " clear of " + image, !android.graphics.Rect.intersects(shown, image)
                && shown.width() >= android.text.Layout.getDesiredWidth(label.getText(), label.getPaint()));
        TestSession.shot(root, "scheduled-cell");
    }

    /** A scheduled training shows the trainee's own state of it: Gareth's pass is past its expiry date. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void completedTrainingShowsTheTraineesOwnState() throws Exception {
        TestSession.startServer();
        TestSession.logIn("NORTH", "gareth.lloyd", "NightShift#8");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolKitsUpdatedActivity.class).putExtra("isFromMyTodoTraining", true);
        ToolKitsUpdatedActivity activity = Robolectric.buildActivity(ToolKitsUpdatedActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        until(() -> !activity.fragmentGlobalToolKits.progressBar.isShown()); // the To do tab loaded, as he sees it before he taps the other tab
        click(await(root, "Completed"), "Completed"); // the tab
        await(root, "1 of 1"); // the toolkit's cell: his one assigned training there, passed
        click(await(root, "Care Essentials\n"), "Care Essentials\n"); // the toolkit's name as its cell shows it
        View sheet = Screens.dialogShowing("Shift Handover Check");
        await(sheet, "Expired");
        await(sheet, "Result date: 20-05-2025 10:00 AM");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the sheet laid out
        TestSession.shot(sheet, "completed-toolkit-programmes");
        click(sheet, "Shift Handover Check");
        View done = Screens.dialogShowing(RuntimeEnvironment.getApplication().getString(R.string.print_certificate)); // the programme's own sheet
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestSession.shot(done, "completed-programme-sheet");
        View close = done.findViewById(R.id.ivClose);
        org.junit.Assert.assertTrue(TestSession.inView(close) && TestSession.inView(done.findViewById(R.id.textView_CourseTitle_HFResuls)));
        TestSession.tapOn(close); // the sheet's only way out
        assertFalse(done.isShown());
    }

    /** In the toolkit's own list (not the to-do one) that pass past its expiry is listed under the Expired chip, as its row says. */
    @Test
    public void resultPastItsExpiryIsListedUnderExpired() {
        TestSession.startServer();
        TestSession.logIn("NORTH", "gareth.lloyd", "NightShift#8");
        View root = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get().getWindow().getDecorView();
        click(await(root, "Care Essentials"), "Care Essentials");
        await(root, "Night Round Check");
        ((androidx.recyclerview.widget.RecyclerView) root.findViewById(uk.org.ixdetec.hfi.R.id.rvAllProgrammes)).scrollToPosition(3); // below the toolkit's first programmes
        View row = await(root, "Shift Handover Check");
        while (row.getId() != uk.org.ixdetec.hfi.R.id.llMainAllProgrammes) row = (View) row.getParent();
        await(row, "Expired");
        click(root, "Expired"); // the status chip, before the rows
        until(() -> withText(root, "Night Round Check") == null);
        await(root, "Shift Handover Check");
    }
}
