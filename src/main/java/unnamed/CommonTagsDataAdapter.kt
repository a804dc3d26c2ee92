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
      when (reader.selectName(listOf("searchProfile"))) {
        0 -> searchProfile = CommonTagsSearchProfileAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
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
        1 -> commonTags = CommonTagsResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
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
    CommonTagsResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.commonTags)
  }
}

/** The commonTags union: `... on CommonTags { tags }` or `... on AltResultInvalidArgument { message }`. */
private object CommonTagsResultAdapter : Adapter<AndroidGetCommonTagsQuery.CommonTags> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetCommonTagsQuery.CommonTags {
    var typename: String? = null
    while (true) {
      when (reader.selectName(listOf("__typename"))) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(typename != null) { "__typename was not found" }
    var onCommonTags: AndroidGetCommonTagsQuery.OnCommonTags? = null
    if (possibleTypes("CommonTags").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      var tags: List<AndroidGetCommonTagsQuery.Tag>? = null
      while (true) {
        when (reader.selectName(listOf("tags"))) {
          0 -> tags = TagAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      onCommonTags = AndroidGetCommonTagsQuery.OnCommonTags(tags = tags ?: missingField(reader, "tags"))
    }
    var onAltResultInvalidArgument: AndroidGetCommonTagsQuery.OnAltResultInvalidArgument? = null
    if (possibleTypes("AltResultInvalidArgument").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      var message: String? = null
      while (true) {
        when (reader.selectName(listOf("message"))) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      onAltResultInvalidArgument = AndroidGetCommonTagsQuery.OnAltResultInvalidArgument(message = message)
    }
    return AndroidGetCommonTagsQuery.CommonTags(
      __typename = typename,
      onCommonTags = onCommonTags,
      onAltResultInvalidArgument = onAltResultInvalidArgument,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetCommonTagsQuery.CommonTags) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onCommonTags?.let {
      writer.name("tags")
      TagAdapter.obj().list().toJson(writer, customScalarAdapters, it.tags)
    }
    value.onAltResultInvalidArgument?.let {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, it.message)
    }
  }
}

private object TagAdapter : Adapter<AndroidGetCommonTagsQuery.Tag> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetCommonTagsQuery.Tag {
    var typename: String? = null
    var key: String? = null
    var label: String? = null
    while (true) {
      when (reader.selectName(listOf("__typename", "key", "label"))) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetCommonTagsQuery.Tag(
      __typename = typename ?: missingField(reader, "__typename"),
      key = key ?: missingField(reader, "key"),
      label = label ?: missingField(reader, "label"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetCommonTagsQuery.Tag) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
