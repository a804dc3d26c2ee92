/*
 * Marker interface extending ProxyInterface, adding no members.
 */
package unnamed

interface VariablesMarker : ProxyInterface
