/*
 * Reads and writes the sold-by-us part of a sold listings search result. It handles __typename
 * itself, hands the rest to SoldByUsAdapter, and wraps both in one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SearchSoldListingsSoldByUsAdapter : Adapter<AndroidSearchSoldListingsQuery.SoldByUs> {
  val RESPONSE_NAMES: List<String>

  init {
    RESPONSE_NAMES = listOf("__typename")
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSearchSoldListingsQuery.SoldByUs {
    var typename: String? = null
    while (true) {
      var select: Int = reader.selectName(RESPONSE_NAMES)
      // The loop consumes only __typename entries, and the first other name stops it.
      if (select != 0) {
        break
      } else {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
    }

    // Rewinding returns the reader to the start of the object, so SoldByUsAdapter sees every
    // field, including the typename already read here.
    reader.rewind()
    var graphSoldByUs: GraphSoldByUs = SoldByUsAdapter.fromJson(reader, customScalarAdapters)

    if (typename != null) {
      return AndroidSearchSoldListingsQuery.SoldByUs(typename, graphSoldByUs)
    } else {
      // A missing __typename is reported only after the nested part has already been parsed.
      com.apollographql.apollo.api.missingField(reader, "__typename")
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSearchSoldListingsQuery.SoldByUs) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    SoldByUsAdapter.toJson(writer, customScalarAdapters, value.graphSoldByUs)
  }
}
