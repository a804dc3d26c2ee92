/*
 * Returns the ViewModelStore of the lazily produced owner, which is resolved on first invoke and
 * reused afterwards.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return ownerProducer.value.viewModelStore
	}
}
