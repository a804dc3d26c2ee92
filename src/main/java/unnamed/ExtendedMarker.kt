/*
 * Declares an internal interface that extends WrapperNode and adds no members.
 */
package unnamed

internal interface ExtendedMarker : WrapperNode
