/*
 * Reads and writes AndroidGetListingQuery.PhotoAttribution1 as a __typename plus the fields that
 * ReferenceWrapperAdapter handles as graphPhotoAttribution, all in one JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object TypenameWithMetaAdapter : Adapter<AndroidGetListingQuery.PhotoAttribution1> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.PhotoAttribution1 {
            var typename: String? = null

            // Only index 0 is handled, so any other selectName result ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The reader goes back to the object's start so ReferenceWrapperAdapter reads the
            // whole object itself; the __typename check runs only after that parse.
            reader.rewind()
            val graphPhotoAttribution = ReferenceWrapperAdapter.fromJson(reader, customScalarAdapters)
            return AndroidGetListingQuery.PhotoAttribution1(
                __typename = typename ?: missingField(reader, "__typename"),
                graphPhotoAttribution = graphPhotoAttribution
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AndroidGetListingQuery.PhotoAttribution1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields are written flat after __typename, which is why fromJson needs
            // the rewind to read them back.
            ReferenceWrapperAdapter.toJson(writer, customScalarAdapters, value.graphPhotoAttribution)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
