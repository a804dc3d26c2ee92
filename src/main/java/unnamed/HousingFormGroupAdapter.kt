/*
 * Converts the HousingFormGroup enum to and from its raw GraphQL string. Reading goes through
 * safeValueOf, and writing emits the rawValue property.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.HousingFormGroup
import com.apollographql.apollo.api.json.JsonWriter

object HousingFormGroupAdapter : Adapter<HousingFormGroup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HousingFormGroup {
    // The non-null assertion throws if the reader returns null instead of a string.
    val rawValue = reader.nextString()!!
    return HousingFormGroup.Companion.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HousingFormGroup
  ) {
    writer.value(value.rawValue)
  }

}
