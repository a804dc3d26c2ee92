package se.torlenor.android.core.livedata

import androidx.collection.ArraySet
import unnamed.ObservableValue
import unnamed.ValueObserver

open class SingleLiveEvent<T> : ObservableValue<T>() {

    // The base class keeps its observers private, so they are read reflectively.
    @Suppress("UNCHECKED_CAST")
    private fun getObservers(): ArraySet<ValueObserver<T>> = (ObservableValue::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(this) as ArraySet<ValueObserver<T>>)

    private fun dispatchValue(value: T) {
        // Looked up by name with one Any parameter; if the base method is renamed, this fails at
        // runtime.
        ObservableValue::class.java.getDeclaredMethod("dispatchingValue", Any::class.java).apply { isAccessible = true }.invoke(this, value)
    }

    class SingleEventObserver<T> : ValueObserver<T> {

        @JvmField
        var pending = false
        lateinit var observer : ValueObserver<T>

        fun markPending() {
            pending = true
        }

        override fun onChanged(t: T) {
            // Forwards at most one value per markPending call; the flag is cleared first, so later
            // dispatches are dropped until it is marked again.
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
