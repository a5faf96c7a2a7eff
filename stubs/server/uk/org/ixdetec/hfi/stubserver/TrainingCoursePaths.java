// Stands in for the backend's training-course paths that the toolkit screens call (IOSH delegate registration),
// answered from StubServer's data.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

final class TrainingCoursePaths {

    private static final String[] REQUIRED = {"cbtident", "userId", "firstName", "surname", "email", "startDate"};

    private TrainingCoursePaths() {
    }

    static void register() {
        route("api/cbt/RegisterIOSHDelegate", TrainingCoursePaths::registerIoshDelegate);
    }

    private static void route(String path, StubServer.Handler handler) {
        StubServer.route(path, false, handler);
    }

    /** Registers a delegate once a course and user; the registration is kept in "ioshDelegates". */
    private static Object registerIoshDelegate(StubServer.Call call) {
        for (String key : REQUIRED) {
            if (call.field(key).trim().isEmpty()) {
                return status(false, "Fault: " + key + " is required.");
            }
        }
        if (!call.field("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return status(false, "Fault: email is not a valid address.");
        }
        if (StubServer.findIn("users", "UserID", call.field("userId")) == null) {
            return status(false, "Fault: no user " + call.field("userId") + ".");
        }
        for (JsonElement e : list("ioshDelegates")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "userId").equals(call.field("userId")) && str(d, "cbtident").equalsIgnoreCase(call.field("cbtident"))) {
                return status(false, "Fault: this user is already registered as a delegate for this course.");
            }
        }
        JsonObject delegate = call.body.deepCopy();
        delegate.addProperty("DelegateID", list("ioshDelegates").size() + 1);
        list("ioshDelegates").add(delegate);
        return status(true, "Registration received for " + call.field("firstName") + " " + call.field("surname") + ".");
    }

    private static JsonObject status(boolean ok, String message) {
        JsonObject o = StubServer.message(message);
        o.addProperty("Status", ok);
        return o;
    }
}
