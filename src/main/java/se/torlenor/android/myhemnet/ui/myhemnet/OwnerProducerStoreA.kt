/*
 * Casts the producer's result to ViewModelStoreOwner, so a null or non-owner result throws when
 * invoked.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerStoreA(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
