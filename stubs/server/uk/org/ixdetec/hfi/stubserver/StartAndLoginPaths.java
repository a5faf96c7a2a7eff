// Stands in for the backend's start-up and login paths (base URLs, tokens, LoginV2, MFA access codes, version and
// maintenance checks, global settings, user details, device registration), answered from StubServer's data.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Base64;
import java.util.Map;

import static uk.org.ixdetec.hfi.stubserver.StubServer.data;
import static uk.org.ixdetec.hfi.stubserver.StubServer.findIn;
import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.message;
import static uk.org.ixdetec.hfi.stubserver.StubServer.route;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

final class StartAndLoginPaths {

    /** Wording of a rejected login; the app's token refresh looks for "login details"/"incorrect"/"password". */
    static final String LOGIN_REJECTED = "Fault: The login details you entered are incorrect. Please check your password and try again.";

    private static final SecureRandom RANDOM = new SecureRandom();

    private StartAndLoginPaths() {
    }

    static void register() {
        route("api/CRM/getBaseURLForApp", true, StartAndLoginPaths::baseUrls);
        route("token", true, StartAndLoginPaths::clientToken);
        route("api/CBT/LoginV2", true, StartAndLoginPaths::login);
        route("api/cbt/SendMFAToken", true, StartAndLoginPaths::sendAccessCode);
        route("api/cbt/VerifyMutiFactorToken", true, StartAndLoginPaths::verifyAccessCode);
        route("api/CRM/GetLatestAppVersionWithPendingCriticalVersionDetail", true,
                call -> latestVersion(call.field("AppType"), call.field("CurrentVersion")));
        route("MobileAppHandler.ashx/LatestVersionInfoByAppType", true,
                call -> latestVersion(param(call, 0), ""));
        route("MobileAppHandler.ashx/LatestVersionInfoByAppTypeRisktool", true,
                call -> latestVersion(param(call, 0) + "Risktool", ""));
        route("api/cbt/CheckMaintenanceAlertAndWorkingTime", true, call -> maintenance());
        route("AppLogin.ashx/GlobelSettings", true, StartAndLoginPaths::globalSettings);
        route("AppLogin.ashx/Accept", true, StartAndLoginPaths::accept);
        route("api/cbt/getUserDetailsByUUID", false, StartAndLoginPaths::userDetails);
        route("api/cbt/GetOrganUserDetails", false, StartAndLoginPaths::organUserDetails);
        route("api/cbt/UpdateUserUM", false, StartAndLoginPaths::updateUser);
        route("api/cbt/GetSubTitlesLanguage", false, call -> {
            JsonObject answer = new JsonObject(); // the languages a video's subtitles can be shown in
            answer.add("lstLanguageData", list("subtitleLanguages"));
            return answer;
        });
        route("api/cbt/SetUserVideoCaptions", false, StartAndLoginPaths::setVideoCaption);
        route("api/cbt/CheckeFolderPermissions", false, StartAndLoginPaths::eFolderPermission);
        route("api/DrivingBehavior/PostNotification", true, StartAndLoginPaths::registerDevice);
        route("api/CBT/TermsAndConditions", false, StartAndLoginPaths::terms);
        route("api/CBT/SaveTermsAndConditions", false, StartAndLoginPaths::saveTerms);
        route("api/cbt/CheckJobTitlePopupPermission", false, call -> {
            JsonObject user = findIn("users", "UserID", param(call, 0)); // whether the user is asked for a job title (no seeded user is)
            JsonObject answer = new JsonObject();
            answer.addProperty("Result", user != null && str(user, "Job Title Popup").equalsIgnoreCase("true"));
            return answer;
        });
        route("/api/cbt/UpdateUserJobTitle", false, StartAndLoginPaths::updateJobTitle); // built as base URL + "/api/..."
    }

