/*
 * Declares getter and setter pairs for a programme payload. The payload holds String identifiers,
 * titles and flags alongside three raw lists named for content responses and actions. These values
 * sit together with payLoadStatus and UniqueIdForSubmission on one record keyed by fields such as
 * ContentID and UserID.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface {
    public String realmGet$ContentID();
    public void realmSet$ContentID(String value);
    public String realmGet$ResponseID();
    public void realmSet$ResponseID(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$ContentTitle();
    public void realmSet$ContentTitle(String value);
    /**
     * ContentResponseCompleteList, AddContentResponseActionList and lstActionRequiredModel are raw
     * RealmLists. This interface does not fix their element types, so reading from them needs
     * casts.
     */
    public RealmList realmGet$ContentResponseCompleteList();
    public void realmSet$ContentResponseCompleteList(RealmList value);
    public String realmGet$UniqueIdForSubmission();
    public void realmSet$UniqueIdForSubmission(String value);
    public String realmGet$ModifiedContentID();
    public void realmSet$ModifiedContentID(String value);
    public String realmGet$ELabelID();
    public void realmSet$ELabelID(String value);
    public String realmGet$CustomTitle();
    public void realmSet$CustomTitle(String value);
    /**
     * MultipleSubmission is a String rather than a boolean, so it is tested by comparing text.
     */
    public String realmGet$MultipleSubmission();
    public void realmSet$MultipleSubmission(String value);
    public RealmList realmGet$AddContentResponseActionList();
    public void realmSet$AddContentResponseActionList(RealmList value);
    public RealmList realmGet$lstActionRequiredModel();
    public void realmSet$lstActionRequiredModel(RealmList value);
    public String realmGet$OrganID();
    public void realmSet$OrganID(String value);
    public String realmGet$payLoadStatus();
    public void realmSet$payLoadStatus(String value);
}
