package unnamed

import com.datadog.android.api.InternalLogger
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.nio.charset.CoderMalfunctionError
import java.nio.charset.StandardCharsets

fun InternalLogger.logError(e: Throwable) {
    log(
        InternalLogger.Level.ERROR,
        InternalLogger.Target.MAINTAINER,
        { "Failed to truncate string to UTF-8 byte limit" },
        e,
    )
}

/**
 * Truncates the string to at most [maxBytes] UTF-8 bytes without splitting a character.
 *
 * @param maxBytes The maximum number of bytes to allow
 * @param internalLogger Optional logger to report encoding errors (null to disable)
 * @return A pair of the truncated string and the number of bytes it uses
 */
fun String.truncateToUtf8Bytes(maxBytes: Int, internalLogger: InternalLogger? = null): ValuePair<String, Int> {
    try {
        // A fresh encoder per call, because a CharsetEncoder keeps state and must not be shared
        // across threads.
        val encoder: CharsetEncoder = StandardCharsets.UTF_8.newEncoder()
        // The buffer caps the output. Encoding stops before a character that does not fit, so none
        // is split. With maxBytes 2, "héllo" gives ("h", 1), since é needs 2 bytes.
        val buffer = ByteBuffer.allocate(maxBytes)
        val chars = CharBuffer.wrap(this)
        // The CoderResult is not checked, so malformed input such as a lone surrogate also ends
        // the string at that point.
        encoder.encode(chars, buffer, true)
        // chars.position() counts the characters that were fully encoded.
        val truncatedString = substring(0, chars.position())
        return ValuePair(truncatedString, buffer.position())
    } catch (e: IllegalStateException) {
        internalLogger?.logError(e)
        return ValuePair("", 0)
    } catch (e: CoderMalfunctionError) {
        internalLogger?.logError(e)
        return ValuePair("", 0)
    } catch (e: NullPointerException) {
        internalLogger?.logError(e)
        return ValuePair("", 0)
    }
}
