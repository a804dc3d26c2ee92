/*
 * Serializes MyHomeFollowHomeConditionInput for outgoing variables only, since fromJson always
 * throws IllegalStateException. toJson writes bathroom, kitchen and otherRooms only when each is
 * Optional.Present. A field left absent is omitted from the object entirely, so an input with only
 * kitchen present produces a single kitchen key.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class RoomsInputAdapter : Adapter<MyHomeFollowHomeConditionInput> {

  companion object {
    val instance = RoomsInputAdapter()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : MyHomeFollowHomeConditionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyHomeFollowHomeConditionInput) {
    if (value.bathroom is Optional.Present) {
      writer.name("bathroom")
      // present() unwraps the Optional so DoubleAdapter can write the contained number.
      DoubleAdapter.present().toJson(writer, customScalarAdapters, value.bathroom)
    }
    if (value.kitchen is Optional.Present) {
      writer.name("kitchen")
      DoubleAdapter.present().toJson(writer, customScalarAdapters, value.kitchen)
    }
    if (value.otherRooms is Optional.Present) {
      writer.name("otherRooms")
      DoubleAdapter.present().toJson(writer, customScalarAdapters, value.otherRooms)
    }
  }
}
