/*
 * Provides the view-tag key for storing a view tree's ViewModelStoreOwner. The key is identified
 * by the view_tree_view_model_store_owner id from ViewModelIds.
 */
package unnamed
import androidx.lifecycle.ViewModelStoreOwner

internal object ViewTreeViewModelStoreOwnerKeys {
    val key: ViewTagKey<ViewModelStoreOwner> = object : IdKey<ViewModelStoreOwner>() {
        override fun id(): Int {
            return ViewModelIds.view_tree_view_model_store_owner
        }
    }
}
