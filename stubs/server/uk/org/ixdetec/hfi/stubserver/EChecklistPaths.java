// Stands in for the backend's e-checklist API (api/cbt/... for e-folders, their tasks, assets, filters, submissions
// and actions). Answered from the "eChecklist" data of StubServer (seed-echecklists.json): e-folders of an organisation,
// the tasks that assign them to users, their assets, and what the app posts (submissions, actions, custom titles), so
// a posted e-checklist (or one answered to its end in the player: a completed "programmeResponses" entry) shows up in
// later reads. An e-folder download takes each asset's content from the "programmes" (seed-echecklist-programmes.json).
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

final class EChecklistPaths {

    /** The API's date-time form, e.g. 2026-12-20T17:00:00 (what the app's DateTimeHelper parses). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    private EChecklistPaths() {
    }

    static void register() {
        route("api/cbt/GetFilteredDataV2", false, EChecklistPaths::filteredData);
        route("api/eLabel/GetTaskList", false, call -> olderSummary((JsonObject) filteredData(call, true), caller(call, call.field("userID")))); // the older tab lists, same query unwrapped
        route("api/cbt/GetFilters", false, EChecklistPaths::filtersWithOrganisations);
        route("api/cbt/UpdateContentDetail", false, EChecklistPaths::submit);
        route("api/cbt/UpdateEFolderRiskLevelManually", false, EChecklistPaths::updateRiskLevel);
        route("api/cbt/GeteFolderAssetsDisplay", false, call -> assets(call.body, call.user(), false));
        route("api/cbt/GetTaskAssetsList", false, call -> assets(call.body, call.user(), true));
        route("api/cbt/GetDraftChecklist", false, EChecklistPaths::drafts);
        route("api/cbt/CloneTasklistByID", false, EChecklistPaths::newDraft);
        route("api/cbt/DeleteDraftByID", false, EChecklistPaths::deleteDraft);
        route("api/cbt/InsertUpdateActionV2", false, EChecklistPaths::saveAction);
        route("api/cbt/GetActionRequiredById", false, EChecklistPaths::actionDetails);
        route("api/cbt/GetActionsByECheckList", false, EChecklistPaths::actionsByChecklist);
        route("api/cbt/insertUpdateComments", false, EChecklistPaths::saveComment);
        route("AppElabelDisplay.ashx/GetAssetsWithTaskID", true, EChecklistPaths::assetsForOffline);
        route("api/cbt/SaveEChecklistCustomTitle", false, EChecklistPaths::saveCustomTitle);
        route("api/cbt/GetContentDetail", false, EChecklistPaths::contentDetail);
        route("api/cbt/MoveElabelToDone", false, EChecklistPaths::moveToDone);
        route("api/cbt/GetActionsByModuleID", false, EChecklistPaths::actionsOfSubmission);
        route("api/cbt/GetActions", false, EChecklistPaths::actionsOfChecklist);
        route("api/cbt/GetEFolderRiskLevelHistory", false, EChecklistPaths::riskLevelHistory);
        route("api/cbt/GetUsersListByOrganIDAndUserKeyword", false, EChecklistPaths::organisationUsers);
        route("/api/cbt/RemoveComment", false, EChecklistPaths::removeComment); // built as base URL + "/api/..."
        route("api/cbt/SetArchiveSubmission", false, EChecklistPaths::archiveSubmission);
        route("api/cbt/ArchiveSelectedEchecklist", false, EChecklistPaths::archiveSelected);
        route("api/cbt/eChecklistExportDataV2", false, EChecklistPaths::listExport);
        route("api/cbt/eChecklistByUserExportData", false, EChecklistPaths::userExport);
        route("api/cbt/AddScheduleExportData", false, EChecklistPaths::addSchedule);
        route("api/cbt/GetCompletedSchedules", false, EChecklistPaths::schedules);
        route("api/cbt/RescheduleExportV2", false, EChecklistPaths::reschedule);
        route("ScheduledExports", true, EChecklistPaths::scheduledFile); // a run schedule's file, as its link in the e-mail (no token)
        // The to-do screen's user pickers (SearchOrganizationTrainee): the organisations, then one's users.
        route("api/eLabel/GetUsersListByOrganIDAndUserKeyword", false, call -> usersOfOrgan(call.field("OrganID"), call.field("TraineeSearchKeyword")));
        // the older to-do screen (eFolderTabController.ToDoActivity), its action screen and its offline download
        route("api/eLabel/GetFilters", false, EChecklistPaths::olderFilters);
        route("api/eLabel/GetFilteredData", false, EChecklistPaths::olderFilteredData);
        route("api/eLabel/GetActionData", false, EChecklistPaths::olderActionData);
        route("api/eLabel/GetActionLookups", false, EChecklistPaths::actionLookups);
        route("api/eLabel/CreateAction", false, EChecklistPaths::olderUpdateAction);
        route("api/eLabel/updateActionStatus", false, EChecklistPaths::olderActionStatus);
        route("api/eLabel/AddActionComment", false, EChecklistPaths::olderComment);
        route("api/eLabel/RemoveComment", false, EChecklistPaths::olderRemoveComment);
        route("api/eLabel/eReport", false, EChecklistPaths::eReport);
        route("api/cbt/GetTaskList", false, EChecklistPaths::filteredData); // the e-Checklist Reports tab's next pages
        route("api/cbt/GetUserListByDTS", false, EChecklistPaths::usersOfOrganisation); // a downloaded e-checklist's User item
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

    /** A submitted e-checklist as its result summary reads a programme response (GetResultDetail): its answers, by whom, when. */
    static JsonObject submissionAsResponse(String responseId) {
        JsonObject s = responseId.isEmpty() ? null : find(ec("submissions"), "ResponseID", responseId);
        if (s == null || !s.has("ContentResponseCompleteList")) {
            return null;
        }
        JsonArray answers = new JsonArray();
        s.getAsJsonArray("ContentResponseCompleteList").forEach(c -> answers.addAll(c.getAsJsonObject().getAsJsonArray("ContentResponseList")));
        JsonObject r = new JsonObject();
        r.addProperty("ResponseID", responseId);
        r.addProperty("ContentID", str(s, "ContentID"));
        r.addProperty("UserID", str(s, "UserID"));
        r.addProperty("UserName", name(str(s, "UserID")));
        r.addProperty("ResponseDate", str(s, "Submitted_Date"));
        r.addProperty("State", "Completed");
        r.add("Answers", answers);
        return r;
    }

    /** One list row: the e-folder's fields overlaid with the task's, with names and counts filled in. */
    static JsonObject row(JsonObject folder, JsonObject task, String userId) {
        JsonObject r = folder.deepCopy();
        r.addProperty("ItemType", "e-Folder");
        r.addProperty("Score", str(folder, "RiskLevel"));
        r.addProperty("SchedulerID", 0);
        r.addProperty("Created_By", 0);
        r.addProperty("TaskStatus", "To Do");
        if (task != null) {
            task.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
            if (!str(task, "TaskStatus").equalsIgnoreCase("To Do")) {
                r.addProperty("TaskListID", ownTaskList(task)); // each submission is a task list of its own (archived alone)
            }
            r.addProperty("Assignee", name(str(task, "AssigneeUserID")));
            r.addProperty("Assigned_By", name(str(task, "AssignedByUserID")));
            r.addProperty("Created_By", Integer.parseInt(str(task, "AssignedByUserID")));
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
            if (str(d, "ELabel_RID").equals(str(r, "ELabel_RID")) && str(d, "UserID").equals(userId) && open(d)) { // the drafts GetDraftChecklist answers
                drafts++;
                if (task == null && begun(d)) { // My e-Folders' row of an e-folder with a draft begun
                    r.addProperty("TaskStatus", "In Progress");
                }
            }
        }
        r.addProperty("DraftCount", drafts);
        return r;
    }

    /**
     * The columns the sort sheet offers for the e-checklist lists that are not the rows' own fields: the dates (sent as
     * ..._OrderBy) and Created_By (the creator's id; the rows show the creator's name as Assigned_By). The others
     * (TaskTitle, TaskStatus, Assignee, Assigned_By, ActionStatus, Priority, Date_Created, EfolderTitle, ContentTitle)
     * are the rows' own fields.
     */
    private static final java.util.Map<String, String> LIST_COLUMNS = java.util.Map.of(
            "Due_Date_OrderBy", "Due_Date", "Submitted_Date_OrderBy", "Submitted_Date", "Created_By", "Assigned_By");

    /** The SortBy of a list request: in its getTaskList part, else in its selectedFilters, else at its top. */
    private static String sortSent(JsonObject body) {
        for (String part : new String[]{"getTaskList", "selectedFilters"}) {
            if (body.has(part) && body.get(part).isJsonObject() && !str(body.getAsJsonObject(part), "SortBy").isEmpty()) {
                return str(body.getAsJsonObject(part), "SortBy");
            }
        }
        return str(body, "SortBy");
    }

    /**
     * GetFilteredDataV2: the list of one e-checklist tab for the caller, filtered (title, e-folders, the users picked, the
     * assignee's department and site location), sorted by the SortBy sent (in getTaskList or selectedFilters) and paged.
     */
    private static Object filteredData(StubServer.Call call) {
        return filteredData(call, false);
    }

