/*
 * A Realm-stored record of one beacon tab. The constructor sets Name and BeaconCount to empty and
 * Value to -1. getValue boxes Value into an Integer.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import io.realm.RealmObject;

public class BeaconTabsModel extends RealmObject {

    public String Name;
    public int Value;
    public String BeaconCount;

    public BeaconTabsModel()
    {
        this.Name = "";
        this.BeaconCount = "";
        this.Value = -1;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Integer getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }
}
