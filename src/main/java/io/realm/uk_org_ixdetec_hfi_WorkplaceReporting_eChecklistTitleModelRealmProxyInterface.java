/*
 * Each getter and setter pair reads or writes one field of a checklist title entry. The fields
 * hold task list, label, folder, tab, questionnaire, report and item identifiers, plus two
 * positions.
 */
package io.realm;

/**
 * Realm accessor contract for eChecklistTitleModel: each stored field has one realmGet$ and one realmSet$ method.
 */
public interface uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxyInterface {
    public String realmGet$TaskListID();
    public String realmGet$ELA_TITLE();
    public String realmGet$Title_elabel();
    public String realmGet$eFoldetTile();
    public String realmGet$stabName();
    /**
     * position, assestsPosition and reportId are the only int fields; the rest are Strings. The
     * setters' parameter names, such as str and i, give only the type.
     */
    public int realmGet$position();
    public String realmGet$questionaireID();
    public int realmGet$assestsPosition();
    public int realmGet$reportId();
    public String realmGet$itemId();
    public void realmSet$TaskListID(String str);
    public void realmSet$ELA_TITLE(String str);
    public void realmSet$Title_elabel(String str);
    public void realmSet$eFoldetTile(String str);
    public void realmSet$stabName(String str);
    public void realmSet$position(int i);
    public void realmSet$questionaireID(String str);
    public void realmSet$assestsPosition(int i);
    public void realmSet$reportId(int i);
    public void realmSet$itemId(String itemId);
}
