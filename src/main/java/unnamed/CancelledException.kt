package unnamed

import java.util.concurrent.CancellationException

/**
 * [CancellationException] raised with the given [message].
 */
class CancelledException(message: String) : CancellationException(message)
