/*
 * Casts the producer's result to ViewModelStoreOwner, so null or any other type makes invoke
 * throw.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerAdapter1(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
