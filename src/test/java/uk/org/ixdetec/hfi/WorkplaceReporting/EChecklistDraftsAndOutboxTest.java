package uk.org.ixdetec.hfi.WorkplaceReporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.eReportSaveModel;

/**
 * The legacy e-checklist drafts and outbox screens: a saved draft is listed and reopens in the report screen with its
 * questions (J35 legacy half); the outbox shows unsent e-checklists and actions together on its first tab and apart on
 * the others.
 */
@RunWith(RobolectricTestRunner.class)
public class EChecklistDraftsAndOutboxTest {

    @Test
    public void draftReopensInTheReportScreen() {
        TestSession.startServer();
        TestSession.logIn();
        Context app = RuntimeEnvironment.getApplication();
        RealmEReportModel report = new RealmEReportModel();
        report.realmSet$questioneerID("601");
        report.realmSet$userReportTitle("Morning check");
        report.realmSet$eLabelTitle("Forklift Pre-use Check");
        report.realmSet$TaskListID("31");
        for (String text : new String[]{"Are the forks undamaged?", "Does the horn work?"}) {
            RealmEReportQuestionModel q = new RealmEReportQuestionModel();
            q.realmSet$QuestioneerID("601");
            q.realmSet$QuestItemNo(String.valueOf(report.realmGet$eReportQuestionsList().size() + 1));
            q.realmSet$QuestItemText(text);
            q.realmSet$QuestItemType1("Text");
            report.realmGet$eReportQuestionsList().add(q);
        }
        RealmDatabaseHelper db = new RealmDatabaseHelper(app); // as EReport.saveReportToDrafts stores it
        db.insertReport(report, "Morning check", DateTimeHelper.getDateTime(), "Forklift Pre-use Check", ReportStatus.DRAFT,
                Ut.getTRID(app), "flatereport", true, "601", "1001", "", "1", "1001", false, "4711");
        db.closeDB();

        SurveyElabelDraftsActivityNew drafts = Robolectric.buildActivity(SurveyElabelDraftsActivityNew.class).setup().get();
        assertEquals(1, drafts.lv_DraftReports.getAdapter().getCount());
        View row = drafts.lv_DraftReports.getAdapter().getView(0, null, drafts.lv_DraftReports);
        row.findViewById(R.id.ll_parent).performClick();
        Intent open = shadowOf(drafts).getNextStartedActivity();
        assertEquals("601", open.getStringExtra("questionaireID"));

        EReport screen = Robolectric.buildActivity(EReport.class, open).setup().get();
        assertEquals(2, screen.eReport.realmGet$eReportQuestionsList().size());
        assertEquals("Does the horn work?", screen.eReport.realmGet$eReportQuestionsList().get(1).realmGet$QuestItemText());

        // signing a question: the pad saves only once something is drawn, and hands back the saved image
        screen.getSignature(screen.eReport.realmGet$eReportQuestionsList().get(0));
        Intent sign = shadowOf(screen).getNextStartedActivityForResult().intent;
        CaptureSignature pad = Robolectric.buildActivity(CaptureSignature.class, sign).setup().get();
        assertEquals(View.GONE, pad.saveButtonEnabled.getVisibility());
        pad.signaturePad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.signaturePad.layout(0, 0, 400, 200);
        long t = android.os.SystemClock.uptimeMillis();
        int[][] stroke = {{20, 150}, {80, 60}, {160, 140}, {240, 50}, {320, 120}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40L * i, action, stroke[i][0], stroke[i][1], 0));
        }
        assertEquals(View.VISIBLE, pad.saveButtonEnabled.getVisibility());
        pad.saveButtonEnabled.performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pad).getResultCode());
        assertTrue(new java.io.File(shadowOf(pad).getResultIntent().getStringExtra("path")).length() > 0);
    }

    @Test
    public void outboxTabsSplitChecklistsAndActions() {
        TestSession.startServer();
        TestSession.logIn();
        String trid = Ut.getTRID(RuntimeEnvironment.getApplication());
        Realm realm = RealmSaveRestoreHelper.initRealm(RuntimeEnvironment.getApplication());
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
        assertEquals(2, shown(outbox, 0));
        assertEquals(1, shown(outbox, 1));
    }

    private static int shown(eChecklistOutboxActivity outbox, int tab) {
        TabFragmentOutbox page = (TabFragmentOutbox) outbox.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabFragmentOutbox && ((TabFragmentOutbox) f).positionOfFragment == tab).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.recyclerView_eChecklist_outbox);
        assertTrue(list.getVisibility() == View.VISIBLE);
        return list.getAdapter().getItemCount();
    }
}
