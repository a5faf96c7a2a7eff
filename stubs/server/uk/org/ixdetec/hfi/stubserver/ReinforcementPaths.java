// Stands in for the backend's training-reinforcement handler (AppTrainingReinforcement.ashx): TRE settings and tabs,
// the beacon lists of the four tabs, one beacon's questions, the beacon answers the app posts, skill path results and
// charts, and a manager's trainees. Answered from the "trainingReinforcement" data of StubServer (skill paths, their
// beacons, the submissions), so a posted beacon leaves the to-do lists and shows up in the completed ones.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;

import static uk.org.ixdetec.hfi.stubserver.StubServer.data;
import static uk.org.ixdetec.hfi.stubserver.StubServer.findIn;
import static uk.org.ixdetec.hfi.stubserver.StubServer.route;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

final class ReinforcementPaths {

    /** The app's list dates ("dd MMM yy", e.g. "05 Mar 24"): the beacon list filters parse them so. */
    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("dd MMM yy", Locale.ENGLISH);

    private static final String HANDLER = "AppTrainingReinforcement.ashx/";

    private ReinforcementPaths() {
    }

    static void register() {
        // The app calls this handler with plain HTTP clients and no token: users are named in the path or the body.
        route(HANDLER + "TRESettings", true, call -> settings(user(param(call, 0))));
        route(HANDLER + "SagrigatedBeaconList", true,
                call -> beaconList(user(param(call, 0)), Integer.parseInt(param(call, 1))));
        route(HANDLER + "BeaconInfo", true, call -> beaconInfo(param(call, 0), false));
        route(HANDLER + "ManagerBeaconInfo", true, call -> beaconInfo(param(call, 0), true));
        route(HANDLER + "BeaconData", true, call -> submit(call.field("BeaconData")));
        route(HANDLER + "SkillPathList", true, call -> skillPathList(user(param(call, 0))));
        route(HANDLER + "SkillPathListByTRID", true, call -> skillPathList(findIn("users", "Trainee Remote ID", param(call, 0))));
        route(HANDLER + "SkillPathChartInfo", true, call -> chart(param(call, 0)));
        route(HANDLER + "ManagerTraineeList", true, call -> trainees(user(param(call, 0))));
        route(HANDLER + "SkillPathInfo", true, call -> managedPaths(user(param(call, 0)), param(call, 1)));
        // The app builds these two from Constants paths that begin with "/", so they arrive after a double slash.
        for (String prefix : new String[]{"", "/"}) {
            route(prefix + HANDLER + "MyCompletedOverview", true, call -> completedOverview(param(call, 0)));
            route(prefix + HANDLER + "ActionBeaconOverview", true,
                    call -> beaconOverview(param(call, 0), Integer.parseInt(param(call, 1))));
        }
    }

    private static String param(StubServer.Call call, int i) {
        return call.params.size() > i ? call.params.get(i) : "";
    }

    private static JsonObject tre() {
        return data.getAsJsonObject("trainingReinforcement");
    }

    private static JsonArray treList(String key) {
        JsonArray a = tre().getAsJsonArray(key);
        if (a == null) {
            a = new JsonArray();
            tre().add(key, a);
        }
        return a;
    }

    /** A user named by UUID or by user id, or null. */
    private static JsonObject user(String id) {
        JsonObject u = findIn("users", "UUID", id);
        return u != null ? u : findIn("users", "UserID", id);
    }

