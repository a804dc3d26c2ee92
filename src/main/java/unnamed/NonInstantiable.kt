/*
 * An abstract sealed class; subclasses must share this module and package.
 */
package unnamed

sealed class NonInstantiable
