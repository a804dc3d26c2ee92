/*
 * Apollo adapter for a listing collection that holds a single required id string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("UNCHECKED_CAST")
object IdResponseAdapter : Adapter<AndroidGetListingCollectionQuery.OnListingCollection> {
    private val responseNames = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidGetListingCollectionQuery.OnListingCollection {
        var id: String? = null

        // Keeps reading until selectName returns anything other than 0; only id is captured.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id makes missingField raise an error naming id instead of returning an object.
        return id?.let {
            AndroidGetListingCollectionQuery.OnListingCollection(
                id = it
            )
        } ?: run {
            com.apollographql.apollo.api.missingField(reader, responseNames[0])
        }
    }

    /**
     * Writes only the id field; no __typename is written.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingCollectionQuery.OnListingCollection,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
