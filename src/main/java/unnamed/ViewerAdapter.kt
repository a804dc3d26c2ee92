/*
 * Converts the top-level Data of GraphqlAndroidRecommendationsQuery, whose single field me is
 * handled by RecommendationsResponseAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object ViewerAdapter : Adapter<GraphqlAndroidRecommendationsQuery.Data> {
  private val RESPONSE_NAMES = listOf(
    "me",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphqlAndroidRecommendationsQuery.Data {
    var me: GraphqlAndroidRecommendationsQuery.Me? = null

    // Stops when selectName returns anything other than 0, and if me appears twice, the later
    // value wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = RecommendationsResponseAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // me is required: if it never appeared, missingField throws and no Data is built.
    return GraphqlAndroidRecommendationsQuery.Data(
      me = me ?: missingField(reader, "me")
    )
  }

  /**
   * Writes only the me pair, so the caller must already have an object open on writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphqlAndroidRecommendationsQuery.Data) {
    writer.name("me")
    RecommendationsResponseAdapter.obj().toJson(writer, customScalarAdapters, value.me)
  }
}
