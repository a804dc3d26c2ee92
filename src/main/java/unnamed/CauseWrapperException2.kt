/*
 * RequestIOException subtype that only carries an optional cause.
 */
package unnamed

class CauseWrapperException2(cause: Throwable? = null) : RequestIOException(cause)
