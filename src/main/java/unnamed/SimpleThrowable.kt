/*
 * A Throwable with no message, cause or members of its own.
 */
package unnamed

class SimpleThrowable : Throwable()
