/*
 * Converts LeadSourceEnum to and from its raw JSON string form. Reading maps the string through
 * safeValueOf, and writing emits rawValue.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.LeadSourceEnum
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * A type adapter for [LeadSourceEnum].
 */
object LeadSourceEnumAdapter : Adapter<LeadSourceEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeadSourceEnum {
    // A null from nextString fails on the !! assertion instead of reaching safeValueOf.
    return LeadSourceEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeadSourceEnum,
  ) {
    // Writes the raw string form, which is the counterpart of what fromJson reads.
    writer.value(value.rawValue)
  }
}
