/*
 * Wraps any Throwable as an IOException, keeping it as the cause.
 */
package unnamed

import java.io.IOException

class IoWrapperException(
    cause: Throwable,
) : IOException(cause)
