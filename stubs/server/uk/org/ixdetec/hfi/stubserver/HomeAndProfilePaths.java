// Stands in for the backend paths of the native home, profile, settings, notifications and e-Learning screens:
// task notifications, password change and policy, feature permissions and credits, navigation menu, uploaded
// trainings and SCORM attempts, the user's time zone and date format, name edits, answered from StubServer's data (seed-home-and-profile.json and what the app sent).
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import static uk.org.ixdetec.hfi.stubserver.StubServer.findIn;
import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

final class HomeAndProfilePaths {

    static final int NOTIFICATION_PAGE = 20;
    /** A stored date and time as the app parses it (notifications, SCORM launch and finish). */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private HomeAndProfilePaths() {
    }

    static void register() {
        route("api/Notification/GetTaskNotifications", HomeAndProfilePaths::notifications);
        route("api/Notification/MarkNotificationAsRead", HomeAndProfilePaths::markRead);
        route("api/Notification/ClearNotification", HomeAndProfilePaths::clearNotifications);
        route("api/cbt/ChangePassword", HomeAndProfilePaths::changePassword);
        route("api/cbt/GetOrganSecurityDetails", HomeAndProfilePaths::securityDetails);
        route("api/cbt/CheckUserPermissions", HomeAndProfilePaths::userPermissions);
        route("api/cbt/ComputeCreditsConsumption", HomeAndProfilePaths::credits);
        route("api/cbt/AllScheduledEfoldersAreCompleted", HomeAndProfilePaths::scheduledCompleted);
        route("api/cbt/GetUploadedTrainingLookupsUM", HomeAndProfilePaths::trainingLookups);
        route("api/cbt/AddUploadedTrainingUM", call -> saveUploadedTraining(call, false));
        route("api/cbt/UpdateUploadedTraining", call -> saveUploadedTraining(call, true));
        route("api/cbt/SCORMGetLaunchURL", HomeAndProfilePaths::scormLaunch);
        route("api/cbt/SCORMFinishTest", HomeAndProfilePaths::scormResult);
        StubServer.route("AppTrainee.ashx/SelectA", true, HomeAndProfilePaths::toolkitProgrammes);
        route("api/cbt/GetUserProfileUM", HomeAndProfilePaths::jobDetails);
        route("api/cbt/GetUploadedTrainingsByUser", HomeAndProfilePaths::uploadedTrainings);
        route("api/cbt/GetUploadedTrainingResultsExport", HomeAndProfilePaths::uploadedTrainingsExport);
        route("api/cbt/GetTimeZoneLst", call -> listAnswer("timeZones"));
        route("api/cbt/GetDateTimeFormats", call -> listAnswer("dateTimeFormats"));
        route("api/cbt/UpdateAccountSetting", HomeAndProfilePaths::updateAccountSetting);
        route("api/cbt/GetUserAccountSetting", HomeAndProfilePaths::accountSetting);
        route("api/cbt/UpdateUserNamesUM", HomeAndProfilePaths::updateNames);
        route("api/cbt/GetOrganLevelAllPermission", HomeAndProfilePaths::organPermissions);
        route("api/cbt/GetScormCourseStandardVersion", HomeAndProfilePaths::scormVersion);
        route("api/cbt/GetRegistrationScormCloud", HomeAndProfilePaths::scormResponses);
    }

    private static void route(String path, StubServer.Handler handler) {
        StubServer.route(path, false, handler);
    }

    private static JsonObject status(boolean ok, String key, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", ok);
        o.addProperty(key, message);
        return o;
    }

    private static JsonObject userById(String userId) {
        return findIn("users", "UserID", userId);
    }

    /** The caller may act on userId: an API client token, or a user of the same organisation. */
    private static boolean mayActOn(StubServer.Call call, String userId) {
        JsonObject caller = call.user();
        JsonObject user = userById(userId);
        return user != null && (caller == null || str(caller, "Organ ID").equals(str(user, "Organ ID")));
    }

    // ---- notifications

