package unnamed

/**
 * Declares nothing beyond ProxyInterface. Implementers gain no extra members.
 */
internal interface VariablesMarker : ProxyInterface
