/*
 * Reads and writes a broker profile image's two fields as the inside of one JSON object, leaving
 * the braces to the caller. fromJson keeps each value in a nullable local until the end. url goes
 * through whatever adapter customScalarAdapters holds for the web URL scalar, so its form in JSON
 * depends on that registration.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Reads and writes the `__typename` and `url` fields of [AndroidGetBrokerAgencySearchQuery.BrokerProfileImage].
 */
object UrlAdapter : Adapter<AndroidGetBrokerAgencySearchQuery.BrokerProfileImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetBrokerAgencySearchQuery.BrokerProfileImage {
        var typename: String? = null
        var url: String? = null

        while (true) {
            // The result is an index into RESPONSE_NAMES, so 0 and 1 must stay in that list's
            // order, and anything else ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // url is read through the adapter registered for WebUrlScalar.scalarType, not
                // StringAdapter; toJson must use the same lookup.
                1 -> url = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: an object holding only "__typename" makes missingField throw
        // for url.
        return AndroidGetBrokerAgencySearchQuery.BrokerProfileImage(
            __typename = typename ?: missingField(reader, "__typename"),
            url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetBrokerAgencySearchQuery.BrokerProfileImage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("url")
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES = listOf("__typename", "url")
}
