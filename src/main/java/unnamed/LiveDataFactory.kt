/*
 * Creates Room LiveData that tracks the given tables, passing the database, this factory, the
 * transaction flag and the query callable to RoomTrackingLiveData. addObserver and removeObserver
 * edit an identity-based set, so equal but distinct LiveData objects are counted separately.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomTrackingLiveData
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.Callable

class LiveDataFactory(private val database: RoomDatabase) {
    private val observers = Collections.newSetFromMap<LiveData<*>>(IdentityHashMap())

    fun <T> createLiveData(tableNames: Array<String>, inTransaction: Boolean, computeFunction: Callable<T>): LiveData<T> {
        return RoomTrackingLiveData(database, this, inTransaction, computeFunction, tableNames)
    }

    fun addObserver(liveData: LiveData<*>) {
        observers.add(liveData)
    }

    fun removeObserver(liveData: LiveData<*>) {
        observers.remove(liveData)
    }
}
