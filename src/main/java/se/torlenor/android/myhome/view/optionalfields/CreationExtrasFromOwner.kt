/*
 * Supplies the CreationExtras used to build a view model, as a callable that takes no arguments.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasFromOwner(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * The producer wins when it is present and returns non-null. Only then is the lazy owner left
     * unresolved. Otherwise the owner's default extras are used, or an empty set if it has no
     * default factory.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
