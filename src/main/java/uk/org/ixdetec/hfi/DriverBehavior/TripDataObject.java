/*
 * A Realm model for one matched GPS point of a trip. It is filled from a server JSON object and
 * can be turned back into two JSON shapes: a compact one with numbers as text, and
 * getJSONObjectForIBM with raw numbers, ids and fixed extra values.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import android.util.Log;

import io.realm.RealmObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TripDataObject extends RealmObject {
    double latitude;
    double longitude;
    double speed;
    double heading;
    String timeStamp;
    String moId;
    String tripId;
    String road_type;

    /**
     * Numeric fields default to -1 and text fields default to empty.
     */
    public TripDataObject() {
        this.latitude = -1;
        this.longitude = -1;
        this.speed = -1;
        this.timeStamp = "";
        this.heading = -1;
        this.tripId = "";
        this.moId = "";
        this.road_type = "";
    }

    /**
     * Keys are read in order, and the first missing or wrongly typed key stops the rest. For
     * example, with no "speed" key, latitude and longitude are set but speed stays -1 and
     * timeStamp stays "".
     */
    public TripDataObject(JSONObject h) {
        this.latitude = -1;
        this.longitude = -1;
        this.speed = -1;
        this.timeStamp = "";
        this.heading = -1;
        this.tripId = "";
        this.moId = "";
        this.road_type = "";
        try {
            latitude = h.getDouble("matched_latitude");
            longitude = h.getDouble("matched_longitude");
            speed = h.getDouble("speed");
            timeStamp = h.getString("timestamp");
            heading = h.getDouble("matched_heading");
            tripId = h.getString("trip_id");
            moId = h.getString("mo_id");
            // "road_type" is optional: if the key is absent the field stays "", and if getString
            // throws for the value that is present the field becomes "6".
            if (h.has("road_type")) {
                try {
                    road_type = h.getString("road_type");
                } catch (JSONException e) {
                    road_type = "6";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JSONObject getJSONObject() {
        JSONObject h = new JSONObject();
        try {
            // Numbers are written as String.valueOf text, so a latitude of 51.5 becomes "51.5" and
            // an unset one becomes "-1.0"; trip id and mo id are left out.
            h.put("matched_longitude", String.valueOf(longitude));
            h.put("matched_latitude", String.valueOf(latitude));
            h.put("speed", String.valueOf(speed));
            h.put("timestamp", timeStamp);
            h.put("matched_heading", String.valueOf(heading));
            h.put("road_type", road_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return h;

    }

    /**
     * Unlike getJSONObject, this keeps the numbers numeric, adds both ids, always sets confidence
     * to 99.99 and altitude to 0, and attaches an empty "props" object.
     */
    public JSONObject getJSONObjectForIBM() {
        JSONObject props = new JSONObject();
        JSONObject iboom = new JSONObject();
        try {
            iboom.put("mo_id", moId);
            iboom.put("timestamp", timeStamp);
            iboom.put("confidence", 99.99);
            iboom.put("longitude", longitude);
            iboom.put("latitude", latitude);
            iboom.put("altitude", 0);
            iboom.put("heading", heading);
            iboom.put("speed", speed);
            iboom.put("trip_id", tripId);
            iboom.put("props", props);
        } catch (Exception e) {
            Log.e("getJSONObjectForIBM: ", e.toString());
        }
        return iboom;
    }

}
