package uk.org.ixdetec.hfi.DriverBehavior;

import io.realm.RealmList;
import io.realm.RealmObject;

import uk.org.ixdetec.hfi.RealmObjects.RealmLatLng;

/**
 * contains violation details
 */
public class DriverViolationsModel extends RealmObject {
    int violationId = -1;
    String violationTitle = "Harsh Break";
    String colorCode = "";
    String score = "";
    RealmList<RealmLatLng> positions = new RealmList<>();
    public int count;

    /**
     * Realm needs a public no-argument constructor to create and load instances of this model.
     */
    public DriverViolationsModel() {
    }
}
