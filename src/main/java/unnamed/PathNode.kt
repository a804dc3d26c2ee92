package unnamed

import java.nio.file.Path

/**
 * The node for a path.
 */
class PathNode(
    val path: Path,
    val key: Any?,
    val parent: PathNode?
) {
    /**
     * Starts null and stays null until assigned. The parent is null at the top of the chain.
     */
    var childIterator: Iterator<PathNode>? = null
}
