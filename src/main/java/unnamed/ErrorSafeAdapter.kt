/*
 * Wraps another adapter so that a value failing to parse with ApiException becomes null, and a
 * null value is written as JSON null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class ErrorSafeAdapter<T> internal constructor(private val wrappedAdapter: Adapter<T>) :
    Adapter<T?> {

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): T? {
        return try {
            wrappedAdapter.fromJson(reader, customScalarAdapters)
        } catch (e: ApiException) {
            null
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
        value?.let {
            wrappedAdapter.toJson(writer, customScalarAdapters, it)
        } ?: writer.nullValue()
    }
}
