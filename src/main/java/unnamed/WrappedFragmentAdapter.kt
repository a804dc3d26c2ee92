/*
 * Converts AndroidGetListingQuery.Images, whose JSON object holds a __typename together with the
 * fields of a GraphListingImageResults fragment. fromJson first scans only for __typename, then
 * hands the same object to GraphListingImageResultsAdapter. toJson writes __typename and then the
 * fragment's fields into that same object, without opening a nested one.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object WrappedFragmentAdapter : Adapter<AndroidGetListingQuery.Images> {
  val RESPONSE_KEYS: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, c: CustomScalarAdapters):
      AndroidGetListingQuery.Images {
    var __typename_0: String? = null
    // Only index 0 is handled; any other selectName result ends the scan.
    loop@while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename_0 = StringAdapter.fromJson(reader, c)
        else -> break@loop
      }
    }
    // Rewinding lets GraphListingImageResultsAdapter read the whole object again from its first field, including
    // __typename.
    reader.rewind()
    val graphListingImageResults_1 = GraphListingImageResultsAdapter.fromJson(reader, c)
    // missingField never returns, so a missing __typename fails here, after the fragment has
    // already been parsed.
    if (__typename_0 == null) {
      missingField(reader, "__typename")
    }
    return AndroidGetListingQuery.Images(
      __typename = __typename_0,
      graphListingImageResults = graphListingImageResults_1,
    )
  }

  /**
   * No beginObject or endObject is written here; the fragment adapter's fields are added to the
   * object the caller has open.
   */
  public override fun toJson(
    writer: JsonWriter,
    c: CustomScalarAdapters,
    `value`: AndroidGetListingQuery.Images,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, c, `value`.`__typename`)
    GraphListingImageResultsAdapter.toJson(writer, c, `value`.graphListingImageResults)
  }
}
