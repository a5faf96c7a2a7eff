/*
 * A Realm-stored record pairing a beacon ID with two integers, numberX and RatingY. The public
 * setters forward to the realmSet$ accessors. The constructor gives non-null, non-zero defaults.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxyInterface;

public class SelfAssessmentModel extends RealmObject
        implements uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxyInterface {

    public String BeaconID;
    public int RatingY;
    public int numberX;

    public SelfAssessmentModel(){
        // On a Realm proxy, the context is injected before the setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both numbers start at -1, so a stored 0 can be told apart from a value that was never
        // set.
        realmSet$numberX(-1);
        realmSet$RatingY(-1);
        realmSet$BeaconID("");

    }

    @Override
    public String realmGet$BeaconID() {
        return BeaconID;
    }

    @Override
    public int realmGet$RatingY() {
        return RatingY;
    }

    @Override
    public int realmGet$numberX() {
        return numberX;
    }

    @Override
    public void realmSet$BeaconID(String beaconId) {
        BeaconID = beaconId;
    }

    @Override
    public void realmSet$RatingY(int ratingY) {
        RatingY = ratingY;
    }

    @Override
    public void realmSet$numberX(int numberX) {
        this.numberX = numberX;
    }

    public void setBeaconID(String beaconID) {
        realmSet$BeaconID(beaconID);
    }

    public void setNumberX(int numberX) {
        realmSet$numberX(numberX);
    }

    public void setRatingY(int ratingY) {
        realmSet$RatingY(ratingY);
    }
}
