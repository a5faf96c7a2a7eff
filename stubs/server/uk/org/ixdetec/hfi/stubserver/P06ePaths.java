// A plain stand-in for the AI chat service behind the practice bot (api/cbt/ConversationWithChatBot), and the
// result summary of a taken programme (api/cbt/GetResultDetail for "programmeResponses", reached through
// P10p11Paths.resultDetail). The bot is no AI: it asks the stored question (ItemText) of each item the app sent,
// scores an answer by the stored points ("Rubric", comma-separated words) it mentions, out of the item's ItemWeight,
// and keeps each conversation in "aiConversations" (per response and section). The summary reads those scores back.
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

final class P06ePaths {

    private P06ePaths() {
    }

    static void register() {
        route("api/cbt/ConversationWithChatBot", false, P06ePaths::conversation);
        route("/api/cbt/ConversationWithChatBot", false, P06ePaths::conversation);
    }

    /** The stored item (of any programme) with this id, or null. */
    private static JsonObject item(String moduleItemId) {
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
        String sub = call.field("sub_action");
        JsonObject s = sub.equals("start") ? null : findIn("aiConversations", "session_id", call.field("session_id"));
        if (sub.equals("start")) {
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
            history.add(score(s.getAsJsonArray("items").get(turn(s)).getAsString(), call.field("answer"), history.size()));
        }
        JsonObject r = new JsonObject();
        r.addProperty("action", call.field("action"));
        r.addProperty("sub_action", sub);
        r.addProperty("session_id", str(s, "session_id"));
        r.addProperty("training_id", str(s, "training_id"));
        r.addProperty("status", str(s, "status"));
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

    private static int turn(JsonObject session) {
        return session.getAsJsonArray("conversation_history").size();
    }

    /** One turn: the item's question, the trainee's answer and its score by the item's stored points. */
    private static JsonObject score(String moduleItemId, String answer, int index) {
        JsonObject stored = item(moduleItemId);
        List<String> hit = new ArrayList<>();
        List<String> missed = new ArrayList<>();
        for (String point : str(stored, "Rubric").split(",")) {
            (answer.toLowerCase(Locale.ROOT).contains(point.trim().toLowerCase(Locale.ROOT)) ? hit : missed).add(point.trim());
        }
        double weight = StubServer.parseInt(str(stored, "ItemWeight"), 0);
        JsonObject snapshot = new JsonObject();
        JsonArray matched = new JsonArray();
        hit.forEach(matched::add);
        snapshot.add("matched_keywords", matched);
        snapshot.addProperty("score", weight * hit.size() / (hit.size() + missed.size()));
        snapshot.addProperty("feedback", missed.isEmpty() ? "You covered every point." : "Also mention: " + String.join(", ", missed) + ".");
        snapshot.addProperty("answer_status", missed.isEmpty() ? "correct" : hit.isEmpty() ? "incorrect" : "partial");
        JsonObject question = new JsonObject();
        question.addProperty("text", str(stored, "ItemText"));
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

    /** The result summary of a programme response: its sections' items with the answers and the bot's scores. */
    static Object programmeResult(StubServer.Call call) {
        JsonObject r = findIn("programmeResponses", "ResponseID", call.params.isEmpty() ? "" : call.params.get(0));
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
                JsonObject i = e.getAsJsonObject().deepCopy();
                i.addProperty("ModuleCallOrder", str(m.getAsJsonObject(), "ModuleCallOrder"));
                for (JsonElement opt : i.getAsJsonArray("Options")) {
                    for (JsonElement a : r.getAsJsonArray("Answers")) {
                        if (str(a.getAsJsonObject(), "ItemResolutionID").equals(str(opt.getAsJsonObject(), "ItemResolutionID"))) {
                            opt.getAsJsonObject().addProperty("IsUserSelected", "1".equals(str(a.getAsJsonObject(), "IsUserSelected")) ? "True" : "False");
                            opt.getAsJsonObject().addProperty("UserValue", str(a.getAsJsonObject(), "UserValue"));
                        }
                    }
                }
                i.add("ResultResolutionList", i.remove("Options"));
                i.add("ResultAttr", i.remove("Attr"));
                i.add("ResultSchemaAttr", i.remove("SchemaAttr"));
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
        m.addProperty("Score", String.valueOf(weight == 0 ? 0 : Math.round(100 * score / weight)));
        m.addProperty("PassScore", str(programme, "PassScore"));
        m.addProperty("ScoreType", "Test Assessment");
        m.addProperty("ReportStatus", str(r, "State"));
        JsonObject summary = new JsonObject();
        summary.add("ResultModule", m);
        summary.add("ResultItemList", items);
        o.addProperty("Status", "true");
        o.add("GetResultSummary", summary);
        return o;
    }

    /** An AI item's score, summary and feedback from the bot's turns for it in this response. */
    private static void botResult(JsonObject item, String responseId) {
        double score = 0;
        List<String> answers = new ArrayList<>();
        List<String> feedback = new ArrayList<>();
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
        item.addProperty("ItemScore", String.valueOf(score));
        item.addProperty("ModuleItemSummary", answers.isEmpty() ? "Not answered." : "You said: " + String.join(" ", answers));
        item.addProperty("ModuleItemFeedback", String.join(" ", feedback));
    }
}
