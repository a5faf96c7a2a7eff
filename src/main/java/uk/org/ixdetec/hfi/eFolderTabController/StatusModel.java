/*
 * Holds one action-status choice as display text and a value, with its type always set to
 * "ActionStatus".
 */
package uk.org.ixdetec.hfi.eFolderTabController;

public class StatusModel {
    public String fText;
    public String fValue;
    public String fType;

    public StatusModel(String fText, String fValue) {
        this.fType = "ActionStatus";
        this.fText = fText;
        this.fValue = fValue;
    }
}
