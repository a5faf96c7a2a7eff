// Stand-in for io.realm.RealmResults (realm-android-library 10.x): the objects a query found, in
// order. It holds what the query found when it ran (as Realm's results do until the realm advances).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a fixed list of the objects a query returned. Realm's own results are live and update
 * after each commit, but this list changes only when its own delete methods remove items from it.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final RealmStore store;
    private final Class<?> clazz;
    private final List<E> items;

    RealmResults(RealmStore store, Class<?> clazz, List<E> items) {
        this.store = store;
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }


    public E first() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return items.get(0);
    }

    public E last() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return items.get(items.size() - 1);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, new ArrayList<>(items));
    }


    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }


    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    public void deleteFromRealm(int location) {
        if (store == null) throw new IllegalStateException("These results do not belong to a realm.");
        store.delete(java.util.Collections.singletonList(items.get(location)));
        items.remove(location);
        modCount++;
    }

    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) return false;
        if (store == null) throw new IllegalStateException("These results do not belong to a realm.");
        store.delete(new ArrayList<>(items));
        items.clear();
        modCount++;
        return true;
    }
}
