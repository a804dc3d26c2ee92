/*
 * Serializes the limit field of a recommendations query into a JSON writer.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object SearchLimitAdapter {
  fun writeLimit(
    writer: JsonWriter,
    value: GraphqlAndroidRecommendationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key goes first so that the integer written next becomes its value.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
