/*
 * Realm record pairing a Name with a Value, both starting as "" so reads see no null until a
 * setter stores one; the getters, setters and realmGet$Name read or write the public fields
 * directly.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmObject;

public class ISPRogrammeNameValueModel extends RealmObject {

    public String Name;
    public String Value;

    public ISPRogrammeNameValueModel() {
        this.Name = "";
        this.Value = "";
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String realmGet$Name() {
        return this.Name;
    }
}
