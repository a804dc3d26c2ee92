/*
 * Serializes the sold-by-us filter input for GraphQL requests and can only write it, because
 * fromJson throws. toJson walks the fields in a fixed order and writes a key only when that
 * field's Optional is Present, so an Absent field is left out of the JSON entirely instead of
 * being sent as null. List fields go through list adapters, the rooms bounds through the Double
 * adapter, and the area and price bounds through the Int adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object HousingFilterInputAdapter : Adapter<SoldByUsInput> {
  /**
   * Input objects are only sent, never parsed from a response, so any attempt to read one is an
   * error.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SoldByUsInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SoldByUsInput,
  ): Unit {
    // Each check writes the name and its value together, so a skipped field leaves no dangling
    // key.
    if (value.housingFormGroups is com.apollographql.apollo.api.Optional.Present) {
      writer.name("housingFormGroups")
      // present() unwraps the Present value, and the list adapter then writes each group through
      // HousingFormGroupAdapter.
      HousingFormGroupAdapter.list().present().toJson(writer,
          customScalarAdapters, value.housingFormGroups)
    }
    if (value.livingAreaMax is com.apollographql.apollo.api.Optional.Present) {
      writer.name("livingAreaMax")
      IntAdapter.present().toJson(writer, customScalarAdapters,
          value.livingAreaMax)
    }
    if (value.livingAreaMin is com.apollographql.apollo.api.Optional.Present) {
      writer.name("livingAreaMin")
      IntAdapter.present().toJson(writer, customScalarAdapters,
          value.livingAreaMin)
    }
    if (value.locationIds is com.apollographql.apollo.api.Optional.Present) {
      writer.name("locationIds")
      StringAdapter.list().present().toJson(writer,
          customScalarAdapters, value.locationIds)
    }
    if (value.locationSlugs is com.apollographql.apollo.api.Optional.Present) {
      writer.name("locationSlugs")
      StringAdapter.list().present().toJson(writer,
          customScalarAdapters, value.locationSlugs)
    }
    if (value.priceMax is com.apollographql.apollo.api.Optional.Present) {
      writer.name("priceMax")
      IntAdapter.present().toJson(writer, customScalarAdapters,
          value.priceMax)
    }
    if (value.priceMin is com.apollographql.apollo.api.Optional.Present) {
      writer.name("priceMin")
      IntAdapter.present().toJson(writer, customScalarAdapters,
          value.priceMin)
    }
    // The rooms bounds use DoubleAdapter, so fractional counts such as 2.5 can be sent, unlike the
    // Int bounds for price and area.
    if (value.roomsMax is com.apollographql.apollo.api.Optional.Present) {
      writer.name("roomsMax")
      DoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.roomsMax)
    }
    if (value.roomsMin is com.apollographql.apollo.api.Optional.Present) {
      writer.name("roomsMin")
      DoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.roomsMin)
    }
  }
}
