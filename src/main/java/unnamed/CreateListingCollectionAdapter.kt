/*
 * Converts the data of AndroidCreateListingCollectionMutation to and from JSON. Its one field,
 * createListingCollection, is handled by CollectionResultAdapter2 wrapped with obj(true). fromJson
 * reads names of the current object without opening or closing it, and fails through missingField
 * when the field never appears.
 */
package unnamed

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object CreateListingCollectionAdapter : Adapter<AndroidCreateListingCollectionMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("createListingCollection")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): AndroidCreateListingCollectionMutation.Data {
    var createListingCollection: AndroidCreateListingCollectionMutation.CreateListingCollection? = null
    while (true) {
      // Index 0 is createListingCollection, and any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createListingCollection = CollectionResultAdapter2.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (createListingCollection == null) {
      com.apollographql.apollo.api.missingField(reader, "createListingCollection")
    }
    return AndroidCreateListingCollectionMutation.Data(
      createListingCollection = createListingCollection
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: AndroidCreateListingCollectionMutation.Data
  ) {
    // The field name must be written before the nested object value.
    writer.name("createListingCollection")
    CollectionResultAdapter2.obj(true).toJson(writer, customScalarAdapters, value.createListingCollection)
  }
}
