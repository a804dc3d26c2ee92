/*
 * Describes one laid-out item's visibility, its sizes on both axes, and its offset.
 */
package unnamed

internal interface ItemPlacement {
    val isVisible: Boolean
    val mainAxisSize: Float
    val crossAxisSize: Float
    val offset: Float
}
