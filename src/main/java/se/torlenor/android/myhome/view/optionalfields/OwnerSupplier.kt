/*
 * Adapts an untyped producer into a callable that returns a ViewModelStoreOwner.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerSupplier(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    /**
     * The cast throws ClassCastException if the producer returns some other type.
     */
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
