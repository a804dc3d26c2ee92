/*
 * Yields CreationExtras for building a view model, through a callable that takes no arguments.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * The fallback order is: the producer's non-null result, then the owner's default extras if it
     * has a default factory, then empty. The owner is resolved only when the producer gives
     * nothing.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