    /** The user's notifications, newest first, 20 a page, each with its day group computed from its date. */
    private static Object notifications(StubServer.Call call) {
        String userId = call.field("userId");
        JsonObject answer = new JsonObject();
        if (!mayActOn(call, userId)) {
            answer.add("lstNotification", null);
            return answer;
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : list("notifications")) {
            if (str(e.getAsJsonObject(), "UserID").equals(userId)) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort((a, b) -> str(b, "NotificationDate").compareTo(str(a, "NotificationDate")));
        int page = call.field("pageindex").isEmpty() ? 0 : Integer.parseInt(call.field("pageindex"));
        JsonArray rows = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = page * NOTIFICATION_PAGE; i < Math.min(mine.size(), (page + 1) * NOTIFICATION_PAGE); i++) {
            JsonObject n = mine.get(i).deepCopy();
            LocalDateTime at = LocalDateTime.parse(str(n, "NotificationDate"));
            long days = ChronoUnit.DAYS.between(at.toLocalDate(), today);
            n.addProperty("NotificationDateGroup", days <= 0 ? "Today" : days == 1 ? "Yesterday" : "Older");
            n.addProperty("NotificationDateString", at.format(STAMP)); // as DateTimeHelper.setFormattedDate parses it
            if (!n.has("Viewed")) {
                n.add("Viewed", null);
            }
            rows.add(n);
        }
        answer.add("lstNotification", rows);
        answer.addProperty("TotalRecords", mine.size());
        return answer;
    }

    /** Marks the listed notification ids (or all of the user's) as viewed now. */
    private static Object markRead(StubServer.Call call) {
        String userId = call.field("userId");
        if (!mayActOn(call, userId)) {
            return status(false, "Message", "Fault: user not found.");
        }
        boolean all = call.field("isAllSelected").equalsIgnoreCase("true");
        List<String> ids = Arrays.asList(call.field("notificationId").split(","));
        int marked = 0;
        for (JsonElement e : list("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (str(n, "UserID").equals(userId) && (all || ids.contains(str(n, "NotificationID"))) && !n.has("Viewed")) {
                n.addProperty("Viewed", LocalDateTime.now().toString());
                n.addProperty("ViewedDate", LocalDateTime.now().toString());
                marked++;
            }
        }
        return status(true, "Message", marked + " notification(s) marked as read.");
    }

    /** Removes the listed notification ids (or all of the user's). */
    private static Object clearNotifications(StubServer.Call call) {
        String userId = call.field("userId");
        if (!mayActOn(call, userId)) {
            return status(false, "Message", "Fault: user not found.");
        }
        boolean all = call.field("isAllSelected").equalsIgnoreCase("true");
        List<String> ids = Arrays.asList(call.field("notificationId").split(","));
        int removed = 0;
        for (Iterator<JsonElement> it = list("notifications").iterator(); it.hasNext(); ) {
            JsonObject n = it.next().getAsJsonObject();
            if (str(n, "UserID").equals(userId) && (all || ids.contains(str(n, "NotificationID")))) {
                it.remove();
                removed++;
            }
        }
        return status(true, "Message", removed + " notification(s) cleared.");
    }

    // ---- password

    private static JsonObject passwordResult(boolean ok, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("Status", ok);
        result.addProperty("Message", message);
        JsonObject answer = new JsonObject();
        answer.add("Result", result);
        return answer;
    }

    /** Changes a user's password; a given old password must match, and the new one must differ from it. */
    private static Object changePassword(StubServer.Call call) {
        JsonObject user = userById(call.field("UserID"));
        JsonObject caller = call.user();
        if (user == null || !str(user, "Organ ID").equals(call.field("OrganID")) || (caller != null
                && !(caller == user || str(caller, "Permission User Management").equalsIgnoreCase("Allow")))) {
            return passwordResult(false, "Fault: user not found.");
        }
        String password = call.field("Password");
        String old = call.field("OldPassword");
        if (!old.isEmpty() && !old.equals(str(user, "Password"))) {
            return passwordResult(false, "Your old password is incorrect.");
        }
        if (password.length() < 8) {
            return passwordResult(false, "The new password must have at least 8 characters.");
        }
        if (password.equals(str(user, "Password"))) {
            return passwordResult(false, "The new password must not be the same as the old one.");
        }
        user.addProperty("Password", password);
        user.addProperty("PasswordChangedOn", LocalDateTime.now().toString());
        user.addProperty("PasswordChangedFrom", call.field("PageModifiedOn"));
        return passwordResult(true, "Your password has been changed successfully.");
    }

