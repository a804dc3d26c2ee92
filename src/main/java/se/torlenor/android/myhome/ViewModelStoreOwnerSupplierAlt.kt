/*
 * Forwards every call to the wrapped owner supplier, so each invoke runs it again with no caching.
 */
package se.torlenor.android.myhome

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplierAlt(
    private val supplier: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = supplier.invoke()
}
