/*
 * Apollo adapter that converts the LabelCategory enum to and from its raw JSON string.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.LabelCategory

object LabelCategoryAdapter : com.apollographql.apollo.api.Adapter<LabelCategory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelCategory {
        // The !! throws if nextString yields null, so a JSON null here fails instead of producing
        // a value.
        return LabelCategory.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LabelCategory) {
        writer.value(value.rawValue)
    }
}
