package uk.org.ixdetec.hfi.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static uk.org.ixdetec.hfi.Home.HomeSteps.launch;
import static uk.org.ixdetec.hfi.Home.HomeSteps.started;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import uk.org.ixdetec.hfi.Beans.Select;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.createVideo.ScormWebViewActivity;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** The programme selection's menu and the result sheet's rows show their labels, and a tap at a label runs the control. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // taps land where the views are laid out
public class ProgrammeMenuControlsTest {

    /** The footer's tabs and the Documents tab's popup: a tap at Documents, then at Template document, lists the toolkit's documents; Programmes lists its courses again. */
    @Test
    public void menuLabelsAreTappedToSwitchTheList() throws Exception {
        MainActivity home = HomeSteps.openHome();
        SelectProgrammeActivity list = Robolectric.buildActivity(SelectProgrammeActivity.class,
                new Intent(home, SelectProgrammeActivity.class).putExtra("ToolkitID", 12)).setup().visible().get(); // as the toolkit's link opens it
        View screen = list.getWindow().getDecorView();
        Screens.await(screen, "Fire Warden Essentials");
        Screens.until(() -> TestSession.inView(Screens.withText(screen, "Fire Warden Essentials")));
        // The list fades its rows in (BaseActivity.AnimateListView sets its layout animation) and shot draws at the window's
        // last frame time, which catches them still clear: the list's layout animation is taken off before the shot
        ((ListView) list.findViewById(R.id.listView_select)).setLayoutAnimation(null);
        TestSession.shot(screen, "programme-menu");
        TextView title = Screens.withText(screen, "Fire Warden Essentials");
        assertTrue("programme title drawn", TestSession.inView(title) && title.length() > 0);
        TextView programmes = list.findViewById(R.id.tv_programmes), documents = list.findViewById(R.id.tv_documents);
        for (TextView label : new TextView[] {programmes, list.findViewById(R.id.tv_itcourse), documents}) {
            assertTrue(label.getText() + " in view", label.length() > 0 && TestSession.inView(label));
        }

        TestSession.tapOn(documents);
        View menu = Screens.dialogShowing(list.getString(R.string.template_document));
        TextView template = Screens.withText(menu, list.getString(R.string.template_document));
        assertTrue(TestSession.inView(template) && TestSession.inView(Screens.withText(menu, list.getString(R.string.internal_document))));
        TestSession.shot(menu, "programme-menu-documents");
        TestSession.tapOn(template);
        Screens.await(screen, "Fire Safety Policy");
        Screens.until(() -> Screens.withText(screen, "Fire Warden Essentials") == null);
        assertEquals(list.getString(R.string.select_template_doc), ((TextView) list.findViewById(R.id.header_title)).getText().toString());

        TestSession.tapOn(programmes);
        Screens.await(screen, "Fire Warden Essentials");
        Screens.until(() -> Screens.withText(screen, "Fire Safety Policy") == null);
    }

    /** A load task fills its own rows off the main thread: the shown list stays as it is until the task's onPostExecute puts the new rows on screen. */
    @Test
    public void aLoadChangesTheShownRowsOnlyInItsPostExecute() throws Exception {
        MainActivity home = HomeSteps.openHome();
        SelectProgrammeActivity list = Robolectric.buildActivity(SelectProgrammeActivity.class,
                new Intent(home, SelectProgrammeActivity.class).putExtra("ToolkitID", 12)).setup().visible().get();
        Screens.await(list.getWindow().getDecorView(), "Fire Warden Essentials");
        ArrayList<Select> shown = list.mArrayList;
        int rows = shown.size();

        SelectProgrammeActivity.GetDataTask load = list.new GetDataTask();
        load.doInBackground(); // as on the task's thread: fetches and parses the toolkit's courses
        assertSame("shown list kept while loading", shown, list.mArrayList);
        assertEquals(rows, shown.size());
        load.onPostExecute(null);
        assertEquals(rows, list.mArrayList.size());
        assertEquals(rows, ((ListView) list.findViewById(R.id.listView_select)).getAdapter().getCount());
    }

    /** My Results' sheet of a passed course: its Print certificate row shows its words in view, and a tap there opens the certificate. */
    @Test
    public void resultSheetsPrintCertificateLabelOpensTheCertificate() throws Exception {
        MainActivity home = HomeSteps.openHome("DEMO", "dan.price", "Pallet#31");
        HomeSteps.tap(home.findViewById(R.id.cvTrainingGuides)); // the e-Learning tile
        MyTrainingsActivity hub = launch(started(home, MyTrainingsActivity.class));
        HomeSteps.tap(hub.findViewById(R.id.buttonMyResults));
        ToolKitsUpdatedActivity results = launch(started(hub, ToolKitsUpdatedActivity.class));
        View list = results.fragmentGlobalResults.requireView();
        Screens.click(Screens.await(list, "Fire Safety Awareness"), "Fire Safety Awareness");
        View sheet = Screens.dialogShowing("Fire Safety Awareness");
        Screens.until(() -> sheet.getHeight() > 0);
        TestSession.shot(sheet, "result-sheet");
        assertTrue("View response in view", TestSession.inView(Screens.withText(sheet, results.getString(R.string.view_response))));
        TextView print = Screens.withText(sheet, results.getString(R.string.print_certificate));
        int[] at = new int[2];
        print.getLocationInWindow(at);
        assertTrue("Print certificate at " + at[1] + " of " + sheet.getHeight(), TestSession.inView(print));

        TestSession.tapOn(print);
        Intent page = started(results, ScormWebViewActivity.class);
        assertTrue(page.getStringExtra("scormUrl"), page.getStringExtra("scormUrl").endsWith("CBT/Certificate.ashx?UserID=1003&CBTIdent=502&MA=Y&TR=TR1003"));
    }
}
