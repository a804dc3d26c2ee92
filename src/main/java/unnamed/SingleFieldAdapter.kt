/*
 * Converts the asking-price object between JSON and AskingPrice by reading __typename first and
 * then handing the whole object to AnyAdapter as money. fromJson depends on the reader being able
 * to rewind, because the same fields are read twice. toJson writes __typename and then money's
 * content into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SingleFieldAdapter : Adapter<AndroidGetListingBulkQuery.AskingPrice> {
  private val responseNames = listOf(
      "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetListingBulkQuery.AskingPrice {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Moves the reader back to the start of the current object, so AnyAdapter sees every field,
    // __typename included, not just what follows it.
    reader.rewind()
    // Money is read as an untyped value rather than through a field name, so no responseNames
    // entry exists for it.
    val money = AnyAdapter.fromJson(reader, customScalarAdapters)
    return AndroidGetListingBulkQuery.AskingPrice(__typename ?: missingField(reader, "__typename"),
        money)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetListingBulkQuery.AskingPrice
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before money, so its content goes directly into the object after
    // __typename.
    AnyAdapter.toJson(writer, customScalarAdapters, value.money)
  }
}
