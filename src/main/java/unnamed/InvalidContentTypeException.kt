/*
 * Exception for an unparseable Content-Type that carries the offending value in its message.
 */
package unnamed

internal class InvalidContentTypeException(value: String) : Exception("Bad Content-Type format: $value")
