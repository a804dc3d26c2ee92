/*
 * Maps the lead recipient type enum to and from a JSON string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

import se.torlenor.android.apollo.type.LeadRecipientTypeEnum
import com.apollographql.apollo.api.json.JsonWriter

object LeadRecipientTypeAdapter : Adapter<LeadRecipientTypeEnum> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeadRecipientTypeEnum {

        val status = reader.nextString()
        // A null string fails the !! assertion with NullPointerException before it reaches
        // safeValueOf.
        return LeadRecipientTypeEnum.safeValueOf(status!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeadRecipientTypeEnum) {
        // Writes the enum's rawValue.
        writer.value(value.rawValue)
    }
}
