/*
 * Declares Realm's accessor pairs for a stored organisation attribute, with mostly string fields,
 * two boolean flags and one list of its own type, read and written through the model's Realm
 * proxy.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;

public interface ISOrganizationAttributesRealmProxyInterface {
    public String realmGet$TID();
    public void realmSet$TID(String value);
    public String realmGet$itemID();
    public void realmSet$itemID(String value);
    public String realmGet$itemTitle();
    public void realmSet$itemTitle(String value);
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
    public String realmGet$organID();
    public void realmSet$organID(String value);
    public boolean realmGet$isOrganisation();
    public void realmSet$isOrganisation(boolean value);
    /**
     * A list of the same type, so entries can nest; a walk over it must guard against an entry
     * reaching itself.
     */
    public RealmList<ISOrganizationAttributes> realmGet$isTraineeList();
    public void realmSet$isTraineeList(RealmList<ISOrganizationAttributes> value);
    /**
     * Coordinates are kept as strings, so any arithmetic on them needs parsing first and must
     * handle null or non-numeric text.
     */
    public String realmGet$SiteLocationLatitude();
    public void realmSet$SiteLocationLatitude(String value);
    public String realmGet$SiteLocationLongitude();
    public void realmSet$SiteLocationLongitude(String value);
    public String realmGet$HazardIsActive();
    public void realmSet$HazardIsActive(String value);
    public String realmGet$Notes();
    public void realmSet$Notes(String value);
}
