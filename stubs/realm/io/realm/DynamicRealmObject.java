// Stand-in for io.realm.DynamicRealmObject (realm-android-library 10.x): a stored object read and
// written by field name during a migration. A field the model class has is its Java field; a field
// only the migration added is kept beside the object by its schema.
package io.realm;

import java.lang.reflect.Field;

public class DynamicRealmObject {

    private final RealmObjectSchema schema;
    private final RealmObject object;

    DynamicRealmObject(RealmObjectSchema schema, RealmObject object) {
        this.schema = schema;
        this.object = object;
    }

    Object get(String fieldName) {
        if (!schema.hasField(fieldName)) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        Field f = RealmStore.field(object.getClass(), fieldName);
        return f != null ? RealmStore.get(object, f) : schema.extraValue(object, fieldName);
    }

    public void set(String fieldName, Object value) {
        if (!schema.hasField(fieldName)) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        Field f = RealmStore.field(object.getClass(), fieldName);
        if (f != null) RealmStore.set(object, f, value);
        else schema.setExtraValue(object, fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public int getInt(String fieldName) {
        Object value = get(fieldName);
        if (value == null) throw new IllegalStateException("Field '" + fieldName + "' is null.");
        return ((Number) value).intValue();
    }
}
