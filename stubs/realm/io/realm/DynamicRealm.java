// Stand-in for io.realm.DynamicRealm (realm-android-library 10.x): the untyped view of a realm that a
// migration gets: its schema, and queries by class name over the stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class DynamicRealm {

    private final RealmStore store;
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.store = store;
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema == null) throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        List<DynamicRealmObject> rows = new ArrayList<>();
        for (RealmObject object : objectSchema.rows()) rows.add(new DynamicRealmObject(objectSchema, object));
        return new RealmQuery<>(store, DynamicRealmObject.class, rows);
    }
}
