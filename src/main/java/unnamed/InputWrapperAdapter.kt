/*
 * Writes a SupplyGraphQuery's input value as a JSON object under the name input.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object InputWrapperAdapter {
    fun writeInput(writer: JsonWriter, value: SupplyGraphQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // obj() wraps ListingFilterAdapter2 so the filter is written as a nested object.
        ListingFilterAdapter2.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
