/*
 * Declares an empty abstract class with no members for subclasses.
 */
package unnamed

abstract class SyntheticBase
