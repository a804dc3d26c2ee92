// Written for the build: the root and ListingCollection-id adapters of AndroidRenameListingCollection that
// the operation and the tree's ResultAdapter read and no file held for this mutation (the tree's root
// adapter, ChangeListingCollectionNameAdapter, reads an older changeListingCollectionName field).
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the top-level data object of the rename mutation, which has one required field,
 * renameListingCollection. RenameListingCollectionMutation.adapter() supplies this adapter wrapped
 * in obj().
 */
object RenameListingCollectionDataAdapter : Adapter<RenameListingCollectionMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("renameListingCollection")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenameListingCollectionMutation.Data {
    var renameListingCollection: RenameListingCollectionMutation.RenameListingCollection? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole renameListingCollection object before ResultAdapter.instance
        // reads it. If the key repeats, the last value wins.
        0 -> renameListingCollection = ResultAdapter.instance.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without renameListingCollection throws through missingField instead of building
    // Data.
    return RenameListingCollectionMutation.Data(
      renameListingCollection = renameListingCollection ?: missingField(reader, "renameListingCollection"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenameListingCollectionMutation.Data) {
    writer.name("renameListingCollection")
    // This uses the same obj(true) wrapper as fromJson, so the nested object is written in the
    // shape it is read.
    ResultAdapter.instance.obj(true).toJson(writer, customScalarAdapters, value.renameListingCollection)
  }
}

/**
 * Reads the id requested by the unconditional `... on ListingCollection { id }` selection in the
 * operation document. id is required, and any other name ends the read.
 */
object RenameOnListingCollectionAdapter : Adapter<RenameListingCollectionMutation.OnListingCollection> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RenameListingCollectionMutation.OnListingCollection {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent id throws via missingField, so OnListingCollection always holds one.
    return RenameListingCollectionMutation.OnListingCollection(id = id ?: missingField(reader, "id"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RenameListingCollectionMutation.OnListingCollection) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
