/*
 * Supplies the ViewModelProvider.Factory used to build a view model, as a callable that takes no
 * arguments.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactoryFromFragment(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Each call resolves the lazy owner. The owner's default factory is used when it offers one;
     * otherwise the fragment's own default factory is used.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
