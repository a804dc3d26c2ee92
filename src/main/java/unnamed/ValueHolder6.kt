/*
 * Wraps a single read-only value of any type, which may be null.
 */
package unnamed

class ValueHolder6(val actual: Any?)
