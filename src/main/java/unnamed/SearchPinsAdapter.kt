package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.c
import com.apollographql.apollo.api.json.JsonReader

/**
 * Parses one ForSaleMap object. total, samplePins and exactPins are required, and exactPinsLevel
 * may stay null.
 */
internal object SearchPinsAdapter : ResponseAdapter2<MapSearchForSaleQuery.ForSaleMap> {
	val RESPONSE_NAMES = listOf("__typename", "total", "samplePins", "exactPins", "exactPinsLevel")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapSearchForSaleQuery.ForSaleMap? {
		var typename: String? = null
		var total: Int? = null
		var samplePins: List<MapSearchForSaleQuery.SamplePin?>? = null
		var exactPins: List<MapSearchForSaleQuery.ExactPin?>? = null
		var exactPinsLevel: Int? = null

		while (true) {
			// Branch numbers follow RESPONSE_NAMES order, so reordering that list changes which
			// field each branch reads. Any other result ends the loop.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
				2 -> samplePins = Adapters._list_2(Adapters._obj(MapSamplePinAdapter, false)).fromJson(reader, customScalarAdapters)
				3 -> exactPins = Adapters._list_2(Adapters._obj(TileResponseAdapter, false)).fromJson(reader, customScalarAdapters)
				4 -> exactPinsLevel = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Required fields are checked in this order, so only the first absent one is named to c.a
		// before failing.
		return if (typename == null) {
			c.a(reader, "__typename")
			Failures.fail()
		} else if (total == null) {
			c.a(reader, "total")
			Failures.fail()
		} else if (samplePins == null) {
			c.a(reader, "samplePins")
			Failures.fail()
		} else if (exactPins == null) {
			c.a(reader, "exactPins")
			Failures.fail()
		} else {
			MapSearchForSaleQuery.ForSaleMap(
				typename = typename,
				total = total,
				samplePins = samplePins,
				exactPins = exactPins,
				exactPinsLevel = exactPinsLevel
			)
		}
	}

	/**
	 * Writes all five names in a fixed order. exactPinsLevel goes through the nullable adapter
	 * because it may be null.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapSearchForSaleQuery.ForSaleMap) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.typename)
		writer.name("total")
		IntAdapter.toJson(writer, customScalarAdapters, value.total)
		writer.name("samplePins")
		Adapters._list_2(Adapters._obj(MapSamplePinAdapter, false)).toJson(writer, customScalarAdapters, value.samplePins)
		writer.name("exactPins")
		Adapters._list_2(Adapters._obj(TileResponseAdapter, false)).toJson(writer, customScalarAdapters, value.exactPins)
		writer.name("exactPinsLevel")
		NullableIntAdapter.toJson(writer, customScalarAdapters, value.exactPinsLevel)
	}
}
