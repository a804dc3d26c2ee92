/*
 * Reads a housing form in two passes. The first pass takes __typename from the object, then the
 * reader is rewound and GraphHousingFormAdapter reads the same object again to build the fragment
 * data. toJson writes __typename and then the fragment's fields side by side in one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SoldPropertyTimelineHousingFormAdapter: Adapter<AndroidGetSoldPropertyTimelineQuery.HousingForm> {
        /**
         * Only __typename is selected here, because every other field belongs to the fragment.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.HousingForm {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding lets the fragment adapter start from the object's first name. Without it,
            // the fragment adapter would begin after the names this loop already consumed.
            reader.rewind()
            val graphHousingForm = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)

            // This check runs after the fragment read, so a missing __typename fails only once the
            // fragment has been parsed.
            if (__typename == null) {
                missingField(reader, "__typename")
            }


            return AndroidGetSoldPropertyTimelineQuery.HousingForm(__typename, graphHousingForm)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.HousingForm) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go directly into the current object with no name of their own,
            // as siblings of __typename.
            GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
        }
    }
