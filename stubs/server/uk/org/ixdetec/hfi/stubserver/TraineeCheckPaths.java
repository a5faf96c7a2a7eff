// Stands in for the backend's trainee check that Evaluate Training calls before an evaluation is sent: the trainee whose
// remote ID is given is answered with their record and their organisation's name; an unknown ID gets an empty object.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonObject;

import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

public final class TraineeCheckPaths {

    private TraineeCheckPaths() {
    }

    static void register() {
        StubServer.route("AppLogin.ashx/Check", true, TraineeCheckPaths::check);
    }

    private static Object check(StubServer.Call call) {
        JsonObject user = StubServer.findIn("users", "Trainee Remote ID", TrainingPassportPaths.param(call, 0));
        JsonObject answer = new JsonObject();
        if (user != null) {
            answer = user.deepCopy();
            answer.remove("Password");
            answer.addProperty("Organ Name", str(StubServer.findIn("organisations", "Organ ID", str(user, "Organ ID")), "Organ Name"));
        }
        return answer;
    }
}
