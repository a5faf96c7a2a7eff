/*
 * Realm model for one manager assessment: a comment, a content path and a list of criterion
 * ratings. Each public getter and setter delegates to a realmGet$ or realmSet$ accessor. In this
 * class those accessors read or write the plain fields directly. A new instance starts with empty
 * strings and an empty list, so the parser can fill only the fields present in the JSON.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxyInterface;

public class ManagerAssessmentsModel extends RealmObject
        implements uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxyInterface {

    private String managerComment, ContentPath;
    private RealmList<MutipleCriteriaModel> mutipleCriteriaModelsList;


    public ManagerAssessmentsModel() {
        // When the instance is a RealmObjectProxy subclass, its Realm context is injected before
        // the setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These defaults go through the setters, so a proxy subclass that overrides the realmSet$
        // accessors receives them as well.
        setContentPath("");
        setManagerComment("");
        setMutipleCriteriaModelsList(new RealmList<MutipleCriteriaModel>());
    }

    public String getManagerComment() {
        return realmGet$managerComment();
    }

    public void setManagerComment(String managerComment) {
        realmSet$managerComment(managerComment);
    }

    public String getContentPath() {
        return realmGet$ContentPath();
    }

    public void setContentPath(String contentPath) {
        realmSet$ContentPath(contentPath);
    }

    public RealmList<MutipleCriteriaModel> getMutipleCriteriaModelsList() {
        return realmGet$mutipleCriteriaModelsList();
    }

    public void setMutipleCriteriaModelsList(RealmList<MutipleCriteriaModel> mutipleCriteriaModelsList) {
        realmSet$mutipleCriteriaModelsList(mutipleCriteriaModelsList);
    }



    @Override
    public String realmGet$ContentPath() {
        return ContentPath;
    }

    @Override
    public String realmGet$managerComment() {
        return managerComment;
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
    public void realmSet$managerComment(String managerComment) {
        this.managerComment = managerComment;

    }

    @Override
    public void realmSet$mutipleCriteriaModelsList(RealmList<MutipleCriteriaModel> mutipleCriteriaModelsList) {
        this.mutipleCriteriaModelsList = mutipleCriteriaModelsList;
    }
}
