/*
 * A singleton VersionedModel built with the constructor arguments -1 and null.
 */
package unnamed

object EmptyPlaceholder : VersionedModel<Any?>(-1, null)
