// Stand-in for io.realm.RealmModel (realm-android-library 10.x): the marker of classes Realm stores.
package io.realm;

public interface RealmModel {
}
