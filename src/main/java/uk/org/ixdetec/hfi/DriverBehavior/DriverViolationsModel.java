/*
 * Holds one driving-violation record as a Realm object: an id, a title, a colour code, a score, a
 * count and a list of RealmLatLng positions. Each field is read and written through a paired
 * realmGet$/realmSet$ accessor that returns or assigns it directly.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import io.realm.RealmList;
import io.realm.RealmObject;

import uk.org.ixdetec.hfi.RealmObjects.RealmLatLng;

/**
 * contains violation details
 */
public class DriverViolationsModel extends RealmObject {
    /**
     * Until a setter replaces them, the id starts at -1, the title starts at "Harsh Break", and
     * the colour code and score start as empty strings rather than null.
     */
    int violationId = -1;
    String violationTitle = "Harsh Break";
    String colorCode = "";
    String score = "";
    /**
     * Starts as an empty list, so a new instance returns a non-null list until realmSet$positions
     * replaces it.
     */
    RealmList<RealmLatLng> positions = new RealmList<>();
    /**
     * Public, so callers can change count without going through realmGet$count/realmSet$count.
     */
    public int count;

    public DriverViolationsModel() {
    }

    public String realmGet$colorCode() {
        return colorCode;
    }

    public void realmSet$colorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public int realmGet$count() {
        return count;
    }

    public void realmSet$count(int count) {
        this.count = count;
    }

    public RealmList<RealmLatLng> realmGet$positions() {
        return positions;
    }

    public void realmSet$positions(RealmList<RealmLatLng> positions) {
        this.positions = positions;
    }

    public String realmGet$score() {
        return score;
    }

    public void realmSet$score(String score) {
        this.score = score;
    }

    public int realmGet$violationId() {
        return violationId;
    }

    public void realmSet$violationId(int violationId) {
        this.violationId = violationId;
    }

    public String realmGet$violationTitle() {
        return violationTitle;
    }

    public void realmSet$violationTitle(String violationTitle) {
        this.violationTitle = violationTitle;
    }
}
