package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

internal object InputVariablesAdapter {

    fun write(
        writer: JsonWriter,
        value: CreateUserIntentMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writes the single `input` variable as an object through ListingFilterAdapter2. It is
        // always written.
        writer.name("input")
        Adapters._obj(ListingFilterAdapter2, false).toJson(writer, customScalarAdapters, value.input)
    }
}
