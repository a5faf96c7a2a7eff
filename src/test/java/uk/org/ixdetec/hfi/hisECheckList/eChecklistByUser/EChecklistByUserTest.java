package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.hisECheckList.EChecklistTabsTest;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsScheduledFragment;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsSubmittedFragment;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsFragmentViewModel;

/** E-checklists by user (J42): the organisation's users, then one user's submitted and scheduled e-checklists. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class EChecklistByUserTest {

    @Test
    public void listsUsersAndOpensOneUsersSubmittedAndScheduledChecklists() throws Exception {
        TestSession.startServer();
        // alice: an Administrator (level 9) with the e-Checklists admin permission, so the e-Checklist home has the tab
        Intent tab = EChecklistTabsTest.tapTabFromTheStart("DEMO", "alice.walker", "Training#2024",
                () -> PreferenceConnector.readBoolean(RuntimeEnvironment.getApplication(), "iseChecklistAdminPermission", false),
                RuntimeEnvironment.getApplication().getString(R.string.echecklist_by_user_tab));
        assertEquals(EChecklistByUserActivity.class.getName(), tab.getComponent().getClassName());
        EChecklistByUserActivity users = Robolectric.buildActivity(EChecklistByUserActivity.class, tab).setup().get();
        TestSession.waitFor(() -> users.rvUsersList.getAdapter() != null && users.rvUsersList.getAdapter().getItemCount() > 1);
        List<String> shown = rowTexts(users.rvUsersList);
        assertTrue(shown.toString(), shown.contains("Alice Walker") && shown.contains("Ben Hughes"));
        assertTrue(shown.toString(), !shown.contains("Chloe Evans"));
        EChecklistTabsTest.inView(users.rvUsersList);
        org.junit.Assert.assertNull("the e-mail dialog's Submit is the dialog's own", users.findViewById(R.id.btnSubmit));

        RecyclerView.ViewHolder ben = bound(users.rvUsersList, 1);
        ben.itemView.findViewById(R.id.btnViewDetails).performClick();
        Intent details = shadowOf(users).getNextStartedActivity();
        assertEquals("1002", details.getStringExtra("userId"));

        EChecklistByUserDetailsActivity one = Robolectric.buildActivity(EChecklistByUserDetailsActivity.class, details).setup().get();
        waitForRow(one, "Forklift Daily Checks");   // Ben's failed submission
        EChecklistTabsTest.inView(((EChecklistByUserDetailsSubmittedFragment) one.getCurrentFragment()).uiHelperClass.rvUserDetails.getChildAt(0)); // below the count cards
        one.bottomNavigationEChecklistByUser.setSelectedItemId(R.id.scheduled);
        waitForRow(one, "Warehouse Fire Safety");   // Ben's open task
        RecyclerView rows = ((EChecklistByUserDetailsScheduledFragment) one.getCurrentFragment()).uiHelperClass.rvUserDetails;
        EChecklistTabsTest.inView(rows.getChildAt(0).findViewById(R.id.tvTaskTitle)); // the row's title is drawn, under the tabs
        assertEquals(one.getString(R.string.status) + ": To do", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tvDueDate)).getText().toString());
        int[] list = new int[2], nav = new int[2];
        rows.getLocationInWindow(list);
        one.bottomNavigationEChecklistByUser.getLocationInWindow(nav);
        assertTrue("the bottom bar sits below the list", nav[1] >= list[1] + rows.getHeight());
    }

    /** Waits until the shown fragment has listed the e-checklist in its list of rows. */
    private static void waitForRow(EChecklistByUserDetailsActivity a, String title) {
        TestSession.waitFor(() -> {
            Fragment f = a.getCurrentFragment();
            EChecklistByUserDetailsFragmentViewModel vm = null;
            RecyclerView rv = null;
            if (f instanceof EChecklistByUserDetailsSubmittedFragment) {
                vm = ((EChecklistByUserDetailsSubmittedFragment) f).viewModel;
                rv = ((EChecklistByUserDetailsSubmittedFragment) f).uiHelperClass.rvUserDetails;
            } else if (f instanceof EChecklistByUserDetailsScheduledFragment) {
                vm = ((EChecklistByUserDetailsScheduledFragment) f).viewModel;
                rv = ((EChecklistByUserDetailsScheduledFragment) f).uiHelperClass.rvUserDetails;
            }
            if (rv == null || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0)
                return false;
            for (Object m : vm.getHomeScreenInterface().getMainUsersDetailsDataModel().getEfolderList())
                if (title.equals(((eFolderModel) m).getTaskTitle()))
                    return true;
            return false;
        });
    }

    static RecyclerView.ViewHolder bound(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(h, position);
        return h;
    }

    static List<String> rowTexts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            try {
                out.addAll(EChecklistTabsTest.texts(bound(rv, i).itemView));
            } catch (RuntimeException footer) {
                // the load-more footer row binds only while paging
                System.out.println("row " + i + ": " + footer);
            }
        return out;
    }
}
