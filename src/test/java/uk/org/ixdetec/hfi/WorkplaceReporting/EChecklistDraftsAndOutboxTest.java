/*
 * Drives the older e-checklist screens under Robolectric: drafts are written straight into Realm
 * through RealmDatabaseHelper, or as eReportSaveModel and ModelCreateAction rows, and then the
 * drafts list, EReport, CaptureSignature, CropImage and the outbox activity are built on them and
 * driven by taps. Results between separately built activities are passed back by hand with
 * receiveResult against the request intent that was saved. The static helpers share one shape:
 * storeDraft and question build drafts of questionnaire 601, failedChecklist stores outbox row id
 * 1, page finds an outbox tab's fragment, and the two shown overloads and touch make sure a view
 * is laid out and visible before it is tapped or counted. After a change the main looper must be
 * idled before views are read, since list fills and layout are posted to it.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.CropLib.CropImage;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.eReportSaveModel;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;

/**
 * The legacy e-checklist drafts and outbox screens: a saved draft is listed, reopens in the report screen, is answered,
 * signed and given a photo (both uploaded to S3) and sent to the server with their names; the outbox
 * shows unsent e-checklists and actions together on its first tab and apart on the others.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class EChecklistDraftsAndOutboxTest {

    /**
     * Builds a two-item draft of questionnaire 601, opens it from the drafts list, tries to send
     * it unanswered, then answers, signs and photographs the horn question and sends it, checking
     * the uploaded keys and the posted JSON.
     */
    @Test
    public void draftIsFilledInSignedPhotographedAndSent() throws Exception {
        // The sign-in here comes from ReportSteps rather than TestSession, unlike the other tests
        // in this class.
        ReportSteps.signInWithS3Credentials();
        Context app = RuntimeEnvironment.getApplication();
        RealmEReportModel report = new RealmEReportModel();
        report.realmSet$questioneerID("601");
        report.realmSet$userReportTitle("Morning check");
        report.realmSet$eLabelTitle("Forklift Pre-use Check");
        report.realmSet$TaskListID("31");
        report.realmSet$eLabelID("4711");
        report.realmSet$assetNumber("8801");
        for (String text : new String[]{"Forklift daily checklist", "Does the horn work?"}) { // item 0 heads the report
            RealmEReportQuestionModel q = new RealmEReportQuestionModel();
            q.realmSet$QuestioneerID("601");
            // QuestItemNo is the list's size before the add, so the heading gets "0" and the horn
            // question "1"; asked is therefore true only on the second pass, which makes that
            // question the one numbered "1." and the one mandatory.
            q.realmSet$QuestItemNo(String.valueOf(report.realmGet$eReportQuestionsList().size()));
            boolean asked = q.realmGet$QuestItemNo().equals("1");
            q.realmSet$displayNumber(asked ? "1." : "");
            q.realmSet$QuestItemText(text);
            q.realmSet$QuestItemType("Entry");
            q.realmSet$QuestItemType1("Entry");
            q.realmSet$QuestMandatory(String.valueOf(asked));
            // Both items carry the string "True" for photo/video and signature; the later steps
            // look for the signature and upload buttons under the horn question.
            q.realmSet$QuestPhotoVideo("True");
            q.realmSet$Signature("True");
            report.realmGet$eReportQuestionsList().add(q);
        }
        RealmDatabaseHelper db = new RealmDatabaseHelper(app); // as EReport.saveReportToDrafts stores it
        // The draft is stored with its title, the current timestamp, the e-label title, DRAFT
        // status and the logged-in user's TRID; "601", "8801" and "4711" repeat the values set on
        // the model.
        db.insertReport(report, "Morning check", DateTimeHelper.getDateTime(), "Forklift Pre-use Check", ReportStatus.DRAFT,
                Ut.getTRID(app), "flatereport", true, "601", "1001", "", "8801", "1001", false, "4711");
        // The helper is closed before the drafts screen is built.
        db.closeDB();

        // setup() runs create, start, resume and visible, so the list is already filled from Realm
        // when the adapter is read; the one draft stored above is its only row.
        SurveyElabelDraftsActivityNew drafts = Robolectric.buildActivity(SurveyElabelDraftsActivityNew.class).setup().get();
        assertEquals(1, drafts.lv_DraftReports.getAdapter().getCount());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // #96 (4): the row's text reads on its fill
        View draft = drafts.lv_DraftReports.getChildAt(0); // (the row alone: the list's fade-in does not run here)
        // textContrastOnScreen is given the title view twice and the row as the outer view; the
        // ratio it returns must reach 4.5.
        assertTrue(TestSession.textContrastOnScreen(draft.findViewById(R.id.tv_elabel_title), draft.findViewById(R.id.tv_elabel_title), draft) >= 4.5);
        // A fresh row view is asked of the adapter and its ll_parent clicked; the click starts
        // EReport with the questionnaire id under the key spelled "questionaireID".
        drafts.lv_DraftReports.getAdapter().getView(0, null, drafts.lv_DraftReports).findViewById(R.id.ll_parent).performClick();
        Intent open = shadowOf(drafts).getNextStartedActivity();
        assertEquals("601", open.getStringExtra("questionaireID"));
        // EReport is built from that same intent, so it loads the draft stored for 601; index 0 of
        // its questions is the heading and index 1 the horn question.
        EReport screen = Robolectric.buildActivity(EReport.class, open).setup().get();
        RealmEReportQuestionModel horn = screen.eReport.realmGet$eReportQuestionsList().get(1);
        assertEquals("Does the horn work?", horn.realmGet$QuestItemText());
        ListAdapter rows = screen.listView.getAdapter();
        // The send button sits in the list's last row; this same view is kept and tapped again at
        // the end once the answers are in.
        View send = rows.getView(rows.getCount() - 1, null, screen.listView).findViewById(R.id.btn_send);
        touch(send); // the mandatory question is still unanswered: it is named, nothing is sent
        // The alert lists the unanswered mandatory question after a colon and a newline, here its
        // number "1", and nothing reaches the server.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith(":\n1"));
        // The answer later asserted in the sent report comes from this typing, so the row's
        // EditText has to feed the horn model.
        View row = screen.listAdapter.getView(1, null, screen.listView);
        ((EditText) row.findViewById(R.id.entry_type)).setText("Yes, loud and clear");

        // signing: Draw signature, tapped where it shows under the question (#87 (5): the screen showed a blank view), opens
        // the pad; it saves only once something is drawn, and hands the saved image back for upload
        touch(shown(screen, R.id.signature_button));
        // The pad is started for a result; its request intent is kept so the result can be
        // delivered back against that same request.
        Intent sign = shadowOf(screen).getNextStartedActivityForResult().intent;
        CaptureSignature pad = Robolectric.buildActivity(CaptureSignature.class, sign).setup().get();
        assertEquals(View.GONE, pad.saveButtonEnabled.getVisibility());
        // The pad is measured and laid out at exactly 400 by 200 so the stroke's points, with x
        // from 20 to 320 and y from 50 to 150, all fall inside it.
        pad.signaturePad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.signaturePad.layout(0, 0, 400, 200);
        // Every event of the stroke shares downTime t, taken from uptimeMillis.
        long t = android.os.SystemClock.uptimeMillis();
        int[][] stroke = {{20, 150}, {80, 60}, {160, 140}, {240, 50}, {320, 120}};
        for (int i = 0; i < stroke.length; i++) {
            // The first point is DOWN, the last UP and those between MOVE; five points give DOWN,
            // MOVE, MOVE, MOVE, UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each event is 40 ms after the one before, so the UP lands at t + 160.
            pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40L * i, action, stroke[i][0], stroke[i][1], 0));
        }
        pad.saveButtonEnabled.performClick();
        // The pad's result intent is delivered to EReport through receiveResult, as the two
        // activities are built separately.
        shadowOf(screen).receiveResult(sign, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        // waitFor polls until the horn question's signatureData reports UPLOADED.
        waitFor(() -> UploadStringStatus.UPLOADED.equals(horn.realmGet$signatureData().realmGet$uploadStatus()));

        // a photo chosen from the gallery, cropped, then saved to the question
        touch(shown(screen, R.id.upload_photo_button));
        // The choice dialog's btn_scan_card is clicked; the request it starts is then answered
        // with a gallery Uri for horn.jpg from ReportSteps.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_scan_card).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(ReportSteps.gallery("horn.jpg")));
        // That result starts CropImage for a result; building CropImage on its intent and passing
        // its result intent back completes the crop without gestures.
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        CropImage cropper = Robolectric.buildActivity(CropImage.class, crop).setup().get();
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        ((AlertDialogIxdeTec) ShadowDialog.getLatestDialog()).getButtonPositive().performClick();
        // The wait needs both exactly one image entry on the question and that entry's upload
        // status as UPLOADED.
        waitFor(() -> horn.realmGet$imageLocalPath().size() == 1
                && UploadStringStatus.UPLOADED.equals(horn.realmGet$imageLocalPath().get(0).realmGet$uploadStatus()));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the rows, rebuilt with the photo, laid out
        TestSession.shot(screen.getWindow().getDecorView(), "older-ereport-answered"); // the photo and signature under the question
        // The file names of the local paths are what the bucket keys and the sent QuestAsset_Name
        // values are checked against.
        String photo = new File(horn.realmGet$imageLocalPath().get(0).realmGet$localPath()).getName();
        String signature = new File(horn.realmGet$signatureData().realmGet$localPath()).getName();
        // Each key is the bucket name, a slash and the file name, such as "elabelandroidbucket/"
        // followed by the photo's name.
        assertTrue(S3StandIn.keys().containsAll(List.of("elabelandroidbucket/" + photo, "elabelandroidbucket/" + signature)));

        // With the mandatory answer filled, the same send view now brings up a confirmation
        // dialog, and its positive button sends.
        touch(send);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // StubServer.stored("eReports") holds the posted reports; the test goes on once exactly
        // one is there.
        waitFor(() -> StubServer.stored("eReports").size() == 1);
        JsonObject sent = StubServer.stored("eReports").get(0).getAsJsonObject();
        // ELabelID carries the "4711" given to insertReport and set on the model.
        assertEquals("4711", sent.get("ELabelID").getAsString());
        // The answer is found by type rather than index: the first object in Report whose ELR_Type
        // is "Entry".
        JsonObject answer = sent.getAsJsonArray("Report").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(r -> r.get("ELR_Type").getAsString().equals("Entry")).findFirst().get();
        assertEquals("Yes, loud and clear", answer.get("ELR_Answer").getAsString());
        JsonArray assets = sent.getAsJsonArray("ReportAssets");
        // ReportAssets must list the photo before the signature, each as its QuestAsset_Type and
        // QuestAsset_Name joined by a space, such as "Photo " plus the photo's file name.
        assertEquals(List.of("Photo " + photo, "Sign " + signature), assets.asList().stream().map(a -> a.getAsJsonObject().get("QuestAsset_Type")
                .getAsString() + " " + a.getAsJsonObject().get("QuestAsset_Name").getAsString()).collect(Collectors.toList()));
    }

    /** A draft that another trainee's old store moved here (status "Drafts") is not listed as this trainee's. */
    @Test
    public void anotherTraineesDraftIsNotListed() {
        TestSession.startServer();
        TestSession.logIn();
        Context app = RuntimeEnvironment.getApplication();
        RealmDatabaseHelper db = new RealmDatabaseHelper(app); // as EfolderHomePage.openOldDraftAndMove stores them
        // One draft goes under the current user's TRID and one under "TR-other", with
        // questionnaire ids 601 and 602 so the two stay distinct.
        for (String trid : new String[]{Ut.getTRID(app), "TR-other"}) {
            RealmEReportModel report = new RealmEReportModel();
            report.realmSet$questioneerID(trid.equals("TR-other") ? "602" : "601");
            // The status passed is the plain string "Drafts", not the ReportStatus.DRAFT that
            // insertReport is given elsewhere.
            db.migrateOldDBReport(report, "Morning check", DateTimeHelper.getDateTime(), "Forklift Pre-use Check", "Drafts", trid,
                    "flatereport", true, report.realmGet$questioneerID(), "1001", "", "8801", "1001", false, "4711");
        }
        db.closeDB();
        SurveyElabelDraftsActivityNew drafts = Robolectric.buildActivity(SurveyElabelDraftsActivityNew.class).setup().get();
        // Of the two migrated drafts only the current TRID's row is listed.
        assertEquals(1, drafts.lv_DraftReports.getAdapter().getCount());
    }

    /**
     * Types an answer into a reopened draft, recreates the activity as a rotation would, and
     * checks the answer is on the reloaded model.
     */
    @Test
    public void reopenedDraftKeepsItsAnswerWhenTheScreenIsRecreated() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        Context app = RuntimeEnvironment.getApplication();
        // storeDraft puts the heading at index 0, so the horn question lands at index 1.
        storeDraft(app, question("1", "Does the horn work?", "Entry"));
        // The controller is kept, not just the activity, so recreate can be called on it later.
        org.robolectric.android.controller.ActivityController<EReport> shown =
                Robolectric.buildActivity(EReport.class, new Intent(app, EReport.class).putExtra("questionaireID", "601")).setup();
        // The answer is typed into an adapter-built row; recreate then has to carry it through the
        // store and back.
        View row = shown.get().listAdapter.getView(1, null, shown.get().listView);
        ((EditText) row.findViewById(R.id.entry_type)).setText("Yes, loud and clear");
        EReport turned = shown.recreate().get(); // the screen turned: the draft is stored and reopened
        // StubServer.awaitQuiet and the looper idle let the work started by the recreated screen
        // finish before the model is read.
        StubServer.awaitQuiet();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Yes, loud and clear", turned.eReport.realmGet$eReportQuestionsList().get(1).realmGet$entryAnswer());
    }

    /**
     * Stores a Single-choice question whose selected option "1" branches to question 2, opens the
     * draft, and checks that binding the stored choice checks its radio button without notifying
     * the adapter's observers.
     */
    @Test
    public void storedChoiceWithABranchShowsWithoutRebuildingTheList() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        Context app = RuntimeEnvironment.getApplication();
        RealmEReportQuestionModel forks = question("1", "Are the forks damaged?", "Single");
        // Option "1" (Yes) is selected and carries branch "2"; option "2" (No) is neither selected
        // nor branched.
        for (String choice : new String[]{"1", "2"}) {
            RealmEReportOptions option = new RealmEReportOptions();
            option.realmSet$QuestOption(choice);
            option.realmSet$QuestOptionText(choice.equals("1") ? "Yes" : "No");
            option.realmSet$isSelected(choice.equals("1")); // answered Yes, which asks question 2
            if (choice.equals("1"))
                option.realmGet$branchQuestionsList().add(new uk.org.ixdetec.hfi.RealmObjects.RealmString("2"));
            forks.realmGet$options().add(option);
        }
        // The draft holds the heading at 0, the forks question at 1 and the branch's entry
        // question at 2.
        storeDraft(app, forks, question("2", "Describe the damage", "Entry"));
        EReport screen = Robolectric.buildActivity(EReport.class, new Intent(app, EReport.class).putExtra("questionaireID", "601")).setup().get();
        // A one-element array lets the anonymous observer increment the count.
        int[] rebuilt = {0};
        // Registered after setup, so only notifications from here on are counted.
        screen.listAdapter.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                rebuilt[0]++;
            }
        });
        // Binding the forks row applies the stored selection; the first RadioButton in radio_group
        // must come out checked.
        View row = screen.listAdapter.getView(1, null, screen.listView);
        assertTrue(((android.widget.RadioButton) ((android.widget.RadioGroup) row.findViewById(R.id.radio_group)).getChildAt(0)).isChecked());
        assertEquals(0, rebuilt[0]); // showing the stored choice does not start the list over (and so on, row after row)
    }

    /** A draft of questionnaire 601 as EReport.saveReportToDrafts stores it: its heading, then the questions given. */
    private static void storeDraft(Context app, RealmEReportQuestionModel... questions) {
        RealmEReportModel report = new RealmEReportModel();
        report.realmSet$questioneerID("601");
        report.realmSet$userReportTitle("Morning check");
        report.realmSet$eLabelTitle("Forklift Pre-use Check");
        // The heading is always prepended as item "0", so the questions passed in start at index
        // 1.
        report.realmGet$eReportQuestionsList().add(question("0", "Forklift daily checklist", "Entry"));
        report.realmGet$eReportQuestionsList().addAll(java.util.Arrays.asList(questions));
        RealmDatabaseHelper db = new RealmDatabaseHelper(app);
        // The same arguments as the first test, so a draft built here opens through questionaireID
        // "601".
        db.insertReport(report, "Morning check", DateTimeHelper.getDateTime(), "Forklift Pre-use Check", ReportStatus.DRAFT,
                Ut.getTRID(app), "flatereport", true, "601", "1001", "", "8801", "1001", false, "4711");
        db.closeDB();
    }

    /**
     * Builds a non-mandatory question of questionnaire 601 with type and type1 both set to the
     * given type; item "0" gets an empty display number and any other its number and a dot, so "2"
     * shows as "2.".
     */
    private static RealmEReportQuestionModel question(String no, String text, String type) {
        RealmEReportQuestionModel q = new RealmEReportQuestionModel();
        q.realmSet$QuestioneerID("601");
        q.realmSet$QuestItemNo(no);
        q.realmSet$displayNumber(no.equals("0") ? "" : no + ".");
        q.realmSet$QuestItemText(text);
        q.realmSet$QuestItemType(type);
        q.realmSet$QuestItemType1(type);
        q.realmSet$QuestMandatory("false");
        return q;
    }

    /**
     * Stores one failed checklist and one action for the current TRID, then checks tab 0 counts
     * both, tab 1 counts one, and each tab label reads in one line with enough contrast.
     */
    @Test
    public void outboxTabsSplitChecklistsAndActions() {
        TestSession.startServer();
        TestSession.logIn();
        String trid = Ut.getTRID(RuntimeEnvironment.getApplication());
        Realm realm = RealmSaveRestoreHelper.initRealm(RuntimeEnvironment.getApplication());
        // Both rows carry the logged-in TRID, which the outbox counts below rely on.
        realm.executeTransaction(r -> {
            eReportSaveModel checklist = new eReportSaveModel();
            checklist.realmSet$id(1);
            checklist.realmSet$TRID(trid);
            checklist.realmSet$status("Failed");
            checklist.realmSet$eReportTitle("Morning check");
            checklist.realmSet$eLabelTitle("Forklift Pre-use Check");
            r.insertOrUpdate(checklist);
            ModelCreateAction action = new ModelCreateAction();
            action.realmSet$id(1);
            action.realmSet$TRID(trid);
            action.realmSet$QuestItemText("Replace the horn");
            r.insertOrUpdate(action);
        });

        eChecklistOutboxActivity outbox = Robolectric.buildActivity(eChecklistOutboxActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // lays out the pager's pages
        // Tab 0 shows the checklist and the action together, 2 items; tab 1 shows one of them
        // alone.
        assertEquals(2, shown(outbox, 0));
        assertEquals(1, shown(outbox, 1));
        TabLayout tabs = outbox.findViewById(R.id.tabs); // #96 (3): the selected and the unselected labels read on the bar
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.TabView tab = tabs.getTabAt(i).view;
            // The tab's label is found as its first TextView child, not by id.
            View label = java.util.stream.IntStream.range(0, tab.getChildCount()).mapToObj(tab::getChildAt).filter(v -> v instanceof TextView).findFirst().get();
            assertTrue(TestSession.textContrastOnScreen((TextView) label, tab, tabs) >= 4.5);
            assertEquals(1, ((TextView) label).getLineCount()); // whole words
        }
    }

    /** The view of that id in the report's rows as they show (laid out in the list). */
    private static View shown(EReport screen, int id) {
        // Idles first so pending layout puts the rows in place before listView's children are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only attached children are searched, so a view scrolled out of the list counts as not
        // shown.
        for (int i = 0; i < screen.listView.getChildCount(); i++) {
            View v = screen.listView.getChildAt(i).findViewById(id);
            // isShown also needs every ancestor visible, so a hidden button inside a visible row
            // is skipped.
            if (v != null && v.isShown())
                return v;
        }
        // The error names the missing view by its resource entry name.
        throw new AssertionError("not shown: " + screen.getResources().getResourceEntryName(id));
    }

    /** Brings the view into view as a user scrolls to it, checks it shows and taps where it shows. */
    private static void touch(View view) {
        // Asks the parents to bring the view's own bounds on screen at once, then idles so the
        // scroll is applied before inView checks it.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(TestSession.inView(view));
        TestSession.tapOn(view);
    }

    @Test
    public void failedChecklistIsDeletedFromItsMoreOptions() throws Exception {
        TestSession.startServer();
        uk.org.ixdetec.hfi.Home.MainActivity home = TestSession.openNativeHome("DEMO", "dan.price", "Pallet#31");
        Realm realm = RealmSaveRestoreHelper.initRealm(RuntimeEnvironment.getApplication());
        realm.executeTransaction(r -> {
            // failedChecklist stores id 1; the second row, id 2, is queued with "Internet not
            // available", so the outbox starts with two.
            eReportSaveModel checklist = failedChecklist(r);
            eReportSaveModel queued = new eReportSaveModel(); // queued offline
            queued.realmSet$id(2);
            queued.realmSet$TRID(checklist.realmGet$TRID());
            queued.realmSet$status("Internet not available");
            queued.realmSet$eReportTitle("Cold store check");
            r.insertOrUpdate(queued);
        });
        // #96 (1): opened as a user does: the home's e-Checklist tile, then the older e-Checklist home's last button, Outbox (2 queued), scrolled to
        waitFor(Ut::canUserNavigate);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2)); // past the tile's double-tap guard
        touch(home.findViewById(R.id.cveChecklist));
        EfolderHomePage folders = Robolectric.buildActivity(EfolderHomePage.class, shadowOf(home).getNextStartedActivity()).setup().get();
        uk.org.ixdetec.hfi.hisECheckList.EChecklistTabsTest.countsRedrawn();
        // The outbox button is taken as llEFolder's last child.
        View outboxButton = folders.llEFolder.getChildAt(folders.llEFolder.getChildCount() - 1);
        touch(outboxButton);
        TestSession.shot(folders.getWindow().getDecorView(), "older-echecklist-home-outbox");
        Intent opened = shadowOf(folders).getNextStartedActivity();
        assertEquals(eChecklistOutboxActivity.class.getName(), opened.getComponent().getClassName());
        eChecklistOutboxActivity outbox = Robolectric.buildActivity(eChecklistOutboxActivity.class, opened).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TabFragmentOutbox page = page(outbox, 0);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView_eChecklist_outbox);
        // iv_more_opt on the first row opens the popup of more options.
        TestSession.tapOn(list.getChildAt(0).findViewById(R.id.iv_more_opt));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the popup fades in
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestSession.shot(popup, "outbox-more-options");
        assertTrue(TestSession.inView(popup.findViewById(R.id.txt_resend))); // failed: it may be sent again
        TestSession.tapOn(popup.findViewById(R.id.txt_delete));
        // btn_yes confirms the delete, leaving one of the two rows.
        TestSession.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertEquals(1, realm.where(eReportSaveModel.class).count());
        // #92 (9): a long press on the row left, Delete, Yes: the row leaves the open list
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list reloaded and laid out
        // The RecyclerView is looked up again after the reload rather than reusing the earlier
        // reference.
        list = page.getView().findViewById(R.id.recyclerView_eChecklist_outbox);
        View row = list.getChildAt(0).findViewById(R.id.tvTaskTitle);
        // The row's window position plus half its size gives its centre, where both DOWN and UP
        // are sent.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        // DOWN and UP share downTime t, are 1000 ms apart and have a second of looper time between
        // them, so the press is held long enough to count as a long press.
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // held
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // float_delete_button deletes the rows picked by the long press, after btn_yes confirms.
        TestSession.tapOn(page.getView().findViewById(R.id.float_delete_button));
        TestSession.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Both rows are now gone from Realm.
        assertEquals(0, realm.where(eReportSaveModel.class).count());
        assertEquals(View.GONE, page.getView().findViewById(R.id.recyclerView_eChecklist_outbox).getVisibility()); // reloaded: no rows
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // #96 (3): an empty outbox says so
        TextView none = page.getView().findViewById(R.id.no_reports);
        assertTrue(TestSession.inView(none) && TestSession.textContrastOnScreen(none, none, none.getRootView()) >= 4.5);
        // The empty message is the no_reports string resource.
        assertEquals(outbox.getString(R.string.no_reports), none.getText().toString());
    }

    /** Each reload of an outbox page (its "DeleteItems" refresh) drops the rows picked for deletion, not the first one only. */
    @Test
    public void everyPageReloadDropsTheRowsPicked() {
        TestSession.startServer();
        TestSession.logIn();
        Realm realm = RealmSaveRestoreHelper.initRealm(RuntimeEnvironment.getApplication());
        realm.executeTransaction(r -> failedChecklist(r));
        eChecklistOutboxActivity outbox = Robolectric.buildActivity(eChecklistOutboxActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TabFragmentOutbox page = page(outbox, 0);
        // ll_parent_title is the row view that receives the long press and the clicks.
        View row = ((RecyclerView) page.getView().findViewById(R.id.recyclerView_eChecklist_outbox)).getChildAt(0).findViewById(R.id.ll_parent_title);
        // The long press starts selection; clicks after it pick and unpick the row.
        row.performLongClick();
        // Two rounds, so the second refresh must clear the pick just as the first did.
        for (int reload = 0; reload < 2; reload++) {
            row.performClick(); // picked
            assertTrue(!eChecklistOutboxActivityRecyclerView.selected_items.isEmpty());
            // The broadcast is limited to the app's package and carries "refresh" under the
            // "action" extra.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("DeleteItems").putExtra("action", "refresh").setPackage("uk.org.ixdetec.hfi")); // as a page's reload sends it
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // selected_items is static, so it is read on the class rather than on an adapter
            // instance.
            assertEquals(0, eChecklistOutboxActivityRecyclerView.selected_items.size());
        }
    }

    /** A second selection (long press, pick, unpick, long press) leaves one "DeleteItems" receiver, not two. */
    @Test
    public void secondLongPressKeepsOneDeleteReceiver() {
        TestSession.startServer();
        TestSession.logIn();
        RealmSaveRestoreHelper.initRealm(RuntimeEnvironment.getApplication()).executeTransaction(r -> failedChecklist(r));
        eChecklistOutboxActivity outbox = Robolectric.buildActivity(eChecklistOutboxActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View row = ((RecyclerView) page(outbox, 0).getView().findViewById(R.id.recyclerView_eChecklist_outbox)).getChildAt(0).findViewById(R.id.ll_parent_title);
        // Long press, pick and unpick end the first selection; the second long press starts
        // another.
        row.performLongClick();
        row.performClick(); // picked
        row.performClick(); // unpicked: the selection ends
        row.performLongClick();
        // getReceiversForIntent counts the application's receivers that match a DeleteItems
        // intent; the sequence above must leave exactly one.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("DeleteItems")).size());
    }

    /** A row's holder bound again to another item shows that item's pick: the picked row's holder turns white for an unpicked item, and a new holder of the picked item is light blue. */
    @Test
    public void aRowBoundAgainShowsItsOwnItemsPick() {
        TestSession.startServer();
        TestSession.logIn();
        RealmSaveRestoreHelper.initRealm(RuntimeEnvironment.getApplication()).executeTransaction(r -> {
            eReportSaveModel second = new eReportSaveModel();
            second.realmSet$id(2);
            // failedChecklist stores row id 1 and supplies the TRID for this second row, id 2.
            second.realmSet$TRID(failedChecklist(r).realmGet$TRID());
            second.realmSet$status("Failed");
            second.realmSet$eReportTitle("Cold store check");
            r.insertOrUpdate(second);
        });
        eChecklistOutboxActivity outbox = Robolectric.buildActivity(eChecklistOutboxActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        RecyclerView list = page(outbox, 0).getView().findViewById(R.id.recyclerView_eChecklist_outbox);
        // The holder of the first laid-out row, which is picked next.
        RecyclerView.ViewHolder picked = list.getChildViewHolder(list.getChildAt(0));
        View row = picked.itemView.findViewById(R.id.ll_parent_title);
        row.performLongClick();
        row.performClick(); // picked: light blue
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binding that holder to position 1 does by hand what RecyclerView does when it reuses a
        // holder for another row.
        adapter.bindViewHolder(picked, 1); // recycled for the unpicked row
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) row.getBackground()).getColor());
        // A new holder of the same view type bound to position 0 must show the picked colour.
        RecyclerView.ViewHolder fresh = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(fresh, 0);
        // The picked colour is the one parsed from "#d4effc".
        assertEquals(android.graphics.Color.parseColor("#d4effc"), ((android.graphics.drawable.ColorDrawable) fresh.itemView.findViewById(R.id.ll_parent_title).getBackground()).getColor());
        eChecklistOutboxActivityRecyclerView.selected_items.clear(); // the pick is static: the next test starts with none
        eChecklistOutboxActivityRecyclerView.selectedItemPositions.clear();
    }

    /**
     * Returns how many items the tab's adapter holds, after checking its list is visible; on tab 0
     * it also checks that the first row's title is in view.
     */
    private static int shown(eChecklistOutboxActivity outbox, int tab) {
        TabFragmentOutbox page = page(outbox, tab);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView_eChecklist_outbox);
        assertTrue(list.getVisibility() == View.VISIBLE);
        if (tab == 0) assertTrue(TestSession.inView(list.getChildAt(0).findViewById(R.id.tvTaskTitle))); // a row, not a screenful of it
        return list.getAdapter().getItemCount();
    }

    /** The outbox's page of that tab. */
    private static TabFragmentOutbox page(eChecklistOutboxActivity outbox, int tab) {
        // Searches the activity's fragments for the TabFragmentOutbox whose positionOfFragment
        // equals the tab; get() throws if the pager has not created that page yet.
        return (TabFragmentOutbox) outbox.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabFragmentOutbox && ((TabFragmentOutbox) f).positionOfFragment == tab).findFirst().get();
    }

    /** Stores a checklist of the user logged in whose send failed ("Morning check", id 1). */
    private static eReportSaveModel failedChecklist(Realm r) {
        // Only id, TRID, status and title are set; callers use the returned object only for its
        // TRID.
        eReportSaveModel checklist = new eReportSaveModel();
        checklist.realmSet$id(1);
        checklist.realmSet$TRID(Ut.getTRID(RuntimeEnvironment.getApplication()));
        checklist.realmSet$status("Failed");
        checklist.realmSet$eReportTitle("Morning check");
        r.insertOrUpdate(checklist);
        return checklist;
    }
}
