package io.realm;

/**
 * Realm accessor contract for MutipleCriteriaModel: each stored field has one realmGet$ and one realmSet$ method.
 */
public interface uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxyInterface {
    public int realmGet$CriteriaRating();
    public String realmGet$CriteriaTitle();
    public String realmGet$performanceTitle();
    public void realmSet$CriteriaRating(int CriteriaRating);
    public void realmSet$CriteriaTitle(String CriteriaTitle);
    public void realmSet$performanceTitle(String performanceTitle);
}
