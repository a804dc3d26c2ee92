/*
 * Maps the sale card record type enum to and from its JSON string form. Reading takes the raw
 * string and resolves it with safeValueOf, and writing emits the enum's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.SaleCardRecordTypeEnum
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object SaleCardRecordTypeAdapter : Adapter<SaleCardRecordTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleCardRecordTypeEnum {
    val rawValue = reader.nextString()!!
    return SaleCardRecordTypeEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleCardRecordTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
