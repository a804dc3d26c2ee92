package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

internal object TypesWriter {
    fun write(
        writer: JsonWriter,
        value: TypesInput,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key is always written, and each list element goes through NotificationEnumAdapter.
        writer.name("types")
        Adapters._list_2(NotificationEnumAdapter).toJson(writer, customScalarAdapters, value.types)
    }
}
