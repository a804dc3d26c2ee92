/*
 * Reads and writes a BrokerDto as a JSON object with five string fields: __typename,
 * formattedLocation, higher, middle and lower. fromJson loops over the reader and stores each
 * recognised field by its index in RESPONSE_NAMES. It stops once selectName reports no further
 * match. toJson writes the same five names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object LocationAdapter2 : Adapter<BrokerDto> {
  /**
   * The position of each name is the index matched in fromJson's when, so reordering this list
   * means renumbering those branches too.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "formattedLocation", "higher", "middle", "lower")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerDto {
    var __typename: String? = null
    var formattedLocation: String? = null
    var higher: String? = null
    var middle: String? = null
    var lower: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formattedLocation = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> higher = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> middle = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> lower = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required: missingField throws for any absent one, so an object lacking
    // "lower" fails even when the other four are present.
    return BrokerDto(
      __typename = __typename ?: missingField(reader, "__typename"),
      formattedLocation = formattedLocation ?: missingField(reader, "formattedLocation"),
      higher = higher ?: missingField(reader, "higher"),
      middle = middle ?: missingField(reader, "middle"),
      lower = lower ?: missingField(reader, "lower")
    )
  }

  /**
   * Writes only names and values; the caller opens and closes the surrounding object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrokerDto,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formattedLocation")
    StringAdapter.toJson(writer, customScalarAdapters, value.formattedLocation)
    writer.name("higher")
    StringAdapter.toJson(writer, customScalarAdapters, value.higher)
    writer.name("middle")
    StringAdapter.toJson(writer, customScalarAdapters, value.middle)
    writer.name("lower")
    StringAdapter.toJson(writer, customScalarAdapters, value.lower)
  }
}
