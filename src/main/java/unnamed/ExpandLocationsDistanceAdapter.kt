/*
 * Converts the ExpandLocationsDistance enum to and from its JSON string form: fromJson turns the
 * read string into the enum, and toJson writes the enum's raw value back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.ExpandLocationsDistance

object ExpandLocationsDistanceAdapter : Adapter<ExpandLocationsDistance> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpandLocationsDistance {
        // A null string fails at the !! before reaching safeValueOf.
        return ExpandLocationsDistance.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpandLocationsDistance) {
        writer.value(value.rawValue)
    }
}
