/*
 * Serialization failure that keeps a short message, offset, path, input and hint beside its full
 * message; direct constructor calls fail to compile because of the error-level deprecation.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
public class DecodingError @Deprecated("Use decodingExceptionOf() factory methods", level = DeprecationLevel.ERROR) constructor(
    message: String,
    @JvmField public val shortMessage: String,
    @JvmField public val offset: Int,
    @JvmField public val path: String,
    @JvmField public val input: String,
    @JvmField public val hint: String
) : SerializationFailure(message, null)
