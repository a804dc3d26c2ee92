/*
 * Wraps an owner-producing function as a callable type, calling it again on every invocation.
 */
package se.torlenor.android.myhome.ui.register

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
