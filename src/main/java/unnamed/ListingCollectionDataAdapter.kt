/*
 * Reads and writes the Me object of ListingCollectionsQuery, which holds __typename and
 * listingCollections. The listingCollections value is handled by PagedNodesAdapter wrapped with
 * obj(false), both when reading and when writing. Neither method here begins or ends the enclosing
 * JSON object, so callers have to wrap this adapter, for example with obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ListingCollectionDataAdapter : Adapter<ListingCollectionsQuery.Me> {

	/**
	 * The order matters: selectName returns an index into this list, and 0 and 1 map to the
	 * branches in fromJson.
	 */
	val RESPONSE_NAMES = listOf(
			"__typename",
			"listingCollections"
	)

	override fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters
	): ListingCollectionsQuery.Me {
		var typename: String? = null
		var listingCollection: ListingCollectionsQuery.ListingCollections? = null

		// Fields may arrive in any order. The loop stops as soon as selectName returns anything
		// other than 0 or 1.
		loop@ while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> listingCollection = PagedNodesAdapter.obj(false).fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}

		return ListingCollectionsQuery.Me(
				__typename = typename ?: missingField(reader, "__typename"),
				listingCollections = listingCollection ?: missingField(reader, "listingCollections")
		)
	}

	override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: ListingCollectionsQuery.Me
	) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		// Uses the same obj(false) wrapping as fromJson, so the output has the same shape as the
		// input that was read.
		writer.name("listingCollections").also { PagedNodesAdapter.obj(false).toJson(writer, customScalarAdapters, value.listingCollections) }
	}

}
