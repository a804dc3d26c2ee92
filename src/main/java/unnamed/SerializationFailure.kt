/*
 * A sealed base for serialization errors that carry a message; it extends kotlinx
 * SerializationException, which is imported here as IllegalArgumentError.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException as IllegalArgumentError

@ExperimentalSerializationApi
sealed class SerializationFailure(override val message: String) : IllegalArgumentError(message)
