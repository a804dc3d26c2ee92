/*
 * Declares an empty abstract base that only code in this module can subclass, because its
 * constructor is internal.
 */
package unnamed

abstract class AbstractBase4 internal constructor()
