// Written for the build: writes the variables of AndroidTopListQuery, in Apollo 4 codegen shape
// (an absent Optional is left out); AndroidTopListQuery names it.
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object QueryAdapter {
    fun writeTo(writer: JsonWriter, value: AndroidTopListQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        if (value.categories is Optional.Present) {
            writer.name("categories")
            ToplistCategoryAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.categories)
        }
    }
}
