/*
 * Declares a getter and setter pair for each of the twelve fields of a content response. Every
 * field is typed as String, including flag-like ones such as IsLastItem, IsUserSelected and
 * Viewed. Callers read and write these values through the realmGet$ and realmSet$ methods of an
 * implementing class rather than through fields.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface {
    public String realmGet$ItemDisplayNumber();
    public void realmSet$ItemDisplayNumber(String value);
    public String realmGet$ItemOrderNumber();
    public void realmSet$ItemOrderNumber(String value);
    public String realmGet$ItemResolutionID();
    public void realmSet$ItemResolutionID(String value);
    public String realmGet$ModuleItemID();
    public void realmSet$ModuleItemID(String value);
    public String realmGet$UserValue();
    public void realmSet$UserValue(String value);
    public String realmGet$Comments();
    public void realmSet$Comments(String value);
    public String realmGet$UserRecomendation();
    public void realmSet$UserRecomendation(String value);
    public String realmGet$QuestionType();
    public void realmSet$QuestionType(String value);
    /**
     * IsLastItem, like IsUserSelected and Viewed below, is a String rather than a boolean, so any
     * check on it has to compare text.
     */
    public String realmGet$IsLastItem();
    public void realmSet$IsLastItem(String value);
    public String realmGet$IsUserSelected();
    public void realmSet$IsUserSelected(String value);
    public String realmGet$Viewed();
    public void realmSet$Viewed(String value);
    public String realmGet$UserType();
    public void realmSet$UserType(String value);
}
