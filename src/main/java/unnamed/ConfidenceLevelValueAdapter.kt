/*
 * Converts the confidence-level enum to and from a raw JSON string. Reading maps the next string
 * through safeValueOf, and writing emits the value's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationConfidenceLevelValue
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object ConfidenceLevelValueAdapter : Adapter<MyHomeFollowedHomeValuationConfidenceLevelValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHomeFollowedHomeValuationConfidenceLevelValue {
    // nextString() followed by !! throws when the JSON value is null, so this adapter accepts only
    // non-null strings.
    return MyHomeFollowedHomeValuationConfidenceLevelValue.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyHomeFollowedHomeValuationConfidenceLevelValue) {
    writer.value(value.rawValue)
  }
}
