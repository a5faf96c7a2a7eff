// Stands in for the backend's reporting-dashboard filter lookups: the choices the filter sheets of User
// training results, Training history and e-Checklists by user offer (GetReportLookups, GetShifts, GetJobTitles,
// GetTrainingListByEFolder, GeteChecklistByeLabelId), each from the organisation's own stored values; and the test the
// user lists (DashboardPaths) apply to a user for the filter values the app sends.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

final class ReportFilterPaths {

    private ReportFilterPaths() {
    }

    static void register() {
        StubServer.route("api/cbt/GetReportLookups", false, ReportFilterPaths::reportLookups);
        StubServer.route("api/cbt/GetShifts", false, call -> {
            JsonObject o = new JsonObject();
            o.add("Data", items(profileValues(call, "Shift"), "ShiftID", "ShiftName"));
            return o;
        });
        StubServer.route("api/cbt/GetJobTitles", false, call -> {
            JsonObject data = new JsonObject();
            data.add("JobRoles", items(profileValues(call, "JobRole"), "id", "itemName"));
            data.add("JobTitles", items(profileValues(call, "JobTitle"), "id", "itemName"));
            JsonObject o = new JsonObject();
            o.add("Data", data);
            return o;
        });
        StubServer.route("api/cbt/GetTrainingListByEFolder", false,
                call -> eFolderContents("GetTrainingListByEFolder", "ContentID", call.params.size() > 1 ? call.params.get(1) : ""));
        StubServer.route("api/cbt/GeteChecklistByeLabelId", false,
                call -> eFolderContents("data", "eChecklist", call.params.isEmpty() ? "" : call.params.get(0)));
    }

