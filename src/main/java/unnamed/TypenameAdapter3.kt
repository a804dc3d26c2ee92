/*
 * Converts AndroidGetListingBulkQuery.Article to and from JSON. Reading takes __typename, then
 * rewinds and passes the same object to TypedFragmentAdapter to build article. Writing puts
 * __typename first and then lets TypedFragmentAdapter write its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object TypenameAdapter3 : Adapter<AndroidGetListingBulkQuery.Article> {
  /**
   * The index of each name here is what selectName returns, so __typename maps to 0.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetListingBulkQuery.Article {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns the reader to the start of the object, so TypedFragmentAdapter reads every
    // field, including any that come before __typename.
    reader.rewind()
    val article = TypedFragmentAdapter.fromJson(reader, customScalarAdapters)
    // If __typename was never read, missingField fails with that field's name instead of returning
    // an object.
    return AndroidGetListingBulkQuery.Article(
      __typename = __typename ?: missingField(reader, "__typename"),
      article = article
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingBulkQuery.Article) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields follow __typename in the same object, the same layout fromJson reads.
    TypedFragmentAdapter.toJson(writer, customScalarAdapters, value.article)
  }
}
