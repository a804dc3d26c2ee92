/*
 * Converts the Me object of GraphqlAndroidRecommendationsQuery to and from JSON: fromJson reads
 * fields by name into nullable locals until the loop ends, then builds Me, and toJson writes the
 * same two fields in order, with recommendations handled by ListingsResultAdapter wrapped in
 * obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object RecommendationsResponseAdapter : Adapter<GraphqlAndroidRecommendationsQuery.Me> {
    val RESPONSE_FIELDS = listOf(
        "__typename",
        "recommendations"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GraphqlAndroidRecommendationsQuery.Me {
        var typename: kotlin.String? = null
        var recommendations: GraphqlAndroidRecommendationsQuery.Recommendations? = null
        // selectName gives the index of the next field in RESPONSE_FIELDS, so 0 reads __typename,
        // 1 reads recommendations, and any other result ends the loop.
        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> recommendations = ListingsResultAdapter.obj().fromJson(reader, customScalarAdapters) as
                    GraphqlAndroidRecommendationsQuery.Recommendations
                else -> break
            }
        }
        // A field that never appeared is handed to missingField with its name rather than left
        // null.
        return GraphqlAndroidRecommendationsQuery.Me(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            recommendations = recommendations ?: com.apollographql.apollo.api.missingField(reader, "recommendations")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GraphqlAndroidRecommendationsQuery.Me) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("recommendations")
        ListingsResultAdapter.obj().toJson(writer, customScalarAdapters, value.recommendations)
    }
}
