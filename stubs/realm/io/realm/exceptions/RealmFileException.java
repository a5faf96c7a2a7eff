// Stand-in for io.realm.exceptions.RealmFileException (realm-android-library 10.x): a realm file that
// cannot be opened, here a store opened with another encryption key.
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
