// Stands in for the backend paths of the app shell: the user's navigation menu (which modules, such as
// e-Learning, the user may open), the app feedback survey and the training card permission, answered from StubServer's data.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.route;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

public final class AppShellPaths {

    private AppShellPaths() {
    }

    static void register() {
        route("api/cbt/GetNavMenu", false, AppShellPaths::navMenu);
        route("api/cbt/PostFeedbackSurveyData", false, AppShellPaths::feedback);
        route("api/cbt/GetOrganUserCardPermissions", false, AppShellPaths::cardPermission);
    }

    /**
     * Whether a training card may be made for the user: the organisation allows cards ("organCardPermissions"),
     * and the user has a passed system training, an uploaded training and a photograph; Message names what is missing.
     */
    private static Object cardPermission(StubServer.Call call) {
        JsonObject caller = call.user();
        JsonObject user = userOf(call.field("UserID"), call.field("OrganID"));
        JsonObject answer = new JsonObject();
        if (user == null || (caller != null && !str(caller, "Organ ID").equals(str(user, "Organ ID")))) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", "Fault: user not found.");
            return answer;
        }
        JsonObject organ = null;
        for (JsonElement e : list("organCardPermissions")) {
            if (str(e.getAsJsonObject(), "Organ ID").equals(str(user, "Organ ID"))) organ = e.getAsJsonObject();
        }
        boolean organAllows = organ != null && str(organ, "PrintCard").equalsIgnoreCase("Allow");
        boolean sysTraining = false;
        for (JsonElement e : list("trainingResults")) {
            JsonObject r = e.getAsJsonObject();
            sysTraining |= str(r, "UserID").equals(str(user, "UserID")) && str(r, "ResultStatus").equalsIgnoreCase("Passed");
        }
        boolean uploaded = false;
        for (JsonElement e : list("uploadedTrainings")) {
            uploaded |= str(e.getAsJsonObject(), "UserID").equals(str(user, "UserID"));
        }
        String photo = str(user, "Photograph");
        boolean userPic = !photo.isEmpty() && !photo.equalsIgnoreCase("None");
        StringBuilder missing = new StringBuilder();
        if (!sysTraining) missing.append(", a passed system training");
        if (!uploaded) missing.append(", an uploaded training");
        if (!userPic) missing.append(", a profile photograph");
        answer.addProperty("Status", true);
        answer.addProperty("SysTraining", sysTraining);
        answer.addProperty("UploadedTraining", uploaded);
        answer.addProperty("UserPic", userPic);
        answer.addProperty("IsOrganPermission", organAllows);
        answer.addProperty("Message", !organAllows ? "Training cards are not enabled for your organisation."
                : missing.length() > 0 ? "A training card needs" + missing.substring(1) + "." : "");
        return answer;
    }

    /** GetNavMenu/{userId}/{organId}: the organisation's menu entries whose permission the user holds. */
    private static Object navMenu(StubServer.Call call) {
        JsonObject user = userOf(call.params.size() > 0 ? call.params.get(0) : "", call.params.size() > 1 ? call.params.get(1) : "");
        JsonArray menu = new JsonArray();
        if (user != null) {
            for (JsonElement e : list("navMenus")) {
                JsonObject entry = e.getAsJsonObject();
                String permission = str(entry, "Permission");
                if (str(entry, "Organ ID").equals(str(user, "Organ ID"))
                        && (permission.isEmpty() || str(user, permission).equalsIgnoreCase("Allow"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("MenuName", str(entry, "MenuName"));
                    menu.add(item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", user != null);
        answer.add("Result", menu);
        return answer;
    }

    /** Keeps one feedback survey answer (rating, comment, or a cancelled prompt) of the caller's organisation. */
    private static Object feedback(StubServer.Call call) {
        JsonObject caller = call.user();
        JsonObject answer = new JsonObject();
        if ((caller != null && !str(caller, "Organ ID").equals(call.field("OrganID"))) || userOf(call.field("UserID"), call.field("OrganID")) == null) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", "Fault: user not found.");
            return answer;
        }
        JsonObject survey = new JsonObject();
        for (String key : new String[]{"UserID", "OrganID", "ScaleValue", "Comment", "IsCancelled"}) {
            survey.addProperty(key, call.field(key));
        }
        survey.addProperty("SubmittedOn", LocalDateTime.now().toString());
        list("feedbackSurveys").add(survey);
        answer.addProperty("Status", true);
        answer.addProperty("Message", "Feedback saved.");
        return answer;
    }

    private static JsonObject userOf(String userId, String organId) {
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "UserID").equals(userId) && str(u, "Organ ID").equals(organId)) {
                return u;
            }
        }
        return null;
    }

    /** A copy of the feedback surveys received, oldest first (for tests). */
    public static JsonArray feedbackSurveys() {
        synchronized (StubServer.class) {
            return list("feedbackSurveys").deepCopy();
        }
    }

    /** A copy of the devices registered for push messages (for tests). */
    public static JsonArray devices() {
        synchronized (StubServer.class) {
            return list("devices").deepCopy();
        }
    }
}
