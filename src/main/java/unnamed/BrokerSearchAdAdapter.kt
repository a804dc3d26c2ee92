/*
 * Converts the top-level data of AndroidGetBrokerSearchEntryPointQuery between JSON and its Data
 * class. fromJson reads field names until none match, and toJson writes the one field back. Both
 * go through BrokerSearchAdVTwoAdapter wrapped to accept null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object BrokerSearchAdAdapter : Adapter<AndroidGetBrokerSearchEntryPointQuery.Data> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("brokerSearchAdVTwo")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetBrokerSearchEntryPointQuery.Data {
    var brokerSearchAdVTwo: AndroidGetBrokerSearchEntryPointQuery.BrokerSearchAdVTwo? = null
    while (true) {
      // selectName returns the field's index in RESPONSE_NAMES, so 0 means brokerSearchAdVTwo and
      // any other result ends the loop. If the field never appears, the value stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> brokerSearchAdVTwo = BrokerSearchAdVTwoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetBrokerSearchEntryPointQuery.Data(
      brokerSearchAdVTwo = brokerSearchAdVTwo
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetBrokerSearchEntryPointQuery.Data,
  ) {
    writer.name("brokerSearchAdVTwo")
    // The name is written even when the value is null, and the nullable wrapper then writes null
    // for it.
    BrokerSearchAdVTwoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brokerSearchAdVTwo)
  }
}
