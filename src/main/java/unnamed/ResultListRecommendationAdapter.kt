/*
 * Converts the Recommendation object of the result list query to and from JSON. It reads the
 * __typename field, then hands the same object to SectionAdapter for the fragment fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ResultListRecommendationAdapter : Adapter<AndroidResultListQuery.Recommendation> {

  private val RESPONSE_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidResultListQuery.Recommendation {
    var __typename: String? = null

    // The loop ends once selectName returns any index other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->  __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding to the start of the object lets SectionAdapter read it from the top, including
    // fields the loop passed over.
    reader.rewind()
    val graphRecommendation = SectionAdapter.fromJson(reader, customScalarAdapters)

    return AndroidResultListQuery.Recommendation(
        __typename = __typename ?: missingField(reader, "__typename"),
        graphRecommendation = graphRecommendation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidResultListQuery.Recommendation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before the section, so its fields land in the same JSON object as
    // __typename.
    SectionAdapter.toJson(writer, customScalarAdapters, value.graphRecommendation)
  }
}
