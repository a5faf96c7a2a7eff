/*
 * Realm model for one recorded trip: identity strings, score, duration and distance, the
 * violations with their map positions, and the raw TripDataObject samples. Its json field is
 * rebuilt from those samples in one of three ways. The first is an object with trip_id, mo_id,
 * tenant_id and a trip_data array. The second is that same object without the last 100 samples.
 * The third is a bare array built from each sample's alternative JSON form.
 * DriverBehaviorMapResultsPresenter reads json, score, distance, duration and violations to draw a
 * finished trip. The realmGet$ and realmSet$ methods read and write the fields themselves.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxyInterface;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.RealmObjects.RealmLatLng;

public class DriverTrip extends RealmObject
        implements uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxyInterface {
    public String tripUuid;
    /**
     * json holds the serialized trip that the update methods below build and that the map
     * presenter parses back into a route.
     */
    public String json, tripId, date, score, status, moId, tenantId, time;
    public double duration, distance;
    public boolean gotDistanceAndViolations, gotScoreAndColor;

    /**
     * Holds one entry per violation type; getViolationsCount and addViolationPosition look entries
     * up by violationId and use only the first match.
     */
    public RealmList<DriverViolationsModel> violations;
    public String TripDistance, TripDuration;
    public int objectsSent;
    /**
     * Raw samples in recorded order, which each update method serializes into json.
     */
    public RealmList<TripDataObject> tripDataObjects;
    public String tripStoppedTime, tripStartedTime, tripStaredDate;

    public boolean isTRipRequiredConfirmation, isTripFromAutoStart;
    public String extra;


    /**
     * Every String starts as "" and both lists start as new empty RealmLists, so a freshly built
     * trip has no null fields. The presenter's json.contains and score.equals calls rely on
     * non-null strings.
     */
    public DriverTrip() {
        this.tripUuid = "";
        this.json = "";
        this.tripId = "";
        this.date = "";
        this.score = "";
        this.status = "";
        this.moId = "";
        this.tenantId = "";
        this.time = "";
        this.duration = 0.0;
        this.distance = 0.0;
        this.gotDistanceAndViolations = false;
        this.gotScoreAndColor = false;
        this.violations = new RealmList<>();
        TripDistance = "";
        TripDuration = "";
        this.objectsSent = 0;
        this.tripDataObjects = new RealmList<>();
        this.tripStoppedTime = "";
        this.tripStartedTime = "";
        this.tripStaredDate = "";
        isTRipRequiredConfirmation = false;
        isTripFromAutoStart = false;
        extra = "";
    }

    public long getViolationsCount(int violationId) {
        // Returns the count stored on the first violation whose violationId matches, not the
        // number of entries that match.
        return realmGet$violations().where().equalTo("violationId", violationId).findFirst().realmGet$count();
    }

    /**
     * Rebuilds json from every sample as {"trip_id":…,"mo_id":…,"tenant_id":…,"trip_data":[…]},
     * the object form the presenter recognises by its "trip_data" text. If a put fails, the error
     * is printed and json keeps its previous value.
     */
    public void updateJSONString() {
        JSONObject jsonMain = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (TripDataObject tripDataObject : realmGet$tripDataObjects()) {
            jsonArray.put(tripDataObject.getJSONObject());
        }
        try {
            jsonMain.put("trip_id", realmGet$tripId());
            jsonMain.put("mo_id", realmGet$moId());
            jsonMain.put("tenant_id", realmGet$tenantId());
            jsonMain.put("trip_data", jsonArray);
            realmSet$json(jsonMain.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps every sample except the last 100, so with 250 samples indices 0 to 149 are written.
     * With 100 or fewer samples the loop never runs, json is left unchanged and false is returned;
     * otherwise the result is true.
     */
    public boolean updateJSONStringAndRemoveLastFiveMinValues() {
        JSONObject jsonMain = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < (realmGet$tripDataObjects().size() - 100); i++) {
            jsonArray.put(realmGet$tripDataObjects().get(i).getJSONObject());
        }
        if (jsonArray.length() < 1) {
            return false;
        }
        try {
            jsonMain.put("trip_id", realmGet$tripId());
            jsonMain.put("mo_id", realmGet$moId());
            jsonMain.put("tenant_id", realmGet$tenantId());
            jsonMain.put("trip_data", jsonArray);
            realmSet$json(jsonMain.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Writes json as a bare array of each sample's getJSONObjectForIBM form, with no trip, mo or
     * tenant ids; the presenter reads this shape through its bare-array branch.
     */
    public void updateJSONStringForIBM() {
        JSONObject jsonMain = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (TripDataObject tripDataObject : realmGet$tripDataObjects()) {
            jsonArray.put(tripDataObject.getJSONObjectForIBM());
        }
        try {
            realmSet$json(jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends the position to the first violation with that id. If no violation has that id,
     * findFirst yields null, and the resulting exception is printed while the position is dropped.
     */
    public void addViolationPosition(int violationId, RealmLatLng latLng) {
        try {
            realmGet$violations().where().equalTo("violationId", violationId).findFirst().realmGet$positions().add(latLng);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each realmGet$ method below returns its matching field directly; the class implements the
     * generated proxy interface on its own fields.
     */
    @Override
    public String realmGet$TripDistance() {
        return TripDistance;
    }

    @Override
    public String realmGet$TripDuration() {
        return TripDuration;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public double realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$extra() {
        return extra;
    }

    @Override
    public boolean realmGet$gotDistanceAndViolations() {
        return gotDistanceAndViolations;
    }

    @Override
    public boolean realmGet$gotScoreAndColor() {
        return gotScoreAndColor;
    }

    @Override
    public boolean realmGet$isTRipRequiredConfirmation() {
        return isTRipRequiredConfirmation;
    }

    @Override
    public boolean realmGet$isTripFromAutoStart() {
        return isTripFromAutoStart;
    }

    @Override
    public String realmGet$json() {
        return json;
    }

    @Override
    public String realmGet$moId() {
        return moId;
    }

    @Override
    public int realmGet$objectsSent() {
        return objectsSent;
    }

    @Override
    public String realmGet$score() {
        return score;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$tenantId() {
        return tenantId;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public RealmList<TripDataObject> realmGet$tripDataObjects() {
        return tripDataObjects;
    }

    @Override
    public String realmGet$tripId() {
        return tripId;
    }

    @Override
    public String realmGet$tripStaredDate() {
        return tripStaredDate;
    }

    @Override
    public String realmGet$tripStartedTime() {
        return tripStartedTime;
    }

    @Override
    public String realmGet$tripStoppedTime() {
        return tripStoppedTime;
    }

    @Override
    public String realmGet$tripUuid() {
        return tripUuid;
    }

    @Override
    public RealmList<DriverViolationsModel> realmGet$violations() {
        return violations;
    }

    /**
     * Each realmSet$ method assigns its matching field without checks, so a null is stored as
     * given.
     */
    @Override
    public void realmSet$TripDistance(String tripDistance) {
        TripDistance = tripDistance;
    }

    @Override
    public void realmSet$TripDuration(String tripDuration) {
        TripDuration = tripDuration;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$distance(double distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$duration(double duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$extra(String extra) {
        this.extra = extra;
    }

    @Override
    public void realmSet$gotDistanceAndViolations(boolean gotDistanceAndViolations) {
        this.gotDistanceAndViolations = gotDistanceAndViolations;
    }

    @Override
    public void realmSet$gotScoreAndColor(boolean gotScoreAndColor) {
        this.gotScoreAndColor = gotScoreAndColor;
    }

    @Override
    public void realmSet$isTRipRequiredConfirmation(boolean isTRipRequiredConfirmation) {
        this.isTRipRequiredConfirmation = isTRipRequiredConfirmation;
    }

    @Override
    public void realmSet$isTripFromAutoStart(boolean isTripFromAutoStart) {
        this.isTripFromAutoStart = isTripFromAutoStart;
    }

    @Override
    public void realmSet$json(String json) {
        this.json = json;
    }

    @Override
    public void realmSet$moId(String moId) {
        this.moId = moId;
    }

    @Override
    public void realmSet$objectsSent(int objectsSent) {
        this.objectsSent = objectsSent;
    }

    @Override
    public void realmSet$score(String score) {
        this.score = score;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$tenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public void realmSet$tripDataObjects(RealmList<TripDataObject> tripDataObjects) {
        this.tripDataObjects = tripDataObjects;
    }

    @Override
    public void realmSet$tripId(String tripId) {
        this.tripId = tripId;
    }

    @Override
    public void realmSet$tripStaredDate(String tripStaredDate) {
        this.tripStaredDate = tripStaredDate;
    }

    @Override
    public void realmSet$tripStartedTime(String tripStartedTime) {
        this.tripStartedTime = tripStartedTime;
    }

    @Override
    public void realmSet$tripStoppedTime(String tripStoppedTime) {
        this.tripStoppedTime = tripStoppedTime;
    }

    @Override
    public void realmSet$tripUuid(String tripUuid) {
        this.tripUuid = tripUuid;
    }

    @Override
    public void realmSet$violations(RealmList<DriverViolationsModel> violations) {
        this.violations = violations;
    }

    /**
     * These plain accessors forward to the realmGet$ and realmSet$ methods instead of touching the
     * fields directly.
     */
    public String getJson() {
        return realmGet$json();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getTripId() {
        return realmGet$tripId();
    }

    public void setMoId(String moId) {
        realmSet$moId(moId);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setTenantId(String tenantId) {
        realmSet$tenantId(tenantId);
    }

    public void setTripId(String tripId) {
        realmSet$tripId(tripId);
    }

    public void setTripUuid(String tripUuid) {
        realmSet$tripUuid(tripUuid);
    }
}
