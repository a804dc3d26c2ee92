package unnamed

import android.view.View
import android.view.ViewParent

/**
 * The real parent wins. The tag is used only while parent is null, and a tag that is not a
 * ViewParent gives null.
 */
public fun View.getDisjointParent(): ViewParent? {
    return parent
        ?: getTag(R.id.view_tree_disjoint_parent) as? ViewParent?
}

/**
 * Stores [parent] as the disjoint parent of this [View], returned by [getDisjointParent]
 * while the view has no parent of its own.
 */
public fun View.setDisjointParent(parent: ViewParent?) {
    setTag(R.id.view_tree_disjoint_parent, parent)
}