    /** The organisation's password policy (MFA, pattern bypass) from its "securityDetail". */
    private static Object securityDetails(StubServer.Call call) {
        JsonObject organisation = findIn("organisations", "Organ ID", call.field("OrganID"));
        JsonObject detail = organisation == null ? null : findIn("securityDetails", "Organ ID", call.field("OrganID"));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", detail != null);
        if (detail != null) {
            answer.add("SecurityDetail", detail);
        }
        return answer;
    }

    // ---- permissions and credits

    /** For each feature asked, whether the user's granted features (its entry in "userFeatures") hold it. */
    private static Object userPermissions(StubServer.Call call) {
        if (!mayActOn(call, call.field("UserId"))) {
            return status(false, "Message", "Fault: user not found.");
        }
        JsonObject granted = findIn("userFeatures", "UserID", call.field("UserId"));
        JsonObject result = new JsonObject();
        if (call.body.has("FeatureNames")) {
            for (JsonElement name : call.body.getAsJsonArray("FeatureNames")) {
                boolean has = false;
                if (granted != null) {
                    for (JsonElement g : granted.getAsJsonArray("Features")) {
                        has |= g.getAsString().equalsIgnoreCase(name.getAsString());
                    }
                }
                result.addProperty(name.getAsString(), has);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.add("Result", result);
        return answer;
    }

    /**
     * The credits an item would take (per training, per started minute of video and per document page, from the
     * organisation's entry in "credits") against its balance.
     */
    private static Object credits(StubServer.Call call) {
        JsonObject account = findIn("credits", "Organ ID", call.field("OrganID"));
        JsonObject credits = new JsonObject();
        if (account == null || !str(account, "CreditType").equalsIgnoreCase(call.field("CreditType"))) {
            credits.addProperty("IsCreditAvailable", false);
            credits.addProperty("RequiredCredits", 0);
            credits.addProperty("Message", "No " + call.field("CreditType") + " credits for this organisation.");
        } else {
            int trainings = number(call.field("NumberOfTrainings"));
            int minutes = (number(call.field("SecondsConsumed")) + 59) / 60;
            int pages = number(call.field("DocumentPages"));
            int required = trainings * account.get("PerTraining").getAsInt() + minutes * account.get("PerMinute").getAsInt()
                    + pages * account.get("PerPage").getAsInt();
            int balance = account.get("Balance").getAsInt();
            credits.addProperty("IsCreditAvailable", required <= balance);
            credits.addProperty("RequiredCredits", required);
            credits.addProperty("Message", required <= balance ? "Credits available."
                    : "Not enough credits: " + required + " needed, " + balance + " left.");
        }
        JsonObject answer = new JsonObject();
        answer.add("Credits", credits);
        return answer;
    }

    private static int number(String s) {
        try {
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** AllScheduledEfoldersAreCompleted/{organ}/{user}: whether every scheduled e-folder of the user is completed. */
    private static Object scheduledCompleted(StubServer.Call call) {
        String userId = call.params.size() > 1 ? call.params.get(1) : "";
        if (!mayActOn(call, userId)) {
            return status(false, "Message", "Fault: user not found.");
        }
        boolean all = true;
        for (JsonElement e : list("scheduledEfolders")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "UserID").equals(userId)) {
                all &= str(f, "Status").equalsIgnoreCase("Completed");
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.addProperty("Result", all);
        return answer;
    }

    // ---- uploaded (external) trainings

    /** GetUploadedTrainingLookupsUM/{providerId}/{organ}/{user}: the providers, and the trainings of the provider asked. */
    private static Object trainingLookups(StubServer.Call call) {
        String provider = call.params.isEmpty() ? "0" : call.params.get(0);
        JsonArray providers = new JsonArray();
        JsonArray trainings = new JsonArray();
        for (JsonElement e : list("externalTrainingProviders")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("ProviderID", str(p, "ProviderID"));
            row.addProperty("ProviderName", str(p, "ProviderName"));
            providers.add(row);
            if (str(p, "ProviderID").equals(provider)) {
                for (JsonElement t : p.getAsJsonArray("Trainings")) {
                    JsonObject training = t.getAsJsonObject().deepCopy();
                    training.addProperty("CombinedTitle", str(training, "TrainingTitle") + " (" + str(p, "ProviderName") + ")");
                    trainings.add(training);
                }
            }
        }
        JsonObject lookups = new JsonObject();
        lookups.add("ExternalTrainingProviders", providers);
        lookups.add("ExternalTrainings", trainings);
        JsonObject answer = new JsonObject();
        answer.add("UploadedTrainingLookups", lookups);
        return answer;
    }

    /** Keeps an uploaded training record in "uploadedTrainings"; an update replaces the user's record of that training. */
    private static Object saveUploadedTraining(StubServer.Call call, boolean update) {
        if (!mayActOn(call, call.field("UserID"))) {
            return status(false, "Result", "Fault: user not found.");
        }
        for (String key : new String[]{"ProviderID", "TrainingTitle", "CompletionDate"}) {
            if (call.field(key).isEmpty() || call.field(key).startsWith("T00")) {
                return status(false, "Result", "Fault: " + key + " is required.");
            }
        }
        JsonObject record = call.body.deepCopy();
        JsonArray records = list("uploadedTrainings");
        if (update) {
            String title = call.field("OldTrainingTitle").isEmpty() ? call.field("TrainingTitle") : call.field("OldTrainingTitle");
            for (Iterator<JsonElement> it = records.iterator(); it.hasNext(); ) {
                JsonObject r = it.next().getAsJsonObject();
                if (str(r, "UserID").equals(call.field("UserID")) && str(r, "TrainingTitle").equals(title)) {
                    record.addProperty("RunNo", str(r, "RunNo"));
                    it.remove();
                }
            }
        } else {
            record.addProperty("RunNo", String.valueOf(records.size() + 1));
        }
        records.add(record);
        return status(true, "Result", update ? "Training updated successfully." : "Training uploaded successfully.");
    }

    // ---- SCORM

    /** Opens (or reopens) the user's attempt at a SCORM content and answers its launch URL, as a JSON string. */
    private static Object scormLaunch(StubServer.Call call) {
        String userId = call.field("UserID");
        String contentId = call.field("ContentID");
        JsonObject content = findIn("scormContents", "ContentID", contentId);
        if (content == null || !mayActOn(call, userId)) {
            call.status = 400;
            return StubServer.message("Fault: no SCORM content " + contentId + ".");
        }
        JsonObject attempt = attempt(userId, contentId);
        if (attempt == null) {
            attempt = new JsonObject();
            attempt.addProperty("UserID", userId);
            attempt.addProperty("ContentID", contentId);
            attempt.addProperty("Result", "Not Taken");
            attempt.addProperty("Score", "0");
            list("scormAttempts").add(attempt);
        }
        attempt.addProperty("LaunchedOn", LocalDateTime.now().format(STAMP));
        attempt.addProperty("ReturnURL", call.field("ReturnURL"));
        return StubServer.GSON.toJson(call.baseUrl + "CBT/" + str(content, "LaunchPage") + "?ContentID=" + contentId + "&UserID=" + userId);
    }

    static JsonObject attempt(String userId, String contentId) {
        for (JsonElement e : list("scormAttempts")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "UserID").equals(userId) && str(a, "ContentID").equals(contentId)) {
                return a;
            }
        }
        return null;
    }

    /**
     * SCORMFinishTest/{user}/{content}/{content+user}: the attempt's result, as a JSON string under "Result"; Pass when
     * its score reaches the content's pass mark.
     */
    private static Object scormResult(StubServer.Call call) {
        String userId = call.params.isEmpty() ? "" : call.params.get(0);
        String contentId = call.params.size() > 1 ? call.params.get(1) : "";
        JsonObject content = findIn("scormContents", "ContentID", contentId);
        JsonObject attempt = mayActOn(call, userId) ? attempt(userId, contentId) : null;
        JsonObject data = new JsonObject();
        String outcome = outcome(attempt);
        if (outcome.equals("Not Taken")) {
            data.addProperty("Result", "Not Taken");
            data.addProperty("Score", "0");
            data.addProperty("ShowCertificate", "false");
            data.addProperty("ResponseID", "");
        } else {
            boolean pass = outcome.equals("Pass");
            data.addProperty("Result", outcome);
            data.addProperty("Score", String.valueOf(number(str(attempt, "Score"))));
            data.addProperty("ShowCertificate", String.valueOf(pass && content.get("Certificate").getAsBoolean()));
            data.addProperty("ResponseID", str(attempt, "ResponseID"));
            if (!attempt.has("FinishedOn")) { // the result's date: when it first arrived, kept over relaunches
                attempt.addProperty("FinishedOn", LocalDateTime.now().format(STAMP));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Result", StubServer.GSON.toJson(data));
        return answer;
    }

    /** An attempt's outcome: "Not Taken" until it has a result, else "Pass" when its score reaches the content's pass mark, or "Fail". */
    static String outcome(JsonObject attempt) {
        JsonObject content = attempt == null ? null : findIn("scormContents", "ContentID", str(attempt, "ContentID"));
        if (content == null || str(attempt, "Result").equalsIgnoreCase("Not Taken")) {
            return "Not Taken";
        }
        return number(str(attempt, "Score")) >= content.get("PassMark").getAsInt() ? "Pass" : "Fail";
    }

    /**
     * AppTrainee.ashx/SelectA/{user}/{toolkit}[/{programme}]: the programmes of a toolkit (its entries in "toolkitProgrammes"), each
     * with the user's outcome; a SCORM one takes it from the user's attempt.
     */
    private static Object toolkitProgrammes(StubServer.Call call) {
        String who = call.params.isEmpty() ? "" : call.params.get(0);
        String toolkit = call.params.size() > 1 ? call.params.get(1) : "";
        JsonObject user = findIn("users", "UUID", who);
        if (user == null) {
            user = userById(who);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("toolkitProgrammes")) {
            JsonObject p = e.getAsJsonObject();
            if (user == null || !str(p, "ToolkitID").equals(toolkit) || !str(p, "Organ ID").equals(str(user, "Organ ID"))
                    || call.params.size() > 2 && !str(p, "CBTIdent").equals(call.params.get(2))) { // .../{programme}: that one
                continue;
            }
            JsonObject row = p.deepCopy();
            row.remove("ToolkitID");
            row.remove("Organ ID");
            JsonObject attempt = attempt(str(user, "UserID"), str(p, "CBTIdent"));
            row.addProperty("Result_Status", attempt == null ? "Not Taken" : str(attempt, "Result"));
            row.addProperty("Date_Status", attempt == null ? "" : str(attempt, "LaunchedOn"));
            row.addProperty("Result_ClassNo", attempt == null ? "0" : "1");
            row.addProperty("Start_Status", "Start");
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("AppTrainee_TrainingSelect", rows);
        return answer;
    }

    /** GetUserProfileUM/{user}: the user's job title, role and shift (its entry in "userProfiles"). */
    private static Object jobDetails(StubServer.Call call) {
        String userId = call.params.isEmpty() ? "" : call.params.get(0);
        JsonObject profile = mayActOn(call, userId) ? findIn("userProfiles", "UserID", userId) : null;
        JsonArray rows = new JsonArray();
        if (profile != null) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"JobTitle", "JobRole", "Shift"}) {
                row.addProperty(key, str(profile, key));
            }
            rows.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("ResultSet1", rows);
        JsonObject answer = new JsonObject();
        answer.add("UserProfile", result);
        return answer;
    }

    /**
     * The user's uploaded trainings whose title holds SearchText, a page (PageIndex from 0, PageSize) at a time; each
     * with its status from its expiry date: Expired before today, Expiring within 30 days, else Passed.
     */
    private static Object uploadedTrainings(StubServer.Call call) {
        String userId = call.field("UserID");
        String search = call.field("SearchText").toLowerCase(Locale.ROOT);
        String status = call.field("TrainingStatus");
        JsonArray matches = new JsonArray();
        for (JsonElement e : mayActOn(call, userId) ? list("uploadedTrainings") : new JsonArray()) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "UserID").equals(userId) || !str(r, "TrainingTitle").toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            JsonObject row = r.deepCopy();
            String expiry = str(r, "ExpiryDate");
            LocalDate today = LocalDate.now();
            LocalDate date = expiry.length() < 10 ? null : LocalDate.parse(expiry.substring(0, 10));
            String state = date == null || !date.isBefore(today.plusDays(30)) ? "Passed" : date.isBefore(today) ? "Expired" : "Expiring";
            row.addProperty("Status", state);
            row.addProperty("CssClass", state.equals("Passed") ? "green" : state.equals("Expired") ? "red" : "amber");
            row.addProperty("Expiry", date == null ? "" : userDate(userId, date.toString()));
            row.addProperty("CustomExpirDate", expiry); // the edit form keeps it (3020: "no expiry" ticked)
            row.addProperty("CompletionDate", userDate(userId, str(r, "CompletionDate"))); // shown and edited as the app shows dates
            row.addProperty("CertficateUploaded", String.valueOf(str(r, "IsCertificate").equals("true"))); // compared with "true"
            row.addProperty("ValidityDuration", str(r, "ValidityDuration"));
            if (status.isEmpty() || status.equalsIgnoreCase("All") || status.equalsIgnoreCase(state)) {
                matches.add(row);
            }
        }
        int size = Math.max(1, StubServer.parseInt(call.field("PageSize"), 25));
        int from = Math.max(0, StubServer.parseInt(call.field("PageIndex"), 0)) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(matches.size(), from + size); i++) {
            page.add(matches.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("UploadedTrainings", page);
        result.addProperty("TotalRecords", String.valueOf(matches.size()));
        JsonObject answer = new JsonObject();
        answer.add("GetUploadedTrainingResponse", result);
        return answer;
    }

    /** The user's uploaded trainings (same filters, all pages) as a workbook; nothing at all when there are none. */
    private static Object uploadedTrainingsExport(StubServer.Call call) throws java.io.IOException {
        call.body.addProperty("PageIndex", "0");
        call.body.addProperty("PageSize", String.valueOf(Integer.MAX_VALUE / 2));
        return DashboardPaths.workbook(((JsonObject) uploadedTrainings(call)).getAsJsonObject("GetUploadedTrainingResponse").getAsJsonArray("UploadedTrainings"),
                new String[]{"Training", "Provider", "Completion Date", "Expiry Date", "Status"},
                "TrainingTitle", "ProviderName", "CompletionDate", "Expiry", "Status");
    }

    /** A stored date (yyyy-MM-dd...) in the user's date format (their account setting, else the app's dd-MM-yyyy). */
    static String userDate(String userId, String date) {
        JsonObject user = userById(userId);
        String format = user != null && user.has("AccountSetting") ? str(user.getAsJsonObject("AccountSetting"), "DateFormat") : "";
        return date.length() < 10 ? date : LocalDate.parse(date.substring(0, 10)).format(DateTimeFormatter.ofPattern(format.isEmpty() ? "dd-MM-yyyy" : format));
    }

    // ---- account settings and names

    /** A stored list (time zones, date-time formats) under "Result". */
    private static Object listAnswer(String key) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.add("Result", list(key).deepCopy());
        return answer;
    }

    /**
     * Keeps the user's time zone (SqlTimezone, one of "timeZones") and/or date-time format (one of "dateTimeFormats")
     * in its "AccountSetting"; a value sent empty stays as it was.
     */
    private static Object updateAccountSetting(StubServer.Call call) {
        JsonObject user = mayActOn(call, call.field("UserID")) ? userById(call.field("UserID")) : null;
        String zone = call.field("SqlTimezone");
        String format = call.field("DateTimeFormat");
        if (user == null || (!zone.isEmpty() && findIn("timeZones", "TimeZoneId", zone) == null)
                || (!format.isEmpty() && findIn("dateTimeFormats", "DateTimeFormat", format) == null)) {
            return status(false, "Message", user == null ? "Fault: user not found." : "Fault: unknown time zone or format.");
        }
        JsonObject setting = user.has("AccountSetting") ? user.getAsJsonObject("AccountSetting") : new JsonObject();
        if (!zone.isEmpty()) {
            setting.addProperty("Region", zone);
            setting.addProperty("locale", call.field("locale"));
        }
        if (!format.isEmpty()) {
            setting.addProperty("DateTimeFormat", format);
            setting.addProperty("DateFormat", call.field("CustomDateFormat"));
        }
        user.add("AccountSetting", setting);
        return status(true, "Message", "Setting updated.");
    }

    /**
     * GetUserAccountSetting/{user}/{organ}/{module}: the settings the user stored; where the user picked none, the
     * defaults the app shows (DateFormatManager's and Settings' "dd-MM-yyyy HH:mm", Settings' "GMT Standard Time").
     */
    private static Object accountSetting(StubServer.Call call) {
        String userId = call.params.isEmpty() ? "" : call.params.get(0);
        JsonObject user = mayActOn(call, userId) ? userById(userId) : null;
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", user != null);
        if (user != null) {
            JsonObject result = user.has("AccountSetting") ? user.getAsJsonObject("AccountSetting").deepCopy() : new JsonObject();
            if (!result.has("DateTimeFormat")) {
                result.addProperty("DateTimeFormat", "dd-MM-yyyy HH:mm");
                result.addProperty("DateFormat", "dd-MM-yyyy");
            }
            if (!result.has("Region")) {
                result.addProperty("Region", "GMT Standard Time");
            }
            result.addProperty("languageCode", str(user, "Preferred Language"));
            answer.add("Result", result);
        }
        return answer;
    }

    /** GetOrganLevelAllPermission/{organ}/Availability: the organisation's features ("organPermissions"), for its own users. */
    private static Object organPermissions(StubServer.Call call) {
        String organ = call.params.isEmpty() ? "" : call.params.get(0);
        JsonObject caller = call.user();
        JsonArray rows = new JsonArray();
        for (JsonElement e : caller == null || str(caller, "Organ ID").equals(organ) ? list("organPermissions") : new JsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "Organ ID").equals(organ)) {
                JsonObject row = new JsonObject();
                row.addProperty("OxName", str(p, "OxName"));
                row.addProperty("OxStatus", str(p, "OxStatus"));
                rows.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.add("Result", rows);
        return answer;
    }

    /** Sets a user's first and last names; both are required. */
    private static Object updateNames(StubServer.Call call) {
        JsonObject user = mayActOn(call, call.field("PersonID")) ? userById(call.field("PersonID")) : null;
        String first = call.field("FirstName").trim();
        String last = call.field("LastName").trim();
        if (user == null || first.isEmpty() || last.isEmpty()) {
            return status(false, "Result", user == null ? "Fault: user not found." : "Fault: first and last names are required.");
        }
        user.addProperty("FirstName", first);
        user.addProperty("LastName", last);
        return status(true, "Result", "Names updated successfully.");
    }

    /** GetScormCourseStandardVersion/{content}: whether the course's responses can be read back (a known SCORM content of a standard that keeps them). */
    private static Object scormVersion(StubServer.Call call) {
        JsonObject content = findIn("scormContents", "ContentID", call.params.isEmpty() ? "" : call.params.get(0));
        String standard = content == null ? "" : str(content, "Standard").isEmpty() ? "SCORM 2004" : str(content, "Standard");
        boolean valid = content != null && !standard.equalsIgnoreCase("AICC");
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.addProperty("ValidScormVersion", valid);
        answer.addProperty("ScormVersion", standard);
        answer.addProperty("ErrorMessage", valid ? "" : content == null ? "No such SCORM course." : "Responses are not kept for " + standard + " courses.");
        return answer;
    }

    /**
     * GetRegistrationScormCloud/{content}/{user}/{response}: the attempt's stored responses ("scormInteractions" of its
     * ResponseID: each question, the learner's answer and whether it was right) as the result summary the player shows.
     */
    private static Object scormResponses(StubServer.Call call) {
        String contentId = call.params.isEmpty() ? "" : call.params.get(0);
        String userId = call.params.size() > 1 ? call.params.get(1) : "";
        String responseId = call.params.size() > 2 ? call.params.get(2) : "";
        JsonObject attempt = mayActOn(call, userId) ? attempt(userId, contentId) : null;
        JsonObject answer = new JsonObject();
        if (attempt == null || responseId.isEmpty() || !str(attempt, "ResponseID").equals(responseId)) {
            answer.addProperty("Status", "No such SCORM attempt.");
            return answer;
        }
        JsonObject user = userById(userId);
        JsonObject content = findIn("scormContents", "ContentID", contentId);
        JsonObject m = new JsonObject();
        m.addProperty("ResponseID", responseId);
        m.addProperty("UserID", userId);
        m.addProperty("UserName", str(user, "FirstName") + " " + str(user, "LastName"));
        m.addProperty("OrganID", str(user, "Organ ID"));
        m.addProperty("ContentID", contentId);
        m.addProperty("ContentTitle", str(content, "Title"));
        m.addProperty("ResponseDate", str(attempt, "FinishedOn"));
        m.addProperty("Score", String.valueOf(number(str(attempt, "Score"))));
        m.addProperty("PassScore", str(content, "PassMark"));
        m.addProperty("ScoreType", "Test Assessment");
        m.addProperty("ReportStatus", outcome(attempt).equals("Pass") ? "Passed" : "Failed");
        JsonArray items = new JsonArray();
        JsonObject summary = new JsonObject();
        summary.add("ResultModule", m);
        summary.add("ResultItemList", items); // filled below
        for (JsonElement e : list("scormInteractions")) {
            JsonObject i = e.getAsJsonObject();
            if (!str(i, "ResponseID").equals(responseId)) {
                continue;
            }
            String itemId = responseId + "-" + str(i, "InteractionID");
            JsonObject option = new JsonObject();
            option.addProperty("ItemResolutionID", itemId + "-1");
            option.addProperty("ModuleItemID", itemId);
            option.addProperty("ResolutionText", "");
            option.addProperty("IsAnswer", "correct".equalsIgnoreCase(str(i, "Result")) ? "true" : "false");
            option.addProperty("IsUserSelected", "True");
            option.addProperty("UserValue", str(i, "LearnerResponse"));
            option.addProperty("OptionOrder", "1");
            option.addProperty("IsLastItem", "false");
            option.addProperty("AttachedBranches", "null");
            option.addProperty("Weight", "0");
            JsonArray options = new JsonArray();
            options.add(option);
            JsonObject item = new JsonObject();
            item.addProperty("ModuleItemID", itemId);
            item.addProperty("ModuleID", contentId);
            item.addProperty("ModuleCallOrder", "1");
            item.addProperty("ItemText", str(i, "Description"));
            item.addProperty("ItemSchemaTypeTitle", "TextEntry");
            item.addProperty("ItemSchemaSubType", "TextEntry");
            item.addProperty("ItemOrderNumber", String.valueOf(items.size() + 1));
            item.addProperty("ItemDisplayNumber", String.valueOf(items.size() + 1));
            item.addProperty("IsMandatory", "false");
            item.addProperty("IsCorrectAnswerMandatory", "false");
            item.addProperty("HasBranch", "false");
            item.add("ResultResolutionList", options);
            item.add("ResultAttr", new JsonArray());
            item.add("ResultSchemaAttr", new JsonArray());
            items.add(item);
        }
        answer.addProperty("Status", "true");
        answer.add("GetResultSummary", summary);
        return answer;
    }
}
