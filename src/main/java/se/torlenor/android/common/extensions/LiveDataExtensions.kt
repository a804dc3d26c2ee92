package se.torlenor.android.common.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes liveData for this owner's lifecycle and passes only non-null values to func, which does
 * nothing by default.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, func: (T) -> Unit = {}) {
    liveData.observe(this) {
        if (it != null) func(it)
    }
}
