/*
 * Realm-stored answer option for a question: its id, text, image path, a selected flag and an
 * index. Each field has realmGet$ and realmSet$ accessors, and the public getters and setters
 * forward to them. isSelected and getIsSelected read the same flag, and setSelected and
 * setIsSelected write it. PostActionBeacon reads OptionID and the flag when it joins the chosen
 * options into an answer string.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmObject;

public class OptionModel extends RealmObject {
    public String OptionText;
    public String OptionID;

    public String OptionImagePath;
    public boolean isSelected;
    /**
     * Has only the realmGet$ and realmSet$ accessors, with no plain getter or setter.
     */
    public int selectedOptionIndex;

    /**
     * Unlike the other model, the constructor assigns the fields directly instead of going through
     * the accessors. Strings start empty, the flag false and the index -1.
     */
    public OptionModel() {
        this.OptionID = "";
        this.OptionText = "";
        this.OptionImagePath = "";
        this.isSelected = false;
        this.selectedOptionIndex = -1;
    }

    public boolean realmGet$isSelected() {
        return isSelected;
    }

    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Same result as isSelected.
     */
    public boolean getIsSelected() {
        return realmGet$isSelected();
    }

    public String realmGet$OptionID() {
        return OptionID;
    }

    public void realmSet$OptionID(String OptionID) {
        this.OptionID = OptionID;
    }

    public String getOptionID() {
        return realmGet$OptionID();
    }

    public String realmGet$OptionImagePath() {
        return OptionImagePath;
    }

    public void realmSet$OptionImagePath(String OptionImagePath) {
        this.OptionImagePath = OptionImagePath;
    }

    public String getOptionImagePath() {
        return realmGet$OptionImagePath();
    }

    public String realmGet$OptionText() {
        return OptionText;
    }

    public void realmSet$OptionText(String OptionText) {
        this.OptionText = OptionText;
    }

    public String getOptionText() {
        return realmGet$OptionText();
    }

    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public int realmGet$selectedOptionIndex() {
        return selectedOptionIndex;
    }

    public void realmSet$selectedOptionIndex(int selectedOptionIndex) {
        this.selectedOptionIndex = selectedOptionIndex;
    }

    public void setIsSelected(boolean isSelected) {
        realmSet$isSelected(isSelected);
    }

    public void setOptionID(String optionID) {
        realmSet$OptionID(optionID);
    }

    public void setOptionImagePath(String optionImagePath) {
        realmSet$OptionImagePath(optionImagePath);
    }

    public void setOptionText(String optionText) {
        realmSet$OptionText(optionText);
    }

    /**
     * Writes the same flag as setIsSelected.
     */
    public void setSelected(boolean isSelected) {
        realmSet$isSelected(isSelected);
    }
}
