package unnamed

/**
 * Marker only: it adds no members to WrapperNode.
 */
interface ExtendedMarker : WrapperNode
