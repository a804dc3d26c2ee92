/*
 * Reads and writes the Data2 of MapSearchUpcomingQuery as JSON through Apollo. The class has a
 * single required field, upcomingMap. fromJson loops over names until selectName stops matching
 * that field, then builds Data2. toJson writes the name and then the nested object. Both
 * directions delegate the nested object to ExactPinsAdapter wrapped by obj().
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object UpcomingMapAdapter : Adapter<MapSearchUpcomingQuery.Data2> {
    private val RESPONSE_NAMES = listOf("upcomingMap")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapSearchUpcomingQuery.Data2 {
        var upcomingMap: MapSearchUpcomingQuery.UpcomingMap? = null

        while (true) {
            // An index of 0 selects upcomingMap, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> upcomingMap = ExactPinsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MapSearchUpcomingQuery.Data2(
            upcomingMap = upcomingMap ?: missingField(reader, "upcomingMap")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapSearchUpcomingQuery.Data2) {
        writer.name("upcomingMap")
        ExactPinsAdapter.obj().toJson(writer, customScalarAdapters, value.upcomingMap)
    }
}
