/*
 * Yields the ViewModelStore of the lazily resolved owner, which resolves the owner on first use.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerDelegateStoreB(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
