package unnamed

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Retrieves a [SavedStateRegistryOwner] from the view's hierarchy,
 * by searching for it through this view and its ancestors.
 *
 * @return The first [SavedStateRegistryOwner] found or null if not found.
 */
fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    var currentView: View? = this
    while (currentView != null) {
        // A tag that is not an owner is ignored, and the search moves on to the parent.
        val registryOwner = currentView.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        if (registryOwner != null) {
            return registryOwner
        }

        val parent = currentView.getViewTreeParent()
        // A parent that is not a View ends the walk at the top of the tree.
        currentView = if (parent is View) parent else null
    }

    return null
}

/**
 * Associates the given [owner] with this view for later retrieval via
 * [findViewTreeSavedStateRegistryOwner].
 *
 * @param owner [SavedStateRegistryOwner] to associate with this view.
 */
fun View.setViewTreeSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
    // Passing null removes this view's owner, so lookups fall through to its ancestors.
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
