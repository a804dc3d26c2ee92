/*
 * Yields the ViewModelStore of the lazily resolved owner; the first call forces the Lazy.
 */
package se.torlenor.android.myhome.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyHomeFragmentViewModelsDefault3(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
