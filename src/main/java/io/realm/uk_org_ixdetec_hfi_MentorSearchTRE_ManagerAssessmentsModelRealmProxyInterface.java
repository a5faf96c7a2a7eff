/*
 * Declares accessor pairs for a manager assessment: a RealmList of MutipleCriteriaModel entries
 * plus two text fields, ContentPath and managerComment.
 */
package io.realm;

import uk.org.ixdetec.hfi.MentorSearchTRE.MutipleCriteriaModel;

public interface uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxyInterface {
    public RealmList<MutipleCriteriaModel> realmGet$mutipleCriteriaModelsList();
    public void realmSet$mutipleCriteriaModelsList(RealmList<MutipleCriteriaModel> value);
    public String realmGet$ContentPath();
    public void realmSet$ContentPath(String value);
    public String realmGet$managerComment();
    public void realmSet$managerComment(String value);
}
