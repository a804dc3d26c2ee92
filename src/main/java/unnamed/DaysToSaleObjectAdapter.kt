/*
 * Converts the demand.daysToSale object to and from MyHomeFollowedHomeListItem.DaysToSale.
 * fromJson first scans the object for __typename, then rewinds and hands the same object to
 * LocationAdapter2 for the fragment. toJson writes __typename and lets LocationAdapter2 add its
 * fields to the same object, so there is no nested key.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads demand.daysToSale: its __typename, then the GraphDaysToSale fragment from the same object.
 */
object DaysToSaleObjectAdapter : Adapter<MyHomeFollowedHomeListItem.DaysToSale> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHomeFollowedHomeListItem.DaysToSale {
    var typename: String? = null
    // The loop continues only while selectName returns 0, the index of __typename.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The __typename scan has already moved the reader through the object, so rewinding lets
    // LocationAdapter2 read the fragment's fields from the start.
    reader.rewind()
    val graphDaysToSale = LocationAdapter2.fromJson(reader, customScalarAdapters)
    // missingField throws when no __typename was seen, and that check comes only after the
    // fragment has been read.
    return MyHomeFollowedHomeListItem.DaysToSale(typename ?: missingField(reader, "__typename"), graphDaysToSale)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyHomeFollowedHomeListItem.DaysToSale) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name precedes the fragment: its fields go into the same object, after __typename.
    LocationAdapter2.toJson(writer, customScalarAdapters, value.graphDaysToSale)
  }
}
