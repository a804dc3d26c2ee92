/*
 * Supplies a ViewModel factory, preferring the lazily resolved owner's default factory and falling
 * back to the fragment's own.
 */
package se.torlenor.android.myhome.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MyHomeFragmentViewModelsDefault10(private val thisViewModels: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        (this.owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { return@invoke it }
        // Reached only when the owner does not implement HasDefaultViewModelProviderFactory.
        return this.thisViewModels.defaultViewModelProviderFactory
    }
}
