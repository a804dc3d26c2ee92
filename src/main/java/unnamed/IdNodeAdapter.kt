/*
 * Parses and writes the collection result of the remove-collaborator mutation: __typename and id,
 * plus a collaborators fragment read from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object IdNodeAdapter : Adapter<RemoveListingCollectionCollaboratorMutation.OnListingCollectionIfNotFetchFullCollection> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveListingCollectionCollaboratorMutation.OnListingCollectionIfNotFetchFullCollection {
    var typename: String? = null
    var id: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinds to the start of this object so CollaboratorsAdapter can read its own fields from it
    // after the loop above consumed them.
    reader.rewind()
    val collaboratorsFragment = CollaboratorsAdapter.fromJson(reader, customScalarAdapters)
    // missingField throws, so a missing __typename or id is reported only after the fragment read;
    // past these checks both are smart-cast to non-null.
    if (typename == null) missingField(reader, "__typename")
    if (id == null) missingField(reader, "id")
    return RemoveListingCollectionCollaboratorMutation.OnListingCollectionIfNotFetchFullCollection(
        __typename = typename,
        id = id,
        collaboratorsFragment = collaboratorsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveListingCollectionCollaboratorMutation.OnListingCollectionIfNotFetchFullCollection,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The fragment writes its fields into the same object with no nested name, mirroring how
    // fromJson read them.
    CollaboratorsAdapter.toJson(writer, customScalarAdapters, value.collaboratorsFragment)
  }
}
