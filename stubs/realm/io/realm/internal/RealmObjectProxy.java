// Stand-in for io.realm.internal.RealmObjectProxy (realm-android-library 10.x): the interface of the
// generated managed proxies. The in-memory store keeps the model objects themselves, so no app object
// is a proxy; the models' constructors only test for it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
