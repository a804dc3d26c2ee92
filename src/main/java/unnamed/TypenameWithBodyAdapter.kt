/*
 * Reads and writes AndroidGetListingQuery.Coordinates, whose own field is only __typename. Its
 * remaining fields come from LocationAdapter4 as graphCoordinates, within the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object TypenameWithBodyAdapter : Adapter<AndroidGetListingQuery.Coordinates> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.Coordinates {
            var typename: String? = null

            // Only index 0 is handled, so any other selectName result ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding returns the reader to the start of the object, so LocationAdapter4 parses
            // the whole object itself, including fields already passed.
            reader.rewind()
            val graphCoordinates = LocationAdapter4.fromJson(reader, customScalarAdapters)
            return AndroidGetListingQuery.Coordinates(
                __typename = typename ?: missingField(reader, "__typename"),
                graphCoordinates = graphCoordinates
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.Coordinates) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go straight into the same object after __typename, not under a
            // nested name.
            LocationAdapter4.toJson(writer, customScalarAdapters, value.graphCoordinates)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
