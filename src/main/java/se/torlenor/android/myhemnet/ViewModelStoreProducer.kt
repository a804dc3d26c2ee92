/*
 * Returns the store owner's ViewModelStore. The Lazy resolves the owner on the first invoke, and
 * later calls reuse that same owner.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val storeOwner: ViewModelStoreOwner = owner.value
        return storeOwner.viewModelStore
    }
}
