// Stands in for the backend's profile photo name (AppLogin.ashx/Photo/<user's UUID>): the "folder/name" under which the
// user's photo is kept (ProfilePhotoUploader puts it in S3 there, UpdateUserUM then names it on the user); an unknown
// UUID gets an empty answer.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonObject;

import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

public final class ProfilePhotoPaths {

    private ProfilePhotoPaths() {
    }

    static void register() {
        StubServer.route("AppLogin.ashx/Photo", true, ProfilePhotoPaths::photoName);
    }

    private static Object photoName(StubServer.Call call) {
        JsonObject user = call.params.isEmpty() ? null : StubServer.findIn("users", "UUID", call.params.get(0));
        return user == null ? "" : "ProfilePhotos/" + str(user, "Organ ID") + "-" + str(user, "UserID");
    }
}
