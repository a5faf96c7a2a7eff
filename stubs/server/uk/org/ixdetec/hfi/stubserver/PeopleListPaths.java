// Stands in for the backend's people lists that the programme player's person questions offer: the users of an
// organisation (api/cbt/GetUsersListUM, a paged name search) and the organisations linked to the user's own
// (api/cbt/CMSLinkedOrganListV2). Answered from the "users", "organisations" and "organLinks" of StubServer's data.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.parseInt;
import static uk.org.ixdetec.hfi.stubserver.StubServer.route;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

final class PeopleListPaths {

    private PeopleListPaths() {
    }

    static void register() {
        for (String cbt : new String[]{"api/cbt/", "/api/cbt/"}) {
            route(cbt + "GetUsersListUM", false, PeopleListPaths::users);
            // CMSLinkedOrganListV2//<organ id>/allorgans
            route(cbt + "CMSLinkedOrganListV2", false, call -> linkedOrgans(call.params.isEmpty() ? "" : call.params.get(0)));
        }
    }

    /** The users of the organisation whose name holds the search text, by name, one page (PageIndex from 0). */
    private static Object users(StubServer.Call call) {
        String organId = call.field("OrganID");
        String search = call.field("UserName").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            String name = (str(u, "FirstName") + " " + str(u, "LastName")).trim();
            if (str(u, "Organ ID").equals(organId) && name.toLowerCase(Locale.ROOT).contains(search)) {
                JsonObject r = new JsonObject();
                r.addProperty("UserID", str(u, "UserID"));
                r.addProperty("PersonName", name);
                r.addProperty("TRID", str(u, "Trainee Remote ID"));
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "PersonName")));
        int size = Math.max(1, parseInt(call.field("PageSize"), 100));
        int page = Math.max(0, parseInt(call.field("PageIndex"), 0));
        JsonArray set1 = new JsonArray();
        for (int i = page * size; i < Math.min(rows.size(), (page + 1) * size); i++) {
            set1.add(rows.get(i));
        }
        JsonObject total = new JsonObject();
        total.addProperty("Total", String.valueOf(rows.size()));
        JsonArray set2 = new JsonArray();
        set2.add(total);
        JsonObject result = new JsonObject();
        result.add("ResultSet1", set1);
        result.add("ResultSet2", set2);
        JsonObject answer = new JsonObject();
        answer.add("GetUsersList", result);
        return answer;
    }

    /** The organisation itself and those linked to it. */
    private static Object linkedOrgans(String organId) {
        JsonArray organs = new JsonArray();
        for (JsonObject o : organs(organId)) {
            JsonObject r = new JsonObject();
            r.addProperty("OrganID", str(o, "Organ ID"));
            r.addProperty("OrganName", str(o, "Organ Name"));
            organs.add(r);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", !organId.isEmpty());
        answer.add("objCBT", organs);
        return answer;
    }

    /** The records of the organisation and of those linked to it ("organLinks": OrganID -> LinkedOrganID), as listed. */
    static List<JsonObject> organs(String organId) {
        List<String> ids = new ArrayList<>();
        ids.add(organId);
        for (JsonElement e : list("organLinks")) {
            if (str(e.getAsJsonObject(), "OrganID").equals(organId)) {
                ids.add(str(e.getAsJsonObject(), "LinkedOrganID"));
            }
        }
        List<JsonObject> organs = new ArrayList<>();
        for (JsonElement e : list("organisations")) {
            if (ids.contains(str(e.getAsJsonObject(), "Organ ID"))) {
                organs.add(e.getAsJsonObject());
            }
        }
        return organs;
    }
}
