/*
 * Turns a producer typed as Any into a ViewModelStoreOwner producer; invoke throws
 * ClassCastException if the produced object is not a ViewModelStoreOwner.
 */
package se.torlenor.android.savedlisting.list

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SavedListingsViewModelsDefault2(
    private val ownerProducer: () -> Any,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
