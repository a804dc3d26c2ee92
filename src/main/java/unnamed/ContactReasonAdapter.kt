// Written for the build: the adapter of the ContactReasonEnum input value, which LeadInputAdapter names and the tree
// did not hold (same shape as ContactPreferenceAdapter).
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.ContactReasonEnum

object ContactReasonAdapter : Adapter<ContactReasonEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactReasonEnum {
        val value = reader.nextString()!!
        return ContactReasonEnum.safeValueOf(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactReasonEnum) {
        writer.value(value.rawValue)
    }
}
