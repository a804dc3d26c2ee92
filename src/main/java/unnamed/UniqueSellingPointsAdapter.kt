/*
 * Converts GraphListingBrokerAgency.Branding to and from JSON with Apollo's adapter API. fromJson
 * reads __typename and the unique-selling-point list by name. Only when the fetchHQBranding
 * variable evaluates true does it rewind the reader and parse the same object again with
 * ThemeAdapter into graphBranding. toJson writes the two fields and appends ThemeAdapter's output
 * whenever graphBranding is present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.variable

internal object UniqueSellingPointsAdapter : Adapter<GraphListingBrokerAgency.Branding> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "uniqueSellingPoints")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingBrokerAgency.Branding {
    var __typename: String? = null
    var uniqueSellingPoints: List<GraphListingBrokerAgency.UniqueSellingPoint>? = null
    // Stays null unless the fetchHQBranding branch below runs.
    var branding: GraphBranding? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> uniqueSellingPoints =
            GraphListingBrokerAgencyUniqueSellingPointAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The variable is evaluated against falseVariables and the deferred fragment identifiers from
    // customScalarAdapters; a false result leaves graphBranding null.
    if (variable("fetchHQBranding").evaluate(customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The branding fields are read from the same object again, only when fetchHQBranding is set
      reader.rewind()
      branding = ThemeAdapter.fromJson(reader, customScalarAdapters)
    }
    // __typename and uniqueSellingPoints are required, while graphBranding may be null.
    return GraphListingBrokerAgency.Branding(
      __typename = __typename ?: missingField(reader, "__typename"),
      uniqueSellingPoints = uniqueSellingPoints ?: missingField(reader, "uniqueSellingPoints"),
      graphBranding = branding
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingBrokerAgency.Branding) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("uniqueSellingPoints")
    GraphListingBrokerAgencyUniqueSellingPointAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.uniqueSellingPoints)
    // No writer.name call precedes this, so ThemeAdapter's fields land in the same object,
    // matching how fromJson reads them.
    if (value.graphBranding != null) {
        ThemeAdapter.toJson(writer, customScalarAdapters, value.graphBranding)
    }
  }
}
