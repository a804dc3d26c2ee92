/*
 * Tree node with a CodingPath value, its child descriptors and an optional parent; a null parent
 * marks a root.
 */
package unnamed
import kotlinx.serialization.descriptors.SerialDescriptor

class FilterNode(
    val value: CodingPath,
    val children: List<SerialDescriptor>,
    val parent: FilterNode?,
)
