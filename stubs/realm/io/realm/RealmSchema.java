// Stand-in for io.realm.RealmSchema (realm-android-library 10.x): the classes of a realm, by name, as a
// migration sees and changes them. The classes of stored objects are known from their model classes;
// the migration adds, changes and removes entries of the store's schema map.
package io.realm;

public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
        for (Class<?> type : store.classes()) {
            String name = type.getSimpleName();
            if (!store.dynamicSchema.containsKey(name)) store.dynamicSchema.put(name, new RealmObjectSchema(store, name, type));
        }
    }

    public RealmObjectSchema get(String className) {
        return store.dynamicSchema.get(className);
    }

    public boolean contains(String className) {
        return store.dynamicSchema.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) throw new IllegalArgumentException("Null or empty class names are not allowed");
        if (contains(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema(store, className, null);
        store.dynamicSchema.put(className, schema);
        return schema;
    }

    public void remove(String className) {
        RealmObjectSchema schema = get(className);
        if (schema == null) throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        store.delete(schema.rows());
        store.dynamicSchema.remove(className);
    }
}
