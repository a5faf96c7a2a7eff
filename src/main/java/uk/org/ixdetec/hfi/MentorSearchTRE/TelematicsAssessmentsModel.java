package uk.org.ixdetec.hfi.MentorSearchTRE;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm-stored assessment holding its criteria and trips. Both lists are Realm lists, so their
 * items are stored with this object rather than held as plain Java references.
 */
public class TelematicsAssessmentsModel extends RealmObject {
    public String SkillPathTitle;
    public String beaconNumber;
    public RealmList<CriteriaModel> mutipleCriteriaModelsList;
    public RealmList<TelematicsTripsListModel> tripsListModelsList;

    /**
     * Every field starts empty instead of null, so a new object can be read or appended to without
     * null checks.
     */
    public TelematicsAssessmentsModel(){
        this.SkillPathTitle="";
        this.beaconNumber="";
        this.mutipleCriteriaModelsList = new RealmList<CriteriaModel>();
        this.tripsListModelsList = new RealmList<TelematicsTripsListModel>();
    }

    public RealmList<TelematicsTripsListModel> getTripsListModelsList() {
        return tripsListModelsList;
    }

    public void setTripsListModelsList(RealmList<TelematicsTripsListModel> tripsListModelsList) {
        this.tripsListModelsList = tripsListModelsList;
    }

    public RealmList<CriteriaModel> getMutipleCriteriaModelsList() {
        return mutipleCriteriaModelsList;
    }

    public void setMutipleCriteriaModelsList(RealmList<CriteriaModel> mutipleCriteriaModelsList) {
        this.mutipleCriteriaModelsList = mutipleCriteriaModelsList;
    }
}
