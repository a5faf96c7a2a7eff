/*
 * Stores one tab as a Realm object holding its name, numeric ID and badge count, with the ID and
 * badge at -1 until they are set.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import io.realm.RealmObject;

public class TabsModel extends RealmObject {
    public String sTabName = "";
    public int nID = -1;
    public int nBadgeCount = -1;

    public String getName() {
        return sTabName;
    }

    public void setName(String tabName) {
        this.sTabName = tabName;
    }

    /**
     * Boxes the int ID into an Integer, so the result is never null.
     */
    public Integer getValue() {
        return nID;
    }

    public void setValue(int value) {
        this.nID = value;
    }

    public int getnBadgeCount() {
        return nBadgeCount;
    }

    public void setnBadgeCount(int nBadgeCount) {
        this.nBadgeCount = nBadgeCount;
    }
}
