package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object InputWrapperAdapter {
    /**
     * input has no Optional check, so it is always written as a nested object under "input".
     */
    fun writeInput(writer: JsonWriter, value: SupplyGraphQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        Adapters._obj(ListingFilterAdapter2).toJson(writer, customScalarAdapters, value.input)
    }
}
