/*
 * Converts the PriceChangeRestriction enum to and from JSON strings. Reading takes the next string
 * and maps it through safeValueOf; writing emits the value's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.PriceChangeRestriction
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object PriceChangeRestrictionAdapter : Adapter<se.torlenor.android.apollo.type.PriceChangeRestriction> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): se.torlenor.android.apollo.type.PriceChangeRestriction {
        // The !! turns a null from nextString into a NullPointerException, so this adapter accepts
        // only non-null values.
        val string = reader.nextString()!!
        return PriceChangeRestriction.safeValueOf(string)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: se.torlenor.android.apollo.type.PriceChangeRestriction
    ) {
        writer.value(value.rawValue)
    }
}
