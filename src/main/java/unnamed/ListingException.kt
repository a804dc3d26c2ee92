/*
 * Unchecked exception type carrying no message or cause of its own.
 */
package unnamed

class ListingException : RuntimeException()
