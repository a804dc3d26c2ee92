/*
 * Exception subclass raised without any message or cause.
 */
package unnamed

class DecodeException : Exception()
