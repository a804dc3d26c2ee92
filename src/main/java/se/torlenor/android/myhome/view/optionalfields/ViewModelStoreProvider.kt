/*
 * Yields the ViewModelStore belonging to a lazily resolved owner, through a callable that takes no
 * arguments.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * The first read of value creates the owner; later reads return that same owner.
     */
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
