/*
 * Realm object for one driver-behaviour graph point: numberX and RatingY hold its coordinates,
 * stored alongside beacon ID, assessment ID and trips strings. The constructor attaches a Realm
 * proxy instance to its object context, then sets all five fields through realmSet$, so a new
 * point has -1 on both axes and empty strings instead of nulls. The public setters forward to
 * those realmSet$ methods, so a proxy that overrides them sees every write, while reads go through
 * the realmGet$ methods.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxyInterface;

public class DriverBehaviorGraphDataModel extends RealmObject
        implements uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxyInterface {

    public int RatingY;
    public String assessmentId;
    public String beaconId;
    public int numberX;
    public String trips;

    public DriverBehaviorGraphDataModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // -1 on both axes marks a point not yet filled, the same defaults AssessmentModel uses.
        realmSet$numberX(-1);
        realmSet$RatingY(-1);
        realmSet$beaconId("");
        realmSet$trips("");
        realmSet$assessmentId("");
    }

    @Override
    public int realmGet$RatingY() {
        return RatingY;
    }

    @Override
    public String realmGet$assessmentId() {
        return assessmentId;
    }

    @Override
    public String realmGet$beaconId() {
        return beaconId;
    }

    @Override
    public int realmGet$numberX() {
        return numberX;
    }

    @Override
    public String realmGet$trips() {
        return trips;
    }

    @Override
    public void realmSet$RatingY(int RatingY) {
        this.RatingY = RatingY;
    }

    @Override
    public void realmSet$assessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    @Override
    public void realmSet$beaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    @Override
    public void realmSet$numberX(int numberX) {
        this.numberX = numberX;
    }

    @Override
    public void realmSet$trips(String trips) {
        this.trips = trips;
    }

    public void setAssessmentId(String assessmentId) {
        realmSet$assessmentId(assessmentId);
    }

    public void setBeaconId(String beaconId) {
        realmSet$beaconId(beaconId);
    }

    /**
     * Takes any int with no range check, so -1 can be written back to mark the point as unset
     * again.
     */
    public void setNumberX(int numberX) {
        realmSet$numberX(numberX);
    }

    public void setRatingY(int ratingY) {
        realmSet$RatingY(ratingY);
    }

    public void setTrips(String trips) {
        realmSet$trips(trips);
    }
}
