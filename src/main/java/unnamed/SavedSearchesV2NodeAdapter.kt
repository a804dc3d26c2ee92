/*
 * Converts one node of the saved-searches list response between JSON and
 * GetSavedSearchesV2Query.Node, with NodeSavedSearchAdapter handling its nested savedSearch
 * object. The node adapter reads four fields and passes images to ResultItemAdapter and
 * savedSearch to NodeSavedSearchAdapter, both wrapped by obj(true). That buffering matters,
 * because NodeSavedSearchAdapter reads __typename and id, then rewinds the buffered reader and
 * lets SavedSearchAdapter read the same object again for the fragment's fields. Writing follows
 * the same path in reverse and emits no object braces of its own.
 */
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

object SavedSearchesV2NodeAdapter : Adapter<GetSavedSearchesV2Query.Node> {
  /**
   * Positions here are the indices handled in fromJson; reordering requires updating both.
   */
  private val RESPONSE_NAMES = listOf("__typename", "newCount", "images", "savedSearch")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesV2Query.Node {
    var __typename: String? = null
    var newCount: Int? = null
    var images: List<GetSavedSearchesV2Query.Image>? = null
    var savedSearch: GetSavedSearchesV2Query.SavedSearch? = null
    // Fields may arrive in any order; the loop stops when selectName reports no further listed
    // name.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->  __typename =  StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->  newCount =  IntAdapter.fromJson(reader, customScalarAdapters)
        // Each image is read through a buffered object adapter; an empty list is valid.
        2 ->  images =  ResultItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the whole savedSearch object first, which is what lets
        // NodeSavedSearchAdapter call rewind on the reader it receives.
        3 ->  savedSearch =  NodeSavedSearchAdapter.obj(true).fromJson(reader, customScalarAdapters)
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
    return GetSavedSearchesV2Query.Node(
      __typename = __typename,
      newCount = newCount,
      images = images,
      savedSearch = savedSearch
    )
  }

  /**
   * Emits name/value pairs in fixed order; the caller opens and closes the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedSearchesV2Query.Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("newCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.newCount)

    writer.name("images")
    ResultItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.images)

    writer.name("savedSearch")
    NodeSavedSearchAdapter.obj(true).toJson(writer, customScalarAdapters, value.savedSearch)
  }
}

/** A node's `savedSearch { __typename ...GraphSavedSearch id }`. */
object NodeSavedSearchAdapter : Adapter<GetSavedSearchesV2Query.SavedSearch> {
  /**
   * Lists only the fields selected directly on savedSearch; SavedSearchAdapter reads the
   * fragment's fields.
   */
  private val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesV2Query.SavedSearch {
    var __typename: String? = null
    var id: String? = null
    // Names outside this list are passed over on this pass but stay in the buffer for the second
    // read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Moves the buffered reader back to the start of the object so that SavedSearchAdapter sees
    // every field, including those this loop passed over. This works only on the buffered reader
    // that obj(true) supplies.
    reader.rewind()
    // Runs before the missingField checks below, so an error inside the fragment's fields surfaces
    // before a missing __typename or id would.
    val graphSavedSearch = SavedSearchAdapter.fromJson(reader, customScalarAdapters)
    return GetSavedSearchesV2Query.SavedSearch(
      __typename ?: missingField(reader, "__typename"),
      id ?: missingField(reader, "id"),
      graphSavedSearch,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedSearchesV2Query.SavedSearch) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Writes the fragment's fields into the same object after __typename and id, mirroring the
    // two-pass read.
    SavedSearchAdapter.toJson(writer, customScalarAdapters, value.graphSavedSearch)
  }
}
