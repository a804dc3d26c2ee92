/*
 * Maps a GeneratedImageStyle value to and from its raw JSON string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.GeneratedImageStyle

object GeneratedImageStyleAdapter: Adapter<GeneratedImageStyle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneratedImageStyle {
      // A JSON null makes the !! throw. Any other string goes to safeValueOf rather than being
      // rejected here.
      val rawValue = reader.nextString()!!
      return GeneratedImageStyle.safeValueOf(rawValue)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneratedImageStyle) {
      writer.value(value.rawValue)
    }
  }
