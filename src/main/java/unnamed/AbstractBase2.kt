/*
 * Declares an empty sealed class; in Kotlin its subclasses must share this package and module.
 */
package unnamed

sealed class AbstractBase
