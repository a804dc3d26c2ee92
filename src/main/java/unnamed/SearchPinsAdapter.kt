/*
 * Converts a map search result between JSON and a ForSaleMap, which holds a type name, a total,
 * two pin lists and an optional pin level. fromJson reads the fields in any order into local
 * variables until selectName returns an index outside 0..4. It then checks the four required
 * fields and builds the result. toJson writes all five fields in RESPONSE_NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object SearchPinsAdapter : Adapter<MapSearchForSaleQuery.ForSaleMap> {
	/**
	 * Each name's position in this list is the branch number fromJson's when takes for it, so
	 * reordering the list means renumbering those branches to match.
	 */
	val RESPONSE_NAMES = listOf("__typename", "total", "samplePins", "exactPins", "exactPinsLevel")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapSearchForSaleQuery.ForSaleMap {
		var typename: String? = null
		var total: Int? = null
		var samplePins: List<MapSearchForSaleQuery.SamplePin>? = null
		var exactPins: List<MapSearchForSaleQuery.ExactPin>? = null
		var exactPinsLevel: Int? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
				// Unlike exactPinsLevel, neither pin list is given a nullable wrapper; each
				// element is read by the object adapter.
				2 -> samplePins = MapSamplePinAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
				3 -> exactPins = TileSearchResultAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
				// exactPinsLevel alone may stay null, so it is not among the fields checked after
				// the loop.
				4 -> exactPinsLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Required fields are checked in this order, so only the first absent one is named to missingField
		// before failing.
		return if (typename == null) {
			missingField(reader, "__typename")
		} else if (total == null) {
			missingField(reader, "total")
		} else if (samplePins == null) {
			missingField(reader, "samplePins")
		} else if (exactPins == null) {
			missingField(reader, "exactPins")
		} else {
			MapSearchForSaleQuery.ForSaleMap(
				__typename = typename,
				total = total,
				samplePins = samplePins,
				exactPins = exactPins,
				exactPinsLevel = exactPinsLevel
			)
		}
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapSearchForSaleQuery.ForSaleMap) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		writer.name("total")
		IntAdapter.toJson(writer, customScalarAdapters, value.total)
		writer.name("samplePins")
		MapSamplePinAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.samplePins)
		writer.name("exactPins")
		TileSearchResultAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.exactPins)
		writer.name("exactPinsLevel")
		// A null level is still written under its name, through NullableIntAdapter, rather than
		// left out.
		NullableIntAdapter.toJson(writer, customScalarAdapters, value.exactPinsLevel)
	}
}
