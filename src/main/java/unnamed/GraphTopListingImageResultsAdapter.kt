/*
 * Reads and writes GraphTopListingImageResults JSON for Apollo. fromJson collects fields whose
 * positions in names match, stops at the first index outside them, and then requires all three
 * fields, calling missingField for the first one absent. toJson writes the same three fields in
 * the same order, with the images list written through ImageItemResponseAdapter wrapped by
 * obj(true) and list().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object GraphTopListingImageResultsAdapter : Adapter<GraphTopListingImageResults> {
    /**
     * selectName returns an index into this list, so the 0, 1 and 2 branches in fromJson depend on
     * this order.
     */
    val names = listOf("__typename", "total", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphTopListingImageResults {
        var typename: String? = null
        var total: Int? = null
        var images: List<GraphTopListingImageResults.Image>? = null

        loop@ while (true) {
            // Any index other than 0 to 2 ends the loop.
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> images = ImageItemResponseAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Checked in the order __typename, total, images, so if both total and images are absent
        // the error names total.
        if (typename != null) {
            if (total != null) {
                if (images != null) {
                    return GraphTopListingImageResults(typename, total, images)
                } else {
                    missingField(reader, "images")
                }
            } else {
                missingField(reader, "total")
            }
        } else {
            missingField(reader, "__typename")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphTopListingImageResults) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
        writer.name("images")
        ImageItemResponseAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.images)
    }
}
