/*
 * Apollo adapter for the Listings object of GraphqlAndroidRecommendationsQuery. It reads
 * __typename itself, then TrackedCardsAdapter parses the same JSON object again for the
 * onRecommendationListingsResult fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object GraphqlAndroidRecommendationsListingsAdapter: Adapter<GraphqlAndroidRecommendationsQuery.Listings> {
	val FIELD_NAMES: List<String> = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphqlAndroidRecommendationsQuery.Listings{
		var __typename: String? = null
		// The loop ends as soon as selectName returns anything other than 0.
		while(true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Rewinds to the start of the object so that TrackedCardsAdapter sees all of its fields,
		// not only what is left after the loop.
		reader.rewind()
		val onRecommendationListingsResult = TrackedCardsAdapter.fromJson(reader, customScalarAdapters)
		// If __typename was never read, missingField ends the parse with an error naming that
		// field.
		return GraphqlAndroidRecommendationsQuery.Listings(__typename = __typename ?: missingField(reader, "__typename"), onRecommendationListingsResult = onRecommendationListingsResult)
	}

	override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphqlAndroidRecommendationsQuery.Listings) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		// Writes the fragment's fields into the same JSON object after __typename, with no name of
		// their own.
		TrackedCardsAdapter.toJson(writer, customScalarAdapters, value.onRecommendationListingsResult)
	}
}
