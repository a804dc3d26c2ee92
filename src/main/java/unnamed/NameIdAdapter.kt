package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Adapter for OnSavedSearch. "name" may be absent or null, but "id" is required.
 */
object NameIdAdapter : ResponseAdapter2<AndroidDeleteSavedSearchMutation.OnSavedSearch> {
  val RESPONSE_NAMES: List<String>

  init {
    RESPONSE_NAMES = listOf("name", "id")
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidDeleteSavedSearchMutation.OnSavedSearch {
    var name: String? = null
    var id: String? = null
    while (true) {
      // Any index other than 0 or 1 ends the loop, so nothing after it is read into this object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id goes to c.a rather than into the constructor.
    return AndroidDeleteSavedSearchMutation.OnSavedSearch(name, id ?: com.apollographql.apollo.api.c.a(reader, "id"))
  }

  /**
   * Both fields are always written, in this order, with name written even when null.
   */
  override fun toJson(writer: hxc, customScalarAdapters: CustomScalarAdapters, value: AndroidDeleteSavedSearchMutation.OnSavedSearch) {
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
