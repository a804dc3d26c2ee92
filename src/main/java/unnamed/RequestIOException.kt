/*
 * An open IOException that copies its cause's message, or has no message when there is no cause.
 */
package unnamed

import java.io.IOException

public open class RequestIOException(cause: Throwable? = null) : IOException(cause?.message, cause)
