// Written for the build: the ListingCollection id branch of AndroidRemoveListingCollectionCollaborator's result,
// which ResultUnionAdapter reads and no file held. Same shape as the tree's branch adapters beside it.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OnListingCollectionAdapter : Adapter<RemoveListingCollectionCollaboratorMutation.OnListingCollection> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveListingCollectionCollaboratorMutation.OnListingCollection {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveListingCollectionCollaboratorMutation.OnListingCollection(id = id ?: missingField(reader, "id"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RemoveListingCollectionCollaboratorMutation.OnListingCollection) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

