// Stand-in for io.realm.RealmObject (realm-android-library 10.x): the base of the app's models. A
// stored (managed) object is the model instance itself, marked with the store that holds it.
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient RealmStore store;
    transient boolean removed;

    public final boolean isValid() {
        return !removed;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    static boolean isManaged(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).store != null;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(java.util.Collections.singletonList(this));
    }
}
