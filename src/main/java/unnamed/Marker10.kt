package unnamed

/**
 * A marker interface.
 */
interface Marker10
