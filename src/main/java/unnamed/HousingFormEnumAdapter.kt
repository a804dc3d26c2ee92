/*
 * Converts the housing form enum to and from a JSON string, reading through
 * HousingFormEnum.safeValueOf and writing the enum's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.HousingFormEnum
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object HousingFormEnumAdapter : Adapter<HousingFormEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HousingFormEnum {
    // A null string fails at !! instead of reaching safeValueOf.
    return HousingFormEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HousingFormEnum
  ) {
    writer.value(value.rawValue)
  }
}
