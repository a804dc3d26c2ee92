/*
 * Converts BrokerCustomization2 to and from JSON. __typename is required, while resultCardLogo may
 * be absent or null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GraphSoldPropertyListing.BrokerCustomization2

object ResultCardLogoAdapter : Adapter<BrokerCustomization2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "resultCardLogo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerCustomization2 {
    var typename: String? = null
    var resultCardLogo: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The registered WebUrlScalar adapter, made nullable, accepts a JSON null here. The logo
        // also stays null when the field never appears.
        1 -> resultCardLogo = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar
            .scalarType).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only __typename goes through missingField, which throws if it is absent. resultCardLogo
    // passes through as read, null included.
    return BrokerCustomization2(
            __typename = typename ?: missingField(reader, "__typename"),
        resultCardLogo = resultCardLogo,
    )
  }

  override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: BrokerCustomization2
	): Unit {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("resultCardLogo")
    // A null logo is written as JSON null through the nullable wrapper.
    customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.resultCardLogo)
  }
}
