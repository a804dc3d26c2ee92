package unnamed

/**
 * Common interface for marker objects.
 */
interface Marker {}
