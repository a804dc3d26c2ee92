package unnamed

/**
 * Declares no members; it only makes types ProxyInterface subtypes.
 */
internal interface FeatureMarker : ProxyInterface
