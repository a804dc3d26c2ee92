/*
 * Returns the ViewModelStore of the lazily resolved owner, creating that owner on the first call
 * and reading its store on every call.
 */
package se.torlenor.android.savedlisting.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SavedListingsViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
