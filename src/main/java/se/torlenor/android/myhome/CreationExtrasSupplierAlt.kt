/*
 * Supplies CreationExtras for view model creation, using the caller's supplier first and falling
 * back to the owner's defaults.
 */
package se.torlenor.android.myhome

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplierAlt(
    private val supplier: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        var extras = supplier?.invoke()
        // The lazy owner is resolved only when no supplier exists or it returns null; owners
        // without default extras give CreationExtras.Empty.
        if (extras == null) {
            val hasDefault = ownerLazy.value as? HasDefaultViewModelProviderFactory
            extras = hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        return extras
    }
}
