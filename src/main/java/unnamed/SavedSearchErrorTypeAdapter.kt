/*
 * Maps the saved-search error enum to and from its raw JSON string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.SavedSearchErrorType
import com.apollographql.apollo.api.json.JsonWriter

object SavedSearchErrorTypeAdapter : Adapter<SavedSearchErrorType> {
    /**
     * The !! throws on a null string; any other string, known or not, goes to safeValueOf.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SavedSearchErrorType = SavedSearchErrorType.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SavedSearchErrorType
    ) {
        writer.value(value.rawValue)
    }
}
