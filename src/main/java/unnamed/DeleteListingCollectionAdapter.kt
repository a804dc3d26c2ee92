/*
 * Reads and writes the data of the delete-listing-collection mutation, which has exactly one
 * field. The nested object is handed to AltResultTypeAdapter through a buffered object wrapper.
 * Parsing fails when that field is absent, so a built Data always holds a value.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object DeleteListingCollectionAdapter : Adapter<DeleteListingCollectionMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("deleteListingCollection")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteListingCollectionMutation.Data {
    var deleteListingCollection: DeleteListingCollectionMutation.DeleteListingCollection? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) wraps AltResultTypeAdapter as a buffered object adapter, so the nested object
        // is read as a whole and the inner adapter can go back over it.
        0 -> deleteListingCollection = AltResultTypeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never came, for example on an empty object, missingField raises an error instead
    // of building Data with a null field.
    if (deleteListingCollection == null) {
      missingField(reader, "deleteListingCollection")
    }

    return DeleteListingCollectionMutation.Data(
      deleteListingCollection = deleteListingCollection
    )
  }

  /**
   * No object brackets are written here; the field goes into whatever object the writer already
   * has open.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteListingCollectionMutation.Data) {
    writer.name("deleteListingCollection")
    AltResultTypeAdapter.obj(true).toJson(writer, customScalarAdapters, value.deleteListingCollection)
  }
}
