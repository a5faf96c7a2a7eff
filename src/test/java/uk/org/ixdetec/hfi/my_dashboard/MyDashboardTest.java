package uk.org.ixdetec.hfi.my_dashboard;

import static org.junit.Assert.assertEquals;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.ELearningFragment;
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity;

/** My dashboard (J61): the e-learning tab opens first and its status cards count the user's results. */
@RunWith(RobolectricTestRunner.class)
public class MyDashboardTest {

    @Test
    public void eLearningCardsCountMyResults() {
        TestSession.startServer();
        TestSession.logIn();
        MyDashboardActivity a = Robolectric.buildActivity(MyDashboardActivity.class).setup().get();
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.customizableView) instanceof ELearningFragment
                && count(a, R.string.failed) != null);
        waitFor(() -> "1".equals(count(a, R.string.failed))); // Forklift Safety
        assertEquals("0", count(a, R.string.inprogress)); // Ben's pending result is not Alice's
    }

    /** The count on the status card titled with the string, or null when there is no such card. */
    static String count(MyDashboardActivity a, int title) {
        ViewGroup cards = a.findViewById(R.id.progressContainer);
        for (int i = 0; cards != null && i < cards.getChildCount(); i++) {
            TextView name = cards.getChildAt(i).findViewById(R.id.statusTitle); // none on the loading shimmer
            if (name != null && name.getText().toString().equalsIgnoreCase(a.getString(title)))
                return ((TextView) cards.getChildAt(i).findViewById(R.id.tvCount)).getText().toString();
        }
        return null;
    }
}
