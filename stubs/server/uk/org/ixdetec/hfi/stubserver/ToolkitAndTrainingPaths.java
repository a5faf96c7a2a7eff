// Stands in for the backend's toolkit and training paths that the e-learning screens call (toolkits of a user's
// organisation, starting a system training, a programme's overview for a preview, the user's
// training results), answered from StubServer's data: "toolkits", "programmes" with their modules, the
// "programmeResponses" the app creates, "trainingResults" (results kept from before) and "trainingStarts".
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static uk.org.ixdetec.hfi.stubserver.StubServer.findIn;
import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.parseInt;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

public final class ToolkitAndTrainingPaths {

    private ToolkitAndTrainingPaths() {
    }

    static void register() {
        // The legacy handlers take the user in the path and no token, as the app calls them.
        StubServer.route("AppHome.ashx/Outstanding", true, ToolkitAndTrainingPaths::outstanding);
        StubServer.route("AppInternal.ashx/ITSelect", true, ToolkitAndTrainingPaths::internalSelect);
        StubServer.route("AppInternal.ashx/ITPresent", true, ToolkitAndTrainingPaths::internalPresent);
        StubServer.route("Certificate.ashx", true, ToolkitAndTrainingPaths::certificate);
        // URLs are built as base URL + "api/..." and sometimes arrive after a double slash.
        for (String cbt : new String[]{"api/cbt/", "/api/cbt/"}) {
            StubServer.route(cbt + "GetToolkits", false, ToolkitAndTrainingPaths::toolkits);
            StubServer.route(cbt + "StartSystemTraining", false, ToolkitAndTrainingPaths::startSystemTraining);
            StubServer.route(cbt + "GetContentBuilderOverview", false, ToolkitAndTrainingPaths::overview);
            StubServer.route(cbt + "GetSystemTrainingResults", false, ToolkitAndTrainingPaths::results);
            StubServer.route(cbt + "GetSystemTrainingResultsExport", false, ToolkitAndTrainingPaths::resultsExport);
            StubServer.route(cbt + "GetScheduledToolkits", false, ToolkitAndTrainingPaths::scheduledToolkits);
            StubServer.route(cbt + "UpdateManualAssessmentResult", false, ToolkitAndTrainingPaths::assess);
            StubServer.route(cbt + "GetManualAssessmentFeedback", false, ToolkitAndTrainingPaths::assessorFeedback);
            StubServer.route(cbt + "GetScheduledTrainingByToolkit", false, ToolkitAndTrainingPaths::scheduledTrainings);
            StubServer.route(cbt + "RetakeManualAssessment", false, ToolkitAndTrainingPaths::retakeAssessment);
            StubServer.route(cbt + "InvigilationPinVerify", false, ToolkitAndTrainingPaths::verifyPin);
        }
    }

    private static String organOf(StubServer.Call call) {
        JsonObject user = call.user();
        return user != null ? str(user, "Organ ID") : call.field("OrganID");
    }

    private static boolean sameOrgan(JsonObject o, String organId) {
        return str(o, "OrganID").isEmpty() || str(o, "OrganID").equals(organId);
    }

