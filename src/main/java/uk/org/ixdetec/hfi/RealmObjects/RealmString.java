/*
 * Realm model wrapping a single String; the no-argument constructor leaves value null, while the
 * other one sets it.
 */
package uk.org.ixdetec.hfi.RealmObjects;

import io.realm.RealmObject;

public class RealmString extends RealmObject{
    private String value;
    public RealmString(String value) { this.value=    value; }
    public RealmString() { }
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
