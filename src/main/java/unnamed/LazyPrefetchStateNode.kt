package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

/**
 * Holds a prefetch state that can be found by traversing nodes with [traverseKey].
 */
class LazyPrefetchStateNode(
    prefetchState: androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
) : Modifier.Node(), TraversableNode {
    /**
     * Traversal finds this node by this exact string. Changing it hides the node from lookups by
     * that key.
     */
    override val traverseKey = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode"

    var prefetchState = prefetchState
}
