/*
 * Gives the view model store of the lazily resolved owner, resolving that owner on the first call.
 */
package se.torlenor.android.myhome.ui.register

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
