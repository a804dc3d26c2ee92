/*
 * Converts `WatchSellingPriceErrorType` to and from its raw string in GraphQL JSON.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.WatchSellingPriceErrorType

object WatchSellingPriceErrorTypeAdapter :
    Adapter<WatchSellingPriceErrorType> {

    /**
     * The `!!` throws if `nextString` yields null. Any non-null string, known or not, is passed to
     * `safeValueOf`.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): WatchSellingPriceErrorType = WatchSellingPriceErrorType.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WatchSellingPriceErrorType,
    ) {
        // Writes `rawValue`, so reading the output back gives `safeValueOf` the same string.
        writer.value(value.rawValue)
    }
}
