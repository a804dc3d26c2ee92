/*
 * Converts HousingCooperativeRatingValue to and from a plain JSON string, written through its
 * rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.HousingCooperativeRatingValue

public object HousingCooperativeRatingValueAdapter : Adapter<HousingCooperativeRatingValue> {
  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HousingCooperativeRatingValue {
      // The !! throws if nextString yields null. Any other string goes to safeValueOf, which
      // decides how it maps.
      val s = reader.nextString()!!
      return HousingCooperativeRatingValue.safeValueOf(s)
    }


  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HousingCooperativeRatingValue
  ) {
    writer.value(value.rawValue)
  }
}
