/*
 * Holds one hazard survey item: its identifiers, type, text, options, current answer, and the
 * section and item number of a parent item. HazardQuestionsListAdapter reads the type to choose a
 * row layout and writes answers into selected. Its updateChildVisibility sets Visible by matching
 * ParentSection and ParentItemNo against another item's SurveySelfSection and SurveySelfItemNo.
 */
package uk.org.ixdetec.hfi.training_passport;

import java.io.Serializable;
import java.util.ArrayList;

public class HazardQuestion implements Serializable {
    /**
     * The fields are package-private, so code in the same package may read or change them without
     * the accessors.
     */
    String ItemPosIdent = "";
    String SectionName = "";
    String SurveySelfSection = "";
    String SurveySelfItemNo = "";
    String ItemType = "";
    String ItemText = "";
    /**
     * getOptions hands out this list itself, so changes a caller makes to it show here. setOptions
     * swaps in the caller's list.
     */
    ArrayList<String> options = new ArrayList<>();
    /**
     * An answer kept as a string. For a "Single" item the adapter stores the index of the checked
     * option, for example "1" for the second. For an "Entry" item it stores the typed text. ""
     * means nothing is answered yet.
     */
    String selected = "";
    String ParentSection = "";
    String ParentItemNo = "";
    /**
     * -1 until setItemRunNo is called.
     */
    int itemRunNo = -1;
    /**
     * Starts true. The adapter draws an item that is not visible as an empty, collapsed row.
     */
    boolean Visible = true;

    public int getItemRunNo() {
        return itemRunNo;
    }

    public void setItemRunNo(int itemRunNo) {
        this.itemRunNo = itemRunNo;
    }

    public String getParentSection() {
        return ParentSection;
    }

    public void setParentSection(String parentSection) {
        ParentSection = parentSection;
    }

    public boolean isVisible() {
        return Visible;
    }

    public void setVisible(boolean visible) {
        Visible = visible;
    }

    public String getParentItemNo() {
        return ParentItemNo;
    }

    public void setParentItemNo(String parentItemNo) {
        ParentItemNo = parentItemNo;
    }

    public String getItemPosIdent() {
        return ItemPosIdent;
    }

    public String getSectionName() {
        return SectionName;
    }

    public String getSurveySelfSection() {
        return SurveySelfSection;
    }

    public String getSurveySelfItemNo() {
        return SurveySelfItemNo;
    }

    public String getItemType() {
        return ItemType;
    }

    public String getItemText() {
        return ItemText;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public String getSelected() {
        return selected;
    }

    public void setItemPosIdent(String itemPosIdent) {
        ItemPosIdent = itemPosIdent;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public void setSurveySelfSection(String surveySelfSection) {
        SurveySelfSection = surveySelfSection;
    }

    public void setSurveySelfItemNo(String surveySelfItemNo) {
        SurveySelfItemNo = surveySelfItemNo;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
    }

    public void setItemText(String itemText) {
        ItemText = itemText;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
