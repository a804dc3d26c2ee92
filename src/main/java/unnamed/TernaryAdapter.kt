/*
 * Maps the Ternary enum to and from its raw JSON string: reading passes the string to safeValueOf,
 * writing emits rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.Ternary

object TernaryAdapter : Adapter<Ternary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ternary {
        // The !! turns a JSON null into a NullPointerException, so this adapter never yields a
        // null Ternary.
        val rawValue = reader.nextString()!!
        return Ternary.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Ternary) {
        writer.value(value.rawValue)
    }
}
