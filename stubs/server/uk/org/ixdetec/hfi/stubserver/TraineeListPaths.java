// Stands in for the backend's trainee list that Evaluate Training offers to pick the trainee from
// (Applogin.ashx/GetTraineeListByTRID/<evaluator's TRID>): the other users of the evaluator's organisation, from the
// stored users; an unknown TRID gets an empty list.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

public final class TraineeListPaths {

    private TraineeListPaths() {
    }

    static void register() {
        StubServer.route("Applogin.ashx/GetTraineeListByTRID", true, TraineeListPaths::traineeList);
    }

    private static Object traineeList(StubServer.Call call) {
        String trid = TrainingPassportPaths.param(call, 0);
        JsonObject evaluator = StubServer.findIn("users", "Trainee Remote ID", trid);
        JsonArray list = new JsonArray();
        for (JsonElement e : StubServer.list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (evaluator != null && user != evaluator && str(user, "Organ ID").equals(str(evaluator, "Organ ID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("TRID", str(user, "Trainee Remote ID"));
                row.addProperty("Trainee_Name", str(user, "FirstName") + " " + str(user, "LastName"));
                list.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("TraineeList", list);
        return answer;
    }
}
