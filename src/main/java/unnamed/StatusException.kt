package unnamed

import java.io.IOException

/**
 * Exception that carries a status code.
 */
class StatusException(
    val statusCode: Int,
    message: String,
) : IOException(message)
