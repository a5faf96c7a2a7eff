// Stand-in for com.amazonaws.util.json.JSONArray (the JSON copy in old AWS Android SDKs, gone from
// the served 2.2.22): a JSON array parsed by org.json.
package com.amazonaws.util.json;

import org.json.JSONException;

public class JSONArray {
    private final org.json.JSONArray array;

    public JSONArray(String json) throws JSONException {
        array = new org.json.JSONArray(json);
    }

    public int length() {
        return array.length();
    }

    public JSONObject getJSONObject(int index) throws JSONException {
        return new JSONObject(array.getJSONObject(index));
    }
}
