/*
 * Picks the ViewModelProvider.Factory for a fragment-scoped ViewModel, preferring the lazily
 * resolved owner's default factory over the fragment's own default factory.
 */
package se.torlenor.android.myhemnet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultFactoryProvider(
	private val fragment: Fragment,
	private val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		// Reading value resolves the Lazy owner on first use, so invoke must run only once that
		// owner can be produced.
		val owner = ownerProducer.value

		return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
		else fragment.defaultViewModelProviderFactory
	}
}
