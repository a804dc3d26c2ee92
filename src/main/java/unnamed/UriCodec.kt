/*
 * Thin wrappers that hand straight to android.net.Uri's decode, encode and parse.
 */
package unnamed

import android.net.Uri

object UriCodec {
    fun urlDecode(s: String): String {
        return Uri.decode(s)
    }

    /**
     * A null allow string leaves Uri.encode's own set of unescaped characters.
     */
    fun urlEncode(s: String, allow: String? = null): String {
        return Uri.encode(s, allow)
    }

    fun parseUri(uriString: String): Uri {
        return Uri.parse(uriString)
    }
}
