/*
 * Converts TenureEnum to and from its JSON string: reading resolves the string through
 * safeValueOf, and writing emits rawValue.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object TenureEnum_ResponseAdapter : Adapter<TenureEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TenureEnum {
    val __enumValue = reader.nextString()
    // The !! throws NullPointerException when nextString yields null.
    return TenureEnum.safeValueOf(__enumValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TenureEnum,
  ) {
    writer.value(value.rawValue)
  }
}
