/*
 * Supplies CreationExtras for building a ViewModel: non-null extras from the explicit producer
 * win, else the owner's default extras, else an empty set.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
	private val extrasProducer: (() -> CreationExtras?)?,
	private val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		// A missing producer and a producer that returns null both fall through to the owner.
		extrasProducer?.invoke()?.let { return it }
		val owner = ownerProducer.value
		return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
		else CreationExtras.Empty
	}
}
