/*
 * Turns a supplied owner function into a callable that calls it again on each invoke.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
  private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = provider()
}
