package uk.org.ixdetec.hfi.FlutterHelpers;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Volley.RequestWebAPIServices;
import uk.org.ixdetec.hfi.api_client.ApiClient;

/** Test helper playing the Dart screens of a Flutter host: calls into the app and reads what the app sent. */
public final class DartSide {

    private DartSide() {
    }

    /** Calls a channel method as Dart does and returns the app's answer once it comes ("ok" for a null success). */
    public static Object call(DartExecutor dart, String method, Object arguments) {
        Object[] reply = new Object[1];
        dart.callFromDart(Constants.flutterMainMethodChannel, new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object value) { reply[0] = value == null ? "ok" : value; }
            public void error(String code, String message, Object details) { reply[0] = code; }
            public void notImplemented() { reply[0] = "notImplemented"; }
        });
        return reply[0];
    }

    /** The Dart login screen's LoginV2 post (played with the app's own request), keeping its token; the answer. */
    static String postLogin(HomeScreenHelperActivity activity, String org, String user, String password) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("p_sOrganIdent", org);
        params.put("p_sPersonIdent", user);
        params.put("p_sPassword", password);
        String response = new RequestWebAPIServices.PostLoginTask(activity, org, new JSONObject(params), false,
                null, "", null, false, "").doInBackground();
        ApiClient.INSTANCE.saveUpdatedToken(response);
        return response;
    }

    /** Logs in on the Flutter login screen: LoginV2, then completeLogin, answered true once the user is stored. */
    public static void logIn(HomeScreenHelperActivity activity, String org, String user, String password) throws Exception {
        String response = postLogin(activity, org, user, password);
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("loginResponse", new Gson().fromJson(response, Map.class));
        Map<String, String> request = new HashMap<>();
        request.put("p_sOrganIdent", org);
        request.put("p_sPersonIdent", user);
        arguments.put("loginRequest", request);
        Object[] reply = new Object[1];
        activity.getFlutterEngine().getDartExecutor().callFromDart(Constants.flutterMainMethodChannel,
                new MethodCall("completeLogin", arguments), new MethodChannel.Result() {
                    public void success(Object value) { reply[0] = value; }
                    public void error(String code, String message, Object details) { reply[0] = code; }
                    public void notImplemented() { reply[0] = "notImplemented"; }
                });
        String uuid = new JSONObject(response).getString("uuid");
        // done when Dart has its answer and the user's record (from the login's answer) is stored
        TestSession.waitFor(() -> reply[0] != null && new LoginDatabaseHandler(activity).Exists(uuid));
        assertEquals(Boolean.TRUE, reply[0]);
    }

    /** The last call the app sent to Dart under that method name, or null. */
    static MethodCall lastSent(DartExecutor dart, String method) {
        List<DartExecutor.SentCall> sent = dart.getSentCalls(Constants.flutterMainMethodChannel);
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).call.method.equals(method)) return sent.get(i).call;
        }
        return null;
    }
}
