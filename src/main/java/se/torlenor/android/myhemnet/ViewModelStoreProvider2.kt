/*
 * Returns the ViewModel store of the lazily held owner, resolving that owner when first needed.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider2 (
        private val source: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore by {
    source.value.viewModelStore
}
