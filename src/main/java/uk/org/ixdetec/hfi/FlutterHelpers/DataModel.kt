/*
 * A process-wide singleton that holds observers through weak references, so registering an
 * observer does not keep it alive; counter can be read from anywhere but set only inside
 * DataModel.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import java.lang.ref.WeakReference

class DataModel {

    private val observers: MutableList<WeakReference<DataModelObserver>> = arrayListOf()

    companion object {
        private val _instance = DataModel()
        val instance get() = _instance
    }

    var counter: Int = 0
        private set

    fun addObserver(observer: DataModelObserver) {
        observers.add(WeakReference(observer))
    }

    fun removeObserver(observer: DataModelObserver) {
        // also drops references whose observer has already been collected
        observers.removeIf { it.get() == null || it.get() == observer }
    }
}
