/*
 * Singleton TokenManager with no members of its own; everything comes from the interface.
 */
package unnamed

public object DefaultImpl : TokenManager
