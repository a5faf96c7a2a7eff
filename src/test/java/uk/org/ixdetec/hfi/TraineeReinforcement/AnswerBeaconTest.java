/*
 * Robolectric tests that drive the e-Training beacon screens end to end against the stub server: a
 * user signs in through HomeTile, opens a tab of the home's strip, opens a beacon's question
 * pager, answers it and submits. Robolectric does not run the service that submitting starts, so
 * each test takes its intent and calls onHandleIntent itself; the post has finished by the next
 * line. The home activity lives in a shared field, and every helper that opens a tab reads it, so
 * a test must first set it directly, through openToDoAs or through switchTo. Besides the flow
 * itself, the tests check layout (views in view, single-line buttons, text contrast, screenshots),
 * the completed and assessment screens, the filter, and the Realm-backed queue of beacons whose
 * post failed.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlertDialog;

import uk.org.ixdetec.hfi.MentorSearchTRE.BeaconAssessmentsActivity;
import uk.org.ixdetec.hfi.MentorSearchTRE.CompletedBeaconActivity;
import uk.org.ixdetec.hfi.MentorSearchTRE.FilterBeaconTransparentActivity;
import uk.org.ixdetec.hfi.MentorSearchTRE.MentorSearchMainActivity;
import uk.org.ixdetec.hfi.MentorSearchTRE.StartManagerActionBeaconActivity;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.training_passport.HomeTile;

/**
 * The trainee opens e-Training, answers the beacon assigned to him, and it is posted; a beacon whose post
 * failed waits in the queue until it is resent from there.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the question's size is checked
public class AnswerBeaconTest {

    /**
     * The home activity the tab helpers read from. openToDoAs, switchTo and several tests replace
     * it; calling openTab before any of them has set it throws a NullPointerException.
     */
    private MentorSearchMainActivity home;

    /** Opens e-Training as Ben, then the tab, and returns the list once it shows {@code rows} beacons. */
    private ActionBeaconListActivity openTab(int index, int rows) {
        LinearLayout tabs = home.findViewById(R.id.ll_main);
        // The tabs are added after setup, so this waits for more than four children before
        // indexing into them. Other code treats the last child as the queued-beacons button, so
        // the strip must be complete first.
        TestSession.waitFor(() -> tabs.getChildCount() > 4);
        // Runs pending main-looper work so that layout has placed the count and the arrow before
        // their edges are compared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(TestSession.inViewBelowActionBar(tabs.getChildAt(0))); // "My To Do"
        // The count's right edge must be strictly less than the arrow's left edge. For example, a
        // count ending at 300 and an arrow starting at 300 would fail as touching.
        org.junit.Assert.assertTrue("the count sits beside the arrow", tabs.getChildAt(0).findViewById(R.id.tv_count).getRight() < tabs.getChildAt(0).findViewById(R.id.iv_button_arrow).getLeft());
        tabs.getChildAt(index).performClick();
        // Under Robolectric the click does not launch anything. The list is built explicitly from
        // the intent HomeTile.started gives for home and this class, then made visible so its
        // views get real bounds.
        ActionBeaconListActivity list = Robolectric.buildActivity(ActionBeaconListActivity.class, HomeTile.started(home, ActionBeaconListActivity.class)).setup().visible().get();
        // Waits until an adapter is set and holds exactly rows items. Passing 0 lets callers check
        // that a tab has emptied.
        TestSession.waitFor(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == rows);
        return list;
    }

    private ActionBeaconListActivity openToDoAs(String user, String password) {
        // Builds a fresh home for the given account, replacing any previous one, then opens its
        // first to-do beacon.
        home = Robolectric.buildActivity(MentorSearchMainActivity.class, HomeTile.open("e-Training", user, password)).setup().get();
        return openToDo();
    }

    /** Opens the first beacon of the to-do tab of the home shown. */
    private ActionBeaconListActivity openToDo() {
        // The to-do tab is index 0 and must hold exactly one beacon here.
        ActionBeaconListActivity list = openTab(0, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(TestSession.inViewBelowActionBar(list.recyclerView.getChildAt(0).findViewById(R.id.tv_training_title)));
        // Measures and lays out the recycler by hand in a fixed 1000 by 2000 box, so the holder at
        // position 0 has bounds before it is clicked.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1000, 2000);
        // The click only records the questions activity as started. Callers pass the returned list
        // to questionsStartedBy to build that activity.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        return list;
    }

    /**
     * Builds the questions screen from whichever activity started it: the to-do list for a
     * trainee, or the manager's start screen.
     */
    private static ActionBeaconQuestionsActivity questionsStartedBy(android.app.Activity from) {
        return Robolectric.buildActivity(ActionBeaconQuestionsActivity.class, HomeTile.started(from, ActionBeaconQuestionsActivity.class)).setup().visible().get();
    }

    /** Answers the open beacon's two questions in its pages and submits; returns the queued beacon's service intent. */
    private Intent answerFirstBeacon() {
        return answer(questionsStartedBy(openToDoAs("ben.hughes", "Forklift!7")));
    }

    /**
     * Page one holds the option question and page two a free-text box. The option is picked, the
     * pager moves on, the text is typed and the beacon submitted; the intent returned is the one
     * the submit started.
     */
    private static Intent answer(ActionBeaconQuestionsActivity questions) {
        uk.org.ixdetec.hfi.hisECheckList.EChecklistTabsTest.inView(find(questions.viewPager, RadioButton.class, "The weight of the load"));
        find(questions.viewPager, RadioButton.class, "The weight of the load").performClick();
        questions.findViewById(R.id.btn_header_next).performClick();
        // Lets the pager finish its page change so that the second page's EditText is attached
        // before it is searched for.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With text null, find returns the first EditText at any depth under the pager, which is
        // the answer box of the page just shown.
        find(questions.viewPager, EditText.class, null).setText("Moved the pallets out of the aisle");
        questions.findViewById(R.id.btn_header_submit).performClick();
        // getNextStartedService returns the intent the activity asked to start, or null if it
        // started none. Callers run this intent by hand.
        return shadowOf(questions).getNextStartedService();
    }

    @Test
    public void answeredBeaconIsPostedAndListedAsCompleted() {
        Intent post = answerFirstBeacon();
        // Building the service and calling onHandleIntent directly runs the post on the test
        // thread, so its Realm and server effects are in place before the next step.
        Robolectric.buildIntentService(PostActionBeacon.class, post).get().onHandleIntent(post);

        // The completed tab is index 1. It must show the beacon just posted as its only row.
        openTab(1, 1);
        // Reads a static list on the view model, so it holds whatever tab was loaded last: here,
        // the completed tab.
        assertEquals("BC-3011", ((ActionBeaconModel) ActionBeaconListViewModel.actionBeaconModelArrayList.get(0)).realmGet$beaconID());
        // Reopening the to-do tab and waiting for zero rows shows that the posted beacon has left
        // it.
        openTab(0, 0); // nothing left to do
    }

    @Test
    public void completedBeaconShowsItsKnowledgeAssessmentAndResults() throws Exception {
        Intent post = answerFirstBeacon();
        Robolectric.buildIntentService(PostActionBeacon.class, post).get().onHandleIntent(post);
        BeaconAssessmentsActivity assessments = assessmentsOfCompletedBeacon();
        // find returns null until the knowledge view has inflated the question, so the wait polls
        // for it.
        TestSession.waitFor(() -> find(assessments.knowledge_assement_view, TextView.class,
                "What do you check first before lifting a load?") != null);
        TextView option = find(assessments.knowledge_assement_view, TextView.class, "The weight of the load");
        TestSession.waitFor(() -> TestSession.inView(option));
        // The text's laid-out height must fit inside the view's height minus its top and bottom
        // padding. For example, a 120 px view with 10 px of padding on each side allows at most
        // 100 px of text, so no line is cut off.
        org.junit.Assert.assertTrue("the option reads whole, beside its mark", option.getLayout().getHeight() <= option.getHeight() - option.getTotalPaddingTop() - option.getTotalPaddingBottom());
        // The class runs in native graphics mode, so this renders real pixels of the whole window
        // under the given name.
        TestSession.shot(assessments.getWindow().getDecorView(), "beacon-knowledge");
        // The first child of the assessment row is the best face of the rating.
        android.widget.ImageView best = (android.widget.ImageView) ((ViewGroup) assessments.knowledge_assement_view.findViewById(R.id.ll_assesssment)).getChildAt(0);
        assertEquals(1f, best.getAlpha(), 0f); // rated "1", the best: its face green, as the completed list shows "1"
        // Each getDrawable call returns a new object, so the two are compared by constant state.
        // That state is shared only when both come from the same resource, here smile_5.
        assertEquals(assessments.getDrawable(R.drawable.smile_5).getConstantState(), best.getDrawable().getConstantState());

        // Built with no intent; the results screen loads the signed-in user's skill paths by
        // itself.
        TrainingReinforcementResults results = Robolectric.buildActivity(TrainingReinforcementResults.class).setup().get();
        RecyclerView paths = results.findViewById(R.id.rv_skillpath);
        TestSession.waitFor(() -> paths.getAdapter() != null && paths.getAdapter().getItemCount() == 1);
        assertEquals("1", ((SkillPathModel) results.list.get(0)).realmGet$beaconNumber()); // one of two answered
    }

    /** The assessments of the first completed beacon, opened from the user's completed tab as the user does. */
    private BeaconAssessmentsActivity assessmentsOfCompletedBeacon() throws Exception {
        // Opens the completed tab, expecting one row, then follows the taps a user makes. Each
        // screen is built from the intent the previous one started: the completed list, then the
        // completed beacons of that path, then the beacon's assessments.
        ActionBeaconListActivity completed = openTab(1, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View row = completed.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The header is checked again on each pass, so all three cells and the column header must
        // be in view together.
        for (int id : new int[] {R.id.tv_assigne_name, R.id.tv_number, R.id.tv_training_title}) // under their column heads
            org.junit.Assert.assertTrue(TestSession.inView(row.findViewById(id)) && TestSession.inView(completed.findViewById(R.id.ll_my_completed_header)));
        TestSession.shot(completed.getWindow().getDecorView(), "beacon-my-completed");
        TestSession.tapOn(row.findViewById(R.id.tv_training_title));
        CompletedBeaconActivity path = Robolectric.buildActivity(CompletedBeaconActivity.class, HomeTile.started(completed, CompletedBeaconActivity.class)).setup().visible().get();
        RecyclerView beacons = path.findViewById(R.id.rv_completed_beacons);
        TestSession.waitFor(() -> beacons.getAdapter() != null && beacons.getAdapter().getItemCount() == 1);
        // Lets the bound holder lay out before its date and type cells are checked and tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View beacon = beacons.findViewHolderForAdapterPosition(0).itemView;
        org.junit.Assert.assertTrue(TestSession.inView(beacon.findViewById(R.id.tv_date))); // the row under its column heads
        TestSession.tapOn(beacon.findViewById(R.id.tv_beacon_type)); // the row, tapped on its type

        return Robolectric.buildActivity(BeaconAssessmentsActivity.class, HomeTile.started(path, BeaconAssessmentsActivity.class)).setup().visible().get();
    }

    /**
     * Alice's assessment of Ben's answered beacon shows under his Manager Assessment tab, laid out: the
     * tab, tapped where it shows after Knowledge, shows her rating of the criterion (its best face lit) in view, and
     * the comment she typed under her closing rating.
     */
    @Test
    public void managerAssessmentTabShowsTheManagersRating() throws Exception {
        // The manager account must assess first: the trainee's answers are posted afterwards under
        // another login, and the result must show both.
        ActionBeaconListActivity list = openToDoAs("alice.walker", "Training#2024"); // alice assesses Ben first
        StartManagerActionBeaconActivity start = Robolectric.buildActivity(StartManagerActionBeaconActivity.class, HomeTile.started(list, StartManagerActionBeaconActivity.class)).setup().get();
        start.findViewById(R.id.btn_continue).performClick();
        // Face index 1 is the second face from the best. The checks at the end expect child 1 of
        // that criterion's row to be lit.
        Intent assessed = assess(questionsStartedBy(start), 1); // the criterion rated Good
        Robolectric.buildIntentService(PostActionBeacon.class, assessed).get().onHandleIntent(assessed);
        // Logs out and back in as the trainee, replacing home, so openToDo then reads the
        // trainee's to-do tab.
        switchTo("ben.hughes", "Forklift!7");
        Intent post = answer(questionsStartedBy(openToDo())); // Ben answers it
        Robolectric.buildIntentService(PostActionBeacon.class, post).get().onHandleIntent(post);
        BeaconAssessmentsActivity assessments = assessmentsOfCompletedBeacon();
        // A lambda can capture only effectively final locals, so this one-element array lets the
        // wait store the view it finds for use after the wait ends.
        TextView[] criterion = new TextView[1];
        TestSession.waitFor(() -> (criterion[0] = find(assessments.manabger_assement_view, TextView.class,
                "Did the trainee keep the load close to the body?")) != null);
        RecyclerView knowledge = assessments.knowledge_assement_view.findViewById(R.id.rv_knowledge_assessment);
        TestSession.waitFor(() -> knowledge.getAdapter() != null); // both tabs loaded: the loader over them is gone
        TestSession.tapOn(assessments.findViewById(R.id.btn_knowledge_assessment));
        // Choosing the knowledge tab must hide the manager view completely, so the later tap on
        // the manager tab is what brings it back.
        assertEquals(View.GONE, assessments.manabger_assement_view.getVisibility());
        TestSession.tapOn(assessments.findViewById(R.id.btn_manager_assessment));
        // Both the criterion and the block below the criteria must be in view after the tab
        // change.
        TestSession.waitFor(() -> TestSession.inView(criterion[0]) && TestSession.inView(assessments.findViewById(R.id.ll_no_content)));
        TestSession.shot(assessments.getWindow().getDecorView(), "beacon-manager-assessment");
        TextView comment = assessments.manabger_assement_view.findViewById(R.id.tv_manager_comment); // alice's comment
        assertEquals("Good lift; slow down on the turn.", comment.getText().toString());
        org.junit.Assert.assertTrue(TestSession.inView(comment));
        // findViewById returns the first matching row in tree order, which is the first
        // criterion's faces; its best face (child 0) must be fully opaque.
        assertEquals(1f, ((ViewGroup) assessments.manabger_assement_view.findViewById(R.id.ll_criteria_a)).getChildAt(0).getAlpha(), 0f);
        TextView rated = find(assessments.manabger_assement_view, TextView.class, "Kept a straight back");
        // The criterion's faces sit beside its label, inside the label's parent. Child 1 matches
        // the face index passed to assess.
        assertEquals(1f, ((ViewGroup) ((View) rated.getParent()).findViewById(R.id.ll_criteria_a)).getChildAt(1).getAlpha(), 0f); // Good, as alice tapped
        TextView lift = find(assessments.manabger_assement_view, TextView.class, "How safe was the lift overall?");
        // Child 3 of the overall rating's row is the Poor option that assess tapped.
        assertEquals(1f, ((ViewGroup) ((View) lift.getParent()).findViewById(R.id.ll_criteria_a)).getChildAt(3).getAlpha(), 0f); // Poor, as alice tapped
    }

    /**
     * alice's answers to Ben's beacon: "Yes" (as expected), then, on the next page, its criterion rated with a tap on
     * the face at {@code face} (0 the best) where it shows, and on the last the lift rated Poor and her comment typed,
     * each tapped where it shows once she has swiped the page up to it; returns the queued beacon's service intent.
     */
    private static Intent assess(ActionBeaconQuestionsActivity questions, int face) throws java.io.IOException {
        // The first page's option question is answered with "Yes", then the pager moves to the
        // criterion page.
        find(questions.viewPager, RadioButton.class, "Yes").performClick();
        questions.findViewById(R.id.btn_header_next).performClick();
        // The window is kept for the screenshots of the later pages; slideIn returns the same
        // decor view each time.
        View window = slideIn(questions);
        TestSession.shot(window, "beacon-criterion");
        // The criterion's faces are the children of the row beside its label, ordered from the
        // best at index 0, so face selects one of them.
        View tapped = ((View) find(questions.viewPager, TextView.class, "Kept a straight back").getParent()).findViewById(R.id.ll_criteria_a);
        tapped = ((ViewGroup) tapped).getChildAt(face);
        org.junit.Assert.assertTrue(TestSession.inView(tapped));
        TestSession.tapOn(tapped);
        questions.findViewById(R.id.btn_header_next).performClick(); // the rating page, with the manager's comment box
        slideIn(questions);
        // The grandparent of the question's label is taken as the page, so later searches stay on
        // this page rather than on a neighbouring page the pager keeps attached.
        View page = (View) find(questions.viewPager, TextView.class, "How safe was the lift overall?").getParent().getParent();
        TestSession.shot(window, "beacon-manager-comment");
        TextView poor = find(page, TextView.class, "Poor"); // below the page's fold, reached by a swipe
        // Poor starts below the fold; swipeUpTo drags the page until Poor shows in full.
        swipeUpTo(questions, poor);
        TestSession.tapOn(poor);
        // Selection shows on the option's parent. Checking that Excellent is not selected confirms
        // that only one rating is chosen.
        org.junit.Assert.assertTrue(((View) poor.getParent()).isSelected() && !((View) find(page, TextView.class, "Excellent").getParent()).isSelected());
        EditText comment = page.findViewById(R.id.et_supporting_information);
        // The comment box lies further down, so the page is swiped again before tapping it.
        swipeUpTo(questions, comment);
        TestSession.shot(window, "beacon-manager-comment-poor");
        TestSession.tapOn(comment);
        // The tap must give the box focus, as it would for a user about to type.
        org.junit.Assert.assertTrue(comment.hasFocus());
        comment.setText("Good lift; slow down on the turn.");
        questions.findViewById(R.id.btn_header_submit).performClick();
        return shadowOf(questions).getNextStartedService();
    }

    /** Swipes the question's page up, a finger's slow drag at a time, until the view shows whole. */
    private static void swipeUpTo(ActionBeaconQuestionsActivity questions, View view) {
        // Each drag starts at 80% of the pager's height and ends at 30%, down its middle. For
        // example, a pager at y 100 and 1000 high is dragged from 900 to 400.
        int[] at = new int[2];
        questions.viewPager.getLocationInWindow(at);
        float x = at[0] + questions.viewPager.getWidth() / 2f, from = at[1] + questions.viewPager.getHeight() * 0.8f, to = at[1] + questions.viewPager.getHeight() * 0.3f;
        android.graphics.Rect shown = new android.graphics.Rect();
        // Stops after ten drags, or sooner once the view's visible rectangle is as tall as the
        // view itself. A view only partly shown keeps the loop going.
        for (int i = 0; i < 10 && !(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()); i++) {
            long t = android.os.SystemClock.uptimeMillis();
            View window = questions.getWindow().getDecorView();
            // Events go to the decor view, so they are routed to the scrolling page as a finger's
            // touches would be.
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 5; step++)
                window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50 * step, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 5, 0));
            // The finger stays at the end point from 250 ms to 600 ms, so the tracked speed is
            // near zero at release and the page stops where it was dragged.
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 600, android.view.MotionEvent.ACTION_MOVE, x, to, 0)); // held still: no fling
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 650, android.view.MotionEvent.ACTION_UP, x, to, 0));
            // Lets the scroll settle before the view's visible rectangle is measured again.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Fails if ten drags were not enough to bring the view into view.
        org.junit.Assert.assertTrue(TestSession.inView(view));
    }

    /** Draws the frames of the next page sliding in: the pager ends its scroll (and rebuilds the page) when drawn. */
    private static View slideIn(ActionBeaconQuestionsActivity questions) {
        View window = questions.getWindow().getDecorView();
        // The frames are drawn into an offscreen bitmap the size of the window. Creating a bitmap
        // with a zero width or height throws, so the window must already be laid out.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 3; i++) {
            // Each of the three frames advances the clock by 300 ms, 900 ms in all, before
            // drawing, so the pager reaches the end of its scroll.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            window.draw(frame);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return window;
    }

    /** The user logs out and the other logs in (the server's data kept: a code by e-mail when asked) and opens e-Training. */
    private void switchTo(String user, String password) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Clears the stored login, so the next login starts without a signed-in user.
        uk.org.ixdetec.hfi.Utils.Ut.resetAllLoginDetail(app); // as Log out does
        uk.org.ixdetec.hfi.Login.LoginActivity login = Robolectric.buildActivity(uk.org.ixdetec.hfi.Login.LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editText_org)).setText("DEMO");
        ((EditText) login.findViewById(R.id.editText_user)).setText(user);
        ((EditText) login.findViewById(R.id.editText_password)).setText(password);
        // The outbox size before submitting, so any entry past it is known to come from this
        // login.
        int codes = StubServer.outbox().size();
        login.findViewById(R.id.button_submit).performClick();
        java.util.Set<android.app.Dialog> answered = new java.util.HashSet<>();
        // Polls the latest dialog and answers each one at most once, until a user id is stored.
        TestSession.waitFor(() -> {
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            // add returns false for a dialog already answered, so the same sheet is never clicked
            // twice.
            if (sheet != null && sheet.isShowing() && answered.add(sheet)) {
                if (sheet.findViewById(R.id.fragment_history_menu_bottom) != null) { // keep me logged in: the first period
                    ((LinearLayout) sheet.findViewById(R.id.fragment_history_menu_bottom)).getChildAt(0).performClick();
                } else if (sheet.findViewById(R.id.edtAccessCode1) != null && StubServer.outbox().size() > codes) {
                    // Reads the Code field of the newest outbox entry and types one character into
                    // each of six boxes; a code shorter than six characters would make substring
                    // throw.
                    String code = StubServer.outbox().get(StubServer.outbox().size() - 1).getAsJsonObject().get("Code").getAsString();
                    int[] boxes = {R.id.edtAccessCode1, R.id.edtAccessCode2, R.id.edtAccessCode3, R.id.edtAccessCode4, R.id.edtAccessCode5, R.id.edtAccessCode6};
                    for (int i = 0; i < 6; i++)
                        ((EditText) sheet.findViewById(boxes[i])).setText(code.substring(i, i + 1));
                    sheet.findViewById(R.id.btnSubmitEnable).performClick();
                } else if (sheet.findViewById(R.id.btnSendCode) != null && StubServer.outbox().size() == codes) { // by e-mail
                    sheet.findViewById(R.id.btnSendCode).performClick();
                } else {
                    // A sheet that matched none of the cases, such as the code sheet before its
                    // e-mail arrives, is forgotten so that a later poll can answer it.
                    answered.remove(sheet);
                }
            }
            return !uk.org.ixdetec.hfi.Utils.Ut.getUS_USER_ID(app).isEmpty();
        });
        // Built with no intent, as the home for the account that has just signed in.
        home = Robolectric.buildActivity(MentorSearchMainActivity.class).setup().get();
    }

    /** The filter's title field and Search button show where a finger finds them; a searched title is kept for the list. */
    @Test
    public void filterSearchesTheListByTitle() throws Exception {
        home = Robolectric.buildActivity(MentorSearchMainActivity.class, HomeTile.open("e-Training", "ben.hughes", "Forklift!7")).setup().get();
        ActionBeaconListActivity list = openTab(0, 1);
        TextView header = list.findViewById(R.id.header_title); // the tab's title shows at the top
        // The list's header must read the to-do tab's title from Messages.
        assertEquals(uk.org.ixdetec.hfi.Utils.Messages.getMyTodo(), header.getText().toString());
        org.junit.Assert.assertTrue(TestSession.inView(header));
        TestSession.tapOn(list.findViewById(R.id.btn_filter));
        FilterBeaconTransparentActivity filter = Robolectric.buildActivity(FilterBeaconTransparentActivity.class,
                HomeTile.started(list, FilterBeaconTransparentActivity.class)).setup().visible().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.btn_cancel_filter, R.id.btn_reset_filter, R.id.btn_save_filter, R.id.btn_serach_filter}) { // each reads whole
            TextView button = filter.findViewById(id);
            // Each button must be in view, fit on one line, and be exactly as tall as the Search
            // button. For Search itself the height test always holds.
            org.junit.Assert.assertTrue(TestSession.inView(button) && button.getLineCount() == 1 && button.getHeight() == filter.findViewById(R.id.btn_serach_filter).getHeight());
        }
        TestSession.shot(filter.getWindow().getDecorView(), "beacon-filter");
        EditText title = filter.findViewById(R.id.edt_by_title);
        org.junit.Assert.assertTrue(TestSession.inView(title));
        title.setText("Manual");
        TestSession.tapOn(filter.findViewById(R.id.btn_serach_filter));
        // Search must close the filter screen.
        org.junit.Assert.assertTrue(filter.isFinishing());
        // The default is empty, so a title that was never stored fails the comparison.
        assertEquals("Manual", PreferenceConnector.readString(filter, PreferenceConnector.searchTitle, ""));
    }

    /** With nothing queued, the queued-beacons button's notice reads on its bar. */
    @Test
    public void emptyQueueNoticeReadsOnItsBar() throws Exception {
        // A user with no queued beacons, so the queue button shows its empty notice.
        home = Robolectric.buildActivity(MentorSearchMainActivity.class, HomeTile.open("e-Training", "erin.shaw", "Rota#Lead5")).setup().get();
        LinearLayout tabs = home.findViewById(R.id.ll_main);
        TestSession.waitFor(() -> tabs.getChildCount() > 4);
        // The last child of the tab strip is the queued-beacons button.
        View queue = tabs.getChildAt(tabs.getChildCount() - 1);
        queue.requestRectangleOnScreen(new android.graphics.Rect(0, 0, queue.getWidth(), queue.getHeight()), true); // as a finger scrolls to it
        TestSession.waitFor(() -> TestSession.inViewBelowActionBar(queue));
        TestSession.tapOn(queue);
        TestSession.waitFor(() -> home.findViewById(R.id.text_snack) != null);
        // Advances the clock one second so the notice has finished sliding in before it is
        // measured.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // slid in
        TextView notice = home.findViewById(R.id.text_snack);
        assertEquals(uk.org.ixdetec.hfi.Utils.Messages.getNoActionBeaconQueue(), notice.getText().toString());
        TestSession.shot(home.getWindow().getDecorView(), "beacon-queue-notice");
        // The notice's text is measured against what lies behind it on screen; 4.5 is the WCAG
        // minimum contrast for normal text.
        double contrast = TestSession.textContrastOnScreen(notice, notice, notice.getRootView());
        // The contrast value is the failure message, so a failing run shows the measured ratio.
        org.junit.Assert.assertTrue(contrast + "", TestSession.inView(notice) && contrast >= 4.5);
    }

    @Test
    public void beaconThatFailedToSendIsResentFromTheQueue() {
        Intent post = answerFirstBeacon();
        StubServer.goOffline(); // no connection to the server: the post fails
        Robolectric.buildIntentService(PostActionBeacon.class, post).get().onHandleIntent(post);
        // Back online before the resend, so the second post can reach the server.
        StubServer.goOnline();

        LinearLayout tabs = home.findViewById(R.id.ll_main);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick(); // the queued-beacons button
        // Built from the intent home started, as a user's tap on the queue button opens it.
        ActionBeaconSentActivity queue = Robolectric.buildActivity(ActionBeaconSentActivity.class, HomeTile.started(home, ActionBeaconSentActivity.class)).setup().visible().get();
        ListView rows = queue.findViewById(R.id.lv_action_beacon);
        assertEquals("Failed", ((ActionBeaconModel) queue.beacons.get(0)).realmGet$status());
        // The row's view is made fresh through the adapter and passed to performItemClick at
        // position 0, which does not need the list to have been laid out.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0); // Resend
        Intent resend = shadowOf(queue).getNextStartedService();
        // The resend runs by hand like the first post.
        Robolectric.buildIntentService(PostActionBeacon.class, resend).get().onHandleIntent(resend);
        assertEquals(0, RealmSaveRestoreHelper.initRealm(queue).where(ActionBeaconModel.class).count()); // sent: off the queue
        // The resent beacon must now appear as the only completed one.
        openTab(1, 1);
    }

    /** A beacon whose option question is left unanswered is still sent. */
    @Test
    public void beaconWithAnUnansweredQuestionIsSent() {
        ActionBeaconQuestionsActivity questions = questionsStartedBy(openToDoAs("ben.hughes", "Forklift!7"));
        uk.org.ixdetec.hfi.hisECheckList.EChecklistTabsTest.inView(find(questions.viewPager, RadioButton.class, "The weight of the load"));
        // Moves on without picking an option, leaving that answer empty.
        questions.findViewById(R.id.btn_header_next).performClick(); // no option picked
        shadowOf(android.os.Looper.getMainLooper()).idle();
        find(questions.viewPager, EditText.class, null).setText("Moved the pallets out of the aisle");
        questions.findViewById(R.id.btn_header_submit).performClick();
        Intent post = shadowOf(questions).getNextStartedService();
        Robolectric.buildIntentService(PostActionBeacon.class, post).get().onHandleIntent(post);
        // Even with the option empty, the post succeeds and the beacon leaves the queue.
        assertEquals(0, RealmSaveRestoreHelper.initRealm(questions).where(ActionBeaconModel.class).count()); // sent: off the queue
    }

    /** Of three queued beacons, the first and the third picked and deleted together leave the second. */
    @Test
    public void severalQueuedBeaconsPickedAreThoseDeleted() {
        home = Robolectric.buildActivity(MentorSearchMainActivity.class, HomeTile.open("e-Training", "ben.hughes", "Forklift!7")).setup().get();
        // Three failed beacons are written straight into Realm in one transaction. Each is tagged
        // with the signed-in user's id as udid and given the status Failed, as a post that failed
        // would leave it.
        io.realm.Realm realm = RealmSaveRestoreHelper.initRealm(home);
        realm.beginTransaction();
        for (String title : new String[] {"First", "Second", "Third"}) {
            ActionBeaconModel beacon = new ActionBeaconModel();
            beacon.realmSet$courseTilte(title);
            beacon.realmSet$udid(home.getUS_USER_ID());
            beacon.realmSet$status("Failed");
            realm.copyToRealm(beacon);
        }
        realm.commitTransaction();
        // Built with no intent; the queue loads its beacons from Realm.
        ActionBeaconSentActivity queue = Robolectric.buildActivity(ActionBeaconSentActivity.class).setup().visible().get();
        ListView rows = queue.findViewById(R.id.lv_action_beacon);
        // Clicking a row opens the action dialog; item 2 there starts picking several beacons.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 0); // Delete several
        // Rows 0 and 2 are picked.
        for (int row : new int[] {0, 2})
            rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, 0);
        queue.findViewById(R.id.btn_header).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the deletion and the list's refresh finish before the remaining beacons are
        // counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only the unpicked middle beacon may remain.
        assertEquals(1, queue.beacons.size());
        assertEquals("Second", ((ActionBeaconModel) queue.beacons.get(0)).realmGet$courseTilte());
    }

    @Test
    public void managerStartsTheBeaconOfHisTraineeAndAssessesIt() throws Exception {
        ActionBeaconListActivity list = openToDoAs("alice.walker", "Training#2024");
        StartManagerActionBeaconActivity start = Robolectric.buildActivity(StartManagerActionBeaconActivity.class, HomeTile.started(list, StartManagerActionBeaconActivity.class)).setup().get();
        // The start screen shows the assigned trainee's name and identifier before the manager
        // continues.
        assertEquals("Ben Hughes", ((TextView) start.findViewById(R.id.name_trainee)).getText().toString());
        assertEquals("DL-1002", ((TextView) start.findViewById(R.id.work_ident)).getText().toString());
        start.findViewById(R.id.btn_continue).performClick();

        ActionBeaconQuestionsActivity questions = questionsStartedBy(start);
        // Face 0 rates the criterion with the best face.
        Intent post = assess(questions, 0);
        Robolectric.buildIntentService(PostActionBeacon.class, post).get().onHandleIntent(post);
        // The assessed beacon is posted and no longer queued.
        assertEquals(0, RealmSaveRestoreHelper.initRealm(questions).where(ActionBeaconModel.class).count()); // sent: off the queue
        // Once assessed, the beacon leaves the manager's to-do tab.
        openTab(0, 0); // assessed: no longer to do
    }

    /** The first view of the type (with the text, when given) under the root. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // Depth-first search: the root is tested before its children, and children left to right,
        // so the first match in tree order wins, or null if none matches. When text is given, a
        // matching view is cast to TextView, so type must then be TextView or a subclass. The text
        // must equal the view's text exactly.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString())))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
