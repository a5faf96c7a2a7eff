/*
 * Runs start-up and login against the stub server through the app's own calls, starting and
 * resetting the server before each test. downloadBaseURL answers asynchronously on the main
 * looper, so waitFor runs that looper until the stored CBT address appears. login fills the
 * PostLoginTask parameters and runs doInBackground on the test thread, returning the server's raw
 * answer. The login test also saves the accepted answer through ApiClient before a token-based
 * settings request, since that request depends on the saved token.
 */
package uk.org.ixdetec.hfi.Volley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.api_client.ApiClient;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** Start-up and login against the server stand-in, through the app's own calls. */
@RunWith(RobolectricTestRunner.class)
public class ServerStartAndLoginTest {

    private Context context;

    @Before
    public void setUp() {
        StubServer.start();
        // Clears server state left over from earlier tests.
        StubServer.reset();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void downloadBaseURLKeepsTheBaseURLsTheServerAnswers() {
        // The two strings are message texts passed through to the app.
        DownloadBaseData.downloadBaseURL(context, "Application Environment has been updated", "Ok");

        // Only the CBT address is waited for; the other two are read right afterwards, so they
        // must be stored by the same answer.
        waitFor(() -> DownloadBaseData.read_CBT_HF_URL().equals(StubServer.baseUrl() + "CBT/"));
        assertEquals(StubServer.apiRoot(), DownloadBaseData.read_eChecklistApiBaseURL());
        assertEquals(StubServer.baseUrl() + "eLabel/", DownloadBaseData.read_eLabel_URL());
    }

    @Test
    public void loginTakesTheStoredPasswordOnlyAndLaterCallsCarryItsToken() throws Exception {
        // A rejected password still returns JSON, with a uuid that begins "Fault:".
        assertTrue(new JSONObject(login("alice.walker", "Wrong#1")).getString("uuid").startsWith("Fault:"));

        String accepted = login("alice.walker", "Training#2024");
        String uuid = new JSONObject(accepted).getString("uuid");
        assertFalse(RequestWebAPIServices.checkMultiFactorAuthentication(context, accepted));
        // The token from the accepted login must be saved before the token-based request below.
        ApiClient.INSTANCE.saveUpdatedToken(accepted);
        // The settings address is the CBT address, then CONFIG_KEY, then the uuid from the login.
        String settings = JSONParser.getStringFromURLTokenBased(
                DownloadBaseData.read_CBT_HF_URL() + Constants.CONFIG_KEY + uuid, context);
        // The response doubles as the failure message, so a failing run shows what came back.
        assertTrue(settings, new JSONObject(settings).has("AndroidCognitoPoolID"));

        // This account's login answer does call for multi-factor authentication, unlike the first.
        assertTrue(RequestWebAPIServices.checkMultiFactorAuthentication(context, login("ben.hughes", "Forklift!7")));
    }

    private String login(String person, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("p_sOrganIdent", "DEMO");
        params.put("p_sPersonIdent", person);
        params.put("p_sPassword", password);
        params.put("DeviceName", "Robolectric");
        params.put("Organization", "HF");
        params.put("ApplicationName", "Android");
        // doInBackground is called directly, so the request runs synchronously on the test thread.
        return new RequestWebAPIServices.PostLoginTask(context, "DEMO", new JSONObject(params), false,
                null, "", null, false, "").doInBackground();
    }

    /** Runs the main looper (where ApiClient answers) until the condition holds, for up to 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        // The limit is 10 s; each round runs the main looper's queued work, then sleeps 20 ms so
        // the network side can answer.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked because waitFor declares no checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }
}
