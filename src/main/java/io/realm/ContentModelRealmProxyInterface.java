/*
 * Declares paired Realm accessors for a content record: a path string, an int content type, and a
 * list of linked RealmString objects.
 */
package io.realm;

import uk.org.ixdetec.hfi.RealmObjects.RealmString;

public interface ContentModelRealmProxyInterface {
    public String realmGet$ContentPath();
    public void realmSet$ContentPath(String value);
    public int realmGet$actionBeaconContentType();
    public void realmSet$actionBeaconContentType(int value);
    public RealmList<RealmString> realmGet$multiContentPath();
    public void realmSet$multiContentPath(RealmList<RealmString> value);

}
