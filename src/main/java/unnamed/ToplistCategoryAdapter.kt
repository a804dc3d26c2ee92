// Written for the build: the enum adapter of ToplistCategory, in Apollo 4 codegen shape; ToplistEntryAdapter
// names it.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.ToplistCategory

object ToplistCategoryAdapter : Adapter<ToplistCategory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToplistCategory =
        ToplistCategory.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToplistCategory) {
        writer.value(value.rawValue)
    }
}
