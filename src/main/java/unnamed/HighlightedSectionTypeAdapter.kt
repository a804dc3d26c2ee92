/*
 * Converts HousingCooperativeHighlightedSectionType to and from its JSON string form. Reading
 * passes the raw string to safeValueOf, and writing emits the value's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.HousingCooperativeHighlightedSectionType

internal object HighlightedSectionTypeAdapter : Adapter<HousingCooperativeHighlightedSectionType> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HousingCooperativeHighlightedSectionType {
        // If nextString returns null, the !! throws a NullPointerException instead of producing an
        // enum value.
        val value: String = reader.nextString()!!
        return HousingCooperativeHighlightedSectionType.safeValueOf(value)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HousingCooperativeHighlightedSectionType
    ) {
        writer.value(value.rawValue)
    }
}
