/*
 * Adapts a store-owner lambda. Each invoke calls the producer again, so no owner is cached here.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
