// Stands in for the backend's programme (CBT content) API: the programme lists of a toolkit, one programme's state and
// sections for a user, starting / continuing / retaking a response, the questions of a section, and the answers and
// actions the app posts. Answered from the "programmes" of StubServer's data (sections with their questions) and the
// "programmeResponses" the app creates, so a posted section moves the response on and shows up in later reads.
// The pages the player loads in its own web views are plain HTML stand-ins: ViewMedia.aspx (a document item's viewer,
// linking and framing the document it is given) and his/external/mobile-vr-question (a VR item's experience).
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static uk.org.ixdetec.hfi.stubserver.StubServer.findIn;
import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.parseInt;
import static uk.org.ixdetec.hfi.stubserver.StubServer.route;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

final class ProgrammePaths {

    private static final String CBT = "api/cbt/";

    private ProgrammePaths() {
    }

    static void register() {
        // Most of these URLs are built as base URL + "/api/cbt/...", so they arrive after a double slash.
        for (String cbt : new String[]{CBT, "/" + CBT}) {
            route(cbt + "GetTrainingsByToolkit", false, ProgrammePaths::trainingsByToolkit);
            route(cbt + "GetContentResponseStateWithModuleNametzo", false,
                    call -> programmeState(call.params.get(0), call.params.get(1)));
            route(cbt + "StartContentResponseState", false, call -> start(call, "StartContentResponseState"));
            route(cbt + "retakeContentResponseState", false, call -> start(call, "RetakeContentResponseState"));
            route(cbt + "ContinueContentResponseState", false, ProgrammePaths::continueResponse);
            route(cbt + "GetItemWithResolutionAction", false,
                    call -> items(call.params.get(0), call.params.size() > 1 ? call.params.get(1) : ""));
            route(cbt + "InsertContentResponseAction", false, ProgrammePaths::insertActions);
            route(cbt + "AddContentResponseCompleteModule", false, ProgrammePaths::completeModule);
        }
        // the organisation's lists that department, training set, hazard area, site and industry questions offer
        route(CBT + "GetDepartment", false, call -> organList("GetDepartment", "departments", organ(call, 0), false));
        route(CBT + "GetTrainingSet", false, call -> organList("GetTrainingSet", "trainingSets", organ(call, 0), false));
        route(CBT + "GetHazardArea", false, call -> organList("GetHazardArea", "hazardAreas", organ(call, 0), false));
        route(CBT + "GetSiteLocation", false, call -> organList("GetSiteLocation", "siteLocations", organ(call, 0),
                call.params.size() > 1 && call.params.get(1).equalsIgnoreCase("true")));
        route(CBT + "GetIndustryCode", true, call -> {
            JsonObject answer = new JsonObject();
            answer.add("IndustryCodeList", list("industryCodes"));
            return answer;
        });
        // CheckNextStepeFolder/0/<user id>/<organ id>/3/<content id>/<flag>
        route(CBT + "CheckNextStepeFolder", false, call -> nextStep(call.params.get(1), call.params.get(4)));
        route(CBT + "GetFeedbackList", false, ProgrammePaths::feedbackList);
        // Web pages the player loads in its own web views: a document item's viewer and a VR item's experience.
        route("ViewMedia.aspx", true, ProgrammePaths::mediaPage);
        route("his/external/mobile-vr-question", true, ProgrammePaths::vrPage);
    }

    private static JsonObject programme(String contentId) {
        return findIn("programmes", "ContentID", contentId);
    }

    private static JsonArray modules(JsonObject programme) {
        return programme.getAsJsonArray("Modules");
    }

