/*
 * Converts the Upcoming object between JSON and Kotlin with Apollo's streaming reader and writer.
 * fromJson matches field names against RESPONSE_NAMES, requires all three fields, and then builds
 * the object. toJson writes the same three fields back in a fixed order. The custom parameters
 * list is handled by GaCustomParameterAdapter, wrapped per element as an object and then as a
 * list.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.UpcomingQuery.GaCustomParameter
import unnamed.UpcomingQuery.Upcoming
import com.apollographql.apollo.api.json.JsonWriter

object CustomParametersAdapter : ua<Upcoming> {
    /**
     * A name's position in this list is the index selectName returns, so reordering the list would
     * break the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "total", "gaCustomParameters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Upcoming {
        var typename: String? = null
        var total: Int? = null
        var gaCustomParameters: List<GaCustomParameter>? = null
        
        // Loops until selectName returns an index outside the listed names; a repeated field
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> gaCustomParameters = GaCustomParameterAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // The local copies let the null checks smart-cast. missingField throws, so the constructor
        // runs only when all three fields were found.
        val typenameCopy = typename
        
        if (typenameCopy == null) {
            missingField(reader, "__typename")
        }
        
        val totalCopy = total
        
        if (totalCopy == null) {
            missingField(reader, "total")
        }
        
        val gaCustomParametersCopy = gaCustomParameters
        
        if (gaCustomParametersCopy == null) {
            missingField(reader, "gaCustomParameters")
        }
        
        return Upcoming(typenameCopy, totalCopy, gaCustomParametersCopy)
    }

    /**
     * Writes only name/value pairs, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Upcoming) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
        writer.name("gaCustomParameters")
        GaCustomParameterAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.gaCustomParameters)
    }
}
