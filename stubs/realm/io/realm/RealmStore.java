// Stand-in for Realm's storage core (the native librealm-jni of io.realm:realm-android-library 10.x):
// the in-memory tables behind one realm path, shared by every Realm instance opened on that path.
// Model objects are stored as they are; their fields are read and written by reflection.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

/**
 * Keeps the data of one realm path in memory as plain model objects in per-class lists, and reads
 * and writes their fields by reflection. Unlike Realm, nothing reaches a file, so the data lasts
 * only while the process runs, and deleting a configuration just drops the store from the map. A
 * write transaction holds a one-permit semaphore and snapshots every field value and list, which
 * cancelWrite then writes back onto the same objects.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> KEYS = new ConcurrentHashMap<>();

    final String path;
    final byte[] key;
    RealmConfiguration configuration;
    long version;
    int openCount;
    final ThreadLocal<Realm> threadRealm = new ThreadLocal<>();
    private final Semaphore writeLock = new Semaphore(1);
    private volatile boolean writing;

    private final Map<Class<?>, ArrayList<RealmObject>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> keyIndex = new HashMap<>();
    final Map<String, RealmObjectSchema> dynamicSchema = new LinkedHashMap<>();

    // state at the start of the open write transaction, for cancelTransaction
    private Map<Class<?>, ArrayList<RealmObject>> savedTables;
    private IdentityHashMap<RealmObject, Object[]> savedValues;
    private IdentityHashMap<RealmList<?>, List<Object>> savedLists;

    private RealmStore(RealmConfiguration configuration) {
        this.path = configuration.getPath();
        this.key = configuration.key;
        this.configuration = configuration;
        this.version = configuration.schemaVersion;
    }

    static RealmStore open(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new RealmStore(configuration);
                STORES.put(store.path, store);
            }
            return store;
        }
    }

    static RealmStore find(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.get(configuration.getPath());
        }
    }

    static boolean delete(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getPath());
            if (store != null && store.openCount > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remove all the open Realms before deleting the file: " + store.path);
            }
            return STORES.remove(configuration.getPath()) != null;
        }
    }

    // ---- model reflection

    /** The fields Realm keeps for a model class: instance fields of the class and its superclasses below RealmObject. */
    static Field[] fields(Class<?> type) {
        Field[] cached = FIELDS.get(type);
        if (cached != null) return cached;
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        cached = list.toArray(new Field[0]);
        FIELDS.put(type, cached);
        return cached;
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) return f;
        }
        return null;
    }

    static Field primaryKey(Class<?> type) {
        Field[] key = KEYS.get(type);
        if (key == null) {
            key = new Field[1];
            for (Field f : fields(type)) {
                if (f.isAnnotationPresent(PrimaryKey.class)) key[0] = f;
            }
            KEYS.put(type, key);
        }
        return key[0];
    }

    static Object get(Object object, Field f) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, Field f, Object value) {
        try {
            if (value == null && f.getType().isPrimitive()) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + f.getName() + "' to null.");
            }
            f.set(object, convert(value, f.getType()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A number written into a field of another numeric type (as the dynamic API and primary keys do). */
    static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        return value;
    }

    /** The value of a named field of a stored object, or of a dynamic object. */
    static Object read(Object row, String fieldName) {
        if (row instanceof DynamicRealmObject) return ((DynamicRealmObject) row).get(fieldName);
        Field f = field(row.getClass(), fieldName);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + row.getClass().getSimpleName() + "'.");
        }
        return get(row, f);
    }

    /** Primary key values compare by value: every integral key is held as a Long. */
    static Object keyOf(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        return value;
    }

    static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + type.getName()
                    + ": a model class needs a public constructor without arguments.", e);
        }
    }

    // ---- tables

    synchronized List<RealmObject> rows(Class<?> type) {
        ArrayList<RealmObject> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    private ArrayList<RealmObject> table(Class<?> type) {
        ArrayList<RealmObject> table = tables.get(type);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(type, table);
        }
        return table;
    }

    private Map<Object, RealmObject> index(Class<?> type) {
        Map<Object, RealmObject> index = keyIndex.get(type);
        if (index == null) {
            index = new HashMap<>();
            Field pk = primaryKey(type);
            for (RealmObject o : table(type)) index.put(keyOf(get(o, pk)), o);
            keyIndex.put(type, index);
        }
        return index;
    }

    private RealmObject byKey(Class<?> type, Object key) {
        RealmObject found = index(type).get(key);
        if (found != null && !Objects.equals(keyOf(get(found, primaryKey(type))), key)) {
            keyIndex.remove(type);
            found = index(type).get(key);
        }
        return found;
    }

    private void add(RealmObject object) {
        Class<?> type = object.getClass();
        table(type).add(object);
        object.store = this;
        object.removed = false;
        Field pk = primaryKey(type);
        if (pk != null) index(type).put(keyOf(get(object, pk)), object);
    }

    // ---- write transactions

    void beginWrite() {
        writeLock.acquireUninterruptibly();
        synchronized (this) {
            writing = true;
            savedTables = new LinkedHashMap<>();
            savedValues = new IdentityHashMap<>();
            savedLists = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, ArrayList<RealmObject>> e : tables.entrySet()) {
                savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                Field[] fs = fields(e.getKey());
                for (RealmObject o : e.getValue()) {
                    Object[] values = new Object[fs.length];
                    for (int i = 0; i < fs.length; i++) {
                        values[i] = get(o, fs[i]);
                        if (values[i] instanceof RealmList) {
                            RealmList<?> list = (RealmList<?>) values[i];
                            savedLists.put(list, new ArrayList<>(list.items));
                        }
                    }
                    savedValues.put(o, values);
                }
            }
        }
    }

    void commitWrite() {
        synchronized (this) {
            flush();
            clearSaved();
        }
        writeLock.release();
    }

    void cancelWrite() {
        synchronized (this) {
            for (ArrayList<RealmObject> table : tables.values()) {
                for (RealmObject o : table) {
                    if (!savedValues.containsKey(o)) o.store = null;
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmObject, Object[]> e : savedValues.entrySet()) {
                RealmObject o = e.getKey();
                Field[] fs = fields(o.getClass());
                for (int i = 0; i < fs.length; i++) set(o, fs[i], e.getValue()[i]);
                o.store = this;
                o.removed = false;
            }
            for (Map.Entry<RealmList<?>, List<Object>> e : savedLists.entrySet()) {
                e.getKey().items.clear();
                e.getKey().items.addAll(e.getValue());
            }
            keyIndex.clear();
            clearSaved();
        }
        writeLock.release();
    }

    private void clearSaved() {
        savedTables = null;
        savedValues = null;
        savedLists = null;
        writing = false;
    }

    void checkWrite() {
        // The flag is shared by every thread using this store, so any thread passes this check
        // while another thread holds the write transaction. Realm instead checks whether the
        // calling thread's own Realm instance is in a transaction.
        if (!writing) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    // ---- copying in and out

    /** Stores a copy of an unmanaged object (and of the objects it links to); returns the stored object. */
    synchronized RealmObject copyIn(RealmObject source, boolean update, Map<Object, Object> done) {
        checkWrite();
        if (source.store == this && !source.removed) return source;
        Object copied = done.get(source);
        if (copied != null) return (RealmObject) copied;
        Class<?> type = source.getClass();
        Field pk = primaryKey(type);
        RealmObject target = null;
        if (pk != null) {
            Object key = keyOf(get(source, pk));
            target = byKey(type, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
        }
        boolean fresh = target == null;
        if (fresh) target = newInstance(source.getClass());
        done.put(source, target);
        for (Field f : fields(type)) {
            Object value = get(source, f);
            Object old = fresh ? null : get(target, f);
            set(target, f, copyValueIn(value, old, update, done));
        }
        if (fresh) add(target);
        return target;
    }

    private Object copyValueIn(Object value, Object old, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmObject) return copyIn((RealmObject) value, update, done);
        if (value instanceof RealmList) {
            RealmList<Object> list = old instanceof RealmList && old != value ? (RealmList<Object>) old : new RealmList<>();
            List<Object> items = new ArrayList<>();
            for (Object item : (RealmList<?>) value) items.add(copyValueIn(item, null, update, done));
            list.items.clear();
            list.items.addAll(items);
            list.store = this;
            return list;
        }
        return copyValue(value);
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    /** A detached deep copy of a stored object, as copyFromRealm gives. */
    static Object copyOut(Object value, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            Object copied = done.get(value);
            if (copied != null) return copied;
            Object copy = newInstance(value.getClass());
            done.put(value, copy);
            for (Field f : fields(value.getClass())) set(copy, f, copyOut(get(value, f), done));
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.items.add(copyOut(item, done));
            return list;
        }
        return copyValue(value);
    }

    synchronized <E extends RealmModel> E create(Class<E> type) {
        checkWrite();
        if (primaryKey(type) != null) {
            throw new IllegalArgumentException("'" + type.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = newInstance(type);
        add((RealmObject) object);
        return object;
    }

    /** Stores a copy of an unmanaged object that a stored one now links to, as Realm does on assignment. */
    synchronized RealmObject manage(RealmObject object) {
        return copyIn(object, true, new IdentityHashMap<>());
    }

    /**
     * At commit: a stored object that now links to unmanaged objects (or holds an unmanaged list)
     * gets stored copies of them, as Realm copies on assignment; links to deleted objects are dropped.
     */
    @SuppressWarnings("unchecked")
    private void flush() {
        // Realm copies an unmanaged object into the realm at the moment it is assigned to a field
        // of a managed object. Here that copy happens only at commit, so until then a stored
        // object can still point at an unmanaged object.
        Map<Object, Object> done = new IdentityHashMap<>();
        for (ArrayList<RealmObject> table : new ArrayList<>(tables.values())) {
            for (RealmObject o : new ArrayList<>(table)) {
                for (Field f : fields(o.getClass())) {
                    Object value = get(o, f);
                    if (value instanceof RealmObject) {
                        RealmObject link = (RealmObject) value;
                        if (link.store == this && link.removed) set(o, f, null);
                        else if (link.store != this) set(o, f, copyIn(link, true, done));
                    } else if (value instanceof RealmList) {
                        RealmList<Object> list = (RealmList<Object>) value;
                        if (list.store != this) {
                            set(o, f, copyValueIn(list, null, true, done));
                            continue;
                        }
                        for (int i = list.items.size() - 1; i >= 0; i--) {
                            Object item = list.items.get(i);
                            if (item instanceof RealmObject && ((RealmObject) item).removed) list.items.remove(i);
                        }
                    }
                }
            }
        }
    }

    // ---- deletes

    synchronized void delete(Iterable<?> objects) {
        checkWrite();
        // Deleted objects are only marked removed and taken out of their tables. Realm clears
        // links and list entries that point at a deleted object at once, but here those links stay
        // until flush drops them at commit.
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            RealmObject object = (RealmObject) o;
            if (object.store != this) {
                throw new IllegalStateException("Object malformed: missing object in Realm. "
                        + "Make sure to instantiate RealmObjects with Realm.createObject()");
            }
            if (object.removed) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            gone.add(object);
        }
        for (Map.Entry<Class<?>, ArrayList<RealmObject>> e : tables.entrySet()) {
            ArrayList<RealmObject> kept = new ArrayList<>();
            for (RealmObject o : e.getValue()) {
                if (gone.contains(o)) o.removed = true;
                else kept.add(o);
            }
            if (kept.size() != e.getValue().size()) {
                e.getValue().clear();
                e.getValue().addAll(kept);
                keyIndex.remove(e.getKey());
            }
        }
    }

    synchronized void deleteAll(Class<?> type) {
        delete(rows(type));
    }
}
