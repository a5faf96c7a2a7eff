// Stands in for the backend's legacy video-course handlers (AppTrainee.ashx/Select, AppTraining.ashx/Movie, /Video,
// /TestInfo, /Knowledge) and the declaration (api/CBT/GetCBTDeclaration, SetCBTDeclaration). Answered from StubServer's data:
// "videoCourses" (chapters, quiz items, knowledge test), "videoCourseRuns" (a user's run of a course, made by the
// Start post, with the chapters reported watched) and "knowledgeTestResults" (the marked answers the app posts).
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static uk.org.ixdetec.hfi.stubserver.StubServer.findIn;
import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.parseInt;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

/**
 * Each handler finds the user (by UUID, then UserID) and the course from the path, then reads or
 * changes the shared run list, so the order of calls matters. A Select post with PostEvent Start
 * must create the run first; until then the Video and Movie posts and Knowledge answer "No run of
 * this programme.". Video Next posts add chapter numbers to the run's Completed list, and the
 * Movie post moves the run to its Test part. TestInfo posts append marked results, which later
 * GETs count as attempts. Knowledge Finish marks the run finished, so Select then reports Start
 * again.
 */
public final class VideoCoursePaths {

    private static final DateTimeFormatter RUN_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    private VideoCoursePaths() {
    }

    static void register() {
        // The legacy handlers take the user in the path and no token, as the app calls them.
        StubServer.route("AppTrainee.ashx/Select", true, VideoCoursePaths::select);
        StubServer.route("AppTraining.ashx/Movie", true, VideoCoursePaths::movie);
        StubServer.route("AppTraining.ashx/Video", true, VideoCoursePaths::video);
        StubServer.route("AppTraining.ashx/TestInfo", true, VideoCoursePaths::testInfo);
        StubServer.route("AppTraining.ashx/Knowledge", true, VideoCoursePaths::knowledge);
        StubServer.route("api/CBT/GetCBTDeclaration", false, VideoCoursePaths::declaration);
        StubServer.route("api/CBT/SetCBTDeclaration", false, VideoCoursePaths::declare);
    }

    private static String param(StubServer.Call call, int i) {
        return call.params.size() > i ? call.params.get(i) : "";
    }

    private static JsonObject user(String id) {
        JsonObject u = findIn("users", "UUID", id);
        return u != null ? u : findIn("users", "UserID", id);
    }

    private static JsonObject course(String id) {
        return findIn("videoCourses", "CBTIdent", id);
    }

