/*
 * Parses a URI string's query into a decoded name-to-value map, and returns an empty map when the
 * string can't be parsed.
 */
package se.torlenor.android.common.analytics.amplitude.plugins

import java.net.URI
import java.net.URLDecoder

internal fun String.getQueryParameters(): Map<String, String> {
    return try {
        URI(
            this,
        ).query?.split('&')?.map {
            it.split('=', limit = 2)
        }?.filter {
            // Pieces without an equals sign are dropped, and a repeated name keeps its last value.
            it.size == 2
        }?.associate {
            URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it[1], "UTF-8")
        }.orEmpty()
    } catch (e: Exception) {
        emptyMap()
    }
}
