/*
 * Parses and writes the single-field object that carries tooManyFollowedMessage. fromJson reads
 * keys until selectName stops matching and then requires the message. toJson writes the field back
 * under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TooManyFollowedAdapter : Adapter<AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeTooManyFollowedHomes> {

    val RESPONSE_NAMES: List<String> = listOf("tooManyFollowedMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeTooManyFollowedHomes {
        var tooManyFollowedMessage: String? = null
        // If the key appears more than once, the later value overwrites the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tooManyFollowedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so an object without the key fails here instead of producing a
        // result with a null message.
        if (tooManyFollowedMessage == null) {
            com.apollographql.apollo.api.missingField(reader, "tooManyFollowedMessage")
        }


        return AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeTooManyFollowedHomes(tooManyFollowedMessage)
    }


    /**
     * Writes only the field itself; the enclosing object is opened and closed by the caller, such
     * as the wrapper that obj() produces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeTooManyFollowedHomes) {
        writer.name("tooManyFollowedMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.tooManyFollowedMessage)
    }
}
