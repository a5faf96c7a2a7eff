// A plain stand-in for the AI chat service behind the practice bot (api/cbt/ConversationWithChatBot), and the
// result summary of a taken programme (api/cbt/GetResultDetail for "programmeResponses", reached through
// DashboardPaths.resultDetail). The bot is no AI: it asks the stored question (ItemText) of each item the app sent,
// scores an answer by the stored points ("Rubric", comma-separated words) it mentions, out of the item's ItemWeight,
// and keeps each conversation in "aiConversations" (per response and section). The summary reads those scores back.
// The role-play chat (<chat host>/api/v1/roleplay/start, message, chats) is as plain: the scenario is the item's text and
// the goal in its ItemTip; the resident's lines are the item's stored "rolePlayScripts" entry: the opening, then after each
// trainee message the line for how many of the item's points (Rubric) the trainee's messages have covered so far; the chat
// ends when all are covered or after the stored number of turns. Chats are kept in "rolePlayChats" (per response and item);
// the role-play viewer page (his/external/role-play-viewer) shows a chat's transcript or its report.
// The practice conversation page (his/external/view-conversation) shows the turns kept for a response's section.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static uk.org.ixdetec.hfi.stubserver.StubServer.findIn;
import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.route;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

final class ChatBotPaths {

    private ChatBotPaths() {
    }

    /**
     * The practice-bot endpoint is registered twice, with and without a leading slash, and both
     * entries lead to conversation.
     */
    static void register() {
        route("api/cbt/ConversationWithChatBot", false, ChatBotPaths::conversation);
        route("/api/cbt/ConversationWithChatBot", false, ChatBotPaths::conversation);
        route("api/v1/roleplay/start", false, ChatBotPaths::rolePlayStart);
        route("api/v1/roleplay/message", false, ChatBotPaths::rolePlayMessage);
        route("api/v1/roleplay/chats", false, ChatBotPaths::rolePlayChat);
        route("his/external/role-play-viewer", true, ChatBotPaths::rolePlayViewer);
        route("his/external/view-conversation", true, ChatBotPaths::conversationViewer);
    }

    /** The role-play chat of a response's item, or null. */
    private static JsonObject chatOf(String responseId, String moduleItemId) {
        // Returns the first chat for the pair; rolePlayStart reuses a chat it finds here, so it
        // never adds a second chat for a pair it already finds.
        for (JsonElement e : list("rolePlayChats")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "response_id").equals(responseId) && str(c, "module_item_id").equals(moduleItemId)) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject line(String role, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("role", role);
        m.addProperty("content", text);
        // Each line is stamped when it is made, as an ISO-8601 UTC instant; rolePlayMessage sends
        // back the stamp of its reply.
        m.addProperty("timestamp", java.time.Instant.now().toString());
        return m;
    }

    /** The item's points (Rubric) that the trainee's messages of a chat mention, and those they miss. */
    private static List<List<String>> points(JsonObject chat) {
        // Only the trainee's "user" lines count. They are lower-cased and joined with spaces, so a
        // point is found as a plain substring, including inside a longer word or across two
        // consecutive messages.
        StringBuilder said = new StringBuilder();
        for (JsonElement m : chat.getAsJsonArray("messages")) {
            if (str(m.getAsJsonObject(), "role").equals("user")) {
                said.append(str(m.getAsJsonObject(), "content").toLowerCase(Locale.ROOT)).append(' ');
            }
        }
        // Index 0 holds the points met and index 1 the points missed. For example, Rubric "name,
        // allergies" and the trainee line "What is your name?" give [name] and [allergies].
        List<List<String>> r = List.of(new ArrayList<>(), new ArrayList<>());
        // Points are split on commas and trimmed; an empty Rubric yields one empty point, which
        // indexOf finds at 0, so it counts as met.
        for (String point : str(item(str(chat, "module_item_id")), "Rubric").split(",")) {
            r.get(said.indexOf(point.trim().toLowerCase(Locale.ROOT)) >= 0 ? 0 : 1).add(point.trim());
        }
        return r;
    }

