/*
 * Converts SupplyGraphQuery.AltResultInvalidArgument to and from Apollo JSON. Reading and writing
 * each handle only the nullable message field.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object AltResultInvalidArgumentAdapter : Adapter<SupplyGraphQuery.AltResultInvalidArgument> {
    /**
     * selectName returns a name's index in this list, so index 0 is the branch for "message" in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupplyGraphQuery.AltResultInvalidArgument {
      var message: String? = null
      while(true) {
        // Any result other than 0 ends the loop. message stays null when no "message" name was
        // read.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SupplyGraphQuery.AltResultInvalidArgument(
        message = message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupplyGraphQuery.AltResultInvalidArgument) {
      // The key is written even when value.message is null, so the output holds an explicit null
      // rather than leaving the field out.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
