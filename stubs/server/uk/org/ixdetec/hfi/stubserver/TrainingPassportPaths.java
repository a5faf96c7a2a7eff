// Stands in for the backend's training-passport handlers (AppSCLR.ashx card and site checks), answered from the
// users, their training records and site inductions in StubServer's data; a site check is kept as a site log; a record's
// certificate is served as a page.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

import static uk.org.ixdetec.hfi.stubserver.StubServer.findIn;
import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.route;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

final class TrainingPassportPaths {

    private TrainingPassportPaths() {
    }

    static void register() {
        // The passport screens post with a plain HTTP client and no token: the trainee is named in the path.
        route("AppSCLR.ashx/Casual", true, call -> passport(param(call, 0), null));
        route("AppSCLR.ashx/SiteCheck", true, call -> passport(param(call, 0), param(call, 1)));
        route("AppSCLR.ashx/Certificate", true, call -> certificate(call, param(call, 0)));
        // Site log: the organisation's principals, and the location of a site reader (a principal site's identifier).
        route("api/CBT/PrincipalOrgan", true, call -> newDataSet("objPrincipalOrgan", principalsOfOrgan(param(call, 0))));
        route("api/CBT/getCardInfoData", true, call -> {
            JsonArray found = new JsonArray();
            JsonObject site = findIn("principalSites", "PSiteIdent", param(call, 0));
            if (site != null) {
                JsonObject o = new JsonObject();
                o.addProperty("Location", str(site, "PSiteName"));
                found.add(o);
            }
            return newDataSet("objCardInfoLocation", found);
        });
        // Lists of the check-in report: principals of the user's organisation, their sites, job activity codes, e-labels.
        route("RateaJobHandler.ashx/GetAllPrincipalsByUser", true, call -> principals(param(call, 0)));
        route("RateaJobHandler.ashx/GetAllPrincipalSites", true, call -> wrap("PrincipalSites", list("principalSites")));
        route("AppELabelDisplay.ashx/GetElabels", true, call -> elabels(param(call, 0)));
        route("AppELabelDisplay.ashx/GetUserDetailByTRID", true, call -> userDetail(param(call, 0)));
        // Competency assessment: questionnaires, the organisation's trainees and sites, the assessed job and its parts.
        route("AppELabelDisplay.ashx/GetHazardsQuestionnaire", true, call -> wrap("Hazard_Questionnaire", StubServer.data.get("hazardQuestionnaire")));
        route("AppELabelDisplay.ashx/GetInternalQuestionnaire", true, call -> wrap("Internal_Questionnaire", StubServer.data.get("internalQuestionnaire")));
        route("AppELabelDisplay.ashx/GetTRID", true, call -> trainees(param(call, 0)));
        route("AppELabelDisplay.ashx/PostCompetencyJob", true, TrainingPassportPaths::postJob);
        route("AppELabelDisplay.ashx/PostCompetencyRespLog", true, call -> addToJob(call, "HazardQuestions", "Success"));
        route("AppELabelDisplay.ashx/GetTrainingGaps", true, call -> gaps(param(call, 0)));
        route("AppELabelDisplay.ashx/PostCompetencyJobAssets", true, call -> addToJob(call, "PostingAssets", "Successful"));
        route("AppELabelDisplay.ashx/PostCompJobUsers", true, call -> addToJob(call, "JobUsers", null));
        route("AppELabelDisplay.ashx/PostInetrnalRespLog", true, call -> addToJob(call, "CompetencyInternalQuestionnaire", "Success"));
        route("AppELabelDisplay.ashx/LinkCompJobElable", true, call -> {
            JsonObject job = findIn("competencyJobs", "JobID", param(call, 0));
            if (job == null) {
                return "unsuccessful";
            }
            job.addProperty("ELabelID", param(call, 1));
            return "successful";
        });
        // Search trainee (card check): the user's organisation and its links, the organisations found by name, their trainees.
        route("AppELabelDisplay.ashx/CheckPrinceOrganLinkOnCMS", true, call -> organLink(param(call, 0)));
        route("AppELabelDisplay.ashx/GetCMSLinkedOrganList", true, call -> linkedOrgans(param(call, 0), param(call, 1)));
        route("AppELabelDisplay.ashx/GetTraineeListByOrganIDSearch", true, call -> organTrainees(param(call, 0), param(call, 1)));
        // Search site (site log): the sites of an organisation's principals, and the organisations found by ident.
        route("AppELabelDisplay.ashx/GetLocRemoteIDListByOrganIDSearch", true, call -> organSites(param(call, 0), param(call, 1)));
        route("AppELabelDisplay.ashx/GetPrinicpalListByKeywordSearch", true, call -> customers(param(call, 0)));
        // Select previous job: the organisation's jobs, a picked job's answers; Save as job setting and its re-save.
        route("AppELabelDisplay.ashx/GetCompetencyJobs", true, call -> organJobs(param(call, 0)));
        route("AppELabelDisplay.ashx/GetHazardsQuestionnaireResp", true, call -> jobAnswers(param(call, 0)));
        route("AppELabelDisplay.ashx/UpdateCompJobTemplateFlag", true, TrainingPassportPaths::templateFlag);
        route("AppELabelDisplay.ashx/UpdateCompJob", true, TrainingPassportPaths::updateJob);
    }

