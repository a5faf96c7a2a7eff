package uk.org.ixdetec.hfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.undertake_training.Screens.await;
import static uk.org.ixdetec.hfi.undertake_training.Screens.click;
import static uk.org.ixdetec.hfi.undertake_training.Screens.until;
import static uk.org.ixdetec.hfi.undertake_training.Screens.withText;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import uk.org.ixdetec.hfi.my_dashboard.MyDashboardTest;
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsTrainingHistoryInfoActivity;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** A search box whose screen searches on the keyboard's Search action is one line with that action, so the key runs the search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchKeyTest {

    @Test
    public void theKeyboardsSearchKeyRunsTheScreensSearch() throws Exception {
        // My dashboard: the header's search button opens the box; the key opens the trainings searched for
        MyDashboardActivity dashboard = MyDashboardTest.openFromHome();
        Screens.tap(dashboard.findViewById(R.id.btnFilter));
        pressSearchKey(dashboard.findViewById(R.id.inputSearch), "fire");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the box's hint moves up
        TestSession.shot(dashboard.getWindow().getDecorView(), "my-dashboard-search");
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ToolKitsUpdatedActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("fire", opened.getStringExtra("searchedText"));

        // All training: a toolkit's programmes narrow to the ones searched for
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        click(await(toolkits.getWindow().getDecorView(), "Manual Handling"), "Manual Handling");
        View programmes = toolkits.fragmentGlobalAllProgrammes.requireView();
        await(programmes, "Manual Handling Basics");
        Screens.tap(programmes.findViewById(R.id.search));
        pressSearchKey(programmes.findViewById(R.id.inputSearch), "fire");
        until(() -> withText(programmes, "Manual Handling Basics") == null && withText(programmes, "Fire Warden Essentials") != null);
        pressSearchKey(programmes.findViewById(R.id.inputSearch), "xqz"); // none found, said in the list's place under the status chips
        View none = programmes.findViewById(R.id.noRecords);
        android.view.ViewGroup list = programmes.findViewById(R.id.rvAllProgrammes);
        until(() -> TestSession.inView(none) && list.getChildCount() > 0);
        View chips = list.getChildAt(0);
        int[] noneAt = new int[2], chipsAt = new int[2];
        none.getLocationInWindow(noneAt);
        chips.getLocationInWindow(chipsAt);
        assertTrue(noneAt[1] + none.getPaddingTop() >= chipsAt[1] + chips.getHeight()); // its text starts below them
        TestSession.shot(toolkits.getWindow().getDecorView(), "all-training-no-records");

        // A user's training history: the rows narrow to the ones searched for
        Intent mine = new Intent(dashboard, UserDetailsTrainingHistoryInfoActivity.class)
                .putExtra("userId", "1001").putExtra("personName", "Alice Walker").putExtra("isFromELearning", true);
        UserDetailsTrainingHistoryInfoActivity history = Robolectric.buildActivity(UserDetailsTrainingHistoryInfoActivity.class, mine).setup().get();
        View rows = history.findViewById(R.id.rvTrainingHistoryUserDetailsInfo);
        await(rows, "7003 - Fire Awareness");
        Screens.tap(history.findViewById(R.id.btnFilter));
        pressSearchKey(history.findViewById(R.id.search_view), "forklift");
        until(() -> withText(rows, "7003 - Fire Awareness") == null && withText(rows, "7001 - Forklift Safety") != null);
    }

    /** Types the text into the one-line box and presses the keyboard's key for the action the box declares. */
    public static void pressSearchKey(TextView box, String text) {
        until(() -> TestSession.inView(box));
        assertEquals(0, box.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        box.setText(text);
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }
}
