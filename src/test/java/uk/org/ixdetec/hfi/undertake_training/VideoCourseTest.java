/*
 * Walks the video-course flow screen by screen under Robolectric against the stub server:
 * programme list, course intro, movie player, chapter quiz, knowledge test, declaration screen and
 * the Update profile screen. No activity is launched by the system here. Each step reads the
 * intent the previous activity started, checks its target class with next, and builds that
 * activity itself from the same intent. Each test sets up its own server and log-in, through
 * TestSession or Screens.programmeList. Results are checked on screen, in records StubServer
 * stored, or in objects S3StandIn holds.
 */
package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.undertake_training.Screens.click;
import static uk.org.ixdetec.hfi.undertake_training.Screens.dialogShowing;
import static uk.org.ixdetec.hfi.undertake_training.Screens.until;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.CropLib.CropImage;
import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** A trainee watches a video course's chapter, answers its quiz item, takes the knowledge test and the marked result is stored. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class VideoCourseTest {

    /**
     * Removes the activity's next started intent inside the wait, keeping whatever it returns,
     * then fails unless the intent targets type. The intent is returned so the caller can build
     * that activity from it; a start that never comes fails at the wait's ten-second limit.
     */
    private static Intent next(Activity from, Class<?> type) {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void courseIsWatchedQuizzedAndTestResultStored() {
        // The extra names the toolkit to list, and programmeList returns only once the title
        // shows, so item 0 exists when it is clicked.
        SelectProgrammeActivity list = Screens.programmeList(new Intent().putExtra("ToolkitID", 33), "Racking Inspection Basics");
        // Calls the list's item listener as a tap on the first row would, with no row view passed.
        list.mListView.performItemClick(null, 0, 0);

        GetCourseActivity intro = Robolectric.buildActivity(GetCourseActivity.class, next(list, GetCourseActivity.class)).setup().get();
        // The intro starts the movie player during its own setup, so that intent is taken before
        // the intro's views are checked.
        Intent movieIntent = next(intro, MovieWrapperActivity.class);
        for (int id : new int[] {R.id.txtProIdent, R.id.txtSectionTitle}) // the course, then its section
            assertTrue(TestSession.inView(intro.findViewById(id)) && ((TextView) intro.findViewById(id)).length() > 0);
        MovieWrapperActivity movie = Robolectric.buildActivity(MovieWrapperActivity.class, movieIntent).setup().get();
        until(() -> movie.eventListener != null); // the server's start answer has the first chapter playing
        assertTrue(TestSession.inView(movie.findViewById(R.id.tv_title)) && TestSession.inView(movie.findViewById(R.id.lv_chapters)));
        movie.eventListener.onPlayerStateChanged(true, 4); // the player reaches the chapter's end

        // The quiz intent is kept because receiveResult below must be given the intent the player
        // started it with.
        Intent quiz = next(movie, QuestionWrapper.class);
        QuestionWrapper questions = Robolectric.buildActivity(QuestionWrapper.class, quiz).setup().get();
        until(() -> TestSession.inView(questions.findViewById(R.id.textView_questionText)) && TestSession.inView(questions.findViewById(R.id.button_true))); // drawn once the server's ping answers
        questions.findViewById(R.id.button_false).performClick(); // wrong: the item stays until it is answered right
        click(dialogShowing(Messages.getInCorrectAnswer()), Dialogs.getBtnOk());
        questions.findViewById(R.id.button_true).performClick();
        // The correct-answer dialog's next-chapter button closes the quiz; the test waits for it
        // to finish before passing a result back.
        click(dialogShowing(Messages.getCorrectAnswerQuestion()), Messages.getNextChapter());
        until(questions::isFinishing);
        // Robolectric does not deliver the finished quiz's result by itself, so RESULT_OK is
        // handed to the movie player against the quiz's intent.
        shadowOf(movie).receiveResult(quiz, Activity.RESULT_OK, new Intent());
        // Confirming with Yes makes the player start the knowledge test's intro, which the next
        // line expects.
        click(dialogShowing(Dialogs.TRAINING_CONFIRMATION_ALERT_MESSAGE), movie.getString(R.string.btn_yes_translated));

        GetKnowledgeTestActivity before = Robolectric.buildActivity(GetKnowledgeTestActivity.class, next(movie, GetKnowledgeTestActivity.class)).setup().get();
        assertTrue(TestSession.inView(Screens.await(before.getWindow().getDecorView(), "Racking Inspection Basics")) && TestSession.inView(before.findViewById(R.id.button_start)));
        // await returns the title's view once it shows; its root view is the whole window, so
        // click can find the continue text anywhere in it.
        click(Screens.await(before.getWindow().getDecorView(), "Racking Inspection Basics").getRootView(), Dialogs.getContinueBtnText());
        KnowledgeTestActivity test = Robolectric.buildActivity(KnowledgeTestActivity.class, next(before, KnowledgeTestActivity.class)).setup().get();
        // The header counts two questions, so one Next and then Submit reach the end of the test.
        assertEquals("Question 1  of 2", ((TextView) test.findViewById(R.id.tv_Question_Number)).getText().toString());
        assertTrue(TestSession.inView(test.findViewById(R.id.tv_Question_Text)) && ((TextView) test.findViewById(R.id.tv_Question_Text)).length() > 0);
        test.findViewById(R.id.btn_header_next).performClick(); // nothing picked yet: the test stays on question 1
        assertEquals(Messages.getSelectOne(), ShadowToast.getTextOfLatestToast());
        // The index still at 0 shows the refusal blocked the move and did more than show a toast.
        assertEquals(0, test.currentIndex);
        // Option 0 answers question 1 and option 1 answers question 2; the test expects both to be
        // marked right, giving the 100 checked below.
        test.lv_Options.performItemClick(null, 0, 0); // Yes
        test.findViewById(R.id.btn_header_next).performClick();
        test.lv_Options.performItemClick(null, 1, 1); // No
        test.findViewById(R.id.btn_header_submit).performClick();
        click(dialogShowing(Dialogs.getFinishKnowledgeTestAlertMessage()), test.getString(R.string.btn_yes_translated));

        // The run's Finished flag is awaited first because the result record and the outcome view
        // are read straight after, with no wait of their own.
        until(() -> StubServer.stored("videoCourseRuns").get(0).getAsJsonObject().get("Finished").getAsBoolean());
        JsonArray results = StubServer.stored("knowledgeTestResults");
        // The last entry is read, so the check is on the result this run added, whatever the list
        // held before.
        JsonObject result = results.get(results.size() - 1).getAsJsonObject();
        assertEquals("1003", result.get("UserID").getAsString());
        assertEquals("7301", result.get("CBTIdent").getAsString());
        assertEquals(100, result.get("OverallScore").getAsInt());
        assertTrue(TestSession.inView(test.findViewById(R.id.tv_Outcome)));
        assertEquals("Pass", ((TextView) test.findViewById(R.id.tv_Outcome)).getText().toString());
        // Completed is compared as JSON text, so it must hold exactly one entry, 1, and nothing
        // else.
        assertEquals("[1]", StubServer.stored("videoCourseRuns").get(0).getAsJsonObject().get("Completed").toString());
    }

    @Test
    public void courseStartsFromTheToolkitList() {
        // Used only for its setup: server, log-in and the task list with the app's task in front;
        // the activity it returns is not needed.
        Screens.programmeList(new Intent().putExtra("ToolkitID", 33), "Racking Inspection Basics"); // dan signed in, his app's task on top
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        android.view.View list = toolkits.getWindow().getDecorView();
        Screens.await(list, "Warehouse Racking");
        Screens.click(list, "Warehouse Racking");
        Screens.await(list, "Racking Inspection Basics");
        Screens.click(list, "Racking Inspection Basics"); // a legacy programme
        // For this programme the toolkit screen opens GetCourseActivity, passing the programme's
        // ID as a string extra.
        Intent course = next(toolkits, GetCourseActivity.class);
        assertEquals("7301", course.getStringExtra("ProgramID"));
        // Building the course from that intent must in turn start the movie player.
        next(Robolectric.buildActivity(GetCourseActivity.class, course).setup().get(), MovieWrapperActivity.class);
    }

    @Test
    public void knowledgeTestIsRefusedOnceItsAttemptsAreUsed() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        // Set by hand because this test opens GetKnowledgeTestActivity directly and skips the
        // programme start that sets it.
        Constants.DateTimeAfterSelectProgram = "20261215090000"; // as the programme's start answer sets it
        GetKnowledgeTestActivity before = Robolectric.buildActivity(GetKnowledgeTestActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GetKnowledgeTestActivity.class).putExtra("ProgramID", "7302")).setup().get(); // one attempt allowed, one taken
        click(dialogShowing(Dialogs.getLimitedAlertMessageOnce()), Dialogs.getBtnOk());
        assertTrue(before.isFinishing());
        // OK on the limit dialog finishes the screen, and no knowledge test was started.
        assertEquals(null, shadowOf(before).getNextStartedActivity());
    }

    /** A run started in the afternoon shows its start time as the server gives it, on the 24-hour clock. */
    @Test
    public void openRunShowsItsAfternoonStartTime() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        JsonObject run = new JsonObject();
        run.addProperty("UserID", "1003");
        run.addProperty("CBTIdent", "7301");
        // Stored as day/month/year with a 24-hour time, so the final check shows the afternoon
        // hour is kept as it is, not moved to the 12-hour clock.
        run.addProperty("Started", "15/12/2026 14:30:00");
        run.addProperty("Part", "Video");
        run.add("Completed", new JsonArray());
        run.addProperty("Finished", false);
        StubServer.store("videoCourseRuns", run);
        GetCourseActivity course = Robolectric.buildActivity(GetCourseActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GetCourseActivity.class).putExtra("ProgramID", "7301").putExtra("Status", "Start")).setup().get();
        TextView started = course.findViewById(R.id.txtinitdate);
        // The field stays empty until the screen's loading has run, so its text is awaited before
        // it is compared.
        until(() -> started.length() > 0);
        assertEquals("Tue 15 Dec 2026 14:30:00", started.getText().toString());
    }

    /** A course with a declaration asks it first: dan confirms both statements, the answers are kept and the course plays. */
    @Test
    public void declarationIsConfirmedBeforeTheCoursePlays() throws Exception {
        SelectProgrammeActivity list = Screens.programmeList(new Intent().putExtra("ToolkitID", 91), "Pallet Wrapping Refresher"); // Site Access's courses
        list.mListView.performItemClick(null, 0, 0);
        GetCourseActivity intro = Robolectric.buildActivity(GetCourseActivity.class, next(list, GetCourseActivity.class)).setup().get();
        // When the course has a declaration, the intro starts the declaration screen in place of
        // the movie player.
        UkataKnowledgeTestConfirmationActivity declaration = Robolectric.buildActivity(UkataKnowledgeTestConfirmationActivity.class,
                next(intro, UkataKnowledgeTestConfirmationActivity.class)).setup().get();
        assertEquals("I am the person named on this account.\nTell us if someone else helped you.", declaration.tv_question_text.getText().toString());
        assertEquals("I confirm", declaration.radioMale.getText().toString());
        TestSession.tapOn(declaration.radioMale);
        TestSession.shot(declaration.getWindow().getDecorView(), "course-declaration");
        assertTrue(declaration.radioMale.isChecked()); // the mark had no size, so a picked option looked unpicked
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(declaration.radioMale.getWidth(), declaration.radioMale.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        declaration.radioMale.draw(new android.graphics.Canvas(drawn));
        // The drawn option is sampled half the button drawable's intrinsic width in from the left,
        // at mid-height. For a 48-pixel mark on a 120-pixel-high view that is (24, 60). The pixel
        // must be the opaque green of a checked mark.
        assertEquals(0xFF388E3C, drawn.getPixel(declaration.radioMale.getButtonDrawable().getIntrinsicWidth() / 2, drawn.getHeight() / 2)); // its green mark
        // Typed before Next so it is kept with the first statement's answer, as the first kept
        // answer's Comment shows.
        declaration.et_comment.setText("Nobody helped me");
        declaration.btn_next.performClick();
        assertEquals("I will watch the course without skipping it.\n", declaration.tv_question_text.getText().toString());
        declaration.radioMale.performClick();
        declaration.btn_finish.performClick();
        // Finish on the last statement starts the movie player; the kept answers are read only
        // after that start has been seen.
        next(declaration, MovieWrapperActivity.class);

        JsonArray kept = StubServer.stored("declarationAnswers");
        assertEquals(2, kept.size());
        assertEquals("1003", kept.get(0).getAsJsonObject().get("UserID").getAsString());
        assertEquals("Nobody helped me", kept.get(0).getAsJsonObject().get("Comment").getAsString());
        // The second kept answer records the confirm option as Response_Yes 1.
        assertEquals(1, kept.get(1).getAsJsonObject().get("Response_Yes").getAsInt());
        // The unanswered list is the failure message; no request with Declaration in it may be
        // left unanswered.
        assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().stream().noneMatch(u -> u.contains("Declaration")));
    }

    /** A declaration of one statement offers Finish at once: dan confirms it and the course plays. */
    @Test
    public void oneStatementDeclarationIsFinished() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        JsonObject statement = com.google.gson.JsonParser.parseString("{\"CBTIdent\": \"7301\", \"DeclarationRowID\": \"1\", "
                + "\"Declaration_Text\": \"I inspect racking only when trained.\", \"CommentText\": \"\", \"Caption_Yes\": \"I confirm\", \"Caption_No\": \"I do not\"}").getAsJsonObject();
        StubServer.store("cbtDeclarations", statement);
        JsonArray rows = new JsonArray();
        rows.add(statement);
        // The screen gets its rows through the jsonResult extra, wrapped as NewDataSet then
        // objGetDeclaration; the same row is also stored in cbtDeclarations.
        UkataKnowledgeTestConfirmationActivity declaration = Robolectric.buildActivity(UkataKnowledgeTestConfirmationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UkataKnowledgeTestConfirmationActivity.class).putExtra("ProgramID", "7301")
                        .putExtra("jsonResult", "{\"NewDataSet\": {\"objGetDeclaration\": " + rows + "}}").putExtra("isMoviePlayer", true)).setup().get();
        assertTrue(TestSession.inView(declaration.btn_finish)); // its only statement is the last
        assertFalse(TestSession.inView(declaration.btn_next));
        declaration.radioMale.performClick();
        declaration.btn_finish.performClick();
        next(declaration, MovieWrapperActivity.class);
        // One statement gives exactly one kept answer.
        assertEquals(1, StubServer.stored("declarationAnswers").size());
    }

    /** Update profile's Update, with no new photo chosen, keeps dan's cached profile photo. */
    @Test
    public void updatingTheProfileKeepsTheCachedPhoto() throws Exception {
        UpdateProfileRequiredActivity update = updateProfile();
        // The cached photo is named after the user's ID in the private profile-photo folder;
        // bluePhoto writes it and keeps its bytes to compare afterwards.
        File cached = new File(FileStorage.PRIVATE_PROFILE_PHOTO_FOLDER, update.getUS_USER_ID() + ".jpg");
        byte[] photo = bluePhoto(cached);
        TestSession.tapOn(update.btn_update);
        until(update::isFinishing);
        // Equal bytes show that Update neither rewrote nor removed the cached file.
        assertArrayEquals(photo, Files.readAllBytes(cached.toPath()));
    }

    /** A photo dan picks and crops on Update profile is the one its Update stores. */
    @Test
    public void thePhotoCroppedOnUpdateProfileIsTheOneStored() throws Exception {
        UpdateProfileRequiredActivity update = updateProfile();
        File picked = new File(update.getCacheDir(), "picked.jpg");
        bluePhoto(picked);
        TestSession.tapOn(update.iv_profile);
        // Tapping the photo opens an options dialog; its select-photo entry is found by text
        // inside that dialog's window and tapped.
        TestSession.tapOn(Screens.withText(dialogShowing(Dialogs.getSelectPhoto()), Dialogs.getSelectPhoto()));
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1]; // the list's tap lands after its pressed state
        // Each call removes one started-for-result intent, so any that is not ACTION_PICK_IMAGES
        // is passed over until the picker request arrives.
        until(() -> (picker[0] = shadowOf(update).getNextStartedActivityForResult()) != null && MediaStore.ACTION_PICK_IMAGES.equals(picker[0].intent.getAction()));
        // The picker answers with a file URI pointing at the blue image.
        shadowOf(update).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = uk.org.ixdetec.hfi.training_passport.HomeTile.startedForResult(update).intent;
        // The app then starts the crop screen for a result; CropImage is built from that intent,
        // and its result intent is fed back to the profile screen.
        shadowOf(update).receiveResult(crop, Activity.RESULT_OK, shadowOf(Robolectric.buildActivity(CropImage.class, crop).setup().get()).getResultIntent());
        TestSession.tapOn(update.btn_update);
        // Waits until S3StandIn holds the uploaded object before decoding it.
        until(() -> S3StandIn.object("example-photo-bucket/ProfilePhotos/101-1003.jpg") != null);
        byte[] stored = S3StandIn.object("example-photo-bucket/ProfilePhotos/101-1003.jpg");
        int pixel = BitmapFactory.decodeByteArray(stored, 0, stored.length).getPixel(5, 5);
        // JPEG compression shifts colours, so the pixel at (5, 5) is checked by range, blue above
        // 200 and red below 60, with its hex value as the failure message.
        assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 200 && Color.red(pixel) < 60);
    }

    /** Update profile's Update after the photo's options were opened and cancelled saves the profile without a photo. */
    @Test
    public void updateAfterThePhotosOptionsWereCancelledSavesTheProfile() {
        UpdateProfileRequiredActivity update = updateProfile();
        TestSession.tapOn(update.iv_profile);
        // The cancel text finds the options dialog; waiting until it is no longer shown ensures
        // Update is tapped on the screen itself.
        android.view.View options = dialogShowing(Dialogs.getBtnCancel());
        TestSession.tapOn(Screens.withText(options, Dialogs.getBtnCancel()));
        until(() -> !options.isShown());
        TestSession.tapOn(update.btn_update);
        // The screen finishing is the only check that the profile was saved.
        until(update::isFinishing);
    }

    /** Update after dan removes his photo (Remove photo, Yes) uploads no photo, though the temp file of an earlier pick is still there. */
    @Test
    public void updateAfterARemovalUploadsNoPhoto() throws Exception {
        UpdateProfileRequiredActivity update = updateProfile();
        // A recorded photo path gives Remove photo something to remove; the temp file written next
        // is what an earlier pick would leave behind.
        uk.org.ixdetec.hfi.Login.LoginDetailsViewModel.updateProfilePhotoPath(update, "ProfilePhotos/101-1003.jpg"); // he has a photo
        bluePhoto(new File(update.getFilesDir(), "temp_photo.jpg"));
        TestSession.tapOn(update.iv_profile);
        TestSession.tapOn(Screens.withText(dialogShowing(Dialogs.getRemovePhoto()), Dialogs.getRemovePhoto()));
        click(dialogShowing(Dialogs.getRemoveProfilePhotoAlertMessage()), update.getString(R.string.btn_yes_translated));
        TestSession.tapOn(update.btn_update);
        until(update::isFinishing);
        StubServer.awaitQuiet();
        // A null object means S3StandIn holds nothing at the user's photo key.
        assertEquals(null, S3StandIn.object("example-photo-bucket/ProfilePhotos/101-1003.jpg"));
    }

    /** Dan's Update profile screen, as a course that asks for it opens it (his home has fetched the storage settings and his user data), with his e-mail given. */
    private static UpdateProfileRequiredActivity updateProfile() {
        TestSession.startServer();
        uk.org.ixdetec.hfi.Home.MainActivity home = TestSession.openNativeHome("DEMO", "dan.price", "Pallet#31");
        // The home's checklist progress turning invisible is taken as the sign that it has fetched
        // the data the Update screen reads.
        TestSession.waitFor(() -> home.findViewById(R.id.eChecklistProgress).getVisibility() == android.view.View.INVISIBLE);
        UpdateProfileRequiredActivity update = Robolectric.buildActivity(UpdateProfileRequiredActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateProfileRequiredActivity.class).putExtra("ProgramID", "7301")).setup().get();
        // The e-mail field is filled so the form has one when Update is tapped.
        update.edt_email.setText("dan.price@demo-logistics.test");
        return update;
    }

    /** Writes a blue 60 x 60 photo to the file and returns its bytes. */
    private static byte[] bluePhoto(File file) throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // Creates the folder, which may not exist in a fresh run; the result is ignored because an
        // existing folder also returns false.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 changes the pixels, so the bytes returned are read back from the
            // file, not taken from the bitmap.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Files.readAllBytes(file.toPath());
    }
}
