/*
 * Resolves CreationExtras in priority order: producer output first, then the owner's default
 * extras, then CreationExtras.Empty for an owner without a default factory.
 */
package se.torlenor.android.savedlisting.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class SavedListingsViewModelsDefault9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras = when {
        // When the producer returns null, this uses the same owner-based lookup as the branch for
        // a missing producer. Both paths give identical extras for the same owner.
        extrasProducer != null -> extrasProducer.invoke() ?: run {
            val owner = ownerDelegate.value
            val hasDefault = owner as? HasDefaultViewModelProviderFactory
            when {
                hasDefault != null -> hasDefault.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }

        else -> {
            val owner = ownerDelegate.value
            val hasDefault = owner as? HasDefaultViewModelProviderFactory
            when {
                hasDefault != null -> hasDefault.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
    }
}
