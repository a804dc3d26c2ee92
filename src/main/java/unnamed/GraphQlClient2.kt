/*
 * Declares a named client that creates markers from text and returns TextProvider results, by
 * suspending fetches with or without an ApolloRequest or by a non-suspending fetchAsync, alongside
 * fallback and current providers.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

internal interface GraphQlClient2 {

    val name: String

    fun createMarker(text: String): Marker

    suspend fun <D : Operation.Data> fetch(request: ApolloRequest<D>): TextProvider

    suspend fun fetch(): TextProvider

    fun <D : Operation.Data> fetchAsync(request: ApolloRequest<D>): TextProvider

    val fallbackTextProvider: TextProvider

    val textProvider: TextProvider
}
