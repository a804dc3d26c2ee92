/*
 * Supplies the view model store of a lazily resolved owner; the first call resolves ownerLazy.
 */
package se.torlenor.android.myhome

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    @JvmField
    val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
