// Stand-in for io.realm.RealmMigration (realm-android-library 10.x): the schema steps run when a
// realm is opened with a higher schema version than it holds.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
