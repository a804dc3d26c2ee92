/*
 * Yields the ViewModelStore of the lazily resolved owner, which is resolved on the first call
 * rather than at construction.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
