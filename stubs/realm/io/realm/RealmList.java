// Stand-in for io.realm.RealmList (realm-android-library 10.x): a list field of a model. Unmanaged
// (new RealmList<>()) it is a plain list; once its owner is stored, objects added to it are stored too.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    final List<Object> items = new ArrayList<>();
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
        items.addAll(Arrays.asList(objects));
    }

    private Object managed(E element) {
        if (store == null) return element;
        store.checkWrite();
        return element instanceof RealmObject ? store.manage((RealmObject) element) : element;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        return (E) items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int location, E element) {
        return (E) items.set(location, managed(element));
    }

    @Override
    public void add(int location, E element) {
        items.add(location, managed(element));
        modCount++;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E remove(int location) {
        if (store != null) store.checkWrite();
        modCount++;
        return (E) items.remove(location);
    }




    /**
     * In this stub, where() and sort() also work on an unmanaged list, as a query over a copy of
     * its elements. Realm throws UnsupportedOperationException for both on an unmanaged RealmList.
     */
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, null, new ArrayList<>(this));
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public boolean deleteAllFromRealm() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        if (items.isEmpty()) return false;
        store.delete(new ArrayList<>(items));
        items.clear();
        modCount++;
        return true;
    }
}
