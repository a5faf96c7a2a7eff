// Stands in for the backend's e-checklist API (api/cbt/... for e-folders, their tasks, assets, filters, submissions
// and actions). Answered from the "eChecklist" data of StubServer (seed-p08p09.json): e-folders of an organisation,
// the tasks that assign them to users, their assets, and what the app posts (submissions, actions), so a posted
// e-checklist shows up in later reads.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static uk.org.ixdetec.hfi.stubserver.StubServer.data;
import static uk.org.ixdetec.hfi.stubserver.StubServer.findIn;
import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.route;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

final class P08p09Paths {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private P08p09Paths() {
    }

    static void register() {
        route("api/cbt/GetFilteredDataV2", false, P08p09Paths::filteredData);
        route("api/cbt/GetFilters", false, P08p09Paths::filters);
        route("api/cbt/UpdateContentDetail", false, P08p09Paths::submit);
        route("api/cbt/UpdateEFolderRiskLevelManually", false, P08p09Paths::updateRiskLevel);
    }

    static JsonArray ec(String key) {
        JsonObject ec = data.getAsJsonObject("eChecklist");
        if (ec == null) {
            ec = new JsonObject();
            data.add("eChecklist", ec);
        }
        JsonArray a = ec.getAsJsonArray(key);
        if (a == null) {
            a = new JsonArray();
            ec.add(key, a);
        }
        return a;
    }

