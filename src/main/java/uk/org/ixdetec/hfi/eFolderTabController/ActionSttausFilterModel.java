/*
 * Plain holder for one status-filter option. It carries a type, a value and display text, a tag
 * label, a checked state and a list of selected options; all are public and start as null, null,
 * null, empty string, false and an empty list.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import java.util.ArrayList;

public class ActionSttausFilterModel {
    public String fType = null;
    public String fValue = null;
    public String fText = null;

    public String getTagLabel() {
        return tagLabel;
    }

    public void setTagLabel(String tagLabel) {
        this.tagLabel = tagLabel;
    }

    public  String tagLabel="";
    public boolean isChecked = false;
    public ArrayList<ActionSttausFilterModel> selectedActionSttausFilterModels = new ArrayList<>();

    public String getfType() {
        return fType;
    }

    public void setfType(String fType) {
        this.fType = fType;
    }

    public void setfValue(String fValue) {
        this.fValue = fValue;
    }

    public void setfText(String fText) {
        this.fText = fText;
    }
}
