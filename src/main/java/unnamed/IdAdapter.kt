/*
 * Converts the OnListingCollection variant of the join mutation to and from JSON, carrying only
 * its id.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object IdAdapter : Adapter<JoinListingCollectionMutation.OnListingCollection> {
    private val selectNames = listOf(
        "id"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): JoinListingCollectionMutation.OnListingCollection {
        var id: String? = null
        // Reads fields until selectName yields no index in selectNames. If "id" appears more than
        // once, the last value read wins.
        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If id was never read, missingField(reader, "id") is called instead of building an object
        // without an id.
        return JoinListingCollectionMutation.OnListingCollection(
            id = id ?: com.apollographql.apollo.api.missingField(reader, "id")
        )
    }

    /**
     * Writes only the id name and its value; this method does not open or close the surrounding
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinListingCollectionMutation.OnListingCollection) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
