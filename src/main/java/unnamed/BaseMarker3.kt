/*
 * Declares an empty abstract base class that has no members and can only be subclassed.
 */
package unnamed

abstract class BaseMarker3
