/*
 * Writes the variables of the off-market building search query as JSON name and value pairs. It
 * does not open or close an object, so the caller must have started one before the call. The
 * address and the limit are always written, but the offset is written only when present.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

public object NormalizedAddressVariablesAdapter {
    /**
     * The withDefaultValues argument is not read, so the output is the same for true and false.
     */
    public fun writeVariables(
        writer: JsonWriter,
        value: OffMarketSearchBuildingQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Each name call must come right before its value, since the writer pairs a name with the
        // next value written.
        writer.name("normalizedAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.normalizedAddress)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        val p_offset = value.offset

        // The offset is only written when it was explicitly set
        if (p_offset is Optional.Present) {

            writer.name("offset")
            // The present() wrapper unpacks the Optional.Present and writes its int through
            // IntAdapter.
            IntAdapter.present().toJson(writer, customScalarAdapters, p_offset)
        }

    }

}
