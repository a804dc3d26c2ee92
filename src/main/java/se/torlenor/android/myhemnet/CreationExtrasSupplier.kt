/*
 * Supplies the CreationExtras used when a ViewModel is built. A non-null producer always wins, and
 * the lazy store owner is resolved only when there is no producer.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasSupplier(
    private val producer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: run {
            val storeOwner = owner.value
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                // Owners without default-factory support add no extras, so Empty is returned
                // instead of null.
                CreationExtras.Empty
            }
        }
    }
}
