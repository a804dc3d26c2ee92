/*
 * Delivers each value set through setValue at most once to each observer registered through
 * observe. Each observer is wrapped in a SingleEventObserver kept in wrappers. setValue flags all
 * wrappers as pending before the base class dispatches, and a wrapper forwards a value only while
 * it is flagged.
 */
package se.torlenor.android.core.livedata

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class SingleLiveEvent<T> : MutableLiveData<T>() {

    // The base class keeps its observers private, so they are read reflectively.
    @Suppress("UNCHECKED_CAST")
    private fun getObservers(): ArraySet<Observer<T>> = (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(this) as ArraySet<Observer<T>>)

    private fun dispatchValue(value: T) {
        LiveData::class.java.getDeclaredMethod("dispatchingValue", Any::class.java).apply { isAccessible = true }.invoke(this, value)
    }

    private val wrappers = ArraySet<SingleEventObserver<*>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A new wrapper starts out not pending, so an observer added after a value was set does
        // not receive that stored value.
        val wrapper = SingleEventObserver<T>()
        @Suppress("UNCHECKED_CAST")
        wrapper.observer = observer as Observer<T>
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        if (observer is SingleEventObserver<*>) {
            wrappers.remove(observer)
        } else {
            // A caller usually holds the original observer, so matching wrappers are found by
            // their inner observer and unregistered from the base class too.
            val iterator = wrappers.iterator()
            while (iterator.hasNext()) {
                val wrapper = iterator.next()
                if (wrapper.observer == observer) {
                    iterator.remove()
                    @Suppress("UNCHECKED_CAST")
                    super.removeObserver(wrapper as Observer<T>)
                }
            }
        }
        super.removeObserver(observer)
    }

    override fun setValue(value: T?) {
        // The flags must be set before super.setValue, because the base class calls onChanged on
        // active wrappers during that call.
        wrappers.forEach { it.markPending() }
        super.setValue(value)
    }

    class SingleEventObserver<T> : Observer<T> {

        @JvmField
        var pending = false
        lateinit var observer : Observer<T>

        fun markPending() {
            pending = true
        }

        override fun onChanged(t: T) {
            // LiveData calls onChanged again with the last value when an owner becomes active
            // again. By then pending is already false, so the value is not repeated.
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
