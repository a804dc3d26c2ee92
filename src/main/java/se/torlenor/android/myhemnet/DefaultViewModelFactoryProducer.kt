/*
 * Picks the ViewModelProvider.Factory to use. It takes the lazily resolved store owner's default
 * factory when the owner offers one, and otherwise the fragment's own default factory.
 */
package se.torlenor.android.myhemnet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultViewModelFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value

        if (storeOwner is HasDefaultViewModelProviderFactory) {
            // A null factory from the owner falls through to the fragment's factory.
            storeOwner.defaultViewModelProviderFactory?.let {
                return it
            }
        }

        return fragment.defaultViewModelProviderFactory
    }
}
