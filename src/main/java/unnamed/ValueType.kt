/*
 * Base class giving each subclass a type string, which subclasses may override.
 */
package unnamed

abstract class ValueType(
    open val type: String,
)
