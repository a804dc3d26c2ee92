/*
 * Unchecked exception carrying a message and a required, non-null underlying cause.
 */
package unnamed

internal class DecodingException2(message: String, cause: Throwable) : RuntimeException(message, cause)
