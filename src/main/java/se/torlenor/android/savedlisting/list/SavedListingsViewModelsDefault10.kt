/*
 * Picks the ViewModelProvider.Factory for a view-model lookup. It uses the lazily resolved owner's
 * default factory if the owner has one, and otherwise the fragment's default factory.
 */
package se.torlenor.android.savedlisting.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SavedListingsViewModelsDefault10(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the lazy owner on the first call; later calls reuse the same
        // instance.
        val owner = ownerDelegate.value
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return when {
            hasDefault != null -> hasDefault.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
            else -> thisViewModels.defaultViewModelProviderFactory
        }
    }
}
