/*
 * Reads and writes the Search object of AndroidGetBrokerAgencySearchQuery as JSON. fromJson loops
 * over the object's fields, matching each name to its index in RESPONSE_NAMES. It builds Search
 * once __typename and the string list locationIds are both set. toJson writes the same two fields
 * in that order. Neither method opens or closes the enclosing object, so the caller must do that.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object LocationIdsAdapter2 : Adapter<AndroidGetBrokerAgencySearchQuery.Search> {
    /**
     * Order matters: selectName returns an index into this list, so 0 is __typename and 1 is
     * locationIds.
     */
    val RESPONSE_NAMES =
        listOf("__typename", "locationIds")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidGetBrokerAgencySearchQuery.Search {
        var typename: kotlin.String? = null
        var locationIds: kotlin.collections.List<kotlin.String>? = null

        // Stops at the first selectName result that is neither 0 nor 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                // Uses a non-nullable StringAdapter, so both the list and its elements must be
                // non-null strings.
                1 -> locationIds =
                    StringAdapter.list()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // If either field is absent from the JSON, missingField throws instead of building a
        // partial Search.
        return AndroidGetBrokerAgencySearchQuery.Search(
            __typename = typename ?: missingField(reader, "__typename"),
            locationIds = locationIds ?: missingField(reader, "locationIds")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetBrokerAgencySearchQuery.Search,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("locationIds")
        StringAdapter.list()
            .toJson(writer, customScalarAdapters, value.locationIds)
    }
}
