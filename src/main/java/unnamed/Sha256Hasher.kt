/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as lowercase hex, or logs an
 * error and returns null when the platform lacks the algorithm.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

internal class Sha256Hasher : StringTransform {

    override fun transform(input: String): String? {
        try {
            val digest = MessageDigest.getInstance(ALGORITHM_SHA_256)
            digest.update(input.toByteArray(Charsets.UTF_8))
            val bytes = digest.digest()
            // Each byte becomes two hex digits, with negative bytes formatted as unsigned (-1
            // gives "ff"), so the result is always 64 characters.
            return bytes.joinToString("") { byte ->
                String.format(Locale.US, "%02x", byte)
            }
        } catch (e: NoSuchAlgorithmException) {
            defaultInternalLogger().log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                {
                    "Cannot generate SHA-256 hash."
                },
                e
            )
            return null
        }
    }

    private companion object {

        private const val ALGORITHM_SHA_256 = "SHA-256"

    }
}
