/*
 * Declares the getter and setter pairs for ContentPath and the MutipleCriteriaModel link list,
 * which the proxy implements to reach its stored row.
 */
package io.realm;

import uk.org.ixdetec.hfi.MentorSearchTRE.MutipleCriteriaModel;

public interface uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxyInterface {

    public String realmGet$ContentPath();
    public void realmSet$ContentPath(String value);
    public RealmList<MutipleCriteriaModel> realmGet$mutipleCriteriaModelsList();
    public void realmSet$mutipleCriteriaModelsList(RealmList<MutipleCriteriaModel> value);
}
