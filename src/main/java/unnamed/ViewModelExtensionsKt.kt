/*
 * Attaches a typed view-model creation callback to creation extras under Hilt's creation-callback
 * key.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

fun <VMF> MutableCreationExtras.withCreationCallback(callback: (VMF) -> CloseableViewModel): CreationExtras {
    set(HiltViewModelFactory.CREATION_CALLBACK_KEY) { callback(it as VMF) }
    // The receiver is modified in place and returned as the result.
    return this
}

/**
 * @see MutableCreationExtras.withCreationCallback
 */
fun <VMF> CreationExtras.withCreationCallback(callback: (VMF) -> CloseableViewModel): CreationExtras {
    // Copies the extras first, so the original CreationExtras is left unchanged.
    return MutableCreationExtras(this).withCreationCallback(callback)
}
