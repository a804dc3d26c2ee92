package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

class RoomsInputAdapter : ResponseAdapter<HomeConditionInput> {

  companion object {
    val instance = RoomsInputAdapter()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : HomeConditionInput {
    // Input objects are only ever written; reading one back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeConditionInput) {
    // An absent value is left out entirely, while a present null is written as JSON null.
    if (value.bathroom is Optional.Present) {
      writer.name("bathroom")
      Adapters._present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.bathroom)
    }
    if (value.kitchen is Optional.Present) {
      writer.name("kitchen")
      Adapters._present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.kitchen)
    }
    if (value.otherRooms is Optional.Present) {
      writer.name("otherRooms")
      Adapters._present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.otherRooms)
    }
  }
}
