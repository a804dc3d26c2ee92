/*
 * Chooses the ViewModelProvider.Factory. It uses the lazily resolved store owner's factory if the
 * owner implements HasDefaultViewModelProviderFactory and returns one, and otherwise the
 * fragment's default factory.
 */
package se.torlenor.android.myhemnet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value

        // Prefer the owner's own factory, fall back to the fragment's
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            // A null factory from the owner drops through to the fragment's factory.
            storeOwner.defaultViewModelProviderFactory?.let { return it }
        }

        return fragment.defaultViewModelProviderFactory
    }
}
