/*
 * Supplies the ViewModelStore of a lazily resolved owner, as a callable that takes no arguments.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreFromOwner(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * Reading value resolves the owner on first use; later calls reuse it.
     */
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
