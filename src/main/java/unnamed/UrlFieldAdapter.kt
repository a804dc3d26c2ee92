/*
 * Converts a broker's profile image, holding a required type name and a required URL custom
 * scalar, between JSON and GraphListingBroker.ProfileImage.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object GraphListingBrokerProfileImageAdapter : Adapter<GraphListingBroker.ProfileImage> {
    /**
     * Indexes must match the when branches: 0 is __typename and 1 is url.
     */
    val FIELD_NAMES = listOf("__typename", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingBroker.ProfileImage {
        var typename: String? = null
        var url: String? = null

        // Reads until selectName stops matching; either field, if repeated, keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The URL is decoded by the adapter registered for WebUrlScalar.scalarType, which must
                // yield a String.
                1 -> url = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so an object lacking either field is rejected; __typename is
        // checked first, so it is the one reported if both are absent.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (url == null) {
            missingField(reader, "url")
        }

        return GraphListingBroker.ProfileImage(
            __typename = typename,
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingBroker.ProfileImage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("url")
        // Encodes the URL with the same scalar adapter fromJson decodes it with.
        customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).toJson(writer, customScalarAdapters, value.url)

    }
}
