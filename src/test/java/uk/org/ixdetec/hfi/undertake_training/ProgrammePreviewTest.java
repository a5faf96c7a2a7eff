/*
 * Covers programme preview from two entry points: the native toolkits screen for one manager, and
 * the Flutter home through a method call for another. Each path polls for the player's intent and
 * builds the player from it. The first checks the programme model left in Constants and the first
 * section's items. The second steps from section to section with Next and back through the
 * sections sheet. It then checks that the server got no response-saving action and that no request
 * went unanswered.
 */
package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.undertake_training.Screens.until;
import static uk.org.ixdetec.hfi.undertake_training.Screens.await;
import static uk.org.ixdetec.hfi.undertake_training.Screens.click;
import static uk.org.ixdetec.hfi.undertake_training.Screens.tap;
import static uk.org.ixdetec.hfi.undertake_training.Screens.withText;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.FlutterHelpers.DartSide;
import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** A manager taps a programme, picks Preview and the player opens it in preview mode. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammePreviewTest {

    @Test
    public void managerPreviewsEverySectionOfAProgramme() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "erin.shaw", "Rota#Lead5"); // a manager
        // Built without the results flag, so the screen lists toolkits and their programmes rather
        // than results.
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        View root = toolkits.getWindow().getDecorView();
        await(root, "Manual Handling");
        click(root, "Manual Handling");
        await(root, "Manual Handling Basics");
        click(root, "Manual Handling Basics");

        // The option is matched by its string resource, so the test follows whatever text that
        // resource holds.
        String preview = toolkits.getString(R.string.preview_training);
        click(Screens.dialogShowing(preview), preview);
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(toolkits).getNextStartedActivity()) != null);
        assertEquals(ISQuestionBaseActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(started[0].getBooleanExtra("isPreviewMode", false));
        // The launch leaves the loaded programme in Constants.PROGRAM_MODEL: two modules, the
        // current one 601 with two items.
        ISProgrammeModel programme = Constants.PROGRAM_MODEL;
        assertEquals(2, programme.realmGet$ISModuleModelsList().size());
        assertEquals("601", programme.realmGet$CurrentModule().getModuleID());
        assertEquals(2, programme.realmGet$CurrentModule().realmGet$allItemModels().size());

        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, started[0]).setup().get();
        // Next shows because the player opens on the first of the two sections.
        assertEquals(View.VISIBLE, player.btnNextEnable.getVisibility()); // first of two sections
        // The two items are the section's title and its question, which the scroll below brings
        // into view.
        until(() -> player.recyclerViewAdapter != null && player.recyclerViewAdapter.getItemCount() == 2); // the loaded section's items
        player.isRvQuestions.scrollToPosition(1); // the question below the section's title
        await(player.getWindow().getDecorView(), "Close to the waist");
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the sheet's rows as drawn
    public void nextGoesSectionBySectionInAPreviewFromTheFlutterHome() throws Exception {
        TestSession.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS); // asked at the start
        HomeScreenHelperActivity home = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup().get();
        DartSide.logIn(home, "DEMO", "alice.walker", "Training#2024"); // a manager of the organisation
        // The map mimics a programme card sent from the Dart side: contentId picks the programme
        // and cbtTitle is its display title.
        Map<String, Object> card = new HashMap<>();
        card.put("contentId", "516");
        card.put("cbtTitle", "Visitor Induction");
        DartSide.call(home.getFlutterEngine().getDartExecutor(), "previewProgramme", card);
        Intent[] started = new Intent[1];
        // The player is started after the Dart call is handled, so its intent is polled for.
        until(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, started[0]).setup().get();
        View screen = player.getWindow().getDecorView();
        await(screen, "Section (1 of 2)");
        android.widget.TextView title = player.findViewById(R.id.toolbar_title);
        assertEquals("Visitor Induction", title.getText().toString()); // the programme's title in the band
        assertTrue(TestSession.inView(title));
        click(screen, "A visitor badge and the site rules"); // answered, as a trainee would
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the double-click guard
        tap(player.btnNextEnable);
        await(screen, "Section (2 of 2)");
        await(screen, "Their host, all the time"); // its question
        // With no later section, Next is hidden rather than disabled.
        assertEquals(View.GONE, player.btnNextEnable.getVisibility()); // the last section
        // The section's attribute must come from the seed, even though this is only a preview.
        assertEquals("Asset-7003", player.isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels().get(0).realmGet$value()); // its seeded attribute
        tap(player.findViewById(R.id.llSectionHeader)); // the sections sheet still jumps back
        View current = withText(player.findViewById(R.id.rvModules), "On the site");
        until(() -> TestSession.inView(current));
        // The current section's text must reach a contrast of at least 4.5 against its row, as
        // measured on the drawn screen.
        assertTrue(TestSession.textContrastOnScreen((android.widget.TextView) current, (View) current.getParent(), screen) >= 4.5); // blue on its row
        tap(withText(player.findViewById(R.id.rvModules), "Meeting the visitor"));
        // Tapping the first section in the sheet returns to section 1 even though section 2 is
        // showing.
        await(screen, "Section (1 of 2)");
        // Preview must send neither the answer insert nor the module-complete action; on failure
        // the message lists every request received.
        assertTrue(StubServer.received().toString(), StubServer.received().stream().noneMatch(r -> r.contains("InsertContentResponseAction") || r.contains("AddContentResponseCompleteModule")));
        // An empty list means every request the preview made got a reply from the stub server.
        assertEquals(List.of(), StubServer.unanswered());
    }
}
