// Stands in for the backend's check-in handlers (AppELabelDisplay.ashx/PostCheckInReport and AppSCLR.ashx/SelfCheckInLog):
// a check-in report is kept in "checkInReports" when its user and principal site are known, a self check-in in "siteLogs".
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

import static uk.org.ixdetec.hfi.stubserver.StubServer.findIn;
import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.route;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

public final class CheckInPaths {

    private CheckInPaths() {
    }

    static void register() {
        // Both are posted with a plain HTTP client and no token.
        route("AppELabelDisplay.ashx/PostCheckInReport", true, CheckInPaths::postCheckInReport);
        route("AppSCLR.ashx/SelfCheckInLog", true, call -> {
            JsonObject user = findIn("users", "Trainee Remote ID", TrainingPassportPaths.param(call, 0));
            if (user == null) {
                return "No trainee " + TrainingPassportPaths.param(call, 0);
            }
            JsonObject log = new JsonObject();
            log.addProperty("TRID", str(user, "Trainee Remote ID"));
            log.addProperty("Direction", TrainingPassportPaths.param(call, 1));
            log.addProperty("Minutes", TrainingPassportPaths.param(call, 2));
            log.addProperty("Date", LocalDateTime.now().toString());
            list("siteLogs").add(log);
            return "Log saved";
        });
    }

    /** "1" and the report kept when its user and site are known; "0" otherwise. */
    private static Object postCheckInReport(StubServer.Call call) {
        JsonArray parts = call.body.getAsJsonArray("CheckInReport");
        JsonObject data = parts.get(0).getAsJsonObject().getAsJsonObject("CheckInData");
        if (findIn("users", "Trainee Remote ID", str(data, "User_RID")) == null
                || findIn("principalSites", "PSiteIdent", str(data, "PSiteIdent")) == null) {
            return "0";
        }
        JsonObject report = data.deepCopy();
        report.add("CheckInTrainee", parts.get(1).getAsJsonObject().get("CheckInTrainee"));
        report.add("CheckInActivityCode", parts.get(2).getAsJsonObject().get("CheckInActivityCode"));
        list("checkInReports").add(report);
        return "1";
    }
}
