/*
 * Maps SearchProfileMatchTierEnum to and from its raw JSON string. fromJson reads a string and
 * hands it to safeValueOf; a JSON null throws a NullPointerException because of the !! operator.
 * toJson writes rawValue as a bare value, with no field name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.SearchProfileMatchTierEnum
import com.apollographql.apollo.api.json.JsonWriter

object SearchProfileMatchTierAdapter : Adapter<SearchProfileMatchTierEnum> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProfileMatchTierEnum {
        val string = reader.nextString()!!
        return SearchProfileMatchTierEnum.safeValueOf(string)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProfileMatchTierEnum) {
        writer.value(value.rawValue)
    }
}
