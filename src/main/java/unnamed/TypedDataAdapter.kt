/*
 * Reads and writes listing images as a __typename plus a fragment whose fields share the same JSON
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GraphTopListing.Images

object TypedDataAdapter : Adapter<Images> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Images {
        var typename: String? = null
        // Only __typename is matched here; the first other selectName result stops the scan, and
        // the fragment adapter reads the rest after rewinding.
        loop@while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // Rewind so the fragment adapter reads the same object from the start.
        reader.rewind()
        val graphTopListingImageResults = GraphTopListingImageResultsAdapter.fromJson(reader, customScalarAdapters)
        
        // __typename is checked only after the fragment is parsed, so a missing one fails after
        // that read.
        return Images(
          __typename = typename ?: missingField(reader, "__typename"),
      graphTopListingImageResults = graphTopListingImageResults
        )
      }
    
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Images) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written for the fragment; its fields go straight into the same object after
        // __typename.
        GraphTopListingImageResultsAdapter.toJson(writer, customScalarAdapters, value.graphTopListingImageResults)
      }
}
