/*
 * Stores a LifecycleHolder2 as a view tag and finds the nearest one by walking up from a view
 * through its parents.
 */
package unnamed

import android.view.View

fun View.findViewTreeLifecycleOwner(): LifecycleHolder2? {
    var current: View? = this
    // Stops at the first view that has a LifecycleHolder2 tag. A parent that is not a View ends
    // the walk with null.
    while (current != null) {
        (current.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleHolder2)
            ?.let { return it }
        val parent = ViewParents.parentOf(current)
        current = parent as? View
    }
    return null
}

fun View.setViewTreeLifecycleOwner(lifecycleOwner: LifecycleHolder2?) {
    // Passing null clears the tag, so later lookups continue on to the ancestors.
    setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
}
