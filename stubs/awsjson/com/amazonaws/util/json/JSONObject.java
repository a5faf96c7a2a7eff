// Stand-in for com.amazonaws.util.json.JSONObject (the JSON copy in old AWS Android SDKs, gone from
// the served 2.2.22): a JSON object read through org.json.
package com.amazonaws.util.json;

import org.json.JSONException;

public class JSONObject {
    private final org.json.JSONObject object;

    JSONObject(org.json.JSONObject object) {
        this.object = object;
    }

    public String getString(String name) throws JSONException {
        return object.getString(name);
    }
}
