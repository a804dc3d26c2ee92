package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object LabelAdapter2 : Adapter<LabelQuery.PriceChange> {
  private val typenameOnly: List<String> = listOf("__typename")

  /**
   * Reads __typename first, then rewinds so MoneyAdapter can parse the whole object from its
   * start.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelQuery.PriceChange {
    var typename: String? = null
    while (true) {
      when (reader.selectName(typenameOnly)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Skipping the rewind would hide already-read fields from MoneyAdapter.
    reader.rewind()
    val priceChange = MoneyAdapter.fromJson(reader, customScalarAdapters)
    // missingField throws if __typename never appeared.
    return LabelQuery.PriceChange(
      typename = typename ?: missingField(reader, "__typename"),
      priceChange = priceChange
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LabelQuery.PriceChange,
  ) {
    // The Money fields follow __typename in the same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    MoneyAdapter.toJson(writer, customScalarAdapters, value.priceChange)
  }
}
