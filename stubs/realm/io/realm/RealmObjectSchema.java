// Stand-in for io.realm.RealmObjectSchema (realm-android-library 10.x): one class of a realm as a
// migration changes it: its fields with their nullability, its primary key, and transform() over the
// stored objects of the class.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmStore store;
    private final String className;
    private final Map<String, Boolean> nullable = new LinkedHashMap<>();
    private String primaryKey;
    /**
     * This map keeps the values of fields that the model class does not declare, per object and by
     * identity. Realm instead keeps every field in the stored table.
     */
    private final Map<RealmObject, Map<String, Object>> extraValues = new IdentityHashMap<>();

    RealmObjectSchema(RealmStore store, String className, Class<?> type) {
        this.store = store;
        this.className = className;
        if (type == null) return;
        for (Field f : RealmStore.fields(type)) {
            nullable.put(f.getName(), !f.getType().isPrimitive() && !f.isAnnotationPresent(Required.class));
            if (f.isAnnotationPresent(PrimaryKey.class)) primaryKey = f.getName();
        }
    }

    List<RealmObject> rows() {
        List<RealmObject> rows = new ArrayList<>();
        for (Class<?> type : store.classes()) {
            if (type.getSimpleName().equals(className)) rows.addAll(store.rows(type));
        }
        return rows;
    }

    Object extraValue(RealmObject object, String fieldName) {
        Map<String, Object> values = extraValues.get(object);
        return values == null ? null : values.get(fieldName);
    }

    void setExtraValue(RealmObject object, String fieldName, Object value) {
        Map<String, Object> values = extraValues.get(object);
        if (values == null) {
            values = new HashMap<>();
            extraValues.put(object, values);
        }
        values.put(fieldName, value);
    }

    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) throw new IllegalArgumentException("Field name can not be null or empty");
        if (fieldName.contains(".")) throw new IllegalArgumentException("Field name can not contain '.'");
        if (nullable.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private void checkFieldExists(String fieldName) {
        if (!nullable.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }

    /**
     * Any fieldType is accepted here, and every attribute other than REQUIRED and PRIMARY_KEY
     * (such as INDEXED) is ignored. Realm throws IllegalArgumentException for a type it cannot
     * store as a plain field, and it builds an index for INDEXED.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewField(fieldName);
        boolean required = fieldType.isPrimitive();
        boolean key = false;
        for (FieldAttribute attribute : attributes) {
            required |= attribute == FieldAttribute.REQUIRED;
            key |= attribute == FieldAttribute.PRIMARY_KEY;
        }
        nullable.put(fieldName, !required);
        if (key) addPrimaryKey(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        if (objectSchema == null) throw new IllegalArgumentException("Non-null 'objectSchema' required.");
        nullable.put(fieldName, true);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        if (objectSchema == null) throw new IllegalArgumentException("Non-null 'objectSchema' required.");
        nullable.put(fieldName, false);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNewField(fieldName);
        if (primitiveType == null) throw new IllegalArgumentException("Non-null 'primitiveType' required.");
        nullable.put(fieldName, false);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkFieldExists(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        nullable.remove(fieldName);
        for (Map<String, Object> values : extraValues.values()) values.remove(fieldName);
        return this;
    }

    public boolean hasField(String fieldName) {
        return nullable.containsKey(fieldName);
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        checkFieldExists(fieldName);
        if (!nullable) {
            for (RealmObject row : rows()) {
                if (new DynamicRealmObject(this, row).get(fieldName) == null) {
                    throw new IllegalStateException("Field '" + fieldName + "' of '" + className + "' holds null values.");
                }
            }
        }
        this.nullable.put(fieldName, nullable);
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return setNullable(fieldName, !required);
    }

    public boolean isRequired(String fieldName) {
        checkFieldExists(fieldName);
        return !nullable.get(fieldName);
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkFieldExists(fieldName);
        if (primaryKey != null) throw new IllegalStateException("A primary key is already defined");
        List<Object> keys = new ArrayList<>();
        for (RealmObject row : rows()) {
            Object key = RealmStore.keyOf(new DynamicRealmObject(this, row).get(fieldName));
            if (keys.contains(key)) {
                throw new IllegalStateException("Primary key field '" + fieldName + "' has duplicate value: " + key);
            }
            keys.add(key);
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) throw new IllegalStateException(className + " doesn't have a primary key.");
        primaryKey = null;
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (RealmObject row : rows()) function.apply(new DynamicRealmObject(this, row));
        }
        return this;
    }
}
