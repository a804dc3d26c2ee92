/*
 * Serializable data holder for a cookie's name, value and attributes, stored under the serial name
 * of Ktor's Cookie and also Java-serializable; a cookie built from only name and value is
 * URI-encoded, has no limits, and is neither secure nor HTTP-only.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.CookieEncoding

@Serializable
@SerialName("io.ktor.http.Cookie")
public data class Cookie2(
    val name: String,
    val value: String,
    val encoding: CookieEncoding = CookieEncoding.URI_ENCODING,
    val maxAge: Int? = null,
    val expires: ExpiryDate? = null,
    val domain: String? = null,
    val path: String? = null,
    val secure: Boolean = false,
    val httpOnly: Boolean = false,
    val extensions: Map<String, String?> = emptyMap()
) : java.io.Serializable
