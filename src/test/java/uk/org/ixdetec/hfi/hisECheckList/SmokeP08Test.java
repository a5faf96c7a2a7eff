package uk.org.ixdetec.hfi.hisECheckList;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uk.org.ixdetec.hfi.TestSession;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmokeP08Test {
    @Test
    public void smoke() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        android.content.Context c = RuntimeEnvironment.getApplication();
        Object[][] list = {
            {EFolderHomePageNew.class, new Intent()},
            {ToDoActivityNew.class, new Intent().putExtra("tabID", 1).putExtra("tabName", "My To-Do").putExtra("HisECheckList", false).putExtra("showPagination", true)},
            {ToDoActivityNew.class, new Intent().putExtra("tabID", 3).putExtra("tabName", "My Submitted").putExtra("HisECheckList", false).putExtra("showPagination", true)},
            {uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity.class, new Intent()},
            {uk.org.ixdetec.hfi.updated_e_checklist.screens.MyEFoldersListHomeScreen.class, new Intent()},
            {uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentActivity.class, new Intent()},
            {uk.org.ixdetec.hfi.updated_e_checklist.screens.AssetsOutboxBetaComposable.class, new Intent()},
            {ISCreateActionActivity.class, new Intent().putExtra("create", true)},
        };
        for (Object[] row : list) {
            Class<? extends Activity> k = (Class<? extends Activity>) row[0];
            Intent i = new Intent((Intent) row[1]).setClass(c, k);
            System.out.println("SMOKE START " + k.getSimpleName());
            try {
                Activity a = Robolectric.buildActivity(k, i).setup().get();
                long end = System.currentTimeMillis() + 3000;
                while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
                System.out.println("SMOKE OK " + k.getSimpleName() + " next=" + shadowOf(a).getNextStartedActivity());
            } catch (Throwable t) {
                System.out.println("SMOKE FAIL " + k.getSimpleName());
                t.printStackTrace(System.out);
            }
        }
    }
}
