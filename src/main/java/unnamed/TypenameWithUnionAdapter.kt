/*
 * Builds an AndroidGetListingQuery.UpcomingOpenHouse from its __typename plus a graphOpenHouse
 * value that ShowingAdapter decodes from the same JSON object. fromJson makes two passes: the loop
 * consumes the object and keeps only __typename, then the reader is rewound so that ShowingAdapter
 * sees every field from the start. Writing mirrors this by appending ShowingAdapter's output after
 * __typename inside one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object TypenameWithUnionAdapter : Adapter<AndroidGetListingQuery.UpcomingOpenHouse> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.UpcomingOpenHouse {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    reader.rewind()
    val graphOpenHouse = ShowingAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename is reported only after ShowingAdapter has already run, so any error
    // thrown by that adapter surfaces first.
    return AndroidGetListingQuery.UpcomingOpenHouse(
      __typename = __typename ?: missingField(reader, "__typename"),
      graphOpenHouse = graphOpenHouse
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetListingQuery.UpcomingOpenHouse,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ShowingAdapter.toJson(writer, customScalarAdapters, value.graphOpenHouse)
  }
}
