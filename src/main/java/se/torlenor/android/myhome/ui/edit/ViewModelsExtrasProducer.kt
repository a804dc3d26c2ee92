/*
 * Supplies CreationExtras for building a view model: the caller's producer result first, then the
 * owner's default extras, else empty extras.
 */
package se.torlenor.android.myhome.ui.edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer or a null result both fall through.
        extrasProducer?.invoke()?.let { return it }

        // The lazy owner is resolved only when no producer result was returned.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
