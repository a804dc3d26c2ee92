/*
 * Declares an abstract class without members, to be subclassed.
 */
package unnamed

abstract class EmptyBase
