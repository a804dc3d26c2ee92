/*
 * StateSaver specialization whose two type arguments must both be non-null.
 */
package unnamed

interface SaveableMapper<Original: Any, Saveable : Any> : StateSaver<Original, Saveable>
