package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.c
import com.apollographql.apollo.api.json.JsonReader

/**
 * All three fields are required, and their order in RESPONSE_NAMES fixes the selectName indices
 * below.
 */
object CreationResultAdapter : ResponseAdapter2<WatchSoldPriceMutation.WatchSellingPrice> {
    private val RESPONSE_NAMES= listOf("__typename", "errors", "wasCreated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchSoldPriceMutation.WatchSellingPrice {
        var __typename: String? = null
        var errors: List<CreationError>? = null
        var wasCreated: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // A list of CreationErrorAdapter objects; an empty list is valid and differs from
                // an absent field.
                1 -> errors = Adapters._list_2(Adapters._obj(CreationErrorAdapter)).fromJson(reader, customScalarAdapters)
                2 -> wasCreated = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each missing required field is passed to c.a together with its name.
        if (__typename == null) {
            c.a(reader, "__typename")
        }
        if (errors == null) {
            c.a(reader, "errors")
        }
        if (wasCreated == null) {
            c.a(reader, "wasCreated")
        }

        return WatchSoldPriceMutation.WatchSellingPrice(
            __typename = __typename,
            errors = errors,
            wasCreated = wasCreated,
        )
    }

    /**
     * Always writes all three keys, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WatchSoldPriceMutation.WatchSellingPrice) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("errors")
        Adapters._list_2(Adapters._obj(CreationErrorAdapter)).toJson(writer, customScalarAdapters, value.errors)

        writer.name("wasCreated")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.wasCreated)
    }
}
