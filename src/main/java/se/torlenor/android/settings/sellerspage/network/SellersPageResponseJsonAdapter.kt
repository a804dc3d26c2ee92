/*
 * Reads and writes SellersPageResponse as a JSON object with the single key sellersPage, passing
 * its contents to the adapter Moshi supplies for SellersPage. Unlike the variables adapter, this
 * one enforces a non-null field: parsing fails if the key is absent or holds null.
 */
package se.torlenor.android.settings.sellerspage.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.core.network.dtos.SellersPage

internal class SellersPageResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SellersPageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sellersPage")

  private val sellersPageAdapter: JsonAdapter<SellersPage> =
    moshi.adapter(SellersPage::class.java, emptySet(), "sellersPage")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SellersPageResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SellersPageResponse {
    var sellersPage: SellersPage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, with the reader's current position included
        // in the error.
        0 -> sellersPage = sellersPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellersPage", "sellersPage", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // sellersPage can still be null at this point only if the key never appeared, and that is
    // reported as a missing property.
    return SellersPageResponse(
        sellersPage = sellersPage ?: throw Util.missingProperty("sellersPage", "sellersPage",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SellersPageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sellersPage")
    sellersPageAdapter.toJson(writer, value_.sellersPage)
    writer.endObject()
  }
}
