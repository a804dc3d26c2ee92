/*
 * Supplies CreationExtras for building a view model as a plain callable, recomputed on every
 * invoke.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras = transform(ownerLazy, extrasProducer)

  /**
   * The producer's result wins; otherwise the owner's default extras if it has a default factory,
   * else Empty. The owner is read only when the producer is null or returns null.
   */
  private fun transform(ownerLazy: Lazy<ViewModelStoreOwner>, extrasProducer: (() -> CreationExtras?)?): CreationExtras =
    extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