    /** Starts (or gives back) the chat of a response's item: the scenario and the resident's opening line. */
    private static Object rolePlayStart(StubServer.Call call) {
        JsonObject stored = item(call.field("module_item_id"));
        JsonObject script = findIn("rolePlayScripts", "ModuleItemID", call.field("module_item_id"));
        // A start needs a stored item, a script for it and a non-empty response id; anything
        // missing gives HTTP 400 with an error body.
        if (stored == null || script == null || call.field("response_id").isEmpty()) {
            call.status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("error", "No role-play scenario for this item.");
            return error;
        }
        JsonObject c = chatOf(call.field("response_id"), call.field("module_item_id"));
        // A second start for the same response and item returns the stored id, scenario and
        // opening, and the new bot_type and user_id are not saved.
        if (c == null) {
            String tip = str(stored, "ItemTip");
            c = new JsonObject();
            // Ids are numbered from the list size: RP1 for the first chat, RP2 for the next.
            c.addProperty("conversation_id", "RP" + (list("rolePlayChats").size() + 1));
            c.addProperty("response_id", call.field("response_id"));
            c.addProperty("module_item_id", call.field("module_item_id"));
            c.addProperty("bot_type", call.field("bot_type"));
            c.addProperty("user_id", call.field("user_id"));
            // Only an ItemTip starting with "{" is parsed as JSON, and it adds its ScenarioGoal.
            // ItemText "A resident is upset." with ItemTip {"ScenarioGoal":"Calm them"} gives "A
            // resident is upset. Goal: Calm them"; any other tip is left out.
            c.addProperty("scenario_narrative", str(stored, "ItemText") + (tip.startsWith("{")
                    ? " Goal: " + str(com.google.gson.JsonParser.parseString(tip).getAsJsonObject(), "ScenarioGoal") : ""));
            c.addProperty("initial_message", str(script, "Opening"));
            c.addProperty("status", "active");
            JsonArray messages = new JsonArray();
            // The opening is kept as the first assistant message, so a chat holds exactly one
            // message until the trainee speaks; botResult relies on that count.
            messages.add(line("assistant", str(script, "Opening")));
            c.add("messages", messages);
            list("rolePlayChats").add(c);
        }
        JsonObject r = new JsonObject();
        for (String key : new String[]{"conversation_id", "scenario_narrative", "initial_message"}) {
            r.addProperty(key, str(c, key));
        }
        r.addProperty("message", "Conversation started");
        // Always false, since the resident's opening line is already in the chat.
        r.addProperty("participant_should_start", false);
        return r;
    }

    /** A trainee's message and the resident's reply: the stored line for the points covered so far. */
    private static Object rolePlayMessage(StubServer.Call call) {
        JsonObject c = findIn("rolePlayChats", "conversation_id", call.field("conversation_id"));
        // An unknown id gives 404. An empty or blank message, and any message to a completed chat,
        // give 400 with the same "No message to send." text.
        if (c == null || call.field("message").trim().isEmpty() || str(c, "status").equals("completed")) {
            call.status = c == null ? 404 : 400;
            JsonObject error = new JsonObject();
            error.addProperty("error", c == null ? "Conversation not found." : "No message to send.");
            return error;
        }
        JsonObject script = findIn("rolePlayScripts", "ModuleItemID", str(c, "module_item_id"));
        JsonArray messages = c.getAsJsonArray("messages");
        // The trainee's line is added before points() runs, so the message being sent already
        // counts towards the reply and the end test.
        messages.add(line("user", call.field("message")));
        List<List<String>> points = points(c);
        JsonArray lines = script.getAsJsonArray("Lines");
        // The reply is the entry of Lines at the number of points met, capped at the last entry:
        // with three lines and four points met, Lines[2] is sent.
        String reply = lines.get(Math.min(points.get(0).size(), lines.size() - 1)).getAsString();
        messages.add(line("assistant", reply));
        // messages holds the opening plus two lines per exchange, so size / 2 counts exchanges.
        // With Turns 3, the third exchange leaves 7 messages and 7 / 2 = 3 ends the chat; it also
        // ends as soon as no point is missed.
        boolean ended = points.get(1).isEmpty() || messages.size() / 2 >= StubServer.parseInt(str(script, "Turns"), 1);
        // A completed chat refuses further messages at the check above.
        c.addProperty("status", ended ? "completed" : "active");
        JsonObject r = new JsonObject();
        r.addProperty("conversation_id", str(c, "conversation_id"));
        r.addProperty("user_message", call.field("message"));
        r.addProperty("bot_response", reply);
        // The timestamp is that of the reply just added.
        r.addProperty("timestamp", str(messages.get(messages.size() - 1).getAsJsonObject(), "timestamp"));
        r.addProperty("conversation_ended", ended);
        r.addProperty("report_pending", false);
        return r;
    }

