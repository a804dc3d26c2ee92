/*
 * Converts SearchProfileImportanceEnum to and from its JSON string: fromJson looks the enum up by
 * raw value with safeValueOf, and toJson writes rawValue back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.SearchProfileImportanceEnum

/** Reads and writes SearchProfileImportanceEnum by its raw value, as NearbyServiceAdapter does for its enum. */
object ImportanceAdapter : Adapter<SearchProfileImportanceEnum> {
    /**
     * If nextString returns null, the !! throws a NullPointerException before safeValueOf runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProfileImportanceEnum =
        SearchProfileImportanceEnum.safeValueOf(rawValue = reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProfileImportanceEnum) {
        writer.value(value.rawValue)
    }
}
