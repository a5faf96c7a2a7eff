// Stands in for the backend's content handlers that Create Video posts to after an upload to S3: a media item becomes a
// module item of the poster's organisation (kept in "moduleItems", readable by the tests), and a video's caption
// request is kept in "captionRequests" with the state of its video in S3; Create Training's observations go to
// "observations".
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static uk.org.ixdetec.hfi.stubserver.StubServer.list;
import static uk.org.ixdetec.hfi.stubserver.StubServer.message;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

public final class CreateContentPaths {

    private CreateContentPaths() {
    }

    static void register() {
        StubServer.route("api/cbt/InsertModuleItem", false, CreateContentPaths::insertModuleItem);
        StubServer.route("api/cbt/TranscribeCaptions", false, CreateContentPaths::transcribeCaptions);
        // A training observation (Create Training's send): form fields, the observer's UUID in the path, no token.
        StubServer.route("AppObserve.ashx/Create", true, CreateContentPaths::observation);
    }

    /** Keeps the posted item under a new ModuleItemID, for the caller's organisation; the item's text is required. */
    private static Object insertModuleItem(StubServer.Call call) {
        JsonObject item = call.body.deepCopy();
        if (str(item, "ItemText").trim().isEmpty() || str(item, "Statement").isEmpty()) {
            call.status = 400;
            return message("ItemText and Statement are required.");
        }
        JsonArray items = list("moduleItems");
        item.addProperty("ModuleItemID", items.size() + 1);
        item.addProperty("OrganID", str(call.user(), "Organ ID"));
        items.add(item);
        JsonObject answer = new JsonObject();
        answer.addProperty("ModuleItemID", items.size());
        return answer;
    }

    /** Keeps the observation of a known observer in "observations"; an unknown observer is refused. */
    private static Object observation(StubServer.Call call) {
        String observer = TrainingPassportPaths.param(call, 0);
        if (StubServer.findIn("users", "UUID", observer) == null) {
            call.status = 400;
            return "Observer not found";
        }
        JsonObject observation = call.body.deepCopy();
        observation.addProperty("ObserverUUID", observer);
        list("observations").add(observation);
        return "Success";
    }

    /** Queues captions for an uploaded video, which must be in the named bucket and folder. */
    private static Object transcribeCaptions(StubServer.Call call) {
        JsonObject request = call.body.deepCopy();
        String video = str(request, "bucket") + "/" + str(request, "directory").replaceAll("/$", "") + "/" + str(request, "filename");
        request.addProperty("Status", S3StandIn.object(video) != null ? "Queued" : "Video not found");
        list("captionRequests").add(request);
        return request;
    }
}
