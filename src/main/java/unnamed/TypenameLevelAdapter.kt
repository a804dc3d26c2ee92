/*
 * Apollo adapter for OffMarketSearchBuildingQuery.Hit. fromJson reads __typename and level, then
 * rewinds so that EntranceLevelAdapter can parse the same object into the floor fragment. toJson
 * writes the two named fields and then the fragment's fields into that same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object TypenameLevelAdapter: Adapter<OffMarketSearchBuildingQuery.Hit> {
	val FIELD_NAMES: List<String> = listOf("__typename", "level")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.Hit{
		var __typename: String? = null
		var level: Int? = null
		// Fields may arrive in any order; the loop stops once selectName returns neither 0 nor 1.
		while(true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Rewinds so that EntranceLevelAdapter reads from the start of the object; without it, the
		// fields already consumed would be gone.
		reader.rewind()
		val floor = EntranceLevelAdapter.fromJson(reader, customScalarAdapters)
		// If __typename or level was never read, missingField ends the parse with an error naming
		// that field.
		return OffMarketSearchBuildingQuery.Hit(
			__typename = __typename ?: missingField(reader, "__typename"),
			level = level ?: missingField(reader, "level"),
			graphOffMarketApartmentBuildingFloor = floor
		)
	}

	override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketSearchBuildingQuery.Hit) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		writer.name("level")
		IntAdapter.toJson(writer, customScalarAdapters, value.level)
		EntranceLevelAdapter.toJson(writer, customScalarAdapters, value.graphOffMarketApartmentBuildingFloor)
	}
}
