/*
 * Converts the listing query's top-level response object to and from JSON. fromJson reads the
 * single field "listing" into Data, and toJson writes it back. Both directions go through the same
 * nullable, buffered listing adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object AndroidGetListingQuery_ResponseAdapter {
  public object Data : Adapter<AndroidGetListingQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AndroidGetListingQuery.Data {
      // This stays null when "listing" is absent or JSON null. Data is then built with that null
      // rather than failing, unlike required fields that go through missingField.
      var _listing: AndroidGetListingQuery.Listing? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listing = AndroidGetListingListingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AndroidGetListingQuery.Data(
        listing = _listing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AndroidGetListingQuery.Data,
    ) {
      writer.name("listing")
      AndroidGetListingListingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
    }
  }
}