    /**
     * The list of one tab; older: as the older to-do screen (eLabel/GetTaskList, GetFilteredData) reads it, its My to-do
     * with the caller's open actions too (such a row opens the action screen) and an action's status by the name its
     * status button shows.
     */
    private static Object filteredData(StubServer.Call call, boolean older) {
        JsonObject q = call.body.has("getTaskList") ? call.body.getAsJsonObject("getTaskList") : call.body;
        JsonObject f = call.body.has("selectedFilters") && call.body.get("selectedFilters").isJsonObject()
                ? call.body.getAsJsonObject("selectedFilters") : new JsonObject();
        JsonObject user = caller(call, str(q, "userID"));
        JsonObject named = findIn("users", "UserID", str(q, "userID"));
        if (user != null && named != null && str(named, "Organ ID").equals(str(user, "Organ ID"))) {
            user = named; // a manager looking at one user's e-checklists (e-checklists by user)
        }
        JsonObject answer = new JsonObject();
        if (user == null) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", "Unknown user.");
            return answer;
        }
        String uid = str(user, "UserID");
        String org = str(user, "Organ ID");
        String tab = str(q, "TabSelected").toLowerCase(Locale.ROOT);
        if (str(q, "requestStatus").equalsIgnoreCase("templates")) {
            tab = "mygeneral"; // the older e-folder tab asks for the templates this way
        }
        String status = str(q, "TaskStatus").isEmpty() ? str(q, "taskStatus") : str(q, "TaskStatus");
        List<JsonObject> rows = new ArrayList<>();
        if (tab.equals("mygeneral") || tab.equals("riskassessment")) {
            for (JsonElement e : ec("eFolders")) {
                if (str(e.getAsJsonObject(), "OrganID").equals(org)) {
                    JsonObject r = row(e.getAsJsonObject(), null, uid);
                    for (JsonElement t : tab.equals("riskassessment") ? ec("tasks") : new JsonArray()) {
                        JsonObject task = t.getAsJsonObject(); // the latest submission, that the risk level is of
                        if (str(task, "ELabel_RID").equals(str(r, "ELabel_RID")) && str(task, "Submitted_Date").compareTo(str(r, "Submitted_Date")) > 0) {
                            r.addProperty("Assignee", name(str(task, "AssigneeUserID")));
                            r.addProperty("Submitted_Date", str(task, "Submitted_Date"));
                        }
                    }
                    rows.add(r);
                }
            }
        } else if (tab.equals("allactions")) {
            for (JsonElement e : ec("actions")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(a, "ELabel_RID"));
                if (folder != null && str(folder, "OrganID").equals(org) && statusMatches(a, actionStatusId(a), str(f, "Status"))) {
                    rows.add(actionRow(folder, a, older));
                }
            }
        } else if (tab.equals("e-checklists")) {
            rows.addAll(reportRows(org));
        } else {
            for (JsonObject t : tasks()) {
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
                    case "allsubmitted": take = !toDo && statusMatches(t, status) && (mine || !str(q, "requestStatus").equalsIgnoreCase("Myself")); break;
                    default: take = false;
                }
                if (take) {
                    rows.add(row(folder, t, uid));
                }
            }
            if (older && tab.equals("mytodo")) { // the older My to-do lists the caller's open actions too
                for (JsonElement e : ec("actions")) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(a, "ELabel_RID"));
                    if (folder != null && str(folder, "OrganID").equals(org) && str(a, "Assignee_UserID").equals(uid) && !str(a, "IsResolved").equalsIgnoreCase("true")) {
                        rows.add(actionRow(folder, a, true));
                    }
                }
            }
        }
        rows.removeIf(r -> !kept(q, f, r));
        StubServer.sortBy(rows, sortSent(call.body), LIST_COLUMNS);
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
        int submitted = tab.equals("mycompleted") || tab.equals("allsubmitted") || tab.equals("allactions") ? total : 0;
        summary.addProperty("TotalSubmitted", String.valueOf(submitted));
        summary.addProperty("TotalSubmittedOnTime", String.valueOf(onTime));
        summary.addProperty("TotalSubmittedOverdue", String.valueOf(submitted - onTime));
        if (tab.equals("allactions")) { // its cards: the actions listed, To Do, In Progress, Completed (on time) and Can't Do (overdue)
            int[] byStatus = new int[ACTION_STATUSES.size()];
            rows.forEach(r -> byStatus[StubServer.parseInt(actionStatusId(find(ec("actions"), "ActionRequiredID", str(r, "ItemID"))), 1) - 1]++);
            String[] keys = {"TotalToDo", "TotalInProgress", "TotalSubmittedOnTime", "TotalSubmittedOverdue"};
            for (int i = 0; i < keys.length; i++) {
                summary.addProperty(keys[i], String.valueOf(byStatus[i]));
            }
        }
        for (String level : new String[]{"High", "Medium", "Low", "No"}) {
            summary.addProperty(level + "RiskCount", rows.stream().filter(r -> str(r, "Score").equalsIgnoreCase(level + " Risk")).count());
        }
        answer.add("TaskSummary", summary);
        return answer;
    }

    /** Whether a list row is kept by the filters sent: title, e-folders, the users picked, archived or not. */
    private static boolean kept(JsonObject q, JsonObject f, JsonObject r) {
        String title = str(f, "Title").toLowerCase(Locale.ROOT);
        String folders = str(f, "EFoldersIDs").isEmpty() ? str(f, "eFolderName") : str(f, "EFoldersIDs");
        String archive = str(q, "archive"); // true / "true": the archived ones only; false: the others
        return str(r, "TaskTitle").toLowerCase(Locale.ROOT).contains(title)
                && (folders.isEmpty() || List.of(folders.split(",")).contains(str(r, "ELabel_RID")))
                && picked(f, "AssignedTo", r, "AssigneeUserID") && picked(f, "SubmittedBy", r, "AssigneeUserID")
                && picked(f, "AssignedBy", r, "AssignedByUserID") && picked(f, "CreatedBy", r, "Created_By")
                && pickedValue(f, "UserDepartment", assigneeGroup(r, "Group Department"))
                && pickedValue(f, "UserSiteLocation", assigneeGroup(r, "Group Site Location"))
                && (archive.isEmpty() || Boolean.parseBoolean(archive) == Boolean.parseBoolean(str(r, "Archived")));
    }

    /**
     * A submitted e-checklist as its e-folder's task row: its user, asset, date and result. A question counts as right
     * when every option marked answer or not answer was picked or left as marked; the programme's PassScore decides.
     */
    private static JsonObject submittedTask(JsonObject s) {
        JsonArray sections = s.getAsJsonArray("ContentResponseCompleteList");
        Set<String> picked = new LinkedHashSet<>();
        sections.forEach(c -> c.getAsJsonObject().getAsJsonArray("ContentResponseList").forEach(r -> {
            if (str(r.getAsJsonObject(), "IsUserSelected").equals("1")) {
                picked.add(str(r.getAsJsonObject(), "ItemResolutionID"));
            }
        }));
        JsonObject programme = findIn("programmes", "ContentID", str(s, "ContentID"));
        int questions = 0;
        int right = 0;
        for (JsonElement m : programme == null ? new JsonArray() : programme.getAsJsonArray("Modules")) {
            for (JsonElement item : m.getAsJsonObject().getAsJsonArray("Items")) {
                List<Boolean> marks = new ArrayList<>();
                item.getAsJsonObject().getAsJsonArray("Options").forEach(o -> {
                    String answer = str(o.getAsJsonObject(), "IsAnswer").toLowerCase(Locale.ROOT);
                    if (answer.matches("true|false")) {
                        marks.add(picked.contains(str(o.getAsJsonObject(), "ItemResolutionID")) == answer.equals("true"));
                    }
                });
                questions += marks.isEmpty() ? 0 : 1;
                right += !marks.isEmpty() && !marks.contains(false) ? 1 : 0;
            }
        }
        int percent = questions == 0 ? 100 : right * 100 / questions;
        boolean passed = percent >= (programme != null && programme.has("PassScore") ? programme.get("PassScore").getAsInt() : 0);
        JsonObject asset = find(ec("assets"), "AssetCode", str(s, "ContentID"));
        JsonObject folder = folderOf(sections.size() == 0 ? "" : str(sections.get(0).getAsJsonObject(), "TaskListID"), asset == null ? "" : str(asset, "ELabel_RID"), "");
        JsonObject t = new JsonObject();
        t.addProperty("ELabel_RID", folder == null ? "" : str(folder, "ELabel_RID"));
        t.addProperty("AssigneeUserID", str(s, "UserID"));
        t.addProperty("AssignedByUserID", str(s, "UserID"));
        t.addProperty("ContentID", str(s, "ContentID"));
        t.addProperty("ContentTitle", str(s, "ContentTitle"));
        t.addProperty("Submitted_Date", str(s, "Submitted_Date"));
        t.addProperty("TaskStatus", passed ? "Passed" : "Failed");
        t.addProperty("Score", percent + "%");
        t.addProperty("FailedQuestions", String.valueOf(questions - right));
        t.addProperty("OwnTaskListID", ownTaskList(s));
        if (s.has("Archived")) {
            t.add("Archived", s.get("Archived"));
        }
        return t;
    }

    /** Whether an action's stored status id is among the ActionStatus values sent (comma separated); none or All keeps it. */
    private static boolean statusMatches(JsonObject action, String state, String status) {
        return status.isEmpty() || status.equalsIgnoreCase("All") || List.of(status.split(",")).contains(state);
    }

    /** A list row for an action: its e-folder's title, its status and its state (older: its status as the older screen names it). */
    static JsonObject actionRow(JsonObject folder, JsonObject a, boolean older) {
        JsonObject r = new JsonObject();
        r.addProperty("ItemType", "ActionRequired");
        r.addProperty("ItemID", Integer.parseInt(str(a, "ActionRequiredID")));
        r.addProperty("TaskTitle", str(folder, "TaskTitle"));
        r.addProperty("ContentTitle", str(a, "ContentTitle"));
        r.addProperty("ELabel_RID", str(folder, "ELabel_RID"));
        r.addProperty("TaskListID", str(a, "TaskListID"));
        r.addProperty("Organisation", str(folder, "Organisation"));
        String status = ACTION_STATUSES.get(StubServer.parseInt(actionStatusId(a), 1) - 1); // as the cards count it
        r.addProperty("ActionStatus", older ? status : str(a, "IsResolved").equalsIgnoreCase("true") ? "Resolved" : "Open");
        r.addProperty("TaskStatus", status);
        r.addProperty("Priority", str(a, "Priority"));
        r.addProperty("Assignee", name(str(a, "Assignee_UserID")));
        r.addProperty("AssigneeUserID", str(a, "Assignee_UserID"));
        r.addProperty("Assigned_By", name(str(a, "Created_By")));
        r.addProperty("Created_By", Integer.parseInt(str(a, "Created_By")));
        r.addProperty("SchedulerID", 0);
        r.addProperty("Due_Date", str(a, "Due_Date"));
        r.addProperty("Date_Created", str(a, "Date_Created"));
        return r;
    }

    private static boolean statusMatches(JsonObject task, String status) {
        return status.isEmpty() || status.equalsIgnoreCase("All") || status.equalsIgnoreCase("Completed")
                || status.equalsIgnoreCase(str(task, "TaskStatus"));
    }

    private static LocalDate day(String text) {
        return text.isEmpty() ? LocalDate.MAX : LocalDate.parse(text.substring(0, 10));
    }

    /** GetFilters: the values the caller's organisation offers for each filter (statuses, All first; action statuses; sites, users, e-folders). */
    private static Object filters(StubServer.Call call) {
        JsonObject user = caller(call, call.field("userId"));
        String org = user == null ? call.field("organId") : str(user, "Organ ID");
        JsonArray values = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        seen.add("TaskStatus\u0000All"); // first: the submitted tabs' status spinner selects its first entry, and All takes every row
        for (JsonElement e : ec("tasks")) {
            JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(e.getAsJsonObject(), "ELabel_RID"));
            if (folder != null && str(folder, "OrganID").equals(org)) {
                seen.add("TaskStatus\u0000" + str(e.getAsJsonObject(), "TaskStatus"));
                seen.add("Priority\u0000" + str(e.getAsJsonObject(), "Priority"));
            }
        }
        for (int i = 0; i < ACTION_STATUSES.size(); i++) {
            seen.add("ActionStatus\u0000" + ACTION_STATUSES.get(i) + "\u0000" + (i + 1)); // the actions' statuses, by their ids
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

    /**
     * GetFilters as the action screen reads it too (ISCreateActionActivity: its Add organisation picker, and the name of
     * the action's organisation): the filter values, then the caller's organisation and those linked to it, each as
     * {fType "Organisation", fText its name, fValue its id}. The tab filters offer no picker for that type.
     */
    private static Object filtersWithOrganisations(StubServer.Call call) {
        JsonObject answer = (JsonObject) filters(call);
        JsonObject user = caller(call, call.field("userId"));
        String org = user == null ? call.field("organId") : str(user, "Organ ID");
        for (JsonObject o : PeopleListPaths.organs(org)) {
            JsonObject v = new JsonObject();
            v.addProperty("fType", "Organisation");
            v.addProperty("fText", str(o, "Organ Name"));
            v.addProperty("fValue", str(o, "Organ ID"));
            answer.getAsJsonObject("Filter").getAsJsonArray("fkeyValues").add(v);
        }
        return answer;
    }

    /** UpdateContentDetail: one e-checklist (asset) submission; it is stored, and once submitted it is listed with the submitted tasks. */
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
        s.addProperty("Submitted_Date", java.time.LocalDateTime.now().withNano(0).format(DAY));
        ec("submissions").add(s);
        answer.addProperty("Status", true);
        answer.addProperty("Response", "Submitted");
        return answer;
    }

    /**
     * MoveElabelToDone/{taskListId}: the caller's run of the e-folder's task list (its own or a draft's) is done. The
     * caller is the token's user, else (the app's API client token) the user who logged in last, else the anonymous
     * account while the app's session is its (an anonymous link). The
     * caller's to-do (or this task list's) task of that e-folder, else a new task of theirs, is Completed, as the
     * completed lists show it. An e-label's task list ("eLabels") is moved to done the same way, its ident as its RID.
     */
    private static Object moveToDone(StubServer.Call call) {
        String taskListId = call.params.isEmpty() ? "" : call.params.get(0);
        JsonObject folder = taskListId.isEmpty() ? null : folderOf(taskListId, "", "");
        JsonObject label = folder != null || taskListId.isEmpty() ? null : findIn("eLabels", "TaskListID", taskListId);
        if (label != null) {
            folder = new JsonObject();
            folder.addProperty("ELabel_RID", str(label, "ELabelIdent"));
            folder.addProperty("TaskTitle", str(label, "eLabel_Title"));
        }
        JsonObject user = call.appUser() != null ? call.appUser() : anonymousSession();
        JsonObject answer = new JsonObject();
        if (folder == null || user == null) {
            answer.addProperty("Status", false);
            answer.addProperty("MoveElabelToDone", folder == null ? "Task list " + taskListId + " was not found." : "Unknown user.");
            return answer;
        }
        String now = java.time.LocalDateTime.now().withNano(0).format(DAY);
        JsonObject task = null;
        int next = 8001;
        for (JsonElement e : ec("tasks")) {
            JsonObject t = e.getAsJsonObject();
            next = Math.max(next, t.get("ItemID").getAsInt() + 1);
            if (task == null && str(t, "ELabel_RID").equals(str(folder, "ELabel_RID"))
                    && str(t, "AssigneeUserID").equals(str(user, "UserID"))
                    && (str(t, "TaskStatus").equalsIgnoreCase("To Do") || str(t, "TaskListID").equals(taskListId))) {
                task = t;
            }
        }
        if (task == null) {
            task = new JsonObject();
            task.addProperty("ItemID", next);
            task.addProperty("ELabel_RID", str(folder, "ELabel_RID"));
            task.addProperty("AssigneeUserID", Integer.parseInt(str(user, "UserID")));
            task.addProperty("AssignedByUserID", str(user, "UserID"));
            task.addProperty("Date_Created", now);
            ec("tasks").add(task);
        }
        task.addProperty("TaskListID", taskListId);
        task.addProperty("TaskStatus", "Completed");
        task.addProperty("Submitted_Date", now);
        answer.addProperty("Status", true);
        answer.addProperty("MoveElabelToDone", str(folder, "TaskTitle") + " is moved to done successfully");
        return answer;
    }

    /** When the user (any user, for none) last moved the task list to done, or "": what was sent before belongs to an earlier round. */
    private static String movedToDone(String taskListId, JsonObject user) {
        String at = "";
        for (JsonElement e : ec("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "TaskListID").equals(taskListId) && str(t, "TaskStatus").equals("Completed")
                    && (user == null || str(t, "AssigneeUserID").equals(str(user, "UserID"))) && str(t, "Submitted_Date").compareTo(at) > 0) {
                at = str(t, "Submitted_Date");
            }
        }
        return at;
    }

    /** SaveEChecklistCustomTitle: the title a user gives an e-checklist response, kept with that response. */
    private static Object saveCustomTitle(StubServer.Call call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", !str(call.body, "ContentID").isEmpty());
        if (!str(call.body, "ContentID").isEmpty()) {
            JsonObject t = call.body.deepCopy();
            JsonObject old = find(ec("customTitles"), "ResponseID", str(t, "ResponseID"));
            if (old != null) {
                ec("customTitles").remove(old);
            }
            ec("customTitles").add(t);
        }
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
        change.addProperty("Date", java.time.LocalDateTime.now().withNano(0).format(DAY));
        if (!folder.has("RiskLevelHistory")) {
            folder.add("RiskLevelHistory", new JsonArray());
        }
        folder.getAsJsonArray("RiskLevelHistory").add(change);
        folder.addProperty("RiskLevel", level);
        folder.addProperty("RiskLevelComment", str(call.body, "riskLevelComment"));
        answer.addProperty("Status", true);
        return answer;
    }

    /** The e-folder a request names by task list id (its own, or a draft's), RID or item id. */
    static JsonObject folderOf(String taskListId, String rid, String itemId) {
        taskListId = runOf(taskListId);
        JsonObject draft = find(ec("drafts"), "TaskListID", taskListId);
        if (draft != null) {
            rid = str(draft, "ELabel_RID");
        }
        JsonObject f = taskListId.isEmpty() ? null : find(ec("eFolders"), "TaskListID", taskListId);
        if (f == null && !rid.isEmpty()) {
            f = find(ec("eFolders"), "ELabel_RID", rid);
        }
        return f != null || itemId.isEmpty() ? f : find(ec("eFolders"), "ItemID", itemId);
    }

    /**
     * A submitted row's own task list id (a task done or an e-checklist submitted: "OwnTaskListID", given at its first
     * listing, after the highest given, from 80001), which the app names the row by (archive, its pick in a bulk archive).
     */
    private static String ownTaskList(JsonObject submitted) {
        if (!submitted.has("OwnTaskListID")) {
            int next = 80001;
            for (String key : new String[]{"tasks", "submissions"}) {
                for (JsonElement e : ec(key)) {
                    next = Math.max(next, StubServer.parseInt(str(e.getAsJsonObject(), "OwnTaskListID"), 0) + 1);
                }
            }
            submitted.addProperty("OwnTaskListID", String.valueOf(next));
        }
        return str(submitted, "OwnTaskListID");
    }

    /** The task list a submitted row's own id was run under (its task's, else its submission's, else its e-folder's); any other id as it is. */
    static String runOf(String taskListId) {
        for (String key : new String[]{"tasks", "submissions"}) {
            JsonObject own = taskListId.isEmpty() ? null : find(ec(key), "OwnTaskListID", taskListId);
            if (own != null) {
                JsonArray sections = own.getAsJsonArray("ContentResponseCompleteList");
                String run = key.equals("tasks") ? str(own, "TaskListID") : sections == null || sections.size() == 0 ? "" : str(sections.get(0).getAsJsonObject(), "TaskListID");
                JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(own, "ELabel_RID"));
                return !run.isEmpty() ? run : folder == null ? "" : str(folder, "TaskListID");
            }
        }
        return taskListId;
    }

    /**
     * GeteFolderAssetsDisplay: the assets (e-checklists) of an e-folder, each with the caller's submission state for
     * that task list since it was last moved to done. GetTaskAssetsList (submitted only): the assets the caller has
     * submitted there.
     */
    private static JsonObject assets(JsonObject body, JsonObject user, boolean submittedOnly) {
        String taskListId = str(body, "taskListId");
        JsonObject folder = folderOf(taskListId, str(body, "eLabelRid"), str(body, "eLabelId"));
        JsonArray out = new JsonArray();
        if (folder != null) {
            String taskList = taskListId.isEmpty() ? str(folder, "TaskListID") : runOf(taskListId); // a submitted row's: the one it was run under
            String round = submittedOnly ? "" : movedToDone(taskList, user);
            for (JsonElement e : ec("assets")) {
                JsonObject a = e.getAsJsonObject();
                if (!str(a, "ELabel_RID").equals(str(folder, "ELabel_RID"))) {
                    continue;
                }
                JsonObject submitted = null;
                for (JsonElement se : ec("submissions")) {
                    JsonObject sub = se.getAsJsonObject();
                    // an API client token names no user: then any user's submission on this task list counts
                    if (str(sub, "ContentID").split("_")[0].equals(str(a, "AssetCode"))
                            && find(sub.getAsJsonArray("ContentResponseCompleteList"), "TaskListID", taskList) != null
                            && (user == null || str(sub, "UserID").equals(str(user, "UserID"))) && str(sub, "Submitted_Date").compareTo(round) > 0) {
                        submitted = sub;
                    }
                }
                if (submitted == null) {
                    submitted = completedResponse(str(a, "AssetCode"), taskList, user, round);
                }
                if (submittedOnly && submitted == null) {
                    continue;
                }
                JsonObject r = a.deepCopy();
                r.addProperty("ELabelID", str(folder, "ItemID"));
                r.addProperty("taskListId", taskListId.isEmpty() ? str(folder, "TaskListID") : taskListId);
                r.addProperty("Status", submitted != null ? "Submitted" : "To Do");
                r.addProperty("TaskStatus", submitted != null ? "Submitted" : "To Do");
                r.addProperty("eChecklistStatus", submitted != null ? "Completed" : "To Do");
                r.addProperty("QuestionnaireTitle", str(a, "ELA_Title"));
                r.addProperty("MultipleSubmission", "0");
                if (submittedOnly) {
                    submittedAsset(r, submitted, taskList);
                }
                out.add(r);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", folder != null);
        answer.add("eFolderAssets", out);
        return answer;
    }

    /**
     * GetContentDetail: an asset's programme as an e-folder download keeps it: the caller's state of it ("Summary", as the
     * programme's start reads it) and its sections ("Content"), each with its questions (with the answers of the caller's
     * open response), its attributes and the actions raised on it in the posted task list.
     */
    private static Object contentDetail(StubServer.Call call) {
        String contentId = str(call.body, "ContentID");
        JsonObject user = caller(call, str(call.body, "UserID"));
        JsonObject answer = (JsonObject) ProgrammePaths.programmeState(user == null ? "" : str(user, "UserID"), contentId);
        String responseId = str(answer.getAsJsonArray("Summary").get(0).getAsJsonObject(), "ResponseID");
        JsonArray content = new JsonArray();
        for (JsonElement e : answer.getAsJsonArray("Modules")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject items = (JsonObject) ProgrammePaths.items(str(m, "ModuleID"), responseId);
            m.addProperty("ContentID", contentId);
            m.addProperty("ModuleNumber", str(m, "ModuleCallOrder"));
            m.add("Modules", items.get("Modules"));
            m.add("ModuleAttr", items.get("ModuleAttrs"));
            JsonArray actions = new JsonArray();
            JsonArray actionsData = new JsonArray(); // one entry an action
            for (JsonElement a : ec("actions")) {
                JsonObject action = a.getAsJsonObject();
                if (str(action, "ContentID").equals(contentId) && str(action, "ModuleID").equals(str(m, "ModuleID"))
                        && str(action, "TaskListID").equals(runOf(str(call.body, "TaskListID")))) {
                    actions.add(action);
                    actionsData.add(actionData(action));
                }
            }
            m.add("Actions", actions);
            m.add("ActionsData", actionsData);
            content.add(m);
        }
        answer.remove("Modules");
        answer.add("Content", content);
        return answer;
    }

    /** An e-checklist answered to its end in the player: the caller's (any user's, for no user) completed response to the asset under the task list, started after {@code since}. */
    private static JsonObject completedResponse(String assetCode, String taskListId, JsonObject user, String since) {
        JsonObject found = null;
        for (JsonElement e : list("programmeResponses")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "ContentID").equals(assetCode) && "Completed".equals(str(r, "State")) && str(r, "TaskListID").equals(taskListId)
                    && (user == null || str(r, "UserID").equals(str(user, "UserID"))) && str(r, "ResponseDate").compareTo(since) > 0) {
                found = r;
            }
        }
        return found;
    }

    private static JsonObject draftRow(JsonObject draft) {
        JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(draft, "ELabel_RID"));
        JsonObject r = row(folder, null, str(draft, "UserID"));
        r.addProperty("TaskListID", Integer.parseInt(str(draft, "TaskListID")));
        r.addProperty("TaskTitle", str(draft, "TaskTitle"));
        r.addProperty("Date_Created", java.time.LocalDateTime.parse(str(draft, "Date_Created")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"))); // as the drafts screen reads it
        r.addProperty("TaskStatus", begun(draft) ? "In Progress" : "Draft");
        return r;
    }

    /** A draft with an e-checklist completed or submitted under its task list. */
    private static boolean begun(JsonObject draft) {
        JsonObject mine = new JsonObject();
        mine.addProperty("taskListId", str(draft, "TaskListID"));
        return assets(mine, null, true).getAsJsonArray("eFolderAssets").size() > 0;
    }

    /** A draft not moved to done since it was made. */
    private static boolean open(JsonObject draft) {
        return str(draft, "Date_Created").compareTo(movedToDone(str(draft, "TaskListID"), null)) > 0;
    }

    /** GetDraftChecklist/{taskListId}: the caller's drafts of that e-folder, but those moved to done since they were made. */
    private static Object drafts(StubServer.Call call) {
        JsonObject folder = folderOf(call.params.isEmpty() ? "" : call.params.get(0), "", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : ec("drafts")) {
            JsonObject d = e.getAsJsonObject();
            // a user's own drafts; with an API client token (no user) every draft of the e-folder
            if (folder != null && str(d, "ELabel_RID").equals(str(folder, "ELabel_RID"))
                    && (call.user() == null || str(d, "UserID").equals(str(call.user(), "UserID")))
                    && open(d)) {
                out.add(draftRow(d));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.add("lstDraftsData", out);
        return answer;
    }

    /** CloneTasklistByID: a new draft of an e-folder that allows drafts, under a task list id of its own. */
    private static Object newDraft(StubServer.Call call) {
        JsonObject folder = folderOf(str(call.body, "TaskListID"), "", "");
        JsonObject answer = new JsonObject();
        if (folder == null || !folder.get("IsAllowDrafts").getAsBoolean()) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", "This e-folder does not allow drafts.");
            return answer;
        }
        JsonObject d = new JsonObject();
        d.addProperty("TaskListID", nextId(ec("drafts"), "TaskListID", 70001));
        d.addProperty("ParentTaskListID", str(folder, "TaskListID"));
        d.addProperty("ELabel_RID", str(folder, "ELabel_RID"));
        d.addProperty("UserID", str(call.user(), "UserID"));
        String title = str(call.body, "TaskTitle");
        d.addProperty("TaskTitle", title.isEmpty() ? str(folder, "TaskTitle") : title);
        d.addProperty("Date_Created", java.time.LocalDateTime.now().withNano(0).format(DAY));
        ec("drafts").add(d);
        answer.addProperty("Status", true);
        answer.add("TaskList", draftRow(d));
        return answer;
    }

    /** DeleteDraftByID/{taskListId}: removes one of the caller's drafts. */
    private static Object deleteDraft(StubServer.Call call) {
        JsonObject d = call.params.isEmpty() ? null : find(ec("drafts"), "TaskListID", call.params.get(0));
        boolean mine = d != null && (call.user() == null || str(d, "UserID").equals(str(call.user(), "UserID")));
        if (mine) {
            ec("drafts").remove(d);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", mine);
        return answer;
    }

    /**
     * InsertUpdateActionV2: a corrective action raised on an e-checklist question (action "INSERT", which needs the
     * details of the issue) or a change to one (any other action, naming its ActionRequiredID).
     */
    private static Object saveAction(StubServer.Call call) {
        JsonObject b = call.body;
        JsonObject answer = new JsonObject();
        JsonObject user = caller(call, str(b, "UserID"));
        if (user == null) {
            answer.addProperty("status", false);
            answer.addProperty("ErrorMessage", "Unknown user.");
            return answer;
        }
        JsonObject action;
        if (str(b, "action").equalsIgnoreCase("INSERT")) {
            if (str(b, "Creator_Comment").trim().isEmpty()) {
                answer.addProperty("status", false);
                answer.addProperty("ErrorMessage", "Please provide details of issue");
                return answer;
            }
            action = b.deepCopy();
            action.addProperty("ActionRequiredID", String.valueOf(60001 + ec("actions").size()));
            action.addProperty("Created_By", str(user, "UserID"));
            action.addProperty("Date_Created", java.time.LocalDateTime.now().withNano(0).format(DAY));
            action.addProperty("ActionStatus", "Open");
            JsonObject folder = folderOf(str(b, "TaskListID"), "", "");
            action.addProperty("ELabel_RID", folder == null ? "" : str(folder, "ELabel_RID"));
            ec("actions").add(action);
        } else {
            action = find(ec("actions"), "ActionRequiredID", str(b, "ActionRequiredID"));
            if (action == null) {
                answer.addProperty("status", false);
                answer.addProperty("ErrorMessage", "Unknown action.");
                return answer;
            }
            for (String key : new String[]{"Assignee_Comment", "Assignee_UserID", "AssigneeUserOrganID", "Due_Date", "PriorityID", "ActionStatusID", "IsResolved"}) {
                if (b.has(key)) {
                    action.add(key, b.get(key));
                }
            }
            action.addProperty("ActionStatus", str(b, "IsResolved").equalsIgnoreCase("true") ? "Resolved" : "Open");
        }
        answer.addProperty("status", true);
        answer.addProperty("result", "1");
        answer.addProperty("data", "success");
        answer.addProperty("ActionRequiredID", str(action, "ActionRequiredID"));
        return answer;
    }

    /** GetActionRequiredById: one action with its question, people and history, for the action screen. */
    private static Object actionDetails(StubServer.Call call) {
        JsonObject a = find(ec("actions"), "ActionRequiredID", str(call.body, "Id"));
        JsonObject answer = new JsonObject();
        if (a == null) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", "Unknown action.");
            return answer;
        }
        JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(a, "ELabel_RID"));
        JsonObject data = a.deepCopy();
        data.addProperty("ELabel_Title", folder == null ? "" : str(folder, "TaskTitle"));
        data.addProperty("Assignee_UserName", name(str(a, "Assignee_UserID")));
        data.addProperty("Created_By", name(str(a, "Created_By")));
        if (str(a, "ActionStatusID").isEmpty()) { // else the status the last update sent (1 To Do, 2 In Progress, 3 Completed, 4 Can't Do)
            data.addProperty("ActionStatusID", str(a, "IsResolved").equalsIgnoreCase("true") ? "3" : "1");
        }
        JsonObject d = actionData(a);
        d.add("ActionData", data);
        answer.addProperty("Status", true);
        answer.add("Data", d);
        return answer;
    }

    /** An action's images, comments and history, as GetActionRequiredById and GetContentDetail's ActionsData give them. */
    private static JsonObject actionData(JsonObject action) {
        JsonObject d = new JsonObject();
        d.add("ImageData", new JsonArray());
        d.add("CommentData", comments(action));
        d.add("HistoryData", new JsonArray());
        return d;
    }

    /** AppElabelDisplay.ashx/GetAssetsWithTaskID/{rid}/{app version}/{taskListId}: an e-folder's assets for offline use. */
    private static Object assetsForOffline(StubServer.Call call) {
        String rid = call.params.isEmpty() ? "" : call.params.get(0);
        JsonObject folder = find(ec("eFolders"), "ELabel_RID", rid);
        JsonArray out = new JsonArray();
        for (JsonElement e : ec("assets")) {
            JsonObject a = e.getAsJsonObject();
            if (folder == null || !str(a, "ELabel_RID").equals(rid)) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("Section", "false");
            r.addProperty("IdNumber", "false");
            r.addProperty("ELabelID", str(folder, "ItemID"));
            r.addProperty("ELabelAssetNo", str(a, "ELabelAssetID"));
            r.addProperty("AssetMediaNo", str(a, "AssetCode"));
            r.addProperty("ELA_Order", str(a, "ELA_Order"));
            r.addProperty("ELA_Visibility", "1");
            r.addProperty("ELA_Title", str(a, "ELA_Title"));
            r.addProperty("ELA_Link", "");
            r.addProperty("ELA_Text", "");
            r.addProperty("QuestionnaireID", str(a, "AssetCode"));
            r.addProperty("ELA_Text100", "");
            r.addProperty("ELabel_RID", rid);
            r.addProperty("AssetMedia_Type", str(a, "AssetMedia_Type").isEmpty() ? "e-Checklist" : str(a, "AssetMedia_Type")); // an older e-Report says so
            r.addProperty("QuestionnaireTitle", str(a, "ELA_Title"));
            r.addProperty("ELA_DTS", "");
            r.addProperty("Mandatory", a.has("Mandatory") && a.get("Mandatory").getAsBoolean());
            r.addProperty("Actioned", "");
            out.add(r);
        }
        JsonObject answer = new JsonObject();
        answer.add("AppELControl_AssetsGet", out);
        return answer;
    }

    /**
     * GetActionsByECheckList: the organisation's actions that the filters sent keep, counted per e-checklist (created,
     * resolved, share resolved), sorted by the SortBy sent.
     */
    private static Object actionsByChecklist(StubServer.Call call) {
        JsonObject q = call.body.has("getTaskList") ? call.body.getAsJsonObject("getTaskList") : call.body;
        JsonObject f = call.body.has("selectedFilters") && call.body.get("selectedFilters").isJsonObject()
                ? call.body.getAsJsonObject("selectedFilters") : new JsonObject();
        JsonObject user = caller(call, str(q, "userID"));
        String org = user == null ? "" : str(user, "Organ ID");
        java.util.Map<String, JsonObject> byChecklist = new java.util.LinkedHashMap<>();
        for (JsonElement e : ec("actions")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(a, "ELabel_RID"));
            if (folder == null || !str(folder, "OrganID").equals(org) || !kept(q, f, actionRow(folder, a, false))
                    || !statusMatches(a, actionStatusId(a), str(f, "Status"))) {
                continue; // the actions the filters sent keep (as the Action Only list)
            }
            JsonObject r = byChecklist.computeIfAbsent(str(a, "ContentID"), id -> {
                JsonObject n = new JsonObject();
                n.addProperty("TaskTitle", str(folder, "TaskTitle"));
                n.addProperty("EfolderTitle", str(folder, "TaskTitle"));
                n.addProperty("ContentTitle", str(a, "ContentTitle"));
                n.addProperty("ContentID", id);
                n.addProperty("ItemType", "e-Folder"); // a tap opens its actions (GetActions)
                n.addProperty("ELabel_RID", str(folder, "ELabel_RID"));
                n.addProperty("ELabelID", str(folder, "ItemID"));
                n.addProperty("OrgLogo", "");
                n.addProperty("CreatedActions", 0);
                n.addProperty("CompletedActions", 0);
                return n;
            });
            r.addProperty("CreatedActions", r.get("CreatedActions").getAsInt() + 1);
            if (str(a, "IsResolved").equalsIgnoreCase("true")) {
                r.addProperty("CompletedActions", r.get("CompletedActions").getAsInt() + 1);
            }
        }
        List<JsonObject> sorted = new ArrayList<>(byChecklist.values());
        for (JsonObject r : sorted) {
            int created = r.get("CreatedActions").getAsInt();
            r.addProperty("CalculatedAction", created == 0 ? 0 : 100 * r.get("CompletedActions").getAsInt() / created);
            r.addProperty("TaskStatus", r.get("CompletedActions").getAsInt() == created ? "Completed" : "In Progress");
        }
        StubServer.sortBy(sorted, sortSent(call.body), LIST_COLUMNS);
        JsonArray rows = new JsonArray();
        sorted.forEach(rows::add);
        JsonObject answer = new JsonObject();
        answer.add("TaskList", rows);
        answer.addProperty("TotalRecord", rows.size());
        return answer;
    }

    static JsonArray comments(JsonObject action) {
        if (!action.has("Comments")) {
            action.add("Comments", new JsonArray());
        }
        return action.getAsJsonArray("Comments");
    }

    /** insertUpdateComments: a comment added to an action (or an edit of one), with its media (commentAssetModel); answers with the action's comments. */
    private static Object saveComment(StubServer.Call call) {
        JsonObject b = call.body;
        JsonObject a = find(ec("actions"), "ActionRequiredID", str(b, "actionId"));
        JsonObject answer = new JsonObject();
        String text = str(b, "Comment").trim();
        if (a == null || text.isEmpty()) {
            answer.addProperty("status", false);
            answer.addProperty("ErrorMessage", a == null ? "Unknown action." : "Please provide a comment.");
            return answer;
        }
        JsonObject c = find(comments(a), "commentId", str(b, "commentId"));
        if (c == null || !str(b, "action").equalsIgnoreCase("UPDATE")) {
            c = new JsonObject();
            c.addProperty("commentId", nextCommentId());
            c.addProperty("Created_By", str(b, "Created_By"));
            c.addProperty("Created_ByName", name(str(b, "Created_By")));
            c.addProperty("Date_Created", java.time.LocalDateTime.now().withNano(0).format(DAY));
            c.addProperty("PhotoUrl", "");
            comments(a).add(c);
        }
        c.addProperty("Comment", text);
        c.add("commentAssetModel", b.has("commentAssetModel") ? b.get("commentAssetModel") : new JsonArray());
        answer.addProperty("status", true);
        answer.add("data", comments(a));
        return answer;
    }

    /**
     * The actions raised on an e-checklist (asset code) under a task list, in one section (module; -1 or none: all)
     * and, where both the request and the action name one, in one response (submission).
     */
    private static List<JsonObject> actionsOn(String contentId, String taskListId, String moduleId, String responseId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ec("actions")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "ContentID").split("_")[0].equals(contentId.split("_")[0])
                    && (taskListId.isEmpty() || str(a, "TaskListID").equals(runOf(taskListId)))
                    && (moduleId.isEmpty() || moduleId.equals("-1") || str(a, "ModuleID").equals(moduleId))
                    && (responseId.isEmpty() || str(a, "ResponseID").isEmpty() || str(a, "ResponseID").equals(responseId))) {
                out.add(a);
            }
        }
        return out;
    }

    /** An action as the action lists read it (ActionsListByAsset, the result summary, the risk assessment's actions). */
    private static JsonObject actionListRow(JsonObject a) {
        JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(a, "ELabel_RID"));
        JsonObject assignee = findIn("users", "UserID", str(a, "Assignee_UserID"));
        boolean resolved = str(a, "IsResolved").equalsIgnoreCase("true");
        JsonObject r = new JsonObject();
        r.addProperty("ActionRequiredID", StubServer.parseInt(str(a, "ActionRequiredID"), 0));
        for (String key : new String[]{"ContentID", "ContentTitle", "Priority", "ModuleTitle", "ItemText", "Creator_Comment", "Due_Date", "Date_Created", "TaskListID", "ResponseID"}) {
            r.addProperty(key, str(a, key));
        }
        r.addProperty("ModuleID", StubServer.parseInt(str(a, "ModuleID"), -1));
        r.addProperty("ModuleItemID", StubServer.parseInt(str(a, "ModuleItemID"), -1));
        r.addProperty("Created_By", name(str(a, "Created_By")));
        r.addProperty("Assignee_UserID", StubServer.parseInt(str(a, "Assignee_UserID"), 0));
        r.addProperty("Assignee_UserName", assignee == null ? str(a, "Assignee_UserName") : name(str(a, "Assignee_UserID")));
        r.addProperty("AssigneeUserOrganID", assignee != null ? str(assignee, "Organ ID")
                : !str(a, "AssigneeUserOrganID").isEmpty() ? str(a, "AssigneeUserOrganID") : str(folder, "OrganID"));
        r.addProperty("ActionStatusID", resolved ? 3 : 1);
        r.addProperty("ActionStatus", resolved ? "Resolved" : "Open");
        r.addProperty("IsResolved", resolved);
        r.addProperty("ELabel_Title", str(folder, "TaskTitle"));
        return r;
    }

    /** Whether the action's e-folder belongs to the user's organisation (any, for no user). */
    private static boolean ofOrganisation(JsonObject action, JsonObject user) {
        JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(action, "ELabel_RID"));
        return user == null || folder != null && str(folder, "OrganID").equals(str(user, "Organ ID"));
    }

    /**
     * GetActionsByModuleID: the actions raised on one submitted e-checklist (contentId under taskListId, moduleId -1 for
     * every section, responseId its submission), as "Data".
     */
    private static Object actionsOfSubmission(StubServer.Call call) {
        JsonObject b = call.body;
        JsonObject user = caller(call, str(b, "createdBy"));
        JsonArray rows = new JsonArray();
        for (JsonObject a : actionsOn(str(b, "contentId"), str(b, "taskListId"), str(b, "moduleId"), str(b, "responseId"))) {
            if (ofOrganisation(a, user)) {
                rows.add(actionListRow(a));
            }
        }
        return answer("Status", true, "Data", rows);
    }

    /** GetActions/{contentId}/{userId}: every action of the user's organisation raised on that e-checklist, as "GetActionsList". */
    private static Object actionsOfChecklist(StubServer.Call call) {
        String contentId = call.params.isEmpty() ? "" : call.params.get(0);
        JsonObject user = caller(call, call.params.size() > 1 ? call.params.get(1) : "");
        JsonArray rows = new JsonArray();
        for (JsonObject a : actionsOn(contentId, "", "", "")) {
            if (!contentId.isEmpty() && ofOrganisation(a, user)) {
                rows.add(actionListRow(a));
            }
        }
        return answer("Status", user != null, "GetActionsList", rows);
    }

    /**
     * What the e-label screen's submitted rows and the risk assessment's asset rows read besides the asset: its ids,
     * its submission (response id, date, score, failed questions) and the actions raised on it there.
     */
    private static void submittedAsset(JsonObject r, JsonObject submitted, String taskList) {
        JsonObject result = submitted.has("ContentResponseCompleteList") ? submittedTask(submitted) : null;
        r.addProperty("ELabelAssetNo", str(r, "ELabelAssetID"));
        r.addProperty("AssetMediaNo", str(r, "AssetCode"));
        r.addProperty("QuestionnaireID", str(r, "AssetCode"));
        r.addProperty("AssetMedia_Type", str(r, "AssetMedia_Type").isEmpty() ? "e-Report" : str(r, "AssetMedia_Type")); // a submitted e-checklist is listed as its e-Report
        r.addProperty("ResponseID", str(submitted, "ResponseID"));
        r.addProperty("ELA_DTS", result != null ? str(result, "Submitted_Date") : str(submitted, "ResponseDate"));
        r.addProperty("Score", result != null ? str(result, "Score").replace("%", "") : "null");
        r.addProperty("FailedQuestions", result != null ? str(result, "FailedQuestions") : "null");
        r.addProperty("Colour", "");
        List<JsonObject> actions = actionsOn(str(r, "AssetCode"), taskList, "", str(submitted, "ResponseID"));
        r.addProperty("CreatedActions", actions.size());
        r.addProperty("CompletedActions", actions.stream().filter(a -> str(a, "IsResolved").equalsIgnoreCase("true")).count());
        r.addProperty("Actioned", actions.isEmpty() ? "" : "Yes"); // the row's View response opens its result summary
    }

    /** GetEFolderRiskLevelHistory/{eLabelId}/{taskListId}: the e-folder's risk level changes, newest first, as "lstRiskLevelHistory". */
    private static Object riskLevelHistory(StubServer.Call call) {
        String id = call.params.isEmpty() ? "" : call.params.get(0);
        JsonObject folder = folderOf(call.params.size() > 1 ? call.params.get(1) : "", id, id);
        JsonArray rows = new JsonArray();
        JsonArray changes = folder == null || !folder.has("RiskLevelHistory") ? new JsonArray() : folder.getAsJsonArray("RiskLevelHistory");
        for (int i = changes.size() - 1; i >= 0; i--) {
            JsonObject c = changes.get(i).getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("ID", i + 1);
            r.addProperty("ActionDate", str(c, "Date"));
            r.addProperty("ActionDateDesc", java.time.LocalDateTime.parse(str(c, "Date")).format(DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm", Locale.ENGLISH)));
            r.addProperty("PreviousRiskLevel", str(c, "Previous_RiskLevel"));
            r.addProperty("CurrentRiskLevel", str(c, "Current_RiskLevel"));
            r.addProperty("UserName", name(str(c, "Created_by")).trim().isEmpty() ? str(c, "Created_by") : name(str(c, "Created_by")));
            r.addProperty("PhotoURL", "");
            r.addProperty("RiskLevelComment", str(c, "Comment"));
            rows.add(r);
        }
        return answer("Status", folder != null, "lstRiskLevelHistory", rows);
    }

    /**
     * GetUsersListByOrganIDAndUserKeyword: the users of the organisation sent (OrganID, or organId) whose name, known-as
     * name or e-mail contains the keyword sent, if any (UserKeyword or Keyword), as "data".
     */
    private static Object organisationUsers(StubServer.Call call) {
        String org = call.field("OrganID").isEmpty() ? call.field("organId") : call.field("OrganID");
        String word = (call.field("UserKeyword").isEmpty() ? call.field("Keyword") : call.field("UserKeyword")).trim().toLowerCase(Locale.ROOT);
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            String text = (name(str(u, "UserID")) + " " + str(u, "Trainee AKA") + " " + str(u, "e-Mail")).toLowerCase(Locale.ROOT);
            if (!org.isEmpty() && str(u, "Organ ID").equals(org) && text.contains(word)) {
                JsonObject r = new JsonObject();
                r.addProperty("UserID", str(u, "UserID"));
                r.addProperty("TraineeAKA", str(u, "Trainee AKA"));
                r.addProperty("FirstName", str(u, "FirstName"));
                r.addProperty("LastName", str(u, "LastName"));
                r.addProperty("EMail", str(u, "e-Mail"));
                rows.add(r);
            }
        }
        return answer("status", !org.isEmpty(), "data", rows);
    }

    // ---- The older to-do screen (eFolderTabController.ToDoActivity), its action screen (CreateActionActivity) and its
    // ---- offline download (DownloadEFolderService): the same e-folders, tasks and actions as the newer screens.

    /** The date form the older action screen shows and sends a due date in: "Fri 18 Dec 2026" and "17:00". */
    private static final DateTimeFormatter ACTION_DAY = DateTimeFormatter.ofPattern("EEE dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter ACTION_DUE = DateTimeFormatter.ofPattern("EEE dd MMM yyyy HH:mm", Locale.ENGLISH);
    /** The older action screen's statuses by their ids (its status spinner). */
    private static final List<String> ACTION_STATUSES = List.of("To Do", "In Progress", "Completed", "Cant Do");
    /** The older action screen's priorities by their ids (1 High .. 4 None). */
    private static final List<String> PRIORITIES = List.of("High", "Medium", "Low", "None");

    /**
     * eLabel/GetFilteredData (the older filter panel's Search): {selectedFilters, m}, where m names the tab by its
     * request status, task status and item type, and the completed tabs send SubmittedStart. The tab's list as
     * GetFilteredDataV2 gives it, narrowed by the panel's picks: users (AssignedTo, AssignedBy, CreatedBy by user id),
     * the assignee's site and department, priority, the due or submitted days between the Start and End dates;
     * UserStatus Archived lists the archived ones, else the others.
     */
    private static Object olderFilteredData(StubServer.Call call) {
        JsonObject m = call.body.has("m") && call.body.get("m").isJsonObject() ? call.body.getAsJsonObject("m") : new JsonObject();
        JsonObject f = call.body.has("selectedFilters") && call.body.get("selectedFilters").isJsonObject()
                ? call.body.getAsJsonObject("selectedFilters") : new JsonObject();
        boolean myself = str(m, "requestStatus").equalsIgnoreCase("Myself");
        String tab = str(m, "itemType").equalsIgnoreCase("ActionRequired") ? "AllActions"
                : str(m, "requestStatus").equalsIgnoreCase("templates") ? "MYGENERAL"
                : f.has("SubmittedStart") ? (myself ? "MYCOMPLETED" : "ALLSUBMITTED")
                : myself ? "MYTODO" : "MYTEAMSTODO";
        JsonObject q = m.deepCopy();
        q.addProperty("TabSelected", tab);
        if (!str(f, "UserStatus").isEmpty()) {
            q.addProperty("archive", str(f, "UserStatus").equalsIgnoreCase("Archived"));
        }
        call.body.add("getTaskList", q);
        JsonObject answer = (JsonObject) filteredData(call, true);
        if (!answer.has("TaskList")) {
            return answer;
        }
        JsonArray kept = new JsonArray();
        for (JsonElement e : answer.getAsJsonArray("TaskList")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject assignee = findIn("users", "UserID", str(r, "AssigneeUserID"));
            JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(r, "ELabel_RID"));
            String site = assignee != null ? str(assignee, "Group Site Location") : folder == null ? "" : str(folder, "SiteLocation");
            String by = str(r, "AssignedByUserID").isEmpty() ? str(r, "Created_By") : str(r, "AssignedByUserID");
            if (pickedValue(f, "AssignedTo", str(r, "AssigneeUserID")) && pickedValue(f, "AssignedBy", by) && pickedValue(f, "CreatedBy", str(r, "Created_By"))
                    && pickedValue(f, "SiteLocation", site) && pickedValue(f, "Department", assignee == null ? "" : str(assignee, "Group Department"))
                    && pickedValue(f, "Priority", str(r, "Priority")) && between(str(r, "Due_Date"), str(f, "DueDateStart"), str(f, "DueDateEnd"))
                    && between(str(r, "Submitted_Date"), str(f, "SubmittedStart"), str(f, "SubmittedEnd"))) {
                kept.add(r);
            }
        }
        answer.add("TaskList", kept);
        answer.addProperty("TotalRecord", kept.size());
        return olderSummary(answer, caller(call, str(m, "userID")));
    }

    /**
     * TaskSummary as the older list reads it: an array of the submitted ones among the list's rows that are the
     * caller's own (Myself; My submitted reads it), then all of them (Team; All submitted reads it).
     */
    private static JsonObject olderSummary(JsonObject answer, JsonObject user) {
        if (!answer.has("TaskList") || user == null) {
            return answer;
        }
        JsonArray summaries = new JsonArray();
        for (String type : new String[]{"Myself", "Team"}) {
            int submitted = 0;
            int onTime = 0;
            for (JsonElement e : answer.getAsJsonArray("TaskList")) {
                JsonObject r = e.getAsJsonObject();
                if (!str(r, "Submitted_Date").isEmpty() && (type.equals("Team") || str(r, "AssigneeUserID").equals(str(user, "UserID")))) {
                    submitted++;
                    onTime += day(str(r, "Submitted_Date")).isAfter(day(str(r, "Due_Date"))) ? 0 : 1;
                }
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("SummaryType", type);
            summary.addProperty("TotalSubmitted", String.valueOf(submitted));
            summary.addProperty("TotalSubmittedOnTime", String.valueOf(onTime));
            summary.addProperty("TotalSubmittedOverdue", String.valueOf(submitted - onTime));
            summaries.add(summary);
        }
        answer.add("TaskSummary", summaries);
        return answer;
    }

    /**
     * eLabel/GetFilters?organId=&userId= (the older filter panel): GetFilters' values, with the status the older
     * completed tabs ask for by default ("Completed": every finished one) first, as their status spinner selects its
     * first entry when it is shown.
     */
    private static Object olderFilters(StubServer.Call call) {
        JsonObject answer = (JsonObject) filters(call);
        JsonArray values = answer.getAsJsonObject("Filter").getAsJsonArray("fkeyValues");
        JsonObject all = new JsonObject();
        all.addProperty("fType", "TaskStatus");
        all.addProperty("fText", "Completed");
        all.addProperty("fValue", "Completed");
        JsonArray ordered = new JsonArray();
        ordered.add(all);
        ordered.addAll(values);
        answer.getAsJsonObject("Filter").add("fkeyValues", ordered);
        return answer;
    }

    /** A row's assignee's group field (Group Department, Group Site Location), or "" for none. */
    private static String assigneeGroup(JsonObject row, String field) {
        JsonObject assignee = findIn("users", "UserID", str(row, "AssigneeUserID"));
        return assignee == null ? "" : str(assignee, field);
    }

    /** Whether a row's value is among a filter's picks (comma separated); no picks take every row. */
    private static boolean pickedValue(JsonObject filters, String key, String value) {
        String picks = str(filters, key);
        return picks.isEmpty() || List.of(picks.split(",")).stream().anyMatch(p -> p.trim().equalsIgnoreCase(value));
    }

    /** An action's status id: the one the older screen set, else Completed (3) for a resolved action and To Do (1) for an open one. */
    private static String actionStatusId(JsonObject a) {
        String id = str(a, "ActionStatusID");
        return !id.isEmpty() ? id : str(a, "IsResolved").equalsIgnoreCase("true") ? "3" : "1";
    }

    /** eLabel/GetActionData?actionID= : one action with its question, due date (the screen's own form), comments and history. */
    private static Object olderActionData(StubServer.Call call) {
        JsonObject a = find(ec("actions"), "ActionRequiredID", call.field("actionID"));
        if (a == null) {
            JsonObject refused = StubServer.message("Unknown action.");
            refused.addProperty("Status", false);
            return refused;
        }
        JsonObject answer = new JsonObject();
        JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(a, "ELabel_RID"));
        JsonObject d = new JsonObject();
        d.addProperty("ActionRequiredID", str(a, "ActionRequiredID"));
        d.addProperty("ELabelID", folder == null ? "" : str(folder, "ItemID"));
        d.addProperty("ELabel_Title", folder == null ? "" : str(folder, "TaskTitle"));
        d.addProperty("PriorityID", str(a, "PriorityID"));
        d.addProperty("ActionStatusID", actionStatusId(a));
        d.addProperty("Assignee_UserID", str(a, "Assignee_UserID"));
        String due = str(a, "Due_Date");
        try {
            d.addProperty("Due_Date", java.time.LocalDateTime.parse(due).format(ACTION_DAY));
            d.addProperty("Due_Time", due.substring(11, 16));
        } catch (java.time.format.DateTimeParseException notIso) { // none, or not in the API's form: shown as it is
            d.addProperty("Due_Date", due.isEmpty() ? "null" : due);
            d.addProperty("Due_Time", "null");
        }
        d.addProperty("QuestionnaireID", str(a, "ContentID"));
        d.addProperty("QuestionnaireTitle", str(a, "ContentTitle"));
        d.addProperty("QuestItemNo", str(a, "ModuleItemID"));
        d.addProperty("QuestItemText", str(a, "ItemText"));
        for (String key : new String[]{"Creator_Comment", "Assignee_Comment", "Date_Created", "Created_By"}) {
            d.addProperty(key, str(a, key));
        }
        d.addProperty("Source", "MOBILE_ANDROID");
        d.addProperty("Date_Modified", str(a, "Date_Modified"));
        d.addProperty("Modified_By", str(a, "Modified_By"));
        JsonObject data = actionData(a);
        data.add("ActionData", d);
        if (a.has("History")) {
            data.add("HistoryData", a.getAsJsonArray("History"));
        }
        answer.add("ActionData", data);
        return answer;
    }

    /** Sets an action's status by the older screen's id (3 Completed resolves it) and keeps the change in its history. */
    private static void setActionStatus(JsonObject a, String statusId, JsonObject user) {
        int index = StubServer.parseInt(statusId, 0) - 1;
        if (index < 0 || index >= ACTION_STATUSES.size() || statusId.equals(actionStatusId(a))) {
            return;
        }
        history(a, "Status", ACTION_STATUSES.get(StubServer.parseInt(actionStatusId(a), 1) - 1), ACTION_STATUSES.get(index), user);
        a.addProperty("ActionStatusID", statusId);
        a.addProperty("IsResolved", statusId.equals("3"));
        a.addProperty("ActionStatus", statusId.equals("3") ? "Resolved" : "Open");
    }

    private static void history(JsonObject a, String what, String old, String now, JsonObject user) {
        if (!a.has("History")) {
            a.add("History", new JsonArray());
        }
        JsonObject h = new JsonObject();
        String at = java.time.LocalDateTime.now().withNano(0).format(DAY);
        h.addProperty("ActionRequiredID", str(a, "ActionRequiredID"));
        h.addProperty("ActionDate", at);
        h.addProperty("ActionDateDesc", at);
        h.addProperty("ActionPerformed", "Changed " + what); // as the history row reads it: "Changed Status" -> "... changed the Status"
        h.addProperty("OldValue", old);
        h.addProperty("NewValue", now);
        h.addProperty("ActionUser", user == null ? "" : name(str(user, "UserID")));
        h.addProperty("PhotoUrl", "");
        a.getAsJsonArray("History").add(h);
        a.addProperty("Date_Modified", at);
        a.addProperty("Modified_By", user == null ? "" : str(user, "UserID"));
    }

    /**
     * eLabel/CreateAction with actionModel.action UPDATE (the older action screen's update): the action's assignee,
     * priority (id), due date (the screen's "EEE dd MMM yyyy HH:mm"), description and status, each kept in its history.
     */
    private static Object olderUpdateAction(StubServer.Call call) {
        JsonObject b = call.body.has("actionModel") && call.body.get("actionModel").isJsonObject() ? call.body.getAsJsonObject("actionModel") : new JsonObject();
        JsonObject a = str(b, "action").equalsIgnoreCase("UPDATE") ? find(ec("actions"), "ActionRequiredID", str(b, "actionId")) : null;
        JsonObject answer = new JsonObject();
        if (a == null) {
            answer.addProperty("Status", false);
            answer.addProperty("ErrorMessage", "Unknown action.");
            return answer;
        }
        JsonObject user = caller(call, str(call.body, "userId"));
        String assignee = str(b, "Assignee");
        if (!assignee.isEmpty() && !assignee.equals(str(a, "Assignee_UserID")) && findIn("users", "UserID", assignee) != null) {
            history(a, "Assignee", name(str(a, "Assignee_UserID")), name(assignee), user);
            a.addProperty("Assignee_UserID", assignee);
        }
        int priority = StubServer.parseInt(str(b, "Priority"), 0);
        if (priority >= 1 && priority <= PRIORITIES.size() && !str(b, "Priority").equals(str(a, "PriorityID"))) {
            history(a, "Priority", str(a, "Priority"), PRIORITIES.get(priority - 1), user);
            a.addProperty("PriorityID", str(b, "Priority"));
            a.addProperty("Priority", PRIORITIES.get(priority - 1));
        }
        try {
            String due = java.time.LocalDateTime.parse(str(b, "DueDate").trim(), ACTION_DUE).format(DAY);
            if (!due.equals(str(a, "Due_Date"))) {
                history(a, "Due date", str(a, "Due_Date"), due, user);
                a.addProperty("Due_Date", due);
            }
        } catch (java.time.format.DateTimeParseException unchanged) {
            // no date and time picked ("-", " "): the due date stays
        }
        if (!str(b, "Creator_Comment").trim().isEmpty()) {
            a.addProperty("Creator_Comment", str(b, "Creator_Comment").trim());
        }
        setActionStatus(a, str(b, "status"), user);
        answer.addProperty("Status", true);
        answer.addProperty("result", "1");
        return answer;
    }

    /** eLabel/updateActionStatus/{status id}/{user id}/{action id}: the older action screen's status change. */
    private static Object olderActionStatus(StubServer.Call call) {
        JsonObject a = call.params.size() < 3 ? null : find(ec("actions"), "ActionRequiredID", call.params.get(2));
        int index = call.params.isEmpty() ? 0 : StubServer.parseInt(call.params.get(0), 0);
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", a != null && index >= 1 && index <= ACTION_STATUSES.size());
        if (a != null && index >= 1 && index <= ACTION_STATUSES.size()) {
            setActionStatus(a, call.params.get(0), caller(call, call.params.get(1)));
        }
        return answer;
    }

    /** The next comment id, unique over every action's comments (RemoveComment names a comment by its id alone). */
    private static String nextCommentId() {
        int next = 1;
        for (JsonElement e : ec("actions")) {
            for (JsonElement c : comments(e.getAsJsonObject())) {
                next = Math.max(next, StubServer.parseInt(str(c.getAsJsonObject(), "commentId"), 0) + 1);
            }
        }
        return String.valueOf(next);
    }

    /**
     * eChecklistExportDataV2: the list the same body asks GetFilteredDataV2 for (All Actions, Risk Assessments; the page
     * and filters sent), or with ActionType "Actions-e-Checklist" the actions counted per e-checklist, as a workbook;
     * nothing at all when there are no rows.
     */
    private static Object listExport(StubServer.Call call) throws java.io.IOException {
        JsonObject q = call.body.has("getTaskList") ? call.body.getAsJsonObject("getTaskList") : call.body;
        if (str(q, "ActionType").equalsIgnoreCase("Actions-e-Checklist")) {
            return DashboardPaths.workbook(((JsonObject) actionsByChecklist(call)).getAsJsonArray("TaskList"),
                    new String[]{"e-Folder", "e-Checklist", "Created actions", "Resolved actions", "Resolved %"},
                    "EfolderTitle", "ContentTitle", "CreatedActions", "CompletedActions", "CalculatedAction");
        }
        JsonArray rows = ((JsonObject) filteredData(call)).getAsJsonArray("TaskList");
        if (rows == null) {
            return new byte[0];
        }
        if (str(q, "TabSelected").equalsIgnoreCase("AllActions")) {
            return DashboardPaths.workbook(rows, new String[]{"e-Folder", "e-Checklist", "Status", "Priority", "Assignee", "Raised by", "Date raised", "Due date"},
                    "TaskTitle", "ContentTitle", "TaskStatus", "Priority", "Assignee", "Assigned_By", "Date_Created", "Due_Date");
        }
        return DashboardPaths.workbook(rows, new String[]{"e-Folder", "Risk level", "Submitted by", "Submitted date", "Status"},
                "TaskTitle", "Score", "Assignee", "Submitted_Date", "TaskStatus");
    }

    /**
     * The e-checklists (tasks and submitted ones) of the organisation's e-folders assigned to the user, as list rows with
     * the user's name and their e-checklist (a task's: its e-folder's).
     */
    private static List<JsonObject> checklistsOf(JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : tasks()) {
            JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(t, "ELabel_RID"));
            if (folder != null && str(folder, "OrganID").equals(str(user, "Organ ID")) && str(t, "AssigneeUserID").equals(str(user, "UserID"))) {
                JsonObject r = row(folder, t, str(user, "UserID"));
                if (str(r, "ContentTitle").isEmpty()) { // a task: the e-folder's e-checklists
                    List<String> titles = new ArrayList<>();
                    ec("assets").forEach(a -> {
                        if (str(a.getAsJsonObject(), "ELabel_RID").equals(str(folder, "ELabel_RID"))) {
                            titles.add(str(a.getAsJsonObject(), "ELA_Title"));
                        }
                    });
                    r.addProperty("ContentTitle", String.join(", ", titles));
                }
                rows.add(r);
            }
        }
        return rows;
    }

    /** The e-folders' tasks and the submitted e-checklists as their e-folder's task rows. */
    private static List<JsonObject> tasks() {
        List<JsonObject> tasks = new ArrayList<>();
        ec("tasks").forEach(e -> tasks.add(e.getAsJsonObject()));
        for (JsonElement e : ec("submissions")) {
            if (e.getAsJsonObject().getAsJsonArray("ContentResponseCompleteList").toString().contains("\"UserAction\":\"Submit\"")) {
                tasks.add(submittedTask(e.getAsJsonObject()));
            }
        }
        return tasks;
    }

    /** A date the app sends (yyyy-MM-dd..., or dd/MM/yyyy...) as yyyy-MM-dd, or "" for none. */
    private static String dayOf(String sent) {
        if (sent.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return sent.substring(0, 10);
        }
        if (sent.matches("\\w{3} \\d{2} \\w{3} \\d{4}")) { // the older filter panel's day: "Fri 27 Nov 2026"
            return LocalDate.parse(sent, ACTION_DAY).toString();
        }
        return sent.matches("\\d{2}/\\d{2}/\\d{4}.*") ? sent.substring(6, 10) + "-" + sent.substring(3, 5) + "-" + sent.substring(0, 2) : "";
    }

    /** Whether the row's date lies between the days sent (either may be absent). */
    private static boolean between(String date, String from, String to) {
        String d = dayOf(date);
        return (dayOf(from).isEmpty() || (!d.isEmpty() && d.compareTo(dayOf(from)) >= 0)) && (dayOf(to).isEmpty() || (!d.isEmpty() && d.compareTo(dayOf(to)) <= 0));
    }

    private static final String[] USER_EXPORT_HEADER = {"Name", "e-Folder", "e-Checklist", "Status", "Score", "Due date", "Submitted date"};
    private static final String[] USER_EXPORT_FIELDS = {"Assignee", "TaskTitle", "ContentTitle", "TaskStatus", "Score", "Due_Date", "Submitted_Date"};

    /**
     * eChecklistByUserExportData: one user's e-checklists (of the caller's organisation) narrowed by the title and the
     * submitted and due dates sent, as a workbook; nothing at all when there are none.
     */
    private static Object userExport(StubServer.Call call) throws java.io.IOException {
        JsonObject caller = call.appUser();
        JsonObject user = findIn("users", "UserID", call.field("UserID"));
        JsonArray rows = new JsonArray();
        if (caller != null && user != null && str(user, "Organ ID").equals(str(caller, "Organ ID"))) {
            String title = call.field("SearchTitle").toLowerCase(Locale.ROOT);
            for (JsonObject r : checklistsOf(user)) {
                if (str(r, "TaskTitle").toLowerCase(Locale.ROOT).contains(title)
                        && between(str(r, "Submitted_Date"), call.field("SearchSubmittedDateFrom"), call.field("SearchSubmittedDateTo"))
                        && between(str(r, "Due_Date"), call.field("SearchDueDateFrom"), call.field("SearchDueDateTo"))) {
                    rows.add(r);
                }
            }
        }
        return DashboardPaths.workbook(rows, USER_EXPORT_HEADER, USER_EXPORT_FIELDS);
    }

    /** The e-folder titles of a comma-joined list of RIDs, comma-joined ("" for none). */
    private static String folderTitles(String rids) {
        List<String> titles = new ArrayList<>();
        for (String rid : rids.split(",")) {
            JsonObject f = find(ec("eFolders"), "ELabel_RID", rid.trim());
            if (f != null) {
                titles.add(str(f, "TaskTitle"));
            }
        }
        return String.join(", ", titles);
    }

    /**
     * AddScheduleExportData: an export of e-checklists by user queued for the caller with the filters sent (e-folders,
     * departments, sites, name), to be e-mailed to the address sent; it runs overnight (see {@link #schedules}).
     */
    private static Object addSchedule(StubServer.Call call) {
        JsonObject user = caller(call, call.field("UserID"));
        JsonObject answer = new JsonObject();
        if (user == null || !call.field("Email").contains("@")) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", user == null ? "Unknown user." : "A valid e-mail address is required.");
            return answer;
        }
        JsonObject s = new JsonObject();
        s.addProperty("ScheduleID", nextId(ec("exportSchedules"), "ScheduleID", 1));
        s.addProperty("UserID", str(user, "UserID"));
        s.addProperty("OrganID", str(user, "Organ ID"));
        s.addProperty("ScheduleType", call.field("ScheduleType"));
        s.addProperty("ScheduleDate", java.time.LocalDateTime.now().withNano(0).format(DAY));
        s.addProperty("Email", call.field("Email"));
        for (String key : new String[]{"eFolderID", "Department", "SiteLocation", "ContentID", "UserName"}) {
            s.addProperty(key, call.field(key));
        }
        s.addProperty("EFolderName", folderTitles(call.field("eFolderID")));
        ec("exportSchedules").add(s);
        answer.addProperty("Status", true);
        answer.addProperty("Message", "Success");
        return answer;
    }

    /**
     * GetCompletedSchedules: the caller's exports of the type sent, newest first. One queued before today has run: it is
     * Completed, with the link to its file (ScheduledExports/{id}), or with none when it failed ("Failed" in the data).
     */
    private static Object schedules(StubServer.Call call) {
        JsonObject user = caller(call, call.field("UserID"));
        String today = LocalDate.now().toString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : ec("exportSchedules")) {
            JsonObject s = e.getAsJsonObject();
            if (user == null || !str(s, "UserID").equals(str(user, "UserID")) || !str(s, "ScheduleType").equalsIgnoreCase(call.field("ScheduleType"))) {
                continue;
            }
            JsonObject r = s.deepCopy();
            boolean run = str(s, "ScheduleDate").compareTo(today) < 0;
            r.addProperty("ScheduleStatus", run ? "Completed" : "Pending");
            r.addProperty("ScheduleUrl", run && !str(s, "Failed").equals("true") ? call.baseUrl + "ScheduledExports/" + str(s, "ScheduleID") : "");
            r.addProperty("ScheduleSent", run);
            r.remove("Failed");
            rows.add(r);
        }
        rows.sort((a, b) -> str(b, "ScheduleDate").compareTo(str(a, "ScheduleDate")));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.add("CompletedSchedule", out);
        return answer;
    }

    /** RescheduleExportV2: queues one of the caller's exports again (a failed one), to the e-mail address sent. */
    private static Object reschedule(StubServer.Call call) {
        JsonObject s = find(ec("exportSchedules"), "ScheduleID", call.field("ScheduleID"));
        JsonObject user = call.appUser();
        JsonObject answer = new JsonObject();
        JsonObject message = new JsonObject();
        boolean ok = s != null && user != null && str(s, "UserID").equals(str(user, "UserID")) && call.field("Email").contains("@");
        if (ok) {
            s.addProperty("ScheduleDate", java.time.LocalDateTime.now().withNano(0).format(DAY));
            s.addProperty("Email", call.field("Email"));
            s.remove("Failed");
        }
        message.addProperty("Message", ok ? "Export rescheduled for " + call.field("Email") : s == null ? "Unknown export." : "A valid e-mail address is required.");
        answer.addProperty("status", ok);
        answer.add("data", message);
        return answer;
    }

    /**
     * eLabel/AddActionComment: a comment added to an action (action "insert") or an edit of one (UPDATE, naming its
     * commentId), with its media (commentAssetModel), stored as insertUpdateComments stores it; answers with the action's comments.
     */
    private static Object olderComment(StubServer.Call call) {
        JsonObject a = find(ec("actions"), "ActionRequiredID", str(call.body, "actionId"));
        String id = str(call.body, "action").equalsIgnoreCase("UPDATE") ? str(call.body, "commentId") : nextCommentId();
        JsonObject saved = (JsonObject) saveComment(call);
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", saved.get("status").getAsBoolean());
        if (!saved.get("status").getAsBoolean()) {
            answer.add("ErrorMessage", saved.get("ErrorMessage"));
            return answer;
        }
        JsonArray list = comments(a);
        JsonObject c = str(call.body, "action").equalsIgnoreCase("UPDATE") && find(list, "commentId", id) != null
                ? find(list, "commentId", id) : list.get(list.size() - 1).getAsJsonObject();
        c.addProperty("commentId", id);
        answer.add("result", list);
        return answer;
    }

    /** eLabel/RemoveComment?commentId= : removes the comment of that id (the caller's, from an action of the caller's organisation). */
    private static Object olderRemoveComment(StubServer.Call call) {
        JsonObject user = call.appUser();
        boolean removed = false;
        for (JsonElement e : ec("actions")) {
            JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(e.getAsJsonObject(), "ELabel_RID"));
            JsonObject c = find(comments(e.getAsJsonObject()), "commentId", call.field("commentId"));
            if (!removed && c != null && user != null && folder != null && str(folder, "OrganID").equals(str(user, "Organ ID"))
                    && str(c, "Created_By").equals(str(user, "UserID"))) {
                comments(e.getAsJsonObject()).remove(c);
                removed = true;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", removed);
        if (!removed) {
            answer.addProperty("Message", "Comment " + call.field("commentId") + " was not found.");
        }
        return answer;
    }

    /**
     * ScheduledExports/{id}: a run export's file: the e-checklists of each of its organisation's users that its filters
     * (e-folders, departments, sites, name) keep, a row each.
     */
    private static Object scheduledFile(StubServer.Call call) throws java.io.IOException {
        JsonObject s = call.params.isEmpty() ? null : find(ec("exportSchedules"), "ScheduleID", call.params.get(0));
        if (s == null) {
            call.status = 404;
            return StubServer.message("No such export.");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!str(u, "Organ ID").equals(str(s, "OrganID")) || !inList(str(s, "Department"), str(u, "Group Department"))
                    || !inList(str(s, "SiteLocation"), str(u, "Group Site Location"))
                    || !name(str(u, "UserID")).toLowerCase(Locale.ROOT).contains(str(s, "UserName").toLowerCase(Locale.ROOT))) {
                continue;
            }
            for (JsonObject r : checklistsOf(u)) {
                if (inList(str(s, "eFolderID"), str(r, "ELabel_RID"))) {
                    rows.add(r);
                }
            }
        }
        return DashboardPaths.workbook(rows, USER_EXPORT_HEADER, USER_EXPORT_FIELDS);
    }

    /** The id after the highest of the list's ids in that field, at least {@code first}. */
    private static String nextId(JsonArray in, String field, int first) {
        int next = first;
        for (JsonElement e : in) {
            next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), field)) + 1);
        }
        return String.valueOf(next);
    }

    /** RemoveComment: removes the comment of that Id from its action; answers with the action's comments left. */
    private static Object removeComment(StubServer.Call call) {
        String id = call.field("Id");
        JsonObject answer = new JsonObject();
        for (JsonElement e : ec("actions")) {
            JsonObject c = id.isEmpty() ? null : find(comments(e.getAsJsonObject()), "commentId", id);
            if (c != null) {
                comments(e.getAsJsonObject()).remove(c);
                answer.addProperty("status", true);
                answer.add("data", comments(e.getAsJsonObject()));
                return answer;
            }
        }
        answer.addProperty("status", false);
        answer.addProperty("ErrorMessage", "Unknown comment.");
        return answer;
    }

    /** An answer of a status and one list. */
    private static JsonObject answer(String statusKey, boolean ok, String key, JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.addProperty(statusKey, ok);
        answer.add(key, rows);
        return answer;
    }

    /** The anonymous account (seed "anonymousUser") while the app's session is the one GetAnonymousUserInfoV2 handed it, else null. */
    static JsonObject anonymousSession() {
        JsonObject anonymous = data.getAsJsonObject("anonymousUser");
        return anonymous != null && !StubServer.lastLogin.isEmpty() && str(anonymous, "UUID").equals(StubServer.lastLogin) ? anonymous : null;
    }

    /** SetArchiveSubmission: one All Submitted row (its task list id sent as itemType) archived (archive true) or restored. */
    private static Object archiveSubmission(StubServer.Call call) {
        return archived(call, caller(call, str(call.body, "userID")), List.of(str(call.body, "itemType")),
                Boolean.parseBoolean(str(call.body, "archive")));
    }

    /** ArchiveSelectedEchecklist/{restore}: the rows picked (a list of {TaskListID}) restored (true) or archived (false). */
    private static Object archiveSelected(StubServer.Call call) {
        List<String> ids = new ArrayList<>();
        if (call.text.startsWith("[")) {
            com.google.gson.JsonParser.parseString(call.text).getAsJsonArray().forEach(e -> ids.add(str(e.getAsJsonObject(), "TaskListID")));
        }
        return archived(call, call.appUser(), ids, !(call.params.isEmpty() || Boolean.parseBoolean(call.params.get(0))));
    }

    /**
     * Sets the archive flag ("Archived", which the submitted lists' archive field filters on) of the submitted rows of the
     * user's organisation with those task list ids (each row's own): the tasks done and the e-checklists submitted.
     * Refused (400) when none is.
     */
    private static Object archived(StubServer.Call call, JsonObject user, List<String> taskListIds, boolean archived) {
        String org = user == null ? null : str(user, "Organ ID");
        int changed = 0;
        for (JsonElement e : ec("tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(t, "ELabel_RID"));
            if (folder != null && str(folder, "OrganID").equals(org) && !str(t, "TaskStatus").equalsIgnoreCase("To Do") && taskListIds.contains(ownTaskList(t))) {
                t.addProperty("Archived", archived);
                changed++;
            }
        }
        for (JsonElement e : ec("submissions")) {
            JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(submittedTask(e.getAsJsonObject()), "ELabel_RID"));
            if (folder != null && str(folder, "OrganID").equals(org) && taskListIds.contains(ownTaskList(e.getAsJsonObject()))) {
                e.getAsJsonObject().addProperty("Archived", archived);
                changed++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", changed > 0);
        answer.addProperty("Message", changed > 0 ? changed + (archived ? " archived." : " restored.") : "No submitted row of your organisation has that task list.");
        if (changed == 0) {
            call.status = 400;
        }
        return answer;
    }

    /** Whether a comma-joined filter ("" or "null" for all) holds the value. */
    private static boolean inList(String filter, String value) {
        return filter.isEmpty() || filter.equals("null") || List.of(filter.split("\\s*,\\s*")).contains(value);
    }

    /** Whether a row's user (its field) is one of the users picked for a filter (their ids, comma-joined), or none is. */
    private static boolean picked(JsonObject filters, String filter, JsonObject row, String field) {
        JsonElement ids = filters.get(filter);
        return ids == null || !ids.isJsonPrimitive() || ids.getAsString().isEmpty()
                || List.of(ids.getAsString().split(",")).contains(str(row, field));
    }

    /**
     * GetActionLookups?organID=: the organisation's filter values as GetFilters gives them (the older action screen
     * keeps their "Users"), then the organisations whose users the pickers offer (SearchOrganizationTrainee keeps the
     * "Organisation" ones), as {fType "Organisation", fText its name, fValue its id}: the given one first, then those
     * linked to it.
     */
    private static Object actionLookups(StubServer.Call call) {
        String organId = call.field("organID");
        List<JsonObject> organs = PeopleListPaths.organs(organId);
        organs.sort((a, b) -> Boolean.compare(!str(a, "Organ ID").equals(organId), !str(b, "Organ ID").equals(organId)));
        JsonObject answer = new JsonObject();
        answer.add("ActionLookups", ((JsonObject) filters(call)).getAsJsonObject("Filter").getAsJsonArray("fkeyValues").deepCopy());
        organs.forEach(o -> {
            JsonObject v = new JsonObject();
            v.addProperty("fType", "Organisation");
            v.addProperty("fText", str(o, "Organ Name"));
            v.addProperty("fValue", str(o, "Organ ID"));
            answer.getAsJsonArray("ActionLookups").add(v);
        });
        return answer;
    }

    /** GetUsersListByOrganIDAndUserKeyword: the organisation's users whose name holds the keyword ("allusers": all). */
    private static Object usersOfOrgan(String organId, String keyword) {
        String search = keyword.equalsIgnoreCase("allusers") ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        JsonArray users = new JsonArray();
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "Organ ID").equals(organId) && name(str(u, "UserID")).toLowerCase(Locale.ROOT).contains(search)) {
                JsonObject r = new JsonObject();
                r.addProperty("OrganID", organId);
                r.addProperty("UserID", str(u, "UserID"));
                r.addProperty("TraineeAKA", name(str(u, "UserID")));
                r.addProperty("SuperUser", str(u, "SuperUser"));
                r.addProperty("Email", str(u, "e-Mail"));
                users.add(r);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("result", users);
        return answer;
    }

    /**
     * eLabel/eReport: an e-folder asset's questionnaire for offline use (DownloadEFolderService): the questions of its
     * programme (QuestionnaireID is the asset's code), their options, no branches, and the actions raised on them in the
     * task list sent.
     */
    private static Object eReport(StubServer.Call call) {
        String id = str(call.body, "QuestionnaireID");
        JsonObject programme = findIn("programmes", "ContentID", id);
        JsonArray questions = new JsonArray();
        JsonArray options = new JsonArray();
        for (JsonElement me : programme == null ? new JsonArray() : programme.getAsJsonArray("Modules")) {
            JsonObject m = me.getAsJsonObject();
            for (JsonElement ie : m.getAsJsonArray("Items")) {
                JsonObject item = ie.getAsJsonObject();
                JsonObject q = new JsonObject();
                String[][] fromItem = {{"QuestItemNo", "ModuleItemID"}, {"QuestItemType", "ItemSchemaTypeTitle"}, {"QuestItemPosIdent", "ItemDisplayNumber"},
                        {"QuestItemText", "ItemText"}, {"QuestItemType1", "ItemSchemaSubType"}, {"QuestItemType_Base", "ItemSchemaTypeTitle"},
                        {"QuestItemType_Order", "ItemOrderNumber"}, {"BranchItemFlag", "HasBranch"}, {"QuestMandatory", "IsMandatory"}};
                for (String[] k : fromItem) {
                    q.addProperty(k[0], str(item, k[1]));
                }
                for (String blank : new String[]{"QuestItemMode", "QuestComment", "QuestItemTagNo", "QuestPhotoVideo", "Scoring", "ParentItemNo", "BranchOrder"}) {
                    q.addProperty(blank, "");
                }
                q.addProperty("QuestionnaireID", id);
                q.addProperty("Calendar", "false");
                q.addProperty("Signature", "false");
                q.addProperty("ActionRequired", "true");
                q.addProperty("QuestItemType_Level", str(m, "ModuleCallOrder"));
                q.addProperty("QuestItemType_Desc", str(m, "ModuleTitle"));
                questions.add(q);
                for (JsonElement oe : item.getAsJsonArray("Options")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("QuestItemNo", str(item, "ModuleItemID"));
                    o.addProperty("QuestOption", str(oe.getAsJsonObject(), "OptionOrder"));
                    o.addProperty("QuestOptionText", str(oe.getAsJsonObject(), "ResolutionText"));
                    o.addProperty("QuestOptionWeight", str(oe.getAsJsonObject(), "Weight"));
                    o.addProperty("QuestOptionLink", "");
                    o.addProperty("BranchItemNo", "");
                    options.add(o);
                }
            }
        }
        JsonArray actions = new JsonArray();
        for (JsonElement e : ec("actions")) {
            JsonObject a = e.getAsJsonObject();
            if (programme != null && str(a, "ContentID").equals(id) && str(a, "TaskListID").equals(runOf(str(call.body, "TaskListID")))) {
                JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(a, "ELabel_RID"));
                JsonObject r = new JsonObject();
                String[][] fromAction = {{"QuestItemNo", "ModuleItemID"}, {"ActionRequiredID", "ActionRequiredID"}, {"Priority", "Priority"},
                        {"QuestionnaireTitle", "ContentTitle"}, {"QuestItemText", "ItemText"}, {"Creator_Comment", "Creator_Comment"},
                        {"Created_By", "Created_By"}, {"Assignee_UserID", "Assignee_UserID"}};
                for (String[] k : fromAction) {
                    r.addProperty(k[0], str(a, k[1]));
                }
                r.addProperty("ELabelID", folder == null ? "" : str(folder, "ItemID"));
                r.addProperty("QuestionnaireID", id);
                r.addProperty("Assignee_UserName", name(str(a, "Assignee_UserID")));
                actions.add(r);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("Questionnaire", questions);
        answer.add("Option", options);
        answer.add("Branch", new JsonArray());
        answer.add("Actions", actions);
        return answer;
    }

    /** The e-Checklist Reports rows (TabSelected E-CHECKLISTS): each e-checklist submitted in the organisation's e-folders, with its e-folder, result and submitter. */
    private static List<JsonObject> reportRows(String org) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : ec("submissions")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.getAsJsonArray("ContentResponseCompleteList").toString().contains("\"UserAction\":\"Submit\"")) {
                continue;
            }
            JsonObject t = submittedTask(s);
            JsonObject folder = find(ec("eFolders"), "ELabel_RID", str(t, "ELabel_RID"));
            if (folder == null || !str(folder, "OrganID").equals(org)) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("TaskTitle", str(folder, "TaskTitle"));
            r.addProperty("ELabel_Title", str(folder, "TaskTitle"));
            r.addProperty("ELabelID", str(folder, "ItemID"));
            r.addProperty("eLabelRID", str(folder, "ELabel_RID"));
            r.addProperty("ELabel_RID", str(folder, "ELabel_RID"));
            r.addProperty("TaskListID", str(folder, "TaskListID"));
            r.addProperty("AssetCode", str(s, "ContentID"));
            r.addProperty("ContentID", str(s, "ContentID"));
            r.addProperty("ELA_Title", str(s, "ContentTitle"));
            r.addProperty("QuestionnaireTitle", str(s, "ContentTitle"));
            r.addProperty("ResponseID", str(s, "ResponseID"));
            r.addProperty("ResponseDate", str(s, "Submitted_Date"));
            r.addProperty("Submitted_Date", str(s, "Submitted_Date"));
            r.addProperty("SubmittedBy_UserID", str(s, "UserID"));
            r.addProperty("SubmittedBy_TraineeAKA", name(str(s, "UserID")));
            r.addProperty("Score", str(t, "Score").replace("%", ""));
            r.addProperty("TaskStatus", str(t, "TaskStatus"));
            r.addProperty("Colour", str(t, "TaskStatus").equals("Passed") ? "bg-green" : "bg-red");
            int actions = 0;
            for (JsonElement a : ec("actions")) {
                actions += str(a.getAsJsonObject(), "ContentID").equals(str(s, "ContentID")) ? 1 : 0;
            }
            r.addProperty("CreatedActions", String.valueOf(actions));
            if (s.has("Archived")) {
                r.add("Archived", s.get("Archived"));
            }
            rows.add(r);
        }
        return rows;
    }

    /** GetUserListByDTS: the users of the organisation sent (OrganID), for a downloaded e-checklist's User item (Select User(s)). */
    private static Object usersOfOrganisation(StubServer.Call call) {
        JsonArray users = new JsonArray();
        for (JsonElement e : list("users")) {
            if (str(e.getAsJsonObject(), "Organ ID").equals(call.field("OrganID"))) {
                JsonObject u = new JsonObject();
                u.addProperty("UserID", str(e.getAsJsonObject(), "UserID"));
                u.addProperty("UserName", name(str(e.getAsJsonObject(), "UserID")));
                users.add(u);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("GetUserListByDTS", users);
        return answer;
    }
}
