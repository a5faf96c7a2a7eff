/*
 * Holds the getter and setter pairs Realm's proxy for ISOrganizationAttributes implements: eight
 * String fields, two booleans, a list of IndustryCodeModel and a list of the same
 * ISOrganizationAttributes type.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryCodeModel;

public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxyInterface {
    public String realmGet$organID();
    public void realmSet$organID(String value);
    public String realmGet$itemID();
    public void realmSet$itemID(String value);
    public String realmGet$itemTitle();
    public void realmSet$itemTitle(String value);
    public String realmGet$Notes();
    public void realmSet$Notes(String value);
    public String realmGet$TID();
    public void realmSet$TID(String value);
    /**
     * Latitude and longitude are text, so Double.parseDouble is needed before any numeric use, and
     * it throws on null.
     */
    public String realmGet$SiteLocationLatitude();
    public void realmSet$SiteLocationLatitude(String value);
    public String realmGet$SiteLocationLongitude();
    public void realmSet$SiteLocationLongitude(String value);
    public String realmGet$HazardIsActive();
    public void realmSet$HazardIsActive(String value);
    public boolean realmGet$isOrganisation();
    public void realmSet$isOrganisation(boolean value);
    public RealmList<IndustryCodeModel> realmGet$industryCodeArray();
    public void realmSet$industryCodeArray(RealmList<IndustryCodeModel> value);
    /**
     * isTraineeList holds objects of this same type, so entries can nest, and nothing in the type
     * stops an entry from listing itself.
     */
    public RealmList<ISOrganizationAttributes> realmGet$isTraineeList();
    public void realmSet$isTraineeList(RealmList<ISOrganizationAttributes> value);
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
}
