/*
 * Decodes and encodes the top level of AndroidGetCompatibilityQuery's data, which holds only
 * applicationSettings. The nested object is read and written by CompatibilityAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object CompatibilityQueryDataAdapter : Adapter<AndroidGetCompatibilityQuery.CompatibilityQueryData> {
    @JvmField
    val RESPONSE_NAMES = listOf("applicationSettings")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetCompatibilityQuery.CompatibilityQueryData {
        var applicationSettings: AndroidGetCompatibilityQuery.ApplicationSettings? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps the nested adapter so it reads this field as a whole JSON object.
                0 -> applicationSettings = CompatibilityAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // applicationSettings is required: if it is absent, missingField fails instead of building
        // the result.
        return AndroidGetCompatibilityQuery.CompatibilityQueryData(
            applicationSettings = applicationSettings ?: missingField(reader, "applicationSettings")
        )
    }

    /**
     * Encoding mirrors decoding: one applicationSettings field, written as a nested object through
     * the same obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetCompatibilityQuery.CompatibilityQueryData) {
        writer.name("applicationSettings")
        CompatibilityAdapter.obj().toJson(writer, customScalarAdapters, value.applicationSettings)
    }
}