    /** The user's latest run of the course, or null. */
    private static JsonObject run(String userId, String courseId) {
        JsonObject found = null;
        for (JsonElement e : list("videoCourseRuns")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "UserID").equals(userId) && str(r, "CBTIdent").equals(courseId)) {
                found = r;
            }
        }
        return found;
    }

    private static JsonObject fault(String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("Key", key);
        row.addProperty("Value", value);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject o = new JsonObject();
        o.add("ErrorTable", rows);
        return o;
    }

    /** Select/{user}/{course}: "Select" tells where the user's run stands, "Start" begins a new run, "Continue" resumes it. */
    private static Object select(StubServer.Call call) {
        JsonObject u = user(param(call, 0));
        JsonObject c = course(param(call, 1));
        if (u == null || c == null) {
            return fault("Programme", "This programme is not available.");
        }
        String userId = str(u, "UserID");
        JsonObject r = run(userId, str(c, "CBTIdent"));
        String event = call.field("PostEvent");
        if (event.equalsIgnoreCase("Start")) { // a new run wipes the user's earlier progress on the course
            if (r != null) {
                list("videoCourseRuns").remove(r);
            }
            r = new JsonObject();
            r.addProperty("UserID", userId);
            r.addProperty("CBTIdent", str(c, "CBTIdent"));
            r.addProperty("Started", LocalDateTime.now().format(RUN_DATE));
            r.addProperty("Part", "Video");
            r.add("Completed", new JsonArray());
            r.addProperty("Finished", false);
            list("videoCourseRuns").add(r);
        }
        boolean open = r != null && !r.get("Finished").getAsBoolean();
        JsonObject o = new JsonObject();
        o.addProperty("Status", open ? "Continue" : "Start");
        o.addProperty("Initial Date-Time", open ? str(r, "Started") : LocalDateTime.now().format(RUN_DATE));
        o.addProperty("Section Number", String.valueOf(open ? r.getAsJsonArray("Completed").size() : 0));
        o.addProperty("CBT Part", open ? str(r, "Part") : "Video");
        o.addProperty("Allow Continue", String.valueOf(open && !event.equalsIgnoreCase("Start")));
        return o;
    }

    private static JsonObject keyValue(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("Key", key);
        o.addProperty("Value", value);
        return o;
    }

    /** Movie/{user}/{course}/{date}: GET gives the chapters and what the run has watched; the "confi" post confirms all watched. */
    private static Object movie(StubServer.Call call) {
        JsonObject u = user(param(call, 0));
        JsonObject c = course(param(call, 1));
        if (u == null || c == null) {
            return fault("Programme", "This programme is not available.");
        }
        JsonObject r = run(str(u, "UserID"), str(c, "CBTIdent"));
        if (call.method.equals("POST")) {
            if (r == null) {
                return StubServer.message("No run of this programme.");
            }
            r.addProperty("Part", "Test");
            return StubServer.message("Knowledge Test");
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("CBT_Attr", c.has("Attributes") ? c.getAsJsonArray("Attributes").deepCopy() : new JsonArray());
        JsonArray done = new JsonArray();
        if (r != null) {
            for (JsonElement n : r.getAsJsonArray("Completed")) {
                JsonObject row = new JsonObject();
                row.addProperty("ChapterNo", n.getAsString());
                done.add(row);
            }
        }
        wrapper.add("CompletedChapters", done);
        JsonArray extra = new JsonArray();
        extra.add(keyValue("ContentPath", str(c, "ContentPath")));
        extra.add(keyValue("MovieTitle", str(c, "Title")));
        wrapper.add("Extra-Details", extra);
        JsonArray chapters = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("Chapters")) {
            JsonObject row = new JsonObject();
            row.addProperty("ChapterNo", str(e.getAsJsonObject(), "ChapterNo"));
            row.addProperty("ChapterTitle", str(e.getAsJsonObject(), "ChapterTitle"));
            chapters.add(row);
        }
        wrapper.add("MovieChapters", chapters);
        JsonObject o = new JsonObject();
        o.add("AppTraining_MovieWrapper", wrapper);
        return o;
    }

    private static JsonObject chapter(JsonObject c, String no) {
        for (JsonElement e : c.getAsJsonArray("Chapters")) {
            if (str(e.getAsJsonObject(), "ChapterNo").equals(no)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Video/{user}/{course}/{date}[/{chapter}]: GET gives a chapter's clip and quiz items; posts report the player's
     * steps ("Next" marks the chapter watched, "Go To" moves to a chapter, no event asks where the run stands).
     */
    private static Object video(StubServer.Call call) {
        JsonObject u = user(param(call, 0));
        JsonObject c = course(param(call, 1));
        if (u == null || c == null) {
            return fault("Programme", "This programme is not available.");
        }
        if (call.method.equals("GET")) {
            JsonObject ch = chapter(c, param(call, 3));
            if (ch == null) {
                return fault("Chapter", "No chapter " + param(call, 3) + ".");
            }
            JsonObject clip = new JsonObject();
            clip.add("MiniQuiz", ch.getAsJsonArray("MiniQuiz").deepCopy());
            clip.add("MiniQuizOptions", ch.getAsJsonArray("MiniQuizOptions").deepCopy());
            JsonArray extra = new JsonArray();
            extra.add(keyValue("FlashVideoFile", str(ch, "FlashVideoFile")));
            clip.add("Extra-Details", extra);
            JsonObject o = new JsonObject();
            o.add("AppTraining:VideoClip", clip);
            return o;
        }
        JsonObject r = run(str(u, "UserID"), str(c, "CBTIdent"));
        if (r == null) {
            return StubServer.message("No run of this programme.");
        }
        JsonArray completed = r.getAsJsonArray("Completed");
        String event = call.field("PostEvent");
        JsonObject o = StubServer.message("Next Video Clip");
        if (event.equalsIgnoreCase("Go To")) {
            o.addProperty("NextChapter", parseInt(call.field("GotoChapter"), 1));
            return o;
        }
        if (event.equalsIgnoreCase("Next") && chapter(c, param(call, 3)) != null && !watched(completed, parseInt(param(call, 3), 0))) {
            completed.add(parseInt(param(call, 3), 0));
        }
        if (!event.equalsIgnoreCase("Next")) { // where the run stands: the index of the chapter to play
            o.addProperty("NextChapter", Math.min(completed.size(), c.getAsJsonArray("Chapters").size() - 1));
            return o;
        }
        for (JsonElement e : c.getAsJsonArray("Chapters")) {
            int no = parseInt(str(e.getAsJsonObject(), "ChapterNo"), 0);
            if (!watched(completed, no)) {
                o.addProperty("NextChapter", no);
                return o;
            }
        }
        o = StubServer.message("Confirm All Watched");
        o.addProperty("NextChapter", -1);
        return o;
    }

    private static boolean watched(JsonArray completed, int chapter) {
        for (JsonElement e : completed) {
            if (e.getAsInt() == chapter) {
                return true;
            }
        }
        return false;
    }

    private static int attemptsDone(String userId, String courseId) {
        int n = 0;
        for (JsonElement e : list("knowledgeTestResults")) {
            if (str(e.getAsJsonObject(), "UserID").equals(userId) && str(e.getAsJsonObject(), "CBTIdent").equals(courseId)) {
                n++;
            }
        }
        return n;
    }

    /** TestInfo/{user}/{course}/{date}: GET gives the knowledge test; the SectionData post is marked and kept. */
    private static Object testInfo(StubServer.Call call) {
        JsonObject u = user(param(call, 0));
        JsonObject c = course(param(call, 1));
        if (u == null || c == null || !c.has("KnowledgeTest")) {
            return fault("Knowledge Test", "This programme has no knowledge test.");
        }
        JsonObject test = c.getAsJsonObject("KnowledgeTest");
        String userId = str(u, "UserID");
        if (call.method.equals("POST")) {
            return mark(userId, c, test, call.field("SectionData"));
        }
        int limit = test.get("AttemptLimit").getAsInt();
        int done = attemptsDone(userId, str(c, "CBTIdent"));
        JsonArray details = new JsonArray();
        details.add(keyValue("TimeOut", str(test, "TimeOut")));
        details.add(keyValue("Screen", "1"));
        details.add(keyValue("PassMark", str(test, "PassMark")));
        details.add(keyValue("IntroductionText", str(test, "IntroductionText")));
        details.add(keyValue("Attempts", done == 0 ? "0" : "Run" + Math.min(done, limit)));
        details.add(keyValue("SectionRunNo", String.valueOf(limit)));
        details.add(keyValue("ContentPath", str(c, "ContentPath")));
        JsonArray display = new JsonArray();
        for (JsonElement e : test.getAsJsonArray("Questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.remove("Answer"); // the key stays on the server
            q.addProperty("QuizItemRun", str(q, "QuizItemNo"));
            q.addProperty("ItemPos", "0");
            display.add(q);
        }
        JsonObject section = new JsonObject();
        section.add("Details", details);
        section.add("Display", display);
        section.add("DisplayOptions", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("AppTraining_QuestionnaireSection", section);
        return o;
    }

    /** Marks the answers against the test's key: the score is the percentage right, a pass at the pass mark or above. */
    private static Object mark(String userId, JsonObject c, JsonObject test, String sectionData) {
        JsonArray answers = JsonParser.parseString(sectionData).getAsJsonObject().getAsJsonArray("Section Data");
        JsonArray questions = test.getAsJsonArray("Questions");
        int right = 0;
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject();
            for (JsonElement a : answers) {
                if (str(a.getAsJsonObject(), "ItemNo").equals(str(q, "QuizItemNo"))
                        && str(a.getAsJsonObject(), "OptionNo").equals(str(q, "Answer"))) {
                    right++;
                }
            }
        }
        int score = questions.size() == 0 ? 0 : right * 100 / questions.size();
        int passMark = test.get("PassMark").getAsInt();
        JsonObject result = new JsonObject();
        result.addProperty("UserID", userId);
        result.addProperty("CBTIdent", str(c, "CBTIdent"));
        result.addProperty("OverallScore", score);
        result.addProperty("KnowledgeTestOutcome", score >= passMark ? "Pass" : "Fail");
        result.add("Answers", answers);
        list("knowledgeTestResults").add(result);
        JsonObject o = new JsonObject();
        o.addProperty("PassPercent", true);
        o.addProperty("KnowledgeTestOutcome", str(result, "KnowledgeTestOutcome"));
        o.addProperty("OverallScore", score);
        o.addProperty("PassMark", passMark);
        return o;
    }

    /** Knowledge/{user}/{course}/{date}: "Start" and "Finish" of the knowledge test; Finish ends the run. */
    private static Object knowledge(StubServer.Call call) {
        JsonObject u = user(param(call, 0));
        JsonObject c = course(param(call, 1));
        JsonObject r = u == null || c == null ? null : run(str(u, "UserID"), str(c, "CBTIdent"));
        if (r == null) {
            return StubServer.message("No run of this programme.");
        }
        if (call.field("PostEvent").equalsIgnoreCase("Finish")) {
            r.addProperty("Finished", true);
        } else {
            r.addProperty("Part", "Test");
        }
        return StubServer.message(call.field("PostEvent"));
    }

    /** GetCBTDeclaration?CBTIdent&UID: the course's declaration questions; "Already Submitted" once the user answered them. */
    private static Object declaration(StubServer.Call call) {
        JsonObject u = user(call.field("UID"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("cbtDeclarations")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "CBTIdent").equals(call.field("CBTIdent"))) {
                JsonObject row = d.deepCopy();
                boolean answered = u != null && answered(str(u, "UserID"), str(d, "CBTIdent"));
                row.addProperty("Status", answered ? "Already Submitted" : "");
                rows.add(row);
            }
        }
        JsonObject set = new JsonObject();
        set.add("objGetDeclaration", rows);
        JsonObject o = new JsonObject();
        o.add("NewDataSet", set);
        return o;
    }

    /** Whether the user's accepted answers to the course's declaration are kept ("declarationAnswers"). */
    private static boolean answered(String userId, String courseId) {
        for (JsonElement e : list("declarationAnswers")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "UserID").equals(userId) && str(a, "CBTIdent").equals(courseId) && str(a, "Accepted").equals("true")) {
                return true;
            }
        }
        return false;
    }

    /**
     * SetCBTDeclaration [{CBTIdent, UID, DeclarationRowID, Declaration_Text, Response_Yes, Response_No, Comment}]: the answers
     * are kept in "declarationAnswers"; "Accepted" when every declaration of the course is confirmed, else "Declined".
     */
    private static Object declare(StubServer.Call call) {
        JsonArray rows = call.text.startsWith("[") ? JsonParser.parseString(call.text).getAsJsonArray() : new JsonArray();
        JsonObject first = rows.isEmpty() ? new JsonObject() : rows.get(0).getAsJsonObject();
        JsonObject u = user(str(first, "UID"));
        String courseId = str(first, "CBTIdent");
        java.util.Set<String> confirmed = new java.util.HashSet<>();
        for (JsonElement e : rows) {
            JsonObject a = e.getAsJsonObject();
            if (u != null && str(a, "CBTIdent").equals(courseId) && str(a, "Response_Yes").equals("1")) {
                confirmed.add(str(a, "DeclarationRowID"));
            }
        }
        boolean all = u != null && !rows.isEmpty();
        for (JsonElement e : list("cbtDeclarations")) {
            if (str(e.getAsJsonObject(), "CBTIdent").equals(courseId)) {
                all &= confirmed.contains(str(e.getAsJsonObject(), "DeclarationRowID"));
            }
        }
        if (u != null) {
            for (JsonElement e : rows) {
                JsonObject kept = e.getAsJsonObject().deepCopy();
                kept.addProperty("UserID", str(u, "UserID"));
                kept.addProperty("Accepted", all);
                list("declarationAnswers").add(kept);
            }
        }
        return all ? "\"Accepted\"" : "\"Declined\"";
    }
}
