/*
 * Holds one assessment record stored in Realm: a title string, a beacon number string, and two
 * Realm lists, one of criteria entries and one of driver trips. The getters and setters hand out
 * and replace the list references directly.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import io.realm.RealmList;
import io.realm.RealmObject;

import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;

public class TelematicsAssessmentsModel extends RealmObject {
    public String SkillPathTitle;
    public String beaconNumber;
    public RealmList<MutipleCriteriaModel> mutipleCriteriaModelsList;
    public RealmList<DriverTrip> tripsListModelsList;

    /**
     * Starts every field as an empty string or an empty list, so a new object has no null fields
     * until a setter passes one in; Realm also needs this public no-argument constructor to build
     * the object.
     */
    public TelematicsAssessmentsModel(){
        this.SkillPathTitle="";
        this.beaconNumber="";
        this.mutipleCriteriaModelsList = new RealmList<MutipleCriteriaModel>();
        this.tripsListModelsList = new RealmList<DriverTrip>();
    }

    public RealmList<DriverTrip> getTripsListModelsList() {
        return tripsListModelsList;
    }

    public void setTripsListModelsList(RealmList<DriverTrip> tripsListModelsList) {
        this.tripsListModelsList = tripsListModelsList;
    }

    public RealmList<MutipleCriteriaModel> getMutipleCriteriaModelsList() {
        return mutipleCriteriaModelsList;
    }

    public void setMutipleCriteriaModelsList(RealmList<MutipleCriteriaModel> mutipleCriteriaModelsList) {
        this.mutipleCriteriaModelsList = mutipleCriteriaModelsList;
    }
}
