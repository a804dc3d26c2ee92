package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the variables of [MapSearchForSaleQuery]: `label` only when it is present, `search`
 * always (the document declares it non-null).
 */
object MapSearchForSaleQueryVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MapSearchForSaleQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        if (value.label is Optional.Present) {
            writer.name("label")
            MapExactPinLabelAdapter.present().toJson(writer, customScalarAdapters, value.label)
        }
        writer.name("search")
        ListingSearchForSaleInputAdapter.obj().toJson(writer, customScalarAdapters, value.search)
    }
}
