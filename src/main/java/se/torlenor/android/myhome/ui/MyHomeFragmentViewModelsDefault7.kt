/*
 * Forwards to the wrapped owner producer, calling it again on every invoke without caching.
 */
package se.torlenor.android.myhome.ui

import androidx.lifecycle.ViewModelStoreOwner

class MyHomeFragmentViewModelsDefault7(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
