package uk.org.ixdetec.hfi.hisECheckList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;

/** Tracking an action (J39): an empty comment is refused on the screen; a written one is kept with the action. */
@RunWith(RobolectricTestRunner.class)
public class CorrectiveActionCommentTest {

    @Test
    public void emptyCommentIsRefusedAndAWrittenOneIsKept() {
        TestSession.startServer();
        TestSession.logIn();
        ISCreateActionActivity action = Robolectric.buildActivity(ISCreateActionActivity.class, actionScreen()).setup().get();
        action.findViewById(R.id.btn_add_comment).performClick();
        action.findViewById(R.id.send_action_button).performClick();
        assertEquals(action.getString(R.string.please_provide_comment), ShadowToast.getTextOfLatestToast());

        ((EditText) action.findViewById(R.id.edt_write_comment)).setText("New fork ordered, truck tagged out");
        action.findViewById(R.id.send_action_button).performClick();
        TestSession.waitFor(() -> actionScreen().getStringExtra("actionData").contains("New fork ordered"));
        TestSession.waitFor(() -> ((EditText) action.findViewById(R.id.edt_write_comment)).length() == 0); // the post's answer shown
    }

    /** What the action list passes to the action screen: the action as GetActionRequiredById returns it. */
    private static Intent actionScreen() {
        Context app = RuntimeEnvironment.getApplication();
        String[] response = new String[1];
        ISVolleyRequests request = new ISVolleyRequests();
        ISHFWatchDogServices.requestURLAction(request, app, "{\"Id\":\"60001\"}", "getActionData");
        request.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override public void onSuccess(String r) { response[0] = r; }
            @Override public void onError(String e) { response[0] = e; }
            @Override public void onTokenExpire(String e) { response[0] = e; }
            @Override public void onTokenRefreshed(String e) { }
        });
        TestSession.waitFor(() -> response[0] != null);
        assertTrue(response[0], response[0].contains("ActionData"));
        return new Intent(app, ISCreateActionActivity.class).putExtra("create", false).putExtra("action", 3)
                .putExtra("actionData", response[0]).putExtra("ActionRequiredID", "60001").putExtra("canUpdateStatus", true);
    }
}
