package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object IdInputAdapter {
    /**
     * Writes only "id". withDefaultValues is not read here.
     */
    fun writeId(writer: JsonWriter, value: IdInput, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
