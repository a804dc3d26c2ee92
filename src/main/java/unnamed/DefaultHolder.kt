package unnamed

/**
 * Stateless singleton marker.
 */
object DefaultHolder