    /** The stored chat of a response's item (its messages, status and report), or "not found" (an answer, as the app expects). */
    private static Object rolePlayChat(StubServer.Call call) {
        JsonObject c = chatOf(call.field("response_id"), call.field("module_item_id"));
        // A missing chat is answered without setting call.status, with only an error field.
        if (c == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "Conversation not found with provided identifiers");
            return error;
        }
        // The stored chat is deep-copied, so total_messages and report go into the answer only;
        // the report is worked out afresh from the messages on each request.
        JsonObject r = c.deepCopy();
        r.addProperty("total_messages", c.getAsJsonArray("messages").size());
        r.add("report", report(c));
        return r;
    }

    /** A chat's report: the points covered and missed, and the score out of the item's weight. */
    private static JsonObject report(JsonObject chat) {
        List<List<String>> points = points(chat);
        JsonObject report = new JsonObject();
        report.add("criteria_met", StubServer.GSON.toJsonTree(points.get(0)));
        report.add("criteria_missed", StubServer.GSON.toJsonTree(points.get(1)));
        // ItemWeight is read with 0 as the second argument of StubServer.parseInt and held as a
        // double, so the share below is not cut by integer division.
        double weight = StubServer.parseInt(str(item(str(chat, "module_item_id")), "ItemWeight"), 0);
        // Weight 10 with 2 of 3 points met gives 10 * 2 / 3 = 6.666…. The split in points() always
        // yields at least one point, so the divisor is never zero.
        report.addProperty("score", weight * points.get(0).size() / (points.get(0).size() + points.get(1).size()));
        report.addProperty("max_score", weight);
        return report;
    }

    /** The page the result summary opens: a chat's transcript (conversation_type=chat) or its report. */
    private static Object rolePlayViewer(StubServer.Call call) {
        // The page is keyed by the query fields Rid (response) and MIId (item); conversation_type
        // "chat" shows the transcript, and any other value shows the report.
        JsonObject c = chatOf(call.field("Rid"), call.field("MIId"));
        StringBuilder page = new StringBuilder("<html><body>");
        if (c == null) {
            page.append("<p>No conversation.</p>");
        } else if (call.field("conversation_type").equals("chat")) {
            page.append("<p>").append(str(c, "scenario_narrative")).append("</p>");
            for (JsonElement m : c.getAsJsonArray("messages")) {
                // Every role other than "user", the opening included, is shown as the resident.
                page.append("<p>").append(str(m.getAsJsonObject(), "role").equals("user") ? "You" : "Resident").append(": ")
                        .append(str(m.getAsJsonObject(), "content")).append("</p>");
            }
        } else {
            JsonObject report = report(c);
            // The report's met and missed arrays are turned back into string arrays so they can be
            // joined with commas.
            page.append("<p>Score: ").append(str(report, "score")).append(" of ").append(str(report, "max_score"))
                    .append("</p><p>Covered: ").append(String.join(", ", StubServer.GSON.fromJson(report.get("criteria_met"), String[].class)))
                    .append("</p><p>Missed: ").append(String.join(", ", StubServer.GSON.fromJson(report.get("criteria_missed"), String[].class)))
                    .append("</p>");
        }
        return page.append("</body></html>").toString();
    }

    /** The stored item (of any programme) with this id, or null. */
    static JsonObject item(String moduleItemId) {
        // Searches programmes, then their Modules, then their Items, and returns the first
        // ModuleItemID match; the same id in a later programme is never reached.
        for (JsonElement p : list("programmes")) {
            for (JsonElement m : p.getAsJsonObject().getAsJsonArray("Modules")) {
                for (JsonElement i : m.getAsJsonObject().getAsJsonArray("Items")) {
                    if (str(i.getAsJsonObject(), "ModuleItemID").equals(moduleItemId)) {
                        return i.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** start (or resume) a session, submit-answer, complete. */
    private static Object conversation(StubServer.Call call) {
        // For start, the session is found by ResponseId and ModuleId; every other sub_action finds
        // it by session_id.
        String sub = call.field("sub_action");
        JsonObject s = sub.equals("start") ? null : findIn("aiConversations", "session_id", call.field("session_id"));
        if (sub.equals("start")) {
            // With no break, the loop keeps the last session matching the response and section, so
            // a repeated start resumes that session instead of adding one.
            for (JsonElement e : list("aiConversations")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "ResponseId").equals(call.field("ResponseId")) && str(c, "ModuleId").equals(call.field("ModuleId"))) {
                    s = c;
                }
            }
            if (s == null) {
                s = new JsonObject();
                s.addProperty("session_id", "S" + (list("aiConversations").size() + 1));
                s.addProperty("ResponseId", call.field("ResponseId"));
                s.addProperty("ModuleId", call.field("ModuleId"));
                s.addProperty("training_id", call.field("training_id"));
                JsonArray ids = new JsonArray();
                // The session's questions are the ModuleItemIDs of the request's criteria.Modules,
                // in that order, keeping only ids that item() finds in a stored programme.
                for (JsonElement i : call.body.getAsJsonObject("criteria").getAsJsonArray("Modules")) {
                    if (item(str(i.getAsJsonObject(), "ModuleItemID")) != null) {
                        ids.add(str(i.getAsJsonObject(), "ModuleItemID"));
                    }
                }
                s.add("items", ids);
                s.add("conversation_history", new JsonArray());
                s.addProperty("status", "in_progress");
                list("aiConversations").add(s);
            }
        } else if (s == null) {
            call.status = 400;
            return StubServer.message("No such chat session.");
        } else if (sub.equals("complete")) {
            s.addProperty("status", "completed");
        } else if (sub.equals("submit-answer") && turn(s) < s.getAsJsonArray("items").size()) {
            JsonArray history = s.getAsJsonArray("conversation_history");
            // The item answered is the one at the index equal to the turns kept so far, and the
            // history size before adding becomes its turn_index.
            history.add(score(s.getAsJsonArray("items").get(turn(s)).getAsString(), call.field("answer"), history.size()));
        }
        JsonObject r = new JsonObject();
        r.addProperty("action", call.field("action"));
        r.addProperty("sub_action", sub);
        r.addProperty("session_id", str(s, "session_id"));
        r.addProperty("training_id", str(s, "training_id"));
        r.addProperty("status", str(s, "status"));
        // Practice is done once every item has a turn: with items [101, 102] and one turn kept,
        // the question is item 102's text, and after the second answer it is empty. completed is
        // separate and becomes true only after sub_action complete.
        boolean done = turn(s) >= s.getAsJsonArray("items").size();
        r.addProperty("question", done ? "" : str(item(s.getAsJsonArray("items").get(turn(s)).getAsString()), "ItemText"));
        r.addProperty("practice_complete", done);
        r.addProperty("completed", str(s, "status").equals("completed"));
        r.add("conversation_history", s.getAsJsonArray("conversation_history"));
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.add("Result", r);
        return answer;
    }

    /**
     * One history entry is added per scored answer, so the size is both the answered count and the
     * index of the next item.
     */
    private static int turn(JsonObject session) {
        return session.getAsJsonArray("conversation_history").size();
    }

    /** One turn: the item's question, the trainee's answer and its score by the item's stored points. */
    private static JsonObject score(String moduleItemId, String answer, int index) {
        JsonObject stored = item(moduleItemId);
        List<String> hit = new ArrayList<>();
        List<String> missed = new ArrayList<>();
        // Each comma-separated point is trimmed and tested as a case-insensitive substring of the
        // answer.
        for (String point : str(stored, "Rubric").split(",")) {
            (answer.toLowerCase(Locale.ROOT).contains(point.trim().toLowerCase(Locale.ROOT)) ? hit : missed).add(point.trim());
        }
        double weight = StubServer.parseInt(str(stored, "ItemWeight"), 0);
        JsonObject snapshot = new JsonObject();
        JsonArray matched = new JsonArray();
        hit.forEach(matched::add);
        snapshot.add("matched_keywords", matched);
        // Rubric "name, date of birth", ItemWeight 4 and the answer "My name is Sam" give hit
        // [name] and score 4 * 1 / 2 = 2.0. The feedback is "Also mention: date of birth." and the
        // status is partial.
        snapshot.addProperty("score", weight * hit.size() / (hit.size() + missed.size()));
        snapshot.addProperty("feedback", missed.isEmpty() ? "You covered every point." : "Also mention: " + String.join(", ", missed) + ".");
        // correct means no point was missed, incorrect means none was hit, and anything between is
        // partial.
        snapshot.addProperty("answer_status", missed.isEmpty() ? "correct" : hit.isEmpty() ? "incorrect" : "partial");
        JsonObject question = new JsonObject();
        question.addProperty("text", str(stored, "ItemText"));
        // The id is stored as a number, so a ModuleItemID that is not a decimal long makes
        // Long.parseLong throw; botResult compares its string form with the item's ModuleItemID.
        question.addProperty("module_item_id", Long.parseLong(moduleItemId));
        JsonObject given = new JsonObject();
        given.addProperty("text", answer);
        JsonObject t = new JsonObject();
        t.addProperty("turn_index", index);
        t.add("question", question);
        t.add("answer", given);
        t.add("scoring_snapshot", snapshot);
        return t;
    }

    /** The result summary of a programme response (or a submitted e-checklist): its sections' items with the answers and the bot's scores. */
    static Object programmeResult(JsonObject r) {
        // A null response, or one whose ContentID matches no stored programme, gives only a Status
        // text.
        JsonObject programme = r == null ? null : findIn("programmes", "ContentID", str(r, "ContentID"));
        JsonObject o = new JsonObject();
        if (programme == null) {
            o.addProperty("Status", "No such response in your organisation.");
            return o;
        }
        JsonArray items = new JsonArray();
        double score = 0;
        double weight = 0;
        for (JsonElement m : programme.getAsJsonArray("Modules")) {
            for (JsonElement e : m.getAsJsonObject().getAsJsonArray("Items")) {
                // Each item is deep-copied, so the answers and renamed fields do not change the
                // stored programme.
                JsonObject i = e.getAsJsonObject().deepCopy();
                i.addProperty("ModuleCallOrder", str(m.getAsJsonObject(), "ModuleCallOrder"));
                for (JsonElement opt : i.getAsJsonArray("Options")) {
                    for (JsonElement a : r.getAsJsonArray("Answers")) {
                        // An option takes the response's answer with the same ItemResolutionID,
                        // where IsUserSelected "1" becomes "True" and anything else "False". An
                        // option with no matching answer is left as stored.
                        if (str(a.getAsJsonObject(), "ItemResolutionID").equals(str(opt.getAsJsonObject(), "ItemResolutionID"))) {
                            opt.getAsJsonObject().addProperty("IsUserSelected", "1".equals(str(a.getAsJsonObject(), "IsUserSelected")) ? "True" : "False");
                            opt.getAsJsonObject().addProperty("UserValue", str(a.getAsJsonObject(), "UserValue"));
                        }
                    }
                }
                // The stored field names are moved to the names the result summary uses.
                i.add("ResultResolutionList", i.remove("Options"));
                i.add("ResultAttr", i.remove("Attr"));
                i.add("ResultSchemaAttr", i.remove("SchemaAttr"));
                // Only AI items, those with an AIBotType, add to the score and weight, using the
                // ItemScore text that botResult has just set.
                if (!str(i, "AIBotType").isEmpty()) {
                    botResult(i, str(r, "ResponseID"));
                    score += Double.parseDouble(str(i, "ItemScore"));
                    weight += StubServer.parseInt(str(i, "ItemWeight"), 0);
                }
                items.add(i);
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("ResponseID", str(r, "ResponseID"));
        m.addProperty("UserID", str(r, "UserID"));
        m.addProperty("UserName", str(r, "UserName"));
        m.addProperty("OrganID", str(programme, "OrganID"));
        m.addProperty("ContentID", str(programme, "ContentID"));
        m.addProperty("ContentTitle", str(programme, "ContentTitle"));
        m.addProperty("ResponseDate", str(r, "ResponseDate"));
        // Score is a rounded percentage of the AI items' weight: weights 10 and 5 with item scores
        // 6 and 5 give 100 * 11 / 15 = 73.3, sent as "73". With no AI weight it is "0".
        m.addProperty("Score", String.valueOf(weight == 0 ? 0 : Math.round(100 * score / weight)));
        m.addProperty("PassScore", str(programme, "PassScore"));
        m.addProperty("ScoreType", "Test Assessment");
        m.addProperty("ReportStatus", str(r, "State"));
        JsonObject summary = new JsonObject();
        summary.add("ResultModule", m);
        summary.add("ResultItemList", items);
        // Status here is the string "true", unlike the boolean Status that conversation sends.
        o.addProperty("Status", "true");
        o.add("GetResultSummary", summary);
        return o;
    }

    /** An AI item's score, summary and feedback from the bot's turns for it in this response. */
    private static void botResult(JsonObject item, String responseId) {
        double score = 0;
        List<String> answers = new ArrayList<>();
        List<String> feedback = new ArrayList<>();
        // Turns from every practice session of the response count, in whichever section they are,
        // as long as their question is this item.
        for (JsonElement e : list("aiConversations")) {
            if (!str(e.getAsJsonObject(), "ResponseId").equals(responseId)) {
                continue;
            }
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("conversation_history")) {
                JsonObject turn = t.getAsJsonObject();
                if (str(turn.getAsJsonObject("question"), "module_item_id").equals(str(item, "ModuleItemID"))) {
                    JsonObject s = turn.getAsJsonObject("scoring_snapshot");
                    score += s.get("score").getAsDouble();
                    answers.add(str(turn.getAsJsonObject("answer"), "text"));
                    feedback.add(str(s, "feedback"));
                }
            }
        }
        // The role-play chat's trainee lines and report score are added on top of any practice
        // turns for the same item.
        JsonObject chat = chatOf(responseId, str(item, "ModuleItemID"));
        if (chat != null && chat.getAsJsonArray("messages").size() > 1) { // the trainee has said something
            for (JsonElement m : chat.getAsJsonArray("messages")) {
                if (str(m.getAsJsonObject(), "role").equals("user")) {
                    answers.add(str(m.getAsJsonObject(), "content"));
                }
            }
            score += report(chat).get("score").getAsDouble();
            // The feedback uses the same wording as score() does for a practice turn.
            feedback.add(points(chat).get(1).isEmpty() ? "You covered every point." : "Also mention: " + String.join(", ", points(chat).get(1)) + ".");
        }
        // ItemScore is kept as the text of a double, such as "6.0", which programmeResult parses
        // back.
        item.addProperty("ItemScore", String.valueOf(score));
        item.addProperty("ModuleItemSummary", answers.isEmpty() ? "Not answered." : "You said: " + String.join(" ", answers));
        item.addProperty("ModuleItemFeedback", String.join(" ", feedback));
    }

    /**
     * The practice bot's conversation page (his/external/view-conversation?Rid=..&Mid=..&Title=..&MIId=..): the
     * conversation kept for the response's section, each turn's question, answer, score and feedback.
     */
    private static Object conversationViewer(StubServer.Call call) {
        // As in conversation's start, the last session matching Rid and Mid is the one shown.
        JsonObject s = null;
        for (JsonElement e : list("aiConversations")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "ResponseId").equals(call.field("Rid")) && str(c, "ModuleId").equals(call.field("Mid"))) {
                s = c;
            }
        }
        StringBuilder body = new StringBuilder("<p>Stand-in for the practice conversation viewer (his/external/view-conversation).</p>");
        // A missing session and a session with no turns yet both show the same notice.
        if (s == null || s.getAsJsonArray("conversation_history").size() == 0) {
            body.append("<p>No conversation yet for response ").append(ProgrammePaths.esc(call.field("Rid"))).append(".</p>");
        } else {
            for (JsonElement t : s.getAsJsonArray("conversation_history")) {
                JsonObject turn = t.getAsJsonObject();
                JsonObject snapshot = turn.getAsJsonObject("scoring_snapshot");
                // All stored and query text is passed through ProgrammePaths.esc before it goes
                // into the page.
                body.append("<p><b>Bot:</b> ").append(ProgrammePaths.esc(str(turn.getAsJsonObject("question"), "text"))).append("</p>")
                        .append("<p><b>You:</b> ").append(ProgrammePaths.esc(str(turn.getAsJsonObject("answer"), "text"))).append("</p>")
                        .append("<p>Score ").append(ProgrammePaths.esc(str(snapshot, "score"))).append(": ")
                        .append(ProgrammePaths.esc(str(snapshot, "feedback"))).append("</p>");
            }
        }
        // An empty Title falls back to "Practice conversation".
        return ProgrammePaths.page(call.field("Title").isEmpty() ? "Practice conversation" : call.field("Title"), body.toString());
    }
}
