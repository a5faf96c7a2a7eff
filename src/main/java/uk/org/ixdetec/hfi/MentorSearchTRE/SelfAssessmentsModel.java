/*
 * Realm model for one self-assessment: its content path and its list of rated criteria. The public
 * getters and setters go through the realmGet$/realmSet$ methods, so a managed proxy that
 * overrides those accessors serves and stores the values instead of the plain fields.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxyInterface;

public class SelfAssessmentsModel  extends RealmObject implements uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxyInterface {
    public String ContentPath;
    public RealmList<MutipleCriteriaModel> mutipleCriteriaModelsList;

    /**
     * When created as a Realm proxy, the object context is injected first. Both fields then start
     * non-null, ContentPath as "" and the criteria as an empty RealmList, so callers can read them
     * before any setter runs.
     */
    public SelfAssessmentsModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ContentPath("");
        realmSet$mutipleCriteriaModelsList(new RealmList<>());
    }

    @Override
    public String realmGet$ContentPath() {
        return ContentPath;
    }

    @Override
    public RealmList<MutipleCriteriaModel> realmGet$mutipleCriteriaModelsList() {
        return mutipleCriteriaModelsList;
    }

    @Override
    public void realmSet$ContentPath(String ContentPath) {
        this.ContentPath = ContentPath;
    }

    @Override
    public void realmSet$mutipleCriteriaModelsList(RealmList mutipleCriteriaModelsList) {
        this.mutipleCriteriaModelsList = mutipleCriteriaModelsList;
    }

    public String getContentPath() {
        return realmGet$ContentPath();
    }

    public void setContentPath(String ContentPath) {
        realmSet$ContentPath(ContentPath);
    }

    public RealmList getMutipleCriteriaModelsList() {
        return realmGet$mutipleCriteriaModelsList();
    }

    public void setMutipleCriteriaModelsList(RealmList mutipleCriteriaModelsList) {
        realmSet$mutipleCriteriaModelsList(mutipleCriteriaModelsList);
    }
}