    /**
     * The user's results in the one store's fields (ContentID, Title, ResultStatus, Score, ...): the kept "trainingResults"
     * and the programmes completed in the player ("programmeResponses"), kept ones first.
     */
    static List<JsonObject> results(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("trainingResults")) {
            if (str(e.getAsJsonObject(), "UserID").equals(userId)) {
                out.add(e.getAsJsonObject());
            }
        }
        for (JsonElement e : list("programmeResponses")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject p = findIn("programmes", "ContentID", str(r, "ContentID"));
            if (!str(r, "UserID").equals(userId) || !"Completed".equals(str(r, "State")) || p == null
                    || findIn("trainingResults", "ResponseID", str(r, "ResponseID")) != null) { // a manual assessment's attempt: its kept result
                continue;
            }
            JsonObject s = new JsonObject();
            s.addProperty("UserID", userId);
            s.addProperty("ContentID", str(p, "ContentID"));
            s.addProperty("Title", str(p, "ContentTitle"));
            s.addProperty("ResultStatus", "Pass".equals(str(r, "Result")) ? "Passed" : "Failed");
            s.addProperty("ResultDate", str(r, "ResponseDate"));
            s.addProperty("AssignmentDate", str(r, "ResponseDate"));
            s.addProperty("ExpiryDate", "");
            s.addProperty("Score", str(r, "Score"));
            s.addProperty("ResponseID", str(r, "ResponseID"));
            out.add(s);
        }
        return out;
    }

    /** The user's results, one a programme: its newest attempt (the attempts screens list every one). */
    static List<JsonObject> latest(String userId) {
        java.util.Map<String, JsonObject> newest = new java.util.LinkedHashMap<>();
        for (JsonObject r : results(userId)) {
            newest.merge(str(r, "ContentID"), r, (kept, next) -> str(next, "ResultDate").compareTo(str(kept, "ResultDate")) >= 0 ? next : kept);
        }
        return new ArrayList<>(newest.values());
    }

    /** The user's results as the app's result rows (CBTIdent, CBTTitle, ResultOutcome, ...), newest last. */
    private static JsonArray resultRows(String userId, List<JsonObject> results) {
        JsonArray rows = new JsonArray();
        for (JsonObject s : results) {
            JsonObject p = findIn("programmes", "ContentID", str(s, "ContentID"));
            boolean passed = "Passed".equals(str(s, "ResultStatus"));
            JsonObject row = new JsonObject();
            row.addProperty("UserID", userId);
            row.addProperty("CBTIdent", str(s, "ContentID"));
            row.addProperty("CBTTitle", str(s, "Title"));
            row.addProperty("CbtType", p == null ? "Normal" : str(p, "CbtType"));
            row.addProperty("QuizType", "");
            row.addProperty("ResultOutcome", str(s, "ResultStatus"));
            row.addProperty("ResultStatus", str(s, "ResultStatus"));
            // the classes MyResultsAdapter colours the status pill by, as the uploaded trainings' statuses are coloured
            row.addProperty("ColorClass", passed ? "green" : "Failed".equals(str(s, "ResultStatus")) ? "red" : "blue");
            row.addProperty("ResultScore", str(s, "Score"));
            row.addProperty("HaveScore", String.valueOf(!str(s, "Score").isEmpty()));
            row.addProperty("HaveOutcome", "true");
            row.addProperty("InitialDate", str(s, "AssignmentDate"));
            row.addProperty("ResultDate", str(s, "ResultDate"));
            row.addProperty("ExpiryDate", str(s, "ExpiryDate"));
            row.addProperty("ValidDuration", "");
            row.addProperty("IsNewSystem", String.valueOf(p != null));
            row.addProperty("ResponseID", str(s, "ResponseID"));
            row.addProperty("HaveResponse", String.valueOf(!str(s, "ResponseID").isEmpty()));
            row.addProperty("HaveCertificate", String.valueOf(passed));
            row.addProperty("ShowCertificate", String.valueOf(passed));
            row.addProperty("CertificateLink", "");
            rows.add(row);
        }
        return rows;
    }

    private static boolean passed(String userId, String contentId) {
        for (JsonElement e : resultRows(userId, results(userId))) {
            if (str(e.getAsJsonObject(), "CBTIdent").equals(contentId) && "Passed".equals(str(e.getAsJsonObject(), "ResultOutcome"))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the toolkit's name holds the searched text (lower case). */
    private static boolean named(JsonObject toolkit, String search) {
        return str(toolkit, "ToolkitName").toLowerCase(Locale.ROOT).contains(search);
    }

    /** Toolkits of the user's organisation, with how many of their programmes there are and the user passed. */
    private static Object toolkits(StubServer.Call call) {
        String organId = organOf(call);
        String userId = call.field("UserID");
        String search = call.field("SearchedText").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("toolkits")) {
            JsonObject t = e.getAsJsonObject();
            if (!sameOrgan(t, organId) || !named(t, search)) {
                continue;
            }
            int total = 0, done = 0;
            for (JsonElement p : list("programmes")) {
                if (str(p.getAsJsonObject(), "ToolkitId").equals(str(t, "ToolkitId")) && sameOrgan(p.getAsJsonObject(), organId)) {
                    total++;
                    done += passed(userId, str(p.getAsJsonObject(), "ContentID")) ? 1 : 0;
                }
            }
            JsonObject row = t.deepCopy();
            row.addProperty("TrainingCount", String.valueOf(total));
            row.addProperty("TotalTrainings", String.valueOf(total));
            row.addProperty("PassedTrainings", String.valueOf(done));
            out.add(row);
        }
        StubServer.sortBy(out, call.field("SortBy"), java.util.Map.of()); // My e-Folders' sheet: ToolkitName (alphabetic order), ToolkitId (by creation date), the rows' fields
        int size = Math.max(1, parseInt(call.field("PageSize"), 24));
        int from = Math.max(0, parseInt(call.field("PageIndex"), 0)) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(out.size(), from + size); i++) {
            page.add(out.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.add("LstToolkits", page);
        return answer;
    }

    /** Records the start; a programme with an unpassed prerequisite may not start. */
    private static Object startSystemTraining(StubServer.Call call) {
        JsonObject answer = new JsonObject();
        JsonObject p = findIn("programmes", "ContentID", call.field("CBTIdent"));
        String userId = call.field("UserID");
        if (p == null || !sameOrgan(p, organOf(call))) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", "This training is not available.");
            return answer;
        }
        String before = str(p, "PrerequisiteContentID");
        boolean allowed = before.isEmpty() || passed(userId, before);
        JsonObject result = new JsonObject();
        result.addProperty("StartStatus", allowed);
        result.addProperty("InvigilatorPIN", !str(p, "InvigilatorPIN").isEmpty());
        result.addProperty("UpdateProfile", str(p, "UpdateProfile").equals("true"));
        result.addProperty("IOSHRegistrationRequired", str(p, "IOSHRegistrationRequired").equals("true") && !ioshDelegate(userId, str(p, "ContentID")));
        result.add("AttachedChecklist", attachedChecklist(p, organOf(call)));
        JsonObject detail = new JsonObject();
        detail.addProperty("IsPassed", passed(userId, str(p, "ContentID")));
        detail.addProperty("MessageHeader", str(p, "ContentTitle"));
        detail.addProperty("MessageBody", "You have already passed this training. Do you want to take it again?");
        result.add("TrainingStatusDetail", detail);
        if (!allowed) {
            JsonObject first = findIn("programmes", "ContentID", before);
            result.addProperty("MessageHeader", "Prerequisite required");
            result.addProperty("MessageBody", "Complete " + (first == null ? before : str(first, "ContentTitle"))
                    + " before starting this training.");
        } else {
            JsonObject start = new JsonObject();
            start.addProperty("UserID", userId);
            start.addProperty("CBTIdent", str(p, "ContentID"));
            start.addProperty("source", call.field("source"));
            list("trainingStarts").add(start);
        }
        answer.addProperty("Status", true);
        answer.add("Result", result);
        return answer;
    }

    /** .../GetContentBuilderOverview/organ/programme: every section with its items and attributes, for a preview. */
    private static Object overview(StubServer.Call call) {
        JsonObject p = call.params.size() > 1 ? findIn("programmes", "ContentID", call.params.get(1)) : null;
        JsonArray out = new JsonArray();
        if (p != null && sameOrgan(p, call.params.get(0))) {
            for (JsonElement e : p.getAsJsonArray("Modules")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("ContentID", str(p, "ContentID"));
                row.addProperty("ModuleID", str(m, "ModuleID"));
                row.addProperty("ModuleTitle", str(m, "ModuleTitle"));
                row.addProperty("EstimatedTime", str(m, "EstimatedTime"));
                row.addProperty("ModuleNumber", str(m, "ModuleCallOrder"));
                row.addProperty("IsMiniQuiz", "false");
                row.addProperty("TotalTimeRuning", str(p, "TotalRunningTime"));
                row.add("Modules", m.getAsJsonArray("Items").deepCopy());
                row.add("ModuleAttr", m.has("ModuleAttrs") ? m.getAsJsonArray("ModuleAttrs").deepCopy() : new JsonArray()); // the section's attributes
                out.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("GetContentBuilderOverview", out);
        return answer;
    }

    /** A result's state from its expiry date: "Expired" past it, "Expiring" within 30 days of it, else "". */
    static String expiry(JsonObject result) {
        String expiry = str(result, "ExpiryDate");
        java.time.LocalDate today = java.time.LocalDate.now();
        if (expiry.length() < 10) {
            return "";
        }
        java.time.LocalDate date = java.time.LocalDate.parse(expiry.substring(0, 10));
        return date.isBefore(today) ? "Expired" : !date.isAfter(today.plusDays(30)) ? "Expiring" : "";
    }

    /** A result's status: its outcome, or "expired" / "expiring" (within 30 days) from its expiry date. */
    private static boolean hasStatus(JsonObject result, String status) {
        if (status.equalsIgnoreCase("expired") || status.equalsIgnoreCase("expiring")) {
            return status.equalsIgnoreCase(expiry(result));
        }
        return status.isEmpty() || status.equalsIgnoreCase("All") || status.equalsIgnoreCase(str(result, "ResultOutcome"));
    }

    /** The user's results, filtered by title and outcome, a page of 25 at a time (pages count from 0). */
    private static Object results(StubServer.Call call) {
        String search = call.field("SearchedText").toLowerCase(Locale.ROOT);
        String status = call.field("TrainingStatus");
        JsonArray matches = new JsonArray();
        for (JsonElement e : resultRows(call.field("UserID"), latest(call.field("UserID")))) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "CBTTitle").toLowerCase(Locale.ROOT).contains(search) && hasStatus(r, status)) {
                if ("true".equals(str(r, "HaveCertificate")) && str(r, "CertificateLink").isEmpty()) { // the certificate page of the result
                    r.addProperty("CertificateLink", call.baseUrl + "CBT/Certificate.ashx?UserID=" + str(r, "UserID") + "&CBTIdent=" + str(r, "CBTIdent"));
                }
                matches.add(r);
            }
        }
        int size = Math.max(1, parseInt(call.field("PageSize"), 25));
        int from = Math.max(0, parseInt(call.field("PageIndex"), 0)) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(matches.size(), from + size); i++) {
            page.add(matches.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("TotalRecords", String.valueOf(matches.size()));
        result.add("TrainingResultsList", page);
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.add("Result", result);
        return answer;
    }

    /** The user's results (same filters, all pages) as a workbook; nothing at all when there are none. */
    private static Object resultsExport(StubServer.Call call) throws java.io.IOException {
        call.body.addProperty("PageIndex", "0");
        call.body.addProperty("PageSize", String.valueOf(Integer.MAX_VALUE / 2));
        return DashboardPaths.workbook(((JsonObject) results(call)).getAsJsonObject("Result").getAsJsonArray("TrainingResultsList"),
                new String[]{"Course No", "Title", "Status", "Score", "Result Date", "Expiry Date"},
                "CBTIdent", "CBTTitle", "ResultStatus", "ResultScore", "ResultDate", "ExpiryDate");
    }

    private static JsonArray mine(String key, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(key)) {
            if (str(e.getAsJsonObject(), "UserID").equals(userId)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    /** .../Outstanding/user: how many internal courses and evaluations are new, and programmes to do. */
    private static Object outstanding(StubServer.Call call) {
        String userId = userInPath(call);
        int courses = 0, evaluations = 0;
        for (JsonElement e : mine("internalCourses", userId)) {
            courses += "New".equals(str(e.getAsJsonObject(), "RT_OutcomePart")) ? 1 : 0;
        }
        for (JsonElement e : mine("internalEvaluations", userId)) {
            evaluations += "Open".equals(str(e.getAsJsonObject(), "Observe_Status")) ? 1 : 0;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("HFI Count", String.valueOf(assigned(userId, "Todo").size()));
        answer.addProperty("ITC Count", String.valueOf(courses));
        answer.addProperty("Eval Count", String.valueOf(evaluations));
        answer.addProperty("eFolderMyToDoCountV2", String.valueOf(assigned(userId, "Todo").size()));
        return answer;
    }

    /** .../ITSelect/user: the user's internal courses and evaluations; .../ITSelect/user/run: opens that course run. */
    private static Object internalSelect(StubServer.Call call) {
        String userId = userInPath(call);
        if (call.params.size() > 1) {
            return openInternalCourse(userId, call.params.get(1));
        }
        JsonObject lists = new JsonObject();
        lists.add("dstITCourse", legacyDates(mine("internalCourses", userId), "RT_Date"));
        lists.add("dstITEvaluate", legacyDates(mine("internalEvaluations", userId), "InitialDTS"));
        JsonObject answer = new JsonObject();
        answer.add("AppInternal_ITSelect", lists);
        return answer;
    }

    /** The rows with their date (kept as yyyy-MM-dd) written as the legacy handlers write dates, dd/MM/yyyy HH:mm:ss. */
    private static JsonArray legacyDates(JsonArray rows, String key) {
        for (JsonElement e : rows) {
            String d = str(e.getAsJsonObject(), key);
            if (d.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                e.getAsJsonObject().addProperty(key, d.substring(8, 10) + "/" + d.substring(5, 7) + "/" + d.substring(0, 4) + " 00:00:00");
            }
        }
        return rows;
    }

    /** Certificate.ashx?UserID=..&CBTIdent=..&TR=..: the certificate of a passed result, as a page; only for the user's own trainee id. */
    private static Object certificate(StubServer.Call call) {
        JsonObject user = findIn("users", "UserID", call.field("UserID"));
        String trid = call.field("TR").replace("%@", "");
        for (JsonElement e : resultRows(call.field("UserID"), results(call.field("UserID")))) {
            JsonObject r = e.getAsJsonObject();
            if (user != null && str(user, "Trainee Remote ID").equals(trid) && str(r, "CBTIdent").equals(call.field("CBTIdent"))
                    && "Passed".equals(str(r, "ResultOutcome"))) {
                return "<html><body><h1>Certificate of completion</h1><p>" + str(user, "FirstName") + " " + str(user, "LastName")
                        + "</p><p>" + str(r, "CBTTitle") + "</p><p>" + str(r, "ResultDate") + "</p></body></html>";
            }
        }
        call.status = 404;
        return "<html><body><p>No certificate.</p></body></html>";
    }

    /** The user named first in the path of a legacy handler, by UUID (as the app sends it) or user id; their user id. */
    private static String userInPath(StubServer.Call call) {
        String who = call.params.isEmpty() ? "" : call.params.get(0);
        JsonObject user = findIn("users", "UUID", who);
        return user != null ? str(user, "UserID") : who;
    }

    /** The user's run of an internal course, or null. */
    private static JsonObject internalRun(String userId, String runNo) {
        for (JsonElement e : list("internalCourses")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "UserID").equals(userId) && str(c, "IntTrainRunNo").equals(runNo)) {
                return c;
            }
        }
        return null;
    }

    /** The run's header: a run not yet completed starts (its start time is kept), a completed one is finished. */
    private static Object openInternalCourse(String userId, String runNo) {
        JsonObject run = internalRun(userId, runNo);
        JsonObject content = findIn("internalCourseContent", "IntTrainRunNo", runNo);
        JsonObject answer = new JsonObject();
        if (run == null || content == null) {
            answer.addProperty("Message", "Fault: no internal course " + runNo + " for user " + userId + ".");
            answer.addProperty("CBT Status", "Error");
            return answer;
        }
        boolean done = "Completed".equals(str(run, "RT_OutcomePart"));
        if (!done && str(run, "InitialDTS").isEmpty()) {
            run.addProperty("InitialDTS", new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(new java.util.Date()));
        }
        answer.addProperty("CBT Title", str(run, "IntTrain_TaskTitle"));
        answer.addProperty("Message", "");
        answer.addProperty("CBT Status", done ? "Finish" : "Start");
        answer.addProperty("Initial Date-Time", str(run, "InitialDTS"));
        answer.addProperty("CBT QuizID", parseInt(str(content, "CBT QuizID"), 0));
        answer.addProperty("CBT Part", done ? "Complete" : "Present");
        return answer;
    }

    /**
     * .../ITPresent/user/run: the course's chapters and questions. A post to .../ITPresent/user/run/start (the start
     * time as yyyyMMddHHmmss) with PostEvent Start marks the run in progress; with PostEvent Complete it keeps the two
     * answers in "internalResponses" and completes the run (or sends it on to its quiz when it has one).
     */
    private static Object internalPresent(StubServer.Call call) throws java.text.ParseException {
        String userId = userInPath(call);
        String runNo = call.params.size() > 1 ? call.params.get(1) : "";
        JsonObject run = internalRun(userId, runNo);
        JsonObject content = findIn("internalCourseContent", "IntTrainRunNo", runNo);
        JsonObject answer = new JsonObject();
        if (run == null || content == null) {
            answer.addProperty("CBT Status", "Error");
            answer.addProperty("CBT Part", "");
            return answer;
        }
        if (call.params.size() < 3) {
            JsonObject present = new JsonObject();
            present.add("Media", content.get("Media").deepCopy());
            present.add("Questions", content.get("Questions").deepCopy());
            answer.add("AppInternal_ITPresent", present);
            return answer;
        }
        String started = str(run, "InitialDTS").isEmpty() ? "" : new java.text.SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
                .format(new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).parse(str(run, "InitialDTS")));
        boolean quiz = parseInt(str(content, "CBT QuizID"), 0) > 0;
        String event = call.field("PostEvent");
        if (!started.equals(call.params.get(2)) || "Completed".equals(str(run, "RT_OutcomePart"))) {
            answer.addProperty("CBT Status", "Error"); // not this run's start, or already completed
        } else if ("Start".equals(event)) {
            run.addProperty("RT_OutcomePart", "In progress");
            answer.addProperty("CBT Status", "Init");
        } else if ("Complete".equals(event) && !call.field("Q1Response").isEmpty() && !call.field("Q2Response").isEmpty()) {
            JsonObject response = call.body.deepCopy();
            response.remove("PostEvent");
            response.addProperty("UserID", userId);
            response.addProperty("IntTrainRunNo", runNo);
            list("internalResponses").add(response);
            run.addProperty("RT_OutcomePart", quiz ? "Test" : "Completed");
            answer.addProperty("CBT Status", quiz ? "Init" : "Finish");
        } else {
            answer.addProperty("CBT Status", "Error");
        }
        answer.addProperty("CBT Part", str(run, "RT_OutcomePart").equals("Test") ? "Test" : "Present");
        return answer;
    }

    /** An assessor's verdict on a response; a response is assessed once. */
    private static Object assess(StubServer.Call call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        String responseId = call.field("ResponseID");
        if (responseId.isEmpty() || call.field("ResultStatus").isEmpty()) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", "ResponseID and ResultStatus are required.");
        } else if (findIn("manualAssessments", "ResponseID", responseId) != null) {
            answer.addProperty("Message", "This response has already been assessed.");
        } else {
            JsonObject verdict = call.body.deepCopy();
            verdict.addProperty("AssessedDate", str(verdict, "AssessedDate").replace(' ', 'T')); // kept as the server's dates read (yyyy-MM-ddTHH:mm:ss)
            list("manualAssessments").add(verdict);
            JsonObject kept = findIn("trainingResults", "ResponseID", responseId);
            if (kept != null) { // the verdict is the result's status, score and assessor now, wherever the result is read
                kept.addProperty("ResultStatus", call.field("ResultStatus"));
                kept.addProperty("Score", call.field("ResponsePercentageRating"));
                kept.addProperty("AssessorUserID", call.field("AssessorUserID"));
            }
            answer.addProperty("Message", "");
        }
        return answer;
    }

    /** The assessors' remarks on a response, oldest first: their verdicts, then the remarks it was sent back with. */
    private static Object assessorFeedback(StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("manualAssessments")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "ResponseID").equals(call.field("ResponseID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("FeedbackRemarks", str(a, "ResultRemarks"));
                row.addProperty("FeedbackDate", str(a, "AssessedDate"));
                row.addProperty("AssessorName", EChecklistPaths.name(str(a, "AssessorUserID"))); // the app sends its login name as AssessorName
                out.add(row);
            }
        }
        JsonObject sentBack = findIn("trainingResults", "ResponseID", call.field("ResponseID"));
        if (sentBack != null && !str(sentBack, "RetakeRemarks").isEmpty()) { // the remarks it was sent back with
            JsonObject row = new JsonObject();
            row.addProperty("FeedbackRemarks", str(sentBack, "RetakeRemarks"));
            row.addProperty("FeedbackDate", str(sentBack, "RetakeDate"));
            row.addProperty("AssessorName", EChecklistPaths.name(str(sentBack, "AssessorUserID")));
            out.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.add("Feedback", out);
        return answer;
    }

    /** The JSON object that a GET carries base64-encoded in its path. */
    private static JsonObject pathJson(StubServer.Call call) {
        String encoded = String.join("/", call.params);
        return com.google.gson.JsonParser.parseString(new String(java.util.Base64.getMimeDecoder().decode(encoded),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The programmes assigned to the user that are still to do ("Todo") or passed ("Completed"). */
    private static JsonArray assigned(String userId, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("assignedTrainings")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject p = findIn("programmes", "ContentID", str(a, "ContentID"));
            if (p != null && str(a, "UserID").equals(userId)
                    && passed(userId, str(p, "ContentID")) == "Completed".equalsIgnoreCase(type)) {
                out.add(p);
            }
        }
        return out;
    }

    private static Object scheduledToolkits(StubServer.Call call) {
        JsonObject q = pathJson(call);
        JsonArray mine = assigned(str(q, "UserID"), str(q, "Type"));
        JsonArray done = assigned(str(q, "UserID"), "Completed"), open = assigned(str(q, "UserID"), "Todo");
        String search = str(q, "SearchedText").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : list("toolkits")) {
            String toolkitId = str(e.getAsJsonObject(), "ToolkitId");
            int count = inToolkit(mine, toolkitId);
            if (count > 0 && named(e.getAsJsonObject(), search)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("TrainingCount", String.valueOf(count));
                row.addProperty("TotalTrainings", String.valueOf(inToolkit(done, toolkitId) + inToolkit(open, toolkitId))); // of the user's assigned ones
                row.addProperty("PassedTrainings", String.valueOf(inToolkit(done, toolkitId)));
                row.addProperty("IsScheduledEFolder", true);
                out.add(row);
            }
        }
        JsonObject result = new JsonObject();
        result.add("Toolkits", out);
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.add("Result", result);
        return answer;
    }

    /** How many of the programmes are in the toolkit. */
    private static int inToolkit(JsonArray programmes, String toolkitId) {
        int count = 0;
        for (JsonElement p : programmes) {
            count += str(p.getAsJsonObject(), "ToolkitId").equals(toolkitId) ? 1 : 0;
        }
        return count;
    }

    private static Object scheduledTrainings(StubServer.Call call) {
        JsonObject q = pathJson(call);
        JsonArray out = new JsonArray();
        for (JsonElement e : assigned(str(q, "UserID"), str(q, "Type"))) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "ToolkitId").equals(str(q, "ToolkitId"))) {
                continue;
            }
            JsonObject t = new JsonObject();
            t.addProperty("ToolkitId", str(p, "ToolkitId"));
            t.addProperty("CbtIdent", str(p, "ContentID"));
            t.addProperty("CbtTitle", str(p, "ContentTitle"));
            t.addProperty("CbtDescription", str(p, "Description"));
            t.addProperty("CbtType", str(p, "CbtType"));
            t.addProperty("IsNewSystem", true);
            t.addProperty("UserID", str(q, "UserID"));
            ProgrammePaths.userState(str(q, "UserID"), p).entrySet().forEach(f -> t.add(f.getKey(), f.getValue())); // Result_Status, dates
            out.add(t);
        }
        JsonObject result = new JsonObject();
        result.add("Trainings", out);
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.add("Result", result);
        return answer;
    }

    /**
     * An assessor sends a submission back for another attempt (ResponseID, UserID, AssessorUserID, ResultRemarks): the
     * trainee's result reads "Pending Retake", keeping the remarks, until the trainee takes it again; only a submission
     * still pending, of the assessor's organisation, and not by the assessor.
     */
    private static Object retakeAssessment(StubServer.Call call) {
        JsonObject r = findIn("trainingResults", "ResponseID", call.field("ResponseID"));
        JsonObject trainee = r == null ? null : findIn("users", "UserID", str(r, "UserID"));
        JsonObject assessor = findIn("users", "UserID", call.field("AssessorUserID"));
        JsonObject answer = new JsonObject();
        if (trainee == null || assessor == null || trainee == assessor || !str(trainee, "Organ ID").equals(str(assessor, "Organ ID"))
                || !str(r, "UserID").equals(call.field("UserID")) || !str(r, "ResultStatus").equalsIgnoreCase("Pending")
                || call.field("ResultRemarks").trim().isEmpty()) {
            call.status = 400;
            answer.addProperty("Status", false);
            answer.addProperty("Message", "This submission cannot be sent back for another attempt.");
            return answer;
        }
        r.addProperty("ResultStatus", "Pending Retake");
        r.addProperty("RetakeRemarks", call.field("ResultRemarks"));
        r.addProperty("RetakeDate", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        r.addProperty("AssessorUserID", str(assessor, "UserID"));
        answer.addProperty("Status", true);
        answer.addProperty("Message", "");
        return answer;
    }

    /** InvigilationPinVerify {Pin, ContentID}: result true when the PIN is that of a programme of the signed-in user's organisation. */
    private static Object verifyPin(StubServer.Call call) {
        JsonObject p = findIn("programmes", "ContentID", call.field("ContentID"));
        boolean ok = p != null && call.appUser() != null && sameOrgan(p, str(call.appUser(), "Organ ID")) && !str(p, "InvigilatorPIN").isEmpty()
                && str(p, "InvigilatorPIN").equals(call.field("Pin"));
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.addProperty("result", ok);
        return answer;
    }

    /** The programme's attached e-checklist (its AttachedChecklist: the e-checklist's ContentID), to start before it. */
    private static JsonObject attachedChecklist(JsonObject p, String organId) {
        JsonObject checklist = new JsonObject();
        JsonObject e = str(p, "AttachedChecklist").isEmpty() ? null : findIn("programmes", "ContentID", str(p, "AttachedChecklist"));
        checklist.addProperty("IsEChecklistAttached", e != null);
        if (e != null) {
            checklist.addProperty("IsOrganPermission", sameOrgan(e, organId));
            checklist.addProperty("IsEChecklistAssigned", true);
            checklist.addProperty("AssetCode", str(e, "ContentID"));
            checklist.addProperty("ELabelTitle", str(e, "ContentTitle"));
            checklist.addProperty("TasklistID", str(e, "TasklistID"));
            checklist.addProperty("Message", sameOrgan(e, organId) ? "" : "Your organisation may not use this e-checklist.");
        }
        return checklist;
    }

    /** Whether the user registered as an IOSH delegate for the course (RegisterIOSHDelegate keeps it in "ioshDelegates"). */
    private static boolean ioshDelegate(String userId, String contentId) {
        for (JsonElement e : list("ioshDelegates")) {
            if (str(e.getAsJsonObject(), "userId").equals(userId) && str(e.getAsJsonObject(), "cbtident").equalsIgnoreCase(contentId)) {
                return true;
            }
        }
        return false;
    }
}