    static JsonObject find(JsonArray in, String field, String value) {
        for (JsonElement e : in) {
            if (str(e.getAsJsonObject(), field).equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The caller: the token's user, else the user the body names. */
    static JsonObject caller(StubServer.Call call, String userId) {
        JsonObject u = call.user();
        return u != null ? u : findIn("users", "UserID", userId);
    }

    static String name(String userId) {
        JsonObject u = findIn("users", "UserID", userId);
        return u == null ? "" : str(u, "FirstName") + " " + str(u, "LastName");
    }

    /** One list row: the e-folder's fields overlaid with the task's, with names and counts filled in. */
    static JsonObject row(JsonObject folder, JsonObject task, String userId) {
        JsonObject r = folder.deepCopy();
        r.addProperty("ItemType", "e-Folder");
        r.addProperty("Score", str(folder, "RiskLevel"));
        r.addProperty("TaskStatus", "To Do");
        if (task != null) {
            task.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
            r.addProperty("Assignee", name(str(task, "AssigneeUserID")));
            r.addProperty("Assigned_By", name(str(task, "AssignedByUserID")));
        }
        String status = str(r, "TaskStatus");
        r.addProperty("Colour", status.equalsIgnoreCase("Failed") ? "#EF5350" : status.equalsIgnoreCase("Passed") ? "#00C475" : "");
        int actions = 0;
        for (JsonElement e : ec("actions")) {
            if (str(e.getAsJsonObject(), "ELabel_RID").equals(str(r, "ELabel_RID"))) {
                actions++;
            }
        }
        r.addProperty("CreatedActions", actions);
        int drafts = 0;
        for (JsonElement e : ec("drafts")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "ELabel_RID").equals(str(r, "ELabel_RID")) && str(d, "UserID").equals(userId)) {
                drafts++;
            }
        }
        r.addProperty("DraftCount", drafts);
        return r;
    }

    /** GetFilteredDataV2: the list of one e-checklist tab for the caller, filtered, sorted by due date and paged. */
    private static Object filteredData(StubServer.Call call) {
        JsonObject q = call.body.has("getTaskList") ? call.body.getAsJsonObject("getTaskList") : call.body;
        JsonObject f = call.body.has("selectedFilters") && call.body.get("selectedFilters").isJsonObject()
                ? call.body.getAsJsonObject("selectedFilters") : new JsonObject();
        JsonObject user = caller(call, str(q, "userID"));
        JsonObject answer = new JsonObject();
        if (user == null) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", "Unknown user.");
            return answer;
        }
        String uid = str(user, "UserID");
        String org = str(user, "Organ ID");
        String tab = str(q, "TabSelected").toLowerCase(Locale.ROOT);
        String status = str(q, "TaskStatus").isEmpty() ? str(q, "taskStatus") : str(q, "TaskStatus");
        List<JsonObject> rows = new ArrayList<>();
        if (tab.equals("mygeneral") || tab.equals("riskassessment")) {
            for (JsonElement e : ec("eFolders")) {
                if (str(e.getAsJsonObject(), "OrganID").equals(org)) {
                    rows.add(row(e.getAsJsonObject(), null, uid));
                }
            }
        } else {
            for (JsonElement e : ec("tasks")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(t, "ELabel_RID"));
                if (folder == null || !str(folder, "OrganID").equals(org)) {
                    continue;
                }
                boolean mine = str(t, "AssigneeUserID").equals(uid);
                boolean toDo = str(t, "TaskStatus").equalsIgnoreCase("To Do");
                boolean take;
                switch (tab) {
                    case "mytodo": take = mine && toDo; break;
                    case "myteamstodo": take = !mine && toDo; break;
                    case "mycompleted": take = mine && !toDo && statusMatches(t, status); break;
                    case "allsubmitted": take = !toDo && statusMatches(t, status); break;
                    default: take = false;
                }
                if (take) {
                    rows.add(row(folder, t, uid));
                }
            }
        }
        String title = str(f, "Title").toLowerCase(Locale.ROOT);
        String folders = str(f, "EFoldersIDs").isEmpty() ? str(f, "eFolderName") : str(f, "EFoldersIDs");
        rows.removeIf(r -> !str(r, "TaskTitle").toLowerCase(Locale.ROOT).contains(title)
                || (!folders.isEmpty() && !List.of(folders.split(",")).contains(str(r, "ELabel_RID"))));
        int total = rows.size();
        int onTime = 0;
        for (JsonObject r : rows) {
            if (!str(r, "Submitted_Date").isEmpty() && !day(str(r, "Submitted_Date")).isAfter(day(str(r, "Due_Date")))) {
                onTime++;
            }
        }
        int size = q.has("pagesize") ? q.get("pagesize").getAsInt() : -1;
        int index = q.has("pageIndex") ? q.get("pageIndex").getAsInt() : 0;
        JsonArray page = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            if (size <= 0 || (i >= index * size && i < (index + 1) * size)) {
                page.add(rows.get(i));
            }
        }
        answer.addProperty("Status", true);
        answer.add("TaskList", page);
        answer.addProperty("TotalRecord", total);
        JsonObject summary = new JsonObject();
        summary.addProperty("SummaryType", str(q, "TabSelected"));
        int submitted = tab.equals("mycompleted") || tab.equals("allsubmitted") ? total : 0;
        summary.addProperty("TotalSubmitted", String.valueOf(submitted));
        summary.addProperty("TotalSubmittedOnTime", String.valueOf(onTime));
        summary.addProperty("TotalSubmittedOverdue", String.valueOf(submitted - onTime));
        for (String level : new String[]{"High", "Medium", "Low", "No"}) {
            summary.addProperty(level + "RiskCount", rows.stream().filter(r -> str(r, "Score").equalsIgnoreCase(level)).count());
        }
        answer.add("TaskSummary", summary);
        return answer;
    }

    private static boolean statusMatches(JsonObject task, String status) {
        return status.isEmpty() || status.equalsIgnoreCase("All") || status.equalsIgnoreCase(str(task, "TaskStatus"));
    }

    private static LocalDate day(String text) {
        return text.isEmpty() ? LocalDate.MAX : LocalDate.parse(text, DAY);
    }

    /** GetFilters: the values the caller's organisation offers for each filter (statuses, sites, users, e-folders). */
    private static Object filters(StubServer.Call call) {
        JsonObject user = caller(call, call.field("userId"));
        String org = user == null ? call.field("organId") : str(user, "Organ ID");
        JsonArray values = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonElement e : ec("tasks")) {
            JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(e.getAsJsonObject(), "ELabel_RID"));
            if (folder != null && str(folder, "OrganID").equals(org)) {
                seen.add("TaskStatus\u0000" + str(e.getAsJsonObject(), "TaskStatus"));
                seen.add("Priority\u0000" + str(e.getAsJsonObject(), "Priority"));
            }
        }
        for (JsonElement e : ec("eFolders")) {
            if (str(e.getAsJsonObject(), "OrganID").equals(org)) {
                seen.add("eLabel\u0000" + str(e.getAsJsonObject(), "TaskTitle") + "\u0000" + str(e.getAsJsonObject(), "ELabel_RID"));
            }
        }
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "Organ ID").equals(org)) {
                seen.add("Sites\u0000" + str(u, "Group Site Location"));
                seen.add("Department\u0000" + str(u, "Group Department"));
                seen.add("Users\u0000" + name(str(u, "UserID")) + "\u0000" + str(u, "UserID"));
            }
        }
        for (String s : seen) {
            String[] p = s.split("\u0000");
            if (p.length < 2 || p[1].isEmpty()) {
                continue;
            }
            JsonObject v = new JsonObject();
            v.addProperty("fType", p[0]);
            v.addProperty("fText", p[1]);
            v.addProperty("fValue", p.length > 2 ? p[2] : p[1]);
            values.add(v);
        }
        JsonObject filter = new JsonObject();
        filter.add("selectedFilters", new JsonObject());
        filter.add("fkeyValues", values);
        JsonObject answer = new JsonObject();
        answer.add("Filter", filter);
        return answer;
    }

    /** UpdateContentDetail: one e-checklist (asset) submission; it is stored and its task leaves the to-do lists. */
    private static Object submit(StubServer.Call call) {
        JsonObject user = caller(call, call.field("UserID"));
        JsonObject answer = new JsonObject();
        String contentId = str(call.body, "ContentID");
        if (user == null || contentId.isEmpty()) {
            answer.addProperty("Status", false);
            answer.addProperty("Response", user == null ? "Unknown user." : "ContentID is required.");
            return answer;
        }
        JsonObject s = call.body.deepCopy();
        s.addProperty("UserID", str(user, "UserID"));
        s.addProperty("Submitted_Date", LocalDate.now().format(DAY));
        ec("submissions").add(s);
        answer.addProperty("Status", true);
        answer.addProperty("Response", "Submitted");
        return answer;
    }

    /** UpdateEFolderRiskLevelManually: sets an e-folder's current risk level and keeps the change in its history. */
    private static Object updateRiskLevel(StubServer.Call call) {
        JsonObject folder = find(ec("eFolders"), "TaskListID", str(call.body, "TasklistID"));
        String level = str(call.body, "Current_RiskLevel");
        JsonObject answer = new JsonObject();
        if (folder == null || level.isEmpty()) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", folder == null ? "Unknown e-folder." : "A risk level is required.");
            return answer;
        }
        JsonObject change = new JsonObject();
        change.addProperty("Previous_RiskLevel", str(folder, "RiskLevel"));
        change.addProperty("Current_RiskLevel", level);
        change.addProperty("Comment", str(call.body, "riskLevelComment"));
        change.addProperty("Created_by", str(call.body, "Created_by"));
        change.addProperty("Date", LocalDate.now().format(DAY));
        if (!folder.has("RiskLevelHistory")) {
            folder.add("RiskLevelHistory", new JsonArray());
        }
        folder.getAsJsonArray("RiskLevelHistory").add(change);
        folder.addProperty("RiskLevel", level);
        folder.addProperty("RiskLevelComment", str(call.body, "riskLevelComment"));
        answer.addProperty("Status", true);
        return answer;
    }
}
