/*
 * Apollo adapter that reads and writes ContactPreferenceEnum as a JSON string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.ContactPreferenceEnum
import com.apollographql.apollo.api.json.JsonWriter

object ContactPreferenceAdapter: Adapter<ContactPreferenceEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactPreferenceEnum {
        // The !! throws if the reader yields a null string. The text is then turned into an enum
        // value by safeValueOf.
        val value = reader.nextString()!!
        return ContactPreferenceEnum.safeValueOf(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactPreferenceEnum) {
        // Writes rawValue, the string form that fromJson reads back.
        writer.value(value.rawValue)
    }

}
