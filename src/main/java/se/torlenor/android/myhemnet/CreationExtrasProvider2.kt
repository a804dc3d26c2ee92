/*
 * Supplies ViewModel creation extras each time it is invoked: the producer's result if it is set
 * and returns non-null, otherwise the owner's default extras.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2 (
        private val extrasProducer: (() -> CreationExtras?)?,
        private val source: Lazy<ViewModelStoreOwner>

) : () -> CreationExtras by {
    extrasProducer?.invoke() ?: source.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory yield no extras at all.
            CreationExtras.Empty
        }
    }
}
