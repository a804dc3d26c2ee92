/*
 * An IOException with a message and an optional cause that defaults to null.
 */
package unnamed

import java.io.IOException

class NetworkIoException(message: String, cause: Throwable? = null) : IOException(message, cause) {
}
