/*
 * Returns the view model store of the owner held in ownerLazy, reading ownerLazy.value on each
 * invoke.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = (ownerLazy).value.viewModelStore
}
