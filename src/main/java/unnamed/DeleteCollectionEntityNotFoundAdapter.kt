/*
 * Reads and writes the notFoundMessage field of the delete mutation's entity-not-found inline
 * fragment as Apollo JSON.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object DeleteCollectionEntityNotFoundAdapter :
		Adapter<DeleteListingCollectionMutation.OnAltResultEntityNotFound> {
	public val RESPONSE_NAMES: List<String> = listOf(
		"notFoundMessage"
	)

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
			DeleteListingCollectionMutation.OnAltResultEntityNotFound {
		var notFoundMessage: String? = null
		// Selector index 0 reads the nullable message; any other result ends the loop, and an
		// absent field simply stays null.
		loop@ while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> notFoundMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		return DeleteListingCollectionMutation.OnAltResultEntityNotFound(
				notFoundMessage = notFoundMessage
		)
	}

	override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: DeleteListingCollectionMutation.OnAltResultEntityNotFound,
	) {
		// Writes only the field, with no beginObject or endObject, so the caller must already have
		// opened the enclosing object.
		writer.name("notFoundMessage")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
	}
}
