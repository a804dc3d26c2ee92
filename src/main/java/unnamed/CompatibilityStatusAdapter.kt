/*
 * Converts CompatibilityStatus values to and from JSON strings. Writing emits the value's
 * rawValue. Reading takes the next string token and maps it through
 * CompatibilityStatus.safeValueOf. The object holds no state, so one instance serves every call.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.CompatibilityStatus
import com.apollographql.apollo.api.json.JsonWriter

object CompatibilityStatusAdapter : Adapter<CompatibilityStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompatibilityStatus = CompatibilityStatus.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompatibilityStatus) {
        writer.value(value.rawValue)
    }
}
