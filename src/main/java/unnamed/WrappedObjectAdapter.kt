/*
 * Converts AndroidGetListingQuery.Listing1 to and from JSON by pairing its __typename with a
 * graphTeaserListing handled by GraphTeaserListingAdapter on the same JSON object. Parsing takes
 * two passes over one object, a name scan and then a full delegate read. Writing emits __typename
 * first and lets the delegate append its fields, leaving the object's begin and end to the caller.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Reads __typename first, then hands the same Listing1 object to GraphTeaserListingAdapter.
 */
object WrappedObjectAdapter : Adapter<AndroidGetListingQuery.Listing1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.Listing1 =
        run {
            var __typename: String? = null
            while (true) {
                // Only index 0, __typename, is stored; any other result stops the scan.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds to the object's start so GraphTeaserListingAdapter also sees fields skipped
            // while looking for __typename.
            reader.rewind()
            val graphTeaserListing = GraphTeaserListingAdapter.fromJson(reader, customScalarAdapters)
            return@run AndroidGetListingQuery.Listing1(
                __typename = __typename ?: missingField(reader, "__typename"),
                graphTeaserListing = graphTeaserListing,
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.Listing1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        GraphTeaserListingAdapter.toJson(writer, customScalarAdapters, value.graphTeaserListing)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
}
