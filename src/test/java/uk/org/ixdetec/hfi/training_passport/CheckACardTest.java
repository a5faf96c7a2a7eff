package uk.org.ixdetec.hfi.training_passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.barcode_scan.ScanActivity;
import uk.org.ixdetec.hfi.createVideo.ScormWebViewActivity;
import uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** The e-Competency hub opens from the home tile; a scanned card shows the worker's passport and records. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class CheckACardTest {

    private TrainingPassportNewMainActivity openHub() {
        Intent hub = HomeTile.open("e-Competency");
        assertEquals(TrainingPassportNewMainActivity.class.getName(), hub.getComponent().getClassName());
        TrainingPassportNewMainActivity screen = Robolectric.buildActivity(TrainingPassportNewMainActivity.class, hub).setup().get();
        assertEquals(screen.getString(R.string.sent_reports_translated), ((TextView) screen.findViewById(R.id.sent_btn)).getText().toString()); // none failed
        assertEquals("Check a card", ((TextView) screen.findViewById(R.id.btn_checkcard)).getText().toString());
        assertEquals("Check a card and log site", ((TextView) screen.findViewById(R.id.btn_sitelog)).getText().toString());
        return screen;
    }

    @Test
    public void scannedCardShowsPassportAndTrainingRecords() throws Exception {
        TrainingPassportNewMainActivity hub = openHub();
        hub.findViewById(R.id.btn_checkcard).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_scan_card).performClick();
        Intent scan = HomeTile.startedForResult(hub).intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());

        hub.onActivityResult(202, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "TR1002"));
        ScanPassportMainActivity passport = Robolectric.buildActivity(ScanPassportMainActivity.class, HomeTile.started(hub, ScanPassportMainActivity.class)).setup().get();
        assertEquals("Ben Hughes", ((TextView) passport.findViewById(R.id.txtNameOfEmployee)).getText().toString());
        assertEquals("Demo Logistics Ltd", ((TextView) passport.findViewById(R.id.txtNameOfEmployer)).getText().toString());
        assertEquals("Compliant", ((TextView) passport.findViewById(R.id.txt_service_status)).getText().toString());
        assertEquals(Color.parseColor("#00b16a"), ((ColorDrawable) passport.findViewById(R.id.view_bg_one).getBackground()).getColor()); // a cleared worker's flag
        assertTrue(TestSession.inView(passport.findViewById(R.id.txtNameOfEmployee)) && TestSession.inView(passport.findViewById(R.id.txt_service_status)));
        assertFalse(passport.findViewById(R.id.btn_showSiteLogInduction).isEnabled()); // no site checked

        passport.findViewById(R.id.btn_showTrigRecords).performClick();
        TrainingRecordsSCLR records = Robolectric.buildActivity(TrainingRecordsSCLR.class, HomeTile.started(passport, TrainingRecordsSCLR.class)).setup().get();
        ListView list = records.findViewById(R.id.listview_training);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Manual Handling", ((TRModel) list.getAdapter().getItem(0)).getTrainingTitle());
        underHeads(records, "training-records", "Course founder", "Demo Logistics Ltd", "Programme title", "Manual Handling",
                "Date completed", "02 Oct 24", "Status", "Current");
        assertTrue(TestSession.inView(list.getChildAt(0).findViewById(R.id.ib_certificateBtn))); // its certificate's View
        TextView none = list.getChildAt(1).findViewById(R.id.certificate); // Fire Safety has none: its answer shows
        assertTrue(TestSession.inView(none) && "Yes".contentEquals(none.getText()) && !list.getChildAt(1).findViewById(R.id.ib_certificateBtn).isShown());
        TestSession.tapOn(list.getChildAt(0).findViewById(R.id.ib_certificateBtn)); // View opens the certificate's page (in the app's web view here)
        Intent certificate = shadowOf(records).getNextStartedActivity();
        String page = new String(new java.net.URL(certificate.getStringExtra("scormUrl")).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Ben Hughes") && page.contains("Manual Handling") && page.contains("Demo Logistics Ltd"));
        ScormWebViewActivity shown = Robolectric.buildActivity(ScormWebViewActivity.class, certificate).setup().get();
        android.widget.ImageView close = shown.findViewById(R.id.iv_close); // it had no image
        TestSession.shot(shown.getWindow().getDecorView(), "certificate-page");
        assertTrue(TestSession.inView(close) && close.getDrawable() != null);
        TestSession.tapOn(close);
        assertEquals(shown.getString(R.string.confirm_exit), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** Each value of a list's first row shows in the window and starts where its head (given before it) starts; a shot goes to target/. */
    private static void underHeads(Activity screen, String shot, String... headThenValue) throws java.io.IOException {
        android.view.View root = screen.getWindow().getDecorView();
        int[] head = new int[2], value = new int[2];
        for (int i = 0; i < headThenValue.length; i += 2) {
            TextView shown = Screens.await(root, headThenValue[i + 1]);
            Screens.await(root, headThenValue[i]).getLocationInWindow(head);
            shown.getLocationInWindow(value);
            assertTrue(headThenValue[i + 1], TestSession.inView(shown) && value[0] == head[0]);
        }
        TestSession.shot(root, shot); // the first drawing starts the rows' fade-in, at the window's last frame time
        ListView list = screen.findViewById(R.id.listview_training);
        for (int i = 0; i < list.getChildCount(); i++)
            list.getChildAt(i).clearAnimation(); // the rows as they show once faded in
        TestSession.shot(root, shot);
    }

    /** The passport screen started again with no card's details loaded (as after the app was restarted) opens. */
    @Test
    public void passportScreenOpensWithNoCardDetailsLoaded() {
        openHub();
        uk.org.ixdetec.hfi.Utils.Constants.mDetailsModelListSCLR = null;
        ScanPassportMainActivity passport = Robolectric.buildActivity(ScanPassportMainActivity.class).setup().get();
        assertFalse(passport.isFinishing());
    }

    @Test
    public void manualEntryRejectsAnEmptyIdAndAnUnknownOne() {
        TrainingPassportNewMainActivity hub = openHub();
        hub.findViewById(R.id.btn_checkcard).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_manual_input).performClick();
        Dialog manual = ShadowDialog.getLatestDialog();
        manual.findViewById(R.id.btn_next).performClick();
        assertTrue(manual.isShowing());
        assertEquals(Messages.getEnterCode(), ShadowToast.getTextOfLatestToast());

        ((EditText) manual.findViewById(R.id.et_TraineeID)).setText("TR9999");
        manual.findViewById(R.id.btn_next).performClick();
        TestSession.waitFor(() -> Messages.getWrongId().equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, HomeTile.started(hub, ScanPassportMainActivity.class));
    }

    /** The next site-log dialog after {@code previous}: a choice of ways (no ID field) or an ID entry (loaders passed over). */
    private static Dialog next(Dialog previous, boolean entry) {
        TestSession.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != previous && d.isShowing() && d.findViewById(R.id.et_TraineeID) != null
                    && (d.findViewById(R.id.et_TraineeID).getVisibility() == android.view.View.VISIBLE) == entry;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog reads "Site log" and the views named (title, message, field, buttons) are within its window; a shot goes to target/. */
    private static void inWindow(Dialog dialog, String shot, int... ids) throws java.io.IOException {
        android.view.View window = dialog.getWindow().getDecorView();
        TestSession.waitFor(() -> window.getHeight() > 0); // laid out
        TestSession.shot(window, shot);
        assertEquals(dialog.getContext().getString(R.string.site_log), ((TextView) dialog.findViewById(R.id.header_title)).getText().toString());
        int[] at = new int[2];
        for (int id : ids) {
            dialog.findViewById(id).getLocationInWindow(at);
            assertTrue(dialog.getContext().getResources().getResourceEntryName(id), TestSession.inView(dialog.findViewById(id))
                    && at[1] + dialog.findViewById(id).getHeight() <= window.getHeight());
        }
    }

    @Test
    public void siteCheckShowsTheWorkersInductionsForThatSite() throws Exception {
        TrainingPassportNewMainActivity hub = openHub();
        Dialog before = ShadowDialog.getLatestDialog();
        hub.findViewById(R.id.btn_sitelog).performClick(); // the organisation has principal sites: no site chosen yet
        Dialog chooseSite = next(before, false);
        inWindow(chooseSite, "site-log-choices", R.id.header_title, R.id.tv_title, R.id.btn_manual_input, R.id.btn_search_trainee, R.id.btn_cancel);
        chooseSite.findViewById(R.id.btn_manual_input).performClick();
        Dialog siteReader = next(chooseSite, true);
        assertTrue(((TextView) siteReader.findViewById(R.id.tv_title)).getText().toString().endsWith("\nEnter the remote identifier of the site reader."));
        inWindow(siteReader, "site-log-entry", R.id.header_title, R.id.tv_title, R.id.et_TraineeID, R.id.btn_cancel, R.id.btn_next);
        ((EditText) siteReader.findViewById(R.id.et_TraineeID)).setText("NG-LDS");
        siteReader.findViewById(R.id.btn_next).performClick();
        Dialog atSite = next(siteReader, false); // "Leeds Store" and its ID are kept for the next checks
        atSite.findViewById(R.id.btn_manual_input).performClick();
        Dialog worker = next(atSite, true);
        assertEquals("Enter the trainee ID manually\nEnter the trainee's remote identifier (trainee ID).", ((TextView) worker.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Provide trainee ID", ((TextView) worker.findViewById(R.id.et_TraineeID)).getHint().toString());
        ((EditText) worker.findViewById(R.id.et_TraineeID)).setText("TR1002");
        worker.findViewById(R.id.btn_next).performClick();

        ScanPassportMainActivity passport = Robolectric.buildActivity(ScanPassportMainActivity.class,
                HomeTile.started(hub, ScanPassportMainActivity.class)).setup().get();
        assertTrue(passport.findViewById(R.id.btn_showSiteLogInduction).isEnabled());
        passport.findViewById(R.id.btn_showSiteLogInduction).performClick();
        SiteInductionRecords inductions = Robolectric.buildActivity(SiteInductionRecords.class,
                HomeTile.started(passport, SiteInductionRecords.class)).setup().get();
        ListView list = inductions.findViewById(R.id.listview_training);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Leeds Depot Induction", ((SiteInductionModel) list.getAdapter().getItem(0)).getCBTTitle());
        underHeads(inductions, "site-inductions", "Code", "IND-7", "Title", "Leeds Depot Induction", "Date", "03 Sep 24",
                "Status", "Current", "Passed", "Yes");
    }

    /**
     * Check a card, Search trainee: the user's organisation and the one linked to it are offered for the
     * name typed, the chosen one's trainees listed, a typed name narrows them, and the pick is checked as a card.
     */
    @Test
    public void searchedTraineeIsCheckedAsACard() throws Exception {
        TrainingPassportNewMainActivity hub = openHub();
        hub.findViewById(R.id.btn_checkcard).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_search_trainee).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = HomeTile.startedForResult(hub);
        SearchOrganizationTrainee search = Robolectric.buildActivity(SearchOrganizationTrainee.class, started.intent).setup().visible().get();
        shadowOf(search).setCallingActivity(hub.getComponentName());
        TestSession.waitFor(() -> StubServer.received().toString().contains("CheckPrinceOrganLinkOnCMS") && !search.isFinishing()
                && Ut.alertDialog == null); // the link checked, the loader gone
        assertTrue(search.companyName.isEnabled()); // organisations are linked to the user's
        search.companyName.setText("s");
        // the spinner tells its first pick once, when laid out, as on a device: Robolectric's setSelection also tells it at once,
        // and that second load of the trainees, answered after the typed name, put back the whole list (issue 3226 of Robolectric)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            search.searchOrgan.performClick();
            TestSession.waitFor(() -> search.companiesSpinner.getAdapter() != null && search.companiesSpinner.getAdapter().getCount() == 2);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        assertEquals("Demo Logistics Ltd", search.companiesSpinner.getAdapter().getItem(0).toString());
        assertEquals("Northern Care Services", search.companiesSpinner.getAdapter().getItem(1).toString());
        android.view.View screen = search.getWindow().getDecorView();
        TextView header = search.findViewById(R.id.header_title); // the screen had no title
        assertTrue(search.getString(R.string.search_trainee_header).contentEquals(header.getText()) && TestSession.inView(header));
        Screens.await(screen, "Alice Walker"); // the first one's trainees
        search.traineeName.setText("ben");
        ListView list = search.lvEmplyee;
        try { // the filter publishes from its own thread; the list lays out its one row on a later pass
            TestSession.waitFor(() -> {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return list.getAdapter().getCount() == 1 && list.getChildCount() == 1 && !list.isLayoutRequested();
            });
        } catch (AssertionError e) {
            throw new AssertionError("rows " + list.getAdapter().getCount() + ", laid out " + list.getChildCount() + (list.isLayoutRequested() ? ", layout pending" : ""), e);
        }
        TestSession.shot(screen, "search-trainee");
        Screens.tap(Screens.await(list, "Ben Hughes"));
        Screens.tap(search.finishButton); // Add trainees
        assertTrue(search.isFinishing());
        shadowOf(hub).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        ScanPassportMainActivity passport = Robolectric.buildActivity(ScanPassportMainActivity.class, HomeTile.started(hub, ScanPassportMainActivity.class)).setup().get();
        assertEquals("Ben Hughes", ((TextView) passport.findViewById(R.id.txtNameOfEmployee)).getText().toString());
        assertEquals("Demo Logistics Ltd", ((TextView) passport.findViewById(R.id.txtNameOfEmployer)).getText().toString());
        assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().stream().noneMatch(p -> p.matches(
                ".*(CheckPrinceOrganLinkOnCMS|GetCMSLinkedOrganList|GetTraineeListByOrganIDSearch).*")));
    }

    /** Search trainee: a name with a space is searched whole, so "Northern Foods" offers no organisation, not Northern Care Services. */
    @Test
    public void organisationNameWithASpaceIsSearchedWhole() throws Exception {
        TrainingPassportNewMainActivity hub = openHub();
        hub.findViewById(R.id.btn_checkcard).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_search_trainee).performClick();
        SearchOrganizationTrainee search = Robolectric.buildActivity(SearchOrganizationTrainee.class, HomeTile.startedForResult(hub).intent).setup().visible().get();
        TestSession.waitFor(() -> StubServer.received().toString().contains("CheckPrinceOrganLinkOnCMS") && Ut.alertDialog == null);
        search.companyName.setText("Northern Foods");
        search.searchOrgan.performClick();
        TestSession.waitFor(() -> Messages.getNoOrgansation().equals(ShadowToast.getTextOfLatestToast()) || search.companiesSpinner.getAdapter() != null);
        assertEquals(null, search.companiesSpinner.getAdapter());
    }

    /**
     * Site log, Search site: the organisation's principal sites are listed (and again for the organisation
     * searched), a typed text narrows them, and the site picked is the one the site log goes on with.
     */
    @Test
    public void searchedSiteIsTheOneTheSiteLogUses() throws Exception {
        TrainingPassportNewMainActivity hub = openHub();
        Dialog before = ShadowDialog.getLatestDialog();
        hub.findViewById(R.id.btn_sitelog).performClick();
        Dialog chooseSite = next(before, false);
        chooseSite.findViewById(R.id.btn_search_trainee).performClick(); // Search site
        org.robolectric.shadows.ShadowActivity.IntentForResult started = HomeTile.startedForResult(hub);
        SearchPrinicipalSiteLocation search = Robolectric.buildActivity(SearchPrinicipalSiteLocation.class, started.intent).setup().get();
        shadowOf(search).setCallingActivity(hub.getComponentName());
        TestSession.waitFor(() -> search.lv_emplyee.getAdapter() != null && search.lv_emplyee.getAdapter().getCount() == 3);
        TextView header = search.findViewById(R.id.header_title); // the screen had no title
        assertTrue(search.getString(R.string.site_location_header).contentEquals(header.getText()) && TestSession.inView(header));
        search.companyName.setText("Demo");
        Object listed = search.lv_emplyee.getAdapter();
        search.findViewById(R.id.searchOrgan).performClick(); // the organisation's principals, then its sites again
        TestSession.waitFor(() -> search.lv_emplyee.getAdapter() != listed && search.lv_emplyee.getAdapter().getCount() == 3);
        assertTrue(StubServer.received().toString().contains("GetPrinicpalListByKeywordSearch/DEMO"));
        search.traineeName.setText("store");
        TestSession.waitFor(() -> search.lv_emplyee.getAdapter().getCount() == 2);
        Screens.until(() -> search.lv_emplyee.getChildCount() == 2); // its rows laid out again
        android.view.View screen = search.getWindow().getDecorView();
        Screens.await(screen, "Leeds Store");
        Screens.await(screen, "Bradford Store");
        TestSession.shot(screen, "search-site");
        Screens.click(screen, "Bradford Store");
        assertTrue(TestSession.inView(search.finishButton) && search.finishButton.isEnabled());
        search.finishButton.performClick();
        shadowOf(hub).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        Dialog atSite = next(chooseSite, false);
        String title = ((TextView) atSite.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(title, title.contains("\"Bradford Store\"") && title.contains("\"NG-BRD\""));
        assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().stream().noneMatch(p -> p.matches(
                ".*(GetLocRemoteIDListByOrganIDSearch|GetPrinicpalListByKeywordSearch).*")));
    }
}
