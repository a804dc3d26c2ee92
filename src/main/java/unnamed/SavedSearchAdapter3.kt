package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SavedSearchAdapter3 : Adapter<GetSavedSearchesQuery.Node> {
  /**
   * Positions here are the indices handled in fromJson; reordering requires updating both.
   */
  private val RESPONSE_NAMES = listOf("__typename", "newCount", "images", "savedSearch")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesQuery.Node {
    var __typename: String? = null
    var newCount: Int? = null
    var images: List<GetSavedSearchesQuery.Image>? = null
    var savedSearch: GetSavedSearchesQuery.SavedSearch? = null
    // Fields may arrive in any order; the loop stops when selectName reports no further listed
    // name.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->  __typename =  StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->  newCount =  IntAdapter.fromJson(reader, customScalarAdapters)
        // Each image is read through a buffered object adapter; an empty list is valid.
        2 ->  images =  ResultItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        3 ->  savedSearch =  SavedSearchAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required; missingField throws, so the constructor only sees non-null
    // values.
    if(__typename == null) {
      missingField(reader, "__typename")
    }
    if(newCount == null) {
      missingField(reader, "newCount")
    }
    if(images == null) {
      missingField(reader, "images")
    }
    if(savedSearch == null) {
      missingField(reader, "savedSearch")
    }
    return GetSavedSearchesQuery.Node(
      typename = __typename,
      newCount = newCount,
      images = images,
      savedSearch = savedSearch
    )
  }

  /**
   * Emits name/value pairs in fixed order; the caller opens and closes the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedSearchesQuery.Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("newCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.newCount)

    writer.name("images")
    ResultItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.images)

    writer.name("savedSearch")
    SavedSearchAdapter.obj(true).toJson(writer, customScalarAdapters, value.savedSearch)
  }
}