    /** The newest response of the user to the programme, or null. */
    private static JsonObject latestResponse(String userId, String contentId) {
        JsonObject latest = null;
        for (JsonElement e : list("programmeResponses")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "UserID").equals(userId) && str(r, "ContentID").equals(contentId)) {
                latest = r;
            }
        }
        return latest;
    }

    private static JsonObject response(String responseId) {
        return findIn("programmeResponses", "ResponseID", responseId);
    }

    private static List<String> viewed(JsonObject response) {
        List<String> ids = new ArrayList<>();
        if (response != null) {
            response.getAsJsonArray("Viewed").forEach(e -> ids.add(e.getAsString()));
        }
        return ids;
    }

    /** The first section of the programme not yet answered in the response, or "null" when all are. */
    private static String nextModule(JsonObject programme, JsonObject response) {
        List<String> done = viewed(response);
        for (JsonElement m : modules(programme)) {
            String id = str(m.getAsJsonObject(), "ModuleID");
            if (!done.contains(id)) {
                return id;
            }
        }
        return "null";
    }

    private static boolean completed(JsonObject response) {
        return response != null && "Completed".equals(str(response, "State"));
    }

    private static int attemptsLeft(JsonObject programme, String userId) {
        int allowed = programme.has("Attempts") ? programme.get("Attempts").getAsInt() : 3;
        int used = 0;
        for (JsonElement e : list("programmeResponses")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "UserID").equals(userId) && str(r, "ContentID").equals(str(programme, "ContentID")) && completed(r)) {
                used++;
            }
        }
        return Math.max(0, allowed - used);
    }

    /** The state of a user's response: what the app shows on the start screen and how it resumes. */
    private static JsonObject state(JsonObject programme, JsonObject response, String userId) {
        JsonObject s = new JsonObject();
        s.addProperty("ContentID", str(programme, "ContentID"));
        s.addProperty("ContentTitle", str(programme, "ContentTitle"));
        s.addProperty("CBTType", str(programme, "CbtType"));
        s.addProperty("TotalRunningTime", str(programme, "TotalRunningTime"));
        s.addProperty("NoOfModules", String.valueOf(modules(programme).size()));
        s.addProperty("UserID", userId);
        s.addProperty("RemainingAttempts", String.valueOf(attemptsLeft(programme, userId)));
        if (response == null) {
            s.addProperty("State", "Start");
            s.addProperty("StateID", "1");
            s.addProperty("ResponseID", "0");
            s.addProperty("NextContentModuleId", nextModule(programme, null));
            s.addProperty("ViewedContentModuleIDs", "");
        } else {
            boolean done = completed(response);
            s.addProperty("State", done ? "Completed" : "Continue");
            s.addProperty("StateID", done ? "3" : "2");
            s.addProperty("ResponseID", str(response, "ResponseID"));
            s.addProperty("ResponseDate", str(response, "ResponseDate"));
            s.addProperty("NextContentModuleId", done ? nextModule(programme, null) : nextModule(programme, response));
            s.addProperty("ViewedContentModuleIDs", String.join(",", viewed(response)));
            s.addProperty("ModuleResponseStateTitle", str(response, "Result"));
            List<String> ids = viewed(response);
            s.addProperty("LastViewedContentModuleID", ids.isEmpty() ? "" : ids.get(ids.size() - 1));
        }
        s.addProperty("ShowContinueOption", true);
        // a manual assessment (the programme's AssessmentType); one its assessor sent back for another attempt (the
        // kept result Pending Retake) reads as a failed attempt with its feedback, whose Retake test starts it again
        JsonObject kept = keptResult(userId, str(programme, "ContentID"));
        boolean retake = kept != null && "Pending Retake".equalsIgnoreCase(str(kept, "ResultStatus")) && (response == null || completed(response));
        s.addProperty("IsManualAssessment", !str(programme, "AssessmentType").isEmpty());
        s.addProperty("IsManualAssessmentRetake", retake);
        if (retake) {
            s.addProperty("State", "Completed");
            s.addProperty("StateID", "3");
            s.addProperty("ResponseID", str(kept, "ResponseID"));
            s.addProperty("ResponseDate", str(kept, "ResultDate"));
            s.addProperty("ModuleResponseStateTitle", "Fail");
            s.addProperty("RemainingAttempts", String.valueOf(Math.max(1, attemptsLeft(programme, userId))));
        }
        return s;
    }

    private static JsonArray moduleHeaders(JsonObject programme) {
        JsonArray out = new JsonArray();
        for (JsonElement m : modules(programme)) {
            JsonObject header = m.getAsJsonObject().deepCopy();
            header.remove("Items");
            header.remove("ModuleAttrs");
            out.add(header);
        }
        return out;
    }

    static Object programmeState(String userId, String contentId) {
        JsonObject programme = programme(contentId);
        JsonObject answer = new JsonObject();
        JsonArray summary = new JsonArray();
        if (programme != null) {
            summary.add(state(programme, latestResponse(userId, contentId), userId));
            answer.add("Modules", moduleHeaders(programme));
        } else {
            // no content under this code: a state without sections
            JsonObject none = new JsonObject();
            none.addProperty("ContentID", contentId);
            none.addProperty("ContentTitle", "");
            none.addProperty("NoOfModules", "0");
            none.addProperty("State", "");
            none.addProperty("StateID", "0");
            none.addProperty("ResponseID", "0");
            summary.add(none);
            answer.add("Modules", new JsonArray());
        }
        answer.add("Summary", summary);
        return answer;
    }

    /** The newest kept result ("trainingResults") of the user for the programme, or null when there is none. */
    private static JsonObject keptResult(String userId, String contentId) {
        JsonObject latest = null;
        for (JsonObject r : ToolkitAndTrainingPaths.results(userId)) {
            if (str(r, "ContentID").equals(contentId) && (latest == null || str(r, "ResultDate").compareTo(str(latest, "ResultDate")) >= 0)) {
                latest = r;
            }
        }
        return latest;
    }

    /** The programme's state for the user, as the training lists show it (see userState). */
    static String result(String userId, String contentId) {
        return str(userState(userId, programme(contentId)), "Result_Status");
    }

    private static String result(JsonObject response, JsonObject kept) {
        String expiry = kept == null ? "" : ToolkitAndTrainingPaths.expiry(kept); // Expired / Expiring, as the results' chips have it
        if (response != null && kept != null && str(kept, "ResponseID").equals(str(response, "ResponseID"))) {
            response = null; // a manual assessment's attempt: its kept result (Pending until assessed) tells
        }
        return response == null ? (kept == null ? "To Do" : expiry.isEmpty() ? str(kept, "ResultStatus") : expiry) : completed(response) ? str(response, "Result") + "ed" : "InProgress";
    }

    /**
     * The user's state of a programme as the training lists show it (Result_Status, DateAccessed: its result's date,
     * LastActivityDate: when the user last opened it, ResponseStateID): a SCORM one's from the user's attempt (Passed / Failed
     * by its score, InProgress when launched without a result), else the latest response's, else the kept result's; To Do for none.
     */
    static JsonObject userState(String userId, JsonObject programme) {
        String contentId = str(programme, "ContentID");
        JsonObject response = latestResponse(userId, contentId);
        JsonObject kept = keptResult(userId, contentId);
        JsonObject attempt = "SCORM".equalsIgnoreCase(str(programme, "CbtType")) ? HomeAndProfilePaths.attempt(userId, contentId) : null;
        String outcome = HomeAndProfilePaths.outcome(attempt);
        String date = attempt != null ? str(attempt, "FinishedOn") : response != null ? str(response, "ResponseDate") : kept != null ? str(kept, "ResultDate") : ""; // yyyy-MM-ddTHH:mm:ss
        JsonObject s = new JsonObject();
        s.addProperty("Result_Status", attempt == null ? result(response, kept) : outcome.equals("Not Taken") ? "InProgress" : outcome + "ed");
        s.addProperty("DateAccessed", date);
        s.addProperty("DateCreated", date);
        s.addProperty("LastActivityDate", attempt != null ? str(attempt, "LaunchedOn") : response != null ? str(response, "ResponseDate") : date);
        s.addProperty("ResponseStateID", response == null ? "1" : completed(response) ? "3" : "2");
        return s;
    }

    /** Lists the programmes of a toolkit (all of the user's organisation for toolkit "0" or none), with their status. */
    private static Object trainingsByToolkit(StubServer.Call call) {
        String userId = call.field("UserID");
        String toolkitId = call.field("ToolkitId");
        String search = call.field("SearchedText").toLowerCase(Locale.ROOT);
        String status = call.field("TrainingStatus");
        int pageIndex = Math.max(1, parseInt(call.field("PageIndex"), 1));
        int size = parseInt(call.field("PageSize"), 20);
        int pageSize = size == -1 ? Integer.MAX_VALUE : Math.max(1, size); // -1: all
        JsonObject user = call.user();
        String organId = user != null ? str(user, "Organ ID") : call.field("OrganID");
        JsonArray matches = new JsonArray();
        if (call.field("TrainingType").equalsIgnoreCase("uploaded-training")) {
            uploadedRequired(userId, organId, status, matches);
        }
        for (JsonElement e : call.field("TrainingType").equalsIgnoreCase("uploaded-training") ? new JsonArray() : list("programmes")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "OrganID").isEmpty() && !str(p, "OrganID").equals(organId)) {
                continue;
            }
            if (!toolkitId.isEmpty() && !toolkitId.equals("0") && !toolkitId.equals("-2") && !str(p, "ToolkitId").equals(toolkitId)
                    && !str(p, "ContentID").equals(toolkitId)) { // -2: all toolkits; the Flutter programme card sends the programme id
                continue;
            }
            if (p.has("IsNewSystem") && !p.get("IsNewSystem").getAsBoolean() && !str(p, "ToolkitId").equals(toolkitId)) {
                continue; // a legacy course is listed under its own toolkit only
            }
            JsonObject state = userState(userId, p);
            String result = str(state, "Result_Status");
            boolean open = status.equalsIgnoreCase("mydashboard") && !result.equals("Passed"); // My dashboard: the ones still to pass
            if (!status.isEmpty() && !status.equalsIgnoreCase("All") && !open && !status.replace(" ", "").equalsIgnoreCase(result.replace(" ", ""))) {
                continue;
            }
            JsonObject t = new JsonObject();
            t.addProperty("ToolkitId", str(p, "ToolkitId"));
            t.addProperty("ToolkitName", str(p, "ToolkitName"));
            t.addProperty("UserID", userId);
            t.addProperty("TrainingID", str(p, "ContentID"));
            t.addProperty("CbtIdent", str(p, "ContentID"));
            t.addProperty("CbtType", str(p, "CbtType"));
            t.addProperty("CbtTitle", str(p, "ContentTitle"));
            t.addProperty("CbtDescription", str(p, "Description"));
            t.addProperty("CbtDirectory", str(p, "ContentID"));
            state.entrySet().forEach(f -> t.add(f.getKey(), f.getValue())); // Result_Status, its dates
            t.addProperty("IsNewSystem", !p.has("IsNewSystem") || p.get("IsNewSystem").getAsBoolean()); // false: a legacy course (AppTrainee.ashx/SelectA)
            matches.add(t);
        }
        List<JsonObject> rows = new ArrayList<>();
        matches.forEach(row -> rows.add(row.getAsJsonObject()));
        rows.removeIf(r -> !search.isEmpty() && !str(r, "CbtTitle").toLowerCase(Locale.ROOT).contains(search) && !str(r, "CbtIdent").equals(search)); // either tab's rows; a scanned code searches by the programme id
        StubServer.sortBy(rows, call.field("SortBy"), java.util.Map.of()); // the sheet's columns (CbtTitle, DateCreated, LastActivityDate, ProviderName) are the rows' fields
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(rows.size(), pageIndex * pageSize); i++) {
            page.add(rows.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.addProperty("Records", rows.size());
        answer.add("LstTrainings", page);
        return answer;
    }

    /**
     * The external (uploaded) trainings the organisation requires ("uploadedTrainingRequirements"), with the user's
     * state from the records the user uploaded: none "To Do", past its expiry "Expired", within 30 days of it "Expiring",
     * else "Passed". The open tabs (ToDoOnly, mydashboard) leave out the passed ones; a status lists its own. Opening a
     * row (CbtType "Uploaded") edits the upload of that training: the row carries the upload's completion date
     * (DateAccessed, yyyy-MM-ddTHH:mm:ss, shown as "Completion date"), its expiry in the user's date format (ExpiryDate,
     * as the edit screen shows and parses it) and its certificate (CbtDirectory).
     */
    static void uploadedRequired(String userId, String organId, String status, JsonArray out) {
        for (JsonElement e : list("uploadedTrainingRequirements")) {
            JsonObject req = e.getAsJsonObject();
            if (!str(req, "OrganID").equals(organId)) {
                continue;
            }
            JsonObject provider = findIn("externalTrainingProviders", "ProviderID", str(req, "ProviderID"));
            JsonObject training = null;
            for (JsonElement t : provider == null ? new JsonArray() : provider.getAsJsonArray("Trainings")) {
                if (str(t.getAsJsonObject(), "TrainingID").equals(str(req, "TrainingID"))) {
                    training = t.getAsJsonObject();
                }
            }
            JsonObject record = upload(userId, str(req, "TrainingID"), str(req, "ProviderID"));
            String expiry = record == null ? "" : ToolkitAndTrainingPaths.expiry(record); // Expired / Expiring, as the system trainings have it
            String result = record == null ? "To Do" : expiry.isEmpty() ? "Passed" : expiry;
            boolean open = status.equalsIgnoreCase("ToDoOnly") || status.equalsIgnoreCase("mydashboard");
            boolean other = !open && !status.isEmpty() && !status.equalsIgnoreCase("All") && !status.replace(" ", "").equalsIgnoreCase(result.replace(" ", ""));
            if (training == null || open && result.equals("Passed") || other) { // a status chip lists its own rows
                continue;
            }
            JsonObject t = new JsonObject();
            t.addProperty("UserID", userId);
            t.addProperty("ProviderID", str(req, "ProviderID"));
            t.addProperty("ProviderName", str(provider, "ProviderName"));
            t.addProperty("CbtGroup", "External");
            t.addProperty("TrainingID", str(training, "TrainingID"));
            t.addProperty("CbtIdent", str(training, "TrainingID"));
            t.addProperty("CbtTitle", str(training, "TrainingTitle"));
            t.addProperty("ValidDuration", str(training, "ValidDuration"));
            t.addProperty("DateCreated", record == null ? "" : str(record, "CompletionDate")); // its completion date (the sheet's Completion date column)
            t.addProperty("CbtType", "Uploaded");
            t.addProperty("DateAccessed", record == null || str(record, "CompletionDate").length() < 10 ? "" : str(record, "CompletionDate").substring(0, 10) + "T00:00:00");
            t.addProperty("ExpiryDate", record == null ? "" : HomeAndProfilePaths.userDate(userId, str(record, "ExpiryDate")));
            t.addProperty("CbtDirectory", record == null ? "" : str(record, "CertImageURL"));
            t.addProperty("Result_Status", result);
            t.addProperty("IsNewSystem", false);
            out.add(t);
        }
    }

    /** The user's last upload ("uploadedTrainings") of the provider's training, or null when there is none. */
    static JsonObject upload(String userId, String trainingId, String providerId) {
        JsonObject record = null;
        for (JsonElement r : list("uploadedTrainings")) {
            JsonObject u = r.getAsJsonObject();
            if (str(u, "UserID").equals(userId) && str(u, "TrainingID").equals(trainingId) && str(u, "ProviderID").equals(providerId)) {
                record = u;
            }
        }
        return record;
    }

    /** Starts (or retakes) a programme: a new response, its first section next. */
    private static Object start(StubServer.Call call, String key) {
        JsonObject answer = new JsonObject();
        JsonObject programme = programme(call.field("ContentID"));
        String userId = call.field("UserID");
        JsonObject state = new JsonObject();
        if (programme == null) {
            state.addProperty("ClientSideError", "This programme is no longer available.");
        } else if (key.startsWith("Retake") && attemptsLeft(programme, userId) == 0) {
            state.addProperty("ClientSideError", "You have no attempts left for this programme.");
        } else {
            JsonObject r = new JsonObject();
            r.addProperty("ResponseID", String.valueOf(9000 + list("programmeResponses").size() + 1));
            r.addProperty("ContentID", str(programme, "ContentID"));
            r.addProperty("UserID", userId);
            r.addProperty("UserName", call.field("UserName"));
            r.addProperty("TaskListID", call.field("TaskListID")); // the e-folder's (or draft's) task list it is made under
            r.addProperty("State", "In Progress");
            r.addProperty("ResponseDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            r.add("Viewed", new JsonArray());
            r.add("Answers", new JsonArray());
            r.add("Actions", new JsonArray());
            list("programmeResponses").add(r);
            state = state(programme, r, userId);
            answer.add("Modules", moduleHeaders(programme));
        }
        answer.add(key, state);
        return answer;
    }

    /** The organisation named in the path, else the one of the user who carries the token. */
    private static String organ(StubServer.Call call, int i) {
        if (call.params.size() > i) {
            return call.params.get(i);
        }
        JsonObject user = call.user();
        return user == null ? "" : str(user, "Organ ID");
    }

    /** The entries of a list that belong to the organisation (all, when the call names none: the hazard areas the app asks for with
     *  its API client token), only the principal sites when asked. */
    private static Object organList(String key, String listName, String organId, boolean principalOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(listName)) {
            JsonObject o = e.getAsJsonObject();
            if ((organId.isEmpty() || str(o, "OrganID").equals(organId)) && (!principalOnly || "true".equalsIgnoreCase(str(o, "IsPrincipal")))) {
                out.add(o);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add(key, out);
        return answer;
    }

    /** A programme may be opened once every programme it depends on ("DependsOn") is completed by the user. */
    private static Object nextStep(String userId, String contentId) {
        JsonObject programme = programme(contentId);
        List<String> missing = new ArrayList<>();
        if (programme != null && programme.has("DependsOn")) {
            for (JsonElement d : programme.getAsJsonArray("DependsOn")) {
                JsonObject r = latestResponse(userId, d.getAsString());
                if (!completed(r)) {
                    JsonObject before = programme(d.getAsString());
                    missing.add(before == null ? d.getAsString() : str(before, "ContentTitle"));
                }
            }
        }
        JsonObject step = new JsonObject();
        step.addProperty("Allowed", programme != null && missing.isEmpty());
        step.addProperty("Message", programme == null ? "This content is not available." : String.join(", ", missing));
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.add("NextStepeFolder", steps);
        return answer;
    }

    private static Object continueResponse(StubServer.Call call) {
        // the toolkit's Continue names no response: the user's latest one of the content
        JsonObject r = call.field("ResponseID").isEmpty() ? latestResponse(call.field("UserID"), call.field("ContentID")) : response(call.field("ResponseID"));
        JsonObject answer = new JsonObject();
        JsonObject state = new JsonObject();
        if (r == null || completed(r)) {
            state.addProperty("ResponseID", "");
            state.addProperty("State", "");
            state.addProperty("StateID", "");
            state.addProperty("NextContentModuleId", "null");
            state.addProperty("ClientSideError", "This response can no longer be continued.");
        } else {
            state = state(programme(str(r, "ContentID")), r, str(r, "UserID"));
        }
        answer.add("ContinueContentResponseState", state);
        return answer;
    }

    /** The questions of a section, with the answers already given in the response. */
    static Object items(String moduleId, String responseId) {
        JsonObject answer = new JsonObject();
        JsonArray items = new JsonArray();
        JsonArray attributes = new JsonArray();
        JsonObject r = response(responseId);
        for (JsonElement p : list("programmes")) {
            for (JsonElement m : modules(p.getAsJsonObject())) {
                if (str(m.getAsJsonObject(), "ModuleID").equals(moduleId)) {
                    items = m.getAsJsonObject().getAsJsonArray("Items").deepCopy();
                    if (m.getAsJsonObject().has("ModuleAttrs")) {
                        attributes = m.getAsJsonObject().getAsJsonArray("ModuleAttrs");
                    }
                }
            }
        }
        JsonArray actions = new JsonArray();
        if (r != null) {
            for (JsonElement i : items) {
                for (JsonElement o : i.getAsJsonObject().getAsJsonArray("Options")) {
                    JsonObject given = given(r, str(o.getAsJsonObject(), "ItemResolutionID"));
                    if (given != null) {
                        o.getAsJsonObject().addProperty("IsUserSelected", "1".equals(str(given, "IsUserSelected")) ? "True" : "False");
                        o.getAsJsonObject().addProperty("UserValue", str(given, "UserValue"));
                        o.getAsJsonObject().addProperty("Comments", str(given, "Comments"));
                    }
                }
            }
            for (JsonElement a : r.getAsJsonArray("Actions")) {
                if (str(a.getAsJsonObject(), "ModuleID").equals(moduleId)) {
                    actions.add(a);
                }
            }
        }
        answer.addProperty("Status", "true");
        answer.add("Modules", items);
        answer.add("ModuleAttrs", attributes);
        answer.add("Actions", actions);
        return answer;
    }

    private static JsonObject given(JsonObject response, String resolutionId) {
        for (JsonElement e : response.getAsJsonArray("Answers")) {
            if (str(e.getAsJsonObject(), "ItemResolutionID").equals(resolutionId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Stores the actions and attributes of a section's answers (AddContentResponseAction, each naming its response). */
    private static Object insertActions(StubServer.Call call) {
        JsonObject answer = new JsonObject();
        JsonArray sent = call.body.has("AddContentResponseAction") ? call.body.getAsJsonArray("AddContentResponseAction") : new JsonArray();
        for (JsonElement e : sent) {
            if (response(str(e.getAsJsonObject(), "ResponseID")) == null) {
                answer.addProperty("InsertContentResponseAction", "-1");
                answer.addProperty("Status", "The response was not found.");
                return answer;
            }
        }
        for (JsonElement e : sent) {
            JsonObject action = e.getAsJsonObject().deepCopy();
            action.addProperty("ModuleID", str(action, "ModuleId"));
            response(str(action, "ResponseID")).getAsJsonArray("Actions").add(action);
        }
        answer.addProperty("InsertContentResponseAction", String.valueOf(sent.size()));
        answer.addProperty("Status", "true");
        return answer;
    }

    /** Stores a section's answers, marks it viewed and, after the last one, scores the response. */
    private static Object completeModule(StubServer.Call call) {
        JsonObject answer = new JsonObject();
        JsonObject r = response(call.field("ResponseID"));
        if (r == null || completed(r)) {
            answer.addProperty("Status", r == null ? "The response was not found." : "This response has already been submitted.");
            answer.add("AddContentResponseCompleteModule", new JsonArray());
            return answer;
        }
        JsonObject programme = programme(str(r, "ContentID"));
        String moduleId = call.field("ModuleID");
        JsonArray sent = call.body.has("ContentResponseList") ? call.body.getAsJsonArray("ContentResponseList") : new JsonArray();
        for (JsonElement e : sent) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonObject old = given(r, str(a, "ItemResolutionID"));
            if (old != null) {
                r.getAsJsonArray("Answers").remove(old);
            }
            a.addProperty("ModuleID", moduleId);
            r.getAsJsonArray("Answers").add(a);
        }
        if (!viewed(r).contains(moduleId)) {
            r.getAsJsonArray("Viewed").add(moduleId);
        }
        if (call.body.has("VrAttemptData")) { // the VR experience's result, kept per section
            if (!r.has("VrAttempts")) {
                r.add("VrAttempts", new JsonObject());
            }
            r.getAsJsonObject("VrAttempts").add(moduleId, call.body.get("VrAttemptData"));
        }
        JsonArray out = new JsonArray();
        answer.addProperty("Status", "true");
        answer.add("AddContentResponseCompleteModule", out);
        if ("DRAFT".equalsIgnoreCase(call.field("UserAction"))) {
            // a draft is kept, and the app closes the programme on an empty list
            return answer;
        }
        JsonObject result = new JsonObject();
        String next = nextModule(programme, r);
        result.addProperty("NextContentModuleId", next);
        result.addProperty("ViewedContentModuleIDs", String.join(",", viewed(r)));
        if ("null".equals(next)) {
            int total = 0;
            int correct = 0;
            for (JsonElement m : modules(programme)) {
                for (JsonElement i : m.getAsJsonObject().getAsJsonArray("Items")) {
                    boolean scored = false;
                    boolean right = true;
                    for (JsonElement o : i.getAsJsonObject().getAsJsonArray("Options")) {
                        JsonObject option = o.getAsJsonObject();
                        if (!"true".equalsIgnoreCase(str(option, "IsAnswer")) && !"false".equalsIgnoreCase(str(option, "IsAnswer"))) {
                            continue;
                        }
                        scored = true;
                        JsonObject g = given(r, str(option, "ItemResolutionID"));
                        boolean chosen = g != null && "1".equals(str(g, "IsUserSelected"));
                        right &= chosen == "true".equalsIgnoreCase(str(option, "IsAnswer"));
                    }
                    if (scored) {
                        total++;
                        correct += right ? 1 : 0;
                    }
                }
            }
            int pass = programme.has("PassScore") ? programme.get("PassScore").getAsInt() : 0;
            int percent = total == 0 ? 100 : correct * 100 / total;
            String verdict = percent >= pass ? "Pass" : "Fail";
            r.addProperty("State", "Completed");
            r.addProperty("Result", verdict);
            r.addProperty("Score", percent);
            if (!str(programme, "AssessmentType").isEmpty()) {
                awaitAssessor(programme, r);
            }
            result.addProperty("State", verdict);
            result.addProperty("ModuleResponseStateTitle", verdict);
            result.addProperty("HasScoringItem", total > 0 ? "true" : "false");
            result.addProperty("TotalQuestions", String.valueOf(total));
            result.addProperty("TotalCorrect", String.valueOf(correct));
            result.addProperty("ResponsePercentageRating", String.valueOf(percent));
            result.addProperty("PassScore", String.valueOf(pass));
            result.addProperty("ScoreType", programme.has("ScoreType") ? str(programme, "ScoreType") : "Percentage"); // e.g. the ergonomics review of videos
            result.addProperty("RemainingAttempts", String.valueOf(attemptsLeft(programme, str(r, "UserID"))));
        }
        out.add(result);
        return answer;
    }

    /**
     * A manual assessment taken to its end: its result is kept Pending for the assessor (Manual Assessments lists it),
     * in place of the one sent back for another attempt (Pending Retake), if any, and under the attempt's response.
     */
    private static void awaitAssessor(JsonObject programme, JsonObject response) {
        JsonObject kept = null;
        for (JsonElement e : list("trainingResults")) {
            JsonObject k = e.getAsJsonObject();
            if (str(k, "UserID").equals(str(response, "UserID")) && str(k, "ContentID").equals(str(programme, "ContentID"))
                    && "Pending Retake".equalsIgnoreCase(str(k, "ResultStatus"))) {
                kept = k;
            }
        }
        JsonObject result = kept != null ? kept : new JsonObject();
        if (kept == null) {
            result.addProperty("UserID", str(response, "UserID"));
            result.addProperty("ContentID", str(programme, "ContentID"));
            result.addProperty("Title", str(programme, "ContentTitle"));
            result.addProperty("AssignmentDate", str(response, "ResponseDate"));
            result.addProperty("ExpiryDate", "");
            result.addProperty("IsExternal", "false");
            result.addProperty("TotalRunningTime", str(programme, "TotalRunningTime"));
            result.addProperty("AssessmentType", str(programme, "AssessmentType"));
            result.addProperty("AssessorUserID", "");
            result.addProperty("PassScore", str(programme, "PassScore"));
            list("trainingResults").add(result);
        }
        result.addProperty("ResultStatus", "Pending");
        result.addProperty("ResultDate", LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        result.addProperty("Score", "");
        result.addProperty("ResponseID", str(response, "ResponseID"));
    }

    /**
     * The feedback form a programme's last section names (its "Feedback" attribute, Assest "Asset-<asset code>"): that
     * e-Checklist asset of an e-Folder of the user's organisation, with its e-Folder and task list, which the app then opens.
     */
    private static Object feedbackList(StubServer.Call call) {
        String code = call.field("Assest").replaceFirst("(?i)^Asset-", "");
        JsonObject user = call.appUser();
        String organId = user != null ? str(user, "Organ ID") : call.field("OrganID");
        JsonObject asset = null, folder = null;
        for (JsonElement e : EChecklistPaths.ec("assets")) {
            JsonObject f = EChecklistPaths.find(EChecklistPaths.ec("eFolders"), "ELabel_RID", str(e.getAsJsonObject(), "ELabel_RID"));
            if (str(e.getAsJsonObject(), "AssetCode").equals(code) && f != null && str(f, "OrganID").equals(organId)) {
                asset = e.getAsJsonObject();
                folder = f;
            }
        }
        JsonObject answer = new JsonObject();
        if (asset == null || programme(code) == null) {
            answer.addProperty("Status", false);
            answer.addProperty("ErrorMessage", "The feedback form of this training is not available.");
            return answer;
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("ELabelLists", str(folder, "ELabel_RID"));
        feedback.addProperty("TaskListID", str(folder, "TaskListID"));
        feedback.addProperty("TaskTitle", str(folder, "TaskTitle"));
        feedback.addProperty("AssetCode", code);
        feedback.addProperty("ELA_Title", str(asset, "ELA_Title"));
        answer.addProperty("Status", true);
        answer.add("Feedback", feedback);
        return answer;
    }

    /** Text made safe to put in an HTML page or attribute. */
    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** A plain HTML page (sent as text/html) with a heading and the given body. */
    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head><body style=\"font-family:sans-serif\"><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    /**
     * ViewMedia.aspx?src=..&type=Document&device=mobile: the backend's media viewer, here a page naming the document
     * (its file name), linking to it and showing it in a frame; a src that is no web link is only named.
     */
    private static Object mediaPage(StubServer.Call call) {
        String src = call.field("src");
        String name = src.replaceAll("[?#].*$", "").replaceAll("^.*/", "");
        StringBuilder body = new StringBuilder("<p>Stand-in for the media viewer (ViewMedia.aspx), ")
                .append(esc(call.field("type"))).append(" for ").append(esc(call.field("device"))).append(".</p>");
        body.append("<p>Document: ").append(esc(name.isEmpty() ? src : name)).append("</p>");
        if (src.matches("(?i)https?://.+")) {
            body.append("<p><a href=\"").append(esc(src)).append("\">Open the document</a></p>")
                    .append("<iframe src=\"").append(esc(src)).append("\" style=\"width:100%;height:70vh;border:1px solid #ccc\"></iframe>");
        } else {
            body.append("<p>No document link was given.</p>");
        }
        return page("Document viewer", body.toString());
    }

    /**
     * his/external/mobile-vr-question?moduleItemId=..&lmsResponseId=..&userId=..&organId=..&trainingCode=..: the VR
     * experience of an item, here a page naming the item, the programme and the trainee; its Finish button sends the
     * page's completion message (VR_QUESTION_COMPLETE) that the app's web view listens for.
     */
    private static Object vrPage(StubServer.Call call) {
        JsonObject item = ChatBotPaths.item(call.field("moduleItemId"));
        JsonObject programme = programme(call.field("trainingCode"));
        JsonObject user = findIn("users", "UserID", call.field("userId"));
        StringBuilder body = new StringBuilder("<p>Stand-in for the VR experience (his/external/mobile-vr-question).</p>");
        body.append("<p>Item ").append(esc(call.field("moduleItemId"))).append(": ")
                .append(esc(item == null ? "no such item" : str(item, "ItemText"))).append("</p>");
        body.append("<p>Programme ").append(esc(call.field("trainingCode"))).append(": ")
                .append(esc(programme == null ? "no such programme" : str(programme, "ContentTitle"))).append("</p>");
        body.append("<p>Trainee: ").append(esc(user == null ? call.field("userId") : str(user, "FirstName") + " " + str(user, "LastName")))
                .append(" (organisation ").append(esc(call.field("organId"))).append("), response ")
                .append(esc(call.field("lmsResponseId"))).append("</p>");
        JsonObject data = new JsonObject();
        data.addProperty("moduleItemId", call.field("moduleItemId"));
        data.addProperty("lmsResponseId", call.field("lmsResponseId"));
        data.addProperty("completed", true);
        JsonObject message = new JsonObject();
        message.addProperty("type", "VR_QUESTION_COMPLETE");
        message.add("data", data);
        if (item != null) {
            body.append("<button onclick=\"window.postMessage(").append(esc(StubServer.GSON.toJson(message)))
                    .append(", window.location.origin)\">Finish</button>");
        }
        return page("VR question", body.toString());
    }
}
