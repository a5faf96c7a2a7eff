package uk.org.ixdetec.hfi.my_dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.my_dashboard.data_models.EChecklistMainModel;
import uk.org.ixdetec.hfi.my_dashboard.data_models.MyDashboardeFolderModel;
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.ELearningFragment;
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity;
import uk.org.ixdetec.hfi.my_dashboard.view_models.EChecklistViewModel;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** My dashboard: the e-learning tab opens first; it lists the user's trainings and its status cards count the user's results. */
@RunWith(RobolectricTestRunner.class)
public class MyDashboardTest {

    @Test
    public void eLearningCardsCountMyResults() {
        MyDashboardActivity a = openFromHome();
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.customizableView) instanceof ELearningFragment
                && count(a, R.string.failed) != null);
        waitFor(() -> "1".equals(count(a, R.string.failed))); // Forklift Safety
        assertEquals("0", count(a, R.string.inprogress)); // Ben's pending result is not Alice's
    }

    @Test
    public void trainingTabListsTrainingsStillToPass() {
        assertEquals(Arrays.asList("Visitor Induction", "Invigilated Lifting Exam", "Site Induction"),
                trainings(openFromHome()).subList(0, 3)); // the organisation's programmes, none passed yet (the Visitor Safety and Site Access toolkits' first)
    }

    @Test
    public void listAndCardsReadTheSameResults() {
        MyDashboardActivity a = openFromHome("DEMO", "dan.price", "Pallet#31");
        waitFor(() -> "1".equals(count(a, R.string.passed)) && "1".equals(count(a, R.string.failed))); // Fire Safety Awareness, Forklift Theory
        List<String> open = trainings(a);
        assertTrue(open.toString(), open.contains("Visitor Induction") && !open.contains("Fire Safety Awareness"));
        // the list's thirteen "To do" rows: Visitor Induction, Site Access's four programmes, Manual Handling Basics,
        // Forklift Refresher, Hazard Photo Report, Manual Handling, Fire Warden Essentials, the FL-01 check, the FL-02
        // check, the fire exits check
        waitFor(() -> "13".equals(count(a, R.string.todo_translated)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // taps land where the views are drawn
    public void myResultsExportToExcelSharesAWorkbookOfMyResults() throws Exception {
        MyDashboardActivity a = openFromHome("DEMO", "dan.price", "Pallet#31");
        // the app's folders were fixed once, in the storage of the JVM's first test; the share looks in this storage
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(App.SD_ROOT));
        Uri workbook = shareFromMyResultsMoreSheet(a, R.id.exportToExcel);
        assertTrue(workbook.toString(), workbook.getPath().endsWith(".xlsx")); // the workbook's own name, not a file in a folder of that name
        String sheet = null;
        try (ZipInputStream zip = new ZipInputStream(a.getContentResolver().openInputStream(workbook))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry())
                if (e.getName().equals("xl/worksheets/sheet1.xml"))
                    sheet = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(sheet, sheet.contains("Fire Safety Awareness") && sheet.contains("Forklift Theory")); // dan's two results
    }

    /** The compliance card's info icon, tapped where it shows, opens what the card's doughnut means (it held a stray View More button and empty lists). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void complianceInfoIconExplainsTheDoughnut() throws Exception {
        MyDashboardActivity a = openFromHome();
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.customizableView) instanceof ELearningFragment && count(a, R.string.failed) != null);
        View icon = a.findViewById(R.id.complianceInfoIcon);
        icon.requestRectangleOnScreen(new android.graphics.Rect(0, 0, icon.getWidth(), icon.getHeight()), true); // scrolled to
        waitFor(() -> TestSession.inView(icon));
        TestSession.tapOn(icon);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestSession.shot(popup, "my-dashboard-compliance-info");
        assertTrue(TestSession.inView(uk.org.ixdetec.hfi.undertake_training.Screens.withText(popup, a.getString(R.string.compliance_info))));
    }

    /** The more sheet's Download certificates shares a zip of the certificates of the programmes dan passed, and of none he failed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadCertificatesSharesTheCertificatesOfMyPassedProgrammes() throws Exception {
        MyDashboardActivity a = openFromHome("DEMO", "dan.price", "Pallet#31");
        // on a device the public Download folder the certificates are zipped in is inside the external storage the app's
        // FileProvider shares from (external-path); Robolectric keeps the two apart, so the storage is set to hold it
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Environment.getExternalStoragePublicDirectory(null).getPath()));
        Uri certificates = shareFromMyResultsMoreSheet(a, R.id.llDownloadCertificates);
        assertTrue(certificates.toString(), certificates.getPath().endsWith(".zip"));
        List<String> names = new ArrayList<>();
        String page = "";
        try (ZipInputStream zip = new ZipInputStream(a.getContentResolver().openInputStream(certificates))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                names.add(e.getName().substring(e.getName().lastIndexOf('/') + 1));
                page = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        assertEquals(List.of("502 Fire Safety Awareness.html"), names); // Forklift Theory was failed
        assertTrue(page, page.contains("Certificate of completion") && page.contains("Dan Price") && page.contains("Fire Safety Awareness"));
        assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().stream().noneMatch(p -> p.contains("GetCertificateList")));
    }

    /** Dan's My results shows both his results on the screen, and no row draws a LOAD MORE button. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myResultsShowsBothResultsWithNoLoadMoreInARow() throws Exception {
        MyDashboardActivity a = openFromHome("DEMO", "dan.price", "Pallet#31");
        RecyclerView list = myResults(a);
        waitFor(() -> list.getChildCount() == 2 && TestSession.inView(list.getChildAt(1).findViewById(R.id.textView_CourseTitle_HFResuls)));
        TestSession.shot(a.getWindow().getDecorView(), "my-dashboard-my-results");
        cardsRead(a); // the seven status cards above
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertTrue(TestSession.inView(row.findViewById(R.id.textView_CourseTitle_HFResuls)));
            assertNull(row.findViewById(R.id.btnLoadMore));
            titles.add(((TextView) row.findViewById(R.id.textView_CourseTitle_HFResuls)).getText().toString());
        }
        assertEquals(Arrays.asList("Fire Safety Awareness", "Forklift Theory"), titles);
    }

    /** Ben's Passed result (Forklift Safety) shows its status on a green pill. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myResultsPassedPillIsGreen() {
        MyDashboardActivity a = openFromHome("DEMO", "ben.hughes", "Forklift!7");
        RecyclerView list = myResults(a);
        TextView[] pill = new TextView[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if ("Forklift Safety".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.textView_CourseTitle_HFResuls)).getText()))
                    pill[0] = list.getChildAt(i).findViewById(R.id.textView_Status_HFResuls);
            return pill[0] != null && TestSession.inView(pill[0]);
        });
        assertEquals(a.getString(R.string.passed), pill[0].getText().toString());
        Bitmap drawn = Bitmap.createBitmap(pill[0].getWidth(), pill[0].getHeight(), Bitmap.Config.ARGB_8888);
        pill[0].draw(new Canvas(drawn));
        // left of the text: the pill's own colour (its drawable's state is shared by every pill, so only the drawn colour tells)
        assertEquals(Integer.toHexString(a.getColor(R.color.green)), Integer.toHexString(drawn.getPixel(4, pill[0].getHeight() / 2)));
    }

    /** Taps the e-learning card's My results tab once the first tab has loaded, and returns its list once a result is bound. */
    private static RecyclerView myResults(MyDashboardActivity a) {
        TabLayout.Tab myResults = ((TabLayout) a.findViewById(R.id.tabLayouteLearning)).getTabAt(1);
        waitFor(() -> "1".equals(count(a, R.string.passed)) && TestSession.inView(myResults.view)); // the first tab has loaded
        TestSession.tapOn(myResults.view);
        RecyclerView list = a.findViewById(R.id.rveLearning);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.textView_CourseTitle_HFResuls) != null);
        return list;
    }

    /** Opens My results, taps the more sheet's item and returns the file its share sheet (past any screen started before it) shares. */
    private static Uri shareFromMyResultsMoreSheet(MyDashboardActivity a, int item) {
        myResults(a);
        View more = a.findViewById(R.id.btnMore);
        waitFor(() -> TestSession.inView(more));
        TestSession.tapOn(more);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(item) != null
                && TestSession.inView(ShadowDialog.getLatestDialog().findViewById(item)));
        TestSession.tapOn(ShadowDialog.getLatestDialog().findViewById(item));
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = shadowOf(a).getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        return ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    /** The titles of the e-learning tab's list, once at least three are bound. */
    private static List<String> trainings(MyDashboardActivity a) {
        List<String> titles = new ArrayList<>();
        waitFor(() -> {
            RecyclerView list = a.findViewById(R.id.rveLearning);
            titles.clear();
            if (list != null) {
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
            }
            for (int i = 0; list != null && i < list.getChildCount(); i++)
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.eLearningTitle)).getText().toString());
            return titles.size() >= 3 && !titles.get(0).isEmpty(); // once bound
        });
        return titles;
    }

    @Test
    public void eChecklistTabListsMyToDo() {
        List<String> todo = Arrays.asList("Forklift Daily Checks", "Warehouse Fire Safety"); // Alice's open tasks
        assertEquals(todo, rowsOfTab(openFromHome(), R.id.myDashboardeChecklist, R.id.rvEChecklist, R.id.tvTaskTitle, todo));
    }

    /** The e-Checklist card shows its tabs above its list (My e-Folders first); My to-do, tapped where it shows, lists Alice's to-do only. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void eChecklistCardsMyToDoTabListsMyToDo() throws Exception {
        MyDashboardActivity a = openFromHome();
        rowsOfTab(a, R.id.myDashboardeChecklist, R.id.rvEChecklist, R.id.tvTaskTitle, Arrays.asList("Forklift Daily Checks", "Warehouse Fire Safety"));
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tabLayouteChecklist);
        View myToDo = tabs.getTabAt(1).view;
        waitFor(() -> TestSession.inView(myToDo));
        TestSession.tapOn(myToDo);
        List<String> rows = new ArrayList<>();
        waitFor(() -> {
            RecyclerView rv = a.findViewById(R.id.rvEChecklist);
            rows.clear();
            for (int i = 0; i < rv.getChildCount(); i++)
                rows.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvTaskTitle)).getText().toString());
            return rows.equals(List.of("Forklift Daily Checks"));
        });
        TestSession.shot(a.getWindow().getDecorView(), "dashboard-echecklist-my-todo");
        for (int i = 0; i < tabs.getTabCount(); i++) { // each tab's label whole, on one line
            android.text.Layout label = uk.org.ixdetec.hfi.undertake_training.Screens.withText(tabs.getTabAt(i).view, tabs.getTabAt(i).getText().toString()).getLayout();
            assertTrue(tabs.getTabAt(i).getText().toString(), label.getLineCount() == 1 && label.getEllipsisCount(0) == 0 && label.getLineWidth(0) <= label.getWidth());
        }
        // the status row holds the three cards the code fills, each whole in the window, with its count
        ViewGroup cards = a.findViewById(R.id.progressContainer);
        waitFor(() -> count(a, R.string.not_done) != null);
        cards.requestRectangleOnScreen(new android.graphics.Rect(0, 0, cards.getWidth(), cards.getHeight()), true);
        List<String> read = new ArrayList<>();
        try { waitFor(() -> {
            read.clear();
            for (int i = 0; i < cards.getChildCount(); i++) {
                View card = cards.getChildAt(i);
                android.graphics.Rect shown = new android.graphics.Rect();
                if (card.getGlobalVisibleRect(shown) && shown.width() == card.getWidth() && shown.height() == card.getHeight())
                    read.add(((TextView) card.findViewById(R.id.statusTitle)).getText() + " " + ((TextView) card.findViewById(R.id.tvCount)).getText());
            }
            return read.size() == cards.getChildCount();
        }); } finally { TestSession.shot(a.getWindow().getDecorView(), "dashboard-echecklist-cards"); }
        assertEquals(Arrays.asList("Total 1", "Completed 1", "Not done 0"), read); // alice's own submission, on time (ben's is not hers)
        cardsRead(a);
    }

    /** A refresh of the e-checklist list parses off the main thread and changes the shown list only back on it. */
    @Test
    public void eChecklistRefreshChangesTheShownListOnTheMainThread() {
        TestSession.startServer();
        TestSession.logIn();
        EChecklistMainModel shown = new EChecklistMainModel();
        MyDashboardeFolderModel row = new MyDashboardeFolderModel();
        row.setTaskTitle("Forklift Daily Checks");
        shown.myDashboardeFolderModels.add(row);
        new EChecklistViewModel.SeteFolderListAsync(shown, "{\"TaskList\":[{\"TaskTitle\":\"Site check\"}],\"TaskSummary\":{}}",
                (error, ok) -> Unit.INSTANCE, RuntimeEnvironment.getApplication(), 1).executeOnExecutor(Runnable::run); // the pool's part, here
        assertEquals("Forklift Daily Checks", shown.myDashboardeFolderModels.get(0).getTaskTitle()); // what the list shows meanwhile
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Site check", shown.myDashboardeFolderModels.get(0).getTaskTitle());
    }

    @Test
    public void uploadedTrainingTabListsRequiredUploadsNotCurrent() {
        // required: 301 not uploaded, 302 uploaded and valid till 2098 (left out), 401 uploaded but expired
        List<String> open = Arrays.asList("301  |  RoSPA", "401  |  IOSH");
        MyDashboardActivity a = openFromHome();
        assertEquals(open, rowsOfTab(a, R.id.myDashboardUploadTraining, R.id.rveLearning, R.id.eLearningCodeDate, open));
        waitFor(() -> "1".equals(count(a, R.string.todo_translated)) && "1".equals(count(a, R.string.expired))); // as the rows show
    }

    /**
     * Taps the bottom bar's item once the first tab has loaded (its late answer would otherwise land in the list model the
     * tabs share) and returns the texts (view text) of the list's rows once they are the expected ones.
     */
    private static List<String> rowsOfTab(MyDashboardActivity a, int item, int list, int text, List<String> expected) {
        trainings(a);
        waitFor(() -> count(a, R.string.failed) != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the bar's 700 ms guard
        ((BottomNavigationView) a.findViewById(R.id.bottomNavigationMyDashboard)).setSelectedItemId(item);
        List<String> rows = new ArrayList<>();
        waitFor(() -> {
            RecyclerView rv = a.findViewById(list);
            rows.clear();
            if (rv != null) {
                rv.measure(0, 0);
                rv.layout(0, 0, 1000, 2000);
            }
            for (int i = 0; rv != null && i < rv.getChildCount(); i++)
                rows.add(((TextView) rv.getChildAt(i).findViewById(text)).getText().toString());
            return rows.equals(expected); // the shared list may first show the e-learning tab's rows
        });
        return rows;
    }

    /** Logs in and opens the dashboard from the home's tile, shown once the organisation's features allow it. */
    public static MyDashboardActivity openFromHome() {
        return openFromHome("DEMO", "alice.walker", "Training#2024");
    }

    static MyDashboardActivity openFromHome(String organisation, String user, String password) {
        TestSession.startServer();
        MainActivity home = TestSession.openNativeHome(organisation, user, password);
        waitFor(() -> {
            View tile = home.findViewById(R.id.cvMyDashboard);
            return tile != null && tile.isShown();
        });
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the home's double-tap guard
        home.findViewById(R.id.cvMyDashboard).performClick();
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(MyDashboardActivity.class.getName(), opened[0].getComponent().getClassName());
        return Robolectric.buildActivity(MyDashboardActivity.class, opened[0]).setup().get();
    }

    /** Each status card's count and title read on the fill its code gives the card. */
    static void cardsRead(MyDashboardActivity a) {
        ViewGroup cards = a.findViewById(R.id.progressContainer);
        for (int i = 0; i < cards.getChildCount(); i++)
            for (int text : new int[]{R.id.tvCount, R.id.statusTitle}) {
                TextView label = cards.getChildAt(i).findViewById(text);
                double contrast = TestSession.textContrastOnScreen(label, cards.getChildAt(i), cards.getChildAt(i));
                assertTrue(label.getText() + ": " + contrast, contrast >= 4.5);
            }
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
