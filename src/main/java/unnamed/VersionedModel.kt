/*
 * Sealed base whose subclasses carry an integer version for a model type T.
 */
package unnamed

internal sealed class VersionedModel<T : Any>(
    val version: Int
)
