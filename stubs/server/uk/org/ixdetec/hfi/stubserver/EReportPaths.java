// Stands in for the backend's legacy e-report submission (AppElabelDisplay.ashx/PostEReportWithTaskID) that the
// e-report screen's SendEReport posts to, answered from StubServer's data: "users", "eLabels" and the "eReports" stored.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static uk.org.ixdetec.hfi.stubserver.StubServer.findIn;
import static uk.org.ixdetec.hfi.stubserver.StubServer.list;

public final class EReportPaths {

    private EReportPaths() {
    }

    static void register() {
        // the legacy handler takes the user in the path and no token, as SendEReport calls it
        StubServer.route("AppElabelDisplay.ashx/PostEReportWithTaskID", true, EReportPaths::postEReport);
    }

    /**
     * Path: asset number, e-label id, trainee remote id, child report, task list id; body: {"Report": [...],
     * "ReportAssets": [...]}. "-1" (rejected) for an unknown user or e-label or a report without rows, else the new id.
     */
    private static Object postEReport(StubServer.Call call) {
        if (call.params.size() < 5 || findIn("users", "Trainee Remote ID", call.params.get(2)) == null
                || findIn("eLabels", "eFolderID", call.params.get(1)) == null
                || !call.body.has("Report") || call.body.getAsJsonArray("Report").size() == 0) {
            return "-1";
        }
        JsonObject report = call.body.deepCopy();
        String id = String.valueOf(list("eReports").size() + 1);
        report.addProperty("ReportID", id);
        report.addProperty("AssetNumber", call.params.get(0));
        report.addProperty("ELabelID", call.params.get(1));
        report.addProperty("TRID", call.params.get(2));
        report.addProperty("ChildReport", call.params.get(3));
        report.addProperty("TaskListID", call.params.get(4));
        list("eReports").add(report);
        return id;
    }
}
