// Stand-in for io.realm.exceptions.RealmMigrationNeededException (realm-android-library 10.x): a realm
// holds an older schema version than its configuration and there is no migration to run.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
