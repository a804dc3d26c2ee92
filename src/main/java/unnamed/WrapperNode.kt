/*
 * A node that exposes the RememberObserver it wraps.
 */
package unnamed

internal interface WrapperNode {
    val wrapped: RememberObserver
}
