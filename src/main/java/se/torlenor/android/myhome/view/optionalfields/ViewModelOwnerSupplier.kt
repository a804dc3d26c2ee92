/*
 * Turns an untyped producer into a callable that returns a ViewModelStoreOwner.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerSupplier(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    /**
     * The unchecked cast throws ClassCastException when the produced value is not a
     * ViewModelStoreOwner.
     */
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
