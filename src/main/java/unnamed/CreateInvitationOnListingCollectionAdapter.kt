/*
 * Reads and writes the OnListingCollection part of the invitation mutation result, which holds
 * only a required string id. fromJson takes names from the reader until it meets one that
 * selectName does not map into fieldNames. toJson emits only the id name and value, so the caller
 * opens and closes the enclosing object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.CreateListingCollectionInvitationMutation.OnListingCollection

object CreateInvitationOnListingCollectionAdapter : Adapter<OnListingCollection> {
    private val fieldNames: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListingCollection {
        var id: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without an id fails through missingField instead of giving a null id.
        return OnListingCollection(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListingCollection) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
