/*
 * An Exception whose message is always the fixed text Retry.
 */
package unnamed

class RetryException : Exception("Retry")