    private static JsonObject skillPath(String id) {
        for (JsonElement e : treList("skillPaths")) {
            if (str(e.getAsJsonObject(), "SkillPathID").equalsIgnoreCase(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The skill path that holds the beacon, or null. */
    private static JsonObject pathOf(String beaconId) {
        for (JsonElement p : treList("skillPaths")) {
            for (JsonElement b : p.getAsJsonObject().getAsJsonArray("Beacons")) {
                if (str(b.getAsJsonObject(), "BeaconID").equalsIgnoreCase(beaconId)) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject beacon(JsonObject path, String beaconId) {
        for (JsonElement b : path.getAsJsonArray("Beacons")) {
            if (str(b.getAsJsonObject(), "BeaconID").equalsIgnoreCase(beaconId)) {
                return b.getAsJsonObject();
            }
        }
        return null;
    }

    /** The submission of a beacon by the trainee (manager false) or by the trainee's manager, or null. */
    private static JsonObject submission(String beaconId, boolean manager) {
        for (JsonElement e : treList("submissions")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "BeaconID").equalsIgnoreCase(beaconId) && s.get("ByManager").getAsBoolean() == manager) {
                return s;
            }
        }
        return null;
    }

    private static boolean sentOut(JsonObject beacon) {
        return !LocalDate.parse(str(beacon, "SendOutDate")).isAfter(LocalDate.now());
    }

    private static String appDate(String isoDate) {
        return isoDate.isEmpty() ? "" : LocalDate.parse(isoDate.substring(0, 10)).format(APP_DATE);
    }

    private static String name(JsonObject user) {
        return user == null ? "" : str(user, "FirstName") + " " + str(user, "LastName");
    }

    private static JsonObject setting(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", name);
        o.add("Value", value);
        return o;
    }

    /** Stored settings, the tabs, and BeaconCount: how many beacons the user has to answer now. */
    private static Object settings(JsonObject user) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : tre().getAsJsonObject("settings").entrySet()) {
            list.add(setting(e.getKey(), e.getValue()));
        }
        list.add(setting("BeaconTabs", tre().getAsJsonArray("tabs").deepCopy()));
        int count = user == null ? 0 : beaconList(user, 1).getAsJsonArray("BeaconList").size();
        list.add(setting("BeaconCount", new JsonPrimitive(String.valueOf(count))));
        JsonObject answer = new JsonObject();
        answer.add("SettingList", list);
        return answer;
    }

    /**
     * Tab 1: the user's beacons sent out and not answered; 3: the beacons of the user's trainees that wait for the
     * manager's answer; 5 (the app's tab 2): the user's answered beacons; 4: the answered beacons of the user's trainees.
     */
    private static JsonObject beaconList(JsonObject user, int type) {
        JsonArray list = new JsonArray();
        String uuid = user == null ? "" : str(user, "UUID");
        for (JsonElement pe : treList("skillPaths")) {
            JsonObject path = pe.getAsJsonObject();
            boolean mine = str(path, "TraineeUUID").equalsIgnoreCase(uuid);
            boolean team = str(path, "ManagerUUID").equalsIgnoreCase(uuid);
            JsonObject trainee = findIn("users", "UUID", str(path, "TraineeUUID"));
            JsonArray beacons = path.getAsJsonArray("Beacons");
            for (JsonElement be : beacons) {
                JsonObject beacon = be.getAsJsonObject();
                String id = str(beacon, "BeaconID");
                JsonObject own = submission(id, false);
                JsonObject row = new JsonObject();
                boolean take;
                // Tab 1 also holds the team's beacons sent out that wait for the manager's own assessment.
                boolean managerTodo = team && sentOut(beacon) && submission(id, true) == null
                        && beacon.getAsJsonArray("ManagerQuestions").size() > 0;
                if (type == 1) {
                    take = (mine && sentOut(beacon) && own == null) || managerTodo;
                } else if (type == 3) {
                    take = team && sentOut(beacon) && submission(id, true) == null;
                } else if (type == 5) {
                    take = mine && own != null;
                } else {
                    take = type == 4 && team && own != null;
                }
                if (!take) {
                    continue;
                }
                row.addProperty("BeaconID", id);
                // A to-do row names no skill path ("0"): the app then fetches the one beacon, from the trainee's
                // handler when TraineeID is "0" and from the manager's otherwise. Completed rows open their path.
                boolean todo = type == 1 || type == 3;
                row.addProperty("SkillPathID", todo ? "0" : str(path, "SkillPathID"));
                row.addProperty("UserSkillPathID", str(path, "SkillPathID"));
                row.addProperty(type == 5 ? "TrainingTitle" : "CourseTitle", str(path, "CourseTitle"));
                row.addProperty(type == 5 ? "Number" : "BeaconNumber", str(beacon, "OrderNo"));
                row.addProperty("TotalBeacons", String.valueOf(beacons.size()));
                row.addProperty("BeaconType", beacon.get("BeaconType").getAsInt());
                row.addProperty("SendOutDateMobile", appDate(str(beacon, "SendOutDate")));
                row.addProperty("DueDateMobile", appDate(str(beacon, "DueDate")));
                row.addProperty("SubmissionDateMobile", own == null ? "" : appDate(str(own, "Date")));
                row.addProperty("WeeksRemaining", String.valueOf(Math.max(0,
                        ChronoUnit.WEEKS.between(LocalDate.now(), LocalDate.parse(str(beacon, "DueDate"))))));
                row.addProperty("TraineeID", type == 1 && mine ? "0" : str(trainee, "UserID"));
                row.addProperty("TraineeTRID", str(trainee, "Trainee Remote ID"));
                row.addProperty("UserName", name(trainee));
                row.addProperty("WorksIdent", str(trainee, "Personal Identifier"));
                row.addProperty("Assignee", name(findIn("users", "UUID", str(path, "ManagerUUID"))));
                row.addProperty("BeaconOwner", type == 3 || (type == 1 && !mine) ? "Manager" : "Trainee");
                list.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("BeaconList", list);
        return answer;
    }

    private static JsonArray questions(JsonObject beacon, boolean manager) {
        return questions(beacon, manager ? "ManagerQuestions" : "Questions");
    }

    /** The beacon's questions under {@code key} (an absent list is empty), each with its options' ImagePath. */
    private static JsonArray questions(JsonObject beacon, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement qe : beacon.has(key) ? beacon.getAsJsonArray(key) : new JsonArray()) {
            JsonObject q = qe.getAsJsonObject().deepCopy();
            if (!q.has("QuestionOptions")) {
                q.add("QuestionOptions", new JsonArray());
            }
            for (JsonElement o : q.getAsJsonArray("QuestionOptions")) {
                if (!o.getAsJsonObject().has("ImagePath")) {
                    o.getAsJsonObject().addProperty("ImagePath", "");
                }
            }
            out.add(q);
        }
        return out;
    }

    /** One beacon with its questions (the trainee's, or the manager's), its content and the path's results so far. */
    private static Object beaconInfo(String beaconId, boolean manager) {
        JsonObject path = pathOf(beaconId);
        if (path == null) {
            return StubServer.message("Beacon not found");
        }
        JsonObject beacon = beacon(path, beaconId);
        JsonObject answer = results(path);
        answer.addProperty("BeaconID", beaconId);
        answer.addProperty("CourseTitle", str(path, "CourseTitle"));
        answer.addProperty("SendOutDate", appDate(str(beacon, "SendOutDate")));
        answer.addProperty("WeeksRemaining", String.valueOf(Math.max(0,
                ChronoUnit.WEEKS.between(LocalDate.now(), LocalDate.parse(str(beacon, "DueDate"))))));
        answer.addProperty("OrderNo", str(beacon, "OrderNo"));
        answer.addProperty("BeaconType", str(beacon, "BeaconType"));
        answer.addProperty("ShowProgress", "0");
        answer.addProperty("ShowReviewTechnique", "0");
        answer.add("KnowledgeTest", questions(beacon, manager));
        answer.add("SelfMultiAssessment", new JsonArray());
        // the criteria that each of the manager's multi-criteria questions (types 8 and 9) is rated by
        answer.add("ManagerMultiAssessment", manager ? questions(beacon, "ManagerMultiAssessment") : new JsonArray());
        JsonObject content = new JsonObject();
        content.addProperty("ContentType", str(beacon, "ContentType"));
        JsonArray contentList = new JsonArray();
        if (!str(beacon, "ContentPath").isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("ContentPath", str(beacon, "ContentPath"));
            contentList.add(c);
        }
        content.add("ContentList", contentList);
        answer.add("BeaconContentNew", content);
        JsonObject meta = new JsonObject();
        meta.addProperty("Title", str(beacon, "Title"));
        meta.addProperty("Description", str(beacon, "Description"));
        answer.add("MetaData", meta);
        return answer;
    }

    /** A skill path's chart data: the trainee's and the manager's ratings per answered beacon. */
    private static JsonObject results(JsonObject path) {
        JsonArray self = new JsonArray();
        JsonArray managerList = new JsonArray();
        JsonArray knowledge = new JsonArray();
        for (JsonElement be : path.getAsJsonArray("Beacons")) {
            String id = str(be.getAsJsonObject(), "BeaconID");
            String number = str(be.getAsJsonObject(), "OrderNo");
            JsonObject own = submission(id, false);
            if (own != null) {
                JsonObject point = new JsonObject();
                point.addProperty("BeaconNo", number);
                point.addProperty("UserRating", str(own, "Rating"));
                point.addProperty("BeaconID", id);
                self.add(point);
                JsonObject k = new JsonObject();
                k.addProperty("BeaconNo", number);
                k.addProperty("Rating", str(own, "Rating"));
                knowledge.add(k);
            }
            JsonObject byManager = submission(id, true);
            if (byManager != null) {
                JsonObject point = new JsonObject();
                point.addProperty("BeaconNo", number);
                point.addProperty("ManagerRating", str(byManager, "Rating"));
                point.addProperty("VideoPath", "");
                point.addProperty("BeaconID", id);
                point.addProperty("Comments", str(byManager, "Comment"));
                managerList.add(point);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("SkillPathTitle", str(path, "SkillPathTitle"));
        answer.addProperty("TotalBeacons", String.valueOf(path.getAsJsonArray("Beacons").size()));
        answer.add("UserAssessmentList", self);
        answer.add("ManagerAssessmentList", managerList);
        answer.add("NoAssessmentList", new JsonArray());
        answer.add("KnowledgeTestList", knowledge);
        answer.add("DriveList", new JsonArray());
        answer.add("TelematicsList", new JsonArray());
        return answer;
    }

    private static Object chart(String skillPathId) {
        JsonObject path = skillPath(skillPathId);
        return path == null ? "" : results(path);
    }

    /**
     * The answers of one beacon (form field BeaconData): kept as a submission, by the manager when a TRID (the
     * manager's own, as the app sends it) is sent.
     * Status 1 sent, 2 already sent, 0 refused (unknown beacon or user, or not theirs to answer).
     */
    private static Object submit(String beaconData) {
        JsonObject answer = new JsonObject();
        JsonObject posted = beaconData.isEmpty() ? new JsonObject() : JsonParser.parseString(beaconData).getAsJsonObject();
        String beaconId = str(posted, "BeaconID");
        JsonObject path = pathOf(beaconId);
        JsonObject user = user(str(posted, "UDID"));
        boolean byManager = !str(posted, "TRID").isEmpty();
        boolean allowed = path != null && user != null && (byManager
                ? str(path, "ManagerUUID").equalsIgnoreCase(str(user, "UUID"))
                && str(user, "Trainee Remote ID").equalsIgnoreCase(str(posted, "TRID"))
                : str(path, "TraineeUUID").equalsIgnoreCase(str(user, "UUID")));
        if (!allowed) {
            answer.addProperty("Status", 0);
            answer.addProperty("Message", "Beacon not assigned to this user");
            return answer;
        }
        if (submission(beaconId, byManager) != null) {
            answer.addProperty("Status", 2);
            answer.addProperty("Message", "Beacon already submitted");
            return answer;
        }
        JsonObject beacon = beacon(path, beaconId);
        JsonObject s = new JsonObject();
        s.addProperty("BeaconID", beaconId);
        s.addProperty("UDID", str(user, "UUID"));
        s.addProperty("ByManager", byManager);
        s.addProperty("Date", LocalDateTime.now().toString());
        s.addProperty("Comment", str(posted, "Comment"));
        JsonArray answers = posted.has("KnowledgeTestArray") ? posted.getAsJsonArray("KnowledgeTestArray") : new JsonArray();
        s.add("Answers", answers);
        s.addProperty("Rating", String.valueOf(rating(beacon.getAsJsonArray(byManager ? "ManagerQuestions" : "Questions"), answers)));
        treList("submissions").add(s);
        answer.addProperty("Status", 1);
        answer.addProperty("Message", "Beacon submitted");
        return answer;
    }

    /** Percentage of the scored questions (those with a CorrectOption) answered with that option. */
    private static int rating(JsonArray questions, JsonArray answers) {
        int scored = 0;
        int right = 0;
        for (JsonElement qe : questions) {
            JsonObject q = qe.getAsJsonObject();
            if (!q.has("CorrectOption")) {
                continue;
            }
            scored++;
            for (JsonElement ae : answers) {
                JsonObject a = ae.getAsJsonObject();
                if (str(a, "QuestionID").equals(str(q, "QuestionID")) && str(a, "Answer").equals(str(q, "CorrectOption"))) {
                    right++;
                }
            }
        }
        return scored == 0 ? 0 : right * 100 / scored;
    }

    /** Each rated criterion of a manager's multi-criteria questions, rated by its picked option's place (1 the first, the best). */
    private static JsonArray criteria(JsonObject beacon, JsonArray answers) {
        JsonArray rated = new JsonArray();
        for (JsonElement ce : questions(beacon, "ManagerMultiAssessment")) {
            JsonObject c = ce.getAsJsonObject();
            JsonArray options = c.getAsJsonArray("QuestionOptions");
            for (JsonElement ae : answers) {
                JsonObject a = ae.getAsJsonObject();
                if (!str(a, "QuestionID").equals(str(c, "QuestionID"))) {
                    continue;
                }
                for (int i = 0; i < options.size(); i++) {
                    if (str(a, "Answer").equals(str(options.get(i).getAsJsonObject(), "OptionID"))) {
                        JsonObject criterion = new JsonObject();
                        criterion.addProperty("CriteriaTitle", str(c, "QuestionText"));
                        criterion.addProperty("CriteriaRating", String.valueOf(i + 1));
                        rated.add(criterion);
                    }
                }
            }
        }
        return rated;
    }

    /** A percentage as the app's five-step rating: "1" is the best (widest smile), "5" the lowest. */
    private static String band(String percent) {
        int p = Integer.parseInt(percent);
        return String.valueOf(p >= 80 ? 1 : p >= 60 ? 2 : p >= 40 ? 3 : p >= 20 ? 4 : 5);
    }

    /** The answered beacons of one skill path, with the rating of each kind of assessment ("-" for none). */
    private static Object completedOverview(String skillPathId) {
        JsonObject path = skillPath(skillPathId);
        JsonArray list = new JsonArray();
        if (path != null) {
            for (JsonElement be : path.getAsJsonArray("Beacons")) {
                JsonObject beacon = be.getAsJsonObject();
                JsonObject own = submission(str(beacon, "BeaconID"), false);
                if (own == null) {
                    continue;
                }
                JsonObject byManager = submission(str(beacon, "BeaconID"), true);
                JsonObject row = new JsonObject();
                row.addProperty("BeaconID", str(beacon, "BeaconID"));
                row.addProperty("BeaconNumber", str(beacon, "OrderNo"));
                row.addProperty("BeaconOwner", "Trainee");
                row.addProperty("BeaconType", str(beacon, "BeaconType"));
                row.addProperty("SelfAssessment", "-");
                row.addProperty("ManagerAssessment", byManager == null ? "-" : band(str(byManager, "Rating")));
                row.addProperty("TelematicsAssessment", "-");
                row.addProperty("KnowledgeAssessment", band(str(own, "Rating")));
                row.addProperty("DateMobile", appDate(str(own, "Date")));
                row.addProperty("IconPath", "");
                list.add(row);
            }
        }
        JsonObject kind = new JsonObject();
        kind.addProperty("beaconType", "0");
        JsonArray skill = new JsonArray();
        skill.add(kind);
        JsonObject current = new JsonObject();
        current.addProperty("RunNo", "Current");
        JsonArray history = new JsonArray();
        history.add(current);
        JsonObject answer = new JsonObject();
        answer.add("SkillPath", skill);
        answer.add("BeaconList", list);
        answer.add("HistoryList", history);
        return answer;
    }

    /**
     * One answered beacon's assessment of one kind. Kind 3 (knowledge): each scored question with the trainee's
     * option ticked and the right one green. Kind 1 (manager): each of the manager's questions as a criterion,
     * rated "1" when answered with its expected option and "5" otherwise (a rating question, with no expected option:
     * its picked option's place; a multi-criteria question: its rated criteria), with the manager's comment. Other kinds
     * hold no data here.
     */
    private static Object beaconOverview(String beaconId, int kind) {
        JsonObject path = pathOf(beaconId);
        JsonObject own = submission(beaconId, kind == 1);
        if (path == null || own == null || (kind != 3 && kind != 1)) {
            return StubServer.message("No assessment for this beacon");
        }
        if (kind == 1) {
            JsonArray performance = new JsonArray();
            for (JsonElement qe : beacon(path, beaconId).getAsJsonArray("ManagerQuestions")) {
                JsonObject q = qe.getAsJsonObject();
                if (str(q, "QuestionType").equals("8") || str(q, "QuestionType").equals("9")) {
                    continue; // rated by its criteria, added once below
                }
                boolean met = false;
                String place = "5"; // a rating question (no CorrectOption): its picked option's place
                JsonArray options = q.has("QuestionOptions") ? q.getAsJsonArray("QuestionOptions") : new JsonArray();
                for (JsonElement ae : own.getAsJsonArray("Answers")) {
                    JsonObject a = ae.getAsJsonObject();
                    if (!str(a, "QuestionID").equals(str(q, "QuestionID"))) {
                        continue;
                    }
                    met |= str(a, "Answer").equals(str(q, "CorrectOption"));
                    for (int i = 0; i < options.size(); i++) {
                        place = str(a, "Answer").equals(str(options.get(i).getAsJsonObject(), "OptionID")) ? String.valueOf(i + 1) : place;
                    }
                }
                JsonObject criterion = new JsonObject();
                criterion.addProperty("CriteriaTitle", str(q, "QuestionText"));
                criterion.addProperty("CriteriaRating", met ? "1" : q.has("CorrectOption") ? "5" : place);
                performance.add(criterion);
            }
            performance.addAll(criteria(beacon(path, beaconId), own.getAsJsonArray("Answers")));
            JsonObject manager = new JsonObject();
            manager.addProperty("ContentPath", "");
            manager.addProperty("Comment", str(own, "Comment"));
            JsonObject answer = new JsonObject();
            answer.add("ManagerAssessment", manager);
            answer.add("Performance", performance);
            return answer;
        }
        JsonArray questionare = new JsonArray();
        for (JsonElement qe : beacon(path, beaconId).getAsJsonArray("Questions")) {
            JsonObject q = qe.getAsJsonObject();
            if (!q.has("CorrectOption")) {
                continue;
            }
            String chosen = "";
            for (JsonElement ae : own.getAsJsonArray("Answers")) {
                if (str(ae.getAsJsonObject(), "QuestionID").equals(str(q, "QuestionID"))) {
                    chosen = str(ae.getAsJsonObject(), "Answer");
                }
            }
            boolean right = chosen.equals(str(q, "CorrectOption"));
            JsonArray options = new JsonArray();
            for (JsonElement oe : q.getAsJsonArray("QuestionOptions")) {
                JsonObject o = oe.getAsJsonObject();
                JsonObject option = new JsonObject();
                option.addProperty("OptionID", Integer.parseInt(str(o, "OptionID")));
                option.addProperty("OptionText", str(o, "OptionText"));
                option.addProperty("IsSelected", str(o, "OptionID").equals(chosen) ? "True" : "False");
                option.addProperty("OptionColor", str(o, "OptionID").equals(str(q, "CorrectOption")) ? "#2E7D32" : "#4C4C4C");
                options.add(option);
            }
            JsonObject row = new JsonObject();
            row.addProperty("QuestionText", str(q, "QuestionText"));
            row.addProperty("QuestionFeedback", right ? "Correct" : "Incorrect");
            row.addProperty("ResponseColor", right ? "#2E7D32" : "#C62828");
            row.add("OptionList", options);
            questionare.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("KnowledgeAssessment", Integer.parseInt(band(str(own, "Rating")))); // the five-step rating
        answer.add("Questionare", questionare);
        return answer;
    }

    private static Object skillPathList(JsonObject trainee) {
        JsonArray list = new JsonArray();
        String uuid = trainee == null ? "" : str(trainee, "UUID");
        for (JsonElement pe : treList("skillPaths")) {
            JsonObject path = pe.getAsJsonObject();
            if (!str(path, "TraineeUUID").equalsIgnoreCase(uuid)) {
                continue;
            }
            int answered = 0;
            String last = "";
            for (JsonElement be : path.getAsJsonArray("Beacons")) {
                JsonObject own = submission(str(be.getAsJsonObject(), "BeaconID"), false);
                if (own != null) {
                    answered++;
                    last = str(own, "Date").compareTo(last) > 0 ? str(own, "Date") : last;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("SkillPathID", str(path, "SkillPathID"));
            row.addProperty("SkillPathTitle", str(path, "SkillPathTitle"));
            row.addProperty("BeaconNumber", String.valueOf(answered));
            row.addProperty("BeaconCount", String.valueOf(path.getAsJsonArray("Beacons").size()));
            row.addProperty("DateAssigned", appDate(str(path, "DateAssigned")));
            row.addProperty("LastActivity", appDate(last));
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("SkillPathList", list);
        return answer;
    }

    /** The skill paths of one trainee (by TRID) that the manager runs, each with its beacons, for starting one. */
    private static Object managedPaths(JsonObject manager, String traineeTrid) {
        JsonArray list = new JsonArray();
        JsonObject trainee = findIn("users", "Trainee Remote ID", traineeTrid);
        for (JsonElement pe : treList("skillPaths")) {
            JsonObject path = pe.getAsJsonObject();
            if (manager == null || trainee == null || !str(path, "ManagerUUID").equalsIgnoreCase(str(manager, "UUID"))
                    || !str(path, "TraineeUUID").equalsIgnoreCase(str(trainee, "UUID"))) {
                continue;
            }
            JsonArray beacons = new JsonArray();
            for (JsonElement be : path.getAsJsonArray("Beacons")) {
                JsonObject b = new JsonObject();
                b.addProperty("BeaconID", str(be.getAsJsonObject(), "BeaconID"));
                b.addProperty("BeaconName", str(be.getAsJsonObject(), "Title"));
                beacons.add(b);
            }
            JsonObject row = new JsonObject();
            row.addProperty("CourseTitle", str(path, "CourseTitle"));
            row.add("BeaconList", beacons);
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("SkillPathList", list);
        return answer;
    }

    /** The trainees on the manager's skill paths, once each, after the picker's first "select" row (the app skips it). */
    private static Object trainees(JsonObject manager) {
        JsonArray list = new JsonArray();
        JsonObject select = new JsonObject();
        select.addProperty("TraineeID", "");
        select.addProperty("TraineeName", "Select trainee");
        list.add(select);
        String uuid = manager == null ? "" : str(manager, "UUID");
        for (JsonElement pe : treList("skillPaths")) {
            JsonObject path = pe.getAsJsonObject();
            JsonObject trainee = findIn("users", "UUID", str(path, "TraineeUUID"));
            if (trainee == null || !str(path, "ManagerUUID").equalsIgnoreCase(uuid)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("TraineeID", str(trainee, "Trainee Remote ID"));
            row.addProperty("TraineeName", name(trainee));
            if (!list.contains(row)) {
                list.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("ManagerTraineeList", list);
        return answer;
    }
}
