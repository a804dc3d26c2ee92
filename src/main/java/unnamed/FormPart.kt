/*
 * Holds one form entry: its key, a typed value and its headers.
 */
package unnamed

import io.ktor.http.Headers

data class FormPart<T : Any>(
    val key: String,
    val value: T,
    val headers: Headers,
)
