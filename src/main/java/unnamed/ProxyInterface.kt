/*
 * Marker interface that inherits Marker9 and adds no members.
 */
package unnamed

internal interface ProxyInterface : Marker9
