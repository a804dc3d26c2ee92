/*
 * Converts Url values to and from bytes through their string form, encoded as UTF-8.
 */
package unnamed

import io.ktor.http.Url

object UrlCodec : ValueSerializer<Url> {
    override fun decode(value: ByteArray): Url {
        return Url(value.decodeToString())
    }

    override fun encode(value: Url): ByteArray {
        return value.toString().encodeToByteArray()
    }
}