    /** UpdateUserJobTitle {UserID, JobTitle, JobRole}: keeps them on the user's profile (userProfiles), who is not asked again. */
    private static Object updateJobTitle(StubServer.Call call) {
        JsonObject user = findIn("users", "UserID", call.field("UserID"));
        JsonObject caller = call.appUser();
        JsonObject answer = new JsonObject();
        if (user == null || caller == null || !str(caller, "Organ ID").equals(str(user, "Organ ID"))) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", user == null ? "Fault: user not found." : "Fault: not permitted.");
            return answer;
        }
        JsonObject profile = findIn("userProfiles", "UserID", str(user, "UserID"));
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("UserID", str(user, "UserID"));
            list("userProfiles").add(profile);
        }
        profile.addProperty("JobTitle", call.field("JobTitle"));
        profile.addProperty("JobRole", call.field("JobRole"));
        user.addProperty("Job Title Popup", "false");
        answer.addProperty("Status", true);
        answer.addProperty("Message", "Job title updated.");
        return answer;
    }

    /** TermsAndConditions?UUID=: the terms, with the user's last answer to them (a seeded user has accepted them). */
    private static Object terms(StubServer.Call call) {
        JsonObject user = findIn("users", "UUID", call.field("UUID"));
        JsonObject terms = data.getAsJsonObject("termsAndConditions").deepCopy();
        terms.addProperty("UserEligibility", user == null || !user.has("Terms Response") ? "Accepted" : str(user, "Terms Response"));
        JsonArray rows = new JsonArray();
        rows.add(terms);
        JsonObject set = new JsonObject();
        set.add("objTermsAndConditions", rows);
        JsonObject answer = new JsonObject();
        answer.add("NewDataSet", set);
        return answer;
    }

    /** SaveTermsAndConditions?UUID=&Response=: keeps the user's answer to the terms. */
    private static Object saveTerms(StubServer.Call call) {
        JsonObject user = findIn("users", "UUID", call.field("UUID"));
        if (user == null) {
            return message("Fault: user not found.");
        }
        user.addProperty("Terms Response", call.field("Response"));
        return message("Saved");
    }

    private static String param(StubServer.Call call, int i) {
        return call.params.size() > i ? call.params.get(i) : "";
    }

    /** The base URLs of the environment that the app version belongs to, resolved against this server. */
    private static Object baseUrls(StubServer.Call call) {
        JsonObject config = data.getAsJsonObject("baseUrls");
        if (!call.field("PlatForm").equalsIgnoreCase("Android")) {
            JsonObject answer = message("Fault: PlatForm must be Android.");
            answer.addProperty("Status", false);
            return answer;
        }
        String environment = str(config.getAsJsonObject("versions"), call.field("Version"));
        if (environment.isEmpty()) {
            environment = str(config, "default");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.addProperty("Environment", environment);
        for (Map.Entry<String, JsonElement> e : config.getAsJsonObject("environments").getAsJsonObject(environment).entrySet()) {
            String value = e.getValue().getAsString();
            boolean url = e.getKey().endsWith("URL") && !value.contains("://");
            answer.addProperty(e.getKey(), url ? call.baseUrl + value : value);
        }
        return answer;
    }

    /** The older OAuth token: a password grant for a registered API client. */
    private static Object clientToken(StubServer.Call call) {
        JsonObject client = findIn("apiClients", "username", call.field("username"));
        if (!call.field("grant_type").equals("password") || client == null
                || !str(client, "password").equals(call.field("password"))) {
            call.status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            error.addProperty("error_description", "The user name or password is incorrect.");
            return error;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", StubServer.issueToken(""));
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", 86399);
        return answer;
    }

    /** LoginV2: organisation + person + password (or a card's remote id); a fault is told in "uuid". */
    private static Object login(StubServer.Call call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("uuid", "");
        answer.addProperty("token", ""); // present even on a fault: the app's token refresh looks for it
        String rid = call.field("p_sRID");
        JsonObject user = null;
        if (!rid.isEmpty()) {
            user = findIn("users", "Trainee Remote ID", rid);
        } else {
            String organ = call.field("p_sOrganIdent");
            String person = call.field("p_sPersonIdent");
            String password = call.field("p_sPassword");
            if (organ.isEmpty() || person.isEmpty() || password.isEmpty()) {
                answer.addProperty("uuid", "Fault: Organisation, user name and password are required.");
                return answer;
            }
            JsonObject organisation = findIn("organisations", "Organ Ident", organ);
            if (organisation != null) {
                for (JsonElement e : list("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (str(u, "Organ ID").equals(str(organisation, "Organ ID"))
                            && (str(u, "Trainee AKA").equalsIgnoreCase(person) || str(u, "e-Mail").equalsIgnoreCase(person))) {
                        user = str(u, "Password").equals(password) ? u : null;
                        break;
                    }
                }
            }
        }
        if (user == null) {
            answer.addProperty("uuid", LOGIN_REJECTED);
            return answer;
        }
        if (user.has("Active") && !user.get("Active").getAsBoolean()) {
            answer.addProperty("uuid", "Fault: This account is not active. Please contact your administrator.");
            return answer;
        }
        user.addProperty("LastLoginDevice", call.field("DeviceName"));
        StubServer.lastLogin = str(user, "UUID");
        answer.addProperty("uuid", str(user, "UUID"));
        answer.addProperty("token", StubServer.issueToken(str(user, "UUID")));
        answer.add("userinfo", userInfo(user));
        return answer;
    }

    /** What the app is told about a user: its organisation's fields and its own, less the server's secrets. */
    static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        JsonObject organisation = findIn("organisations", "Organ ID", str(user, "Organ ID"));
        if (organisation != null) {
            for (Map.Entry<String, JsonElement> e : organisation.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getKey().equals("Organ Ident")) {
                    info.add(e.getKey(), e.getValue());
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            String key = e.getKey();
            if (!e.getValue().isJsonPrimitive() || key.equals("UUID") || key.equals("Password") || key.equals("Active") || key.equals("LastLoginDevice")
                    || key.equals("AccessCode") || (key.equals("IsMultiFactor") && !e.getValue().getAsBoolean())) {
                continue; // the app takes the mere presence of IsMultiFactor as MFA on
            }
            info.add(key, e.getValue());
        }
        return info;
    }

    private static JsonObject userById(StubServer.Call call) {
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "UserID").equals(call.field("UserID")) && str(u, "Organ ID").equals(call.field("OrganID"))) {
                return u;
            }
        }
        return null;
    }

    /** Sends a six-digit access code by e-mail or SMS (kept in the "outbox"), updating the address first if asked. */
    private static Object sendAccessCode(StubServer.Call call) {
        JsonObject answer = new JsonObject();
        JsonObject user = userById(call);
        if (user == null) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", "User not found.");
            return answer;
        }
        boolean sms = call.field("selectedMethod").equalsIgnoreCase("SMS");
        if (call.field("IsUpdateEmail").equals("true")) {
            user.addProperty("e-Mail", call.field("Email"));
        }
        if (call.field("IsUpdatePhoneNumber").equals("true")) {
            user.addProperty("Mobile Phone", call.field("PhoneNumber"));
        }
        String to = str(user, sms ? "Mobile Phone" : "e-Mail");
        if (to.isEmpty() || to.equals("-")) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", sms ? "No mobile number on record." : "No e-mail address on record.");
            return answer;
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        user.addProperty("AccessCode", code);
        JsonObject sent = new JsonObject();
        sent.addProperty("UserID", str(user, "UserID"));
        sent.addProperty("Method", sms ? "SMS" : "Email");
        sent.addProperty("To", to);
        sent.addProperty("Code", code);
        sent.addProperty("SentOn", LocalDateTime.now().toString());
        list("outbox").add(sent);
        answer.addProperty("Status", true);
        answer.addProperty("Message", "Access code sent.");
        return answer;
    }

    /** Checks the access code (base64 of its digits) against the last one sent; a good code is used up. */
    private static Object verifyAccessCode(StubServer.Call call) {
        JsonObject user = userById(call);
        String code;
        try {
            code = new String(Base64.getDecoder().decode(call.field("MFAToken")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            code = "";
        }
        boolean verified = user != null && !code.isEmpty() && code.equals(str(user, "AccessCode"));
        if (verified) {
            user.remove("AccessCode");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isTokenVerified", verified);
        return answer;
    }

    /** The newest version of an app type; CriticalVersionCheck tells whether a critical one is newer than the caller's. */
    private static Object latestVersion(String appType, String current) {
        JsonArray versions = data.getAsJsonObject("appVersions").getAsJsonArray(appType);
        JsonArray latest = new JsonArray();
        if (versions != null && versions.size() > 0) {
            JsonObject newest = null;
            boolean critical = false;
            for (JsonElement e : versions) {
                JsonObject v = e.getAsJsonObject();
                if (newest == null || compareVersions(str(v, "Version_Number"), str(newest, "Version_Number")) > 0) {
                    newest = v;
                }
                if (str(v, "Version_Type").equals("Critical") && !current.isEmpty()
                        && compareVersions(str(v, "Version_Number"), current) > 0) {
                    critical = true;
                }
            }
            JsonObject item = newest.deepCopy();
            item.addProperty("CriticalVersionCheck", critical ? "True" : "False");
            latest.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("LatestAppVersion", latest);
        return answer;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? number(x[i]) : 0;
            long q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The maintenance notice, and whether now falls inside the working hours. */
    private static Object maintenance() {
        JsonObject m = data.getAsJsonObject("maintenance");
        int now = LocalTime.now().getHour() * 60 + LocalTime.now().getMinute();
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        answer.addProperty("isWorkingTime", now >= minutes(str(m, "workingFrom")) && now < minutes(str(m, "workingTo")));
        answer.addProperty("isChatBotActive", m.get("chatBotActive").getAsBoolean());
        answer.addProperty("maintenanceMessage", str(m, "message"));
        return answer;
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** The AWS Cognito settings of the user's organisation (the path ends with the user's UUID). */
    private static Object globalSettings(StubServer.Call call) {
        JsonObject user = findIn("users", "UUID", param(call, 0));
        JsonObject caller = call.user();
        boolean client = "".equals(call.userUuid); // the app's API client token: the settings of the user the path names
        JsonObject anonymous = data.getAsJsonObject("anonymousUser"); // no token: only the anonymous account's settings
        if (caller == null && anonymous != null && str(anonymous, "UUID").equals(param(call, 0))) {
            return findIn("organisations", "Organ ID", str(anonymous, "OrganID")).getAsJsonObject("globalSettings");
        } else if (caller == null && !client) {
            call.status = 401;
            return message(StubServer.DENIED);
        }
        if (user == null || !client && !str(caller, "Organ ID").equals(str(user, "Organ ID"))) {
            return message("Fault: user not found.");
        }
        return findIn("organisations", "Organ ID", str(user, "Organ ID")).getAsJsonObject("globalSettings");
    }

    /** Records that the user accepted the terms after logging in. */
    private static Object accept(StubServer.Call call) {
        JsonObject user = findIn("users", "UUID", param(call, 0));
        JsonObject answer = new JsonObject();
        if (user != null) {
            user.addProperty("AcceptedOn", LocalDateTime.now().toString());
        }
        answer.addProperty("Status", user != null);
        return answer;
    }

    /** A user's details ("Data", as a JSON string) for the user themself or someone of the same organisation. */
    private static Object userDetails(StubServer.Call call) {
        JsonObject user = findIn("users", "UUID", call.field("UUID"));
        JsonObject caller = call.user();
        JsonObject answer = new JsonObject();
        if (user == null || (caller != null && !str(caller, "Organ ID").equals(str(user, "Organ ID")))) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", "Fault: user not found.");
            return answer;
        }
        answer.addProperty("Status", true);
        answer.addProperty("Data", StubServer.GSON.toJson(userInfo(user)));
        return answer;
    }

    /** The super-user levels by name, as the app numbers them (Ut.getSuperUserType). */
    private static final String[] LEVELS = {"Archived", "Normal", "Blocked", "Contractor", "Champion", "Supervisor",
            "Sub-Manager", "Manager", "Impersonator", "Administrator"};

    /** GetOrganUserDetails/{user id}/{organ id}: the user's account and organisation record, for a user of the caller's organisation. */
    private static Object organUserDetails(StubServer.Call call) {
        JsonObject caller = call.user();
        JsonObject user = findIn("users", "UserID", param(call, 0));
        if (user == null || !str(user, "Organ ID").equals(param(call, 1))
                || caller != null && !str(caller, "Organ ID").equals(str(user, "Organ ID"))) {
            return message("Fault: user not found.");
        }
        JsonObject organisation = findIn("organisations", "Organ ID", str(user, "Organ ID"));
        int level = java.util.Arrays.asList(LEVELS).indexOf(str(user, "Super User Name"));
        JsonObject d = new JsonObject();
        d.addProperty("UserID", str(user, "UserID"));
        d.addProperty("OrgID", str(user, "Organ ID"));
        d.addProperty("OrganID", str(user, "Organ ID"));
        d.addProperty("WorksIdent", str(user, "Personal Identifier"));
        d.addProperty("TraineeAKA", str(user, "Trainee AKA"));
        d.addProperty("EMail", str(user, "e-Mail"));
        d.addProperty("SiteLocation", str(user, "Group Site Location"));
        d.addProperty("Department", str(user, "Group Department"));
        d.addProperty("TrainingSet", str(user, "Group Training Set"));
        d.addProperty("SuperUser", String.valueOf(level));
        d.addProperty("NVQAssessor", user.has("NVQAssessor") && user.get("NVQAssessor").getAsBoolean());
        d.addProperty("CustIdent", str(organisation, "Customer Identifier"));
        d.addProperty("OrganName", str(organisation, "Organ Name"));
        d.addProperty("OrganClass", str(organisation, "Organ Class"));
        d.addProperty("SponsorCustIdent", str(organisation, "Sponsor Customer Identifier"));
        d.addProperty("SponsorLogoPage", str(organisation, "Sponsor Logo Page"));
        d.addProperty("RedirectURL", str(organisation, "Organ Redirect URL"));
        d.addProperty("LogoSrc", "");
        d.addProperty("IsNewSystem", "true");
        d.addProperty("IsChatBotActive", data.getAsJsonObject("maintenance").get("chatBotActive").getAsBoolean());
        d.addProperty("VideoCaption", str(user, "Video Caption"));
        d.addProperty("PasswordMinLengthMFA", "12");
        d.addProperty("PasswordMinLengthNonMFA", "12");
        d.addProperty("IsMultifactorAuthentication", user.has("IsMultiFactor") && user.get("IsMultiFactor").getAsBoolean());
        d.addProperty("SurveyFeedbackAvailability", str(user, "SurveyFeedbackAvailability"));
        JsonObject answer = new JsonObject();
        answer.add("OrganUserDetails", d);
        return answer;
    }

    /** SetUserVideoCaptions {UserID, VideoCaption}: keeps the user's subtitle language ("" for off), told back in CaptionFlag. */
    private static Object setVideoCaption(StubServer.Call call) {
        JsonObject caller = call.user();
        JsonObject user = findIn("users", "UserID", call.field("UserID"));
        JsonObject answer = new JsonObject();
        if (user == null || caller != null && !str(caller, "Organ ID").equals(str(user, "Organ ID"))) {
            answer.addProperty("Status", false);
            answer.addProperty("Message", "Fault: user not found.");
            return answer;
        }
        user.addProperty("Video Caption", call.field("VideoCaption"));
        answer.addProperty("Status", true);
        answer.addProperty("CaptionFlag", call.field("VideoCaption"));
        return answer;
    }

    /** Changes a user's profile: for an API client token, the user themself, or a user manager of the same organisation. */
    private static Object updateUser(StubServer.Call call) {
        JsonObject answer = new JsonObject();
        JsonObject user = null;
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "UserID").equals(call.field("PersonID")) && str(u, "Organ ID").equals(call.field("OrganID"))) {
                user = u;
            }
        }
        JsonObject caller = call.user();
        boolean allowed = user != null && (caller == null || caller == user
                || (str(caller, "Organ ID").equals(str(user, "Organ ID"))
                && str(caller, "Permission User Management").equalsIgnoreCase("Allow")));
        if (!allowed) {
            answer.addProperty("Status", false);
            answer.addProperty("Result", user == null ? "Fault: user not found." : "Fault: not permitted.");
            return answer;
        }
        String[][] fields = {{"FirstName", "FirstName"}, {"LastName", "LastName"}, {"PhoneNumber", "Mobile Phone"},
                {"CountryCode", "Country Code"}, {"Email", "e-Mail"}, {"SiteLocation", "Group Site Location"},
                {"Department", "Group Department"}, {"PersonIdentifier", "Personal Identifier"}};
        for (String[] f : fields) {
            if (call.body.has(f[0])) {
                user.addProperty(f[1], call.field(f[0]));
            }
        }
        if (call.field("IsPhotoUpdated").equals("true")) {
            user.addProperty("Photograph", call.field("Photograph").isEmpty() ? "None" : call.field("Photograph"));
            user.addProperty("PhotographS3", call.field("Photograph").isEmpty() ? "None" // the photo's address in the organisation's S3 folder
                    : str(findIn("organisations", "Organ ID", str(user, "Organ ID")), "App-Set CertImage-DirectoryS3") + call.field("Photograph"));
        }
        answer.addProperty("Status", true);
        answer.addProperty("Result", "User updated successfully.");
        return answer;
    }

    /** CheckeFolderPermissions/{organ}/Users/{user}/{module}/{feature}: whether the user holds that e-folder right. */
    private static Object eFolderPermission(StubServer.Call call) {
        JsonObject caller = call.user();
        boolean granted = false;
        if (call.params.size() >= 5 && caller != null && str(caller, "Organ ID").equals(call.params.get(0))) {
            JsonObject user = null;
            for (JsonElement e : list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (str(u, "UserID").equals(call.params.get(2)) && str(u, "Organ ID").equals(call.params.get(0))) {
                    user = u;
                }
            }
            String right = String.join("/", call.params.subList(3, call.params.size()));
            if (user != null && user.has("eFolderPermissions")) {
                for (JsonElement e : user.getAsJsonArray("eFolderPermissions")) {
                    granted |= e.getAsString().equalsIgnoreCase(right);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("CheckeFolderPermissions", granted);
        return answer;
    }

    /** Keeps a device's push token and details, one entry a device. */
    private static Object registerDevice(StubServer.Call call) {
        JsonArray devices = list("devices");
        JsonObject device = findIn("devices", "DeviceUDID", call.field("DeviceUDID"));
        if (device == null) {
            device = new JsonObject();
            devices.add(device);
        }
        for (Map.Entry<String, JsonElement> e : call.body.entrySet()) {
            device.add(e.getKey(), e.getValue());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", true);
        return answer;
    }
}
