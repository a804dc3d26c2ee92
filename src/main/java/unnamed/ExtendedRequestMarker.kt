package unnamed

/**
 * A marker interface.
 */
interface ExtendedRequestMarker : RequestMarker
