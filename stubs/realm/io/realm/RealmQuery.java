// Stand-in for io.realm.RealmQuery (realm-android-library 10.x): conditions on the stored objects of
// one class (or of a list or results), evaluated on their field values. As in Realm, conditions are
// joined by AND, or() starts an alternative, not() negates the next condition or group, and
// beginGroup()/endGroup() bracket conditions.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.List;

public class RealmQuery<E> {

    private interface Condition {
        boolean test(Object row);
    }

    private static final class Group {
        final List<List<Condition>> alternatives = new ArrayList<>();
        final boolean negated;
        boolean notNext;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        boolean test(Object row) {
            for (List<Condition> all : alternatives) {
                boolean match = true;
                for (Condition c : all) {
                    if (!c.test(row)) {
                        match = false;
                        break;
                    }
                }
                if (match) return true;
            }
            return false;
        }
    }

    private final RealmStore store;
    private final Class<?> clazz;
    private final List<?> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    /** A query on the table of clazz (source null) or on the given objects. */
    RealmQuery(RealmStore store, Class<?> clazz, List<?> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group(false));
    }

    private RealmQuery<E> add(Condition condition) {
        Group group = groups.peek();
        if (group.notNext) {
            Condition positive = condition;
            condition = row -> !positive.test(row);
            group.notNext = false;
        }
        group.alternatives.get(group.alternatives.size() - 1).add(condition);
        return this;
    }

    /** The declared type of a field, checked against the class queried (null when the class is not known). */
    private Class<?> fieldType(String fieldName) {
        // A query with no known class (one over a list or results, or over dynamic objects) has
        // its field names and value types left unchecked here. Realm checks them against the class
        // behind a list or results as well, and throws IllegalArgumentException for an unknown
        // field.
        if (clazz == null || clazz == DynamicRealmObject.class) return null;
        Field f = RealmStore.field(clazz, fieldName);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }
        return f.getType();
    }

    private void checkValue(String fieldName, Object value) {
        Class<?> type = fieldType(fieldName);
        if (type == null) return;
        boolean ok;
        if (value == null) ok = !type.isPrimitive();
        else if (value instanceof String) ok = type == String.class;
        else if (value instanceof Boolean) ok = type == boolean.class || type == Boolean.class;
        else if (value instanceof Number) ok = type.isPrimitive() && type != boolean.class && type != char.class
                || Number.class.isAssignableFrom(type);
        else if (value instanceof Date) ok = type == Date.class;
        else ok = true;
        if (!ok) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' in class '" + clazz.getSimpleName()
                    + "' is of type " + type.getSimpleName() + ", not " + (value == null ? "null" : value.getClass().getSimpleName()) + ".");
        }
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b);
        return a.equals(b);
    }

    /** Realm's order: null first, then numbers, strings, booleans and dates by value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    // ---- conditions

    private RealmQuery<E> equal(String fieldName, Object value) {
        checkValue(fieldName, value);
        return add(row -> same(RealmStore.read(row, fieldName), value));
    }

    private RealmQuery<E> notEqual(String fieldName, Object value) {
        checkValue(fieldName, value);
        return add(row -> !same(RealmStore.read(row, fieldName), value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        checkValue(fieldName, value);
        if (value == null) throw new IllegalArgumentException("Non-null 'value' required.");
        return add(row -> {
            Object v = RealmStore.read(row, fieldName);
            return v instanceof String && ((String) v).contains(value);
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        fieldType(fieldName);
        List<String> list = Arrays.asList(values);
        return add(row -> list.contains((String) RealmStore.read(row, fieldName)));
    }

    public RealmQuery<E> isNull(String fieldName) {
        fieldType(fieldName);
        return add(row -> RealmStore.read(row, fieldName) == null);
    }

    private static boolean empty(Object v) {
        return v instanceof String && ((String) v).isEmpty()
                || v instanceof Collection && ((Collection<?>) v).isEmpty()
                || v instanceof byte[] && ((byte[]) v).length == 0;
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        fieldType(fieldName);
        return add(row -> empty(RealmStore.read(row, fieldName)));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        fieldType(fieldName);
        return add(row -> {
            Object v = RealmStore.read(row, fieldName);
            return v != null && !empty(v);
        });
    }

    public RealmQuery<E> or() {
        Group group = groups.peek();
        if (group.alternatives.get(group.alternatives.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        group.alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().notNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        Group parent = groups.peek();
        Group group = new Group(parent.notNext);
        parent.notNext = false;
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("Unbalanced endGroup()");
        Group group = groups.pop();
        return add(row -> group.test(row) != group.negated);
    }

    // ---- order

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        fieldType(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    // ---- results

    @SuppressWarnings("unchecked")
    private List<E> run() {
        // Each object is tested in Java at the time of the call, and the matches are copied into a
        // new list. Realm evaluates the query in its database, and its RealmResults are live, so
        // they follow later writes.
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing endGroup()");
        List<?> rows = source != null ? source : store.rows(clazz);
        Group query = groups.peek();
        List<E> found = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof RealmObject && !((RealmObject) row).isValid()) continue;
            if (query.test(row)) found.add((E) row);
        }
        if (!sortFields.isEmpty()) {
            found.sort((a, b) -> {
                for (int i = 0; i < sortFields.size(); i++) {
                    String f = sortFields.get(i);
                    int c = compare(RealmStore.read(a, f), RealmStore.read(b, f));
                    if (c != 0) return sortOrders.get(i) == Sort.DESCENDING ? -c : c;
                }
                return 0;
            });
        }
        return found;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, clazz, run());
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return run().size();
    }

    private static boolean floating(Object v) {
        return v instanceof Double || v instanceof Float;
    }

    /**
     * Here, and in sum(), the field's type is checked only for existence. A String, Boolean or
     * Date field fails at the Number cast with ClassCastException, whereas Realm rejects a
     * non-numeric field with IllegalArgumentException.
     */
    public Number max(String fieldName) {
        fieldType(fieldName);
        Object max = null;
        for (E row : run()) {
            Object v = RealmStore.read(row, fieldName);
            if (v != null && (max == null || compare(v, max) > 0)) max = v;
        }
        if (max == null) return null;
        return floating(max) ? (Number) ((Number) max).doubleValue() : (Number) ((Number) max).longValue();
    }

    public Number sum(String fieldName) {
        Class<?> type = fieldType(fieldName);
        boolean floating = type == double.class || type == Double.class || type == float.class || type == Float.class;
        double doubles = 0;
        long longs = 0;
        for (E row : run()) {
            Object v = RealmStore.read(row, fieldName);
            if (v == null) continue;
            floating |= floating(v);
            doubles += ((Number) v).doubleValue();
            longs += ((Number) v).longValue();
        }
        return floating ? (Number) doubles : (Number) longs;
    }
}
