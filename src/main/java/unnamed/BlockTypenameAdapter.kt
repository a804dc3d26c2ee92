/*
 * Converts a node of a sold-property query to and from JSON for Apollo. It reads the __typename
 * field first. It then rewinds the reader and hands the same object to ListingImageAdapter, which
 * fills graphImage. On write it emits __typename and then lets ListingImageAdapter add its fields
 * to the same object. This adapter writes no object braces, so the caller must open and close the
 * object around it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object BlockTypenameAdapter : Adapter<AndroidGetSoldPropertyQuery.Node> {
        private val FIELD_NAMES = listOf(
                "__typename"
        )
    
        @Suppress("UNUSED_VARIABLE")
        override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
        ): AndroidGetSoldPropertyQuery.Node {
            // Stays null until the __typename key is seen, which is how a missing key is detected
            // after the loop.
            var _field0: String? = null
    
            // selectName returns the index in FIELD_NAMES of the next key, so 0 means __typename.
            // Any other result ends the scan early.
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> _field0 = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
    
            // Goes back to the start of the object so the fragment adapter sees every key,
            // including those this loop already passed.
            reader.rewind()
            val _graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
            // The check runs only after the fragment read, so a missing __typename is reported
            // after the reader has been rewound and consumed again.
            if (_field0 == null) {
                missingField(reader, "__typename")
            }
    
            return AndroidGetSoldPropertyQuery.Node(
                __typename = _field0,
                graphImage = _graphImage
            )
        }
    
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: AndroidGetSoldPropertyQuery.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
            // Writes the fragment's fields straight after __typename into the same JSON object.
            ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
        }
    }
