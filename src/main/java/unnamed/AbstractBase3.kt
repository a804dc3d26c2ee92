/*
 * Declares an empty sealed base class; every subclass must share its package and module.
 */
package unnamed

public sealed class AbstractBase3()