    /**
     * Path: organ id, user id, 1. The (caller's) organisation's departments and site locations (its stored lists and its users'
     * own), user groups (its users'), trainings and e-folders, each as {fType, fValue, fText}; the value of a
     * department, site or user group is its name, as the user lists compare it.
     */
    private static Object reportLookups(StubServer.Call call) {
        String organ = call.user() != null ? str(call.user(), "Organ ID") : call.params.isEmpty() ? "" : call.params.get(0);
        Map<String, String[]> seen = new LinkedHashMap<>(); // type and lower-case value: type, value, text
        for (JsonElement e : list("departments")) {
            add(seen, organ, e.getAsJsonObject(), "Department", str(e.getAsJsonObject(), "Department"), str(e.getAsJsonObject(), "Department"));
        }
        for (JsonElement e : list("siteLocations")) {
            add(seen, organ, e.getAsJsonObject(), "SiteLocation", str(e.getAsJsonObject(), "SiteLocation"), str(e.getAsJsonObject(), "SiteLocation"));
        }
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "Organ ID").equals(organ)) {
                for (String[] f : new String[][]{{"Department", "Group Department"}, {"SiteLocation", "Group Site Location"}, {"UserGroup", "Group User Group"}}) {
                    add(seen, organ, u, f[0], str(u, f[1]), str(u, f[1]));
                }
            }
        }
        for (JsonElement e : list("programmes")) {
            add(seen, organ, e.getAsJsonObject(), "ContentID", str(e.getAsJsonObject(), "ContentID"), str(e.getAsJsonObject(), "ContentTitle"));
        }
        for (JsonElement e : EChecklistPaths.ec("eFolders")) {
            add(seen, organ, e.getAsJsonObject(), "eFolder", str(e.getAsJsonObject(), "ELabel_RID"), str(e.getAsJsonObject(), "TaskTitle"));
        }
        JsonArray lookups = new JsonArray();
        for (String[] v : seen.values()) {
            lookups.add(lookup(v[0], v[1], v[2]));
        }
        JsonObject o = new JsonObject();
        o.add("GetReportLookups", lookups);
        return o;
    }

    /** Adds a lookup of the type once (by its value, without case), when it has a text and its row is of the organisation or of none. */
    private static void add(Map<String, String[]> seen, String organ, JsonObject row, String type, String value, String text) {
        if (!text.isEmpty() && (str(row, "OrganID").isEmpty() || str(row, "OrganID").equals(organ))) {
            seen.putIfAbsent(type + "\u0000" + value.toLowerCase(Locale.ROOT), new String[]{type, value, text});
        }
    }

    private static JsonObject lookup(String type, String value, String text) {
        JsonObject l = new JsonObject();
        l.addProperty("fType", type);
        l.addProperty("fValue", value);
        l.addProperty("fText", text);
        return l;
    }

    /** The e-checklists (assets) of the e-folder (its ELabel_RID) as lookups of the type: value its content id (AssetCode). */
    private static JsonObject eFolderContents(String key, String type, String eFolder) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : EChecklistPaths.ec("assets")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "ELabel_RID").equals(eFolder)) {
                rows.add(lookup(type, str(a, "AssetCode"), str(a, "ELA_Title")));
            }
        }
        JsonObject o = new JsonObject();
        o.add(key, rows);
        return o;
    }

    /**
     * The distinct values of a "userProfiles" field among the caller's organisation's users, each with a number from 1. The
     * request names no user: the caller is the token's user, else (the app's API client token) the user logged in on the app.
     */
    private static Map<String, Integer> profileValues(StubServer.Call call, String field) {
        JsonObject caller = call.appUser();
        String organ = caller == null ? "" : str(caller, "Organ ID");
        Map<String, Integer> values = new LinkedHashMap<>();
        for (JsonElement e : list("userProfiles")) {
            JsonObject user = StubServer.findIn("users", "UserID", str(e.getAsJsonObject(), "UserID"));
            String value = str(e.getAsJsonObject(), field);
            if (user != null && str(user, "Organ ID").equals(organ) && !value.isEmpty()) {
                values.putIfAbsent(value, values.size() + 1);
            }
        }
        return values;
    }

    private static JsonArray items(Map<String, Integer> values, String idKey, String nameKey) {
        JsonArray a = new JsonArray();
        values.forEach((name, id) -> {
            JsonObject i = new JsonObject();
            i.addProperty(idKey, id);
            i.addProperty(nameKey, name);
            a.add(i);
        });
        return a;
    }

    /**
     * Whether the user passes the filters a user list's request carries: Departments, SiteLocations, UserGroupNames (else
     * UserGroups), shift, jobRole and jobtitle (comma-separated names; none sent: any), UserStatus (stored users are
     * active: "Act", "All" or none keeps them), ContentIDs (a result of one of them), EFoldersIDs (content in one of them:
     * a task of it given to the user, or an e-checklist of it they submitted) and FromDate / ToDate (MM/dd/yyyy, either
     * open: a result dated inside them).
     */
    static boolean matches(StubServer.Call call, JsonObject user) {
        String id = str(user, "UserID");
        JsonObject profile = StubServer.findIn("userProfiles", "UserID", id);
        String groups = values(call, "UserGroupNames").isEmpty() ? "UserGroups" : "UserGroupNames";
        List<String> status = values(call, "UserStatus");
        List<String> contents = values(call, "ContentIDs");
        List<String> eFolders = values(call, "EFoldersIDs");
        String from = day(call.field("FromDate")), to = day(call.field("ToDate"));
        List<JsonObject> results = ToolkitAndTrainingPaths.results(id);
        boolean result = contents.isEmpty() || results.stream()
                .anyMatch(r -> contents.contains(str(r, "ContentID").toLowerCase(Locale.ROOT)));
        boolean inRange = from.isEmpty() && to.isEmpty() || results.stream().map(r -> str(r, "ResultDate"))
                .anyMatch(d -> d.length() >= 10 && (from.isEmpty() || d.substring(0, 10).compareTo(from) >= 0) && (to.isEmpty() || d.substring(0, 10).compareTo(to) <= 0));
        boolean inEFolder = eFolders.isEmpty();
        if (!inEFolder) { // e-folders sent: the user's tasks and submissions are looked through
            for (JsonElement e : EChecklistPaths.ec("tasks")) {
                inEFolder |= str(e.getAsJsonObject(), "AssigneeUserID").equals(id) && eFolders.contains(str(e.getAsJsonObject(), "ELabel_RID"));
            }
            for (JsonElement e : EChecklistPaths.ec("submissions")) {
                JsonObject asset = str(e.getAsJsonObject(), "UserID").equals(id) ? EChecklistPaths.find(EChecklistPaths.ec("assets"), "AssetCode", str(e.getAsJsonObject(), "ContentID")) : null;
                inEFolder |= asset != null && eFolders.contains(str(asset, "ELabel_RID"));
            }
        }
        return has(call, "Departments", str(user, "Group Department")) && has(call, "SiteLocations", str(user, "Group Site Location"))
                && has(call, groups, str(user, "Group User Group")) && has(call, "shift", str(profile, "Shift"))
                && has(call, "jobRole", str(profile, "JobRole")) && has(call, "jobtitle", str(profile, "JobTitle"))
                && (status.isEmpty() || status.contains("act") || status.contains("all")) && result && inRange && inEFolder;
    }

    /** A sent date (MM/dd/yyyy) as yyyy-MM-dd, as the stored dates begin; "" for none. */
    private static String day(String sent) {
        String[] mdy = sent.trim().split("/");
        return mdy.length == 3 ? mdy[2] + "-" + mdy[0] + "-" + mdy[1] : "";
    }

    private static boolean has(StubServer.Call call, String field, String value) {
        List<String> sent = values(call, field);
        return sent.isEmpty() || sent.contains(value.toLowerCase(Locale.ROOT));
    }

    /** The comma-separated values of a request field, in lower case; none for "" or null. */
    static List<String> values(StubServer.Call call, String field) {
        String sent = call.field(field).trim().toLowerCase(Locale.ROOT);
        return sent.isEmpty() || sent.equals("null") ? List.of() : Arrays.asList(sent.split("\\s*,\\s*"));
    }
}
