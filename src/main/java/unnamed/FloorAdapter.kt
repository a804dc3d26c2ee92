/*
 * Converts the Floor enum to and from JSON: the string from the reader becomes a Floor through
 * safeValueOf, and toJson writes the value's raw string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.Floor

object FloorAdapter : Adapter<Floor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Floor {
        return Floor.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Floor) {
        writer.value(value.rawValue)
    }
}
