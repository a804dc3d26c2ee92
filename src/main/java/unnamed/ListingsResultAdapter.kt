/*
 * Maps the recommendations object of GraphqlAndroidRecommendationsQuery between JSON and its
 * Kotlin class. __typename is read as a string, and listings is passed to
 * GraphqlAndroidRecommendationsListingsAdapter through obj(true). Both fields are required on
 * read, and toJson writes them back in the same order.
 */
package unnamed

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Adapter for GraphqlAndroidRecommendationsQuery.Recommendations; reads and writes the fields named in
 * RESPONSE_NAMES.
 */
object ListingsResultAdapter : Adapter<GraphqlAndroidRecommendationsQuery.Recommendations> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "listings")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GraphqlAndroidRecommendationsQuery.Recommendations {
    var __typename: String? = null
    var listings: GraphqlAndroidRecommendationsQuery.Listings? = null
    while (true) {
      // selectName returns 0 for __typename and 1 for listings, their positions in RESPONSE_NAMES,
      // so the two may arrive in either order. Any other value ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> listings = GraphqlAndroidRecommendationsListingsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both checks run only after the loop has ended, so a field is reported missing only if its
    // name was never selected.
    if (__typename == null) {
      com.apollographql.apollo.api.missingField(reader, "__typename")
    }
    if (listings == null) {
      com.apollographql.apollo.api.missingField(reader, "listings")
    }
    return GraphqlAndroidRecommendationsQuery.Recommendations(
      __typename = __typename,
      listings = listings
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: GraphqlAndroidRecommendationsQuery.Recommendations
  ) {
    writer.name("__typename")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters,
        value.__typename)

    writer.name("listings")
    GraphqlAndroidRecommendationsListingsAdapter.obj(true).toJson(writer, customScalarAdapters, value.listings)
  }
}
