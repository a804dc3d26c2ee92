/*
 * Adds no members of its own to ProxyInterface; it serves as a distinct type.
 */
package unnamed

interface FeatureMarker : ProxyInterface
