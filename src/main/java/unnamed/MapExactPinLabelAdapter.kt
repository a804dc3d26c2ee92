/*
 * Converts the MapExactPinLabel enum to and from a JSON string. Reading maps the string through
 * safeValueOf, and writing emits the enum's raw value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.MapExactPinLabel
import com.apollographql.apollo.api.json.JsonWriter

public object MapExactPinLabelAdapter : Adapter<MapExactPinLabel> {
  /**
   * The !! throws if nextString yields null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MapExactPinLabel = MapExactPinLabel.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MapExactPinLabel,
  ) {
    writer.value(value.rawValue)
  }
}