    static String param(StubServer.Call call, int i) {
        return call.params.size() > i ? call.params.get(i) : "";
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static String organOf(String trid) {
        return str(findIn("users", "Trainee Remote ID", trid), "Organ ID");
    }

    private static JsonObject newDataSet(String key, JsonArray rows) {
        return wrap("NewDataSet", wrap(key, rows));
    }

    private static JsonArray principalsOfOrgan(String organ) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("principals")) {
            if (str(e.getAsJsonObject(), "Organ ID").equals(organ)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The principals of the organisation of the user (by TRID). */
    private static Object principals(String trid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("principals")) {
            if (str(e.getAsJsonObject(), "Organ ID").equals(organOf(trid))) {
                out.add(e);
            }
        }
        return wrap("Principals", out);
    }

    /** The e-labels of the user's organisation. */
    private static Object elabels(String trid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("elabels")) {
            if (str(e.getAsJsonObject(), "Organ ID").equals(organOf(trid))) {
                out.add(e);
            }
        }
        return wrap("Elabels", out);
    }

    /** The users of an organisation (by its class) as name and TRID. */
    private static Object trainees(String organClass) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "Organ ID").equals(organClass)) {
                JsonObject o = new JsonObject();
                o.addProperty("UserName", str(u, "FirstName") + " " + str(u, "LastName"));
                o.addProperty("TRID", str(u, "Trainee Remote ID"));
                out.add(o);
            }
        }
        return wrap("TRID", out);
    }

    /** A new assessed job: its id, or "-1" when the organisation already has a job of that name. */
    private static Object postJob(StubServer.Call call) {
        JsonObject posted = call.body.getAsJsonArray("JobID").get(0).getAsJsonObject();
        String organ = organOf(str(posted, "TRID"));
        for (JsonElement e : list("competencyJobs")) {
            JsonObject j = e.getAsJsonObject();
            if (str(j, "OrganID").equals(organ) && str(j, "JobName").equalsIgnoreCase(str(posted, "JobName"))) {
                return "-1";
            }
        }
        JsonObject job = posted.deepCopy();
        job.addProperty("JobID", String.valueOf(700 + list("competencyJobs").size() + 1));
        job.addProperty("OrganID", organ);
        job.addProperty("SaveAsJob", param(call, 0));
        list("competencyJobs").add(job);
        return str(job, "JobID");
    }

    /**
     * A part of an assessed job (hazard answers, assets, trainees, internal answers) kept on its job; the answer is the
     * given word, or (for trainees) how many there are. An unknown job gets "Unsuccessful".
     */
    private static Object addToJob(StubServer.Call call, String key, String ok) {
        JsonArray rows = call.body.has(key) ? call.body.getAsJsonArray(key) : new JsonArray();
        if (rows.size() == 0) {
            return ok == null ? "0" : ok;
        }
        JsonObject first = rows.get(0).getAsJsonObject();
        String jobId = first.has("JobID") ? str(first, "JobID") : str(first, "Comp_JobID");
        JsonObject job = findIn("competencyJobs", "JobID", jobId);
        if (job == null) {
            return "Unsuccessful";
        }
        job.add(key, rows);
        return ok == null ? String.valueOf(rows.size()) : ok;
    }

    /** A trainee's training not passed, one a line, or "No Gap found". */
    private static Object gaps(String trid) {
        StringBuilder out = new StringBuilder();
        for (JsonElement e : list("trainingRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "TRID").equalsIgnoreCase(trid) && !str(r, "Answer").equalsIgnoreCase("Yes")) {
                out.append(out.length() == 0 ? "" : "<br>").append(str(r, "TrainingTitle")).append(" (").append(str(r, "Status")).append(")");
            }
        }
        return out.length() == 0 ? "No Gap found" : out.toString();
    }

    /** The page of a training record's certificate (by its number), naming the trainee, the training, its founder and date. */
    private static Object certificate(StubServer.Call call, String number) {
        JsonObject r = number.equalsIgnoreCase("none") ? null : findIn("trainingRecords", "Certificate", number);
        JsonObject user = r == null ? null : findIn("users", "Trainee Remote ID", str(r, "TRID"));
        if (user == null) {
            call.status = 404;
            return "<html><body><p>No certificate.</p></body></html>";
        }
        return "<html><body><h1>Certificate of training</h1><p>" + str(user, "FirstName") + " " + str(user, "LastName") + " ("
                + str(r, "TRID") + ")</p><p>" + str(r, "TrainingTitle") + "</p><p>" + str(r, "Founder") + ", " + str(r, "LastRDTS")
                + "</p><p>Certificate " + number + "</p></body></html>";
    }

    /** A user's name and user id by TRID; an unknown TRID gets an empty list. */
    private static Object userDetail(String trid) {
        JsonArray out = new JsonArray();
        JsonObject user = findIn("users", "Trainee Remote ID", trid);
        if (user != null) {
            JsonObject o = new JsonObject();
            o.addProperty("UserName", str(user, "FirstName") + " " + str(user, "LastName"));
            o.addProperty("TRID", str(user, "Trainee Remote ID"));
            o.addProperty("UserID", str(user, "UserID"));
            out.add(o);
        }
        return wrap("UserDetail", out);
    }

    private static JsonObject pair(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("Key", key);
        o.addProperty("Value", value);
        return o;
    }

    /**
     * A trainee's card (by TRID): training records and details; with a site, the trainee's inductions for it, and the
     * check is stored in "siteLogs". An unknown TRID gets an answer without records (the app reports a wrong ID).
     */
    private static Object passport(String trid, String site) {
        JsonObject user = findIn("users", "Trainee Remote ID", trid);
        String key = site == null ? "AppSCLR:CasualGet" : "AppSCLR:SCLR-Post";
        JsonObject answer = new JsonObject();
        if (user == null) {
            answer.add(key, StubServer.message("No trainee " + trid));
            return answer;
        }
        JsonArray records = new JsonArray();
        int passed = 0;
        for (JsonElement e : list("trainingRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "TRID").equalsIgnoreCase(trid)) {
                JsonObject row = r.deepCopy(); // a certificate ("none": no certificate) as the address of its page
                row.addProperty("Certificate", str(r, "Certificate").equalsIgnoreCase("none") ? "none"
                        : StubServer.baseUrl() + "AppSCLR.ashx/Certificate/" + str(r, "Certificate"));
                records.add(row);
                passed += str(r, "Answer").equalsIgnoreCase("Yes") ? 1 : 0;
            }
        }
        boolean ok = records.size() > 0 && passed == records.size();
        JsonObject organ = findIn("organisations", "Organ ID", str(user, "Organ ID"));
        JsonArray details = new JsonArray();
        details.add(pair("Trainee Name", str(user, "FirstName") + " " + str(user, "LastName")));
        details.add(pair("Employer Name", str(organ, "Organ Name")));
        details.add(pair("Contractor Status", ok ? "Compliant" : "Not compliant"));
        details.add(pair("Status Color", ok ? "Green" : "Red"));
        details.add(pair("Emergency Contact Information", str(user, "Mobile Phone")));
        details.add(pair(site == null ? "Photograph URLS3" : "ZPhotograph URLS3", str(user, "PhotographS3")));
        JsonObject card = new JsonObject();
        card.add("MergedTraining", records);
        boolean cleared = ok; // the card's flag: green when the worker is cleared (and, at a site, inducted for it)
        if (site != null) {
            JsonArray inductions = new JsonArray();
            for (JsonElement e : list("siteInductions")) {
                JsonObject i = e.getAsJsonObject();
                if (str(i, "TRID").equalsIgnoreCase(trid) && str(i, "SiteID").equalsIgnoreCase(site)) {
                    inductions.add(i);
                }
            }
            boolean inducted = inductions.size() > 0;
            details.add(pair("Basic Training", passed + " of " + records.size() + " passed"));
            details.add(pair("Basic Training OK", ok ? "Yes" : "No"));
            details.add(pair("Site Induction", inducted ? "Inducted" : "Not inducted"));
            details.add(pair("Site Induction OK", inducted ? "Yes" : "No"));
            cleared &= inducted;
            card.add("SiteInduction", inductions);
            JsonObject log = new JsonObject();
            log.addProperty("TRID", trid);
            log.addProperty("SiteID", site);
            log.addProperty("Date", LocalDateTime.now().toString());
            list("siteLogs").add(log);
        }
        details.add(pair("Background Flag Color", cleared ? "#00b16a" : "#f35a5a"));
        card.add("Details", details);
        answer.add(key, card);
        return answer;
    }

    /** "allusers" (what the app sends for no search text) or empty: everything; else the text, lower-cased. */
    private static String keyword(String text) {
        return text.equalsIgnoreCase("allusers") ? "" : text.trim().toLowerCase(java.util.Locale.ROOT);
    }

    /** The organisation of the trainee (by TRID) and whether organisations are linked to it ("Yes"/"No"). */
    private static Object organLink(String trid) {
        JsonArray out = new JsonArray();
        java.util.List<JsonObject> organs = PeopleListPaths.organs(organOf(trid));
        for (JsonObject o : organs) {
            if (str(o, "Organ ID").equals(organOf(trid))) {
                JsonObject r = new JsonObject();
                r.addProperty("OrganID", Integer.parseInt(str(o, "Organ ID")));
                r.addProperty("OrganName", str(o, "Organ Name"));
                r.addProperty("LinkOrgansExists", organs.size() > 1 ? "Yes" : "No");
                out.add(r);
            }
        }
        return wrap("CheckPrinceOrganLink", out);
    }

    /** The trainee's (by TRID) organisation and those linked to it whose name holds the search text. */
    private static Object linkedOrgans(String trid, String search) {
        JsonArray out = new JsonArray();
        for (JsonObject o : PeopleListPaths.organs(organOf(trid))) {
            if (!organOf(trid).isEmpty() && str(o, "Organ Name").toLowerCase(java.util.Locale.ROOT).contains(keyword(search))) {
                JsonObject r = new JsonObject();
                r.addProperty("OrganID", Integer.parseInt(str(o, "Organ ID")));
                r.addProperty("OrganName", str(o, "Organ Name"));
                out.add(r);
            }
        }
        return wrap("OrganList", out);
    }

    /** The users of an organisation whose name holds the search text, as TRID and name. */
    private static Object organTrainees(String organId, String search) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            String name = str(u, "FirstName") + " " + str(u, "LastName");
            if (str(u, "Organ ID").equals(organId) && name.toLowerCase(java.util.Locale.ROOT).contains(keyword(search))) {
                JsonObject o = new JsonObject();
                o.addProperty("TRID", str(u, "Trainee Remote ID"));
                o.addProperty("Trainee_Name", name);
                out.add(o);
            }
        }
        return wrap("TraineeList", out);
    }

    /** The sites of the organisation's principals whose name holds the search text: identifier and location name. */
    private static Object organSites(String organId, String search) {
        JsonArray out = new JsonArray();
        for (JsonElement p : principalsOfOrgan(organId)) {
            for (JsonElement e : list("principalSites")) {
                JsonObject site = e.getAsJsonObject();
                if (str(site, "PrinceID").equals(str(p.getAsJsonObject(), "PrinceID"))
                        && str(site, "PSiteName").toLowerCase(java.util.Locale.ROOT).contains(keyword(search))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("colTRID", str(site, "PSiteIdent"));
                    o.addProperty("Location", str(site, "PSiteName"));
                    out.add(o);
                }
            }
        }
        return wrap("TraineeList", out);
    }

    /** The organisations (the principals' customers) whose ident or name holds the search text, by id and ident. */
    private static Object customers(String search) {
        JsonArray out = new JsonArray();
        list("organisations").forEach(e -> {
            String ident = str(e.getAsJsonObject(), "Organ Ident");
            String named = (ident + " " + str(e.getAsJsonObject(), "Organ Name")).toLowerCase(java.util.Locale.ROOT);
            if (!keyword(search).isEmpty() && named.contains(keyword(search))) {
                JsonObject r = new JsonObject();
                r.addProperty("OrganID", Integer.parseInt(str(e.getAsJsonObject(), "Organ ID")));
                r.addProperty("CustIdent", ident);
                out.add(r);
            }
        });
        return wrap("Principal", out);
    }

    /** The jobs of the organisation of the trainee (by TRID) that the app names "previous jobs": id and name. */
    private static Object organJobs(String trid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("competencyJobs")) {
            JsonObject j = e.getAsJsonObject();
            if (!organOf(trid).isEmpty() && str(j, "OrganID").equals(organOf(trid))) {
                JsonObject o = new JsonObject();
                o.addProperty("CompJobID", str(j, "JobID"));
                o.addProperty("JobName", str(j, "JobName"));
                out.add(o);
            }
        }
        return wrap("CompetencyJobs", out);
    }

    /**
     * A job's stored hazard answers (as PostCompetencyRespLog keeps them, one row per option of a Single question) as
     * its questions, each with its section's name from the questionnaire, and their options marked Selected or not.
     */
    private static Object jobAnswers(String jobId) {
        JsonObject job = findIn("competencyJobs", "JobID", jobId);
        JsonArray rows = job != null && job.has("HazardQuestions") ? job.getAsJsonArray("HazardQuestions") : new JsonArray();
        JsonArray base = StubServer.data.getAsJsonObject("hazardQuestionnaire").getAsJsonArray("HazardQuestions");
        JsonArray questions = new JsonArray();
        JsonArray options = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            String section = str(r, "SurveySelfSection");
            String item = str(r, "SurveySelfItemNo");
            if (seen.add(section + "/" + item)) {
                String sectionName = "";
                for (JsonElement b : base) {
                    if (str(b.getAsJsonObject(), "SurveySelfSection").equals(section) && str(b.getAsJsonObject(), "SurveySelfItemNo").equals(item)) {
                        sectionName = str(b.getAsJsonObject(), "SectionName");
                    }
                }
                JsonObject q = new JsonObject();
                q.addProperty("Comp_ItemPosIdent", str(r, "Comp_ItemPosIdent"));
                q.addProperty("SectionName", sectionName);
                q.addProperty("SurveySelfSection", section);
                q.addProperty("SurveySelfItemNo", item);
                q.addProperty("ItemType", str(r, "Comp_Type"));
                q.addProperty("ItemText", str(r, "Comp_Question"));
                q.addProperty("SurveyItemRun", StubServer.parseInt(str(r, "SurveyItemRun"), 1));
                q.addProperty("CMSParentSurveySelfItemNo", str(r, "ParentSurveySelfItemNo"));
                q.addProperty("CMSParentSurveySelfSection", str(r, "ParentSurveySelfSection"));
                q.addProperty("Comp_Answer", str(r, "Comp_Type").equals("Single") ? "" : str(r, "Comp_Answer"));
                questions.add(q);
            }
            if (str(r, "Comp_Type").equals("Single")) {
                JsonObject o = new JsonObject();
                o.addProperty("SurveySelfSection", section);
                o.addProperty("SurveySelfItemNo", item);
                o.addProperty("OptionText", str(r, "Comp_OptionText"));
                o.addProperty("QuestOptionNo", str(r, "Comp_OptionNo"));
                o.addProperty("Comp_Answer", str(r, "Comp_Answer"));
                options.add(o);
            }
        }
        JsonObject resp = new JsonObject();
        resp.add("HazardQuestions", questions);
        resp.add("HazardQuestionOptions", options);
        return wrap("Hazard_Questionnaire_Resp", resp);
    }

    /** Save as job setting: each named job gets the TemplateJob flag sent; an unknown job answers an error. */
    private static Object templateFlag(StubServer.Call call) {
        JsonArray rows = call.body.has("JobSaveAs") ? call.body.getAsJsonArray("JobSaveAs") : new JsonArray();
        for (JsonElement e : rows) {
            JsonObject job = findIn("competencyJobs", "JobID", str(e.getAsJsonObject(), "JobID"));
            if (job == null) {
                return "error: no job " + str(e.getAsJsonObject(), "JobID");
            }
            job.addProperty("TemplateJob", str(e.getAsJsonObject(), "TemplateJob"));
        }
        return rows.size() == 0 ? "error: no job" : "Success";
    }

    /** A re-saved job: its name, principal, site and location details replaced by those sent. */
    private static Object updateJob(StubServer.Call call) {
        JsonArray rows = call.body.has("JobID") ? call.body.getAsJsonArray("JobID") : new JsonArray();
        for (JsonElement e : rows) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject job = findIn("competencyJobs", "JobID", str(sent, "JobID"));
            if (job == null) {
                return "Unsuccessful";
            }
            for (String key : new String[]{"JobName", "PrinceID", "Location", "PSiteIdent"}) {
                job.addProperty(key, str(sent, key));
            }
        }
        return rows.size() == 0 ? "Unsuccessful" : "Success";
    }
}
