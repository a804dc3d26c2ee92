/*
 * Builds a URL authority: encoded user info followed by the host, with the port added only when
 * one was specified.
 */
package unnamed

import io.ktor.http.Url
import io.ktor.http.appendUserAndPassword
import io.ktor.http.hostWithPortIfSpecified

public val Url.authority: String get() = getUserAndPassword() + hostWithPortIfSpecified

/**
 * Appends the encoded user and password to a fresh builder, so the result uses their encoded
 * forms.
 */
public fun Url.getUserAndPassword(): String = buildString {
    appendUserAndPassword(encodedUser, encodedPassword)
}
