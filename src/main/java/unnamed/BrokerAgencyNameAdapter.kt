/*
 * Converts a broker agency presentation object between JSON and its model, choosing which
 * type-conditioned fragments apply from the object's __typename. Reading first collects
 * __typename, then, for each fragment type that matches it, rewinds the reader and lets that
 * fragment's adapter parse the same object again, so one object can fill more than one fragment
 * field. Writing puts __typename first, then lets each present fragment adapter add its fields to
 * the object the writer already has open.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object BrokerAgencyNameAdapter :
    Adapter<GraphRecommendedBroker.BrokerAgencyPresentation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphRecommendedBroker.BrokerAgencyPresentation {
    var typename: String? = null
    var onBrokerAgencyNamePresentation: GraphRecommendedBroker.OnBrokerAgencyNamePresentation? =
        null
    var onLogo: GraphRecommendedBroker.OnLogo? = null
    // Loops only while the next name is __typename, index 0 of selectionNames; the first other
    // result ends the scan.
    while (reader.selectName(selectionNames) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    if (typename == null) {
      ErrorReporter.fail("__typename was not found")
    }
    if (possibleTypes("BrokerAgencyNamePresentation").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewinding is needed because the scan above has already consumed part of the object, and
      // the fragment adapter must read it from the start.
      reader.rewind()
      onBrokerAgencyNamePresentation =
          OnBrokerAgencyNamePresentationAdapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("Logo").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onLogo = GraphRecommendedBrokerOnLogoAdapter.fromJson(reader, customScalarAdapters)
    }
    return GraphRecommendedBroker.BrokerAgencyPresentation(typename,
        onBrokerAgencyNamePresentation, onLogo)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphRecommendedBroker.BrokerAgencyPresentation,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onBrokerAgencyNamePresentation != null)
        OnBrokerAgencyNamePresentationAdapter.toJson(writer, customScalarAdapters,
      value.onBrokerAgencyNamePresentation)
    if (value.onLogo != null)
        GraphRecommendedBrokerOnLogoAdapter.toJson(writer, customScalarAdapters, value.onLogo)
  }

  val selectionNames: List<String> = listOf("__typename")
}
