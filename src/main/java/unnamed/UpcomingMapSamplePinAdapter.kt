/*
 * Converts a SamplePin of MapSearchUpcomingQuery to and from JSON, with all six fields required.
 * fromJson reads the fields in any order by matching their names against RESPONSE_NAMES, then
 * checks each field after the loop and builds the pin. toJson writes the fields back in list
 * order, with coordinates going through FloatPairAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.MapSamplePinAppearance
import com.apollographql.apollo.api.json.JsonWriter

object UpcomingMapSamplePinAdapter:	Adapter<MapSearchUpcomingQuery.SamplePin>{
	/**
	 * Each name's position here is its branch number in fromJson, so the two must change together.
	 */
	val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "total", "tile", "appearance", "coordinates")
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapSearchUpcomingQuery.SamplePin {
		var typename: String? = null
		var id: String? = null
		var total: Int? = null
		var tile: String? = null
		var appearance: MapSamplePinAppearance? = null
		var coordinates: GeoCoordinates? = null
		while (true) {
			val selected: Int = reader.selectName(RESPONSE_NAMES)
			when (selected) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
				3 -> tile = StringAdapter.fromJson(reader, customScalarAdapters)
				4 -> appearance = MapSamplePinAppearanceAdapter.fromJson(reader, customScalarAdapters)
				// The result is cast with as, so FloatPairAdapter.adapter must yield a
				// GeoCoordinates for this field.
				5 -> coordinates = FloatPairAdapter.adapter.fromJson(reader, customScalarAdapters) as GeoCoordinates
				else ->  {
					run {
						// The checks run in list order, so if id and tile are both absent the
						// error names id; missingField stops parsing, so later fields are not
						// checked.
						if (typename == null) {
							missingField(reader, "__typename")
						}

						if (id == null) {
							missingField(reader, "id")
						}

						if (total == null) {
							missingField(reader, "total")
						}
						val total_ = total

						if (tile == null) {
							missingField(reader, "tile")
						}

						if (appearance == null) {
							missingField(reader, "appearance")
						}

						if (coordinates == null) {
							missingField(reader, "coordinates")
						}

						return MapSearchUpcomingQuery.SamplePin(typename, id, total_, tile, appearance, coordinates)
					}
				}
			}
		}
	}

	/**
	 * Writes names and values only, in RESPONSE_NAMES order; the caller opens and closes the
	 * enclosing object.
	 */
	public override fun toJson(writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters, value: MapSearchUpcomingQuery.SamplePin) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		writer.name("id")
		StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("total")
		IntAdapter.toJson(writer, customScalarAdapters, value.total)
		writer.name("tile")
		StringAdapter.toJson(writer, customScalarAdapters, value.tile)
		writer.name("appearance")
		MapSamplePinAppearanceAdapter.toJson(writer, customScalarAdapters, value.appearance)
		writer.name("coordinates")
		FloatPairAdapter.adapter.toJson(writer, customScalarAdapters, value.coordinates)
	}
}
