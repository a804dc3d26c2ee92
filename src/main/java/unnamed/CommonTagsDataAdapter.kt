/*
 * Decodes and encodes the response of AndroidGetCommonTagsQuery by nesting adapters.
 * CommonTagsDataAdapter reads searchProfile, CommonTagsSearchProfileAdapter reads its __typename
 * and commonTags, CommonTagsAdapter picks the union branch, and CommonTags reads the tag list
 * through LabeledKeyAdapter. Each level collects fields until selectName ends the loop, then calls
 * missingField for any required field that never arrived. toJson walks the same levels in the same
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/** The data of AndroidGetCommonTagsQuery: searchProfile { commonTags(input) { ... } }. */
object CommonTagsDataAdapter : Adapter<AndroidGetCommonTagsQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetCommonTagsQuery.Data {
    var searchProfile: AndroidGetCommonTagsQuery.SearchProfile? = null
    while (true) {
      // The list of names is built anew on every selectName call; searchProfile is its only entry,
      // so only index 0 is handled.
      when (reader.selectName(listOf("searchProfile"))) {
        0 -> searchProfile = CommonTagsSearchProfileAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // searchProfile is required: if the object ends without it, missingField fails instead of Data
    // being returned.
    return AndroidGetCommonTagsQuery.Data(searchProfile = searchProfile ?: missingField(reader, "searchProfile"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetCommonTagsQuery.Data) {
    writer.name("searchProfile")
    CommonTagsSearchProfileAdapter.obj().toJson(writer, customScalarAdapters, value.searchProfile)
  }
}

private object CommonTagsSearchProfileAdapter : Adapter<AndroidGetCommonTagsQuery.SearchProfile> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetCommonTagsQuery.SearchProfile {
    var typename: String? = null
    var commonTags: AndroidGetCommonTagsQuery.CommonTags? = null
    while (true) {
      when (reader.selectName(listOf("__typename", "commonTags"))) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the commonTags object, which CommonTagsAdapter needs because it
        // rewinds the reader to read each fragment from the start.
        1 -> commonTags = CommonTagsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetCommonTagsQuery.SearchProfile(
      __typename = typename ?: missingField(reader, "__typename"),
      commonTags = commonTags ?: missingField(reader, "commonTags"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetCommonTagsQuery.SearchProfile) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("commonTags")
    // Encoding uses the same obj(true) wrapper as decoding, so the union's __typename and fragment
    // fields are written as one nested object.
    CommonTagsAdapter.obj(true).toJson(writer, customScalarAdapters, value.commonTags)
  }
}

/** `... on CommonTags { tags { __typename key label } }`, which CommonTagsAdapter reads from the union's object. */
object CommonTags : Adapter<AndroidGetCommonTagsQuery.OnCommonTags> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetCommonTagsQuery.OnCommonTags {
    var tags: List<AndroidGetCommonTagsQuery.Tag>? = null
    while (true) {
      when (reader.selectName(listOf("tags"))) {
        // Each tag goes through obj() with no nullable(), so a null entry in tags is not read as a
        // tag.
        0 -> tags = LabeledKeyAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty tags list is accepted; only a missing tags field makes missingField fail.
    return AndroidGetCommonTagsQuery.OnCommonTags(tags = tags ?: missingField(reader, "tags"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetCommonTagsQuery.OnCommonTags) {
    writer.name("tags")
    LabeledKeyAdapter.obj().list().toJson(writer, customScalarAdapters, value.tags)
  }
}
