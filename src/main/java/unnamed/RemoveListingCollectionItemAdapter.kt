/*
 * Maps the Data of the remove-listing-collection-item mutation to and from JSON. Data holds one
 * required nested object, which ResultTypeAdapter reads and writes. fromJson keeps reading while
 * selectName matches that field; toJson writes its name and the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

//
// Apollo adapter class to deserialize responses from
// `removeListingCollectionItem` field in RemoveListingCollectionItemMutation.Data
//
public object RemoveListingCollectionItemAdapter :
  Adapter<RemoveListingCollectionItemMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("removeListingCollectionItem")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveListingCollectionItemMutation.Data {
    var removeListingCollectionItem:
        RemoveListingCollectionItemMutation.RemoveListingCollectionItem? = null
    while (true) {
      // 0 is the field's index in RESPONSE_NAMES, and any other value stops the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) handles the nested object's braces and buffers the object first.
        0 -> removeListingCollectionItem = ResultTypeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws when the field is absent, so Data always gets a value.
    return RemoveListingCollectionItemMutation.Data(
      removeListingCollectionItem = removeListingCollectionItem ?: missingField(reader, "removeListingCollectionItem")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveListingCollectionItemMutation.Data,
  ) {
    writer.name("removeListingCollectionItem")
    ResultTypeAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.removeListingCollectionItem)
  }
}
