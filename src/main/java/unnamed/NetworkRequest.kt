/*
 * Holds a network request's url, method, headers, optional body and extras, and compares requests
 * by value across all five.
 */
package unnamed

import coil3.Extras
import coil3.network.NetworkHeaders

class NetworkRequest(
    val url: String,
    val method: String,
    val headers: NetworkHeaders,
    val body: Writable?,
    val extras: Extras,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRequest) return false

        if (url != other.url) return false
        if (method != other.method) return false
        if (headers != other.headers) return false
        if (body != other.body) return false
        if (extras != other.extras) return false

        return true
    }

    /**
     * Combines the same five properties used by equals with the 31-multiplier scheme, so equal
     * requests hash equally; a null body contributes 0.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkRequest(url=$url, method=$method, headers=$headers, body=$body, extras=$extras)"
    }
}
