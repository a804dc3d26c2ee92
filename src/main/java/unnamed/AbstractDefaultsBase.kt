/*
 * A sealed class with no members; its direct subclasses must be declared in this same package and
 * module.
 */
package unnamed

sealed class AbstractDefaultsBase
