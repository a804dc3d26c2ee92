/*
 * Supplies CreationExtras: a caller-given producer wins, otherwise the owner's default extras,
 * otherwise CreationExtras.Empty.
 */
package se.torlenor.android.myhome.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MyHomeFragmentViewModelsDefault14(private val extrasProducer: Function0<CreationExtras>?, private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer skips straight to the owner's defaults; reading owner.value here forces
        // the Lazy.
        this.extrasProducer?.invoke()?.let { return@invoke it }
        // An owner without HasDefaultViewModelProviderFactory gives CreationExtras.Empty.
        return (this.owner.value as? HasDefaultViewModelProviderFactory)?.let(HasDefaultViewModelProviderFactory::defaultViewModelCreationExtras) ?: CreationExtras.Empty
    }
}
